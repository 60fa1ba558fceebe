/*
 * Feeds a paged, filtered market list into a QuickGridView through a MarketListAdapter. Once
 * bindQuickRecyclerView has created the adapter, pull-to-refresh and load-more both end in
 * requestData. requestData sends the current city, type, species, validity and keyword filters
 * with a page number and a page size of 10. Then either onRequestSuccess or the observer's failure
 * branch updates the adapter, empty view, load-more state and refresh spinner. The loading flag
 * and pageNum are shared by these paths: loading drops overlapping requests, and pageNum holds the
 * next page to fetch. Callers set filters with setSearchKeyWord and setSelectCondition before
 * triggering a refresh.
 */
package com.pelmevex.gzbang.ui.market.dataprovider;

import android.text.TextUtils;
import android.view.View;

import com.pelmevex.gzbang.bean.MarketConditionItemBean;
import com.pelmevex.gzbang.bean.VillageInfoBean;
import com.pelmevex.gzbang.bean.VillageInfoResultBean;
import com.pelmevex.gzbang.request.MarketRequestUtils;
import com.pelmevex.gzbang.ui.market.adapter.MarketListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.mb.hylibrary.components.quickrecyclerview.QuickGridView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

import rx.Subscription;

public class MarketListDataProvider implements QuickGridView.DataProvider, OnLoadMoreListener {

    /**
     * Callbacks to the hosting screen for item clicks, for the full list after each successful
     * load, and for error messages.
     */
    public interface QuickRecyclerViewInterface {

        void onItemClick(BaseQuickAdapter adapter, View view, int position);

        void onGetDataFinish(List<VillageInfoBean> dataBeans);

        void showToast(String msg);
    }

    public MarketListAdapter listAdapter;
    protected QuickRecyclerViewInterface viewInterface;
    protected QuickGridView quickRecyclerView;
    protected Subscription subscription;
    protected MyObserver<VillageInfoResultBean> observer;
    /**
     * True while a request is in flight. requestData returns early while it is set, and both the
     * success and failure paths clear it.
     */
    protected boolean loading;
    /**
     * Next page for load-more. It is set to the requested page plus one after each non-null result
     * and is left unchanged on failure.
     */
    protected int pageNum;
    /**
     * Page requested by a refresh; it is 0 unless setFirstPageIndex is called.
     */
    private int firstPageIndex;
    private String searchKeyWord = "";
    /**
     * Comma-joined city values built by setSelectCondition. The other condition fields hold one
     * value each, and all of them start empty.
     */
    private String conditonCity = "";
    private String conditonType = "";
    private String conditonValidityType = "";
    private String conditonSpecies = "";

