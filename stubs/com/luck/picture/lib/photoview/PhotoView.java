package com.luck.picture.lib.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PictureSelector 2.x's PhotoView (com.luck.picture.lib, not served in this package
 * by the registry): a plain ImageView, without pinch zoom.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * There is only a Context constructor, so inflating this view from layout XML fails, unlike
     * with the library's PhotoView.
     */
    public PhotoView(Context context) {
        super(context);
    }
}
