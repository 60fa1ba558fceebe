/*
 * Configures a MyWebView with JavaScript and DOM storage enabled. It then forwards page-finished,
 * main-frame error, progress, title and full-screen view events to the listener. Each
 * window.prompt call is routed to WebJSMessageHelper, which is how pages call native code. The
 * activity given here is the one every JS message handler acts on.
 */
package com.pelmevex.gzbang.webview;

import android.app.Activity;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelmevex.gzbang.webview.interfaces.OnWebViewListener;

/**
 * Sets up a MyWebView and passes its page, progress, title, full-screen and prompt events on.
 */
public class WebViewHelper {

    /**
     * Handed to WebJSMessageHelper for each prompt, so handlers can finish it, show dialogs in it
     * or open screens from it.
     */
    private Activity activity;
    private OnWebViewListener onWebViewListener;

    public WebViewHelper(Activity activity, OnWebViewListener onWebViewListener) {
        this.activity = activity;
        this.onWebViewListener = onWebViewListener;
    }

    public void initWebView(MyWebView webView) {
        WebSettings settings = webView.getSettings();
        // The prompt-based bridge below depends on page scripts being able to run.
        settings.setJavaScriptEnabled(true);
        // Lets pages use localStorage and sessionStorage, which WebView leaves off by default.
        settings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called for every page load that finishes, not only the first.
                onWebViewListener.onPageFinish();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // 只处理页面本身的加载错误，图片等子资源失败不显示错误页
                if (request.isForMainFrame()) {
                    onWebViewListener.onWebViewReceivedError();
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                onWebViewListener.onWebViewProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                onWebViewListener.onReceivedTitle(title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The super call is skipped, so the listener alone decides how to show the
                // full-screen view and when to use the callback.
                onWebViewListener.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                onWebViewListener.onHideCustomView();
            }

            /**
             * The page calls window.prompt(msgType, JSON.stringify(data)): message is the message
             * type (NJCW_*) and defaultValue the JSON data. Every handler answers the prompt itself
             * (confirm or cancel), so true is returned and no system dialog is shown.
             */
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // The chosen handler must confirm or cancel result; until it does, the page's
                // prompt call stays blocked.
                WebJSMessageHelper.handlerJSMessage(activity, message, defaultValue, view, result);
                return true;
            }
        });
    }
}
