/*
 * Wires an ElfTaskDayPopup to its inflated view. The constructor looks up each required view by
 * id, stores it in the popup's fields and attaches debounced click listeners, and unbind() undoes
 * all of it. Taps on iv_elf and menu_go both go to nextStep(), while tv_jump and jump both go to
 * jump(). A missing id or a view of the wrong type makes the Butterknife lookup throw during
 * construction, and the error names the field or method.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView;

public class ElfTaskDayPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private ElfTaskDayPopup target;

  /**
   * Each view that gets a listener is kept in its own field here, because unbind() clears the
   * popup's fields before it removes the listeners.
   */
  private View ivElfView;

  private View menuGoView;

  private View tvJumpView;

  /**
   * The jump view has no field on the popup, so this reference is the only way unbind() can reach
   * it to remove its listener.
   */
  private View jumpView;

  public ElfTaskDayPopup_ViewBinding(final ElfTaskDayPopup target, View source) {
    this.target = target;

    View view;
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewRect = Utils.findRequiredView(source, R.id.view_rect, "field 'viewRect'");
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_elf, "field 'ivElf' and method 'nextStep'");
    target.ivElf = Utils.castView(view, R.id.iv_elf, "field 'ivElf'", ImageView.class);
    ivElfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_go, "field 'menuGo' and method 'nextStep'");
    target.menuGo = Utils.castView(view, R.id.menu_go, "field 'menuGo'", ElfCpPopMenuView.class);
    menuGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'jump'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jump, "method 'jump'");
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
  }

  @Override
  public void unbind() {
    ElfTaskDayPopup target = this.target;
    // A second unbind() throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.viewRect = null;
    target.tvStep = null;
    target.ivElf = null;
    target.menuGo = null;
    target.tvJump = null;
    target.content = null;

    // Removing the listeners means the views no longer hold the anonymous listener classes, which
    // capture the popup.
    ivElfView.setOnClickListener(null);
    ivElfView = null;
    menuGoView.setOnClickListener(null);
    menuGoView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
