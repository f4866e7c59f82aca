/*
 * Binds the dialog_residue_tips layout: the inflate overloads create the tree, and bind resolves
 * nine required children by id under a RelativeLayout root. Lookups run in field order, and the
 * first null aborts with a NullPointerException naming that id; only a full pass reaches the
 * private constructor. Four of the fields are plain View references, so callers get no
 * type-specific methods on them.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogResidueTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by the id ll_bg, a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final View myView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvOpen;

  /**
   * view2, view3 and viewOne map to the ids view_2, view_3 and view_one.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewOne;

  private DialogResidueTipsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llBg,
      @NonNull View myView, @NonNull TextView tvCount, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvOpen, @NonNull View view2, @NonNull View view3,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.myView = myView;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvOpen = tvOpen;
    this.view2 = view2;
    this.view3 = view3;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResidueTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResidueTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_residue_tips, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResidueTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id naming the failed lookup and jumps past the constructor
    // to the error path.
    missingId: {
      id = R.id.ll_bg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.my_view;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nine lookups succeed, so missing views are
      // reported before a wrong root type.
      return new DialogResidueTipsBinding((RelativeLayout) rootView, llBg, myView, tvCount, tvDay,
          tvHour, tvOpen, view2, view3, viewOne);
    }
    // Example: if view_2 is missing, ll_bg through tv_open pass, id holds R.id.view_2, and view_3
    // and view_one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
