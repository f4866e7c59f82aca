/*
 * Binds a layout rooted at a RelativeLayout, holding a CardView, a ShadowLayout and a TextView, to
 * typed fields. Both inflate overloads end in bind. bind looks up three child ids in order and
 * either returns an instance with every field set or throws a NullPointerException naming the
 * first absent id. rlContent is the root itself, not a child.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

public final class ViewItemTargetPassworldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvContent;

  private ViewItemTargetPassworldBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout rlContent,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rlContent = rlContent;
    this.shadowLayout = shadowLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTargetPassworldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTargetPassworldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to attachToParent; requesting
    // attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_item_target_passworld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTargetPassworldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks with id naming that view, so the message reports the first absent id
    // among card_view, shadow_layout and tv_content, in that order.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root cast, not a child lookup, so rlContent equals getRoot(); a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The constructor runs only when all three lookups returned views.
      return new ViewItemTargetPassworldBinding((RelativeLayout) rootView, cardView, rlContent,
          shadowLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
