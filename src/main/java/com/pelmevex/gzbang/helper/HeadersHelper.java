/*
 * Builds the client identity fields (platform, device, app name and version, OS version, current
 * user id) and offers them in three forms: OkHttp request headers plus a User-Agent, a JSON string
 * for a WebView, and URL query parameters. getHeaderData is the single source of these fields. The
 * header and JSON forms pass each value through getValueEncoded, so non-ASCII text such as a
 * Chinese device model is URL-encoded.
 */
package com.pelmevex.gzbang.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.pelmevex.gzbang.MainApplication;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 请求数据以及WebView交互时的头部属性帮助类
 */
public class HeadersHelper {

    /**
     * 获取请求头部的数据集合
     */
    public static HashMap<String, String> getHeaderData(Context context) {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("sysType", "android");
        data.put("sysTypeInfo", Build.BRAND + "-" + Build.MODEL);
        data.put("lang", "cn");
        data.put("appName", MainApplication.APP_NAME);
        data.put("sysVersion", Build.VERSION.RELEASE);
        data.put("appVersion", Utils.getVersionCode(context) + "");
        String userId = CurrentUserRepository.getCurrentUserId(context);
        // The userId key is always present, as an empty string when no user is signed in.
        if (!TextUtils.isEmpty(userId)) {
            data.put("userId", userId);
        } else {
            data.put("userId", "");
        }
        return data;
    }

    /**
     * 获取编码后的字符串
     * @param hdValue
     */
    private static String getValueEncoded(String hdValue) {
        if (hdValue == null) {
            return "null";
        }
        // Newlines are removed before the scan, so they never get percent-encoded.
        hdValue = hdValue.replace("\n", "");
        int chrIdx = hdValue.length();
        int curChr = 0;
        // Scans from the end for any control or non-ASCII character. One match encodes the whole
        // value; otherwise it is returned as is. "Mi 9" stays unchanged, while "é9" becomes
        // "%C3%A99".
        while (chrIdx-- > 0) {
            curChr = hdValue.charAt(chrIdx);
            if (curChr <= 31 || curChr >= 127) {
                try {
                    // OkHttp rejects such characters in header values, so encoding keeps
                    // Headers.Builder.add from throwing.
                    return URLEncoder.encode(hdValue, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        }
        return hdValue;
    }

    /**
     * 为了webView初始化属性的Json
     * @param addDomain
     */
    public static String getAppSessionJsonString(Context context,boolean addDomain) {
        HashMap<String, String> headers = HeadersHelper.getHeaderData(context);
        if (addDomain) {
            // The domain field is added only to this JSON form.
            headers.put("domain", WebUrl.getApiUrl());
        }
        JSONObject appSessionJsonObj = new JSONObject();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            try {
                value = HeadersHelper.getValueEncoded(value);
                appSessionJsonObj.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return appSessionJsonObj.toString();
    }

    /**
     * 获取URL
     */
    @Deprecated
    public static String getAppSessionGetUrlString(Context context,String url) {
        HashMap<String, String> headers = HeadersHelper.getHeaderData(context);
        String urlBuilder = url;
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // The first parameter starts with "?" and later ones with "&", so "page" becomes
            // "page?sysType=android&lang=cn..."; entry order follows HashMap iteration. Values
            // here go through Uri.encode, not getValueEncoded.
            if (urlBuilder.indexOf('?') > 0) {
                urlBuilder += "&";
            } else {
                urlBuilder += "?";
            }
            urlBuilder += key + "=" + Uri.encode(value);
        }
        LogUtil.d("WEB", "URL = " + urlBuilder);
        return urlBuilder;
    }

    /**
     * 初始化请求Okhttp的头部集合
     * @param context
     */
    public static Headers initHeaders(Context context) {
        Headers.Builder builder = new Headers.Builder();
        HashMap<String, String> headerData = getHeaderData(context);
        for (Map.Entry<String, String> entry : headerData.entrySet()) {
            builder.add(entry.getKey(), getValueEncoded(entry.getValue()));
        }
        // Falls back to "unknown" when the system http.agent property is unset, then appends
        // gzbapp/ and the version name.
        String userAgent = System.getProperty("http.agent");
        if (userAgent == null) {
            userAgent = "unknown";
        }
        builder.add("User-Agent",
                userAgent + " gzbapp/" + Utils.getVersionName(context));
        return builder.build();
    }

}
