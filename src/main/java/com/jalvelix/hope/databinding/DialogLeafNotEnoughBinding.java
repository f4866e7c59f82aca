/*
 * Binds the dialog_leaf_not_enough layout: a RelativeLayout root with a single required
 * LinearLayout, ll_view_more, which bind looks up after the inflate overloads build the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogLeafNotEnoughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llViewMore;

  private DialogLeafNotEnoughBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llViewMore) {
    this.rootView = rootView;
    this.llViewMore = llViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeafNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeafNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the code adds the
    // view to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_leaf_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeafNotEnoughBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_view_more;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      // Reached only when ll_view_more was found; the root cast then requires the layout's top
      // view to be a RelativeLayout.
      return new DialogLeafNotEnoughBinding((RelativeLayout) rootView, llViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of ll_view_more, because that is the only id that
    // can be missing here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
