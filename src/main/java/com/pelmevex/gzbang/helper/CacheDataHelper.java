/*
 * Saves objects as JSON files in a per-user cache directory and reads them back as a single object
 * or as a typed list. Each entry is addressed by an identify string plus a sign, which defaults to
 * CacheFileName.DEFAULT_SIGN; getFileName joins the two into the file name. The directory comes
 * from the current user id, so each signed-in user has separate caches. Errors are swallowed: a
 * failed write does nothing and a failed read returns null.
 */
package com.pelmevex.gzbang.helper;

import android.content.Context;

import com.pelmevex.gzbang.constant.CacheFileName;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.google.gson.Gson;
import com.mb.hylibrary.helper.AppFileHelper;
import com.mb.hylibrary.util.GsonUtils;
import com.mb.hylibrary.util.file.FileTool;

import java.util.List;

/**
 * @des 缓存数据的帮助类
 */
public class CacheDataHelper {

    public static void cacheData(Context context, String identify, Object data) {
        cacheData(context, identify, CacheFileName.DEFAULT_SIGN, data);
    }

    /**
     * The JSON text and target path are built here, and all writing is left to FileTool.writeToSd;
     * any exception along the way is only printed.
     */
    public static void cacheData(Context context, String identify,
                                  String sign, Object data) {
        try {
            FileTool.writeToSd(new Gson().toJson(data), getFileName(identify, sign),
                    AppFileHelper.getCachePath(CurrentUserRepository.getCurrentUserId(context)), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T> T getCacheData(Context context, String identify,
                                     String sign, Class<T> clazz) {
        try {
            byte[] b = FileTool.readFromSD(AppFileHelper.getCachePath(CurrentUserRepository.getCurrentUserId(context)),getFileName(identify, sign));
            if (b != null) {
                // Decoded with the platform default charset, which is UTF-8 on Android.
                String json = new String(b);
                return new Gson().fromJson(json, clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null covers both a missing file and a read or parse failure, so callers cannot tell them
        // apart.
        return null;
    }

    public static <T> List<T> getCacheListData(Context context,
                                                      String identify, Class<T> clazz) {
        return getCacheListData(context, identify, CacheFileName.DEFAULT_SIGN, clazz);
    }

    public static <T> List<T> getCacheListData(Context context,
                                                      String identify, String sign, Class<T> clazz) {
        try {
            byte[] b =
                     FileTool.readFromSD(AppFileHelper.getCachePath(CurrentUserRepository.getCurrentUserId(context)),getFileName(identify, sign));
            if (b != null) {
                String json = new String(b);
                // GsonUtils.toList builds the typed list, since a plain Class<T> cannot describe
                // List<T> to Gson.
                return GsonUtils.toList(json, clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * For example, identify "home" and sign "v1" give "home_v1.cache".
     */
    private static String getFileName(String identify, String sign) {
        return identify + "_" + sign + ".cache";
    }

}
