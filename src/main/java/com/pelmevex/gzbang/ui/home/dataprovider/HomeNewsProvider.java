/*
 * Drives a paged news list inside a QuickRecyclerView. Binding creates a HomeNewsListAdapter and
 * attaches the view's header, footer, load-more setting and click forwarding. After that,
 * pull-to-refresh and scroll-to-bottom both go through requestData, which picks a page, asks for
 * 10 items and hands the answer to onRequestSuccess. onRequestSuccess replaces or appends rows,
 * advances the page counter and closes the load-more state. A loading flag shared by these paths
 * lets only one request run at a time, and bindQuickRecyclerView must run before any refresh or
 * load-more.
 */
package com.pelmevex.gzbang.ui.home.dataprovider;

import android.view.View;

import com.pelmevex.gzbang.bean.NewsBean;
import com.pelmevex.gzbang.request.MainRequestUtils;
import com.pelmevex.gzbang.ui.home.adapter.HomeNewsListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

public class HomeNewsProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
    protected QuickRecyclerView quickRecyclerView;
    protected BaseQRViewRefreshInterface viewInterface;

    public HomeNewsListAdapter listAdapter;
    /**
     * Replaced on every request, so it always refers to the most recent request's callbacks.
     */
    protected MyObserver<List<NewsBean>> myObserver;
    /**
     * Set when a request starts and cleared on success or failure; while it is set, further
     * refresh and load-more calls return at once.
     */
    protected boolean loading;
    /**
     * Page asked for on the next load-more, set to the page just answered plus one after each
     * non-null result.
     */
    protected int pageNum;
    /**
     * Page used by every refresh; it is 0 unless setFirstPageIndex is called first.
     */
    private int firstPageIndex;
    
    public HomeNewsProvider(BaseQRViewRefreshInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void setFirstPageIndex(int firstPageIndex) {
        this.firstPageIndex = firstPageIndex;
    }

    public HomeNewsListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Returns null before binding, since the adapter does not exist yet.
     */
    public List<NewsBean> getData() {
        if (null != listAdapter)
            return listAdapter.getData();
        return null;
    }

    public void setData(List<NewsBean> data) {
        // Ignored before binding.
        if (null != listAdapter)
            listAdapter.setNewInstance(data);
    }

    public int getDataSize() {
        if (null != listAdapter)
            return listAdapter.getData().size();
        return 0;
    }

    @Override
    public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
        this.quickRecyclerView = quickRecyclerView;
        // The view learns of this provider first; initAdapterView then reads header, footer and
        // load-more settings from the view.
        this.quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    private void initAdapterView() {
        listAdapter = new HomeNewsListAdapter(quickRecyclerView.getContext());
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);

        View headerView = quickRecyclerView.getHeaderView();
        if (null != headerView) {
            listAdapter.setHeaderView(headerView);
            listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
        }

        View footerView = quickRecyclerView.getFooterView();
        if (footerView != null) {
            listAdapter.setFooterView(footerView);
        }
        // The view's load-more-end setting is applied before the listener is attached.
        listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewInterface.onItemClick(adapter,view,position);
            }
        });
    }

    @Override
    public void onPullRefresh() {
        // The view interface is notified even when an in-flight request makes requestData return
        // early.
        requestData(RequestType.REQUEST_TYPE_REFRESH);
        viewInterface.onPullRefresh();
    }

    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    /**
     * Example with firstPageIndex 1: a refresh asks for page 1 and its success sets pageNum to 2,
     * so the next load-more asks for page 2. A failure leaves pageNum unchanged, so the next
     * load-more asks for the same page again.
     */
    protected void requestData(final RequestType requestType) {
        if (loading)
            return;
        loading = true;
        int requestPageNum;
        if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
            requestPageNum = firstPageIndex;
        } else {
            requestPageNum = pageNum;
        }

        // requestPageNum is captured here, so the callback advances from the page actually
        // requested and not from whatever pageNum holds later.
        myObserver = new MyObserver<List<NewsBean>>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(List<NewsBean> result) {
                if (quickRecyclerView == null)
                    return;
                onRequestSuccess(requestType, requestPageNum, result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                if (quickRecyclerView == null)
                    return;

                // An error toast appears only when rows are already shown.
                if (listAdapter.getData().size() > 0) {
                    viewInterface.showToast( errorMsg);
                }

                loading = false;
                // Only a load-more failure marks the footer as failed; a failed refresh just stops
                // the spinner.
                if (requestType == RequestType.REQUEST_TYPE_MORE) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null)
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
            }
        };

        // The page size of 10 must match the 10 in onRequestSuccess, which treats any shorter page
        // as the last.
        MainRequestUtils.loadHomeNewsList(quickRecyclerView.getContext(), requestPageNum, 10, myObserver);

    }

    /**
     * A non-null list replaces the rows on refresh or is appended on load-more, even when it is
     * empty. A null list clears the rows only on refresh and leaves pageNum unchanged.
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<NewsBean> listBean) {
        //数据请求成功
        if (null != listBean) {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }
            //下一页的页码
            pageNum = requestPageNum + 1;
            if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }

            // Status 0 is set after any non-null result, including an empty one.
            if (quickRecyclerView.getEmptyView() != null)
                quickRecyclerView.getEmptyView().setStatus(0);
        } else {
            //数据为空判断
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(null);
            }
        }

        // A null or short page ends paging. For example, 7 items for a request of 10 calls
        // loadMoreEnd(true), while exactly 10 leaves load-more open for one more request.
        if (listAdapter.getLoadMoreModule().isEnableLoadMore() && (listBean == null || listBean.size() < 10)) {
            listAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        // The flag is cleared and the spinner stopped for both request types.
        loading = false;
        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null)
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
    }
}
