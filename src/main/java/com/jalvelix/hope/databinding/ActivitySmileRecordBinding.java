/*
 * Binds the smile record activity layout to typed view references. inflate creates the layout from
 * the activity_smile_record resource, and bind wraps an already inflated root, then looks up each
 * required child by id. Every lookup must succeed before the constructor runs, so a binding either
 * holds the root and all sixteen non-null child views or is never created. A missing view makes
 * bind throw a NullPointerException naming the first missing id in lookup order. The class keeps
 * no other state, and callers read the public final fields and getRoot after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ChildClickLinearLayout;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.RandomButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivitySmileRecordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivLeftLine;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final ChildClickLinearLayout llMood;

  @NonNull
  public final RandomButton rbRandom;

  @NonNull
  public final FrameLayout rlCircle;

  @NonNull
  public final RelativeLayout rlMoodCircle;

  @NonNull
  public final ConstraintLayout rlScan;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTodayWeather;

  @NonNull
  public final View viewCenterScan;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivitySmileRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ConstraintLayout clCard,
      @NonNull ImageView ivElf, @NonNull ImageView ivLeftLine, @NonNull ImageView ivScan,
      @NonNull LinearLayout llCard, @NonNull ChildClickLinearLayout llMood,
      @NonNull RandomButton rbRandom, @NonNull FrameLayout rlCircle,
      @NonNull RelativeLayout rlMoodCircle, @NonNull ConstraintLayout rlScan,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvRoad, @NonNull TextView tvTitleTime,
      @NonNull TextView tvTodayWeather, @NonNull View viewCenterScan) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clCard = clCard;
    this.ivElf = ivElf;
    this.ivLeftLine = ivLeftLine;
    this.ivScan = ivScan;
    this.llCard = llCard;
    this.llMood = llMood;
    this.rbRandom = rbRandom;
    this.rlCircle = rlCircle;
    this.rlMoodCircle = rlMoodCircle;
    this.rlScan = rlScan;
    this.titleBar = titleBar;
    this.tvRoad = tvRoad;
    this.tvTitleTime = tvTitleTime;
    this.tvTodayWeather = tvTodayWeather;
    this.viewCenterScan = viewCenterScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivitySmileRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmileRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
    // the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_smile_record, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children from the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view that carries this layout's children, but the root itself must be a
   * ConstraintLayout or the final cast fails with ClassCastException.
   */
  @NonNull
  public static ActivitySmileRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block turns each failed lookup into a jump past the return, and the code after
    // the block can name the absent view because id was assigned just before the failing call. For
    // example, if calendarView and clCard are found but iv_elf is not, id still holds R.id.iv_elf
    // when the break lands.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches below rootView rather than matching rootView itself, and a null
      // result is the only failure signal checked here.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_left_line;
      ImageView ivLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_mood;
      ChildClickLinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      id = R.id.rb_random;
      RandomButton rbRandom = ViewBindings.findChildViewById(rootView, id);
      if (rbRandom == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      FrameLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rl_mood_circle;
      RelativeLayout rlMoodCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlMoodCircle == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      ConstraintLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_road;
      TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_today_weather;
      TextView tvTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWeather == null) {
        break missingId;
      }

      id = R.id.view_center_scan;
      View viewCenterScan = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterScan == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivitySmileRecordBinding((ConstraintLayout) rootView, calendarView, clCard,
          ivElf, ivLeftLine, ivScan, llCard, llMood, rbRandom, rlCircle, rlMoodCircle, rlScan,
          titleBar, tvRoad, tvTitleTime, tvTodayWeather, viewCenterScan);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
