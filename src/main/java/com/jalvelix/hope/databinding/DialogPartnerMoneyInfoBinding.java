/*
 * Wraps the view tree of the dialog_partner_money_info layout in one object with twelve public
 * view fields, so callers reach those views without searching by ID. An instance comes either from
 * inflate, which builds the tree from the layout resource, or from bind, which takes a tree that
 * already exists; both paths end in bind. bind looks up each required ID in turn. It either builds
 * the object from all of them or throws, naming the first ID it could not find. The root
 * FrameLayout is kept private and exposed through getRoot().
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.layoutView.PartnerMoneyView;

public final class DialogPartnerMoneyInfoBinding implements ViewBinding {
  /**
   * Top of the tree returned by getRoot(); only bind supplies it, through the private constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by ID: bind casts the root to FrameLayout and stores it here, so content and
   * getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivFansGrade;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PartnerMoneyView partnerView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel12;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSupportMoney;

  @NonNull
  public final View viewNull;

  /**
   * Private, so every instance comes out of bind after each view has been found non-null; the
   * arguments are stored as given.
   */
  private DialogPartnerMoneyInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivFansGrade, @NonNull LinearLayout llContent,
      @NonNull PartnerMoneyView partnerView, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel12, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvShare, @NonNull TextView tvSupportMoney,
      @NonNull View viewNull) {
    this.rootView = rootView;
    this.content = content;
    this.ivFansGrade = ivFansGrade;
    this.llContent = llContent;
    this.partnerView = partnerView;
    this.titleBar = titleBar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel12 = tvLabel12;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvShare = tvShare;
    this.tvSupportMoney = tvSupportMoney;
    this.viewNull = viewNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; the caller
   * attaches it to a window or view later.
   */
  @NonNull
  public static DialogPartnerMoneyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the call returns the layout's own root rather than the
   * parent, then adds it by hand when asked. Passing attachToParent true with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static DialogPartnerMoneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_partner_money_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in the order listed and stops at the first one missing; id always holds the ID of
   * the current lookup, so after a break it names that view.
   */
  @NonNull
  public static DialogPartnerMoneyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the given root is not a FrameLayout.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.iv_fans_grade;
      // findChildViewById searches below the root for the ID and returns null when nothing
      // matches, which sends control out of the labelled block.
      ImageView ivFansGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGrade == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.partner_view;
      PartnerMoneyView partnerView = ViewBindings.findChildViewById(rootView, id);
      if (partnerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_1_2;
      TextView tvLabel12 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel12 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_support_money;
      TextView tvSupportMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMoney == null) {
        break missingId;
      }

      id = R.id.view_null;
      View viewNull = ViewBindings.findChildViewById(rootView, id);
      if (viewNull == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the new object is
      // non-null.
      return new DialogPartnerMoneyInfoBinding((FrameLayout) rootView, content, ivFansGrade,
          llContent, partnerView, titleBar, tvLabel1, tvLabel12, tvLabel2, tvLabel3, tvShare,
          tvSupportMoney, viewNull);
    }
    // Turns the failing ID into its full resource name, for example one of the form
    // package:id/tv_share when the tv_share lookup returned null, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no catch; it appears when the
    // layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
