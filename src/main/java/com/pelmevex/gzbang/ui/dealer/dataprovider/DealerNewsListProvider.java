/*
 * Pages one dealer's news items into a QuickRecyclerView, ten per request, filtered by dealerId.
 * bindQuickRecyclerView must run first: it creates the adapter and registers this provider for
 * load-more and item clicks, and later requests use the bound view's context. Refresh and
 * load-more both go through requestData, which is guarded by the shared loading flag.
 * onRequestSuccess merges each page and advances pageNum, while clicks and error messages go to
 * the BaseQRViewInterface.
 */
package com.pelmevex.gzbang.ui.dealer.dataprovider;

import android.view.View;

import com.pelmevex.gzbang.bean.DealerNewsBean;
import com.pelmevex.gzbang.request.DealerRequestUtils;
import com.pelmevex.gzbang.ui.dealer.adapter.DealerNewsListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

import rx.Subscription;

/**
 * 经销商资讯列表
 */
public class DealerNewsListProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
    protected QuickRecyclerView quickRecyclerView;
    public DealerNewsListAdapter listAdapter;
    protected BaseQRViewInterface viewInterface;
    protected Subscription subscription;
    protected MyObserver<List<DealerNewsBean>> observer;
    /**
     * Blocks overlapping requests. It is set in requestData and cleared only in the success or
     * failure callback.
     */
    protected boolean loading;
    /**
     * Page sent on the next load-more, one past the page last loaded.
     */
    protected int pageNum;
    private int firstPageIndex;
    /**
     * Read when each request is built, so a new value applies from the next request. It is empty
     * until setDealerId is called.
     */
    public String dealerId="";
    public DealerNewsListProvider(BaseQRViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void setFirstPageIndex(int firstPageIndex) {
        this.firstPageIndex = firstPageIndex;
    }

    public DealerNewsListAdapter getListAdapter() {
        return listAdapter;
    }

    public List<DealerNewsBean> getData() {
        if (listAdapter != null) {
            return listAdapter.getData();
        }
        return null;
    }

    /**
     * Sets the empty view's status to 1 for a null or empty list and to 0 otherwise. It does
     * nothing before an adapter exists.
     */
    public void setData(List<DealerNewsBean> data) {
        if (listAdapter != null) {
            listAdapter.setNewInstance(data);
            if (data == null || data.size() == 0) {
                quickRecyclerView.getEmptyView().setStatus(1);
            } else {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        }
    }

    public int getDataSize() {
        if (listAdapter != null) {
            return listAdapter.getData().size();
        }
        return 0;
    }

    @Override
    public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
        this.quickRecyclerView = quickRecyclerView;
        this.quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    /**
     * Wires the bound view's header, footer and empty view into a new adapter. It also makes this
     * provider the load-more listener, which is what routes end-of-list scrolling to onLoadMore.
     */
    private void initAdapterView() {
        listAdapter = new DealerNewsListAdapter();
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
        View headerView = quickRecyclerView.getHeaderView();
        if (headerView != null) {
            listAdapter.setHeaderView(headerView);
            listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
        }
        View footerView = quickRecyclerView.getFooterView();
        if (footerView != null) {
            listAdapter.setFooterView(footerView);
        }
        listAdapter.setEmptyView(quickRecyclerView.getEmptyView());
        listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());//true 为不显示没有更多数据
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        // Clicks are forwarded unchanged to the view interface.
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewInterface.onItemClick(adapter, view, position);
            }
        });
    }

    public void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onPullRefresh() {
        requestData(RequestType.REQUEST_TYPE_REFRESH);
    }

    public void addData(int index, final DealerNewsBean dataBean) {
        listAdapter.addData(index, dataBean);
    }


    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    public void setDealerId(String dealerId){
        this.dealerId=dealerId;
    }

    /**
     * Refresh restarts at firstPageIndex and load-more continues at pageNum. The captured page
     * number lets the success path compute the next page from the one actually requested.
     */
    protected void requestData(final RequestType requestType) {
        if (loading) {
            return;
        }
        loading = true;
        int requestPageNum;
        if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
            requestPageNum = firstPageIndex;
        } else {
            requestPageNum = pageNum;
        }

        observer = new MyObserver<List<DealerNewsBean>>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(List<DealerNewsBean> result) {
                if (quickRecyclerView == null) {
                    return;
                }
                onRequestSuccess(requestType, requestPageNum, result);
            }

            @Override
            public void onFailure(int state, String msg) {
                if (quickRecyclerView == null) {
                    return;
                }
                // This is also shown when a load-more fails.
                if (quickRecyclerView.getEmptyView() != null) {
                    quickRecyclerView.getEmptyView().setStatus(1);
                }

                viewInterface.showToast(msg);
                // Reset before the UI updates so the next pull or scroll can retry.
                loading = false;
                if (requestType == RequestType.REQUEST_TYPE_MORE) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };
        // The page size 10 must match the end-of-list check in onRequestSuccess.
        DealerRequestUtils.getDealerNewsList(quickRecyclerView.getContext(),dealerId, requestPageNum, 10, observer);
    }

    /**
     * Refresh replaces the list and load-more appends to it. For example, 10 items from page 4 set
     * pageNum to 5 and keep load-more open, while 3 items or a null list end it. A null list on
     * refresh empties the adapter; on load-more it leaves the data and pageNum as they were.
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<DealerNewsBean> listBean) {
        if (listBean != null) {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }
            pageNum = requestPageNum + 1;
            if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }

            if (quickRecyclerView.getEmptyView() != null) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(null);
            }
        }

        // Evaluated after merging, so the empty status reflects the whole list, not only the
        // latest page.
        if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0) {
            quickRecyclerView.getEmptyView().setStatus(1);

        }

        if (listAdapter.getLoadMoreModule().isEnableLoadMore() &&
                (listBean == null || listBean.size() < 10)) {
            listAdapter.getLoadMoreModule().loadMoreEnd(true);
        }

        loading = false;
        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * Returns the page the next request of this type would ask for, without changing any state.
     */
    public int getRequestPageNum(RequestType requestType) {
        if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
            return firstPageIndex;
        }
        return pageNum;
    }
}
