/*
 * Binds the dialog_task_guide layout, with a LinearLayout root, to typed references for an
 * ImageView, a RelativeLayout and two TextViews. inflate creates the root and passes it to bind.
 * bind looks up four IDs in order and either returns a binding with every field set or throws
 * naming the first missing ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogTaskGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Declared as RelativeLayout, so the view under ll_content must be a RelativeLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNext;

  private DialogTaskGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout llContent, @NonNull TextView tvJump, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.image = image;
    this.llContent = llContent;
    this.tvJump = tvJump;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Root layout params therefore come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes layout params. A true attachToParent below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_task_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, ll_content, tv_jump, tv_next. The first null breaks out, leaving its ID
    // in id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All four views were found. The cast requires the root to be a LinearLayout.
      return new DialogTaskGuideBinding((LinearLayout) rootView, image, llContent, tvJump, tvNext);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
