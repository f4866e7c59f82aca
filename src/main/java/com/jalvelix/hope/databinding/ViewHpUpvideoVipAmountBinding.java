/*
 * Binds a layout that is inflated straight into a required parent, and uses that parent as the
 * binding's root. inflate attaches the layout's views to parent and then runs bind on parent
 * itself. bind finds the three text views below the given view, and the first one missing causes a
 * NullPointerException naming its ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewHpUpvideoVipAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final TextView tvType;

  private ViewHpUpvideoVipAmountBinding(@NonNull View rootView, @NonNull TextView tvChecked,
      @NonNull AppCompatTextView tvSize, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvChecked = tvChecked;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHpUpvideoVipAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check fails fast with the
    // message "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so the
    // views are in parent's hierarchy before bind searches it.
    inflater.inflate(R.layout.view_hp_upvideo_vip_amount, parent);
    // Binding parent rather than a layout root makes getRoot() return the caller's ViewGroup; a
    // view with a matching ID that parent already held can be found before the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewHpUpvideoVipAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_checked;
      TextView tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ViewHpUpvideoVipAmountBinding(rootView, tvChecked, tvSize, tvType);
    }
    // Only a break reaches here, with id set to the first child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
