/*
 * Gives the page, through the prompt result, the session JSON that HeadersHelper builds, called
 * with its flag argument set to true.
 */
package com.pelmevex.gzbang.webview.jsmessage;

import android.app.Activity;
import android.webkit.JsPromptResult;

import com.pelmevex.gzbang.helper.HeadersHelper;

/**
 * 获取用户信息：返回与请求头相同的会话JSON（userId为空表示未登录，另带domain）。
 */
public class GetUserInfoMsgHandler {

    public static void handle(Activity activity, JsPromptResult result) {
        result.confirm(HeadersHelper.getAppSessionJsonString(activity, true));
    }
}
