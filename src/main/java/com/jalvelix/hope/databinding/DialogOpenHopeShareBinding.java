/*
 * Binds the four child views of the dialog_open_hope_share layout to fields under a RelativeLayout
 * root. inflate builds the tree and forwards the root to bind, which resolves iv_exit, ll_content,
 * tv_content and tv_create_time in that order and throws on the first one it can't find. The
 * binding is built only when all four lookups return views.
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
import com.jalvelix.hope.widght.HksztTextView;

public final class DialogOpenHopeShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Here tv_content must be an HksztTextView, while dialog_open_hope binds the same id as a plain
   * TextView; each bind searches only its own tree, so the two layouts can use different classes
   * under one id.
   */
  @NonNull
  public final HksztTextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  private DialogOpenHopeShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull LinearLayout llContent, @NonNull HksztTextView tvContent,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenHopeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenHopeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to LayoutInflater, so the value passed to bind is always the new
    // root and never the parent.
    View root = inflater.inflate(R.layout.dialog_open_hope_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenHopeShareBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout runs last, so a root of another type is reported
      // only when all four ids are present.
      return new DialogOpenHopeShareBinding((RelativeLayout) rootView, ivExit, llContent, tvContent,
          tvCreateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
