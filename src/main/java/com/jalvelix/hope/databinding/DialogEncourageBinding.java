/*
 * Gives typed access to the views of the dialog_encourage layout. The inflate overloads create the
 * layout and pass its root to bind, which looks up each required child by id, stops at the first
 * one missing, and otherwise hands all of them to the private constructor. bind also works on a
 * root inflated elsewhere. The root has to be a LinearLayout and is exposed both through getRoot
 * and as llContent.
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

public final class DialogEncourageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icEncourage1;

  @NonNull
  public final ImageView icEncourage2;

  @NonNull
  public final ImageView icEncourage3;

  @NonNull
  public final ImageView ivSendLeafGreen;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEncounter;

  @NonNull
  public final RelativeLayout rlSendSuccess;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSendNumber;

  @NonNull
  public final TextView tvTitle;

  private DialogEncourageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icEncourage1,
      @NonNull ImageView icEncourage2, @NonNull ImageView icEncourage3,
      @NonNull ImageView ivSendLeafGreen, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEncounter,
      @NonNull RelativeLayout rlSendSuccess, @NonNull TextView tvLabel,
      @NonNull TextView tvSendNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icEncourage1 = icEncourage1;
    this.icEncourage2 = icEncourage2;
    this.icEncourage3 = icEncourage3;
    this.ivSendLeafGreen = ivSendLeafGreen;
    this.llChoose = llChoose;
    this.llContent = llContent;
    this.llEncounter = llEncounter;
    this.rlSendSuccess = rlSendSuccess;
    this.tvLabel = tvLabel;
    this.tvSendNumber = tvSendNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEncourageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEncourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout's own root
    // rather than parent. When parent is given, it still supplies layout params for that root, and
    // a true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_encourage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEncourageBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.ic_encourage_1;
      // findChildViewById returns its result as the requested type, so a view with this id but
      // another class fails with ClassCastException rather than breaking out.
      ImageView icEncourage1 = ViewBindings.findChildViewById(rootView, id);
      if (icEncourage1 == null) {
        break missingId;
      }

      id = R.id.ic_encourage_2;
      ImageView icEncourage2 = ViewBindings.findChildViewById(rootView, id);
      if (icEncourage2 == null) {
        break missingId;
      }

      id = R.id.ic_encourage_3;
      ImageView icEncourage3 = ViewBindings.findChildViewById(rootView, id);
      if (icEncourage3 == null) {
        break missingId;
      }

      id = R.id.iv_send_leaf_green;
      ImageView ivSendLeafGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivSendLeafGreen == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by cast. A
      // root that is not a LinearLayout throws ClassCastException here instead of the missing-view
      // error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_encounter;
      LinearLayout llEncounter = ViewBindings.findChildViewById(rootView, id);
      if (llEncounter == null) {
        break missingId;
      }

      id = R.id.rl_send_success;
      RelativeLayout rlSendSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSendSuccess == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_send_number;
      TextView tvSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEncourageBinding((LinearLayout) rootView, icEncourage1, icEncourage2,
          icEncourage3, ivSendLeafGreen, llChoose, llContent, llEncounter, rlSendSuccess, tvLabel,
          tvSendNumber, tvTitle);
    }
    // Only the first missing view in lookup order is reported. If tv_label is absent, every lookup
    // through rl_send_success succeeds, id ends as R.id.tv_label, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
