/*
 * Pages a dealer list from the server into a QuickRecyclerView, ten items per request.
 * bindQuickRecyclerView must run first, because it creates the adapter and wires the load-more and
 * item-click callbacks, and every later request uses the bound view's context. Pull-to-refresh and
 * load-more both go through requestData, which sends the current sort, type, city and location
 * fields. On success the page is merged into the adapter and pageNum advances. The shared loading
 * flag drops any request made while another is pending, and results, errors and clicks go back
 * through QuickRecyclerViewInterface.
 */
package com.pelmevex.gzbang.ui.dealer.dataprovider;

import android.text.TextUtils;
import android.view.View;

import com.pelmevex.gzbang.bean.DealerInfoBean;
import com.pelmevex.gzbang.bean.MarketConditionItemBean;
import com.pelmevex.gzbang.request.DealerRequestUtils;
import com.pelmevex.gzbang.ui.dealer.adapter.DealerListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

import rx.Subscription;

/**
 * 经销商数据提供者
 */
public class DealerListDataProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
    protected QuickRecyclerView quickRecyclerView;
    public DealerListAdapter listAdapter;
    protected QuickRecyclerViewInterface viewInterface;
    protected Subscription subscription;
    protected MyObserver<List<DealerInfoBean>> observer;
    /**
     * Set when a request starts and cleared only in its success or failure callback, so a refresh
     * or load-more made while a request is pending is ignored.
     */
    protected boolean loading;
    /**
     * Page to request on the next load-more, one past the page last loaded.
     */
    protected int pageNum;
    /**
     * Page sent on every refresh; it stays 0 until setFirstPageIndex is called.
     */
    private int firstPageIndex;
    public String searchKeyWord = "";
    /**
     * Comma-joined values of type 0 conditions, built by setSelectCondition.
     */
    private String conditonCity="";
    /**
     * Value of the last type 3 condition, or "0" when none was given.
     */
    private String conditonType="0";
    public String sortType = "0";
    public String strLat="0";//纬度
    public String strLng="0";//经度
    public DealerListDataProvider(QuickRecyclerViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void setFirstPageIndex(int firstPageIndex) {
        this.firstPageIndex = firstPageIndex;
    }

    public DealerListAdapter getListAdapter() {
        return listAdapter;
    }

    public List<DealerInfoBean> getData() {
        if (listAdapter != null) {
            return listAdapter.getData();
        }
        return null;
    }

    /**
     * Replaces the whole list and sets the empty view's status to 1 for a null or empty list and
     * to 0 otherwise. It does nothing until bindQuickRecyclerView has created the adapter.
     */
    public void setData(List<DealerInfoBean> data) {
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
     * Header, footer and empty view are taken from the bound QuickRecyclerView. Registering this
     * provider as the load-more listener is what makes scrolling to the end call onLoadMore.
     */
    private void initAdapterView() {
        listAdapter = new DealerListAdapter();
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

    public void addData(int index, final DealerInfoBean dataBean) {
        listAdapter.addData(index, dataBean);
    }


    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    /**
     * Both coordinates become "0" if either one is zero, so lng 113.26 with lat 0 is sent as "0"
     * and "0". Otherwise String.valueOf turns 113.26 into "113.26".
     */
    public  void setLocationInfo(Double lng,Double lat){
        strLng=String.valueOf(lng);
        strLat=String.valueOf(lat);
        if(lng==0||lat==0){
            strLng="0";
            strLat="0";
        }
    }

    /**
     * Rebuilds both filters on each call. Type 0 items are joined with commas, so values "A" and
     * "B" give "A,B"; the last type 3 item sets the type, and other types are ignored. An empty
     * list resets the city to "" and the type to "0".
     */
    public void setSelectCondition(List<MarketConditionItemBean> listBean){
        StringBuilder areaValueBuilder=new StringBuilder();
        conditonType="0";
        for(MarketConditionItemBean marketConditionItemBean:listBean){
            switch (marketConditionItemBean.getType()){
                case 0:
                    areaValueBuilder.append(marketConditionItemBean.getValue()).append(",");
                    break;
                case 3:
                    conditonType=marketConditionItemBean.getValue();
                    break;
            }
        }
        conditonCity=areaValueBuilder.toString();
        // Drops the trailing comma that the loop leaves.
        if(!TextUtils.isEmpty(conditonCity))
            conditonCity=conditonCity.substring(0,conditonCity.length()-1);
    }

    /**
     * Refresh always asks for firstPageIndex and load-more asks for pageNum. The observer captures
     * the requested page so the success path can advance from the page actually fetched.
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

        observer = new MyObserver<List<DealerInfoBean>>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(List<DealerInfoBean> result) {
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
                // This runs on any failure, including a failed load-more.
                if (quickRecyclerView.getEmptyView() != null) {
                    quickRecyclerView.getEmptyView().setStatus(1);
                }

                viewInterface.showToast(msg);
                // Cleared before the UI calls so that a retry is accepted.
                loading = false;
                if (requestType == RequestType.REQUEST_TYPE_MORE) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        };

        // The page size 10 must match the threshold in onRequestSuccess that ends load-more.
        DealerRequestUtils.loadDealerList(quickRecyclerView.getContext(),sortType,conditonType,conditonCity,"",strLng,strLat, requestPageNum, 10, observer);
    }

    /**
     * Refresh replaces the list and load-more appends to it. For example, 10 items from page 2 set
     * pageNum to 3 and keep load-more open, while 7 items or a null list end it. A null list on
     * refresh clears the adapter; on load-more it leaves the data and pageNum unchanged.
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<DealerInfoBean> listBean) {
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

        // Checked after merging, so an empty page added to existing rows keeps the list, while an
        // empty refresh shows the empty status.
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

        // Receives the whole accumulated list, not only the new page.
        viewInterface.onGetDataFinish(listAdapter.getData());
    }

    /**
     * Returns the page the next request of this type would send, without changing any state.
     */
    public int getRequestPageNum(RequestType requestType) {
        if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
            return firstPageIndex;
        }
        return pageNum;
    }

    /**
     * Implemented by the hosting screen to receive clicks, error messages and the updated list
     * after each successful load.
     */
    public interface QuickRecyclerViewInterface {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);

        void showToast(String msg);

        void onGetDataFinish(List<DealerInfoBean> data);
    }
}
