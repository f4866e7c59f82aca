/*
 * Binds the view_cp_choose_key layout, whose children are inflated straight into a parent the
 * caller supplies rather than under a root of their own. The only inflate overload adds the layout
 * to parent and then calls bind on parent, so getRoot returns the caller's own container. bind
 * checks the five ids in order and throws, naming the first one it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public final class ViewCpChooseKeyBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. Through inflate this is the caller's parent container, not a
   * view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flKey;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView ivChooseTip;

  @NonNull
  public final ImageView ivJust;

  @NonNull
  public final TextSwitcher tvSwitcher;

  private ViewCpChooseKeyBinding(@NonNull View rootView, @NonNull FrameLayout flKey,
      @NonNull CircleImageView ivAvatar, @NonNull TextView ivChooseTip, @NonNull ImageView ivJust,
      @NonNull TextSwitcher tvSwitcher) {
    this.rootView = rootView;
    this.flKey = flKey;
    this.ivAvatar = ivAvatar;
    this.ivChooseTip = ivChooseTip;
    this.ivJust = ivJust;
    this.tvSwitcher = tvSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached variant exists here, because the content is always added to parent.
   */
  @NonNull
  public static ViewCpChooseKeyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails fast and names the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using parent as the root of this two-argument call attaches the inflated children to it. The
    // returned view is ignored.
    inflater.inflate(R.layout.view_cp_choose_key, parent);
    // Lookups run against parent, which now holds the inflated children.
    return bind(parent);
  }

  @NonNull
  public static ViewCpChooseKeyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_key;
      FrameLayout flKey = ViewBindings.findChildViewById(rootView, id);
      if (flKey == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_choose_tip;
      TextView ivChooseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTip == null) {
        break missingId;
      }

      id = R.id.iv_just;
      ImageView ivJust = ViewBindings.findChildViewById(rootView, id);
      if (ivJust == null) {
        break missingId;
      }

      id = R.id.tv_switcher;
      TextSwitcher tvSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitcher == null) {
        break missingId;
      }

      // rootView is kept uncast, since any View can serve as the container.
      return new ViewCpChooseKeyBinding(rootView, flKey, ivAvatar, ivChooseTip, ivJust,
          tvSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
