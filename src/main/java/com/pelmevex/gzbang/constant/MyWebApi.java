/*
 * Declares the app's HTTP calls for Retrofit. Each method is a GET whose annotated path is
 * resolved against the base URL the Retrofit instance is built with, and its arguments become
 * query parameters. The first argument of every call is the server method name, and many calls
 * share one path, so that value is what tells them apart. Every call returns an RxJava Observable
 * that sends nothing until subscribed and makes a new request on each subscription. The type
 * argument of BaseResponse decides how the data part of the reply is parsed.
 */
package com.pelmevex.gzbang.constant;

import com.pelmevex.gzbang.bean.AdBean;
import com.pelmevex.gzbang.bean.AppVersionBean;
import com.pelmevex.gzbang.bean.BrandBean;
import com.pelmevex.gzbang.bean.BrandsWithLetterBean;
import com.pelmevex.gzbang.bean.CityBean;
import com.pelmevex.gzbang.bean.CitysWithLetterBean;
import com.pelmevex.gzbang.bean.DealerAreaBean;
import com.pelmevex.gzbang.bean.DealerInfoBean;
import com.pelmevex.gzbang.bean.DealerLevelBean;
import com.pelmevex.gzbang.bean.DealerNewsBean;
import com.pelmevex.gzbang.bean.DealerProductModelBean;
import com.pelmevex.gzbang.bean.DealerProductResultBean;
import com.pelmevex.gzbang.bean.DealerProductSeriesBean;
import com.pelmevex.gzbang.bean.DealerProductTypeBean;
import com.pelmevex.gzbang.bean.DealerProvCityResultBean;
import com.pelmevex.gzbang.bean.DealerSalesBean;
import com.pelmevex.gzbang.bean.HomeBannerBean;
import com.pelmevex.gzbang.bean.HomeHeaderDataResultBean;
import com.pelmevex.gzbang.bean.MutilSearchResultBean;
import com.pelmevex.gzbang.bean.NewsBean;
import com.pelmevex.gzbang.bean.ProductConditionBean;
import com.pelmevex.gzbang.bean.ProvinceBean;
import com.pelmevex.gzbang.bean.QiNiuTokenBean;
import com.pelmevex.gzbang.bean.SeriesBean;
import com.pelmevex.gzbang.bean.SeriesResultBean;
import com.pelmevex.gzbang.bean.SystemAvatarBean;
import com.pelmevex.gzbang.bean.ThreadInfoResultBean;
import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.bean.VillageInfoResultBean;
import com.pelmevex.gzbang.payment.OrderPayBean;
import com.mb.hylibrary.retrofit.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Query keys are sent exactly as spelled. userLogin sends Method with a capital and getVerifyCode
 * sends PhoneNumber, while nearby calls use lower case. Retrofit leaves String arguments that are
 * null out of the URL. Int arguments such as page, pagesize and qty are always sent, so a 0 goes
 * out as qty=0. Calls declared with a bare BaseResponse give the data part no type.
 */
public interface MyWebApi {


    /**
     * 首页
     */
    /*获取生长调节剂系列推荐产品*/
    @GET("ClientService/GrowthRegulatorAPI.ashx")
    Observable<BaseResponse<List<SeriesBean>>> geHomeGrowthSeriesList(
            @Query("method") String method,
            @Query("qty") int qty);

    /*首页搜索*/
    @GET("ClientService/SearchAPI.ashx")
    Observable<BaseResponse<MutilSearchResultBean>> geHomeSearchList(
            @Query("method") String method,
            @Query("keyword") String keyword);

    /*首页的帖子列表*/
    @GET("ClientService/ThreadAPI.ashx")
    Observable<BaseResponse<ThreadInfoResultBean>> geHomeThreadList(
            @Query("method") String method,
            @Query("page") int page,
            @Query("pagesize") int pagesize);

    /*经销商页面的轮播列表*/
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<List<HomeBannerBean>>> loadDealerBannerList(
            @Query("method") String method,
            @Query("dealerId") String dealerId,
            @Query("qty") int qty);

