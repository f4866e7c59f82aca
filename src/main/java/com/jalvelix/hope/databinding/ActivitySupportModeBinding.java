/*
 * Binds the support-mode screen's layout, R.layout.activity_support_mode, to typed fields for its
 * logo, content container, top frame, title bar and two text views. inflate produces the view
 * tree, and bind resolves each child by id in a fixed order, then wraps them with the LinearLayout
 * root. A missing child stops bind with a NullPointerException naming it, so a returned binding
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivitySupportModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSupportLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout rlTop;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * If the view at tv_content_1 is not a custom HksztTextView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HksztTextView tvContent1;

  @NonNull
  public final TextView tvEssayTitle;

  private ActivitySupportModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSupportLogo, @NonNull LinearLayout llContent,
      @NonNull FrameLayout rlTop, @NonNull MyTitleBar titleBar, @NonNull HksztTextView tvContent1,
      @NonNull TextView tvEssayTitle) {
    this.rootView = rootView;
    this.ivSupportLogo = ivSupportLogo;
    this.llContent = llContent;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvContent1 = tvContent1;
    this.tvEssayTitle = tvEssayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when parent is given; parent only shapes layout params,
    // and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_support_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_support_logo, ll_content, rl_top, title_bar, tv_content_1,
    // tv_essay_title; only the first absent one is reported.
    missingId: {
      id = R.id.iv_support_logo;
      ImageView ivSupportLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      FrameLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      HksztTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_essay_title;
      TextView tvEssayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayTitle == null) {
        break missingId;
      }

      return new ActivitySupportModeBinding((LinearLayout) rootView, ivSupportLogo, llContent,
          rlTop, titleBar, tvContent1, tvEssayTitle);
    }
    // Example: with rl_top absent, the two earlier lookups succeed, id is R.id.rl_top, and the
    // thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
