/*
 * Fills a flex container with two-per-row series cards and hands card taps back to the caller.
 * Each setConditionBeans call replaces all cards. Each card shows an image, the name, a brand/type
 * line and a price text. Its click calls the listener with that series and the category id fixed
 * at construction. The listener is called directly on every tap, so a listener must be passed in.
 */
package com.pelmevex.gzbang.ui.home.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.SeriesBean;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class SearchSeriesHelper {

    private Activity activity;
    private FlexboxLayout itemContainer;
    /**
     * Category id given at construction and passed unchanged with every click; the constructor
     * always overwrites the default.
     */
    private String selCategoryId = "";
    private OnClickSeriesListener onClickSeriesListener;

    public SearchSeriesHelper(Activity activity, FlexboxLayout itemContainer, String selCategoryId, OnClickSeriesListener onClickSeriesListener) {
        this.activity = activity;
        this.itemContainer = itemContainer;
        this.selCategoryId = selCategoryId;
        this.onClickSeriesListener = onClickSeriesListener;
    }

    public void setConditionBeans(List<SeriesBean> conditionBeans) {
        itemContainer.removeAllViews();

        for (SeriesBean conditionBean : conditionBeans) {
            View view = LayoutInflater.from(activity).inflate(R.layout.activity_product_search_result_item, itemContainer, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Sizes each card so two fit a row: 18 dp on both sides plus a 6 dp gap come off the
            // screen width, the rest is halved and 1 px is left as slack. E.g. a 1080 px screen
            // with dip2px giving 126 for 42: (1080 - 126) / 2 - 1 = 476.
            layoutParams.width = (Utils.getScreenWidth(activity) - Utils.dip2px(activity, 18 * 2 + 6)) / 2 - 1;
            view.setLayoutParams(layoutParams);

            ImageView imgSeriesLogo = view.findViewById(R.id.img_series_logo);
            TextView txtSeriesName = view.findViewById(R.id.txt_series_name);
            TextView txtSeriesType = view.findViewById(R.id.txt_series_type);
            TextView txtSeriesPrice = view.findViewById(R.id.txt_series_price);

            ImageLoaderHelper.displayImage(conditionBean.fullSeriesImage, imgSeriesLogo, R.mipmap.image_normal);
            txtSeriesName.setText(conditionBean.seriesName);
            txtSeriesType.setText(conditionBean.brandName + "/" + conditionBean.autoTypeName);
            // A nonzero single price wins. Otherwise min and max show as one value when they are
            // equal, or as a range; e.g. price 0, min 10, max 20 gives "¥ 10-20".
            if (conditionBean.price != 0) {
                txtSeriesPrice.setText("¥ " + conditionBean.price);
            } else if (conditionBean.minPrice == conditionBean.maxPrice) {
                txtSeriesPrice.setText("¥ " + conditionBean.minPrice);
            } else {
                txtSeriesPrice.setText("¥ " + conditionBean.minPrice + "-" + conditionBean.maxPrice);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickSeriesListener.onClickSeriesItem(conditionBean, selCategoryId);
                }
            });

            itemContainer.addView(view);
        }
    }

    /**
     * Callback for card taps, carrying the tapped series and the category id the helper was built
     * with.
     */
    public interface OnClickSeriesListener {
        void onClickSeriesItem(SeriesBean seriesBean, String selCategoryId);
    }
}
