/*
 * Static helpers for the dealer screens. Each network method passes a fixed action name plus the
 * caller's arguments to one method of the web API from RetrofitUtils.getWebApi(), composes
 * RxHelper.observableIO2Main with the caller's context, and subscribes the caller's MyObserver,
 * which then receives the result. No method returns the subscription or keeps any state, so every
 * call starts a separate request and nothing here can cancel it. getDealerSelectConditons is the
 * one method with no request: it builds the dealer-type filter options locally.
 */
package com.pelmevex.gzbang.request;

import android.content.Context;

import com.pelmevex.gzbang.bean.DealerAreaBean;
import com.pelmevex.gzbang.bean.DealerInfoBean;
import com.pelmevex.gzbang.bean.DealerNewsBean;
import com.pelmevex.gzbang.bean.DealerProductModelBean;
import com.pelmevex.gzbang.bean.DealerProductResultBean;
import com.pelmevex.gzbang.bean.DealerProductSeriesBean;
import com.pelmevex.gzbang.bean.DealerProductTypeBean;
import com.pelmevex.gzbang.bean.DealerProvCityResultBean;
import com.pelmevex.gzbang.bean.DealerSalesBean;
import com.pelmevex.gzbang.bean.HomeBannerBean;
import com.pelmevex.gzbang.bean.MarketConditionBean;
import com.pelmevex.gzbang.bean.MarketConditionItemBean;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.ArrayList;
import java.util.List;

public class DealerRequestUtils {

