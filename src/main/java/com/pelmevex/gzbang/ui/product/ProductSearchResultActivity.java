/*
 * Shows the products that match one search condition or brand as a grid of cards. On creation it
 * reads the category, brand and condition from the intent and titles the page with the brand name
 * or, when no brand id came in, the condition name. It then requests the matching series list. It
 * either shows the empty view or rebuilds the card grid, and tapping a card opens that series'
 * detail page.
 */
package com.pelmevex.gzbang.ui.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.SeriesBean;
import com.pelmevex.gzbang.bean.SeriesResultBean;
import com.pelmevex.gzbang.databinding.ActivityProductSearchResultBinding;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.pelmevex.gzbang.request.ProductRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class ProductSearchResultActivity extends BaseTopActivity {
    ActivityProductSearchResultBinding binding;
    private String categoryId;
    private String brandId;
    private String brandName;
    private String conditionValue;
    private String conditionName;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityProductSearchResultBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_condition_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData();
        // The heading must be chosen before getConditionResultData runs, because that method
        // overwrites an empty brandId with "0", which would no longer count as empty.
        if (TextUtils.isEmpty(brandId)) {
            binding.txtConditionName.setText(conditionName);
        } else {
            binding.txtConditionName.setText(brandName);
        }
        getConditionResultData();
    }

    private void initIntentData() {
        if (getIntent() == null) {
            finish();
        }
        categoryId = getIntent().getStringExtra("CATEGORY_ID");
        brandId = getIntent().getStringExtra("BRAND_ID");
        brandName = getIntent().getStringExtra("BRAND_NAME");
        conditionValue = getIntent().getStringExtra("CONDITION_VALUE");
        conditionName = getIntent().getStringExtra("CONDITION_NAME");
    }

    private void getConditionResultData() {
        // An absent or empty brand id is sent as "0" rather than left empty.
        if (TextUtils.isEmpty(brandId)) {
            brandId = "0";
        }
        ProductRequestUtils.loadConditionResultList(this, categoryId, brandId,
                conditionValue, new MyObserver<SeriesResultBean>(this) {
            @Override
            public void onSuccess(SeriesResultBean result) {
                // The empty view shows both for a null result and for an empty item list, and also
                // on failure below, so the grid is only refreshed when there is at least one item.
                if (result == null || result.itemList.isEmpty()) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                binding.llEmpty.setVisibility(View.GONE);
                refreshConditionResultView(result.itemList);
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                binding.llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void refreshConditionResultView(List<SeriesBean> items) {
        FlexboxLayout flexboxLayout = binding.seriesContainer;
        // Card width is half of the screen width minus 41dp, less one pixel; for a 1080px screen
        // where 41dp converts to 123px, this gives (1080 - 123) / 2 - 1 = 478 - 1 = 477px.
        int itemWidth = (Utils.getScreenWidth(this) - Utils.dip2px(this, 41)) / 2 - 1;
        // Old cards are cleared before the empty check, so an empty or null list leaves the
        // container blank rather than showing stale results.
        flexboxLayout.removeAllViews();
        if (items == null || items.size() <= 0) {
            return;
        }
        for (int pos = 0; pos < items.size(); pos++) {
            final SeriesBean seriesBean = items.get(pos);
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflating against the flexbox with attachToRoot false gives the view
            // FlexboxLayout.LayoutParams, which the cast below relies on, while leaving the adding
            // to addView at the end of the loop.
            View itemView = inflater.inflate(R.layout.activity_product_search_result_item,
                    flexboxLayout, false);
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams)itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            itemView.setLayoutParams(layoutParams);
            ImageView imgIcon = itemView.findViewById(R.id.img_series_logo);
            TextView txtName = itemView.findViewById(R.id.txt_series_name);
            TextView txtType = itemView.findViewById(R.id.txt_series_type);
            TextView txtPrice = itemView.findViewById(R.id.txt_series_price);
            ImageLoaderHelper.displayImage(seriesBean.fullSeriesImage, imgIcon, R.mipmap.image_normal);
            txtName.setText(seriesBean.seriesName);
            txtType.setText(seriesBean.brandName + "/" + seriesBean.autoTypeName);
            // A non-zero single price wins; otherwise equal min and max show one figure, and
            // different ones show "min-max".
            if(seriesBean.price != 0) {
                txtPrice.setText("¥ " + seriesBean.price);
            } else if(seriesBean.minPrice == seriesBean.maxPrice){
                txtPrice.setText("¥ " + seriesBean.minPrice);
            } else {
                txtPrice.setText("¥ " + seriesBean.minPrice + "-" + seriesBean.maxPrice);
            }
            // The listener captures the final seriesBean of this iteration, so each card opens its
            // own series.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goSeriesDetail(seriesBean);
                }
            });
            flexboxLayout.addView(itemView);
        }
    }

    private void goSeriesDetail(SeriesBean seriesBean) {
        // The category id comes from the intent, not the series, and the numeric series id is
        // turned into a string by concatenation.
        PageJumpHelper.jumpToSeriesDetailView(this,
                categoryId, "" + seriesBean.seriesId, seriesBean.seriesName);
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }
}
