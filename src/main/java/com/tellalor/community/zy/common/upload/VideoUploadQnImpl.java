/*
 * Uploads one file to Qiniu storage in two asynchronous steps. start checks the file and asks
 * HttpUtil.getQiniuToken for a token and a domain; put then sends the file under a generated key
 * and builds the URL. upload and uploadPic share this path and differ only in the video flag,
 * which picks the key prefix, the default extension, and which result URL is set. Every failure
 * ends in callback.onFailure, and on success the URL is set on the same bean before onSuccess.
 */
package com.tellalor.community.zy.common.upload;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.io.File;
import java.util.Random;

/**
 * 七牛上传：先向服务器要上传凭证（token）和文件域名（domain），再把文件传到七牛；
 * 上传主机是 AppConfig 的服务器地址（host:port，http），文件地址 = domain + 上传返回的 key
 */
public class VideoUploadQnImpl {

    private static final String TAG = "七牛上传";

    /**
     * 上传视频，成功后 bean.getResultVideoUrl() 是视频地址
     */
    public void upload(VideoUploadBean bean, VideoUploadCallback callback) {
        start(bean, true, callback);
    }

    /**
     * 上传图片，成功后 bean.getResultImageUrl() 是图片地址
     */
    public void uploadPic(VideoUploadBean bean, VideoUploadCallback callback) {
        start(bean, false, callback);
    }

    private void start(final VideoUploadBean bean, final boolean video, final VideoUploadCallback callback) {
        // A null bean, a null file, or a file that does not exist fails at once with no network
        // call.
        if (bean == null || bean.getFile() == null || !bean.getFile().exists()) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        HttpUtil.getQiniuToken(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only a 200 code with at least one info element is parsed; anything else falls
                // through to the failure log below.
                if (code == 200 && info != null && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String token = obj.getString("token");
                    // A missing domain becomes an empty string, so the final URL is the bare key
                    // rather than one starting with "null".
                    String domain = obj.getString("domain");
                    // An empty token also falls through to the failure path; the return stops a
                    // successful path from reporting failure as well.
                    if (!TextUtils.isEmpty(token)) {
                        put(bean, video, token, domain == null ? "" : domain, callback);
                        return;
                    }
                }
                logXutis.e(TAG, "获取上传凭证失败 code=" + code + " msg=" + msg);
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    private void put(final VideoUploadBean bean, final boolean video, String token, final String domain, final VideoUploadCallback callback) {
        File file = bean.getFile();
        // Example: a video named clip.mov at millisecond 1000 with a random value of 42 gives
        // "video_1000_42.mov". The random part, from 0 to 9999, lowers the chance that two uploads
        // in the same millisecond share a key.
        String key = (video ? "video_" : "image_") + System.currentTimeMillis() + "_" + new Random().nextInt(10000) + suffix(file.getName(), video);
        getUploadManager().put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                if (info != null && info.isOK()) {
                    // Prefers the key the server echoes back and falls back to the one sent, so
                    // the URL follows what was actually stored.
                    String resultKey = response != null ? response.optString("key", key) : key;
                    // This is plain concatenation, so the domain needs its own trailing slash:
                    // "d/" plus "image_1000_7.jpg" gives "d/image_1000_7.jpg".
                    String url = domain + resultKey;
                    logXutis.e(TAG, "上传成功 url=" + url);
                    if (video) {
                        bean.setResultVideoUrl(url);
                    } else {
                        bean.setResultImageUrl(url);
                    }
                    if (callback != null) {
                        callback.onSuccess(bean);
                    }
                } else {
                    // info may be null here, in which case "null" is logged; the callback gets no
                    // detail either way.
                    logXutis.e(TAG, "上传失败 " + info);
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        }, null);
    }

    /**
     * 上传主机：服务器地址的 host:port
     */
    private UploadManager getUploadManager() {
        // A host with port 8080 gives "host:8080"; with no explicit port, getPort returns -1 and
        // only the host name is used.
        Uri host = Uri.parse(AppConfig.getInstance().getHOST());
        String upHost = host.getPort() > 0 ? host.getHost() + ":" + host.getPort() : host.getHost();
        // A new UploadManager is built for every upload, so a changed HOST applies to the next
        // one; HTTPS is turned off, so the upload uses plain HTTP.
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{upHost}))
                .useHttps(false)
                .build();
        return new UploadManager(config);
    }

    /**
     * 文件扩展名，没有时视频用 .mp4、图片用 .jpg
     */
    private static String suffix(String name, boolean video) {
        // lastIndexOf finds the final dot, so "a.tar.gz" keeps ".gz", while a name with no dot, or
        // one ending in a dot, gets the default.
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            return name.substring(dot);
        }
        return video ? ".mp4" : ".jpg";
    }
}
