/*
 * Binds the layout of a location certificate screen, covering avatar, badge, share button, map
 * view and the name, address, area, coordinate and date text views. The inflate overloads inflate
 * the layout and call bind, which casts the root to RelativeLayout and then resolves each child by
 * ID in a fixed order. The first ID that resolves to null ends the lookups and is named in a
 * NullPointerException; otherwise a fully populated binding is returned. The root appears both
 * through getRoot and through the activityLocationCert field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DashView;
import com.jalvelix.hope.widght.HksztTextView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLocationCertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind fills it by casting the root, since child lookups never return
   * the root itself.
   */
  @NonNull
  public final RelativeLayout activityLocationCert;

  /**
   * A CircleImageView from the circular image view library, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout flCertBadge;

  @NonNull
  public final ImageView ivCertBelt;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final DashView lineTop;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The binding only keeps this reference and makes no calls on it; anything the map needs after
   * creation is left to the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCertNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLatitude;

  /**
   * Typed as HksztTextView, so code that needs its own methods can call them without a cast.
   */
  @NonNull
  public final HksztTextView tvName;

  @NonNull
  public final TextView tvWant;

  /**
   * Private; every argument has passed the null check in bind before it gets here.
   */
  private ActivityLocationCertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLocationCert, @NonNull CircleImageView avatar,
      @NonNull RelativeLayout content, @NonNull FrameLayout flCertBadge,
      @NonNull ImageView ivCertBelt, @NonNull ImageView ivShare, @NonNull DashView lineTop,
      @NonNull LinearLayout llName, @NonNull LinearLayout llTop, @NonNull MapView mapView,
      @NonNull RelativeLayout rlTop, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvCertNumber, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLatitude, @NonNull HksztTextView tvName,
      @NonNull TextView tvWant) {
    this.rootView = rootView;
    this.activityLocationCert = activityLocationCert;
    this.avatar = avatar;
    this.content = content;
    this.flCertBadge = flCertBadge;
    this.ivCertBelt = ivCertBelt;
    this.ivShare = ivShare;
    this.lineTop = lineTop;
    this.llName = llName;
    this.llTop = llTop;
    this.mapView = mapView;
    this.rlTop = rlTop;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCertNumber = tvCertNumber;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvLatitude = tvLatitude;
    this.tvName = tvName;
    this.tvWant = tvWant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationCertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attachment is done by hand below, so parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_location_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationCertBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw below can name the ID of the failed lookup.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any ID is
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups stop at the first null result; for example, with avatar and content present but
      // fl_cert_badge missing, id is R.id.fl_cert_badge at the break.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_cert_badge;
      FrameLayout flCertBadge = ViewBindings.findChildViewById(rootView, id);
      if (flCertBadge == null) {
        break missingId;
      }

      id = R.id.iv_cert_belt;
      ImageView ivCertBelt = ViewBindings.findChildViewById(rootView, id);
      if (ivCertBelt == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line_top;
      DashView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cert_number;
      TextView tvCertNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCertNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HksztTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_want;
      TextView tvWant = ViewBindings.findChildViewById(rootView, id);
      if (tvWant == null) {
        break missingId;
      }

      // The cast root fills both rootView and activityLocationCert, so both refer to one view.
      return new ActivityLocationCertBinding((RelativeLayout) rootView, root, avatar, content,
          flCertBadge, ivCertBelt, ivShare, lineTop, llName, llTop, mapView, rlTop, title,
          tvAddress, tvArea, tvCertNumber, tvContent, tvCreateTime, tvLatitude, tvName, tvWant);
    }
    // getResourceName gives a readable name for the int ID in the message; views after the missing
    // one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
