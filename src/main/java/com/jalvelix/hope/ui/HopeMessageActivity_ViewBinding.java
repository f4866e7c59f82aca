/*
 * Links HopeMessageActivity's @BindView fields to their views in the ButterKnife way. The
 * constructor looks up each required view by id in a source view and assigns it to the activity's
 * fields, and unbind sets those fields to null.
 */
package com.jalvelix.hope.ui;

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

  public HopeMessageActivity_ViewBinding(HopeMessageActivity target) {
    // When no source view is given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HopeMessageActivity_ViewBinding(HopeMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if an id is missing or has the wrong
    // type.
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ivNotMessage = Utils.findRequiredViewAsType(source, R.id.iv_not_message, "field 'ivNotMessage'", CircleImageView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvNotMessage = Utils.findRequiredViewAsType(source, R.id.tv_not_message, "field 'tvNotMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HopeMessageActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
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
