/*
 * Turns the target-history layout, whose root is a NestedScrollView, into one object holding typed
 * references to twenty child views. These include the clock views, a SmartRefreshLayout and a
 * RecyclerView. The inflate overloads build the tree from the layout resource and pass its root to
 * bind, which resolves every child by id in field order. Unlike the two bindings above, no field
 * aliases the root, and the root is cast only when the binding is built. A missing view ends the
 * process with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTargetHistoryBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns it without the caller needing a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clCreate;

  @NonNull
  public final ConstraintLayout clNotData;

  @NonNull
  public final ClockPasswordView clockSetPassword;

  @NonNull
  public final ClockView clockView;

  @NonNull
  public final ConstraintLayout haveData;

  @NonNull
  public final ImageView ivGoodLuck;

  @NonNull
  public final ImageView ivPassAdd;

  @NonNull
  public final TextView labelPass;

  @NonNull
  public final LinearLayout llNoPass;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The view must be this SmartRefreshLayout class or a subclass of it. A different class under
   * this id throws a ClassCastException when bind assigns it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassRemind;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final View viewGoodTime;

  /**
   * Arguments are matched only by position. The five TextView parameters tvAge through tvToday
   * share a type, so swapping two of them at the call below would still compile but point fields
   * at the wrong views.
   */
  private ActivityTargetHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clCreate,
      @NonNull ConstraintLayout clNotData, @NonNull ClockPasswordView clockSetPassword,
      @NonNull ClockView clockView, @NonNull ConstraintLayout haveData,
      @NonNull ImageView ivGoodLuck, @NonNull ImageView ivPassAdd, @NonNull TextView labelPass,
      @NonNull LinearLayout llNoPass, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAge, @NonNull TextView tvNoData,
      @NonNull TextView tvPass, @NonNull TextView tvPassRemind, @NonNull TextView tvToday,
      @NonNull View viewGoodTime) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.clCreate = clCreate;
    this.clNotData = clNotData;
    this.clockSetPassword = clockSetPassword;
    this.clockView = clockView;
    this.haveData = haveData;
    this.ivGoodLuck = ivGoodLuck;
    this.ivPassAdd = ivPassAdd;
    this.labelPass = labelPass;
    this.llNoPass = llNoPass;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlPassword = rlPassword;
    this.rlTop = rlTop;
    this.tvAge = tvAge;
    this.tvNoData = tvNoData;
    this.tvPass = tvPass;
    this.tvPassRemind = tvPassRemind;
    this.tvToday = tvToday;
    this.viewGoodTime = viewGoodTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated NestedScrollView, not the parent, reaches
    // bind. Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.activity_target_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a null result breaks out with id naming that
    // exact view. All twenty lookups must succeed before the return below can run.
    missingId: {
      id = R.id.cl_center;
      // The search covers the subtree below the root, not the root itself, and the result is cast
      // to the declared type when assigned.
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_create;
      ConstraintLayout clCreate = ViewBindings.findChildViewById(rootView, id);
      if (clCreate == null) {
        break missingId;
      }

      id = R.id.cl_not_data;
      ConstraintLayout clNotData = ViewBindings.findChildViewById(rootView, id);
      if (clNotData == null) {
        break missingId;
      }

      id = R.id.clock_set_password;
      ClockPasswordView clockSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clockSetPassword == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.have_data;
      ConstraintLayout haveData = ViewBindings.findChildViewById(rootView, id);
      if (haveData == null) {
        break missingId;
      }

      id = R.id.iv_good_luck;
      ImageView ivGoodLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodLuck == null) {
        break missingId;
      }

      id = R.id.iv_pass_add;
      ImageView ivPassAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPassAdd == null) {
        break missingId;
      }

      id = R.id.label_pass;
      TextView labelPass = ViewBindings.findChildViewById(rootView, id);
      if (labelPass == null) {
        break missingId;
      }

      id = R.id.ll_no_pass;
      LinearLayout llNoPass = ViewBindings.findChildViewById(rootView, id);
      if (llNoPass == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This id is looked up under its name exactly as it stands. A miss therefore produces a
      // message ending in "id/refreshLayout".
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_remind;
      TextView tvPassRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRemind == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.view_good_time;
      View viewGoodTime = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodTime == null) {
        break missingId;
      }

      // This is the only place the root is cast. A root that is not a NestedScrollView throws a
      // ClassCastException only after all twenty lookups succeed, and any earlier miss reports the
      // missing id instead.
      return new ActivityTargetHistoryBinding((NestedScrollView) rootView, clCenter, clCreate,
          clNotData, clockSetPassword, clockView, haveData, ivGoodLuck, ivPassAdd, labelPass,
          llNoPass, recycler, refreshLayout, rlPassword, rlTop, tvAge, tvNoData, tvPass,
          tvPassRemind, tvToday, viewGoodTime);
    }
    // For example, if tv_pass_remind is absent, the lookups before it succeed and this one breaks
    // out with id equal to R.id.tv_pass_remind. The message therefore names that resource, and
    // tv_today and view_good_time are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
