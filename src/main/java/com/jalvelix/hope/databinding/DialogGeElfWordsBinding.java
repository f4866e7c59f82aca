/*
 * Gives typed access to the five child views of dialog_ge_elf_words under a ConstraintLayout root:
 * three ImageViews and two TextViews. Both inflate overloads end in bind, which looks up iv_bg,
 * iv_close, iv_elf_center, tv_qa and tv_words in that order and throws on the first one absent. No
 * state beyond the final view references is kept.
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

/**
 * A view binding for {@link ConstraintLayout} Views can be accessed via {@link #getRoot()} etc
 * @see <a href="https://developer.android.com/topic/libraries/view-binding">ViewBinding</a>
 */
public final class DialogGeElfWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElfCenter;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvWords;

  private DialogGeElfWordsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivElfCenter, @NonNull TextView tvQa,
      @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivElfCenter = ivElfCenter;
    this.tvQa = tvQa;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeElfWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root's
    // parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeElfWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching, when requested, happens afterwards through addView,
    // so the returned binding wraps the same root either way.
    View root = inflater.inflate(R.layout.dialog_ge_elf_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeElfWordsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, and a break leaves that ID behind for the message
    // below. For example, with iv_close absent the search never reaches iv_elf_center, and the
    // error names iv_close.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf_center;
      ImageView ivElfCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivElfCenter == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      // The root view is not looked up; it is cast directly to ConstraintLayout and kept as the
      // private root.
      return new DialogGeElfWordsBinding((ConstraintLayout) rootView, ivBg, ivClose, ivElfCenter,
          tvQa, tvWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
