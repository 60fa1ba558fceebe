/*
 * String keys for stored preferences; a value can be read back only through the same key.
 */
package com.pelmevex.gzbang.constant;

public class SharedPreferencesKey {

    public static String USER_INFO="user_info";
    public static String IS_AGREE="is_AGREE";
    //作为对下载id的Key
    public static String DOWNLOAD_ID="download_id";
    public static String USER_MOBILE="user_mobile";
}
