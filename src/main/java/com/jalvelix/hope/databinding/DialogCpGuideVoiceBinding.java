/*
 * Holds typed references to the views of the dialog_cp_guide_voice layout with the view binding
 * library. inflate creates the view tree and passes its root to bind. bind checks ten required
 * children by id in a fixed order. One of them, view_guide_play, is wrapped in its own
 * GuideVoicePlayViewBinding so its inner views are reachable through viewGuidePlay. The first
 * absent child ends the lookup with a NullPointerException naming its resource. On success the
 * private constructor stores everything, and getRoot returns the root ConstraintLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.roundedview.RoundRectLayout;

public final class DialogCpGuideVoiceBinding implements ViewBinding {
  /**
   * The layout root. Unlike the other dialog bindings, this one has no separate rootContent alias.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  /**
   * errorContent and shadowLayout are both RoundRectLayout, the app's rounded container, but come
   * from different ids.
   */
  @NonNull
  public final RoundRectLayout errorContent;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final TextView labelTip;

  @NonNull
  public final LineNextView lvNex;

  @NonNull
  public final RoundRectLayout shadowLayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * A nested binding rather than a view, built in bind from the view_guide_play child. Its root is
   * that child.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  @NonNull
  public final View viewTop;

  /**
   * Called only from bind after all lookups have passed, so none of these references is null.
   */
  private DialogCpGuideVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull RoundRectLayout errorContent,
      @NonNull ImageView ivPop, @NonNull TextView labelTip, @NonNull LineNextView lvNex,
      @NonNull RoundRectLayout shadowLayout, @NonNull TextView tvBottom,
      @NonNull AppCompatTextView tvTip, @NonNull GuideVoicePlayViewBinding viewGuidePlay,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.errorContent = errorContent;
    this.ivPop = ivPop;
    this.labelTip = labelTip;
    this.lvNex = lvNex;
    this.shadowLayout = shadowLayout;
    this.tvBottom = tvBottom;
    this.tvTip = tvTip;
    this.viewGuidePlay = viewGuidePlay;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpGuideVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpGuideVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching while still using a non-null parent's layout
    // parameters. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_cp_guide_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpGuideVoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is set before every lookup, so after a break it names the missing view. For example, with
    // lv_nex absent, bottom_content through label_tip succeed and the message names lv_nex.
    missingId: {
      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.error_content;
      RoundRectLayout errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      ImageView ivPop = ViewBindings.findChildViewById(rootView, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.label_tip;
      TextView labelTip = ViewBindings.findChildViewById(rootView, id);
      if (labelTip == null) {
        break missingId;
      }

      id = R.id.lv_nex;
      LineNextView lvNex = ViewBindings.findChildViewById(rootView, id);
      if (lvNex == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      RoundRectLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      // Looked up as a plain View because only its presence matters here; the typed access comes
      // from the nested binding below.
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      // Binds the included child's own views. This runs before view_top is checked, so the nested
      // binding may be built even if a later lookup fails.
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException even after every child was found.
      return new DialogCpGuideVoiceBinding((ConstraintLayout) rootView, bottomContent, errorContent,
          ivPop, labelTip, lvNex, shadowLayout, tvBottom, tvTip, binding_viewGuidePlay, viewTop);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
