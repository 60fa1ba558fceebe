/*
 * Static helpers for home-screen and app-wide requests, plus two category lists built locally.
 * Each network method follows one chain: a fixed action name and the caller's arguments go to a
 * RetrofitUtils.getWebApi() method, RxHelper.observableIO2Main(context) is composed, and the
 * caller's MyObserver is subscribed. loadHomeSeriesList and loadRecommendBrandList route on
 * categoryId to one of five API methods each, using ids "1" to "5", which are also the first five
 * ids of both local category lists. Nothing here keeps state between calls, so every call makes a
 * fresh request.
 */
package com.pelmevex.gzbang.request;

import android.content.Context;

import com.pelmevex.gzbang.bean.AppVersionBean;
import com.pelmevex.gzbang.bean.BrandBean;
import com.pelmevex.gzbang.bean.CommonItemEntity;
import com.pelmevex.gzbang.bean.HomeBannerBean;
import com.pelmevex.gzbang.bean.HomeHeaderDataResultBean;
import com.pelmevex.gzbang.bean.MutilSearchResultBean;
import com.pelmevex.gzbang.bean.NewsBean;
import com.pelmevex.gzbang.bean.QiNiuTokenBean;
import com.pelmevex.gzbang.bean.SeriesBean;
import com.pelmevex.gzbang.bean.ThreadInfoResultBean;
import com.pelmevex.gzbang.bean.VillageInfoResultBean;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.ArrayList;
import java.util.List;

public class MainRequestUtils {


    /**
     * 检查应用新版本
     *
     * @param context
     * @param version
     * @param userId
     * @param dataCallBack
     */
    public static void checkAppVersion(final Context context, String version, String userId, final MyObserver<AppVersionBean> dataCallBack) {

        // Only version and userId come from the caller; the third argument is always sent as "2".
        RetrofitUtils.getWebApi().checkAppVersion("GetNewVersion", version, "2",userId)
                .compose(RxHelper.<AppVersionBean>observableIO2Main(context))
                .subscribe(dataCallBack);

    }


    /**
     * 获取七牛token
     *
     * @param context
     * @param dataCallBack
     */
    public static void getQiuNiuToken(final Context context, final MyObserver<QiNiuTokenBean> dataCallBack) {

        // The token bean goes straight to the observer and is not stored here, so each call makes
        // a new request.
        RetrofitUtils.getWebApi().getQiuNiuToken("uploadtoken")
                .compose(RxHelper.<QiNiuTokenBean>observableIO2Main(context))
                .subscribe(dataCallBack);

    }




    /**
     * 获取首页菜单分类
     *
     */
    public static List<CommonItemEntity> getHomeMenuCategoryList() {

        // Eight items with ids "1" to "8". The first five share ids with the categoryId values
        // that loadHomeSeriesList and loadRecommendBrandList accept; "6" to "8" match no branch in
        // those methods.
        List<CommonItemEntity> list = new ArrayList<>();
        CommonItemEntity entity1 = new CommonItemEntity();
        entity1.itemId = "1";
        entity1.itemName = "肥料";
        list.add(entity1);

        CommonItemEntity entity2 = new CommonItemEntity();
        entity2.itemId = "2";
        entity2.itemName = "杀虫剂";
        list.add(entity2);

        CommonItemEntity entity3 = new CommonItemEntity();
        entity3.itemId = "3";
        entity3.itemName = "杀菌剂";
        list.add(entity3);

        CommonItemEntity entity4 = new CommonItemEntity();
        entity4.itemId = "4";
        entity4.itemName = "除草剂";
        list.add(entity4);

        CommonItemEntity entity5 = new CommonItemEntity();
        entity5.itemId = "5";
        // Id "5" gets a shorter label here than in getHomeDialogCategoryList, so the same id shows
        // different text in the two lists.
        entity5.itemName = "调节剂";
        list.add(entity5);

        CommonItemEntity entity6 = new CommonItemEntity();
        entity6.itemId = "6";
        entity6.itemName = "涨知识";
        list.add(entity6);

        CommonItemEntity entity7 = new CommonItemEntity();
        entity7.itemId = "7";
        entity7.itemName = "看买卖";
        list.add(entity7);

        CommonItemEntity entity8 = new CommonItemEntity();
        entity8.itemId = "8";
        entity8.itemName = "提问题";
        list.add(entity8);

        return list;

    }

