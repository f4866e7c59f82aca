/*
 * Gives typed, non-null references to the eighteen child views of the dialog_diary_voice_box
 * layout under its ConstraintLayout root. Among them are a RealtimeBlurView, a ScrollView, an
 * ImageFilterView, three DiaryUnLockMessageView items and three nested ConstraintLayouts. The
 * inflate methods inflate that layout and pass the root to bind, and bind can also wrap a tree the
 * caller already holds. bind resolves each id in turn and either throws on the first gap or
 * returns an object whose final fields stay fixed for its lifetime.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.DiaryUnLockMessageView;
import com.github.mmin18.widget.RealtimeBlurView;

public final class DialogDiaryVoiceBoxBinding implements ViewBinding {
  /**
   * Root of the layout; private and returned only by getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgZipper;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ConstraintLayout diaryCard;

  @NonNull
  public final DiaryUnLockMessageView elfMessage1;

  @NonNull
  public final DiaryUnLockMessageView elfMessage2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVoiceType;

  @NonNull
  public final ImageView ivZipper;

  @NonNull
  public final TextView labelWeek;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final ConstraintLayout moodLayout;

  @NonNull
  public final ImageFilterView roundView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final DiaryUnLockMessageView selfMessage1;

  /**
   * Despite its prefix, tvFinger is bound as an ImageView, so the view with id tv_finger must be
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvFinger;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ConstraintLayout voiceBox;

  /**
   * Private; the only caller is bind, which passes views already checked for null, in the same
   * order as the fields.
   */
  private DialogDiaryVoiceBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgZipper,
      @NonNull RealtimeBlurView blurView, @NonNull ConstraintLayout diaryCard,
      @NonNull DiaryUnLockMessageView elfMessage1, @NonNull DiaryUnLockMessageView elfMessage2,
      @NonNull ImageView ivClose, @NonNull ImageView ivVoiceType, @NonNull ImageView ivZipper,
      @NonNull TextView labelWeek, @NonNull LinearLayout llContent, @NonNull LinearLayout llMood,
      @NonNull ConstraintLayout moodLayout, @NonNull ImageFilterView roundView,
      @NonNull ScrollView scroll, @NonNull DiaryUnLockMessageView selfMessage1,
      @NonNull ImageView tvFinger, @NonNull TextView tvOpen, @NonNull ConstraintLayout voiceBox) {
    this.rootView = rootView;
    this.bgZipper = bgZipper;
    this.blurView = blurView;
    this.diaryCard = diaryCard;
    this.elfMessage1 = elfMessage1;
    this.elfMessage2 = elfMessage2;
    this.ivClose = ivClose;
    this.ivVoiceType = ivVoiceType;
    this.ivZipper = ivZipper;
    this.labelWeek = labelWeek;
    this.llContent = llContent;
    this.llMood = llMood;
    this.moodLayout = moodLayout;
    this.roundView = roundView;
    this.scroll = scroll;
    this.selfMessage1 = selfMessage1;
    this.tvFinger = tvFinger;
    this.tvOpen = tvOpen;
    this.voiceBox = voiceBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no LayoutParams from a parent and is left
   * unattached.
   */
  @NonNull
  public static DialogDiaryVoiceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryVoiceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive the root's LayoutParams
    // from the parent without adding the root to it. The addView below attaches the root only when
    // asked, so bind always receives the same inflated root.
    View root = inflater.inflate(R.layout.dialog_diary_voice_box, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns a partial binding: callers get either all eighteen views or a
   * NullPointerException naming the first absent id. A view found under a known id but of another
   * type, such as a TextView at iv_close, fails instead with ClassCastException at its assignment.
   */
  @NonNull
  public static DialogDiaryVoiceBoxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is fixed, so if bg_zipper and voice_box are both absent, the message names
    // bg_zipper and the later ids are never tried.
    missingId: {
      id = R.id.bg_zipper;
      // findChildViewById searches below the root, not the root itself; a root that is not a
      // ViewGroup makes this first lookup return null.
      ImageView bgZipper = ViewBindings.findChildViewById(rootView, id);
      if (bgZipper == null) {
        break missingId;
      }

      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.diary_card;
      ConstraintLayout diaryCard = ViewBindings.findChildViewById(rootView, id);
      if (diaryCard == null) {
        break missingId;
      }

      id = R.id.elf_message_1;
      DiaryUnLockMessageView elfMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (elfMessage1 == null) {
        break missingId;
      }

      id = R.id.elf_message_2;
      DiaryUnLockMessageView elfMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (elfMessage2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_voice_type;
      ImageView ivVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceType == null) {
        break missingId;
      }

      id = R.id.iv_zipper;
      ImageView ivZipper = ViewBindings.findChildViewById(rootView, id);
      if (ivZipper == null) {
        break missingId;
      }

      id = R.id.label_week;
      TextView labelWeek = ViewBindings.findChildViewById(rootView, id);
      if (labelWeek == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_mood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      id = R.id.mood_layout;
      ConstraintLayout moodLayout = ViewBindings.findChildViewById(rootView, id);
      if (moodLayout == null) {
        break missingId;
      }

      id = R.id.round_view;
      ImageFilterView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.self_message_1;
      DiaryUnLockMessageView selfMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (selfMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_finger;
      ImageView tvFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvFinger == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.voice_box;
      ConstraintLayout voiceBox = ViewBindings.findChildViewById(rootView, id);
      if (voiceBox == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root throws
      // ClassCastException after every child lookup has succeeded.
      return new DialogDiaryVoiceBoxBinding((ConstraintLayout) rootView, bgZipper, blurView,
          diaryCard, elfMessage1, elfMessage2, ivClose, ivVoiceType, ivZipper, labelWeek,
          llContent, llMood, moodLayout, roundView, scroll, selfMessage1, tvFinger, tvOpen,
          voiceBox);
    }
    // getResourceName expands the numeric id to a readable name such as "<package>:id/tv_open" for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
