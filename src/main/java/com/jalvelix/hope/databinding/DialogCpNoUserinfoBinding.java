/*
 * Binds the views of the dialog_cp_no_userinfo layout to final typed fields. The two inflate
 * overloads build the layout and pass its root to bind. bind resolves seven children by id in a
 * fixed order and reuses the root itself as rootContent. It constructs the binding only if no
 * child is absent; otherwise it throws with the missing view's resource name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogCpNoUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LineNextView is an app view type, found and cast like the framework views, so a view of
   * another class under btn_go would throw ClassCastException in bind.
   */
  @NonNull
  public final LineNextView btnGo;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  /**
   * Refers to the same ConstraintLayout as rootView; bind casts the root into it instead of
   * looking it up by id.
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
   * Private and reached only from bind. Three TextView parameters sit side by side, so their order
   * must stay aligned with the call in bind, or the bottom, content and title fields would point
   * at the wrong views.
   */
  private DialogCpNoUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineNextView btnGo, @NonNull ConstraintLayout clContent, @NonNull ImageView ivElf,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvBottom,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.clContent = clContent;
    this.ivElf = ivElf;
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
  public static DialogCpNoUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpNoUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_cp_no_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpNoUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first view in this order
    // that is missing.
    missingId: {
      id = R.id.btn_go;
      LineNextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      // The child lookup never checks the root view, so the root is reused here directly, with no
      // null check needed.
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

      return new DialogCpNoUserinfoBinding((ConstraintLayout) rootView, btnGo, clContent, ivElf,
          rootContent, tvBottom, tvContent, tvTitle, viewTop);
    }
    // For example, if tv_bottom is absent, the first three lookups pass, the fourth breaks, and
    // the message ends with the full resource name of tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
