/*
 * Holds typed references to the views of the dialog_cp_count_tip layout: a close icon, a count
 * row, three left-hand rows with matching right-hand texts, and several text views. Each inflate
 * path inflates the layout and then calls bind. bind resolves fourteen children by ID and takes
 * one more field straight from the root. If a child is missing, the method throws and builds no
 * binding, so callers never see a half-filled instance.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogCpCountTipBinding implements ViewBinding {
  /**
   * Returned by getRoot and also published as rootContent, so both give the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llMoreLeft;

  @NonNull
  public final LinearLayout llOneLeft;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMoreRight;

  @NonNull
  public final TextView tvOneRight;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final View viewAddHopeClub;

  private DialogCpCountTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivElf, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llMoreLeft,
      @NonNull LinearLayout llOneLeft, @NonNull LinearLayout llTopLeft,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvCount, @NonNull TextView tvLock,
      @NonNull TextView tvMoreRight, @NonNull TextView tvOneRight, @NonNull TextView tvQa,
      @NonNull TextView tvTopRight, @NonNull View viewAddHopeClub) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.llCount = llCount;
    this.llMoreLeft = llMoreLeft;
    this.llOneLeft = llOneLeft;
    this.llTopLeft = llTopLeft;
    this.rootContent = rootContent;
    this.tvCount = tvCount;
    this.tvLock = tvLock;
    this.tvMoreRight = tvMoreRight;
    this.tvOneRight = tvOneRight;
    this.tvQa = tvQa;
    this.tvTopRight = tvTopRight;
    this.viewAddHopeClub = viewAddHopeClub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpCountTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves the view detached. The caller
    // then places the root, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpCountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are generated for it. Attaching is done separately
    // with addView, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cp_count_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpCountTipBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error below.
    int id;
    // Each lookup first stores its ID in id and then breaks out of this block when the view is
    // absent. The code after the block then reports exactly the ID that failed. The checks run in
    // field order, so only the first missing view is named.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // llContent is bound as a ConstraintLayout, so the ll_content view in the layout must be of
      // that type, or the assignment throws ClassCastException.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_more_left;
      LinearLayout llMoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (llMoreLeft == null) {
        break missingId;
      }

      id = R.id.ll_one_left;
      LinearLayout llOneLeft = ViewBindings.findChildViewById(rootView, id);
      if (llOneLeft == null) {
        break missingId;
      }

      id = R.id.ll_top_left;
      LinearLayout llTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeft == null) {
        break missingId;
      }

      // No lookup is needed here: the root is reused and cast, which requires the layout's
      // top-level view to be a ConstraintLayout.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_more_right;
      TextView tvMoreRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRight == null) {
        break missingId;
      }

      id = R.id.tv_one_right;
      TextView tvOneRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOneRight == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      id = R.id.view_add_hope_club;
      View viewAddHopeClub = ViewBindings.findChildViewById(rootView, id);
      if (viewAddHopeClub == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast again for the
      // private constructor, which stores it as rootView.
      return new DialogCpCountTipBinding((ConstraintLayout) rootView, ivClose, ivElf, llContent,
          llCount, llMoreLeft, llOneLeft, llTopLeft, rootContent, tvCount, tvLock, tvMoreRight,
          tvOneRight, tvQa, tvTopRight, viewAddHopeClub);
    }
    // getResourceName turns the stored integer ID back into its package:id/entry name. For
    // example, a missing tv_qa yields a message ending in id/tv_qa. An unknown ID would make
    // getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
