/*
 * Shows a product home screen: a horizontal strip of categories above a brand list grouped by
 * first letter, with a header holding hot brands, condition chips, recommended series and an ad.
 * Choosing a category, by tapping the strip or through an OnRefreshCategoryEvent on RxBus, sets
 * currCategory and calls refreshPage, which starts five requests keyed by currCategory.itemId;
 * each callback rebuilds only its own part of the header or the list. A sticky letter bar follows
 * the first visible brand and is pushed up when the next letter group reaches it, and a side bar
 * of letters jumps the list to a group. getInstance hands out one shared fragment until onDestroy
 * clears it.
 */
package com.pelmevex.gzbang.ui.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.AdBean;
import com.pelmevex.gzbang.bean.BrandBean;
import com.pelmevex.gzbang.bean.BrandsWithLetterBean;
import com.pelmevex.gzbang.bean.CommonItemEntity;
import com.pelmevex.gzbang.bean.ProductConditionBean;
import com.pelmevex.gzbang.bean.SeriesBean;
import com.pelmevex.gzbang.constant.Constans;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.constant.rxevent.OnRefreshCategoryEvent;
import com.pelmevex.gzbang.databinding.FragmentProductHomeBinding;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.pelmevex.gzbang.request.MainRequestUtils;
import com.pelmevex.gzbang.request.ProductRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseFragment;
import com.pelmevex.gzbang.ui.home.SearchActivity;
import com.pelmevex.gzbang.ui.product.adapter.ProductCategoryAdapter;
import com.pelmevex.gzbang.ui.product.adapter.ProductSelectByBrandAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.mb.hylibrary.components.SideBar;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.RxBus;
import com.mb.hylibrary.util.StatusBarUtil;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ProductHomeFragment extends BaseFragment implements ProductCategoryAdapter.OnCategorySelectedListener {
    /**
     * Shared fragment returned by getInstance; reset to null in onDestroy so a later call builds a
     * new one.
     */
    private static ProductHomeFragment instance;
    FragmentProductHomeBinding binding;
    
    ListView listView;
    TextView topBarTv;
    SideBar sideBar;
    LinearLayout mSuspensionBar;
    private View headerView;

    private ProductSelectByBrandAdapter selectBrandAdapter;
    /**
     * Categories loaded once in initPageData; indexes from the strip and from bus events are
     * looked up in this list.
     */
    private List<CommonItemEntity> listCategory;
    private ProductCategoryAdapter categoryAdapter;
    private RecyclerView categoryRecyclerView;
    private Subscription eventSb;
    /**
     * Category whose itemId every request, jump and condition-page choice reads; starts as the
     * first entry of listCategory.
     */
    private CommonItemEntity currCategory;

    /**
     * Height of the sticky letter bar, read again on each scroll-state change and on each scroll
     * while the bar is visible.
     */
    private int mSuspensionHeight;
    /**
     * Last firstVisibleItem handled; the bar's letter is only rewritten when this changes.
     */
    private int mCurrentPosition = 0;

    public static ProductHomeFragment getInstance() {
        if (instance == null) {
            instance = new ProductHomeFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductHomeBinding.inflate(inflater);
        // The status bar is made transparent with dark text, so initView sizes llTopLine to the
        // status bar height to keep content below it.
        StatusBarUtil.transparencyBar(getActivity());
        StatusBarUtil.setStatusBarTextColor(getActivity().getWindow(), true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initPageData must set listCategory and currCategory before initView hands
        // them to the strip adapter, and initView must create headerView, selectBrandAdapter and
        // sideBar before refreshPage's callbacks use them.
        initPageData();
        initObserverableEvent();
        initView();
        refreshPage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscribed again when the view is created again.
        eventSb.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The next host activity gets a new fragment, not this one with its old views.
        instance = null;
    }
    
    private void initObserverableEvent() {
        // A bus event's index goes through the same path as a tap on the strip; it must be a valid
        // index into listCategory, or get throws. The Subscription is kept so onDestroyView can
        // end it.
        eventSb = RxBus.getDefault()
                .toObserverable(OnRefreshCategoryEvent.class)
                .subscribe(new Action1<OnRefreshCategoryEvent>() {
                    @Override
                    public void call(OnRefreshCategoryEvent event) {
                        int currIndex = event.getIndex();
                        refreshCategoryResult(currIndex);
                    }
                });
    }

    private void initPageData() {
        // The list must be non-empty, since its first entry becomes the starting category.
        listCategory = MainRequestUtils.getHomeDialogCategoryList();
        currCategory = listCategory.get(0);
    }

    private void initView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llTopLine.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.llTopLine.requestLayout();

        initCategoryRecyclerView();

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped right after the requests are issued, not when their
                // callbacks run.
                refreshPage();
                binding.refreshLayout.setRefreshing(false);
            }
        });

        selectBrandAdapter = new ProductSelectByBrandAdapter(getActivity());
        listView = binding.listView;
        sideBar = binding.sidebar;
        mSuspensionBar = binding.mSuspensionBar.itemTitle;
        topBarTv = binding.mSuspensionBar.tvTitle;
        //加载头部
        mSuspensionBar.setVisibility(View.GONE);
        // The local headerView shadows the field, but initHeaderView stores the same view in the
        // field. The header takes list position 0, so every list position is one more than the
        // adapter index.
        View headerView = initHeaderView();
        if (headerView != null){
            listView.addHeaderView(headerView);
        }
        listView.setAdapter(selectBrandAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Keeps the bar height current when scrolling starts or stops.
                mSuspensionHeight = mSuspensionBar.getHeight();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Any exception in this block, such as an index outside the adapter's data, is
                // printed and that scroll update is skipped.
                try {
                    // The bar shows only after the header (position 0) has scrolled off and there
                    // are brands; with firstVisibleItem 0 the header is on top and the bar is
                    // hidden.
                    if (firstVisibleItem >= 1 && !selectBrandAdapter.getAllData().isEmpty()) {
                        mSuspensionBar.setVisibility(View.VISIBLE);
                    } else {
                        mSuspensionBar.setVisibility(View.GONE);
                    }
                    if (mSuspensionBar.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    // 重置suspension与下一个item的位置
                    mSuspensionHeight = mSuspensionBar.getHeight();
                    // position is the adapter index of the top visible row, nextPosition the row
                    // below it; for firstVisibleItem 3 they are 2 and 3.
                    int position = firstVisibleItem - 1;
                    int nextPosition = position + 1;
                    if (nextPosition < 0) {
                        nextPosition = 0;
                    }
                    BrandBean item = selectBrandAdapter.getItem(nextPosition);
                    // The first brand of each letter group is flagged while the response is
                    // flattened; only then does the second visible child, which is that row, set
                    // the bar's offset.
                    if (item.isFirstBrandOfLetter()) {
                        View childAt = listView.getChildAt(1);
                        if (childAt != null) {
                            //悬浮部分刚好到达第二行时随之上移
                            if (childAt.getTop() <= mSuspensionHeight) {
                                // With a 40px bar and that row's top at 25, translationY is -(40 -
                                // 25) = -15, so the bar slides up as the new group pushes into it.
                                mSuspensionBar.setTranslationY(-(mSuspensionHeight - childAt.getTop()));
                            } else {
                                mSuspensionBar.setTranslationY(0);
                            }
                        }
                    }
                    // When the top row changes, the offset is reset and the letter is read from
                    // the brand now at the top.
                    if (mCurrentPosition != firstVisibleItem) {
                        mCurrentPosition = firstVisibleItem;
                        mSuspensionBar.setTranslationY(0);
                        updateSuspensionBar(selectBrandAdapter.getItem(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Wires the side bar's letter touches to list scrolling.
        initSlideBar();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int listPosition, long id) {
                final int position = listPosition - 1;//减去listView的头
                // A negative index means the header itself was tapped, which opens nothing.
                if (position < 0) {
                    return;
                }
                BrandBean item = selectBrandAdapter.getItem(position);
                goBrandSeries(item);
            }
        });

        binding.homeTopSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search page is opened with the product search type.
                bundle.putString("SEARCH_TYPE",Constans.SEARCH_TYPE_PRODUCT);
                startActivity(SearchActivity.class, bundle);
            }
        });

        //条件筛选
        View txtMoreCondition = headerView.findViewById(R.id.ll_more_condition);
        // currCategory is read at tap time, so the page matches the latest selection; ids "1" to
        // "5" each map to a condition page, and any other id leaves the URL empty so the tap does
        // nothing.
        txtMoreCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fullWebUrl = "";
                String categoryId = currCategory.itemId;
                if (categoryId.equals("1")) {
                    fullWebUrl = WebUrl.Product_Condition_Feiliao_Url;
                } else if (categoryId.equals("2")) {
                    fullWebUrl = WebUrl.Product_Condition_Shachong_Url;
                } else if (categoryId.equals("3")) {
                    fullWebUrl = WebUrl.Product_Condition_Shajun_Url;
                } else if (categoryId.equals("4")) {
                    fullWebUrl = WebUrl.Product_Condition_Chucao_Url;
                } else if (categoryId.equals("5")) {
                    fullWebUrl = WebUrl.Product_Condition_Shengzhang_Url;
                }

                if (TextUtils.isEmpty(fullWebUrl)) {
                    return;
                }
                PageJumpHelper.jumpToWebView(getContext(), fullWebUrl, "条件筛选");
            }
        });
    }

    private void initCategoryRecyclerView() {
        categoryRecyclerView = binding.categoryListView;
        // Passing this fragment as listener routes strip taps to onCategorySelected.
        categoryAdapter = new ProductCategoryAdapter(getContext(), this, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryRecyclerView.setLayoutManager(linearLayoutManager);
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setAdapter(categoryAdapter);
        // The raw cast requires the list from initPageData to be an ArrayList at runtime, or a
        // ClassCastException is thrown.
        categoryAdapter.setData((ArrayList) listCategory);
    }

    @Override
    public void onCategorySelected(CommonItemEntity itemData, int selectedIndex) {
        // Only the index is used; itemData is ignored.
        refreshCategoryResult(selectedIndex);
    }

    /**
     * Shared by strip taps and bus events: the strip highlight and scroll position follow the
     * index, and currCategory must be set before refreshPage since every request reads it.
     */
    private void refreshCategoryResult(int selectedIndex) {
        currCategory = listCategory.get(selectedIndex);
        categoryAdapter.setCurrentSelectedPosition(selectedIndex);
        categoryRecyclerView.scrollToPosition(selectedIndex);
        refreshPage();
    }

    private View initHeaderView() {
        // Inflating against listView without attaching gives the header ListView layout params;
        // addHeaderView attaches it. listView is assigned before this runs.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_product_list_header, listView, false);
        return headerView;
    }

    private void getProductBrandData() {
        //品牌
        ProductRequestUtils.loadProductBrandList(getContext(), currCategory.itemId, new MyObserver<List<BrandsWithLetterBean>>(getContext()) {
            @Override
            public void onSuccess(List<BrandsWithLetterBean> result) {
                // Letter groups are flattened into one list and the first brand of each group is
                // flagged for the sticky bar; empty groups add nothing. Groups A[a1, a2], B[],
                // C[c1] give [a1*, a2, c1*].
                List<BrandBean> brandlist = new ArrayList<>();
                for (BrandsWithLetterBean item : result) {
                    if (!item.brands.isEmpty()) {
                        item.brands.get(0).setFirstBrandOfLetter(true);
                        brandlist.addAll(item.brands);
                    }
                }
                // refreshListView loads the adapter and letters; updateSideBarData then rebuilds
                // the letters from the adapter and redraws the side bar.
                refreshListView(brandlist);
                updateSideBarData();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The list is emptied, so no brand of the previous category stays.
                refreshListView(new ArrayList<BrandBean>());
                updateSideBarData();
            }
        });
    }

    private void getRecommendBrandData() {
        // A failed request passes null, which clears the hot brand container.
        MainRequestUtils.loadRecommendBrandList(getContext(), currCategory.itemId, 15, new MyObserver<List<BrandBean>>(getContext()) {
            @Override
            public void onSuccess(List<BrandBean> result) {
                refreshHotBrandView(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshHotBrandView(null);
            }
        });
    }

    private void refreshHotBrandView(List<BrandBean> result) {
        FlexboxLayout flexboxLayout = headerView.findViewById(R.id.hot_brand_container);
        int screenWidth = Utils.getScreenWidth(getActivity());
        int itemPadding = Utils.dip2px(getContext(), 30);
        int itemsPerRow = 5;
        // For a 1080px screen at density 3, the 30dp padding is 90px, so (1080 - 90) / 5 - 1 =
        // 197px; five items take 985px of the 990px left.
        int itemWidth = ((screenWidth- itemPadding) / itemsPerRow) - 1;

        // The container is cleared before rebuilding, so switching category doesn't stack old
        // items; an empty result or a failed request leaves it empty.
        flexboxLayout.removeAllViews();
        if (result == null || result.isEmpty()){
            return;
        }
        for (int i = 0; i < result.size() ; i++) {
            BrandBean hotBrandBean = result.get(i);
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_product_list_header_brand_item, flexboxLayout, false);
            // New params with the computed width replace the inflated ones; height follows
            // content.
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
            ImageView carBrandImg = itemView.findViewById(R.id.img_car_brand);
            TextView carBrandTxt = itemView.findViewById(R.id.txt_car_brand);

            ImageLoaderHelper.displayImage(hotBrandBean.fullBrandLogo, carBrandImg, R.mipmap.image_normal);
            carBrandTxt.setText(hotBrandBean.brandName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own hotBrandBean, so each item opens the page of
                    // its own brand.
                    goRecommendBrandPage(hotBrandBean);
                }
            });

            flexboxLayout.addView(itemView);
        }
    }

    private void getConditionTypeData(){
        ProductRequestUtils.loadProductConditionTypeList(getContext(), currCategory.itemId, new MyObserver<List<ProductConditionBean>>(getContext()) {
            @Override
            public void onSuccess(List<ProductConditionBean> result) {
                refreshConditionTypeView(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshConditionTypeView(null);
            }
        });
    }

    private void refreshConditionTypeView(List<ProductConditionBean> result) {
        FlexboxLayout flexboxLayout = headerView.findViewById(R.id.hot_type_container);
        int screenWidth = Utils.getScreenWidth(getActivity());
        int itemPadding = Utils.dip2px(getContext(), 68);
        int itemsPerRow = 3;
        // For a 1080px screen at density 3, 68dp is 204px, so (1080 - 204) / 3 - 1 = 291px per
        // chip, three to a row.
        int itemWidth = ((screenWidth - itemPadding) / itemsPerRow) - 1;

        flexboxLayout.removeAllViews();
        if (result == null || result.isEmpty()){
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            ProductConditionBean productConditionBean = result.get(i);
            TextView productItemView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.fragment_product_list_header_condition_item, flexboxLayout, false);
            // The cast holds because inflating with flexboxLayout as parent gives params generated
            // by that layout; only the width is changed.
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) productItemView.getLayoutParams();
            layoutParams.width = itemWidth;
            productItemView.setLayoutParams(layoutParams);
            productItemView.setText(productConditionBean.keyName);
            productItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the search result page with the current category id and the chosen
                    // condition's value and name.
                    goBrandSeriesWithCondition(productConditionBean);
                }
            });
            flexboxLayout.addView(productItemView);
        }
    }

    private void getProductAdData() {
        ProductRequestUtils.loadProductAdInfo(getContext(), currCategory.itemId, new MyObserver<AdBean>(getContext()) {
            @Override
            public void onSuccess(AdBean result) {
                refreshHeaderAdView(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure passes null, which hides the ad block.
                refreshHeaderAdView(null);
            }
        });
    }

    private void refreshHeaderAdView(final AdBean adBean){
        LinearLayout llAdView = headerView.findViewById(R.id.ll_ad_view);
        // The block is hidden when there is no ad or its image is empty; fullImage must not be
        // null when adBean is present.
        if (adBean == null || adBean.fullImage.isEmpty()){
            llAdView.setVisibility(View.GONE);
            return;
        }
        llAdView.setVisibility(View.VISIBLE);
        ImageView adImageView = llAdView.findViewById(R.id.iv_ad_image);
        ImageLoaderHelper.displayImage(adBean.fullImage, adImageView, R.mipmap.image_normal);
        llAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping opens the ad's link in a web view with an empty title.
                PageJumpHelper.jumpToWebView(getContext(), adBean.linkUrl, "");
            }
        });
    }

    private void getRecommendSeriesData(){
        // The hot products block is shown only when the request succeeds with at least one series;
        // an empty result or a failure hides it.
        MainRequestUtils.loadHomeSeriesList(getContext(), currCategory.itemId, 4, new MyObserver<List<SeriesBean>>(getContext()) {
            @Override
            public void onSuccess(List<SeriesBean> result) {
                if (result == null || result.isEmpty()) {
                    headerView.findViewById(R.id.ll_hot_products).setVisibility(View.GONE);
                    return;
                }
                headerView.findViewById(R.id.ll_hot_products).setVisibility(View.VISIBLE);
                refreshHotSeriesView(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                headerView.findViewById(R.id.ll_hot_products).setVisibility(View.GONE);
            }
        });
    }

    private void refreshHotSeriesView(List<SeriesBean> result) {
        FlexboxLayout flexboxLayout = headerView.findViewById(R.id.hot_product_container);
        int screenWidth = Utils.getScreenWidth(getActivity());
        int itemPadding = Utils.dip2px(getContext(), 63);
        int itemsPerRow = 2;
        // For a 1080px screen at density 3, 63dp is 189px, so (1080 - 189) / 2 - 1 = 444px per
        // item, two to a row.
        int itemWidth = ((screenWidth - itemPadding) / itemsPerRow) - 1;

        flexboxLayout.removeAllViews();
        if (result == null || result.isEmpty()){
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            SeriesBean seriesBean = result.get(i);
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_product_list_header_product_item, flexboxLayout, false);
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            itemView.setLayoutParams(layoutParams);
            ImageView productImg = itemView.findViewById(R.id.img_cover);
            TextView productNameTxt = itemView.findViewById(R.id.txt_name);

            ImageLoaderHelper.displayImage(seriesBean.fullSeriesImage, productImg, R.mipmap.image_normal);
            productNameTxt.setText(seriesBean.seriesName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own seriesBean, so each item opens that series'
                    // link.
                    goProductSeries(seriesBean);
                }
            });
            flexboxLayout.addView(itemView);
        }
    }

    private void refreshListView(List<BrandBean> list) {

        // Side bar letters start with "#" and add each distinct firstLetter in order of first
        // appearance: brands lettered A, A, C give ["#", "A", "C"].
        selectBrandAdapter.setData(list);
        ArrayList<String> letters = new ArrayList<>();
        letters.add("#");
        for (int i = 0; i < list.size(); i++) {
            String letter = list.get(i).firstLetter;
            if (!letters.contains(letter)) {
                letters.add(letter);
            }
        }
        sideBar.setIndexChar(letters);
    }

    //更新浮动bar
    private void updateSuspensionBar(BrandBean item) {
        // Shows the letter of the brand passed in, the top visible row in onScroll.
        topBarTv.setText(item.firstLetter);
    }

    private void initSlideBar() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // A result of -1 means the adapter has no group for the letter, and the list is
                // left where it is.
                int position = selectBrandAdapter.getPositionForSection(letter);
                if (position != -1) {
                    listView.setSelection(position);//让listView滚动到指定位置
                }
            }
        });
    }

    /**
     * Rebuilds the same "#"-first letter list from the adapter's current data and invalidates the
     * side bar so it redraws; any exception is printed and the old letters stay.
     */
    public void updateSideBarData() {
        try {
            List<BrandBean> allData = selectBrandAdapter.getAllData();
            ArrayList<String> letters = new ArrayList<>();
            letters.add("#");
            for (int i = 0; i < allData.size(); i++) {
                String letter = allData.get(i).firstLetter;
                if (!letters.contains(letter)) {
                    letters.add(letter);
                }
            }
            sideBar.setIndexChar(letters);
            sideBar.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void goRecommendBrandPage(BrandBean brandBean) {
        // Opens the brand's link in a web view titled with the brand name.
        PageJumpHelper.jumpToWebView(getContext(), brandBean.linkUrl, brandBean.brandName);
    }

    private void goBrandSeries(BrandBean brandBean) {
        // Opens the brand's series for the current category, with the numeric brandId passed as a
        // string.
        PageJumpHelper.jumpToBrandSeriesView(getContext(), currCategory.itemId, String.valueOf(brandBean.brandId), brandBean.brandName);
    }

    private void goProductSeries(SeriesBean seriesBean) {
        PageJumpHelper.jumpToWebView(getContext(), seriesBean.linkUrl, seriesBean.seriesName);
    }

    private void goBrandSeriesWithCondition(ProductConditionBean productConditionBean) {
        Bundle bundle = new Bundle();
        // The current category id and the chosen condition's value and name are passed in the
        // bundle to the result page.
        bundle.putString("CATEGORY_ID", currCategory.itemId);
        bundle.putString("CONDITION_VALUE", productConditionBean.value);
        bundle.putString("CONDITION_NAME", productConditionBean.keyName);
        startActivity(ProductSearchResultActivity.class, bundle);
    }

    private void refreshPage() {
        // None of the five requests depends on another's result; each callback updates only its
        // own part of the header or the brand list.
        getRecommendBrandData();
        getProductBrandData();
        getConditionTypeData();
        getRecommendSeriesData();
        getProductAdData();
    }


    public void setSelectCategoryIndex(String category) {
    }

}
