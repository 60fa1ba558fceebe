/*
 * Holds the operation names the server reads from the method query parameter. Each MyWebApi call
 * takes such a name as its first argument, and many calls share one path, so these strings, not
 * the URL path, choose what an endpoint returns. Field names often differ from the values they
 * hold, so search by value when tracing a server operation.
 */
package com.pelmevex.gzbang.constant;

public class Methods {
    /**
     * 首页
     */
    public static final String loadHomeBrandList="loadRecommendBrandList";//首页推荐品牌
    public static final String loadHomeThreadList="loadThread";//首页header下面的列表
    public static final String loadHomeNewsList="loadLatestNewsList";//首页最新资讯
    public static final String loadHomeSeriesList="loadRecommendSeriesList";//产品系列
    public static final String loadHomeHeaderDataList="loadProductRelatedInfo";//农资经销商/历史报价/市场行情
    public static final String loadVillageList="loadVillageList";//首页的异地

    /**
     * The field name does not match what is sent: this one sends loadLabelList, and homeSearchList
     * sends search.
     */
    public static final String getHomeBannerList="loadLabelList";//首页标签栏
    public static final String homeSearchList="search";//首页搜索

    /**
     * 登录/用户管理
     */
    public static final String userLogin="login";
    public static final String sendVerifyCode="SMSCode";
    public static final String getUserDeviceId="GetDeviceID";

    public static final String getSysHeadIcon="getSysHeadIcon";//获取系统默认头像
    public static final String getUserInfo="getUserInfo";//用户信息
    public static final String modifyUserInfo="modifyUserInfo";//修改用户信息，包括头像
    public static final String updateUserPhoto="UpdateUserPhoto";//修改用户头像


    /**
     * 公共接口
     */
    public static final String getNewVersion="GetNewVersion";
    public static final String getQiNiuToken="uploadtoken";//七牛
    public static final String getDealerBannerList="loadDealerCarousel";//经销商页面-轮播
    public static final String getDealerDetailInfo="loadDealerInfo";//经销商页面-头部经销商信息
    public static final String getDealerNewsList="loadDealerNews";//经销商页面-最新资讯
    public static final String getDealerProductList="loadOnSaleProductList";//经销商页面-正在销售
    public static final String getDealerProductTypeList="loadOfferProductList";//经销商-报价类型列表
    public static final String getDealerProductSeriesList="loadQuotationSeriesList";//经销商-报价 类型下的产品系列列表
    public static final String getDealerProductModelList="loadQuotationModelList";//经销商-报价 系列下的产品列表
    /**
     * Despite the get prefix, the value sent is addApply.
     */
    public static final String getDealerProductPrice="addApply";//经销商-报价 系列下的产品的展示
    public static final String getDealerSalesList="loadSalerList";//经销商-销售人员列表
    public static final String createDealerOrder="createOrder";//经销商-创建订单
    public static final String syncDealerPayStatus="syncPayStatus";//经销商-同步订单支付结果

    /**
     * These dealer lookups use load-style field names, but two of them send different words:
     * loadCitySections for the area list and loadAllCity for the province and city list.
     */
    public static final String loadDealerAreaList="loadCitySections";//经销商-区县列表
    public static final String loadDealerLevelList="loadDealerLevelList";//经销商-级别列表
    public static final String loadDealerList="loadDealers";//经销商列表
    public static final String loadDealerProvinceCityList="loadAllCity";//经销商加载省市区

    public static final String loadProductBrandList="loadBrandList";// 品牌列表
    public static final String loadSeriesList="loadSeriesList";// 系列列表
    public static final String loadProductADSlotInfo="loadADSlotInfo";// 广告位信息

    public static final String loadMarketCityList="loadCityList";//市场行情的市列表
    public static final String loadDictionaryList="loadDictionaryList";//通过类别id 查看适用作物/用途/功效/剂型

    /**
     * 省-市-县 接口
     */
    public static final String getProvince="GetProvince";//获取省列表
    public static final String getCity="GetCity";//获取市列表

}
