/*
 * Holds typed references to the views of the activity_target_praise layout, whose root is a
 * RelativeLayout. It also holds a nested ViewCpTargetInfoBinding for an included sub-layout.
 * inflate builds the layout and hands its root to bind. bind looks up each required child by R.id
 * in a fixed order, then binds the included sub-layout through that type's own bind. The private
 * constructor runs only after all of this succeeds, so every field of a returned object is
 * non-null. Otherwise a NullPointerException names the first id that could not be found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.DashView;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTargetPraiseBinding implements ViewBinding {
  /**
   * The layout's top RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one cast of the root.
   */
  @NonNull
  public final RelativeLayout activityTargetPraise;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Held only as a TextView; the code asks nothing more specific of the view under btn_send.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as the app's DashView, so the view under the id line must be of that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DashView line;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llRemarkOn;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShowInput;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The view under progress must be a CustomProgressBar, since the lookup result is cast to this
   * type.
   */
  @NonNull
  public final CustomProgressBar progress;

  @NonNull
  public final RecyclerView recyclerReplay;

  @NonNull
  public final RecyclerView recyclerTarget;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * The view under title_bar must be a MyTitleBar for bind to succeed.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvShowInput;

  @NonNull
  public final TextView tvTipsGood;

  @NonNull
  public final TextView tvTipsNormal;

  /**
   * A binding object rather than a view. It wraps the subtree found under view_cp_target_info, so
   * its own fields give access to that subtree's children.
   */
  @NonNull
  public final ViewCpTargetInfoBinding viewCpTargetInfo;

  /**
   * Private so that only bind, once every lookup and the nested bind have succeeded, can build an
   * instance; it only stores the references.
   */
  private ActivityTargetPraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTargetPraise, @NonNull CircleImageView avatar,
      @NonNull TextView btnSend, @NonNull EditText etInput, @NonNull FrameLayout flBottom,
      @NonNull ImageView ivDelete, @NonNull DashView line, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llRemarkOn, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShowInput, @NonNull NestedScrollView nestedScroll,
      @NonNull CustomProgressBar progress, @NonNull RecyclerView recyclerReplay,
      @NonNull RecyclerView recyclerTarget, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlUserInfo, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvShowInput, @NonNull TextView tvTipsGood,
      @NonNull TextView tvTipsNormal, @NonNull ViewCpTargetInfoBinding viewCpTargetInfo) {
    this.rootView = rootView;
    this.activityTargetPraise = activityTargetPraise;
    this.avatar = avatar;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.flBottom = flBottom;
    this.ivDelete = ivDelete;
    this.line = line;
    this.llAvatar = llAvatar;
    this.llRemarkOn = llRemarkOn;
    this.llShare = llShare;
    this.llShowInput = llShowInput;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.recyclerReplay = recyclerReplay;
    this.recyclerTarget = recyclerTarget;
    this.rlInput = rlInput;
    this.rlUserInfo = rlUserInfo;
    this.titleBar = titleBar;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvShowInput = tvShowInput;
    this.tvTipsGood = tvTipsGood;
    this.tvTipsNormal = tvTipsNormal;
    this.viewCpTargetInfo = viewCpTargetInfo;
  }

  /**
   * Narrows the ViewBinding.getRoot return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, even when attachToParent is true, so the parent only
    // provides layout params here and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_target_praise, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws while the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTargetPraiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error code, with id left holding the id
    // that was not found.
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails at once
      // with ClassCastException.
      RelativeLayout activityTargetPraise = (RelativeLayout) rootView;

      id = R.id.avatar;
      // findChildViewById searches only below rootView, and its result is cast to the declared
      // type of the variable.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      DashView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_remark_on;
      LinearLayout llRemarkOn = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkOn == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_show_input;
      LinearLayout llShowInput = ViewBindings.findChildViewById(rootView, id);
      if (llShowInput == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_replay;
      RecyclerView recyclerReplay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReplay == null) {
        break missingId;
      }

      id = R.id.recycler_target;
      RecyclerView recyclerTarget = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTarget == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_show_input;
      TextView tvShowInput = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInput == null) {
        break missingId;
      }

      id = R.id.tv_tips_good;
      TextView tvTipsGood = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsGood == null) {
        break missingId;
      }

      id = R.id.tv_tips_normal;
      TextView tvTipsNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNormal == null) {
        break missingId;
      }

      id = R.id.view_cp_target_info;
      // Looked up as a plain View, because it is passed to the nested binding's bind next rather
      // than stored.
      View viewCpTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCpTargetInfo == null) {
        break missingId;
      }
      // The nested bind checks the sub-layout's own required views. If one is missing, its
      // exception propagates from here with that sub-layout's id, not through the missingId path
      // below.
      ViewCpTargetInfoBinding binding_viewCpTargetInfo = ViewCpTargetInfoBinding.bind(viewCpTargetInfo);

      // Reached only after 25 successful lookups and the nested bind. The second cast of rootView
      // makes the private root and activityTargetPraise the same object.
      return new ActivityTargetPraiseBinding((RelativeLayout) rootView, activityTargetPraise,
          avatar, btnSend, etInput, flBottom, ivDelete, line, llAvatar, llRemarkOn, llShare,
          llShowInput, nestedScroll, progress, recyclerReplay, recyclerTarget, rlInput, rlUserInfo,
          titleBar, tvCommentCount, tvDate, tvName, tvProgress, tvShowInput, tvTipsGood,
          tvTipsNormal, binding_viewCpTargetInfo);
    }
    // Turns the missing view's numeric id into its package:type/entry resource name for the
    // message. For example, a missing tv_tips_good gives a name ending in id/tv_tips_good.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. If avatar and tv_date are both absent,
    // the message mentions avatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
