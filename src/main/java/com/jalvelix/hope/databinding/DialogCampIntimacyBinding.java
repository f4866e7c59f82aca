/*
 * Gives typed access to the views of the dialog_camp_intimacy layout, including two
 * ShapeableImageView avatars, a CampThermometerView, a RecyclerView and a blurring overlay. The
 * inflate overloads create the tree and forward its root to bind. bind checks thirteen ids in a
 * fixed sequence and builds the binding only if each one resolves. Callers use getRoot to attach
 * the ConstraintLayout root and the public fields to fill or wire the views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.camp.customView.CampThermometerView;
import com.jalvelix.hope.widght.BlurringView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogCampIntimacyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It must be a ConstraintLayout, because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHeart;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final CampThermometerView campThermometer;

  @NonNull
  public final ConstraintLayout clUse;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ShapeableImageView ivOtherAvatar;

  @NonNull
  public final ShapeableImageView ivSelfAvatar;

  @NonNull
  public final TextView menuAppointment;

  @NonNull
  public final TextView menuCertificate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvHowUse;

  @NonNull
  public final TextView tvUseInfo;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after all thirteen lookups succeeded, so no field here is ever null once
   * the binding exists.
   */
  private DialogCampIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgHeart, @NonNull BlurringView blurView,
      @NonNull CampThermometerView campThermometer, @NonNull ConstraintLayout clUse,
      @NonNull ImageView ivHeart, @NonNull ShapeableImageView ivOtherAvatar,
      @NonNull ShapeableImageView ivSelfAvatar, @NonNull TextView menuAppointment,
      @NonNull TextView menuCertificate, @NonNull RecyclerView recycler, @NonNull TextView tvHowUse,
      @NonNull TextView tvUseInfo, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bgHeart = bgHeart;
    this.blurView = blurView;
    this.campThermometer = campThermometer;
    this.clUse = clUse;
    this.ivHeart = ivHeart;
    this.ivOtherAvatar = ivOtherAvatar;
    this.ivSelfAvatar = ivSelfAvatar;
    this.menuAppointment = menuAppointment;
    this.menuCertificate = menuCertificate;
    this.recycler = recycler;
    this.tvHowUse = tvHowUse;
    this.tvUseInfo = tvUseInfo;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no container layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogCampIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate itself never attaches, because it passes false to the inflater. A true attachToParent
   * adds the root afterwards, which requires a non-null parent.
   */
  @NonNull
  public static DialogCampIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camp_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in declaration order, storing each id before its search. The first null
   * lookup breaks out with id still naming that view, and no later lookups run.
   */
  @NonNull
  public static DialogCampIntimacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg_heart;
      ImageView bgHeart = ViewBindings.findChildViewById(rootView, id);
      if (bgHeart == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.camp_thermometer;
      CampThermometerView campThermometer = ViewBindings.findChildViewById(rootView, id);
      if (campThermometer == null) {
        break missingId;
      }

      id = R.id.cl_use;
      ConstraintLayout clUse = ViewBindings.findChildViewById(rootView, id);
      if (clUse == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_other_avatar;
      ShapeableImageView ivOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_self_avatar;
      ShapeableImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.menu_appointment;
      TextView menuAppointment = ViewBindings.findChildViewById(rootView, id);
      if (menuAppointment == null) {
        break missingId;
      }

      id = R.id.menu_certificate;
      TextView menuCertificate = ViewBindings.findChildViewById(rootView, id);
      if (menuCertificate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_how_use;
      TextView tvHowUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowUse == null) {
        break missingId;
      }

      id = R.id.tv_use_info;
      TextView tvUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfo == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast runs only after every lookup passed. A root of another type therefore fails here
      // with a ClassCastException rather than with the missing-view message.
      return new DialogCampIntimacyBinding((ConstraintLayout) rootView, bgHeart, blurView,
          campThermometer, clUse, ivHeart, ivOtherAvatar, ivSelfAvatar, menuAppointment,
          menuCertificate, recycler, tvHowUse, tvUseInfo, viewTop);
    }
    // Example: if recycler is absent but the nine views before it exist, id equals R.id.recycler
    // here. Its resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
