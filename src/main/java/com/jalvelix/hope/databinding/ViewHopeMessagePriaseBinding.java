/*
 * Binds the praise layout, rooted at a NestedScrollView, to seven typed views and a nested
 * ViewHopeMessageBottomContentBinding for its bottom_content child. Unlike the message binding, no
 * public field aliases the root; it is reachable only through getRoot. bind runs the lookups in a
 * fixed order and passes bottom_content's children to the nested bind along the way. It builds the
 * holder only when every lookup succeeds; otherwise it throws naming the first id that is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ResizableImageView;

public final class ViewHopeMessagePriaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ResizableImageView bgImage;

  /**
   * Nested holder whose own root is the view found under bottom_content.
   */
  @NonNull
  public final ViewHopeMessageBottomContentBinding bottomContent;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivVase;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvHopeTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup and the nested bind have returned.
   */
  private ViewHopeMessagePriaseBinding(@NonNull NestedScrollView rootView,
      @NonNull ResizableImageView bgImage, @NonNull ViewHopeMessageBottomContentBinding bottomContent,
      @NonNull ImageView ivType, @NonNull ImageView ivVase, @NonNull TextView label,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvHopeTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bottomContent = bottomContent;
    this.ivType = ivType;
    this.ivVase = ivVase;
    this.label = label;
    this.rlContent = rlContent;
    this.tvHopeTime = tvHopeTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHopeMessagePriaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation. A true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static ViewHopeMessagePriaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hope_message_priase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: bg_image, bottom_content and its inner ids, iv_type, iv_vase, label,
   * rl_content, tv_hope_time, tv_time. Only the first absent id is reported.
   */
  @NonNull
  public static ViewHopeMessagePriaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it below.
    int id;
    missingId: {
      id = R.id.bg_image;
      ResizableImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      // Kept as a plain View, since its children are bound by the nested class.
      View bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }
      // The nested bind reports a missing inner id with its own NullPointerException rather than
      // breaking out here, so the lookups after it are skipped.
      ViewHopeMessageBottomContentBinding bindingBottomContent = ViewHopeMessageBottomContentBinding.bind(bottomContent);

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_vase;
      ImageView ivVase = ViewBindings.findChildViewById(rootView, id);
      if (ivVase == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_hope_time;
      TextView tvHopeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The only place the root is cast. A root that is not a NestedScrollView throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ViewHopeMessagePriaseBinding((NestedScrollView) rootView, bgImage,
          bindingBottomContent, ivType, ivVase, label, rlContent, tvHopeTime, tvTime);
    }
    // For example, a missing tv_hope_time gives a message ending in id/tv_hope_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
