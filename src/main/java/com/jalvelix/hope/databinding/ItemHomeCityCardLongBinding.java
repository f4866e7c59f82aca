/*
 * Binds the item_home_city_card_long layout, whose views share their ids and types with
 * ItemHomeCityCardBinding. It is still a separate class, so the two bindings are not
 * interchangeable. inflate inflates the layout and calls bind, which casts the FrameLayout root
 * and finds four required children. It returns a fully populated binding or throws a
 * NullPointerException naming the missing id.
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

public final class ItemHomeCityCardLongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flItem and the private rootView refer to the same FrameLayout, because bind assigns the root
   * to both.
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

  private ItemHomeCityCardLongBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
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
  public static ItemHomeCityCardLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unapplied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCityCardLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is disabled here, so the inflater returns the layout root rather than parent. A
    // true attachToParent then requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_home_city_card_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCityCardLongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block early, with id still holding the id that was not found.
    missingId: {
      // The root is taken as flItem by cast, not by lookup, because findChildViewById does not
      // match rootView itself. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flItem = (FrameLayout) rootView;

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.round_layout;
      // round_layout must be a RoundAngleFrameLayout, or the cast on assignment fails.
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

      // Reached only after all four lookups succeed. rootView is passed both as the root and as
      // flItem.
      return new ItemHomeCityCardLongBinding((FrameLayout) rootView, flItem, ivCity, roundLayout,
          tvCityName, tvCount);
    }
    // For example, a layout lacking tv_count reaches here with id set to that id, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
