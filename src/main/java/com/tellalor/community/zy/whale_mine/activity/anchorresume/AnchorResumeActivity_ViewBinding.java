/*
 * Binds AnchorResumeActivity's annotated view fields by looking up each id under a root view. It
 * also wires clicks on m22 and btn_back to onViewClicked. unbind reverses this once: it nulls
 * every bound field and removes both click listeners.
 */
package com.tellalor.community.zy.whale_mine.activity.anchorresume;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class AnchorResumeActivity_ViewBinding implements Unbinder {
    private AnchorResumeActivity target;

    private View m22View;
    private View btnBackView;

    public AnchorResumeActivity_ViewBinding(AnchorResumeActivity target) {
        // Uses the activity window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public AnchorResumeActivity_ViewBinding(final AnchorResumeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not of the stated type. The quoted string
        // names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.messageNum = Utils.findRequiredViewAsType(source, R.id.messageNum, "field 'messageNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m22, "field 'm22' and method 'onViewClicked'");
        target.m22 = Utils.castView(view, R.id.m22, "field 'm22'", RelativeLayout.class);
        // Kept so unbind can later detach this view's click listener.
        m22View = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.numLay = Utils.findRequiredViewAsType(source, R.id.numLay, "field 'numLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lookNumtv = Utils.findRequiredViewAsType(source, R.id.lookNumtv,
                "field 'lookNumtv'", TextView.class);
        target.resuRecyclerView = Utils.findRequiredViewAsType(source, R.id.resuRecyclerView,
                "field 'resuRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AnchorResumeActivity target = this.target;
        // A second unbind fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.messageNum = null;
        target.m22 = null;
        target.numLay = null;
        target.btnBack = null;
        target.lookNumtv = null;
        target.resuRecyclerView = null;

        m22View.setOnClickListener(null);
        m22View = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
