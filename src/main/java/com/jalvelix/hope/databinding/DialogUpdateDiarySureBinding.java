/*
 * Wraps the views of the dialog_update_diary_sure layout in typed final fields. inflate creates
 * the view tree, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * required child by id in a fixed order and builds the object only when every one is found;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * Once built, every field refers to a view found under the inflated root; instances come only from
 * bind, since the constructor is private.
 */
public final class DialogUpdateDiarySureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAbandon;

  @NonNull
  public final TextView btnCache;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ShadowLayout roundContent;

  @NonNull
  public final AppCompatTextView titleLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateDiarySureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAbandon, @NonNull TextView btnCache, @NonNull TextView btnSubmit,
      @NonNull ImageView ivLine, @NonNull ShadowLayout roundContent,
      @NonNull AppCompatTextView titleLine, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAbandon = btnAbandon;
    this.btnCache = btnCache;
    this.btnSubmit = btnSubmit;
    this.ivLine = ivLine;
    this.roundContent = roundContent;
    this.titleLine = titleLine;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateDiarySureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not apply the root's layout parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateDiarySureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout parameters; attaching
    // is done separately below, and attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.dialog_update_diary_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateDiarySureBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, used for the error message.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that failed: if
    // btn_cache is absent, the break after it skips btn_submit onward and the error reports
    // btn_cache.
    missingId: {
      id = R.id.btn_abandon;
      TextView btnAbandon = ViewBindings.findChildViewById(rootView, id);
      if (btnAbandon == null) {
        break missingId;
      }

      id = R.id.btn_cache;
      TextView btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.round_content;
      ShadowLayout roundContent = ViewBindings.findChildViewById(rootView, id);
      if (roundContent == null) {
        break missingId;
      }

      id = R.id.title_line;
      AppCompatTextView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element has another type
      // throws ClassCastException here.
      return new DialogUpdateDiarySureBinding((ConstraintLayout) rootView, btnAbandon, btnCache,
          btnSubmit, ivLine, roundContent, titleLine, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
