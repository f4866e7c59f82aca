/*
 * Connects a CapsuleActivity to its layout: looks up each view by id, stores it in the matching
 * activity field, and attaches click handlers to three views that call the activity's change,
 * showMenu and ShowType methods. Each lookup fails at once if the view is missing or has the wrong
 * type, so the layout must contain every id used here. unbind reverses this, nulling the fields
 * and detaching the listeners; it can run only once.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyViewPager;

public class CapsuleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CapsuleActivity target;

  /**
   * Kept only so unbind can detach the click listener from each clickable view.
   */
  private View rlTitleView;
  private View menuAddView;
  private View llMenuTypeView;

  public CapsuleActivity_ViewBinding(CapsuleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CapsuleActivity_ViewBinding(final CapsuleActivity target, View source) {
    this.target = target;

    target.TvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'TvOpen'", TextView.class);
    target.tvNotOpen = Utils.findRequiredViewAsType(source, R.id.tv_not_open, "field 'tvNotOpen'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    target.labelOpen = Utils.findRequiredViewAsType(source, R.id.label_open, "field 'labelOpen'", TextView.class);
    target.labelSeal = Utils.findRequiredViewAsType(source, R.id.label_seal, "field 'labelSeal'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvMenuType = Utils.findRequiredViewAsType(source, R.id.tv_menu_type, "field 'tvMenuType'", TextView.class);
    target.ivMenuType = Utils.findRequiredViewAsType(source, R.id.iv_menu_type, "field 'ivMenuType'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'change'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    rlTitleView = view;
    // The debouncing listener drops a click that comes right after another, so change is not
    // triggered twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, unlike the other two handlers, which take no
        // argument.
        target.change(p0);
      }
    });
    target.titleSelect = Utils.findRequiredView(source, R.id.title_select, "field 'titleSelect'");
    target.ivSeal = Utils.findRequiredViewAsType(source, R.id.iv_seal, "field 'ivSeal'", ImageView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.viewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    // menu_add and ll_menu_type only get click handlers; no activity field keeps them.
    view = Utils.findRequiredView(source, R.id.menu_add, "method 'showMenu'");
    menuAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_type, "method 'ShowType'");
    llMenuTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowType();
      }
    });
  }

  @Override
  public void unbind() {
    CapsuleActivity target = this.target;
    // A second unbind throws rather than failing silently on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvOpen = null;
    target.tvNotOpen = null;
    target.viewPager = null;
    target.labelOpen = null;
    target.labelSeal = null;
    target.drawerLayout = null;
    target.llRight = null;
    target.tvMenuType = null;
    target.ivMenuType = null;
    target.rlTitle = null;
    target.titleSelect = null;
    target.ivSeal = null;
    target.ivOpen = null;
    target.viewMask = null;
    target.bgImage = null;

    // Detaching the listeners drops their reference to the activity before the view references are
    // cleared.
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
    menuAddView.setOnClickListener(null);
    menuAddView = null;
    llMenuTypeView.setOnClickListener(null);
    llMenuTypeView = null;
  }
}
