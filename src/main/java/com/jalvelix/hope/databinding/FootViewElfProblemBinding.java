/*
 * Gives typed access to the foot_view_elf_problem layout: a FrameLayout root holding a
 * LinearLayout (llLoadView) and two TextViews (tvFoot, tvSubmit). Callers create it through
 * inflate or, for an existing tree, through bind; both end in the same lookup. That lookup checks
 * the three IDs in order and builds the binding only when all are present.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class FootViewElfProblemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLoadView;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvSubmit;

  private FootViewElfProblemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLoadView, @NonNull TextView tvFoot, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llLoadView = llLoadView;
    this.tvFoot = tvFoot;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootViewElfProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootViewElfProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_view_elf_problem, parent, false);
    // With attachToParent true, the root is added as the last child of parent before the lookups
    // run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootViewElfProblemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Checks run in the order ll_load_view, tv_foot, tv_submit; the first null result ends the
      // block with id left at that ID.
      id = R.id.ll_load_view;
      LinearLayout llLoadView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadView == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A non-FrameLayout root passes all lookups and only fails here, with ClassCastException.
      return new FootViewElfProblemBinding((FrameLayout) rootView, llLoadView, tvFoot, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
