/*
 * Gives typed access to the dialog_choose_hope_type layout. The RelativeLayout root is exposed
 * both through getRoot and as content, and an llType LinearLayout is located by id. Either inflate
 * overload builds the views and passes the root to bind, which also works on a view inflated
 * elsewhere.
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

public final class DialogChooseHopeTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout llType;

  private DialogChooseHopeTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout llType) {
    this.rootView = rootView;
    this.content = content;
    this.llType = llType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseHopeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseHopeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_hope_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseHopeTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as content rather than searched for. The cast fails with
      // ClassCastException when the layout root is any other type, and no lookup is done for it.
      RelativeLayout content = (RelativeLayout) rootView;
      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      return new DialogChooseHopeTypeBinding((RelativeLayout) rootView, content, llType);
    }
    // ll_type is the only id searched, so the message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
