// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.baseui;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Shared screen helpers, implemented by the app's base activity and base fragment.
 */
public interface BaseUiInterface {

    void startActivity(Class<?> cls);

    void startActivityForResult(Class<?> cls, int requestCode);

    void startActivity(Class<?> cls, Bundle extras);

    void startActivityForResult(Class<?> cls, Bundle extras, int requestCode);

    void showToast(int stringResId);

    void showToast(String msg);

    void showCommonProgressDialog();

    void showCommonProgressDialog(boolean cancelable);

    void showCommonProgressDialog(String message, boolean cancelable);

    void showCommonProgressDialog(String title, String message, boolean cancelable);

    void showCommonProgressDialog(String title, String message, boolean cancelable, DialogInterface.OnCancelListener onCancelListener);

    void dismissCommonProgressDialog();
}
