/*
 * Feeds the home page's QuickRecyclerView with one of three paged lists, chosen by dataType:
 * village items when it is 1, thread items when it is 2, and news items for any other value.
 * bindQuickRecyclerView must run first: it creates the HomeListDataAdapter, attaches the header
 * and footer, and registers this object as the view's data provider and as the adapter's load-more
 * listener. Pull refresh and load more both go through requestData. requestData picks a page,
 * builds an observer for the chosen source and asks MainRequestUtils for 10 items. On success the
 * observer wraps the beans into HomeListItemEntity rows and hands them to onRequestSuccess, which
 * replaces or appends the data and advances pageNum. The loading flag and pageNum are shared by
 * all three paths.
 */
package com.pelmevex.gzbang.ui.home.dataprovider;

import android.view.View;

import com.pelmevex.gzbang.bean.DetailsListBean;
import com.pelmevex.gzbang.bean.NewsBean;
import com.pelmevex.gzbang.bean.ThreadInfoBean;
import com.pelmevex.gzbang.bean.ThreadInfoResultBean;
import com.pelmevex.gzbang.bean.VillageInfoBean;
import com.pelmevex.gzbang.bean.VillageInfoResultBean;
import com.pelmevex.gzbang.bean.entity.HomeListItemEntity;
import com.pelmevex.gzbang.request.MainRequestUtils;
import com.pelmevex.gzbang.ui.home.adapter.HomeListDataAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.components.quickrecyclerview.RequestType;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class HomeListDataProvider implements QuickRecyclerView.DataProvider, OnLoadMoreListener {
    protected QuickRecyclerView quickRecyclerView;
    public HomeListDataAdapter listAdapter;
    protected MyObserver<List<NewsBean>> newsObserver;
    protected MyObserver<ThreadInfoResultBean> threadObserver;
    protected MyObserver<VillageInfoResultBean> villageObserver;
    /**
     * Next page to ask for on load more. It is set to requestPageNum + 1 after each success and
     * left unchanged on failure, so a failed load more retries the same page.
     */
    protected int pageNum;
    /**
     * True while a request is in flight. requestData returns at once while it is set, so a pull
     * refresh made during a pending load more is dropped rather than queued. Both the success path
     * and the failure path clear it.
     */
    protected boolean loading;
    protected BaseQRViewRefreshInterface viewInterface;
    /**
     * Page sent on refresh. It stays 0 unless setFirstPageIndex is called before the first
     * request.
     */
    private int firstPageIndex;
    private int dataType;//0:默认,1:村务（动态）,2:圈子

    public HomeListDataProvider(BaseQRViewRefreshInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void setFirstPageIndex(int firstPageIndex) {
        this.firstPageIndex = firstPageIndex;
    }

    public void setHomeDataType(int type) {
        dataType = type;
    }

    public HomeListDataAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Returns null until bindQuickRecyclerView has created the adapter.
     */
    public List<HomeListItemEntity> getData() {
        if (listAdapter != null) {
            return listAdapter.getData();
        }
        return null;
    }

    /**
     * Replaces the whole list and leaves pageNum as it is. Does nothing before the adapter exists.
     */
    public void setData(List<HomeListItemEntity> entityList) {
        if (listAdapter != null) {
            listAdapter.setNewInstance(entityList);
        }
    }

    @Override
    public void bindQuickRecyclerView(QuickRecyclerView quickRecyclerView) {
        this.quickRecyclerView = quickRecyclerView;
        // Registers first so the view can call back onPullRefresh. initAdapterView reads
        // quickRecyclerView, so it runs only after the field is set.
        this.quickRecyclerView.setDataProvider(this);
        initAdapterView();
    }

    private void initAdapterView() {
        listAdapter = new HomeListDataAdapter(quickRecyclerView.getContext());
        quickRecyclerView.getRecyclerView().setAdapter(listAdapter);
        View headerView = quickRecyclerView.getHeaderView();
        if (headerView != null) {
            listAdapter.setHeaderView(headerView);
            // Applied only when a header exists. It decides whether the header stays visible
            // alongside the empty view.
            listAdapter.setHeaderWithEmptyEnable(quickRecyclerView.isHeaderAndEmpty());
        }
        View footerView = quickRecyclerView.getFooterView();
        if (footerView != null) {
            listAdapter.setFooterView(footerView);
        }
        // Seeds the load-more state from the view's own setting before any data arrives.
        listAdapter.getLoadMoreModule().loadMoreEnd(quickRecyclerView.loadMoreEnd());
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are forwarded unchanged to the view interface, with the adapter and its
                // position.
                viewInterface.onItemClick(adapter, view, position);
            }
        });
    }

    @Override
    public void onPullRefresh() {
        // Data is requested before the view interface is told. The interface is still notified
        // when requestData returns early because a request is already loading.
        requestData(RequestType.REQUEST_TYPE_REFRESH);
        viewInterface.onPullRefresh();
    }

    @Override
    public void onLoadMore() {
        requestData(RequestType.REQUEST_TYPE_MORE);
    }

    protected void requestData(final RequestType requestType) {
        if (loading) {
            return;
        }
        loading = true;
        // A refresh always restarts at firstPageIndex, and load more continues from pageNum. With
        // firstPageIndex 1, a refresh asks for page 1, success sets pageNum to 2, and the next
        // load more asks for page 2.
        final int requestPageNum = requestType == RequestType.REQUEST_TYPE_REFRESH ? firstPageIndex : pageNum;
        if (dataType == 1) {
            //加载首页 村务动态列表
            villageObserver = new MyObserver<VillageInfoResultBean>(quickRecyclerView.getContext()) {
                @Override
                public void onSuccess(VillageInfoResultBean bean) {
                    // Returns without touching the list when no view is bound.
                    if (quickRecyclerView == null) {
                        return;
                    }
                    onRequestSuccess(requestType, requestPageNum, getEntityWithVillage(bean.itemList));
                }

                @Override
                public void onFailure(int code, String msgString) {
                    if (quickRecyclerView == null) {
                        return;
                    }
                    // The error message is toasted only when rows are already shown. With an empty
                    // list no toast appears.
                    if (!listAdapter.getData().isEmpty()) {
                        viewInterface.showToast(msgString);
                    }
                    loading = false;
                    // Only a load more puts the footer into its failed state. A failed refresh
                    // just stops the spinner.
                    if (requestType == RequestType.REQUEST_TYPE_MORE) {
                        listAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                        quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            };
            // The page size is fixed at 10, which matches the size < 10 end check in
            // onRequestSuccess.
            MainRequestUtils.loadHomeVillageList(quickRecyclerView.getContext(), requestPageNum, 10, villageObserver);
        } else if (dataType == 2) {
            //加载首页 圈子动态列表
            threadObserver = new MyObserver<ThreadInfoResultBean>(quickRecyclerView.getContext()) {
                @Override
                public void onSuccess(ThreadInfoResultBean result) {
                    if (quickRecyclerView == null) {
                        return;
                    }
                    onRequestSuccess(requestType, requestPageNum, getEntityWithThread(result.threads));
                }

                @Override
                public void onFailure(int code, String msgString) {
                    if (quickRecyclerView == null) {
                        return;
                    }
                    if (!listAdapter.getData().isEmpty()) {
                        viewInterface.showToast(msgString);
                    }
                    loading = false;
                    if (requestType == RequestType.REQUEST_TYPE_MORE) {
                        listAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                        quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            };
            // Same flow as the village branch, using thread beans and the thread request.
            MainRequestUtils.loadHomeThreadList(quickRecyclerView.getContext(), requestPageNum, 10, threadObserver);
        } else {
            //加载首页新闻列表
            newsObserver = new MyObserver<List<NewsBean>>(quickRecyclerView.getContext()) {
                @Override
                public void onSuccess(List<NewsBean> newsBeans) {
                    if (quickRecyclerView == null) {
                        return;
                    }
                    onRequestSuccess(requestType, requestPageNum, getEntityWithNews(newsBeans));
                }

                @Override
                public void onFailure(int code, String msgString) {
                    if (quickRecyclerView == null) {
                        return;
                    }
                    if (!listAdapter.getData().isEmpty()) {
                        viewInterface.showToast(msgString);
                    }
                    loading = false;
                    if (requestType == RequestType.REQUEST_TYPE_MORE) {
                        listAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
                        quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            };
            // News also asks for 10 items, but onRequestSuccess ends load more after every news
            // response.
            MainRequestUtils.loadHomeNewsList(quickRecyclerView.getContext(), requestPageNum, 10, newsObserver);
        }
    }

    /**
     * Shared by all three branches. A refresh replaces the adapter data, a load more appends to
     * it, and pageNum moves past the page just received.
     */
    protected void onRequestSuccess(final RequestType requestType, int requestPageNum, ArrayList<HomeListItemEntity> entityList) {
        if (entityList != null) {
            if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
                listAdapter.setNewInstance(entityList);
            } else {
                listAdapter.addData(entityList);
            }
            pageNum = requestPageNum + 1;
            if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (quickRecyclerView.getEmptyView() != null) {
                quickRecyclerView.getEmptyView().setStatus(0);
            }
        } else if (requestType == RequestType.REQUEST_TYPE_REFRESH) {
            listAdapter.setNewInstance(null);
        }
        if (listAdapter.getLoadMoreModule().isEnableLoadMore()) {
            // A short page means there is no more data. For example, 7 rows from a 10-row request
            // end load more, while exactly 10 leave it open for another page.
            if (entityList == null || entityList.size() < 10) {
                listAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // When dataType is 0 (news), load more is ended after every successful response,
            // whatever the number of rows.
            if (dataType == 0) {
                listAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
        // Cleared before the spinner is stopped, so the next pull or scroll can start a new
        // request.
        loading = false;

        if (quickRecyclerView != null && quickRecyclerView.getSwipeRefreshLayout() != null) {
            quickRecyclerView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * Wraps each bean as a TYPE_SINGLE_VILLAGE row, keeping the order of the response.
     */
    private ArrayList<HomeListItemEntity> getEntityWithVillage(List<VillageInfoBean> listBean) {
        ArrayList<HomeListItemEntity> entityList = new ArrayList<>();
        for (VillageInfoBean bean : listBean) {
            entityList.add(new HomeListItemEntity(HomeListItemEntity.TYPE_SINGLE_VILLAGE, null, null, bean));
        }
        return entityList;
    }

    private ArrayList<HomeListItemEntity> getEntityWithNews(List<NewsBean> listBean) {
        ArrayList<HomeListItemEntity> entityList = new ArrayList<>();
        for (NewsBean bean : listBean) {
            // News rows carry the bean in the third constructor slot and null elsewhere.
            entityList.add(new HomeListItemEntity(HomeListItemEntity.TYPE_SINGLE_NEWS, null, bean, null));
        }
        return entityList;
    }

    private ArrayList<HomeListItemEntity> getEntityWithThread(List<ThreadInfoBean> listBean) {
        ArrayList<HomeListItemEntity> entityList = new ArrayList<>();
        for (ThreadInfoBean bean : listBean) {
            List<DetailsListBean> detailsList = bean.detailsList;
            int type;
            // Threads with no details list, or with fewer than two entries, get TYPE_THREAD_BIG;
            // two or more get TYPE_THREAD_THREE. For example, 1 entry gives TYPE_THREAD_BIG and 3
            // entries give TYPE_THREAD_THREE.
            if (detailsList == null || detailsList.size() < 2) {
                type = HomeListItemEntity.TYPE_THREAD_BIG;
            } else {
                type = HomeListItemEntity.TYPE_THREAD_THREE;
            }
            entityList.add(new HomeListItemEntity(type, bean, null, null));
        }
        return entityList;
    }

}
