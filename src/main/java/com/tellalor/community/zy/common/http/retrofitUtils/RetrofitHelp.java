/*
 * Lazily builds and caches two Retrofit clients, one with LoginInterceptor(true) and one with
 * LoginInterceptor(false). Both send to AppConfig's host, convert with Gson, and return RxJava2
 * types. getService and getLoginService pick the matching cached client and create the API
 * interface from it.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

import com.tellalor.community.zy.common.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端：普通的和带登录参数（LoginInterceptor 加 token、uid）的各一个，地址是 AppConfig 的服务器地址
 */
public class RetrofitHelp implements IHttpClient {

    private static RetrofitHelp sInstance;
    private Retrofit mClient;
    private Retrofit mLoginClient;

    public static RetrofitHelp getIns() {
        if (sInstance == null) {
            synchronized (RetrofitHelp.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitHelp();
                }
            }
        }
        return sInstance;
    }

    /**
     * synchronized so that two threads asking at once cannot build the same client twice. Once
     * built, a client is reused, so a later host change in AppConfig does not reach it.
     */
    @Override
    public synchronized Retrofit getClient(boolean isLogin) {
        // Each flag value has its own cached client, so asking for one never builds or replaces
        // the other.
        if (isLogin) {
            if (mLoginClient == null) {
                mLoginClient = build(true);
            }
            return mLoginClient;
        }
        if (mClient == null) {
            mClient = build(false);
        }
        return mClient;
    }

    private Retrofit build(boolean isLogin) {
        // Each client waits at most 10 seconds to connect and at most 10 seconds for each read.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new LoginInterceptor(isLogin))
                .build();
        // Retrofit requires a base URL that ends in "/", so one is appended to the host.
        return new Retrofit.Builder()
                .baseUrl(AppConfig.getInstance().getHOST() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Override
    public <T> T getService(Class<T> service) {
        return getClient(false).create(service);
    }

    @Override
    public <T> T getLoginService(Class<T> service) {
        return getClient(true).create(service);
    }
}
