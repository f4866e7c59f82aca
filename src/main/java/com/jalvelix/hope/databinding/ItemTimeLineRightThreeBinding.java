/*
 * Holds typed references to the ten required child views of the item_time_line_right_three layout,
 * whose root is a ScrollView: four ImageViews, three RelativeLayouts and three TextViews. Both
 * inflate overloads create the tree and hand the root to bind. bind resolves each child by ID in a
 * fixed order and calls the private constructor only when all ten are present. Binding stops at
 * the first absent child with a NullPointerException naming it, so a returned instance has every
 * field set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemTimeLineRightThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivSupport;

  /**
   * The views under ll_share, ll_star and ll_support must be RelativeLayouts; a different class
   * makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final RelativeLayout llStar;

  @NonNull
  public final RelativeLayout llSupport;

  @NonNull
  public final TextView tvRightBack;

  @NonNull
  public final TextView tvRightQa;

  @NonNull
  public final TextView tvTop;

  private ItemTimeLineRightThreeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivHelp,
      @NonNull ImageView ivShare, @NonNull ImageView ivStart, @NonNull ImageView ivSupport,
      @NonNull RelativeLayout llShare, @NonNull RelativeLayout llStar,
      @NonNull RelativeLayout llSupport, @NonNull TextView tvRightBack,
      @NonNull TextView tvRightQa, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.ivShare = ivShare;
    this.ivStart = ivStart;
    this.ivSupport = ivSupport;
    this.llShare = llShare;
    this.llStar = llStar;
    this.llSupport = llSupport;
    this.tvRightBack = tvRightBack;
    this.tvRightQa = tvRightQa;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineRightThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineRightThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.item_time_line_right_three, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineRightThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id still holding the ID just tried, so the code after the
    // block can name it.
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.ll_share;
      RelativeLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_star;
      RelativeLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.ll_support;
      RelativeLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.tv_right_back;
      TextView tvRightBack = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBack == null) {
        break missingId;
      }

      id = R.id.tv_right_qa;
      TextView tvRightQa = ViewBindings.findChildViewById(rootView, id);
      if (tvRightQa == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; another root type throws ClassCastException.
      return new ItemTimeLineRightThreeBinding((ScrollView) rootView, ivHelp, ivShare, ivStart,
          ivSupport, llShare, llStar, llSupport, tvRightBack, tvRightQa, tvTop);
    }
    // Only the first missing view in check order is named: with iv_share and tv_top both absent,
    // iv_share is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
