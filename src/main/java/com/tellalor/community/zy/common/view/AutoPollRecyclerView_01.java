/*
 * Scrolls this RecyclerView without stopping by reposting one Runnable to the view's own message
 * queue every 16 ms while the running flag is set. start() clears any pending post before it posts
 * again, so only one chain of callbacks is live at a time. stop() and detaching from the window
 * both drop the flag and remove the pending callback, which ends the chain.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 自动向上滚动的列表（跑马灯式），start() 开始滚动，离开窗口时停止
 */
public class AutoPollRecyclerView_01 extends RecyclerView {

    /**
     * 每次滚动的间隔
     */
    private static final long TIME_AUTO_POLL = 16;
    /**
     * One instance is created per view and reused for every post, so removeCallbacks can find the
     * pending one and cancel it.
     */
    private final AutoPollTask autoPollTask;
    private boolean running;

    public AutoPollRecyclerView_01(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView_01(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    /**
     * 每隔 TIME_AUTO_POLL 向上滚 2 像素
     */
    static class AutoPollTask implements Runnable {
        /**
         * Holds the view weakly, so a queued task does not by itself keep a detached view alive.
         */
        private final WeakReference<AutoPollRecyclerView_01> mReference;

        AutoPollTask(AutoPollRecyclerView_01 reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView_01 recyclerView = mReference.get();
            // Checking running here also ends the loop if a post was already queued when stop()
            // ran.
            if (recyclerView != null && recyclerView.running) {
                // Moves 2 px on each axis per tick, about 125 px per second at a 16 ms delay. Only
                // the axis the layout manager can scroll actually moves.
                recyclerView.scrollBy(2, 2);
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    /**
     * 开始滚动（已在滚动时重新开始）
     */
    public void start() {
        if (running) {
            // Removing the old callback first keeps two chains from running at once, which would
            // double the speed.
            stop();
        }
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the view has left the window, start() must be called again to resume scrolling.
        stop();
    }
}
