/*
 * Shows one page in a MyWebView that it builds in code and inserts into web_container, under a top
 * bar with back, home and close buttons and an optional share button. The intent extras TITLE,
 * URL, SHOW_TITLE, SHOW_SHARE and SCROLL_BAR_ENABLE set it up. init reads them, builds the bar and
 * then the web view, and loads the URL with headers from HeadersHelper. A load error covers the
 * page with a blank view, and an OnRefreshWebViewEvent on RxBus removes that view and reloads. A
 * full-screen view from the page, such as video, moves into video_container in landscape. Back
 * handling closes that view first, then steps through web history, then finishes.
 */
package com.pelmevex.gzbang.ui.web;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelmevex.gzbang.MainActivity;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.constant.rxevent.OnRefreshWebViewEvent;
import com.pelmevex.gzbang.helper.HeadersHelper;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.pelmevex.gzbang.webview.BaseWebActivity;
import com.pelmevex.gzbang.webview.MyWebView;
import com.pelmevex.gzbang.webview.WebViewHelper;
import com.pelmevex.gzbang.wxapi.WXShareHelper;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.NetWorkUtil;
import com.mb.hylibrary.util.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class WebViewActivity extends BaseWebActivity implements View.OnClickListener{
    private TextView titleTextView;
    private ImageView backBtn;
    private TextView rightBtn;
    private ImageView topHomeBtn;
    private ImageView topCloseBtn;

    protected View topBar;
    /**
     * Built in initWebView, not taken from the layout. It stays null if init finishes early, which
     * is why the lifecycle methods check it.
     */
    MyWebView webView;

    protected String title;
    protected String url;

    private ProgressBar progressBar;

    private WebViewHelper webViewHelper;
    private boolean showTitle = true;
    private boolean showShare = false;

    private RelativeLayout webContainer;
    private View errorView;
    /**
     * Must be set before initWebView, which applies it to both scroll bars.
     */
    boolean scrollBarEnable;

    protected FrameLayout webVideoContainer;
    protected LinearLayout rootLl;
    /**
     * Non-null only while the page's full-screen view is shown. back() and onShowCustomView treat
     * it as the flag for that state.
     */
    protected View mWebCustomView;
    protected WebChromeClient.CustomViewCallback mCustomViewCallback;
    private Subscription eventSb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    protected void init(){
        setContentView(R.layout.activity_webview);
        handlerIntent();
        // An empty URL or "#" finishes the activity before any view is wired up, so everything
        // after this line may assume url holds a real value.
        if (TextUtils.isEmpty(url) || url.equals("#")) {
            finish();
            return;
        }
        scrollBarEnable = getIntent().getBooleanExtra("SCROLL_BAR_ENABLE", true);
        initTopBar();
        initWebView();
        // This has to come after initTopBar, because that is where titleTextView is found.
        if (!showTitle){
            titleTextView.setVisibility(View.GONE);
        }
        // These are found only here. The custom-view callbacks use them, so those callbacks assume
        // init completed.
        rootLl = findViewById(R.id.ll_root);
        webVideoContainer =  findViewById(R.id.video_container);

        webView.loadUrl(url, HeadersHelper.getHeaderData(this));

        // The load has already started. The dialog's only button finishes the activity.
        if (!NetWorkUtil.IsNetWorkEnable(this)) {
            showNetErrorDialog();
        }

        initObserverableEvent();
    }

    protected void handlerIntent() {
        Intent intent = getIntent();
        title = intent.getStringExtra("TITLE");
        url = intent.getStringExtra("URL");
        showTitle = intent.getBooleanExtra("SHOW_TITLE", true);
        showShare = intent.getBooleanExtra("SHOW_SHARE", false);
    }

    private void initObserverableEvent() {
        // Any OnRefreshWebViewEvent posted anywhere in the app drops the error view and reloads
        // the original url with freshly built headers, not the page the user navigated to.
        eventSb = RxBus.getDefault().toObserverable(OnRefreshWebViewEvent.class).subscribe(new Action1<OnRefreshWebViewEvent>() {
            @Override
            public void call(OnRefreshWebViewEvent onRefreshWebViewEvent) {
                webContainer.removeView(errorView);
                webView.loadUrl(url, HeadersHelper.getHeaderData( WebViewActivity.this));
            }
        });
    }

    void showNetErrorDialog(){
        String title = getString(R.string.network_unavailable);
        // The dialog is skipped while the activity is finishing, because it would attach to a
        // window that is going away.
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null){
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public MyWebView getWebView() {
        return webView;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops later refresh events from reaching the views of a destroyed
        // activity.
        if (eventSb != null && !eventSb.isUnsubscribed()) {
            eventSb.unsubscribe();
        }
        try {
            // The web view is detached from its container before destroy. Any exception during
            // teardown is only printed.
            if (webView != null) {
                if (webContainer != null) {
                    webContainer.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTopBar(){
        topBar=findViewById(R.id.top_bar);
        backBtn=findViewById(R.id.back_btn_top_bar);
        topHomeBtn=findViewById(R.id.home_btn_top_bar);
        titleTextView=findViewById(R.id.txt_main_title);
        rightBtn = findViewById(R.id.right_btn_top_bar);
        topCloseBtn= findViewById(R.id.close_btn_top_bar);

        // rightBtn has no case in onClick, so its listener here does nothing unless showShare
        // replaces it below.
        backBtn.setOnClickListener(this);
        topHomeBtn.setOnClickListener(this);
        topCloseBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)){
            titleTextView.setText(title);
        } else {
            titleTextView.setText("");
        }

        // The share icon is set as the left compound drawable with its intrinsic size, and the
        // text is cleared. The dialog reads title and url when clicked, so it uses the latest page
        // title.
        if (showShare) {
            rightBtn.setText("");
            rightBtn.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.nav_more_3);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            rightBtn.setCompoundDrawables(drawable, null, null, null);
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WXShareHelper.showShareDialog(WebViewActivity.this, title, "分享", url);
                }
            });
        }
    }



    /**
     * Inserting at index 0 keeps the web view beneath the container's other children, including
     * the error view added later. webViewHelper configures it only after it is attached.
     */
    void initWebView(){
        webView = new MyWebView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webViewHelper = new WebViewHelper(this,this);
        progressBar = findViewById(R.id.progress_bar);
        webContainer = findViewById(R.id.web_container);
        webContainer.addView(webView,0);
        webViewHelper.initWebView(webView);

        webView.setVerticalScrollBarEnabled(scrollBarEnable);
        webView.setHorizontalScrollBarEnabled(scrollBarEnable);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back_btn_top_bar:
                back();
                break;
            case R.id.home_btn_top_bar:
                homeEvent();
                break;
            case R.id.close_btn_top_bar:
                finish();
                break;
            default:
                break;
        }
    }



    /**
     * The page's title replaces the intent title and is kept in this.title for sharing. A null
     * title becomes "".
     */
    @Override
    public void onReceivedTitle(String title) {
        if (title == null){
            title = "";
        }
        this.title = title;
        titleTextView.setText(title);
    }

    @Override
    public void onWebViewReceivedError() {
        super.onWebViewReceivedError();
        showErrorView();
    }

    void showErrorView(){
        webContainer.removeView(errorView);
        errorView = View.inflate(this,R.layout.common_blank_view,null);
        errorView.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        errorView.setLayoutParams(layoutParams);
        // Added last, so it covers the web view. It replaces an earlier error view and goes when a
        // refresh event reloads the page.
        webContainer.addView(errorView);
    }

    /**
     * At 100 the bar is hidden. Any lower value shows it again and updates it, so every new load
     * brings the bar back.
     */
    @Override
    public void onWebViewProgressChanged(WebView view, int newProgress) {
        super.onWebViewProgressChanged(view, newProgress);
        LogUtil.d("onWebViewProgressChanged:", String.valueOf(newProgress));
        if (progressBar != null){
            if (newProgress == 100){
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE){
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
        }
    }

    /**
     * Back is taken on key up and always consumed, so the system default never closes the activity
     * directly. back() decides instead.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity forward and clears the
     * activities above it, this one included. Navigation item 0 is then selected.
     */
    protected void homeEvent() {
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        PageJumpHelper.jumpToNavigationBarItem(0);
    }

    /**
     * The order is full-screen view first, then web history, then finishing. After a history step
     * the close button appears, so the user can leave in one tap.
     */
    protected void back() {
        if (mWebCustomView != null) {
            onHideCustomView();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
                topCloseBtn.setVisibility(View.VISIBLE);
            } else { //webview不能在后退的情况下关闭当前页面
                finish();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home arrow takes the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            back();
            return false;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * topBar is set only by initTopBar. If init ended early it is null, and the check skips it.
     */
    public void hideTitleBar() {
        LogUtil.d("hideTitleBar");
        if (topBar != null) {
            topBar.setVisibility(View.GONE);
        }
    }

    /**
     * A second full-screen view that arrives while one is showing is refused by calling its
     * callback at once. Otherwise the page layout is hidden behind the video container and
     * landscape is requested.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (mWebCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }

        mWebCustomView = view;
        webVideoContainer.setVisibility(View.VISIBLE);
        webVideoContainer.addView(mWebCustomView);
        mCustomViewCallback = callback;
        rootLl.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * The root layout is made visible even when no custom view exists. The rest runs only if one
     * is showing: its callback is told it was hidden, the flag field is cleared and portrait is
     * requested again.
     */
    @Override
    public void onHideCustomView() {
        rootLl.setVisibility(View.VISIBLE);
        if (mWebCustomView == null) {
            return;
        }
        mWebCustomView.setVisibility(View.GONE);
        webVideoContainer.setVisibility(View.GONE);
        webVideoContainer.removeView(mWebCustomView);
        mCustomViewCallback.onCustomViewHidden();
        mWebCustomView = null;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Landscape switches the window to full screen and portrait switches it back. This
            // matches the orientations requested by the custom-view methods.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
