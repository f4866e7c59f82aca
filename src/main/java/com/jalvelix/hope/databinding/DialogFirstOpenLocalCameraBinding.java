/*
 * Binds the dialog_first_open_local_camera layout, whose root must be a DrawerLayout, to typed
 * fields. inflate creates the views and passes the root to bind. bind casts the root first, then
 * finds five children by id, throwing on the first absent one. drawerLayout and getRoot both
 * return the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;

public final class DialogFirstOpenLocalCameraBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView icFirst;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final LeafButton tvInit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogFirstOpenLocalCameraBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView icFirst, @NonNull TextView tvInfo,
      @NonNull LeafButton tvInit, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.icFirst = icFirst;
    this.tvInfo = tvInfo;
    this.tvInit = tvInit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstOpenLocalCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstOpenLocalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so bind receives the layout root. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_first_open_local_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstOpenLocalCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is set, so a root that is not a DrawerLayout fails here with
      // ClassCastException and never reaches the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ic_first;
      ImageView icFirst = ViewBindings.findChildViewById(rootView, id);
      if (icFirst == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_init;
      // The tv_init view must be a LeafButton; otherwise, assigning the generic lookup result
      // throws ClassCastException.
      LeafButton tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFirstOpenLocalCameraBinding((DrawerLayout) rootView, drawerLayout, icFirst,
          tvInfo, tvInit, tvTip, tvTitle);
    }
    // id holds the last id tried. For example, a missing tv_tip is named only after ic_first,
    // tv_info and tv_init were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
