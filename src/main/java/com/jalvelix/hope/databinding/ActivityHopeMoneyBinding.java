/*
 * Inflates the activity_hope_money layout, or wraps a copy that is already inflated, and exposes
 * its root and six required child views as final typed fields. Both inflate overloads end in bind.
 * bind looks up every child by id under the given root and only then runs the private constructor,
 * so a binding never exists with a view missing. Nothing else is stored, so the fields stay fixed
 * for the life of the binding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityHopeMoneyBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout activityLevelDetail;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvHopeCoin;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvQa;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityHopeMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLevelDetail, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlTop, @NonNull SwipyRefreshLayout swipeRefresh,
      @NonNull TextView tvHopeCoin, @NonNull TextView tvNotData, @NonNull TextView tvQa) {
    this.rootView = rootView;
    this.activityLevelDetail = activityLevelDetail;
    this.recycler = recycler;
    this.rlTop = rlTop;
    this.swipeRefresh = swipeRefresh;
    this.tvHopeCoin = tvHopeCoin;
    this.tvNotData = tvNotData;
    this.tvQa = tvQa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHopeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the add, if wanted, happens below.
    View root = inflater.inflate(R.layout.activity_hope_money, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHopeMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // The root itself must be a RelativeLayout, or this cast throws ClassCastException before
      // any child is searched.
      RelativeLayout activityLevelDetail = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipyRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_hope_coin;
      TextView tvHopeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeCoin == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      return new ActivityHopeMoneyBinding((RelativeLayout) rootView, activityLevelDetail, recycler,
          rlTop, swipeRefresh, tvHopeCoin, tvNotData, tvQa);
    }
    // getResourceName gives the full name, for example com.jalvelix.hope:id/tv_qa when tv_qa is
    // the first view not found, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
