/*
 * View-binding holder for the activity_about_app layout. inflate creates the view tree, bind
 * resolves each required child by id, and the private constructor stores them in final fields.
 * Because the fields are fixed at construction, a holder only describes the tree it was bound to.
 * bind fails fast with a NullPointerException naming the first id it cannot find, so a layout edit
 * that drops or renames one of these views surfaces at bind time.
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
import com.jalvelix.hope.widght.ObservableScrollView;

public final class ActivityAboutAppBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot and cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLetterFrom;

  @NonNull
  public final TextView tvThankPeople;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvWantShare;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final View viewBgTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityAboutAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTopImage,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rlTitle,
      @NonNull ObservableScrollView scrollView, @NonNull TextView tvCheckUpdate,
      @NonNull TextView tvLetter, @NonNull TextView tvLetterFrom, @NonNull TextView tvThankPeople,
      @NonNull TextView tvTop, @NonNull TextView tvWantShare, @NonNull TextView versionCode,
      @NonNull TextView versionName, @NonNull View viewBgTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivTopImage = ivTopImage;
    this.linearLayout = linearLayout;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvLetter = tvLetter;
    this.tvLetterFrom = tvLetterFrom;
    this.tvThankPeople = tvThankPeople;
    this.tvTop = tvTop;
    this.tvWantShare = tvWantShare;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.viewBgTitle = viewBgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand, so the returned tree is
   * always the layout's own root and can go straight to bind. parent must be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order inside the labelled block, and id is set before each one, so the
   * first null breaks out with id holding that view's id. For example, if iv_back is found but
   * iv_icon is not, the block exits with id equal to R.id.iv_icon and the exception names that id.
   */
  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_letter_from;
      TextView tvLetterFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterFrom == null) {
        break missingId;
      }

      id = R.id.tv_thank_people;
      TextView tvThankPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvThankPeople == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_want_share;
      TextView tvWantShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWantShare == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.view_bg_title;
      View viewBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutAppBinding((RelativeLayout) rootView, ivBack, ivIcon, ivTopImage,
          linearLayout, rlTitle, scrollView, tvCheckUpdate, tvLetter, tvLetterFrom, tvThankPeople,
          tvTop, tvWantShare, versionCode, versionName, viewBgTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
