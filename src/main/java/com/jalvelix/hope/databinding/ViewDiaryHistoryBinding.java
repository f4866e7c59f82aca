/*
 * Connects the view_diary_history layout to typed fields. Both inflate overloads build the view
 * tree and pass it to bind, which looks up every required child by id and hands the results to the
 * private constructor. Inside bind, each step stores the id it is about to look up before looking
 * it up. A break out of the labeled block therefore leaves the id of the first missing view for
 * the exception message. The root view is stored twice, as the value of getRoot and as llHistory.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DiaryHistoryRecycleView;

public final class ViewDiaryHistoryBinding implements ViewBinding {
  /**
   * Same object as llHistory, because bind casts the root to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgCount;

  @NonNull
  public final TextView labelHCount;

  @NonNull
  public final TextView labelHDiary;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final DiaryHistoryRecycleView recyclerHistory;

  @NonNull
  public final TextView tvHDiaryCount;

  @NonNull
  public final TextView tvHWordCount;

  @NonNull
  public final TextView tvStatisticsDay;

  private ViewDiaryHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgCount,
      @NonNull TextView labelHCount, @NonNull TextView labelHDiary, @NonNull LinearLayout llHistory,
      @NonNull DiaryHistoryRecycleView recyclerHistory, @NonNull TextView tvHDiaryCount,
      @NonNull TextView tvHWordCount, @NonNull TextView tvStatisticsDay) {
    this.rootView = rootView;
    this.ivBgCount = ivBgCount;
    this.labelHCount = labelHCount;
    this.labelHDiary = labelHDiary;
    this.llHistory = llHistory;
    this.recyclerHistory = recyclerHistory;
    this.tvHDiaryCount = tvHDiaryCount;
    this.tvHWordCount = tvHWordCount;
    this.tvStatisticsDay = tvStatisticsDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiaryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned binding's root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiaryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent. When attachToParent is true the root is added afterwards, which needs a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_diary_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiaryHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id still holding the missing view's id, so only a full
    // set of children reaches the return.
    missingId: {
      id = R.id.iv_bg_count;
      ImageView ivBgCount = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCount == null) {
        break missingId;
      }

      id = R.id.label_h_count;
      TextView labelHCount = ViewBindings.findChildViewById(rootView, id);
      if (labelHCount == null) {
        break missingId;
      }

      id = R.id.label_h_diary;
      TextView labelHDiary = ViewBindings.findChildViewById(rootView, id);
      if (labelHDiary == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast cannot give null, but it fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout llHistory = (LinearLayout) rootView;

      id = R.id.recycler_history;
      DiaryHistoryRecycleView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.tv_h_diary_count;
      TextView tvHDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHDiaryCount == null) {
        break missingId;
      }

      id = R.id.tv_h_word_count;
      TextView tvHWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHWordCount == null) {
        break missingId;
      }

      id = R.id.tv_statistics_day;
      TextView tvStatisticsDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsDay == null) {
        break missingId;
      }

      return new ViewDiaryHistoryBinding((LinearLayout) rootView, ivBgCount, labelHCount,
          labelHDiary, llHistory, recyclerHistory, tvHDiaryCount, tvHWordCount, tvStatisticsDay);
    }
    // getResourceName gives the full resource name, for example
    // "com.jalvelix.hope:id/recycler_history", which is easier to read than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
