/*
 * Keeps the market city list, grouped by letter. syncCitys fetches the list from the server,
 * writes it to the CITY_WITH_LETTER cache file on an IO thread and passes it to the caller.
 * readCachedCitys reads that same file on an IO thread and delivers it on the main thread. A read
 * therefore returns whatever the last successful sync stored, or an empty list if nothing has been
 * stored yet.
 */
package com.pelmevex.gzbang.repository;

import android.app.Activity;

import com.pelmevex.gzbang.bean.CitysWithLetterBean;
import com.pelmevex.gzbang.constant.CacheFileName;
import com.pelmevex.gzbang.helper.CacheDataHelper;
import com.pelmevex.gzbang.request.MarketRequestUtils;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 农贸行情城市列表仓库类
 */
public class CityRepository {

    /**
     * 获取服务器的城市数据并缓存本地
     */
    public static void syncCitys(final Activity activity, final OnSyncCitysCallback callback) {

        // The server call goes through MyObserver, which is built with the activity and splits the
        // result into onSuccess and onFailure.
        MarketRequestUtils.getMarketCityList(activity, new MyObserver<List<CitysWithLetterBean>>(activity) {

            @Override
            public void onSuccess(List<CitysWithLetterBean> result) {
                // The cache write starts before the callback but runs asynchronously, so the
                // callback can run before the data reaches disk.
                cacheCitys(activity, result);
                callback.onSyncSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message reaches the caller, and the code is dropped. The cache is left
                // unchanged, so the previously cached list stays readable.
                callback.onSyncFailed(msg);
            }

        });

    }

    /**
     * 读取缓存的城市信息
     */
    public static void readCachedCitys(final Activity activity, Observer<List<CitysWithLetterBean>> onGetDataListener) {

        Observable.create(new Observable.OnSubscribe<List<CitysWithLetterBean>>() {
            @Override
            public void call(Subscriber<? super List<CitysWithLetterBean>> subscriber) {

                // This may give null when nothing has been cached yet.
                List<CitysWithLetterBean> citys = CacheDataHelper.getCacheListData(activity, CacheFileName.CITY_WITH_LETTER, CitysWithLetterBean.class);
                // Null is turned into an empty list, so the observer always receives a list.
                subscriber.onNext(citys == null ? new ArrayList<CitysWithLetterBean>() : citys);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onGetDataListener);

    }

    /**
     * 缓存城市数据
     */
    private static void cacheCitys(final Activity activity, final List<CitysWithLetterBean> citys) {

        // The write runs on an IO thread with no main-thread hop, because nothing on screen waits
        // for it.
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                CacheDataHelper.cacheData(activity, CacheFileName.CITY_WITH_LETTER, citys);
                subscriber.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Action1<Boolean>() {
                    // The success value carries nothing the caller needs, so it is ignored.
                    @Override
                    public void call(Boolean iSaveSuccess) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed write is only logged, and the sync callback is not affected.
                        LogUtil.e(throwable);
                    }
                });

    }


    /**
     * Reports the outcome of syncCitys: the fresh list on success, or the server message on
     * failure.
     */
    public interface OnSyncCitysCallback {

        void onSyncSuccess(List<CitysWithLetterBean> citysWithLetterBeans);

        void onSyncFailed(String msg);

    }

}
