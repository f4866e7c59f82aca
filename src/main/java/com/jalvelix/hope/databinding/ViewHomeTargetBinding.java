/*
 * Binds the target section's layout to typed view fields, through the same inflate-then-bind path:
 * inflate builds the layout, and bind looks each required child up by id. The first absent id
 * stops bind with an exception that names it. The root RelativeLayout doubles as the rlTarget
 * field, and the returned binding keeps only references to the found views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

/**
 * All public fields are final and set once by the private constructor, which only bind calls after
 * every lookup has passed.
 */
public final class ViewHomeTargetBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to RelativeLayout, so a root of any other type fails before
   * a binding is created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetVisible;

  @NonNull
  public final ImageView ivTargetCreate;

  @NonNull
  public final TextView label;

  /**
   * Typed as HksztTextView, so the view with this id in the layout must be that class, or the
   * implicit cast in bind throws.
   */
  @NonNull
  public final HksztTextView labelExample;

  @NonNull
  public final TextView labelQuestion;

  @NonNull
  public final TextView labelRemind;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RelativeLayout rlNotTarget;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * Points at the same object as rootView, since bind takes the root itself for this field.
   */
  @NonNull
  public final RelativeLayout rlTarget;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final View viewAdd;

  @NonNull
  public final View viewLine;

  private ViewHomeTargetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSetVisible,
      @NonNull ImageView ivTargetCreate, @NonNull TextView label,
      @NonNull HksztTextView labelExample, @NonNull TextView labelQuestion,
      @NonNull TextView labelRemind, @NonNull LinearLayout llPassword,
      @NonNull RelativeLayout rlNotTarget, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlTarget, @NonNull TextView tvRemind, @NonNull View viewAdd,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSetVisible = ivSetVisible;
    this.ivTargetCreate = ivTargetCreate;
    this.label = label;
    this.labelExample = labelExample;
    this.labelQuestion = labelQuestion;
    this.labelRemind = labelRemind;
    this.llPassword = llPassword;
    this.rlNotTarget = rlNotTarget;
    this.rlPassword = rlPassword;
    this.rlTarget = rlTarget;
    this.tvRemind = tvRemind;
    this.viewAdd = viewAdd;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes cannot be resolved, so the root gets
    // default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the optional attach happens next, so the layout is
    // always built the same way whatever the caller asks.
    View root = inflater.inflate(R.layout.view_home_target, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent to add to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTargetBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the code after the labeled block can name whichever view
    // was missing.
    int id;
    // Any failed lookup breaks out of this block to the exception path below, so only a fully
    // resolved layout reaches the constructor.
    missingId: {
      id = R.id.iv_set_visible;
      ImageView ivSetVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivSetVisible == null) {
        break missingId;
      }

      id = R.id.iv_target_create;
      ImageView ivTargetCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetCreate == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_example;
      HksztTextView labelExample = ViewBindings.findChildViewById(rootView, id);
      if (labelExample == null) {
        break missingId;
      }

      id = R.id.label_question;
      TextView labelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (labelQuestion == null) {
        break missingId;
      }

      id = R.id.label_remind;
      TextView labelRemind = ViewBindings.findChildViewById(rootView, id);
      if (labelRemind == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.rl_not_target;
      RelativeLayout rlNotTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlNotTarget == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById only examines children; it is cast
      // and reused as rlTarget.
      RelativeLayout rlTarget = (RelativeLayout) rootView;

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.view_add;
      View viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Built only after all lookups succeeded; the cast to RelativeLayout fixes the required type
      // of the root.
      return new ViewHomeTargetBinding((RelativeLayout) rootView, ivSetVisible, ivTargetCreate,
          label, labelExample, labelQuestion, labelRemind, llPassword, rlNotTarget, rlPassword,
          rlTarget, tvRemind, viewAdd, viewLine);
    }
    // Reached only by a break. For example, if view_add is absent, id still holds R.id.view_add,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
