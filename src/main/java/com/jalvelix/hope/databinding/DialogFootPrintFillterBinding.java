/*
 * Holds typed references to the views of dialog_foot_print_fillter, whose root is a FrameLayout,
 * including a LoopView from the app's WheelView package. The inflate overloads load the layout and
 * pass its root to bind, and bind can also be called on a view inflated elsewhere. bind fetches
 * eleven children in a fixed order, from iv_all to tv_me. It either builds the binding from all of
 * them or throws, naming the first ID it could not find. Fields are final and public, so callers
 * use them directly.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.WheelView.LoopView;

/**
 * A view binding for {@link android.widget.FrameLayout} Views can be accessed via {@link #getRoot()} etc
 * @see <a href="https://developer.android.com/topic/libraries/view-binding">ViewBinding</a>
 */
public final class DialogFootPrintFillterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as the app's LoopView; if the view under loop_distance is another class, the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoopView loopDistance;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvMe;

  private DialogFootPrintFillterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAll,
      @NonNull ImageView ivExit, @NonNull ImageView ivFriend, @NonNull ImageView ivMe,
      @NonNull ImageView ivSubmit, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTitle, @NonNull LoopView loopDistance, @NonNull TextView tvAll,
      @NonNull TextView tvFriend, @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivExit = ivExit;
    this.ivFriend = ivFriend;
    this.ivMe = ivMe;
    this.ivSubmit = ivSubmit;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.loopDistance = loopDistance;
    this.tvAll = tvAll;
    this.tvFriend = tvFriend;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFootPrintFillterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFootPrintFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout params
    // without adding the view. The addView below does the attaching, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_foot_print_fillter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFootPrintFillterBinding bind(@NonNull View rootView) {
    // The labeled block makes every failed lookup jump to the single throw after it, while id
    // keeps the ID of that lookup.
    int id;
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Checked like the others: a missing loop_distance stops the search before tv_all, tv_friend
      // and tv_me are looked up.
      id = R.id.loop_distance;
      LoopView loopDistance = ViewBindings.findChildViewById(rootView, id);
      if (loopDistance == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups; a root of another type
      // throws ClassCastException at this point.
      return new DialogFootPrintFillterBinding((FrameLayout) rootView, ivAll, ivExit, ivFriend, ivMe,
          ivSubmit, llContent, llTitle, loopDistance, tvAll, tvFriend, tvMe);
    }
    // getResourceName turns the stored integer ID into a readable name, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
