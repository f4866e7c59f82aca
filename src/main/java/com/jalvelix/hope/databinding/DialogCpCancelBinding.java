/*
 * Gathers the required views of the dialog_cp_cancel layout into one object, with a typed final
 * field for each of fourteen children plus the root. Inflation goes through one of the inflate
 * overloads into bind. bind can also wrap a tree inflated by other code. bind checks each child id
 * in a fixed order and constructs the binding only when every view was found. At the first gap it
 * throws with that view's resource name, so callers never receive a binding with missing fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.LeafButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCpCancelBinding implements ViewBinding {
  /**
   * The inflated root, exposed by getRoot. The same reference is also stored as rootContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so any TextView subclass under btn_bottom passes the lookup in bind.
   */
  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final LeafButton btnTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final HksztTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with bind as its only caller, and every argument is non-null by then.
   */
  private DialogCpCancelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBottom,
      @NonNull LeafButton btnTop, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flSecond, @NonNull ImageView ivAdd, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivElf, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout rootContent,
      @NonNull HksztTextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.clContent = clContent;
    this.flSecond = flSecond;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.rootContent = rootContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root, not the parent, while the parent still
    // supplies layout params. The optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_cp_cancel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching. For example, if the first four views exist but
    // iv_add does not, id stays R.id.iv_add when the block is left.
    missingId: {
      id = R.id.btn_bottom;
      // findChildViewById searches only the descendants of rootView, not rootView itself. The
      // found view takes the declared type, so a different class under this id throws
      // ClassCastException.
      TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      LeafButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_second;
      FrameLayout flSecond = ViewBindings.findChildViewById(rootView, id);
      if (flSecond == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // CircleImageView comes from the de.hdodenhof library, and a plain ImageView under iv_avatar
      // would fail this typed assignment.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Reached only after ten views are found. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the last three ids are checked.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and rootContent end up as the
      // same object.
      return new DialogCpCancelBinding((ConstraintLayout) rootView, btnBottom, btnTop, clContent,
          flSecond, ivAdd, ivAvatar, ivClose, ivElf, llBtn, llContent, rootContent, tvContent,
          tvName, tvTitle);
    }
    // Only a break reaches this line, so id is the missing view's id. getResourceName yields the
    // "package:id/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
