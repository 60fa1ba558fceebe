/*
 * Wraps Universal Image Loader. init must run once before any display call. After that,
 * displayImage loads a URL into an ImageView using options that show a single placeholder resource
 * while loading, for an empty URI and on failure, and that cache results in memory and on disk.
 */
package com.pelmevex.gzbang.helper;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * @des 图片加载帮助类
 */
public class ImageLoaderHelper {

    /**
     * 初始化图片加载，在应用启动时调用一次
     */
    public static void init(Context context) {
        // Uses the library's default configuration for the given context.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
    }

    public static void displayImage(String url, ImageView imageView, int placeholderRes) {
        ImageLoader.getInstance().displayImage(url, imageView, generateDisplayImageOptions(placeholderRes));
    }

    /**
     * Builds a fresh options object on every call. For example, the image viewer passes
     * R.mipmap.image_normal, so that resource appears in all three states.
     */
    public static DisplayImageOptions generateDisplayImageOptions(int placeholderRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderRes)
                .showImageForEmptyUri(placeholderRes)
                .showImageOnFail(placeholderRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

}
