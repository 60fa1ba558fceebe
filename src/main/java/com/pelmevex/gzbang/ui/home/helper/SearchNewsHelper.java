/*
 * Rebuilds a flex container with one card per news bean. Each call clears the container, inflates
 * a news item layout and fills it with the title, a source-plus-time line and a cover image. It
 * then makes the card open the news URL in a web view titled with the news title, using the stored
 * activity both to inflate and as the context for that jump.
 */
package com.pelmevex.gzbang.ui.home.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.NewsBean;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class SearchNewsHelper {

    private Activity activity;
    private FlexboxLayout itemContainer;

    public SearchNewsHelper(Activity activity, FlexboxLayout itemContainer) {
        this.activity = activity;
        this.itemContainer = itemContainer;
    }

    public void setConditionBeans(List<NewsBean> conditionBeans) {
        // Clearing first makes each call replace the cards rather than append to them; an empty
        // list leaves the container empty.
        itemContainer.removeAllViews();

        for (NewsBean conditionBean : conditionBeans) {
            View view = LayoutInflater.from(activity).inflate(R.layout.fragment_home_news_item, itemContainer, false);

            TextView txtName = view.findViewById(R.id.txt_name);
            TextView txtDate = view.findViewById(R.id.txt_date);
            ImageView imgCover = view.findViewById(R.id.img_cover);

            txtName.setText(conditionBean.newsTitle);
            // Source and publish time share one line, joined by three spaces.
            txtDate.setText(conditionBean.newsSource + "   " + conditionBean.strPublishTime);
            ImageLoaderHelper.displayImage(conditionBean.newsCover, imgCover, R.mipmap.image_normal);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageJumpHelper.jumpToWebView(activity, conditionBean.newsUrl, conditionBean.newsTitle);
                }
            });

            itemContainer.addView(view);
        }
    }
}
