/*
 * Collects fixed codes for paging, category, search and special-topic choices. Every code except
 * the page size is a String of digits, so comparisons need equals rather than ==.
 */
package com.pelmevex.gzbang.constant;

public class Constans {

    //默认分页，每页一般20条数据
    public static final int DEFAULT_TIME = 20;

    //首页分类 1是肥料，2是杀虫剂，3是杀菌剂，4是除草剂
    public static final String HOME_CATEGORY_FEILIAO = "1";
    public static final String HOME_CATEGORY_SHACHONG = "2";
    public static final String HOME_CATEGORY_SHAJUN = "3";
    public static final String HOME_CATEGORY_CHUCAO = "4";

    //首页搜索分类 0是综合搜索 1是产品搜索，2是市场行情，3是经销商
    public static final String SEARCH_TYPE_HOME = "0";
    public static final String SEARCH_TYPE_PRODUCT = "1";
    public static final String SEARCH_TYPE_MARKET = "2";
    public static final String SEARCH_TYPE_DEALER = "3";

    //资讯分类 5--生长调节剂，6--植保知识，7--看麦麦  8--提问题
    public static final String NEWS_CATEGORY_KANMAIMAI = "7";
    public static final String NEWS_CATEGORY_SHENGZHANG = "5";
    public static final String NEWS_CATEGORY_ZHANGZHISHI = "6";
    public static final String NEWS_CATEGORY_TIWENTI = "8";

    //专题分类 0是推荐，1是免费，2是我的
    public static final String SPECIAL_CATEGORY_RECOMMEND = "0";
    public static final String SPECIAL_CATEGORY_FREE = "1";
    public static final String SPECIAL_CATEGORY_MY = "2";

}
