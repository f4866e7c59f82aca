/*
 * Gives typed access to three child views of a layout that is inflated straight into a parent
 * supplied by the caller, so that parent is kept as the root view. inflate adds the layout's
 * children to the parent and passes the parent to bind. bind finds each required child by id and
 * stops at the first one missing. bind works on its own for any view already holding those
 * children.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewCpTaskAddRemindBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTaskRemindClose;

  @NonNull
  public final ImageView ivTaskRemindTime;

  @NonNull
  public final TextView tvTaskRemindTime;

  private ViewCpTaskAddRemindBarBinding(@NonNull View rootView,
      @NonNull ImageView ivTaskRemindClose, @NonNull ImageView ivTaskRemindTime,
      @NonNull TextView tvTaskRemindTime) {
    this.rootView = rootView;
    this.ivTaskRemindClose = ivTaskRemindClose;
    this.ivTaskRemindTime = ivTaskRemindTime;
    this.tvTaskRemindTime = tvTaskRemindTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpTaskAddRemindBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check gives a NullPointerException naming parent, because the children need a
    // container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the children are attached to parent. bind then searches parent, not a
    // separate inflated view.
    inflater.inflate(R.layout.view_cp_task_add_remind_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCpTaskAddRemindBarBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each step records its id before searching. A break therefore leaves id at the first child
    // not found, for example iv_task_remind_time when only iv_task_remind_close exists.
    missingId: {
      id = R.id.iv_task_remind_close;
      ImageView ivTaskRemindClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskRemindClose == null) {
        break missingId;
      }

      id = R.id.iv_task_remind_time;
      ImageView ivTaskRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_task_remind_time;
      TextView tvTaskRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRemindTime == null) {
        break missingId;
      }

      // All three children were found, so parent itself is stored as the root returned by getRoot.
      return new ViewCpTaskAddRemindBarBinding(rootView, ivTaskRemindClose, ivTaskRemindTime,
          tvTaskRemindTime);
    }
    // This line is reached only through a break. It converts the stored id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
