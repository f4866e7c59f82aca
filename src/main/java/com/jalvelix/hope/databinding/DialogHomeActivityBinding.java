/*
 * Holds typed references to the views of dialog_home_activity, found through plain view lookups
 * rather than data binding. Both inflate overloads end in bind. bind searches the root for each
 * required id in a fixed order and builds the binding only when all five are found. Otherwise it
 * throws, naming the first id that is absent. The root must be a LinearLayout, because bind casts
 * it to one.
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
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView;

/**
 * Bindings for dialog_home_activity. Every view listed must be present or bind throws.
 */
public final class DialogHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElfCpPopMenuView btnJump;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final TextView tvPlayTime;

  private DialogHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ElfCpPopMenuView btnJump,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivImage,
      @NonNull ImageView ivMusic,
      @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivMusic = ivMusic;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater use parent's layout
    // params without adding the view. When attachToParent is true, the view is added on the next
    // line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, so
    // control reaches the throw only with id set to the view that was missing. For example, if
    // btn_jump is found but iv_close is not, id holds R.id.iv_close and the message ends with that
    // id's resource name.
    missingId: {
      id = R.id.btn_jump;
      ElfCpPopMenuView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      return new DialogHomeActivityBinding((LinearLayout) rootView, btnJump, ivClose, ivImage, ivMusic, tvPlayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
