/*
 * Binds the view_grow_problem_voice layout. Its ConstraintLayout root holds twenty-one directly
 * typed child views plus a cl_loading sub-layout, which is wrapped in ItemLoadMoreBinding. Either
 * inflate overload builds the tree and calls bind. bind looks up each child under the root in a
 * fixed order and throws at the first one that is missing. Otherwise it passes every child to the
 * private constructor, so a returned binding never holds a null child reference.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewGrowProblemVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView bgDisc;

  /**
   * Binding of the nested loading sub-layout, not its raw container view; that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final ItemLoadMoreBinding clLoading;

  @NonNull
  public final FrameLayout flDisc;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Space spaceNeedle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final SeekBar voiceSeekBar;

  /**
   * Only bind calls this constructor, after checking that each argument is non-null. The argument
   * order must match the new call at the end of bind exactly, because several adjacent parameters
   * share the same type and a swap would still compile.
   */
  private ViewGrowProblemVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView bgDisc, @NonNull ItemLoadMoreBinding clLoading,
      @NonNull FrameLayout flDisc, @NonNull ImageView ivNeedle, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPraise, @NonNull ImageView ivShare, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llShare, @NonNull RecyclerView rvAnswer,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull Space spaceNeedle, @NonNull TextView tvAdd,
      @NonNull TextView tvCount, @NonNull TextView tvCountTime, @NonNull TextView tvCreateTime,
      @NonNull TextView tvPlayTime, @NonNull TextView tvPraise, @NonNull TextView tvQa,
      @NonNull TextView tvShare, @NonNull SeekBar voiceSeekBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgDisc = bgDisc;
    this.clLoading = clLoading;
    this.flDisc = flDisc;
    this.ivNeedle = ivNeedle;
    this.ivPlay = ivPlay;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llPraise = llPraise;
    this.llShare = llShare;
    this.rvAnswer = rvAnswer;
    this.smartRefresh = smartRefresh;
    this.spaceNeedle = spaceNeedle;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvCountTime = tvCountTime;
    this.tvCreateTime = tvCreateTime;
    this.tvPlayTime = tvPlayTime;
    this.tvPraise = tvPraise;
    this.tvQa = tvQa;
    this.tvShare = tvShare;
    this.voiceSeekBar = voiceSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrowProblemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGrowProblemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it instead. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_grow_problem_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the tree this method just inflated, so a missing-ID exception here means the
    // layout resource lacks an ID this class requires.
    return bind(root);
  }

  @NonNull
  public static ViewGrowProblemVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id left on that child. The code
    // after the block can then name the failure without tracking any other state.
    missingId: {
      // The lookups run in alphabetical order of their IDs. When several children are missing,
      // only the first one in this sequence appears in the exception message.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_disc;
      ImageView bgDisc = ViewBindings.findChildViewById(rootView, id);
      if (bgDisc == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      // Looked up as a plain View because its typed form comes from ItemLoadMoreBinding. It is
      // checked for null before being wrapped, so a missing cl_loading is reported under its own
      // ID.
      View clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }
      // The sub-layout is wrapped at once, before fl_disc is looked up, so this nested bind runs
      // ahead of every remaining lookup.
      ItemLoadMoreBinding binding_clLoading = ItemLoadMoreBinding.bind(clLoading);

      id = R.id.fl_disc;
      FrameLayout flDisc = ViewBindings.findChildViewById(rootView, id);
      if (flDisc == null) {
        break missingId;
      }

      id = R.id.iv_needle;
      ImageView ivNeedle = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedle == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.space_needle;
      Space spaceNeedle = ViewBindings.findChildViewById(rootView, id);
      if (spaceNeedle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.voice_seek_bar;
      SeekBar voiceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeekBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise. The arguments follow the constructor's parameter order.
      return new ViewGrowProblemVoiceBinding((ConstraintLayout) rootView, avatar, bgDisc,
          binding_clLoading, flDisc, ivNeedle, ivPlay, ivPraise, ivShare, llPraise, llShare,
          rvAnswer, smartRefresh, spaceNeedle, tvAdd, tvCount, tvCountTime, tvCreateTime,
          tvPlayTime, tvPraise, tvQa, tvShare, voiceSeekBar);
    }
    // Example: if tv_add is the only missing child, the thirteen lookups before it succeed,
    // cl_loading is already wrapped, and id holds R.id.tv_add. The message then ends with that
    // ID's full resource name, in package:id/tv_add form. No partly built binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
