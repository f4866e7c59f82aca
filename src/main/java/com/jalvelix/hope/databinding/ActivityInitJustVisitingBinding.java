/*
 * Binds the views of the activity_init_just_visiting layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload loads the layout and passes its root to
 * bind. bind looks up six required child views by id in a fixed order and, if all are present,
 * hands them with the root to the private constructor. If any is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public final class ActivityInitJustVisitingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to NestedScrollView, so the layout's top element
   * must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ELfGuideMessageView rightMessage;

  @NonNull
  public final PrinterTextView tvRemind;

  private ActivityInitJustVisitingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnNext, @NonNull FrameLayout flNext, @NonNull ImageView ivInner,
      @NonNull ImageView ivOut, @NonNull ELfGuideMessageView rightMessage,
      @NonNull PrinterTextView tvRemind) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flNext = flNext;
    this.ivInner = ivInner;
    this.ivOut = ivOut;
    this.rightMessage = rightMessage;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitJustVisitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitJustVisitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and the
    // returned root is the layout's own root; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_init_just_visiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitJustVisitingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; if btn_next is present but fl_next is absent, the second check breaks with id equal
    // to R.id.fl_next.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null on a miss rather than throwing.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_next;
      FrameLayout flNext = ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.right_message;
      ELfGuideMessageView rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PrinterTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new ActivityInitJustVisitingBinding((NestedScrollView) rootView, btnNext, flNext,
          ivInner, ivOut, rightMessage, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
