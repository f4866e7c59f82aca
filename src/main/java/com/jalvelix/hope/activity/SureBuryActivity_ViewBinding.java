/*
 * Connects SureBuryActivity's annotated fields to the views in its layout, and makes four views
 * forward clicks to SureBury, bury, clean and setTime. Each lookup is required, so a view missing
 * from the layout fails at bind time with a message naming the field or method. Click listeners
 * are debouncing, so a quick second tap does not run the same handler twice. unbind undoes all of
 * it and can run only once.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HKSZTEditTextView;

public class SureBuryActivity_ViewBinding implements Unbinder {
  private SureBuryActivity target;

  /**
   * The click-bearing views are kept so unbind can detach their listeners. bury, clean and setTime
   * have no matching activity field.
   */
  private View rlCreateBottomView;

  private View llSureView;

  private View tvCleanView;

  private View llTimeView;

  @UiThread
  public SureBuryActivity_ViewBinding(SureBuryActivity target) {
    // Binds against the window's decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureBuryActivity_ViewBinding(final SureBuryActivity target, View source) {
    this.target = target;

    View view;
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", HKSZTEditTextView.class);
    target.isResponse = Utils.findRequiredViewAsType(source, R.id.is_response, "field 'isResponse'", TextView.class);
    target.tvBuryTime = Utils.findRequiredViewAsType(source, R.id.tv_bury_time, "field 'tvBuryTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    // One lookup serves both the rlCreateBottom field and its click method. The description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.rl_create_bottom, "field 'rlCreateBottom' and method 'SureBury'");
    target.rlCreateBottom = Utils.castView(view, R.id.rl_create_bottom, "field 'rlCreateBottom'", RelativeLayout.class);
    rlCreateBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SureBury();
      }
    });
    target.activitySureBury = Utils.findRequiredViewAsType(source, R.id.activity_sure_bury, "field 'activitySureBury'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sure, "method 'bury'");
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bury();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'clean'");
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clean();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'setTime'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SureBuryActivity target = this.target;
    // A second unbind throws instead of clearing the already cleared references again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the listeners' captured target the only remaining reference, and
    // removing those listeners below drops it.
    this.target = null;

    target.tvBottom = null;
    target.etContent = null;
    target.isResponse = null;
    target.tvBuryTime = null;
    target.tvNumber = null;
    target.tvCount = null;
    target.tvTime = null;
    target.ivPhoto = null;
    target.llCenter = null;
    target.rlCreateBottom = null;
    target.activitySureBury = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    rlCreateBottomView.setOnClickListener(null);
    rlCreateBottomView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
