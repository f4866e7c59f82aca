/*
 * Holds the views of one item_integral row: a plain View called point and text views for info,
 * integral and time, all under a RelativeLayout root. Callers get an instance from inflate, which
 * inflates and then binds, or from bind on an existing root. bind fails with a
 * NullPointerException naming the first required ID it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View point;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTime;

  private ItemIntegralBinding(@NonNull RelativeLayout rootView, @NonNull View point,
      @NonNull TextView tvInfo, @NonNull TextView tvIntegral, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.point = point;
    this.tvInfo = tvInfo;
    this.tvIntegral = tvIntegral;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, with addView called afterwards when attaching is
    // wanted. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in declaration order. For a root lacking both tv_info and tv_time, id still
    // holds tv_info at the break, so that is the one reported.
    missingId: {
      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemIntegralBinding((RelativeLayout) rootView, point, tvInfo, tvIntegral, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
