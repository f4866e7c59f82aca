/*
 * Wires LikeNowActivity's views and routes both answer buttons to next(View), passing the clicked
 * view so the activity can tell which one was tapped. unbind clears the fields, removes the
 * listeners from the kept button views and throws if called twice.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class LikeNowActivity_ViewBinding implements Unbinder {
  private LikeNowActivity target;

  private View btnLikeClickTarget;

  private View btnBoringClickTarget;

  public LikeNowActivity_ViewBinding(LikeNowActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LikeNowActivity_ViewBinding(final LikeNowActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name when the id is absent or the view has another type.
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    target.ptJob = Utils.findRequiredViewAsType(source, R.id.pt_job, "field 'ptJob'", PrinterTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'next'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", Button.class);
    btnLikeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button, which next compares against R.id.btn_like to choose the
        // answer.
        target.next(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_boring, "field 'btnBoring' and method 'next'");
    target.btnBoring = Utils.castView(view, R.id.btn_boring, "field 'btnBoring'", Button.class);
    btnBoringClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LikeNowActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMessage = null;
    target.ptJob = null;
    target.btnLike = null;
    target.btnBoring = null;

    // Removing the listeners drops the buttons' references to the listeners that call into the
    // activity.
    btnLikeClickTarget.setOnClickListener(null);
    btnLikeClickTarget = null;
    btnBoringClickTarget.setOnClickListener(null);
    btnBoringClickTarget = null;
  }
}
