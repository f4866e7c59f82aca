/*
 * Holds typed references to the views of the item_hope_reply_voice layout, whose root is a
 * SwipeLayout holding a seek bar, play-time texts and praise views. Both inflate overloads feed
 * the inflated root into bind. bind resolves nineteen child views by id, one after another, and
 * treats the root itself as the swipe container. It returns a binding only when every view is
 * present and otherwise throws NullPointerException naming the first absent id. getRoot hands back
 * the exact root passed to bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHopeReplyVoiceBinding implements ViewBinding {
  /**
   * Refers to the same object as swipeLayout, since bind passes the root view in for both.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flPraise;

  @NonNull
  public final ImageView ivFansGrade;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final RelativeLayout llPlayTime;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final View viewPraise;

  @NonNull
  public final SeekBar voiceSeekBar;

  /**
   * Takes the root first and then the views in alphabetical field order, the same order bind looks
   * them up. Many parameters share a type, such as the six TextViews, so swapping two of them
   * would still compile and quietly bind the wrong views.
   */
  private ItemHopeReplyVoiceBinding(@NonNull SwipeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull LinearLayout bottomWrapper, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flPraise, @NonNull ImageView ivFansGrade, @NonNull ImageView ivMenu,
      @NonNull ImageView ivPlayStatus, @NonNull ImageView ivPraise,
      @NonNull RelativeLayout llPlayTime, @NonNull LinearLayout llPraise,
      @NonNull SwipeLayout swipeLayout, @NonNull View topLine, @NonNull TextView tvMaxTime,
      @NonNull TextView tvName, @NonNull TextView tvPlayTime, @NonNull TextView tvPraise,
      @NonNull TextView tvProgressTime, @NonNull TextView tvSendTime, @NonNull View viewPraise,
      @NonNull SeekBar voiceSeekBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomWrapper = bottomWrapper;
    this.clContent = clContent;
    this.flPraise = flPraise;
    this.ivFansGrade = ivFansGrade;
    this.ivMenu = ivMenu;
    this.ivPlayStatus = ivPlayStatus;
    this.ivPraise = ivPraise;
    this.llPlayTime = llPlayTime;
    this.llPraise = llPraise;
    this.swipeLayout = swipeLayout;
    this.topLine = topLine;
    this.tvMaxTime = tvMaxTime;
    this.tvName = tvName;
    this.tvPlayTime = tvPlayTime;
    this.tvPraise = tvPraise;
    this.tvProgressTime = tvProgressTime;
    this.tvSendTime = tvSendTime;
    this.viewPraise = viewPraise;
    this.voiceSeekBar = voiceSeekBar;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHopeReplyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeReplyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation so that the parent only supplies layout parameters
    // and bind receives the layout root. Attaching is done afterwards by hand. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_hope_reply_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeReplyVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Because id is reassigned before every lookup, breaking out of this labeled block leaves it
    // pointing at the view that was not found. The return inside the block keeps the error path
    // below from running on success.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_praise;
      FrameLayout flPraise = ViewBindings.findChildViewById(rootView, id);
      if (flPraise == null) {
        break missingId;
      }

      id = R.id.iv_fans_grade;
      ImageView ivFansGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGrade == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_play_time;
      // The view found under ll_play_time must be a RelativeLayout. The generic result is cast on
      // assignment, so any other type fails with ClassCastException, not with the missing-view
      // error.
      RelativeLayout llPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPlayTime == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches below the root.
      // A root that is not a SwipeLayout throws ClassCastException here, after the ten lookups
      // above have passed.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.view_praise;
      View viewPraise = ViewBindings.findChildViewById(rootView, id);
      if (viewPraise == null) {
        break missingId;
      }

      // Last lookup. If only voice_seek_bar is missing, all eighteen earlier lookups succeed, and
      // id ends as R.id.voice_seek_bar.
      id = R.id.voice_seek_bar;
      SeekBar voiceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeekBar == null) {
        break missingId;
      }

      // Re-casting the root is safe at this point because the same object already passed the
      // SwipeLayout cast earlier.
      return new ItemHopeReplyVoiceBinding((SwipeLayout) rootView, avatar, bottomWrapper, clContent,
          flPraise, ivFansGrade, ivMenu, ivPlayStatus, ivPraise, llPlayTime, llPraise, swipeLayout,
          topLine, tvMaxTime, tvName, tvPlayTime, tvPraise, tvProgressTime, tvSendTime, viewPraise,
          voiceSeekBar);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message. For
    // example, a missing view with id top_line yields a message ending in id/top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
