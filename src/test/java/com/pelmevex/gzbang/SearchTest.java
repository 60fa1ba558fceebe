/*
 * Robolectric tests that drive the search screen and the search results screen. openSearch starts
 * the main screen and taps its search bar, search types a key and fires the keyboard's search
 * action, and results checks the intent that search started before building the results screen
 * from that same intent. reopen builds a fresh search screen with the first screen's intent and
 * waits until the stored history has been drawn. The history test also hooks RxJava to record
 * every subscriber of the history repository's observables, so it can check that each one ended.
 */
package com.pelmevex.gzbang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pelmevex.gzbang.launcher.Host;
import com.pelmevex.gzbang.repository.SearchHistoryRepository;
import com.pelmevex.gzbang.ui.dealer.DealerAskPriceActivity;
import com.pelmevex.gzbang.ui.dealer.DealerDetailActivity;
import com.pelmevex.gzbang.ui.home.SearchActivity;
import com.pelmevex.gzbang.ui.home.SearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.plugins.RxJavaHooks;

/** The search screen (history) and the search results. */
public class SearchTest extends ScreenTest {

    /** The search screen as the Home tab's search bar opens it. */
    private SearchActivity openSearch() {
        MainActivity main = startMain();
        main.findViewById(R.id.ll_search_bar).performClick();
        SearchActivity search = next(SearchActivity.class);
        // Pauses before returning so the screen's first history load has run; the first test
        // relies on this when it checks the empty-history view straight away.
        Host.idle(500);
        return search;
    }

    /** Types the key and presses the soft keyboard's search key. */
    private static void search(SearchActivity search, String key) {
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText(key);
        // The text is set first so that the editor-action handler reads this key when the search
        // action fires.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The search screen opened again (as from the search bar), once its stored history shows. */
    private static SearchActivity reopen(Intent intent, int keys) {
        // setup() takes the new screen through create, start and resume, so it loads its stored
        // history just as the first screen did.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ViewGroup history = search.findViewById(R.id.history_container);
        // For zero keys an empty container alone is not enough, because the container is also
        // empty before loading finishes; the no-history view must be visible as well. Times out
        // after 3000 ms.
        Host.idleUntil(() -> history.getChildCount() == keys
                && (keys > 0 || search.findViewById(R.id.no_history).getVisibility() == View.VISIBLE), 3000);
        return search;
    }

    /**
     * Each history row becomes the bracketed list of its visible texts, and rows are joined by
     * spaces; rows 肥 and 绿卫 give "[肥] [绿卫]", and no rows give "" once trimmed.
     */
    private static String historyKeys(SearchActivity search) {
        StringBuilder keys = new StringBuilder();
        ViewGroup history = search.findViewById(R.id.history_container);
        for (int i = 0; i < history.getChildCount(); i++) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            Host.visibleTexts(history.getChildAt(i), texts);
            keys.append(texts).append(' ');
        }
        return keys.toString().trim();
    }

    private SearchResultActivity results(String key, String type) {
        Intent intent = started();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(key, intent.getStringExtra("SEARCH_KEY"));
        assertEquals(type, intent.getStringExtra("SEARCH_TYPE"));
        // The results screen is built from the exact intent that search sent, so it sees the key
        // and type the assertions above just checked.
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        Host.idle(1500);
        return result;
    }

