/*
 * Holds typed references to the views of the camp_item_discussion_message layout: a RelativeLayout
 * root with two avatars, two name labels, two frame containers and an author-explanation label.
 * Callers either inflate the layout through one of the inflate overloads or hand an existing root
 * to bind. Both paths end in bind, which looks up each required child by id and only then builds
 * the immutable holder. A missing child ends in an exception naming its id, never in a half-filled
 * object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemDiscussionMessageBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView avatarLeft;

  @NonNull
  public final ImageFilterView avatarRight;

  @NonNull
  public final FrameLayout center;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView tvAuthorExplain;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private CampItemDiscussionMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView avatarLeft, @NonNull ImageFilterView avatarRight,
      @NonNull FrameLayout center, @NonNull FrameLayout flContent, @NonNull TextView leftName,
      @NonNull TextView rightName, @NonNull TextView tvAuthorExplain) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.center = center;
    this.flContent = flContent;
    this.leftName = leftName;
    this.rightName = rightName;
    this.tvAuthorExplain = tvAuthorExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CampItemDiscussionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, then adds the view by hand. This keeps the
   * parent's layout params on the root while the returned binding still wraps the row itself, not
   * the parent. A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static CampItemDiscussionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camp_item_discussion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order, so with both left_name and right_name absent only left_name
   * is reported. The root must be a RelativeLayout, because it is cast to one after all lookups
   * succeed.
   */
  @NonNull
  public static CampItemDiscussionMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_left;
      ImageFilterView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      ImageFilterView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.center;
      FrameLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.tv_author_explain;
      TextView tvAuthorExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorExplain == null) {
        break missingId;
      }

      return new CampItemDiscussionMessageBinding((RelativeLayout) rootView, avatarLeft, avatarRight,
          center, flContent, leftName, rightName, tvAuthorExplain);
    }
    // At the break, id still holds the last id tried. getResourceName turns it into a readable
    // form such as package:id/left_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
