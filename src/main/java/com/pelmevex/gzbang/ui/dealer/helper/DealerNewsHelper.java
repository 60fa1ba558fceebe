/*
 * Fills a flexbox with one tappable card per dealer news item. Each card shows the cover image,
 * the title and a line made of the app name and the creation time. setConditionBeans replaces all
 * cards on every call. A tap opens the item's link in a web view through PageJumpHelper, or does
 * nothing when the item has no link.
 */
package com.pelmevex.gzbang.ui.dealer.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerNewsBean;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class DealerNewsHelper {
    private Activity activity;
    private FlexboxLayout itemContainer;

    public DealerNewsHelper(Activity activity, FlexboxLayout itemContainer) {
        this.activity = activity;
        this.itemContainer = itemContainer;
    }

    public void setConditionBeans(List<DealerNewsBean> newsBeans) {
        // Old cards are removed first, so repeated calls replace the list instead of appending to
        // it.
        itemContainer.removeAllViews();
        for (final DealerNewsBean newsBean : newsBeans) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.activity_dealer_news_item, itemContainer, false);

            ImageView imgLogo = itemView.findViewById(R.id.img_logo);
            TextView txtTitle = itemView.findViewById(R.id.txt_title);
            TextView txtDate = itemView.findViewById(R.id.txt_date);

            txtTitle.setText(newsBean.newsTitle);
            // The date line is the app name, two spaces, then strCreateTime1.
            txtDate.setText(activity.getResources().getString(R.string.app_name) + "  " + newsBean.strCreateTime1);
            ImageLoaderHelper.displayImage(newsBean.newsCover, imgLogo, R.mipmap.image_normal);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items without a newsUrl stay on screen but ignore taps. Otherwise the URL is
                    // passed through WebUrl.getLinkUrl before the jump, with the news title as the
                    // page title.
                    if(TextUtils.isEmpty(newsBean.newsUrl)) {
                        return;
                    }
                    String linkUrl = WebUrl.getLinkUrl(newsBean.newsUrl);
                    PageJumpHelper.jumpToWebView(activity, linkUrl, newsBean.newsTitle);
                }
            });

            itemContainer.addView(itemView);
        }
    }
}
