/*
 * Binds the activity_cp_target layout, which has a ConstraintLayout root, by collecting its child
 * views into public final fields. inflate builds the tree and hands it to bind, which looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id not
 * found. An included sub-layout is wrapped in its own ViewCpTargetInfoBinding through that class's
 * bind, so its children are reached through viewCpTargetInfo rather than directly. The root itself
 * is exposed twice, through getRoot and as activityTargetPraise.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.DashView;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCpTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view; bind fills it by a cast instead of a lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final ConstraintLayout activityTargetPraise;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final DashView line;

  @NonNull
  public final CustomProgressBar progress;

  @NonNull
  public final RecyclerView recyclerTarget;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTipsGood;

  @NonNull
  public final TextView tvTipsNormal;

  /**
   * A binding for an included layout rather than a view; any lookups it makes happen inside
   * ViewCpTargetInfoBinding.bind, not in this class's error path.
   */
  @NonNull
  public final ViewCpTargetInfoBinding viewCpTargetInfo;

  private ActivityCpTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityTargetPraise, @NonNull CircleImageView avatar,
      @NonNull DashView line, @NonNull CustomProgressBar progress,
      @NonNull RecyclerView recyclerTarget, @NonNull RelativeLayout rlUserInfo,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvTipsGood, @NonNull TextView tvTipsNormal,
      @NonNull ViewCpTargetInfoBinding viewCpTargetInfo) {
    this.rootView = rootView;
    this.activityTargetPraise = activityTargetPraise;
    this.avatar = avatar;
    this.line = line;
    this.progress = progress;
    this.recyclerTarget = recyclerTarget;
    this.rlUserInfo = rlUserInfo;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTipsGood = tvTipsGood;
    this.tvTipsNormal = tvTipsNormal;
    this.viewCpTargetInfo = viewCpTargetInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cp_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for; if the layout root is not a ConstraintLayout,
      // ClassCastException is thrown before any child lookup runs.
      ConstraintLayout activityTargetPraise = (ConstraintLayout) rootView;

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.line;
      DashView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_target;
      RecyclerView recyclerTarget = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTarget == null) {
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
      // Looked up as a plain View and then passed to ViewCpTargetInfoBinding.bind, which builds
      // the nested binding from it.
      View viewCpTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCpTargetInfo == null) {
        break missingId;
      }
      ViewCpTargetInfoBinding binding_viewCpTargetInfo = ViewCpTargetInfoBinding.bind(viewCpTargetInfo);

      // rootView is passed both as the root and as activityTargetPraise, so getRoot() and
      // activityTargetPraise return the same object.
      return new ActivityCpTargetBinding((ConstraintLayout) rootView, activityTargetPraise, avatar,
          line, progress, recyclerTarget, rlUserInfo, titleBar, tvDate, tvName, tvProgress,
          tvTipsGood, tvTipsNormal, binding_viewCpTargetInfo);
    }
    // id still holds the lookup that failed. For example, if avatar, line, progress,
    // recycler_target, rl_user_info and title_bar are found but tv_date is not, id is R.id.tv_date
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
