package com.shehuan.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for NiceDialog's BaseNiceDialog (com.shehuan.nicedialog, not served by the registry): a
 * DialogFragment that inflates intLayoutId(), hands its views to convertView, and shows full width,
 * centred, on a dimmed background.
 */
public abstract class BaseNiceDialog extends DialogFragment {

    private boolean outCancel = true;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @LayoutRes int layoutId = intLayoutId();
        View view = inflater.inflate(layoutId, container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Dim amount, centred gravity and full width are fixed here, whereas NiceDialog's own
            // class lets callers change them through its setters.
            lp.dimAmount = 0.5f;
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCancelable(outCancel);
    }

    /** false 时点外部和返回键都不能关闭 */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis())).commitAllowingStateLoss();
        return this;
    }
}
