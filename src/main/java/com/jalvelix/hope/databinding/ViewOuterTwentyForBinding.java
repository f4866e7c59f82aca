/*
 * Gives typed access to the twenty-five id-tagged views of the view_outer_twenty_for layout, whose
 * root must be a RelativeLayout. The two inflate overloads differ only in whether a parent is
 * given: both build the layout detached, add it to the parent only when asked, and hand the root
 * to bind. bind looks up every child by id in one fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when all twenty-five are present does it call
 * the private constructor, so every public field of a returned binding is set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SealCapsuleBgView;
import com.jalvelix.hope.widght.SealCapsuleTime;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewOuterTwentyForBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * same view objects for as long as it is held.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final SealCapsuleBgView cbWhite;

  /**
   * The four SealCapsuleTime fields are separate instances of one view type, each found by its own
   * id, so each must be present in the layout on its own.
   */
  @NonNull
  public final SealCapsuleTime ctDay;

  @NonNull
  public final SealCapsuleTime ctHour;

  @NonNull
  public final SealCapsuleTime ctMinute;

  @NonNull
  public final SealCapsuleTime ctSecend;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llJoinAvatar;

  @NonNull
  public final View topLine1;

  @NonNull
  public final View topLine2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvKeyWord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPictureCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVoiceCount;

  /**
   * Kept private so that bind is the only way to create a binding, which guarantees that the
   * constructor never receives a view that failed its lookup.
   */
  private ViewOuterTwentyForBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull View bottomLine1, @NonNull View bottomLine2,
      @NonNull SealCapsuleBgView cbWhite, @NonNull SealCapsuleTime ctDay,
      @NonNull SealCapsuleTime ctHour, @NonNull SealCapsuleTime ctMinute,
      @NonNull SealCapsuleTime ctSecend, @NonNull ImageView ivMoon, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llJoinAvatar, @NonNull View topLine1, @NonNull View topLine2,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvJoinCount,
      @NonNull TextView tvKeyWord, @NonNull TextView tvName, @NonNull TextView tvPictureCount,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvVideoCount,
      @NonNull TextView tvVoiceCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.cbWhite = cbWhite;
    this.ctDay = ctDay;
    this.ctHour = ctHour;
    this.ctMinute = ctMinute;
    this.ctSecend = ctSecend;
    this.ivMoon = ivMoon;
    this.ivPhoto = ivPhoto;
    this.llAvatar = llAvatar;
    this.llCount = llCount;
    this.llJoinAvatar = llJoinAvatar;
    this.topLine1 = topLine1;
    this.topLine2 = topLine2;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvJoinCount = tvJoinCount;
    this.tvKeyWord = tvKeyWord;
    this.tvName = tvName;
    this.tvPictureCount = tvPictureCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVideoCount = tvVideoCount;
    this.tvVoiceCount = tvVoiceCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOuterTwentyForBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOuterTwentyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent; the
    // optional add happens on the next lines.
    View root = inflater.inflate(R.layout.view_outer_twenty_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOuterTwentyForBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of this labeled block with id still set to the id just tried,
    // so the error reports exactly that view.
    missingId: {
      // The order of these lookups decides which view is reported when several are missing. For
      // example, if both tv_name and tv_time are absent, the error names tv_name, because it is
      // checked earlier.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_line1;
      // bottom_line1 and bottom_line2 are bound as plain View, so any view type in the layout
      // satisfies them; only their presence is checked.
      View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.cb_white;
      // findChildViewById is generic and the result is cast on assignment, so if the view with
      // this id is not a SealCapsuleBgView, this fails with a ClassCastException rather than the
      // missing-view error.
      SealCapsuleBgView cbWhite = ViewBindings.findChildViewById(rootView, id);
      if (cbWhite == null) {
        break missingId;
      }

      id = R.id.ct_day;
      // The same type rule applies to all four SealCapsuleTime lookups: a view of the wrong class
      // with one of these ids fails on assignment, not at the null check.
      SealCapsuleTime ctDay = ViewBindings.findChildViewById(rootView, id);
      if (ctDay == null) {
        break missingId;
      }

      id = R.id.ct_hour;
      SealCapsuleTime ctHour = ViewBindings.findChildViewById(rootView, id);
      if (ctHour == null) {
        break missingId;
      }

      id = R.id.ct_minute;
      SealCapsuleTime ctMinute = ViewBindings.findChildViewById(rootView, id);
      if (ctMinute == null) {
        break missingId;
      }

      id = R.id.ct_secend;
      SealCapsuleTime ctSecend = ViewBindings.findChildViewById(rootView, id);
      if (ctSecend == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      // All three LinearLayout lookups need that exact class or a subclass of it at each id.
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_join_avatar;
      LinearLayout llJoinAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llJoinAvatar == null) {
        break missingId;
      }

      id = R.id.top_line1;
      // top_line1 and top_line2 are plain View like the bottom lines, so only their presence is
      // checked.
      View topLine1 = ViewBindings.findChildViewById(rootView, id);
      if (topLine1 == null) {
        break missingId;
      }

      id = R.id.top_line2;
      View topLine2 = ViewBindings.findChildViewById(rootView, id);
      if (topLine2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // The ten TextView lookups accept any TextView subclass, because assigning to the wider
      // declared type succeeds.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_key_word;
      TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_picture_count;
      TextView tvPictureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_count;
      // This is the last lookup; only if it passes does control reach the constructor call below.
      TextView tvVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCount == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type fails here with
      // a ClassCastException.
      return new ViewOuterTwentyForBinding((RelativeLayout) rootView, avatar, bottomLine1,
          bottomLine2, cbWhite, ctDay, ctHour, ctMinute, ctSecend, ivMoon, ivPhoto, llAvatar,
          llCount, llJoinAvatar, topLine1, topLine2, tvAddress, tvDistance, tvJoinCount, tvKeyWord,
          tvName, tvPictureCount, tvStatus, tvTime, tvVideoCount, tvVoiceCount);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
