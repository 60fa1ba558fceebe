/*
 * Shows images that a web page asks to open in a full-screen dialog. openSingle and openMulti turn
 * the page's JSON into a URL list and a start index, answer the prompt, and pass both to
 * showImages. showImages builds a swipeable pager of image views loaded through ImageLoaderHelper.
 * A parse failure cancels the prompt and shows nothing.
 */
package com.pelmevex.gzbang.webview.jsmessage;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.helper.ImageLoaderHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片：单张 {"url":...}，多张 {"urls":[...], "index":当前序号}。
 * 图片全屏显示在对话框里，多张可左右滑动，点击图片关闭。
 */
public class OpenImgMsgHandler {

    public static void openSingle(Activity activity, String jsonData, JsPromptResult result) {
        try {
            // optString gives an empty string when "url" is missing, and the image loader then
            // shows the placeholder for an empty URI.
            String url = new JSONObject(jsonData).optString("url");
            List<String> urls = new ArrayList<>();
            urls.add(url);
            // The prompt is confirmed before the dialog opens, so the page's call returns without
            // waiting for the viewer.
            result.confirm();
            showImages(activity, urls, 0);
        } catch (Exception e) {
            e.printStackTrace();
            result.cancel();
        }
    }

    public static void openMulti(Activity activity, String jsonData, JsPromptResult result) {
        try {
            JSONObject imgJo = new JSONObject(jsonData);
            // getJSONArray throws when "urls" is absent or not an array, which leads to the catch
            // and a cancelled prompt.
            JSONArray urlArray = imgJo.getJSONArray("urls");
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < urlArray.length(); i++) {
                urls.add(urlArray.optString(i));
            }
            result.confirm();
            // optInt gives 0 when "index" is missing.
            showImages(activity, urls, imgJo.optInt("index"));
        } catch (Exception e) {
            e.printStackTrace();
            result.cancel();
        }
    }

    private static void showImages(Activity activity, final List<String> urls, int index) {
        // The black full-screen theme with no title bar lets the pager cover the whole screen.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // A single listener is set on every page, so tapping any image closes the dialog.
        final View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        ViewPager viewPager = new ViewPager(activity);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // This works because instantiateItem returns the view itself as the page's key
                // object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built on demand for the positions the ViewPager keeps, with a new
                // ImageView each time.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(dismissListener);
                ImageLoaderHelper.displayImage(urls.get(position), imageView, R.mipmap.image_normal);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Drops a page the pager no longer keeps; its view is not reused.
                container.removeView((View) object);
            }
        });
        // Called after the adapter is set, so the index is clamped to the list: for example, index
        // 5 with three URLs opens the third image.
        viewPager.setCurrentItem(index);
        dialog.setContentView(viewPager);
        dialog.show();
    }
}
