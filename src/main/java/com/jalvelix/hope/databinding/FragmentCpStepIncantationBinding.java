/*
 * Binds the fragment_cp_step_incantation layout, whose root is a NestedScrollView, to typed
 * references: a text input, an image, three LeftMessage and two RightMessage views, the content
 * and input containers, a LineNextView and a tip text. inflate builds the tree and hands its root
 * to bind. bind looks each child up by id in field order and either returns a binding or throws
 * naming the first id it cannot find. nestedScroll is not looked up but is the root itself, so it
 * and getRoot refer to the same view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public final class FragmentCpStepIncantationBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also exposed publicly as nestedScroll.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivHope;

  @NonNull
  public final LeftMessage leftMessage1;

  @NonNull
  public final LeftMessage leftMessage2;

  @NonNull
  public final LeftMessage leftMessage3;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Public handle to the root view, assigned from the same cast as rootView rather than from an id
   * lookup.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final RightMessage rightMessage1;

  @NonNull
  public final RightMessage rightMessage2;

  @NonNull
  public final ConstraintLayout rlInput;

  @NonNull
  public final TextView tvTip;

  private FragmentCpStepIncantationBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etContent, @NonNull ImageView ivHope, @NonNull LeftMessage leftMessage1,
      @NonNull LeftMessage leftMessage2, @NonNull LeftMessage leftMessage3,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView nestedScroll,
      @NonNull LineNextView nextView, @NonNull RightMessage rightMessage1,
      @NonNull RightMessage rightMessage2, @NonNull ConstraintLayout rlInput,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivHope = ivHope;
    this.leftMessage1 = leftMessage1;
    this.leftMessage2 = leftMessage2;
    this.leftMessage3 = leftMessage3;
    this.llContent = llContent;
    this.nestedScroll = nestedScroll;
    this.nextView = nextView;
    this.rightMessage1 = rightMessage1;
    this.rightMessage2 = rightMessage2;
    this.rlInput = rlInput;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpStepIncantationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpStepIncantationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so root is the layout root, not the parent;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_cp_step_incantation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpStepIncantationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.et_content;
      // A miss at any step skips the rest; for example, if left_message_2 is absent, later ids
      // such as tv_tip are never checked and left_message_2 is the one the error names.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_hope;
      ImageView ivHope = ViewBindings.findChildViewById(rootView, id);
      if (ivHope == null) {
        break missingId;
      }

      id = R.id.left_message_1;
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup for the scroll view, because it is the root passed in: this cast cannot miss an
      // id, but it throws ClassCastException if the root is another type.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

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

      id = R.id.rl_input;
      ConstraintLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all eleven id lookups succeeded; the root is passed twice, as rootView
      // and as nestedScroll.
      return new FragmentCpStepIncantationBinding((NestedScrollView) rootView, etContent, ivHope,
          leftMessage1, leftMessage2, leftMessage3, llContent, nestedScroll, nextView,
          rightMessage1, rightMessage2, rlInput, tvTip);
    }
    // Only the first missing id is reported; getResourceName turns it into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
