/*
 * Binds the activity_integral_info layout's views to typed fields. inflate loads the layout and
 * calls bind. bind takes the root itself as activityIntegralInfo, then looks up eleven required
 * descendants by id in a fixed order. When all are found they go to the private constructor;
 * otherwise bind throws a NullPointerException naming the first missing id. The rootView and
 * activityIntegralInfo fields end up holding the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityIntegralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout activityIntegralInfo;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clMinus;

  @NonNull
  public final ImageView ivLeafElf;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  /**
   * recycler and recyclerMinus are two distinct lists, found under the separate ids recycler and
   * recycler_minus.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerMinus;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvGet;

  private ActivityIntegralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityIntegralInfo, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clMinus, @NonNull ImageView ivLeafElf, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerMinus,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.activityIntegralInfo = activityIntegralInfo;
    this.clAdd = clAdd;
    this.clMinus = clMinus;
    this.ivLeafElf = ivLeafElf;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.recycler = recycler;
    this.recyclerMinus = recyclerMinus;
    this.titleBar = titleBar;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own root; attaching is
    // done only by the addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_integral_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById skips the view it is given, so the root, which carries this id, is taken
      // by cast; a top element other than LinearLayout makes this throw a ClassCastException.
      LinearLayout activityIntegralInfo = (LinearLayout) rootView;

      // id is set before every search, so after a break it names the view that failed; if cl_add
      // and cl_minus exist but iv_leaf_elf does not, id holds R.id.iv_leaf_elf.
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_minus;
      ConstraintLayout clMinus = ViewBindings.findChildViewById(rootView, id);
      if (clMinus == null) {
        break missingId;
      }

      id = R.id.iv_leaf_elf;
      ImageView ivLeafElf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeafElf == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_minus;
      RecyclerView recyclerMinus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMinus == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findChildViewById is generic, so if a view with this id exists but is not a MyTitleBar,
      // the assignment throws a ClassCastException rather than returning null.
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView is passed twice, once as the
      // private root and once as activityIntegralInfo.
      return new ActivityIntegralInfoBinding((LinearLayout) rootView, activityIntegralInfo, clAdd,
          clMinus, ivLeafElf, ivLeft, ivRight, llBottom, llTop, recycler, recyclerMinus, titleBar,
          tvGet);
    }
    // Resolves the id left by the failed step into a package:id/entry name for the message; an id
    // unknown to the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
