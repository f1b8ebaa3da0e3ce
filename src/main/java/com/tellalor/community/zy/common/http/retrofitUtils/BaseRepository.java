/*
 * Gives concrete repositories three ways to wrap Retrofit Observables and resolves service proxies
 * through the RetrofitHelp singleton. A subclass supplies only bindService; the no-argument
 * getters pass that class on, while the Class-taking getters accept any interface.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

import com.tellalor.community.zy.common.http.retrofitUtils.composer.Check;
import com.tellalor.community.zy.common.http.retrofitUtils.composer.NoSepCheck;
import com.tellalor.community.zy.common.http.retrofitUtils.composer.ThreadTransform;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseRepository<SERVICE> implements IRepository<SERVICE> {

    public static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * Subscribes upstream on the io scheduler and delivers results on the Android main thread; it
     * differs from checkNet only in the transformer composed in, Check.Transform rather than
     * NoSepCheck.Transform.
     */
    protected Observable sepaCheckNet(Observable observable) {
        return observable.compose(new Check.Transform()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    protected Observable checkNet(Observable observable) {
        return observable.compose(new NoSepCheck.Transform()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No schedulers are set here, so threading is whatever ThreadTransform applies.
     */
    protected Observable justThread(Observable observable) {
        return observable.compose(new ThreadTransform());
    }


    @Override
    public SERVICE getService() {
        return RetrofitHelp.getIns().getService(bindService());
    }

    @Override
    public <T> T getService(Class<T> service) {
        return RetrofitHelp.getIns().getService(service);
    }

    @Override
    public SERVICE getLoginService() {
        return RetrofitHelp.getIns().getLoginService(bindService());
    }

    @Override
    public <T> T getLoginService(Class<T> service) {
        return RetrofitHelp.getIns().getLoginService(service);
    }


    /**
     * Both upload getters resolve through getLoginService, so they return the same login-state
     * proxy as getLoginService.
     */
    @Override
    public SERVICE getUploadService() {
        return RetrofitHelp.getIns().getLoginService(bindService());
    }

    @Override
    public <T> T getUploadService(Class<T> service) {
        return RetrofitHelp.getIns().getLoginService(service);
    }

}
