/*
 * Builds and drives the home page's image banner. The constructor creates a MyBanner, sizes it and
 * its indicator, and attaches a listener. That listener inflates one page per HomeBannerBean,
 * loads its image, and opens the bean's link in WebViewActivity on tap. setData stops sliding,
 * chooses the slide mode from the item count and then hands the list to the banner. getBanner
 * exposes the view so the caller can place it in a layout.
 */
package com.pelmevex.gzbang.ui.home.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.HomeBannerBean;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;
import com.pelmevex.gzbang.ui.web.WebViewActivity;
import com.mb.hylibrary.customview.banner.MyBanner;
import com.mb.hylibrary.customview.banner.OnBannerEventListener;
import com.mb.hylibrary.util.Utils;

import java.util.List;

public class HomeBannerHelper {
    /**
     * Passed to setSlideTime as the interval between automatic slides.
     */
    private static final int BANNER_SLIDE_TIME = 5000;
    private Activity activity;
    private MyBanner<HomeBannerBean> banner;

    public HomeBannerHelper(Activity activity) {
        this.activity = activity;
        initView(activity);
    }

    private void initView(final Context context) {
        banner = new MyBanner<>(context);
        banner.setIndicatorGravity(Gravity.BOTTOM | Gravity.RIGHT);
        banner.setSlideTime(BANNER_SLIDE_TIME);
        setBannerHeight(banner);
        banner.setOnBannerClickListener(new MyBannerEventListener(context));
    }

    public void setData(List<HomeBannerBean> infoBeans) {
        // Sliding is stopped and the slide mode is chosen before the new beans are set on the
        // banner.
        banner.stopSlide();
        setBannerSlideMode(banner, infoBeans);
        banner.setBannerBeen(infoBeans);
    }

    private void setBannerSlideMode(MyBanner<HomeBannerBean> banner, List<HomeBannerBean> infoBeans) {
        // A null list or a list of zero or one banner disables both auto slide and swiping. Two or
        // more banners enable both.
        if (infoBeans == null || infoBeans.size() <= 1) {
            banner.setAutoSlide(false);
            banner.setPagingEnabled(false);
        } else {
            banner.setAutoSlide(true);
            banner.setPagingEnabled(true);
        }
    }

    private void setBannerHeight(MyBanner<HomeBannerBean> banner) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getBannerHeight());
        banner.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams indicatorParams = banner.indicator.getLayoutParams();
        // The indicator gets a 10dp right margin and a 5dp bottom margin, but only when its params
        // support margins.
        if (indicatorParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) indicatorParams).setMargins(0, 0, Utils.dip2px(activity, 10), Utils.dip2px(activity, 5));
        }
    }

    public int getBannerHeight() {
        // Keeps a 345:200 ratio on the screen width less 30dp, multiplying before dividing to keep
        // integer precision. For example, a 1080px screen at density 3 gives (1080 - 90) * 200 /
        // 345 = 573px.
        return (Utils.getScreenWidth(activity) - Utils.dip2px(activity, 30)) * 200 / 345;
    }

    public MyBanner<HomeBannerBean> getBanner() {
        return banner;
    }

    class MyBannerEventListener implements OnBannerEventListener<HomeBannerBean> {
        private Context context;

        MyBannerEventListener(Context context) {
            this.context = context;
        }

        @Override
        public void onBannerClick(int position, HomeBannerBean bannerBean) {
            Intent intent = new Intent(context, WebViewActivity.class);
            Bundle bundle = new Bundle();
            // The link and title are sent as URL and TITLE extras.
            bundle.putString("URL", bannerBean.linkUrl);
            bundle.putString("TITLE", bannerBean.title);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        @Override
        public void onBannerImgLoad(ImageView imageView, int position, HomeBannerBean bannerBean) {
            ImageLoaderHelper.displayImage(bannerBean.fullImage, imageView, R.mipmap.image_normal);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position, final HomeBannerBean bannerBean) {
            // Each page is inflated from the activity and given the same computed height as the
            // banner.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.fragment_home_banner_item, container, false);
            ImageView imgBanner = itemView.findViewById(R.id.img_banner);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgBanner.getLayoutParams();
            layoutParams.height = getBannerHeight();
            imgBanner.setLayoutParams(layoutParams);
            TextView txtTitle = itemView.findViewById(R.id.txt_banner_title);
            // The title text is always hidden, so only the image is shown.
            txtTitle.setVisibility(View.GONE);
            onBannerImgLoad(imgBanner, position, bannerBean);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBannerClick(position, bannerBean);
                }
            });
            // The view is added to the pager container at index 0 and returned as the page's key
            // object.
            container.addView(itemView, 0);
            return itemView;
        }
    }
}
