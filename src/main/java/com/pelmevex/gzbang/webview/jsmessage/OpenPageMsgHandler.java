/*
 * Parses a page's request to open a native screen, answers the prompt, and hands the whole JSON
 * object to WebOpenPageHelper. JSON that fails to parse cancels the prompt instead.
 */
package com.pelmevex.gzbang.webview.jsmessage;

import android.app.Activity;
import android.webkit.JsPromptResult;

import com.pelmevex.gzbang.webview.WebOpenPageHelper;

import org.json.JSONObject;

/**
 * 打开原生页面，数据格式 {"pageName":..., "data":{...}}，由WebOpenPageHelper分发。
 */
public class OpenPageMsgHandler {

    public static void handle(Activity activity, String jsonData, JsPromptResult result) {
        try {
            JSONObject webJo = new JSONObject(jsonData);
            // Confirmed before the screen opens, so the page's call returns first.
            result.confirm();
            WebOpenPageHelper.openPage(activity, webJo);
        } catch (Exception e) {
            e.printStackTrace();
            result.cancel();
        }
    }
}
