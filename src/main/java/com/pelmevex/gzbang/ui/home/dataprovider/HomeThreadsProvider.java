/*
 * Loads a paged list of threads into a QuickRecyclerView, using one path for refresh and
 * load-more. requestData fetches 10 threads for a chosen page, onSuccess unwraps the threads list,
 * and onRequestSuccess turns each thread into a typed entity through getEntities. Those entities
 * then replace or extend the adapter rows. The type chosen for each entity decides which
 * HomeThreadListAdapter layout shows it. The page counter, loading flag and adapter are shared by
 * all paths, and bindQuickRecyclerView must run first because it creates the adapter.
 */
package com.pelmevex.gzbang.ui.home.dataprovider;

import android.view.View;

import com.pelmevex.gzbang.bean.ThreadInfoBean;
import com.pelmevex.gzbang.bean.ThreadInfoResultBean;
import com.pelmevex.gzbang.bean.entity.ThreadItemEntity;
import com.pelmevex.gzbang.request.MainRequestUtils;
import com.pelmevex.gzbang.ui.home.adapter.HomeThreadListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class HomeThreadsProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
    protected QuickRecyclerView quickRecyclerView;
    protected BaseQRViewRefreshInterface viewInterface;

    public HomeThreadListAdapter listAdapter;
    /**
     * Replaced on every request and tied to the latest page requested.
     */
    protected MyObserver<ThreadInfoResultBean> myObserver;
    /**
     * Set when a request starts and cleared in either callback; while it is set, requestData
     * returns without asking again.
     */
    protected boolean loading;
    /**
     * Next page for load-more, set to the answered page plus one after each non-null threads list.
     */
    protected int pageNum;
    /**
     * Page sent on every refresh; it stays 0 unless set before the first refresh.
     */
    private int firstPageIndex;
    
    public HomeThreadsProvider(BaseQRViewRefreshInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void setFirstPageIndex(int firstPageIndex) {
        this.firstPageIndex = firstPageIndex;
    }

    public HomeThreadListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Returns null until bindQuickRecyclerView has created the adapter.
     */
    public List<ThreadItemEntity> getData() {
        if (null != listAdapter)
            return listAdapter.getData();
        return null;
    }

    public void setData(List<ThreadItemEntity> data) {
        // Has no effect before binding.
        if (null != listAdapter){
            listAdapter.setNewInstance(data);
        }

    }

    public int getDataSize() {
        if (null != listAdapter)
            return listAdapter.getData().size();
        return 0;
    }

    @Override
    public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
        this.quickRecyclerView = quickRecyclerView;
        this.quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    private void initAdapterView() {
        listAdapter = new HomeThreadListAdapter(quickRecyclerView.getContext());
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);

        View headerView = quickRecyclerView.getHeaderView();
        if (null != headerView) {
            // The header is removed before being set, so the same view ends up in the adapter's
            // header only once.
            listAdapter.removeHeaderView(headerView);
            listAdapter.setHeaderView(headerView);
            listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
        }

        View footerView = quickRecyclerView.getFooterView();
        if (footerView != null) {
            listAdapter.removeHeaderView(footerView);
            listAdapter.setFooterView(footerView);
        }
        // Copies the view's load-more-end setting onto the new adapter before the listener is
        // registered.
        listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewInterface.onItemClick(adapter, view, position);
            }
        });
    }

    @Override
    public void onPullRefresh() {
        requestData(RequestType.REQUEST_TYPE_REFRESH);
        // The view interface hears about the refresh even if requestData dropped it because a
        // request was still loading.
        viewInterface.onPullRefresh();
    }

    /**
     * Inserts one entity at an adapter position without touching pageNum or the loading flag. Its
     * type picks the row layout in the same way as for entities made by getEntities, and the
     * adapter must already exist.
     */
    public void addData(int position,ThreadItemEntity dataBean){
        listAdapter.addData(position,dataBean);
    }

    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    protected void requestData(final RequestType requestType) {
        if (loading)
            return;
        loading = true;
        int requestPageNum;
        // Refresh always restarts at firstPageIndex; load-more continues from pageNum, which stays
        // as it was after a failure, so the same page is retried.
        if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
            requestPageNum = firstPageIndex;
        } else {
            requestPageNum = pageNum;
        }

        // The page number is captured by this callback, so the page counter advances from the page
        // that was actually asked for.
        myObserver = new MyObserver<ThreadInfoResultBean>(quickRecyclerView.getContext()) {
            @Override
            public void onSuccess(ThreadInfoResultBean result) {
                if (quickRecyclerView == null)
                    return;
                // Only the threads list is passed on; if it is null, it is handled as a response
                // with no data.
                onRequestSuccess(requestType, requestPageNum, result.threads);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                if (quickRecyclerView == null)
                    return;

                // The toast is skipped while no rows are shown.
                if (listAdapter.getData().size() > 0) {
                    viewInterface.showToast(errorMsg);
                }

                loading = false;
                // Only load-more marks the footer as failed; refresh failures only stop the
                // spinner below.
                if (requestType == RequestType.REQUEST_TYPE_MORE) {
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
                if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null)
                    quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
            }
        };

        // Asks for 10 threads, the same size that onRequestSuccess compares against to detect the
        // last page.
        MainRequestUtils.loadHomeThreadList(quickRecyclerView.getContext(), requestPageNum, 10, myObserver);

    }

    /**
     * A non-null list is converted and then replaces the rows on refresh or is appended on
     * load-more. A null list clears the rows on refresh and leaves them as they are on load-more.
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, List<ThreadInfoBean> listBean) {
        //数据请求成功
        if (null != listBean) {
            // Each thread is wrapped with its layout type before it reaches the adapter.
            ArrayList<ThreadItemEntity> listEntity=getEntities(listBean);

            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(listEntity);
            } else {
                listAdapter.addData(listEntity);
            }
            //下一页的页码
            pageNum = requestPageNum + 1;
            if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }

            // Status 0 follows every non-null answer, even an empty one.
            if (quickRecyclerView.getEmptyView() != null)
                quickRecyclerView.getEmptyView().setStatus(0);
        } else {
            //数据为空判断
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(null);
            }
        }

        // Checked after the rows are updated, so status 1 is set whenever the list ends up empty.
        // For example, a refresh that returns no threads first gets 0 above and then 1 here.
        if (quickRecyclerView.getEmptyView() != null && listAdapter.getData().size() == 0) {
            quickRecyclerView.getEmptyView().setStatus(1);
        }

        // Fewer than 10 threads, or none, closes paging: 4 threads calls loadMoreEnd(true), while
        // a full 10 allows another load-more.
        if (listAdapter.getLoadMoreModule().isEnableLoadMore() && (listBean == null || listBean.size() < 10)) {
            listAdapter.getLoadMoreModule().loadMoreEnd(true);
        }

        // Cleared only after all adapter and empty-view updates for this answer have run.
        loading = false;

        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null)
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
    }

    /**
     * Keeps input order and builds one entity per thread. For example, threads with 0, 1 and 3
     * detail entries become big, big and three-thumbnail rows. Sending null detail lists to the
     * big layout also keeps the adapter's thumbnail filter from receiving a null list.
     */
    private ArrayList<ThreadItemEntity> getEntities(List<ThreadInfoBean> listBean){
        ArrayList<ThreadItemEntity> listEntity=new ArrayList<>();
        for(ThreadInfoBean bean:listBean){
            // two or more images use the multi-image layout, otherwise the big cover layout
            int type=ThreadItemEntity.TYPE_SINGLE_THREE;
            if(bean.detailsList==null||bean.detailsList.size()<2){
                type=ThreadItemEntity.TYPE_SINGLE_BIG;
            }
            listEntity.add(new ThreadItemEntity(type,bean));
        }
        return listEntity;
    }


}
