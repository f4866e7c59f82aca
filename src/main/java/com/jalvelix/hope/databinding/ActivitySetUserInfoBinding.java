/*
 * Binds the activity_set_user_info layout to typed fields. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind, which finds each required child by
 * resource id and builds the holder. The root must be a NestedScrollView, and it fills both
 * rootView and scrollView. Every field is final and set only in the private constructor, so a
 * holder either has all twelve views or is never made.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.MyViewPager;

public final class ActivitySetUserInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final HorizontalScrollView bottomScroll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LineNextView nextView;

  /**
   * Comes from casting the root itself rather than from a child lookup, so it is always the same
   * view as getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvFullInfo;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInvitationLine;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final MyViewPager viewPage;

  /**
   * Private, so only bind creates holders, and it does so only after every lookup succeeded.
   */
  private ActivitySetUserInfoBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bottom,
      @NonNull HorizontalScrollView bottomScroll, @NonNull ConstraintLayout clBottom,
      @NonNull LineNextView nextView, @NonNull NestedScrollView scrollView,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvFullInfo, @NonNull TextView tvInvitation,
      @NonNull TextView tvInvitationLine, @NonNull TextView tvJump, @NonNull TextView tvTop,
      @NonNull MyViewPager viewPage) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomScroll = bottomScroll;
    this.clBottom = clBottom;
    this.nextView = nextView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvFullInfo = tvFullInfo;
    this.tvInvitation = tvInvitation;
    this.tvInvitationLine = tvInvitationLine;
    this.tvJump = tvJump;
    this.tvTop = tvTop;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back unattached and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root; a parent, when given, only
    // supplies layout params. Attaching is left to addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it on the view that was missing.
    int id;
    // Lookups run in this order and stop at the first null, so only the first missing view is
    // reported: with both tv_jump and tv_top absent, the error names tv_jump.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches below the root. A view with the right id but another class
      // fails the cast at this assignment with ClassCastException instead of breaking out.
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_scroll;
      HorizontalScrollView bottomScroll = ViewBindings.findChildViewById(rootView, id);
      if (bottomScroll == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another class throws ClassCastException here rather
      // than the missing-view error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_full_info;
      TextView tvFullInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFullInfo == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_invitation_line;
      TextView tvInvitationLine = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationLine == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_page;
      MyViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivitySetUserInfoBinding((NestedScrollView) rootView, bottom, bottomScroll,
          clBottom, nextView, scrollView, titleBar, tvFullInfo, tvInvitation, tvInvitationLine,
          tvJump, tvTop, viewPage);
    }
    // Resolves the failing id to its full resource name, such as "com.jalvelix.hope:id/tv_jump", so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
