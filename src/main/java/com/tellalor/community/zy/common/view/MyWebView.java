/*
 * Runs a JavaScript string in the page and returns its result synchronously by reaching through
 * WebView's private fields with reflection. On API 16 and above it follows mProvider, then
 * mWebViewCore, then mBrowserFrame. Below API 16 it starts from mWebViewCore held directly on
 * WebView. Both paths end by invoking the frame's stringByEvaluatingJavaScriptFromString, and any
 * missing field or method is logged and yields null.
 */
package com.tellalor.community.zy.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyWebView  extends WebView {
        public MyWebView(Context context) {
            super(context);
        }

        public MyWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MyWebView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }
        /**
         * The suppression covers the reflective access to non-public WebView members below.
         */
        @SuppressLint("PrivateApi")
        public String stringByEvaluatingJavaScriptFromString(String script) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                try {
                    Field WebViewClassic_mProvider;
                    WebViewClassic_mProvider = WebView.class.getDeclaredField("mProvider");
                    // setAccessible is needed at each hop because every field read here is private
                    // to its declaring class.
                    WebViewClassic_mProvider.setAccessible(true);
                    Object webviewclassic_obj = WebViewClassic_mProvider.get(this);

                    // getClass() is used instead of a fixed type so the lookup follows the runtime
                    // class of whichever provider object is installed.
                    Field mWebViewCore = webviewclassic_obj.getClass().getDeclaredField("mWebViewCore");
                    mWebViewCore.setAccessible(true);
                    Object mWebViewCore_obj = mWebViewCore.get(webviewclassic_obj);

                    Field mBrowserFrame = mWebViewCore_obj.getClass().getDeclaredField("mBrowserFrame");
                    mBrowserFrame.setAccessible(true);
                    Object mBrowserFrame_obj = mBrowserFrame.get(mWebViewCore_obj);

                    final Method stringByEvaluatingJavaScriptFromString = mBrowserFrame_obj.getClass().getDeclaredMethod("stringByEvaluatingJavaScriptFromString", String.class);
                    stringByEvaluatingJavaScriptFromString.setAccessible(true);
                    Object result = stringByEvaluatingJavaScriptFromString.invoke(mBrowserFrame_obj, script);
                    // String.valueOf turns a null result into the text "null", so callers receive
                    // null only when reflection throws.
                    return String.valueOf(result);
                } catch (Exception e) {
                    Log.e("!!!", "stringByEvaluatingJavaScriptFromString", e);
                }
                return null;
            } else {


                // Before API 16 the core object hangs directly off WebView, so this path has one
                // hop fewer than the one above.
                try {

                    Field[] fields = WebView.class.getDeclaredFields();
                    Field WebViewClassic_mProvider;
                    WebViewClassic_mProvider = WebView.class.getDeclaredField("mWebViewCore");
                    WebViewClassic_mProvider.setAccessible(true);
                    Object webviewclassic_obj = WebViewClassic_mProvider.get(this);

                    Field mWebViewCore = webviewclassic_obj.getClass().getDeclaredField("mBrowserFrame");
                    mWebViewCore.setAccessible(true);
                    Object mWebViewCore_obj = mWebViewCore.get(webviewclassic_obj);

                    // getMethod finds only public methods, unlike getDeclaredMethod above, and no
                    // setAccessible call is made on this path.
                    final Method stringByEvaluatingJavaScriptFromString = mWebViewCore_obj.getClass().getMethod("stringByEvaluatingJavaScriptFromString", String.class);
                    final Object result = stringByEvaluatingJavaScriptFromString.invoke(mWebViewCore_obj, script);
                    return String.valueOf(result);
                } catch (Exception e) {
                    Log.e("!!!", "stringByEvaluatingJavaScriptFromString", e);
                }
                return null;
            }

        }
}
