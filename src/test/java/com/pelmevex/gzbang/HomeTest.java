/*
 * Drives the Home tab of MainActivity end to end under Robolectric. Each test starts the main
 * activity, then reads or taps the header banner, category sections, feed tabs and category chips.
 * It checks the screen against the server's data, or checks the intent the app starts. The helpers
 * find the feed's RecyclerView inside the QuickRecyclerView, count its data rows, scroll a row
 * into place before tapping it, and assert that a WebViewActivity was started with a given URL
 * ending and title.
 */
package com.pelmevex.gzbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.pelmevex.gzbang.launcher.Host;
import com.pelmevex.gzbang.ui.product.ProductHomeFragment;
import com.pelmevex.gzbang.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Home tab (page 0): header, feeds and category jumps. */
public class HomeTest extends ScreenTest {

    /**
     * Set at the start of every test; quick(), list() and rows() all read it, so they fail if
     * called before startMain.
     */
    private MainActivity main;

    private QuickRecyclerView quick() {
        return main.findViewById(R.id.quick_recycler_view);
    }

    private RecyclerView list() {
        return quick().getRecyclerView();
    }

    /** Scrolls the feed to a row and taps it. */
    private void tapRow(int position) {
        // Scrolling only queues a layout pass. The idle lets that pass run, so the holder exists
        // before findViewHolderForAdapterPosition, which gives null for rows that are not laid
        // out.
        list().scrollToPosition(position);
        Host.idle(200);
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private int rows() {
        // Counts the adapter's data list rather than getItemCount, so header and load-more rows
        // are left out.
        return ((BaseQuickAdapter<?, ?>) list().getAdapter()).getData().size();
    }

    private static void assertWeb(String url, String title) {
        // started() takes the intent off the queue, so each assertWeb checks a new start. Only the
        // URL's ending is compared, which lets one check cover both paths and full addresses; the
        // URL itself is the failure message.
        Intent intent = started();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("URL"), intent.getStringExtra("URL").endsWith(url));
        assertEquals(title, intent.getStringExtra("TITLE"));
    }

    @Test
    public void headerShowsBannerAndSectionsAndReloadsOnPull() throws Exception {
        main = startMain();
        View root = quick();
        ViewGroup banner = main.findViewById(R.id.banner_container);
        // The banner container's first child holds a group whose first child is the pager; three
        // pages are expected.
        ViewPager pages = (ViewPager) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        for (String title : new String[]{"热门肥料品牌", "快速找杀虫剂产品", "新登记杀菌剂产品", "查看所有除草剂", "丰果 芸苔素内酯"}) {
            text(root, title);
        }
        ViewGroup regulator = main.findViewById(R.id.include_tiaojie);
        // The regulator section hides its ad row, while the fertilizer section shows one.
        assertEquals(View.GONE, regulator.findViewById(R.id.ll_ad_view).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.include_feiliao).findViewById(R.id.ll_ad_view).getVisibility());

