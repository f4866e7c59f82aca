/*
 * Gives typed access to view_parallel_swich, whose RelativeLayout root also serves as the switch
 * container, together with one image child and two text children. The inflate overloads build the
 * layout detached, optionally add it to a parent, and then call bind. bind looks up the three
 * children by id, reuses the root as rlSwitch, and throws naming the first id it could not find.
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

public final class ViewParallelSwichBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * This refers to the same object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final TextView tvSwitchLeft;

  @NonNull
  public final TextView tvSwitchRight;

  private ViewParallelSwichBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull RelativeLayout rlSwitch, @NonNull TextView tvSwitchLeft,
      @NonNull TextView tvSwitchRight) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.rlSwitch = rlSwitch;
    this.tvSwitchLeft = tvSwitchLeft;
    this.tvSwitchRight = tvSwitchRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParallelSwichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParallelSwichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which bind then treats both as the
    // root and as the switch container.
    View root = inflater.inflate(R.layout.view_parallel_swich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParallelSwichBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      // The root layout itself is the switch container.
      RelativeLayout rlSwitch = (RelativeLayout) rootView;

      // findChildViewById skips the view it is called on, so the container cannot come from a
      // lookup and is taken from the root instead; the lookups by id resume here.
      id = R.id.tv_switch_left;
      TextView tvSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLeft == null) {
        break missingId;
      }

      id = R.id.tv_switch_right;
      TextView tvSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchRight == null) {
        break missingId;
      }

      // The cast root is passed twice, as both rootView and rlSwitch; a root that is not a
      // RelativeLayout has already failed at the earlier cast.
      return new ViewParallelSwichBinding((RelativeLayout) rootView, ivSwitch, rlSwitch,
          tvSwitchLeft, tvSwitchRight);
    }
    // Only the three looked-up children can reach this point, because rlSwitch never fails a
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
