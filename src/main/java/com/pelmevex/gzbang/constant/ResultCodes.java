/*
 * Holds int codes as compile-time constants in two bands, 2000–2006 with 2010–2018, and 114–116.
 * Every value is distinct, so code that switches on these codes can tell each one apart.
 */
package com.pelmevex.gzbang.constant;

/**
 * 常用RequestCode
 */
public class ResultCodes {

    public final static int CHOOSE_THREAD_SUBJECT=2000;
    public final static int CHOOSE_AUTO_BRAND=2001;
    public final static int CHOOSE_LOCATION=2002;
    public final static int INPUT_TITLE=2003;
    public final static int INPUT_POST_CONTENT=2004;
    public final static int INPUT_POST_IMAGE=2005;
    public final static int INPUT_POST_VIDEO=2006;
    public final static int CHOOSE_LIBRARY_CATEGORY=2010;
    public final static int CHOOSE_LIBRARY_COURSE=2011;
    public final static int CHOOSE_CIRCLE_TOPIC=2012;
    public final static int CHOOSE_ADDRESS_AREA=2013;
    public final static int CHOOSE_LIBRARY_LESSON=2014;
    public final static int REFRESH_LIBRARY_COURSE=2015;
    public final static int CHOOSE_SPECIAL_CATEGORY=2016;//小区优惠
    public final static int CHOOSE_SPECIAL_COUPON=2017;//优惠选择
    public final static int CHOOSE_SPECIAL_LEVEL=2018;//优惠良方选择


    /**
     * This band sits outside the 2000 range, and a new code must not reuse 114, 115, 116 or any
     * 20xx value already taken here.
     */
    public final static int UPDATE_USER_INFO_SUCCESS=114;

    public final static int SELECT_BRAND=115;//选择品牌
    public final static int SELECT_THEME=116;//选择主题
}
