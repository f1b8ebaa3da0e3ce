/*
 * Clips the image's drawing to a rounded rectangle with a fixed 6 dp corner radius. The path is
 * rebuilt from the current size on every draw, so it follows any resize.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellalor.community.zy.common.view.enjio.DpUtil;

/**
 * 圆角图片
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * 圆角半径
     */
    private float mRadius;
    /**
     * The path and rect are kept as fields and reset on each draw, so onDraw creates no new
     * objects.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = DpUtil.dp2px(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // save and restore limit the clip to the image drawing only, leaving the canvas as it was
        // for whatever draws afterwards.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
