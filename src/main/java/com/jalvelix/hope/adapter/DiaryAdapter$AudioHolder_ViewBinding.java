/*
 * Binds the mood-audio row's views to its holder's fields and releases them on unbind. The base
 * binding runs first and sets the swipe, card, shadow and bottom-wrapper fields. This class then
 * fills the wave, timer texts, play control, avatar, save, delete, mic and play-frame views by id.
 * unbind reverses this, nulling its own fields before the base ones.
 */
package com.jalvelix.hope.adapter;

import android.support.annotation.UiThread;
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

public class DiaryAdapter$AudioHolder_ViewBinding extends DiaryAdapter$ViewHolder_ViewBinding {
  private DiaryAdapter.AudioHolder target;

  @UiThread
  public DiaryAdapter$AudioHolder_ViewBinding(DiaryAdapter.AudioHolder target, View source) {
    // AudioHolder does not redeclare any base field, so the base binding alone sets swipeLayout,
    // cardView, shadowLayout and bottomWrapper.
    super(target, source);

    this.target = target;

    // These fields are filled while the holder's base constructor is still running. That is why
    // the AudioHolder constructor can configure wave straight after calling super.
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.ivQa = Utils.findRequiredViewAsType(source, R.id.iv_qa, "field 'ivQa'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.mvPlay = Utils.findRequiredViewAsType(source, R.id.mv_play, "field 'mvPlay'", DiaryAudioPlayView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.flDelete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'flDelete'", FrameLayout.class);
    target.flSave = Utils.findRequiredViewAsType(source, R.id.fl_save, "field 'flSave'", FrameLayout.class);
    target.ivDiaryMic = Utils.findRequiredViewAsType(source, R.id.iv_diary_mic, "field 'ivDiaryMic'", ImageView.class);
    target.flPlay = Utils.findRequiredViewAsType(source, R.id.fl_play, "field 'flPlay'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DiaryAdapter.AudioHolder target = this.target;
    // Repeating unbind throws, because the reference was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wave = null;
    target.tvDownTime = null;
    target.ivQa = null;
    target.tvVoiceTime = null;
    target.mvPlay = null;
    target.bottom = null;
    target.ivAvatar = null;
    target.tvSave = null;
    target.flDelete = null;
    target.flSave = null;
    target.ivDiaryMic = null;
    target.flPlay = null;

    // The base fields are released after this level's, matching the order in which they were set.
    super.unbind();
  }
}
