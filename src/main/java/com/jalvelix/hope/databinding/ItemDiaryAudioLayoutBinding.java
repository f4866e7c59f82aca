/*
 * Wraps the audio diary item layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and hand it to bind. bind finds
 * each required child by id, casts the root to SwipeLayout and passes everything to the private
 * constructor. A missing child stops bind with a NullPointerException naming that id, so an
 * instance exists only when every field is filled. The root is also stored in swipeLayout, so the
 * two fields point at one SwipeLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DiaryAudioPlayView;
import com.jalvelix.hope.widght.ShadowLayout;
import com.jalvelix.hope.widght.WaveView;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiaryAudioLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the same object it puts in
   * swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flDownTime;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDiaryMic;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final DiaryAudioPlayView mvPlay;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final WaveView wave;

  /**
   * Private, so bind is the only way in; by the time this runs, every argument has passed bind's
   * null check.
   */
  private ItemDiaryAudioLayoutBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottomWrapper, @NonNull CardView cardView,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flDownTime,
      @NonNull FrameLayout flPlay, @NonNull FrameLayout flSave, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivDiaryMic, @NonNull ImageView ivQa, @NonNull DiaryAudioPlayView mvPlay,
      @NonNull ShadowLayout shadowLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvDownTime, @NonNull TextView tvSave,
      @NonNull TextView tvVoiceTime, @NonNull WaveView wave) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomWrapper = bottomWrapper;
    this.cardView = cardView;
    this.flDelete = flDelete;
    this.flDownTime = flDownTime;
    this.flPlay = flPlay;
    this.flSave = flSave;
    this.ivAvatar = ivAvatar;
    this.ivDiaryMic = ivDiaryMic;
    this.ivQa = ivQa;
    this.mvPlay = mvPlay;
    this.shadowLayout = shadowLayout;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvDownTime = tvDownTime;
    this.tvSave = tvSave;
    this.tvVoiceTime = tvVoiceTime;
    this.wave = wave;
  }

  /**
   * Narrows the ViewBinding return type to SwipeLayout, so callers can use the swipe container
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. With no parent, the inflater has no container
   * from which to build the root's layout parameters.
   */
  @NonNull
  public static ItemDiaryAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemDiaryAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout parameters for
    // that container. The add step is left to the check below, so the view is attached at most
    // once.
    View root = inflater.inflate(R.layout.item_diary_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups run before the root cast. A missing child therefore throws NullPointerException
   * first, and a root that is not a SwipeLayout throws ClassCastException only once the earlier
   * lookups have passed.
   */
  @NonNull
  public static ItemDiaryAudioLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the constructor call and lands on the exception code
    // below, with id still holding the failed lookup. For example, if iv_qa is absent, the earlier
    // lookups succeed, id stays at R.id.iv_qa, and the message ends with that id's resource name,
    // of the form package:id/iv_qa.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_down_time;
      FrameLayout flDownTime = ViewBindings.findChildViewById(rootView, id);
      if (flDownTime == null) {
        break missingId;
      }

      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.fl_save;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_diary_mic;
      ImageView ivDiaryMic = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaryMic == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.mv_play;
      DiaryAudioPlayView mvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mvPlay == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The root itself is the swipe container, so it is cast rather than searched for.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.wave;
      WaveView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, which makes rootView and swipeLayout
      // the same instance.
      return new ItemDiaryAudioLayoutBinding((SwipeLayout) rootView, bottom, bottomWrapper,
          cardView, flDelete, flDownTime, flPlay, flSave, ivAvatar, ivDiaryMic, ivQa, mvPlay,
          shadowLayout, swipeLayout, tvDelete, tvDownTime, tvSave, tvVoiceTime, wave);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