    @Test
    public void searchKeyIsStoredAndAHistoryTapSearchesIt() {
        SearchActivity search = openSearch();
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_history).getVisibility());
        search(search, "绿卫");
        // Type "0" is what a search started from the Home search bar carries.
        results("绿卫", "0");

        // Exactly one history row is expected: the key that was just searched.
        SearchActivity again = reopen(search.getIntent(), 1);
        tap(again.findViewById(R.id.history_container), "绿卫");
        results("绿卫", "0");
        // The cancel text is tapped anywhere in the window, and that tap must finish the screen.
        tap(again.getWindow().getDecorView(), "取消");
        assertTrue(again.isFinishing());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void historyKeepsOneEntryPerKeyNewestFirstAndClearEmptiesIt() {
        // Every history read, write and clear ends its background work (and frees its thread) once done.
        List<Subscriber<?>> work = new CopyOnWriteArrayList<>();
        // Only OnSubscribe classes whose name starts with the repository's class name, which
        // includes its nested and anonymous classes, are wrapped; every other observable passes
        // through unchanged. The wrapper records the subscriber before handing it on.
        RxJavaHooks.setOnObservableStart((observable, onSubscribe) -> !onSubscribe.getClass().getName().startsWith(SearchHistoryRepository.class.getName())
                ? onSubscribe : (Observable.OnSubscribe<Object>) subscriber -> {
                    work.add(subscriber);
                    onSubscribe.call(subscriber);
                });
        SearchActivity search = openSearch();
        // 肥 is searched twice, so the history should keep one entry for it, moved to the front as
        // the newest: 肥, 绿卫, 肥 gives "[肥] [绿卫]".
        for (String key : new String[]{"肥", "绿卫", "肥"}) {
            search(search, key);
            // started() is called to take each search's results intent so that it does not linger
            // for the next step.
            started();
            Host.idle(300);
        }
        SearchActivity again = reopen(search.getIntent(), 2);
        assertEquals("[肥] [绿卫]", historyKeys(again));

        again.findViewById(R.id.img_clear_history).performClick();
        // The rows are gone at once after the tap, before any idling.
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.history_container)).getChildCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.no_history).getVisibility());
        // Lets the clear finish before the reopened screen reads the stored history.
        Host.idle(300);
        assertEquals("", historyKeys(reopen(search.getIntent(), 0)));
        // Seven subscriptions match one per history read (three screen openings), one per write
        // (three searches) and one for the clear.
        assertEquals(7, work.size());
        for (Subscriber<?> subscriber : work) {
            assertTrue(subscriber.isUnsubscribed());
        }
    }

    @Test
    public void resultsClosedWhileLoadingTakeTheirLoadingDialogAlong() {
        search(openSearch(), "肥");
        // Not yet drawn: the main thread has not run, so the reply has not landed.
        ActivityController<SearchResultActivity> result = Robolectric.buildActivity(SearchResultActivity.class, started()).create().start().resume();
        // The dialog is taken before the main thread has run, while the results request is still
        // pending.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Destroying the screen mid-load must also dismiss its loading dialog.
        result.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // Lets the late reply arrive after destruction, so any handling of it runs while this test
        // is still going.
        Host.idle(1500);
    }

    @Test
    public void emptyKeyShowsHintAndSearchesNothing() {
        SearchActivity search = openSearch();
        search(search, "");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        // An empty key must not start any screen.
        assertNull(started());
    }

    @Test
    public void resultsShowSeriesDealersAndNewsThatOpenTheirPages() {
        SearchActivity search = openSearch();
        search(search, "肥");
        SearchResultActivity result = results("肥", "0");
        // Only the sections with results are shown: the fertilizer section is visible and the pest
        // section is hidden.
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_feiliao).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll_shachong).getVisibility());
        View dealers = result.findViewById(R.id.ff_dealer_container);
        text(dealers, "洛阳市洛龙区开元大道6号");

        tap(result.findViewById(R.id.ff_feiliao_container), "丰沃 生物有机肥");
        assertEquals("https://nz.farmservice.example/fertilizer/series/102", started().getStringExtra("URL"));
        tap(dealers, "洛龙沃土肥料店");
        Intent intent = started();
        assertEquals(DealerDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The dealer's id arrives as the string extra "3".
        assertEquals("3", intent.getStringExtra("DEALER_ID"));
        tap(dealers, "询价");
        intent = started();
        assertEquals(DealerAskPriceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("DEALER_ID"));
        tap(dealers, "电话");
        intent = started();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // The phone tap only prepares a dial intent with a tel: URI; nothing is called.
        assertTrue(intent.getData().toString().startsWith("tel:"));
        tap(result.findViewById(R.id.ff_news_container), "有机肥与化肥如何配合使用");
        assertTrue(started().getStringExtra("URL").endsWith("/page/news/4"));
    }

    @Test
    public void dealerTabSearchShowsOnlyDealers() {
        // Sets SEARCH_TYPE "3" directly on the intent rather than going through the search bar,
        // and results expects the same type passed on.
        Intent intent = new Intent(startMain(), SearchActivity.class).putExtra("SEARCH_TYPE", "3");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        search(search, "肥");
        SearchResultActivity result = results("肥", "3");
        text(result.findViewById(R.id.ll_dealer), "洛龙沃土肥料店");
        for (int id : new int[]{R.id.ff_feiliao_container, R.id.ff_shachong_container, R.id.ff_shajun_container,
                R.id.ff_chucao_container, R.id.ff_shengzhang_container, R.id.ff_news_container}) {
            // Each check is on the container's parent, so the whole section wrapper has to be
            // hidden, not only its list.
            assertEquals(View.GONE, ((View) result.findViewById(id).getParent()).getVisibility());
        }
    }

    @Test
    public void failedSearchToastsServerMessageAndCloses() {
        SearchActivity search = openSearch();
        // Two spaces get past the screen's empty-key check (unlike "" above), so the request goes
        // out and the server's message is what the user sees before the screen closes.
        search(search, "  ");
        SearchResultActivity result = results("  ", "0");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
    }
}
