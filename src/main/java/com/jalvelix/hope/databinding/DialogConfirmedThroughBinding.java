/*
 * Wraps a RelativeLayout-rooted layout with a NextView and two TextViews, and exposes each as a
 * typed field. The inflate overloads end in bind, which looks the three children up by id in field
 * order and throws a NullPointerException naming the first one absent.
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
import com.jalvelix.hope.widght.userguideview.NextView;

public final class DialogConfirmedThroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NextView nvNext;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private DialogConfirmedThroughBinding(@NonNull RelativeLayout rootView,
      @NonNull NextView nvNext, @NonNull TextView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.nvNext = nvNext;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmedThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmedThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmed_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmedThroughBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nv_next;
      // findChildViewById is generic, so its result is assigned as a NextView with no cast written
      // here; a view of another type under this id would fail at the assignment.
      NextView nvNext = ViewBindings.findChildViewById(rootView, id);
      if (nvNext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all children are found, so a wrong root type
      // fails here rather than earlier.
      return new DialogConfirmedThroughBinding((RelativeLayout) rootView, nvNext, title, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
