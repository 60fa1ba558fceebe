/*
 * Starts a WeChat payment through WXManage and turns its result into one call on a WXPayCallback.
 * The result arrives later as a WXPayCallbackEvent posted on RxBus. pay subscribes before starting
 * the payment, and the subscription is dropped after the first event or stream error. If WeChat is
 * not installed, no payment starts; it shows a toast when the host is a BaseActivity and reports a
 * cancel.
 */
package com.pelmevex.gzbang.payment;

import android.app.Activity;

import com.pelmevex.gzbang.ui.base.BaseActivity;
import com.pelmevex.gzbang.wxapi.WXManage;
import com.pelmevex.gzbang.wxapi.callback.WXPayCallback;
import com.pelmevex.gzbang.wxapi.callback.WXPayCallbackEvent;
import com.mb.hylibrary.util.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class WXPayHelper {

    private WXPayCallback callback;
    private Subscription wxSubscription;
    private Activity activity;

    public WXPayHelper(Activity activity, WXPayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }


    public void pay(WxPayOrderBean wxPayOrderBean) {
        WXManage wxManage = new WXManage(activity);
        if (wxManage.isWxAppInstalled()) {
            // The listener is in place before the payment starts, so the returned event has a
            // subscriber.
            subscribe();
            wxManage.pay(wxPayOrderBean);
        } else {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showToast("未安装微信客户端");
            }
            // A missing client is reported as a cancel, not a failure.
            callback.onWXPayCancel();
        }
    }


    private void subscribe() {
        // A pay() still waiting for its answer gives its listener up, so one answer is reported once.
        unSubscribe();
        wxSubscription = RxBus.getDefault().toObserverable(WXPayCallbackEvent.class)
                .subscribe(new Action1<WXPayCallbackEvent>() {
                    @Override
                    public void call(WXPayCallbackEvent event) {
                        // Code 0 means success and -2 means the user cancelled; any other code is
                        // reported as a failure.
                        if (event.getErrCode() == 0) {
                            callback.onWXPaySuccess();
                        } else if (event.getErrCode() == -2) {
                            callback.onWXPayCancel();
                        } else {
                            callback.onWXPayFailed();
                        }
                        // Dropping the listener after the first event means later events reach no
                        // one until the next pay.
                        unSubscribe();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A stream error counts as a failed payment and also ends the
                        // subscription.
                        callback.onWXPayFailed();
                        unSubscribe();
                    }
                });
    }


    private void unSubscribe() {
        if (wxSubscription != null && !wxSubscription.isUnsubscribed())
            wxSubscription.unsubscribe();

    }
}
