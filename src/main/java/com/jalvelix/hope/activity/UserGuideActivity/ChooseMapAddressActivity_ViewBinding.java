/*
 * Binds the activity's annotated view fields to views in its layout, wires the create button's
 * click to create(), and reverses both on unbind. Each lookup is required, so a missing id or a
 * wrong view type fails while the binding is built. The button view is kept so that unbind can
 * detach its listener.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.baidu.mapapi.map.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChooseMapAddressActivity_ViewBinding implements Unbinder {
  private ChooseMapAddressActivity target;

  private View view2131362039;

  @UiThread
  public ChooseMapAddressActivity_ViewBinding(ChooseMapAddressActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMapAddressActivity_ViewBinding(final ChooseMapAddressActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.view_flow_indicator, "field 'indicator'", CirclePageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    // The button is looked up once for both the field and the click method, then cast separately.
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'create'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", ImageButton.class);
    view2131362039 = view;
    // The debouncing listener filters rapid repeated clicks before it calls create.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    target.cardSelfRemind = Utils.findRequiredViewAsType(source, R.id.card_self_remind, "field 'cardSelfRemind'", CardView.class);
    target.flRemind = Utils.findRequiredViewAsType(source, R.id.fl_remind, "field 'flRemind'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMapAddressActivity target = this.target;
    // A second unbind fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.mMapView = null;
    target.cardView = null;
    target.avatar = null;
    target.btnCreate = null;
    target.ivFlag = null;
    target.tvRemind = null;
    target.cardSelfRemind = null;
    target.flRemind = null;

    // Detaching the listener drops the button's reference to the activity through the click
    // handler.
    view2131362039.setOnClickListener(null);
    view2131362039 = null;
  }
}
