/*
 * Binds VillageInfoBean entries into a GridLayoutManager grid through BaseQuickAdapter, with
 * LoadMoreModule mixed in for paging. Each bind sets the row's side margins by position parity,
 * then fills the image, title, content, read count, publish time, species, type and validity text.
 */
package com.pelmevex.gzbang.ui.market.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.VillageInfoBean;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mb.hylibrary.util.Utils;

public class MarketListAdapter extends BaseQuickAdapter<VillageInfoBean, BaseViewHolder> implements LoadMoreModule {


    public MarketListAdapter() {
        super(R.layout.activity_market_list_item);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VillageInfoBean villageInfoBean) {
        ImageView imageLogo = baseViewHolder.getView(R.id.image_logo);
        TextView txtTitle = baseViewHolder.getView(R.id.txt_title);
        TextView txtRemark = baseViewHolder.getView(R.id.txt_remark);
        TextView txtReadTimes = baseViewHolder.getView(R.id.txt_read_times);
        TextView txtPublishTime = baseViewHolder.getView(R.id.txt_publish_time);
        TextView txtSpecies = baseViewHolder.getView(R.id.txt_species);
        TextView txtType = baseViewHolder.getView(R.id.txt_type);
        TextView txtValidityType = baseViewHolder.getView(R.id.txt_validity_type);

        // The absolute position is shifted down by one so parity counts from the row after
        // position 0: position 1 gives i=0 (even) and position 2 gives i=1 (odd).
        int i = baseViewHolder.getAbsoluteAdapterPosition();

        i--;

        Context context = baseViewHolder.itemView.getContext();
        // The cast requires the RecyclerView to use GridLayoutManager; even i gets 5dp on the left
        // and 15dp on the right, and odd i the reverse.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) baseViewHolder.itemView.getLayoutParams();
        if (i%2==0){

            params.rightMargin= Utils.dip2px(context,15);
            params.leftMargin= Utils.dip2px(context,5);
        } else {
            params.leftMargin= Utils.dip2px(context,15);
            params.rightMargin= Utils.dip2px(context,5);
        }
        baseViewHolder.itemView.setLayoutParams(params);

        ImageLoaderHelper.displayImage(villageInfoBean.coverImg, imageLogo, R.mipmap.image_normal);
        txtTitle.setText(villageInfoBean.title);
        txtRemark.setText(villageInfoBean.content);
        // readTimes becomes text by string concatenation, and fixed Chinese suffixes are appended
        // to the publish time and validity labels.
        txtReadTimes.setText(villageInfoBean.readTimes + "");
        txtPublishTime.setText(villageInfoBean.strCreateTime + " 发布");
        txtSpecies.setText(villageInfoBean.species);
        txtType.setText(villageInfoBean.strType);
        txtValidityType.setText(villageInfoBean.strValidityType + "有效期");


    }
}
