/*
 * Connects the popup's fields and click handlers to an inflated layout. The constructor looks up
 * each required view by id and assigns it to the popup. It then attaches click listeners that call
 * `play`, `look` and `share`. `unbind` reverses all of this, and calling it a second time throws.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BirthdayCouponPopup_ViewBinding implements Unbinder {
  /**
   * Nulled by `unbind`, which marks the bindings as cleared.
   */
  private BirthdayCouponPopup target;

  /**
   * The clickable views are kept so `unbind` can remove their listeners.
   */
  private View view7f0905c8;
  private View view7f090350;
  private View view7f090361;

  public BirthdayCouponPopup_ViewBinding(final BirthdayCouponPopup target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type raises an exception whose message names the field.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // `iv_play` serves as both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'play'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view7f0905c8 = view;
    // The debouncing listener drops rapid repeat clicks before they reach `play()`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_look, "method 'look'");
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_thank, "method 'share'");
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    BirthdayCouponPopup target = this.target;
    // A second call fails here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAge = null;
    target.tvLabel = null;
    target.tvBottom = null;
    target.ivPlay = null;
    target.ivAvatar = null;

    // Removing the listeners stops the views from holding the popup through their click handlers.
    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
  }
}
