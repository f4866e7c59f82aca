/*
 * Binds the fragment_cp_he layout to typed view references. inflate builds the view tree from the
 * layout and hands its root to bind, which looks up each required child by id and either returns a
 * binding holding all of them or throws naming the first id it could not find. The two children
 * view_no_match and view_no_plan are wrapped in their own binding objects, so callers reach their
 * inner views through viewNoMatch and viewNoPlan. Every field is final and set once in the private
 * constructor, so a binding stays tied to the tree it was bound to.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCpHeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a layout whose top view has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvIsQualify;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final LinearLayout viewIsQualify;

  /**
   * Holds the binding built by passing the view_no_match child to ViewCpHeNoMatchBinding.bind, not
   * the raw child view.
   */
  @NonNull
  public final ViewCpHeNoMatchBinding viewNoMatch;

  @NonNull
  public final ViewCpHeNoPlanBinding viewNoPlan;

  private FragmentCpHeBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvIsQualify, @NonNull TextView tvLast,
      @NonNull LinearLayout viewIsQualify, @NonNull ViewCpHeNoMatchBinding viewNoMatch,
      @NonNull ViewCpHeNoPlanBinding viewNoPlan) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvIsQualify = tvIsQualify;
    this.tvLast = tvLast;
    this.viewIsQualify = viewIsQualify;
    this.viewNoMatch = viewNoMatch;
    this.viewNoPlan = viewNoPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpHeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left off
    // here and done by addView below, so root stays the layout's own root rather than the parent,
    // which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_cp_he, parent, false);
    // Passing attachToParent as true also requires a non-null parent, since addView is then called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpHeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // Checks run in field order and stop at the first miss, so only that id is reported; for
      // example, if both tv_last and view_no_plan are absent, the message names tv_last.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_is_qualify;
      TextView tvIsQualify = ViewBindings.findChildViewById(rootView, id);
      if (tvIsQualify == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.view_is_qualify;
      LinearLayout viewIsQualify = ViewBindings.findChildViewById(rootView, id);
      if (viewIsQualify == null) {
        break missingId;
      }

      id = R.id.view_no_match;
      View viewNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMatch == null) {
        break missingId;
      }
      // The included child is bound right after it is found, before the next lookup runs.
      ViewCpHeNoMatchBinding binding_viewNoMatch = ViewCpHeNoMatchBinding.bind(viewNoMatch);

      id = R.id.view_no_plan;
      View viewNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPlan == null) {
        break missingId;
      }
      ViewCpHeNoPlanBinding binding_viewNoPlan = ViewCpHeNoPlanBinding.bind(viewNoPlan);

      // Reached only when all eight lookups succeeded.
      return new FragmentCpHeBinding((ConstraintLayout) rootView, progressBar, recyclerView,
          refreshLayout, tvIsQualify, tvLast, viewIsQualify, binding_viewNoMatch,
          binding_viewNoPlan);
    }
    // id still holds the id of the lookup that failed; its resource name makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
