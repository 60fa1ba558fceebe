/*
 * Checks the dealer detail screen and the product, news and sales lists it opens, each reached by
 * tapping a named row on the dealer tab. started() takes the intent of each tap right after the
 * tap, and assertWeb checks that it targets WebViewActivity with the expected URL ending and
 * title. Two tests set a tall screen qualifier so that every section is laid out and its texts can
 * be collected without scrolling. Dealers with full and with empty data are both used.
 */
package com.pelmevex.gzbang.ui.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.launcher.Host;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.pelmevex.gzbang.ui.web.WebViewActivity;
import com.pelmevex.gzbang.webview.WebJumpPage;
import com.pelmevex.gzbang.webview.WebOpenPageHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class DealerScreensTest extends DealerAppTest {

    /** The intent the app started last, taken off the queue. */
    private static Intent started() {
        // Removes the intent from the shadow's queue, so each intent is read only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertWeb(Intent intent, String urlEnd, String title) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The URL is the failure message, so a mismatch shows the URL that was actually sent.
        assertTrue(intent.getStringExtra("URL"), intent.getStringExtra("URL").endsWith(urlEnd));
        assertEquals(title, intent.getStringExtra("TITLE"));
    }

    /**
     * The 3000dp height lets the banner, news, products and sales all lay out, so texts collects
     * every section.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    public void detailShowsDealerWithBannerNewsProductsAndSales() {
        DealerDetailActivity detail = openDetail(openDealerTab(), "中原农资综合门市");
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("中原农资综合门市", "地址: 郑州市中原区建设路88号", "0371-60000001",
                "肥料", "安禾安禾 硫酸钾复合肥45%202440kg/袋", "150元", "杀虫剂", "免费测土配方服务", "春耕复合肥到货", "刘经理", "陈师傅")));
        // This dealer has banners, so the banner container is shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void detailHidesEmptySections() {
        // This dealer has no banner, news, products or sales, so each section is GONE rather than
        // shown empty.
        DealerDetailActivity detail = openDetail(openDealerTab(), "洛龙沃土肥料店");
        assertEquals("洛龙沃土肥料店", ((TextView) detail.findViewById(R.id.tv_dealer_name)).getText().toString());
        for (int id : new int[]{R.id.banner_container, R.id.ll_news, R.id.ll_products, R.id.ll_sales}) {
            assertEquals(View.GONE, detail.findViewById(id).getVisibility());
        }
    }

    @Test
    public void detailLinksOpenDiallerScreensAndPages() {
        DealerDetailActivity detail = openDetail(openDealerTab(), "中原农资综合门市");
        detail.findViewById(R.id.ll_dealer_tel).performClick();
        assertEquals("tel:0371-60000001", started().getDataString());
        // screens and menus are paired by index; both the 更多 link and the product menu open the
        // product list. Every screen gets dealer id 1.
        Class<?>[] screens = {DealerProductListActivity.class, DealerProductListActivity.class, DealerNewsListActivity.class, DealerSalesListActivity.class};
        int[] menus = {R.id.txt_more_product, R.id.ll_menu_product, R.id.ll_menu_news, R.id.ll_menu_sales};
        for (int i = 0; i < menus.length; i++) {
            detail.findViewById(menus[i]).performClick();
            Intent intent = started();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals("1", intent.getStringExtra("DEALER_ID"));
        }
        detail.findViewById(R.id.ll_menu_feedback).performClick();
        assertWeb(started(), "dealer/zynz/aboutus.html", "店铺介绍");

        // The pager can keep neighbouring pages as children; only the child with a visible rect on
        // screen is clicked, so just the current banner opens its page.
        ViewGroup pager = findPager(detail.findViewById(R.id.banner_container));
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getGlobalVisibleRect(new Rect())) {
                pager.getChildAt(i).performClick();
            }
        }
        // The current banner opens its web page, with the banner's title.
        assertWeb(started(), "/page/banner/4", "门店开业酬宾");
        ((ViewGroup) detail.findViewById(R.id.ff_news_container)).getChildAt(0).performClick();
        // The first news item opens its own page, titled with the news headline.
        assertWeb(started(), "/page/dealer-news/3", "免费测土配方服务");
    }

    /**
     * Depth-first search that returns the first ViewPager found under view, or null when none
     * exists.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void failedDetailLoadToastsAndCloses() throws Exception {
        // A web page opens a dealer the server does not know.
        WebOpenPageHelper.openPage(startMain(), new JSONObject().put("pageName", WebJumpPage.OPEN_DEALER_PAGE).put("data", new JSONObject().put("id", 999)));
        // The server has no dealer 999, so the screen shows the server's message and finishes.
        DealerDetailActivity detail = next(DealerDetailActivity.class);
        Host.idle(1500);
        assertEquals("经销商不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    /**
     * The 1600dp height lets all three product-type sections lay out at once.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void productListShowsTypeSectionsOrEmptyView() {
        View page = openDealerTab();
        openDetail(page, "中原农资综合门市").findViewById(R.id.ll_menu_product).performClick();
        DealerProductListActivity products = next(DealerProductListActivity.class);
        Host.idle(1500);
        List<String> shown = texts(products.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("肥料", "安禾安禾 硫酸钾复合肥45%202440kg/袋", "150元",
                "杀虫剂", "绿卫绿卫 吡虫啉可湿性粉剂2024100g/袋", "杀菌剂")));

        // Opens a second detail screen from the same page. A dealer without products gets only the
        // title and the empty view.
        openDetail(page, "洛龙沃土肥料店").findViewById(R.id.ll_menu_product).performClick();
        DealerProductListActivity none = next(DealerProductListActivity.class);
        Host.idle(1500);
        assertEquals("[经销产品, 暂无数据]", texts(none.getWindow().getDecorView()).toString());
    }

    @Test
    public void newsListPagesAndOpensTappedNews() {
        openDetail(openDealerTab(), "历下丰收农资").findViewById(R.id.ll_menu_news).performClick();
        DealerNewsListActivity news = next(DealerNewsListActivity.class);
        Host.idle(1500);
        RecyclerView list = ((QuickRecyclerView) news.findViewById(R.id.quick_recycler_view)).getRecyclerView();
        // The first page holds 10 news items. After a failed load-more and a retry, the list
        // reaches 11 rows, 10 plus 1.
        assertEquals(10, rows(list));
        assertEquals("新年营业时间", texts(list.getChildAt(0)).get(0));
        server.failNext("loadDealerNews");
        list.scrollToPosition(10);
        retryLoadMore(list);
        assertTrue(Host.idleUntil(() -> rows(list) == 11, 5000));
        // row scrolls down to the 11th item before the tap.
        row(list, "复合肥团购报名").performClick();
        assertWeb(started(), "/page/dealer-news/7", "复合肥团购报名");
    }

    @Test
    public void salesListDialsTappedPerson() {
        openDetail(openDealerTab(), "中原农资综合门市").findViewById(R.id.ll_menu_sales).performClick();
        DealerSalesListActivity sales = next(DealerSalesListActivity.class);
        Host.idle(1500);
        // The window text is exactly the title, followed by a name and phone pair for each
        // salesperson.
        assertEquals("[销售团队, 刘经理, 13800000101, 陈师傅, 13800000102]", texts(sales.getWindow().getDecorView()).toString());
        ((ViewGroup) sales.findViewById(R.id.ff_sales_container)).getChildAt(1).performClick();
        // Child index 1 is the second salesperson, so their number is dialled.
        assertEquals("tel:13800000102", started().getDataString());
    }
}
