/*
 * Looks up the list and text view of a SignatoryFragment by id in its inflated layout, throwing if
 * either is missing or of the wrong type; unbind nulls both fields again.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalor.community.zy.main.R;

public class SignatoryFragment_ViewBinding implements Unbinder {
  private SignatoryFragment target;

  public SignatoryFragment_ViewBinding(SignatoryFragment target, View source) {
    this.target = target;

    target.lowRecyView = Utils.findRequiredViewAsType(source, R.id.lowRecyView, "field 'lowRecyView'", RecyclerView.class);
    target.signatorTv = Utils.findRequiredViewAsType(source, R.id.signatorTv, "field 'signatorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SignatoryFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lowRecyView = null;
    target.signatorTv = null;
  }
}
