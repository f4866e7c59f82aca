/*
 * Binds the activity's annotated view fields to views found in a source view and routes clicks on
 * the create button to its create method. unbind later clears those fields and the click listener.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.baidu.mapapi.map.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChooseMapAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null once unbind has run.
   */
  private ChooseMapAddressActivity target;

  /**
   * The button is kept so unbind can detach its listener after the activity's fields are cleared.
   */
  private View btnCreateView;

  public ChooseMapAddressActivity_ViewBinding(ChooseMapAddressActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseMapAddressActivity_ViewBinding(final ChooseMapAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.view_flow_indicator, "field 'indicator'", CirclePageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    View view;
    // The button is looked up once, then cast for the field and given the listener, so both use
    // the same view.
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'create'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", ImageButton.class);
    btnCreateView = view;
    // The debouncing listener drops rapid repeat clicks before create is called.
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
  public void unbind() {
    ChooseMapAddressActivity target = this.target;
    // A second unbind throws instead of failing silently.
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

    // Detaching the listener stops the button from keeping a reference to the activity.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
