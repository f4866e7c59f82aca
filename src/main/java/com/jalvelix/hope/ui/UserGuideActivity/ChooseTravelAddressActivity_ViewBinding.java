/*
 * Binds the activity's view fields to views looked up by id under a root view and wires the
 * ll_choose view's clicks to change() through a debouncing listener. unbind clears those fields
 * and the listener and can run only once.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class ChooseTravelAddressActivity_ViewBinding implements Unbinder {
  private ChooseTravelAddressActivity target;

  private View llChooseClickView;

  public ChooseTravelAddressActivity_ViewBinding(ChooseTravelAddressActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTravelAddressActivity_ViewBinding(final ChooseTravelAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
    // One lookup serves both the llChoose field and the click target, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'change'");
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    llChooseClickView = view;
    // Clicks go through DebouncingOnClickListener before reaching change().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTravelAddressActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ivChoose = null;
    target.tvChoose = null;
    target.rightMessage = null;
    target.llChoose = null;

    // Dropping the listener releases its captured reference to the activity.
    llChooseClickView.setOnClickListener(null);
    llChooseClickView = null;
  }
}
