/*
 * Attaches a GestureDetector through the RecyclerView's OnTouchListener and calls the listener
 * when a single tap lands where no child lies. Calling this again replaces the touch listener, so
 * only the latest listener is active.
 */
package com.tellalor.community.zy.common.view;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 点击列表里没有条目的空白处时回调（条目自己的点击不受影响）；再次设置时替换前一个
 */
public class RecyclerMarginClickHelper {

    @SuppressLint("ClickableViewAccessibility")
    public static void setOnMarginClickListener(final RecyclerView recyclerView, final View.OnClickListener listener) {
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The down is claimed only on empty space. A touch that starts on an item returns
                // false here, so the RecyclerView and its items handle it as usual.
                return recyclerView.findChildViewUnder(e.getX(), e.getY()) == null;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (recyclerView.findChildViewUnder(e.getX(), e.getY()) == null) {
                    // The RecyclerView itself is passed as the clicked view.
                    listener.onClick(recyclerView);
                    return true;
                }
                return false;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector returns true, the RecyclerView's own onTouchEvent is skipped
                // for that event.
                return detector.onTouchEvent(event);
            }
        });
    }
}
