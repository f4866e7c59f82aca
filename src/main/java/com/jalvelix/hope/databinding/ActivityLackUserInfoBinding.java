/*
 * Binds the activity_lack_user_info layout, rooted at a NestedScrollView, to typed fields,
 * including views of the app's userguideview classes and a CircleImageView. inflate uses the
 * parent only for layout params, attaches the root if asked, then delegates to bind. bind checks
 * each child id in a fixed order. It either returns an instance whose fields all hold found views,
 * or throws NullPointerException naming the first missing id. The root has no field of its own and
 * is reached only through getRoot.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLackUserInfoBinding implements ViewBinding {
  /**
   * Holds the view given to bind. The cast to NestedScrollView happens only in the final
   * constructor call, so a root of another type passes every lookup and then fails there with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ELfGuideMessageView leftMessage;

  @NonNull
  public final NextView nvNext;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final PrinterTextView tvRemind;

  @NonNull
  public final PrinterTextView tvRemindComplete;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final PrinterTextView tvTellMe;

  /**
   * Stores references only; bind calls it solely after every lookup has succeeded.
   */
  private ActivityLackUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivEdit,
      @NonNull ELfGuideMessageView leftMessage, @NonNull NextView nvNext, @NonNull TextView tvAge,
      @NonNull TextView tvJob, @NonNull TextView tvNickName, @NonNull PrinterTextView tvRemind,
      @NonNull PrinterTextView tvRemindComplete, @NonNull TextView tvSign,
      @NonNull PrinterTextView tvTellMe) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.leftMessage = leftMessage;
    this.nvNext = nvNext;
    this.tvAge = tvAge;
    this.tvJob = tvJob;
    this.tvNickName = tvNickName;
    this.tvRemind = tvRemind;
    this.tvRemindComplete = tvRemindComplete;
    this.tvSign = tvSign;
    this.tvTellMe = tvTellMe;
  }

  /**
   * Returns the root as NestedScrollView, narrowing the View return type of the interface.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is neither attached nor given
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityLackUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater; attaching is a separate addView, so bind
   * always gets the layout root. Passing true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityLackUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lack_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids from card_view through tv_tell_me in order and stops at the first one that
   * findChildViewById cannot find under rootView. Each result is cast to its field type by the
   * generic return.
   */
  @NonNull
  public static ActivityLackUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block starts straight with lookups, because the root is neither looked up nor cast until
    // the instance is built.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.left_message;
      ELfGuideMessageView leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.nv_next;
      NextView nvNext = ViewBindings.findChildViewById(rootView, id);
      if (nvNext == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PrinterTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_complete;
      PrinterTextView tvRemindComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindComplete == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tell_me;
      PrinterTextView tvTellMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTellMe == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast here is the only type check on the root.
      return new ActivityLackUserInfoBinding((NestedScrollView) rootView, cardView, ivAvatar,
          ivEdit, leftMessage, nvNext, tvAge, tvJob, tvNickName, tvRemind, tvRemindComplete, tvSign,
          tvTellMe);
    }
    // id still holds the id of the failed lookup, for example R.id.left_message when that view is
    // absent. getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