    /*首页的标签栏列表*/
    @GET("AppletService/CommonService.ashx")
    Observable<BaseResponse<List<HomeBannerBean>>> loadHomeBannerList(
            @Query("method") String method,
            @Query("categoryId") String categoryId,
            @Query("qty") int qty);

    /*获取生长调节剂推荐品牌*/
    @GET("ClientService/GrowthRegulatorAPI.ashx")
    Observable<BaseResponse<List<BrandBean>>> getHomeGrowthBrandList(
            @Query("method") String method,
            @Query("qty") int qty);

    /*获取肥料推荐品牌*/
    @GET("ClientService/FertilizerAPI.ashx")
    Observable<BaseResponse<List<BrandBean>>> getHomeFertilizerBrandList(
            @Query("method") String method,
            @Query("qty") int qty);

    /*获取农药推荐品牌*/
    @GET("ClientService/PesticideAPI.ashx")
    Observable<BaseResponse<List<BrandBean>>> getHomePesticideBrandList(
            @Query("method") String method,
            @Query("qty") int qty);

    /*获取杀菌剂推荐品牌*/
    @GET("ClientService/FungicideAPI.ashx")
    Observable<BaseResponse<List<BrandBean>>> getHomeFungicideBrandList(
            @Query("method") String method,
            @Query("qty") int qty);

    /*获取除草剂推荐品牌*/
    @GET("ClientService/HerbicideAPI.ashx")
    Observable<BaseResponse<List<BrandBean>>> getHomeHerbicideBrandList(
            @Query("method") String method,
            @Query("qty") int qty);


    /*获取生长调节剂系列推荐产品*/
    @GET("ClientService/GrowthRegulatorAPI.ashx")
    Observable<BaseResponse<List<SeriesBean>>> getHomeGrowthSeriesList(
            @Query("method") String method,
            @Query("qty") int qty);

    /*获取肥料系列推荐产品*/
    @GET("ClientService/FertilizerAPI.ashx")
    Observable<BaseResponse<List<SeriesBean>>> getHomeFertilizerSeriesList(
            @Query("method") String method,
            @Query("qty") int qty);

    /*获取农药系列推荐产品*/
    @GET("ClientService/PesticideAPI.ashx")
    Observable<BaseResponse<List<SeriesBean>>> getHomePesticideSeriesList(
            @Query("method") String method,
            @Query("qty") int qty);

    /*获取首页杀菌剂系列推荐产品*/
    @GET("ClientService/FungicideAPI.ashx")
    Observable<BaseResponse<List<SeriesBean>>> getHomeFungicideSeriesList(
            @Query("method") String method,
            @Query("qty") int qty);

    /*获取首页除草剂系列推荐产品*/
    @GET("ClientService/HerbicideAPI.ashx")
    Observable<BaseResponse<List<SeriesBean>>> getHomeHerbicideSeriesList(
            @Query("method") String method,
            @Query("qty") int qty);

    /*首页的头部数据*/
    @GET("ClientService/CommonAPI.ashx")
    Observable<BaseResponse<List<HomeHeaderDataResultBean>>> getHomeHeaderDataList(
            @Query("method") String method);

    /*首页的最新资讯列表*/
    @GET("ClientService/NewsAPI.ashx")
    Observable<BaseResponse<List<NewsBean>>> getHomeNewsList(
            @Query("method") String method,
            @Query("page") int page,
            @Query("pagesize") int pagesize,
            @Query("cityId") String cityId);

    /**
     * 登录用户模块
     */
    /*登陆*/
    @GET("ClientService/UserAPI.ashx")
    Observable<BaseResponse<UserInfoBean>> userLogin(
            @Query("Method") String method,
            @Query("phoneNumber") String phoneNumber,
            @Query("smscode") String smscode);

    /*获取验证码*/
    @GET("ClientService/UserAPI.ashx")
    Observable<BaseResponse> getVerifyCode(
            @Query("method") String method,
            @Query("PhoneNumber") String phoneNumber);

    /*获取用户个人信息*/
    @GET("ClientService/UserAPI.ashx")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(
            @Query("method") String method,
            @Query("UserId") String userId);

