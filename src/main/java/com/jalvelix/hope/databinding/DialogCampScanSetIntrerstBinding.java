/*
 * Binds the views of the dialog_camp_scan_set_intrerst layout to typed fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up seven children by id in a
 * fixed order and builds the binding only when all of them are found. The first missing one stops
 * the search and is named in a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.SQLFlowLayout;

/**
 * Binding class for {@code R.layout.dialog_camp_scan_set_intrerst}.
 */
public final class DialogCampScanSetIntrerstBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object that was passed to bind.
   */
  private final ConstraintLayout rootView;

  public final BlurringView blurView;

  public final LineNextView btnNext;

  public final SQLFlowLayout flowView;

  public final Group groupNoData;

  public final TextView titleSuccess;

  public final ConstraintLayout viewFindSuccess;

  public final View viewTop;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null, so no field is ever null.
   */
  private DialogCampScanSetIntrerstBinding(ConstraintLayout rootView, BlurringView blurView,
      LineNextView btnNext, SQLFlowLayout flowView, Group groupNoData, TextView titleSuccess,
      ConstraintLayout viewFindSuccess, View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnNext = btnNext;
    this.flowView = flowView;
    this.groupNoData = groupNoData;
    this.titleSuccess = titleSuccess;
    this.viewFindSuccess = viewFindSuccess;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampScanSetIntrerstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampScanSetIntrerstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still gives root layout params suited to parent, and adding it by
    // hand keeps root as the inflated view rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_camp_scan_set_intrerst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampScanSetIntrerstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the throw, with id still set to the lookup
    // that failed. For example, if blur_view and btn_next are found but flow_view is not, the
    // message names flow_view.
    missingId: {
      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flow_view;
      SQLFlowLayout flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.group_no_data;
      Group groupNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.title_success;
      TextView titleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccess == null) {
        break missingId;
      }

      id = R.id.view_find_success;
      ConstraintLayout viewFindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewFindSuccess == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException, even after all seven lookups have succeeded.
      return new DialogCampScanSetIntrerstBinding((ConstraintLayout) rootView, blurView, btnNext,
          flowView, groupNoData, titleSuccess, viewFindSuccess, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
