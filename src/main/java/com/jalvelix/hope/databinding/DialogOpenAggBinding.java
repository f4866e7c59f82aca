/*
 * Holds typed references to the children of the dialog_open_agg layout, so callers reach each view
 * through a field instead of repeated id lookups. Both inflate overloads build the view tree and
 * hand its root to bind, which resolves twenty-six children under a ConstraintLayout root and
 * calls the private constructor only after every lookup has returned a view. A binding therefore
 * either exists with all fields set or is never returned, because bind throws at the first absent
 * id. The fields are final and assigned once, so a binding stays tied to the single tree it was
 * built from.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;
import com.jalvelix.hope.widght.RainView.EggRainView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogOpenAggBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clSeek;

  @NonNull
  public final ConstraintLayout clVoice;

  /**
   * Typed as the project's EggRainView, so the assignment in bind casts the found view to that
   * class; a layout that puts another class under egg_rain_view fails with ClassCastException
   * rather than with the missing-view exception.
   */
  @NonNull
  public final EggRainView eggRainView;

  @NonNull
  public final ImageView ivAgg;

  @NonNull
  public final CircleImageView ivCircle;

  @NonNull
  public final ImageView ivCircleInner;

  @NonNull
  public final ImageView ivCircleOut;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountType;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPoint;

  /**
   * Like eggRainView, this field requires the view under next_count to be a LeafButton or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LeafButton nextCount;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvCountType;

  @NonNull
  public final TextView tvCountValue;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOpenIng;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Declared as plain View, so any widget class under view_progress or voice_mask satisfies bind;
   * only its presence is checked.
   */
  @NonNull
  public final View viewProgress;

  @NonNull
  public final View voiceMask;

  private DialogOpenAggBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clCount,
      @NonNull ConstraintLayout clOpen, @NonNull ConstraintLayout clSeek,
      @NonNull ConstraintLayout clVoice, @NonNull EggRainView eggRainView,
      @NonNull ImageView ivAgg, @NonNull CircleImageView ivCircle,
      @NonNull ImageView ivCircleInner, @NonNull ImageView ivCircleOut, @NonNull ImageView ivClose,
      @NonNull ImageView ivCountType, @NonNull ImageView ivPlay, @NonNull ImageView ivPoint,
      @NonNull LeafButton nextCount, @NonNull SeekBar seekBar, @NonNull TextView tvClick,
      @NonNull TextView tvCountType, @NonNull TextView tvCountValue, @NonNull TextView tvDuration,
      @NonNull TextView tvOpenIng, @NonNull TextView tvTime, @NonNull TextView tvTimeCount,
      @NonNull TextView tvVoiceTitle, @NonNull View viewProgress, @NonNull View voiceMask) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clCount = clCount;
    this.clOpen = clOpen;
    this.clSeek = clSeek;
    this.clVoice = clVoice;
    this.eggRainView = eggRainView;
    this.ivAgg = ivAgg;
    this.ivCircle = ivCircle;
    this.ivCircleInner = ivCircleInner;
    this.ivCircleOut = ivCircleOut;
    this.ivClose = ivClose;
    this.ivCountType = ivCountType;
    this.ivPlay = ivPlay;
    this.ivPoint = ivPoint;
    this.nextCount = nextCount;
    this.seekBar = seekBar;
    this.tvClick = tvClick;
    this.tvCountType = tvCountType;
    this.tvCountValue = tvCountValue;
    this.tvDuration = tvDuration;
    this.tvOpenIng = tvOpenIng;
    this.tvTime = tvTime;
    this.tvTimeCount = tvTimeCount;
    this.tvVoiceTitle = tvVoiceTitle;
    this.viewProgress = viewProgress;
    this.voiceMask = voiceMask;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must place getRoot() somewhere itself.
   */
  @NonNull
  public static DialogOpenAggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params of the parent's type, but
    // attachToRoot is always false: with true, inflate would return the parent, and bind would
    // then search and cast the parent instead of the new root.
    View root = inflater.inflate(R.layout.dialog_open_agg, parent, false);
    // Asking to attach with a null parent reaches parent.addView and throws NullPointerException,
    // so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * every id below. The lookups run in a fixed order and the first failure ends the rest: if both
   * tv_time and voice_mask are absent, the exception names tv_time, since it is checked first.
   */
  @NonNull
  public static DialogOpenAggBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      // findChildViewById returns null when no view below the root has the id; its generic result
      // is cast to the declared local type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of giving null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_count;
      ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_open;
      ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.cl_seek;
      ConstraintLayout clSeek = ViewBindings.findChildViewById(rootView, id);
      if (clSeek == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      ConstraintLayout clVoice = ViewBindings.findChildViewById(rootView, id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.egg_rain_view;
      EggRainView eggRainView = ViewBindings.findChildViewById(rootView, id);
      if (eggRainView == null) {
        break missingId;
      }

      id = R.id.iv_agg;
      ImageView ivAgg = ViewBindings.findChildViewById(rootView, id);
      if (ivAgg == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      CircleImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle_inner;
      ImageView ivCircleInner = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleInner == null) {
        break missingId;
      }

      id = R.id.iv_circle_out;
      ImageView ivCircleOut = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleOut == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_count_type;
      ImageView ivCountType = ViewBindings.findChildViewById(rootView, id);
      if (ivCountType == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.next_count;
      LeafButton nextCount = ViewBindings.findChildViewById(rootView, id);
      if (nextCount == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_count_type;
      TextView tvCountType = ViewBindings.findChildViewById(rootView, id);
      if (tvCountType == null) {
        break missingId;
      }

      id = R.id.tv_count_value;
      TextView tvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_open_ing;
      TextView tvOpenIng = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenIng == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.voice_mask;
      View voiceMask = ViewBindings.findChildViewById(rootView, id);
      if (voiceMask == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-six lookups succeed, so a root of another type
      // throws ClassCastException only for a tree that already has every id.
      return new DialogOpenAggBinding((ConstraintLayout) rootView, clContent, clCount, clOpen,
          clSeek, clVoice, eggRainView, ivAgg, ivCircle, ivCircleInner, ivCircleOut, ivClose,
          ivCountType, ivPlay, ivPoint, nextCount, seekBar, tvClick, tvCountType, tvCountValue,
          tvDuration, tvOpenIng, tvTime, tvTimeCount, tvVoiceTitle, viewProgress, voiceMask);
    }
    // Turns the int id into package:type/entry form, for example "com.jalvelix.hope:id/cl_content",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException for a layout lacking any required id; no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
