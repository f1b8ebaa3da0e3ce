package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the Umeng share SDK's share request (com.umeng.socialize, not served by the
 * registry): a share goes through at once as the platform would answer it (what is shared is not
 * kept); open() shows the platforms to pick from in a plain dialog.
 */
public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        // With no callback set, nothing happens at all; the real SDK still sends the share and
        // merely has no one to tell.
        if (mListener == null) {
            return;
        }
        mListener.onStart(mPlatform);
        if (mPlatform == null) {
            mListener.onError(null, new Throwable("未指定平台"));
        } else {
            mListener.onResult(mPlatform);
        }
    }

    /**
     * The share panel: picking a platform shares to it.
     */
    public void open() {
        String[] items = new String[mDisplayList.length];
        for (int i = 0; i < mDisplayList.length; i++) {
            items[i] = mDisplayList[i].toString();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(items, (dialog, which) -> {
                    mPlatform = mDisplayList[which];
                    share();
                })
                .show();
    }
}
