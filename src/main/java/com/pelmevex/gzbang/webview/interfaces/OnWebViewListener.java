/*
 * Callbacks to a host about a WebView: page finished, load error, load progress, title, and a
 * full-screen custom view shown or hidden.
 */
package com.pelmevex.gzbang.webview.interfaces;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface OnWebViewListener {

    void onPageFinish();

    //  加载出错
    void onWebViewReceivedError();

    void onWebViewProgressChanged(WebView webView, int newProgress);

    //标题
    void onReceivedTitle(String title);

    //全屏展示
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

}
