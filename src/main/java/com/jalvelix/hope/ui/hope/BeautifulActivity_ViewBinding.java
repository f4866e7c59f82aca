/*
 * A view binder: the constructor looks up each required view under a root, writes it into the
 * activity's fields and keeps the clickable view so unbind can detach its listener; the
 * one-argument form uses the window's decor view as root.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds BeautifulActivity's list and header views and routes ll_info to goInfo(); unbind clears them.
 */
public class BeautifulActivity_ViewBinding implements Unbinder {
  private BeautifulActivity target;

  private View viewLlInfo;

  public BeautifulActivity_ViewBinding(BeautifulActivity target) {
    // The decor view only holds the layout after the content view is set, so binding earlier makes
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BeautifulActivity_ViewBinding(final BeautifulActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'goInfo'");
    viewLlInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInfo();
      }
    });
  }

  @Override
  public void unbind() {
    BeautifulActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivImage = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvInfo = null;

    // Removing the listener frees the anonymous class that captured the activity.
    viewLlInfo.setOnClickListener(null);
    viewLlInfo = null;
  }
}
