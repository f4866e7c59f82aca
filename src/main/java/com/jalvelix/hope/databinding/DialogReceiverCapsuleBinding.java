/*
 * Binds the dialog_receiver_capsule layout: inflate produces the view tree, and bind looks up
 * seven required children by id and exposes the root LinearLayout twice, through getRoot and as
 * the public root field. Lookups run in declaration order and stop at the first one missing, which
 * is reported by resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogReceiverCapsuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgMoon;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final LineNextView btnLook;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * The same LinearLayout object as rootView; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCapCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private DialogReceiverCapsuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgMoon,
      @NonNull TextView btnKnow, @NonNull LineNextView btnLook,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout root, @NonNull TextView tvCapCount,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgMoon = bgMoon;
    this.btnKnow = btnKnow;
    this.btnLook = btnLook;
    this.ivAvatar = ivAvatar;
    this.root = root;
    this.tvCapCount = tvCapCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiverCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiverCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_receiver_capsule, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiverCapsuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_moon;
      ImageView bgMoon = ViewBindings.findChildViewById(rootView, id);
      if (bgMoon == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_look;
      LineNextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by a lookup, so no id is set and this step cannot
      // break out; a root of another type throws a ClassCastException here, before tv_cap_count,
      // tv_name and tv_time are searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_cap_count;
      TextView tvCapCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCapCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as the public root field, so binding.root
      // and binding.getRoot() are the same object.
      return new DialogReceiverCapsuleBinding((LinearLayout) rootView, bgMoon, btnKnow, btnLook,
          ivAvatar, root, tvCapCount, tvName, tvTime);
    }
    // id holds whichever lookup failed, for example R.id.btn_look when bg_moon and btn_know exist
    // but btn_look does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
