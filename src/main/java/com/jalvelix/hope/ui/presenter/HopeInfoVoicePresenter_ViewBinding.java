/*
 * Attaches the child views of a voice item layout to the fields of a HopeInfoVoicePresenter and
 * routes clicks on ten of those views to its handler methods. The constructor does all lookups at
 * once, and each required lookup fails with an exception naming the field or method if the id is
 * missing or the view has the wrong type. Each clickable view is also stored in a private field
 * here, so that unbind can detach its listener later. The constructor must run before unbind, and
 * unbind can succeed only once per instance.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
   * The bound presenter, kept only so unbind can clear its fields; null means the bindings were
   * already cleared.
   */
  private HopeInfoVoicePresenter target;

  /**
   * The View fields below hold the clickable views whose listeners unbind must remove; four of
   * them (the QA area, coin area, play-time area and bottom wrapper) have no matching presenter
   * field and are kept only here.
   */
  private View ivVoiceUserAvatarView;

  private View tvScoreView;

  private View rlHopeNotVoiceView;

  private View ivVoiceMacView;

  private View ivTapVoicePraiseView;

  private View rlHopeHaveVoiceTopView;

  private View voiceQaClickView;

  private View llTapCoinView;

  private View llPlayTimeView;

  private View bottomWrapperView;

  /**
   * Each lookup searches the source view hierarchy, and every listener captures the final target,
   * so clicks reach this presenter instance until unbind detaches them.
   */
  public HopeInfoVoicePresenter_ViewBinding(final HopeInfoVoicePresenter target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivVoiceQa = Utils.findRequiredViewAsType(source, R.id.iv_voice_qa, "field 'ivVoiceQa'", ImageView.class);
    target.tvHopeInfoVoiceLabel = Utils.findRequiredViewAsType(source, R.id.tv_hope_info_voice_label, "field 'tvHopeInfoVoiceLabel'", TextView.class);
    View view;
    // Views that are both a field and a click target are found once and then cast, so the field
    // and the listener refer to the same view object.
    view = Utils.findRequiredView(source, R.id.iv_voice_user_avatar, "field 'ivVoiceUserAvatar' and method 'showAvatar'");
    target.ivVoiceUserAvatar = Utils.castView(view, R.id.iv_voice_user_avatar, "field 'ivVoiceUserAvatar'", CircleImageView.class);
    ivVoiceUserAvatarView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the avatar calls
    // showAvatar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAvatar();
      }
    });
    target.tvVoiceUserName = Utils.findRequiredViewAsType(source, R.id.tv_voice_user_name, "field 'tvVoiceUserName'", TextView.class);
    target.ivHopeLabel = Utils.findRequiredViewAsType(source, R.id.iv_hope_label, "field 'ivHopeLabel'", ImageView.class);
    target.tvTapPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_tap_play_time, "field 'tvTapPlayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'show'");
    target.tvScore = Utils.castView(view, R.id.tv_score, "field 'tvScore'", TextView.class);
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
    target.rlHopeHaveVoice = Utils.findRequiredViewAsType(source, R.id.rl_hope_have_voice, "field 'rlHopeHaveVoice'", LinearLayout.class);
    // A tap anywhere on the no-voice container starts recording through clickRecord.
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
    target.tabVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.tap_voice_seek_bar, "field 'tabVoiceSeekBar'", SeekBar.class);
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tvProgressTime'", TextView.class);
    target.tvMaxTime = Utils.findRequiredViewAsType(source, R.id.tv_max_time, "field 'tvMaxTime'", TextView.class);
    target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.iv_play_status, "field 'ivPlayStatus'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    // playTime is reached from two views, this microphone icon and the ll_play_time area bound
    // further down, so changes to it affect both.
    view = Utils.findRequiredView(source, R.id.iv_voice_mac, "field 'ivVoiceMac' and method 'playTime'");
    target.ivVoiceMac = Utils.castView(view, R.id.iv_voice_mac, "field 'ivVoiceMac'", ImageView.class);
    ivVoiceMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tap_voice_praise, "field 'ivTapVoicePraise' and method 'praise'");
    target.ivTapVoicePraise = Utils.castView(view, R.id.iv_tap_voice_praise, "field 'ivTapVoicePraise'", ImageView.class);
    ivTapVoicePraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praise();
      }
    });
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_tap_voice_praise_count, "field 'tvPraise'", TextView.class);
    target.tvTapCoin = Utils.findRequiredViewAsType(source, R.id.tv_tap_coin, "field 'tvTapCoin'", TextView.class);
    target.ivTapCoin = Utils.findRequiredViewAsType(source, R.id.iv_tap_coin, "field 'ivTapCoin'", ImageView.class);
    // This field is assigned the raw View with no cast, so the presenter can rely only on View
    // methods for it.
    view = Utils.findRequiredView(source, R.id.rl_hope_have_voice_top, "field 'rlhopehavevoicetop' and method 'red'");
    target.rlhopehavevoicetop = view;
    rlHopeHaveVoiceTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.red();
      }
    });
    // From here on the views are bound for clicks only; the description names just the method,
    // which appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.voice_qa_click, "method 'showQa'");
    voiceQaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQa();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tap_coin, "method 'hopeCoinInfo'");
    llTapCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hopeCoinInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play_time, "method 'playTime'");
    llPlayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTime();
      }
    });
    // The bottom wrapper of the swipe layout triggers deleteHopeVoice, so the delete action lives
    // behind the swiped row.
    view = Utils.findRequiredView(source, R.id.bottom_wrapper, "method 'deleteHopeVoice'");
    bottomWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteHopeVoice();
      }
    });
  }

  /**
   * Reverses the constructor, clearing presenter fields first and then the listeners.
   */
  @Override
  public void unbind() {
    HopeInfoVoicePresenter target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails at the guard above, even if a step below
    // throws.
    this.target = null;

    target.ivStatus = null;
    target.ivVoiceQa = null;
    target.tvHopeInfoVoiceLabel = null;
    target.ivVoiceUserAvatar = null;
    target.tvVoiceUserName = null;
    target.ivHopeLabel = null;
    target.tvTapPlayTime = null;
    target.tvScore = null;
    target.rlHopeHaveVoice = null;
    target.rlHopeNotVoice = null;
    target.flRecordView = null;
    target.tabVoiceSeekBar = null;
    target.tvProgressTime = null;
    target.tvMaxTime = null;
    target.ivPlayStatus = null;
    target.swipeLayout = null;
    target.ivVoiceMac = null;
    target.ivTapVoicePraise = null;
    target.tvPraise = null;
    target.tvTapCoin = null;
    target.ivTapCoin = null;
    target.rlhopehavevoicetop = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the presenter, so a view that outlives the presenter no longer keeps it reachable.
    ivVoiceUserAvatarView.setOnClickListener(null);
    ivVoiceUserAvatarView = null;
    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
    rlHopeNotVoiceView.setOnClickListener(null);
    rlHopeNotVoiceView = null;
    ivVoiceMacView.setOnClickListener(null);
    ivVoiceMacView = null;
    ivTapVoicePraiseView.setOnClickListener(null);
    ivTapVoicePraiseView = null;
    rlHopeHaveVoiceTopView.setOnClickListener(null);
    rlHopeHaveVoiceTopView = null;
    voiceQaClickView.setOnClickListener(null);
    voiceQaClickView = null;
    llTapCoinView.setOnClickListener(null);
    llTapCoinView = null;
    llPlayTimeView.setOnClickListener(null);
    llPlayTimeView = null;
    bottomWrapperView.setOnClickListener(null);
    bottomWrapperView = null;
  }
}
