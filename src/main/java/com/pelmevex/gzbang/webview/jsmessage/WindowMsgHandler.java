/*
 * Handles page requests that act on the hosting window: closing it, showing or hiding the common
 * loading dialog, and hiding the web screen's title bar. When the activity is not of the type a
 * request needs, the request only answers the prompt. Every method confirms with no value.
 */
package com.pelmevex.gzbang.webview.jsmessage;

import android.app.Activity;
import android.webkit.JsPromptResult;

import com.pelmevex.gzbang.ui.base.BaseActivity;
import com.pelmevex.gzbang.ui.web.WebViewActivity;

/**
 * 窗口相关的JS消息：关闭窗口、loading、隐藏标题栏。页面拿到的返回值都是空字符串。
 */
public class WindowMsgHandler {

    public static void closeWindow(Activity activity, String jsonData, JsPromptResult result) {
        // Answered before finishing, so the page's call returns before the activity goes away.
        // jsonData is not read.
        result.confirm();
        activity.finish();
    }

    public static void showLoadingDialog(Activity activity, JsPromptResult result) {
        // Only a BaseActivity has the common progress dialog.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showCommonProgressDialog();
        }
        result.confirm();
    }

    public static void dismissLoadingDialog(Activity activity, JsPromptResult result) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissCommonProgressDialog();
        }
        result.confirm();
    }

    public static void hideTitleBar(Activity activity, JsPromptResult result) {
        // Only WebViewActivity has a title bar to hide.
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).hideTitleBar();
        }
        result.confirm();
    }
}
