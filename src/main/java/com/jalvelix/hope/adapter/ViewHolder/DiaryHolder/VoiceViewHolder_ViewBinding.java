/*
 * Connects the VoiceViewHolder fields to views of its item layout and clears them again. The
 * constructor lets the superclass bind the inherited views first, then looks up each field by id.
 * unbind clears this class's fields before the superclass's and may run only once.
 */
package com.jalvelix.hope.adapter.ViewHolder.DiaryHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class VoiceViewHolder_ViewBinding extends SwipeLayoutViewHolder_ViewBinding {
  private VoiceViewHolder target;

  public VoiceViewHolder_ViewBinding(VoiceViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view has
    // another type, so the layout must contain all eight ids.
    target.voiceSeekBar = Utils.findRequiredViewAsType(source, R.id.voice_seek_bar, "field 'voiceSeekBar'", SeekBar.class);
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tvProgressTime'", TextView.class);
    target.tvMaxTime = Utils.findRequiredViewAsType(source, R.id.tv_max_time, "field 'tvMaxTime'", TextView.class);
    target.llPlayTime = Utils.findRequiredViewAsType(source, R.id.ll_play_time, "field 'llPlayTime'", RelativeLayout.class);
    target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.iv_play_status, "field 'ivPlayStatus'", ImageView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    // topLine is a plain View, so only its presence is checked, not its type.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.ivFansGrade = Utils.findRequiredViewAsType(source, R.id.iv_fans_grade, "field 'ivFansGrade'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoiceViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceSeekBar = null;
    target.tvProgressTime = null;
    target.tvMaxTime = null;
    target.llPlayTime = null;
    target.ivPlayStatus = null;
    target.tvPlayTime = null;
    target.topLine = null;
    target.ivFansGrade = null;

    // Runs last, so the inherited fields are cleared after this class's own.
    super.unbind();
  }
}
