/*
 * String keys for the pageName field of open-page requests from web content.
 * WebOpenPageHelper.openPage matches three of them, web page, dealer detail and create order, and
 * shows an error toast for the rest.
 */
package com.pelmevex.gzbang.webview;

/**
 * @desc: 原生和H5交互跳转的页面
 **/

public class WebJumpPage {
    public static final String OPEN_NEWS_PAGE = "CAR_NEWS";
    public static final String OPEN_SERIES_PAGE = "CAR_SERIES";
    public static final String OPEN_NEWS_COMMENT = "CAR_COMMENT";
    public static final String OPEN_WEB_PAGE = "WEB_PAGE";
    public static final String OPEN_DEALER_PAGE = "DEALER_DETAIL";
    public static final String OPEN_SUBSCRIBE = "SUBSCRIBE";
    public static final String OPEN_CAR_INQUIRY = "CAR_INQUIRY";
    public static final String OPEN_COURSE_DETAIL="COURSE_DETAIL";
    public static final String OPEN_CREATE_ORDER="CREATE_ORDER";
    public static final String OPEN_ORDER_DETAIL="ORDER_DETAIL";
    public static final String OPEN_THREAD_DETAIL="THREAD_DETAIL";

}
