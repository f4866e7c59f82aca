/*
 * Binds the message layout, rooted at a ScrollView, to twelve typed views and a nested
 * ViewHopeMessageBottomContentBinding. One of the twelve views, outScroll, is the root itself.
 * bind resolves the ids in a fixed order. When it reaches bottom_content, it finds the container
 * view and immediately hands it to the nested class's bind, so the inner fields are resolved
 * partway through the outer sequence. A missing outer id raises the NullPointerException at the
 * end of bind. A missing inner id is thrown by the nested bind instead and names that inner id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.InnerScrollView;
import com.jalvelix.hope.widght.ResizableImageView;
import com.jalvelix.hope.widght.SelectableTextView;

public final class ViewHopeMessageMessageBinding implements ViewBinding {
  /**
   * Same instance as outScroll; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ResizableImageView bgImage;

  /**
   * Holder for the bottom_content subtree. Its root is the view found under the bottom_content id.
   */
  @NonNull
  public final ViewHopeMessageBottomContentBinding bottomContent;

  @NonNull
  public final InnerScrollView innerScroll;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivVase;

  @NonNull
  public final TextView label;

  /**
   * Filled by casting the root in bind, not by lookup, so it aliases rootView.
   */
  @NonNull
  public final ScrollView outScroll;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvHopeTime;

  @NonNull
  public final TextView tvNotMessage;

  @NonNull
  public final SelectableTextView tvReplay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewPraiseContent;

  /**
   * Only bind calls this, after every outer lookup and the nested bind have returned.
   */
  private ViewHopeMessageMessageBinding(@NonNull ScrollView rootView,
      @NonNull ResizableImageView bgImage, @NonNull ViewHopeMessageBottomContentBinding bottomContent,
      @NonNull InnerScrollView innerScroll, @NonNull ImageView ivType, @NonNull ImageView ivVase,
      @NonNull TextView label, @NonNull ScrollView outScroll, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvHopeTime, @NonNull TextView tvNotMessage,
      @NonNull SelectableTextView tvReplay, @NonNull TextView tvTime,
      @NonNull LinearLayout viewPraiseContent) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bottomContent = bottomContent;
    this.innerScroll = innerScroll;
    this.ivType = ivType;
    this.ivVase = ivVase;
    this.label = label;
    this.outScroll = outScroll;
    this.rlContent = rlContent;
    this.tvHopeTime = tvHopeTime;
    this.tvNotMessage = tvNotMessage;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
    this.viewPraiseContent = viewPraiseContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no container layout params.
   */
  @NonNull
  public static ViewHopeMessageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. When attachToParent is true it must be
   * non-null, since addView is then called on it.
   */
  @NonNull
  public static ViewHopeMessageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hope_message_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported: bg_image, bottom_content (and then its inner
   * ids), inner_scroll, iv_type, iv_vase, label, rl_content, tv_hope_time, tv_not_message,
   * tv_replay, tv_time, view_praise_content.
   */
  @NonNull
  public static ViewHopeMessageMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it below.
    int id;
    missingId: {
      id = R.id.bg_image;
      ResizableImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      // Kept as a plain View because its children are bound by the nested class, not here.
      View bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }
      // Does not break out of this block. It throws its own NullPointerException naming an inner
      // id such as tv_from, or a ClassCastException if bottom_content is not a ConstraintLayout.
      // In either case the outer lookups after it never run.
      ViewHopeMessageBottomContentBinding bindingBottomContent = ViewHopeMessageBottomContentBinding.bind(bottomContent);

      id = R.id.inner_scroll;
      InnerScrollView innerScroll = ViewBindings.findChildViewById(rootView, id);
      if (innerScroll == null) {
        break missingId;
      }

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

      // A cast with no lookup. A root that is not a ScrollView throws ClassCastException here.
      ScrollView outScroll = (ScrollView) rootView;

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

      id = R.id.tv_not_message;
      TextView tvNotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMessage == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      SelectableTextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_praise_content;
      LinearLayout viewPraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPraiseContent == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so outScroll and getRoot return the same
      // ScrollView.
      return new ViewHopeMessageMessageBinding((ScrollView) rootView, bgImage, bindingBottomContent,
          innerScroll, ivType, ivVase, label, outScroll, rlContent, tvHopeTime, tvNotMessage,
          tvReplay, tvTime, viewPraiseContent);
    }
    // For example, a missing view_praise_content gives a message ending in id/view_praise_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
