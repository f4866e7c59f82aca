/*
 * Looks up each view that CpGuideVoicePopup uses and assigns it to the popup's fields, and nulls
 * them again in unbind. No click listeners are bound here, because the popup attaches its own
 * listeners in init, so unbind only clears fields. Each lookup is required, so a layout without
 * one of these ids throws while binding. unbind is valid once; a second call throws
 * IllegalStateException.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CpGuideVoicePopup_ViewBinding implements Unbinder {
  private CpGuideVoicePopup target;

  @UiThread
  public CpGuideVoicePopup_ViewBinding(CpGuideVoicePopup target, View source) {
    // The popup's init reads these fields right after binding, so every lookup below has to
    // succeed before init runs.
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.voiceSeekBar = Utils.findRequiredViewAsType(source, R.id.voice_seek_bar, "field 'voiceSeekBar'", SeekBar.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpGuideVoicePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivClose = null;
    target.voiceSeekBar = null;
    target.tvPlayTime = null;
    target.tvTime = null;
    target.ivAvatar = null;
    target.tvGuide = null;
    target.ivPlay = null;
    target.bottom = null;
  }
}
