/*
 * Binds the player controls of a voice reply row: a play-time area, a seek bar, a play-status icon
 * and the progress and maximum time texts, plus a fans-grade icon and a top line. The superclass
 * constructor binds the shared swipe-row fields first, so the inflated layout must hold both sets
 * of ids or the lookup throws. unbind clears these eight fields, then the superclass clears its
 * own.
 */
package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds a voice reply row (MessageAdapter.VoiceViewHolder, item_hope_reply_voice) on top of the swipe row.
 */
public class MessageAdapter$VoiceViewHolder_ViewBinding extends MessageAdapter$SwipeLayoutViewHolder_ViewBinding {
  /**
   * Separate from the superclass reference; set to null once the binding is released.
   */
  private MessageAdapter.VoiceViewHolder target;

  public MessageAdapter$VoiceViewHolder_ViewBinding(MessageAdapter.VoiceViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // ll_play_time must be a RelativeLayout in the layout, or the typed lookup fails.
    target.llPlayTime = Utils.findRequiredViewAsType(source, R.id.ll_play_time, "field 'llPlayTime'", RelativeLayout.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.voiceSeekBar = Utils.findRequiredViewAsType(source, R.id.voice_seek_bar, "field 'voiceSeekBar'", SeekBar.class);
    target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.iv_play_status, "field 'ivPlayStatus'", ImageView.class);
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tvProgressTime'", TextView.class);
    target.tvMaxTime = Utils.findRequiredViewAsType(source, R.id.tv_max_time, "field 'tvMaxTime'", TextView.class);
    target.ivFansGrade = Utils.findRequiredViewAsType(source, R.id.iv_fans_grade, "field 'ivFansGrade'", ImageView.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
  }

  @Override
  public void unbind() {
    MessageAdapter.VoiceViewHolder target = this.target;
    // A second unbind throws here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPlayTime = null;
    target.tvPlayTime = null;
    target.voiceSeekBar = null;
    target.ivPlayStatus = null;
    target.tvProgressTime = null;
    target.tvMaxTime = null;
    target.ivFansGrade = null;
    target.topLine = null;

    // Runs last, so the shared fields are released after this class's own.
    super.unbind();
  }
}
