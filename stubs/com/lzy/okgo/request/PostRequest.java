package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

/**
 * Stand-in for OkGo's com.lzy.okgo.request.PostRequest: the params are sent as
 * application/x-www-form-urlencoded form fields.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        // Only form fields; OkGo's PostRequest can also upload files or raw JSON.
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                bodyBuilder.add(entry.getKey(), value);
            }
        }
        return new okhttp3.Request.Builder().url(url).post(bodyBuilder.build());
    }
}
