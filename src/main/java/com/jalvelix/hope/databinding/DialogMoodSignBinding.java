/*
 * Maps the dialog_mood_sign layout, rooted in a ConstraintLayout, onto seventeen typed child
 * views, among them image views, text views, two VerticalTextView labels, a SeekBar and a
 * WaveView. inflate builds the tree and defers to bind, which checks each id from bg_card through
 * wave_view in order and calls the private constructor only with the full set. On the first absent
 * id it throws a NullPointerException with that id's resource name, so a binding never has a null
 * field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.VerticalTextView;
import com.jalvelix.hope.widght.WaveView;

public final class DialogMoodSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMagic;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvDay;

  /**
   * tvEnName and tvNo are VerticalTextView; their ids must carry that class in the layout, or bind
   * fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final VerticalTextView tvEnName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final VerticalTextView tvNo;

  @NonNull
  public final TextView tvOpposite;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * A framework SeekBar, found by id voice_seek_bar like the other children; this class sets no
   * listener or range on it.
   */
  @NonNull
  public final SeekBar voiceSeekBar;

  @NonNull
  public final WaveView waveView;

  /**
   * Takes its seventeen children by position; eight parameters share the TextView type, so
   * swapping two of them in the call from bind would compile yet bind the wrong views.
   */
  private DialogMoodSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCard,
      @NonNull CardView cardView, @NonNull ImageView ivClose, @NonNull ImageView ivMagic,
      @NonNull ImageView ivVoice, @NonNull TextView tvDay, @NonNull VerticalTextView tvEnName,
      @NonNull TextView tvName, @NonNull VerticalTextView tvNo, @NonNull TextView tvOpposite,
      @NonNull TextView tvPraise, @NonNull TextView tvRight, @NonNull TextView tvShare,
      @NonNull TextView tvVoiceTime, @NonNull TextView tvYearMonth, @NonNull SeekBar voiceSeekBar,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.ivMagic = ivMagic;
    this.ivVoice = ivVoice;
    this.tvDay = tvDay;
    this.tvEnName = tvEnName;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOpposite = tvOpposite;
    this.tvPraise = tvPraise;
    this.tvRight = tvRight;
    this.tvShare = tvShare;
    this.tvVoiceTime = tvVoiceTime;
    this.tvYearMonth = tvYearMonth;
    this.voiceSeekBar = voiceSeekBar;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, not any of the child fields.
    return rootView;
  }

  @NonNull
  public static DialogMoodSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes have no container to turn
    // them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoodSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the view; parent.addView below does it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mood_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoodSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_card;
      // Each lookup searches only below rootView and returns null for an unknown id, which the
      // following check turns into a break.
      ImageView bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_magic;
      ImageView ivMagic = ViewBindings.findChildViewById(rootView, id);
      if (ivMagic == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      VerticalTextView tvEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      VerticalTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_opposite;
      TextView tvOpposite = ViewBindings.findChildViewById(rootView, id);
      if (tvOpposite == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.voice_seek_bar;
      SeekBar voiceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeekBar == null) {
        break missingId;
      }

      id = R.id.wave_view;
      // wave_view is checked last, so a layout missing only it still runs sixteen successful
      // lookups before failing.
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups, so a wrongly typed root is reported
      // only when every child was found.
      return new DialogMoodSignBinding((ConstraintLayout) rootView, bgCard, cardView, ivClose,
          ivMagic, ivVoice, tvDay, tvEnName, tvName, tvNo, tvOpposite, tvPraise, tvRight, tvShare,
          tvVoiceTime, tvYearMonth, voiceSeekBar, waveView);
    }
    // Example: a layout missing iv_magic ends with id set to R.id.iv_magic, and the message gives
    // its resource name; later ids such as tv_day are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
