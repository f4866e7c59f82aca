package com.jalvelix.hope.ui.diary.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DiaryAudioPlayView;
import com.jalvelix.hope.widght.ShadowLayout;
import com.jalvelix.hope.widght.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a mood-voice diary row (DiaryAdapter.AudioHolder, item_diary_audio_layout): the swipe row of ViewHolder and the
 * row's own views. AudioHolder's constructor uses wave and ivAvatar right after ViewHolder binds, so without this
 * class the row threw as soon as the list showed a note with a mood voice.
 */
public class DiaryAdapter$AudioHolder_ViewBinding implements Unbinder {
  private DiaryAdapter.AudioHolder target;

  public DiaryAdapter$AudioHolder_ViewBinding(DiaryAdapter.AudioHolder target, View source) {
    this.target = target;
    DiaryAdapter.ViewHolder row = target;

    row.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    row.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
    row.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ShadowLayout.class);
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
    this.target = null;
    DiaryAdapter.ViewHolder row = target;

    row.swipeLayout = null;
    row.bottomWrapper = null;
    row.shadowLayout = null;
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
  }
}