    /**
     * 获取首页常用分类数据
     */
    public static List<CommonItemEntity> getHomeDialogCategoryList() {

        // The same first five ids as the menu list without "6" to "8", so every item here maps to
        // a branch in the two category-based loaders.
        List<CommonItemEntity> list = new ArrayList<>();
        CommonItemEntity entity1 = new CommonItemEntity();
        entity1.itemId = "1";
        entity1.itemName = "肥料";
        list.add(entity1);

        CommonItemEntity entity2 = new CommonItemEntity();
        entity2.itemId = "2";
        entity2.itemName = "杀虫剂";
        list.add(entity2);

        CommonItemEntity entity3 = new CommonItemEntity();
        entity3.itemId = "3";
        entity3.itemName = "杀菌剂";
        list.add(entity3);

        CommonItemEntity entity4 = new CommonItemEntity();
        entity4.itemId = "4";
        entity4.itemName = "除草剂";
        list.add(entity4);

        CommonItemEntity entity5 = new CommonItemEntity();
        entity5.itemId = "5";
        entity5.itemName = "生长调节剂";
        list.add(entity5);

        return list;

    }

    /**
     * 获取首页BANNER数据
     */
    public static void getHomeBannerList(final Context context, final MyObserver<List<HomeBannerBean>> dataCallBack) {

        // Both the label argument "106" and the count 5 are fixed, so callers cannot choose which
        // banner set or how many items are loaded.
        RetrofitUtils.getWebApi().loadHomeBannerList("loadLabelList", "106",5)
                .compose(RxHelper.<List<HomeBannerBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }



    /**
     * 获取用户推送设备ID
     */
    public static void getUserDeviceId( final Context context,String userId, final MyObserver<String> dataCallBack) {

        // Sends only userId; the observer receives the device id as a plain String.
        RetrofitUtils.getWebApi().getServiceDeviceId("GetDeviceID",userId)
                .compose(RxHelper.<String>observableIO2Main(context))
                .subscribe(dataCallBack);

    }

    /**
     * 获取最新资讯数据
     *
     * @param context
     * @param pageNum
     * @param pageSize
     * @param dataCallBack
     */
    public static void loadHomeNewsList(final Context context, int pageNum, int pageSize, final MyObserver<List<NewsBean>> dataCallBack) {

        // The fourth argument is always sent as an empty string; only pageNum and pageSize vary
        // per call.
        RetrofitUtils.getWebApi().getHomeNewsList("loadLatestNewsList", pageNum, pageSize,"")
                .compose(RxHelper.<List<NewsBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }

    /**
     * 首页产品系列数据推荐
     *
     * @param context
     * @param categoryId 1、肥料 2、杀虫剂 3、杀菌剂 4、除草剂 5、调节剂
     * @param qty        数量
     * @param dataCallBack
     */
    public static void loadHomeSeriesList(final Context context, String categoryId, int qty, final MyObserver<List<SeriesBean>> dataCallBack) {

        // categoryId must not be null, since equals is called on it. Example: "3" calls
        // getHomeFungicideSeriesList; "6" or "" matches no branch, so no request is made and
        // dataCallBack is never called, which callers need to allow for.
        if (categoryId.equals("1")) {

            // All five branches send the same action name and qty and differ only in which API
            // method they call.
            RetrofitUtils.getWebApi().getHomeFertilizerSeriesList("loadRecommendSeriesList", qty)
                    .compose(RxHelper.<List<SeriesBean>>observableIO2Main(context))
                    .subscribe(dataCallBack);

        } else if (categoryId.equals("2")) {

            RetrofitUtils.getWebApi().getHomePesticideSeriesList("loadRecommendSeriesList", qty)
                    .compose(RxHelper.<List<SeriesBean>>observableIO2Main(context))
                    .subscribe(dataCallBack);

        } else if (categoryId.equals("3")) {

            RetrofitUtils.getWebApi().getHomeFungicideSeriesList("loadRecommendSeriesList", qty)
                    .compose(RxHelper.<List<SeriesBean>>observableIO2Main(context))
                    .subscribe(dataCallBack);

        } else if (categoryId.equals("4")) {

            RetrofitUtils.getWebApi().getHomeHerbicideSeriesList("loadRecommendSeriesList", qty)
                    .compose(RxHelper.<List<SeriesBean>>observableIO2Main(context))
                    .subscribe(dataCallBack);

        } else if (categoryId.equals("5")) {

            RetrofitUtils.getWebApi().geHomeGrowthSeriesList("loadRecommendSeriesList", qty)
                    .compose(RxHelper.<List<SeriesBean>>observableIO2Main(context))
                    .subscribe(dataCallBack);

        }



    }

    /**
     * 首页头部数据
     *
     * @param context
     * @param dataCallBack
     */
    public static void loadHomeHeaderDataList(final Context context, final MyObserver<List<HomeHeaderDataResultBean>> dataCallBack) {

        // No argument beyond the action name; the observer gets the whole header list in one
        // callback.
        RetrofitUtils.getWebApi().getHomeHeaderDataList("loadProductRelatedInfo")
                .compose(RxHelper.<List<HomeHeaderDataResultBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }


    /**
     * 首页品牌数据推荐
     *
     * @param context
     * @param categoryId 1、肥料 2、杀虫剂 3、杀菌剂 4、除草剂 5、调节剂
     * @param qty        数量
     * @param dataCallBack
     */
    public static void loadRecommendBrandList(final Context context, String categoryId, int qty, final MyObserver<List<BrandBean>> dataCallBack) {

        // Same routing as loadHomeSeriesList: "1" to "5" each choose one brand API method sent
        // with "loadRecommendBrandList", and any other non-null value sends nothing and leaves
        // dataCallBack uncalled.
        if (categoryId.equals("1")) {

            RetrofitUtils.getWebApi().getHomeFertilizerBrandList("loadRecommendBrandList", qty)
                    .compose(RxHelper.<List<BrandBean>>observableIO2Main(context))
                    .subscribe(dataCallBack);

        } else if (categoryId.equals("2")) {

            RetrofitUtils.getWebApi().getHomePesticideBrandList("loadRecommendBrandList", qty)
                    .compose(RxHelper.<List<BrandBean>>observableIO2Main(context))
                    .subscribe(dataCallBack);

        } else if (categoryId.equals("3")) {

            RetrofitUtils.getWebApi().getHomeFungicideBrandList("loadRecommendBrandList", qty)
                    .compose(RxHelper.<List<BrandBean>>observableIO2Main(context))
                    .subscribe(dataCallBack);

        } else if (categoryId.equals("4")) {

            RetrofitUtils.getWebApi().getHomeHerbicideBrandList("loadRecommendBrandList", qty)
                    .compose(RxHelper.<List<BrandBean>>observableIO2Main(context))
                    .subscribe(dataCallBack);

        } else if (categoryId.equals("5")) {

            RetrofitUtils.getWebApi().getHomeGrowthBrandList("loadRecommendBrandList", qty)
                    .compose(RxHelper.<List<BrandBean>>observableIO2Main(context))
                    .subscribe(dataCallBack);

        }


    }

    /**
     * 获取首页的村庄信息列表
     *
     * @param context
     * @param pageNum
     * @param pageSize
     * @param dataCallBack
     */
    public static void loadHomeVillageList(final Context context, int pageNum, int pageSize, final MyObserver<VillageInfoResultBean> dataCallBack) {

        // The five empty string arguments are always sent blank, so only pageNum and pageSize
        // change between calls from this method.
        RetrofitUtils.getWebApi().loadVillageList("loadVillageList", "","", "", "","",pageNum, pageSize)
                .compose(RxHelper.<VillageInfoResultBean>observableIO2Main(context))
                .subscribe(dataCallBack);

    }

    /**
     * 获取首页的帖子列表
     *
     * @param context
     * @param pageNum
     * @param pageSize
     * @param dataCallBack
     */
    public static void loadHomeThreadList(final Context context, int pageNum, int pageSize, final MyObserver<ThreadInfoResultBean> dataCallBack) {

        // As with loadHomeVillageList, the observer gets one result bean instead of a bare list.
        RetrofitUtils.getWebApi().geHomeThreadList("loadThread", pageNum,pageSize)
                .compose(RxHelper.<ThreadInfoResultBean>observableIO2Main(context))
                .subscribe(dataCallBack);

    }

    /**
     * 获取首页搜索结果
     *
     * @param context
     * @param key      搜索关键字
     * @param dataCallBack
     */
    public static void getSearchResultList(final Context context, String key, final MyObserver<MutilSearchResultBean> dataCallBack) {

        // key is sent as given, with no trimming or empty check, and is not written to the search
        // history here; SearchHistoryRepository.addKey does that separately.
        RetrofitUtils.getWebApi().geHomeSearchList("search", key)
                .compose(RxHelper.<MutilSearchResultBean>observableIO2Main(context))
                .subscribe(dataCallBack);

    }









}
