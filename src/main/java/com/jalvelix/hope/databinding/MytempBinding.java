/*
 * Gives typed, ready-made references to the views of the mytemp layout, whose root is a
 * RelativeLayout. Both inflate overloads lead into the three-argument one. That one inflates
 * R.layout.mytemp, optionally adds the result to a parent, and hands it to bind. bind resolves
 * every required child id in a fixed order and, only when all are found, passes them to the
 * private constructor, which stores them in final fields. The first absent id stops binding with a
 * NullPointerException naming that id, so a binding object is never built with a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HKSZTEditTextView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.ShapeImageView;

/**
 * A view binding class for the layout file mytemp.xml.
 */
public final class MytempBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, after the RelativeLayout cast there; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgMood;

  @NonNull
  public final View bottomLine;

  /**
   * Declared with a project view type; findChildViewById is generic, so the cast happens where
   * bind assigns its result, and a layout element of another class with this id makes bind throw
   * ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final ColorfulRingProgressView circleProgress;

  @NonNull
  public final HKSZTEditTextView etContent;

  @NonNull
  public final RelativeLayout firstImage;

  @NonNull
  public final FrameLayout flRecode;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ShapeImageView ivPhoto;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivSubmitImage;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final RelativeLayout llFunction;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHopeImage;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlNewTop;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * Found by id among the root's descendants, so it is a separate object from rootView, which bind
   * takes as given without a lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topLine2;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final HksztTextView tvElfRemind;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvNarrate;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeekday;

  @NonNull
  public final View viewRect;

  private MytempBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgMood,
      @NonNull View bottomLine, @NonNull ColorfulRingProgressView circleProgress,
      @NonNull HKSZTEditTextView etContent, @NonNull RelativeLayout firstImage,
      @NonNull FrameLayout flRecode, @NonNull ImageView icPlay, @NonNull ImageView ivBack,
      @NonNull ImageView ivCamera, @NonNull ImageView ivDelete, @NonNull ImageView ivIsVideo,
      @NonNull ImageView ivMood, @NonNull ImageView ivOk, @NonNull ShapeImageView ivPhoto,
      @NonNull ImageView ivSubmit, @NonNull ImageView ivSubmitImage, @NonNull ImageView ivVoice,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llCreate,
      @NonNull RelativeLayout llFunction, @NonNull LinearLayout llStatus,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHopeImage,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlNewTop,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTime, @NonNull Toolbar toolbar, @NonNull View topLine,
      @NonNull View topLine2, @NonNull TextView tvCreate, @NonNull HksztTextView tvElfRemind,
      @NonNull TextView tvImageCount, @NonNull TextView tvNarrate, @NonNull TextView tvRecord,
      @NonNull TextView tvTime, @NonNull TextView tvToday, @NonNull TextView tvWeekday,
      @NonNull View viewRect) {
    this.rootView = rootView;
    this.bgMood = bgMood;
    this.bottomLine = bottomLine;
    this.circleProgress = circleProgress;
    this.etContent = etContent;
    this.firstImage = firstImage;
    this.flRecode = flRecode;
    this.icPlay = icPlay;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.ivIsVideo = ivIsVideo;
    this.ivMood = ivMood;
    this.ivOk = ivOk;
    this.ivPhoto = ivPhoto;
    this.ivSubmit = ivSubmit;
    this.ivSubmitImage = ivSubmitImage;
    this.ivVoice = ivVoice;
    this.ivWeather = ivWeather;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llCreate = llCreate;
    this.llFunction = llFunction;
    this.llStatus = llStatus;
    this.recycler = recycler;
    this.rlCamera = rlCamera;
    this.rlContent = rlContent;
    this.rlHopeImage = rlHopeImage;
    this.rlImage = rlImage;
    this.rlNewTop = rlNewTop;
    this.rlRecord = rlRecord;
    this.rlRoot = rlRoot;
    this.rlTime = rlTime;
    this.toolbar = toolbar;
    this.topLine = topLine;
    this.topLine2 = topLine2;
    this.tvCreate = tvCreate;
    this.tvElfRemind = tvElfRemind;
    this.tvImageCount = tvImageCount;
    this.tvNarrate = tvNarrate;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
    this.tvWeekday = tvWeekday;
    this.viewRect = viewRect;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout so callers can use the root's layout
   * API without a cast; every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so its layout_ attributes
   * from the XML take no effect until the caller adds it to a container.
   */
  @NonNull
  public static MytempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MytempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from parent
    // while still returning the layout's own root; with true it would return parent instead, which
    // bind could not use as the root.
    View root = inflater.inflate(R.layout.mytemp, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, keeps the returned view the layout root either way; addView
      // with one argument appends it after parent's existing children.
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout root of mytemp, whether freshly inflated or taken
   * from an existing hierarchy. Ids are checked in the order below, so the exception names the
   * earliest missing one in that order, not every missing one.
   */
  @NonNull
  public static MytempBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup.
    int id;
    // id lives outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed: with bg_mood present and bottom_line absent, control leaves at the second
    // check with id equal to R.id.bottom_line.
    missingId: {
      id = R.id.bg_mood;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; each null check turns that into a break out of the block.
      ImageView bgMood = ViewBindings.findChildViewById(rootView, id);
      if (bgMood == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.et_content;
      HKSZTEditTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.first_image;
      RelativeLayout firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.fl_recode;
      FrameLayout flRecode = ViewBindings.findChildViewById(rootView, id);
      if (flRecode == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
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

      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // Like circleProgress, if the element with this id is a plain ImageView rather than a
      // ShapeImageView, the assignment throws ClassCastException instead of breaking.
      ShapeImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_submit_image;
      ImageView ivSubmitImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitImage == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_create;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.ll_function;
      RelativeLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_hope_image;
      RelativeLayout rlHopeImage = ViewBindings.findChildViewById(rootView, id);
      if (rlHopeImage == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_new_top;
      RelativeLayout rlNewTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNewTop == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_line_2;
      View topLine2 = ViewBindings.findChildViewById(rootView, id);
      if (topLine2 == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_elf_remind;
      HksztTextView tvElfRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvElfRemind == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_narrate;
      TextView tvNarrate = ViewBindings.findChildViewById(rootView, id);
      if (tvNarrate == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // The last check; getting past it means every required view resolved.
      id = R.id.view_rect;
      View viewRect = ViewBindings.findChildViewById(rootView, id);
      if (viewRect == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout and throws ClassCastException otherwise,
      // but only after every lookup succeeded; the arguments follow the constructor's parameter
      // order exactly.
      return new MytempBinding((RelativeLayout) rootView, bgMood, bottomLine, circleProgress,
          etContent, firstImage, flRecode, icPlay, ivBack, ivCamera, ivDelete, ivIsVideo, ivMood,
          ivOk, ivPhoto, ivSubmit, ivSubmitImage, ivVoice, ivWeather, llBottom, llContent, llCreate,
          llFunction, llStatus, recycler, rlCamera, rlContent, rlHopeImage, rlImage, rlNewTop,
          rlRecord, rlRoot, rlTime, toolbar, topLine, topLine2, tvCreate, tvElfRemind, tvImageCount,
          tvNarrate, tvRecord, tvTime, tvToday, tvWeekday, viewRect);
    }
    // Resources.getResourceName gives the "package:type/entry" form, so a missing bg_mood is
    // reported as "com.jalvelix.hope:id/bg_mood".
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId reuses the label's name without clashing, as Java keeps labels in
    // a separate namespace; NullPointerException is unchecked, so callers of bind and inflate are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
