/*
 * Binds the views of the item_diary_open_layout resource into one object of typed, final fields,
 * so callers reach each child without their own lookups. Callers either go through inflate, which
 * builds the view tree and hands it to bind, or call bind directly on a tree inflated elsewhere.
 * bind looks up every required child by its resource ID in a fixed order. It calls the private
 * constructor only when all of them are found. If any lookup comes back null, no binding is made
 * and a NullPointerException names the first ID that was missing.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.DiaryImageViewGroup;
import com.jalvelix.hope.widght.ShadowLayout;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiaryOpenLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is held as a RelativeLayout because bind casts the
   * passed root to that type, and it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. bind only constructs after a
   * non-null lookup for every one, so none of them is null on a built binding.
   */
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final AppCompatSeekBar audioSeekbar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomMood;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ConstraintLayout clVar;

  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final FrameLayout flDownTime;

  @NonNull
  public final FrameLayout flLeaf;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flNoteInfo;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivSetVisible;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final ConstraintLayout llSetVisible;

  @NonNull
  public final ConstraintLayout llSoundTime;

  @NonNull
  public final LinearLayout llTodayHistory;

  @NonNull
  public final View marginView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlSeal;

  @NonNull
  public final LinearLayout rlUserInfo;

  @NonNull
  public final DiaryImageViewGroup sealImageGroup;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final View topWhiteView;

  @NonNull
  public final TextView tvCompanyDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDiaryInfo;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final AppCompatTextView tvHistoryYear;

  @NonNull
  public final TextView tvLeafCount;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvSeekbarTime;

  @NonNull
  public final TextView tvSetVisible;

  @NonNull
  public final TextView tvSoundTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceCount;

  @NonNull
  public final ImageView viewType;

  @NonNull
  public final ShapeableImageView voiceAvatar;

  /**
   * Private, so bind is the one way to build an instance and every field keeps its non-null
   * guarantee; the arguments are stored as given, with no checks of their own.
   */
  private ItemDiaryOpenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull AppCompatSeekBar audioSeekbar,
      @NonNull Barrier barrier, @NonNull View bottomMood, @NonNull LinearLayout bottomWrapper,
      @NonNull ConstraintLayout clVar, @NonNull ConstraintLayout flContent,
      @NonNull FrameLayout flDownTime, @NonNull FrameLayout flLeaf, @NonNull FrameLayout flMessage,
      @NonNull FrameLayout flNoteInfo, @NonNull FrameLayout flVoice, @NonNull ImageView icPlay,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivMood,
      @NonNull ImageView ivSetVisible, @NonNull ImageView ivType, @NonNull ImageView ivVoice,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llBar,
      @NonNull ConstraintLayout llSetVisible, @NonNull ConstraintLayout llSoundTime,
      @NonNull LinearLayout llTodayHistory, @NonNull View marginView,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlSeal, @NonNull LinearLayout rlUserInfo,
      @NonNull DiaryImageViewGroup sealImageGroup, @NonNull ShadowLayout shadowLayout,
      @NonNull SwipeLayout swipeLayout, @NonNull View topWhiteView,
      @NonNull TextView tvCompanyDay, @NonNull TextView tvDay, @NonNull TextView tvDiaryInfo,
      @NonNull TextView tvDownTime, @NonNull AppCompatTextView tvHistoryYear,
      @NonNull TextView tvLeafCount, @NonNull TextView tvMessageCount,
      @NonNull TextView tvOpenDate, @NonNull TextView tvSeekbarTime,
      @NonNull TextView tvSetVisible, @NonNull TextView tvSoundTime, @NonNull TextView tvTime,
      @NonNull TextView tvVoiceCount, @NonNull ImageView viewType,
      @NonNull ShapeableImageView voiceAvatar) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.audioSeekbar = audioSeekbar;
    this.barrier = barrier;
    this.bottomMood = bottomMood;
    this.bottomWrapper = bottomWrapper;
    this.clVar = clVar;
    this.flContent = flContent;
    this.flDownTime = flDownTime;
    this.flLeaf = flLeaf;
    this.flMessage = flMessage;
    this.flNoteInfo = flNoteInfo;
    this.flVoice = flVoice;
    this.icPlay = icPlay;
    this.ivAvatar = ivAvatar;
    this.ivMood = ivMood;
    this.ivSetVisible = ivSetVisible;
    this.ivType = ivType;
    this.ivVoice = ivVoice;
    this.ivWeather = ivWeather;
    this.llBar = llBar;
    this.llSetVisible = llSetVisible;
    this.llSoundTime = llSoundTime;
    this.llTodayHistory = llTodayHistory;
    this.marginView = marginView;
    this.recycler = recycler;
    this.rlInfo = rlInfo;
    this.rlSeal = rlSeal;
    this.rlUserInfo = rlUserInfo;
    this.sealImageGroup = sealImageGroup;
    this.shadowLayout = shadowLayout;
    this.swipeLayout = swipeLayout;
    this.topWhiteView = topWhiteView;
    this.tvCompanyDay = tvCompanyDay;
    this.tvDay = tvDay;
    this.tvDiaryInfo = tvDiaryInfo;
    this.tvDownTime = tvDownTime;
    this.tvHistoryYear = tvHistoryYear;
    this.tvLeafCount = tvLeafCount;
    this.tvMessageCount = tvMessageCount;
    this.tvOpenDate = tvOpenDate;
    this.tvSeekbarTime = tvSeekbarTime;
    this.tvSetVisible = tvSetVisible;
    this.tvSoundTime = tvSoundTime;
    this.tvTime = tvTime;
    this.tvVoiceCount = tvVoiceCount;
    this.viewType = viewType;
    this.voiceAvatar = voiceAvatar;
  }

  /**
   * Returns the exact root object bind was given, narrowed to RelativeLayout, so repeated calls
   * return the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so LayoutInflater builds no layout params for the root
   * from a parent; use the three-argument form when the root's layout attributes must take effect.
   */
  @NonNull
  public static ItemDiaryOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ItemDiaryOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that LayoutInflater can build layout params
    // for the root from it without adding the view. Adding is left to the explicit addView below,
    // so the returned root is always the layout's own top view rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.item_diary_open_layout, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException here, after the
    // inflate has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child still throws even though the root has
    // already been attached to the parent.
    return bind(root);
  }

  /**
   * Pulls each required child out of an already inflated tree. rootView must be the layout's
   * RelativeLayout root; otherwise the cast at construction throws ClassCastException once all the
   * lookups have passed.
   */
  @NonNull
  public static ItemDiaryOpenLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error message after the block relies on.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw, so only the first missing ID in this order is reported. For example, if both
    // rl_info and tv_day are absent, the search stops at rl_info and tv_day is never checked.
    missingId: {
      id = R.id.all_layout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with the right ID but an incompatible class throws ClassCastException
      // rather than taking the missing-ID path.
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.audio_seekbar;
      AppCompatSeekBar audioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekbar == null) {
        break missingId;
      }

      // A Barrier is a ConstraintLayout helper, but it is still a View with an ID, so it is
      // required and looked up like any other child.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_mood;
      View bottomMood = ViewBindings.findChildViewById(rootView, id);
      if (bottomMood == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.cl_var;
      ConstraintLayout clVar = ViewBindings.findChildViewById(rootView, id);
      if (clVar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      ConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_down_time;
      FrameLayout flDownTime = ViewBindings.findChildViewById(rootView, id);
      if (flDownTime == null) {
        break missingId;
      }

      id = R.id.fl_leaf;
      FrameLayout flLeaf = ViewBindings.findChildViewById(rootView, id);
      if (flLeaf == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.fl_note_info;
      FrameLayout flNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (flNoteInfo == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      FrameLayout flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // This assignment succeeds only if the view at this ID is a CircleImageView or a subclass; a
      // plain ImageView with the same ID throws here.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.iv_set_visible;
      ImageView ivSetVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivSetVisible == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      // The cast follows the field's type, ConstraintLayout, not the prefix of its ID, so the
      // element in the XML must be a ConstraintLayout or a subclass.
      id = R.id.ll_set_visible;
      ConstraintLayout llSetVisible = ViewBindings.findChildViewById(rootView, id);
      if (llSetVisible == null) {
        break missingId;
      }

      id = R.id.ll_sound_time;
      ConstraintLayout llSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (llSoundTime == null) {
        break missingId;
      }

      id = R.id.ll_today_history;
      LinearLayout llTodayHistory = ViewBindings.findChildViewById(rootView, id);
      if (llTodayHistory == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_seal;
      RelativeLayout rlSeal = ViewBindings.findChildViewById(rootView, id);
      if (rlSeal == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      LinearLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.seal_image_group;
      // DiaryImageViewGroup and the ShadowLayout below come from this app's own widget packages;
      // their lookups work the same as those for platform views.
      DiaryImageViewGroup sealImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (sealImageGroup == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_white_view;
      View topWhiteView = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteView == null) {
        break missingId;
      }

      id = R.id.tv_company_day;
      TextView tvCompanyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_diary_info;
      TextView tvDiaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryInfo == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_history_year;
      // Typed as AppCompatTextView while the other text fields are plain TextView, so callers can
      // use AppCompat-specific methods on this one without a cast.
      AppCompatTextView tvHistoryYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryYear == null) {
        break missingId;
      }

      id = R.id.tv_leaf_count;
      TextView tvLeafCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeafCount == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_open_date;
      TextView tvOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDate == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_time;
      TextView tvSeekbarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarTime == null) {
        break missingId;
      }

      id = R.id.tv_set_visible;
      TextView tvSetVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVisible == null) {
        break missingId;
      }

      id = R.id.tv_sound_time;
      TextView tvSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_count;
      TextView tvVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCount == null) {
        break missingId;
      }

      id = R.id.view_type;
      ImageView viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all forty-seven children were found.
      id = R.id.voice_avatar;
      ShapeableImageView voiceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (voiceAvatar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many parameters share
      // a type, such as TextView, so a swap would compile and silently bind the wrong view.
      return new ItemDiaryOpenLayoutBinding((RelativeLayout) rootView, allLayout, audioSeekbar,
          barrier, bottomMood, bottomWrapper, clVar, flContent, flDownTime, flLeaf, flMessage,
          flNoteInfo, flVoice, icPlay, ivAvatar, ivMood, ivSetVisible, ivType, ivVoice, ivWeather,
          llBar, llSetVisible, llSoundTime, llTodayHistory, marginView, recycler, rlInfo, rlSeal,
          rlUserInfo, sealImageGroup, shadowLayout, swipeLayout, topWhiteView, tvCompanyDay, tvDay,
          tvDiaryInfo, tvDownTime, tvHistoryYear, tvLeafCount, tvMessageCount, tvOpenDate,
          tvSeekbarTime, tvSetVisible, tvSoundTime, tvTime, tvVoiceCount, viewType, voiceAvatar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for a readable
    // message, and it throws Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so it always reports the one lookup that failed, and no
    // binding object exists afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
