/*
 * Wraps the map-address layout, a RelativeLayout root, and exposes eleven child views, including a
 * map view, a pager with its page indicator and two PrinterTextView fields, as final fields. Both
 * inflate overloads funnel into bind, which looks up each child by id in a fixed order and either
 * builds the instance through the private constructor or throws naming the first id it could not
 * find. Callers hold the returned instance and read its fields, and they attach getRoot to the
 * screen themselves unless they ask inflate to add it to a parent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChooseMapAdressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageButton btnCreate;

  @NonNull
  public final CardView cardSelfRemind;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flRemind;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Only the view reference is held here; nothing in this class forwards lifecycle calls to the
   * map view, so that stays with whoever owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final PrinterTextView tvRemind;

  @NonNull
  public final PrinterTextView tvSelfRemind;

  @NonNull
  public final CirclePageIndicator viewFlowIndicator;

  @NonNull
  public final ViewPager viewPage;

  private ActivityChooseMapAdressBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageButton btnCreate,
      @NonNull CardView cardSelfRemind, @NonNull CardView cardView, @NonNull FrameLayout flRemind,
      @NonNull ImageView ivFlag, @NonNull MapView mapView, @NonNull PrinterTextView tvRemind,
      @NonNull PrinterTextView tvSelfRemind, @NonNull CirclePageIndicator viewFlowIndicator,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCreate = btnCreate;
    this.cardSelfRemind = cardSelfRemind;
    this.cardView = cardView;
    this.flRemind = flRemind;
    this.ivFlag = ivFlag;
    this.mapView = mapView;
    this.tvRemind = tvRemind;
    this.tvSelfRemind = tvSelfRemind;
    this.viewFlowIndicator = viewFlowIndicator;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMapAdressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root has no parent layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMapAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added separately so a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_map_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMapAdressBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each lookup overwrites id before testing it, so on a break id holds exactly the failed one;
    // for example, if avatar is found but btn_create is not, the error names btn_create and the
    // nine later ids are never looked up.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_create;
      ImageButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.card_self_remind;
      CardView cardSelfRemind = ViewBindings.findChildViewById(rootView, id);
      if (cardSelfRemind == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_remind;
      FrameLayout flRemind = ViewBindings.findChildViewById(rootView, id);
      if (flRemind == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The local is typed as the map view class, so the id must point at that view type in the
      // layout or a ClassCastException follows.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PrinterTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_self_remind;
      PrinterTextView tvSelfRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRemind == null) {
        break missingId;
      }

      id = R.id.view_flow_indicator;
      CirclePageIndicator viewFlowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowIndicator == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityChooseMapAdressBinding((RelativeLayout) rootView, avatar, btnCreate,
          cardSelfRemind, cardView, flRemind, ivFlag, mapView, tvRemind, tvSelfRemind,
          viewFlowIndicator, viewPage);
    }
    // Reached only by a break, with id set to the lookup that returned null; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
