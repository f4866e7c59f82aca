/*
 * Binds the views of the activity_capsule layout to typed final fields, so callers reach them
 * without id lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * searches for each required id in a fixed order and throws, naming the first one not found. The
 * root must be a DrawerLayout; it is returned by getRoot and also stored as drawerLayout. No field
 * wraps an included layout; each one holds a view directly.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.DraggingButton;
import com.jalvelix.hope.widght.MultiplTextView;
import com.jalvelix.hope.widght.MyViewPager;

/**
 * Constructed only through bind; the fields are final and point into one inflated tree, so
 * re-inflating the layout needs a new binding.
 */
public final class ActivityCapsuleBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind casts rootView to fill both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout activityAccompanyCapsule;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RelativeLayout capsuleTitle;

  /**
   * Not found by id: bind assigns the cast root view here, so it always matches getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivMenuType;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivSeal;

  @NonNull
  public final TextView labelOpen;

  @NonNull
  public final TextView labelSeal;

  @NonNull
  public final LinearLayout llMenuType;

  @NonNull
  public final DraggingButton menuAdd;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Space spaceCard;

  /**
   * Typed only as View, as is viewCenter, so any view carrying this id satisfies the lookup, and
   * callers needing subtype methods must cast it themselves.
   */
  @NonNull
  public final View titleSelect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenuType;

  @NonNull
  public final MultiplTextView tvNotOpen;

  @NonNull
  public final MultiplTextView tvOpen;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final TextView viewMask;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Takes one argument per field, in declaration order; only bind calls it, once every lookup has
   * returned non-null.
   */
  private ActivityCapsuleBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout activityAccompanyCapsule, @NonNull ImageView bgImage,
      @NonNull RelativeLayout capsuleTitle, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivMenuType, @NonNull ImageView ivOpen, @NonNull ImageView ivSeal,
      @NonNull TextView labelOpen, @NonNull TextView labelSeal, @NonNull LinearLayout llMenuType,
      @NonNull DraggingButton menuAdd, @NonNull RelativeLayout rlTitle, @NonNull Space spaceCard,
      @NonNull View titleSelect, @NonNull Toolbar toolbar, @NonNull TextView tvMenuType,
      @NonNull MultiplTextView tvNotOpen, @NonNull MultiplTextView tvOpen, @NonNull View viewCenter,
      @NonNull TextView viewMask, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.activityAccompanyCapsule = activityAccompanyCapsule;
    this.bgImage = bgImage;
    this.capsuleTitle = capsuleTitle;
    this.drawerLayout = drawerLayout;
    this.ivMenuType = ivMenuType;
    this.ivOpen = ivOpen;
    this.ivSeal = ivSeal;
    this.labelOpen = labelOpen;
    this.labelSeal = labelSeal;
    this.llMenuType = llMenuType;
    this.menuAdd = menuAdd;
    this.rlTitle = rlTitle;
    this.spaceCard = spaceCard;
    this.titleSelect = titleSelect;
    this.toolbar = toolbar;
    this.tvMenuType = tvMenuType;
    this.tvNotOpen = tvNotOpen;
    this.tvOpen = tvOpen;
    this.viewCenter = viewCenter;
    this.viewMask = viewMask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the new root rather than the parent. A
    // non-null parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_capsule, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // root is then added before bind checks any ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapsuleBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the id of the failed lookup after a break.
    int id;
    // Any null lookup breaks here and skips the constructor, and only the first missing id in this
    // order is reported: if both bg_image and toolbar are absent, the message names bg_image.
    missingId: {
      id = R.id.activity_accompany_capsule;
      ConstraintLayout activityAccompanyCapsule = ViewBindings.findChildViewById(rootView, id);
      if (activityAccompanyCapsule == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.capsule_title;
      RelativeLayout capsuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (capsuleTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the exception below, when the layout's root is
      // not a DrawerLayout; it is reached only after the first three ids are found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_menu_type;
      ImageView ivMenuType = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuType == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_seal;
      ImageView ivSeal = ViewBindings.findChildViewById(rootView, id);
      if (ivSeal == null) {
        break missingId;
      }

      id = R.id.label_open;
      TextView labelOpen = ViewBindings.findChildViewById(rootView, id);
      if (labelOpen == null) {
        break missingId;
      }

      id = R.id.label_seal;
      TextView labelSeal = ViewBindings.findChildViewById(rootView, id);
      if (labelSeal == null) {
        break missingId;
      }

      id = R.id.ll_menu_type;
      LinearLayout llMenuType = ViewBindings.findChildViewById(rootView, id);
      if (llMenuType == null) {
        break missingId;
      }

      id = R.id.menu_add;
      DraggingButton menuAdd = ViewBindings.findChildViewById(rootView, id);
      if (menuAdd == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.space_card;
      Space spaceCard = ViewBindings.findChildViewById(rootView, id);
      if (spaceCard == null) {
        break missingId;
      }

      id = R.id.title_select;
      View titleSelect = ViewBindings.findChildViewById(rootView, id);
      if (titleSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_menu_type;
      TextView tvMenuType = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuType == null) {
        break missingId;
      }

      id = R.id.tv_not_open;
      MultiplTextView tvNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpen == null) {
        break missingId;
      }

      id = R.id.tv_open;
      MultiplTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_mask;
      TextView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView again for the root field makes root and drawerLayout the same reference.
      return new ActivityCapsuleBinding((DrawerLayout) rootView, activityAccompanyCapsule, bgImage,
          capsuleTitle, drawerLayout, ivMenuType, ivOpen, ivSeal, labelOpen, labelSeal, llMenuType,
          menuAdd, rlTitle, spaceCard, titleSelect, toolbar, tvMenuType, tvNotOpen, tvOpen,
          viewCenter, viewMask, viewPager);
    }
    // Converts the numeric id of the failed lookup into its full resource name, of the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the name appended; a missing view_pager, for example,
    // gives a message ending in id/view_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
