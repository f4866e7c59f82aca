/*
 * Connects the view_diary_parallel_life layout to typed fields, including CircleImageView from the
 * hdodenhof library and the app's own SwitchView and ParallelSwitch. Both inflate overloads build
 * the view tree and pass it to bind, which looks up twenty-three children by id. It hands them,
 * with the root, to the private constructor. The lookups run one after another inside a labeled
 * block, and each first stores its id. The first null stops the chain, and the id left behind
 * names that view in the exception message. The root is held only in rootView, and every public
 * field is a descendant found by lookup.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ParallelSwitch;
import com.jalvelix.hope.widght.SwitchView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewDiaryParallelLifeBinding implements ViewBinding {
  /**
   * The root from bind, cast to ConstraintLayout. It is not among the public fields, so callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the hdodenhof CircleImageView, so the generic result of findChildViewById is cast to
   * it on assignment. A view with this id but of another class fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView bgRect;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final FrameLayout flParallelUser;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final CircleImageView ivParallelAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView labelAdd;

  @NonNull
  public final TextView labelAddParallel;

  @NonNull
  public final TextView labelDiary;

  @NonNull
  public final TextView labelRecommend;

  /**
   * Typed as plain View, so any widget carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDiaryCount;

  @NonNull
  public final TextView tvDiaryFountCount;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvParallelCount;

  @NonNull
  public final TextView tvRecommendTime;

  @NonNull
  public final SwitchView vSwitchAdd;

  @NonNull
  public final ParallelSwitch vSwitchType;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewParallel;

  /**
   * Receives the root plus twenty-three children in the same order bind passes them, and only
   * stores each one.
   */
  private ViewDiaryParallelLifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView bgRect,
      @NonNull ConstraintLayout clRecommend, @NonNull FrameLayout flParallelUser,
      @NonNull ImageView ivLight, @NonNull CircleImageView ivParallelAvatar,
      @NonNull ImageView ivSex, @NonNull TextView labelAdd, @NonNull TextView labelAddParallel,
      @NonNull TextView labelDiary, @NonNull TextView labelRecommend, @NonNull View line,
      @NonNull TextView tvDiaryCount, @NonNull TextView tvDiaryFountCount,
      @NonNull TextView tvHeart, @NonNull TextView tvNickName, @NonNull TextView tvOpenDate,
      @NonNull TextView tvParallelCount, @NonNull TextView tvRecommendTime,
      @NonNull SwitchView vSwitchAdd, @NonNull ParallelSwitch vSwitchType, @NonNull View view2,
      @NonNull View viewParallel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgRect = bgRect;
    this.clRecommend = clRecommend;
    this.flParallelUser = flParallelUser;
    this.ivLight = ivLight;
    this.ivParallelAvatar = ivParallelAvatar;
    this.ivSex = ivSex;
    this.labelAdd = labelAdd;
    this.labelAddParallel = labelAddParallel;
    this.labelDiary = labelDiary;
    this.labelRecommend = labelRecommend;
    this.line = line;
    this.tvDiaryCount = tvDiaryCount;
    this.tvDiaryFountCount = tvDiaryFountCount;
    this.tvHeart = tvHeart;
    this.tvNickName = tvNickName;
    this.tvOpenDate = tvOpenDate;
    this.tvParallelCount = tvParallelCount;
    this.tvRecommendTime = tvRecommendTime;
    this.vSwitchAdd = vSwitchAdd;
    this.vSwitchType = vSwitchType;
    this.view2 = view2;
    this.viewParallel = viewParallel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ViewDiaryParallelLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters from the root's layout
    // attributes are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiaryParallelLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own
    // ConstraintLayout. With attachToParent true the root is then added by hand, which needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_diary_parallel_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiaryParallelLifeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it is the only record of which view
    // was missing.
    int id;
    // Twenty-three lookups in field order, where each null result breaks out here. A layout
    // lacking both iv_light and tv_heart reports only iv_light, the first one missing in this
    // order.
    missingId: {
      // findChildViewById returns null when no view with this id is found, which is what triggers
      // the break below.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_rect;
      ImageView bgRect = ViewBindings.findChildViewById(rootView, id);
      if (bgRect == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.fl_parallel_user;
      FrameLayout flParallelUser = ViewBindings.findChildViewById(rootView, id);
      if (flParallelUser == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_parallel_avatar;
      CircleImageView ivParallelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivParallelAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.label_add;
      TextView labelAdd = ViewBindings.findChildViewById(rootView, id);
      if (labelAdd == null) {
        break missingId;
      }

      id = R.id.label_add_parallel;
      TextView labelAddParallel = ViewBindings.findChildViewById(rootView, id);
      if (labelAddParallel == null) {
        break missingId;
      }

      id = R.id.label_diary;
      TextView labelDiary = ViewBindings.findChildViewById(rootView, id);
      if (labelDiary == null) {
        break missingId;
      }

      id = R.id.label_recommend;
      TextView labelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (labelRecommend == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_diary_count;
      TextView tvDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryCount == null) {
        break missingId;
      }

      id = R.id.tv_diary_fount_count;
      TextView tvDiaryFountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryFountCount == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_open_date;
      TextView tvOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDate == null) {
        break missingId;
      }

      id = R.id.tv_parallel_count;
      TextView tvParallelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParallelCount == null) {
        break missingId;
      }

      id = R.id.tv_recommend_time;
      TextView tvRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTime == null) {
        break missingId;
      }

      // The custom widgets are found the same way as the others, and the variable's type alone
      // decides the cast, here to the app's SwitchView.
      id = R.id.v_switch_add;
      SwitchView vSwitchAdd = ViewBindings.findChildViewById(rootView, id);
      if (vSwitchAdd == null) {
        break missingId;
      }

      id = R.id.v_switch_type;
      ParallelSwitch vSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (vSwitchType == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup, so a failure here means every earlier view was present, since any earlier
      // null would have broken out first.
      id = R.id.view_parallel;
      View viewParallel = ViewBindings.findChildViewById(rootView, id);
      if (viewParallel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for the private
      // field.
      return new ViewDiaryParallelLifeBinding((ConstraintLayout) rootView, avatar, bgRect,
          clRecommend, flParallelUser, ivLight, ivParallelAvatar, ivSex, labelAdd, labelAddParallel,
          labelDiary, labelRecommend, line, tvDiaryCount, tvDiaryFountCount, tvHeart, tvNickName,
          tvOpenDate, tvParallelCount, tvRecommendTime, vSwitchAdd, vSwitchType, view2,
          viewParallel);
    }
    // Gives a readable name such as "com.jalvelix.hope:id/tv_open_date" for the exception message
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
