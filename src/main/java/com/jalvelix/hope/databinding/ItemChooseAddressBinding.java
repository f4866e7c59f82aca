/*
 * Holds the item_choose_address layout: a FrameLayout root with a nested FrameLayout, a
 * CircleImageView and a TextView. inflate creates the tree and delegates to bind, which resolves
 * the three children by ID in order and throws, naming the first absent one. bind casts the root
 * to FrameLayout, so the layout root must be that type.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChooseAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelfChoose;

  @NonNull
  public final CircleImageView ivAddress;

  @NonNull
  public final TextView tvAddress;

  private ItemChooseAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelfChoose, @NonNull CircleImageView ivAddress,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.flSelfChoose = flSelfChoose;
    this.ivAddress = ivAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and the flag is acted on below. With attachToParent true, the parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAddressBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // id is updated ahead of each lookup so that after a break it names the missing child.
      id = R.id.fl_self_choose;
      FrameLayout flSelfChoose = ViewBindings.findChildViewById(rootView, id);
      if (flSelfChoose == null) {
        break missingId;
      }

      id = R.id.iv_address;
      CircleImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemChooseAddressBinding((FrameLayout) rootView, flSelfChoose, ivAddress,
          tvAddress);
    }
    // Example: if fl_self_choose is found but iv_address is not, id holds R.id.iv_address and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
