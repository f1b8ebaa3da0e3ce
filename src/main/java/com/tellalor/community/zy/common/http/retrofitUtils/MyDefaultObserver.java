/*
 * Base RxJava Observer for network calls. It keeps each subscription in a shared
 * CompositeDisposable and can drive a loading dialog. onSubscribe registers the disposable and
 * shows the dialog. onError sorts the failure by type, logs it or shows a toast, and then
 * dismisses the dialog; onComplete also dismisses it. Subclasses supply onNext to handle the
 * actual result.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

import android.accounts.NetworkErrorException;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.http.retrofitUtils.exception.DefaultErrorException;
import com.tellalor.community.zy.common.http.retrofitUtils.exception.NullDataException;
import com.tellalor.community.zy.common.xutils.DialogUitl;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import retrofit2.HttpException;

public abstract class MyDefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        // Registering here lets the owner dispose every request it started with one call on the
        // shared container.
        compositeDisposable.add(d);
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void onError(Throwable e) {

        // Branches are checked top to bottom and only the first match runs, so a type listed
        // earlier wins over a later one. No branch rethrows, so the error stops here.
        if (e instanceof DefaultErrorException) {

            int code = ((DefaultErrorException) e).code;
        } else if (e instanceof JsonSyntaxException) {

            Log.e("feishu-----错误信息------", "数据格式化错误");
        } else if (e instanceof SocketTimeoutException ||
                e instanceof UnknownServiceException ||
                e instanceof SocketException) {
            // Only socket timeout, socket and unknown-service failures reach the user as a toast;
            // every other branch only logs.
            ToastUtils.show(R.string.load_failure);
            Log.e("feishu-----错误信息------", String.valueOf(e.getMessage()));
        } else if (e instanceof HttpException) {

            Log.e("feishu-----错误信息------", "请求服务器异常, 请稍后再试!");
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {

            Log.e("feishu-----错误信息------", "未连接网络或DNS错误,请检查你的网络稍后重试!");
        } else if (e instanceof NetworkErrorException) {

            Log.e("feishu-----错误信息------", "网络错误,请检查你的网络!");
        } else if (e instanceof NullDataException) {

            Log.e("feishu-----错误信息------", "空数据异常，info或者result为null");
        } else if (null != e.getMessage()) {
            Log.e("feishu-----错误信息------", e.getMessage());
        }

        // The dialog is dismissed after any error, because a stream that fails ends without
        // calling onComplete.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onComplete() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    public Dialog loadingDialog;
    /**
     * Held weakly so this observer does not keep the context alive.
     */
    WeakReference<Context> mContext;
    private CompositeDisposable compositeDisposable;

    public MyDefaultObserver(Context context, CompositeDisposable compositeDisposable, boolean loading, String loadingContent) {
        this.compositeDisposable = compositeDisposable;
        mContext = new WeakReference<>(context);
        // The dialog exists only when loading is true; otherwise loadingDialog stays null and
        // every show and dismiss call is skipped.
        if (loading)
            loadingDialog = DialogUitl.loadingDialog(mContext.get(), loadingContent);
    }

    /**
     * With no context and no dialog, this observer only tracks its subscription and handles
     * errors.
     */
    public MyDefaultObserver(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }
}
