/*
 * Binds the dialog_cp_repetition_list layout: a top text, a top view and an included content
 * block, which is wrapped in its own ViewCpRepetitionContentBinding. inflate builds the layout and
 * passes its root to bind. bind checks each required child by id, nests the binding for the
 * included block, and throws naming the first id it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogCpRepetitionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewCpRepetitionContentBinding clList;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewTop;

  private DialogCpRepetitionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCpRepetitionContentBinding clList, @NonNull TextView tvTop,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clList = clList;
    this.tvTop = tvTop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpRepetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpRepetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflated root, not the parent, comes back. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_cp_repetition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpRepetitionListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message below.
    int id;
    // A break leaves id set to the view that was not found, and the code after the block reports
    // it.
    missingId: {
      id = R.id.cl_list;
      View clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }
      // The nested bind runs before tv_top and view_top are checked. Anything it throws
      // propagates, and the later checks here never run.
      ViewCpRepetitionContentBinding binding_clList = ViewCpRepetitionContentBinding.bind(clList);

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found. A root of
      // another class throws ClassCastException at this point.
      return new DialogCpRepetitionListBinding((ConstraintLayout) rootView, binding_clList, tvTop,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
