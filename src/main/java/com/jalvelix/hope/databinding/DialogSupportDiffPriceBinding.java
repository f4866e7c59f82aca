/*
 * Gives typed access to the views of the dialog_support_diff_price layout. An inflate overload
 * creates the view tree, and bind resolves eight child views by ID, returning a binding only when
 * all are present. A missing view stops the lookups at once and raises a NullPointerException
 * naming that ID's resource, so a caller never gets a partly filled binding. The fields are final
 * and fixed by the private constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogSupportDiffPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final AppCompatTextView tvOlderPrice;

  @NonNull
  public final TextView tvPassDate;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private DialogSupportDiffPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineNextView btnNext, @NonNull LinearLayout clContent,
      @NonNull AppCompatTextView tvOlderPrice, @NonNull TextView tvPassDate,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvRemind, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.tvOlderPrice = tvOlderPrice;
    this.tvPassDate = tvPassDate;
    this.tvPrice = tvPrice;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportDiffPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is detached
    // until the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportDiffPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so bind gets this layout's root rather than
    // the parent; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_support_diff_price, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportDiffPriceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // If tv_price and tv_title are both absent, the tv_price check runs first, so tv_price is
      // the name in the message.
      id = R.id.btn_next;
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast on assignment, so a view here that is not
      // an AppCompatTextView throws ClassCastException instead of returning null.
      id = R.id.tv_older_price;
      AppCompatTextView tvOlderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOlderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pass_date;
      TextView tvPassDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new DialogSupportDiffPriceBinding((ConstraintLayout) rootView, btnNext, clContent,
          tvOlderPrice, tvPassDate, tvPrice, tvRemind, tvTitle, viewTop);
    }
    // id keeps the value assigned just before the failed lookup; getResourceName turns it into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
