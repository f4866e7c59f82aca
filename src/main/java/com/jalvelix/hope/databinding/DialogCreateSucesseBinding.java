/*
 * Binds the dialog_create_sucesse layout, a RelativeLayout root with image, text and nested
 * RelativeLayout children, to typed fields. A caller inflates through either inflate overload,
 * which delegates to bind, or binds an existing tree directly. bind resolves ten children by id in
 * a fixed order and throws a NullPointerException naming the first one not found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

@SuppressWarnings("all")
public final class DialogCreateSucesseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field refers to the root in this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgContent;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View bgPhoto;

  @NonNull
  public final RelativeLayout bgWindow;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView light;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvContent;

  /**
   * Called only from bind, after all ten lookups succeed.
   */
  private DialogCreateSucesseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgContent, @NonNull View bgPhoto, @NonNull RelativeLayout bgWindow,
      @NonNull ImageView ivExit, @NonNull ImageView ivPhoto, @NonNull TextView label,
      @NonNull ImageView light, @NonNull RelativeLayout llContent, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.bgPhoto = bgPhoto;
    this.bgWindow = bgWindow;
    this.ivExit = ivExit;
    this.ivPhoto = ivPhoto;
    this.label = label;
    this.light = light;
    this.llContent = llContent;
    this.rlBg = rlBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateSucesseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateSucesseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false so the layout root is returned; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_create_sucesse, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateSucesseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being sought, so a break leaves it naming the absent
    // view.
    missingId: {
      id = R.id.bg_content;
      ImageView bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.bg_photo;
      View bgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bgPhoto == null) {
        break missingId;
      }

      id = R.id.bg_window;
      RelativeLayout bgWindow = ViewBindings.findChildViewById(rootView, id);
      if (bgWindow == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout.
      return new DialogCreateSucesseBinding((RelativeLayout) rootView, bgContent, bgPhoto, bgWindow,
          ivExit, ivPhoto, label, light, llContent, rlBg, tvContent);
    }
    // Only reached by a break: with light absent, the six earlier lookups succeed and the message
    // names light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
