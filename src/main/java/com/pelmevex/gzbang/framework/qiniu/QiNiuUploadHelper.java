/*
 * Uploads local files to Qiniu storage one at a time, in list order. It reports per-file progress,
 * a single failure, or the collected remote keys through a callback. start resets the result list
 * and the path-to-key map and begins the chain. Each successful completion records the returned
 * key and starts the next upload, so the number of finished keys is also the index of the next
 * file. A failure stops the chain; when every file is done, the callback receives both the key
 * list and the map.
 */
package com.pelmevex.gzbang.framework.qiniu;

import com.mb.hylibrary.util.LogUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 上传文件时的七牛上传帮助类
 */
public class QiNiuUploadHelper {

    private ArrayList<String> finishUrls = new ArrayList<String>();
    private Map<String,String> pathToUrlsMap = new HashMap<>();
    private UploadManager uploadManager;
    private OnQiNiuUploadCallback callback;

    public QiNiuUploadHelper() {
        uploadManager = new UploadManager();
    }

    public void start(final String token, final List<String> paths,
                      OnQiNiuUploadCallback callback) {
        // Fresh collections for each run, so keys from an earlier batch are not reported again.
        this.finishUrls = new ArrayList<String>();
        this.pathToUrlsMap = new HashMap<>();
        this.callback = callback;
        upload(token, paths);
    }

    private void upload(final String token, final List<String> paths) {
        // finishUrls.size() is both the progress count and the next index: with 3 paths and 1 key
        // recorded, paths.get(1) uploads next. An empty list goes straight to success with empty
        // results.
        if (finishUrls.size() < paths.size()) {
            final String path = paths.get(finishUrls.size());
            // The remote name is the current time in milliseconds plus the file's extension, so a
            // path ending in photo.jpg uploads as <millis>.jpg.
            String name = System.currentTimeMillis() + "."
                    + getExtensionName(path);
            uploadManager.put(path, name, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info,
                                             JSONObject response) {
                            LogUtil.d("key = " + key + "response  =" + response);
                            // The chain continues only on HTTP 200 with a readable "key" field.
                            // Any other status, or a JSON error, reports failure once and uploads
                            // nothing further.
                            if (info != null && info.statusCode == 200) {
                                try {
                                    finishUrls.add(response.getString("key"));
                                    pathToUrlsMap.put(path,response.getString("key"));
                                    upload(token, paths);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    uploadPicFailed();
                                }
                            } else {
                                uploadPicFailed();
                            }
                        }
                    }, new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    LogUtil.i("qiniu", key + ": " + percent);
                                    // Percent comes from the progress handler of the current put
                                    // call, so it covers one file, not the whole batch.
                                    uploadFileProcess(percent);
                                }
                            }, null));
        } else {
            // Both success overloads fire, the list first and then the map.
            uploadPicSuccess(finishUrls);
            uploadPicSuccess(pathToUrlsMap);
        }
    }

    private void uploadPicFailed() {
        callback.onUploadFailed();
    }

    private void uploadFileProcess(double percent) {
        callback.onUploadProcess(percent);
    }

    private void uploadPicSuccess(ArrayList<String> finishUrls) {
        callback.onUploadSuccess(finishUrls);
    }

    private void uploadPicSuccess(Map<String,String> finishUrlsMap) {
        callback.onUploadSuccess(finishUrlsMap);
    }

    /**
     * Returns the text after the last dot: "a.png" gives "png". With no dot, or a dot as the last
     * character, the whole input comes back unchanged, so "readme" gives "readme", and null or
     * empty input is returned as given.
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    public interface OnQiNiuUploadCallback {

        void onUploadFailed();

        void onUploadSuccess(ArrayList<String> finishUrls);

        void onUploadSuccess(Map<String,String> finishUrlsMap);

        void onUploadProcess(double percent);

    }

}
