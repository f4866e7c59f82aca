/*
 * Binds the dialog_target_music layout, with a RelativeLayout root, to typed references for a
 * TargetMusicFrameLayout, two ImageViews, seven LinearLayouts, two TextViews and the root itself
 * again as rlRoot. Both inflate overloads end in bind. bind resolves twelve IDs in a fixed order
 * and throws on the first missing one. Because rlRoot is taken from the root rather than looked
 * up, there is no frame-free check for it; the same object is exposed through both getRoot() and
 * rlRoot.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.TargetMusicFrameLayout;

public final class DialogTargetMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TargetMusicFrameLayout frameLayout;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llForest;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRain;

  @NonNull
  public final LinearLayout llThink;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llTypeItem;

  @NonNull
  public final LinearLayout llWave;

  /**
   * Refers to the same view object as rootView. It is filled by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvType;

  private DialogTargetMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull TargetMusicFrameLayout frameLayout, @NonNull ImageView ivStop,
      @NonNull ImageView ivType, @NonNull LinearLayout llForest, @NonNull LinearLayout llPlay,
      @NonNull LinearLayout llRain, @NonNull LinearLayout llThink, @NonNull LinearLayout llType,
      @NonNull LinearLayout llTypeItem, @NonNull LinearLayout llWave,
      @NonNull RelativeLayout rlRoot, @NonNull TextView title, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivStop = ivStop;
    this.ivType = ivType;
    this.llForest = llForest;
    this.llPlay = llPlay;
    this.llRain = llRain;
    this.llThink = llThink;
    this.llType = llType;
    this.llTypeItem = llTypeItem;
    this.llWave = llWave;
    this.rlRoot = rlRoot;
    this.title = title;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTargetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless. The caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTargetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to LayoutInflater with attachToRoot false gives the root layout params for
    // parent's type without attaching it.
    View root = inflater.inflate(R.layout.dialog_target_music, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTargetMusicBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups before the root cast, then title and tv_type, stop at the first null. id
    // keeps that ID for the exception after the block.
    missingId: {
      id = R.id.frame_layout;
      // The element type is inferred from the variable. A view under frame_layout that is not a
      // TargetMusicFrameLayout fails with ClassCastException on this assignment, not with the
      // missing-view error.
      TargetMusicFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_forest;
      LinearLayout llForest = ViewBindings.findChildViewById(rootView, id);
      if (llForest == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_rain;
      LinearLayout llRain = ViewBindings.findChildViewById(rootView, id);
      if (llRain == null) {
        break missingId;
      }

      id = R.id.ll_think;
      LinearLayout llThink = ViewBindings.findChildViewById(rootView, id);
      if (llThink == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_type_item;
      LinearLayout llTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (llTypeItem == null) {
        break missingId;
      }

      id = R.id.ll_wave;
      LinearLayout llWave = ViewBindings.findChildViewById(rootView, id);
      if (llWave == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before title and tv_type are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast a second time here. That cast cannot fail, because the earlier cast
      // already succeeded.
      return new DialogTargetMusicBinding((RelativeLayout) rootView, frameLayout, ivStop, ivType,
          llForest, llPlay, llRain, llThink, llType, llTypeItem, llWave, rlRoot, title, tvType);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
