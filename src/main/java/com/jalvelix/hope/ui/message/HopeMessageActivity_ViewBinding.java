/*
 * Binds HopeMessageActivity's views and its read-all click handler, then undoes both on unbind.
 * The constructor looks up each view by id under a root view and writes it into the activity's
 * fields; unbind clears those fields and the listener, and may run only once.
 */
package com.jalvelix.hope.ui.message;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeMessageActivity_ViewBinding implements Unbinder {
  private HopeMessageActivity target;

  private View viewMenuReadAll;

  public HopeMessageActivity_ViewBinding(HopeMessageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public HopeMessageActivity_ViewBinding(final HopeMessageActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another type, naming the
    // field in the message.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ivNotMessage = Utils.findRequiredViewAsType(source, R.id.iv_not_message, "field 'ivNotMessage'", CircleImageView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvNotMessage = Utils.findRequiredViewAsType(source, R.id.tv_not_message, "field 'tvNotMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.bottomContent = Utils.findRequiredView(source, R.id.bottom_content, "field 'bottomContent'");
    View view = Utils.findRequiredView(source, R.id.menu_read_all, "method 'readAll'");
    viewMenuReadAll = view;
    // The debouncing listener drops rapid repeat taps before it calls readAll.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readAll();
      }
    });
  }

  @Override
  public void unbind() {
    HopeMessageActivity target = this.target;
    // A second unbind fails here instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.name = null;
    target.tvJob = null;
    target.ivNotMessage = null;
    target.tvMessageCount = null;
    target.tvNotMessage = null;
    target.progressBar = null;
    target.titleBar = null;
    target.bottomContent = null;

    // Removing the listener drops the reference from the view back to the activity.
    viewMenuReadAll.setOnClickListener(null);
    viewMenuReadAll = null;
  }
}
