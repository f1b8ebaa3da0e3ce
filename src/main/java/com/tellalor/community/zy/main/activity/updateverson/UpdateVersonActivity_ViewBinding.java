/*
 * Wires the update activity's view fields to the inflated layout and routes taps on the upgrade
 * and skip buttons to onViewClicked. The constructor looks up each required view by id and assigns
 * it to the target's field. It also keeps the two clickable views so that unbind can detach their
 * listeners and clear every field it set.
 */
package com.tellalor.community.zy.main.activity.updateverson;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.main.R;

public class UpdateVersonActivity_ViewBinding implements Unbinder {
    private UpdateVersonActivity target;

    private View shengjiTvView;
    private View hulueTvView;

    public UpdateVersonActivity_ViewBinding(UpdateVersonActivity target) {
        // Using the window's decor view as the root lets every lookup search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateVersonActivity_ViewBinding(final UpdateVersonActivity target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing or the view has another type; the quoted
        // string names the field in that error.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.messgaetv = Utils.findRequiredViewAsType(source, R.id.messgaetv, "field 'messgaetv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.shengjiTv, "field 'shengjiTv' and method 'onViewClicked'");
        target.shengjiTv = Utils.castView(view, R.id.shengjiTv, "field 'shengjiTv'", TextView.class);
        shengjiTvView = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, which keeps a double tap from starting two downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.updatePB, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.hulueTv, "field 'hulueTv' and method 'onViewClicked'");
        target.hulueTv = Utils.castView(view, R.id.hulueTv, "field 'hulueTv'", TextView.class);
        hulueTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.fennumnTv = Utils.findRequiredViewAsType(source, R.id.fennumnTv, "field 'fennumnTv'", TextView.class);
        target.parLay = Utils.findRequiredViewAsType(source, R.id.parLay, "field 'parLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UpdateVersonActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.messgaetv = null;
        target.shengjiTv = null;
        target.progressBar = null;
        target.hulueTv = null;
        target.fennumnTv = null;
        target.parLay = null;

        // The stored view references exist so the listeners can be removed here, after the
        // target's fields have already been cleared.
        shengjiTvView.setOnClickListener(null);
        shengjiTvView = null;
        hulueTvView.setOnClickListener(null);
        hulueTvView = null;
    }
}
