/*
 * Gives typed access to the views of the dialog_sure_bury layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes the root to bind. bind resolves twelve child views by ID in a
 * fixed order and takes content from the root itself. If any lookup returns null, bind throws
 * naming the first missing ID, so callers get either a complete binding or none.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogSureBuryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgHopeDialog;

  /**
   * Not looked up. bind assigns the root view here, so content and getRoot() return one view, and
   * a change made through either shows in both.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final Space ivSpace;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWhiteBg;

  private DialogSureBuryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgHopeDialog,
      @NonNull RelativeLayout content, @NonNull Space ivSpace, @NonNull View line,
      @NonNull ConstraintLayout llContent, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlTop, @NonNull TextView title, @NonNull ImageView topLine,
      @NonNull TextView tvContent, @NonNull TextView tvExit, @NonNull TextView tvSure,
      @NonNull TextView tvWhiteBg) {
    this.rootView = rootView;
    this.bgHopeDialog = bgHopeDialog;
    this.content = content;
    this.ivSpace = ivSpace;
    this.line = line;
    this.llContent = llContent;
    this.relativeLayout = relativeLayout;
    this.rlTop = rlTop;
    this.title = title;
    this.topLine = topLine;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvSure = tvSure;
    this.tvWhiteBg = tvWhiteBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureBuryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root stays detached until the caller places
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureBuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind gets the dialog's own root and not the parent; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_sure_bury, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureBuryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checks run in this order, so if line and tv_exit are both missing, the line check breaks
      // first and line is the name reported.
      id = R.id.bg_hope_dialog;
      ImageView bgHopeDialog = ViewBindings.findChildViewById(rootView, id);
      if (bgHopeDialog == null) {
        break missingId;
      }

      // Cast rather than searched for, so no null check is needed. The cast throws
      // ClassCastException if the root is not a RelativeLayout, after bg_hope_dialog was found and
      // before the remaining lookups run.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.iv_space;
      Space ivSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSpace == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_white_bg;
      TextView tvWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteBg == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as content, so those two fields alias one view.
      return new DialogSureBuryBinding((RelativeLayout) rootView, bgHopeDialog, content, ivSpace,
          line, llContent, relativeLayout, rlTop, title, topLine, tvContent, tvExit, tvSure,
          tvWhiteBg);
    }
    // id holds the ID of the lookup that broke out of the block; getResourceName gives its name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
