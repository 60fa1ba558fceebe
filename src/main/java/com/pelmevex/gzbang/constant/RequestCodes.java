/*
 * Defines the request codes that link an activity result back to the screen that asked for it.
 * Every value is distinct, so a result handler can switch on the code alone. All values stay below
 * 65536, the lower-16-bit range that Android support fragments accept for request codes.
 */
package com.pelmevex.gzbang.constant;

public class RequestCodes {
    public static final int CHOOSE_THREAD_SUBJECT = 1000;
    public static final int CHOOSE_AUTO_BRAND = 1001;
    public static final int CHOOSE_LOCATION = 1002;
    public static final int INPUT_TITLE = 1003;
    public static final int INPUT_POST_CONTENT = 1004;
    public static final int INPUT_POST_IMAGE = 1005;
    public static final int INPUT_POST_VIDEO = 1006;
    /**
     * The values 1007–1009 are unused, so the library and course codes start a new block at 1010.
     */
    public static final int CHOOSE_LIBRARY_CATEGORY = 1010;//选择文库分类
    public static final int CHOOSE_LIBRARY_COURSE = 1011;//选择课程
    public static final int CHOOSE_CIRCLE_TOPIC = 1012;//选择专题
    public static final int CHOOSE_ADDRESS_AREA = 1013;//选择收货地址
    public static final int CHOOSE_LIBRARY_LESSON = 1014;//选择文库列表的记录
    public static final int REFRESH_LIBRARY_COURSE = 1015;//刷新课程信息
    public static final int CHOOSE_SEPCIAL_CATEGORY = 1016;//选择专题
    public static final int CHOOSE_SPECIAL_COUPON = 1017;//选择文库优惠券
    public static final int CHOOSE_SEPCIAL_LEVEL = 1018;//选择会员级别

    public static final int EDIT_USER = 111;
    public static final int SELECT_BRAND = 112;
    public static final int SELECT_THEME = 113;
    /**
     * These three codes form the block 1257–1259 but are listed out of numeric order.
     */
    public static final int SELECT_IMAGES_CODE = 1258;
    public static final int EDIT_IMAGES_CODE = 1259;
    public static final int REQUEST_CODE_FOR_FILECHOOSER = 1257;
}
