/*
 * Receives the WeChat SDK's result callback and turns a payment result into an RxBus event. Both
 * onCreate and onNewIntent pass the intent to IWXAPI.handleIntent, which calls back onReq or
 * onResp on this activity. A pay response's errCode goes out as a WXPayCallbackEvent on the
 * process-wide RxBus, so a subscriber elsewhere hears the outcome. The activity finishes after
 * each callback, and also when the intent is not handled, so it is never left on screen. api must
 * be created before handleIntent runs, which is why onCreate builds it first.
 */
package com.pelmevex.gzbang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.gzbang.BuildConfig;
import com.pelmevex.gzbang.wxapi.callback.WXPayCallbackEvent;
import com.mb.hylibrary.util.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：把errCode通过RxBus发给WXPayHelper后立即关闭，不显示界面。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Built in onCreate with the build's app id, and used by every later handleIntent call.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, BuildConfig.WECHAT_APP_ID);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest callback when the running instance
        // is reused instead of recreated.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // 不是微信传来的intent时不会回调onResp，直接关闭
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are forwarded; any other response type just closes the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            RxBus.getDefault().post(new WXPayCallbackEvent(baseResp.errCode));
        }
        finish();
    }
}
