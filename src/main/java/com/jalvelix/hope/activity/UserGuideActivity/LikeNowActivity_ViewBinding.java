/*
 * Binds LikeNowActivity's greeting, job printer and two buttons to their layout views. Taps on
 * either button go to next(View), which receives the tapped view so it can tell like from boring
 * by its id. Both buttons are held here so unbind can drop their listeners; unbind also nulls the
 * four fields on the activity and throws if called twice.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

  private View view2131362048;

  private View view2131362037;

  @UiThread
  public LikeNowActivity_ViewBinding(LikeNowActivity target) {
    // The decor view is the lookup root, so binding has to come after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeNowActivity_ViewBinding(final LikeNowActivity target, View source) {
    this.target = target;

    View view;
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    target.ptJob = Utils.findRequiredViewAsType(source, R.id.pt_job, "field 'ptJob'", PrinterTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'next'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", Button.class);
    view2131362048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped button itself, which next compares against R.id.btn_like.
        target.next(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_boring, "field 'btnBoring' and method 'next'");
    target.btnBoring = Utils.castView(view, R.id.btn_boring, "field 'btnBoring'", Button.class);
    view2131362037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeNowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMessage = null;
    target.ptJob = null;
    target.btnLike = null;
    target.btnBoring = null;

    // Removing the listeners releases the activity captured by the anonymous listeners.
    view2131362048.setOnClickListener(null);
    view2131362048 = null;
    view2131362037.setOnClickListener(null);
    view2131362037 = null;
  }
}
