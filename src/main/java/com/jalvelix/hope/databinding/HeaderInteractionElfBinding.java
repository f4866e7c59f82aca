/*
 * Turns the header_interaction_elf layout into one object with its root ConstraintLayout and
 * thirteen child views, each found by id. Callers inflate through either inflate overload, both
 * ending in bind, or call bind on a root they inflated themselves. bind checks the children in a
 * fixed sequence and either builds the binding through the private constructor or throws with the
 * resource name of the first absent id. All fields are final, so the binding is tied to a single
 * view tree.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class HeaderInteractionElfBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCastle;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final TextView tvElfAge;

  @NonNull
  public final TextView tvElfLevel;

  @NonNull
  public final TextView tvElfLock;

  @NonNull
  public final TextView tvElfMessage;

  @NonNull
  public final TextView tvElfName;

  @NonNull
  public final TextView tvFeed;

  /**
   * Declared as plain View, so any view class carrying view_elf_click passes the lookup. The same
   * holds for viewFeed.
   */
  @NonNull
  public final View viewElfClick;

  @NonNull
  public final View viewFeed;

  /**
   * Private constructor; bind is its only caller and has already ruled out null arguments.
   */
  private HeaderInteractionElfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCastle, @NonNull FrameLayout flLock, @NonNull ImageView ivElf,
      @NonNull ImageView ivInner, @NonNull ImageView ivOut, @NonNull TextView tvElfAge,
      @NonNull TextView tvElfLevel, @NonNull TextView tvElfLock, @NonNull TextView tvElfMessage,
      @NonNull TextView tvElfName, @NonNull TextView tvFeed, @NonNull View viewElfClick,
      @NonNull View viewFeed) {
    this.rootView = rootView;
    this.bgCastle = bgCastle;
    this.flLock = flLock;
    this.ivElf = ivElf;
    this.ivInner = ivInner;
    this.ivOut = ivOut;
    this.tvElfAge = tvElfAge;
    this.tvElfLevel = tvElfLevel;
    this.tvElfLock = tvElfLock;
    this.tvElfMessage = tvElfMessage;
    this.tvElfName = tvElfName;
    this.tvFeed = tvFeed;
    this.viewElfClick = viewElfClick;
    this.viewFeed = viewFeed;
  }

  /**
   * Covariant override: callers receive the ConstraintLayout root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static HeaderInteractionElfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only contributes layout params.
   * attachToParent then adds the root explicitly, which calls addView on parent and so needs it
   * non-null.
   */
  @NonNull
  public static HeaderInteractionElfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_interaction_elf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInteractionElfBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A failed lookup breaks here to the error path, so reaching the return means all thirteen
    // children were found.
    missingId: {
      // id is updated before each lookup and so names the failing view after a break. If bg_castle
      // and tv_feed are both absent, only bg_castle is reported, since it is checked first.
      id = R.id.bg_castle;
      ImageView bgCastle = ViewBindings.findChildViewById(rootView, id);
      if (bgCastle == null) {
        break missingId;
      }

      id = R.id.fl_lock;
      FrameLayout flLock = ViewBindings.findChildViewById(rootView, id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.tv_elf_age;
      TextView tvElfAge = ViewBindings.findChildViewById(rootView, id);
      if (tvElfAge == null) {
        break missingId;
      }

      id = R.id.tv_elf_level;
      TextView tvElfLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvElfLevel == null) {
        break missingId;
      }

      id = R.id.tv_elf_lock;
      TextView tvElfLock = ViewBindings.findChildViewById(rootView, id);
      if (tvElfLock == null) {
        break missingId;
      }

      id = R.id.tv_elf_message;
      TextView tvElfMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvElfMessage == null) {
        break missingId;
      }

      id = R.id.tv_elf_name;
      TextView tvElfName = ViewBindings.findChildViewById(rootView, id);
      if (tvElfName == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.view_elf_click;
      View viewElfClick = ViewBindings.findChildViewById(rootView, id);
      if (viewElfClick == null) {
        break missingId;
      }

      id = R.id.view_feed;
      View viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      // rootView is cast directly; a view that is not a ConstraintLayout throws ClassCastException
      // here.
      return new HeaderInteractionElfBinding((ConstraintLayout) rootView, bgCastle, flLock, ivElf,
          ivInner, ivOut, tvElfAge, tvElfLevel, tvElfLock, tvElfMessage, tvElfName, tvFeed,
          viewElfClick, viewFeed);
    }
    // Converts the int id to its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
