/*
 * Connects ShareHopeActivity's annotated fields and click methods to the views of a layout. The
 * constructor looks up each required view by id, casts it and stores it in the target. It also
 * attaches debouncing click listeners that call lookHope, exit, setOpenStatus and Share, and keeps
 * each clicked view in a field. unbind may run only once after construction: it nulls the target's
 * view fields, detaches the four listeners and drops every reference.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ShareHopeActivity_ViewBinding implements Unbinder {
  private ShareHopeActivity target;

  /**
   * The four view fields keep each clickable view so unbind can remove its listener.
   */
  private View view2131427531;

  private View view2131428679;

  private View view2131429281;

  private View view2131427672;

  public ShareHopeActivity_ViewBinding(ShareHopeActivity target) {
    // Searches the activity window's decor view, so every id in its content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShareHopeActivity_ViewBinding(final ShareHopeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups raise an error naming the described field when the id is absent from the
    // source view.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivHopeIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_hope_is_open, "field 'ivHopeIsOpen'", ImageView.class);
    target.bgSwitch = Utils.findRequiredViewAsType(source, R.id.bg_switch, "field 'bgSwitch'", ImageView.class);
    // look_hope_content is both a bound field and a click target, so it is looked up once, cast to
    // ImageView and then given its listener.
    view = Utils.findRequiredView(source, R.id.look_hope_content, "field 'lookHopeContent' and method 'lookHope'");
    target.lookHopeContent = Utils.castView(view, R.id.look_hope_content, "field 'lookHopeContent'", ImageView.class);
    view2131429281 = view;
    // The debouncing listener filters rapid repeat taps before calling the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookHope();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'exit'");
    view2131427531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open, "method 'setOpenStatus'");
    view2131428679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOpenStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'Share'");
    view2131427672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Share();
      }
    });
  }

  @Override
  public void unbind() {
    ShareHopeActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released even if the activity object stays
    // reachable.
    target.ivBackground = null;
    target.ivPhoto = null;
    target.tvLabel = null;
    target.tvTime = null;
    target.ivHopeIsOpen = null;
    target.bgSwitch = null;
    target.lookHopeContent = null;
    target.tvRemind = null;
    target.tvOpenTime = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    view2131429281.setOnClickListener(null);
    view2131429281 = null;
    view2131427531.setOnClickListener(null);
    view2131427531 = null;
    view2131428679.setOnClickListener(null);
    view2131428679 = null;
    view2131427672.setOnClickListener(null);
    view2131427672 = null;
  }
}
