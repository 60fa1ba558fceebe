/*
 * Asks the server whether a newer app version exists and, if one is returned, shows a
 * non-cancelable upgrade dialog whose accept button starts downloading the APK. checkVersion sends
 * the current version code and user id, and the optional callback hears of start, error, dialog,
 * no-new-version and finish. downloadApk queues the file with the system DownloadManager to a
 * fixed path and stores the download ID, which DownloadAppBroadcastReceiver later matches to start
 * the install. If queuing fails, the URL is handed to another app instead.
 */
package com.pelmevex.gzbang.helper;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.pelmevex.gzbang.MainApplication;
import com.pelmevex.gzbang.R;
import com.pelmevex.gzbang.bean.AppVersionBean;
import com.pelmevex.gzbang.request.MainRequestUtils;
import com.pelmevex.gzbang.ui.repository.CurrentUserRepository;
import com.mb.hylibrary.helper.AppFileHelper;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.ConfigUtil;
import com.mb.hylibrary.util.ToastUtil;
import com.mb.hylibrary.util.Utils;

import java.io.File;

/**
 * @des 检测新版本帮助类
 */
public class CheckVersionHelper {

    private CheckVersionCallback callback;
    /**
     * Used both for the request and for building the dialog; the dialog only shows when this is an
     * Activity.
     */
    private Context context;

    public CheckVersionHelper(Context context) {
        this.context = context;
    }

    public void setCallback(CheckVersionCallback callback) {
        this.callback = callback;
    }

    public void checkVersion() {
        if (callback != null) {
            callback.onCheckStart();
        }
        // The version code is sent as a string, so 42 becomes "42".
        String currentVersionCode = Utils.getVersionCode(context) + "";
        String currentUserId = CurrentUserRepository.getCurrentUserId(context);
        MainRequestUtils.checkAppVersion(context, currentVersionCode, currentUserId,
                new MyObserver<AppVersionBean>(context) {
                    @Override
                    public void onSuccess(AppVersionBean appVersionBean) {
                        handleNewVersion(appVersionBean);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onCheckError(msg);
                        }
                    }
                });
    }

    /**
     * 处理新版本
     */
    private void handleNewVersion(final AppVersionBean versionBean) {
        //显示更新对话框
        if (callback != null) {
            // Fires on every successful response, even when versionBean is null and no dialog
            // appears; in that case it comes before onCheckNoNewVersion.
            callback.onShowDialog();
        }
        // A null body is treated as no new version, and the message passed is empty.
        if (versionBean == null) {
            if (callback != null) {
                callback.onCheckNoNewVersion("");
            }
            return;
        }
        showUpgradeDialog(versionBean);
    }

    /**
     * 显示更新对话框
     */
    private void showUpgradeDialog(final AppVersionBean versionBean) {
        // setCancelable(false) blocks Back and outside taps, so the dialog normally ends through
        // one of its two buttons, each of which reports onCheckFinish.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.update_tips)
                .setMessage(versionBean.versionDetail)
                .setCancelable(false)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadApk(context, versionBean.downloadUrl);
                        if (callback != null) {
                            callback.onCheckFinish();
                        }
                    }
                })
                .setNegativeButton(R.string.no_update_this_time, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onCheckFinish();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (callback != null) {
                            callback.onCheckFinish();
                        }
                    }
                })
                .create();
        // The dialog is built but shown only for a live Activity. With any other context, or a
        // finishing Activity, nothing appears and onCheckFinish never fires.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * 下载新版本
     */
    public static void downloadApk(Context ctx, String downloadUrl) {
        // The toast appears before any work, so it shows even if the download cannot be queued.
        ToastUtil.showToast(R.string.start_download);
        try {
            DownloadManager downloadManager = (DownloadManager) ctx.getSystemService(
                    Context.DOWNLOAD_SERVICE);
            File file = new File(AppFileHelper.getDownloadAppPath());
            // The destination path is fixed, so any earlier APK there is removed before the new
            // download.
            if (file.exists()) {
                file.delete();
            }
            DownloadManager.Request down = new DownloadManager.Request(Uri.parse(downloadUrl));
            down.setDestinationUri(Uri.fromFile(file));
            //设置通知栏标题
            down.setTitle(MainApplication.APP_NAME + ".apk");
            down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            down.allowScanningByMediaScanner();
            // The ID is saved so the completion broadcast can be matched to this download.
            final long downloadId = downloadManager.enqueue(down);
            new ConfigUtil(ctx).setDownloadAppId(downloadId);
        } catch (Exception e) {
            e.printStackTrace();
            // Covers any exception while queuing, such as a bad URL. A failure here as well is
            // only printed.
            try {
                //DownloadManager不可用时，使用浏览器来下载
                Uri uri = Uri.parse(downloadUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                ctx.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public interface CheckVersionCallback {

        void onCheckStart();

        void onCheckNoNewVersion(String msg);

        void onShowDialog();

        void onCheckFinish();

        void onCheckError(String msg);

    }

}
