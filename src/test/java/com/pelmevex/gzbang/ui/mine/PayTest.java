/*
 * Drives the membership and manufacturer purchase screens through Robolectric. Every test signs in
 * from the Mine tab and opens a pay screen, and most then tap buy. The tests check the screen
 * (toasts, the latest dialog, whether the activity finishes) as well as the orders the server
 * records. Alipay outcomes are set per test with PayTask.answerForTest, which covers a single
 * payV2 call. WeChat outcomes are posted on RxBus as WXPayCallbackEvent. buy waits until a new
 * order exists and the loading dialog has closed, so the assertions after it see a settled screen.
 */
package com.pelmevex.gzbang.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.mb.hylibrary.customview.dialog.LoadingDialog;
import com.mb.hylibrary.util.RxBus;
import com.pelmevex.gzbang.MainActivity;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.launcher.Host;
import com.pelmevex.gzbang.ui.web.WebViewActivity;
import com.pelmevex.gzbang.wxapi.WXManage;
import com.pelmevex.gzbang.wxapi.callback.WXPayCallbackEvent;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

/** Membership (Mine tab VIP panel) and manufacturer purchase (web page CREATE_ORDER) against the order server and the pay stand-ins. */
public class PayTest extends MineAppTest {

    /** The membership screen as the dealer opens it from the tab's VIP panel, its renewal card drawn. */
    private UserDealerPayActivity openMembership() {
        // Sign-in happens after the Mine tab is open. The wait on tv_dealer_level holds back the
        // tap on ll_dealer_info until the dealer level has been drawn.
        MainActivity main = openMine();
        signIn(main, DEALER_PHONE);
        waitFor(() -> text(main, R.id.tv_dealer_level).length() > 0);
        click(main, R.id.ll_dealer_info);
        UserDealerPayActivity pay = next(UserDealerPayActivity.class);
        // Returns once the renewal list has a first child. Until then card gives null, because
        // getChildAt(0) on an empty ViewGroup is null.
        waitFor(() -> card(pay, R.id.fl_level_xufei_condition) != null);
        return pay;
    }

    /**
     * First child of the ViewGroup whose id is list, or null while it has no children. An id
     * naming a view that is not a ViewGroup throws ClassCastException.
     */
    private static View card(Activity pay, int list) {
        return ((ViewGroup) pay.findViewById(list)).getChildAt(0);
    }

