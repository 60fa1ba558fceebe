/*
 * Builds an auto-sliding image banner of home banner items and opens a web page when one is
 * tapped. The constructor creates the MyBanner and wires an inner listener that the banner calls
 * back to build each page, load its image and handle taps. getBanner exposes the view so it can be
 * placed, and setData pushes new items into it. Each tap sends the item's link and title to
 * WebViewActivity, and images load through ImageLoaderHelper with a placeholder.
 */
package com.pelmevex.gzbang.ui.dealer.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.HomeBannerBean;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.ui.web.WebViewActivity;
import com.mb.hylibrary.customview.banner.MyBanner;
import com.mb.hylibrary.customview.banner.OnBannerEventListener;

import java.util.List;

public class DealerBannerHelper {
    /**
     * Passed to setSlideTime as the interval between automatic slides.
     */
    private static final int BANNER_SLIDE_TIME = 5000;
    private Activity activity;
    private MyBanner<HomeBannerBean> banner;

    /**
     * The Activity is kept both for inflating pages and as the context that starts
     * WebViewActivity.
     */
    public DealerBannerHelper(Activity activity) {
        this.activity = activity;
        initView(activity);
    }

    private void initView(Context context) {
        banner = new MyBanner<>(context);
        banner.setIndicatorGravity(Gravity.RIGHT | Gravity.BOTTOM);

        banner.setSlideTime(BANNER_SLIDE_TIME);
        banner.setOnBannerClickListener(new MyBannerEventListener(context));
    }

    public void setData(List<HomeBannerBean> infoBeans) {
        // Sliding stops first. The slide mode is then chosen from the new list, and only after
        // that does setBannerBeen hand the list to the banner.
        banner.stopSlide();
        setBannerSlideMode(banner, infoBeans);
        banner.setBannerBeen(infoBeans);
    }

    private void setBannerSlideMode(MyBanner<HomeBannerBean> banner, List<HomeBannerBean> infoBeans) {
        // Only two or more items slide or page. With null, an empty list or a single item, auto
        // slide and swiping are both turned off, so a lone banner stays still.
        if (infoBeans != null && infoBeans.size() > 1) {
            banner.setAutoSlide(true);
            banner.setPagingEnabled(true);
        } else {
            banner.setAutoSlide(false);
            banner.setPagingEnabled(false);
        }
    }

    public MyBanner<HomeBannerBean> getBanner() {
        return banner;
    }

    class MyBannerEventListener implements OnBannerEventListener<HomeBannerBean> {
        private Context context;

        MyBannerEventListener(Context context) {
            this.context = context;
        }

        /**
         * Opens WebViewActivity with the item's link under the "URL" extra and its title under
         * "TITLE". The context is the Activity given to the constructor, so startActivity runs
         * from an Activity.
         */
        @Override
        public void onBannerClick(int position, HomeBannerBean bannerBean) {
            Intent intent = new Intent(context, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("URL", bannerBean.linkUrl);
            bundle.putString("TITLE", bannerBean.title);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        @Override
        public void onBannerImgLoad(ImageView imageView, int position, HomeBannerBean bannerBean) {
            ImageLoaderHelper.displayImage(bannerBean.fullImage, imageView, R.mipmap.image_normal);
        }

        /**
         * Builds one page by inflating the item layout with the outer activity and hiding its
         * title text so only the image shows. It then loads the picture and routes taps on the
         * whole page to onBannerClick with this position and item.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position, final HomeBannerBean bannerBean) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.activity_dealer_banner_item, container, false);

            ImageView imgBanner = itemView.findViewById(R.id.img_banner);
            TextView txtBannerTitle = itemView.findViewById(R.id.txt_banner_title);

            txtBannerTitle.setVisibility(View.GONE);
            onBannerImgLoad(imgBanner, position, bannerBean);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBannerClick(position, bannerBean);
                }
            });

            // Adds the page at index 0 of the container and returns the same view to the banner.
            container.addView(itemView, 0);

            return itemView;
        }
    }
}
