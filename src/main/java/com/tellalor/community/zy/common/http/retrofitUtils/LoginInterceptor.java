/*
 * Rewrites each outgoing OkHttp request before it is sent: when built with isLogin it appends
 * token, uid and appVersion from AppConfig to GET queries or to form and multipart POST bodies,
 * and for multipart POSTs it also moves URL query parameters into form parts. Every request then
 * gets a keep-alive header and has its host swapped for the one in AppConfig's HOST. With isLogger
 * set, logForRequest and logForResponse write the final request and the reply to Log.e under the
 * chosen tag; both swallow their own exceptions so logging never stops the call.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

import android.text.TextUtils;
import android.util.Log;

import com.tellalor.community.zy.common.AppConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoginInterceptor implements Interceptor {
    public static final String TAG = "llll_";
    boolean isLogin;
    private String tag;
    /**
     * Private and never reassigned in this class, so text response bodies are always logged
     * whenever isLogger is on.
     */
    private boolean showResponse = true;
    private boolean isLogger;

    /**
     * isLogger is a boxed Boolean unboxed on assignment, so passing null throws a
     * NullPointerException; a null or empty tag falls back to TAG.
     */
    public LoginInterceptor(boolean isLogin, Boolean isLogger, String tag) {
        this.isLogin = isLogin;
        this.isLogger = isLogger;
        if (TextUtils.isEmpty(tag)) {
            this.tag = TAG;
        } else {
            this.tag = tag;
        }
    }

    /**
     * Logging stays off and the default tag is used.
     */
    public LoginInterceptor(boolean isLogin) {
        this(isLogin, false, TAG);
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request origin = chain.request();
        String methed = origin.method();
        Request.Builder builder = origin.newBuilder();

        Map<String, Object> p = new HashMap<>();
        String timeStr = System.currentTimeMillis() + "";

        // Only GET and POST are rewritten; any other method keeps its URL and body and gets only
        // the header and host changes further down.
        if (methed.equals("GET")) {
            if (isLogin) {
                // The credentials are read from AppConfig on each request rather than stored in
                // the interceptor; a GET on a client built without isLogin is left untouched.
                HttpUrl url = origin.url().newBuilder().addQueryParameter("token",AppConfig.getInstance().getToken())
                        .addQueryParameter("uid",AppConfig.getInstance().getUid())
                        .addQueryParameter("appVersion",AppConfig.getInstance().getVersion()
                        ).build();

                builder.url(url);
            }
        } else if (methed.equals("POST")) {
            // FormBody cannot be changed in place, so the original pairs are copied in order into
            // a new builder and the credentials are appended after them; a POST with any other
            // body type passes through this branch unchanged.
            if (origin.body() instanceof FormBody) {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) origin.body();
                //把原来的参数添加到新的构造器
                for (int i = 0; i < formBody.size(); i++) {
                    String key = formBody.name(i);
                    String value = formBody.value(i);
                    p.put(key, value);
                    bodyBuilder.add(key, value);
                }

                if (isLogin) {
                    p.put("token",AppConfig.getInstance().getToken());
                    bodyBuilder.add("token",AppConfig.getInstance().getToken());

                    p.put("uid",AppConfig.getInstance().getUid());
                    bodyBuilder.add("uid",AppConfig.getInstance().getUid());

                    p.put("appVersion",AppConfig.getInstance().getVersion());
                    bodyBuilder.add("appVersion",AppConfig.getInstance().getVersion());

                }
                // 给请求体添加参数
                RequestBody newFormBody = bodyBuilder.build();
                builder.method(origin.method(), newFormBody);
            } else if (origin.body() instanceof MultipartBody) {
                // The rebuilt body is always multipart/form-data, whatever subtype the original
                // carried, and keeps every original part in its original order.
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.setType(MultipartBody.FORM);
                MultipartBody multipartBody = (MultipartBody) origin.body();
                for (int i = 0; i < multipartBody.size(); i++) {
                    bodyBuilder.addPart(multipartBody.part(i));
                }

                HttpUrl oldUrl = origin.url();

                // 把 URL 上的查询参数移到表单里
                List<String> names = new ArrayList<>();
                // Each query pair becomes a form part, so ?a=1&a=2 yields two parts named a; names
                // records the keys so they can be stripped after the loop.
                for (int i = 0; i < oldUrl.querySize(); i++) {
                    String key = oldUrl.queryParameterName(i);
                    String value = oldUrl.queryParameterValue(i);
                    p.put(key, value);
                    names.add(key);
                    bodyBuilder.addFormDataPart(key, value);
                }

                HttpUrl.Builder urlBuilder = oldUrl.newBuilder();
                // removeAllQueryParameters drops every value under a name, so a key listed twice
                // in names is simply removed again with no effect.
                for (int i = 0; i < names.size(); i++) {
                    urlBuilder.removeAllQueryParameters(names.get(i));
                }

                if (isLogin) {
                    p.put("token",AppConfig.getInstance().getToken());
                    bodyBuilder.addFormDataPart("token",AppConfig.getInstance().getToken());

                    p.put("uid",AppConfig.getInstance().getUid());
                    bodyBuilder.addFormDataPart("uid",AppConfig.getInstance().getUid());

                    p.put("appVersion",AppConfig.getInstance().getVersion());
                    bodyBuilder.addFormDataPart("appVersion",AppConfig.getInstance().getVersion());
                }
                // 给请求体添加参数
                builder.url(urlBuilder.build());
                builder.method(origin.method(), bodyBuilder.build());
            }
        }


        // addHeader appends rather than replaces, so a request that already has a Connection
        // header ends up with a second value.
        builder.addHeader("Connection", "keep-alive");

        Request request = builder.build();
        HttpUrl httpUrl = request.url();
        // 用配置的 HOST 替换请求的域名
        String host = httpUrl.host();
        String h = AppConfig.getInstance().getHOST();

        String[] split = h.split("//");

        // The result is parsed again by url(String), which throws IllegalArgumentException if the
        // text is not a valid http or https URL.
        String newUrl = httpUrl.toString().replace(host, split[1]);

        Request newRequest = request.newBuilder().url(newUrl).build();

        // Logs the rewritten request, so the logged URL and body include the appended credentials
        // and the new host.
        if (isLogger) {
            logForRequest(newRequest);
        }

        Response response = chain.proceed(newRequest);
        // The response from logForResponse must be the one returned, because logging reads the
        // body and that method hands back a rebuilt copy.
        if (isLogger) {
            return logForResponse(response);
        }
        return response;
    }


    private Response logForResponse(Response response) {
        try {
            //===>response log
            Response.Builder builder = response.newBuilder();
            // The clone shares the original body, so reading it here consumes the same stream the
            // caller would read.
            Response clone = builder.build();
            Log.e(tag, "code : " + clone.code());
            if (!TextUtils.isEmpty(clone.message()))
                Log.e(tag, "message : " + clone.message());

            if (showResponse) {
                ResponseBody body = clone.body();
                if (body != null) {
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        Log.e(tag, "responseBody's contentType : " + mediaType.toString());
                        if (isText(mediaType)) {
                            // string() drains and closes the body, which is why a fresh body is
                            // built from resp and returned in a new response; returning the
                            // original here would give the caller an exhausted body.
                            String resp = body.string();
                            Log.e(tag, "responseBody's content : " + resp);

                            body = ResponseBody.create(mediaType, resp);
                            Log.e(tag, "========response'log=======end");
                            return response.newBuilder().body(body).build();
                        } else {
                            // Non-text bodies are never read, so the original response is returned
                            // intact below.
                            Log.e(tag, "responseBody's content : " + "maybe [file part] , too large too print , ignored!");
                        }
                    }
                }
            }

            Log.e(tag, "========response'log=======end");
        } catch (Exception e) {
        }

        return response;
    }

    /**
     * Request bodies are only written into a memory buffer here, so the request sent afterwards is
     * unaffected.
     */
    private void logForRequest(Request request) {
        try {
            String url = request.url().toString();
            Headers headers = request.headers();

            Log.e(tag, "________request'log________");
            Log.e(tag, "method : " + request.method());
            Log.e(tag, "url : " + url);
            if (headers != null && headers.size() > 0) {
                Log.e(tag, "headers : " + headers.toString());
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    Log.e(tag, "requestBody's contentType : " + mediaType.toString());
                    if (isText(mediaType)) {
                        Log.e(tag, "requestBody's content : " + bodyToString(request));
                    } else {
                        Log.e(tag, "requestBody's content : " + "maybe [file part] , too large too print , ignored!");
                    }
                }
            }
            Log.e(tag, "________request'log________end");
        } catch (Exception e) {
        }
    }

    /**
     * For example "text/plain" matches on the type and "application/json" on the subtype, while
     * "multipart/form-data" matches neither, so a rebuilt multipart request logs the placeholder
     * instead of its content.
     */
    private boolean isText(MediaType mediaType) {
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml") ||
                    mediaType.subtype().equals("x-www-form-urlencoded")
            )
                return true;
        }
        return false;
    }

    /**
     * newBuilder().build() keeps the same body object; writing it into an in-memory Buffer
     * serializes it without sending, and the bytes are decoded as UTF-8. A failed write returns a
     * fixed message instead of throwing.
     */
    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }
}
