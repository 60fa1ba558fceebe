/*
 * A multi-type feed adapter. Each HomeListItemEntity's item type selects one of four layouts
 * registered in the constructor and a matching convert method: news, big-cover thread, three-image
 * thread and village. It starts with no data, and LoadMoreModule enables the library's load-more
 * support. Image heights are derived from the screen width, so the context must be an Activity,
 * because it is cast to one.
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
import com.pelmevex.gzbang.bean.NewsBean;
import com.pelmevex.gzbang.bean.ThreadInfoBean;
import com.pelmevex.gzbang.bean.VillageInfoBean;
import com.pelmevex.gzbang.bean.entity.HomeListItemEntity;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mb.hylibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeListDataAdapter extends BaseMultiItemQuickAdapter<HomeListItemEntity, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public HomeListDataAdapter(Context context) {
        super(null);
        this.context = context;
        // Each item type is mapped to its row layout here, and convert below only handles these
        // four types.
        addItemType(HomeListItemEntity.TYPE_SINGLE_NEWS, R.layout.fragment_home_news_item);
        addItemType(HomeListItemEntity.TYPE_THREAD_THREE, R.layout.fragment_home_thread_list_item_three);
        addItemType(HomeListItemEntity.TYPE_THREAD_BIG, R.layout.fragment_home_thread_list_item_big);
        addItemType(HomeListItemEntity.TYPE_SINGLE_VILLAGE, R.layout.fragment_home_village_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListItemEntity item) {
        // The switch has no default branch, so a type outside the four leaves the row unbound.
        switch (item.getItemType()) {
            case HomeListItemEntity.TYPE_SINGLE_NEWS:
                convertSingleNewsType(helper, item.getNewsBean());
                break;
            case HomeListItemEntity.TYPE_THREAD_BIG:
                convertSingleBigType(helper, item.getThreadInfoBean());
                break;
            case HomeListItemEntity.TYPE_THREAD_THREE:
                convertMultiImgType(helper, item.getThreadInfoBean());
                break;
            case HomeListItemEntity.TYPE_SINGLE_VILLAGE:
                convertVillageType(helper, item.getVillageInfoBean());
                break;
        }

    }

    /**
     * 单行新闻条目布局
     */
    public void convertSingleNewsType(BaseViewHolder helper, NewsBean newsBean) {
        TextView txt_name = helper.getView(R.id.txt_name);
        TextView txt_date = helper.getView(R.id.txt_date);
        ImageView img_cover = helper.getView(R.id.img_cover);

        txt_name.setText(newsBean.newsTitle);
        // Source and publish time are joined by three spaces.
        txt_date.setText(newsBean.newsSource + "   " + newsBean.strPublishTime);

        ImageLoaderHelper.displayImage(newsBean.newsCover, img_cover, R.mipmap.image_normal);

    }


    /**
     * 单行帖子条目布局
     */
    public void convertSingleBigType(BaseViewHolder helper, ThreadInfoBean circleBean) {
        TextView txt_title = helper.getView(R.id.txt_title);
        TextView txt_remark = helper.getView(R.id.txt_remark);
        txt_title.setText(circleBean.title);
        // When userName is empty, a fixed anonymous-user label replaces it, and the creation time
        // follows after two spaces.
        txt_remark.setText(TextUtils.isEmpty(circleBean.userName) ? "匿名用户" + "  " + circleBean.strCreateTime : circleBean.userName + "  " + circleBean.strCreateTime);

        //适配首屏
        ImageView img_cover = helper.getView(R.id.img_cover);
        // The cover is the screen width minus 40dp, with its height at a 67:38 ratio. For example,
        // on a 1080px screen with 40dp taken as 120px, the width is 960 and integer division gives
        // 960*38/67 = 544. The layout params cast requires the cover's parent to be a
        // LinearLayout.
        int picWidth = Utils.getScreenWidth((Activity) context) - Utils.dip2px(context, 40);
        int picHeight = picWidth * 38 / 67;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img_cover.getLayoutParams();
        params.height = picHeight;
        img_cover.setLayoutParams(params);

        ImageLoaderHelper.displayImage(circleBean.threadCover, img_cover, R.mipmap.image_normal);
    }

    /**
     * 乡村条目布局
     */
    public void convertVillageType(BaseViewHolder helper, VillageInfoBean villageInfoBean) {
        TextView txt_name = helper.getView(R.id.txt_name);
        TextView txt_date = helper.getView(R.id.txt_date);
        ImageView img_cover = helper.getView(R.id.img_cover);

        txt_name.setText(villageInfoBean.title);
        txt_date.setText(villageInfoBean.strCreateTime1);

        ImageLoaderHelper.displayImage(villageInfoBean.coverImg, img_cover, R.mipmap.image_normal);
    }

    /**
     * 三图帖子条目布局
     */
    public void convertMultiImgType(BaseViewHolder helper, ThreadInfoBean threadInfoBean) {
        TextView txt_title = helper.getView(R.id.txt_title);
        TextView txt_remark = helper.getView(R.id.txt_remark);
        txt_title.setText(threadInfoBean.title);
        txt_remark.setText(TextUtils.isEmpty(threadInfoBean.userName) ? "匿名用户" + "  " + threadInfoBean.strCreateTime : threadInfoBean.userName + "  " + threadInfoBean.strCreateTime);

        //适配首屏
        int[] img_res = new int[]{R.id.sl_img1, R.id.sl_img2, R.id.sl_img3};
        int picWidth = Utils.getScreenWidth((Activity) context);


        // Only the detail entries that have a thumbnail are considered for the three slots.
        List<DetailsListBean> detailsList = getPhoto(threadInfoBean.detailsList);
        for (int i = 0; i < 3; i++) {
            ImageView img_cover = helper.getView(img_res[i]);

            // Each slot is a third of the screen width minus 50dp, and its height is 0.82 of that
            // width. For example, on a 1080px screen with 50dp taken as 150px, the width is 310
            // and the height is (int)254.2 = 254.
            int width = (picWidth - Utils.dip2px(context, 50)) / 3;
            int height = (int) (width * 0.82f);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img_cover.getLayoutParams();
            params.height = height;
            img_cover.setLayoutParams(params);
            // When there are fewer than three thumbnails, the spare slots are made INVISIBLE so
            // they still take up space. Thumbnails beyond the third are ignored.
            if (i < detailsList.size()) {
                img_cover.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImage(detailsList.get(i).thumbImgPic, img_cover, R.mipmap.image_normal);
            } else {
                img_cover.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 获取有缩略图的帖子帖子图片
     */
    private List<DetailsListBean> getPhoto(List<DetailsListBean> threadDetailsBeans) {
        // Keeps the original order and drops entries whose thumbImgPic is null or empty. The input
        // list is iterated directly, so it must not be null.
        List<DetailsListBean> result = new ArrayList<>();
        for (DetailsListBean threadDetailsBean : threadDetailsBeans) {
            if (!TextUtils.isEmpty(threadDetailsBean.thumbImgPic)) {
                result.add(threadDetailsBean);
            }
        }
        return result;
    }

}
