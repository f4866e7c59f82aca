/*
 * Binds the item_cp_me layout to twenty child views plus a nested binding for the view_plan_voice
 * element. inflate creates the tree and sends its root to bind. bind finds each child by id in the
 * listed order and, if all exist, passes them to the private constructor, which stores them in
 * public final fields. The nested part is resolved by handing its root view to
 * ViewPlanVoiceBinding.bind, so callers reach its contents through viewPlanVoice and not through
 * fields here. A missing id aborts binding with a NullPointerException naming that id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemCpMeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field refers to a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgRect;

  @NonNull
  public final ConstraintLayout clTodaySummary;

  @NonNull
  public final ImageView icHappy;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView labelTodaySummaryHave;

  @NonNull
  public final LinearLayout llDiary;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llSummaryDiary;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiaryCount;

  @NonNull
  public final TextView tvGuess;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMeet;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvSummaryContent;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView viewLine;

  /**
   * Holds the binding object for the view_plan_voice element, not the raw View, so that element's
   * own views are reached through this object.
   */
  @NonNull
  public final ViewPlanVoiceBinding viewPlanVoice;

  /**
   * Arguments arrive in the same order that bind looks them up; the constructor only stores them.
   */
  private ItemCpMeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRect,
      @NonNull ConstraintLayout clTodaySummary, @NonNull ImageView icHappy,
      @NonNull ImageView ivRead, @NonNull TextView labelTodaySummaryHave,
      @NonNull LinearLayout llDiary, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llSummary, @NonNull LinearLayout llSummaryDiary,
      @NonNull RecyclerView recycler, @NonNull TextView tvCount, @NonNull TextView tvDiaryCount,
      @NonNull TextView tvGuess, @NonNull TextView tvIndex, @NonNull TextView tvMeet,
      @NonNull TextView tvMonthDay, @NonNull TextView tvSummaryContent, @NonNull TextView tvWeek,
      @NonNull TextView tvYear, @NonNull TextView viewLine,
      @NonNull ViewPlanVoiceBinding viewPlanVoice) {
    this.rootView = rootView;
    this.bgRect = bgRect;
    this.clTodaySummary = clTodaySummary;
    this.icHappy = icHappy;
    this.ivRead = ivRead;
    this.labelTodaySummaryHave = labelTodaySummaryHave;
    this.llDiary = llDiary;
    this.llFinish = llFinish;
    this.llSummary = llSummary;
    this.llSummaryDiary = llSummaryDiary;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvDiaryCount = tvDiaryCount;
    this.tvGuess = tvGuess;
    this.tvIndex = tvIndex;
    this.tvMeet = tvMeet;
    this.tvMonthDay = tvMonthDay;
    this.tvSummaryContent = tvSummaryContent;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.viewLine = viewLine;
    this.viewPlanVoice = viewPlanVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the returned view is
    // the item root that bind expects.
    View root = inflater.inflate(R.layout.item_cp_me, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpMeBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each step assigns id before its lookup, so whichever lookup returns null leaves id naming
    // exactly the view that failed.
    missingId: {
      id = R.id.bg_rect;
      View bgRect = ViewBindings.findChildViewById(rootView, id);
      if (bgRect == null) {
        break missingId;
      }

      id = R.id.cl_today_summary;
      // findChildViewById returns the requested type through an unchecked generic cast, so if
      // cl_today_summary is some other kind of view this assignment throws ClassCastException and
      // does not reach the missing-view path.
      ConstraintLayout clTodaySummary = ViewBindings.findChildViewById(rootView, id);
      if (clTodaySummary == null) {
        break missingId;
      }

      id = R.id.ic_happy;
      ImageView icHappy = ViewBindings.findChildViewById(rootView, id);
      if (icHappy == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.label_today_summary_have;
      TextView labelTodaySummaryHave = ViewBindings.findChildViewById(rootView, id);
      if (labelTodaySummaryHave == null) {
        break missingId;
      }

      id = R.id.ll_diary;
      LinearLayout llDiary = ViewBindings.findChildViewById(rootView, id);
      if (llDiary == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_summary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.ll_summary_diary;
      LinearLayout llSummaryDiary = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryDiary == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_diary_count;
      TextView tvDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryCount == null) {
        break missingId;
      }

      id = R.id.tv_guess;
      TextView tvGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvGuess == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_meet;
      TextView tvMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvMeet == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_summary_content;
      TextView tvSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryContent == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_line;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // view_plan_voice is first checked as a plain View, so a missing element is reported by its
      // own id before any nested binding runs.
      id = R.id.view_plan_voice;
      View viewPlanVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanVoice == null) {
        break missingId;
      }
      // The included element's children are bound by ViewPlanVoiceBinding.bind; any failure there
      // arises in that method, after all twenty views here were already found.
      ViewPlanVoiceBinding binding_viewPlanVoice = ViewPlanVoiceBinding.bind(viewPlanVoice);

      // The root is cast to ConstraintLayout to match getRoot, so a layout with a different root
      // type throws ClassCastException here.
      return new ItemCpMeBinding((ConstraintLayout) rootView, bgRect, clTodaySummary, icHappy,
          ivRead, labelTodaySummaryHave, llDiary, llFinish, llSummary, llSummaryDiary, recycler,
          tvCount, tvDiaryCount, tvGuess, tvIndex, tvMeet, tvMonthDay, tvSummaryContent, tvWeek,
          tvYear, viewLine, binding_viewPlanVoice);
    }
    // Example: with bg_rect through recycler present but tv_count absent, the chain stops at the
    // eleventh lookup, id equals R.id.tv_count, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
