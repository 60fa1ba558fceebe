/*
 * Lists the sales staff of one dealer, whose id comes from the "DEALER_ID" intent extra, and lets
 * a tap on a person dial their mobile number. onCreate finishes at once when the id is null or
 * empty; otherwise it requests the staff list. Both outcomes of the request reach
 * refreshDealerSalesList, which either builds one tile per person in the sales container or shows
 * the empty view.
 */
package com.pelmevex.gzbang.ui.dealer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerSalesBean;
import com.pelmevex.gzbang.databinding.ActivityDetailSalesListBinding;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.request.DealerRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class DealerSalesListActivity extends BaseTopActivity {

    /**
     * Assigned in getViewBinding and read by refreshDealerSalesList and setConditionBeans, so it
     * must exist before the request result comes back.
     */
    ActivityDetailSalesListBinding binding;


    private String dealerId;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityDetailSalesListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData();
        // Covers both an absent extra (null) and an empty string.
        if (TextUtils.isEmpty(dealerId)) {
            finish();
            return;
        }
        getDealerSalesData();
    }

    private void initIntentData() {
        if (getIntent() == null) {
            finish();
        }
        dealerId = getIntent().getStringExtra("DEALER_ID");
    }

    private void getDealerSalesData() {
        DealerRequestUtils
                .getDealerSalesList(this,
                        dealerId, new MyObserver<List<DealerSalesBean>>(this) {
                            @Override
                            public void onSuccess(List<DealerSalesBean> dealerSalesBeans) {
                                refreshDealerSalesList(dealerSalesBeans);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // A failed request is shown exactly like an empty result.
                                refreshDealerSalesList(null);
                            }
                        });
    }

    private void refreshDealerSalesList(List<DealerSalesBean> dealerSalesBeans) {
        if (dealerSalesBeans != null && dealerSalesBeans.size() > 0) {
            binding.llProducts.setVisibility(View.VISIBLE);
            binding.evEmpty.setVisibility(View.GONE);
            // Only reached with a non-null, non-empty list, so setConditionBeans never has to
            // handle null here.
            setConditionBeans(dealerSalesBeans);
        } else {
            binding.llProducts.setVisibility(View.GONE);
            binding.evEmpty.setVisibility(View.VISIBLE);
            binding.evEmpty.setStatus(1);
        }
    }


    public void setConditionBeans(List<DealerSalesBean> salesBeans) {
        // Clearing first means a second call replaces the tiles instead of appending to them.
        binding.ffSalesContainer.removeAllViews();
        for (final DealerSalesBean salesBean : salesBeans) {
            // Inflating against the container with attachToRoot false gives the view layout params
            // of the container's type without adding it, so getLayoutParams below is not null; the
            // view is added explicitly at the end of the loop.
            View view = LayoutInflater.from(this).inflate(R.layout.activity_dealer_sales_list_item, binding.ffSalesContainer, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // three items per row
            layoutParams.width = (((Utils.getScreenWidth(this) - Utils.dip2px(this, 44.0F))/3) - 1);
            view.setLayoutParams(layoutParams);
            ImageView imgLogo = view.findViewById(R.id.img_logo);
            TextView txtTitle = view.findViewById(R.id.txt_title);
            TextView txtPhone = view.findViewById(R.id.txt_phone);
            txtTitle.setText(salesBean.userName);
            txtPhone.setText(salesBean.mobilePhoneNumber);
            // Falls back to the icon_header image for the logo.
            ImageLoaderHelper.displayImage(salesBean.fullPicturePath, imgLogo, R.mipmap.icon_header);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // salesBean is final per iteration, so each listener dials the number of
                    // its own entry.
                    Utils.makeCall(DealerSalesListActivity.this, salesBean.mobilePhoneNumber);
                }
            });
            binding.ffSalesContainer.addView(view);
        }
    }

    @Override
    protected int getRightStrRes() {
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_dealer_sales;
    }
}
