/*
 * Binds the dialog_taraget_set_visible layout, rooted at a LinearLayout, to typed references for a
 * CardView, a RadioGroup with two RadioButtons, and a TextView label. inflate builds the root and
 * delegates to bind. bind checks each required ID in order and throws on the first absent one.
 * Once constructed, the binding's fields are final and non-null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogTaragetSetVisibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton rbGone;

  @NonNull
  public final RadioButton rbVisible;

  @NonNull
  public final RadioGroup rgVisible;

  @NonNull
  public final TextView tvLabel;

  private DialogTaragetSetVisibleBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull RadioButton rbGone, @NonNull RadioButton rbVisible,
      @NonNull RadioGroup rgVisible, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rbGone = rbGone;
    this.rbVisible = rbVisible;
    this.rgVisible = rgVisible;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaragetSetVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. Root-level layout params therefore
    // come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaragetSetVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is decided by the flag below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_taraget_set_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaragetSetVisibleBinding bind(@NonNull View rootView) {
    int id;
    // The order is card_view, rb_gone, rb_visible, rg_visible, tv_label. Whichever lookup first
    // returns null leaves its ID in id for the error message after the block.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rb_gone;
      RadioButton rbGone = ViewBindings.findChildViewById(rootView, id);
      if (rbGone == null) {
        break missingId;
      }

      id = R.id.rb_visible;
      RadioButton rbVisible = ViewBindings.findChildViewById(rootView, id);
      if (rbVisible == null) {
        break missingId;
      }

      id = R.id.rg_visible;
      RadioGroup rgVisible = ViewBindings.findChildViewById(rootView, id);
      if (rgVisible == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The cast to LinearLayout throws ClassCastException
      // if the layout root is some other type.
      return new DialogTaragetSetVisibleBinding((LinearLayout) rootView, cardView, rbGone,
          rbVisible, rgVisible, tvLabel);
    }
    // Only reached by a break. The exception names the resource rather than the raw integer, for
    // example an entry ending in id/rb_gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
