/*
 * Gives typed access to the views of the dialog_sure_custom_name layout, including an editable
 * text field, two constraint Groups and a LineNextView. inflate builds the tree and hands its root
 * to bind. bind looks up twelve child views by ID in a fixed order and takes rootContent from the
 * root itself. The first lookup that returns null ends the search and raises a
 * NullPointerException naming that ID, so a binding is returned only when every view is present.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogSureCustomNameBinding implements ViewBinding {
  /**
   * The same object as rootContent, since bind fills both from the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatEditText etPinyin;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references; it is found by ID
   * like any other view.
   */
  @NonNull
  public final Group groupDiff;

  @NonNull
  public final Group groupUpdate;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LineNextView nextView;

  /**
   * Not looked up. bind assigns the root here, so rootContent and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvInputRemind;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  private DialogSureCustomNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatEditText etPinyin,
      @NonNull Group groupDiff, @NonNull Group groupUpdate, @NonNull ImageView ivElf,
      @NonNull LineNextView nextView, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvInputRemind, @NonNull TextView tvRemind,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUpdate, @NonNull View viewLine,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etPinyin = etPinyin;
    this.groupDiff = groupDiff;
    this.groupUpdate = groupUpdate;
    this.ivElf = ivElf;
    this.nextView = nextView;
    this.rootContent = rootContent;
    this.tvInputRemind = tvInputRemind;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureCustomNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureCustomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so bind receives this layout's root rather than the parent; the parent,
    // when given, supplies layout params.
    View root = inflater.inflate(R.layout.dialog_sure_custom_name, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureCustomNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup order sets which ID is named when several are absent: with et_pinyin and
      // tv_update both missing, et_pinyin is checked first and is the one reported.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_pinyin;
      // The generic result is cast on assignment, so a view with this ID that is not an
      // AppCompatEditText throws ClassCastException here rather than giving null.
      AppCompatEditText etPinyin = ViewBindings.findChildViewById(rootView, id);
      if (etPinyin == null) {
        break missingId;
      }

      id = R.id.group_diff;
      Group groupDiff = ViewBindings.findChildViewById(rootView, id);
      if (groupDiff == null) {
        break missingId;
      }

      id = R.id.group_update;
      Group groupUpdate = ViewBindings.findChildViewById(rootView, id);
      if (groupUpdate == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      // Taken from the root instead of searched for. Since it sits after next_view, a root that is
      // not a ConstraintLayout fails with ClassCastException only once the first six lookups have
      // succeeded.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_input_remind;
      TextView tvInputRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvInputRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rootContent, so the two fields alias the same
      // view.
      return new DialogSureCustomNameBinding((ConstraintLayout) rootView, clContent, etPinyin,
          groupDiff, groupUpdate, ivElf, nextView, rootContent, tvInputRemind, tvRemind, tvTitle,
          tvUpdate, viewLine, viewTop);
    }
    // id keeps the value set just before the failed lookup; getResourceName turns it into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
