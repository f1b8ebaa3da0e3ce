package com.tellalor.community.zy.common.http.retrofitUtils;

/**
 * SERVICE is the interface named by bindService. The no-argument getters build that interface; the
 * Class overloads build any other.
 */
public interface IRepository<SERVICE> {

    /**
     * 指定service
     *
     * @return service
     */
    Class<SERVICE> bindService();


    /**
     * 获取通用service
     *
     * @return service
     */
    SERVICE getService();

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
     * @return service
     */
    SERVICE getLoginService();

    /**
     * 获取随登录状态 的service
     *
     * @param service class
     * @return service
     */
    <T> T getLoginService(Class<T> service);


    <T> T getUploadService();

    <T> T getUploadService(Class<T> service);

}
