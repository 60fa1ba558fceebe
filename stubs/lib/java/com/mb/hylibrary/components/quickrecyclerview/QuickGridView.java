// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.quickrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Pull-to-refresh two-column grid.
 */
public class QuickGridView extends QuickListView {

    public interface DataProvider {

        void bindQuickRecyclerView(QuickGridView quickGridView);

        void onPullRefresh();
    }

    private DataProvider dataProvider;

    public QuickGridView(Context context) {
        this(context, null);
    }

    public QuickGridView(Context context, AttributeSet attrs) {
        super(context, attrs, new GridLayoutManager(context, 2));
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
