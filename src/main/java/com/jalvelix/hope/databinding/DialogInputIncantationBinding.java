/*
 * Gives typed access to the views of the dialog_input_incantation layout, whose root is a
 * NestedScrollView. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves each required descendant by ID in a fixed order, casts the root partway through that
 * sequence, and either constructs the binding or throws naming the first ID it could not find. The
 * private constructor runs only from bind, so every field is non-null, and the root is stored
 * twice, as rootView and as scroll.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SQLFlowLayout;

public final class DialogInputIncantationBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public scroll field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field from here on is the descendant bind found under the ID matching its name,
   * for example bgView from R.id.bg_view.
   */
  @NonNull
  public final ImageView bgView;

  @NonNull
  public final EditText etIncantation;

  @NonNull
  public final FrameLayout flHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDash;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final ImageView ivOkBack;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final SQLFlowLayout layoutFlow;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView myView;

  @NonNull
  public final RelativeLayout rlExplain;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlInputContent;

  @NonNull
  public final RelativeLayout rlNotLeaf;

  /**
   * Alias of the root view: bind passes the one cast NestedScrollView for both this field and
   * rootView.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvDig;

  @NonNull
  public final TextView tvGetLeaf;

  @NonNull
  public final TextView tvLeafCount;

  @NonNull
  public final TextView tvLeafRemind;

  @NonNull
  public final TextView tvOkBack;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTop;

  /**
   * Called only from bind, with the root as both the first argument and scroll, after all
   * twenty-three ID lookups have succeeded.
   */
  private DialogInputIncantationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bgView, @NonNull EditText etIncantation, @NonNull FrameLayout flHistory,
      @NonNull ImageView ivClose, @NonNull ImageView ivDash, @NonNull ImageView ivDelHistory,
      @NonNull ImageView ivOkBack, @NonNull ImageView ivQa, @NonNull SQLFlowLayout layoutFlow,
      @NonNull LinearLayout llRoot, @NonNull ImageView myView, @NonNull RelativeLayout rlExplain,
      @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlInputContent,
      @NonNull RelativeLayout rlNotLeaf, @NonNull NestedScrollView scroll,
      @NonNull TextView tvChance, @NonNull TextView tvDig, @NonNull TextView tvGetLeaf,
      @NonNull TextView tvLeafCount, @NonNull TextView tvLeafRemind, @NonNull TextView tvOkBack,
      @NonNull TextView tvSupport, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.etIncantation = etIncantation;
    this.flHistory = flHistory;
    this.ivClose = ivClose;
    this.ivDash = ivDash;
    this.ivDelHistory = ivDelHistory;
    this.ivOkBack = ivOkBack;
    this.ivQa = ivQa;
    this.layoutFlow = layoutFlow;
    this.llRoot = llRoot;
    this.myView = myView;
    this.rlExplain = rlExplain;
    this.rlInput = rlInput;
    this.rlInputContent = rlInputContent;
    this.rlNotLeaf = rlNotLeaf;
    this.scroll = scroll;
    this.tvChance = tvChance;
    this.tvDig = tvDig;
    this.tvGetLeaf = tvGetLeaf;
    this.tvLeafCount = tvLeafCount;
    this.tvLeafRemind = tvLeafRemind;
    this.tvOkBack = tvOkBack;
    this.tvSupport = tvSupport;
    this.tvTop = tvTop;
  }

  /**
   * Declared to return NestedScrollView, narrowing the View type of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputIncantationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputIncantationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the addView below attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_input_incantation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputIncantationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when one fails, the code after the block knows which ID to
    // report.
    int id;
    // Every break lands after this block, and the only normal exit is the return at its end, so
    // reaching the code below always means a lookup failed.
    missingId: {
      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.et_incantation;
      EditText etIncantation = ViewBindings.findChildViewById(rootView, id);
      if (etIncantation == null) {
        break missingId;
      }

      id = R.id.fl_history;
      FrameLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dash;
      ImageView ivDash = ViewBindings.findChildViewById(rootView, id);
      if (ivDash == null) {
        break missingId;
      }

      id = R.id.iv_del_history;
      ImageView ivDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHistory == null) {
        break missingId;
      }

      id = R.id.iv_ok_back;
      ImageView ivOkBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOkBack == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.layout_flow;
      SQLFlowLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlow == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.my_view;
      ImageView myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.rl_explain;
      RelativeLayout rlExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlExplain == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_input_content;
      RelativeLayout rlInputContent = ViewBindings.findChildViewById(rootView, id);
      if (rlInputContent == null) {
        break missingId;
      }

      id = R.id.rl_not_leaf;
      RelativeLayout rlNotLeaf = ViewBindings.findChildViewById(rootView, id);
      if (rlNotLeaf == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast directly. Because
      // this comes after fifteen lookups, a root of another type throws ClassCastException only
      // when bg_view through rl_not_leaf were all found.
      NestedScrollView scroll = (NestedScrollView) rootView;

      // The remaining eight lookups run after the cast and keep the same rule: the first one not
      // found stops the search.
      id = R.id.tv_chance;
      TextView tvChance = ViewBindings.findChildViewById(rootView, id);
      if (tvChance == null) {
        break missingId;
      }

      id = R.id.tv_dig;
      TextView tvDig = ViewBindings.findChildViewById(rootView, id);
      if (tvDig == null) {
        break missingId;
      }

      id = R.id.tv_get_leaf;
      TextView tvGetLeaf = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLeaf == null) {
        break missingId;
      }

      id = R.id.tv_leaf_count;
      TextView tvLeafCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeafCount == null) {
        break missingId;
      }

      id = R.id.tv_leaf_remind;
      TextView tvLeafRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvLeafRemind == null) {
        break missingId;
      }

      id = R.id.tv_ok_back;
      TextView tvOkBack = ViewBindings.findChildViewById(rootView, id);
      if (tvOkBack == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // scroll is passed as both the root and the scroll field, so getRoot() and scroll refer to
      // one object.
      return new DialogInputIncantationBinding(scroll, bgView, etIncantation, flHistory, ivClose,
          ivDash, ivDelHistory, ivOkBack, ivQa, layoutFlow, llRoot, myView, rlExplain, rlInput,
          rlInputContent, rlNotLeaf, scroll, tvChance, tvDig, tvGetLeaf, tvLeafCount, tvLeafRemind,
          tvOkBack, tvSupport, tvTop);
    }
    // Turns the ID into its full resource name; if only tv_top were absent, all twenty-two earlier
    // checks would pass and the message would end in id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get an instance with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
