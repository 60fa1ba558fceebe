/*
 * Tests of the messages that a web page sends to the app through its JavaScript prompt, with the
 * message type as the prompt text and a JSON argument as the default value. Before each test a
 * user with id 10001 is saved, the Mine tab's manufacturer entry is opened, and the
 * WebViewActivity together with its WebChromeClient is kept; after each test the user is cleared
 * again. prompt calls onJsPrompt directly, runs the main looper, and reports whether the result
 * was cancelled, confirmed without a value, or confirmed with a value.
 */
package com.pelmevex.gzbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;

import com.mb.hylibrary.customview.dialog.LoadingDialog;
import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.launcher.Host;
import com.pelmevex.gzbang.ui.dealer.DealerDetailActivity;
import com.pelmevex.gzbang.ui.mine.UserManufacturerPayActivity;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.pelmevex.gzbang.ui.web.WebViewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Page → app messages, sent as the manufacturer page (Mine → 厂家管理) would: prompt(msgType, JSON). */
public class WebBridgeTest extends AppTest {
    /**
     * The page screen opened in setup, which every test sends its messages to.
     */
    private WebViewActivity web;
    private WebChromeClient chrome;

    @Before
    public void openManufacturerPage() {
        // The user is saved before the main screen starts, so the page and the NJCW_GET_USER_INFO
        // answer see a logged-in user with id 10001.
        UserInfoBean user = new UserInfoBean();
        user.userId = "10001";
        CurrentUserRepository.saveUserBean(RuntimeEnvironment.getApplication(), user);
        MainActivity main = startMain();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(4).performClick();
        main.findViewById(R.id.ll_user_manufacturer).performClick();
        web = next(WebViewActivity.class);
        chrome = shadowOf(web.getWebView()).getWebChromeClient();
    }

    @After
    public void logOut() {
        CurrentUserRepository.saveUserBean(RuntimeEnvironment.getApplication(), null);
    }

