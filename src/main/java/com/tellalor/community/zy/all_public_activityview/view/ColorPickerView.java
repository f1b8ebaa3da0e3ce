/*
 * Draws a horizontal strip of equal cells, one per COLORS entry. When the finger lifts, it maps
 * the touch x position to a cell and reports that cell's colour to the listener.
 */
package com.tellalor.community.zy.all_public_activityview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 文字颜色选择条：几种颜色从左到右等宽排开，点哪一格就把那格的颜色交给监听。
 */
public class ColorPickerView extends View {

    private static final int[] COLORS = {Color.BLACK, Color.RED, 0xffff8800, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, 0xff9933cc, Color.GRAY};

    private final Paint paint = new Paint();
    private OnColorPickerChangeListener onColorPickerChangeListener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.onColorPickerChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 900 px wide view with 9 colours gets 100 px cells, so cell 3 covers x 300 to
        // 400.
        float cell = (float) getWidth() / COLORS.length;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(i * cell, 0, (i + 1) * cell, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The width check avoids dividing by zero before layout.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // Example: at width 900, a lift at x 450 gives 450*9/900 = 4, the fifth colour. The
            // clamp below keeps a lift outside the view, at x below 0 or at 900 and beyond, on the
            // first or last cell.
            int i = (int) (event.getX() * COLORS.length / getWidth());
            i = Math.max(0, Math.min(COLORS.length - 1, i));
            if (onColorPickerChangeListener != null) {
                onColorPickerChangeListener.onColorChanged(this, COLORS[i]);
            }
            performClick();
        }
        // Returning true for every event, ACTION_DOWN included, is what makes Android keep
        // delivering the gesture until ACTION_UP.
        return true;
    }

    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView picker, int color);
    }
}
