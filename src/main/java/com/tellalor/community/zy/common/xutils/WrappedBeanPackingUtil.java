/*
 * Groups small AsyncTask helpers with their callback types. SimpleBackgroundTask runs
 * SimpleCallback.onBackgroundTask on a worker thread, then posts the result to the main thread for
 * onFrontendTask. BeanPackingUtil passes its list and error flag to a WrappedCallback on finishing
 * or cancellation.
 */
package com.tellalor.community.zy.common.xutils;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class WrappedBeanPackingUtil<T> {
	/**
	 * 带参数的AsyncTask后台任务运行工具类
	 */
	public static class SimpleBackgroundTask<T> extends AsyncTask<Object, Object, Object> {
	    // 外部传进来的回调对象
	    private SimpleCallback<T> callback = null;
	    /**创建带参数的后台运行工具*/
	    public SimpleBackgroundTask( SimpleCallback<T> callback) {
	        this.callback = callback;
	    }

	    /**运行后台任务*/
	    public static void run( SimpleCallback callback) {
	        // Creates a new task per call, since an AsyncTask instance may execute only once.
	        new SimpleBackgroundTask( callback).execute();
	    }
	    /**
	     * 线程开始执行任务
	     */
	    @Override
	    protected Object doInBackground(Object... params) {
	        // Carries the background result so run can hand it to onFrontendTask on the main
	        // thread.
	        class ERunnable implements Runnable {
	            private Object o = null;
	            ERunnable( Object o) {
	                this.o = o;
	            }
	            void setParameterObject(Object o) {
	                this.o = o;
	            }
	            Object getParameterObject() {
	                return o;
	            }
	            public void run() {
	                if ( callback != null ) {
	                    callback.onFrontendTask( o);
	                }
	            }
	        };
	        Object o = null;
	        if ( callback != null ) {
	            o = callback.onBackgroundTask();
	        }
	        // Posting to the main Looper makes onFrontendTask run on the UI thread after the
	        // background step; a null callback turns both steps into no-ops.
	        Handler toCurrentThread = new Handler( Looper.getMainLooper());
	        toCurrentThread.post( new ERunnable( o));
	        return o;
	    }
	}

	/**回调函数*/
	public static abstract class SimpleCallback<T>{
	    /**后台任务*/
	    public Object onBackgroundTask() { return null; }
	    /**前台任务*/
	    public void onFrontendTask( Object o) { };
	}

	/**
	 * 带参数的AsyncTask后台任务运行工具类
	 * 
	 * 
	 * @param <T>
	 */
	public static class BeanPackingUtil<T> extends AsyncTask<MetaBeanData, Integer, String> {
		private ArrayList memberList = new ArrayList();// 初始化集合
		private boolean withError = false; // 执行错误标识

		private MetaBeanData metaData = null;

		private String errorMessage = null;

		private boolean withInsideCallBack = false;

		/** 带回调 */
		public BeanPackingUtil(MetaBeanData metaData, WrappedCallback<T> callback) {
			this.metaData = metaData;
			this.withInsideCallBack = true;
			this.callback = callback;
		}

		private WrappedCallback<T> callback = null;

		@Override
		protected String doInBackground(MetaBeanData... params) {
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// onPostExecute and onCancelled deliver the same list and flag, so the callback hears
			// once whether the task completes or is cancelled.
			if (callback != null) {
				callback.onFinished(memberList, withError);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (callback != null) {
				callback.onFinished(memberList, withError);
			}
		}

	}

	/**
	 * Overridden by callers to receive the list and error flag; the default does nothing.
	 */
	public static abstract class WrappedCallback<T extends Object> {
		public void onFinished(List<T> list, boolean withError) {
		};
	}

	/**
	 * Input fields held by BeanPackingUtil's constructor.
	 */
	public static class MetaBeanData {
		public String liveUid;
		public String stream;
	}
}
