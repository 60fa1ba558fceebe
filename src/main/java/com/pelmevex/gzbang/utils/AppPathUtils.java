/*
 * Builds a fixed directory tree for the app under the device's storage root: an app folder
 * containing files, pics and caches subfolders. init() resolves the root through getRootPath(),
 * stores every path in static fields and creates any folder that is missing. The getters only
 * return those stored strings, so init() must run before them; until then they return null.
 * getCacheDirPath() adds one more level, a subfolder per uid, and creates it when it is first
 * asked for.
 */
package com.pelmevex.gzbang.utils;

import android.os.Environment;

import java.io.File;

public class AppPathUtils {
    private static final String PIC_DIR_NAME = "pics";
    private static final String CACHE_DIR_NAME = "caches";
    private static String APP_DIR_NAME = "jufu";
    private static String FILE_DIR_NAME = "files";
    /**
     * Storage root returned by getRootPath(); after init() it is set to empty when that root is
     * null or empty.
     */
    private static String mRootDirPath;
    // app的根路径，根路径下面包含 files、pics、caches 三个文件夹
    private static String mAppRootDirPath;
    // 资源目录
    private static String mFileDirPath;
    // 图片目录
    private static String mPicDirPath;
    // 缓存目录
    private static String cacheDirPath;

    /**
     * Each path is built from the one above it, so the folders are created parent first; mkdirs()
     * results are not checked.
     */
    public static void init() {
        try {
            mRootDirPath = getRootPath();
            // When there is no usable root, the else branch sets every path to empty rather than
            // leaving it null.
            if (mRootDirPath != null && !"".equals(mRootDirPath)) {
                mAppRootDirPath = mRootDirPath + File.separator + APP_DIR_NAME;
                mFileDirPath = mAppRootDirPath + File.separator + FILE_DIR_NAME;
                mPicDirPath = mAppRootDirPath + File.separator + PIC_DIR_NAME;
                cacheDirPath = mAppRootDirPath + File.separator + CACHE_DIR_NAME;
                File appRootDir = new File(mAppRootDirPath);
                if (!appRootDir.exists()) {
                    // mkdirs() also creates missing parents, so each later call works even if an
                    // earlier folder is absent.
                    appRootDir.mkdirs();
                }
                File fileDir = new File(mFileDirPath);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                File picDir = new File(mPicDirPath);
                if (!picDir.exists()) {
                    picDir.mkdirs();
                }
                File cacheDir = new File(cacheDirPath);
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
            } else {
                mRootDirPath = "";
                mAppRootDirPath = "";
                mPicDirPath = "";
                mFileDirPath = "";
                cacheDirPath = "";
            }
        } catch (Exception e) {
            // The exception is printed and swallowed, and any path assigned before the failure
            // keeps its value.
            e.printStackTrace();
        }
    }

    public static String getFileDirPath() {
        return mFileDirPath;
    }


    /**
     * Joins the cache path and uid and creates that folder on each call where it is missing; for
     * uid "42" the result is cacheDirPath + separator + "42".
     */
    public static String getCacheDirPath(String uid) {
        String resultPath = cacheDirPath + File.separator + uid;
        File cacheDir = new File(resultPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return resultPath;
    }

    public static String getPicDirPath() {
        return mPicDirPath;
    }

    /**
     * Uses external storage while it is mounted; otherwise it uses the data directory plus
     * "/data", which gives "/data/data" when the data directory is "/data".
     */
    public static String getRootPath() {
        String root = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            root = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            root = Environment.getDataDirectory().getAbsolutePath() + "/data";
        }
        return root;
    }
}
