/*
 * Holds typed references to the sixteen named views of the psychology interact dialog, with the
 * root ConstraintLayout kept private and exposed through getRoot. Both inflate paths end in bind,
 * which looks up each id beneath the root in a fixed order and builds the instance only when all
 * are found. If one is absent, the first missing id is turned into its resource name and reported
 * in a NullPointerException. A layout that drops or renames one of these views therefore fails at
 * bind time rather than later.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;
import com.github.mmin18.widget.RealtimeBlurView;

public final class DialogElfPsychologyInteractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final RoundAngleFrameLayout content;

  @NonNull
  public final ImageView ivBegin;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ColorfulRingProgressView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvAllCount;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvFinishCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBegin;

  @NonNull
  public final HorizontalScrollView viewItem;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTriangle;

  /**
   * Private so instances come only from bind, after every view has been checked non-null.
   */
  private DialogElfPsychologyInteractBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull RoundAngleFrameLayout content,
      @NonNull ImageView ivBegin, @NonNull ImageView ivMedal, @NonNull ImageView ivTriangle,
      @NonNull ColorfulRingProgressView progress, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvAllCount, @NonNull TextView tvBegin, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvFinishCount, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout viewBegin, @NonNull HorizontalScrollView viewItem,
      @NonNull View viewTop, @NonNull View viewTriangle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.content = content;
    this.ivBegin = ivBegin;
    this.ivMedal = ivMedal;
    this.ivTriangle = ivTriangle;
    this.progress = progress;
    this.recycler = recycler;
    this.tvAllCount = tvAllCount;
    this.tvBegin = tvBegin;
    this.tvContent = tvContent;
    this.tvFinishCount = tvFinishCount;
    this.tvTitle = tvTitle;
    this.viewBegin = viewBegin;
    this.viewItem = viewItem;
    this.viewTop = viewTop;
    this.viewTriangle = viewTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogElfPsychologyInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the layout parameters on the XML root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElfPsychologyInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the view is
    // added by hand below. Passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_elf_psychology_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding wraps the same view that was attached.
    return bind(root);
  }

  @NonNull
  public static DialogElfPsychologyInteractBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a lookup breaks out of the block it still names the
    // view that was not found.
    int id;
    // Each lookup below breaks out of this labelled block on null. That skips the constructor call
    // and falls through to the error.
    missingId: {
      id = R.id.blur_view;
      // findChildViewById searches only beneath rootView. The result type comes from the local
      // variable, so a view of another class with this id fails with ClassCastException.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.content;
      RoundAngleFrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_begin;
      ImageView ivBegin = ViewBindings.findChildViewById(rootView, id);
      if (ivBegin == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.progress;
      ColorfulRingProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      AppCompatTextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_finish_count;
      AppCompatTextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_begin;
      ConstraintLayout viewBegin = ViewBindings.findChildViewById(rootView, id);
      if (viewBegin == null) {
        break missingId;
      }

      id = R.id.view_item;
      HorizontalScrollView viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // view_top and view_triangle are held as plain View, so a view of any class with those ids
      // passes.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_triangle;
      View viewTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new DialogElfPsychologyInteractBinding((ConstraintLayout) rootView, blurView, content,
          ivBegin, ivMedal, ivTriangle, progress, recycler, tvAllCount, tvBegin, tvContent,
          tvFinishCount, tvTitle, viewBegin, viewItem, viewTop, viewTriangle);
    }
    // Example: if iv_medal is absent, id still equals R.id.iv_medal at the break, so
    // getResourceName yields that view's full resource name for the message, and later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
