/*
 * Binds the dialog_cp_widget_set layout to typed view fields, so callers can reach its views
 * without doing their own lookups. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or they call bind directly on a tree inflated elsewhere. bind
 * resolves every required child by id and stops with a NullPointerException naming the first one
 * that is absent. The instance holds only final references, so it keeps the views found at bind
 * time and never looks them up again.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * An instance exists only when every child lookup in bind has succeeded, so no public field is
 * ever null.
 */
@SuppressWarnings("all")
public final class DialogCpWidgetSetBinding implements ViewBinding {
  /**
   * Same object as rootContent; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not a separate child: bind fills it by casting the root itself, so it and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogCpWidgetSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull ImageView ivGuide, @NonNull ImageView ivMode, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvBottom,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivGuide = ivGuide;
    this.ivMode = ivMode;
    this.llContent = llContent;
    this.rootContent = rootContent;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpWidgetSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpWidgetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with the attach flag false, so the layout's own root comes back rather than
    // the parent; parent, if given, only supplies layout params, and attaching happens below
    // instead.
    View root = inflater.inflate(R.layout.dialog_cp_widget_set, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpWidgetSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names the missing view. Lookups run in a fixed order and stop at the first absence:
    // with iv_guide gone, cl_content, iv_close and iv_elf succeed and the error names iv_guide.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The lookup searches only beneath rootView, so the root is cast instead; this throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the private root and once as rootContent.
      return new DialogCpWidgetSetBinding((ConstraintLayout) rootView, clContent, ivClose, ivElf,
          ivGuide, ivMode, llContent, rootContent, tvBottom, tvContent, tvTitle, viewTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
