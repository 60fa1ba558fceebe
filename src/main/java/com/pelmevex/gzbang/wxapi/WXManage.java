/*
 * Starts a WeChat Pay request from order fields the server returned. It uses an IWXAPI created
 * with the build's configured app id, and isWxAppInstalled lets callers check for the app before
 * paying.
 */
package com.pelmevex.gzbang.wxapi;

import android.app.Activity;

import com.pelmevex.gzbang.BuildConfig;
import com.pelmevex.gzbang.payment.WxPayOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端返回的订单参数交给微信，结果由WXPayEntryActivity收到。
 */
public class WXManage {

    private IWXAPI api;

    public WXManage(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, BuildConfig.WECHAT_APP_ID);
    }

    /**
     * Lets callers check for the app before calling pay, since the request is sent to the WeChat
     * app.
     */
    public boolean isWxAppInstalled() {
        return api.isWXAppInstalled();
    }

    public void pay(WxPayOrderBean wxPayOrderBean) {
        // Registers with the order's app id, not the build's, before the request is sent.
        api.registerApp(wxPayOrderBean.appId);
        // Every order field is copied as is; the signature comes from the server and is not
        // computed here.
        PayReq req = new PayReq();
        req.appId = wxPayOrderBean.appId;
        req.partnerId = wxPayOrderBean.partnerId;
        req.prepayId = wxPayOrderBean.prepayId;
        req.packageValue = wxPayOrderBean.packageValue;
        req.nonceStr = wxPayOrderBean.nonceStr;
        req.timeStamp = wxPayOrderBean.timeStamp;
        req.sign = wxPayOrderBean.sign;
        api.sendReq(req);
    }
}
