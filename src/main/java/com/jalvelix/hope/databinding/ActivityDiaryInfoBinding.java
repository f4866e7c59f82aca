/*
 * Turns the activity_diary_info layout into an object that holds typed references to its views.
 * The inflate methods build the view tree and pass its root to bind. bind looks up each required
 * child by id, in a fixed order. If every lookup succeeds, bind passes all the views to the
 * private constructor. If one is absent, it stops at that id and throws an exception naming the
 * id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.ShapeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind. Every field is therefore set from
 * a lookup that found a view.
 */
public final class ActivityDiaryInfoBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It is the same object as activityHopeInfo, because bind
   * passes the root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is not a child lookup: it is the root itself, cast in bind. Reading this field and
   * calling getRoot give the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView activityHopeInfo;

  @NonNull
  public final ImageView icVoiceInfo;

  @NonNull
  public final CircleImageView ivAvatarCenter;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ShapeImageView ivPhoto;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView menuDelete;

  @NonNull
  public final TextView menuReport;

  @NonNull
  public final TextView menuScreen;

  @NonNull
  public final View rectangle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final HksztTextView tvContent;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * References are stored without checks. The non-null guarantee rests on bind having rejected
   * every missing view first.
   */
  private ActivityDiaryInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView activityHopeInfo, @NonNull ImageView icVoiceInfo,
      @NonNull CircleImageView ivAvatarCenter, @NonNull ImageView ivDelete,
      @NonNull ImageView ivIsVideo, @NonNull ImageView ivMenu, @NonNull ShapeImageView ivPhoto,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llMenu, @NonNull LinearLayout llTop,
      @NonNull TextView menuDelete, @NonNull TextView menuReport, @NonNull TextView menuScreen,
      @NonNull View rectangle, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlUser,
      @NonNull RelativeLayout top, @NonNull HksztTextView tvContent, @NonNull TextView tvOpenTime,
      @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.activityHopeInfo = activityHopeInfo;
    this.icVoiceInfo = icVoiceInfo;
    this.ivAvatarCenter = ivAvatarCenter;
    this.ivDelete = ivDelete;
    this.ivIsVideo = ivIsVideo;
    this.ivMenu = ivMenu;
    this.ivPhoto = ivPhoto;
    this.llBottom = llBottom;
    this.llMenu = llMenu;
    this.llTop = llTop;
    this.menuDelete = menuDelete;
    this.menuReport = menuReport;
    this.menuScreen = menuScreen;
    this.rectangle = rectangle;
    this.rlTop = rlTop;
    this.rlUser = rlUser;
    this.top = top;
    this.tvContent = tvContent;
    this.tvOpenTime = tvOpenTime;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the layout file are ignored. The view also stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, which
    // bind could not use. Passing false still lets a non-null parent supply layout params, and
    // attaching happens as a separate step below.
    View root = inflater.inflate(R.layout.activity_diary_info, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // findChildViewById searches only below the view it is given, so the root is taken by a cast
      // instead of a lookup. A root that is not a NestedScrollView throws ClassCastException
      // before any id is checked.
      NestedScrollView activityHopeInfo = (NestedScrollView) rootView;

      // The order of these checks decides which id is reported. For example, if both iv_delete and
      // tv_content are missing, only iv_delete is named, because its check runs first and the
      // break skips the rest.
      id = R.id.ic_voice_info;
      // The found view is cast to the declared type. A view of another type under this id throws
      // ClassCastException instead of taking the break.
      ImageView icVoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (icVoiceInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar_center;
      CircleImageView ivAvatarCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCenter == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.rectangle;
      View rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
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

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // This line is reached only when all 19 lookups succeed.
      return new ActivityDiaryInfoBinding((NestedScrollView) rootView, activityHopeInfo,
          icVoiceInfo, ivAvatarCenter, ivDelete, ivIsVideo, ivMenu, ivPhoto, llBottom, llMenu,
          llTop, menuDelete, menuReport, menuScreen, rectangle, rlTop, rlUser, top, tvContent,
          tvOpenTime, tvVoiceTime);
    }
    // id still holds the value assigned just before the check that failed. getResourceName returns
    // the package:type/entry form, so the message ends in something like id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces here as a NullPointerException carrying the resource name.
    // It never shows up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
