package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Stand-in for OkGo's com.lzy.okgo.request.base.Request: url, tag, headers and params of one
 * request, executed asynchronously on OkHttp.
 */
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    protected LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    /**
     * Unlike OkGo, whose Request copies the common headers and params set on OkGo when it is
     * built, this starts empty, so global common values never reach the request.
     */
    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** isReplace 为空或 true 时替换同名参数，false 时追加 */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            List<String> values = params.get(key);
            if (values == null || isReplace.length == 0 || isReplace[0]) {
                values = new ArrayList<>();
                params.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    /** onStart 在主线程回调后发起网络请求 */
    public void execute(final AbsCallback<T> callback) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                okhttp3.Request request;
                try {
                    okhttp3.Request.Builder builder = generateRequest().tag(tag);
                    for (String key : headers.keySet()) {
                        builder.header(key, headers.get(key));
                    }
                    request = builder.build();
                } catch (Throwable e) {
                    callback.onError(Response.<T>error(e));
                    callback.onFinish();
                    return;
                }
                // The call goes straight to the network: OkGo's cache modes are not offered here.
                OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (!call.isCanceled()) {
                            deliverError(callback, e);
                        }
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            response.close();
                            deliverError(callback, new IOException("网络请求错误 code=" + code));
                            return;
                        }
                        try {
                            final T body = callback.convertResponse(response);
                            OkGo.getInstance().getDelivery().post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(Response.success(body));
                                    callback.onFinish();
                                }
                            });
                        } catch (Throwable e) {
                            deliverError(callback, e);
                        } finally {
                            response.close();
                        }
                    }
                });
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, final Throwable e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.<T>error(e));
                callback.onFinish();
            }
        });
    }
}
