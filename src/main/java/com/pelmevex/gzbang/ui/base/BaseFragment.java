/*
 * Fragment counterpart of the base activity, with the same class-based launching, replacing toasts
 * and single loading dialog, all working through the host activity from getActivity(). Every
 * showCommonProgressDialog overload leads to the five-argument version, which first dismisses the
 * current dialog and then builds a new one only while the host is attached and not finishing. It
 * also owns a Handler whose messages go to an overridable handleMessage, so subclasses can send
 * work back to the thread that created the fragment.
 */
package com.pelmevex.gzbang.ui.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelmevex.gzbang.R;
import com.mb.hylibrary.baseui.BaseUiInterface;
import com.mb.hylibrary.customview.dialog.LoadingDialog;

public class BaseFragment extends Fragment implements BaseUiInterface {

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void startActivity(Class<?> newClass) {
        // The launch helpers build explicit Intents from the host activity and start them through
        // the fragment, so results for the request-code forms come back to this fragment.
        Intent intent = new Intent(getActivity(), newClass);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Class<?> newClass, int requestCode) {
        Intent intent = new Intent(getActivity(), newClass);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Class<?> newClass, Bundle extras) {
        Intent intent = new Intent(getActivity(), newClass);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Class<?> newClass, Bundle extras, int requestCode) {
        Intent intent = new Intent(getActivity(), newClass);
        intent.putExtras(extras);
        startActivityForResult(intent, requestCode);
    }

    private Toast toast;

    @Override
    public void showToast(int stringResId) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getActivity(), stringResId, Toast.LENGTH_SHORT);
        if (!getActivity().isFinishing()) {
            toast.show();
        }
    }

    @Override
    public void showToast(String strMsg) {
        // Unlike the activity version, the previous toast is cancelled before the empty check, so
        // an empty message clears the toast on screen and shows nothing.
        if (toast != null) {
            toast.cancel();
        }
        if (TextUtils.isEmpty(strMsg)) {
            return;
        }
        toast = Toast.makeText(getActivity(), strMsg, Toast.LENGTH_SHORT);
        if (!getActivity().isFinishing()) {
            toast.show();
        }
    }

    private LoadingDialog progressDialog;


    /**
     * 显示进度条
     */

    @Override
    public void showCommonProgressDialog() {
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
        dismissCommonProgressDialog();
        // The attached check comes before isFinishing, so a detached fragment quietly shows no
        // dialog.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (TextUtils.isEmpty(message)) {
                // Null or empty text falls back to the R.string.loading resource.
                message = getString(R.string.loading);
            }
            progressDialog = getProgressDialog(getActivity(), title, message, cancelable, onCancelListener);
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
     * Same factory as in the activity, except the cancel listener is set even when it is null.
     */
    public static LoadingDialog getProgressDialog(Activity activity, String title, String message, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        LoadingDialog progressDialog = new LoadingDialog(activity, R.style.CustomLoadingDialog);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        if (!TextUtils.isEmpty(message)) {
            progressDialog.setLoadingText(message);
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.setOnCancelListener(onCancelListener);
        return progressDialog;
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the fragment, normally the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            BaseFragment.this.handleMessage(msg);
        }
    };

    /**
     * The default case does nothing; subclasses override this to act on each `what` code and
     * should call super only for codes they do not handle.
     */
    protected void handleMessage(Message msg) {
        switch (msg.what) {
            default:
        }
    }

    protected void sendMessage(Message msg) {
        this.handler.sendMessage(msg);
    }

    /**
     * Sends a message that carries only the `what` code, with no payload.
     */
    protected void sendMessage(int what) {
        this.handler.sendEmptyMessage(what);
    }

    public void sendMessage(int what, Object obj) {
        // obtainMessage takes a pooled Message with what and obj set.
        this.handler.sendMessage(this.handler.obtainMessage(what, obj));
    }
}
