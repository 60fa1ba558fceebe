// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.util;

import android.util.Log;

import com.mb.hylibrary.HyLibrary;

/**
 * Debug logging. d(msg) logs under the app name; d(tag, msg...) joins the messages with spaces.
 */
public class LogUtil {

    public static void d(String... msgs) {
        if (msgs == null || msgs.length == 0) {
            return;
        }
        if (msgs.length == 1) {
            Log.d(HyLibrary.getAppName(), String.valueOf(msgs[0]));
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < msgs.length; i++) {
            if (i > 1) {
                sb.append(' ');
            }
            sb.append(msgs[i]);
        }
        Log.d(String.valueOf(msgs[0]), sb.toString());
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e(HyLibrary.getAppName(), String.valueOf(t), t);
    }
}
