/*
 * Logs a user in with a phone number and a verification code. The send-code and login buttons both
 * require the agreement checkbox to be selected and an 11-character phone number; a successfully
 * sent code starts a 60-second lockout on the send button. A successful login stores the returned
 * user in CurrentUserRepository, posts OnUserRefreshEvent so listening screens redraw, and closes
 * this screen. The held requests and the countdown are released in onDestroy.
 */
package com.pelmevex.gzbang.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.constant.rxevent.OnUserRefreshEvent;
import com.pelmevex.gzbang.databinding.ActivitySignUpBinding;
import com.pelmevex.gzbang.request.UserRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.pelmevex.gzbang.webview.WebOpenPageHelper;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.StatusBarUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class SignUpActivity extends BaseTopActivity {

    ActivitySignUpBinding binding;
    
    /**
     * Held so a new countdown can replace a running one and onDestroy can stop it.
     */
    private Subscription countDownSubscription;
    /**
     * Kept in fields so onDestroy can cancel a request that has not yet answered.
     */
    private MyObserver sendCodeObserver;
    private MyObserver<UserInfoBean> loginObserver;
    /**
     * The number shown when the countdown starts, and also the tick at which it stops.
     */
    public final long COUNTDOWN_SECONDS = 60;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setStatusBarTextColor(getWindow(), true);
        
        initView();
        
        checkMyPermission();
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.user_agreement;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected ActivitySignUpBinding getViewBinding() {
        // Stores the binding in the field. initView, called from onCreate after super.onCreate,
        // reads the field, so it must be set by then.
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void initView() {
        binding.txtUserPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebOpenPageHelper.goWebPage(SignUpActivity.this, getResources().getString(R.string.setting_agreement), WebUrl.getLicenceUrl());
            }
        });

        binding.txtPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebOpenPageHelper.goWebPage(SignUpActivity.this, getResources().getString(R.string.setting_privacy), WebUrl.getPolicyUrl());
            }
        });

        binding.checkboxAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is the view's selected flag, toggled by hand on each click.
                // Both buttons below read this flag.
                binding.checkboxAgreement.setSelected(!binding.checkboxAgreement.isSelected());
            }
        });
        
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.checkboxAgreement.isSelected()) {
                    String mobile = binding.editPhone.getText().toString();
                    if (!checkPhoneInput(mobile)) return;
                    sendCode(mobile);
                } else {
                    showToast("请先阅读并同意隐私政策和用户协议");
                }
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.checkboxAgreement.isSelected()) {
                    String mobile = binding.editPhone.getText().toString();
                    if (!checkPhoneInput(mobile)) return;
                    String code = binding.editCode.getText().toString();
                    // The code is only checked for being non-empty.
                    if (TextUtils.isEmpty(code)) {
                        showToast("请输入验证码");
                        return;
                    }
                    login(mobile, code);
                } else {
                    showToast("请先阅读并同意隐私政策和用户协议");
                }
            }
        });
    }

    /**
     * Checks only that the number is present and exactly 11 characters long. For example, a
     * 10-digit entry fails with the format message, while 11 letters would pass.
     */
    private boolean checkPhoneInput(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return false;
        } else if (mobile.length() != 11) {
            showToast("手机号码格式不正确");
            return false;
        }
        return true;
    }

    private void sendCode(String mobile) {
        showCommonProgressDialog();
        // The progress dialog is dismissed on either outcome. The countdown starts only after the
        // send succeeds.
        sendCodeObserver = new MyObserver<Object>(this) {
            @Override
            public void onSuccess(Object result) {
                dismissCommonProgressDialog();
                startCountDown();
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                showToast(errorMsg);
                dismissCommonProgressDialog();
            }
        };

        UserRequestUtils.sendMobileCode(this, mobile, sendCodeObserver);
    }

    private void startCountDown() {
        // interval emits 0, 1, 2… with the first tick after one second, so the button stays
        // enabled for that first second. Tick 0 shows 60, tick 59 shows 1, tick 60 shows 0. A
        // countdown already running is stopped first.
        if (countDownSubscription != null) countDownSubscription.unsubscribe();
        // interval emits on a background scheduler, so observeOn moves the ticks to the main
        // thread before the button is updated.
        countDownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        final long countdown = COUNTDOWN_SECONDS - tick;
                        binding.btnSendCode.setEnabled(false);
                        binding.btnSendCode.setText("重新获取(" + countdown + ")");
                    }
                })
                .takeUntil(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long tick) {
                        return tick == COUNTDOWN_SECONDS;
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        binding.btnSendCode.setEnabled(true);
                        binding.btnSendCode.setText(R.string.send_code);
                    }
                }).subscribe();
    }

    private void login(String mobile, String code) {
        showCommonProgressDialog();
        loginObserver = new MyObserver<UserInfoBean>(this) {
            @Override
            public void onSuccess(UserInfoBean result) {
                dismissCommonProgressDialog();
                // If the screen is already closing when the response arrives, the user is not
                // saved and no event is posted.
                if (!isFinishing()) {
                    // The user is saved before the event is posted, so any subscriber that reads
                    // the stored user when the event arrives sees the new one.
                    CurrentUserRepository.saveUserBean(SignUpActivity.this, result);
                    RxBus.getDefault().post(new OnUserRefreshEvent());
                    finish();
                }
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                showToast(errorMsg);
                dismissCommonProgressDialog();
            }
        };
        
        UserRequestUtils.userLogin(this, mobile, code, loginObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each held request and the countdown are released here. The null checks cover a screen
        // that closed before any of them was started.
        if (sendCodeObserver != null) sendCodeObserver.cancleRequest();
        if (countDownSubscription != null) countDownSubscription.unsubscribe();
        if (loginObserver != null) loginObserver.cancleRequest();
    }

    private void checkMyPermission() {
    }

}
