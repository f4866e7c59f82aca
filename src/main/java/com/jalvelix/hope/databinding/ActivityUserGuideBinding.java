/*
 * Binds the activity_user_guide layout, rooted at a NestedScrollView, to typed references for
 * eight child views. Two of them are ELfGuideMessageView and two are PrinterTextView. inflate
 * builds the tree and delegates to bind, which checks each id in order and throws a
 * NullPointerException naming the first absent one. rootIncantation is the root itself, so it and
 * getRoot() refer to one view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

@SuppressWarnings("unchecked")
public final class ActivityUserGuideBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final EditText etIncantation;

  @NonNull
  public final FrameLayout flIncantation;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ELfGuideMessageView leftMessage;

  @NonNull
  public final ELfGuideMessageView rightMessage;

  /**
   * Alias of rootView; bind assigns the cast root here rather than looking anything up.
   */
  @NonNull
  public final NestedScrollView rootIncantation;

  @NonNull
  public final PrinterTextView tvPrinter;

  @NonNull
  public final PrinterTextView tvRemind;

  private ActivityUserGuideBinding(@NonNull NestedScrollView rootView,
      @NonNull LineNextView btnNext, @NonNull EditText etIncantation,
      @NonNull FrameLayout flIncantation, @NonNull ImageView icBack,
      @NonNull ELfGuideMessageView leftMessage, @NonNull ELfGuideMessageView rightMessage,
      @NonNull NestedScrollView rootIncantation, @NonNull PrinterTextView tvPrinter,
      @NonNull PrinterTextView tvRemind) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etIncantation = etIncantation;
    this.flIncantation = flIncantation;
    this.icBack = icBack;
    this.leftMessage = leftMessage;
    this.rightMessage = rightMessage;
    this.rootIncantation = rootIncantation;
    this.tvPrinter = tvPrinter;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: root-element layout params from the XML are dropped, and the view comes
   * back detached.
   */
  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root that bind expects;
    // attaching, if requested, follows via addView.
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a NestedScrollView. The root cast comes after the first six lookups,
   * so a missing btn_next, for instance, is reported before a wrong root type is noticed.
   */
  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_incantation;
      EditText etIncantation = ViewBindings.findChildViewById(rootView, id);
      if (etIncantation == null) {
        break missingId;
      }

      id = R.id.fl_incantation;
      FrameLayout flIncantation = ViewBindings.findChildViewById(rootView, id);
      if (flIncantation == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // leftMessage and rightMessage share a type, so only their ids distinguish them; exchanging
      // the ids in the layout would exchange the fields with no error.
      id = R.id.left_message;
      ELfGuideMessageView leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.right_message;
      ELfGuideMessageView rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      // Not a lookup, so id still names right_message. A failed cast throws ClassCastException and
      // skips the resource-name message entirely.
      NestedScrollView rootIncantation = (NestedScrollView) rootView;

      id = R.id.tv_printer;
      PrinterTextView tvPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinter == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PrinterTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new ActivityUserGuideBinding((NestedScrollView) rootView, btnNext, etIncantation,
          flIncantation, icBack, leftMessage, rightMessage, rootIncantation, tvPrinter, tvRemind);
    }
    // Reached only through a break, with id equal to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
