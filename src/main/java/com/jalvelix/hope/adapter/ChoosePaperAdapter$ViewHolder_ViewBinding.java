/*
 * Connects a ChoosePaperAdapter.ViewHolder to its item view by looking up the check mark, the
 * paper image and the default label by id and storing them in the holder's fields; unbind sets
 * those fields back to null.
 */
package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChoosePaperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePaperAdapter.ViewHolder target;

  @UiThread
  public ChoosePaperAdapter$ViewHolder_ViewBinding(ChoosePaperAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    target.ivPaper = Utils.findRequiredViewAsType(source, R.id.iv_paper, "field 'ivPaper'", ImageView.class);
    // The field named tvAddress is bound to the tv_default view.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePaperAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChecked = null;
    target.ivPaper = null;
    target.tvAddress = null;
  }
}
