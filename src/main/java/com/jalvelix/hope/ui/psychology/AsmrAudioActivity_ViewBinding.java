/*
 * Binds views from the audio screen's layout into fields of AsmrAudioActivity and routes clicks on
 * four of them to the activity's handler methods. The constructor resolves every view by id and
 * attaches a debouncing click listener where a handler exists, and unbind later undoes all of it.
 * The binding is single-use: construct once after the layout is set, unbind at most once.
 */
package com.jalvelix.hope.ui.psychology;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AsmrAudioActivity_ViewBinding implements Unbinder {
  private AsmrAudioActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener.
   */
  private View starClickView;

  private View shareClickView;

  private View avatarClickView;

  private View playTypeClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public AsmrAudioActivity_ViewBinding(AsmrAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AsmrAudioActivity_ViewBinding(final AsmrAudioActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message that ButterKnife throws when the id
    // is absent or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_star_count, "field 'tvStarCount' and method 'clickStar'");
    target.tvStarCount = Utils.castView(view, R.id.tv_star_count, "field 'tvStarCount'", TextView.class);
    starClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target directly, so it keeps the activity reachable until unbind
        // removes it.
        target.clickStar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_count, "field 'tvShareCount' and method 'share'");
    target.tvShareCount = Utils.castView(view, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.tvAudioInfo = Utils.findRequiredViewAsType(source, R.id.tv_audio_info, "field 'tvAudioInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'play'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.voiceSeekBar = Utils.findRequiredViewAsType(source, R.id.voice_seek_bar, "field 'voiceSeekBar'", SeekBar.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvPlayType = Utils.findRequiredViewAsType(source, R.id.tv_play_type, "field 'tvPlayType'", TextView.class);
    target.ivPlayType = Utils.findRequiredViewAsType(source, R.id.iv_play_type, "field 'ivPlayType'", ImageView.class);
    // This container gets a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_play_type, "method 'setPlayType'");
    playTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPlayType();
      }
    });
  }

  @Override
  public void unbind() {
    AsmrAudioActivity target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStarCount = null;
    target.tvShareCount = null;
    target.tvAudioInfo = null;
    target.ivAvatar = null;
    target.voiceSeekBar = null;
    target.ivPlay = null;
    target.tvTime = null;
    target.tvEndTime = null;
    target.tvPlayType = null;
    target.ivPlayType = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    starClickView.setOnClickListener(null);
    starClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    playTypeClickView.setOnClickListener(null);
    playTypeClickView = null;
  }
}
