/*
 * Wraps view_remind_number, whose contents are inflated straight into a parent supplied by the
 * caller. It exposes that parent along with seven named children as fields. Unlike the other view
 * bindings here, there is no detached inflate: the single inflate overload requires a parent, lets
 * the inflater attach the content to it, and then binds against the parent itself. bind locates
 * each child in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewRemindNumberBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller supplied, not a view of
   * one fixed class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flChecked;

  @NonNull
  public final Space spaceChecked;

  @NonNull
  public final Space spaceCount;

  @NonNull
  public final Space spaceRecommend;

  @NonNull
  public final TextView tvNlCount;

  @NonNull
  public final TextView tvNowLater;

  @NonNull
  public final TextView tvRecommend;

  private ViewRemindNumberBinding(@NonNull View rootView, @NonNull FrameLayout flChecked,
      @NonNull Space spaceChecked, @NonNull Space spaceCount, @NonNull Space spaceRecommend,
      @NonNull TextView tvNlCount, @NonNull TextView tvNowLater, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.flChecked = flChecked;
    this.spaceChecked = spaceChecked;
    this.spaceCount = spaceCount;
    this.spaceRecommend = spaceRecommend;
    this.tvNlCount = tvNlCount;
    this.tvNowLater = tvNowLater;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind, rather than a view created
    // from the layout.
    return rootView;
  }

  @NonNull
  public static ViewRemindNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is parent, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, so once it returns the
    // children are reachable from parent.
    inflater.inflate(R.layout.view_remind_number, parent);
    // The lookups search parent's children in their order, so an earlier child of parent that has
    // a matching id would be matched first.
    return bind(parent);
  }

  @NonNull
  public static ViewRemindNumberBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Seven lookups run in field order. For example, if space_count is absent, fl_checked and
    // space_checked pass, id is left at R.id.space_count, and that name is reported.
    missingId: {
      id = R.id.fl_checked;
      FrameLayout flChecked = ViewBindings.findChildViewById(rootView, id);
      if (flChecked == null) {
        break missingId;
      }

      id = R.id.space_checked;
      Space spaceChecked = ViewBindings.findChildViewById(rootView, id);
      if (spaceChecked == null) {
        break missingId;
      }

      id = R.id.space_count;
      Space spaceCount = ViewBindings.findChildViewById(rootView, id);
      if (spaceCount == null) {
        break missingId;
      }

      id = R.id.space_recommend;
      Space spaceRecommend = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecommend == null) {
        break missingId;
      }

      id = R.id.tv_nl_count;
      TextView tvNlCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNlCount == null) {
        break missingId;
      }

      id = R.id.tv_now_later;
      TextView tvNowLater = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLater == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // No cast is needed, because rootView is stored as a plain View.
      return new ViewRemindNumberBinding(rootView, flChecked, spaceChecked, spaceCount,
          spaceRecommend, tvNlCount, tvNowLater, tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
