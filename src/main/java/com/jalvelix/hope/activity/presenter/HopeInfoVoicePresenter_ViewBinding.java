/*
 * Connects HopeInfoVoicePresenter to the voice section of its layout. The constructor finds each
 * view under source, casts it into a presenter field, and attaches debounced click listeners that
 * call presenter methods. Eight views are clickable, and their View objects are kept in private
 * fields only so unbind can remove those listeners. Two of them, ll_play_time and bottom_wrapper,
 * are looked up only for their clicks and fill no presenter field. unbind must run once after
 * construction: it nulls the presenter's fields and detaches every listener.
 */
package com.jalvelix.hope.activity.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeInfoVoicePresenter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a repeated unbind fail.
   */
  private HopeInfoVoicePresenter target;

  /**
   * Views that own listeners, saved for unbind. Each is non-null from construction until unbind.
   */
  private View ivVoiceQaView;
  private View ivVoiceUserAvatarView;
  private View tvScoreView;
  private View rlHopeHaveVoiceView;
  private View rlHopeNotVoiceView;
  private View ivVoiceMacView;
  private View llPlayTimeView;
  private View bottomWrapperView;

  @UiThread
  public HopeInfoVoicePresenter_ViewBinding(final HopeInfoVoicePresenter target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id throws with the quoted field or method name, and
    // construction stops at that point with the earlier fields already set.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_qa, "field 'ivVoiceQa' and method 'showQa'");
    target.ivVoiceQa = Utils.castView(view, R.id.iv_voice_qa, "field 'ivVoiceQa'", ImageView.class);
    ivVoiceQaView = view;
    // Each tap calls the matching presenter method, and the debouncing listener ignores quick
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQa();
      }
    });
    target.tvHopeInfoVoiceLabel = Utils.findRequiredViewAsType(source, R.id.tv_hope_info_voice_label, "field 'tvHopeInfoVoiceLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_user_avatar, "field 'ivVoiceUserAvatar' and method 'showAvatar'");
    target.ivVoiceUserAvatar = Utils.castView(view, R.id.iv_voice_user_avatar, "field 'ivVoiceUserAvatar'", CircleImageView.class);
    ivVoiceUserAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAvatar();
      }
    });
    target.tvVoiceUserName = Utils.findRequiredViewAsType(source, R.id.tv_voice_user_name, "field 'tvVoiceUserName'", TextView.class);
    target.ivHopeLabel = Utils.findRequiredViewAsType(source, R.id.iv_hope_label, "field 'ivHopeLabel'", ImageView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'show'");
    target.tvScore = Utils.castView(view, R.id.tv_score, "field 'tvScore'", TextView.class);
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
    // The two voice containers are bound with separate handlers, red for rl_hope_have_voice and
    // clickRecord for rl_hope_not_voice.
    view = Utils.findRequiredView(source, R.id.rl_hope_have_voice, "field 'rlHopeHaveVoice' and method 'red'");
    target.rlHopeHaveVoice = Utils.castView(view, R.id.rl_hope_have_voice, "field 'rlHopeHaveVoice'", RelativeLayout.class);
    rlHopeHaveVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.red();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hope_not_voice, "field 'rlHopeNotVoice' and method 'clickRecord'");
    target.rlHopeNotVoice = Utils.castView(view, R.id.rl_hope_not_voice, "field 'rlHopeNotVoice'", RelativeLayout.class);
    rlHopeNotVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecord();
      }
    });
    target.flRecordView = Utils.findRequiredViewAsType(source, R.id.fl_record_view, "field 'flRecordView'", FrameLayout.class);
    target.voiceSeekBar = Utils.findRequiredViewAsType(source, R.id.voice_seek_bar, "field 'voiceSeekBar'", SeekBar.class);
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tvProgressTime'", TextView.class);
    target.tvMaxTime = Utils.findRequiredViewAsType(source, R.id.tv_max_time, "field 'tvMaxTime'", TextView.class);
    target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.iv_play_status, "field 'ivPlayStatus'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_mac, "field 'ivVoiceMac' and method 'voiceMacClick'");
    target.ivVoiceMac = Utils.castView(view, R.id.iv_voice_mac, "field 'ivVoiceMac'", ImageView.class);
    ivVoiceMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voiceMacClick();
      }
    });
    // This view is bound only for its click: the description names just the method, and no
    // presenter field receives the view.
    view = Utils.findRequiredView(source, R.id.ll_play_time, "method 'playTime'");
    llPlayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTime();
      }
    });
    // bottom_wrapper also has no field, and its click calls deleteHopeVoice.
    view = Utils.findRequiredView(source, R.id.bottom_wrapper, "method 'deleteHopeVoice'");
    bottomWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteHopeVoice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeInfoVoicePresenter target = this.target;
    // target is cleared before any field is touched, so a second call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen presenter fields that the constructor sets are nulled here.
    target.ivStatus = null;
    target.ivVoiceQa = null;
    target.tvHopeInfoVoiceLabel = null;
    target.ivVoiceUserAvatar = null;
    target.tvVoiceUserName = null;
    target.ivHopeLabel = null;
    target.tvPlayTime = null;
    target.tvScore = null;
    target.rlHopeHaveVoice = null;
    target.rlHopeNotVoice = null;
    target.flRecordView = null;
    target.voiceSeekBar = null;
    target.tvProgressTime = null;
    target.tvMaxTime = null;
    target.ivPlayStatus = null;
    target.swipeLayout = null;
    target.ivVoiceMac = null;

    // Removing each listener frees the anonymous handlers, which capture target, from the views.
    ivVoiceQaView.setOnClickListener(null);
    ivVoiceQaView = null;
    ivVoiceUserAvatarView.setOnClickListener(null);
    ivVoiceUserAvatarView = null;
    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
    rlHopeHaveVoiceView.setOnClickListener(null);
    rlHopeHaveVoiceView = null;
    rlHopeNotVoiceView.setOnClickListener(null);
    rlHopeNotVoiceView = null;
    ivVoiceMacView.setOnClickListener(null);
    ivVoiceMacView = null;
    llPlayTimeView.setOnClickListener(null);
    llPlayTimeView = null;
    bottomWrapperView.setOnClickListener(null);
    bottomWrapperView = null;
  }
}
