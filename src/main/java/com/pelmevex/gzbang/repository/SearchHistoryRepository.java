/*
 * Reads, clears and appends search-history rows through the searchHistoryDao obtained from
 * AppDatabase.getInstance(), running every database call on an RxJava io thread so the calling
 * thread never waits. Only getHistory returns data, handing the list to its Action1 on the Android
 * main thread. clearHistory and addKey take no callback and are not ordered against each other, so
 * an addKey issued right after clearHistory may run before or after the clear.
 */
package com.pelmevex.gzbang.repository;

import com.pelmevex.gzbang.db.AppDatabase;
import com.pelmevex.gzbang.db.entity.SearchHistoryEntity;
import com.mb.hylibrary.util.LogUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 搜索记录仓库
 */
public class SearchHistoryRepository {

    public static void getHistory(Action1<List<SearchHistoryEntity>> onGetDataListener) {

        Observable.create(new Observable.OnSubscribe<List<SearchHistoryEntity>>() {
            @Override
            public void call(Subscriber<? super List<SearchHistoryEntity>> subscriber) {
                // If the query throws, the error action only logs it and onGetDataListener is not
                // called, so the caller gets no signal for that case.
                List<SearchHistoryEntity> historyList = AppDatabase.getInstance().searchHistoryDao().getAll();
                subscriber.onNext(historyList);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onGetDataListener, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.e(throwable);
                    }
                });

    }

    public static void clearHistory() {

        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // The caller is not told when the clear has finished; a getHistory started right
                // afterwards may still see the old rows.
                AppDatabase.getInstance().searchHistoryDao().clear();
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).subscribe();

    }

    public static void addKey(final String key) {

        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {

                SearchHistoryEntity history = new SearchHistoryEntity();
                history.setSearchKey(key);
                // Each call inserts a new entity carrying only the key; whether repeating a key
                // adds a second row depends on the DAO and entity mapping.
                AppDatabase.getInstance().searchHistoryDao().insert(history);

                subscriber.onNext(true);
                subscriber.onCompleted();

            }
        }).subscribeOn(Schedulers.io()).subscribe();

    }


}
