// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.customview.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a pager whose pages come from the listener, with dot indicators, optional auto
 * slide every slideTime ms while attached, and switchable swiping.
 */
public class MyBanner<T> extends FrameLayout {
    /** Row of dots, one per page. */
    public LinearLayout indicator;

    private final ScrollControlViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> beans = new ArrayList<>();
    private OnBannerEventListener<T> listener;
    private long slideTime = 5000;
    private boolean autoSlide;
    private boolean sliding;

    private final Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {
            sliding = false;
            if (beans.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % beans.size(), true);
            }
            startSlide();
        }
    };

    public MyBanner(Context context) {
        this(context, null);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager = new ScrollControlViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = gravity;
        indicator.setLayoutParams(lp);
    }

    public void setSlideTime(long slideTime) {
        this.slideTime = slideTime;
    }

    public void setOnBannerClickListener(OnBannerEventListener<T> listener) {
        this.listener = listener;
    }

    public void setAutoSlide(boolean autoSlide) {
        this.autoSlide = autoSlide;
        if (autoSlide) {
            startSlide();
        } else {
            stopSlide();
        }
    }

    public void setPagingEnabled(boolean enabled) {
        viewPager.setPagingEnabled(enabled);
    }

    public void stopSlide() {
        handler.removeCallbacks(slideRunnable);
        sliding = false;
    }

    /**
     * Rebuilds the pages and dots from data (null shows none) and restarts the auto slide.
     */
    public void setBannerBeen(List<T> data) {
        stopSlide();
        beans.clear();
        if (data != null) {
            beans.addAll(data);
        }
        viewPager.setAdapter(new BannerAdapter());
        buildIndicator();
        startSlide();
    }

    private void startSlide() {
        if (autoSlide && !sliding && beans.size() > 1 && isAttachedToWindow()) {
            sliding = true;
            handler.postDelayed(slideRunnable, slideTime);
        }
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        if (beans.size() <= 1) {
            return;
        }
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < beans.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            indicator.addView(dot, lp);
        }
        updateIndicator(viewPager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSlide();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return beans.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final T bean = beans.get(position);
            Object page = listener.instantiateItem(container, position, bean);
            // A page without its own click handling reports taps to the listener.
            if (page instanceof View && !((View) page).hasOnClickListeners()) {
                ((View) page).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onBannerClick(position, bean);
                    }
                });
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
