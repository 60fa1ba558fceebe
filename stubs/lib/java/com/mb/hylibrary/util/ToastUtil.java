// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.mb.hylibrary.HyLibrary;

/**
 * Short toasts on the application context kept by HyLibrary.init. Call on the main thread.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        if (HyLibrary.getContext() == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(HyLibrary.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        if (HyLibrary.getContext() == null) {
            return;
        }
        Toast.makeText(HyLibrary.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
