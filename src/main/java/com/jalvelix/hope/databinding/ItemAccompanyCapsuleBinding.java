/*
 * View binding for the item_accompany_capsule layout, a LinearLayout root holding a header, image
 * rows, a voice-time row and counters. inflate creates the view and hands it to bind. bind finds
 * each of the 21 required children by id in a fixed order, treating the root itself as llRootView.
 * Every field is non-null once construction succeeds, because bind aborts on the first lookup that
 * returns null. Changing a child's view type in the layout without matching the field type here
 * gives a ClassCastException at bind time.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.AccompanyImageLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAccompanyCapsuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccompanyImageLayout ivFirst;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AccompanyImageLayout ivSecond;

  @NonNull
  public final ImageView ivSex;

  /**
   * This is typed as a plain View, so callers can change visibility or background, but no
   * image-specific methods are available.
   */
  @NonNull
  public final View ivUnread;

  @NonNull
  public final AccompanyImageLayout ivVerticalOne;

  @NonNull
  public final AccompanyImageLayout ivVerticalTwo;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llLeaves;

  @NonNull
  public final LinearLayout llPositioning;

  /**
   * This is the same object as rootView, cast from it in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llVerticalImg;

  @NonNull
  public final LinearLayout llVoiceTime;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvGuliyeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvStartStopTime;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * This only stores references. It is private, so instances come only from bind, after every
   * lookup has succeeded.
   */
  private ItemAccompanyCapsuleBinding(@NonNull LinearLayout rootView,
      @NonNull AccompanyImageLayout ivFirst, @NonNull CircleImageView ivHead,
      @NonNull AccompanyImageLayout ivSecond, @NonNull ImageView ivSex, @NonNull View ivUnread,
      @NonNull AccompanyImageLayout ivVerticalOne, @NonNull AccompanyImageLayout ivVerticalTwo,
      @NonNull LinearLayout llComments, @NonNull LinearLayout llImg, @NonNull LinearLayout llLeaves,
      @NonNull LinearLayout llPositioning, @NonNull LinearLayout llRootView,
      @NonNull LinearLayout llVerticalImg, @NonNull LinearLayout llVoiceTime,
      @NonNull TextView tvCommentsCount, @NonNull TextView tvContent, @NonNull TextView tvFromTime,
      @NonNull TextView tvGuliyeCount, @NonNull TextView tvName, @NonNull TextView tvPositionName,
      @NonNull TextView tvStartStopTime, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivHead = ivHead;
    this.ivSecond = ivSecond;
    this.ivSex = ivSex;
    this.ivUnread = ivUnread;
    this.ivVerticalOne = ivVerticalOne;
    this.ivVerticalTwo = ivVerticalTwo;
    this.llComments = llComments;
    this.llImg = llImg;
    this.llLeaves = llLeaves;
    this.llPositioning = llPositioning;
    this.llRootView = llRootView;
    this.llVerticalImg = llVerticalImg;
    this.llVoiceTime = llVoiceTime;
    this.tvCommentsCount = tvCommentsCount;
    this.tvContent = tvContent;
    this.tvFromTime = tvFromTime;
    this.tvGuliyeCount = tvGuliyeCount;
    this.tvName = tvName;
    this.tvPositionName = tvPositionName;
    this.tvStartStopTime = tvStartStopTime;
    this.tvVoiceTime = tvVoiceTime;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers need no cast to use layout methods on
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompanyCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompanyCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout params, then added by
    // hand. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_accompany_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompanyCapsuleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: each lookup that returns null breaks out with id still
    // set to the missing view's id.
    missingId: {
      // Lookups run in field order. The first absent id decides the error message, e.g. if both
      // iv_head and tv_name are missing, iv_head is reported.
      id = R.id.iv_first;
      AccompanyImageLayout ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_second;
      AccompanyImageLayout ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      View ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.iv_vertical_one;
      AccompanyImageLayout ivVerticalOne = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalOne == null) {
        break missingId;
      }

      id = R.id.iv_vertical_two;
      AccompanyImageLayout ivVerticalTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalTwo == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_leaves;
      LinearLayout llLeaves = ViewBindings.findChildViewById(rootView, id);
      if (llLeaves == null) {
        break missingId;
      }

      id = R.id.ll_positioning;
      LinearLayout llPositioning = ViewBindings.findChildViewById(rootView, id);
      if (llPositioning == null) {
        break missingId;
      }

      // The root is cast, not searched for, so binding any view that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.ll_vertical_img;
      LinearLayout llVerticalImg = ViewBindings.findChildViewById(rootView, id);
      if (llVerticalImg == null) {
        break missingId;
      }

      id = R.id.ll_voice_time;
      LinearLayout llVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_from_time;
      TextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tv_guliye_count;
      TextView tvGuliyeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuliyeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_start_stop_time;
      TextView tvStartStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStopTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llRootView, so both fields refer to one view.
      return new ItemAccompanyCapsuleBinding((LinearLayout) rootView, ivFirst, ivHead, ivSecond,
          ivSex, ivUnread, ivVerticalOne, ivVerticalTwo, llComments, llImg, llLeaves, llPositioning,
          llRootView, llVerticalImg, llVoiceTime, tvCommentsCount, tvContent, tvFromTime,
          tvGuliyeCount, tvName, tvPositionName, tvStartStopTime, tvVoiceTime);
    }
    // The id left from the failed lookup is resolved to its resource name. This throws from
    // getResourceName if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
