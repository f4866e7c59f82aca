/*
 * Holds typed references to the ten views of the camp_dialog_set_filter layout so callers can
 * reach them without their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. Callers that already have an inflated root call bind directly. bind searches for
 * the views in a fixed order and builds the binding only when all are present. The first absent
 * view aborts binding with a NullPointerException naming its id, so every binding instance has all
 * of its fields filled.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.google.android.flexbox.FlexboxLayout;

public final class CampDialogSetFilterBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to FrameLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSubmitInput;

  @NonNull
  public final FlexboxLayout chooseTag;

  @NonNull
  public final FlexboxLayout customChooseTag;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  private CampDialogSetFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnSubmitInput, @NonNull FlexboxLayout chooseTag,
      @NonNull FlexboxLayout customChooseTag, @NonNull EditText etInput, @NonNull ImageView ivBack,
      @NonNull View line, @NonNull AppCompatTextView next, @NonNull RecyclerView rvTag,
      @NonNull TextView textView10, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnSubmitInput = btnSubmitInput;
    this.chooseTag = chooseTag;
    this.customChooseTag = customChooseTag;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.line = line;
    this.next = next;
    this.rvTag = rvTag;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampDialogSetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampDialogSetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.camp_dialog_set_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampDialogSetFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_submit_input;
      // findChildViewById is generic, so the ImageView type is checked only at this assignment; a
      // view of another type under this id throws ClassCastException here rather than being
      // reported as missing.
      ImageView btnSubmitInput = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitInput == null) {
        break missingId;
      }

      id = R.id.choose_tag;
      FlexboxLayout chooseTag = ViewBindings.findChildViewById(rootView, id);
      if (chooseTag == null) {
        break missingId;
      }

      id = R.id.custom_choose_tag;
      FlexboxLayout customChooseTag = ViewBindings.findChildViewById(rootView, id);
      if (customChooseTag == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new CampDialogSetFilterBinding((FrameLayout) rootView, btnSubmitInput, chooseTag,
          customChooseTag, etInput, ivBack, line, next, rvTag, textView10, textView9);
    }
    // For example, if choose_tag is absent, the search stops right after btn_submit_input
    // succeeds, id is the choose_tag id, and the message ends with a resource name of the form
    // package:id/choose_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
