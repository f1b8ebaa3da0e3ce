/*
 * A lazily created singleton that builds tagged OkGo requests typed to the Data envelope. init
 * must run before any request so that OkGo has the application context. get and post only build
 * requests, and the caller adds parameters and executes them. Passing the same tag lets
 * cancel(tag) stop every request that carries it.
 */
package com.tellalor.community.zy.common.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.MycommonAppclition;

/**
 * Builds the OkGo requests that HttpUtil sends. Actions are posted as form fields to
 * HOST + "/" + action; GET services go to HOST + "/public/?service=" + name. HOST is read from
 * AppConfig on every call, so setHOST takes effect at once.
 */
public class HttpClient {

    private static HttpClient sInstance;

    public static HttpClient getInstance() {
        if (sInstance == null) {
            synchronized (HttpClient.class) {
                if (sInstance == null) {
                    sInstance = new HttpClient();
                }
            }
        }
        return sInstance;
    }

    public void init() {
        OkGo.getInstance().init(MycommonAppclition.sInstance);
    }

    public void cancel(String tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public GetRequest<Data> get(String serviceName, String tag) {
        return OkGo.<Data>get(AppConfig.getInstance().getHOST() + "/public/?service=" + serviceName).tag(tag);
    }

    public PostRequest<Data> post(String serviceName, String tag) {
        // Strips one leading slash so that "/a" and "a" both become HOST + "/a", with no double
        // slash.
        String action = serviceName.startsWith("/") ? serviceName.substring(1) : serviceName;
        return OkGo.<Data>post(AppConfig.getInstance().getHOST() + "/" + action).tag(tag);
    }
}
