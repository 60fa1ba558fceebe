// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.quickrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Pull-to-refresh vertical list.
 */
public class QuickRecyclerView extends QuickListView {

    public interface DataProvider {

        void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView);

        void onPullRefresh();
    }

    private DataProvider dataProvider;

    public QuickRecyclerView(Context context) {
        this(context, null);
    }

    public QuickRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, new LinearLayoutManager(context));
    }

    /**
     * Only remembers the provider; loading starts when the screen calls onPullRefresh.
     */
    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    boolean pullRefresh() {
        if (dataProvider == null) {
            return false;
        }
        dataProvider.onPullRefresh();
        return true;
    }
}
