/*
 * Wraps the dialog_choose_dig_type layout. Its RelativeLayout root doubles as the content field,
 * and the llType LinearLayout is found by id. inflate builds the tree unattached and adds it to
 * the parent if asked, before calling bind.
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

public final class DialogChooseDigTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout llType;

  private DialogChooseDigTypeBinding(@NonNull RelativeLayout rootView,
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
  public static DialogChooseDigTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDigTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_dig_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDigTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is not searched for by id. It is the root itself, so content and getRoot() return
      // the same object. A root of any other type fails with ClassCastException before llType is
      // searched.
      RelativeLayout content = (RelativeLayout) rootView;
      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      return new DialogChooseDigTypeBinding((RelativeLayout) rootView, content, llType);
    }
    // Reached only when ll_type is absent, since that is the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
