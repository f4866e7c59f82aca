/*
 * Binds the dialog_cp_quality_explain layout to typed fields: a ShadowLayout and four TextViews
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind. bind finds
 * each view by id among the root's descendants and hands them all to the private constructor, and
 * getRoot returns that root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * Bindings for dialog_cp_quality_explain. Every view listed must be present or bind throws.
 */
public final class DialogCpQualityExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentBottom;

  @NonNull
  public final TextView tvTitle;

  private DialogCpQualityExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvCard,
      @NonNull TextView tvContent,
      @NonNull TextView tvContentBottom,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.tvCard = tvCard;
    this.tvContent = tvContent;
    this.tvContentBottom = tvContentBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpQualityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpQualityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation instead of being passed to the inflater, so the
    // binding always wraps the layout's root rather than the parent; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cp_quality_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpQualityExplainBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null: with shadow_layout present but
    // tv_card absent, id is R.id.tv_card at the break, and the message ends with that resource's
    // name.
    missingId: {
      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_bottom;
      TextView tvContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise;
      // the child lookups do not examine the root itself.
      return new DialogCpQualityExplainBinding((LinearLayout) rootView, shadowLayout, tvCard, tvContent, tvContentBottom, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message shows a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
