/*
 * Lets the user pay for an agent or certified salesperson listing: it reads manufacturer, series,
 * product and amount extras, shows the price, and lets the user pick Alipay or in-app WeChat
 * payment and tick the agreement. Tapping buy creates a server order, and payType then decides
 * whether the returned pay data goes to the Alipay SDK on a worker thread or to WXPayHelper. The
 * Alipay result comes back through mHandler to setPaymentResult, and the WeChat result through the
 * WXPayCallback methods. A success on either path ends in gotoOrderResultPage, which syncs the pay
 * status and closes the page after a dialog.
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
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.constant.rxevent.OnRefreshWebViewEvent;
import com.pelmevex.gzbang.databinding.ActivityUserManufacturerPayBinding;
import com.pelmevex.gzbang.payment.AliPayResult;
import com.pelmevex.gzbang.payment.OrderPayBean;
import com.pelmevex.gzbang.payment.WXPayHelper;
import com.pelmevex.gzbang.payment.WxPayOrderBean;
import com.pelmevex.gzbang.request.UserRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.pelmevex.gzbang.ui.web.WebViewActivity;
import com.pelmevex.gzbang.wxapi.callback.WXPayCallback;
import com.google.gson.Gson;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.RxBus;

import java.util.Map;

/**
 * 代理商 / 认证销售人员 购买
 */
public class UserManufacturerPayActivity extends BaseTopActivity implements WXPayCallback {

    ActivityUserManufacturerPayBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        // binding stays null until this runs, and the init steps in onCreate dereference it.
        binding = ActivityUserManufacturerPayBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_course_buy;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    /**
     * Only 0 and 1 are ever assigned; setPayType and startCreateOrder treat any value other than 0
     * as WeChat.
     */
    int payType = 0;  //支付方式 0-支付宝  1-应用内微信支付

    private String manufacturerId = "";    //厂商ID
    private String manufacturerType = "";         //厂商类型
    private String seriesId = "";          //系列ID
    private String productType = "";     //产品类型
    /**
     * orderAmount is shown in the price label and sent to the server as text. It is never parsed
     * here, so an absent extra shows up as "null" inside "¥ ...元".
     */
    private String orderAmount = "";        //订单总金额


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters. The extras must be read before initPageData builds the labels, and
        // setPayType draws the default Alipay selection once the listeners are in place.
        initIntentData();
        initPageData();
        setViewEvent();
        setPayType();


