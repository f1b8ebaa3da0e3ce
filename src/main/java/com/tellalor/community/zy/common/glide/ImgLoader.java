package com.tellalor.community.zy.common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tellalor.community.zy.common.MycommonAppclition;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.xutils.WrappedBeanPackingUtil;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Wraps Glide for several cases: URLs with placeholder images, resource ids, local files, blurred
 * images, drawable callbacks, and a background download that then shows the cached file. The
 * static sManager and sBlurTransformation are assigned only in the constructor, so static
 * display(int), displayVideoThumb, displayBlur and the last step of the background download all
 * depend on at least one ImgLoader having been built. Each new instance replaces both statics, so
 * sManager is tied to the context of the most recently built loader. Instance methods use the
 * instance context; the other statics use MycommonAppclition.sInstance or a context the caller
 * passes in.
 */
public class ImgLoader {

    /**
     * Used only by the instance methods; the static methods never read it.
     */
    Context context;
    /**
     * Shared by all static callers and replaced by every constructor call, so loads through it
     * follow the lifecycle of the last context given.
     */
    private static RequestManager sManager;
    private static BlurTransformation sBlurTransformation;

    public ImgLoader(Context context) {
        this.context = context;
        sManager = com.bumptech.glide.Glide.with(context);
        // Blur radius 10. It is rebuilt on each construction but holds no per-instance state.
        sBlurTransformation=new BlurTransformation(10);
    }

    /**
     * Uses zhanweituimg both while loading and on failure, the same choice as the static
     * display(Context, String, ImageView).
     */
    public void display(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.zhanweituimg)             //加载失败的显示图片
                .placeholder(R.mipmap.zhanweituimg);      //加载中的显示图片

        Glide.with(context)
                .load(url)          // 图片地址
                .apply(options)     // 配置options设置加载失败图和加载中图
                .into(imageView);               // 设置给定的ImageView显示加载的数据
    }

    /**
     * Same flow as display, but with head_default_icon for the loading and failure images.
     */
    public void displayPlaceholder(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default_icon)             //加载失败的显示图片
                .placeholder(R.mipmap.head_default_icon);      //加载中的显示图片

        Glide.with(context)
                .load(url)          // 图片地址
                .apply(options)     // 配置options设置加载失败图和加载中图
                .into(imageView);               // 设置给定的ImageView显示加载的数据
    }

    /**
     * Loads a resource id with no placeholder or error image.
     */
    public void displayRes(int resId, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(resId).into(imageView);
    }

    public void displayWithError(String url, ImageView imageView, int defaultRes) {
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    /**
     * Delegates to displayWithError, passing the avatar placeholder id as the default resource.
     */
    public void displayAvatar(String url, ImageView imageView) {
        displayWithError(url, imageView, R.mipmap.icon_avatar_placeholder);
    }

    /**
     * 后台下载头像后显示
     *
     * @param url
     * @param imageView
     */
    public static void displayAvatarEx(String url, ImageView imageView) {
        // Nothing is set on the view until the download finishes; if the download fails, the view
        // is left unchanged.
        downloadImageOnBackground(url, imageView);
    }

    /**
     * Uses the application instance, so the load follows the application lifecycle rather than
     * that of a screen.
     */
    public static void display(File file, ImageView imageView) {
        Glide.with(MycommonAppclition.sInstance)
                .load(file)
                .into(imageView);
    }

    public static void display(int resId, ImageView imageView) {
        sManager.load(resId).into(imageView);
    }

    /**
     * path must be a local file path; it is turned into a file Uri before loading.
     */
    public static void displayVideoThumb(String path, ImageView imageView) {
        sManager.load(Uri.fromFile(new File(path))).into(imageView);
    }

    /**
     * The Drawable goes to the callback instead of a view. If callback is null, the image is still
     * loaded but then dropped.
     */
    public static void displayDrawable(String url, final DrawableCallback callback) {
        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (callback != null) {
                    callback.callback(resource);
                }
            }
        };

        Glide.with(MycommonAppclition.sInstance)
                .load(url)
                .into(target);
    }

    /**
     * Same as the URL version, but loads from a local File.
     */
    public static void displayDrawable(File file, final DrawableCallback callback) {
        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (callback != null) {
                    callback.callback(resource);
                }
            }
        };

        Glide.with(MycommonAppclition.sInstance)
                .load(file)
                .into(target);
    }

    public static void display(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.zhanweituimg)             //加载失败的显示图片
                .placeholder(R.mipmap.zhanweituimg);      //加载中的显示图片
        Glide.with(context)
                .load(url)          // 图片地址
                .apply(options)     // 配置options设置加载失败图和加载中图
                .into(imageView);               // 设置给定的ImageView显示加载的数据
    }

    /**
     * Same as display(Context, String, ImageView), but with linglingtu as the loading and failure
     * image.
     */
    public static void displayShowImg(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.linglingtu)             //加载失败的显示图片
                .placeholder(R.mipmap.linglingtu);      //加载中的显示图片
        Glide.with(context)
                .load(url)          // 图片地址
                .apply(options)     // 配置options设置加载失败图和加载中图
                .into(imageView);               // 设置给定的ImageView显示加载的数据
    }

    /**
     * Needs sBlurTransformation, which is set only once an ImgLoader has been constructed.
     */
    public static void displayBlur(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(sBlurTransformation)).into(imageView);
    }


    /**
     * 后台下载图片
     *
     * @param url
     * @param imageView
     */
    public static void downloadImageOnBackground(final String url, final ImageView imageView) {

        // The work is split in two: the value returned by onBackgroundTask is handed to
        // onFrontendTask, which is where the view gets updated.
        WrappedBeanPackingUtil.SimpleCallback simpleCallback = new WrappedBeanPackingUtil.SimpleCallback() {
            @Override
            public Object onBackgroundTask() {
                super.onBackgroundTask();
                // path stays null if the download throws, and onFrontendTask then returns without
                // touching the view.
                String path = null;
                try {
                    // get() blocks until Glide has downloaded the file at its original size into
                    // its cache and returns that File.
                    File imgFile = Glide.with(MycommonAppclition.sInstance)
                            .load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                    path = imgFile.getPath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return path;
            }

            @Override
            public void onFrontendTask(Object backgroundObj) {
                if (backgroundObj == null) return;
                String path = (String) backgroundObj;
                // Loads the cached local file through sManager, so this step needs an ImgLoader to
                // have been constructed.
                sManager.load(path).into(imageView);
            }
        };
        WrappedBeanPackingUtil.SimpleBackgroundTask.run(simpleCallback);
    }

    /**
     * 先显示占位图，再后台下载图片
     *
     * @param url
     * @param imageView
     * @param placeHolderView
     */
    public static void downloadImageOnBackground(final String url, final ImageView imageView, final ImageView placeHolderView) {
        // The placeholder is posted to the main looper so the view change happens on the main
        // thread. The download then starts right away, without waiting for the post to run.
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        //imageView 设置为占位图
                        imageView.setImageDrawable(placeHolderView.getDrawable());
                    }
                });

        //后台下载图片
        downloadImageOnBackground(url, imageView);
    }

    /**
     * Receives the loaded Drawable from displayDrawable. It is called only when the load succeeds.
     */
    public interface DrawableCallback {
        void callback(Drawable drawable);
    }
}
