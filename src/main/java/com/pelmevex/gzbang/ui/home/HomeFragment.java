/*
 * Builds the home screen: a pull-to-refresh article list whose header holds a banner, a horizontal
 * category strip, hot series, recommended brands and two news tabs, plus a hidden top bar that
 * fades in as the list scrolls. onViewCreated calls initView, which must create the list and its
 * header first, because every later view lookup reads from headerView. The selected category
 * (currCategory) is shared state: changing it reloads series and brands, and the series and brand
 * click handlers pass its itemId on. The tab index selNewsTab decides which data type the list
 * provider loads and which link a tapped item opens.
 */
package com.pelmevex.gzbang.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.BrandBean;
import com.pelmevex.gzbang.bean.CommonItemEntity;
import com.pelmevex.gzbang.bean.HomeBannerBean;
import com.pelmevex.gzbang.bean.SeriesBean;
import com.pelmevex.gzbang.bean.entity.HomeListItemEntity;
import com.pelmevex.gzbang.constant.Constans;
import com.pelmevex.gzbang.constant.rxevent.OnRefreshCategoryEvent;
import com.pelmevex.gzbang.databinding.FragmentHomeBinding;
import com.pelmevex.gzbang.dialog.TabMorePopWindow;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.pelmevex.gzbang.request.MainRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseFragment;
import com.pelmevex.gzbang.ui.home.adapter.HomeBrandListAdapter;
import com.pelmevex.gzbang.ui.home.adapter.HomeCategoryAdapter;
import com.pelmevex.gzbang.ui.home.dataprovider.HomeListDataProvider;
import com.pelmevex.gzbang.ui.home.helper.HomeBannerHelper;
import com.pelmevex.gzbang.ui.home.helper.HomeSeriesHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页展示的Fragment
 */
