/*
 * Maps a product column id, one of the strings "1" to "5", onto per-column web API calls for brand
 * lists, ad slots, filter conditions and product series. Each method branches on productId.equals,
 * so a null productId throws NullPointerException before any request is made. A matched branch
 * sends a fixed action name through the web API, composes the stream with
 * RxHelper.observableIO2Main(context) and subscribes the caller's observer. The methods hold no
 * state and can be called in any order.
 */
package com.pelmevex.gzbang.request;

import android.content.Context;

import com.pelmevex.gzbang.bean.AdBean;
import com.pelmevex.gzbang.bean.BrandsWithLetterBean;
import com.pelmevex.gzbang.bean.ProductConditionBean;
import com.pelmevex.gzbang.bean.SeriesResultBean;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.List;

public class ProductRequestUtils {

    /**
     * 获取对应栏目的品牌列表
     *
     * @param context
     * @param subscriber
     */
    public static void loadProductBrandList(Context context, String productId, MyObserver<List<BrandsWithLetterBean>> subscriber) {
        // Every branch sends the same action "loadBrandList" and only the web API method differs;
        // an id outside "1" to "5" matches no branch, so no request is sent and the subscriber is
        // never called.
        if (productId.equals("1")) {
            //获取肥料品牌列表
            RetrofitUtils.getWebApi().getProductFertilizerBrandList(
                    "loadBrandList"
            ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
        } else if (productId.equals("2")) {
            //获取农药品牌列表
            RetrofitUtils.getWebApi().getProductPesticideBrandList(
                    "loadBrandList"
            ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
        } else if (productId.equals("3")) {
            //获取杀菌剂品牌列表
            RetrofitUtils.getWebApi().getProductFungicideBrandList(
                    "loadBrandList"
            ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
        } else if (productId.equals("4")) {
            //获取除草剂品牌列表
            RetrofitUtils.getWebApi().getProductHerbicideBrandList(
                    "loadBrandList"
            ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
        } else if (productId.equals("5")) {
            //获取生长调节剂品牌列表
            RetrofitUtils.getWebApi().getProductGrowthBrandList(
                    "loadBrandList"
            ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
        }
    }


    /**
     * 获取对应栏目的广告信息
     *
     * @param context
     * @param productId
     * @param subscriber
     */
    public static void loadProductAdInfo(Context context, String productId, MyObserver<AdBean> subscriber) {
        // Starts at "1"; for ids "1" to "5" the slot equals the id, so "3" asks for slot "3", and
        // any other non-null id falls back to slot "1", so a request is sent for every non-null
        // id.
        String slot = "1";
        if (productId.equals("1")) {
            slot = "1";
        } else if (productId.equals("2")) {
            slot = "2";
        } else if (productId.equals("3")) {
            slot = "3";
        } else if (productId.equals("4")) {
            slot = "4";
        } else if (productId.equals("5")) {
            slot = "5";
        }
        RetrofitUtils.getWebApi().getProductAdInfo(
                "loadADSlotInfo"
                , slot
        ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
    }

    /**
     * 加载对应栏目的筛选条件，条件
     *
     * @param context
     */
    public static void loadProductConditionTypeList(Context context, String productId, MyObserver<List<ProductConditionBean>> subscriber) {
        // Maps each column to the id sent with "loadDictionaryList": "1" gives "1028", "2" gives
        // "1033", "3" gives "1037", "4" gives "1040" and "5" gives "1043"; an unknown id falls
        // back to "1028", the same as column "1".
        String id = "1028";
        if (productId.equals("1")) {
            id = "1028";
        } else if (productId.equals("2")) {
            id = "1033";
        } else if (productId.equals("3")) {
            id = "1037";
        } else if (productId.equals("4")) {
            id = "1040";
        } else if (productId.equals("5")) {
            id = "1043";
        }

        RetrofitUtils.getWebApi().getProdConditionList(
                "loadDictionaryList"
                , id
        ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
    }


    /**
     * 根据筛选条件，获取对应品牌的列表
     *
     * @param context
     * @param productId
     * @param brandId
     * @param subscriber
     */
    public static void loadConditionResultList(Context context, String productId, String brandId, String searchStr, MyObserver<SeriesResultBean> subscriber) {
        // Uses the same five-way branch as loadProductBrandList: each branch sends
        // "loadSeriesList" with brandId and searchStr unchanged, and an unknown productId sends
        // nothing and leaves the subscriber uncalled.
        if (productId.equals("1")) {
            //获取肥料产品列表
            RetrofitUtils.getWebApi().getFertilizerProductList(
                    "loadSeriesList"
                    , brandId
                    , searchStr
            ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
        } else if (productId.equals("2")) {
            // Columns "2" to "5" differ from column "1" only in the web API method chosen.
            RetrofitUtils.getWebApi().getPesticideProductList(
                    "loadSeriesList"
                    , brandId
                    , searchStr
            ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
        } else if (productId.equals("3")) {
            RetrofitUtils.getWebApi().getFungicideBrandProductList(
                    "loadSeriesList"
                    , brandId
                    , searchStr
            ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
        } else if (productId.equals("4")) {
            RetrofitUtils.getWebApi().getHerbicideProductList(
                    "loadSeriesList"
                    , brandId
                    , searchStr
            ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
        } else if (productId.equals("5")) {
            RetrofitUtils.getWebApi().getGrowthProductList(
                    "loadSeriesList"
                    , brandId
                    , searchStr
            ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
        }

    }
}
