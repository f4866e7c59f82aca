/*
 * Wraps the travel-address layout, whose root is a NestedScrollView, and exposes five child views,
 * among them a RecyclerView and an ELfGuideMessageView, as final fields. Both inflate overloads
 * end in bind, which resolves each child by id in a fixed order and builds the instance only when
 * all five are found; otherwise it throws naming the first missing id. Callers keep the returned
 * object and use getRoot as the content view or let inflate add it to a parent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;

public final class ActivityChooseTravelAddressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ELfGuideMessageView rightMessage;

  @NonNull
  public final TextView tvChoose;

  private ActivityChooseTravelAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivChoose, @NonNull LinearLayout llChoose, @NonNull RecyclerView recycler,
      @NonNull ELfGuideMessageView rightMessage, @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llChoose = llChoose;
    this.recycler = recycler;
    this.rightMessage = rightMessage;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTravelAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTravelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attaching is controlled only by attachToParent; a
    // true value with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choose_travel_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTravelAddressBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups run iv_choose, ll_choose, recycler, right_message, tv_choose; if ll_choose and
    // tv_choose are both missing, the error names ll_choose because it is checked first.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.right_message;
      ELfGuideMessageView rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException instead of returning a binding.
      return new ActivityChooseTravelAddressBinding((NestedScrollView) rootView, ivChoose,
          llChoose, recycler, rightMessage, tvChoose);
    }
    // Only a break reaches this point, so id is the lookup that failed; getResourceName supplies
    // its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
