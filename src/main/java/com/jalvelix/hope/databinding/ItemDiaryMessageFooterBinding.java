/*
 * Binds a diary message footer whose LinearLayout root doubles as llFoot and contains a top line
 * view and a footer text. inflate builds item_diary_message_footer and passes it to bind. bind
 * checks the two child IDs and throws a NullPointerException naming the first one missing.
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

public final class ItemDiaryMessageFooterBinding implements ViewBinding {
  /**
   * Same object as llFoot; both are set from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvFoot;

  private ItemDiaryMessageFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFoot, @NonNull View topLine, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.llFoot = llFoot;
    this.topLine = topLine;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryMessageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryMessageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the footer view, not the parent, reaches bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_message_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryMessageFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llFoot is the root itself, so it is cast rather than searched for, and id is not yet set.
      // A root that is not a LinearLayout throws ClassCastException, not the missing-view error.
      LinearLayout llFoot = (LinearLayout) rootView;

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      return new ItemDiaryMessageFooterBinding((LinearLayout) rootView, llFoot, topLine, tvFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
