/*
 * Binds the activity_confirm_elf_name layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each of the thirteen child views by ID, stops at the first one it cannot find, and reports that
 * view's resource name in a NullPointerException. Once built, the binding holds fixed references
 * to those views and to the FrameLayout root returned by getRoot. The layout file and the ID
 * checks in bind must therefore stay in step.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.userguideview.LeftMessage;

public final class ActivityConfirmElfNameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * incoming view to FrameLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIncantation;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivInnerCircle;

  @NonNull
  public final ImageView ivOutCircle;

  @NonNull
  public final TextView labelSubmit;

  /**
   * leftMessage1 and leftMessage2 share the LeftMessage type and differ only by their IDs,
   * left_message_1 and left_message_2.
   */
  @NonNull
  public final LeftMessage leftMessage1;

  @NonNull
  public final LeftMessage leftMessage2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final HksztTextView tvIncantation;

  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final HksztTextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityConfirmElfNameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIncantation, @NonNull ImageView ivElf,
      @NonNull ImageView ivInnerCircle, @NonNull ImageView ivOutCircle,
      @NonNull TextView labelSubmit, @NonNull LeftMessage leftMessage1,
      @NonNull LeftMessage leftMessage2, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView nestedScroll, @NonNull MyTitleBar titleBar,
      @NonNull HksztTextView tvIncantation, @NonNull TextView tvSelfName,
      @NonNull HksztTextView tvSubmit) {
    this.rootView = rootView;
    this.flIncantation = flIncantation;
    this.ivElf = ivElf;
    this.ivInnerCircle = ivInnerCircle;
    this.ivOutCircle = ivOutCircle;
    this.labelSubmit = labelSubmit;
    this.leftMessage1 = leftMessage1;
    this.leftMessage2 = leftMessage2;
    this.llContent = llContent;
    this.nestedScroll = nestedScroll;
    this.titleBar = titleBar;
    this.tvIncantation = tvIncantation;
    this.tvSelfName = tvSelfName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot into a container or
   * window itself.
   */
  @NonNull
  public static ActivityConfirmElfNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmElfNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout parameters, and attaching is always false here. The
    // view is then added by hand, which keeps the returned root equal to the inflated view rather
    // than to parent. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_confirm_elf_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmElfNameBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception below. Lookups run in a fixed order, so if several views are
    // missing, only the first one checked is reported; fl_incantation is checked before iv_elf,
    // and so on.
    missingId: {
      id = R.id.fl_incantation;
      FrameLayout flIncantation = ViewBindings.findChildViewById(rootView, id);
      if (flIncantation == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_inner_circle;
      ImageView ivInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerCircle == null) {
        break missingId;
      }

      id = R.id.iv_out_circle;
      ImageView ivOutCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivOutCircle == null) {
        break missingId;
      }

      id = R.id.label_submit;
      TextView labelSubmit = ViewBindings.findChildViewById(rootView, id);
      if (labelSubmit == null) {
        break missingId;
      }

      id = R.id.left_message_1;
      LeftMessage leftMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage1 == null) {
        break missingId;
      }

      id = R.id.left_message_2;
      LeftMessage leftMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_incantation;
      HksztTextView tvIncantation = ViewBindings.findChildViewById(rootView, id);
      if (tvIncantation == null) {
        break missingId;
      }

      id = R.id.tv_self_name;
      TextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      HksztTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityConfirmElfNameBinding((FrameLayout) rootView, flIncantation, ivElf,
          ivInnerCircle, ivOutCircle, labelSubmit, leftMessage1, leftMessage2, llContent,
          nestedScroll, titleBar, tvIncantation, tvSelfName, tvSubmit);
    }
    // Turns the numeric ID into a readable name in the form package:id/entry. For example, a
    // missing tv_submit is reported as "Missing required view with ID:
    // com.jalvelix.hope:id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