        // This check runs after the page is built, so when manufacturerId is missing the screen
        // appears briefly and then closes with a toast.
        if (TextUtils.isEmpty(manufacturerId)) {
            showToast("厂商参数缺失，请重试！");
            finish();
        }
    }

    //读取传入参数
    private void initIntentData() {
        if (getIntent() == null) {
            finish();
        }
        // An absent extra yields null rather than the "" default. TextUtils.isEmpty in onCreate
        // treats both the same.
        manufacturerId = getIntent().getStringExtra("manufacturerId");
        manufacturerType = getIntent().getStringExtra("type");
        seriesId = getIntent().getStringExtra("seriesId");
        productType = getIntent().getStringExtra("productType");
        orderAmount = getIntent().getStringExtra("amount");
    }

    private void initPageData() {
        binding.txtOrderPrice.setText("¥ " + orderAmount + "元");
        // Only type "1" gets the agent quote label; any other value, including null, falls to the
        // certified salesperson label.
        if ("1".equals(manufacturerType)) {
            binding.tvTypeName.setText("代理商报价");
        } else {
            binding.tvTypeName.setText("认证销售人员");
        }

    }

    /**
     * 设置点击事件
     */
    private void setViewEvent() {

        binding.llPayZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 0;
                setPayType();
            }
        });

        binding.llPayWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                setPayType();
            }
        });
        //立即购买
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The agreement tick is kept as the selected state of tvCheckAgreement, which its
                // own listener toggles. No order is created until that state is true.
                if (!binding.tvCheckAgreement.isSelected()) {
                    UserManufacturerPayActivity.this.showToast("请先阅读并勾选会员服务协议");
                    return;
                }
                // 创建订单
                startCreateOrder();
            }
        });

        //是否同意会员协议
        binding.tvCheckAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCheckAgreement.setSelected(!binding.tvCheckAgreement.isSelected());
            }
        });

        //会员开通协议
        binding.btnReadXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The agreement opens in WebViewActivity, which receives the page address and
                // heading under the URL and TITLE keys.
                bundle.putString("URL", WebUrl.getVipAgreementUrl());
                bundle.putString("TITLE", "会员协议");
                startActivity(WebViewActivity.class, bundle);
            }
        });

    }

    /**
     * 设置当前支付方式状态
     */
    private void setPayType() {
        // The two boxes are always set to opposite states, so exactly one shows as chosen.
        if (payType == 0) {
            binding.checkAlipayBox.setSelected(true);
            binding.checkWeixinBox.setSelected(false);
        } else {
            binding.checkAlipayBox.setSelected(false);
            binding.checkWeixinBox.setSelected(true);
        }
    }

    /**
     * 购买完成，跳转到结果页
     */
    private void gotoOrderResultPage(String msg) {
        // 同步支付状态
        UserRequestUtils.syncManufacturerPayStatus(UserManufacturerPayActivity.this, manufacturerId);
        // A page the user has left shows no dialog.
        if (isFinishing()) {
            return;
        }

        // The pay status sync is sent even when the activity is finishing; only the dialog is
        // skipped. Pressing OK posts OnRefreshWebViewEvent on RxBus so subscribers can reload, and
        // then closes this page.
        new AlertDialog.Builder(UserManufacturerPayActivity.this).setMessage(msg).setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RxBus.getDefault().post(new OnRefreshWebViewEvent());
                finish();

            }
        }).show();

    }

    /**
     * 创建购买代理商 / 认证销售人员 订单
     */
    private void startCreateOrder() {
        // WeChat orders send pay type "4" and Alipay orders send "3". For example, payType 0 maps
        // to "3".
        String orderPayType = payType == 1 ? "4" : "3";

        // The progress dialog is dismissed in both onSuccess and onFailure, so it never outlives
        // the request callback.
        showCommonProgressDialog();
        UserRequestUtils.createManufacturerBuyOrder(UserManufacturerPayActivity.this, manufacturerId, manufacturerType, seriesId, productType, orderAmount, orderPayType, new MyObserver<OrderPayBean>(this) {
            @Override
            public void onSuccess(OrderPayBean result) {
                dismissCommonProgressDialog();
                // A null body is treated as failure. Otherwise the current payType picks the SDK,
                // so the order payload must fit whichever channel is selected when the reply
                // arrives.
                if (result == null) {
                    showToast("订单创建失败");
                    return;
                }
                if (payType == 0) {
                    //支付宝支付
                    startAliPay(result);
                } else {
                    //微信支付
                    startTenentPay(result);
                }

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissCommonProgressDialog();
                // The server's message is preferred, and a fixed text is used when it is empty or
                // null.
                if (TextUtils.isEmpty(errMsg)) {
                    showToast("创建订单失败");
                } else {
                    showToast(errMsg);
                }
            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    private void startAliPay(final OrderPayBean orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to mHandler, which was created with the activity, so the map is handled on the
        // main thread.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(UserManufacturerPayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo.payResult.toString(), true);

                Log.i("msp", result.toString());
                // what is set to SDK_PAY_FLAG so that handleMessage can recognise the Alipay
                // result; any other what value is ignored.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 设置支付结果
     *
     * @param resultStatus
     */
    private void setPaymentResult(String resultStatus) {
        // The guard reads the current payType, so feedback appears only while Alipay is still
        // selected. "9000" shows the success toast and opens the result page. "4000", "6001" and
        // "5000" show the failed, cancel and repeat toasts, and any other status shows nothing.
        if (payType == 0) {
            // 处理返回结果
            if (TextUtils.equals(resultStatus, "9000")) {
                showToast(R.string.payment_result_success);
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

    /**
     * 支付宝支付
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult result = new AliPayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = result.getResult();
                    // AliPayResult wraps the raw map. Only resultStatus drives the outcome;
                    // resultInfo is only logged.
                    String resultStatus = result.getResultStatus();

                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    LogUtil.d("Alipay result", resultInfo + " " + resultStatus);
                    setPaymentResult(resultStatus);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The helper is created on the first WeChat payment, reused for later ones, and released in
     * onDestroy.
     */
    private WXPayHelper wxPayHelper;

    /**
     * 微信支付
     *
     * @param orderInfo
     */
    private void startTenentPay(OrderPayBean orderInfo) {
        // payResult goes through Gson and back to turn its generic form into WxPayOrderBean;
        // fields without matching names stay unset. A null payResult serialises to "null",
        // fromJson then returns null, and the user sees the failure toast.
        String json = new Gson().toJson(orderInfo.payResult);
        WxPayOrderBean wxOrderBean = new Gson().fromJson(json, WxPayOrderBean.class);
        if (wxOrderBean != null) {
            if (wxPayHelper == null) {
                // The activity is passed twice: once as the context and once as the WXPayCallback
                // that receives the outcome.
                wxPayHelper = new WXPayHelper(this, this);
            }
            wxPayHelper.pay(wxOrderBean);
        } else {
            showToast("获取支付信息失败");
        }
    }

    /**
     * 微信支付回调函数
     */
    @Override
    public void onWXPayCancel() {
        // Cancel and failure only show a toast, so the page stays open and the user can tap buy
        // again.
        showToast(R.string.payment_result_cancel);
    }

    @Override
    public void onWXPaySuccess() {
        // A WeChat success goes through onPaySuccess to the same result page as an Alipay success.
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
        // Only the helper reference is dropped here, so the activity does not keep it past
        // destruction.
        if (wxPayHelper != null) {
            wxPayHelper = null;
        }
    }

}
