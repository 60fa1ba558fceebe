/*
 * Builds the account tab. The header shows either a login prompt or the stored user's name, phone
 * and avatar, and below it sit a dealer panel and menu rows that open web pages or screens. Views
 * are drawn from the user stored in CurrentUserRepository: refreshUserInfoView redraws from it,
 * syncUserInfo asks the repository to sync it, and getUserDealerInfo loads dealer details for
 * dealer accounts. Redraws happen when the view is created, on each resume, after the edit-user
 * screen returns, and on every OnUserRefreshEvent posted on RxBus, which both login and logout
 * post.
 */
package com.pelmevex.gzbang.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerInfoBean;
import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.constant.RequestCodes;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.constant.rxevent.OnUserRefreshEvent;
import com.pelmevex.gzbang.databinding.FragmentMineBinding;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.pelmevex.gzbang.helper.UserHelper;
import com.pelmevex.gzbang.request.DealerRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseFragment;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.StatusBarUtil;
import com.mb.hylibrary.util.Utils;

import rx.Subscription;
import rx.functions.Action1;

public class MineFragment extends BaseFragment {

    /**
     * Shared instance handed out by getInstance. It lives until onDestroy resets it.
     */
    private static MineFragment instance;

    /**
     * eventSb holds the OnUserRefreshEvent subscription made in initObserverableEvent.
     */
    private Subscription eventSb, eventSb2;

    FragmentMineBinding binding;

    /**
     * Cached login state. Each method that branches on it first reads UserHelper.isLogin again, so
     * a value left over from an earlier call is never used.
     */
    private boolean isLogin;
    /**
     * Dealer details from the last successful request. It stays null until one succeeds, and while
     * it is null a click on the dealer panel does nothing.
     */
    private DealerInfoBean userDealerInfo;

    /**
     * Built on the first logout tap and reused for every later tap.
     */
    private AlertDialog logoutDialog;

    public MineFragment() {
    }

