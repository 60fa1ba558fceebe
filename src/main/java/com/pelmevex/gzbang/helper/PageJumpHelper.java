/*
 * Gathers the app's page navigation: opening a URL in WebViewActivity, opening the brand product
 * list, switching the bottom navigation tab through an RxBus event, and turning a series category
 * plus id into a web URL. Each method returns without doing anything when a required id or URL is
 * empty, so bad input raises no error.
 */
package com.pelmevex.gzbang.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelmevex.gzbang.constant.WebUrl;
import com.pelmevex.gzbang.constant.rxevent.ChangeNavigationBarEvent;
import com.pelmevex.gzbang.ui.product.ProductSearchResultActivity;
import com.pelmevex.gzbang.ui.web.WebViewActivity;
import com.mb.hylibrary.util.RxBus;

/**
 * @des 页面跳转帮助类
 */
public class PageJumpHelper {

    /**
     * 跳转到WebView界面
     */
    public static void jumpToWebView(Context context, String url, String title) {
        // "#" is treated like an empty link and ignored.
        if (TextUtils.isEmpty(url) || url.equals("#")) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    /**
     * 跳转到底部导航栏的其中一个Item
     * @param position Item序号
     */
    public static void jumpToNavigationBarItem(int position) {
        // Only posts the event; whichever component subscribes to ChangeNavigationBarEvent
        // performs the switch.
        RxBus.getDefault().post(new ChangeNavigationBarEvent(position));
    }

    /**
     * 跳转到品牌的系列界面
     * @param context
     * @param categoryId    品牌类型
     * @param brandId 品牌id
     * @param brandName 品牌名称
     */
    public static void jumpToBrandSeriesView(Context context, String categoryId, String brandId, String brandName) {
        // Only brandId is required; categoryId and brandName may be empty.
        if (TextUtils.isEmpty(brandId)) {
            return;
        }
        Intent intent = new Intent(context, ProductSearchResultActivity.class);
        intent.putExtra("CATEGORY_ID", categoryId);
        intent.putExtra("BRAND_ID", brandId);
        intent.putExtra("BRAND_NAME", brandName);
        context.startActivity(intent);
    }

    /**
     * 跳转到系列详情页
     * @param context
     * @param categoryId    系列所属类型
     * @param seriesId  系列id
     * @param seriesName    系列名称
     */
    public static void jumpToSeriesDetailView(Context context, String categoryId, String seriesId, String seriesName) {
        if (TextUtils.isEmpty(categoryId)){
            return ;
        }
        if (TextUtils.isEmpty(seriesId)){
            return ;
        }
        String url = "";
        // Category ids "1" to "5" each map to their own WebUrl builder; categoryId "2" with
        // seriesId "88" uses getMotorbikeSeriesUrl("88"). Any other id leaves url empty and the
        // method returns without navigating.
        if(categoryId.equals("1")){
            //肥料
            url = WebUrl.getFertilizerSeriesUrl(seriesId);
        }else if (categoryId.equals("2")){
            //摩托车
            url = WebUrl.getMotorbikeSeriesUrl(seriesId);
        }else if(categoryId.equals("3")){
            //单车
            url = WebUrl.getBikeSeriesUrl(seriesId);
        }else if(categoryId.equals("4")){
            url = WebUrl.getBike1SeriesUrl(seriesId);
        }else if(categoryId.equals("5")){
            url = WebUrl.getBike2SeriesUrl(seriesId);
        }
        if(TextUtils.isEmpty(url)){
            return ;
        }
        // seriesName becomes the web page title.
        jumpToWebView(context,url,seriesName);
    }

}
