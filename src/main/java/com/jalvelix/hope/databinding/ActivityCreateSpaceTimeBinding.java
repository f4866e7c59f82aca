/*
 * Gives typed access to the activity_create_space_time layout, whose root is a KeyboardLayout. The
 * root is exposed twice: through getRoot and through the activityCreateSpaceTime field. The
 * inflate overloads inflate the layout and then pass its root to bind. bind casts the root and
 * then resolves nine children by ID. It returns a fully populated instance, or throws naming the
 * first ID that is missing.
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
import com.jalvelix.hope.widght.HKSZTEditTextView;
import com.jalvelix.hope.widght.KeyboardLayout;

public final class ActivityCreateSpaceTimeBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as activityCreateSpaceTime.
   */
  @NonNull
  private final KeyboardLayout rootView;

  /**
   * Not a child view: bind fills it with the layout root, cast to KeyboardLayout.
   */
  @NonNull
  public final KeyboardLayout activityCreateSpaceTime;

  @NonNull
  public final ImageView bgPaper;

  /**
   * Uses the app's own edit text type, so the lookup in bind requires a view of that class under
   * et_key_words.
   */
  @NonNull
  public final HKSZTEditTextView etKeyWords;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llKeyWorld;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCreate;

  /**
   * Plain View type, so any view with the ID view_create satisfies the lookup.
   */
  @NonNull
  public final View viewCreate;

  private ActivityCreateSpaceTimeBinding(@NonNull KeyboardLayout rootView,
      @NonNull KeyboardLayout activityCreateSpaceTime, @NonNull ImageView bgPaper,
      @NonNull HKSZTEditTextView etKeyWords, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llKeyWorld, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvCreate, @NonNull View viewCreate) {
    this.rootView = rootView;
    this.activityCreateSpaceTime = activityCreateSpaceTime;
    this.bgPaper = bgPaper;
    this.etKeyWords = etKeyWords;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llBottomView = llBottomView;
    this.llKeyWorld = llKeyWorld;
    this.rlBottom = rlBottom;
    this.tvCreate = tvCreate;
    this.viewCreate = viewCreate;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSpaceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; any layout params come only from the layout's own root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSpaceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view. Attaching happens afterwards
    // so bind gets the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_space_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSpaceTimeBinding bind(@NonNull View rootView) {
    // Keeps the last attempted ID, so the error path can name the view that was not found.
    int id;
    // Any failed lookup leaves this labeled block early, and the code after it throws.
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check.
      KeyboardLayout activityCreateSpaceTime = (KeyboardLayout) rootView;

      id = R.id.bg_paper;
      // findChildViewById searches below the root, not the root itself, so each ID here must
      // belong to a descendant.
      ImageView bgPaper = ViewBindings.findChildViewById(rootView, id);
      if (bgPaper == null) {
        break missingId;
      }

      id = R.id.et_key_words;
      HKSZTEditTextView etKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWords == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      // Lookups follow alphabetical ID order; when several views are missing, the earliest ID in
      // that order is the one reported.
      id = R.id.ll_key_world;
      LinearLayout llKeyWorld = ViewBindings.findChildViewById(rootView, id);
      if (llKeyWorld == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.view_create;
      View viewCreate = ViewBindings.findChildViewById(rootView, id);
      if (viewCreate == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in activityCreateSpaceTime.
      return new ActivityCreateSpaceTimeBinding((KeyboardLayout) rootView,
          activityCreateSpaceTime, bgPaper, etKeyWords, flTitle, ivBack, llBottomView, llKeyWorld,
          rlBottom, tvCreate, viewCreate);
    }
    // Converts the numeric ID to a name like com.jalvelix.hope:id/tv_create for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
