/*
 * Binds the HopeStoryActivity's views to its fields and connects three clickable views to its
 * startPhoto, ShowTakeWords and showVoice methods, then undoes this in unbind. Views are looked up
 * by id under a root view. Each lookup fails with an IllegalStateException if the id is absent or
 * the view has the wrong class. The three clicked views are stored in this binder, so unbind can
 * clear their listeners after setting the activity's fields to null. unbind may run only once.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

public class HopeStoryActivity_ViewBinding implements Unbinder {
  private HopeStoryActivity target;

  /**
   * Only tv_star_count also has an activity field; ll_send_message and ll_send_voice are reachable
   * only through these fields.
   */
  private View tvStarCountView;
  private View llSendMessageView;
  private View llSendVoiceView;

  /**
   * Binds against the window's decor view, so the activity's layout must be inflated before this
   * runs.
   */
  public HopeStoryActivity_ViewBinding(HopeStoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HopeStoryActivity_ViewBinding(final HopeStoryActivity target, View source) {
    this.target = target;

    View view;
    // shadowLayout is kept as a plain View with no class check; every other field here is checked
    // against the class named in its call.
    target.shadowLayout = Utils.findRequiredView(source, R.id.shadow_layout, "field 'shadowLayout'");
    target.ivMyVoiceLabel = Utils.findRequiredViewAsType(source, R.id.iv_my_voice_label, "field 'ivMyVoiceLabel'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", ColorfulRingProgressView.class);
    target.icPlay = Utils.findRequiredViewAsType(source, R.id.ic_play, "field 'icPlay'", ImageView.class);
    target.flRecode = Utils.findRequiredViewAsType(source, R.id.fl_recode, "field 'flRecode'", FrameLayout.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    target.flRecordView = Utils.findRequiredViewAsType(source, R.id.fl_record_view, "field 'flRecordView'", FrameLayout.class);
    target.listMessage = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'listMessage'", RecyclerView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // Looked up untyped, stored in tvStartCount after a TextView cast, and kept as tvStarCountView
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_star_count, "field 'tvStartCount' and method 'startPhoto'");
    target.tvStartCount = Utils.castView(view, R.id.tv_star_count, "field 'tvStartCount'", TextView.class);
    tvStarCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, startPhoto receives the clicked view, which is the
        // tv_star_count view itself.
        target.startPhoto(p0);
      }
    });
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // These two views have no activity field; the quoted text names only the method, which appears
    // in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_send_message, "method 'ShowTakeWords'");
    llSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowTakeWords();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_voice, "method 'showVoice'");
    llSendVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVoice();
      }
    });
  }

  @Override
  public void unbind() {
    HopeStoryActivity target = this.target;
    // Throws on a repeat call; nulling target next is what makes any later call land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadowLayout = null;
    target.ivMyVoiceLabel = null;
    target.tvTime = null;
    target.tvOk = null;
    target.tvCancel = null;
    target.rlBottomView = null;
    target.circleProgress = null;
    target.icPlay = null;
    target.flRecode = null;
    target.tvRecord = null;
    target.rlRecord = null;
    target.flRecordView = null;
    target.listMessage = null;
    target.ivShare = null;
    target.tvStartCount = null;
    target.tvShareCount = null;
    target.llShare = null;

    // Listeners are removed so the views stop holding the activity through the anonymous
    // listeners' captured target.
    tvStarCountView.setOnClickListener(null);
    tvStarCountView = null;
    llSendMessageView.setOnClickListener(null);
    llSendMessageView = null;
    llSendVoiceView.setOnClickListener(null);
    llSendVoiceView = null;
  }
}
