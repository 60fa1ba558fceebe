/*
 * Immutable carrier for the pay response code that WXPayEntryActivity posts on RxBus; subscribers
 * read it through getErrCode.
 */
package com.pelmevex.gzbang.wxapi.callback;

/**
 * 微信支付结果事件，errCode: 0-成功，-2-用户取消，其他-失败
 */
public class WXPayCallbackEvent {

    private int errCode;

    public WXPayCallbackEvent(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
