// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings; every instance reads and writes the same preferences file.
 */
public class ConfigUtil {
    private static final String PREFS_NAME = "hylibrary_config";
    private static final String KEY_DOWNLOAD_APP_ID = "download_app_id";
    private static final String KEY_DISABLE_READ_PHONE_STATE = "disable_read_phone_state";

    private final SharedPreferences prefs;

    public ConfigUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String get(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getDownloadAppId() {
        return prefs.getLong(KEY_DOWNLOAD_APP_ID, -1L);
    }

    public void setDownloadAppId(long id) {
        putLong(KEY_DOWNLOAD_APP_ID, id);
    }

    public boolean getDisableReadPhoneState() {
        return prefs.getBoolean(KEY_DISABLE_READ_PHONE_STATE, false);
    }

    public void setDisableReadPhoneState(boolean disable) {
        putBoolean(KEY_DISABLE_READ_PHONE_STATE, disable);
    }
}
