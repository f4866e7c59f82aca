/*
 * Binds the dialog_create_set_name layout, which has a RelativeLayout root, to typed fields for
 * its images, containers, labels and two EditText inputs. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id in a fixed order and stops at the first one not found
 * with a NullPointerException that names it. The root object is reachable both through getRoot and
 * through the public root field, since bind fills root by casting the root rather than by lookup.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

@SuppressWarnings("all")
public final class DialogCreateSetNameBinding implements ViewBinding {
  /**
   * Private reference to the root; the same object as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCapsule;

  @NonNull
  public final ImageView ivLeftLine;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llSelfName;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Not looked up: bind assigns the cast root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvFrom;

  /**
   * Editable input; the layout's view with this id must be an EditText, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText tvOtherName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final EditText tvSelfName;

  /**
   * Only bind calls this, with every view non-null.
   */
  private DialogCreateSetNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCapsule, @NonNull ImageView ivLeftLine, @NonNull ImageView ivSubmit,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llInput, @NonNull LinearLayout llSelfName,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout root, @NonNull TextView tvFrom,
      @NonNull EditText tvOtherName, @NonNull TextView tvRemind, @NonNull EditText tvSelfName) {
    this.rootView = rootView;
    this.ivCapsule = ivCapsule;
    this.ivLeftLine = ivLeftLine;
    this.ivSubmit = ivSubmit;
    this.llFrom = llFrom;
    this.llInput = llInput;
    this.llSelfName = llSelfName;
    this.rlContent = rlContent;
    this.root = root;
    this.tvFrom = tvFrom;
    this.tvOtherName = tvOtherName;
    this.tvRemind = tvRemind;
    this.tvSelfName = tvSelfName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false so the inflated root comes back; any attaching is done
    // next.
    View root = inflater.inflate(R.layout.dialog_create_set_name, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateSetNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed;
    // checks stop at the first miss.
    missingId: {
      id = R.id.iv_capsule;
      ImageView ivCapsule = ViewBindings.findChildViewById(rootView, id);
      if (ivCapsule == null) {
        break missingId;
      }

      id = R.id.iv_left_line;
      ImageView ivLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_self_name;
      LinearLayout llSelfName = ViewBindings.findChildViewById(rootView, id);
      if (llSelfName == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The child lookup covers only views beneath rootView, so the root is taken by cast. A root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining lookups
      // run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      EditText tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_self_name;
      EditText tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      // rootView and root are the same object, passed in two slots.
      return new DialogCreateSetNameBinding((RelativeLayout) rootView, ivCapsule, ivLeftLine,
          ivSubmit, llFrom, llInput, llSelfName, rlContent, root, tvFrom, tvOtherName, tvRemind,
          tvSelfName);
    }
    // Only reached after a break: if ll_input is missing, the three image lookups and ll_from
    // succeed, id stays at ll_input, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
