/*
 * Connects DiaryHistoryPresenter's five view fields to views found by id under a source view, and
 * unbind sets them back to null.
 */
package com.jalvelix.hope.ui.diary.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DiaryHistoryRecycleView;

public class DiaryHistoryPresenter_ViewBinding implements Unbinder {
  private DiaryHistoryPresenter target;

  public DiaryHistoryPresenter_ViewBinding(DiaryHistoryPresenter target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the error names
    // the field; binding therefore fails at once instead of leaving a null field.
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", DiaryHistoryRecycleView.class);
    target.tvStatisticsDay = Utils.findRequiredViewAsType(source, R.id.tv_statistics_day, "field 'tvStatisticsDay'", TextView.class);
    target.tvDiaryCount = Utils.findRequiredViewAsType(source, R.id.tv_h_diary_count, "field 'tvDiaryCount'", TextView.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_h_word_count, "field 'tvWordCount'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiaryHistoryPresenter target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHistory = null;
    target.tvStatisticsDay = null;
    target.tvDiaryCount = null;
    target.tvWordCount = null;
    target.llHistory = null;
  }
}
