/*
 * Wraps the item_integral_info layout, a RelativeLayout with three text views for info, integral
 * and a reminder, in final typed fields. bind checks each child in turn and constructs the wrapper
 * only when all three are present. The inflate overloads inflate the layout first and then call
 * bind.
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

public final class ItemIntegralInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRemind;

  private ItemIntegralInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvIntegral, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvIntegral = tvIntegral;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is set, parent must not be null, and it
    // receives the root through addView.
    View root = inflater.inflate(R.layout.item_integral_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the ID whose lookup returned null, for example tv_remind if only that
    // view is absent. The code after the block turns it into a resource name for the
    // NullPointerException message.
    missingId: {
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

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new ItemIntegralInfoBinding((RelativeLayout) rootView, tvInfo, tvIntegral, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
