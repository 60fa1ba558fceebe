/*
 * Downloads an image from a URL and saves it as a JPEG in a download folder, then asks the media
 * scanner to index it. The download and write run on a new thread, and every toast is posted back
 * through the Handler created with the object. Without read and write storage permission it only
 * requests them with code 1 and saves nothing, so the caller must call saveImage() again after
 * permission is granted.
 */
package com.pelmevex.gzbang.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.pelmevex.gzbang.R;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mb.hylibrary.helper.AppFileHelper;
import com.mb.hylibrary.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;

public class SaveImgUtil {
    private Context context;
    /**
     * new Handler() binds to the looper of the constructing thread, so the object must be built on
     * a thread with a looper (normally the main thread) for the toasts to show there.
     */
    private Handler handler = new Handler();
    private File appDir;

    public SaveImgUtil(Context context) {
        this.context = context;
    }

    public void saveImage(final String imgUrl) {
        // Both permissions must already be granted; if either is missing the request branch runs
        // instead.
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        // Shadows the appDir field; the success toast shows this local folder.
                        final File appDir = new File(AppFileHelper.getImageDownloadDirPath(context, "gengzhongbang", Environment.DIRECTORY_DOWNLOADS));
                        // The name is the current time in milliseconds plus ".jpg", so two saves
                        // within the same millisecond would write to the same file.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        File currentFile = new File(appDir, fileName);
                        // loadImageSync() blocks until the image is loaded, which is why this code
                        // runs off the main thread.
                        Bitmap bm = ImageLoader.getInstance().loadImageSync(imgUrl);

                        // try-with-resources closes the stream even when compress fails.
                        try (FileOutputStream fos = new FileOutputStream(currentFile)) {
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                        } catch (Exception e) {
                            // Any failure while opening or writing the file, including a null
                            // bitmap from the loader, shows the sdcard_no_found message and ends
                            // the thread without a broadcast.
                            e.printStackTrace();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(context.getResources().getString(R.string.sdcard_no_found));
                                }
                            });
                            return;
                        }
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + currentFile.getAbsolutePath())));//这里不要忘了
                        // The success message is the save_file_to format string filled with the
                        // folder's absolute path.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(String.format(context.getResources().getString(R.string.save_file_to), appDir.getAbsolutePath()));
                            }
                        });
                    } catch (Exception e) {
                        // Failures outside the write block, such as resolving the folder or
                        // loading the image, end here and show save_fail.
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(context.getResources().getString(R.string.save_fail));
                            }
                        });
                    }
                }
            };
            thread.start();
        } else {
            // Casts context to Activity, so this branch needs an Activity context; the result of
            // the request goes to that Activity's permission callback with request code 1.
            PermissionChecker.requestPermissions(
                    (Activity) context,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    1);
        }
    }


}
