/*
 * Holds typed references to the five views of view_cp_mine_menu, each looked up once by id.
 * inflate adds the layout's views straight into the given parent and then binds against that
 * parent, so getRoot returns the parent rather than a new view. bind checks the ids in a fixed
 * order and fails on the first one it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewCpMineMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgCircle;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final Space spaceBgCircle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWidget;

  private ViewCpMineMenuBinding(@NonNull View rootView, @NonNull View bgCircle,
      @NonNull ImageView ivExit, @NonNull Space spaceBgCircle, @NonNull TextView tvTime,
      @NonNull TextView tvWidget) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.ivExit = ivExit;
    this.spaceBgCircle = spaceBgCircle;
    this.tvTime = tvTime;
    this.tvWidget = tvWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must not be null: the layout is attached into it, and it then becomes the view
    // that bind searches and that getRoot returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the views to it, which is why the
    // lookup below searches under parent.
    inflater.inflate(R.layout.view_cp_mine_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCpMineMenuBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup that returns null breaks out with id still holding that
    // lookup's id, so the message below names the first missing view. For example, if bg_circle is
    // found but iv_exit isn't, the message ends with the resource name of iv_exit.
    missingId: {
      id = R.id.bg_circle;
      View bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.space_bg_circle;
      Space spaceBgCircle = ViewBindings.findChildViewById(rootView, id);
      if (spaceBgCircle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_widget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      return new ViewCpMineMenuBinding(rootView, bgCircle, ivExit, spaceBgCircle, tvTime, tvWidget);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
