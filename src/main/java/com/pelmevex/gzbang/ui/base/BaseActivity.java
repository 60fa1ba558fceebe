/*
 * Base activity that gives every screen a light status bar, one-call activity launching,
 * de-duplicated toasts, one shared loading dialog, background work behind that dialog, and hiding
 * the keyboard when a touch lands outside the focused EditText. The dialog helpers all feed into
 * one five-argument method that drops any dialog still showing before it creates a new one, so
 * `progressDialog` holds at most one live dialog. `loading` ties the dialog to a worker thread and
 * dismisses it back on the UI thread. Permission results are passed on to `MBPermissionChecker`.
 */
package com.pelmevex.gzbang.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.helper.permission.MBPermissionChecker;
import com.mb.hylibrary.baseui.BaseUiInterface;
import com.mb.hylibrary.customview.dialog.LoadingDialog;
import com.mb.hylibrary.util.ConfigUtil;
import com.mb.hylibrary.util.KeyBoardUtil;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.StatusBarUtil;

public class BaseActivity extends AppCompatActivity implements BaseUiInterface {

    protected ConfigUtil baseConfigUtil;
    /**
     * Set to the activity itself in onCreate, so it is null before super.onCreate has run in a
     * subclass.
     */
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Built once for each activity instance; subclasses may read it only after calling
        // super.onCreate.
        baseConfigUtil = new ConfigUtil(this);

        StatusBarUtil.StatusBarLightMode(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A loading dialog still showing would outlive this screen's window.
        dismissCommonProgressDialog();
        super.onDestroy();
    }


    @Override
    public void startActivity(Class<?> newClass) {
        // Each of the four launch helpers builds an explicit Intent to the given class with this
        // activity as the source; the Bundle overloads copy the extras into the Intent.
        Intent intent = new Intent(this, newClass);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Class<?> newClass, int requestCode) {
        Intent intent = new Intent(this, newClass);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Class<?> newClass, Bundle extras) {
        Intent intent = new Intent(this, newClass);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Class<?> newClass, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, newClass);
        intent.putExtras(extras);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Holds the last toast made, so the next call can cancel it and a quick run of messages
     * replaces the one on screen instead of queueing behind it.
     */
    private Toast toast;

    @Override
    public void showToast(int stringResId) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, stringResId, Toast.LENGTH_SHORT);
        // The toast is still made while the activity is finishing, but it is only shown when it is
        // not.
        if (!isFinishing()) {
            toast.show();
        }
    }

    @Override
    public void showToast(String strMsg) {
        // A null or empty text returns before the previous toast is cancelled, so that toast stays
        // on screen.
        if (TextUtils.isEmpty(strMsg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, strMsg, Toast.LENGTH_SHORT);
        if (!isFinishing()) {
            toast.show();
        }
    }

    /**
     * The one dialog shared by every showCommonProgressDialog overload and by loading.
     */
    private LoadingDialog progressDialog;

    /**
     * 显示进度条
     */
    @Override
    public void showCommonProgressDialog() {
        // Every shorter overload passes empty strings and a null cancel listener down to the
        // five-argument version.
        showCommonProgressDialog("", "", true);
    }

    @Override
    public void showCommonProgressDialog(boolean cancelable) {
        showCommonProgressDialog("", "", cancelable);
    }

    @Override
    public void showCommonProgressDialog(String message, boolean cancelable) {
        showCommonProgressDialog("", message, cancelable);
    }

    @Override
    public void showCommonProgressDialog(String title, String message, boolean cancelable) {
        showCommonProgressDialog(title, message, cancelable, null);
    }

    @Override
    public void showCommonProgressDialog(String title, String message, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        // Dismissing first keeps a second call from leaving the earlier dialog on screen with no
        // reference left to close it.
        dismissCommonProgressDialog();
        if (!isFinishing()) {
            // Null or empty text falls back to the R.string.loading resource, so the dialog never
            // shows a blank message.
            if (TextUtils.isEmpty(message)) {
                message = getString(R.string.loading);
            }
            progressDialog = getProgressDialog(this, title, message, cancelable, onCancelListener);
            progressDialog.show();
        }
    }

    /**
     * 停止进度条
     */
    @Override
    public void dismissCommonProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Static so other code can build the same styled dialog without this activity; the loading
     * text is set only when it is non-empty, and the cancel listener only when it is non-null.
     */
    public static LoadingDialog getProgressDialog(Activity activity, String title, String message, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        LoadingDialog progressDialog = new LoadingDialog(activity, R.style.CustomLoadingDialog);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        if (!TextUtils.isEmpty(message)) {
            progressDialog.setLoadingText(message);
        }
        progressDialog.setCancelable(cancelable);
        if (onCancelListener != null) {
            progressDialog.setOnCancelListener(onCancelListener);

        }
        return progressDialog;
    }

    public void loading(Runnable runnable) {
        loading(runnable, true);
    }


    public void loading(final Runnable runnable, boolean cancelable){
        // The null message goes through the (message, cancelable) overload and ends up as the
        // default loading text.
        showCommonProgressDialog(null, cancelable);
        // The runnable runs on a new plain thread, not the UI thread, so it must not touch views
        // directly.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    runnable.run();
                }catch (Exception e){
                    // Exceptions are caught and printed, so a failing task never skips the
                    // dismissal below.
                    e.printStackTrace();
                }finally {
                    // Posted to the UI thread because the dialog must be dismissed from there; it
                    // runs on both success and failure.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissCommonProgressDialog();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The last focused EditText, recorded as a side effect of isShouldHideInput so its focus can
     * be cleared after the keyboard closes.
     */
    EditText editText = null;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down can start the keyboard check; the event is then passed on as usual,
        // so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); //隐藏软键盘
                if (imm != null) {
                    KeyBoardUtil.closeKeyboard(v);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds; for example, a field at left 100, top 200, 300 wide and 50 high spans x 100–400 and
     * y 200–250, so a tap at (50, 220) fails x > 100 and returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.d("Permission","onRequestPermissionsResult");
        // Passes each result to the shared checker singleton so that the code which asked for the
        // permission gets the answer.
        MBPermissionChecker.getInstance().onMBRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
