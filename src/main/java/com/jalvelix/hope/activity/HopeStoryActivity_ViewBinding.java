/*
 * Binds HopeStoryActivity's story screen to its layout: the pager and its indicators, user and
 * story info, the message list, the voice recording panel and the menu, plus six click handlers.
 * The constructor finds every view by id under the root, failing at once if one is missing or has
 * the wrong type. Each clickable view is also kept in a private field. unbind nulls every bound
 * field on the activity, detaches all six listeners and may be called only once.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

public class HopeStoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is also how a second unbind
   * call is detected.
   */
  private HopeStoryActivity target;

  /**
   * This and the five fields below each hold one clickable view, so that unbind can remove exactly
   * the listeners installed here.
   */
  private View view2131362402;

  private View view2131362806;

  private View view2131362807;

  private View view2131362561;

  private View view2131362908;

  private View view2131363721;

  @UiThread
  public HopeStoryActivity_ViewBinding(HopeStoryActivity target) {
    // Without an explicit root the decor view is searched, so the activity's content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopeStoryActivity_ViewBinding(final HopeStoryActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.tvDistanceTime = Utils.findRequiredViewAsType(source, R.id.tv_distance_time, "field 'tvDistanceTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The avatar is both a field and a click target. It is looked up once without a type, then
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'showUser'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view2131362402 = view;
    // A tap on the avatar calls showUser on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUser();
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.rlStoryInfo = Utils.findRequiredViewAsType(source, R.id.rl_story_info, "field 'rlStoryInfo'", RelativeLayout.class);
    target.listMessage = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'listMessage'", RecyclerView.class);
    // The message row is bound the same way as the avatar; a tap calls ShowTakeWords.
    view = Utils.findRequiredView(source, R.id.ll_send_message, "field 'llSendMessage' and method 'ShowTakeWords'");
    target.llSendMessage = Utils.castView(view, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    view2131362806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowTakeWords();
      }
    });
    // The voice row is a field and a click target; a tap calls showVoice.
    view = Utils.findRequiredView(source, R.id.ll_send_voice, "field 'llSendVoice' and method 'showVoice'");
    target.llSendVoice = Utils.castView(view, R.id.ll_send_voice, "field 'llSendVoice'", LinearLayout.class);
    view2131362807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVoice();
      }
    });
    // The share icon is a field and a click target; a tap calls share.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'share'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131362561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // Bound as a plain View, so any view type with this id is accepted without a cast check.
    target.shadowLayout = Utils.findRequiredView(source, R.id.shadow_layout, "field 'shadowLayout'");
    target.ivMyVoiceLabel = Utils.findRequiredViewAsType(source, R.id.iv_my_voice_label, "field 'ivMyVoiceLabel'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", ColorfulRingProgressView.class);
    target.icPlay = Utils.findRequiredViewAsType(source, R.id.ic_play, "field 'icPlay'", ImageView.class);
    target.flRecode = Utils.findRequiredViewAsType(source, R.id.fl_recode, "field 'flRecode'", FrameLayout.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    target.flRecordView = Utils.findRequiredViewAsType(source, R.id.fl_record_view, "field 'flRecordView'", FrameLayout.class);
    target.flCenter = Utils.findRequiredViewAsType(source, R.id.fl_center, "field 'flCenter'", FrameLayout.class);
    // The field is filled from the view_flow_indicator id; the binding follows the id, not the
    // field name.
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.view_flow_indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    // Unlike the other handlers, startPhoto receives the clicked view itself as its argument.
    view = Utils.findRequiredView(source, R.id.tv_star_count, "field 'tvStartCount' and method 'startPhoto'");
    target.tvStartCount = Utils.castView(view, R.id.tv_star_count, "field 'tvStartCount'", TextView.class);
    view2131363721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPhoto(p0);
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    // The delete menu item has no field on the activity; only its view is kept here, so that its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.menu_delete, "method 'deleteInfo'");
    view2131362908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the target before doing any work, so a repeated call fails at the null
    // check instead of nulling the fields a second time.
    HopeStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs after unbinding must
    // not touch them.
    target.viewPager = null;
    target.llIndicator = null;
    target.tvDistanceTime = null;
    target.tvCreateTime = null;
    target.tvPhoneName = null;
    target.tvAddress = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.tvName = null;
    target.rlUserInfo = null;
    target.rlStoryInfo = null;
    target.listMessage = null;
    target.llSendMessage = null;
    target.llSendVoice = null;
    target.ivShare = null;
    target.shadowLayout = null;
    target.ivMyVoiceLabel = null;
    target.tvTime = null;
    target.ivDelete = null;
    target.tvOk = null;
    target.tvCancel = null;
    target.circleProgress = null;
    target.icPlay = null;
    target.flRecode = null;
    target.tvRecord = null;
    target.rlRecord = null;
    target.flRecordView = null;
    target.flCenter = null;
    target.circlePageIndicator = null;
    target.tvStartCount = null;
    target.llMenu = null;

    // The listeners are removed so the views no longer hold handlers that call back into the
    // activity.
    view2131362402.setOnClickListener(null);
    view2131362402 = null;
    view2131362806.setOnClickListener(null);
    view2131362806 = null;
    view2131362807.setOnClickListener(null);
    view2131362807 = null;
    view2131362561.setOnClickListener(null);
    view2131362561 = null;
    view2131363721.setOnClickListener(null);
    view2131363721 = null;
    view2131362908.setOnClickListener(null);
    view2131362908 = null;
  }
}
