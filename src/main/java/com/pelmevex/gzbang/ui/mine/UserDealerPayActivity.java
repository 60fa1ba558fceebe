/*
 * Sells a dealer one year of membership, either as a renewal at the current level or as an
 * upgrade, and takes payment through Alipay or WeChat Pay. Visitors (level 0) can only upgrade.
 * Intent extras supply the dealer id, level and end date, and these drive two DealerLevelHelper
 * panels whose price lists are fetched when a tab is first shown. The buy button checks the
 * selection and the agreement box, creates a server order, then either runs Alipay on a worker
 * thread and returns its result through mHandler, or hands off to WXPayHelper, which reports back
 * through the WXPayCallback methods. A successful payment syncs the VIP status and shows a dialog;
 * confirming it posts OnUserRefreshEvent and closes the page.
 */
package com.pelmevex.gzbang.ui.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerLevelBean;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.constant.rxevent.OnUserRefreshEvent;
import com.pelmevex.gzbang.databinding.ActivityUserDealerPayBinding;
import com.pelmevex.gzbang.payment.AliPayResult;
import com.pelmevex.gzbang.payment.OrderPayBean;
import com.pelmevex.gzbang.payment.WXPayHelper;
import com.pelmevex.gzbang.payment.WxPayOrderBean;
import com.pelmevex.gzbang.request.UserRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.pelmevex.gzbang.ui.mine.helper.DealerLevelHelper;
import com.pelmevex.gzbang.ui.web.WebViewActivity;
import com.pelmevex.gzbang.wxapi.callback.WXPayCallback;
import com.google.gson.Gson;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.MyDateUtils;
import com.mb.hylibrary.util.RxBus;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class UserDealerPayActivity extends BaseTopActivity implements WXPayCallback, DealerLevelHelper.OnClickLevelListener {

    ActivityUserDealerPayBinding binding;
    /**
     * Fills the renewal panel (flLevelXufeiCondition); dealerUpdateLevelHelper fills the upgrade
     * panel, and both report taps to onClickLevelItem.
     */
    private DealerLevelHelper dealerLevelHelper;
    private DealerLevelHelper dealerUpdateLevelHelper;

    private WXPayHelper wxPayHelper;
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 0 means Alipay and 1 means WeChat Pay; it picks both the checkbox state and the branch taken
     * after the order is created.
     */
    int payType = 0;
    /**
     * Renewal choice; it defaults to the first fetched item, while the upgrade choice stays null
     * until the user taps a card.
     */
    private DealerLevelBean currLevelBean;
    private DealerLevelBean currUpdateLevelBean;
    /**
     * Cached renewal price list; a non-empty list is reused on later tab switches, so only a null
     * or empty list triggers a new request.
     */
    private List<DealerLevelBean> levelBeanList;
    private List<DealerLevelBean> levelUpdateBeanList;

    private String dealerId = "";
    private String vipEndDate = "";
    private int currDealerLevel = 0;
    private int selectVipBuyType = 1; //1-会员续费，2-会员升级

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityUserDealerPayBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_user_vip;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read first, because initPageData branches on currDealerLevel and
        // vipEndDate.
        initIntentData();
        initPageData();
        setViewEvent();
        // Applies the default payType of 0, so Alipay shows as checked when the page opens.
        setPayType();
    }

    private void initIntentData() {
        if (getIntent() == null) {
            finish();
        }
        dealerId = getIntent().getStringExtra("DEALER_ID");
        currDealerLevel = getIntent().getIntExtra("DEALER_LEVEL", 0);
        vipEndDate = getIntent().getStringExtra("VIP_ENDDATE");
    }

    private void initPageData() {
        dealerLevelHelper = new DealerLevelHelper(this, binding.flLevelXufeiCondition, this);
        dealerUpdateLevelHelper = new DealerLevelHelper(this, binding.flLevelUpdateCondition, this);
        // Visitors start on the upgrade tab, since the renewal click handler ignores them.
        if (currDealerLevel == 0) { //游客显示为升级
            selectVipBuyType = 2;
        }
        // Called after the tab type is settled, so the matching panel is shown and its list is
        // requested at startup.
        setLevelSelTypeEvent();
        //当前级别
        if (currDealerLevel != 0) {
            binding.txtCurrLevel.setText("您当前的会员等级：" + currDealerLevel + "级");
        } else {
            binding.txtCurrLevel.setText("");
        }
        //当前有效期
        if (!TextUtils.isEmpty(vipEndDate)) {
            binding.txtCurrEnddate.setText("有效期至" + vipEndDate);
        }
        //续费至
        Date currDate = new Date();
        String lastEndDate;
        try {
            Date lastDealDate;
            if (!TextUtils.isEmpty(vipEndDate)) {
                currDate = MyDateUtils.dateStringToDate(vipEndDate, MyDateUtils.dateFormat);
                lastDealDate = MyDateUtils.addMonthWithDate(currDate, 12);
            } else {
                lastDealDate = MyDateUtils.addMonthWithDate(currDate, 12);
            }
            lastEndDate = MyDateUtils.dateToDateString(lastDealDate, MyDateUtils.dateFormat);
        } catch (Exception e) {
            currDate = new Date();
            lastEndDate = MyDateUtils.dateToDateString(MyDateUtils.addMonthWithDate(currDate, 12), MyDateUtils.dateFormat);
        }
        binding.txtLastEnddate.setText(lastEndDate);
    }

    private void setViewEvent() {
        //续费年费
        binding.llVipXufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visitors have nothing to renew, so this tab cannot be selected for them.
                if (currDealerLevel == 0) { //游客无续费
                    return;
                }
                // Re-clicking the active tab does nothing, so the list is not reloaded.
                if (selectVipBuyType == 1) {
                    return;
                }
                selectVipBuyType = 1;
                setLevelSelTypeEvent();
            }
        });
        //升级年费
        binding.llVipShengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectVipBuyType == 2) {
                    return;
                }
                selectVipBuyType = 2;
                setLevelSelTypeEvent();
            }
        });

        //支付宝支付
        binding.llPayZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 0;
                setPayType();
            }
        });
        //微信支付
        binding.llPayWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                setPayType();
            }
        });
        //马上购买
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks only the selection for the active tab, which lets startCreateOrder
                // dereference that bean without a null check.
                if (selectVipBuyType == 1) { //续费
                    if (currLevelBean == null) {
                        showToast("请选择会员续费等级");
                        return;
                    }
                } else { //升级
                    if (currUpdateLevelBean == null) {
                        showToast("请选择升级会员等级");
                        return;
                    }
                }

                // The agreement box stores its checked state in the view's selected flag, toggled
                // by its own click listener below.
                if (!binding.tvCheckAgreement.isSelected()) {
                    showToast("请先阅读并勾选会员服务协议");
                    return;
                }
                startCreateOrder();
            }
        });
        //勾选协议
        binding.tvCheckAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCheckAgreement.setSelected(!binding.tvCheckAgreement.isSelected());
            }
        });
        //阅读协议
        binding.btnReadXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WebUrl.getVipAgreementUrl());
                bundle.putString("TITLE", "会员协议");
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    /**
     * Swaps the highlight and panel visibility between the two tabs, then loads that tab's price
     * list.
     */
    private void setLevelSelTypeEvent() {
        if (selectVipBuyType == 1) { //续费
            binding.tvCheckXufei.setSelected(true);
            binding.tvCheckShengji.setSelected(false);
            binding.tvLevelXufei.setTextColor(ContextCompat.getColor(this, R.color.textColorSkin));
            binding.tvLevelShengji.setTextColor(ContextCompat.getColor(this, R.color.color_A8AFB1));
            binding.llCurrentLevel.setVisibility(View.VISIBLE);
            binding.llUpdateLevel.setVisibility(View.GONE);
            //获取续费列表
            getLevelXufeiList();
        } else {
            binding.tvCheckXufei.setSelected(false);
            binding.tvCheckShengji.setSelected(true);
            binding.tvLevelXufei.setTextColor(ContextCompat.getColor(this, R.color.color_A8AFB1));
            binding.tvLevelShengji.setTextColor(ContextCompat.getColor(this, R.color.textColorSkin));
            binding.llCurrentLevel.setVisibility(View.GONE);
            binding.llUpdateLevel.setVisibility(View.VISIBLE);
            //获取升级列表
            getLevelShengjiList();
        }
    }

    /*
    * 获取续费列表
    * */
    private void getLevelXufeiList() {
        if (levelBeanList != null && levelBeanList.size() > 0) {
            refreshLevelXufeiView();
            return;
        }
        showCommonProgressDialog();
        // Type "1" requests renewal prices; on success the first item is preselected so the user
        // can buy without tapping a card.
        UserRequestUtils.getDealerLevelPriceList(this, dealerId, "1", new MyObserver<List<DealerLevelBean>>(this) {
            @Override
            public void onSuccess(List<DealerLevelBean> result) {
                dismissCommonProgressDialog();
                levelBeanList = result;
                if (levelBeanList != null && levelBeanList.size() > 0) {
                    // An empty result leaves currLevelBean null, so the buy button shows the
                    // choose-level toast.
                    currLevelBean = levelBeanList.get(0);
                }
                refreshLevelXufeiView();
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                dismissCommonProgressDialog();
                showToast(errorMsg);
            }
        });
    }

    private void refreshLevelXufeiView() {
        // Renewal lists are always drawn with the third argument true, whereas the upgrade panel
        // passes it only for visitors.
        dealerLevelHelper.setConditionBeans(levelBeanList, selectVipBuyType, true);
    }

    /*
    * 获取升级列表
    * */
    private void getLevelShengjiList() {
        if (levelUpdateBeanList != null && levelUpdateBeanList.size() > 0) {
            refreshLevelShengjiView();
            return;
        }
        // Visitors request level type "1" and existing members "2", matching the buyType that
        // startCreateOrder sends.
        String levelType = currDealerLevel == 0 ? "1" : "2";
        showCommonProgressDialog();
        UserRequestUtils.getDealerLevelPriceList(this, dealerId, levelType, new MyObserver<List<DealerLevelBean>>(this) {
            @Override
            public void onSuccess(List<DealerLevelBean> result) {
                dismissCommonProgressDialog();
                levelUpdateBeanList = result;
                refreshLevelShengjiView();
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                dismissCommonProgressDialog();
                showToast(errorMsg);
            }
        });
    }

    private void refreshLevelShengjiView() {
        boolean isNewDealer = currDealerLevel == 0 ? true : false;
        dealerUpdateLevelHelper.setConditionBeans(levelUpdateBeanList, selectVipBuyType, isNewDealer);
    }

    @Override
    public void onClickLevelItem(DealerLevelBean dealerLevelBean) {
        if (dealerLevelBean != null) {
            // Renewal cards only record the choice; marking and redrawing the cards is left to the
            // helper here.
            if (selectVipBuyType == 1) { //续费卡片
                currLevelBean = dealerLevelBean;
                return;
            }
            // Clears every upgrade item and flags only those whose levelId matches, so exactly the
            // tapped level is marked before the panel is redrawn.
            for (DealerLevelBean item : levelUpdateBeanList) {
                item.isSelected = false;
                if (item.levelId == dealerLevelBean.levelId) {
                    item.isSelected = true;
                }
            }
            currUpdateLevelBean = dealerLevelBean;
            refreshLevelShengjiView();
        }
    }

    //支付方式
    private void setPayType() {
        if (payType == 0) {
            binding.checkAlipayBox.setSelected(true);
            binding.checkWeixinBox.setSelected(false);
        } else {
            binding.checkAlipayBox.setSelected(false);
            binding.checkWeixinBox.setSelected(true);
        }
    }

    private void gotoOrderResultPage(String content) {
        // The status sync runs before the finishing check, so it is sent even when no dialog is
        // shown.
        UserRequestUtils.syncVipPayStatus(this,dealerId);
        // A page the user has left shows no dialog.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(content)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Other screens that listen on RxBus can reload user data; the page closes
                        // only after the user confirms the dialog.
                        RxBus.getDefault().post(new OnUserRefreshEvent());
                        finish();
                    }
                }).show();
    }

    /*
   * 创建会员订单
   * */
    private void startCreateOrder() {
        // payType 1 maps to "4" and any other value to "3".
        String payTypeCode = payType == 1 ? "4" : "3"; // 3-支付宝，4-微信支付
        String buyType = "1";
        String buyLevelId = "";
        String buyLevelAmount = "";
        if (selectVipBuyType == 1) { //续费
            buyLevelId = "" + currLevelBean.levelId;
            // The fee is sent as the string form of annualFee, alongside the level id.
            buyLevelAmount = "" + currLevelBean.annualFee;
        } else { //升级
            // buyType is "1" for renewals and visitor upgrades, and "2" only when an existing
            // member upgrades.
            buyType = currDealerLevel == 0 ? "1" : "2";
            buyLevelId = "" + currUpdateLevelBean.levelId;
            buyLevelAmount = "" + currUpdateLevelBean.annualFee;
        }

        showCommonProgressDialog();
        UserRequestUtils.createDealerVipBuyOrder(UserDealerPayActivity.this, dealerId, buyType, buyLevelId, buyLevelAmount, payTypeCode, new MyObserver<OrderPayBean>(UserDealerPayActivity.this) {
            @Override
            public void onSuccess(OrderPayBean result) {
                dismissCommonProgressDialog();
                // A successful call with an empty body is reported as a failure and no payment is
                // started.
                if (result == null) {
                    showToast("订单创建失败");
                    return;
                }
                if (payType == 0) {
                    startAliPay(result);
                } else {
                    startTenentPay(result);
                }
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                dismissCommonProgressDialog();
                if (TextUtils.isEmpty(errorMsg)) {
                    showToast("创建订单失败");
                } else {
                    showToast(errorMsg);
                }
            }
        });
    }

    /*
     * 支付宝支付
     * */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.d("Alipay result", resultInfo + " " + resultStatus);
                    setPaymentResult(resultStatus);
                }
            }
        }
    };

    private void setPaymentResult(String resultStatus) {
        // Only the Alipay path uses these status codes; WeChat results arrive through the
        // WXPayCallback methods instead.
        if (payType == 0) {
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                showToast(R.string.payment_result_success);
                // Only the success code leads to the status sync and the result dialog; the three
                // other codes only show a toast, and any unlisted status is ignored silently.
                gotoOrderResultPage("购买成功");
            } else if (TextUtils.equals(resultStatus, "4000")) {
                showToast(R.string.payment_result_failed);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                showToast(R.string.payment_result_cancel);
            } else if (TextUtils.equals(resultStatus, "5000")) {
                showToast(R.string.payment_result_repeat);
            }
        }
    }

    private void startAliPay(OrderPayBean orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands the
        // result back via mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(UserDealerPayActivity.this);
                // The server's payResult is passed as its string form for the Alipay order string.
                Map<String, String> result = alipay.payV2(orderInfo.payResult.toString(), true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void startTenentPay(OrderPayBean orderInfo) {
        Gson gson = new Gson();
        // Serializes whatever payResult holds back to JSON and parses that JSON as WxPayOrderBean,
        // turning the generic payload into the typed WeChat order.
        String jsonString = gson.toJson(orderInfo.payResult);
        WxPayOrderBean wxPayOrderBean = gson.fromJson(jsonString, WxPayOrderBean.class);
        if (wxPayOrderBean != null) {
            // The helper is created lazily and reused, keeping this activity as its callback
            // target.
            if (wxPayHelper == null) {
                wxPayHelper = new WXPayHelper(this, this);
            }
            wxPayHelper.pay(wxPayOrderBean);
        } else {
            showToast("获取支付信息失败");
        }
    }

    @Override
    public void onWXPayCancel() {
        showToast(R.string.payment_result_cancel);
    }

    @Override
    public void onWXPaySuccess() {
        // WeChat success takes the same path as Alipay code 9000: status sync and the result
        // dialog.
        onPaySuccess();
    }

    private void onPaySuccess() {
        gotoOrderResultPage("购买成功");
    }

    @Override
    public void onWXPayFailed() {
        showToast(R.string.payment_result_failed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the helper reference so it no longer points at this destroyed activity.
        if (wxPayHelper != null) {
            wxPayHelper = null;
        }
    }
}