    /**
     * Creates the fragment on first use, so repeated calls return the same object until onDestroy
     * clears it.
     */
    public static MineFragment getInstance() {
        if (instance == null) {
            instance = new MineFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar is made transparent with dark text. That is why initView sizes a top
        // spacer to the status bar height.
        binding = FragmentMineBinding.inflate(inflater);
        StatusBarUtil.transparencyBar(getActivity());
        StatusBarUtil.setStatusBarTextColor(getActivity().getWindow(), true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: listeners and the event subscription are in place before syncUserInfo
        // starts its requests. The view is then drawn at once from the stored user rather than
        // waiting for the sync to answer.
        initView();
        initObserverableEvent();
        syncUserInfo();
        refreshUserInfoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the tab redraws from the stored user, which another screen may have
        // changed, and reloads the dealer details.
        refreshUserInfoView();
        getUserDealerInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscribed again when the view is created again.
        eventSb.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The next host activity gets a new fragment, not this one with its old views.
        instance = null;
    }

    private void initObserverableEvent() {
        // Every OnUserRefreshEvent re-runs syncUserInfo, including the one the logout button here
        // posts and the one SignUpActivity posts after a login.
        eventSb = RxBus.getDefault().toObserverable(OnUserRefreshEvent.class).subscribe(new Action1<OnUserRefreshEvent>() {
            @Override
            public void call(OnUserRefreshEvent event) {
                syncUserInfo();
            }
        });
    }

    private void initView() {

        // The top spacer takes the status bar's height, so the content starts below the
        // transparent status bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llTopLine.getLayoutParams();
        params.height = statusBarHeight;
        binding.llTopLine.requestLayout();

        // Shows the app name, then " V", then the version name from Utils.getVersionName.
        binding.tvVersion.setText(getResources().getString(R.string.app_name) + " V" + Utils.getVersionName(getContext()));

        // The dealer-only rows start hidden. refreshUserInfoView shows them once it finds a dealer
        // account.
        binding.llUserStore.setVisibility(View.GONE);
        binding.llDealerInfo.setVisibility(View.GONE);
        binding.txtLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SignUpActivity.class);
            }
        });

        binding.llMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row passes a fixed menu id to onMenuClick, which maps the id to its
                // destination.
                onMenuClick("1");
            }
        });

        binding.llNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("2");
            }
        });

        binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("3");
            }
        });

        binding.llDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("4");
            }
        });

        binding.llUserStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("10");
            }
        });

        binding.llUserManufacturer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("18");
            }
        });

        binding.llUserDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("17");
            }
        });

        binding.llUserSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("11");
            }
        });

        binding.llUserFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("12");
            }
        });

        binding.llUserPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("13");
            }
        });

        binding.llUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("14");
            }
        });

        binding.llUserHotline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("15");
            }
        });

        binding.llUserAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick("16");
            }
        });

        binding.ivLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created once and kept in the field, so later taps show the same
                // dialog again.
                if (logoutDialog == null) {
                    logoutDialog = new AlertDialog.Builder(getContext())
                            .setMessage("您确定要退出登录吗？")
                            .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Logout stores a null user; the event redraws this tab and
                                    // tells the other screens.
                                    CurrentUserRepository.saveUserBean(getContext(), null);
                                    RxBus.getDefault().post(new OnUserRefreshEvent());
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                }
                logoutDialog.show();
            }
        });

        binding.llDealerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment screen opens only after dealer details have loaded. dealerId is
                // passed as a String, levelId as an int and the expiry date as the text the server
                // sent.
                if (userDealerInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("DEALER_ID", "" + userDealerInfo.dealerId);
                    bundle.putInt("DEALER_LEVEL", userDealerInfo.levelId);
                    bundle.putString("VIP_ENDDATE", userDealerInfo.strExpirationDt);
                    startActivity(UserDealerPayActivity.class, bundle);
                }
            }
        });
    }

    private void refreshUserInfoView() {
        // Redraws the header and dealer rows from the stored user only and makes no request.
        isLogin = UserHelper.isLogin(getContext());
        if (isLogin) {
            UserInfoBean userInfo = CurrentUserRepository.getUserBean(getContext());
            binding.txtUserName.setText(userInfo.userName);
            // An empty or null user name falls back to the anonymous label.
            if (TextUtils.isEmpty(userInfo.userName)) {
                binding.txtUserName.setText("匿名用户");
            }
            binding.txtUserPhone.setText(userInfo.newPN);
            binding.txtLogin.setVisibility(View.GONE);
            binding.llUserInfo.setVisibility(View.VISIBLE);
            binding.ivLogout.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayImage(userInfo.fullHeadImgUrl, binding.siUserAvatar, R.mipmap.icon_header);
            // An isDealer of 1 shows the store row and the dealer panel and hides the apply-dealer
            // row; any other value does the reverse. The dealer panel's text is filled separately
            // by refreshDetailInfoView once the details arrive.
            if (userInfo.isDealer == 1) {
                binding.llUserStore.setVisibility(View.VISIBLE);
                binding.llDealerInfo.setVisibility(View.VISIBLE);
                binding.llUserDealer.setVisibility(View.GONE);
            } else {
                binding.llUserStore.setVisibility(View.GONE);
                binding.llDealerInfo.setVisibility(View.GONE);
                binding.llUserDealer.setVisibility(View.VISIBLE);
            }
        } else {
            // Logged out: every account-only row and the logout button are hidden, and only the
            // login prompt shows.
            binding.txtUserName.setText("");
            binding.txtLogin.setVisibility(View.VISIBLE);
            binding.llUserInfo.setVisibility(View.GONE);
            binding.llUserDealer.setVisibility(View.GONE);
            binding.ivLogout.setVisibility(View.GONE);
            // An empty URL is passed together with the default header image, so no previous user's
            // avatar remains.
            ImageLoaderHelper.displayImage("", binding.siUserAvatar, R.mipmap.icon_header);
            binding.llUserStore.setVisibility(View.GONE);
            binding.llDealerInfo.setVisibility(View.GONE);
        }

    }

    public void syncUserInfo() {
        // Skipped while the fragment is detached, because the calls below need the activity and
        // context.
        if (getActivity() == null) return;
        isLogin = UserHelper.isLogin(getContext());
        // Logged out: the view is only redrawn and no request is made.
        if (!isLogin) {
            refreshUserInfoView();
            return;
        }
        // Dealer details load alongside the user sync. On success the view is redrawn from the
        // synced user; on failure it stays as last drawn.
        getUserDealerInfo();
        CurrentUserRepository.syncUserInfo(getActivity(), new CurrentUserRepository.OnSyncUserInfoListener() {
            @Override
            public void onSyncUserInfoSuccess(UserInfoBean resultBean) {
                refreshUserInfoView();
            }

            @Override
            public void onSyncUserInfoFailed(String msg) {

            }
        });
    }

    public void getUserDealerInfo() {
        // Like syncUserInfo, it returns early when detached or logged out, so it is harmless to
        // call from onResume at any time.
        if (getActivity() == null) return;
        isLogin = UserHelper.isLogin(getContext());
        if (!isLogin) return;
        UserInfoBean userInfo = CurrentUserRepository.getUserBean(getContext());
        // Only a dealer account with a non-zero dealerId is queried; any other account has its
        // panel hidden. For example, isDealer 1 with dealerId 0 hides the panel without sending a
        // request.
        if (userInfo.isDealer == 1 && userInfo.dealerId != 0) {
            DealerRequestUtils.getDealerDetailInfo(getContext(), "" + userInfo.dealerId, new MyObserver<DealerInfoBean>(getContext()) {

                @Override
                public void onSuccess(DealerInfoBean result) {
                    userDealerInfo = result;
                    refreshDetailInfoView();
                }

                @Override
                public void onFailure(int status, String errorMsg) {
                    showToast(errorMsg);
                    // A failed load shows the server's message and then hides the panel.
                    binding.llDealerInfo.setVisibility(View.GONE);
                }
            });
        } else {
            binding.llDealerInfo.setVisibility(View.GONE);
        }
    }


    private void refreshDetailInfoView() {
        // A null result is handled as the account no longer being a dealer. The stored user is
        // rewritten with isDealer 0 and dealerId 0 and redrawn, which hides the dealer rows and
        // stops later getUserDealerInfo calls from requesting again.
        if (userDealerInfo == null) {
            UserInfoBean userInfo = CurrentUserRepository.getUserBean(getContext());
            userInfo.isDealer = 0;
            userInfo.dealerId = 0;
            CurrentUserRepository.saveUserBean(getContext(), userInfo);
            refreshUserInfoView();
            return;
        }

        // Fills the panel's three labels with the level name, the number of products that can be
        // quoted, and the membership expiry text.
        binding.tvDealerLevel.setText("VIP：" + userDealerInfo.strLevelName);
        binding.tvDealerNumber.setText("可报价产品数量：" + userDealerInfo.levelNumber);
        binding.tvDealerEnddate.setText("会员有效期：" + userDealerInfo.strExpirationDt);
    }

    /**
     * Ids 2, 3, 4, 10, 18, 17 and 11 need a login and send a logged-out user to SignUpActivity
     * instead. Ids 1 and 12 to 16 open without a login. An unknown id does nothing.
     */
    private void onMenuClick(String menuId) {
        isLogin = UserHelper.isLogin(getContext());
        // Read before the branches, but used only by ids 10 and 18, and only after a login check.
        UserInfoBean userInfoBean = CurrentUserRepository.getUserBean(getContext());
        if (menuId.equals("1")) {//乡村市场
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.My_Village_Url, "乡村市场");
        } else if (menuId.equals("2")) {//收藏资讯
            if (!isLogin) {
                startActivity(SignUpActivity.class);
            } else {
                PageJumpHelper.jumpToWebView(getContext(), WebUrl.My_Collect_Url, "收藏资讯");
            }
        } else if (menuId.equals("3")) {//收藏产品
            if (!isLogin) {
                startActivity(SignUpActivity.class);
            } else {
                PageJumpHelper.jumpToWebView(getContext(), WebUrl.My_Product_Collect_Url, "收藏产品");
            }
        } else if (menuId.equals("4")) {//收藏商家
            if (!isLogin) {
                startActivity(SignUpActivity.class);
            } else {
                PageJumpHelper.jumpToWebView(getContext(), WebUrl.My_Dealer_Collect_Url, "收藏商家");
            }
        } else if (menuId.equals("10")) {//门店管理
            if (!isLogin) {
                startActivity(SignUpActivity.class);
            } else {
                // The store page URL is built from the user's phone number, while the manufacturer
                // page below is built from userId.
                PageJumpHelper.jumpToWebView(getContext(), WebUrl.getUserDealerManagerUrl(userInfoBean.phoneNumber), "门店管理");
            }
        } else if (menuId.equals("18")) {//厂家管理
            if (!isLogin) {
                startActivity(SignUpActivity.class);
            } else {
                PageJumpHelper.jumpToWebView(getContext(), WebUrl.getUserManufacturerManagerUrl(userInfoBean.userId), "厂家管理");
            }
        } else if (menuId.equals("17")) {//申请经销商
            if (!isLogin) {
                startActivity(SignUpActivity.class);
            } else {
                PageJumpHelper.jumpToWebView(getContext(), WebUrl.My_Apply_Dealer_Url, "经销商申请");
            }
        } else if (menuId.equals("11")) {//我的设置
            if (!isLogin) {
                startActivity(SignUpActivity.class);
            } else {
                // RequestCodes.EDIT_USER must match the check in onActivityResult.
                startActivityForResult(EditUserInfoActivity.class, RequestCodes.EDIT_USER);
            }
        } else if (menuId.equals("12")) {//意见反馈
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.My_Suggest_Url, "意见反馈");
        } else if (menuId.equals("13")) {//隐私政策
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.My_Privacy_Url, "隐私政策");
        } else if (menuId.equals("14")) {//用户协议
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.My_UserAgreement_Url, "用户协议");
        } else if (menuId.equals("15")) {//联系我们
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.My_ContactUs_Url, "联系我们");
        } else if (menuId.equals("16")) {//关于我们
            PageJumpHelper.jumpToWebView(getContext(), WebUrl.My_AboutUs_Url, "关于我们");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return from the edit screen redraws from the
        // stored user.
        if (requestCode == RequestCodes.EDIT_USER) {
            refreshUserInfoView();
        }
    }
}
