/*
 * Binds the six views of the camp_item_discuss_no_reply layout under a LinearLayout root into
 * public final fields. Both inflate overloads end in bind, which finds each view under the root in
 * a fixed order. It constructs the binding only when all are present and otherwise throws a
 * NullPointerException naming the first missing id. The fields are final and set only in the
 * constructor, so a binding never changes which views it refers to.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.layoutView.InnerBordButton;

public final class CampItemDiscussNoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InnerBordButton bordAdd;

  @NonNull
  public final FrameLayout bordRemind;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final TextView tvNoAdd;

  @NonNull
  public final TextView tvRemindOther;

  private CampItemDiscussNoReplyBinding(@NonNull LinearLayout rootView,
      @NonNull InnerBordButton bordAdd, @NonNull FrameLayout bordRemind, @NonNull ImageView ivAdd,
      @NonNull ImageFilterView ivUserAvatar, @NonNull TextView tvNoAdd,
      @NonNull TextView tvRemindOther) {
    this.rootView = rootView;
    this.bordAdd = bordAdd;
    this.bordRemind = bordRemind;
    this.ivAdd = ivAdd;
    this.ivUserAvatar = ivUserAvatar;
    this.tvNoAdd = tvNoAdd;
    this.tvRemindOther = tvRemindOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemDiscussNoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemDiscussNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attachToParent decides that separately
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.camp_item_discuss_no_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemDiscussNoReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result at any step jumps past the return to the throw, with id naming that step's
    // view; for example, if only tv_no_add is missing, four lookups succeed and the message names
    // tv_no_add.
    missingId: {
      id = R.id.bord_add;
      InnerBordButton bordAdd = ViewBindings.findChildViewById(rootView, id);
      if (bordAdd == null) {
        break missingId;
      }

      id = R.id.bord_remind;
      FrameLayout bordRemind = ViewBindings.findChildViewById(rootView, id);
      if (bordRemind == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // ImageFilterView is checked at this assignment, so a view of another type under
      // iv_user_avatar throws ClassCastException rather than the missing-view error.
      ImageFilterView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_no_add;
      TextView tvNoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdd == null) {
        break missingId;
      }

      id = R.id.tv_remind_other;
      TextView tvRemindOther = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindOther == null) {
        break missingId;
      }

      return new CampItemDiscussNoReplyBinding((LinearLayout) rootView, bordAdd, bordRemind, ivAdd,
          ivUserAvatar, tvNoAdd, tvRemindOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
