/*
 * Wraps the dialog_cp_hopers layout and exposes its child views as final fields, so callers do not
 * repeat lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by ID in a fixed order and constructs the object only once every lookup succeeds. The root
 * must be a ConstraintLayout, and rootView and rootContent both hold that same root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogCpHopersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate child: it is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogCpHopersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvShow, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rootContent = rootContent;
    this.tvShow = tvShow;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpHopersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpHopersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params that suit it, and false stops it
    // attaching here. The attach is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cp_hopers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpHopersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed here because the root is reused. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogCpHopersBinding((ConstraintLayout) rootView, clContent, ivClose, recyclerView,
          rootContent, tvShow, viewTop);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // For example, if cl_content and iv_close are found but recycler_view is not, the message
    // names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
