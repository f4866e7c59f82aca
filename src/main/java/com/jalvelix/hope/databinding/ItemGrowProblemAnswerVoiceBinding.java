/*
 * Wraps a view tree inflated from item_grow_problem_answer_voice, rooted at a ConstraintLayout, in
 * an object with one final field per required child. These are an avatar, a voice container, a
 * play image, a sex image, a ShadowLayout and four text views. Both inflate overloads end in bind,
 * which resolves the nine children in a fixed order and passes them to the private constructor.
 * The first child that is not found aborts binding with a NullPointerException naming its ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGrowProblemAnswerVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the hdodenhof library, so the avatar element must be that type or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSex;

  /**
   * Typed as the app's ShadowLayout, so the shadow_layout element must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Only bind calls this constructor, after every argument has been checked against null.
   */
  private ItemGrowProblemAnswerVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull FrameLayout flVoice, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSex, @NonNull ShadowLayout shadowLayout, @NonNull TextView tvCreateTime,
      @NonNull TextView tvName, @NonNull TextView tvType, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flVoice = flVoice;
    this.ivPlay = ivPlay;
    this.ivSex = ivSex;
    this.shadowLayout = shadowLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowProblemAnswerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowProblemAnswerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of parent;
    // the manual addView afterwards throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_grow_problem_answer_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowProblemAnswerVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, with id
    // naming the view that was missing.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      FrameLayout flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // is another type.
      return new ItemGrowProblemAnswerVoiceBinding((ConstraintLayout) rootView, avatar, flVoice,
          ivPlay, ivSex, shadowLayout, tvCreateTime, tvName, tvType, tvVoiceTime);
    }
    // Fails with the first absent view; for example, if avatar and fl_voice resolve but iv_play
    // does not, the message carries the resource name of iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
