/*
 * Fills one view field and one debounced click from a root view and remembers the clicked view;
 * unbind nulls the field and detaches the click so the layout no longer reaches the activity.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds ChoosePaperActivity's paper grid and routes btn_submit to submit(); unbind clears them.
 */
public class ChoosePaperActivity_ViewBinding implements Unbinder {
  private ChoosePaperActivity target;

  private View viewBtnSubmit;

  public ChoosePaperActivity_ViewBinding(ChoosePaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePaperActivity_ViewBinding(final ChoosePaperActivity target, View source) {
    this.target = target;

    View view;
    // The layout id recycler and the field recycleView are spelled differently; each must match
    // its own side.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind stop at the null check above.
    this.target = null;

    target.recycleView = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
