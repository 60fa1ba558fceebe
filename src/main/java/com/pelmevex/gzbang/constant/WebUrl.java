/*
 * Builds absolute https addresses for web pages and server resources. There are two bases:
 * getProtocolApiUrl, built from getDomain, and getProtocolServiceUrl, built from getServiceUrl.
 * Both end in "/", so paths are appended without a leading slash. The constant fields are computed
 * once, when the class loads, while each get...Url method rebuilds its string on every call. The
 * image, face and link helpers turn server-relative paths into absolute ones and leave values
 * containing "http" unchanged.
 */
package com.pelmevex.gzbang.constant;

import android.text.TextUtils;

/**
 * URL相关处理
 */
public class WebUrl {

    public static final String Home_Zhongzhi_Url = "https://www.farmservice.example/";
    /**
     * Computed once at class load through getDomain, so these fields keep that value, whereas the
     * methods below read the domain on every call.
     */
    public static final String My_Village_Url = getProtocolApiUrl() + "app/user/village";
    public static final String My_Collect_Url = getProtocolApiUrl() + "user/collect";
    public static final String My_Product_Collect_Url = getProtocolApiUrl() + "user/product/collect";
    public static final String My_Dealer_Collect_Url = getProtocolApiUrl() + "user/dealer/collect";
    public static final String My_MemberSetting_Url = getProtocolApiUrl() + "membersetting";
    public static final String My_Suggest_Url = getProtocolApiUrl() + "suggest/submit";
    public static final String My_Privacy_Url = getProtocolApiUrl() + "app/Privacy-policy";
    public static final String My_UserAgreement_Url = getProtocolApiUrl() + "info/disclaimer.html";
    public static final String My_ContactUs_Url = getProtocolApiUrl() + "info/contact.html";
    public static final String My_AboutUs_Url = getProtocolApiUrl() + "about";
    public static final String My_Apply_Dealer_Url = getProtocolApiUrl() + "DealerSys/App/DealerApply.aspx";

    public static final String Product_Condition_Feiliao_Url = getProtocolApiUrl() + "fertilizer/conditions";
    public static final String Product_Condition_Shachong_Url = getProtocolApiUrl() + "motorbike/conditions";
    public static final String Product_Condition_Shajun_Url = getProtocolApiUrl() + "bike/conditions";
    public static final String Product_Condition_Chucao_Url = getProtocolApiUrl() + "bike1/conditions";
    public static final String Product_Condition_Shengzhang_Url = getProtocolApiUrl() + "bike2/conditions";

    /*
     * 获取api地址（api地址为顶级域名，不含服务名）
     */
    public static String getProtocolApiUrl() {
        // The trailing slash lets callers append paths such as "user/collect" with no leading
        // slash.
        return "https://" + getDomain() + "/";
    }

    /**
     * 获取服务地址（服务地址含服务名）
     * @return https://serviceurl/
     */
    public static String getProtocolServiceUrl() {
        // Same shape as getProtocolApiUrl but built from getServiceUrl. The series, agreement and
        // account methods below use this base, so they follow the service host alone.
        return "https://" + getServiceUrl() + "/";
    }

    /*
     * 获取api地址（api地址为顶级域名，不含服务名）
     */
    public static String getProtocolApiUrl(boolean isLastSlant) {
        // Passing false drops the trailing slash, for appending paths that already begin with "/".
        if (isLastSlant) {
            return "https://" + getDomain() + "/";
        } else {
            return "https://" + getDomain();
        }
    }

    public static String getApiUrl() {
        return getProtocolApiUrl();
    }

    /*
     * 用户头像
     */
    public static String getUserFaceUrl(String faceUrl) {
        if (!TextUtils.isEmpty(faceUrl) && !faceUrl.contains("http")) {
            return getProtocolApiUrl(false) + faceUrl;
        }
        return faceUrl;
    }

