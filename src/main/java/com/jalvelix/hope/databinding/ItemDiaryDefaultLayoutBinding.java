/*
 * Binds the views of the item_diary_default_layout resource to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up each required descendant
 * by id and passes all of them to the private constructor. The resulting object holds the root
 * LinearLayout plus twenty-two child views, each final and set once, so callers read them
 * directly. A single absent view makes bind throw instead of returning a partly filled binding,
 * and the exception names the first id not found in lookup order.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.ShadowLayout;
import com.daimajia.swipe.SwipeLayout;

public final class ItemDiaryDefaultLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomMood;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivMerit;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final View marginView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final Space spaceBlack;

  /**
   * Found here as a child of the root LinearLayout, unlike the other diary item bindings, whose
   * root is itself the SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final View topWhiteView;

  @NonNull
  public final TextView tvDay;

  /**
   * tvInfo, tvInfo2 and tvMerit are typed as HksztTextView, so the view bind finds under each of
   * their ids must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HksztTextView tvInfo;

  @NonNull
  public final HksztTextView tvInfo2;

  @NonNull
  public final HksztTextView tvMerit;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemDiaryDefaultLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomMood,
      @NonNull LinearLayout bottomWrapper, @NonNull CardView cardView,
      @NonNull ConstraintLayout clTime, @NonNull FrameLayout flContent, @NonNull ImageView ivMerit,
      @NonNull ImageView ivMood, @NonNull ImageView ivWeather, @NonNull LinearLayout llMood,
      @NonNull LinearLayout llWeather, @NonNull View marginView, @NonNull ShadowLayout shadowLayout,
      @NonNull Space spaceBlack, @NonNull SwipeLayout swipeLayout, @NonNull View topWhiteView,
      @NonNull TextView tvDay, @NonNull HksztTextView tvInfo, @NonNull HksztTextView tvInfo2,
      @NonNull HksztTextView tvMerit, @NonNull TextView tvMood, @NonNull TextView tvTime,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.bottomMood = bottomMood;
    this.bottomWrapper = bottomWrapper;
    this.cardView = cardView;
    this.clTime = clTime;
    this.flContent = flContent;
    this.ivMerit = ivMerit;
    this.ivMood = ivMood;
    this.ivWeather = ivWeather;
    this.llMood = llMood;
    this.llWeather = llWeather;
    this.marginView = marginView;
    this.shadowLayout = shadowLayout;
    this.spaceBlack = spaceBlack;
    this.swipeLayout = swipeLayout;
    this.topWhiteView = topWhiteView;
    this.tvDay = tvDay;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvMerit = tvMerit;
    this.tvMood = tvMood;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
  }

  /**
   * Returns the exact view object passed to bind, narrowed to LinearLayout through a covariant
   * return on the ViewBinding method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ItemDiaryDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout_
    // attributes. attachToRoot is always false, so inflate returns the layout's own root rather
    // than the parent, which is what bind needs; attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_diary_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryDefaultLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block, which skips the constructor call. Control
    // then falls through to the exception code with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.bottom_mood;
      // findChildViewById searches the descendants of rootView, not rootView itself. The order of
      // the twenty-two lookups decides which id is reported when several are missing: if both
      // tv_day and tv_time are absent, tv_day is named because it is checked earlier.
      View bottomMood = ViewBindings.findChildViewById(rootView, id);
      if (bottomMood == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_merit;
      ImageView ivMerit = ViewBindings.findChildViewById(rootView, id);
      if (ivMerit == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_mood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.space_black;
      Space spaceBlack = ViewBindings.findChildViewById(rootView, id);
      if (spaceBlack == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_white_view;
      View topWhiteView = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_info;
      HksztTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_2;
      HksztTextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_merit;
      HksztTextView tvMerit = ViewBindings.findChildViewById(rootView, id);
      if (tvMerit == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has passed, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new ItemDiaryDefaultLayoutBinding((LinearLayout) rootView, bottomMood, bottomWrapper,
          cardView, clTime, flContent, ivMerit, ivMood, ivWeather, llMood, llWeather, marginView,
          shadowLayout, spaceBlack, swipeLayout, topWhiteView, tvDay, tvInfo, tvInfo2, tvMerit,
          tvMood, tvTime, tvWeather);
    }
    // getResourceName turns the numeric id into its resource name, for example
    // "com.jalvelix.hope:id/tv_day", so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, and callers get no binding at all. The
    // label and this local variable share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
