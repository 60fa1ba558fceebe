/*
 * Drives the dealer tab's list page: ordering and paging, the three sort buttons, the area and
 * type filters with their label chips, the search bar and each row's buttons. total reads the
 * result-count banner. firstRow reads the first text of the list's first laid-out child, which in
 * these rows is the dealer name. Every test starts from openDealerTab, whose first row is 中原农资综合门市
 * at a distance of 0m.
 */
package com.pelmevex.gzbang.ui.dealer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.launcher.Host;
import com.pelmevex.gzbang.ui.home.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class DealerHomeTest extends DealerAppTest {

    private static String total(View page) {
        return ((TextView) page.findViewById(R.id.btn_total_result)).getText().toString();
    }

    private static String firstRow(View page) {
        // getChildAt(0) is the first laid-out child, not adapter position 0. This matches the
        // first row only while the list is scrolled to the top, as it is after each reload.
        return texts(list(page).getChildAt(0)).get(0);
    }

    @Test
    public void tabListsNearestDealersFirstAndScrollingLoadsTheNextPage() {
        View page = openDealerTab();
        assertArrayEquals(LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // Checks the first row's full visible text in order: name, type, address, distance label
        // and value, and its three buttons.
        assertEquals("[中原农资综合门市, 综合, 郑州市中原区建设路88号, 距离, 0m, 店铺资讯, 询价, 电话]", texts(list(page).getChildAt(0)).toString());
        assertEquals("共10条信息符合条件", total(page));

        // The next loadDealers call fails, so the first load-more attempt errors and retryLoadMore
        // must start it again. The list then reaches 12 rows, the first page's 10 plus 2, and the
        // banner changes from 10 to 12.
        server.failNext("loadDealers");
        list(page).scrollToPosition(10);
        retryLoadMore(list(page));
        assertTrue(Host.idleUntil(() -> rows(list(page)) == 12, 5000));
        assertEquals("共12条信息符合条件", total(page));
        // row fails the test if the dealer from the second page never shows.
        row(list(page), "市南海丰农业服务社");
    }

    @Test
    public void sortButtonsReloadInTheirOrder() {
        View page = openDealerTab();
        // Each sort button reloads the list; the 1500 ms idle covers the reload. Nearby brings
        // back the same first row as the opening page.
        page.findViewById(R.id.txt_sort_recommend).performClick();
        Host.idle(1500);
        assertEquals("历下丰收农资", firstRow(page));
        page.findViewById(R.id.txt_sort_hot).performClick();
        Host.idle(1500);
        assertEquals("庐阳惠农服务站", firstRow(page));
        page.findViewById(R.id.txt_sort_nearby).performClick();
        Host.idle(1500);
        assertEquals("中原农资综合门市", firstRow(page));
    }

    @Test
    public void areaPickedFromProvinceAndCityFiltersListAndIsRemembered() throws Exception {
        View page = openDealerTab();
        View area = page.findViewById(R.id.ll_city);
        // On the first run the provinces are still being cached: the first tap opens an empty panel.
        area.performClick();
        // Tapping the result banner leaves the open panel before the next tap on the area button.
        page.findViewById(R.id.btn_total_result).performClick();
        Host.idle(500);
        area.performClick();
        pick("河南省");
        pick("周口市");
        // 周口市 has no areas in this data, so no third picker opens and the latest dialog is the
        // city picker, now closed.
        assertFalse("a city without areas opens no area picker", ShadowAlertDialog.getLatestAlertDialog().isShowing());
        page.findViewById(R.id.btn_total_result).performClick();
        Host.idle(500);
        area.performClick();
        pick("河南省");
        pick("郑州市");
        pick("金水区");
        Host.idle(1500);
        // Only one dealer lies in 金水区, and the choice appears as a single chip.
        assertEquals("共1条信息符合条件", total(page));
        assertEquals("金水绿卫农药店", firstRow(page));
        assertEquals("[金水区]", texts(page.findViewById(R.id.ll_checked_label)).toString());

        // After clearSingletons, a fresh openDealerTab must still show the 金水区 filter and its
        // chip, so the choice outlives the cleared objects.
        clearSingletons();
        View again = openDealerTab();
        assertEquals("金水绿卫农药店", firstRow(again));
        ViewGroup chips = again.findViewById(R.id.ll_checked_label);
        assertEquals("[金水区]", texts(chips).toString());
        // Closing the chip drops the filter and reloads, bringing back all 10 results and leaving
        // no chips.
        chips.getChildAt(0).findViewById(R.id.btn_close).performClick();
        Host.idle(1500);
        assertEquals("共10条信息符合条件", total(again));
        assertEquals(0, chips.getChildCount());
    }

    @Test
    public void typeGridFiltersByDealerType() {
        View page = openDealerTab();
        ((ViewGroup) page.findViewById(R.id.condition_bar)).getChildAt(3).performClick();
        // The fourth condition-bar entry opens the type grid, whose options are listed with 不限
        // first.
        Host.idle(100);
        View grid = page.findViewById(R.id.fl_condition);
        assertEquals("[不限, 综合经销商, 农药店, 肥料店]", texts(grid).toString());
        Host.findText(grid, "农药店").performClick();
        Host.idle(1500);
        // Four dealers are pesticide shops, and 金水绿卫农药店 comes first.
        assertEquals("共4条信息符合条件", total(page));
        assertEquals("金水绿卫农药店", firstRow(page));
        assertEquals("[农药店]", texts(page.findViewById(R.id.ll_checked_label)).toString());
    }

    @Test
    public void searchBarOpensDealerSearch() {
        View page = openDealerTab();
        page.findViewById(R.id.home_top_search_bar).performClick();
        // peek leaves the intent on the queue, so next(SearchActivity.class) can still take it
        // afterwards.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("3", intent.getStringExtra("SEARCH_TYPE"));
        next(SearchActivity.class);
    }

    @Test
    public void rowOpensDetailAskPriceAndDialler() {
        View page = openDealerTab();
        View row = row(list(page), "中原农资综合门市");
        row.findViewById(R.id.txt_call).performClick();
        // getNextStartedActivity takes the dial intent off the queue, so the next next() call sees
        // the ask-price start.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0371-60000001", dial.getDataString());
        row.findViewById(R.id.txt_enquiry).performClick();
        // Both the inquiry button and the row itself pass the row's dealer id, 1, as a string
        // extra.
        assertEquals("1", next(DealerAskPriceActivity.class).getIntent().getStringExtra("DEALER_ID"));
        row.performClick();
        assertEquals("1", next(DealerDetailActivity.class).getIntent().getStringExtra("DEALER_ID"));
    }
}
