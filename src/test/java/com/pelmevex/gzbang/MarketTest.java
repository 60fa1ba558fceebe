/*
 * Exercises the Market tab of MainActivity. openMarket starts the activity, taps the third
 * bottom-bar item and waits until the total label reports 10 results. Each test then pages,
 * filters, searches or logs in, and checks the list and the label. waitForTotal polls the label
 * for up to five seconds and then asserts, so a timeout fails with the label's actual text. tap
 * finds shown text and taps its nearest clickable ancestor, and startedIntent pops the next
 * started activity.
 */
package com.pelmevex.gzbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.gzbang.launcher.Host;
import com.pelmevex.gzbang.ui.market.MarketHomeFragment;
import com.pelmevex.gzbang.ui.mine.EditUserInfoActivity;
import com.pelmevex.gzbang.ui.mine.SignUpActivity;
import com.pelmevex.gzbang.ui.web.WebViewActivity;
import com.mb.hylibrary.components.quickrecyclerview.QuickGridView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The Market tab (page 2): village list, city and condition filters, keyword search, publish. */
public class MarketTest extends AppTest {

    /**
     * Both are set by openMarket. page is read after the tab switch, because
     * MarketHomeFragment.getInstance() only has a view once the tab is shown. AppTest clears that
     * singleton after each test.
     */
    private MainActivity main;
    private View page;

    private void openMarket() {
        main = startMain();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        page = MarketHomeFragment.getInstance().getView();
        waitForTotal(10);
    }

    private void waitForTotal(int n) {
        // The expected text is built from n; for example, n = 2 gives 共2条信息符合条件. The result of
        // idleUntil is ignored, so the assertEquals that follows is what reports a mismatch.
        String text = "共" + n + "条信息符合条件";
        Host.idleUntil(() -> text.contentEquals(((TextView) page.findViewById(R.id.btn_total_result)).getText()), 5000);
        assertEquals(text, ((TextView) page.findViewById(R.id.btn_total_result)).getText().toString());
    }

