// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.quickrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mb.hylibrary.components.EmptyView;

/**
 * What QuickRecyclerView and QuickGridView share: a SwipeRefreshLayout around a RecyclerView. The
 * provider fills the adapter; a swipe calls the provider's onPullRefresh. Header, footer and the
 * empty view are only kept here for the provider to put into its adapter.
 */
abstract class QuickListView extends FrameLayout {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private View headerView;
    private boolean headerAndEmpty;
    private View footerView;
    private boolean loadMoreEnd = true;

    QuickListView(Context context, AttributeSet attrs, RecyclerView.LayoutManager layoutManager) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!pullRefresh()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new EmptyView(context);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Hands a swipe to the provider; false when there is none. */
    abstract boolean pullRefresh();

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
