// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.helper;

import android.content.Context;
import android.os.Environment;

import com.mb.hylibrary.HyLibrary;

import java.io.File;

/**
 * Folders inside the app's own external files dir (internal files dir when there is no external
 * storage), using the context kept by HyLibrary.init.
 */
public class AppFileHelper {

    /**
     * <files>/cache/<userId>: the user's cached data.
     */
    public static String getCachePath(String userId) {
        File dir = new File(new File(getBaseDir(HyLibrary.getContext(), null), "cache"), userId == null ? "" : userId);
        return dir.getAbsolutePath();
    }

    /**
     * <files>/Download/<appName>.apk: where the new app version is downloaded.
     */
    public static String getDownloadAppPath() {
        File dir = getBaseDir(HyLibrary.getContext(), Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return new File(dir, HyLibrary.getAppName() + ".apk").getAbsolutePath();
    }

    /**
     * <files>/<envDir>/<appName>: where saved images go. The folder is created.
     */
    public static String getImageDownloadDirPath(Context context, String appName, String envDir) {
        File dir = new File(getBaseDir(context, envDir), appName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private static File getBaseDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
        }
        return dir;
    }
}
