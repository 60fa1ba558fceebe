/*
 * Covers the Products tab and the result screen it opens. openTab starts MainActivity, switches to
 * page 1 and keeps the fragment's root and its A–Z brand ListView. The tests check the category
 * page's content, switch categories, jump with the side index, and follow taps to web pages,
 * search and ProductSearchResultActivity. tapBrand clicks a list row by its adapter position, and
 * assertStarted checks the started class plus pairs of extra name and expected ending.
 */
package com.pelmevex.gzbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmevex.gzbang.launcher.Host;
import com.pelmevex.gzbang.ui.home.SearchActivity;
import com.pelmevex.gzbang.ui.product.ProductHomeFragment;
import com.pelmevex.gzbang.ui.product.ProductSearchResultActivity;
import com.pelmevex.gzbang.ui.web.WebViewActivity;

import org.junit.Test;

/** The Products tab (page 1) and its filtered product results. */
public class ProductTest extends ScreenTest {

    private View page;
    private ListView brands;

    /** The Products tab as the bottom bar opens it, on its first category (肥料). */
    private void openTab() {
        tab(startMain(), 1);
        page = ProductHomeFragment.getInstance().getView();
        brands = page.findViewById(R.id.listView);
    }

    /** Scrolls the A–Z list to a row and taps it. */
    private void tapBrand(int position) {
        brands.setSelection(position);
        Host.idle(200);
        // A ListView's children are only its laid-out rows, so the child index is the position
        // minus the first visible one; for example, position 5 with row 3 first on screen is child
        // 2.
        brands.performItemClick(brands.getChildAt(position - brands.getFirstVisiblePosition()), position, position);
    }

    private static void assertStarted(Class<?> cls, String... extras) {
        Intent intent = started();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // extras go in pairs of name and expected ending, so i moves by 2; each value is matched
        // by its ending.
        for (int i = 0; i < extras.length; i += 2) {
            assertTrue(extras[i] + "=" + intent.getStringExtra(extras[i]), intent.getStringExtra(extras[i]).endsWith(extras[i + 1]));
        }
    }

    @Test
    public void categoryPageShowsServerItemsAndReloadsOnPull() throws Exception {
        openTab();
        ViewGroup hotBrands = page.findViewById(R.id.hot_brand_container);
        assertEquals(2, hotBrands.getChildCount());
        text(hotBrands, "丰沃");
        text(page.findViewById(R.id.hot_type_container), "水溶肥");
        text(page.findViewById(R.id.hot_product_container), "禾田 大量元素水溶肥");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_ad_view).getVisibility());
        assertEquals(1 + 9, brands.getCount());

        // The kept first hot brand lets the check after the pull confirm the container was
        // refilled, where 安禾 is now shown.
        View before = hotBrands.getChildAt(0);
        pull(page.findViewById(R.id.refresh_layout));
        assertNotSame(before, hotBrands.getChildAt(0));
        text(hotBrands, "安禾");

        // Scrolls past the first row so the index letters and their brands are laid out before
        // their texts are read.
        brands.setSelection(1);
        Host.idle(200);
        for (String shown : new String[]{"#", "9号农场", "A", "安禾", "F", "丰沃"}) {
            text(brands, shown);
        }
    }

    @Test
    public void categoryStripTapReloadsPageForThatCategory() {
        openTab();
        tap(page.findViewById(R.id.category_listView), "除草剂");
        Host.idle(1500);
        text(page.findViewById(R.id.hot_brand_container), "草清");
        text(page.findViewById(R.id.hot_type_container), "玉米田");
        text(page.findViewById(R.id.hot_product_container), "净田 烟嘧磺隆");
        // The brand list is rebuilt for the new category, with 1 + 3 rows in place of 1 + 9.
        assertEquals(1 + 3, brands.getCount());

        // A category with no recommended brands and no condition types shows none of the last one's.
        tap(page.findViewById(R.id.category_listView), "生长调节剂");
        Host.idle(1500);
        // Both containers are emptied, not left with the previous category's items.
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.hot_brand_container)).getChildCount());
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.hot_type_container)).getChildCount());
    }

    @Test
    public void sideBarLetterScrollsBrandListToItsFirstBrand() {
        openTab();
        View sideBar = page.findViewById(R.id.sidebar);
        // Index: #, 0, A, F, H, L, N, S, W, Z; "H" is the fifth of ten.
        float y = sideBar.getHeight() * 4.5f / 10;
        long t = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        Host.idle(300);
        // The list jumps so that its first visible row is position 4, the first H brand.
        assertEquals(4, brands.getFirstVisiblePosition());
        assertEquals("禾田", ((TextView) brands.getChildAt(0).findViewById(R.id.txt_car_brand)).getText().toString());
    }

    @Test
    public void pageItemsOpenTheirPagesAndResults() {
        openTab();
        tap(page.findViewById(R.id.hot_brand_container), "安禾");
        assertStarted(WebViewActivity.class, "URL", "/page/brand/1");
        tap(page.findViewById(R.id.hot_product_container), "安禾 硫酸钾复合肥45%");
        assertStarted(WebViewActivity.class, "URL", "/page/series/101");
        page.findViewById(R.id.ll_ad_view).performClick();
        assertStarted(WebViewActivity.class, "URL", "/page/ad/1");
        page.findViewById(R.id.ll_more_condition).performClick();
        assertStarted(WebViewActivity.class, "URL", "https://nz.farmservice.example/fertilizer/conditions");
        page.findViewById(R.id.home_top_search_bar).performClick();
        assertStarted(SearchActivity.class, "SEARCH_TYPE", "1");
        tap(page.findViewById(R.id.hot_type_container), "有机肥");
        // A condition tap passes the category, the condition value and its name as extras.
        assertStarted(ProductSearchResultActivity.class, "CATEGORY_ID", "1", "CONDITION_VALUE", "12", "CONDITION_NAME", "有机肥");
        // Position 3 is 丰沃 and starts a search with brand id 2.
        tapBrand(3);
        assertStarted(ProductSearchResultActivity.class, "CATEGORY_ID", "1", "BRAND_ID", "2", "BRAND_NAME", "丰沃");
    }

    @Test
    public void filteredResultsShowGridThatOpensSeriesOrEmptyView() {
        openTab();
        tap(page.findViewById(R.id.hot_type_container), "复合肥");
        // next builds and resumes the started activity; the idle lets its search land before the
        // grid is read.
        ProductSearchResultActivity result = next(ProductSearchResultActivity.class);
        Host.idle(1500);
        View grid = result.findViewById(R.id.series_container);
        text(result.findViewById(R.id.txt_condition_name), "复合肥");
        text(grid, "安禾/复合肥");
        text(grid, "¥ 150.0");
        text(grid, "禾田 大量元素水溶肥");

        // The tab's brand list can still be tapped while the result screen is open, so each
        // tapBrand starts a new result screen.
        tapBrand(3);
        result = next(ProductSearchResultActivity.class);
        Host.idle(1500);
        grid = result.findViewById(R.id.series_container);
        assertEquals(1, ((ViewGroup) grid).getChildCount());
        // A series with a price range shows it as its lowest and highest prices joined by a dash.
        text(grid, "¥ 60.0-80.0");
        tap(grid, "丰沃 生物有机肥");
        assertStarted(WebViewActivity.class, "URL", "https://nz.farmservice.example/fertilizer/series/102");

        tapBrand(5);
        result = next(ProductSearchResultActivity.class);
        Host.idle(1500);
        // Position 5's brand has no products, so the result screen shows its empty view in place
        // of the grid.
        text(result.findViewById(R.id.ll_empty), "暂无相关产品");
    }
}
