/*
 * Turns each OkGo HTTP response into a Data object parsed from its JSON body with fastjson,
 * logging the raw text, and passes its code, msg and info to the abstract onSuccess(int, String,
 * String[]). Subclasses opt into a loading dialog by overriding showLoadingDialog and supplying
 * one through createLoadingDialog. onStart creates it once and shows it, and onError and onFinish
 * dismiss it. Connection-level exceptions also raise a load-failure toast before the onError()
 * hook runs.
 */
package com.tellalor.community.zy.common.http;

import android.app.Dialog;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.tellalor.community.zy.common.R;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import okhttp3.Response;

public abstract class HttpCallback extends AbsCallback<Data> {
    private Dialog mLoadingDialog;

    @Override
    public Data convertResponse(Response response) throws Throwable {
        // An OkHttp body can be read only once, so the text is kept for both logging and parsing.
        String string = response.body().string();
        Log.e("服务器返回--->", string);
        return JSON.parseObject(string, Data.class);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<Data> response) {
        Data data = response.body();
        // A null body skips the subclass callback entirely.
        if (data != null) {
            // Every branch forwards the same values, so subclasses must check the code themselves;
            // only codes other than 200 and 700, such as 500, are also logged.
            if (200 == data.getCode()) {
                onSuccess(data.getCode(), data.getMsg(), data.getInfo());
            } else if (700 == data.getCode()) {
                onSuccess(data.getCode(), data.getMsg(), data.getInfo());
            } else {
                onSuccess(data.getCode(), data.getMsg(), data.getInfo());
                Log.e("服务器返回值异常--->ret: ", "服务器返回值异常--->ret: " + data.getCode() + " msg: " + data.getMsg());
            }
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<Data> response) {
        Throwable t = response.getException();
        // 网络请求异常
        Log.e("网络请求错误---->", "网络请求错误---->" + String.valueOf(t.getClass()) + " : " + t.getMessage());
        // Other failures, such as a parse error, are only logged.
        if (t instanceof SocketTimeoutException || t instanceof ConnectException
                || t instanceof UnknownHostException || t instanceof UnknownServiceException || t instanceof SocketException) {
            ToastUtils.show(R.string.load_failure);
        }
        if (showLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
        onError();
    }

    @Override
    public void onStart(Request<Data, ? extends Request> request) {
        onStart();
    }

    public void onStart() {
        if (showLoadingDialog()) {
            // If showLoadingDialog returns true, createLoadingDialog must return a dialog, or
            // show() fails; later calls reuse the same dialog.
            if (mLoadingDialog == null) {
                mLoadingDialog = createLoadingDialog();
            }
            mLoadingDialog.show();
        }
    }

    public void onError() {

    }

    @Override
    public void onFinish() {
        if (showLoadingDialog()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }

    public boolean showLoadingDialog() {
        return false;
    }

    public Dialog createLoadingDialog() {
        return null;
    }

    public abstract void onSuccess(int code, String msg, String[] info);
}