    /*获取推送的deviceid*/
    @GET("ClientService/UserAPI.ashx")
    Observable<BaseResponse<String>> getServiceDeviceId(
            @Query("method") String method,
            @Query("UserId") String userId);

    /*getSysHeadIcon获取系统默认头像接口*/
    @GET("ClientService/UserAPI.ashx")
    Observable<BaseResponse<List<SystemAvatarBean>>> getSysHeadIcon(
            @Query("method") String method);

    /*修改用户信息*/
    @GET("ClientService/UserAPI.ashx")
    Observable<BaseResponse> modifyUserInfo(
            @Query("method") String method,
            @Query("userId") String userId,
            @Query("userName") String userName,
            @Query("sex") String sex,
            @Query("birthday") String birthday,
            @Query("headImg") String headImg);

    /*上传头像的接口*/
    @GET("ClientService/UserAPI.ashx")
    Observable<BaseResponse> modifyUserAvatar(
            @Query("method") String method,
            @Query("UserId") String userId,
            @Query("ImgPhoto") String imgPhoto,
            @Query("PhotoId") String photoId);

    /**
     * 公共接口
     */
    /*通过类别id 查看适用作物/用途/功效/剂型*/
    @GET("AppletService/CommonService.ashx")
    Observable<BaseResponse<List<ProductConditionBean>>> getProdConditionList(
            @Query("method") String method,
            @Query("groupId") String groupId);

    /*七牛上传图片的token接口*/
    @GET("Service/CommonService.ashx")
    Observable<BaseResponse<QiNiuTokenBean>> getQiuNiuToken(
            @Query("method") String method);

    /*检查app版本*/
    @GET("Service/ClientUpgradeService.ashx")
    Observable<BaseResponse<AppVersionBean>> checkAppVersion(
            @Query("method") String method,
            @Query("VersionCode") String versionCode,
            @Query("PlatformType") String platformType,
            @Query("UserId") String userId);

    /*通过产品类别 获取 广告位信息*/
    @GET("ClientService/CommonAPI.ashx")
    Observable<BaseResponse<AdBean>> getProductAdInfo(
            @Query("method") String method,
            @Query("productType") String productType);

    /**
     * Sends only the method name to the AppletService common path. loadHomeBannerList,
     * getProdConditionList, loadDealerAreaList and loadMarketCityList use the same path, so the
     * server tells these requests apart by the method value alone. Whatever name is passed, the
     * reply here is read as a list of DealerProvCityResultBean. The caller must therefore pass the
     * name of the province and city operation for the fields to match.
     */
    @GET("AppletService/CommonService.ashx")
    Observable<BaseResponse<List<DealerProvCityResultBean>>> loadDealerProvinceCityList(
            @Query("method") String method);

    /**
     * Uses the same path as the call above but adds cityId. If cityId is null, Retrofit drops that
     * parameter and the server receives only the method name.
     */
    @GET("AppletService/CommonService.ashx")
    Observable<BaseResponse<List<DealerAreaBean>>> loadDealerAreaList(
            @Query("method") String method,
            @Query("cityId") String cityId);

    /*经销商页面-正在销售*/
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<List<DealerProductResultBean>>> loadDealerProductList(
            @Query("method") String method,
            @Query("dealerId") String dealerId);

    /*经销商-报价 类型下的产品系列列表*/
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<List<DealerProductSeriesBean>>> loadDealerProductSeriesList(
            @Query("method") String method,
            @Query("dealerId") String dealerId,
            @Query("productType") String productType);

    /*经销商-报价类型列表*/
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<List<DealerProductTypeBean>>> loadDealerProductTypeList(
            @Query("method") String method,
            @Query("dealerId") String dealerId);

    /*经销商-报价 系列下的产品列表*/
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<List<DealerProductModelBean>>> loadDealerProductModelList(
            @Query("method") String method,
            @Query("dealerId") String dealerId,
            @Query("productType") String productType,
            @Query("seriesId") String seriesId);

    /*经销商-销售人员列表*/
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<List<DealerSalesBean>>> loadDealerSalesList(
            @Query("method") String method,
            @Query("dealerId") String dealerId);

