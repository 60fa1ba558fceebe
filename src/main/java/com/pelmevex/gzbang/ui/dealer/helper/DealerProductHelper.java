/*
 * Lays out dealer quotations grouped by product type. Each result becomes a section with its type
 * as the heading and a two-column flexbox of product cards beneath it. setConditionBeans clears
 * the outer container, then for each section flattens the products of all its brands through
 * getProductList. It sizes and fills one card per product and adds the finished section. Cards
 * show a title built from brand, series, year and model, along with the price text and the series
 * image.
 */
package com.pelmevex.gzbang.ui.dealer.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerProductResultBean;
import com.pelmevex.gzbang.bean.DealerProductResultBean.DealerBrandBean;
import com.pelmevex.gzbang.bean.DealerProductResultBean.DealerBrandBean.DealerProductBean;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DealerProductHelper {
    private Activity activity;
    private FlexboxLayout masterContainer;

    public DealerProductHelper(Activity activity, FlexboxLayout itemContainer) {
        this.activity = activity;
        this.masterContainer = itemContainer;
    }

    public void setConditionBeans(List<DealerProductResultBean> productResultBeans) {
        // Clearing first makes each call replace every section rather than add to them.
        masterContainer.removeAllViews();
        for (DealerProductResultBean dealerProductResultBean : productResultBeans) {
            View productResultView = LayoutInflater.from(activity).inflate(R.layout.activity_dealer_product_container, masterContainer, false);

            TextView txtProductCategory = productResultView.findViewById(R.id.txt_product_category);
            txtProductCategory.setText(dealerProductResultBean.strProductType);

            FlexboxLayout ffListContainer = productResultView.findViewById(R.id.ff_list_container);

            // Products from every brand in this section are shown in one flat run, in brand order.
            List<DealerProductBean> productBeans = getProductList(dealerProductResultBean.brandList);

            for(final DealerProductBean productBean : productBeans) {
                View itemView = LayoutInflater.from(activity).inflate(R.layout.activity_dealer_product_item, ffListContainer, false);
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                // Fits two cards per row: each is half of the screen width less a 38 dp inset,
                // minus one more pixel. For example, a 1080 px screen with a 114 px inset gives
                // (1080 - 114) / 2 - 1 = 482.
                layoutParams.width = (Utils.getScreenWidth(activity) - Utils.dip2px(activity, 38)) / 2 - 1;
                itemView.setLayoutParams(layoutParams);

                ImageView imgLogo = itemView.findViewById(R.id.img_logo);
                TextView txtTitle = itemView.findViewById(R.id.txt_title);
                TextView txtPrice = itemView.findViewById(R.id.txt_price);

                // The parts are joined with no separator, so any spacing must already be in the
                // fields.
                String title = productBean.brandName + productBean.seriesName + productBean.modelYear + productBean.modelName;
                txtTitle.setText(title);
                txtPrice.setText(productBean.strPrice);
                ImageLoaderHelper.displayImage(productBean.fullSeriesImage, imgLogo, R.mipmap.image_normal);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                ffListContainer.addView(itemView);
            }

            masterContainer.addView(productResultView);
        }
    }

    /**
     * Flattens the brands into one list and fills a missing product brandName from its brand. This
     * writes into the product objects themselves, so the change also shows in the source list.
     */
    private List<DealerProductBean> getProductList(List<DealerBrandBean> brandBeans) {
        List<DealerProductBean> productBeans = new ArrayList<>();
        for(DealerBrandBean brandBean : brandBeans) {
            for (DealerProductBean productBean : brandBean.dealerQuotationList) {
                if (TextUtils.isEmpty(productBean.brandName)) {
                    productBean.brandName = brandBean.brandName;
                }
                productBeans.add(productBean);
            }
        }
        return productBeans;
    }
}
