/*
 * Binds camp_item_discussion_text_v2: a ConstraintLayout root that also serves as contentView,
 * with three image views and a HksztTextView label. The inflate overloads build the hierarchy and
 * hand it to bind, which casts the root and then resolves the four children in a fixed order. The
 * first missing child stops the lookups, and its name goes into a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public final class CampItemDiscussionTextV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPraise;

  /**
   * Must be a HksztTextView in the layout. Any other TextView under tv_content throws
   * ClassCastException at the typed lookup rather than the missing-view exception.
   */
  @NonNull
  public final HksztTextView tvContent;

  private CampItemDiscussionTextV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivMenu, @NonNull ImageView ivMore,
      @NonNull ImageView ivPraise, @NonNull HksztTextView tvContent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemDiscussionTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static CampItemDiscussionTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camp_item_discussion_text_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemDiscussionTextV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is its own content view, so it is cast, not looked up. A root of another type
      // throws before any child is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CampItemDiscussionTextV2Binding((ConstraintLayout) rootView, contentView, ivMenu,
          ivMore, ivPraise, tvContent);
    }
    // id names the first failing lookup: with iv_more and iv_praise both gone, only iv_more is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
