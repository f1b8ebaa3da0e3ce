/*
 * A read-only rating bar with five stars in half-star steps, using the platform's small rating bar
 * style.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 只用来显示的星级（5 颗星，不能点）
 */
public class NewsRatingBar extends AppCompatRatingBar {

    public NewsRatingBar(Context context) {
        this(context, null);
    }

    public NewsRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        // A step of 0.5 rounds any rating given to setStar to the nearest half star: 3.7 shows as
        // 3.5 and 3.8 shows as 4.
        setStepSize(0.5f);
        setIsIndicator(true);
    }

    /**
     * 显示几颗星
     */
    public void setStar(float star) {
        setRating(star);
    }
}
