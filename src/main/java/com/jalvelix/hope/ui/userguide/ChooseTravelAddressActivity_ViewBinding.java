/*
 * Fills ChooseTravelAddressActivity's guide message, spot list and switch views, and makes
 * ll_choose call change. ll_choose is looked up once, cast to LinearLayout for the field and kept
 * in llChooseView. unbind nulls the five fields first, then uses that kept view to remove the
 * listener. unbind may run only once; a second call throws.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;

/**
 * Butter Knife binding. Fills the elf message, the spot grid and the switch views, and routes
 * ll_choose to change(); unbind clears them.
 */
public class ChooseTravelAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private ChooseTravelAddressActivity target;

  /**
   * The only clickable view, held here so its listener can be detached after target.llChoose is
   * nulled.
   */
  private View llChooseView;

  /**
   * Uses the window's decor view as root, so the content must already be set.
   */
  public ChooseTravelAddressActivity_ViewBinding(ChooseTravelAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTravelAddressActivity_ViewBinding(final ChooseTravelAddressActivity target, View source) {
    this.target = target;

    View view;
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", ELfGuideMessageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'change'");
    // castView throws if the view under ll_choose is not a LinearLayout.
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    llChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    // Bound after the listener; as all lookups are required, order only decides which missing id
    // throws first.
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseTravelAddressActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightMessage = null;
    target.recycler = null;
    target.tvChoose = null;
    target.llChoose = null;
    target.ivChoose = null;

    // Removes the listener so the cleared activity is no longer called on a tap.
    llChooseView.setOnClickListener(null);
    llChooseView = null;
  }
}
