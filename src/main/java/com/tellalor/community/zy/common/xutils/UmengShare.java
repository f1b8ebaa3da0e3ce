/*
 * Shares a web link or an image to QQ, QZone, WeChat or WeChat Moments through the Umeng SDK,
 * either straight to one platform or through the SDK's panel. getInstance stores the Context and
 * its Activity cast in static fields; shareWeb2, shareImage and shareImage2 build their actions on
 * that Activity and the shared listener toasts through that Context, so getInstance must run first
 * with the current Activity.
 */
package com.tellalor.community.zy.common.xutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.tellalor.community.zy.common.R;

public class UmengShare {
    private static Context mContext;
    private static UmengShare instance;
    private static Activity mActivity;
    public static UmengShare getInstance(Context context) {
        // The Context must be an Activity or the cast throws ClassCastException; each call
        // replaces the stored Context, so toasts go to the latest one.
        if (instance == null) {
            instance = new UmengShare();
        }
        mContext = context;
        mActivity = (Activity) mContext;
        return instance;
    }
    /**
     * One listener for all share calls; onStart does nothing and the other stages each toast, the
     * error one appending the Throwable's message.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 直接分享网页到指定平台
     */
    public static void shareWeb(Activity ActivityView, String imgUrl, String webUrl, String title, String descr, int ciyType){
        SHARE_MEDIA share_media = null;
        // Maps ciyType 1 to QQ, 2 to QZONE, 3 to WEIXIN and 4 to WEIXIN_CIRCLE; e.g. 3 sends
        // straight to WeChat with no panel.
        if(ciyType ==1){
            share_media = SHARE_MEDIA.QQ;
        }else if(ciyType ==2){
            share_media = SHARE_MEDIA.QZONE;
        }else if(ciyType ==3){
            share_media = SHARE_MEDIA.WEIXIN;
        }else if(ciyType ==4){
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }

        UMImage image = null;
        // An empty imgUrl uses the bundled ic_round512 thumbnail; any other string loads as a
        // network image, and a null one throws at equals.
        if(imgUrl.equals("")){
            image = new UMImage(ActivityView, R.mipmap.ic_round512);
        }else {
            image = new UMImage(ActivityView, imgUrl);//网络图片
        }

        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);//标题
        web.setDescription(descr);//描述
        web.setThumb(image);  //缩略图
        // share() sends directly to the chosen platform, whereas open() in the other methods shows
        // the selection panel.
        new ShareAction(ActivityView).setPlatform(share_media).withMedia(  web).setCallback(shareListener).share();

    }
    /**
     * 分享使用SDK自带的页面
     */
    public static void shareWeb2(Activity ActivityView, String imgUrl, String webUrl, String title, String descr){
        UMImage image = null;
        if(imgUrl.equals("")){
            image = new UMImage(ActivityView, R.mipmap.ic_round512);
        }else {
            image = new UMImage(ActivityView, imgUrl);//网络图片
        }
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);//标题
        web.setDescription(descr);//描述
        web.setThumb(image);  //缩略图
        // ActivityView builds the image, but the action runs on mActivity stored by getInstance.
        new ShareAction(mActivity).withMedia( web).setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).open();

    }
    /**
     * 通过SDK自带的面板分享图片
     */
    public static void shareImage(Bitmap bitmap){

        UMImage image = new UMImage(mActivity, bitmap);
        new ShareAction(mActivity).withMedia(image).withText("")
                .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).open();
    }

    public static void shareImage2(Bitmap bitmap,int type){
        // WEIXIN is the default, so only type 2 gives WEIXIN_CIRCLE; type 1 or 7 both give WEIXIN,
        // and the panel lists just that one platform.
        SHARE_MEDIA share_media =SHARE_MEDIA.WEIXIN;
        if(type ==1){
            share_media =SHARE_MEDIA.WEIXIN;
        }else if(type ==2){
            share_media =SHARE_MEDIA.WEIXIN_CIRCLE;
        }

        UMImage image = new UMImage(mActivity, bitmap);
        new ShareAction(mActivity).withMedia(image).withText("")
                .setDisplayList(share_media).setCallback(shareListener).open();
    }
}
