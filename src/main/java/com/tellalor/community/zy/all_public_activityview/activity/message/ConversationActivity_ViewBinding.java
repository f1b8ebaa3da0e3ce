/*
 * Binds ConversationActivity's title, sendTest and back-button fields from the given root, or by
 * default from the window's decor view, and throws on a missing id or a wrong type. unbind nulls
 * the three fields and throws if called again. No click listeners are set here; the activity wires
 * its back button itself.
 */
package com.tellalor.community.zy.all_public_activityview.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalor.community.zy.all_public_activityview.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.sendTest = Utils.findRequiredViewAsType(source, R.id.sendTest, "field 'sendTest'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.sendTest = null;
    target.btn_back = null;
  }
}