    /** What the page's prompt gets back: "cancel", "confirm", the confirmed value, or null if never answered. */
    private String prompt(String msgType, String json) {
        // A one-element array, because the lambda can only write to an effectively final holder.
        String[] answer = {null};
        // The receiver runs when the result completes: a confirm without a value leaves a null
        // string result and is reported as "confirm", while a confirm with a value reports that
        // value.
        JsPromptResult result = new JsPromptResult(r -> answer[0] = ((JsPromptResult) r).getStringResult() == null
                ? "confirm" : ((JsPromptResult) r).getStringResult());
        // onJsPrompt must return true, so that the screen claims every prompt it is sent,
        // including unknown ones.
        assertTrue(chrome.onJsPrompt(web.getWebView(), web.getWebView().getUrl(), msgType, json, result));
        // Runs work that the handler posted to the main thread so that the answer has arrived
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancellation is checked first; if the result was neither cancelled nor confirmed,
        // answer[0] is still null.
        return shadowOf(result).wasCancelled() ? "cancel" : answer[0];
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void closeWindowClosesPage() {
        assertEquals("confirm", prompt("NJCW_CLOSE_WINDOW", "{}"));
        assertTrue(web.isFinishing());
    }

    @Test
    public void loadingMessagesShowAndHideLoadingDialog() {
        // Loading messages carry an empty argument rather than JSON.
        assertEquals("confirm", prompt("NJCW_OPEN_LOADING", ""));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        assertEquals("confirm", prompt("NJCW_CLOSE_LOADING", ""));
        assertFalse(loading.isShowing());
    }

    @Test
    public void hideTitleBarHidesTopBar() {
        assertEquals("confirm", prompt("NJCW_HIDE_TITLE_BAR", ""));
        assertEquals(View.GONE, web.findViewById(R.id.top_bar).getVisibility());
    }

    @Test
    public void openImageShowsItFullScreenUntilTapped() {
        assertEquals("confirm", prompt("NJCW_OPEN_IMAGE", "{\"url\":\"" + server.baseUrl() + "img/bn1.png\"}"));
        Dialog viewer = ShadowDialog.getLatestDialog();
        // The viewer dialog's content view holds a ViewPager as its first child.
        ViewPager pager = (ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());
        // Tapping the only page dismisses the viewer.
        pager.getChildAt(0).performClick();
        assertFalse(viewer.isShowing());
    }

    @Test
    public void openImageListShowsAllFromGivenIndex() {
        String urls = "[\"" + server.baseUrl() + "img/bn1.png\",\"" + server.baseUrl() + "img/bn2.png\"]";
        // With index 1 the viewer opens on the second of the two images.
        assertEquals("confirm", prompt("NJCW_OPEN_IMAGE_LIST", "{\"urls\":" + urls + ",\"index\":1}"));
        ViewPager pager = (ViewPager) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void openPageOpensWebAndDealerScreensElseToasts() {
        String url = server.baseUrl() + "page/news/1";
        assertEquals("confirm", prompt("NJCW_OPEN_PAGE",
                "{\"pageName\":\"WEB_PAGE\",\"data\":{\"title\":\"资讯\",\"url\":\"" + url + "\",\"statusBarStyle\":1}}"));
        WebViewActivity opened = next(WebViewActivity.class);
        assertEquals(url, shadowOf(opened.getWebView()).getLastLoadedUrl());
        // The opened page hides its native title.
        assertEquals(View.GONE, opened.findViewById(R.id.txt_main_title).getVisibility());

        // The numeric id 1 from the JSON reaches the dealer screen as the string extra "1".
        assertEquals("confirm", prompt("NJCW_OPEN_PAGE", "{\"pageName\":\"DEALER_DETAIL\",\"data\":{\"id\":1}}"));
        Intent dealer = nextStarted();
        assertEquals(DealerDetailActivity.class.getName(), dealer.getComponent().getClassName());
        assertEquals("1", dealer.getStringExtra("DEALER_ID"));

        // An unsupported pageName is still confirmed but only shows a toast.
        assertEquals("confirm", prompt("NJCW_OPEN_PAGE", "{\"pageName\":\"CAR_NEWS\",\"data\":{}}"));
        assertEquals("暂不支持打开该页面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderPaidFromPageReloadsPage() {
        // Remembers the page's address so the reload can be checked against it afterwards.
        String pageUrl = web.getWebView().getUrl();
        assertEquals("confirm", prompt("NJCW_OPEN_PAGE", "{\"pageName\":\"CREATE_ORDER\",\"data\":{\"manufacturerId\":\"3\",\"type\":\"1\","
                + "\"seriesId\":\"101\",\"productType\":\"1\",\"amount\":\"199\"}}"));
        UserManufacturerPayActivity pay = next(UserManufacturerPayActivity.class);
        // The amount 199 from the message appears as the order price.
        assertEquals("¥ 199元", ((TextView) pay.findViewById(R.id.txt_order_price)).getText().toString());
        // Moves the page on to a new history entry, so the address can only return to pageUrl if
        // the page is reloaded after payment.
        shadowOf(web.getWebView()).pushEntryToHistory(pageUrl + "&page=2");
        // The agreement is ticked before the buy tap.
        pay.findViewById(R.id.tv_check_agreement).performClick();
        // The payment SDK is given a canned answer before the buy tap.
        PayTask.answerForTest("9000");
        pay.findViewById(R.id.btn_buy).performClick();
        // Waits up to 5000 ms for the payment result dialog; its positive button closes the order
        // screen.
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pay.isFinishing());
        assertEquals(pageUrl, web.getWebView().getUrl());
    }

    @Test
    public void getUserInfoAnswersSessionOfLoggedInUser() throws Exception {
        JSONObject session = new JSONObject(prompt("NJCW_GET_USER_INFO", ""));
        assertEquals("10001", session.getString("userId"));
        assertEquals("android", session.getString("sysType"));
        // The session names the logged-in user, the platform and the app's API address.
        assertEquals(WebUrl.getApiUrl(), session.getString("domain"));
    }

    @Test
    public void shareOpensShareDialogAndSaysWeChatIsMissing() {
        assertEquals("confirm", prompt("NJCW_SHARE", "{\"title\":\"复合肥\",\"desc\":\"好肥料\"}"));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The share target button dismisses the dialog and shows a toast that the client app is
        // not installed.
        share.findViewById(R.id.ll_wx_session).performClick();
        assertFalse(share.isShowing());
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void netStateAnswersWhetherOnline() {
        assertEquals("true", prompt("NJCW_NET_STATE", ""));
        ConnectivityManager cm = (ConnectivityManager) web.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same message answers "false".
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("false", prompt("NJCW_NET_STATE", ""));
    }

    @Test
    public void unknownMessageIsCancelled() {
        assertEquals("cancel", prompt("NJCW_SCAN_CODE", "{}"));
    }
}
