/*
 * Shows one dealer's storefront: banner, contact details, news, products and salespeople, plus
 * menu entries that open the dealer's product, news and sales list pages with the same DEALER_ID.
 * onCreate exits when there is no dealer id; otherwise it wires the clicks and starts five
 * independent requests. Each callback fills or hides one section, and the replies may arrive in
 * any order. The detail-info reply sets dealerInfoBean, which the phone and feedback clicks need,
 * and a failure of that request closes the page.
 */
package com.pelmevex.gzbang.ui.dealer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerInfoBean;
import com.pelmevex.gzbang.bean.DealerNewsBean;
import com.pelmevex.gzbang.bean.DealerProductResultBean;
import com.pelmevex.gzbang.bean.DealerSalesBean;
import com.pelmevex.gzbang.bean.HomeBannerBean;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.databinding.ActivityDealerDetailBinding;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.pelmevex.gzbang.request.DealerRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.pelmevex.gzbang.ui.dealer.adapter.DealerSalesListAdapter;
import com.pelmevex.gzbang.ui.dealer.helper.DealerBannerHelper;
import com.pelmevex.gzbang.ui.dealer.helper.DealerNewsHelper;
import com.pelmevex.gzbang.ui.dealer.helper.DealerProductHelper;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DealerDetailActivity extends BaseTopActivity {

    ActivityDealerDetailBinding binding;

    private String dealerId;
    /**
     * Stays null until the detail request succeeds; until then the phone and introduction clicks
     * do nothing.
     */
    private DealerInfoBean dealerInfoBean;
    /**
     * Set in initView, which runs before any request starts, so refreshDealerSalesList can use it.
     */
    private RecyclerView salesRecycleView;

    /**
     * Each helper is created anew on every successful refresh of its section, and the previous
     * instance is dropped.
     */
    private DealerBannerHelper bannerHelper;
    private DealerNewsHelper dealerNewsHelper;
    private DealerProductHelper dealerProductHelper;

    @Override
    protected int getTitleStrRes() {
        return R.string.title_empty;
    }

    protected void onRightClick() {

    }

    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityDealerDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the title so that nothing shows in the top bar.
        titleView.setText("");
        initIntentData();

        // TextUtils.isEmpty is true for null too, so a missing extra also closes the page before
        // any view is wired or request sent.
        if(TextUtils.isEmpty(dealerId)){
            finish();
            return;
        }

        // Views are wired first so that the request callbacks find salesRecycleView already set.
        initView();
        getBannerData();
        getDetailInfoData();
        getDealerNewsData();
        getDealerProductData();
        getDealerSalesData();
    }

    private void initIntentData(){
        if(getIntent() == null){
            finish();
        }
        dealerId = getIntent().getStringExtra("DEALER_ID");
    }

    private void initView(){

        binding.llDealerTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap until the detail reply has arrived, because salesTel comes from
                // it.
                if(dealerInfoBean == null) return;
               Utils.makeCall(DealerDetailActivity.this, dealerInfoBean.salesTel);
            }
        });

        binding.txtMoreProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // dealerId is non-empty here, so the extra passes the same id on to the list page.
                bundle.putString("DEALER_ID", "" + dealerId);
                startActivity(DealerProductListActivity.class, bundle);
            }
        });

        binding.llMenuProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("DEALER_ID", "" + dealerId);
                startActivity(DealerProductListActivity.class, bundle);
            }
        });

        binding.llMenuNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("DEALER_ID", "" + dealerId);
                startActivity(DealerNewsListActivity.class, bundle);
            }
        });

        binding.llMenuSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("DEALER_ID", "" + dealerId);
                startActivity(DealerSalesListActivity.class, bundle);
            }
        });

        binding.llMenuFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dealerInfoBean == null) return;
                // The introduction page address is built from the dealer's domain, so this tap
                // also waits for the detail reply.
                PageJumpHelper.jumpToWebView(DealerDetailActivity.this, WebUrl.getDealerMenuAboutUrl(dealerInfoBean.domain), "店铺介绍");
            }
        });


        salesRecycleView = binding.rvSalesContainer;
    }

    /** 获取广告头部轮播的信息 */
    private void getBannerData(){
        DealerRequestUtils.getDealerBannerList(this, dealerId, new MyObserver<List<HomeBannerBean>>(this) {

            @Override
            public void onSuccess(List<HomeBannerBean> result) {
                // A failed banner request is ignored, which leaves the banner area as laid out by
                // the XML.
                refreshBannerView(result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {

            }
        });
    }

    private void refreshBannerView(List<HomeBannerBean> bannerBeans){
        CardView bannerContainer = binding.bannerContainer;
        // Clearing the container first keeps a later refresh from stacking a second banner.
        bannerContainer.removeAllViews();
        ViewGroup.LayoutParams layoutParams = binding.llTopBanner.getLayoutParams();

        if(bannerBeans != null && bannerBeans.size() >0){
            bannerContainer.setVisibility(View.VISIBLE);
            bannerHelper = new DealerBannerHelper(this);
            bannerHelper.setData(bannerBeans);
            bannerContainer.addView(bannerHelper.getBanner());

            // The top area is sized for the carousel at 180dp, and shrinks to 35dp when there is
            // nothing to show.
            layoutParams.height = Utils.dip2px(this, 180);
            binding.llTopBanner.requestLayout();
        } else{
            layoutParams.height= Utils.dip2px(this, 35);
            binding.llTopBanner.requestLayout();
            bannerContainer.setVisibility(View.GONE);
        }
    }

    /** 获取店铺的详细信息 */
    private void getDetailInfoData(){
        DealerRequestUtils.getDealerDetailInfo(this, dealerId, new MyObserver<DealerInfoBean>(this) {
            @Override
            public void onSuccess(DealerInfoBean result) {
                refreshDetailInfoView(result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                // The page cannot work without the dealer details, so any failure here closes it.
                showToast(errorMsg);
                finish();
            }
        });
    }

    /** 刷新顶部的信息 */
    private void refreshDetailInfoView(DealerInfoBean infoBean){
        dealerInfoBean = infoBean;
        binding.tvDealerName.setText(infoBean.dealerName);
        binding.tvDealerAddress.setText("地址: " + infoBean.address);
        binding.tvDealerPhone.setText(infoBean.salesTel);
    }

    /** 获取店铺的资讯 */
    private void getDealerNewsData(){
        // Only the first page of 10 items is fetched; the full list is on DealerNewsListActivity.
        DealerRequestUtils.getDealerNewsList(this, dealerId, 1, 10, new MyObserver<List<DealerNewsBean>>(this) {
            @Override
            public void onSuccess(List<DealerNewsBean> result) {
                refreshDealerNewsList(result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                // A failed request is shown the same way as an empty list: the section is hidden.
                refreshDealerNewsList(null);
            }
        });
    }

    /** 刷新资讯的列表 */
    private void refreshDealerNewsList(List<DealerNewsBean> list){
        if(list!= null && list.size() >0){
            binding.llNews.setVisibility(View.VISIBLE);
            // The helper renders the items into ffNewsContainer.
            dealerNewsHelper = new DealerNewsHelper(this, binding.ffNewsContainer);
            dealerNewsHelper.setConditionBeans(list);
        } else{
            binding.llNews.setVisibility(View.GONE);
        }
    }

    /** 获取店铺的商品列表 */
    private void getDealerProductData(){
        DealerRequestUtils.getDealerProductList(this, dealerId, new MyObserver<List<DealerProductResultBean>>(this) {
            @Override
            public void onSuccess(List<DealerProductResultBean> result) {
                refreshDealerProductList(result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                // As with news, a failure hides the product section.
                refreshDealerProductList(null);
            }
        });
    }

    /** 刷新店铺商品的列表 */
    private void refreshDealerProductList(List<DealerProductResultBean> list){
        if(list!= null && list.size() >0){
            binding.llProducts.setVisibility(View.VISIBLE);
            dealerProductHelper = new DealerProductHelper(this, binding.ffProductContainer);
            dealerProductHelper.setConditionBeans(list);
        } else{
            binding.llProducts.setVisibility(View.GONE);
        }
    }

    /** 获取店铺的销售员 */
    private void getDealerSalesData(){
        DealerRequestUtils.getDealerSalesList(this, dealerId, new MyObserver<List<DealerSalesBean>>(this) {
            @Override
            public void onSuccess(List<DealerSalesBean> result) {
                refreshDealerSalesList(result);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                refreshDealerSalesList(null);
            }
        });
    }

    /** 刷新店铺的销售员 */
    private void refreshDealerSalesList(List<DealerSalesBean> list){

        // The section is hidden when the list is empty, but the adapter below is still set on the
        // RecyclerView.
        if(list!= null && list.size() >0){
            binding.llSales.setVisibility(View.VISIBLE);
        } else{
            binding.llSales.setVisibility(View.GONE);
        }

        // A horizontal layout, so the salespeople scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        salesRecycleView.setLayoutManager(linearLayoutManager);

        DealerSalesListAdapter adapter = new DealerSalesListAdapter(this);
        salesRecycleView.setAdapter(adapter);
        // The list is cast to ArrayList to match the adapter's setData parameter.
        adapter.setData((ArrayList<DealerSalesBean>)list);
    }



}
