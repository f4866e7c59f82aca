/*
 * Binds the views of the layout_hopeinfo_voice layout into one object, so callers reach each child
 * through a typed field instead of repeated id lookups. Either inflate overload inflates the
 * layout and hands the new root to bind. bind finds each required child by id, fails on the first
 * one it cannot find, and then passes them all to the private constructor. The root must be a
 * SwipeLayout; it is stored both as the value returned by getRoot and as the swipeLayout field.
 * Instances hold only final references, so a binding stays tied to the one view tree it was built
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHopeinfoVoiceBinding implements ViewBinding {
  /**
   * The inflated root, private and exposed only through getRoot, which narrows the ViewBinding
   * return type to SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final FrameLayout flTabContent;

  @NonNull
  public final ImageView ivHopeLabel;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTapCoin;

  @NonNull
  public final ImageView ivTapVoicePraise;

  @NonNull
  public final ImageView ivVoiceMac;

  @NonNull
  public final ImageView ivVoiceQa;

  @NonNull
  public final CircleImageView ivVoiceUserAvatar;

  @NonNull
  public final LinearLayout llPlayTime;

  @NonNull
  public final LinearLayout llTapCoin;

  @NonNull
  public final LinearLayout rlHopeHaveVoice;

  @NonNull
  public final RelativeLayout rlHopeHaveVoiceTop;

  @NonNull
  public final RelativeLayout rlHopeNotVoice;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by a child lookup.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final SeekBar tapVoiceSeekBar;

  @NonNull
  public final TextView tvHopeInfoVoiceLabel;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTapCoin;

  @NonNull
  public final TextView tvTapHowVoice;

  @NonNull
  public final TextView tvTapPlayTime;

  @NonNull
  public final TextView tvTapVoicePraiseCount;

  @NonNull
  public final TextView tvVoiceUserName;

  @NonNull
  public final ImageView voiceQaClick;

  /**
   * Private, so an instance can only come from bind or the inflate methods, which make sure every
   * argument has been found; it only stores the references.
   */
  private LayoutHopeinfoVoiceBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull FrameLayout flTabContent,
      @NonNull ImageView ivHopeLabel, @NonNull ImageView ivPlayStatus, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTapCoin, @NonNull ImageView ivTapVoicePraise,
      @NonNull ImageView ivVoiceMac, @NonNull ImageView ivVoiceQa,
      @NonNull CircleImageView ivVoiceUserAvatar, @NonNull LinearLayout llPlayTime,
      @NonNull LinearLayout llTapCoin, @NonNull LinearLayout rlHopeHaveVoice,
      @NonNull RelativeLayout rlHopeHaveVoiceTop, @NonNull RelativeLayout rlHopeNotVoice,
      @NonNull SwipeLayout swipeLayout, @NonNull SeekBar tapVoiceSeekBar,
      @NonNull TextView tvHopeInfoVoiceLabel, @NonNull TextView tvMaxTime,
      @NonNull TextView tvProgressTime, @NonNull TextView tvScore, @NonNull TextView tvTapCoin,
      @NonNull TextView tvTapHowVoice, @NonNull TextView tvTapPlayTime,
      @NonNull TextView tvTapVoicePraiseCount, @NonNull TextView tvVoiceUserName,
      @NonNull ImageView voiceQaClick) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.flTabContent = flTabContent;
    this.ivHopeLabel = ivHopeLabel;
    this.ivPlayStatus = ivPlayStatus;
    this.ivStatus = ivStatus;
    this.ivTapCoin = ivTapCoin;
    this.ivTapVoicePraise = ivTapVoicePraise;
    this.ivVoiceMac = ivVoiceMac;
    this.ivVoiceQa = ivVoiceQa;
    this.ivVoiceUserAvatar = ivVoiceUserAvatar;
    this.llPlayTime = llPlayTime;
    this.llTapCoin = llTapCoin;
    this.rlHopeHaveVoice = rlHopeHaveVoice;
    this.rlHopeHaveVoiceTop = rlHopeHaveVoiceTop;
    this.rlHopeNotVoice = rlHopeNotVoice;
    this.swipeLayout = swipeLayout;
    this.tapVoiceSeekBar = tapVoiceSeekBar;
    this.tvHopeInfoVoiceLabel = tvHopeInfoVoiceLabel;
    this.tvMaxTime = tvMaxTime;
    this.tvProgressTime = tvProgressTime;
    this.tvScore = tvScore;
    this.tvTapCoin = tvTapCoin;
    this.tvTapHowVoice = tvTapHowVoice;
    this.tvTapPlayTime = tvTapPlayTime;
    this.tvTapVoicePraiseCount = tvTapVoicePraiseCount;
    this.tvVoiceUserName = tvVoiceUserName;
    this.voiceQaClick = voiceQaClick;
  }

  /**
   * Returns the root given to bind, the view a caller must add to a container itself when it did
   * not ask inflate to attach it.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutHopeinfoVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHopeinfoVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always with
    // false, so the inflater itself never adds the view and attaching is left to the explicit step
    // below.
    View root = inflater.inflate(R.layout.layout_hopeinfo_voice, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // attaching happens before bind, so the binding is built from a root already inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order with ViewBindings.findChildViewById, which searches
   * beneath the root but not the root itself. The first null breaks out of the labeled block, so
   * later views are not looked up and only that first missing id is reported. Each result is cast
   * to its field type, so a view with the right id but the wrong class throws ClassCastException
   * here.
   */
  @NonNull
  public static LayoutHopeinfoVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.fl_tab_content;
      FrameLayout flTabContent = ViewBindings.findChildViewById(rootView, id);
      if (flTabContent == null) {
        break missingId;
      }

      id = R.id.iv_hope_label;
      ImageView ivHopeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeLabel == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_tap_coin;
      ImageView ivTapCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivTapCoin == null) {
        break missingId;
      }

      id = R.id.iv_tap_voice_praise;
      ImageView ivTapVoicePraise = ViewBindings.findChildViewById(rootView, id);
      if (ivTapVoicePraise == null) {
        break missingId;
      }

      id = R.id.iv_voice_mac;
      ImageView ivVoiceMac = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceMac == null) {
        break missingId;
      }

      id = R.id.iv_voice_qa;
      ImageView ivVoiceQa = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceQa == null) {
        break missingId;
      }

      id = R.id.iv_voice_user_avatar;
      CircleImageView ivVoiceUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_play_time;
      LinearLayout llPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPlayTime == null) {
        break missingId;
      }

      id = R.id.ll_tap_coin;
      LinearLayout llTapCoin = ViewBindings.findChildViewById(rootView, id);
      if (llTapCoin == null) {
        break missingId;
      }

      id = R.id.rl_hope_have_voice;
      LinearLayout rlHopeHaveVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlHopeHaveVoice == null) {
        break missingId;
      }

      id = R.id.rl_hope_have_voice_top;
      RelativeLayout rlHopeHaveVoiceTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHopeHaveVoiceTop == null) {
        break missingId;
      }

      id = R.id.rl_hope_not_voice;
      RelativeLayout rlHopeNotVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlHopeNotVoice == null) {
        break missingId;
      }

      // The swipe layout is the root view, so it is cast rather than searched for; a root that is
      // not a SwipeLayout throws ClassCastException here, before the remaining lookups run.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tap_voice_seek_bar;
      SeekBar tapVoiceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tapVoiceSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_hope_info_voice_label;
      TextView tvHopeInfoVoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeInfoVoiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tap_coin;
      TextView tvTapCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTapCoin == null) {
        break missingId;
      }

      id = R.id.tv_tap_how_voice;
      TextView tvTapHowVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHowVoice == null) {
        break missingId;
      }

      id = R.id.tv_tap_play_time;
      TextView tvTapPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTapPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_tap_voice_praise_count;
      TextView tvTapVoicePraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTapVoicePraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_user_name;
      TextView tvVoiceUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceUserName == null) {
        break missingId;
      }

      id = R.id.voice_qa_click;
      ImageView voiceQaClick = ViewBindings.findChildViewById(rootView, id);
      if (voiceQaClick == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and, through
      // the earlier cast, as swipeLayout, so both fields refer to the same object.
      return new LayoutHopeinfoVoiceBinding((SwipeLayout) rootView, bottomWrapper, flTabContent,
          ivHopeLabel, ivPlayStatus, ivStatus, ivTapCoin, ivTapVoicePraise, ivVoiceMac, ivVoiceQa,
          ivVoiceUserAvatar, llPlayTime, llTapCoin, rlHopeHaveVoice, rlHopeHaveVoiceTop,
          rlHopeNotVoice, swipeLayout, tapVoiceSeekBar, tvHopeInfoVoiceLabel, tvMaxTime,
          tvProgressTime, tvScore, tvTapCoin, tvTapHowVoice, tvTapPlayTime, tvTapVoicePraiseCount,
          tvVoiceUserName, voiceQaClick);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    // getResourceName turns it into its full resource name for the message; for example, a missing
    // tv_score gives a name ending in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view reaches callers as a NullPointerException whose message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
