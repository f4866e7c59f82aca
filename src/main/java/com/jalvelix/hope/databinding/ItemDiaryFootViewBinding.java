/*
 * Binds item_diary_foot_view, whose only named view is its root LinearLayout, so bind performs no
 * lookups and stores that one view in both fields.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class ItemDiaryFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFoot;

  private ItemDiaryFootViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFoot) {
    this.rootView = rootView;
    this.llFoot = llFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diary_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryFootViewBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup touches rootView before the cast, and
    // casting null succeeds silently, which would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llFoot and rootView are the same object, and a root of any other type fails here with
    // ClassCastException.
    LinearLayout llFoot = (LinearLayout) rootView;

    return new ItemDiaryFootViewBinding((LinearLayout) rootView, llFoot);
  }
}
