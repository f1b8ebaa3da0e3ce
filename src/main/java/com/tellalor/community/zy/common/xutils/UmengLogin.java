/*
 * Starts a WeChat or QQ authorization through the Umeng share SDK and hands the returned profile
 * fields to a caller-supplied callback. On success the listener reads the result map, logs the
 * fields with the token masked, then calls LoginSuccessCallback. Failure and cancel only show a
 * toast and log, so the callback is not invoked for them.
 */
package com.tellalor.community.zy.common.xutils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 友盟授权
 */
public class UmengLogin{

    public static void shareLoginUmeng(Activity ActivityView, String ciyType, LoginSuccessCallback loginSuccessCallback){
        SHARE_MEDIA share_media = null;
        // ciyType is compared with equals, so a null ciyType throws NullPointerException before
        // any SDK call.
        if(ciyType.equals("wx")){
            share_media = SHARE_MEDIA.WEIXIN;
        }else if(ciyType.equals("qq")){
            share_media = SHARE_MEDIA.QQ;
        }
        // Authorizes and fetches the user profile; results come only through the listener below,
        // not as a return value.
        UMShareAPI.get(ActivityView).getPlatformInfo(ActivityView, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.e("TAG", "onStart授权开始: " );
            }
            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param data  用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Keys absent from the map yield null, and those nulls are passed on unchanged.
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                Log.e("TAG", "onStart  uid授权完成: " + uid);
                Log.e("TAG", "onStart  openid授权完成: " + openid);
                Log.e("TAG", "onStart  unionid授权完成: " + unionid);
                // Only whether a token exists is logged, as "***" or null, never its value.
                Log.e("TAG", "onStart   access_token授权完成: " + (access_token != null ? "***" : null));
                Log.e("TAG", "onStart    expires_in授权完成: " + expires_in);
                Log.e("TAG", "onStart   uid授权完成: " + uid);
                Log.e("TAG", "onStart   name授权完成: " + name);
                Log.e("TAG", "onStart   gender授权完成: " + gender);
                Log.e("TAG", "onStart   iconurl授权完成: " + iconurl);
                // Argument order is uid, openid, name, iconurl, gender; uid fills the parameter
                // named id, while unionid, access_token and expires_in go no further than the log.
                loginSuccessCallback.getLoginData(uid,openid,name,iconurl,gender);
            }
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // The callback gets no notice of failure; the caller learns of it only through
                // this toast on ActivityView.
                Toast.makeText(ActivityView,"授权失败",Toast.LENGTH_LONG).show();
                Log.e("TAG", "onError: 授权失败");
            }
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(ActivityView,"授权取消",Toast.LENGTH_LONG).show();
                Log.e("TAG", "onError: 授权取消");
            }
        });
    }
    /**
     * Implemented by the caller to receive profile data after a successful authorization.
     */
    public interface LoginSuccessCallback{
        void getLoginData(String id,String openid,String name,String iconurl,String gender);
    }
    /**
     * 取消授权
     * @param activity
     * @param share_MEDIA
     */
    private void umengDeleteOauth(Activity activity,SHARE_MEDIA share_MEDIA) {
        // Revokes the stored authorization for the given platform; every listener stage just logs.
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        umShareAPI.deleteOauth(activity,share_MEDIA, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("TAG", "onStart: " );
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.e("TAG", "onComplete: " );
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e("TAG", "onError: " );
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.e("TAG", "onCancel: " );
            }
        });
    }
}