public class HomeFragment extends BaseFragment implements BaseQRViewRefreshInterface,
        HomeCategoryAdapter.OnCategorySelectedListener,
        HomeSeriesHelper.OnClickSeriesListener,
        HomeBrandListAdapter.OnBrandSelectedListener {
    /**
     * getInstance creates this on its first call and returns the same object on every later call.
     */
    private static HomeFragment instance;

    QuickRecyclerView newsRecyclerView;

    /**
     * Pages the article list starting from index 1 for the current tab; refreshListDataSources
     * reloads it from the first page.
     */
    HomeListDataProvider homeListDataProvider;
    private RecyclerView categoryRecyclerView;

    private HomeCategoryAdapter categoryAdapter;
    private HomeSeriesHelper homeSeriesHelper;
    private List<CommonItemEntity> listCategory;

    /**
     * Starts as the first entry of listCategory. Its itemId is sent with the series and brand
     * requests and with the series and brand page jumps.
     */
    private CommonItemEntity currCategory;
    LinearLayout headerView;
    private HomeBannerHelper bannerViewHelper;
    private LinearLayout seriesBgView, brandsBgView;
    private RecyclerView brandRecycleView;
    private FlexboxLayout seriesContaioner;
    FragmentHomeBinding binding;

    private int totalScrollY = 0;
    /**
     * Layout height of the hidden bar plus the status bar height, set in initView; used as the
     * divisor when fading the bar in.
     */
    private int hiddenbarHeight;
    /**
     * 0 is the hot news tab, 1 is the second tab, whose items open a thread link instead of a news
     * link.
     */
    private int selNewsTab;
    private TextView txtHotNewsTab, txtZZQTab;
    private View lineHotNewsTab, lineZZQTab;
    /**
     * Built on the first showCategoryDialog call and reused after that.
     */
    private TabMorePopWindow morePopWindow;

    public static HomeFragment getInstance() {
        if (instance == null) {
            instance = new HomeFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the status bar is made transparent with dark text each time
        // the view is created.
        binding = FragmentHomeBinding.inflate(inflater);
        StatusBarUtil.transparencyBar(getActivity());
        StatusBarUtil.setStatusBarTextColor(getActivity().getWindow(), true);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    private void initView() {
        // listCategory needs at least one entry, since get(0) throws on an empty list.
        listCategory = MainRequestUtils.getHomeDialogCategoryList();
        currCategory = listCategory.get(0);
        selNewsTab = 0;//默认是热点
        // initRecyclerView must run before any headerView.findViewById call, because it is what
        // inflates headerView.
        initRecyclerView();
        initCategoryRecyclerView();
        seriesBgView = headerView.findViewById(R.id.ll_series_view);
        seriesContaioner = headerView.findViewById(R.id.series_container);
        homeSeriesHelper = new HomeSeriesHelper(getActivity(), seriesContaioner, this);

        //热门品牌
        brandsBgView = headerView.findViewById(R.id.ll_recommend_brand);
        brandRecycleView = headerView.findViewById(R.id.brand_container);

        //种植技术跳转
        headerView.findViewById(R.id.tv_zhongzhi_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageJumpHelper.jumpToWebView(getContext(), "https://www.farmguide.example/", "种植技术");
            }
        });

        //热点品牌查看更多
        headerView.findViewById(R.id.txt_more_brand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageJumpHelper.jumpToNavigationBarItem(1);
            }
        });


        // The hidden bar grows by the status bar height so its content sits below the transparent
        // status bar; e.g. a 120 px bar with a 60 px status bar gives hiddenbarHeight 180.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams params = binding.includeHiddenBanner.rlHiddenBar.getLayoutParams();
        params.height = params.height + statusBarHeight;
        binding.includeHiddenBanner.rlHiddenBar.invalidate();
        hiddenbarHeight = params.height;

        // The header's top spacer is resized to the status bar height; this step is skipped when
        // the layout has no such view.
        LinearLayout statusBarBgView = headerView.findViewById(R.id.ll_top_line);
        if (statusBarBgView != null) {
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) statusBarBgView.getLayoutParams();
            layoutparams.height = statusBarHeight;
            statusBarBgView.invalidate();
        }
        txtHotNewsTab = headerView.findViewById(R.id.txt_hot_news);
        lineHotNewsTab = headerView.findViewById(R.id.line_hot_news);
        txtZZQTab = headerView.findViewById(R.id.txt_zzq);
        lineZZQTab = headerView.findViewById(R.id.line_zhq_news);

        // Each tab click sets the index and restyles the tabs, and restyling also reloads the list
        // for that tab.
        headerView.findViewById(R.id.ll_hot_news_tab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selNewsTab = 0;
                setListTabStyle();
            }
        });
        headerView.findViewById(R.id.ll_zhq_tab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selNewsTab = 1;
                setListTabStyle();
            }
        });

        // SearchActivity reads SEARCH_TYPE from these extras and forwards it to the results page.
        headerView.findViewById(R.id.ll_search_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_TYPE",Constans.SEARCH_TYPE_HOME);
                startActivity(SearchActivity.class,bundle);
            }
        });
        initCategoryDialogView();
        // setListTabStyle here also triggers the first list load through refreshListDataSources,
        // while getData loads the three header sections.
        setListTabStyle();
        setScrollChangeListener();
        getData();
    }

    /**
     * 点击更多按钮后显示的分类列表弹窗
     */
    private void initCategoryDialogView() {
        // The more icons on the hidden bar and in the header both toggle the same popup.
        binding.includeHiddenBanner.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCategoryDialog(view);
            }
        });

        headerView.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCategoryDialog(view);
            }
        });
    }

    /**
     * 处理头部
     */
    private LinearLayout initHeaderView() {
        // Inflated with newsRecyclerView as its parent only for layout params and not attached;
        // setHeaderView adds it to the list.
        headerView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_header, newsRecyclerView, false);
        return headerView;
    }

    /**
     * Sends three independent requests, and each callback updates only its own header section, so
     * they may finish in any order.
     */
    private void getData() {
        getBannerData();
        getHotSeriesData();
        getRecommendBrandData();
    }

    /**
     * 初始化文章列表
     */
    private void initRecyclerView() {
        newsRecyclerView = binding.quickRecyclerView;
        newsRecyclerView.setHeaderView(initHeaderView(), true);
        newsRecyclerView.getRecyclerView().setItemAnimator(null);
        newsRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorBg));
        homeListDataProvider = new HomeListDataProvider(this);
        homeListDataProvider.bindQuickRecyclerView(newsRecyclerView);
        // Paging starts at 1, so the first request asks for page 1.
        homeListDataProvider.setFirstPageIndex(1);
    }

    private void refreshListDataSources() {
        // The data type has to be set before refreshing so that page 1 is fetched for the selected
        // tab.
        homeListDataProvider.setHomeDataType(selNewsTab);
        homeListDataProvider.onPullRefresh();
    }


    /**
     * 初始化分类列表RecyclerView
     */
    private void initCategoryRecyclerView() {
        categoryRecyclerView = headerView.findViewById(R.id.category_listView);
        categoryAdapter = new HomeCategoryAdapter(getContext(), this, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryRecyclerView.setLayoutManager(layoutManager);
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setAdapter(categoryAdapter);
        // The cast needs getHomeDialogCategoryList to return an ArrayList; any other List type
        // throws ClassCastException here.
        categoryAdapter.setData((ArrayList<CommonItemEntity>) listCategory);
    }

    @Override
    public void onCategorySelected(CommonItemEntity itemBean, int position) {
        refreshCategoryResult(position);
    }


    /**
     * position indexes listCategory. The strip highlight and scroll are updated, then only series
     * and brands are refetched with the new itemId; the banner and article list stay as they are.
     */
    private void refreshCategoryResult(int position) {
        currCategory = listCategory.get(position);
        categoryAdapter.setCurrentSelectedPosition(position);
        categoryRecyclerView.scrollToPosition(position);
        // 重新请求数据
        getHotSeriesData();
        getRecommendBrandData();
    }

    /**
     * The popup shows each category's itemName. A tap while it is showing closes it; otherwise it
     * opens anchored to the tapped view.
     */
    private void showCategoryDialog(View view) {
        if (morePopWindow == null) {
            List<String> tabList = new ArrayList<>();
            for (CommonItemEntity item : listCategory) {
                tabList.add(item.itemName);
            }

            morePopWindow = new TabMorePopWindow(getActivity(), tabList);
            morePopWindow.setOnClickTabListener(new TabMorePopWindow.OnClickTabListener() {
                @Override
                public void onClickTab(int index) {
                    // A chosen index switches to bottom navigation item 1 and posts it in an
                    // OnRefreshCategoryEvent for RxBus subscribers. If any step throws, the
                    // exception is printed and the popup may stay open.
                    try {
                        PageJumpHelper.jumpToNavigationBarItem(1);
                        RxBus.getDefault().post(new OnRefreshCategoryEvent(index));
                        morePopWindow.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        if (morePopWindow.isShowing()) {
            morePopWindow.dismiss();
        } else {
            morePopWindow.showPopupWindow(view);
        }
    }


    /**
     * 获取首页的热点系列
     */
    private void getHotSeriesData() {
        // The callbacks route through refreshHomeSeriesList, and failure passes null so the
        // section is hidden.
        MainRequestUtils.loadHomeSeriesList(getContext(), currCategory.itemId, 4, new MyObserver<List<SeriesBean>>(getContext()) {
            @Override
            public void onSuccess(List<SeriesBean> result) {
                refreshHomeSeriesList(result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                refreshHomeSeriesList(null);
            }
        });
    }

    private void refreshHomeSeriesList(List<SeriesBean> seriesBeans) {
        // Both a null and an empty result hide the series section instead of showing an empty
        // block.
        if (seriesBeans == null || seriesBeans.size() <= 0) {
            seriesBgView.setVisibility(View.GONE);
            return;
        }
        seriesBgView.setVisibility(View.VISIBLE);
        homeSeriesHelper.setConditionBeans(seriesBeans);
    }


    @Override
    public void onClickSeriesItem(SeriesBean seriesBean) {
        // seriesId is turned into a String by concatenating it to an empty string.
        PageJumpHelper.jumpToSeriesDetailView(getContext(), currCategory.itemId, "" + seriesBean.seriesId, seriesBean.seriesName);
    }

    private void getRecommendBrandData() {
        MainRequestUtils.loadRecommendBrandList(getContext(), currCategory.itemId, 10, new MyObserver<List<BrandBean>>(getContext()) {
            @Override
            public void onSuccess(List<BrandBean> result) {
                if (result == null || result.size() <= 0) {
                    brandsBgView.setVisibility(View.GONE);
                    return;
                }
                // The cast needs the result to be an ArrayList. The section is shown only after
                // the adapter has its data.
                refreshRecommendBrandView((ArrayList<BrandBean>) result);
                brandsBgView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                brandsBgView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * A new layout manager and adapter are set on each load, replacing those from the previous
     * category.
     */
    private void refreshRecommendBrandView(ArrayList<BrandBean> dataList) {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        brandRecycleView.setLayoutManager(layoutManager);
        HomeBrandListAdapter adapter = new HomeBrandListAdapter(getContext(), this);
        brandRecycleView.setAdapter(adapter);
        adapter.setData(dataList);
    }

    @Override
    public void onBrandSelected(BrandBean itemBean) {
        PageJumpHelper.jumpToBrandSeriesView(getContext(), currCategory.itemId, String.valueOf(itemBean.brandId), itemBean.brandName);
    }

    /**
     * 请求banner数据
     */
    private void getBannerData() {
        MainRequestUtils.getHomeBannerList(getContext(), new MyObserver<List<HomeBannerBean>>(getContext()) {
            @Override
            public void onSuccess(List<HomeBannerBean> result) {
                refreshBannerView(result);
            }

            // A failure leaves the banner as it was from the last success or from the layout.
            @Override
            public void onFailure(int status, String errorMsg) {
            }
        });
    }

    private void refreshBannerView(List<HomeBannerBean> result) {
        CardView bannerView = headerView.findViewById(R.id.banner_container);
        // Clearing first keeps repeated loads from stacking banners, and a new HomeBannerHelper is
        // created for each non-empty result.
        bannerView.removeAllViews();
        //设置banner
        if (result != null && result.size() > 0) {
            bannerView.setVisibility(View.VISIBLE);
            bannerViewHelper = new HomeBannerHelper(getActivity());
            bannerViewHelper.setData(result);
            bannerView.addView(bannerViewHelper.getBanner());
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }


    /**
     * Always true, so the list provider pages on scroll.
     */
    @Override
    public boolean isEnableLoadMore() {
        return true;
    }


    /**
     * The selected tab gets 16 sp bold text and a visible underline, and the other gets 14 sp
     * normal text with no underline. Every call ends by reloading the list from page 1.
     */
    private void setListTabStyle() {
        if (selNewsTab == 0) {
            txtHotNewsTab.setTextSize(16);
            txtHotNewsTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lineHotNewsTab.setVisibility(View.VISIBLE);

            txtZZQTab.setTextSize(14);
            txtZZQTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            lineZZQTab.setVisibility(View.GONE);
        } else {
            txtHotNewsTab.setTextSize(14);
            txtHotNewsTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            lineHotNewsTab.setVisibility(View.GONE);

            txtZZQTab.setTextSize(16);
            txtZZQTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lineZZQTab.setVisibility(View.VISIBLE);
        }
        refreshListDataSources();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the provider's data, and each entry must be a HomeListItemEntity. Tab 1
        // opens the thread's linkUrl, and any other tab opens the news bean's newsUrl.
        HomeListItemEntity item = (HomeListItemEntity) homeListDataProvider.getData().get(position);
        if (item == null) {
            return;
        }

        if (selNewsTab == 1) {
            PageJumpHelper.jumpToWebView(getContext(), item.getThreadInfoBean().linkUrl, item.getThreadInfoBean().title);
        } else {
            PageJumpHelper.jumpToWebView(getContext(), item.getNewsBean().newsUrl, item.getNewsBean().newsTitle);
        }
    }

    @Override
    public void onPullRefresh() {
        getData();
    }

    private void setScrollChangeListener() {
        newsRecyclerView.getRecyclerView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The offset is read from computeVerticalScrollOffset, the list's content offset,
                // instead of the scrollY parameter.
                int scrollOffset = newsRecyclerView.getRecyclerView().computeVerticalScrollOffset();
                setHiddenBarStatus(scrollOffset);
            }
        });

        newsRecyclerView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Once the list can no longer scroll up it is at the top, so the bar is forced
                // hidden even if the last offset change did not reach zero.
                if (!newsRecyclerView.getRecyclerView().canScrollVertically(-1)) {
                    totalScrollY = 0;
                    setHiddenBarStatus(totalScrollY);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.d("onScrollChange dy", String.valueOf(dy));
            }
        });
    }

    /**
     * The bar stays hidden for the first 80 px of scroll, then alpha = (offset - 80) * 2 /
     * hiddenbarHeight; e.g. with hiddenbarHeight 180, an offset of 170 gives 90 * 2 / 180 = 1.0
     * (fully opaque), and an offset of 125 gives 0.5.
     */
    private void setHiddenBarStatus(int scrollOffset) {
        scrollOffset = scrollOffset - 80;
        if (scrollOffset <= 0) {
            binding.includeHiddenBanner.rlHiddenBar.setVisibility(View.GONE);
            binding.includeHiddenBanner.rlHiddenBar.setAlpha(0);
        } else {
            float alpha = scrollOffset * 2f / hiddenbarHeight;
            binding.includeHiddenBanner.rlHiddenBar.setVisibility(View.VISIBLE);
            binding.includeHiddenBanner.rlHiddenBar.setAlpha(alpha);
        }
    }
}
