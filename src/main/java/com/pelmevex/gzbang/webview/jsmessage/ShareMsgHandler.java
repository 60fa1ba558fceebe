/*
 * Opens the WeChat share dialog for data a page sends. Title and URL fall back to the current
 * page's values, and bad JSON cancels the prompt.
 */
package com.pelmevex.gzbang.webview.jsmessage;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.pelmevex.gzbang.wxapi.WXShareHelper;

import org.json.JSONObject;

/**
 * 分享，数据格式 {"title":..., "desc":..., "url":...}；没有title或url时用当前网页的标题和地址。
 */
public class ShareMsgHandler {

    public static void handle(Activity activity, WebView webView, String jsonData, JsPromptResult result) {
        try {
            JSONObject shareJo = new JSONObject(jsonData);
            String title = shareJo.optString("title");
            String desc = shareJo.optString("desc");
            String url = shareJo.optString("url");
            // optString returns an empty string for a missing key, so a missing title and an empty
            // title both fall back. For example, {"desc":"x"} shares the page title and page
            // address.
            if (TextUtils.isEmpty(title)) {
                title = webView.getTitle();
            }
            if (TextUtils.isEmpty(url)) {
                url = webView.getUrl();
            }
            // desc has no fallback and is passed on empty when absent.
            result.confirm();
            WXShareHelper.showShareDialog(activity, title, desc, url);
        } catch (Exception e) {
            e.printStackTrace();
            result.cancel();
        }
    }
}
