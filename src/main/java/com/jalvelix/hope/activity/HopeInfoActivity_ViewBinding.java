/*
 * Binds HopeInfoActivity to its layout with ButterKnife. The constructor finds required views
 * under a root view and assigns 28 of them to activity fields: lists, text, images and menu
 * entries. For 17 views it attaches debounced click listeners that call activity methods such as
 * lookPhoto, showMenu, recommend, deleteHope and showVoice. Some views are both a field and a
 * click target; the others are one or the other. Each clicked view is also kept privately, so
 * unbind can detach its listener after clearing the activity's fields. unbind may run only once,
 * because it nulls target and throws on a second call.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShapeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeInfoActivity_ViewBinding implements Unbinder {
  private HopeInfoActivity target;

  /**
   * Seventeen references, one per view that received a click listener, held only so unbind can
   * detach them; views bound purely as fields, such as tv_content, have none here.
   */
  private View ivPhotoView;
  private View ivBigPhotoView;
  private View menuScreenView;
  private View menuReportView;
  private View rlFromView;
  private View ivAvatarCenterView;
  private View ivMenuView;
  private View tvAddressView;
  private View ivVoiceInfoView;
  private View tvRecommendCountView;
  private View tvLeafCountView;
  private View ivBackView;
  private View ivShareView;
  private View activityHopeInfoView;
  private View menuDeleteView;
  private View llSendMessageView;
  private View llSendVoiceView;

  @UiThread
  public HopeInfoActivity_ViewBinding(HopeInfoActivity target) {
    // The decor view is used as the lookup root, so setContentView must already have run, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopeInfoActivity_ViewBinding(final HopeInfoActivity target, View source) {
    this.target = target;

    View view;
    // The field list comes from id list_message; lookup goes by id, and the quoted description
    // only appears in the exception message if the view is missing.
    target.list = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'lookPhoto'");
    // castView throws unless the layout's iv_photo really is a ShapeImageView, so the layout and
    // the field type must change together.
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ShapeImageView.class);
    ivPhotoView = view;
    // Debounced: after a click, further clicks are ignored until the main thread re-enables them,
    // so a double tap opens the photo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_photo, "field 'ivBigPhoto' and method 'lookBigPhoto'");
    target.ivBigPhoto = Utils.castView(view, R.id.iv_big_photo, "field 'ivBigPhoto'", ImageView.class);
    ivBigPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookBigPhoto();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // RlTop keeps the activity's own capitalised spelling; it is a separate field from llTop,
    // bound from rl_top rather than ll_top.
    target.RlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'RlTop'", RelativeLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    // menuScreen and menuReport are both fields and click targets, unlike menu_delete further
    // down, which is bound for its click only.
    view = Utils.findRequiredView(source, R.id.menu_screen, "field 'menuScreen' and method 'setMenuScreen'");
    target.menuScreen = Utils.castView(view, R.id.menu_screen, "field 'menuScreen'", TextView.class);
    menuScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMenuScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_report, "field 'menuReport' and method 'setMenuReport'");
    target.menuReport = Utils.castView(view, R.id.menu_report, "field 'menuReport'", TextView.class);
    menuReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMenuReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_from, "field 'rlFrom' and method 'showFrom'");
    target.rlFrom = Utils.castView(view, R.id.rl_from, "field 'rlFrom'", RelativeLayout.class);
    rlFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFrom();
      }
    });
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar_center, "field 'ivAvatarCenter' and method 'userInfoAnimation'");
    // The avatar must be a CircleImageView in the layout, or castView throws while the screen is
    // being bound.
    target.ivAvatarCenter = Utils.castView(view, R.id.iv_avatar_center, "field 'ivAvatarCenter'", CircleImageView.class);
    ivAvatarCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoAnimation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'showMenu'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    target.loadHope = Utils.findRequiredViewAsType(source, R.id.load_hope, "field 'loadHope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'showMap'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMap();
      }
    });
    target.ivIsColumbus = Utils.findRequiredViewAsType(source, R.id.iv_is_columbus, "field 'ivIsColumbus'", ImageView.class);
    // The id is ic_voice_info while the field is ivVoiceInfo; the layout must keep that id for the
    // lookup to succeed.
    view = Utils.findRequiredView(source, R.id.ic_voice_info, "field 'ivVoiceInfo' and method 'play'");
    target.ivVoiceInfo = Utils.castView(view, R.id.ic_voice_info, "field 'ivVoiceInfo'", ImageView.class);
    ivVoiceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.tvHopeNumber = Utils.findRequiredViewAsType(source, R.id.tv_hope_number, "field 'tvHopeNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_count, "field 'tvRecommendCount' and method 'recommend'");
    target.tvRecommendCount = Utils.castView(view, R.id.tv_recommend_count, "field 'tvRecommendCount'", TextView.class);
    tvRecommendCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leaf_count, "field 'tvLeafCount' and method 'sendLeaf'");
    target.tvLeafCount = Utils.castView(view, R.id.tv_leaf_count, "field 'tvLeafCount'", TextView.class);
    tvLeafCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendLeaf();
      }
    });
    target.labelMultiplayer = Utils.findRequiredViewAsType(source, R.id.label_multiplayer, "field 'labelMultiplayer'", TextView.class);
    target.llJoinCount = Utils.findRequiredViewAsType(source, R.id.ll_join_count, "field 'llJoinCount'", LinearLayout.class);
    target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'tvJoinCount'", TextView.class);
    target.groupRecycle = Utils.findRequiredViewAsType(source, R.id.group_recycle, "field 'groupRecycle'", RecyclerView.class);
    target.ivHopeInitiator = Utils.findRequiredViewAsType(source, R.id.iv_hope_initiator, "field 'ivHopeInitiator'", ImageView.class);
    // From here on, every view is click-only and none of them is exposed as an activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'showShare'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShare();
      }
    });
    // The layout root activity_hope_info gets a listener too; taps on children that handle their
    // own clicks are consumed there, so dissmissMenu runs for taps on the rest of the screen.
    view = Utils.findRequiredView(source, R.id.activity_hope_info, "method 'dissmissMenu'");
    activityHopeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmissMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_delete, "method 'deleteHope'");
    menuDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteHope();
      }
    });
    // Target methods are called by their declared names, so renaming ShowTakeWords or any other
    // handler in the activity breaks compilation here.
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
  @CallSuper
  public void unbind() {
    HopeInfoActivity target = this.target;
    // this.target is nulled below, so calling unbind a second time lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the 28 fields the constructor assigned is cleared, so activity code that
    // touches them after unbinding sees null.
    target.list = null;
    target.ivPhoto = null;
    target.ivBigPhoto = null;
    target.tvContent = null;
    target.tvOpenTime = null;
    target.llTop = null;
    target.RlTop = null;
    target.llMenu = null;
    target.menuScreen = null;
    target.menuReport = null;
    target.rlFrom = null;
    target.tvFrom = null;
    target.ivAvatarCenter = null;
    target.ivMenu = null;
    target.loadHope = null;
    target.tvAddress = null;
    target.ivIsColumbus = null;
    target.ivVoiceInfo = null;
    target.tvVoiceTime = null;
    target.ivIsVideo = null;
    target.tvHopeNumber = null;
    target.tvRecommendCount = null;
    target.tvLeafCount = null;
    target.labelMultiplayer = null;
    target.llJoinCount = null;
    target.tvJoinCount = null;
    target.groupRecycle = null;
    target.ivHopeInitiator = null;

    // Each anonymous listener holds target, so removing them stops any view that outlives the
    // binding from keeping the activity alive.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivBigPhotoView.setOnClickListener(null);
    ivBigPhotoView = null;
    menuScreenView.setOnClickListener(null);
    menuScreenView = null;
    menuReportView.setOnClickListener(null);
    menuReportView = null;
    rlFromView.setOnClickListener(null);
    rlFromView = null;
    ivAvatarCenterView.setOnClickListener(null);
    ivAvatarCenterView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivVoiceInfoView.setOnClickListener(null);
    ivVoiceInfoView = null;
    tvRecommendCountView.setOnClickListener(null);
    tvRecommendCountView = null;
    tvLeafCountView.setOnClickListener(null);
    tvLeafCountView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    // The root view's listener is removed as well, because it also captured target.
    activityHopeInfoView.setOnClickListener(null);
    activityHopeInfoView = null;
    menuDeleteView.setOnClickListener(null);
    menuDeleteView = null;
    llSendMessageView.setOnClickListener(null);
    llSendMessageView = null;
    // After this last step, no reference to the activity or its views is left in the binding, so
    // the binding itself can be discarded.
    llSendVoiceView.setOnClickListener(null);
    llSendVoiceView = null;
  }
}
