/*
 * Gives typed, non-null handles to the seven named children of the fragment_no_answer layout,
 * whose root is a ConstraintLayout. inflate builds the tree from the layout resource and delegates
 * to bind, which checks the children in a fixed order. It constructs the holder only when all of
 * them are found; otherwise it throws with the missing ID. The fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.growElf.widgetView.ElfFeedLeftBoxView;
import com.jalvelix.hope.widght.ShadowLayout;

public final class FragmentNoAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ElfFeedLeftBoxView leftBox;

  @NonNull
  public final ShadowLayout llCenter;

  @NonNull
  public final TextView tvAskCount;

  @NonNull
  public final TextView tvCanAdd;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvQa;

  private FragmentNoAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull ElfFeedLeftBoxView leftBox, @NonNull ShadowLayout llCenter,
      @NonNull TextView tvAskCount, @NonNull TextView tvCanAdd, @NonNull TextView tvCreate,
      @NonNull TextView tvQa) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.leftBox = leftBox;
    this.llCenter = llCenter;
    this.tvAskCount = tvAskCount;
    this.tvCanAdd = tvCanAdd;
    this.tvCreate = tvCreate;
    this.tvQa = tvQa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout, for callers that need
    // the whole tree, such as to attach it to a container.
    return rootView;
  }

  @NonNull
  public static FragmentNoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's own layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_answer, parent, false);
    // With attachToParent true, a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order. If both fl_add and tv_qa were absent, the exception would
      // report fl_add, because the first break ends the search.
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.left_box;
      ElfFeedLeftBoxView leftBox = ViewBindings.findChildViewById(rootView, id);
      if (leftBox == null) {
        break missingId;
      }

      id = R.id.ll_center;
      ShadowLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_ask_count;
      TextView tvAskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCount == null) {
        break missingId;
      }

      id = R.id.tv_can_add;
      TextView tvCanAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCanAdd == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another class passes every lookup and
      // then throws ClassCastException.
      return new FragmentNoAnswerBinding((ConstraintLayout) rootView, flAdd, leftBox, llCenter,
          tvAskCount, tvCanAdd, tvCreate, tvQa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
