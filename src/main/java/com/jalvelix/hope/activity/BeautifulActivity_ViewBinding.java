/*
 * Binds BeautifulActivity's list, header image and text views to its fields and forwards taps on
 * the header container to goInfo. The constructors look the views up once; unbind clears those
 * fields and removes the click listener, and it may run only once.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class BeautifulActivity_ViewBinding implements Unbinder {
  private BeautifulActivity target;

  /**
   * The header container has no field in the activity, so this reference is the only way unbind
   * can detach its listener.
   */
  private View llHeadView;

  @UiThread
  public BeautifulActivity_ViewBinding(BeautifulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautifulActivity_ViewBinding(final BeautifulActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Found only to attach the click handler; missing the id throws at bind time.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'goInfo'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautifulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivImage = null;
    target.tvAddress = null;
    target.tvInfo = null;
    target.tvDistance = null;

    // Detaching the listener stops the anonymous handler from keeping the activity reachable
    // through the view.
    llHeadView.setOnClickListener(null);
    llHeadView = null;
  }
}
