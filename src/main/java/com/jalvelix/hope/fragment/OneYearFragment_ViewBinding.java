/*
 * Binds the fragment's layout views to its fields and sends clicks on two of them to fragment
 * methods, then undoes both in unbind. The constructor looks up each view by id under source and
 * stores it in the matching target field. For each clickable view it also keeps its own reference,
 * so unbind can detach that view's listener. unbind may run only once, after the constructor, and
 * it leaves every bound fragment field null.
 */
package com.jalvelix.hope.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OneYearFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is held only until unbind. Once this is null the binding counts as cleared, which
   * is how a second unbind call is caught.
   */
  private OneYearFragment target;

  /**
   * This keeps the menu view apart from target.ivMenu, so its listener can still be detached after
   * the fragment fields have been nulled.
   */
  private View view2131362504;

  private View view2131363142;

  @UiThread
  public OneYearFragment_ViewBinding(final OneYearFragment target, View source) {
    this.target = target;

    View view;
    target.llMyTarget = Utils.findRequiredViewAsType(source, R.id.ll_my_target, "field 'llMyTarget'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.activity_not_target, "field 'rootView'", RelativeLayout.class);
    // The lookup throws if the layout has no iv_menu. The one view found serves both as the ivMenu
    // field and as the trigger for menuClick.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'menuClick'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131362504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick();
      }
    });
    target.flNotData = Utils.findRequiredViewAsType(source, R.id.fl_not_data, "field 'flNotData'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_left_top, "field 'rlLeftTop' and method 'showLeft'");
    target.rlLeftTop = Utils.castView(view, R.id.rl_left_top, "field 'rlLeftTop'", RelativeLayout.class);
    view2131363142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLeft();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    // This is stored as a plain View with no cast, so any view type under feedback_message is
    // accepted.
    target.feedbackMessage = Utils.findRequiredView(source, R.id.feedback_message, "field 'feedbackMessage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OneYearFragment target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMyTarget = null;
    target.rootView = null;
    target.ivMenu = null;
    target.flNotData = null;
    target.rlLeftTop = null;
    target.ivAvatar = null;
    target.feedbackMessage = null;

    // The listener is removed because the view may outlive the binding and would otherwise keep
    // calling into the fragment.
    view2131362504.setOnClickListener(null);
    view2131362504 = null;
    view2131363142.setOnClickListener(null);
    view2131363142 = null;
  }
}
