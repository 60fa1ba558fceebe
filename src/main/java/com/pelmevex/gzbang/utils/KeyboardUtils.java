/*
 * Shows or hides the soft keyboard for a given view through the InputMethodManager of that view's
 * context.
 */
package com.pelmevex.gzbang.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v
                .getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus comes before showSoftInput because the input method shows only for the view
            // that holds focus.
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding uses the view's window token, so the view must be attached to a window for
            // this to have any effect.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