    private List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        // The idle lets pending loads and layout settle before the visible texts are collected.
        Host.idle(100);
        Host.visibleTexts(page.findViewById(id), out);
        return out;
    }

    /** Taps the shown text's row: the nearest view that has a click listener. */
    private void tap(int containerId, String text) {
        Host.idle(100);
        View view = Host.findText(page.findViewById(containerId), text);
        assertNotNull(text + " not shown", view);
        tapClickable(view);
    }

    private Intent startedIntent() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listShowsVillagesLoadsNextPageAndOpensDetail() {
        openMarket();
        // containsAll does not depend on order; it only checks that titles and tags of the first
        // page are among the visible texts.
        assertTrue(texts(R.id.result_recycler_view).containsAll(List.of("大棚黄瓜批发", "出售金银花干货", "蔬菜", "7天有效期")));

        RecyclerView grid = ((QuickGridView) page.findViewById(R.id.result_recycler_view)).getRecyclerView();
        // The same fail-then-retry path as the home feed: the retried page adds one village, and
        // the total goes from 10 to 11.
        server.failNext("loadVillageList");
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        retryLoadMore(grid);
        waitForTotal(11);

        grid.scrollToPosition(0);
        Host.idle(200);
        // The first grid item opens its village detail page in WebViewActivity, titled with the
        // item's name.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = startedIntent();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("URL").endsWith("app/village/4"));
        assertEquals("大棚黄瓜批发", intent.getStringExtra("TITLE"));
    }

    @Test
    public void pickedCityFiltersListAndItsLabelRemovesIt() {
        openMarket();
        page.findViewById(R.id.ll_city).performClick();
        // The city list loads asynchronously, so the test waits for a known city before reading
        // the index.
        Host.idleUntil(() -> Host.findText(page.findViewById(R.id.city_view), "济南市") != null, 5000);
        // Index letters come before the cities under them; only the first six entries are
        // compared.
        assertEquals(List.of("H", "合肥市", "J", "济南市", "L", "洛阳市"), texts(R.id.listView).subList(0, 6));
        assertEquals("H", ((TextView) page.findViewById(R.id.mSuspensionBar)).getText().toString());

        // Picking a city narrows the total to 2 and adds one removable label with the city name.
        tap(R.id.city_view, "济南市");
        waitForTotal(2);
        assertEquals(List.of("济南市"), texts(R.id.ll_checked_label));
        assertTrue(texts(R.id.result_recycler_view).containsAll(List.of("出售二手旋耕机", "出售黄河大鲤鱼")));
        View row = Host.findText(page.findViewById(R.id.listView), "济南市");
        // The check mark belongs to the city row's parent. row is kept so the same view can be
        // checked again after the filter is removed.
        assertTrue(((View) row.getParent()).findViewById(R.id.img_checked).isSelected());

        // Closing the label drops the city filter: the total returns to 10, the label bar empties
        // and the row's check mark is cleared.
        page.findViewById(R.id.ll_checked_label).findViewById(R.id.btn_close).performClick();
        waitForTotal(10);
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.ll_checked_label)).getChildCount());
        assertFalse(((View) row.getParent()).findViewById(R.id.img_checked).isSelected());
    }

    @Test
    public void typeValidityAndSpeciesChoicesFilterList() {
        openMarket();
        page.findViewById(R.id.ll_type).performClick();
        // Each condition button refills the same fl_condition panel with its own choices.
        assertEquals(List.of("不限", "出售", "求购"), texts(R.id.fl_condition));
        tap(R.id.fl_condition, "出售");
        // Filters add up across the panels: 10 results become 7 after the type, 3 after validity
        // and 2 after species.
        waitForTotal(7);

        page.findViewById(R.id.ll_validity_type).performClick();
        assertEquals(List.of("不限", "7天", "15天"), texts(R.id.fl_condition));
        tap(R.id.fl_condition, "7天");
        waitForTotal(3);

        page.findViewById(R.id.ll_species).performClick();
        tap(R.id.fl_condition, "蔬菜");
        waitForTotal(2);
        assertEquals(List.of("出售", "7天", "蔬菜"), texts(R.id.ll_checked_label));
        // Tapping the total label closes the condition panel and leaves the filtered list on view.
        page.findViewById(R.id.btn_total_result).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.condition_dialog).getVisibility());
        assertTrue(texts(R.id.result_recycler_view).containsAll(List.of("大棚黄瓜批发", "出售有机菠菜")));
    }

    @Test
    public void softKeyboardSearchKeyFiltersByKeyword() {
        openMarket();
        EditText box = page.findViewById(R.id.txt_search_suggest);
        box.setText("黄瓜");
        // Sends the keyboard's search action to the field as the soft keyboard would; the keyword
        // alone leaves one match.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForTotal(1);
        assertTrue(texts(R.id.result_recycler_view).contains("大棚黄瓜批发"));
    }

    @Test
    public void publishFollowsLoginAndLogoutAndOpensPublishPage() {
        openMarket();
        View publish = page.findViewById(R.id.ll_publish);
        // The publish button is hidden while no user is logged in.
        assertEquals(View.GONE, publish.getVisibility());

        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(4).performClick();
        // Page 4 of the bottom bar holds the login entry, which opens SignUpActivity.
        main.findViewById(R.id.txt_login).performClick();
        SignUpActivity signUp = next(SignUpActivity.class);
        // The agreement box is ticked before the phone number is entered and a code is requested.
        signUp.findViewById(R.id.checkbox_agreement).performClick();
        ((EditText) signUp.findViewById(R.id.edit_phone)).setText("13800000001");
        signUp.findViewById(R.id.btnSendCode).performClick();
        // The server keeps the last code it sent for each phone; the test waits for it and types
        // it back.
        Host.idleUntil(() -> server.lastSmsCode("13800000001") != null, 5000);
        ((EditText) signUp.findViewById(R.id.edit_code)).setText(server.lastSmsCode("13800000001"));
        signUp.findViewById(R.id.btn_login).performClick();
        // Login ends when SignUpActivity finishes. The publish button on the already-created
        // market page then shows, so the login state reaches that page without a reload.
        Host.idleUntil(signUp::isFinishing, 5000);
        assertEquals(View.VISIBLE, publish.getVisibility());

        publish.performClick();
        Intent intent = startedIntent();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("URL").endsWith("app/villagePublish"));
        assertEquals("发布", intent.getStringExtra("TITLE"));

        main.findViewById(R.id.ll_user_setting).performClick();
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        edit.findViewById(R.id.txt_sign_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The short idle lets the sign-out reach the market page before publish is checked hidden
        // again.
        Host.idle(100);
        assertEquals(View.GONE, publish.getVisibility());
    }
}
