// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.quickrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mb.hylibrary.components.EmptyView;

/**
 * Pull-to-refresh list: a SwipeRefreshLayout around a vertical RecyclerView. The provider fills
 * the adapter; a swipe calls the provider's onPullRefresh. Header, footer and the empty view are
 * only kept here for the provider to put into its adapter.
 */
public class QuickRecyclerView extends FrameLayout {

    public interface DataProvider {

        void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView);

        void onPullRefresh();
    }

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private DataProvider dataProvider;
    private View headerView;
    private boolean headerAndEmpty;
    private View footerView;
    private boolean loadMoreEnd = true;

    public QuickRecyclerView(Context context) {
        this(context, null);
    }

    public QuickRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (dataProvider != null) {
                    dataProvider.onPullRefresh();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new EmptyView(context);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only remembers the provider; loading starts when the screen calls onPullRefresh.
     */
    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Not attached to any parent: the provider hands it to its adapter as the empty view.
     */
    public EmptyView getEmptyView() {
        return emptyView;
    }

    public void setHeaderView(View headerView, boolean headerAndEmpty) {
        this.headerView = headerView;
        this.headerAndEmpty = headerAndEmpty;
    }

    public View getHeaderView() {
        return headerView;
    }

    public boolean isHeaderAndEmpty() {
        return headerAndEmpty;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * true hides the "no more data" row when the list has ended.
     */
    public boolean loadMoreEnd() {
        return loadMoreEnd;
    }
}
