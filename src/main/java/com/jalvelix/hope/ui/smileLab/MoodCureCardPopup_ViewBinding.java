/*
 * Connects MoodCureCardPopup to its layout. The constructor looks up each required view in the
 * source, casts it to the field's type and stores it on the target. It also attaches debounced
 * click listeners: play() for the voice icon, and onViewClicked() for the close, share, praise and
 * opposite views. The clickable views are kept in private fields so unbind() can detach their
 * listeners. unbind() clears the target's view fields and those listeners, and it may run only
 * once per binding.
 */
package com.jalvelix.hope.ui.smileLab;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.VerticalTextView;
import com.jalvelix.hope.widght.WaveView;

public class MoodCureCardPopup_ViewBinding implements Unbinder {
  /**
   * The popup being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  private MoodCureCardPopup target;

  /**
   * Clickable views, kept only so unbind can remove their listeners.
   */
  private View ivVoiceView;
  private View ivCloseView;
  private View tvShareView;
  private View tvPraiseView;
  private View tvOppositeView;

  @UiThread
  public MoodCureCardPopup_ViewBinding(final MoodCureCardPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain every view listed here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnName = Utils.findRequiredViewAsType(source, R.id.tv_en_name, "field 'tvEnName'", VerticalTextView.class);
    target.bgCard = Utils.findRequiredViewAsType(source, R.id.bg_card, "field 'bgCard'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", VerticalTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    target.ivMagic = Utils.findRequiredViewAsType(source, R.id.iv_magic, "field 'ivMagic'", ImageView.class);
    View view;
    // Views with a click handler are found first and cast separately, so the same View is both
    // stored on the target and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'play'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not move
    // playStatus twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.voiceSeekBar = Utils.findRequiredViewAsType(source, R.id.voice_seek_bar, "field 'voiceSeekBar'", SeekBar.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The four action views share onViewClicked, which switches on the id of the view passed as
    // p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onViewClicked'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    tvPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opposite, "field 'tvOpposite' and method 'onViewClicked'");
    target.tvOpposite = Utils.castView(view, R.id.tv_opposite, "field 'tvOpposite'", TextView.class);
    tvOppositeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoodCureCardPopup target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the target's references to the layout views.
    target.tvName = null;
    target.tvEnName = null;
    target.bgCard = null;
    target.tvNo = null;
    target.tvRight = null;
    target.tvDay = null;
    target.tvYearMonth = null;
    target.ivMagic = null;
    target.ivVoice = null;
    target.tvVoiceTime = null;
    target.voiceSeekBar = null;
    target.waveView = null;
    target.cardView = null;
    target.ivClose = null;
    target.tvShare = null;
    target.tvPraise = null;
    target.tvOpposite = null;

    // Removing the listeners stops the views from holding references to the target.
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvPraiseView.setOnClickListener(null);
    tvPraiseView = null;
    tvOppositeView.setOnClickListener(null);
    tvOppositeView = null;
  }
}
