/*
 * Gives typed access to the dialog_set_hope_private layout, whose root is a ConstraintLayout. Two
 * sub-views, hide and open, are each wrapped in their own ItemSetHopePrivateBinding. bind finds
 * each view by ID and, for the hide and open containers, calls ItemSetHopePrivateBinding.bind so
 * their inner views are resolved as well. A missing ID at this level makes bind throw a
 * NullPointerException naming it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public final class DialogSetHopePrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleFrameLayout card;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.hide.
   */
  @NonNull
  public final ItemSetHopePrivateBinding hide;

  @NonNull
  public final LineNextView nextBack;

  @NonNull
  public final ItemSetHopePrivateBinding open;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewTop;

  private DialogSetHopePrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleFrameLayout card, @NonNull ItemSetHopePrivateBinding hide,
      @NonNull LineNextView nextBack, @NonNull ItemSetHopePrivateBinding open,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewMask, @NonNull View viewTop) {
    this.rootView = rootView;
    this.card = card;
    this.hide = hide;
    this.nextBack = nextBack;
    this.open = open;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetHopePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetHopePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the layout root is returned rather
    // than parent. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_set_hope_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetHopePrivateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and id keeps the last searched ID, so the first absent view is the
    // one reported. If view_mask is missing, the message names view_mask even when view_top is
    // missing too.
    missingId: {
      id = R.id.card;
      RoundAngleFrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.hide;
      View hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }
      // Any exception from ItemSetHopePrivateBinding.bind propagates from here before the later
      // IDs in this method are checked.
      ItemSetHopePrivateBinding binding_hide = ItemSetHopePrivateBinding.bind(hide);

      id = R.id.next_back;
      LineNextView nextBack = ViewBindings.findChildViewById(rootView, id);
      if (nextBack == null) {
        break missingId;
      }

      id = R.id.open;
      View open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }
      ItemSetHopePrivateBinding binding_open = ItemSetHopePrivateBinding.bind(open);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All seven lookups succeeded; the ConstraintLayout cast throws ClassCastException for any
      // other root type.
      return new DialogSetHopePrivateBinding((ConstraintLayout) rootView, card, binding_hide,
          nextBack, binding_open, tvTitle, viewMask, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
