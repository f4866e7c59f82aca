/*
 * Connects BeautifulActivity's annotated fields and its see-button click to views found in the
 * activity's layout, and undoes this on unbind. The one-argument constructor searches the window's
 * decor view. Each lookup throws an exception naming the field when the id is missing or the view
 * has the wrong type.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class BeautifulActivity_ViewBinding implements Unbinder {
  private BeautifulActivity target;

  /**
   * Held so unbind can detach the click listener from the see button.
   */
  private View view2131429097;

  public BeautifulActivity_ViewBinding(BeautifulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeautifulActivity_ViewBinding(final BeautifulActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see, "method 'goInfo'");
    view2131429097 = view;
    // The debouncing listener drops a click that follows too quickly after one it just handled, so
    // a double tap does not open the detail page twice.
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
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released; the activity must not use them after this.
    target.recyclerView = null;
    target.ivImage = null;
    target.tvAddress = null;
    target.tvInfo = null;
    target.tvDistance = null;

    view2131429097.setOnClickListener(null);
    view2131429097 = null;
  }
}
