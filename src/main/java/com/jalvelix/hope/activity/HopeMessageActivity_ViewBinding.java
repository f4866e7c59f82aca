/*
 * Binds the message screen's views into a HopeMessageActivity and clears them again later. Each
 * constructor looks up seven required views by id and stores them in the activity's fields. unbind
 * nulls the same fields and drops its own reference to the activity, so calling it a second time
 * throws.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeMessageActivity_ViewBinding implements Unbinder {
  private HopeMessageActivity target;

  @UiThread
  public HopeMessageActivity_ViewBinding(HopeMessageActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopeMessageActivity_ViewBinding(HopeMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name is only used in that error message.
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ivNotMessage = Utils.findRequiredViewAsType(source, R.id.iv_not_message, "field 'ivNotMessage'", CircleImageView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvNotMessage = Utils.findRequiredViewAsType(source, R.id.tv_not_message, "field 'tvNotMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeMessageActivity target = this.target;
    // The stored target also serves as the bound flag: once it is nulled below, any later unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCenter = null;
    target.name = null;
    target.tvJob = null;
    target.ivNotMessage = null;
    target.tvMessageCount = null;
    target.tvNotMessage = null;
    target.progressBar = null;
  }
}
