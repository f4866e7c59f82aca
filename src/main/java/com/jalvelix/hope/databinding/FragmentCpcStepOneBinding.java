/*
 * Binds the fragment_cpc_step_one layout, a NestedScrollView holding three LeftMessage and three
 * RightMessage views, to typed references. inflate builds the tree and passes its root to bind,
 * which finds each message view by id and returns a binding, or throws naming the first id it
 * cannot find. nestedScroll is the root itself rather than a looked-up child, so it and getRoot
 * return the same view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public final class FragmentCpcStepOneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LeftMessage leftMessage1;

  @NonNull
  public final LeftMessage leftMessage2;

  @NonNull
  public final LeftMessage leftMessage3;

  /**
   * Same object as rootView; bind sets it from the cast root, not from an id.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RightMessage rightMessage1;

  @NonNull
  public final RightMessage rightMessage2;

  @NonNull
  public final RightMessage rightMessage3;

  private FragmentCpcStepOneBinding(@NonNull NestedScrollView rootView,
      @NonNull LeftMessage leftMessage1, @NonNull LeftMessage leftMessage2,
      @NonNull LeftMessage leftMessage3, @NonNull NestedScrollView nestedScroll,
      @NonNull RightMessage rightMessage1, @NonNull RightMessage rightMessage2,
      @NonNull RightMessage rightMessage3) {
    this.rootView = rootView;
    this.leftMessage1 = leftMessage1;
    this.leftMessage2 = leftMessage2;
    this.leftMessage3 = leftMessage3;
    this.nestedScroll = nestedScroll;
    this.rightMessage1 = rightMessage1;
    this.rightMessage2 = rightMessage2;
    this.rightMessage3 = rightMessage3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpcStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpcStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; when attaching is
    // requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cpc_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpcStepOneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.left_message_1;
      // Left messages are checked before right ones; if left_message_3 and right_message_1 were
      // both absent, the error would name left_message_3.
      LeftMessage leftMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage1 == null) {
        break missingId;
      }

      id = R.id.left_message_2;
      LeftMessage leftMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage2 == null) {
        break missingId;
      }

      id = R.id.left_message_3;
      LeftMessage leftMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage3 == null) {
        break missingId;
      }

      // A cast instead of a lookup: the scroll view is the root, so no id can be missing here, but
      // a root of another type throws ClassCastException.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.right_message_1;
      RightMessage rightMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage1 == null) {
        break missingId;
      }

      id = R.id.right_message_2;
      RightMessage rightMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage2 == null) {
        break missingId;
      }

      id = R.id.right_message_3;
      RightMessage rightMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage3 == null) {
        break missingId;
      }

      // Reached only when all six message lookups succeeded.
      return new FragmentCpcStepOneBinding((NestedScrollView) rootView, leftMessage1, leftMessage2,
          leftMessage3, nestedScroll, rightMessage1, rightMessage2, rightMessage3);
    }
    // The id left by the failed lookup becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
