/*
 * Connects MainActivity to its layout by filling twelve view fields and wiring five debounced
 * clicks. The four tab views all call Checkedbar with the clicked view, so one method can tell
 * which tab was pressed; rl_create calls create. unbind nulls every field, removes the five
 * listeners and refuses a second call. Every lookup is required, so a missing id throws while
 * binding.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View oneYearClickView;

  private View homeClickView;

  private View accompanyClickView;

  private View discoverClickView;

  private View createClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // First of the four tab views. Each is bound as a TextView field and also kept as a click
    // view.
    view = Utils.findRequiredView(source, R.id.iv_oneYear, "field 'ivOneYear' and method 'Checkedbar'");
    target.ivOneYear = Utils.castView(view, R.id.iv_oneYear, "field 'ivOneYear'", TextView.class);
    oneYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which is how Checkedbar distinguishes the four tabs
        // sharing it.
        target.Checkedbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'home' and method 'Checkedbar'");
    target.home = Utils.castView(view, R.id.iv_home, "field 'home'", TextView.class);
    homeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checkedbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_accompany, "field 'ivAccompany' and method 'Checkedbar'");
    target.ivAccompany = Utils.castView(view, R.id.iv_accompany, "field 'ivAccompany'", TextView.class);
    accompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checkedbar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_discover, "field 'discover' and method 'Checkedbar'");
    target.discover = Utils.castView(view, R.id.iv_discover, "field 'discover'", TextView.class);
    discoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checkedbar(p0);
      }
    });
    // From here, views are bound as fields only, with no click handling attached.
    target.me = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'me'", ImageView.class);
    target.rlMe = Utils.findRequiredViewAsType(source, R.id.rl_me, "field 'rlMe'", RelativeLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // Bound as a plain View with no type cast, so any view type at me_message is accepted.
    target.meMessage = Utils.findRequiredView(source, R.id.me_message, "field 'meMessage'");
    target.history = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'history'", ImageView.class);
    target.viewLeft = Utils.findRequiredViewAsType(source, R.id.view_left, "field 'viewLeft'", NestedScrollView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // rl_create has a click handler but no field, so only the listener holder keeps it.
    view = Utils.findRequiredView(source, R.id.rl_create, "method 'create'");
    createClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the binding itself is marked cleared.
    MainActivity target = this.target;
    // The binding can only be undone once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOneYear = null;
    target.home = null;
    target.ivAccompany = null;
    target.discover = null;
    target.me = null;
    target.rlMe = null;
    target.ivAdd = null;
    target.meMessage = null;
    target.history = null;
    target.viewLeft = null;
    target.llRight = null;
    target.drawerLayout = null;

    // Removing each listener drops the debounced handlers, and with them their captured reference
    // to the activity.
    oneYearClickView.setOnClickListener(null);
    oneYearClickView = null;
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    accompanyClickView.setOnClickListener(null);
    accompanyClickView = null;
    discoverClickView.setOnClickListener(null);
    discoverClickView = null;
    createClickView.setOnClickListener(null);
    createClickView = null;
  }
}
