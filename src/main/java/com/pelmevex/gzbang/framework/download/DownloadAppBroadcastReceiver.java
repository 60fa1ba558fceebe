/*
 * Handles download broadcasts by starting the package installer for the app update file. It acts
 * only when the broadcast's download ID equals the ID that ConfigUtil stored when the update was
 * queued, and only when the file exists at the shared download path.
 */
package com.pelmevex.gzbang.framework.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.mb.hylibrary.helper.AppFileHelper;
import com.mb.hylibrary.util.ConfigUtil;
import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.file.FileTool;

import java.io.File;

/**
 * @des 下载应用的Receiver
 */
public class DownloadAppBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to -1 when the broadcast carries no download ID.
        long myDwonloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (myDwonloadID == new ConfigUtil(context).getDownloadAppId()) {
            File file = new File(AppFileHelper.getDownloadAppPath());
            if (!file.exists()) {
                return;
            }
            //如果文件已经下载完成，则进行安装，否则不处理
            Intent install = new Intent();
            install.setAction(Intent.ACTION_VIEW);
            // A receiver's context is not an Activity, so starting the installer requires a new
            // task.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri downloadFileUri = FileTool.getUriFromFile(context,file);
            LogUtil.d("onReceive downloadFileUri:"+downloadFileUri);
            install.setDataAndType(downloadFileUri,
                    "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // On Android N and later, the installer is granted read access to the URI it receives.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(install);
        }
    }

}