    /**
     * Paged call. page and pagesize are plain ints, so both are always in the URL: page 2 with
     * pagesize 20 sends page=2&pagesize=20. The server decides which rows that covers, including
     * whether numbering starts at 0 or 1. The same pair of parameters appears on geHomeThreadList,
     * getHomeNewsList, loadDealerList and loadVillageList.
     */
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<List<DealerNewsBean>>> loadDealerNewsList(
            @Query("method") String method,
            @Query("dealerId") String dealerId,
            @Query("page") int page,
            @Query("pagesize") int pagesize);

    /*经销商列表*/
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<List<DealerInfoBean>>> loadDealerList(
            @Query("method") String method,
            @Query("sortType") String sortType,
            @Query("dealerType") String dealerType,
            @Query("cityId") String cityId,
            @Query("brandName") String brandName,
            @Query("lng") String lng,
            @Query("lat") String lat,
            @Query("page") int page,
            @Query("pagesize") int pagesize);

    /**
     * Returns DealerLevelBean entries for one dealerId and type. createDealerBuyOrder sends the
     * same dealerId and type keys plus a levelId, so an order request names a dealer, a type and a
     * level together.
     */
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<List<DealerLevelBean>>> getDealerLevelPriceList(
            @Query("method") String method,
            @Query("dealerId") String dealerId,
            @Query("type") String type);

    /**
     * Every argument, amount included, is a String placed in the query as given, so the caller's
     * formatting reaches the server unchanged: 9.9 and 9.90 arrive as different text. The reply is
     * an OrderPayBean from the payment package. Each subscription sends a new GET, so retrying or
     * resubscribing the Observable sends the order request again.
     */
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<OrderPayBean>> createDealerBuyOrder(
            @Query("method") String method,
            @Query("dealerId") String dealerId,
            @Query("type") String type,
            @Query("levelId") String levelId,
            @Query("amount") String amount,
            @Query("paymentType") String paymentType);

    /**
     * Takes only the manufacturer id besides the method name. The bare BaseResponse gives the data
     * part no type, so no bean is filled from the reply. syncDealerPayStatus below is the dealer
     * form of this call.
     */
    @GET("ClientService/ManufacturerAPI.ashx")
    Observable<BaseResponse> syncManufacturerPayStatus(
            @Query("method") String method,
            @Query("manufacturerId") String manufacturerId);

    /**
     * Follows the same pattern as createDealerBuyOrder on the manufacturer path. manufacturerId
     * takes the place of dealerId, and seriesId plus productType take the place of levelId. type,
     * amount and paymentType are sent the same way, and the reply is again an OrderPayBean.
     */
    @GET("ClientService/ManufacturerAPI.ashx")
    Observable<BaseResponse<OrderPayBean>> createManufacturerBuyOrder(
            @Query("method") String method,
            @Query("manufacturerId") String manufacturerId,
            @Query("type") String type,
            @Query("seriesId") String seriesId,
            @Query("productType") String productType,
            @Query("amount") String amount,
            @Query("paymentType") String paymentType);

    /**
     * Dealer form of syncManufacturerPayStatus, sent to the dealer path with dealerId.
     * Methods.syncDealerPayStatus holds the name syncPayStatus.
     */
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse> syncDealerPayStatus(
            @Query("method") String method,
            @Query("dealerId") String dealerId);

    /**
     * Returns a single DealerInfoBean, the same type loadDealerList returns as list elements. One
     * bean class therefore carries a dealer in both list and detail replies, and a change to its
     * fields affects both.
     */
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<DealerInfoBean>> getDealerDetailInfo(
            @Query("method") String method,
            @Query("dealerId") String dealerId);

    /**
     * Returns DealerProductModelBean entries, the same element type as loadDealerProductModelList,
     * but is keyed by one modelId and also carries a phoneNumber and a name. Like every argument
     * in this interface, those two go into the query string and so become part of the request URL.
     * Methods.getDealerProductPrice holds addApply as its name.
     */
    @GET("ClientService/DealerAPI.ashx")
    Observable<BaseResponse<List<DealerProductModelBean>>> getDealerProductPrice(
            @Query("method") String method,
            @Query("dealerId") String dealerId,
            @Query("productType") String productType,
            @Query("modelId") String modelId,
            @Query("phoneNumber") String phoneNumber,
            @Query("name") String name);

