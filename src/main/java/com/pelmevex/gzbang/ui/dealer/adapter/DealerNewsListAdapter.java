/*
 * Renders dealer news items as rows showing title, a date line and a cover image. A tap on a row
 * opens the article in a web view, with the item's title passed along; items without a URL ignore
 * taps.
 */
package com.pelmevex.gzbang.ui.dealer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DealerNewsBean;
import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.helper.PageJumpHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DealerNewsListAdapter extends BaseQuickAdapter<DealerNewsBean, BaseViewHolder> implements LoadMoreModule {


    public DealerNewsListAdapter() {
        super(R.layout.activity_dealer_news_item);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final DealerNewsBean item) {
        TextView txtTitle = baseViewHolder.getView(R.id.txt_title);
        TextView txtDate = baseViewHolder.getView(R.id.txt_date);
        ImageView imgLogo = baseViewHolder.getView(R.id.img_logo);
        txtTitle.setText(item.newsTitle);
        // The date line is the app name, two spaces, then strCreateTime1 as given by the item.
        txtDate.setText(getContext().getResources().getString(R.string.app_name) + "  " + item.strCreateTime1);
        // image_normal is shown when the cover cannot be loaded.
        ImageLoaderHelper.displayImage(item.newsCover, imgLogo, R.mipmap.image_normal);

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a URL there is nothing to open, so the tap does nothing.
                if (TextUtils.isEmpty(item.newsUrl)) {
                    return;
                }
                // The stored newsUrl goes through WebUrl.getLinkUrl before opening; the news title
                // is passed as the page title.
                String linkUrl = WebUrl.getLinkUrl(item.newsUrl);
                PageJumpHelper.jumpToWebView(baseViewHolder.itemView.getContext(), linkUrl, item.newsTitle);
            }
        });
    }
}
