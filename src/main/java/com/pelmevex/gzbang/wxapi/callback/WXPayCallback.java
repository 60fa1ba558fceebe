/*
 * Lets a caller hear one of three payment outcomes: success, cancel by the user, or failure.
 */
package com.pelmevex.gzbang.wxapi.callback;

/**
 * 微信支付结果回调
 */
public interface WXPayCallback {

    void onWXPaySuccess();

    void onWXPayCancel();

    void onWXPayFailed();
}
