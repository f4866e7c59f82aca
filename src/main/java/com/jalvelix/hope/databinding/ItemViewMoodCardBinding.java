/*
 * Exposes the three views of the item_view_mood_card layout, an ImageView, a VerticalTextView and
 * a TextView under a ConstraintLayout root, as final fields. inflate turns the layout resource
 * into views and calls bind, which checks bg_mood_card, tv_en_method and tv_method in that order.
 * The binding is constructed only when all three are present. Any absence stops at the first
 * missing id and throws, so callers never see a partly filled binding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.VerticalTextView;

public final class ItemViewMoodCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMoodCard;

  @NonNull
  public final VerticalTextView tvEnMethod;

  @NonNull
  public final TextView tvMethod;

  private ItemViewMoodCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgMoodCard, @NonNull VerticalTextView tvEnMethod,
      @NonNull TextView tvMethod) {
    this.rootView = rootView;
    this.bgMoodCard = bgMoodCard;
    this.tvEnMethod = tvEnMethod;
    this.tvMethod = tvMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMoodCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMoodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the method returns the inflated root, not the parent;
    // a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_view_mood_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMoodCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bg_mood_card;
      ImageView bgMoodCard = ViewBindings.findChildViewById(rootView, id);
      if (bgMoodCard == null) {
        break missingId;
      }

      id = R.id.tv_en_method;
      // The generic result of findChildViewById is checked on assignment, so a view with this id
      // that is not a VerticalTextView fails with ClassCastException here instead of yielding
      // null.
      VerticalTextView tvEnMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvEnMethod == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      return new ItemViewMoodCardBinding((ConstraintLayout) rootView, bgMoodCard, tvEnMethod,
          tvMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
