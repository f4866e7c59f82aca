/*
 * Binds the views of the dialog_camp_set_interest layout, whose root is a FrameLayout, to typed
 * fields. Both inflate overloads go through bind, which finds six children by id in a fixed order
 * and builds the binding only when all exist. The first absent id ends the search and is named in
 * a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.SQLFlowLayout;
import com.jalvelix.hope.widght.SwitchView;
import com.github.mmin18.widget.RealtimeBlurView;

/**
 * Binding class for {@code R.layout.dialog_camp_set_interest}.
 */
public final class DialogCampSetInterestBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RealtimeBlurView blurView;

  public final SQLFlowLayout flowView;

  public final LinearLayout llSex;

  public final LineNextView nextView;

  public final SwitchView switchView;

  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after all six lookups succeed, so every public field is non-null for the
   * life of the binding.
   */
  private DialogCampSetInterestBinding(FrameLayout rootView, RealtimeBlurView blurView,
      SQLFlowLayout flowView, LinearLayout llSex, LineNextView nextView, SwitchView switchView,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.flowView = flowView;
    this.llSex = llSex;
    this.nextView = nextView;
    this.switchView = switchView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampSetInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampSetInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with attachToParent false and never touches
    // parent. When attaching, parent must be non-null, and adding the root by hand keeps root as
    // the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_camp_set_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampSetInterestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed null check breaks out of this block and skips the return, leaving id at the failed
    // lookup. So if flow_view is present but ll_sex is not, the exception names ll_sex.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.flow_view;
      SQLFlowLayout flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a different root type throws a
      // ClassCastException even though all children were found.
      return new DialogCampSetInterestBinding((FrameLayout) rootView, blurView, flowView, llSex,
          nextView, switchView, tvTitle);
    }
    // getResourceName turns the int id into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
