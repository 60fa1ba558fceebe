/*
 * Renders thread entities in one of two row layouts, chosen by each entity's item type. Both
 * layouts are registered in the constructor, so BaseMultiItemQuickAdapter can map a type to its
 * layout. convert sends each row to a big-cover binder or a three-thumbnail binder, and each one
 * sizes its image views from the screen width before loading pictures. The screen-width lookup
 * casts the stored context to Activity, so the context passed in must be an Activity.
 */
package com.pelmevex.gzbang.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.DetailsListBean;
import com.pelmevex.gzbang.bean.ThreadInfoBean;
import com.pelmevex.gzbang.bean.entity.ThreadItemEntity;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeThreadListAdapter extends BaseMultiItemQuickAdapter<ThreadItemEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used for dp conversion and the screen-width lookup, both of which cast it to Activity.
     */
    private Context context;

    public HomeThreadListAdapter(Context context) {
        super(null);
        this.context=context;
        // 2: up to three thumbnails, 1: one big cover
        addItemType(ThreadItemEntity.TYPE_SINGLE_THREE, R.layout.fragment_home_thread_list_item_three);
        addItemType(ThreadItemEntity.TYPE_SINGLE_BIG, R.layout.fragment_home_thread_list_item_big);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreadItemEntity item) {
        // Only the two types registered in the constructor have a case; any other type leaves the
        // row unbound.
        switch (item.getItemType()) {
            case ThreadItemEntity.TYPE_SINGLE_THREE:
                convertMultiImgType(helper,item.getData());
                break;
            case ThreadItemEntity.TYPE_SINGLE_BIG:
                convertSingleBigType(helper,item.getData());
                break;
        }
    }

    public void convertSingleBigType(BaseViewHolder helper, ThreadInfoBean circleBean){
        TextView txtTitle=helper.getView(R.id.txt_title);
        ImageView imgCover=helper.getView(R.id.img_cover);
        txtTitle.setText(circleBean.title);

        // The cover spans the screen minus 40dp and keeps a 67:38 width-to-height ratio. For
        // example, a 1080px screen with a 120px margin gives a width of 960px and a height of
        // 960*38/67 = 544px after integer division.
        int screenWidth = Utils.getScreenWidth((Activity) context);
        int viewWidth = screenWidth - Utils.dip2px(context, 40);
        int height = viewWidth * 38 / 67;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgCover.getLayoutParams();
        params.height=height;
        imgCover.setLayoutParams(params);

        ImageLoaderHelper.displayImage(circleBean.threadCover,imgCover,R.mipmap.image_normal);

    }

    public void convertMultiImgType(BaseViewHolder helper, ThreadInfoBean circleBean){
        TextView txtTitle=helper.getView(R.id.txt_title);
        txtTitle.setText(circleBean.title);

        int[] imgIds=new int[]{R.id.sl_img1,R.id.sl_img2,R.id.sl_img3};

        int screenWidth = Utils.getScreenWidth((Activity) context);
        // Only entries with a non-empty thumbnail count, so a thread whose entries lack pictures
        // can show fewer than three thumbnails.
        List<DetailsListBean> multiPhotoInfo = getPhoto(circleBean.detailsList);

        for(int i=0;i<3;i++){
            ImageView imgCover=helper.getView(imgIds[i]);
            // Each slot gets a third of the screen minus 50dp, and its height is 0.82 of that
            // width. A 1080px screen with a 150px margin gives slots 310px wide and 254px tall
            // after truncation.
            int viewWidth = (screenWidth - Utils.dip2px(context, 50)) / 3;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgCover.getLayoutParams();
            layoutParams.height = (int) (viewWidth * 0.82f);
            imgCover.setLayoutParams(layoutParams);

            // Unused slots are still sized and set INVISIBLE rather than GONE, so they keep their
            // space and the row height does not depend on the picture count.
            if(i<multiPhotoInfo.size()){
                imgCover.setVisibility(View.VISIBLE);
                DetailsListBean imgBean=multiPhotoInfo.get(i);
                ImageLoaderHelper.displayImage(imgBean.thumbImgPic,imgCover,R.mipmap.image_normal);
            }else{
                imgCover.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Keeps input order and returns a new list of the entries that have a thumbnail URL. The input
     * must be non-null, and getEntities ensures this by sending threads with a null list to the
     * big layout.
     */
    private List<DetailsListBean> getPhoto(List<DetailsListBean> listBeans){
        List<DetailsListBean> listPic=new ArrayList<>();
        for(DetailsListBean bean:listBeans){
            if(!TextUtils.isEmpty(bean.thumbImgPic)){
                listPic.add(bean);
            }
        }
        return listPic;
    }

}
