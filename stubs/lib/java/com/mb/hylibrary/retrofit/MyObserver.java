// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.retrofit;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.mb.hylibrary.baseui.HyApplication;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Unwraps the server envelope: success gives onSuccess(data) (data may be null), any other status
 * gives onFailure(status, msg). Network and parse errors also end in onFailure with a readable
 * message.
 */
public abstract class MyObserver<T> implements Observer<BaseResponse<T>> {
    /** Status passed to onFailure when the request itself failed (no envelope). */
    private static final int STATUS_REQUEST_ERROR = -100;

    private final Context context;
    private Disposable disposable;

    public MyObserver(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(int status, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response == null) {
            onFailure(STATUS_REQUEST_ERROR, "数据解析错误");
            return;
        }
        if (response.status == BaseResponse.STATUS_SUCCESS) {
            onSuccess(response.data);
            return;
        }
        if (response.status == BaseResponse.STATUS_NEED_LOGOUT && context != null
                && context.getApplicationContext() instanceof HyApplication) {
            ((HyApplication) context.getApplicationContext()).onNeedLogout(response.status);
        }
        onFailure(response.status, response.msg != null ? response.msg : "请求失败");
    }

    @Override
    public void onError(Throwable e) {
        String msg;
        if (e instanceof HttpException) {
            msg = "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析错误";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请检查网络";
        } else {
            msg = "请求失败";
        }
        onFailure(STATUS_REQUEST_ERROR, msg);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Drops the pending request; no callback runs afterwards.
     */
    public void cancleRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
