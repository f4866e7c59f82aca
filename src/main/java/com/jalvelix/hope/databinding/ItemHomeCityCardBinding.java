/*
 * Binds the item_home_city_card layout, whose root is a FrameLayout exposed both through getRoot
 * and as flItem. The inflate overloads inflate the layout and call bind. bind casts the root and
 * looks up four more required child views by id. Any missing id stops it with a
 * NullPointerException that names the id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public final class ItemHomeCityCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flItem is the same object as the root, not a separate child, so it is always present once bind
   * succeeds.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final RoundAngleFrameLayout roundLayout;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCount;

  private ItemHomeCityCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivCity, @NonNull RoundAngleFrameLayout roundLayout,
      @NonNull TextView tvCityName, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivCity = ivCity;
    this.roundLayout = roundLayout;
    this.tvCityName = tvCityName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not converted to LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. The inflater returns the layout root, which is
    // attached by hand when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_city_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCityCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching and breaks out on null, so the code after the
    // block reports exactly the id that failed.
    missingId: {
      // flItem is the root itself, so it comes from a cast rather than from findChildViewById,
      // which searches only below rootView. It cannot be reported as missing, and a
      // non-FrameLayout root fails here with ClassCastException.
      FrameLayout flItem = (FrameLayout) rootView;

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.round_layout;
      // The view under round_layout must be the project's RoundAngleFrameLayout, or the
      // assignment's cast fails.
      RoundAngleFrameLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as flItem.
      return new ItemHomeCityCardBinding((FrameLayout) rootView, flItem, ivCity, roundLayout,
          tvCityName, tvCount);
    }
    // getResourceName gives the failing id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
