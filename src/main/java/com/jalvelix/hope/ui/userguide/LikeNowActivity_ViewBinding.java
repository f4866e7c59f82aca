/*
 * Binds LikeNowActivity's message, job text and two buttons from its layout. Clicks on both
 * buttons go to next with the clicked view, so next can tell the buttons apart by id. unbind nulls
 * the bound fields and detaches both listeners.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class LikeNowActivity_ViewBinding implements Unbinder {
  private LikeNowActivity target;

  private View btnLikeView;

  private View btnBoringView;

  /**
   * Searches from the window's decor view, so the content layout must already be in place.
   */
  public LikeNowActivity_ViewBinding(LikeNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LikeNowActivity_ViewBinding(final LikeNowActivity target, View source) {
    this.target = target;

    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", ELfGuideMessageView.class);
    target.ptJob = Utils.findRequiredViewAsType(source, R.id.pt_job, "field 'ptJob'", PrinterTextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'next'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", Button.class);
    btnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because one method handles both buttons.
        target.next(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_boring, "field 'btnBoring' and method 'next'");
    target.btnBoring = Utils.castView(view, R.id.btn_boring, "field 'btnBoring'", Button.class);
    btnBoringView = view;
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
    // Throws on a second call, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMessage = null;
    target.ptJob = null;
    target.btnLike = null;
    target.btnBoring = null;

    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    btnBoringView.setOnClickListener(null);
    btnBoringView = null;
  }
}
