/*
 * Fetches the province-and-city tree from the server, flattens it into separate province and city
 * lists kept through CacheDataHelper, and reads those lists back on request. syncProvinceCitys
 * passes the server result to cacheCitys, which flattens and writes it on an RxJava io thread, and
 * reports to the caller without waiting for that write to finish. readCachedCitys and
 * readCachedProvinces each load one cache file on an io thread and deliver the list to the
 * caller's Observer on the Android main thread. The two cache file names are the only state shared
 * by the write and read paths, so a read started right after a sync may not yet see that sync's
 * data.
 */
package com.pelmevex.gzbang.repository;

import android.app.Activity;

import com.pelmevex.gzbang.bean.DealerCityBean;
import com.pelmevex.gzbang.bean.DealerProvCityResultBean;
import com.pelmevex.gzbang.bean.ProvinceBean;
import com.pelmevex.gzbang.constant.CacheFileName;
import com.pelmevex.gzbang.helper.CacheDataHelper;
import com.pelmevex.gzbang.request.DealerRequestUtils;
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
 * 获取城市列表仓库类
 */
public class DealerCityRepository {

    /**
     * 获取服务器的省份城市数据并缓存本地
     */
    public static void syncProvinceCitys(final Activity activity, final OnSyncCitysCallback callback) {

        DealerRequestUtils.loadProvinceCityList(activity, new MyObserver<List<DealerProvCityResultBean>>(activity) {

            @Override
            public void onSuccess(List<DealerProvCityResultBean> result) {

                // Caching starts here but runs asynchronously, so onSyncSuccess may be called
                // before the cache files are written.
                cacheCitys(activity, result);
                callback.onSyncSuccess(result);

            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message is forwarded and the code is dropped; no cache write happens on
                // failure, so the previously cached lists are left as they were.
                callback.onSyncFailed(msg);
            }

        });

    }


    /**
     * 读取缓存的城市信息
     */
    public static void readCachedCitys(final Activity activity, Observer<List<DealerCityBean>> onGetDataListener) {

        Observable.create(new Observable.OnSubscribe<List<DealerCityBean>>() {
            @Override
            public void call(Subscriber<? super List<DealerCityBean>> subscriber) {

                // Emits one list through onNext, which the caller's Observer receives on the main
                // thread; whether a missing cache file gives null or an empty list depends on
                // CacheDataHelper.
                subscriber.onNext(CacheDataHelper.getCacheListData(activity, CacheFileName.DEALER_CITY_WITH_LETTER, DealerCityBean.class));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onGetDataListener);

    }

    /**
     * 读取缓存的省份信息
     */
    public static void readCachedProvinces(final Activity activity, Observer<List<ProvinceBean>> onGetDataListener) {

        Observable.create(new Observable.OnSubscribe<List<ProvinceBean>>() {
            @Override
            public void call(Subscriber<? super List<ProvinceBean>> subscriber) {

                // Same pattern as the city read but on the province file; if both reads are
                // started together, their results can arrive in either order.
                subscriber.onNext(CacheDataHelper.getCacheListData(activity, CacheFileName.DEALER_PROVINCE_WITH_LETTER, ProvinceBean.class));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onGetDataListener);

    }


    /**
     * 缓存省份和城市数据
     */
    private static void cacheCitys(final Activity activity, final List<DealerProvCityResultBean> provinceList) {

        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {

                List<ProvinceBean> provinceBeanList = new ArrayList<>();
                List<DealerCityBean> cityBeanList = new ArrayList<>();

                // Flattens three levels: each result item holds provinces, and each province holds
                // cities. Example: one item with province A (2 cities) and province B (1 city)
                // yields 2 ProvinceBean entries and 3 DealerCityBean entries. A null provinces or
                // citys list throws inside this loop and ends up in the error action below.
                for (DealerProvCityResultBean provCity : provinceList) {

                    for (DealerProvCityResultBean.ProvincesDTO province : provCity.provinces) {

                        ProvinceBean provinceBean = new ProvinceBean();
                        // Code and name are both filled from province.province, so each cached
                        // ProvinceBean carries one value in both fields.
                        provinceBean.provinceCode = province.province;
                        provinceBean.provinceName = province.province;
                        provinceBeanList.add(provinceBean);

                        for (DealerProvCityResultBean.ProvincesDTO.CitysDTO city : province.citys) {

                            DealerCityBean cityBean = new DealerCityBean();
                            cityBean.cityCode = city.cityId;
                            cityBean.cityName = city.cityName;
                            // The city records its province with the same province value in both
                            // fields, matching how ProvinceBean is filled above, so the two cached
                            // lists share that value as a key.
                            cityBean.provinceCode = city.province;
                            cityBean.provinceName = city.province;
                            cityBeanList.add(cityBean);

                        }

                    }

                }

                // Both files are written only after the whole walk completes, so an exception
                // during flattening leaves both earlier caches unchanged.
                CacheDataHelper.cacheData(activity, CacheFileName.DEALER_PROVINCE_WITH_LETTER, provinceBeanList);
                CacheDataHelper.cacheData(activity, CacheFileName.DEALER_CITY_WITH_LETTER, cityBeanList);
                subscriber.onNext(true);

            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Action1<Boolean>() {
                    // The success value is ignored; the only reaction to this work is logging an
                    // error in the second action.
                    @Override
                    public void call(Boolean iSaveSuccess) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.e(throwable);
                    }
                });

    }


    /**
     * syncProvinceCitys calls onSyncSuccess from the request's onSuccess, passing the unflattened
     * server list, and onSyncFailed from onFailure.
     */
    public interface OnSyncCitysCallback {

        void onSyncSuccess(List<DealerProvCityResultBean> provinceList);

        void onSyncFailed(String msg);

    }


}
