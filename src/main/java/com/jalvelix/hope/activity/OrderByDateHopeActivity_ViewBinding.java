package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class OrderByDateHopeActivity_ViewBinding implements Unbinder {
  private OrderByDateHopeActivity target;

  private View view2131428455;

  private View view2131427633;

  @UiThread
  public OrderByDateHopeActivity_ViewBinding(OrderByDateHopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderByDateHopeActivity_ViewBinding(final OrderByDateHopeActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ivLast = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'ivLast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_del, "field 'icDel' and method 'deleteItemp'");
    target.icDel = Utils.castView(view, R.id.ic_del, "field 'icDel'", ImageView.class);
    view2131428455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteItemp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131427633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderByDateHopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivNext = null;
    target.ivLast = null;
    target.icDel = null;

    view2131428455.setOnClickListener(null);
    view2131428455 = null;
    view2131427633.setOnClickListener(null);
    view2131427633 = null;
  }
}
