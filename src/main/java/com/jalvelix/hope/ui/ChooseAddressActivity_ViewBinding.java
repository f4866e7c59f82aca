/*
 * Connects ChooseAddressActivity's annotated fields and click methods to its layout. The
 * constructor finds each view by id and stores it in the activity. Clickable views also get a
 * debouncing listener that calls showAddress, intenSearch or create, and are kept in this object's
 * own fields. unbind() clears the activity fields and removes those listeners, and it may run only
 * once.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  private View viewEtUserAddress;
  private View viewRlSelfInput;
  private View viewTvShowAddress;
  private View viewTvSearch;
  private View viewRlCreateBottom;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    target.rlBaiduMap = Utils.findRequiredViewAsType(source, R.id.rl_baidu_map, "field 'rlBaiduMap'", RelativeLayout.class);
    target.recyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'recyclerAddress'", RecyclerView.class);
    target.ivShowAddress = Utils.findRequiredViewAsType(source, R.id.iv_show_address, "field 'ivShowAddress'", ImageView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.et_user_address, "field 'etUserAddress' and method 'showAddress'");
    target.etUserAddress = Utils.castView(view, R.id.et_user_address, "field 'etUserAddress'", TextView.class);
    viewEtUserAddress = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before forwarding the
    // clicked view to showAddress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddress(p0);
      }
    });
    target.ivShowSelfAddress = Utils.findRequiredViewAsType(source, R.id.iv_show_self_address, "field 'ivShowSelfAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_self_input, "field 'rlSelfInput' and method 'showAddress'");
    target.rlSelfInput = Utils.castView(view, R.id.rl_self_input, "field 'rlSelfInput'", RelativeLayout.class);
    viewRlSelfInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_address, "field 'tvShowAddress' and method 'showAddress'");
    target.tvShowAddress = Utils.castView(view, R.id.tv_show_address, "field 'tvShowAddress'", TextView.class);
    viewTvShowAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddress(p0);
      }
    });
    target.rlShowAddress = Utils.findRequiredViewAsType(source, R.id.rl_show_address, "field 'rlShowAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'intenSearch'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intenSearch();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // The confirm button has no field in the activity. It is kept here only so unbind() can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.rl_create_bottom, "method 'create'");
    viewRlCreateBottom = view;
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
    // Nulling target before clearing anything makes a second unbind() throw instead of repeating
    // the work.
    ChooseAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBaiduMap = null;
    target.recyclerAddress = null;
    target.ivShowAddress = null;
    target.tvBottom = null;
    target.etUserAddress = null;
    target.ivShowSelfAddress = null;
    target.rlSelfInput = null;
    target.tvShowAddress = null;
    target.rlShowAddress = null;
    target.tvSearch = null;
    target.tvRemind = null;

    // Removing the listeners drops the views' references back to the activity through these
    // anonymous classes.
    viewEtUserAddress.setOnClickListener(null);
    viewEtUserAddress = null;
    viewRlSelfInput.setOnClickListener(null);
    viewRlSelfInput = null;
    viewTvShowAddress.setOnClickListener(null);
    viewTvShowAddress = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewRlCreateBottom.setOnClickListener(null);
    viewRlCreateBottom = null;
  }
}
