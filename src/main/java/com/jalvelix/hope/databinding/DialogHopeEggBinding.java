/*
 * Binds the dialog_hope_egg layout using view binding. Inflating always goes through bind, which
 * finds seven required child views by id in a fixed order. The first one missing stops the lookup
 * and raises a NullPointerException that names its resource id. The root must be a
 * ConstraintLayout, because the constructor stores it as one and getRoot returns it. No other
 * state is kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.github.mmin18.widget.RealtimeBlurView;

public final class DialogHopeEggBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView grayLabel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final ImageView tvSeal;

  @NonNull
  public final LineNextView viewNext;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind once every required view has been found.
   */
  private DialogHopeEggBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ConstraintLayout clContent,
      @NonNull TextView grayLabel, @NonNull TextView tvCenter, @NonNull ImageView tvSeal,
      @NonNull LineNextView viewNext, @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clContent = clContent;
    this.grayLabel = grayLabel;
    this.tvCenter = tvCenter;
    this.tvSeal = tvSeal;
    this.viewNext = viewNext;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogHopeEggBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHopeEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by hand below so that bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.dialog_hope_egg, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHopeEggBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id first and then looks it up. This order is what lets the error after the
      // block name the view that failed.
      id = R.id.blur_view;
      // The declared type of each local sets the cast done by findChildViewById, so a view of the
      // wrong class fails there rather than in the constructor.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.gray_label;
      TextView grayLabel = ViewBindings.findChildViewById(rootView, id);
      if (grayLabel == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // Despite the field name, this lookup expects an ImageView.
      id = R.id.tv_seal;
      ImageView tvSeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeal == null) {
        break missingId;
      }

      id = R.id.view_next;
      // viewNext must be an instance of the project's LineNextView.
      LineNextView viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view. The root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new DialogHopeEggBinding((ConstraintLayout) rootView, blurView, clContent, grayLabel,
          tvCenter, tvSeal, viewNext, viewTop);
    }
    // Reached through break with id holding the failed lookup. For example, if gray_label is
    // absent, blur_view and cl_content were found but the message names gray_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