    public MarketListDataProvider(QuickRecyclerViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    /**
     * @param firstPageIndex 第一页的页码
     */
    public void setFirstPageIndex(int firstPageIndex) {
        this.firstPageIndex = firstPageIndex;
    }

    public MarketListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Returns null until bindQuickRecyclerView has created the adapter.
     */
    public List<VillageInfoBean> getData() {
        if (listAdapter != null) {
            return listAdapter.getData();
        }

        return null;
    }

    /**
     * Replaces the whole list and toggles the empty view, but does nothing before
     * bindQuickRecyclerView has created the adapter.
     */
    public void setData(List<VillageInfoBean> dataList) {
        if (listAdapter != null) {
            listAdapter.setNewInstance(dataList);
            // status 1 shows the empty view, 0 hides it
            if (dataList == null || dataList.size() == 0) {
                quickRecyclerView.getEmptyView().setStatus(1);
            } else {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        }
    }

    public int getDataSize() {
        if (listAdapter != null) {
            return listAdapter.getData().size();
        } else {
            return 0;
        }
    }

    @Override
    public void bindQuickRecyclerView(QuickGridView quickRecyclerView) {
        // The view is stored before initAdapterView runs, because that method reads its recycler
        // view, header, footer and empty view.
        this.quickRecyclerView = quickRecyclerView;
        quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    private void initAdapterView() {
        listAdapter = new MarketListAdapter();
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
        // Passes the view's loadMoreEnd setting to the load-more module, then registers this
        // provider so that reaching the end of the list calls onLoadMore.
        listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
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

    /**
     * 指定位置增加项目
     *
     * @param position
     * @param dataBean
     */
    public void addData(int position, VillageInfoBean dataBean) {
        // Needs the adapter, so call this only after bindQuickRecyclerView.
        listAdapter.addData(position, dataBean);
    }

    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    public void setSearchKeyWord(String keyWord) {
        this.searchKeyWord = keyWord;
    }


    /**
     * Rebuilds the filters from the selected items. Type 0 values are collected as cities; types
     * 1, 2 and 3 set the type, validity and species fields; other types are ignored. If several
     * items share type 1, 2 or 3, the last one wins. The list must not be null.
     */
    public void setSelectCondition(List<MarketConditionItemBean> dataList) {
        StringBuilder cityNames = new StringBuilder();
        conditonType = "";
        conditonValidityType = "";
        conditonSpecies = "";
        for (MarketConditionItemBean itemBean : dataList) {
            int type = itemBean.getType();
            switch (type) {
                case 0:
                    cityNames.append(itemBean.getValue()).append(",");
                    break;
                case 1:
                    conditonType = itemBean.getValue();
                    break;
                case 2:
                    conditonValidityType = itemBean.getValue();
                    break;
                case 3:
                    conditonSpecies = itemBean.getValue();
                    break;
            }
        }

        // Strips the trailing comma: city values A and B give "A,B," and then "A,B". With no city
        // items the field stays empty.
        conditonCity = cityNames.toString();
        if (!TextUtils.isEmpty(conditonCity)) {
            conditonCity = conditonCity.substring(0, conditonCity.length() - 1);
        }
    }

    protected void requestData(final RequestType requestType) {
        // A refresh or load-more triggered while a request is pending is dropped, not queued.
        if (loading) {
            return;
        }
        this.loading = true;

        // Example: with firstPageIndex 1, a refresh asks for page 1 and success sets pageNum to 2,
        // so the next load-more asks for page 2.
        final int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
        observer = new MyObserver<VillageInfoResultBean>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(VillageInfoResultBean result) {
                if (quickRecyclerView == null) {
                    return;
                }
                onRequestSuccess(requestType, requestPageNum, result.itemList);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                if (quickRecyclerView == null) {
                    return;
                }
                // The error toast appears only when rows are already shown.
                if (listAdapter.getData().size() > 0) {
                    viewInterface.showToast(errorMsg);
                }
                loading = false;
                // Only a load-more failure marks the load-more module as failed; a refresh failure
                // just stops the spinner.
                if (requestType == RequestType.REQUEST_TYPE_MORE) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };

        // The page size 10 here must match the under-10 check in onRequestSuccess that ends
        // load-more.
        MarketRequestUtils.loadMarketList(quickRecyclerView.getContext(), conditonCity, conditonType, conditonSpecies, conditonValidityType, searchKeyWord,
                requestPageNum, 10, observer);
    }

    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<VillageInfoBean> listBean) {
        if (listBean != null) {
            // A refresh replaces the list, while a load-more appends to it.
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listBean);
            } else {
                listAdapter.addData(listBean);
            }

            // pageNum advances even when the returned page is empty.
            pageNum = requestPageNum + 1;
            if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }

            if (quickRecyclerView.getEmptyView() != null) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else {
            // A null result on refresh clears the list; on load-more it leaves the rows as they
            // are.
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(null);
            }
        }

        // Runs after both branches, so an empty result, whether null or zero-length, shows the
        // empty view even though the non-null branch just hid it.
        if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0) {
            quickRecyclerView.getEmptyView().setStatus(1);
        }

        if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
            // Fewer than 10 rows means the last page was reached. For example, 7 rows ends
            // load-more, while exactly 10 rows leaves it on for another request.
            if (listBean == null || listBean.size() < 10) {
                listAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }

        // loading is cleared before onGetDataFinish, so a request started from that callback is
        // not dropped.
        loading = false;
        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }

        viewInterface.onGetDataFinish(listAdapter.getData());
    }

    /**
     * 获取当前请求数据的页码
     *
     * @param requestType
     * @return
     */
    public int getRequestPageNum(RequestType requestType) {
        // Uses the same rule requestData uses to pick the page.
        return requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
    }
}
