/*
 * Wraps the activity_hope_info layout in an object that holds a typed, non-null reference to each
 * of its named child views, so callers reach widgets through fields instead of repeated lookups.
 * An instance comes either from inflate, which builds the view tree from the layout resource and
 * then hands it to bind, or from bind on a tree that already exists. bind resolves every id in a
 * fixed order and passes the results to the private constructor, so an instance exists only when
 * every view was found. Two included sub-layouts are wrapped in their own binding objects instead
 * of being exposed as plain views. A missing view stops binding with an exception that names the
 * missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.hope.widget.customView.HopeInfoImageGroup;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SwitchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The class is final, every field is final and set once in the constructor, and there are no
 * setters, so each reference stays fixed for the life of the object; the widgets they point to can
 * still be changed freely.
 */
public final class ActivityHopeInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; the same object is also exposed publicly as
   * activityHopeInfo.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same instance as rootView, because bind casts the root it was given and passes that
   * one object for both constructor arguments.
   */
  @NonNull
  public final FrameLayout activityHopeInfo;

  /**
   * A nested binding rather than a view: bind looks up the cl_write_back container and then runs
   * ViewBackWriteBinding.bind on it, so its inner views are reached through this object's fields.
   */
  @NonNull
  public final ViewBackWriteBinding clWriteBack;

  @NonNull
  public final SwitchView danmakuSwitch;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FrameLayout flDanmakuFrame;

  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final RecyclerView groupRecycle;

  /**
   * Also a nested binding, built from the guide_voice_play_view container in the same way as
   * clWriteBack.
   */
  @NonNull
  public final GuideVoicePlayViewBinding guideVoicePlayView;

  @NonNull
  public final CircleImageView ivAvatarCenter;

  @NonNull
  public final ImageView ivDig;

  @NonNull
  public final ImageView ivFansGrade;

  @NonNull
  public final ImageView ivIsColumbus;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final HopeInfoImageGroup ivPhotoGroup;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToSeal;

  @NonNull
  public final TextView labelMultiplayer;

  @NonNull
  public final RecyclerView listMessage;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llHopeInitiator;

  @NonNull
  public final LinearLayout llJoinCount;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenuToSeal;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final LinearLayout llSendVoice;

  @NonNull
  public final LinearLayout llSetFont;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LineNextView lnWriteBack;

  @NonNull
  public final TextView loadHope;

  @NonNull
  public final TextView menuDelete;

  @NonNull
  public final TextView menuReport;

  @NonNull
  public final TextView menuScreen;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final View rectangle;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView selfTitle;

  @NonNull
  public final View shadowLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHopeNumber;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvLeafCount;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRealOpenTime;

  @NonNull
  public final TextView tvRecommendCount;

  @NonNull
  public final TextView tvTakeWords;

  @NonNull
  public final FrameLayout viewAgainDig;

  @NonNull
  public final LinearLayout viewMobileVoice;

  @NonNull
  public final LinearLayout viewVipDanmaku;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after every lookup
   * has succeeded, which is why each parameter can be marked NonNull.
   */
  private ActivityHopeInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityHopeInfo, @NonNull ViewBackWriteBinding clWriteBack,
      @NonNull SwitchView danmakuSwitch, @NonNull DanmakuView danmakuView,
      @NonNull FrameLayout flDanmakuFrame, @NonNull FrameLayout flRecordView,
      @NonNull RecyclerView groupRecycle, @NonNull GuideVoicePlayViewBinding guideVoicePlayView,
      @NonNull CircleImageView ivAvatarCenter, @NonNull ImageView ivDig,
      @NonNull ImageView ivFansGrade, @NonNull ImageView ivIsColumbus, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMoon, @NonNull HopeInfoImageGroup ivPhotoGroup,
      @NonNull ImageView ivRight, @NonNull ImageView ivShare, @NonNull ImageView ivToSeal,
      @NonNull TextView labelMultiplayer, @NonNull RecyclerView listMessage,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llHopeInitiator,
      @NonNull LinearLayout llJoinCount, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llMenuToSeal, @NonNull LinearLayout llSendMessage,
      @NonNull LinearLayout llSendVoice, @NonNull LinearLayout llSetFont, @NonNull LinearLayout llTop,
      @NonNull LineNextView lnWriteBack, @NonNull TextView loadHope, @NonNull TextView menuDelete,
      @NonNull TextView menuReport, @NonNull TextView menuScreen,
      @NonNull NestedScrollView nestedScroll, @NonNull View rectangle,
      @NonNull RelativeLayout rlBottomMenu, @NonNull RelativeLayout rlFrom,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlUser,
      @NonNull TextView selfTitle, @NonNull View shadowLayout,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull MyTitleBar titleBar,
      @NonNull RelativeLayout top, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvDistanceTime, @NonNull TextView tvFrom, @NonNull TextView tvHopeNumber,
      @NonNull TextView tvJoinCount, @NonNull TextView tvLeafCount, @NonNull TextView tvOpenTime,
      @NonNull TextView tvRealOpenTime, @NonNull TextView tvRecommendCount,
      @NonNull TextView tvTakeWords, @NonNull FrameLayout viewAgainDig,
      @NonNull LinearLayout viewMobileVoice, @NonNull LinearLayout viewVipDanmaku) {
    // Plain field assignments with no checks or copies; argument order must match the field list
    // exactly, because many parameters share a type and a swap would compile without complaint.
    this.rootView = rootView;
    this.activityHopeInfo = activityHopeInfo;
    this.clWriteBack = clWriteBack;
    this.danmakuSwitch = danmakuSwitch;
    this.danmakuView = danmakuView;
    this.flDanmakuFrame = flDanmakuFrame;
    this.flRecordView = flRecordView;
    this.groupRecycle = groupRecycle;
    this.guideVoicePlayView = guideVoicePlayView;
    this.ivAvatarCenter = ivAvatarCenter;
    this.ivDig = ivDig;
    this.ivFansGrade = ivFansGrade;
    this.ivIsColumbus = ivIsColumbus;
    this.ivMenu = ivMenu;
    this.ivMoon = ivMoon;
    this.ivPhotoGroup = ivPhotoGroup;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.ivToSeal = ivToSeal;
    this.labelMultiplayer = labelMultiplayer;
    this.listMessage = listMessage;
    this.llBottom = llBottom;
    this.llHopeInitiator = llHopeInitiator;
    this.llJoinCount = llJoinCount;
    this.llMenu = llMenu;
    this.llMenuToSeal = llMenuToSeal;
    this.llSendMessage = llSendMessage;
    this.llSendVoice = llSendVoice;
    this.llSetFont = llSetFont;
    this.llTop = llTop;
    this.lnWriteBack = lnWriteBack;
    this.loadHope = loadHope;
    this.menuDelete = menuDelete;
    this.menuReport = menuReport;
    this.menuScreen = menuScreen;
    this.nestedScroll = nestedScroll;
    this.rectangle = rectangle;
    this.rlBottomMenu = rlBottomMenu;
    this.rlFrom = rlFrom;
    this.rlTime = rlTime;
    this.rlTop = rlTop;
    this.rlUser = rlUser;
    this.selfTitle = selfTitle;
    this.shadowLayout = shadowLayout;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDistanceTime = tvDistanceTime;
    this.tvFrom = tvFrom;
    this.tvHopeNumber = tvHopeNumber;
    this.tvJoinCount = tvJoinCount;
    this.tvLeafCount = tvLeafCount;
    this.tvOpenTime = tvOpenTime;
    this.tvRealOpenTime = tvRealOpenTime;
    this.tvRecommendCount = tvRecommendCount;
    this.tvTakeWords = tvTakeWords;
    this.viewAgainDig = viewAgainDig;
    this.viewMobileVoice = viewMobileVoice;
    this.viewVipDanmaku = viewVipDanmaku;
  }

  /**
   * Satisfies the ViewBinding contract, letting callers such as an Activity pass the whole tree to
   * setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params from a
   * parent container; suited to content that is attached later.
   */
  @NonNull
  public static ActivityHopeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false for attaching, even when attachToParent is true, so that
   * parent only supplies layout params during inflation; attaching, if requested, happens
   * afterward as a separate step.
   */
  @NonNull
  public static ActivityHopeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hope_info, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so the lookups work the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityHopeInfoBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so when a lookup fails it still holds the id that was being
    // looked for, and the code after the block can report that id.
    int id;
    // A labeled block used as a single exit for failures: any break jumps past the return to the
    // code that throws. Java keeps labels and variables in separate namespaces, so this label does
    // not clash with the local variable of the same name declared below it.
    missingId: {
      // The root must itself be a FrameLayout; any other view type makes this cast throw
      // ClassCastException before any child is looked up.
      FrameLayout activityHopeInfo = (FrameLayout) rootView;

      id = R.id.cl_write_back;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent, which the check that follows turns into a break.
      View clWriteBack = ViewBindings.findChildViewById(rootView, id);
      if (clWriteBack == null) {
        break missingId;
      }
      // Any missing view inside the included layout makes this nested bind throw its own
      // exception, so binding can fail here even after the container itself was found.
      ViewBackWriteBinding binding_clWriteBack = ViewBackWriteBinding.bind(clWriteBack);

      id = R.id.danmaku_switch;
      // findChildViewById is generic, so the result is cast to the declared type by assignment; if
      // the layout puts a different widget class under this id, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      SwitchView danmakuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (danmakuSwitch == null) {
        break missingId;
      }

      // Every lookup from here to the end repeats one pattern: set id, look up, break on null.
      // Lookups run in alphabetical order of field name, so when several views are missing, the
      // one reported is the first in that order.
      id = R.id.danmaku_view;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.fl_danmaku_frame;
      FrameLayout flDanmakuFrame = ViewBindings.findChildViewById(rootView, id);
      if (flDanmakuFrame == null) {
        break missingId;
      }

      id = R.id.fl_record_view;
      FrameLayout flRecordView = ViewBindings.findChildViewById(rootView, id);
      if (flRecordView == null) {
        break missingId;
      }

      id = R.id.group_recycle;
      RecyclerView groupRecycle = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycle == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding below needs it; the container
      // itself is not stored.
      id = R.id.guide_voice_play_view;
      View guideVoicePlayView = ViewBindings.findChildViewById(rootView, id);
      if (guideVoicePlayView == null) {
        break missingId;
      }
      GuideVoicePlayViewBinding binding_guideVoicePlayView = GuideVoicePlayViewBinding.bind(guideVoicePlayView);

      id = R.id.iv_avatar_center;
      CircleImageView ivAvatarCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCenter == null) {
        break missingId;
      }

      id = R.id.iv_dig;
      ImageView ivDig = ViewBindings.findChildViewById(rootView, id);
      if (ivDig == null) {
        break missingId;
      }

      id = R.id.iv_fans_grade;
      ImageView ivFansGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGrade == null) {
        break missingId;
      }

      id = R.id.iv_is_columbus;
      ImageView ivIsColumbus = ViewBindings.findChildViewById(rootView, id);
      if (ivIsColumbus == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      // Custom view types are resolved the same way as platform widgets; only the cast target
      // differs.
      id = R.id.iv_photo_group;
      HopeInfoImageGroup ivPhotoGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoGroup == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_to_seal;
      ImageView ivToSeal = ViewBindings.findChildViewById(rootView, id);
      if (ivToSeal == null) {
        break missingId;
      }

      id = R.id.label_multiplayer;
      TextView labelMultiplayer = ViewBindings.findChildViewById(rootView, id);
      if (labelMultiplayer == null) {
        break missingId;
      }

      id = R.id.list_message;
      RecyclerView listMessage = ViewBindings.findChildViewById(rootView, id);
      if (listMessage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_hope_initiator;
      LinearLayout llHopeInitiator = ViewBindings.findChildViewById(rootView, id);
      if (llHopeInitiator == null) {
        break missingId;
      }

      id = R.id.ll_join_count;
      LinearLayout llJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (llJoinCount == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu_to_seal;
      LinearLayout llMenuToSeal = ViewBindings.findChildViewById(rootView, id);
      if (llMenuToSeal == null) {
        break missingId;
      }

      id = R.id.ll_send_message;
      LinearLayout llSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.ll_send_voice;
      LinearLayout llSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSendVoice == null) {
        break missingId;
      }

      id = R.id.ll_set_font;
      LinearLayout llSetFont = ViewBindings.findChildViewById(rootView, id);
      if (llSetFont == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ln_write_back;
      LineNextView lnWriteBack = ViewBindings.findChildViewById(rootView, id);
      if (lnWriteBack == null) {
        break missingId;
      }

      id = R.id.load_hope;
      TextView loadHope = ViewBindings.findChildViewById(rootView, id);
      if (loadHope == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      TextView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_report;
      TextView menuReport = ViewBindings.findChildViewById(rootView, id);
      if (menuReport == null) {
        break missingId;
      }

      id = R.id.menu_screen;
      TextView menuScreen = ViewBindings.findChildViewById(rootView, id);
      if (menuScreen == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Declared as a plain View, so any widget class is accepted under this id with no cast
      // failure; shadowLayout below works the same way.
      id = R.id.rectangle;
      View rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.rl_bottom_menu;
      RelativeLayout rlBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMenu == null) {
        break missingId;
      }

      id = R.id.rl_from;
      RelativeLayout rlFrom = ViewBindings.findChildViewById(rootView, id);
      if (rlFrom == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.self_title;
      TextView selfTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfTitle == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      View shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distance_time;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_hope_number;
      TextView tvHopeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeNumber == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_leaf_count;
      TextView tvLeafCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeafCount == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      // The id keeps its mixed-case entry name as declared in the resources, while the field
      // follows the usual camelCase, so searching for one name will not find the other.
      id = R.id.tv_real_openTime;
      TextView tvRealOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_recommend_count;
      TextView tvRecommendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCount == null) {
        break missingId;
      }

      id = R.id.tv_take_words;
      TextView tvTakeWords = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeWords == null) {
        break missingId;
      }

      id = R.id.view_again_dig;
      FrameLayout viewAgainDig = ViewBindings.findChildViewById(rootView, id);
      if (viewAgainDig == null) {
        break missingId;
      }

      id = R.id.view_mobile_voice;
      LinearLayout viewMobileVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileVoice == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all required ids resolved and both nested bindings
      // succeeded.
      id = R.id.view_vip_danmaku;
      LinearLayout viewVipDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (viewVipDanmaku == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and activityHopeInfo, so the two
      // fields share one object.
      return new ActivityHopeInfoBinding((FrameLayout) rootView, activityHopeInfo,
          binding_clWriteBack, danmakuSwitch, danmakuView, flDanmakuFrame, flRecordView,
          groupRecycle, binding_guideVoicePlayView, ivAvatarCenter, ivDig, ivFansGrade,
          ivIsColumbus, ivMenu, ivMoon, ivPhotoGroup, ivRight, ivShare, ivToSeal, labelMultiplayer,
          listMessage, llBottom, llHopeInitiator, llJoinCount, llMenu, llMenuToSeal, llSendMessage,
          llSendVoice, llSetFont, llTop, lnWriteBack, loadHope, menuDelete, menuReport, menuScreen,
          nestedScroll, rectangle, rlBottomMenu, rlFrom, rlTime, rlTop, rlUser, selfTitle,
          shadowLayout, swipeRefresh, titleBar, top, tvAddress, tvContent, tvDistanceTime, tvFrom,
          tvHopeNumber, tvJoinCount, tvLeafCount, tvOpenTime, tvRealOpenTime, tvRecommendCount,
          tvTakeWords, viewAgainDig, viewMobileVoice, viewVipDanmaku);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, so a
    // missing tv_address is reported as something like com.jalvelix.hope:id/tv_address rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended, so the caller sees exactly
    // which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
