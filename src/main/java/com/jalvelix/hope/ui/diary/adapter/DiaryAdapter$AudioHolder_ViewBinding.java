/*
 * Fills the view fields of an audio diary row holder from its inflated row view, and clears them
 * again on unbind. The superclass constructor binds the shared swipe-row fields first. This
 * constructor then looks up each audio view by id with ButterKnife's Utils, which throws when a
 * view is missing or of another type. unbind clears the audio fields, then lets the superclass
 * clear the swipe-row fields.
 */
package com.jalvelix.hope.ui.diary.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DiaryAudioPlayView;
import com.jalvelix.hope.widght.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds an audio diary row (DiaryAdapter.AudioHolder, item_diary_audio_layout) on top of the swipe row.
 */
public class DiaryAdapter$AudioHolder_ViewBinding extends DiaryAdapter$ViewHolder_ViewBinding {
  /**
   * Kept apart from the superclass's private target, which is typed as the base holder and cannot
   * reach the audio fields.
   */
  private DiaryAdapter.AudioHolder target;

  public DiaryAdapter$AudioHolder_ViewBinding(DiaryAdapter.AudioHolder target, View source) {
    // Binds swipeLayout, bottomWrapper and shadowLayout before the audio views, so the row view
    // must hold those ids too.
    super(target, source);

    this.target = target;

    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.flSave = Utils.findRequiredViewAsType(source, R.id.fl_save, "field 'flSave'", FrameLayout.class);
    target.ivQa = Utils.findRequiredViewAsType(source, R.id.iv_qa, "field 'ivQa'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.flDelete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'flDelete'", FrameLayout.class);
    target.flPlay = Utils.findRequiredViewAsType(source, R.id.fl_play, "field 'flPlay'", FrameLayout.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.ivDiaryMic = Utils.findRequiredViewAsType(source, R.id.iv_diary_mic, "field 'ivDiaryMic'", ImageView.class);
    target.mvPlay = Utils.findRequiredViewAsType(source, R.id.mv_play, "field 'mvPlay'", DiaryAudioPlayView.class);
  }

  @Override
  public void unbind() {
    DiaryAdapter.AudioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind finds null and throws instead of clearing
    // twice.
    this.target = null;

    target.wave = null;
    target.tvSave = null;
    target.flSave = null;
    target.ivQa = null;
    target.ivAvatar = null;
    target.bottom = null;
    target.flDelete = null;
    target.flPlay = null;
    target.tvDownTime = null;
    target.tvVoiceTime = null;
    target.ivDiaryMic = null;
    target.mvPlay = null;

    // Runs last, after this class's target is dropped; the superclass clears the swipe-row fields
    // and throws on its own second call.
    super.unbind();
  }
}
