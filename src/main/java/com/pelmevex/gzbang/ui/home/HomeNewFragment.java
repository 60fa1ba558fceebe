/*
 * Builds the home screen as one pull-to-refresh list whose header holds a banner, five
 * product-category sections, a category menu and three news tabs, while HomeListDataProvider
 * supplies the news rows below it. initView wires the views once they exist, then getData loads
 * the banner and header sections, and each result fills a header container chosen by matching its
 * name. A second, hidden bar overlays the top: scrolling sets its alpha and highlights one of its
 * category chips. Taps on chips, tabs or the popup set the shared currCategoryId and selNewsTab,
 * which setPageScrollorToIndex and setListTabStyle turn into a scroll position and a list reload.
 */
package com.pelmevex.gzbang.ui.home;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.AdBean;
import com.pelmevex.gzbang.bean.CommonItemEntity;
import com.pelmevex.gzbang.bean.HomeBannerBean;
import com.pelmevex.gzbang.bean.HomeHeaderDataResultBean;
import com.pelmevex.gzbang.bean.HomeItemBean;
import com.pelmevex.gzbang.bean.SeriesBean;
import com.pelmevex.gzbang.bean.entity.HomeListItemEntity;
import com.pelmevex.gzbang.constant.Constans;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.constant.rxevent.OnRefreshCategoryEvent;
import com.pelmevex.gzbang.databinding.FragmentHomeBinding;
import com.pelmevex.gzbang.dialog.TabMorePopWindow;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.pelmevex.gzbang.request.MainRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseFragment;
import com.pelmevex.gzbang.ui.home.dataprovider.HomeListDataProvider;
import com.pelmevex.gzbang.ui.home.helper.HomeBannerHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.mb.hylibrary.components.quickrecyclerview.BaseQRViewRefreshInterface;
import com.mb.hylibrary.components.quickrecyclerview.QuickRecyclerView;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.StatusBarUtil;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeNewFragment extends BaseFragment implements BaseQRViewRefreshInterface {

    /**
     * Single shared fragment: getInstance keeps returning this object until onDestroy sets it back
     * to null.
     */
    private static HomeNewFragment instance;
    /**
     * Assigned from the binding in initRecyclerView, so it is still null before that call.
     */
    QuickRecyclerView newsRecyclerView;
    HomeListDataProvider homeListDataProvider;
    LinearLayout headerView;
    LinearLayout footerView;
    FragmentHomeBinding binding;
    /**
     * Built on the first showCategoryDialog call and reused afterwards.
     */
    private TabMorePopWindow morePopWindow;
    /**
     * Supplies the popup's names, and its positions are the indexes posted in
     * OnRefreshCategoryEvent, both from the popup and from gotoProductMainPage.
     */
    private List<CommonItemEntity> listDialogCategory;
    /**
     * Source of the chips in both the header menu and the hidden bar, which therefore always show
     * the same items.
     */
    private List<CommonItemEntity> listMenuCategorys;
    /**
     * Selected news tab: 0, 1 or 2. It picks the provider's data type, the tab styling and which
     * bean onItemClick reads.
     */
    private int selNewsTab = 0;
    /**
     * Only ever set to 0, in onScrollStateChanged, and then passed to setHiddenBarStatus.
     */
    private int totalScrollY = 0;
    /**
     * Full height of the hidden bar including the status bar, used as the divisor in the alpha
     * ramp.
     */
    private int hiddenbarHeight;

    private View lineHotNewsTab;
    private View lineVillageNewsTab;
    private View lineZZQTab;
    private TextView txtHotNewsTab;
    private TextView txtVillageNewsTab;
    private TextView txtZZQTab;
    /**
     * Id of the highlighted category, shared by tab taps, chip taps and scroll tracking. It is
     * compared with equals, so it must be non-null before the first chip build or scroll.
     */
    private String currCategoryId;
    /**
     * Chip container inside the hidden bar, refilled by every initHiddenBarCategoryViewData call.
     */
    private FlexboxLayout categoryListView;
    /**
     * The five header sections. Server results fill them by name, and scroll tracking and chip
     * jumps locate them by category id.
     */
    private LinearLayout llFeiliaoContainer ;
    private LinearLayout llShachongContainer;
    private LinearLayout llShajunContainer ;
    private LinearLayout llChucaoContainer ;
    private LinearLayout llTiaojieContainer ;
    /**
     * Replaced by a new helper on every banner refresh.
     */
    private HomeBannerHelper bannerViewHelper;

    public static HomeNewFragment getInstance() {
        // Created lazily on first request, so every later caller gets the same fragment until it
        // is destroyed.
        if (instance == null) {
            instance = new HomeNewFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, and the root is handed back to the framework as this fragment's
        // view.
        binding = FragmentHomeBinding.inflate(inflater);
        // With the status bar made transparent, content draws under it, which is why initView adds
        // the status bar height to the hidden bar and to the header's spacer.
        StatusBarUtil.transparencyBar(getActivity());
        StatusBarUtil.setStatusBarTextColor(getActivity().getWindow(), true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The next host activity gets a new fragment, not this one with its old views.
        instance = null;
    }

    /**
     * Order matters here: the header and footer are inflated before initRecyclerView attaches
     * them, the tab views are looked up before setListTabStyle styles them, and the section
     * containers are found before getData's results try to fill them.
     */
    private void initView() {
        listDialogCategory = MainRequestUtils.getHomeDialogCategoryList();
        listMenuCategorys = MainRequestUtils.getHomeMenuCategoryList();
        // Throws if the dialog category list is empty, since element 0 must exist to seed the
        // highlight.
        currCategoryId = listDialogCategory.get(0).itemId;
        selNewsTab = 0;
        // newsRecyclerView has not been assigned yet, so the header and footer are inflated with a
        // null parent.
        headerView = initListHeaderView();
        footerView = initListFooterView();

        initRecyclerView();
        initCategoryViewData();

        // Opens the fixed planting-technique page in the in-app web view.
        headerView.findViewById(R.id.tv_zhongzhi_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageJumpHelper.jumpToWebView(getContext(), "https://www.farming-guide.example/", "种植技术");
            }
        });

        int statusbarHeight = StatusBarUtil.getStatusBarHeight(getContext());
        // extend the hidden bar below the transparent status bar
        ViewGroup.LayoutParams layoutParams = binding.includeHiddenBanner.rlHiddenBar.getLayoutParams();
        layoutParams.height +=statusbarHeight;
        binding.includeHiddenBanner.rlHiddenBar.invalidate();
        // The bar's height now includes the status bar. For example, a 50px bar with a 24px status
        // bar becomes 74px, and so does hiddenbarHeight.
        hiddenbarHeight = layoutParams.height;

        // The header's own status-bar spacer gets exactly the status bar height. The step is
        // skipped when the header layout has no such view.
        LinearLayout llStatusBar = headerView.findViewById(R.id.ll_top_line);
        if (llStatusBar != null) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llStatusBar.getLayoutParams();
            linearParams.height = statusbarHeight;
            llStatusBar.invalidate();
        }

        txtHotNewsTab = headerView.findViewById(R.id.txt_hot_news);
        lineHotNewsTab = headerView.findViewById(R.id.line_hot_news);
        txtVillageNewsTab = headerView.findViewById(R.id.txt_village_news);
        lineVillageNewsTab = headerView.findViewById(R.id.line_village_news);
        txtZZQTab = headerView.findViewById(R.id.txt_zzq);
        lineZZQTab = headerView.findViewById(R.id.line_zhq_news);

        // Each tab tap sets the index, and setListTabStyle then restyles, resets currCategoryId
        // and reloads the list. Only after that is the hidden bar rebuilt, so its highlight
        // follows the new id.
        headerView.findViewById(R.id.ll_hot_news_tab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selNewsTab = 0;
                setListTabStyle();
                initHiddenBarCategoryViewData();
            }
        });

        headerView.findViewById(R.id.ll_village_news_tab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selNewsTab = 1;
                setListTabStyle();
                initHiddenBarCategoryViewData();
            }
        });

        headerView.findViewById(R.id.ll_zhq_tab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selNewsTab = 2;
                setListTabStyle();
                initHiddenBarCategoryViewData();
            }
        });

        // Opens search with the home search type in the bundle, using the BaseFragment
        // startActivity overload.
        headerView.findViewById(R.id.ll_search_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_TYPE",Constans.SEARCH_TYPE_HOME);
                startActivity(SearchActivity.class,bundle);
            }
        });

        // This link sits in the footer, which setListTabStyle shows only on tab 0.
        footerView.findViewById(R.id.txt_more_news).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageJumpHelper.jumpToWebView(getContext(), WebUrl.getNewsMoreUrl(), "全部资讯");
            }
        });

        // Final wiring: the containers, popup triggers and hidden-bar chips are built first.
        // setListTabStyle then styles the tabs and starts the first list load, the scroll
        // listeners are attached, and getData requests the banner and header sections.
        initHeaderListContainer();
        initCategoryDialogView();
        // The chips are built here with the id taken from the first dialog category, before
        // setListTabStyle overwrites currCategoryId.
        initHiddenBarCategoryViewData();
        setListTabStyle();
        setScrollChangeListener();
        getData();
    }

    private void initHeaderListContainer() {
        llFeiliaoContainer = headerView.findViewById(R.id.include_feiliao);
        llShachongContainer = headerView.findViewById(R.id.include_shachong);
        llShajunContainer = headerView.findViewById(R.id.include_shajun);
        llChucaoContainer = headerView.findViewById(R.id.include_chucao);
        llTiaojieContainer = headerView.findViewById(R.id.include_tiaojie);
    }

    /**
     * Both the hidden bar's and the header's "more" icons call the same toggle, anchored on
     * whichever icon was tapped.
     */
    private void initCategoryDialogView() {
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

    private LinearLayout initListHeaderView() {
        return (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_header_new, newsRecyclerView, false);
    }

    private LinearLayout initListFooterView() {
        return (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_footer, newsRecyclerView, false);
    }

    /**
     * Loads only the banner and the header sections. The news rows come from the provider through
     * refreshListDataSources.
     */
    private void getData() {
        getBannerData();
        getHomeHeaderData();
    }

    private void initRecyclerView() {
        newsRecyclerView = binding.quickRecyclerView;
        newsRecyclerView.setHeaderView(headerView, true);
        newsRecyclerView.setFooterView(footerView);
        // With item animations off, rows are not animated when the provider replaces them.
        newsRecyclerView.getRecyclerView().setItemAnimator(null);
        newsRecyclerView.getEmptyView().setBackgroundColor(getResources().getColor(R.color.colorBg));

        homeListDataProvider = new HomeListDataProvider(this);
        homeListDataProvider.bindQuickRecyclerView(newsRecyclerView);
        // The provider starts counting pages at 1.
        homeListDataProvider.setFirstPageIndex(1);
    }

    /**
     * Pushes the current tab into the provider before pulling, so the reload fetches that tab's
     * data. It is called on every setListTabStyle.
     */
    private void refreshListDataSources() {
        homeListDataProvider.setHomeDataType(selNewsTab);
        homeListDataProvider.onPullRefresh();
    }

    /**
     * Builds the header's category menu once. Its chips carry no selection styling, and a tap only
     * records the id and scrolls to that section.
     */
    private void initCategoryViewData() {
        FlexboxLayout categoryContainer = headerView.findViewById(R.id.fl_categorys);
        categoryContainer.removeAllViews();
        // Four chips per row with 44dp of margins taken out. For example, on a 1080px screen where
        // dip2px gives 132 for 44, the width is (1080 - 132) / 4 - 1 = 236px. The -1 leaves slack
        // for rounding.
        int itemWidth = (Utils.getScreenWidth(getActivity()) - Utils.dip2px(getActivity(), 32 + 12)) / 4 - 1;

        for (int i = 0; i < listMenuCategorys.size(); i++) {
            TextView categoryView = (TextView) getLayoutInflater().inflate(R.layout.fragment_home_category_item, categoryContainer, false);
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) categoryView.getLayoutParams();
            layoutParams.width = itemWidth;
            categoryView.setLayoutParams(layoutParams);

            CommonItemEntity categoryEntity = listMenuCategorys.get(i);
            categoryView.setText(categoryEntity.itemName);
            categoryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currCategoryId = categoryEntity.itemId;
                    setPageScrollorToIndex();
                }
            });
            categoryContainer.addView(categoryView);
        }
    }

    /**
     * Rebuilds every chip in the hidden bar from scratch on each tap, tab change and scroll match,
     * so the selected style always mirrors currCategoryId. removeAllViews keeps the chips from
     * duplicating.
     */
    private void initHiddenBarCategoryViewData() {
        categoryListView = binding.includeHiddenBanner.flHiddenCategorys;
        categoryListView.removeAllViews();
        int itemWidth = (Utils.getScreenWidth(getActivity()) - Utils.dip2px(getActivity(), 32 + 12)) / 4 - 1;

        for (int i = 0; i < listMenuCategorys.size(); i++) {
            TextView categoryView = (TextView) getLayoutInflater().inflate(R.layout.fragment_home_category_item, categoryListView, false);
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) categoryView.getLayoutParams();
            layoutParams.width = itemWidth;
            categoryView.setLayoutParams(layoutParams);

            CommonItemEntity categoryEntity = listMenuCategorys.get(i);
            categoryView.setText(categoryEntity.itemName);
            setCategorySelectStyle(categoryView, categoryEntity.itemId);
            categoryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currCategoryId = categoryEntity.itemId;
                    // The chips are rebuilt before scrolling so the new highlight appears at once.
                    initHiddenBarCategoryViewData();
                    setPageScrollorToIndex();
                }
            });
            categoryListView.addView(categoryView);
        }
    }

    /**
     * Selected chips get the selected state and white text, and all others get the primary text
     * color. The comparison is on currCategoryId, so it must not be null.
     */
    private void setCategorySelectStyle(TextView categoryView, String itemId) {
        if (currCategoryId.equals(itemId)) {
            categoryView.setSelected(true);
            categoryView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            categoryView.setSelected(false);
            categoryView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimary));
        }

    }

    /**
     * Scrolls so the target section's top lands about 180dp below the top of the screen. For
     * example, with a section at screen Y 1500px and dip2px(180) = 540px, the list scrolls by
     * 960px.
     */
    private void setPageScrollorToIndex() {
        int minusDp = Utils.dip2px(getContext(), 180);
        int locationY = getPageViewLocationY(currCategoryId);
        // When locationY is 0, dy is -180dp, so each retry below scrolls the list back up by that
        // amount before measuring again.
        int dy = locationY - minusDp;
        LogUtil.d("setPageScrollorToIndex ", String.valueOf(locationY), String.valueOf(dy));
        newsRecyclerView.getRecyclerView().scrollBy(0, dy);

        // A Y of 0 triggers another attempt, which measures again after the scroll above, while the
        // list can still scroll up.
        if (locationY == 0 && newsRecyclerView.getRecyclerView().canScrollVertically(-1)) {
            setPageScrollorToIndex();
        }

        // For the three news categories, the matching tab is also selected. The change check
        // avoids a needless restyle and list reload when that tab is already active.
        if (currCategoryId.equals(Constans.NEWS_CATEGORY_ZHANGZHISHI)) {
            if (selNewsTab != 0) {
                selNewsTab = 0;
                setListTabStyle();
            }
        } else if (currCategoryId.equals(Constans.NEWS_CATEGORY_KANMAIMAI)) {
            if (selNewsTab != 1) {
                selNewsTab = 1;
                setListTabStyle();
            }
        } else if (currCategoryId.equals(Constans.NEWS_CATEGORY_TIWENTI)) {
            if (selNewsTab != 2) {
                selNewsTab = 2;
                setListTabStyle();
            }
        }
    }

    /**
     * The popup is built once from the dialog category names, and later calls only toggle it
     * between shown and dismissed.
     */
    private void showCategoryDialog(View view) {
        if (morePopWindow == null) {
            List<String> list = new ArrayList<>();
            for (CommonItemEntity entity : listDialogCategory) {
                list.add(entity.itemName);
            }
            morePopWindow = new TabMorePopWindow(getActivity(), list);
            morePopWindow.setOnClickTabListener(new TabMorePopWindow.OnClickTabListener() {
                @Override
                public void onClickTab(int index) {
                    // Switches to navigation item 1 and posts the tapped index for a subscriber to
                    // select. Any exception there or in dismiss is printed instead of crashing the
                    // tap.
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
     * A failed request passes null, which refreshHeaderDataListView ignores, so the sections keep
     * whatever they showed before.
     */
    private void getHomeHeaderData() {
        MainRequestUtils.loadHomeHeaderDataList(getContext(), new MyObserver<List<HomeHeaderDataResultBean>>(getContext()) {
            @Override
            public void onSuccess(List<HomeHeaderDataResultBean> result) {
                refreshHeaderDataListView(result);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                refreshHeaderDataListView(null);
            }
        });
    }

    /**
     * Each result is matched to a section by a keyword in its name. The first keyword that matches
     * wins, names matching none are skipped, and a repeated match refills the same container so
     * the last result stays. name must not be null.
     */
    private void refreshHeaderDataListView(List<HomeHeaderDataResultBean> listData) {
        if (listData == null) {
            return;
        }
        for (HomeHeaderDataResultBean resultBean : listData) {
            // category ids: 1 fertilizer, 2 insecticide, 3 fungicide, 4 herbicide, 5 regulator
            String categoryName = resultBean.name;
            if (resultBean.name.contains("肥料")) {
                setHeaderPageDataInfo(resultBean, llFeiliaoContainer, Constans.HOME_CATEGORY_FEILIAO, categoryName);
            } else if (resultBean.name.contains("杀虫")) {
                setHeaderPageDataInfo(resultBean, llShachongContainer, Constans.HOME_CATEGORY_SHACHONG, categoryName);
            } else if (resultBean.name.contains("杀菌")) {
                setHeaderPageDataInfo(resultBean, llShajunContainer, Constans.HOME_CATEGORY_SHAJUN, categoryName);
            } else if (resultBean.name.contains("除草")) {
                setHeaderPageDataInfo(resultBean, llChucaoContainer, Constans.HOME_CATEGORY_CHUCAO, categoryName);
            } else if (resultBean.name.contains("调节")) {
                // The regulator section uses the NEWS_CATEGORY_SHENGZHANG id, the same id that
                // getPageViewLocationY and setCategoryMenuSelect map to llTiaojieContainer.
                setHeaderPageDataInfo(resultBean, llTiaojieContainer, Constans.NEWS_CATEGORY_SHENGZHANG, categoryName);
            }
        }
    }

    /**
     * Fills one section's blocks in layout order. Each block hides itself when its list (or ad) is
     * empty, but the "view all" link is always shown.
     */
    private void setHeaderPageDataInfo(HomeHeaderDataResultBean resultBean, LinearLayout containerView,
                                       String category, String categoryName) {
        refreshRecommendSeriesView(resultBean.recommendSeriesList, containerView, category, categoryName);
        refreshHotBrandView(resultBean.brandList, containerView, category, categoryName);
        refreshConditionTypeView(resultBean.typeList, containerView, category, categoryName);
        refreshMoreProductView(containerView, category, categoryName);
        refreshHeaderAdView(containerView,resultBean.adSlotInfo);
        refreshNewSeriesView(resultBean.latestSeriesList, containerView, category, categoryName);
    }

    /**
     * Finds the category's position in listDialogCategory, the same index the popup posts. If the
     * id is absent, the index ends up equal to the list size.
     */
    private void gotoProductMainPage(String category) {
        int index = 0;
        for (CommonItemEntity entity : listDialogCategory) {
            if (entity.itemId.equals(category)) {
                break;
            }
            index ++;
        }
        PageJumpHelper.jumpToNavigationBarItem(1);
        RxBus.getDefault().post(new OnRefreshCategoryEvent(index));
    }

    /**
     * Shows the block titled with the section name, or hides it and stops when the list is empty
     * or null. It then rebuilds the three-per-row grid of series tiles, each opening its link in
     * the web view.
     */
    private void refreshRecommendSeriesView(List<HomeItemBean> listSeriesBean, LinearLayout containerView,
                                            String category, String categoryName) {
        LinearLayout llSeriesView = containerView.findViewById(R.id.ll_series_view);
        if (listSeriesBean != null && !listSeriesBean.isEmpty()) {
            llSeriesView.setVisibility(View.VISIBLE);
            TextView txtTitle = containerView.findViewById(R.id.tv_series_title);
            txtTitle.setText(categoryName);
        } else {
            llSeriesView.setVisibility(View.GONE);
            return;
        }

        FlexboxLayout containerLayout = containerView.findViewById(R.id.fl_series_container);
        // Three tiles per row: (screen width - 42dp) / 3, minus 1px of slack.
        int itemWidth = (Utils.getScreenWidth(getActivity()) - Utils.dip2px(getContext(), 42)) / 3 - 1;
        containerLayout.removeAllViews();
        if (listSeriesBean == null || listSeriesBean.isEmpty()) {
            return;
        }
        for (int i = 0; i < listSeriesBean.size(); i++) {
            HomeItemBean seriesBean = listSeriesBean.get(i);
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_header_series_item, containerLayout, false);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
            ImageView imgLogo = itemView.findViewById(R.id.img_logo);
            TextView txtTitle = itemView.findViewById(R.id.txt_title);
            ImageLoaderHelper.displayImage(seriesBean.FullImage, imgLogo, R.mipmap.image_normal);
            txtTitle.setText(seriesBean.Name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageJumpHelper.jumpToWebView(getContext(), seriesBean.LinkUrl, seriesBean.Name);
                }
            });
            containerLayout.addView(itemView);
        }
    }

    /**
     * Same pattern for brands: when the list is non-empty, the title and a "more" link that opens
     * the product page for this category are set up, then five logos per row are built.
     */
    private void refreshHotBrandView(List<HomeItemBean> listBrandBean, LinearLayout containerView,
                                     String category, String categoryName) {
        LinearLayout llBrandView = containerView.findViewById(R.id.ll_hot_brand_view);
        if (listBrandBean != null && !listBrandBean.isEmpty()) {
            llBrandView.setVisibility(View.VISIBLE);
            TextView txtTitle = containerView.findViewById(R.id.tv_hot_brand_title);
            txtTitle.setText("热门" + categoryName + "品牌");

            TextView txtMoreBrand = containerView.findViewById(R.id.txt_more_brand);
            txtMoreBrand.setVisibility(View.VISIBLE);
            txtMoreBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoProductMainPage(category);
                }
            });
        } else {
            llBrandView.setVisibility(View.GONE);
            return;
        }

        FlexboxLayout containerLayout = containerView.findViewById(R.id.fl_hot_brand_container);
        // Five per row: (screen width - 42dp) / 5 - 1.
        int itemWidth = (Utils.getScreenWidth(getActivity()) - Utils.dip2px(getContext(), 42)) / 5 - 1;
        containerLayout.removeAllViews();
        if (listBrandBean == null || listBrandBean.isEmpty()) {
            return;
        }
        for (int i = 0; i < listBrandBean.size(); i++) {
            HomeItemBean hotBrandBean = listBrandBean.get(i);
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_brand_list_item, containerLayout, false);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
            ImageView imgLogo = itemView.findViewById(R.id.img_car_brand);
            TextView txtTitle = itemView.findViewById(R.id.txt_car_brand);
            ImageLoaderHelper.displayImage(hotBrandBean.FullImage, imgLogo, R.mipmap.image_normal);
            txtTitle.setText(hotBrandBean.Name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageJumpHelper.jumpToWebView(getContext(), hotBrandBean.LinkUrl, hotBrandBean.Name);
                }
            });
            containerLayout.addView(itemView);
        }
    }

    /**
     * Builds the quick-find chips, each opening its own link. The block is hidden when there are
     * no types.
     */
    private void refreshConditionTypeView(List<HomeItemBean> listTypeBean, LinearLayout containerView,
                                     String category, String categoryName) {
        LinearLayout llTypeView = containerView.findViewById(R.id.ll_type_view);
        if (listTypeBean != null && !listTypeBean.isEmpty()) {
            llTypeView.setVisibility(View.VISIBLE);
            TextView txtTypeTitle = containerView.findViewById(R.id.tv_type_name);
            txtTypeTitle.setText("快速找" + categoryName + "产品");

        } else {
            llTypeView.setVisibility(View.GONE);
            return;
        }

        FlexboxLayout containerLayout = containerView.findViewById(R.id.hot_type_container);
        // Three chips per row with 56dp of margins: (screen width - 56dp) / 3 - 1.
        int itemWidth = (Utils.getScreenWidth(getActivity()) -  Utils.dip2px(getContext(), 42+14)) / 3 - 1;
        containerLayout.removeAllViews();
        if (listTypeBean == null || listTypeBean.isEmpty()) {
            return;
        }
        for (int i = 0; i < listTypeBean.size(); i++) {
            HomeItemBean productConditionBean = listTypeBean.get(i);
            TextView txtCondition = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.fragment_product_list_header_condition_item, containerLayout, false);
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) txtCondition.getLayoutParams();
            layoutParams.width = itemWidth;
            txtCondition.setLayoutParams(layoutParams);
            txtCondition.setText(productConditionBean.Name);
            txtCondition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageJumpHelper.jumpToWebView(getContext(), productConditionBean.LinkUrl, productConditionBean.Name);
                }
            });
            containerLayout.addView(txtCondition);
        }
    }

    /**
     * Builds newly registered products two per row. Tapping one opens its series detail with this
     * section's category id.
     */
    private void refreshNewSeriesView(List<SeriesBean> listSeriesBean, LinearLayout containerView,
                                      String category, String categoryName) {
        LinearLayout llNewProducts = containerView.findViewById(R.id.ll_new_products);
        if (listSeriesBean != null && !listSeriesBean.isEmpty()) {
            llNewProducts.setVisibility(View.VISIBLE);
            TextView txtTitle = containerView.findViewById(R.id.tv_new_product_title);
            txtTitle.setText("新登记" + categoryName + "产品");
        } else {
            llNewProducts.setVisibility(View.GONE);
            return;
        }

        FlexboxLayout containerLayout = containerView.findViewById(R.id.fl_new_product_container);
        // Two per row: (screen width - 62dp) / 2 - 1.
        int itemWidth = (Utils.getScreenWidth(getActivity()) - Utils.dip2px(getContext(), 62)) / 2 - 1;
        containerLayout.removeAllViews();
        if (listSeriesBean == null || listSeriesBean.isEmpty()) {
            return;
        }
        for (int i = 0; i < listSeriesBean.size(); i++) {
            SeriesBean seriesBean = listSeriesBean.get(i);
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_header_product_item, containerLayout, false);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            itemView.setLayoutParams(layoutParams);
            ImageView imgLogo = itemView.findViewById(R.id.img_logo);
            TextView txtTitle = itemView.findViewById(R.id.txt_title);
            TextView txtPrice = itemView.findViewById(R.id.tv_price);
            ImageLoaderHelper.displayImage(seriesBean.fullSeriesImage, imgLogo, R.mipmap.image_normal);
            txtTitle.setText(seriesBean.seriesName);
            // The price is formatted with no decimals, so 12.6 shows as 13元.
            txtPrice.setText(String.format("%.0f", seriesBean.price) + "元");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageJumpHelper.jumpToSeriesDetailView(getContext(), category, String.valueOf(seriesBean.seriesId), seriesBean.seriesName);
                }
            });
            containerLayout.addView(itemView);
        }
    }

    /**
     * Always visible, and it leads to the product tab with this section's category selected.
     */
    private void refreshMoreProductView(LinearLayout containerView, String category, String categoryName) {
        TextView txtMore = containerView.findViewById(R.id.txt_more_condition);
        txtMore.setText("查看所有" + categoryName);
        txtMore.setVisibility(View.VISIBLE);
        txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoProductMainPage(category);
            }
        });
    }

    /**
     * Shown only when the bean exists and its fullImage is non-empty, and fullImage must not be
     * null. A tap opens linkUrl with an empty title.
     */
    private void refreshHeaderAdView(LinearLayout containerView, AdBean adBean) {
        LinearLayout llAdView = containerView.findViewById(R.id.ll_ad_view);
        if (adBean != null && !adBean.fullImage.isEmpty()) {
            llAdView.setVisibility(View.VISIBLE);
            ImageView imgAd = containerView.findViewById(R.id.iv_ad_image);
            ImageLoaderHelper.displayImage(adBean.fullImage, imgAd, R.mipmap.image_normal);
            llAdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageJumpHelper.jumpToWebView(getContext(), adBean.linkUrl,"");
                }
            });
        } else {
            llAdView.setVisibility(View.GONE);
            return;
        }

    }

    /**
     * A failed request is ignored, so the banner keeps its previous state.
     */
    private void getBannerData() {
        MainRequestUtils.getHomeBannerList(getContext(), new MyObserver<List<HomeBannerBean>>(getContext()) {
            @Override
            public void onSuccess(List<HomeBannerBean> result) {
                refreshBannerView(result);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
            }
        });
    }

    /**
     * Every refresh creates a new HomeBannerHelper and replaces the card's child with its banner.
     * A null or empty list hides the card.
     */
    private void refreshBannerView(List<HomeBannerBean> listBannerData) {
        CardView containerView = headerView.findViewById(R.id.banner_container);
        containerView.removeAllViews();
        if (listBannerData == null || listBannerData.isEmpty()) {
            containerView.setVisibility(View.GONE);
            return;
        }
        containerView.setVisibility(View.VISIBLE);
        bannerViewHelper = new HomeBannerHelper(getActivity());
        bannerViewHelper.setData(listBannerData);
        containerView.addView(bannerViewHelper.getBanner());
    }

    /**
     * The selected tab text becomes 18 and bold with its underline shown, and the other two become
     * 14 and normal. currCategoryId is reset to that tab's news category, the footer shows only
     * for tab 0, and every call ends by reloading the list. Any value other than 0 or 1 is styled
     * as tab 2.
     */
    private void setListTabStyle() {
        if (selNewsTab == 0) {
            txtHotNewsTab.setTextSize(18);
            txtHotNewsTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lineHotNewsTab.setVisibility(View.VISIBLE);
            txtVillageNewsTab.setTextSize(14);
            txtVillageNewsTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            lineVillageNewsTab.setVisibility(View.GONE);
            txtZZQTab.setTextSize(14);
            txtZZQTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            lineZZQTab.setVisibility(View.GONE);
            currCategoryId = Constans.NEWS_CATEGORY_ZHANGZHISHI;
            footerView.setVisibility(View.VISIBLE);
        } else if (selNewsTab == 1) {
            txtVillageNewsTab.setTextSize(18);
            txtVillageNewsTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lineVillageNewsTab.setVisibility(View.VISIBLE);
            txtHotNewsTab.setTextSize(14);
            txtHotNewsTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            lineHotNewsTab.setVisibility(View.GONE);
            txtZZQTab.setTextSize(14);
            txtZZQTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            lineZZQTab.setVisibility(View.GONE);
            currCategoryId = Constans.NEWS_CATEGORY_KANMAIMAI;
            footerView.setVisibility(View.GONE);
        } else {
            txtHotNewsTab.setTextSize(14);
            txtHotNewsTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            lineHotNewsTab.setVisibility(View.GONE);
            txtVillageNewsTab.setTextSize(14);
            txtVillageNewsTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            lineVillageNewsTab.setVisibility(View.GONE);
            txtZZQTab.setTextSize(18);
            txtZZQTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lineZZQTab.setVisibility(View.VISIBLE);
            currCategoryId = Constans.NEWS_CATEGORY_TIWENTI;
            footerView.setVisibility(View.GONE);
        }
        refreshListDataSources();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the provider's data directly, and the current tab decides which bean
        // accessor is read. The rows must therefore belong to the selected tab.
        HomeListItemEntity entity = (HomeListItemEntity) homeListDataProvider.getData().get(position);
        if (entity != null) {
            if (selNewsTab == 1) {
                String url = WebUrl.getVillageDetailUrl("" + entity.getVillageInfoBean().villageId);
                PageJumpHelper.jumpToWebView(getContext(), url, entity.getVillageInfoBean().title);
            } else if (selNewsTab == 2) {
                PageJumpHelper.jumpToWebView(getContext(), entity.getThreadInfoBean().linkUrl, entity.getThreadInfoBean().title);
            } else {
                PageJumpHelper.jumpToWebView(getContext(), entity.getNewsBean().newsLink, entity.getNewsBean().newsTitle);
            }
        }
    }

    /**
     * Pull-to-refresh reloads the banner and header sections through getData.
     */
    @Override
    public void onPullRefresh() {
        getData();
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    /**
     * The scroll distance comes from computeVerticalScrollOffset rather than the scrollY
     * arguments. Each change updates the hidden bar's alpha and its highlighted chip.
     */
    private void setScrollChangeListener() {
        newsRecyclerView.getRecyclerView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollDistance = newsRecyclerView.getRecyclerView().computeVerticalScrollOffset();
                setHiddenBarStatus(scrollDistance);
                setCategoryMenuSelect(scrollDistance);
            }
        });

        newsRecyclerView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the list cannot scroll further up, the hidden bar is re-evaluated with a
                // distance of 0.
                if (!newsRecyclerView.getRecyclerView().canScrollVertically(-1)) {
                    totalScrollY = 0;
                    setHiddenBarStatus(totalScrollY);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.d("onScrollChange dy", String.valueOf(dy));
            }
        });
    }

    /**
     * While the news tab row's visible rect starts at its own top, the bar is fully shown.
     * Otherwise it stays hidden until the scroll passes 150dp, then fades in over about half the
     * bar's height.
     */
    private void setHiddenBarStatus(int scrollDistance) {
        Rect listTabRec = new Rect();
        View listTabView = headerView.findViewById(R.id.ll_list_tab);
        listTabView.getLocalVisibleRect(listTabRec);
        if (listTabRec.top == 0) {
            binding.includeHiddenBanner.rlHiddenBar.setVisibility(View.VISIBLE);
            binding.includeHiddenBanner.rlHiddenBar.setAlpha(1f);
            return;
        }

        int minusDp = Utils.dip2px(getContext(), 150);
        int newDistance = scrollDistance - minusDp;
        if (newDistance <= 0) {
            binding.includeHiddenBanner.rlHiddenBar.setVisibility(View.GONE);
            binding.includeHiddenBanner.rlHiddenBar.setAlpha(0f);
        } else {
            // For example, with 150dp at 450px, a 470px offset gives newDistance 20, and with
            // hiddenbarHeight 74 the alpha is 2 * 20 / 74 ≈ 0.54. The float cast avoids integer
            // division.
            float changeRadio = 2*(float)newDistance / hiddenbarHeight;
            binding.includeHiddenBanner.rlHiddenBar.setVisibility(View.VISIBLE);
            binding.includeHiddenBanner.rlHiddenBar.setAlpha(changeRadio);
        }
    }

    /**
     * Offsets under 10 are skipped, and so is any offset not a multiple of 10 (120 runs, 125 does
     * not), which limits how often the chips are rebuilt.
     */
    private void setCategoryMenuSelect(int scrollDistance) {
        if (scrollDistance < 10) {
            return;
        }

        if (scrollDistance % 10 != 0) {
            return;
        }

        Rect feiliaoRect = new Rect();
        llFeiliaoContainer.getLocalVisibleRect(feiliaoRect);
        Rect shachongRect = new Rect();
        llShachongContainer.getLocalVisibleRect(shachongRect);
        Rect shajunRect = new Rect();
        llShajunContainer.getLocalVisibleRect(shajunRect);
        Rect chucaoRect = new Rect();
        llChucaoContainer.getLocalVisibleRect(chucaoRect);
        Rect tiaojieRect = new Rect();
        llTiaojieContainer.getLocalVisibleRect(tiaojieRect);

        Rect listTabRec = new Rect();
        View listTabView = headerView.findViewById(R.id.ll_list_tab);
        listTabView.getLocalVisibleRect(listTabRec);
        // Checked in a fixed order: first the news tab row, then the five sections. The first view
        // whose visible rect starts at its own top sets currCategoryId and rebuilds the chips. If
        // none matches, nothing changes.
        if (listTabRec.top == 0) {
            if (selNewsTab == 0) {
                currCategoryId = Constans.NEWS_CATEGORY_ZHANGZHISHI;
            } else if (selNewsTab == 1) {
                currCategoryId = Constans.NEWS_CATEGORY_KANMAIMAI;
            } else {
                currCategoryId = Constans.NEWS_CATEGORY_TIWENTI;
            }
            initHiddenBarCategoryViewData();
        } else if (feiliaoRect.top == 0) {
            currCategoryId = Constans.HOME_CATEGORY_FEILIAO;
            initHiddenBarCategoryViewData();
        } else if (shachongRect.top == 0) {
            currCategoryId = Constans.HOME_CATEGORY_SHACHONG;
            initHiddenBarCategoryViewData();
        } else if (shajunRect.top == 0) {
            currCategoryId = Constans.HOME_CATEGORY_SHAJUN;
            initHiddenBarCategoryViewData();
        } else if (chucaoRect.top == 0) {
            currCategoryId = Constans.HOME_CATEGORY_CHUCAO;
            initHiddenBarCategoryViewData();
        } else if (tiaojieRect.top == 0) {
            currCategoryId = Constans.NEWS_CATEGORY_SHENGZHANG;
            initHiddenBarCategoryViewData();
        }
    }

    /**
     * Maps the id to a section container. Any other id, including the three news categories, maps
     * to the news tab row. The result is the view's Y on screen from getLocationOnScreen.
     */
    private int getPageViewLocationY(String categoryId) {
        View selectView = null;
        if (categoryId.equals(Constans.HOME_CATEGORY_FEILIAO)) {
            selectView = llFeiliaoContainer;
        } else if (categoryId.equals(Constans.HOME_CATEGORY_SHACHONG)) {
            selectView = llShachongContainer;
        } else if (categoryId.equals(Constans.HOME_CATEGORY_SHAJUN)) {
            selectView = llShajunContainer;
        } else if (categoryId.equals(Constans.HOME_CATEGORY_CHUCAO)) {
            selectView = llChucaoContainer;
        } else if (categoryId.equals(Constans.NEWS_CATEGORY_SHENGZHANG)) {
            selectView = llTiaojieContainer;
        } else {
            selectView = headerView.findViewById(R.id.ll_list_tab);
        }

        int []location = new int[2];
        selectView.getLocationOnScreen(location);
        int ret = location[1];
        LogUtil.d("setHeaderPageDataInfo ", categoryId, String.valueOf(ret));
        return ret;
    }

}
