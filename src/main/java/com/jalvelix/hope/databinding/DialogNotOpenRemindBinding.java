/*
 * Gives typed access to the five named views of the dialog_not_open_remind layout and its
 * LinearLayout root. inflate inflates, optionally attaches, and delegates to bind. bind checks
 * each id in turn and constructs the holder only when all five are present; otherwise it reports
 * the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogNotOpenRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvTopTips;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogNotOpenRemindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull TextView sure,
      @NonNull TextView tvBottomTips, @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.sure = sure;
    this.tvBottomTips = tvBottomTips;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent is used solely for LayoutParams and may be null.
   */
  @NonNull
  public static DialogNotOpenRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the returned view is always the layout root, which bind
    // expects to be the LinearLayout itself.
    View root = inflater.inflate(R.layout.dialog_not_open_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotOpenRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // ll_bottom is checked first, so if it is absent, no other id is examined and it alone is
      // named in the exception.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class throws ClassCastException only when
      // all five children were found.
      return new DialogNotOpenRemindBinding((LinearLayout) rootView, llBottom, llContent, sure,
          tvBottomTips, tvTopTips);
    }
    // Example: with ll_bottom and ll_content present but sure absent, the message names
    // package:id/sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
