package com.pelmevex.gzbang.webview;

import android.webkit.WebView;

import com.pelmevex.gzbang.ui.base.BaseActivity;
import com.pelmevex.gzbang.webview.interfaces.OnWebViewListener;

/**
 * Base of the web screens. WebViewHelper reports the web view's events through the
 * OnWebViewListener callbacks; the ones a subclass may leave alone do nothing here.
 */
public abstract class BaseWebActivity extends BaseActivity implements OnWebViewListener {

    public abstract MyWebView getWebView();

    @Override
    public void onPageFinish() {

    }

    @Override
    public void onWebViewReceivedError() {

    }

    @Override
    public void onWebViewProgressChanged(WebView webView, int newProgress) {

    }
}
