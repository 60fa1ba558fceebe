/*
 * Fills a FlexboxLayout with one tile per SeriesBean, showing its name and image and reporting
 * taps to the OnClickSeriesListener given at construction. Each call to setConditionBeans removes
 * the previous tiles first.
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

public class HomeSeriesHelper {
    private Activity activity;
    private FlexboxLayout itemContainer;
    private OnClickSeriesListener onClickSeriesListener;

    public HomeSeriesHelper(Activity activity, FlexboxLayout itemContainer, OnClickSeriesListener onClickSeriesListener) {
        this.activity = activity;
        this.itemContainer = itemContainer;
        this.onClickSeriesListener = onClickSeriesListener;
    }

    public void setConditionBeans(List<SeriesBean> conditionBeans) {
        itemContainer.removeAllViews();
        for (final SeriesBean conditionBean : conditionBeans) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.fragment_home_series_item, itemContainer, false);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Sizes the tiles two to a row, with 35dp taken off the screen width and 1px of slack.
            // For example, a 1080px screen at density 3 gives (1080 - 105) / 2 - 1 = 486px.
            layoutParams.width = (Utils.getScreenWidth(activity) - Utils.dip2px(activity, 35)) / 2 - 1;
            itemView.setLayoutParams(layoutParams);
            ImageView imgLogo = itemView.findViewById(R.id.img_logo);
            TextView txtTitle = itemView.findViewById(R.id.txt_title);
            txtTitle.setText(conditionBean.seriesName);
            ImageLoaderHelper.displayImage(conditionBean.fullSeriesImage, imgLogo, R.mipmap.image_normal);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because the loop variable is final, each tile reports its own bean.
                    onClickSeriesListener.onClickSeriesItem(conditionBean);
                }
            });
            itemContainer.addView(itemView);
        }
    }

    public interface OnClickSeriesListener {
        void onClickSeriesItem(SeriesBean seriesBean);
    }
}