    /**
     * 获取经销商列表
     *
     * @param context
     * @param sortType   排序方式
     * @param dealerType 经销商类型 0-不限 1-综合经销商 2-农药店 3-肥料店
     * @param cityId     城市ID
     * @param brandName  品牌名称
     * @param lng        经度
     * @param lat        纬度
     * @param page       页码
     * @param pagesize   每页数量
     * @param dataCallBack
     */
    public static void loadDealerList(final Context context, String sortType, String dealerType, String cityId, String brandName, String lng, String lat, int page, int pagesize,
                                      final MyObserver<List<DealerInfoBean>> dataCallBack) {

        // The leading string is the fixed action name that selects this operation; every method
        // below passes its own. page and pagesize go through unchanged, so whether pages start at
        // 0 or 1 is up to the server.
        RetrofitUtils.getWebApi().loadDealerList("loadDealers", sortType, dealerType, cityId, brandName, lng, lat, page, pagesize)
                .compose(RxHelper.<List<DealerInfoBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }


    /**
     * 获取经销商条件筛选项
     */
    public static MarketConditionBean getDealerSelectConditons() {

        // A new object is built on each call, so a caller can change the returned options without
        // affecting any other caller.
        MarketConditionBean condition = new MarketConditionBean();

        List<MarketConditionItemBean> conditionItemList = new ArrayList<>();

        MarketConditionItemBean conditionItemBeanAll = new MarketConditionItemBean();

        conditionItemBeanAll.setKey("不限");
        // Values "0" to "3" are the dealerType codes listed on loadDealerList, with "0" meaning no
        // restriction; a new dealer type has to be added both here and wherever that code is sent.
        conditionItemBeanAll.setValue("0");
        conditionItemList.add(conditionItemBeanAll);


        MarketConditionItemBean conditionItemBeanGongJingShang = new MarketConditionItemBean();

        conditionItemBeanGongJingShang.setKey("综合经销商");
        conditionItemBeanGongJingShang.setValue("1");
        conditionItemList.add(conditionItemBeanGongJingShang);

        MarketConditionItemBean conditionItemBeanNongYaoDian = new MarketConditionItemBean();

        conditionItemBeanNongYaoDian.setKey("农药店");
        conditionItemBeanNongYaoDian.setValue("2");
        conditionItemList.add(conditionItemBeanNongYaoDian);

        MarketConditionItemBean conditionItemBeanFeiYaoDian = new MarketConditionItemBean();

        conditionItemBeanFeiYaoDian.setKey("肥料店");
        conditionItemBeanFeiYaoDian.setValue("3");
        conditionItemList.add(conditionItemBeanFeiYaoDian);

        // Only the types list is filled; every other field of MarketConditionBean keeps its
        // default.
        condition.setTypes(conditionItemList);


        return condition;

    }


    /**
     * 获取经销商滚动广告
     *
     * @param context
     * @param dealerId     经销商ID
     * @param dataCallBack
     */
    public static void getDealerBannerList(final Context context, String dealerId,
                                     final MyObserver<List<HomeBannerBean>> dataCallBack) {

        // The count argument is fixed at 5 here rather than taken from the caller.
        RetrofitUtils.getWebApi().loadDealerBannerList("loadDealerCarousel", dealerId,5)
                .compose(RxHelper.<List<HomeBannerBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }


    /**
     * 获取经销商详情
     *
     * @param context
     * @param dealerId     经销商ID
     * @param dataCallBack
     */
    public static void getDealerDetailInfo(final Context context, String dealerId,
                                           final MyObserver<DealerInfoBean> dataCallBack) {

        // The observer gets a single DealerInfoBean, not a list as with the other dealer queries.
        RetrofitUtils.getWebApi().getDealerDetailInfo("loadDealerInfo", dealerId)
                .compose(RxHelper.<DealerInfoBean>observableIO2Main(context))
                .subscribe(dataCallBack);

    }


    /**
     * 获取经销商新闻资讯
     *
     * @param context
     * @param dealerId     经销商ID
     * @param pageNum      页码
     * @param pageSize     每页数量
     * @param dataCallBack
     */
    public static void getDealerNewsList(final Context context,String dealerId,int pageNum, int pageSize,
                                           final MyObserver<List<DealerNewsBean>> dataCallBack) {

        // pageNum and pageSize are passed through without any range check.
        RetrofitUtils.getWebApi().loadDealerNewsList("loadDealerNews", dealerId,pageNum,pageSize)
                .compose(RxHelper.<List<DealerNewsBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }


    /**
     * 经销商获取在售商品列表
     *
     * @param context
     * @param dealerId     经销商ID
     * @param dataCallBack
     */
    public static void getDealerProductList(final Context context, String dealerId,
                                         final MyObserver<List<DealerProductResultBean>> dataCallBack) {

        // Only dealerId narrows this request; the on-sale list is not paged here.
        RetrofitUtils.getWebApi().loadDealerProductList("loadOnSaleProductList", dealerId)
                .compose(RxHelper.<List<DealerProductResultBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }

    /**
     * 团队介绍
     *
     * @param context
     * @param dealerId     经销商ID
     * @param dataCallBack
     */
    public static void getDealerSalesList(final Context context, String dealerId,
                                            final MyObserver<List<DealerSalesBean>> dataCallBack) {

        // Like the product list, this sends only the action name and dealerId and delivers the
        // whole list at once.
        RetrofitUtils.getWebApi().loadDealerSalesList("loadSalerList", dealerId)
                .compose(RxHelper.<List<DealerSalesBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }

    /**
     * 加载省份城市列表
     *
     * @param context
     * @param dataCallBack
     */
    public static void loadProvinceCityList(final Context context,
                                         final MyObserver<List<DealerProvCityResultBean>> dataCallBack) {

        // No argument besides the action name; DealerCityRepository.syncProvinceCitys calls this
        // method and caches what it returns.
        RetrofitUtils.getWebApi().loadDealerProvinceCityList("loadAllCity")
                .compose(RxHelper.<List<DealerProvCityResultBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }

    /**
     * 加载经销商所在区县
     *
     * @param context
     * @param cityId     城市ID
     * @param dataCallBack
     */
    public static void loadDealerAreaList(final Context context, String cityId,
                                            final MyObserver<List<DealerAreaBean>> dataCallBack) {

        // Lists the sections of one city; unlike the dealer detail calls, it takes no dealerId.
        RetrofitUtils.getWebApi().loadDealerAreaList("loadCitySections", cityId)
                .compose(RxHelper.<List<DealerAreaBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }


    /**
     * 经营品类
     *
     * @param context
     * @param dealerId     经销商ID
     * @param dataCallBack
     */
    public static void getDealerProductTypeList(final Context context, String dealerId,
                                          final MyObserver<List<DealerProductTypeBean>> dataCallBack) {

        // First step of a type, series and model chain formed by these three methods' parameters:
        // this call needs only dealerId.
        RetrofitUtils.getWebApi().loadDealerProductTypeList("loadOfferProductList", dealerId)
                .compose(RxHelper.<List<DealerProductTypeBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }

    /**
     * 经销商产品系列
     *
     * @param context
     * @param dealerId     经销商ID
     * @param dataCallBack
     */
    public static void getDealerProductSeriesList(final Context context, String dealerId,String productTypeId,
                                           final MyObserver<List<DealerProductSeriesBean>> dataCallBack) {

        // Second step: adds productTypeId to dealerId, so the series come from one product type.
        RetrofitUtils.getWebApi().loadDealerProductSeriesList("loadQuotationSeriesList", dealerId,productTypeId)
                .compose(RxHelper.<List<DealerProductSeriesBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }


    /**
     * 经销商产品型号
     *
     * @param context
     * @param dealerId     经销商ID
     * @param dataCallBack
     */
    public static void getDealerProductModelList(final Context context, String dealerId,String productTypeId,String seriesId,
                                                  final MyObserver<List<DealerProductModelBean>> dataCallBack) {

        // Third step: adds seriesId on top of dealerId and productTypeId, so all three ids must be
        // known before models can be loaded.
        RetrofitUtils.getWebApi().loadDealerProductModelList("loadQuotationModelList", dealerId,productTypeId,seriesId)
                .compose(RxHelper.<List<DealerProductModelBean>>observableIO2Main(context))
                .subscribe(dataCallBack);

    }

    /**
     * 查询产品价格
     *
     * @param context
     * @param dealerId     经销商ID
     * @param dataCallBack
     */
    public static void getDealerProductPrice(final Context context, String dealerId,String productTypeId,String modelId,String phoneNumber,String userName,
                                             final MyObserver dataCallBack) {

        // Sends the user's phone number and name with the chosen model under the action
        // "addApply"; the observer is a raw MyObserver with an Object result, so the callback
        // receives no typed value.
        RetrofitUtils.getWebApi().getDealerProductPrice("addApply", dealerId,productTypeId,modelId,phoneNumber,userName)
                .compose(RxHelper.<Object>observableIO2Main(context))
                .subscribe(dataCallBack);

    }

}
