/*
 * Sends user, address, dealer and payment requests and defines the menu id constants for the
 * "mine" screen. Each request method passes a fixed action name and its arguments through the
 * RetrofitUtils web API, composes the stream with RxHelper.observableIO2Main(context) and
 * subscribes. Results and errors reach the given MyObserver, except in the two pay-status sync
 * methods, which subscribe empty handlers. Creating an order returns an OrderPayBean through the
 * observer, while syncing pay status is a separate call that takes only the dealer or manufacturer
 * id. No state is held apart from the constants.
 */
package com.pelmevex.gzbang.request;

import android.content.Context;

import com.pelmevex.gzbang.bean.CityBean;
import com.pelmevex.gzbang.bean.DealerLevelBean;
import com.pelmevex.gzbang.bean.ProvinceBean;
import com.pelmevex.gzbang.bean.SystemAvatarBean;
import com.pelmevex.gzbang.bean.UserInfoBean;
import com.pelmevex.gzbang.payment.OrderPayBean;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.List;

public class UserRequestUtils {

    /**
     * 用户信息
     *
     * @param context
     * @param uuid
     */
    public static void getUserInfo(Context context, String uuid, MyObserver<UserInfoBean> subscriber) {
        // Sends the uuid with "getUserInfo"; the result is the same UserInfoBean type that
        // userLogin delivers.
        RetrofitUtils.getWebApi().getUserInfo("getUserInfo",
                uuid
        ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
    }

    /**
     * 获取验证码
     *
     * @param context
     * @param phone
     */
    public static void sendMobileCode(Context context, String phone, MyObserver subscriber) {
        // The observer is a raw MyObserver, so the response type is not checked at compile time.
        RetrofitUtils.getWebApi().getVerifyCode("SMSCode",
                phone
        ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
    }

    /**
     * 登录
     *
     * @param context
     * @param phone
     */
    public static void userLogin(Context context, String phone, String verfyCode, MyObserver<UserInfoBean> subscriber) {
        // The phone and the verification code travel as separate fields under the action "login",
        // and the result is a UserInfoBean.
        RetrofitUtils.getWebApi().userLogin("login",
                phone,
                verfyCode
        ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
    }

    /**
     * 修改用户信息
     *
     * @param context
     * @param uuid
     */
    public static void modifyUserInfo(Context context, String uuid, String userName, String gender, String birthday, String avatarName, MyObserver subscriber) {
        // All five fields are sent together under "modifyUserInfo", and the values are passed as
        // given with no checks here.
        RetrofitUtils.getWebApi().modifyUserInfo("modifyUserInfo",
                uuid,
                userName,
                gender,
                birthday,
                avatarName
        ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
    }

    /**
     * 获取系统的头像列表
     *
     * @param context
     * @param subscriber
     */
    public static void getSysUserAvatarList(Context context, MyObserver<List<SystemAvatarBean>> subscriber) {
        // Only the action "getSysHeadIcon" is sent, and the list of system avatars goes to the
        // subscriber.
        RetrofitUtils.getWebApi().getSysHeadIcon("getSysHeadIcon"
        ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
    }

    /**
     * 修改用户头像
     *
     * @param context
     * @param uuid
     */
    public static void modifyUserAvatar(Context context, String uuid, String base64, String fileName, MyObserver subscriber){
        // The image travels inline as a base64 string together with its file name, both plain
        // string arguments under "UpdateUserPhoto".
        RetrofitUtils.getWebApi().modifyUserAvatar("UpdateUserPhoto",
                uuid
                , base64
                , fileName
        ).compose(RxHelper.observableIO2Main(context)).subscribe(subscriber);
    }


    //省份地址信息接口
    public static void getProvinceList(Context context, String searchStr, MyObserver<List<ProvinceBean>> sub) {
        // searchStr is forwarded unchanged with "GetProvince".
        RetrofitUtils.getWebApi().getProvinceList("GetProvince"
                , searchStr
        ).compose(RxHelper.observableIO2Main(context)).subscribe(sub);
    }

    //城市地址信息接口
    public static void getCityList(Context context, String searchStr, MyObserver<List<CityBean>> sub) {
        // searchStr is forwarded unchanged with "GetCity".
        RetrofitUtils.getWebApi().getCityList("GetCity"
                , searchStr
        ).compose(RxHelper.observableIO2Main(context)).subscribe(sub);
    }


    //获取代理商，经销商的价格表
    public static void getDealerLevelPriceList(Context context, String dealerId, String dealerType, MyObserver<List<DealerLevelBean>> sub) {
        // dealerId and dealerType are forwarded unchanged with "loadDealerLevelList", and the
        // level list goes to the subscriber.
        RetrofitUtils.getWebApi().getDealerLevelPriceList("loadDealerLevelList"
                , dealerId
                , dealerType
        ).compose(RxHelper.observableIO2Main(context)).subscribe(sub);
    }

    //创建订单
    public static void createDealerVipBuyOrder(Context context,
                                               String userId,
                                               String payType,
                                               String vipType,
                                               String orderPrice,
                                               String paymentType,
                                               MyObserver<OrderPayBean> sub) {
        // Dealer and manufacturer orders share the action "createOrder"; this variant sends five
        // fields, and the price goes as a string, so no rounding happens here.
        RetrofitUtils.getWebApi().createDealerBuyOrder("createOrder"
                ,userId
                ,payType
                ,vipType
                ,orderPrice
                ,paymentType
        ).compose(RxHelper.observableIO2Main(context)).subscribe(sub);
    }

    //同步代理商或者经销商的支付状态
    public static void syncVipPayStatus(Context context,
                                        String dealerId
                                        ){
        // This call is fire and forget: callers receive neither a result nor an error, and a failed
        // request is ignored. It shares the action "syncPayStatus" with
        // syncManufacturerPayStatus.
        RetrofitUtils.getWebApi().syncDealerPayStatus("syncPayStatus"
                ,dealerId
        ).compose(RxHelper.observableIO2Main(context)).subscribe(result -> { }, error -> { });
    }


    //创建企业产品订单
    public static void createManufacturerBuyOrder(Context context,
                                               String userId,
                                               String payType,
                                               String vipType,
                                               String productTypeIds,
                                               String orderPrice,
                                               String paymentType,
                                               MyObserver<OrderPayBean> sub) {
        // Sends the same action as createDealerVipBuyOrder with productTypeIds inserted between
        // vipType and orderPrice; every argument is a String, so swapping two of them would still
        // compile, and the order must match the web API method's parameters.
        RetrofitUtils.getWebApi().createManufacturerBuyOrder("createOrder"
                ,userId
                ,payType
                ,vipType
                ,productTypeIds
                ,orderPrice
                ,paymentType
        ).compose(RxHelper.observableIO2Main(context)).subscribe(sub);
    }

    //同步企业的支付状态
    public static void syncManufacturerPayStatus(Context context,
                                        String manufacturerId
    ){
        // Follows the same fire-and-forget pattern as syncVipPayStatus; only the id passed differs.
        RetrofitUtils.getWebApi().syncManufacturerPayStatus("syncPayStatus"
                ,manufacturerId
        ).compose(RxHelper.observableIO2Main(context)).subscribe(result -> { }, error -> { });
    }






    /********************************
     *****************************************我的相关数据***************************************************
     *********************************/
    //我的功能菜单
    public static final String MINE_MENU_MARKET = "1";
    /**
     * The function ids "1" to "4" and the operation ids "10" to "18" do not overlap, so one string
     * identifies an entry across both groups; the values are compared as strings, not numbers.
     */
    public static final String MINE_MENU_NEWS = "2";
    public static final String MINE_MENU_PRODUCT = "3";
    public static final String MINE_MENU_DEALER = "4";
    //我的操作菜单
    public static final String MINE_OPERATION_STORE = "10";
    public static final String MINE_OPERATION_SETTING = "11";
    public static final String MINE_OPERATION_FEEDBACK = "12";
    public static final String MINE_OPERATION_PRIVACY = "13";
    public static final String MINE_OPERATION_AGREEMENT = "14";
    public static final String MINE_OPERATION_HOTLINE = "15";
    public static final String MINE_OPERATION_ABOUT = "16";
    public static final String MINE_OPERATION_APPLY_DEALER = "17";
    public static final String MINE_OPERATION_MANUFACTURE = "18";

}
