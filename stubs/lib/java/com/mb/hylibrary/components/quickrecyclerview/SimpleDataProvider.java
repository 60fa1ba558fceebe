// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.components.quickrecyclerview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the screen's own list (no paging): one layout per item, bound by the screen.
 */
public class SimpleDataProvider<T> implements QuickRecyclerView.DataProvider {

    public interface QuickRecyclerViewInterface<T> {

        void convert(BaseViewHolder helper, T item);

        void onItemClick(BaseQuickAdapter adapter, View view, int position);

        List<T> getData();

        int getItemLayoutResId();
    }

    private final QuickRecyclerViewInterface<T> viewInterface;
    private QuickRecyclerView quickRecyclerView;
    private BaseQuickAdapter<T, BaseViewHolder> adapter;

    public SimpleDataProvider(QuickRecyclerViewInterface<T> viewInterface) {
        this.viewInterface = viewInterface;
    }

    @Override
    public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
        this.quickRecyclerView = quickRecyclerView;
        quickRecyclerView.setDataProvider(this);
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(viewInterface.getItemLayoutResId()) {
            @Override
            protected void convert(BaseViewHolder holder, T item) {
                viewInterface.convert(holder, item);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                viewInterface.onItemClick(a, view, position);
            }
        });
        quickRecyclerView.getRecyclerView().setAdapter(adapter);
    }

    /**
     * Loads the screen's current list (null shows none) and stops the refresh spinner.
     */
    @Override
    public void onPullRefresh() {
        if (adapter != null) {
            List<T> data = viewInterface.getData();
            adapter.setNewInstance(data != null ? new ArrayList<T>(data) : null);
        }
        if (quickRecyclerView != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