    /** Ticks the agreement, taps 立即购买 and waits until the screen has the order the server stored. */
    private JsonObject buy(Activity pay) {
        // The order stored before the tap. The wait below compares against it by content, so a
        // repeat buy in the same test waits for a new order instead of returning the earlier one.
        JsonObject before = server.lastOrder();
        // Ticks the agreement only while it is unselected, so later buy calls in one test don't
        // tap it a second time.
        if (!pay.findViewById(R.id.tv_check_agreement).isSelected()) {
            click(pay, R.id.tv_check_agreement);
        }
        click(pay, R.id.btn_buy);
        // Settles once the server's last order is new and no LoadingDialog is still showing. For
        // example, a second buy with WeChat waits past the first order until the next one is
        // stored.
        waitFor(() -> server.lastOrder() != null && !server.lastOrder().equals(before)
                && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing()));
        return server.lastOrder();
    }

    private static boolean successShown() {
        // Reads only the latest dialog, so once any other dialog has followed the success dialog
        // this gives false.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing()
                && "购买成功".equals(text(dialog.getWindow().getDecorView(), android.R.id.message));
    }

    @Test
    public void membershipShowsLevelsAndSelectsCard() {
        UserDealerPayActivity pay = openMembership();
        assertEquals("您当前的会员等级：2级", text(pay, R.id.txt_curr_level));
        assertEquals("有效期至2025-06-30", text(pay, R.id.txt_curr_enddate));
        assertEquals("2026-06-30", text(pay, R.id.txt_last_enddate));
        View renewal = card(pay, R.id.fl_level_xufei_condition);
        assertEquals("2级", text(renewal, R.id.txt_title));
        assertEquals("2000/", text(renewal, R.id.txt_price));
        assertEquals("产品数量：30", text(renewal, R.id.txt_number));
        renewal.performClick();

        click(pay, R.id.ll_vip_shengji);
        // The upgrade list is filled after the switch, so its first card is polled for instead of
        // read at once.
        waitFor(() -> card(pay, R.id.fl_level_update_condition) != null);
        View upgrade = card(pay, R.id.fl_level_update_condition);
        assertEquals("3级", text(upgrade, R.id.txt_title));
        assertEquals("5000", text(upgrade, R.id.txt_price));
        assertEquals("产品数量：100", text(upgrade, R.id.txt_number));
        assertFalse(upgrade.findViewById(R.id.tv_selected).isSelected());
        upgrade.performClick();
        // Read again through the list rather than through upgrade, so the check still holds if the
        // click redraws the cards.
        assertTrue(card(pay, R.id.fl_level_update_condition).findViewById(R.id.tv_selected).isSelected());

        assertTrue(pay.findViewById(R.id.check_alipay_box).isSelected());
    }

    @Test
    public void buyingNeedsTheTickedAgreementWhosePageOpens() {
        UserDealerPayActivity pay = openMembership();
        JsonObject before = server.lastOrder();
        // The agreement starts unticked, so buy only shows the toast. The 300 ms idle leaves time
        // for any order request to arrive before lastOrder is compared.
        click(pay, R.id.btn_buy);
        assertEquals("请先阅读并勾选会员服务协议", ShadowToast.getTextOfLatestToast());
        Host.idle(300);
        assertEquals(before, server.lastOrder());
        click(pay, R.id.btn_read_xieyi);
        // Only the end of the URL extra is checked, so the server base address from
        // gzbang.server.url can vary.
        Intent agreement = started();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("URL").endsWith("/app/serviceAgreement"));
    }

    @Test
    public void alipayUnpaidLeavesOrderUnpaidAndUnsynced() {
        UserDealerPayActivity pay = openMembership();
        // No answerForTest before this buy, so payV2 answers 6001 and the order stays unpaid.
        JsonObject order = buy(pay);
        assertEquals("dealer", order.get("Kind").getAsString());
        assertEquals("2", order.get("ItemId").getAsString());
        // The card shows 2000 and the stored Amount reads 2000.0. PaymentType is 3 with Alipay
        // selected, while the WeChat test below gets 4.
        assertEquals("2000.0", order.get("Amount").getAsString());
        assertEquals("3", order.get("PaymentType").getAsString());
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        Host.idle(300);
        assertFalse(successShown());
        assertEquals("unpaid", server.orderState(order.get("OrderId").getAsString()));
        assertFalse(server.syncedOrders().contains(order.get("OrderId").getAsString()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void alipayPaidShowsSuccessSyncsAndCloses() {
        UserDealerPayActivity pay = openMembership();
        // Set before buy, because the answer is used by the next payV2 call only and then goes
        // back to 6001.
        PayTask.answerForTest("9000");
        String orderId = buy(pay).get("OrderId").getAsString();
        waitFor(PayTest::successShown);
        assertTrue(ShadowToast.showedToast("支付成功"));
        waitFor(() -> server.syncedOrders().contains(orderId));
        confirm();
        assertTrue(pay.isFinishing());
    }

    /**
     * Pays with Alipay while the server fails the status sync: the success dialog shows and no error
     * reaches RxJava's global handler, which ends the app on a device.
     */
    private void payWhileStatusSyncFails(Activity pay) {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Errors that reach RxJava's global handler are collected in crashes rather than handled
        // the default way, so the final assertion sees them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        PayTask.answerForTest("9000");
        // Makes the sync that follows the 9000 answer the call that fails.
        server.failNext("syncPayStatus");
        buy(pay);
        waitFor(PayTest::successShown);
        // A second of looper time and real time lets the failed sync finish before crashes is
        // checked. List.of() equals any empty list.
        Host.idle(1000);
        assertEquals(List.of(), crashes);
    }

    @Test
    public void failedStatusSyncAfterPaymentIsIgnored() {
        payWhileStatusSyncFails(openMembership());
    }

    @Test
    public void missingWeChatCountsAsCancelled() {
        UserDealerPayActivity pay = openMembership();
        // isWxAppInstalled is not shadowed here. The order is still created with PaymentType 4,
        // but the payment ends as cancelled with the not-installed toast and nothing is synced.
        click(pay, R.id.ll_pay_weixin);
        JsonObject order = buy(pay);
        assertEquals("4", order.get("PaymentType").getAsString());
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("未安装微信客户端"));
        assertFalse(successShown());
        assertFalse(server.syncedOrders().contains(order.get("OrderId").getAsString()));
    }

    /** WeChat as if installed, for the one test below only (it never is here), so that its answers can come back. */
    @Implements(WXManage.class)
    public static class ShadowWeChatInstalled {
        @Implementation
        protected boolean isWxAppInstalled() {
            return true;
        }
    }

    @Test
    @Config(shadows = ShadowWeChatInstalled.class)
    public void weChatAnswerReachesItsCallback() {
        UserDealerPayActivity pay = openMembership();
        click(pay, R.id.ll_pay_weixin);
        // A second tap before WeChat answers: its answer is reported once, and a later answer with no
        // payment waiting reaches nobody.
        buy(pay);
        buy(pay);
        // Clears the toasts from the two buys, so the count covers only the answers to the posted
        // events.
        ShadowToast.reset();
        RxBus.getDefault().post(new WXPayCallbackEvent(-2));
        RxBus.getDefault().post(new WXPayCallbackEvent(-2));
        assertEquals(1, ShadowToast.shownToastCount());
        String orderId = null;
        // One new order per code: -2 expects 支付已取消, -1 expects 支付失败, and 0 expects no toast but
        // the success dialog.
        for (int code : new int[]{-2, -1, 0}) {
            orderId = buy(pay).get("OrderId").getAsString();
            ShadowToast.reset();
            RxBus.getDefault().post(new WXPayCallbackEvent(code));
            assertEquals(code == -2 ? "支付已取消" : code == -1 ? "支付失败" : null, ShadowToast.getTextOfLatestToast());
            assertEquals(code == 0, successShown());
        }
        // A final copy for the lambda. After the loop it holds the order answered with 0, which
        // the server must sync.
        String paid = orderId;
        waitFor(() -> server.syncedOrders().contains(paid));
    }

    /** The purchase screen as the manufacturer page (Mine → 厂家管理) opens it: prompt("NJCW_OPEN_PAGE", {CREATE_ORDER, data}). */
    private UserManufacturerPayActivity openFromPage(String phone, String data) {
        MainActivity main = openMine();
        signIn(main, phone);
        click(main, R.id.ll_user_manufacturer);
        WebView page = next(WebViewActivity.class).getWebView();
        // Calls onJsPrompt directly, as a prompt() from the page would. The default value is a
        // JSON object with pageName CREATE_ORDER and data inserted unquoted, so data must itself
        // be JSON. The receiver ignores the reply.
        shadowOf(page).getWebChromeClient().onJsPrompt(page, page.getUrl(), "NJCW_OPEN_PAGE",
                "{\"pageName\":\"CREATE_ORDER\",\"data\":" + data + "}", new JsPromptResult(r -> { }));
        return next(UserManufacturerPayActivity.class);
    }

    @Test
    public void manufacturerPurchaseShowsWhatPagePassedAndOrdersIt() {
        UserManufacturerPayActivity pay = openFromPage("13700000021",
                "{\"manufacturerId\":\"7\",\"type\":\"1\",\"seriesId\":\"301\",\"productType\":\"2\",\"amount\":\"199\"}");
        assertEquals("代理商报价", text(pay, R.id.tv_type_name));
        assertEquals("¥ 199元", text(pay, R.id.txt_order_price));
        JsonObject order = buy(pay);
        assertEquals("manufacturer", order.get("Kind").getAsString());
        assertEquals("7", order.get("OwnerId").getAsString());
        assertEquals("301", order.get("ItemId").getAsString());
        // The Amount here is stored as 199, without the .0 that the membership order gets.
        assertEquals("199", order.get("Amount").getAsString());
        assertEquals("unpaid", order.get("State").getAsString());
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(successShown());
        assertFalse(server.syncedOrders().contains(order.get("OrderId").getAsString()));
    }

    @Test
    public void manufacturerFailedStatusSyncAfterPaymentIsIgnored() {
        payWhileStatusSyncFails(openFromPage("13700000023",
                "{\"manufacturerId\":\"8\",\"type\":\"1\",\"seriesId\":\"301\",\"productType\":\"2\",\"amount\":\"199\"}"));
    }

    @Test
    public void manufacturerPurchaseWithoutIdCloses() {
        // An empty manufacturerId makes the screen show the toast and finish without any buy.
        UserManufacturerPayActivity pay = openFromPage("13700000022", "{\"manufacturerId\":\"\",\"type\":\"2\",\"amount\":\"99\"}");
        assertEquals("厂商参数缺失，请重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }
}
