/*
 * Holds typed references to the eleven named views of the psychology interact info dialog, with
 * the root ConstraintLayout exposed through getRoot. Inflation always goes through bind, which
 * resolves each id beneath the root in declaration order. bind constructs the instance only when
 * every view is present. The first id that cannot be found is reported by resource name in a
 * NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.github.mmin18.widget.RealtimeBlurView;

public final class DialogElfPsychologyInteractInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivOutline;

  @NonNull
  public final ImageView ivOutlineBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvOutLine;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvOutlineTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final ConstraintLayout viewOutline;

  /**
   * Private so an instance exists only after bind has found all eleven views non-null.
   */
  private DialogElfPsychologyInteractInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ConstraintLayout content,
      @NonNull ImageView ivOutline, @NonNull ImageView ivOutlineBack,
      @NonNull RecyclerView recycler, @NonNull RecyclerView rvOutLine, @NonNull SeekBar seekBar,
      @NonNull TextView tvOutlineTitle, @NonNull AppCompatTextView tvTime,
      @NonNull ConstraintLayout viewInfo, @NonNull ConstraintLayout viewOutline) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.content = content;
    this.ivOutline = ivOutline;
    this.ivOutlineBack = ivOutlineBack;
    this.recycler = recycler;
    this.rvOutLine = rvOutLine;
    this.seekBar = seekBar;
    this.tvOutlineTitle = tvOutlineTitle;
    this.tvTime = tvTime;
    this.viewInfo = viewInfo;
    this.viewOutline = viewOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogElfPsychologyInteractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the layout parameters on the XML root element
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElfPsychologyInteractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps parent's layout parameters while
    // leaving attachment to the caller's flag. Passing attachToParent true with a null parent
    // fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_elf_psychology_interact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElfPsychologyInteractInfoBinding bind(@NonNull View rootView) {
    // Carries the current lookup id out of the labelled block so the error can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_outline;
      ImageView ivOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivOutline == null) {
        break missingId;
      }

      id = R.id.iv_outline_back;
      ImageView ivOutlineBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOutlineBack == null) {
        break missingId;
      }

      // recycler and rv_out_line are separate ids, so both RecyclerViews must exist for bind to
      // succeed.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_out_line;
      RecyclerView rvOutLine = ViewBindings.findChildViewById(rootView, id);
      if (rvOutLine == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The declared type drives the cast inside findChildViewById: a seek_bar view that is not a
      // SeekBar throws ClassCastException instead of being reported as missing.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_outline_title;
      TextView tvOutlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_info;
      ConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_outline;
      ConstraintLayout viewOutline = ViewBindings.findChildViewById(rootView, id);
      if (viewOutline == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout.
      return new DialogElfPsychologyInteractInfoBinding((ConstraintLayout) rootView, blurView,
          content, ivOutline, ivOutlineBack, recycler, rvOutLine, seekBar, tvOutlineTitle, tvTime,
          viewInfo, viewOutline);
    }
    // Reached only after a break. For instance, a missing tv_time leaves id at R.id.tv_time, and
    // getResourceName turns it into the package-qualified name placed after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
