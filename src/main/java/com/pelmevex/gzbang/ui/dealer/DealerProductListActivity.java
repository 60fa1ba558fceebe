/*
 * Shows the products of one dealer, whose id arrives in the "DEALER_ID" intent extra. onCreate
 * reads the id, closes the screen when it is empty, and otherwise requests the dealer's product
 * list. Success and failure both end in refreshDealerProductList, which either hands a non-empty
 * list to DealerProductHelper to draw into the product container or shows the empty view.
 */
package com.pelmevex.gzbang.ui.dealer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerProductResultBean;
import com.pelmevex.gzbang.databinding.ActivityDetailProductListBinding;
import com.pelmevex.gzbang.request.DealerRequestUtils;
import com.pelmevex.gzbang.ui.base.BaseTopActivity;
import com.pelmevex.gzbang.ui.dealer.helper.DealerProductHelper;
import com.mb.hylibrary.retrofit.MyObserver;

import java.util.List;

public class DealerProductListActivity extends BaseTopActivity {

    /**
     * Set in getViewBinding; refreshDealerProductList reads its views, so it must be set before a
     * request result arrives.
     */
    ActivityDetailProductListBinding binding;

    private String dealerId;
    private DealerProductHelper dealerProductHelper;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityDetailProductListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData();
        // A missing extra leaves dealerId null, and isEmpty treats null like "", so both cases
        // close the screen before any request is made.
        if (TextUtils.isEmpty(dealerId)) {
            finish();
            return;
        }
        getDealerProductData();
    }

    private void initIntentData() {
        if (getIntent() == null) {
            finish();
        }
        dealerId = getIntent().getStringExtra("DEALER_ID");
    }

    private void getDealerProductData() {
        DealerRequestUtils
                .getDealerProductList(this,
                        dealerId, new MyObserver<List<DealerProductResultBean>>(this) {
                            @Override
                            public void onSuccess(List<DealerProductResultBean> dealerProductResultBeans) {
                                refreshDealerProductList(dealerProductResultBeans);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // Passing null makes a failed request show the same empty state as
                                // a dealer with no products.
                                refreshDealerProductList(null);
                            }
                        });
    }

    private void refreshDealerProductList(List<DealerProductResultBean> dealerProductResultBeans) {
        // Null and zero-size lists both take the else branch; only a list with at least one entry
        // hides the empty view.
        if (dealerProductResultBeans != null && dealerProductResultBeans.size() > 0) {
            binding.llProducts.setVisibility(View.VISIBLE);
            binding.evEmpty.setVisibility(View.GONE);
            // A fresh helper is built on every non-empty refresh and replaces any earlier one held
            // in the field.
            dealerProductHelper = new DealerProductHelper(this, binding.ffProductContainer);
            dealerProductHelper.setConditionBeans(dealerProductResultBeans);
        } else {
            binding.llProducts.setVisibility(View.GONE);
            binding.evEmpty.setVisibility(View.VISIBLE);
            binding.evEmpty.setStatus(1);
        }
    }

    @Override
    protected int getRightStrRes() {
        // 0 is not a valid resource id, so no right-hand text resource is supplied, and
        // onRightClick below has nothing to handle.
        return 0;
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    protected int getTitleStrRes() {
        return R.string.title_dealer_product;
    }
}
