/*
 * Renders each NewsBean row of a load-more-capable list into the fragment_home_news_item layout.
 * The title goes in one text view, source and publish time share a second, and the cover is loaded
 * into an image view with a placeholder. HomeNewsProvider creates this adapter and fills its rows.
 */
package com.pelmevex.gzbang.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.NewsBean;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeNewsListAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {

    public HomeNewsListAdapter(Context context) {
        super(R.layout.fragment_home_news_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsBean item) {

        TextView txtName=baseViewHolder.getView(R.id.txt_name);
        TextView txtDate=baseViewHolder.getView(R.id.txt_date);
        ImageView imgCover=baseViewHolder.getView(R.id.img_cover);

        txtName.setText(item.newsTitle);
        // Source and publish time are joined by three spaces into one text view.
        txtDate.setText(item.newsSource+"   "+item.strPublishTime);
        ImageLoaderHelper.displayImage(item.newsCover,imgCover,R.mipmap.image_normal);
    }


}