    /*首页的异地列表*/
    @GET("Service/VillageService.ashx")
    Observable<BaseResponse<VillageInfoResultBean>> loadVillageList(
            @Query("method") String method,
            @Query("city") String city,
            @Query("type") String type,
            @Query("species") String species,
            @Query("validityType") String validityType,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("pagesize") int pagesize);

    /*市场行情的市列表*/
    @GET("AppletService/CommonService.ashx")
    Observable<BaseResponse<List<CitysWithLetterBean>>> loadMarketCityList(
            @Query("method") String method);

    /**************************************产品详情的接口******************************************/
    /**
     * 生长调节接接口
     **/
    /*通过品牌获取产品列表*/
    @GET("Service/BikeService2.ashx")
    Observable<BaseResponse<SeriesResultBean>> getGrowthProductList(
            @Query("method") String method,
            @Query("brandId") String brandId,
            @Query("use") String use);

    /**
     * 肥料接口
     **/
    /*通过品牌获取产品列表*/
    @GET("Service/FertilizerService.ashx")
    Observable<BaseResponse<SeriesResultBean>> getFertilizerProductList(
            @Query("method") String method,
            @Query("brandId") String brandId,
            @Query("type") String type);

    /**
     * 农药接口
     **/
    /*通过品牌获取产品列表*/
    @GET("Service/MotorbikeService.ashx")
    Observable<BaseResponse<SeriesResultBean>> getPesticideProductList(
            @Query("method") String method,
            @Query("brandId") String brandId,
            @Query("type") String type);

    /**
     * 杀菌剂接口
     **/
    /*通过品牌获取产品列表*/
    @GET("Service/BikeService.ashx")
    Observable<BaseResponse<SeriesResultBean>> getFungicideBrandProductList(
            @Query("method") String method,
            @Query("brandId") String brandId,
            @Query("type") String type);

    /**
     * 除草剂接口
     **/
    /*通过品牌获取产品列表*/
    @GET("Service/BikeService1.ashx")
    Observable<BaseResponse<SeriesResultBean>> getHerbicideProductList(
            @Query("method") String method,
            @Query("brandId") String brandId,
            @Query("effect") String effect);

    /*获取省列表*/
    @GET("Service/RegionService.ashx")
    Observable<BaseResponse<List<ProvinceBean>>> getProvinceList(
            @Query("method") String method,
            @Query("ProvinceName") String ProvinceName);

    /*获取市列表*/
    @GET("Service/RegionService.ashx")
    Observable<BaseResponse<List<CityBean>>> getCityList(
            @Query("method") String method,
            @Query("ProvinceCode") String ProvinceCode);

    /*获取肥料品牌列表*/
    @GET("ClientService/FertilizerAPI.ashx")
    Observable<BaseResponse<List<BrandsWithLetterBean>>> getProductFertilizerBrandList(
            @Query("method") String method);

    /*获取农药品牌列表*/
    @GET("ClientService/PesticideAPI.ashx")
    Observable<BaseResponse<List<BrandsWithLetterBean>>> getProductPesticideBrandList(
            @Query("method") String method);

    /*获取杀菌剂品牌*/
    @GET("ClientService/FungicideAPI.ashx")
    Observable<BaseResponse<List<BrandsWithLetterBean>>> getProductFungicideBrandList(
            @Query("method") String method);

    /*获取除草剂品牌*/
    @GET("ClientService/HerbicideAPI.ashx")
    Observable<BaseResponse<List<BrandsWithLetterBean>>> getProductHerbicideBrandList(
            @Query("method") String method);

    /*获取生长调节剂品牌*/
    @GET("ClientService/GrowthRegulatorAPI.ashx")
    Observable<BaseResponse<List<BrandsWithLetterBean>>> getProductGrowthBrandList(
            @Query("method") String method);

}
