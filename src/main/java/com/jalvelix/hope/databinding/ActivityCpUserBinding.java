/*
 * Holds typed references to the activity_cp_user layout, whose root is a DrawerLayout. bind works
 * through the child ids in a fixed order, fills drawerLayout by casting the root, and wraps the
 * included view_not_add in a ViewCpFisrstLockBinding. It throws a NullPointerException naming the
 * first id it cannot find. inflate creates the tree and passes it to bind, adding it to a parent
 * only when asked.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.CpTitleView;

public final class ActivityCpUserBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CpTitleView ctAchieve;

  @NonNull
  public final CpTitleView ctHe;

  @NonNull
  public final CpTitleView ctMe;

  /**
   * The same object that getRoot returns; bind fills it by casting the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View, so callers must cast it before using anything specific to a title bar.
   */
  @NonNull
  public final View myTitleBar;

  @NonNull
  public final View titleLine;

  /**
   * A binding for the included view_not_add layout; that layout's children are reached through
   * this object.
   */
  @NonNull
  public final ViewCpFisrstLockBinding viewNotAdd;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCpUserBinding(@NonNull DrawerLayout rootView, @NonNull CpTitleView ctAchieve,
      @NonNull CpTitleView ctHe, @NonNull CpTitleView ctMe, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull View myTitleBar,
      @NonNull View titleLine, @NonNull ViewCpFisrstLockBinding viewNotAdd,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ctAchieve = ctAchieve;
    this.ctHe = ctHe;
    this.ctMe = ctMe;
    this.drawerLayout = drawerLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.myTitleBar = myTitleBar;
    this.titleLine = titleLine;
    this.viewNotAdd = viewNotAdd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cp_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ct_achieve;
      CpTitleView ctAchieve = ViewBindings.findChildViewById(rootView, id);
      if (ctAchieve == null) {
        break missingId;
      }

      id = R.id.ct_he;
      CpTitleView ctHe = ViewBindings.findChildViewById(rootView, id);
      if (ctHe == null) {
        break missingId;
      }

      id = R.id.ct_me;
      CpTitleView ctMe = ViewBindings.findChildViewById(rootView, id);
      if (ctMe == null) {
        break missingId;
      }

      // This cast sits between child lookups and does not set id; if the root is not a
      // DrawerLayout, it throws ClassCastException instead of the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.view_not_add;
      View viewNotAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewNotAdd == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before view_pager is checked; if
      // view_pager turns out to be missing, this binding is discarded.
      ViewCpFisrstLockBinding binding_viewNotAdd = ViewCpFisrstLockBinding.bind(viewNotAdd);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCpUserBinding((DrawerLayout) rootView, ctAchieve, ctHe, ctMe, drawerLayout,
          ivAdd, ivBack, myTitleBar, titleLine, binding_viewNotAdd, viewPager);
    }
    // id names the first lookup that failed. For example, if ct_achieve, ct_he and ct_me are found
    // but iv_add is not, the message names R.id.iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
