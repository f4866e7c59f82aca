/*
 * Holds typed references to the eight views of view_cp_mine_title, including a CpLeafView, a
 * spacer and several text labels. inflate puts the layout's views into the given parent and binds
 * against that parent, so the parent is what getRoot returns. bind looks up each id in turn and
 * throws on the first one it cannot find, naming it by resource name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.CpLeafView;

public final class ViewCpMineTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CpLeafView leafView;

  @NonNull
  public final Space spaceLine;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSemicolon;

  private ViewCpMineTitleBinding(@NonNull View rootView, @NonNull CpLeafView leafView,
      @NonNull Space spaceLine, @NonNull TextView tvBackground, @NonNull TextView tvCount,
      @NonNull TextView tvDay, @NonNull TextView tvFinishCount, @NonNull TextView tvTime,
      @NonNull View viewSemicolon) {
    this.rootView = rootView;
    this.leafView = leafView;
    this.spaceLine = spaceLine;
    this.tvBackground = tvBackground;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvFinishCount = tvFinishCount;
    this.tvTime = tvTime;
    this.viewSemicolon = viewSemicolon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpMineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached inflation path, so a parent is mandatory: it receives the inflated
    // views and is the root for the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent as the two-argument form does with a non-null root,
    // then binds on parent.
    inflater.inflate(R.layout.view_cp_mine_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCpMineTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the view that
    // was missing. For example, if the first five ids resolve but tv_finish_count doesn't, the
    // exception names tv_finish_count.
    missingId: {
      id = R.id.leaf_view;
      // The assignment casts the found view to CpLeafView; a view with this id of another class
      // throws ClassCastException here rather than being treated as missing.
      CpLeafView leafView = ViewBindings.findChildViewById(rootView, id);
      if (leafView == null) {
        break missingId;
      }

      id = R.id.space_line;
      Space spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_finish_count;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_semicolon;
      View viewSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (viewSemicolon == null) {
        break missingId;
      }

      // Only reached once all eight views were found, so every field of the result is non-null.
      return new ViewCpMineTitleBinding(rootView, leafView, spaceLine, tvBackground, tvCount, tvDay,
          tvFinishCount, tvTime, viewSemicolon);
    }
    // The failing id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
