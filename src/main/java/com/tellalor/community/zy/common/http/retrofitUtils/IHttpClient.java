package com.tellalor.community.zy.common.http.retrofitUtils;

import retrofit2.Retrofit;

/**
 * Contract for handing out Retrofit clients and the services built from them, split by login
 * state.
 */
public interface IHttpClient {

    /**
     * 根据登录状态 获取client
     *
     * @param isLogin 是否已登录
     * @return retrofit client
     */
    Retrofit getClient(boolean isLogin);

    /**
     * 获取通用service
     *
     * @param service class
     * @return service
     */
    <T> T getService(Class<T> service);

    /**
     * 获取随登录状态 的service
     *
     * @param service class
     * @return service
     */
    <T> T getLoginService(Class<T> service);

}
