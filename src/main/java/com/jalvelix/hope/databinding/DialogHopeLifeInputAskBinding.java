/*
 * Holds direct references to the views of the dialog_hope_life_input_ask layout so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and hand its root
 * to bind, which looks up each required child by ID in a fixed order and fails on the first one
 * that is absent. The resulting object never changes: every view reference is final and set once
 * by the private constructor, so bind is the only way to obtain an instance.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

/**
 * A view holder for the {@code dialog_hope_life_input_ask} layout which holds a reference to the
 * layout's root view and all view's that have an ID.
 */
public final class DialogHopeLifeInputAskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final RoundAngleFrameLayout bottom;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llBottomExample;

  @NonNull
  public final ConstraintLayout llBottomTip;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final TextView tvBottomExample;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvGuess;

  @NonNull
  public final TextView tvHappen;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewTop;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogHopeLifeInputAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringView blurView, @NonNull RoundAngleFrameLayout bottom,
      @NonNull ConstraintLayout clInput, @NonNull EditText etContent, @NonNull TextView ivSubmit,
      @NonNull View line, @NonNull ConstraintLayout llBottomExample,
      @NonNull ConstraintLayout llBottomTip, @NonNull TextView tvAdd,
      @NonNull TextView tvAnimation, @NonNull TextView tvBottomExample,
      @NonNull TextView tvBottomTip, @NonNull TextView tvCount, @NonNull TextView tvExample,
      @NonNull TextView tvGuess, @NonNull TextView tvHappen, @NonNull TextView tvTip,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottom = bottom;
    this.clInput = clInput;
    this.etContent = etContent;
    this.ivSubmit = ivSubmit;
    this.line = line;
    this.llBottomExample = llBottomExample;
    this.llBottomTip = llBottomTip;
    this.tvAdd = tvAdd;
    this.tvAnimation = tvAnimation;
    this.tvBottomExample = tvBottomExample;
    this.tvBottomTip = tvBottomTip;
    this.tvCount = tvCount;
    this.tvExample = tvExample;
    this.tvGuess = tvGuess;
    this.tvHappen = tvHappen;
    this.tvTip = tvTip;
    this.viewTop = viewTop;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until the caller attaches it.
   */
  @NonNull
  public static DialogHopeLifeInputAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHopeLifeInputAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout parameters during
    // inflation while this method keeps control of attachment. When attachToParent is true, parent
    // must be non-null, otherwise addView is called on null.
    View root = inflater.inflate(R.layout.dialog_hope_life_input_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all eighteen child views under rootView; the labeled block lets any failed lookup
   * jump straight to the error path with id still holding the ID that was not found.
   */
  @NonNull
  public static DialogHopeLifeInputAskBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names exactly the view that was missing;
    // e.g. if blur_view exists but bottom does not, id equals R.id.bottom when the exception is
    // built.
    int id;
    missingId: {
      id = R.id.blur_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom;
      RoundAngleFrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      TextView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_example;
      ConstraintLayout llBottomExample = ViewBindings.findChildViewById(rootView, id);
      if (llBottomExample == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tip;
      ConstraintLayout llBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_animation;
      TextView tvAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimation == null) {
        break missingId;
      }

      id = R.id.tv_bottom_example;
      TextView tvBottomExample = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomExample == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_guess;
      TextView tvGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvGuess == null) {
        break missingId;
      }

      id = R.id.tv_happen;
      TextView tvHappen = ViewBindings.findChildViewById(rootView, id);
      if (tvHappen == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout, since the missing-ID checks cover children only.
      return new DialogHopeLifeInputAskBinding((ConstraintLayout) rootView, blurView, bottom,
          clInput, etContent, ivSubmit, line, llBottomExample, llBottomTip, tvAdd, tvAnimation,
          tvBottomExample, tvBottomTip, tvCount, tvExample, tvGuess, tvHappen, tvTip, viewTop);
    }
    // The resource name has the form "package:type/entry", for example
    // "com.jalvelix.hope:id/tv_tip". That full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view becomes this exception rather than a null field, so the public fields can be
    // relied on as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
