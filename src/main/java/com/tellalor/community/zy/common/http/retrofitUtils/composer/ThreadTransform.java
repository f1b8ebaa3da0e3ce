/*
 * Applied with compose(), it subscribes upstream on RxJava's io scheduler and delivers every event
 * on the Android main thread.
 */
package com.tellalor.community.zy.common.http.retrofitUtils.composer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 在 io 线程请求，在主线程回调
 */
public class ThreadTransform<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
