/*
 * Wraps the conversation head layout, whose LinearLayout root is exposed twice: through getRoot
 * and as searchTitle. bind does no child lookups.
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

public final class ConversationHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchTitle;

  private ConversationHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchTitle) {
    this.rootView = rootView;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.conversation_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationHeadViewBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, null is rejected explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchTitle and rootView are the same object. A root of another type throws
    // ClassCastException here.
    LinearLayout searchTitle = (LinearLayout) rootView;

    return new ConversationHeadViewBinding((LinearLayout) rootView, searchTitle);
  }
}
