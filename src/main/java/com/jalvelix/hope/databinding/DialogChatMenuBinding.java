/*
 * Gives typed access to the views of the dialog_chat_menu layout, whose root is a RelativeLayout.
 * inflate inflates that layout, optionally attaches it, and passes the root to bind. bind looks up
 * thirteen children by id and stores the root itself as llContent. It then builds the instance
 * through the private constructor. If any lookup finds nothing, bind throws a NullPointerException
 * naming the first missing id in lookup order.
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

public final class DialogChatMenuBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; the same object is stored in llContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared LinearLayout, so the view with id fl_accompany must be a LinearLayout or subclass, or
   * bind fails with ClassCastException. The same holds for fl_background and fl_roam.
   */
  @NonNull
  public final LinearLayout flAccompany;

  @NonNull
  public final LinearLayout flBackground;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout flRoam;

  @NonNull
  public final ImageView ivAccompany;

  @NonNull
  public final ImageView ivChatBack;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivRoam;

  /**
   * Filled from the root by a cast, not by an id lookup, so llContent == getRoot().
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvAccompany;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvRoam;

  /**
   * Private; only bind creates instances, and all fourteen arguments are already non-null when it
   * does.
   */
  private DialogChatMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flAccompany,
      @NonNull LinearLayout flBackground, @NonNull FrameLayout flContent,
      @NonNull LinearLayout flRoam, @NonNull ImageView ivAccompany, @NonNull ImageView ivChatBack,
      @NonNull ImageView ivCircle, @NonNull ImageView ivRoam, @NonNull RelativeLayout llContent,
      @NonNull TextView tvAccompany, @NonNull TextView tvBackground, @NonNull TextView tvMask,
      @NonNull TextView tvReport, @NonNull TextView tvRoam) {
    this.rootView = rootView;
    this.flAccompany = flAccompany;
    this.flBackground = flBackground;
    this.flContent = flContent;
    this.flRoam = flRoam;
    this.ivAccompany = ivAccompany;
    this.ivChatBack = ivChatBack;
    this.ivCircle = ivCircle;
    this.ivRoam = ivRoam;
    this.llContent = llContent;
    this.tvAccompany = tvAccompany;
    this.tvBackground = tvBackground;
    this.tvMask = tvMask;
    this.tvReport = tvReport;
    this.tvRoam = tvRoam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before bind runs, so a failing bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static DialogChatMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_accompany;
      LinearLayout flAccompany = ViewBindings.findChildViewById(rootView, id);
      if (flAccompany == null) {
        break missingId;
      }

      id = R.id.fl_background;
      LinearLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_roam;
      LinearLayout flRoam = ViewBindings.findChildViewById(rootView, id);
      if (flRoam == null) {
        break missingId;
      }

      id = R.id.iv_accompany;
      ImageView ivAccompany = ViewBindings.findChildViewById(rootView, id);
      if (ivAccompany == null) {
        break missingId;
      }

      id = R.id.iv_chat_back;
      ImageView ivChatBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBack == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_roam;
      ImageView ivRoam = ViewBindings.findChildViewById(rootView, id);
      if (ivRoam == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id. A root that is not a RelativeLayout
      // throws ClassCastException here, after the eight earlier lookups have passed.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tv_accompany;
      TextView tvAccompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompany == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_roam;
      TextView tvRoam = ViewBindings.findChildViewById(rootView, id);
      if (tvRoam == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as llContent.
      return new DialogChatMenuBinding((RelativeLayout) rootView, flAccompany, flBackground,
          flContent, flRoam, ivAccompany, ivChatBack, ivCircle, ivRoam, llContent, tvAccompany,
          tvBackground, tvMask, tvReport, tvRoam);
    }
    // With iv_circle and tv_report both missing, only iv_circle is reported, as
    // package:id/iv_circle, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
