/*
 * Shows the results of a keyword search. The key and an optional type come from the launching
 * intent, and a single request fetches a combined result. Each of up to seven sections (five
 * series lists, dealers, news) is filled through a helper bound to its own container. onCreate
 * must build the helpers in initView before the request, because setSearchResult hands lists to
 * them. A missing key, a null response or a failed request all close the screen, and series taps
 * come back through onClickSeriesItem to open the series detail page.
 */
package com.pelmevex.gzbang.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerInfoBean;
import com.pelmevex.gzbang.bean.MutilSearchResultBean;
import com.pelmevex.gzbang.bean.NewsBean;
import com.pelmevex.gzbang.bean.SeriesBean;
import com.pelmevex.gzbang.constant.Constans;
import com.pelmevex.gzbang.databinding.ActivitySearchResultBinding;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.pelmevex.gzbang.request.MainRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.pelmevex.gzbang.ui.home.helper.SearchDealerHelper;
import com.pelmevex.gzbang.ui.home.helper.SearchNewsHelper;
import com.pelmevex.gzbang.ui.home.helper.SearchSeriesHelper;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

public class SearchResultActivity extends BaseTopActivity implements SearchSeriesHelper.OnClickSeriesListener {

    /**
     * Assigned in getViewBinding; initView dereferences it right after super.onCreate, so it must
     * already be set by then.
     */
    ActivitySearchResultBinding binding;

    /**
     * Each series helper owns one section container and a category constant, and all of them
     * report item taps back to this activity.
     */
    private SearchSeriesHelper feiliaoListHelper;
    private SearchSeriesHelper shachongListHelper;
    private SearchSeriesHelper shajunListHelper;
    private SearchSeriesHelper chucaoListHelper;
    private SearchSeriesHelper shengzhangListHelper;
    private SearchDealerHelper searchDealerHelper;
    private SearchNewsHelper searchNewsHelper;

    /**
     * Taken from the SEARCH_KEY extra; if it is null or empty, the activity finishes before any
     * request is sent.
     */
    private String selSearchKey;
    /**
     * Taken from the SEARCH_TYPE extra and may be null; it is only compared against the dealer
     * search type.
     */
    private String selSearchType;

    @Override
    protected int getTitleStrRes() {
        return R.string.title_search_result;
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept so the other methods can reach the section views and containers.
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is read and the helpers are created before the key check, so both are ready
        // for the request that follows.
        initIntent();
        initView();
        // TextUtils.isEmpty is true for both null and "", so either case closes the screen without
        // a network call.
        if (TextUtils.isEmpty(selSearchKey)) {
            //没有搜索条件
            finish();
            return;
        }
        getSearchListData();
    }

    private void initIntent() {
        if (getIntent() != null) {
            selSearchKey = getIntent().getStringExtra("SEARCH_KEY");
            selSearchType = getIntent().getStringExtra("SEARCH_TYPE");
        }
    }

    private void initView() {
        // Tapping the search box closes this screen rather than editing the query here.
        binding.commSearchView.tvSearchInput.setOnClickListener(v -> {
            finish();
        });
        feiliaoListHelper = new SearchSeriesHelper(this, binding.ffFeiliaoContainer, Constans.HOME_CATEGORY_FEILIAO, this);
        shachongListHelper = new SearchSeriesHelper(this, binding.ffShachongContainer, Constans.HOME_CATEGORY_SHACHONG, this);
        shajunListHelper = new SearchSeriesHelper(this, binding.ffShajunContainer, Constans.HOME_CATEGORY_SHAJUN, this);
        chucaoListHelper = new SearchSeriesHelper(this, binding.ffChucaoContainer, Constans.HOME_CATEGORY_CHUCAO, this);
        shengzhangListHelper = new SearchSeriesHelper(this, binding.ffShengzhangContainer, Constans.NEWS_CATEGORY_SHENGZHANG, this);

        searchDealerHelper = new SearchDealerHelper(this, binding.ffDealerContainer);
        searchNewsHelper = new SearchNewsHelper(this, binding.ffNewsContainer);
    }

