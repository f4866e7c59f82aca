/*
 * Binds item_discover_hope, a RelativeLayout root, to eleven child views: a FrameLayout, a
 * CircleImageView from the hdodenhof library, three ImageViews, a LinearLayout, a ShadowLayout and
 * four TextViews. Callers either call inflate, which builds the tree and calls bind, or call bind
 * directly on a root they inflated themselves. bind resolves the children in a fixed order, and
 * the private constructor only stores them. The shadow_layout id also appears in
 * item_diary_seal_layout, but each binding searches only under its own root.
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
import com.jalvelix.hope.widght.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final with a private constructor, so instances come only from bind.
 */
public final class ItemDiscoverHopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from bind's checked lookups and is never null on a binding
   * obtained from this class.
   */
  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final CircleImageView icAvatar;

  @NonNull
  public final ImageView isHaveVoice;

  @NonNull
  public final ImageView ivCanOpen;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKeyWords;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores references without checks; bind guarantees each argument is non-null.
   */
  private ItemDiscoverHopeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flOpen,
      @NonNull CircleImageView icAvatar, @NonNull ImageView isHaveVoice,
      @NonNull ImageView ivCanOpen, @NonNull ImageView ivSex, @NonNull LinearLayout llContent,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvDistance,
      @NonNull TextView tvKeyWords, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flOpen = flOpen;
    this.icAvatar = icAvatar;
    this.isHaveVoice = isHaveVoice;
    this.ivCanOpen = ivCanOpen;
    this.ivSex = ivSex;
    this.llContent = llContent;
    this.shadowLayout = shadowLayout;
    this.tvDistance = tvDistance;
    this.tvKeyWords = tvKeyWords;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the stored root, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is this layout's root; parent,
   * when non-null, only provides layout params. With attachToParent true and parent null,
   * parent.addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static ItemDiscoverHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even after the root was added to parent above.
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to RelativeLayout after the lookups, and a
   * child of the wrong type throws ClassCastException at its own lookup.
   */
  @NonNull
  public static ItemDiscoverHopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any check jumps to the lines after this block, leaving id set to the failed
    // lookup.
    missingId: {
      id = R.id.fl_open;
      FrameLayout flOpen = ViewBindings.findChildViewById(rootView, id);
      if (flOpen == null) {
        break missingId;
      }

      id = R.id.ic_avatar;
      CircleImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.is_have_voice;
      ImageView isHaveVoice = ViewBindings.findChildViewById(rootView, id);
      if (isHaveVoice == null) {
        break missingId;
      }

      id = R.id.iv_can_open;
      ImageView ivCanOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCanOpen == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_key_words;
      TextView tvKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWords == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if only tv_time is absent, ten lookups succeed, id is left as R.id.tv_time and
      // the message ends with that entry's name.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDiscoverHopeBinding((RelativeLayout) rootView, flOpen, icAvatar, isHaveVoice,
          ivCanOpen, ivSex, llContent, shadowLayout, tvDistance, tvKeyWords, tvName, tvTime);
    }
    // Reached only through a break; the resource lookup turns the id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