        // The first banner view is kept so that, after the pull, a different instance shows the
        // header was rebuilt and not merely redrawn.
        View before = banner.getChildAt(0);
        pull(quick().getSwipeRefreshLayout());
        assertNotSame(before, banner.getChildAt(0));
        text(root, "热门肥料品牌");
    }

    @Test
    public void headerItemsOpenTheirPagesAndMoreOpensProductsTab() {
        main = startMain();
        ViewGroup banner = main.findViewById(R.id.banner_container);
        ViewGroup pages = (ViewGroup) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        assertWeb("/page/banner/2", "科学用药讲堂");
        View fertilizer = main.findViewById(R.id.include_feiliao);
        tap(fertilizer, "安禾 硫酸钾复合肥45%");
        assertWeb("/page/series/101", "安禾 硫酸钾复合肥45%");
        tap(fertilizer, "安禾");
        assertWeb("/page/brand/1", "安禾");
        tap(fertilizer, "复合肥");
        assertWeb("/page/conditions/11", "复合肥");
        fertilizer.findViewById(R.id.ll_ad_view).performClick();
        // The ad's page is expected to carry an empty title, not a missing one.
        assertWeb("/page/ad/1", "");
        tap(fertilizer, "9号 玉米专用复合肥");
        assertWeb("https://nz.farmservice.example/fertilizer/series/104", "9号 玉米专用复合肥");

        tap(main.findViewById(R.id.include_shachong), "查看所有杀虫剂");
        // Tapping the see-all row switches the pager to page 1 and loads that tab; the idle lets
        // the load finish before its text is read.
        Host.idle(1500);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        text(ProductHomeFragment.getInstance().getView(), "蚜虫");
    }

    @Test
    public void feedTabsLoadPagesRefreshAndOpenNewsPage() throws Exception {
        main = startMain();
        assertEquals(6, rows());
        list().scrollToPosition(1);
        Host.idle(200);
        text(list(), "春季小麦追肥要点");
        list().scrollToPosition(0);
        main.findViewById(R.id.ll_village_news_tab).performClick();
        Host.idle(1500);
        assertEquals(10, rows());
        main.findViewById(R.id.ll_zhq_tab).performClick();
        Host.idle(1500);
        assertEquals(10, rows());
        // failNext makes the next loadThread request fail. Scrolling to the end then shows the
        // failed load-more row, which retryLoadMore waits for and taps; the retry appends one row,
        // taking the count from 10 to 11.
        server.failNext("loadThread");
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        retryLoadMore(list());
        Host.idleUntil(() -> rows() == 11, 3000);
        assertEquals(11, rows());
        text(list(), "油菜开花前要注意什么");
        list().scrollToPosition(0);
        Host.idle(200);
        // A pull reloads the first page and drops the appended one, so the count goes from 11 back
        // to 10.
        pull(quick().getSwipeRefreshLayout());
        assertEquals(10, rows());

        main.findViewById(R.id.ll_hot_news_tab).performClick();
        Host.idle(1500);
        // The scroll brings the footer's more link on screen before it is tapped.
        list().scrollToPosition(7);
        Host.idle(200);
        tap(list(), "查看更多资讯");
        assertWeb("https://nz.farmservice.example/news", "全部资讯");
    }

    @Test
    public void feedItemsOpenTheirPages() {
        main = startMain();
        tapRow(1);
        assertWeb("/page/news/1", "春季小麦追肥要点");
        list().scrollToPosition(0);
        main.findViewById(R.id.ll_village_news_tab).performClick();
        Host.idle(1500);
        tapRow(1);
        assertWeb("https://nz.farmservice.example/app/village/4", "大棚黄瓜批发");
        list().scrollToPosition(0);
        main.findViewById(R.id.ll_zhq_tab).performClick();
        Host.idle(1500);
        tapRow(1);
        assertWeb("/page/thread/t4", "晒晒今年的苹果收成");
    }

    @Test
    public void categoryChipsScrollOrSwitchFeedAndMorePopupOpensProducts() {
        main = startMain();
        ViewGroup chips = main.findViewById(R.id.fl_categorys);
        // Tapping a chip for a product section scrolls the list so that section's top sits at y =
        // 180 on screen, within one pixel.
        tap(chips, "杀菌剂");
        int[] at = new int[2];
        main.findViewById(R.id.include_shajun).getLocationOnScreen(at);
        assertEquals(180, at[1], 1);
        list().scrollToPosition(0);
        Host.idle(200);
        tap(chips, "看买卖");
        Host.idle(1500);
        // A feed chip switches the feed tab instead of scrolling; the selected tab is recognised
        // by its label's 18 text size.
        assertEquals(18, ((TextView) main.findViewById(R.id.txt_village_news)).getTextSize(), 0.1);
        list().scrollToPosition(1);
        Host.idle(200);
        text(list(), "大棚黄瓜批发");

        list().scrollToPosition(0);
        Host.idle(200);
        main.findViewById(R.id.img_more).performClick();
        // Robolectric records the latest popup, so its content can be searched without a real
        // window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView(), "杀菌剂");
        Host.idle(1500);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        text(ProductHomeFragment.getInstance().getView(), "白粉病");
    }
}
