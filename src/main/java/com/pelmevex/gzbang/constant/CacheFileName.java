/*
 * Groups the string names used as cache keys. Every entry except DEFAULT_SIGN holds exactly its
 * own constant name, so the stored value matches the identifier that refers to it.
 */
package com.pelmevex.gzbang.constant;

public class CacheFileName {

    public static final String DEFAULT_SIGN = "DEF";

    public static final String MAIN_MENU = "MAIN_MENU";
    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";
    public static final String DEALER_PROVINCE_WITH_LETTER = "DEALER_PROVINCE_WITH_LETTER";
    public static final String DEALER_CITY_WITH_LETTER = "DEALER_CITY_WITH_LETTER";
    public static final String BRAND_WITH_LETTER = "BRAND_WITH_LETTER";
    public static final String CITY_WITH_LETTER = "CITY_WITH_LETTER";
    public static final String LIBRARY_CATEGORY = "LIBRARY_CATEGORY";
    public static final String LIBRARY_HOT_CATEGORY = "LIBRARY_HOT_CATEGORY";
}
