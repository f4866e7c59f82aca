/*
 * Binds the dialog_fault_notice layout, whose root must be a ConstraintLayout, to typed fields.
 * inflate creates the layout and passes the root to bind. bind looks up four children by id in a
 * fixed order, throws on the first one missing, and otherwise builds the binding. The root serves
 * as both getRoot and rootContent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogFaultNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvContent;

  private DialogFaultNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivElf,
      @NonNull LineNextView nextView, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.nextView = nextView;
    this.rootContent = rootContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaultNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaultNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the returned view the layout root, while
    // a non-null parent still supplies its layout params. attachToParent true requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_fault_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaultNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.next_view;
      // The view with id next_view has to be a LineNextView, or the implicit cast of the generic
      // lookup result throws ClassCastException.
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, since findChildViewById only searches below
      // it.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogFaultNoticeBinding((ConstraintLayout) rootView, clContent, ivElf, nextView,
          rootContent, tvContent);
    }
    // Reached only through a break, so id names the missing view. For example, a missing
    // tv_content yields its resource name after the three lookups before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
