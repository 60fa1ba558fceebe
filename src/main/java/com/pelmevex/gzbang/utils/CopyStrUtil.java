/*
 * Copies a string to the system clipboard as plain text and reports whether that succeeded.
 */
package com.pelmevex.gzbang.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

public class CopyStrUtil {

    /**
     * Returns true once the clip is set; any exception, such as a null activity or clipboard
     * service, is printed and gives false.
     */
    public static boolean copy(Activity activity, String activeCode) {

        try {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("label", activeCode));
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
