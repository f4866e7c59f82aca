/*
 * Gives typed references to the views of the new_app_widget layout by the same inflate-then-bind
 * path. The inflate overloads build R.layout.new_app_widget and pass it to bind, which checks each
 * required id in turn and calls the private constructor only when all are present. Unlike the
 * other fields, rlContent is not searched for but taken from the root view itself, so it and
 * getRoot return the same object. A missing id ends binding with a NullPointerException naming
 * that id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * A view binding class for the layout file new_app_widget.xml.
 */
public final class NewAppWidgetBinding implements ViewBinding {
  /**
   * Same object as rlContent; both come from the single root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCpWidgetSuperTomorrow;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llCount1;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final TextView viewRefresh;

  /**
   * Private and reached only from bind after every looked-up argument passed its null check;
   * parameter order must match the call there, since many parameters share the TextView or
   * LinearLayout type.
   */
  private NewAppWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icCpWidgetSuperTomorrow, @NonNull ImageView ivAdd,
      @NonNull ImageView ivTask, @NonNull ListView listView, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llCount1, @NonNull LinearLayout llRefresh, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvIndex, @NonNull TextView tvNotData, @NonNull TextView tvWeek,
      @NonNull TextView viewLine, @NonNull TextView viewRefresh) {
    this.rootView = rootView;
    this.icCpWidgetSuperTomorrow = icCpWidgetSuperTomorrow;
    this.ivAdd = ivAdd;
    this.ivTask = ivTask;
    this.listView = listView;
    this.llCount = llCount;
    this.llCount1 = llCount1;
    this.llRefresh = llRefresh;
    this.llTime = llTime;
    this.rlContent = rlContent;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvIndex = tvIndex;
    this.tvNotData = tvNotData;
    this.tvWeek = tvWeek;
    this.viewLine = viewLine;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as addView is called on it without a check.
   */
  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of another class fails at the rlContent cast with ClassCastException, but only once the
   * eight lookups before that cast succeed; an earlier missing id throws NullPointerException
   * first.
   */
  @NonNull
  public static NewAppWidgetBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup.
    int id;
    // id is set before each lookup, so on a break it names the failed one: if tv_count is missing,
    // id is R.id.tv_count when the throw runs.
    missingId: {
      id = R.id.ic_cp_widget_super_tomorrow;
      ImageView icCpWidgetSuperTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (icCpWidgetSuperTomorrow == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount1 = ViewBindings.findChildViewById(rootView, id);
      if (llCount1 == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The root is used as rlContent directly, with no lookup, so it can never be the reported
      // missing id; id keeps R.id.ll_time until the next assignment.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_line;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      TextView viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Casts the same root again; the earlier cast for rlContent has already succeeded, so this
      // one cannot fail.
      return new NewAppWidgetBinding((RelativeLayout) rootView, icCpWidgetSuperTomorrow, ivAdd,
          ivTask, listView, llCount, llCount1, llRefresh, llTime, rlContent, tvCount, tvDate,
          tvIndex, tvNotData, tvWeek, viewLine, viewRefresh);
    }
    // For a missing tv_date, getResourceName yields "com.jalvelix.hope:id/tv_date", which becomes
    // the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
