/*
 * Tests of WebViewActivity, the app's web page screen. Pages are opened from the Mine tab's about
 * entry, from a home banner, or through WebOpenPageHelper. The tests check the URL and the extra
 * headers of the first load, the progress bar and the page title, an immediate close for a "#"
 * link, the back key and the top-bar back, close and home buttons, the error view that covers the
 * page until a refresh event arrives, and the share button. main is kept after each start so a
 * test can also inspect the main screen behind the page.
 */
package com.pelmevex.gzbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mb.hylibrary.customview.banner.MyBanner;
import com.mb.hylibrary.util.RxBus;
import com.pelmevex.gzbang.constant.rxevent.OnRefreshWebViewEvent;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.ui.web.WebViewActivity;
import com.pelmevex.gzbang.webview.MyWebView;
import com.pelmevex.gzbang.webview.WebOpenPageHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

/** The web page screen: opening, history, top-bar buttons, errors and the share button (reload: WebBridgeTest). */
public class WebPageTest extends AppTest {
    /**
     * Set by every test that starts the main screen; the home-button test reads its pager after
     * leaving the page.
     */
    private MainActivity main;

    /** Mine tab → 关于我们. */
    private WebViewActivity openAbout() {
        main = startMain();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(4).performClick();
        main.findViewById(R.id.ll_user_about).performClick();
        return next(WebViewActivity.class);
    }

    private static String title(WebViewActivity web) {
        return ((TextView) web.findViewById(R.id.txt_main_title)).getText().toString();
    }

    @Test
    public void mineMenuLoadsPageWithHeadersThenShowsProgressAndPageTitle() {
        WebViewActivity web = openAbout();
        MyWebView webView = web.getWebView();
        ShadowWebView page = shadowOf(webView);
        assertEquals(WebUrl.My_AboutUs_Url, page.getLastLoadedUrl());
        Map<String, String> headers = page.getLastAdditionalHttpHeaders();
        assertEquals("android", headers.get("sysType"));
        assertEquals(MainApplication.APP_NAME, headers.get("appName"));
        // No user is saved in this test, so the userId header is sent empty.
        assertEquals("", headers.get("userId"));
        assertEquals("关于我们", title(web));

        ProgressBar progress = web.findViewById(R.id.progress_bar);
        page.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        page.getWebChromeClient().onProgressChanged(webView, 100);
        // The bar shows during loading with the current value (40) and hides once loading reaches
        // 100.
        assertEquals(View.GONE, progress.getVisibility());
        page.getWebChromeClient().onReceivedTitle(webView, "关于耕种帮");
        // The page's own title replaces the menu title.
        assertEquals("关于耕种帮", title(web));
    }

    @Test
    public void homeBannerOpensItsLinkUnderItsTitle() {
        main = startMain();
        MyBanner<?> banner = find(main.getWindow().getDecorView(), MyBanner.class);
        ViewPager pager = find(banner, ViewPager.class);
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page shown is the child whose left edge equals the pager's scroll offset and
            // whose width is not zero; if several match, the last one is kept.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX() && pager.getChildAt(i).getWidth() > 0) {
                shown = pager.getChildAt(i);
            }
        }
        shown.performClick();
        WebViewActivity web = next(WebViewActivity.class);
        String url = shadowOf(web.getWebView()).getLastLoadedUrl();
        // Any of the three banners may be the one showing, so the URL only has to match one of
        // them.
        assertTrue(url, url.matches(server.baseUrl() + "page/banner/[123]"));
        // The URL's last digit picks the expected title: "page/banner/2" gives n = 1, so the
        // second title is expected.
        int n = url.charAt(url.length() - 1) - '1';
        assertEquals(new String[]{"春耕农资团购", "科学用药讲堂", "乡村市场上新"}[n], title(web));
    }

    /**
     * A depth-first search that checks the view itself before its children, returns the first
     * match, and returns null when nothing in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void hashLinkClosesAtOnce() {
        main = startMain();
        WebOpenPageHelper.goWebPage(main, "活动", "#");
        // A "#" link has nothing to load, so the screen finishes as soon as it opens.
        assertTrue(next(WebViewActivity.class).isFinishing());
    }

    @Test
    public void backKeyStepsBackInPageThenCloses() {
        WebViewActivity web = openAbout();
        ShadowWebView page = shadowOf(web.getWebView());
        page.pushEntryToHistory(WebUrl.My_AboutUs_Url);
        // Two history entries let the first back press step back inside the page instead of
        // closing it.
        page.pushEntryToHistory(WebUrl.My_AboutUs_Url + "#team");
        pressBack(web);
        assertEquals(WebUrl.My_AboutUs_Url, web.getWebView().getUrl());
        assertFalse(web.isFinishing());
        // Once a step back has happened, the close button is shown.
        assertEquals(View.VISIBLE, web.findViewById(R.id.close_btn_top_bar).getVisibility());
        // With no earlier entry left, the second back press closes the screen.
        pressBack(web);
        assertTrue(web.isFinishing());
    }

    private static void pressBack(WebViewActivity web) {
        // The down and up events are sent as a pair, the way a real key press arrives.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void closeButtonClosesMidHistory() {
        WebViewActivity web = openAbout();
        shadowOf(web.getWebView()).pushEntryToHistory(WebUrl.My_AboutUs_Url);
        shadowOf(web.getWebView()).pushEntryToHistory(WebUrl.My_AboutUs_Url + "#team");
        web.findViewById(R.id.back_btn_top_bar).performClick();
        assertFalse(web.isFinishing());
        // The close button finishes the screen even though page history remains.
        web.findViewById(R.id.close_btn_top_bar).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void homeButtonReturnsToHomeTab() {
        WebViewActivity web = openAbout();
        ViewPager tabs = main.findViewById(R.id.viewpager);
        // openAbout left the main screen on tab 4, so the switch to tab 0 below is visible.
        assertEquals(4, tabs.getCurrentItem());
        web.findViewById(R.id.home_btn_top_bar).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP and SINGLE_TOP, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
        assertEquals(0, tabs.getCurrentItem());
    }

    @Test
    public void loadErrorCoversPageWithErrorView() {
        WebViewActivity web = openAbout();
        ViewGroup container = web.findViewById(R.id.web_container);
        // Records the child count so that the error view can be found as the child added after it.
        int before = container.getChildCount();
        shadowOf(web.getWebView()).getWebViewClient().onReceivedError(web.getWebView(), mainFrameRequest(), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        // The error view is added as one more child at the end, on top of the page.
        assertEquals(before + 1, container.getChildCount());
        View errorView = container.getChildAt(before);
        assertTrue(errorView.isShown());

        // Back online, a refresh reloads the page and uncovers it.
        RxBus.getDefault().post(new OnRefreshWebViewEvent());
        // The refresh removes the error view and brings back the earlier child count.
        assertEquals(before, container.getChildCount());
    }

    /**
     * Builds a request for the about page that is marked as coming from the main frame, so the
     * error applies to the whole page.
     */
    private static WebResourceRequest mainFrameRequest() {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(WebUrl.My_AboutUs_Url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void shareButtonOpensShareDialogAndSaysWeChatIsMissing() {
        main = startMain();
        // Opened with both extra flags set to true, the page's top-bar right button opens the
        // share dialog.
        WebOpenPageHelper.goWebPage(main, "春耕农资团购", server.baseUrl() + "page/banner/1", true, true);
        WebViewActivity web = next(WebViewActivity.class);
        web.findViewById(R.id.right_btn_top_bar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The share target button dismisses the dialog and shows a toast that the client app is
        // not installed.
        dialog.findViewById(R.id.ll_wx_timeline).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
