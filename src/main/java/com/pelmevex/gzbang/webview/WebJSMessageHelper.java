/*
 * Routes one message from page JavaScript, received with a JsPromptResult, to a native handler
 * chosen by its message type string. The Activity, raw JSON text and result are passed on, and the
 * WebView goes only to the share handler. Only the default branch answers the result here; every
 * other case hands it over.
 */
package com.pelmevex.gzbang.webview;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.pelmevex.gzbang.webview.jsmessage.GetNetInfoMsgHandler;
import com.pelmevex.gzbang.webview.jsmessage.GetUserInfoMsgHandler;
import com.pelmevex.gzbang.webview.jsmessage.OpenImgMsgHandler;
import com.pelmevex.gzbang.webview.jsmessage.OpenPageMsgHandler;
import com.pelmevex.gzbang.webview.jsmessage.ShareMsgHandler;
import com.pelmevex.gzbang.webview.jsmessage.WindowMsgHandler;
import com.mb.hylibrary.util.LogUtil;

public class WebJSMessageHelper {

    public static final String TAG = "JS_MSG";

    /**
     * msgType must be non-null, because a switch on a null String throws NullPointerException
     * before any case runs. Every message is logged with its data first.
     */
    public static void handlerJSMessage(final Activity activity, String msgType, String jsonData,
                                        final WebView webView, final JsPromptResult result) {
        LogUtil.d(TAG, "message = " + msgType + ";  webData = " + jsonData);
        switch (msgType) {
            // 关闭窗口
            case "NJCW_CLOSE_WINDOW":
                // closeWindow is the only window handler that also receives the message data.
                WindowMsgHandler.closeWindow(activity, jsonData, result);
                break;
            // 显示loading
            case "NJCW_OPEN_LOADING":
                WindowMsgHandler.showLoadingDialog(activity, result);
                break;
            // 关闭loading
            case "NJCW_CLOSE_LOADING":
                WindowMsgHandler.dismissLoadingDialog(activity, result);
                break;
            // 隐藏标题
            case "NJCW_HIDE_TITLE_BAR":
                WindowMsgHandler.hideTitleBar(activity, result);
                break;

            // 单张图片查看
            case "NJCW_OPEN_IMAGE":
                OpenImgMsgHandler.openSingle(activity, jsonData, result);
                break;
            // 多张图片查看
            case "NJCW_OPEN_IMAGE_LIST":
                OpenImgMsgHandler.openMulti(activity, jsonData, result);
                break;

            // 打开特定页面
            case "NJCW_OPEN_PAGE":
                OpenPageMsgHandler.handle(activity, jsonData, result);
                break;

            // 获取用户信息
            case "NJCW_GET_USER_INFO":
                GetUserInfoMsgHandler.handle(activity, result);
                break;

            // 分享
            case "NJCW_SHARE":
                ShareMsgHandler.handle(activity, webView, jsonData, result);
                break;

            // 获取网络状态
            case "NJCW_NET_STATE":
                GetNetInfoMsgHandler.handle(activity, result);
                break;

            // No handler matches, so cancelling answers the page's prompt without a value and the
            // page is not left waiting on it.
            default:
                result.cancel();
        }
    }
}
