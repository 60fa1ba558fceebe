/*
 * Reports whether the device runs API level 29 (Android 10) or later.
 */
package com.pelmevex.gzbang.helper.permission;

import android.os.Build;

/**
 * 系统版本判断
 */
public class SDKVersionUtils {

    /**
     * 是否为 Android Q (10) 及以上
     */
    public static boolean isMinQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

}