    private void getSearchListData() {
        // Every callback branch below dismisses this dialog before doing anything else.
        showCommonProgressDialog();
        MainRequestUtils.getSearchResultList(this, selSearchKey, new MyObserver<MutilSearchResultBean>(this) {
            @Override
            public void onSuccess(MutilSearchResultBean mutilSearchResultBean) {
                dismissCommonProgressDialog();
                // A null result closes the screen without any message.
                if (mutilSearchResultBean == null) {
                    finish();
                    return;
                }
                setSearchResult(mutilSearchResultBean);
            }

            @Override
            public void onFailure(int status, String msg) {
                // On failure, the server message is shown as a toast and the screen closes.
                dismissCommonProgressDialog();
                showToast(msg);
                finish();
            }
        });
    }

    private void setSearchResult(MutilSearchResultBean mutilSearchResultBean) {
        // Calling equals on the constant keeps a null selSearchType safe; any type other than
        // dealer falls to the full layout.
        if (Constans.SEARCH_TYPE_DEALER.equals(selSearchType)) {
            // In dealer mode only the dealer section is set, and the other sections keep whatever
            // visibility the layout gives them.
            setDealerListView(mutilSearchResultBean.dealerList);
        } else {
            setFeiliaoListView(mutilSearchResultBean.fertilizerSeriesList);
            setShachongListView(mutilSearchResultBean.pesticideSeriesList);
            setShajunListView(mutilSearchResultBean.fungicideSeriesList);
            setChucaoListView(mutilSearchResultBean.herbicideSeriesList);
            setShengzhangListView(mutilSearchResultBean.growthRegulatorSeriesList);
            setDealerListView(mutilSearchResultBean.dealerList);

            setNewsListView(mutilSearchResultBean.newsList);
        }
    }


    /**
     * Each set*ListView method follows the same rule: a null or empty list hides the section, and
     * otherwise the section is shown and the list goes to its helper.
     */
    private void setFeiliaoListView(List<SeriesBean> seriesList) {
        if (seriesList != null && seriesList.size() > 0) {
            binding.llFeiliao.setVisibility(View.VISIBLE);
            feiliaoListHelper.setConditionBeans(seriesList);
        } else {
            binding.llFeiliao.setVisibility(View.GONE);
        }
    }

    private void setShachongListView(List<SeriesBean> seriesList) {
        if (seriesList != null && seriesList.size() > 0) {
            binding.llShachong.setVisibility(View.VISIBLE);
            shachongListHelper.setConditionBeans(seriesList);
        } else {
            binding.llShachong.setVisibility(View.GONE);
        }
    }

    private void setShajunListView(List<SeriesBean> seriesList) {
        if (seriesList != null && seriesList.size() > 0) {
            binding.llShajun.setVisibility(View.VISIBLE);
            shajunListHelper.setConditionBeans(seriesList);
        } else {
            binding.llShajun.setVisibility(View.GONE);
        }
    }

    private void setChucaoListView(List<SeriesBean> seriesList) {
        if (seriesList != null && seriesList.size() > 0) {
            binding.llChucao.setVisibility(View.VISIBLE);
            chucaoListHelper.setConditionBeans(seriesList);
        } else {
            binding.llChucao.setVisibility(View.GONE);
        }
    }

    private void setShengzhangListView(List<SeriesBean> seriesList) {
        if (seriesList != null && seriesList.size() > 0) {
            binding.llShengzhang.setVisibility(View.VISIBLE);
            shengzhangListHelper.setConditionBeans(seriesList);
        } else {
            binding.llShengzhang.setVisibility(View.GONE);
        }
    }

    /**
     * Dealer results are filled in both search modes.
     */
    private void setDealerListView(List<DealerInfoBean> dealerList) {
        if (dealerList != null && dealerList.size() > 0) {
            binding.llDealer.setVisibility(View.VISIBLE);
            searchDealerHelper.setConditionBeans(dealerList);
        } else {
            binding.llDealer.setVisibility(View.GONE);
        }
    }

    private void setNewsListView(List<NewsBean> newsBeans) {
        if (newsBeans != null && newsBeans.size() > 0) {
            binding.llNews.setVisibility(View.VISIBLE);
            searchNewsHelper.setConditionBeans(newsBeans);
        } else {
            binding.llNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickSeriesItem(SeriesBean seriesBean, String selSeriesType) {
        // seriesId is turned into a string by concatenating it with "", and the series type is
        // whatever the reporting helper passes in.
        PageJumpHelper.jumpToSeriesDetailView(this, selSeriesType, seriesBean.seriesId + "", seriesBean.seriesName);
    }
}
