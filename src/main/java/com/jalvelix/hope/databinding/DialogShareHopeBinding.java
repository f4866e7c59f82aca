/*
 * Holds the dialog_share_hope layout's root RelativeLayout and six named children as final fields,
 * so callers use views directly instead of repeated findViewById calls. Both inflate overloads
 * inflate the layout and hand the root to bind. bind searches for each child by id in a fixed
 * order and builds the binding only if every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogShareHopeBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgShareText;

  @NonNull
  public final ImageView icShareCapsule;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvShare;

  /**
   * Reached only from bind, which has already rejected null views.
   */
  private DialogShareHopeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgShareText,
      @NonNull ImageView icShareCapsule, @NonNull ImageView ivExit, @NonNull ImageView ivPlane,
      @NonNull LinearLayout llContent, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.bgShareText = bgShareText;
    this.icShareCapsule = icShareCapsule;
    this.ivExit = ivExit;
    this.ivPlane = ivPlane;
    this.llContent = llContent;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of parent,
    // and bind needs that root; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_share_hope, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHopeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is overwritten before each lookup, breaking out leaves it on the failing one;
    // e.g. if bg_share_text through iv_plane are found but ll_content is not, id holds
    // R.id.ll_content for the message below.
    missingId: {
      id = R.id.bg_share_text;
      ImageView bgShareText = ViewBindings.findChildViewById(rootView, id);
      if (bgShareText == null) {
        break missingId;
      }

      id = R.id.ic_share_capsule;
      ImageView icShareCapsule = ViewBindings.findChildViewById(rootView, id);
      if (icShareCapsule == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_plane;
      ImageView ivPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivPlane == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new DialogShareHopeBinding((RelativeLayout) rootView, bgShareText, icShareCapsule,
          ivExit, ivPlane, llContent, tvShare);
    }
    // Only a failed lookup reaches this line; the id is turned into its resource name so the
    // exception names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
