/*
 * Tests the Mine tab itself: how a stored user is refreshed from the server and shown, the
 * anonymous display, SMS login and its input checks, and the menu. Signed out, some menu items
 * open web pages and others send the user to SignUpActivity. The menu also changes between a
 * dealer and a plain user, and logout clears everything. Some tests seed CurrentUserRepository
 * before openMine so the tab starts signed in; others log in through the form with signIn.
 */
package com.pelmevex.gzbang.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.pelmevex.gzbang.MainActivity;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.launcher.Host;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.pelmevex.gzbang.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineTabTest extends MineAppTest {
    @Test
    public void openingTabSyncsStoredUserAndShowsDealerPanel() {
        // The stored name is old; the tab must end up showing the server's name, which proves the
        // tab opening resynced the user.
        UserInfoBean stored = new UserInfoBean();
        stored.userId = "10001";
        stored.userName = "旧昵称";
        stored.isDealer = 1;
        stored.dealerId = 1;
        CurrentUserRepository.saveUserBean(app(), stored);
        MainActivity main = openMine();
        // Dealer level and server name both arrive with the refresh, so the test waits for both
        // before reading the other fields.
        waitFor(() -> text(main, R.id.tv_dealer_level).length() > 0 && text(main, R.id.txt_user_name).equals("中原农资店主"));
        // The phone is shown with its middle four digits masked.
        assertEquals("138****0001", text(main, R.id.txt_user_phone));
        assertEquals("VIP：2级", text(main, R.id.tv_dealer_level));
        assertEquals("可报价产品数量：30", text(main, R.id.tv_dealer_number));
        assertEquals("会员有效期：2025-06-30", text(main, R.id.tv_dealer_enddate));
        assertTrue(shown(main, R.id.ll_dealer_info));
        assertEquals("耕种帮 V1.1.0", text(main, R.id.tv_version));
        waitFor(() -> showsAvatar(main, "avatar2"));
    }

    @Test
    public void userWithoutNameIsAnonymous() {
        // Only an id and a masked phone are stored. Without a name, the tab shows 匿名用户 and the
        // stored phone.
        UserInfoBean stored = new UserInfoBean();
        stored.userId = "99999";
        stored.newPN = "139****9999";
        CurrentUserRepository.saveUserBean(app(), stored);
        MainActivity main = openMine();
        Host.idle(1000);
        assertEquals("匿名用户", text(main, R.id.txt_user_name));
        assertEquals("139****9999", text(main, R.id.txt_user_phone));
    }

    @Test
    public void loginBySmsCodeStoresUserAndRedrawsTab() {
        MainActivity main = openMine();
        assertTrue(shown(main, R.id.txt_login));
        signIn(main, DEALER_PHONE);
        // After login, the stored id is that of DEALER_PHONE's account in the server's data.
        assertEquals("10001", CurrentUserRepository.getCurrentUserId(app()));
        waitFor(() -> text(main, R.id.txt_user_name).equals("中原农资店主") && !shown(main, R.id.txt_login));
    }

    @Test
    public void loginChecksTellTheUser() {
        MainActivity main = openMine();
        main.findViewById(R.id.txt_login).performClick();
        SignUpActivity signUp = next(SignUpActivity.class);
        // The checks run in order: the agreement on login, the phone on sending a code, then the
        // code on login.
        click(signUp, R.id.btn_login);
        assertEquals("请先阅读并同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        click(signUp, R.id.checkbox_agreement);
        click(signUp, R.id.btnSendCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        field(signUp, R.id.edit_phone).setText("13700000007");
        click(signUp, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        field(signUp, R.id.edit_code).setText("0000");
        click(signUp, R.id.btn_login);
        // The server rejects 0000, so the form stays open and no user is stored; the current id
        // reads as an empty string.
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signUp.isFinishing());
        assertEquals("", CurrentUserRepository.getCurrentUserId(app()));
    }

    @Test
    public void menuOpensPagesAndSendsUserItemsToLogin() {
        MainActivity main = openMine();
        // open, titles and paths are paired by index; each tap starts WebViewActivity with that
        // title and a URL ending in that path.
        int[] open = {R.id.ll_market, R.id.ll_user_feedback, R.id.ll_user_privacy, R.id.ll_user_agreement, R.id.ll_user_hotline, R.id.ll_user_about};
        String[] titles = {"乡村市场", "意见反馈", "隐私政策", "用户协议", "联系我们", "关于我们"};
        String[] paths = {"app/user/village", "suggest/submit", "app/Privacy-policy", "info/disclaimer.html", "info/contact.html", "about"};
        for (int i = 0; i < open.length; i++) {
            click(main, open[i]);
            Intent web = started();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("TITLE"));
            assertTrue(web.getStringExtra("URL").endsWith("/" + paths[i]));
        }
        // While signed out, these items open SignUpActivity instead of their screens.
        for (int id : new int[]{R.id.ll_news, R.id.ll_product, R.id.ll_dealer, R.id.ll_user_manufacturer, R.id.ll_user_setting}) {
            click(main, id);
            assertEquals(SignUpActivity.class.getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void menuFollowsUserKind() {
        MainActivity main = openMine();
        signIn(main, DEALER_PHONE);
        // A dealer sees the store entry, not the dealer application entry.
        waitFor(() -> shown(main, R.id.ll_user_store));
        assertFalse(shown(main, R.id.ll_user_dealer));
        click(main, R.id.ll_user_store);
        // The quotation list URL carries the dealer's phone number.
        assertTrue(started().getStringExtra("URL").endsWith("DealerQuotationList.aspx?phoneNumber=" + DEALER_PHONE));
        click(main, R.id.ll_news);
        assertEquals("收藏资讯", started().getStringExtra("TITLE"));

        // Logs out and signs in as a non-dealer, so the menu swaps to the application entry and
        // the dealer panel hides.
        click(main, R.id.iv_logout);
        confirm();
        signIn(main, "13700000008");
        waitFor(() -> shown(main, R.id.ll_user_dealer));
        assertFalse(shown(main, R.id.ll_user_store));
        assertFalse(shown(main, R.id.ll_dealer_info));
        click(main, R.id.ll_user_dealer);
        Intent apply = started();
        assertEquals("经销商申请", apply.getStringExtra("TITLE"));
        assertTrue(apply.getStringExtra("URL").endsWith("DealerSys/App/DealerApply.aspx"));
    }

    @Test
    public void logoutClearsUserAndRedraws() {
        MainActivity main = openMine();
        signIn(main, DEALER_PHONE);
        waitFor(() -> text(main, R.id.tv_dealer_level).length() > 0);
        click(main, R.id.iv_logout);
        // The confirmation dialog's message is read from the standard android.R.id.message view.
        assertEquals("您确定要退出登录吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        confirm();
        // After logout, the stored user is cleared and the tab returns to its signed-out layout:
        // login shown, name empty, and dealer panel, logout and publish hidden.
        assertNull(CurrentUserRepository.getUserBean(app()));
        assertTrue(shown(main, R.id.txt_login));
        assertEquals("", text(main, R.id.txt_user_name));
        assertFalse(shown(main, R.id.ll_dealer_info));
        assertFalse(shown(main, R.id.iv_logout));
        assertFalse(shown(main, R.id.ll_publish));
    }
}
