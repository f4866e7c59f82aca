/*
 * Holds direct references to the views of the dialog_spirit_rule layout, so callers do not repeat
 * id lookups. Either inflate overload loads the layout and passes its root to bind. bind can also
 * wrap a root inflated elsewhere. It finds fourteen descendants by id in a fixed order, takes
 * rootContent from the root itself, and builds the instance. Every field is final, so the instance
 * keeps the same views for its whole life.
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

public final class DialogSpiritRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHopeCoin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llRule;

  /**
   * This is the same object that getRoot returns. It comes from casting the root, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final View shadowLayout;

  @NonNull
  public final TextView tvBackRule;

  @NonNull
  public final TextView tvCoinDsc;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvGoCoin;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final View viewTop;

  /**
   * The constructor is private, so an instance can only come from bind, which passes it only views
   * it has checked are non-null.
   */
  private DialogSpiritRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHopeCoin,
      @NonNull ImageView ivClose, @NonNull ImageView ivElf, @NonNull LinearLayout llRule,
      @NonNull ConstraintLayout rootContent, @NonNull View shadowLayout,
      @NonNull TextView tvBackRule, @NonNull TextView tvCoinDsc, @NonNull TextView tvCoinTitle,
      @NonNull TextView tvGoCoin, @NonNull TextView tvRule1, @NonNull TextView tvRule2,
      @NonNull TextView tvRule3, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clHopeCoin = clHopeCoin;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.llRule = llRule;
    this.rootContent = rootContent;
    this.shadowLayout = shadowLayout;
    this.tvBackRule = tvBackRule;
    this.tvCoinDsc = tvCoinDsc;
    this.tvCoinTitle = tvCoinTitle;
    this.tvGoCoin = tvGoCoin;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpiritRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpiritRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so attachToParent true needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.dialog_spirit_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSpiritRuleBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first view id that could not be found.
    int id;
    // Each step stores the id before searching. When a lookup returns null and breaks out, id
    // still names that view, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_hope_coin;
      ConstraintLayout clHopeCoin = ViewBindings.findChildViewById(rootView, id);
      if (clHopeCoin == null) {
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

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      // The root also serves as rootContent. This cast throws ClassCastException if the root is
      // not a ConstraintLayout. That can only happen after the five lookups above have succeeded.
      ConstraintLayout rootContent2 = (ConstraintLayout) rootView;

      id = R.id.shadow_layout;
      View shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_rule;
      TextView tvBackRule = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRule == null) {
        break missingId;
      }

      id = R.id.tv_coin_dsc;
      TextView tvCoinDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDsc == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      TextView tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_coin;
      TextView tvGoCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCoin == null) {
        break missingId;
      }

      id = R.id.tv_rule_1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule_2;
      TextView tvRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule_3;
      TextView tvRule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // This line runs only when all fourteen lookups found their views. rootView and rootContent2
      // are the same object here.
      return new DialogSpiritRuleBinding((ConstraintLayout) rootView, clContent, clHopeCoin,
          ivClose, ivElf, llRule, rootContent2, shadowLayout, tvBackRule, tvCoinDsc, tvCoinTitle,
          tvGoCoin, tvRule1, tvRule2, tvRule3, viewTop);
    }
    // Example: if tv_go_coin is absent, id still holds R.id.tv_go_coin, so the message ends with
    // that resource's full name, in the form package:id/tv_go_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
