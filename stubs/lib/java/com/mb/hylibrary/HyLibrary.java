// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary;

import android.app.Application;
import android.content.Context;

/**
 * One-time setup: keeps the application context and the app name for the library's helpers.
 */
public class HyLibrary {
    private static Context context;
    private static String appName = "app";

    public static void init(Application app, String name) {
        context = app.getApplicationContext();
        appName = name;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppName() {
        return appName;
    }
}
