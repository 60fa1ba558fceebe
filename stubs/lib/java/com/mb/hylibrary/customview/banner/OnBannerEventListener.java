// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.customview.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Builds the banner pages and hears taps.
 */
public interface OnBannerEventListener<T> {

    void onBannerClick(int position, T bean);

    void onBannerImgLoad(ImageView imageView, int position, T bean);

    /**
     * Creates the page for bean, adds it to container and returns it.
     */
    Object instantiateItem(ViewGroup container, int position, T bean);
}
