/*
 * Binds the views of the user-info avatar layout: the inflate overloads turn that layout into a
 * view tree and pass its root to bind. bind looks up ten child views by id, and the constructor
 * stores each one in a final field. A caller reads the fields directly and adds getRoot() to the
 * screen. Nothing is shared between instances; each binding holds the views of one inflated tree.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewSetUserInfoAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final MultiplTextView tvLast;

  @NonNull
  public final TextView tvSetAvatar;

  @NonNull
  public final View viewAvatar;

  @NonNull
  public final View viewBirthdayLine;

  @NonNull
  public final View viewQqLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view is present.
   */
  private ViewSetUserInfoAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etQq, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivPassword, @NonNull ImageView ivQq, @NonNull MultiplTextView tvLast,
      @NonNull TextView tvSetAvatar, @NonNull View viewAvatar, @NonNull View viewBirthdayLine,
      @NonNull View viewQqLine) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etQq = etQq;
    this.ivAvatar = ivAvatar;
    this.ivPassword = ivPassword;
    this.ivQq = ivQq;
    this.tvLast = tvLast;
    this.tvSetAvatar = tvSetAvatar;
    this.viewAvatar = viewAvatar;
    this.viewBirthdayLine = viewBirthdayLine;
    this.viewQqLine = viewQqLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetUserInfoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetUserInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view yet. If attachToParent is true, the view is added afterwards; a null
    // parent in that case fails at addView.
    View root = inflater.inflate(R.layout.view_set_user_info_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetUserInfoAvatarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup writes its resource id into id before searching. A null result breaks out of the
    // labelled block, so id still names the missing view when the error below is built. For
    // example, if et_qq is absent, et_password is found, id becomes R.id.et_qq, and the block
    // exits.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.tv_last;
      MultiplTextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_set_avatar;
      TextView tvSetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAvatar == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_birthday_line;
      View viewBirthdayLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBirthdayLine == null) {
        break missingId;
      }

      id = R.id.view_qq_line;
      View viewQqLine = ViewBindings.findChildViewById(rootView, id);
      if (viewQqLine == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ViewSetUserInfoAvatarBinding((ConstraintLayout) rootView, etPassword, etQq,
          ivAvatar, ivPassword, ivQq, tvLast, tvSetAvatar, viewAvatar, viewBirthdayLine,
          viewQqLine);
    }
    // Turns the numeric id into its resource name so the exception message names the view, such as
    // the entry for et_qq in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