    /*
     * 从服务器获取的图片路径
     */
    public static String getImgUrl(String imgUrl) {
        // Same rule as getUserFaceUrl: only non-empty values lacking "http" get the base without
        // its slash.
        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.contains("http")) {
            return getProtocolApiUrl(false) + imgUrl;
        }
        return imgUrl;
    }

    /*
     * 服务端的链接，尤其在app种出现的
     */
    public static String getLinkUrl(String linkUrl) {
        if (!TextUtils.isEmpty(linkUrl) && !linkUrl.contains("http")) {
            return getProtocolApiUrl(false) + linkUrl;
        }
        return linkUrl;
    }

    /**获取农药声明url*/
    public static String getLicenceUrl(){
        return getProtocolServiceUrl()+"info/disclaimer.html";
    }

    /**获取农药隐私策略url*/
    public static String getPolicyUrl(){
        return getProtocolServiceUrl()+"app/Privacy-policy";
    }

    /*农情要闻列表*/
    public static String getNewsMoreUrl(){
        return getProtocolServiceUrl()+"news";
    }


    /**保存用户“我要售卖”发布记录地址*/
    public static String getVillagePublishUrl(){
        return getProtocolServiceUrl()+"app/villagePublish";
    }

    /*获取用户售卖记录详情地址*/
    public static String getVillageDetailUrl(String id){
        // The id is concatenated as given, so a null id produces the literal segment "null". The
        // other methods that take an id behave the same way.
        return getProtocolServiceUrl()+"app/village/"+id;
    }

    /*获取化肥系列详情，参数：系列id*/
    public static String getFertilizerSeriesUrl(String id){
        return getProtocolServiceUrl()+"fertilizer/series/"+id;
    }

    /*获取农药系列详情，参数：系列id*/
    public static String getMotorbikeSeriesUrl(String id){
        return getProtocolServiceUrl()+"motorbike/series/"+id;
    }

    /*获取杀菌剂系列详情，参数：系列id*/
    public static String getBikeSeriesUrl(String id){
        return getProtocolServiceUrl()+"bike/series/"+id;
    }

    /*获取除草剂系列详情，参数：系列id*/
    public static String getBike1SeriesUrl(String id){
        return getProtocolServiceUrl()+"bike1/series/"+id;
    }

    /*获取生长调节剂系列详情，参数：系列id*/
    public static String getBike2SeriesUrl(String id){
        return getProtocolServiceUrl()+"bike2/series/"+id;
    }

    /*获取服务商开通vip协议*/
    public static String getVipAgreementUrl(){
        return getProtocolServiceUrl()+"app/serviceAgreement";
    }

    /*获取我的服务商询价列表*/
    public static String getUserDealerManagerUrl(String mobile){
        // The mobile value goes into the query string without encoding, so it must already be
        // valid in a query.
        return getProtocolServiceUrl()+"DealerSys/App/DealerQuotationList.aspx?phoneNumber="+mobile;
    }

    /*获取我的厂家询价列表*/
    public static String getUserManufacturerManagerUrl(String userId){
        return getProtocolServiceUrl()+"Manufacturer/App/ProductList.aspx?userId="+userId;
    }

    /*获取服务商关于我们*/
    public static String getDealerMenuAboutUrl(String dealerId){
        return getProtocolServiceUrl()+"dealer/"+dealerId+"/aboutus.html";
    }

    /*注销*/
    public static String getUserCancelUrl(){
        return getProtocolServiceUrl()+"app/closeuser";
    }

    /**
     * 获取api域名
     * @return
     */
    public static String getDomain() {

        // getDomain and getServiceUrl return the same host, so the two bases are equal. Changing
        // only one separates the fields and API-based methods from the service-based methods.
        return "nz.farmservice.example";

    }

    /**
     * 获取服务域名
     *
     * @return
     */
    public static String getServiceUrl() {

        return "nz.farmservice.example";
    }

}
