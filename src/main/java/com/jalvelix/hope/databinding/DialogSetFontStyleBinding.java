/*
 * Gives typed access to the ten named views of the dialog_set_font_style layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind checks each ID in order and throws a
 * NullPointerException naming the first absent one, so no field of a returned instance is null.
 * shadowLayout and viewTop are typed as plain View, so only View methods are available on them
 * without a cast.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.FontSizeSeekBar;

public final class DialogSetFontStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RadioButton rbCute;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final FontSizeSeekBar seekBar;

  @NonNull
  public final View shadowLayout;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewTop;

  private DialogSetFontStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RadioButton rbCute,
      @NonNull RadioButton rbNormal, @NonNull RadioGroup rgType, @NonNull FontSizeSeekBar seekBar,
      @NonNull View shadowLayout, @NonNull TextView tvDemo, @NonNull TextView tvSize,
      @NonNull TextView tvType, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.rbCute = rbCute;
    this.rbNormal = rbNormal;
    this.rgType = rgType;
    this.seekBar = seekBar;
    this.shadowLayout = shadowLayout;
    this.tvDemo = tvDemo;
    this.tvSize = tvSize;
    this.tvType = tvType;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, with parent used only to
    // derive layout params; the root is added to parent afterwards only when asked. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_set_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetFontStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID just
    // searched for. For example, a layout lacking seek_bar passes cl_bottom, rb_cute, rb_normal
    // and rg_type, and then reports seek_bar.
    missingId: {
      id = R.id.cl_bottom;
      // The result type comes from the assignment, so a view with this ID but of another class
      // throws ClassCastException here instead of returning null.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.rb_cute;
      RadioButton rbCute = ViewBindings.findChildViewById(rootView, id);
      if (rbCute == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      FontSizeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      View shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogSetFontStyleBinding((ConstraintLayout) rootView, clBottom, rbCute, rbNormal,
          rgType, seekBar, shadowLayout, tvDemo, tvSize, tvType, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
