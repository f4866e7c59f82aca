/*
 * Gives typed access to the views of the dialog_buy_vip_paper layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind can also take a tree inflated elsewhere; it finds
 * each required child by id and hands them all to the private constructor. A binding exists only
 * when every lookup succeeded, so every public field is non-null and never changes. getRoot
 * returns the top ConstraintLayout for the caller to place in a dialog or parent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.pay.widget.HopeClubPrivilegeView;
import com.jalvelix.hope.widght.LeafButton;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogBuyVipPaperBinding implements ViewBinding {
  /**
   * Top of the inflated layout, reachable only through getRoot. bind casts it to ConstraintLayout,
   * so a layout whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDemo;

  @NonNull
  public final HopeClubPrivilegeView bgView;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final LeafButton btnBuy1;

  @NonNull
  public final LineNextView btnBuy2;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clPrivilege;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final ImageView ivElf;

  /**
   * The same object as rootView: bind takes it from the root itself instead of searching the
   * children, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final Space shadowSpace;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvThank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument. The
   * parameter order must match the call at the end of bind.
   */
  private DialogBuyVipPaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgDemo,
      @NonNull HopeClubPrivilegeView bgView, @NonNull ConstraintLayout bottomContent,
      @NonNull LeafButton btnBuy1, @NonNull LineNextView btnBuy2,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clPrivilege, @NonNull ConstraintLayout clRight,
      @NonNull ImageView ivBack, @NonNull ImageView ivDemo, @NonNull ImageView ivElf,
      @NonNull ConstraintLayout rootContent, @NonNull Space shadowSpace,
      @NonNull TextView tvExplain, @NonNull TextView tvQa, @NonNull TextView tvThank,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bgDemo = bgDemo;
    this.bgView = bgView;
    this.bottomContent = bottomContent;
    this.btnBuy1 = btnBuy1;
    this.btnBuy2 = btnBuy2;
    this.clContent = clContent;
    this.clLeft = clLeft;
    this.clPrivilege = clPrivilege;
    this.clRight = clRight;
    this.ivBack = ivBack;
    this.ivDemo = ivDemo;
    this.ivElf = ivElf;
    this.rootContent = rootContent;
    this.shadowSpace = shadowSpace;
    this.tvExplain = tvExplain;
    this.tvQa = tvQa;
    this.tvThank = tvThank;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot to a window or dialog.
   */
  @NonNull
  public static DialogBuyVipPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case, so parent only supplies layout params and
   * attachment depends on attachToParent alone. When that flag is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static DialogBuyVipPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_vip_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the required views in a fixed order. Each step stores the view's id in id before
   * looking it up, so on the first failure id names the missing view, and break skips the
   * constructor to reach the error path.
   */
  @NonNull
  public static DialogBuyVipPaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg_demo;
      ImageView bgDemo = ViewBindings.findChildViewById(rootView, id);
      if (bgDemo == null) {
        break missingId;
      }

      id = R.id.bg_view;
      HopeClubPrivilegeView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.btn_buy_1;
      LeafButton btnBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy1 == null) {
        break missingId;
      }

      id = R.id.btn_buy_2;
      LineNextView btnBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy2 == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_privilege;
      ConstraintLayout clPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (clPrivilege == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_demo;
      ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.shadow_space;
      Space shadowSpace = ViewBindings.findChildViewById(rootView, id);
      if (shadowSpace == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_thank;
      TextView tvThank = ViewBindings.findChildViewById(rootView, id);
      if (tvThank == null) {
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

      return new DialogBuyVipPaperBinding((ConstraintLayout) rootView, bgDemo, bgView,
          bottomContent, btnBuy1, btnBuy2, clContent, clLeft, clPrivilege, clRight, ivBack, ivDemo,
          ivElf, rootContent, shadowSpace, tvExplain, tvQa, tvThank, tvTitle, viewTop);
    }
    // Example: if bg_demo through tv_explain are all found but tv_qa is not, id still holds
    // R.id.tv_qa here. getResourceName turns it into the qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, which keeps the
    // @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
