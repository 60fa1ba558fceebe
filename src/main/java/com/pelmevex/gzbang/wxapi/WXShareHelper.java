/*
 * Shows a full-width bottom dialog with two share targets and a cancel row, and sends the given
 * title, description and url to WeChat as a web page. Tapping a target dismisses the dialog first
 * and then calls shareWebPage with the chat or timeline scene. shareWebPage builds a new IWXAPI
 * for each share, checks that the client is installed, registers the app id and sends the request.
 * No state is kept between calls, so each dialog and each share stands alone.
 */
package com.pelmevex.gzbang.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelmevex.gzbang.BuildConfig;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.databinding.DialogShareBinding;
import com.mb.hylibrary.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：底部弹出分享框，可把网页分享给微信好友或朋友圈。
 */
public class WXShareHelper {

    /**
     * The activity supplies both the dialog and the inflater for the binding. title, desc and url
     * are captured by the click listeners and used only when a target is tapped.
     */
    public static void showShareDialog(final Activity activity, final String title, final String desc, final String url) {
        final Dialog dialog = new Dialog(activity, R.style.CommonDialogStyle);
        DialogShareBinding binding = DialogShareBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width sheet whose height follows its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //微信好友
        binding.llWxSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request is sent, so it is gone whatever the
                // share then does.
                dialog.dismiss();
                shareWebPage(activity, title, desc, url, SendMessageToWX.Req.WXSceneSession);
            }
        });
        //朋友圈
        binding.llWxTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                shareWebPage(activity, title, desc, url, SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private static void shareWebPage(Activity activity, String title, String desc, String url, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, BuildConfig.WECHAT_APP_ID);
        // Without an installed client the method only shows a toast: nothing is registered or
        // sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("未安装微信客户端");
            return;
        }
        // registerApp runs on every share, and only after the install check has passed.
        api.registerApp(BuildConfig.WECHAT_APP_ID);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is made distinct by the current time in milliseconds, so two shares
        // in the same millisecond would get the same tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // The scene decides between chat and timeline, as chosen by the dialog row that was
        // tapped.
        req.scene = scene;
        api.sendReq(req);
    }
}
