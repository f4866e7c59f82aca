/*
 * Wraps an inflated view_home_already_open layout so callers reach its child views through typed
 * final fields instead of repeated ID lookups. Both inflate overloads inflate the layout detached
 * and then pass the new root to bind. bind fetches each required child by resource ID, stops at
 * the first ID it cannot find and throws with that ID's name, and otherwise passes all the views
 * to the private constructor. The root must be a RelativeLayout, and it is exposed both by getRoot
 * and by the rlHaveHopeAlreadyOpen field.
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
import com.jalvelix.hope.widght.AutoTextView;
import com.jalvelix.hope.widght.HopeHomeImageView;
import com.jalvelix.hope.widght.ViewAreadyOpenMaskView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHomeAlreadyOpenBinding implements ViewBinding {
  /**
   * Same object as rlHaveHopeAlreadyOpen, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icAlreadyOpenCircle;

  @NonNull
  public final CircleImageView ivAlreadyAvatar;

  @NonNull
  public final HopeHomeImageView ivAlreadyImage;

  @NonNull
  public final ImageView ivAlreadyLight;

  @NonNull
  public final ImageView ivAlreadyLine;

  @NonNull
  public final ImageView ivAlreadyMessage;

  @NonNull
  public final ImageView ivBgAlready;

  @NonNull
  public final ImageView ivTextAlreadyOpen;

  @NonNull
  public final ImageView ivTextAlreadySet;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlAlready;

  @NonNull
  public final RelativeLayout rlAlreadyMask;

  @NonNull
  public final RelativeLayout rlAlreadyTimeRing;

  /**
   * Not looked up by ID: it is the root view itself, so it is always identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlHaveHopeAlreadyOpen;

  @NonNull
  public final TextView tvAlreadyHopeTime;

  @NonNull
  public final TextView tvAlreadyIndex;

  @NonNull
  public final TextView tvAlreadyInfo;

  @NonNull
  public final TextView tvAlreadyKeyWorlds;

  @NonNull
  public final TextView tvAlreadyMessage;

  @NonNull
  public final AutoTextView tvUserInfo;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAlreadyMask;

  @NonNull
  public final ViewAreadyOpenMaskView viewReportMask;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores references and does no checks of its own.
   */
  private ViewHomeAlreadyOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icAlreadyOpenCircle, @NonNull CircleImageView ivAlreadyAvatar,
      @NonNull HopeHomeImageView ivAlreadyImage, @NonNull ImageView ivAlreadyLight,
      @NonNull ImageView ivAlreadyLine, @NonNull ImageView ivAlreadyMessage,
      @NonNull ImageView ivBgAlready, @NonNull ImageView ivTextAlreadyOpen,
      @NonNull ImageView ivTextAlreadySet, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlAlready,
      @NonNull RelativeLayout rlAlreadyMask, @NonNull RelativeLayout rlAlreadyTimeRing,
      @NonNull RelativeLayout rlHaveHopeAlreadyOpen, @NonNull TextView tvAlreadyHopeTime,
      @NonNull TextView tvAlreadyIndex, @NonNull TextView tvAlreadyInfo,
      @NonNull TextView tvAlreadyKeyWorlds, @NonNull TextView tvAlreadyMessage,
      @NonNull AutoTextView tvUserInfo, @NonNull View view, @NonNull View viewAlreadyMask,
      @NonNull ViewAreadyOpenMaskView viewReportMask) {
    this.rootView = rootView;
    this.icAlreadyOpenCircle = icAlreadyOpenCircle;
    this.ivAlreadyAvatar = ivAlreadyAvatar;
    this.ivAlreadyImage = ivAlreadyImage;
    this.ivAlreadyLight = ivAlreadyLight;
    this.ivAlreadyLine = ivAlreadyLine;
    this.ivAlreadyMessage = ivAlreadyMessage;
    this.ivBgAlready = ivBgAlready;
    this.ivTextAlreadyOpen = ivTextAlreadyOpen;
    this.ivTextAlreadySet = ivTextAlreadySet;
    this.line1 = line1;
    this.line2 = line2;
    this.llUserInfo = llUserInfo;
    this.rlAlready = rlAlready;
    this.rlAlreadyMask = rlAlreadyMask;
    this.rlAlreadyTimeRing = rlAlreadyTimeRing;
    this.rlHaveHopeAlreadyOpen = rlHaveHopeAlreadyOpen;
    this.tvAlreadyHopeTime = tvAlreadyHopeTime;
    this.tvAlreadyIndex = tvAlreadyIndex;
    this.tvAlreadyInfo = tvAlreadyInfo;
    this.tvAlreadyKeyWorlds = tvAlreadyKeyWorlds;
    this.tvAlreadyMessage = tvAlreadyMessage;
    this.tvUserInfo = tvUserInfo;
    this.view = view;
    this.viewAlreadyMask = viewAlreadyMask;
    this.viewReportMask = viewReportMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAlreadyOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeAlreadyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout's own root rather than parent. parent is still passed so the root
    // receives layout params generated by parent.
    View root = inflater.inflate(R.layout.view_home_already_open, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups are confined to this layout's own
    // views.
    return bind(root);
  }

  @NonNull
  public static ViewHomeAlreadyOpenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup returns null, the break leaves it
    // pointing at that missing ID for the error message below.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and falls through
    // to the throw, so the method either returns a fully populated binding or throws.
    missingId: {
      id = R.id.ic_already_open_circle;
      // The target type of each assignment fixes the generic type of findChildViewById. A view
      // that exists under this ID but is of another class therefore fails with ClassCastException
      // here rather than being reported as missing.
      ImageView icAlreadyOpenCircle = ViewBindings.findChildViewById(rootView, id);
      if (icAlreadyOpenCircle == null) {
        break missingId;
      }

      id = R.id.iv_already_avatar;
      CircleImageView ivAlreadyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_already_image;
      HopeHomeImageView ivAlreadyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyImage == null) {
        break missingId;
      }

      id = R.id.iv_already_light;
      ImageView ivAlreadyLight = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyLight == null) {
        break missingId;
      }

      id = R.id.iv_already_line;
      ImageView ivAlreadyLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyLine == null) {
        break missingId;
      }

      id = R.id.iv_already_message;
      ImageView ivAlreadyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyMessage == null) {
        break missingId;
      }

      id = R.id.iv_bg_already;
      ImageView ivBgAlready = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAlready == null) {
        break missingId;
      }

      id = R.id.iv_text_already_open;
      ImageView ivTextAlreadyOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAlreadyOpen == null) {
        break missingId;
      }

      id = R.id.iv_text_already_set;
      ImageView ivTextAlreadySet = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAlreadySet == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_already;
      RelativeLayout rlAlready = ViewBindings.findChildViewById(rootView, id);
      if (rlAlready == null) {
        break missingId;
      }

      id = R.id.rl_already_mask;
      RelativeLayout rlAlreadyMask = ViewBindings.findChildViewById(rootView, id);
      if (rlAlreadyMask == null) {
        break missingId;
      }

      id = R.id.rl_already_time_ring;
      RelativeLayout rlAlreadyTimeRing = ViewBindings.findChildViewById(rootView, id);
      if (rlAlreadyTimeRing == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout. It runs only after the earlier
      // lookups have succeeded, so a missing earlier ID is reported before a wrong root type would
      // raise ClassCastException.
      RelativeLayout rlHaveHopeAlreadyOpen = (RelativeLayout) rootView;

      id = R.id.tv_already_hope_time;
      TextView tvAlreadyHopeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHopeTime == null) {
        break missingId;
      }

      id = R.id.tv_already_index;
      TextView tvAlreadyIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyIndex == null) {
        break missingId;
      }

      id = R.id.tv_already_info;
      TextView tvAlreadyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyInfo == null) {
        break missingId;
      }

      id = R.id.tv_already_key_worlds;
      TextView tvAlreadyKeyWorlds = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyKeyWorlds == null) {
        break missingId;
      }

      id = R.id.tv_already_message;
      TextView tvAlreadyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyMessage == null) {
        break missingId;
      }

      id = R.id.tv_userInfo;
      AutoTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_already_mask;
      View viewAlreadyMask = ViewBindings.findChildViewById(rootView, id);
      if (viewAlreadyMask == null) {
        break missingId;
      }

      id = R.id.view_report_mask;
      ViewAreadyOpenMaskView viewReportMask = ViewBindings.findChildViewById(rootView, id);
      if (viewReportMask == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rlHaveHopeAlreadyOpen is passed twice because it
      // fills both the private root field and its public field.
      return new ViewHomeAlreadyOpenBinding(rlHaveHopeAlreadyOpen, icAlreadyOpenCircle,
          ivAlreadyAvatar, ivAlreadyImage, ivAlreadyLight, ivAlreadyLine, ivAlreadyMessage,
          ivBgAlready, ivTextAlreadyOpen, ivTextAlreadySet, line1, line2, llUserInfo, rlAlready,
          rlAlreadyMask, rlAlreadyTimeRing, rlHaveHopeAlreadyOpen, tvAlreadyHopeTime,
          tvAlreadyIndex, tvAlreadyInfo, tvAlreadyKeyWorlds, tvAlreadyMessage, tvUserInfo, view,
          viewAlreadyMask, viewReportMask);
    }
    // Turns the int ID into a readable name for the message, e.g.
    // "com.jalvelix.hope:id/iv_already_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
    // return. The message names the first absent ID in lookup order, e.g. a tree lacking both
    // iv_already_light and view_report_mask reports only iv_already_light.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
