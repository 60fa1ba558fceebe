/*
 * Answers a page's network query with the text "true" or "false", depending on whether the device
 * reports a usable network.
 */
package com.pelmevex.gzbang.webview.jsmessage;

import android.app.Activity;
import android.webkit.JsPromptResult;

import com.mb.hylibrary.util.NetWorkUtil;

/**
 * 获取网络状态：返回 "true"（有网络）或 "false"。
 */
public class GetNetInfoMsgHandler {

    public static void handle(Activity activity, JsPromptResult result) {
        result.confirm(String.valueOf(NetWorkUtil.IsNetWorkEnable(activity)));
    }
}
