/*
 * Holds typed references to the views of the view_home_target_open layout, whose root is a
 * NestedScrollView, so callers reach each child through a final field. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by ID in a
 * fixed order and only then calls the private constructor, so a binding never holds a null field.
 * The root is stored twice: as rootView, returned by getRoot, and as scrollTarget. A layout that
 * lacks any required ID makes bind throw, naming the first missing one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.TargetBgView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHomeTargetOpenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView bgRound;

  @NonNull
  public final ImageView bgTargetLetter;

  @NonNull
  public final RelativeLayout cardContentBottom;

  @NonNull
  public final LinearLayout cardTarget;

  @NonNull
  public final ConstraintLayout clNoPass;

  @NonNull
  public final ConstraintLayout clPass;

  @NonNull
  public final ConstraintLayout clSelfTarget;

  @NonNull
  public final FrameLayout flAddLeaf;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBottomCircle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPassAdd;

  @NonNull
  public final ImageView ivSelfExit;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as the custom progress bar type, so bind requires the view with this ID to be that
   * class or one of its subclasses, not just any view.
   */
  @NonNull
  public final CustomProgressBar myTargetProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rlOtherLabel;

  @NonNull
  public final ConstraintLayout rlOtherTarget;

  @NonNull
  public final RelativeLayout rlTargetList;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final NestedScrollView scrollTarget;

  @NonNull
  public final TargetBgView targetBgView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiary;

  @NonNull
  public final TextView tvHopeList;

  @NonNull
  public final TextView tvLightCount;

  @NonNull
  public final TextView tvLookGood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherExit;

  @NonNull
  public final HksztTextView tvOtherLabel;

  @NonNull
  public final TextView tvPassRemind;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvShareLook;

  @NonNull
  public final TextSwitcher tvSwitcher;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ImageView vTargetContent;

  @NonNull
  public final LinearLayout viewGoodLook;

  /**
   * Private so that bind is the only way to build a binding; by the time it runs, every argument
   * has passed bind's null check or, for scrollTarget, come from the root cast.
   */
  private ViewHomeTargetOpenBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView bgRound, @NonNull ImageView bgTargetLetter,
      @NonNull RelativeLayout cardContentBottom, @NonNull LinearLayout cardTarget,
      @NonNull ConstraintLayout clNoPass, @NonNull ConstraintLayout clPass,
      @NonNull ConstraintLayout clSelfTarget, @NonNull FrameLayout flAddLeaf,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBottomCircle, @NonNull ImageView ivClose,
      @NonNull ImageView ivPassAdd, @NonNull ImageView ivSelfExit, @NonNull ImageView ivShare,
      @NonNull CustomProgressBar myTargetProgress, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout rlOtherLabel, @NonNull ConstraintLayout rlOtherTarget,
      @NonNull RelativeLayout rlTargetList, @NonNull RelativeLayout rlUserInfo,
      @NonNull NestedScrollView scrollTarget, @NonNull TargetBgView targetBgView,
      @NonNull TextView tvAdd, @NonNull TextView tvDate, @NonNull TextView tvDiary,
      @NonNull TextView tvHopeList, @NonNull TextView tvLightCount, @NonNull TextView tvLookGood,
      @NonNull TextView tvName, @NonNull TextView tvOtherExit, @NonNull HksztTextView tvOtherLabel,
      @NonNull TextView tvPassRemind, @NonNull TextView tvProgress, @NonNull TextView tvPublic,
      @NonNull TextView tvShareLook, @NonNull TextSwitcher tvSwitcher, @NonNull TextView tvUpdate,
      @NonNull ImageView vTargetContent, @NonNull LinearLayout viewGoodLook) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgRound = bgRound;
    this.bgTargetLetter = bgTargetLetter;
    this.cardContentBottom = cardContentBottom;
    this.cardTarget = cardTarget;
    this.clNoPass = clNoPass;
    this.clPass = clPass;
    this.clSelfTarget = clSelfTarget;
    this.flAddLeaf = flAddLeaf;
    this.ivArrow = ivArrow;
    this.ivBottomCircle = ivBottomCircle;
    this.ivClose = ivClose;
    this.ivPassAdd = ivPassAdd;
    this.ivSelfExit = ivSelfExit;
    this.ivShare = ivShare;
    this.myTargetProgress = myTargetProgress;
    this.recycler = recycler;
    this.rlOtherLabel = rlOtherLabel;
    this.rlOtherTarget = rlOtherTarget;
    this.rlTargetList = rlTargetList;
    this.rlUserInfo = rlUserInfo;
    this.scrollTarget = scrollTarget;
    this.targetBgView = targetBgView;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvDiary = tvDiary;
    this.tvHopeList = tvHopeList;
    this.tvLightCount = tvLightCount;
    this.tvLookGood = tvLookGood;
    this.tvName = tvName;
    this.tvOtherExit = tvOtherExit;
    this.tvOtherLabel = tvOtherLabel;
    this.tvPassRemind = tvPassRemind;
    this.tvProgress = tvProgress;
    this.tvPublic = tvPublic;
    this.tvShareLook = tvShareLook;
    this.tvSwitcher = tvSwitcher;
    this.tvUpdate = tvUpdate;
    this.vTargetContent = vTargetContent;
    this.viewGoodLook = viewGoodLook;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root NestedScrollView, the same object as scrollTarget, which is what callers
    // add to a container or set as content.
    return rootView;
  }

  @NonNull
  public static ViewHomeTargetOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the returned root has no
    // parent and no parent-derived layout params; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTargetOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so it builds layout params that match
    // parent's type while still returning the layout's own root, which bind needs in order to
    // search and cast.
    View root = inflater.inflate(R.layout.view_home_target_open, parent, false);
    // Attaching by hand here, instead of through inflate, keeps root pointing at the inflated
    // NestedScrollView. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing the root may
    // already be attached to parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewHomeTargetOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup leave with one break while keeping id set to the
    // ID being checked. Each step assigns id before its lookup, so at the break id names the first
    // missing view in the listed order, and views after it are never checked.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views beneath rootView. The result is cast to the declared
      // type, so a match of another class throws ClassCastException rather than taking the
      // missing-ID path.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_round;
      ImageView bgRound = ViewBindings.findChildViewById(rootView, id);
      if (bgRound == null) {
        break missingId;
      }

      id = R.id.bg_target_letter;
      ImageView bgTargetLetter = ViewBindings.findChildViewById(rootView, id);
      if (bgTargetLetter == null) {
        break missingId;
      }

      id = R.id.card_content_bottom;
      // Field types must match the layout: this ID has to belong to a RelativeLayout or a
      // subclass, while cardTarget below has to be a LinearLayout.
      RelativeLayout cardContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardContentBottom == null) {
        break missingId;
      }

      id = R.id.card_target;
      LinearLayout cardTarget = ViewBindings.findChildViewById(rootView, id);
      if (cardTarget == null) {
        break missingId;
      }

      id = R.id.cl_no_pass;
      ConstraintLayout clNoPass = ViewBindings.findChildViewById(rootView, id);
      if (clNoPass == null) {
        break missingId;
      }

      id = R.id.cl_pass;
      ConstraintLayout clPass = ViewBindings.findChildViewById(rootView, id);
      if (clPass == null) {
        break missingId;
      }

      id = R.id.cl_self_target;
      ConstraintLayout clSelfTarget = ViewBindings.findChildViewById(rootView, id);
      if (clSelfTarget == null) {
        break missingId;
      }

      id = R.id.fl_add_leaf;
      FrameLayout flAddLeaf = ViewBindings.findChildViewById(rootView, id);
      if (flAddLeaf == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bottom_circle;
      ImageView ivBottomCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCircle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pass_add;
      ImageView ivPassAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPassAdd == null) {
        break missingId;
      }

      id = R.id.iv_self_exit;
      ImageView ivSelfExit = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfExit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.my_target_progress;
      CustomProgressBar myTargetProgress = ViewBindings.findChildViewById(rootView, id);
      if (myTargetProgress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_other_label;
      ConstraintLayout rlOtherLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherLabel == null) {
        break missingId;
      }

      id = R.id.rl_other_target;
      ConstraintLayout rlOtherTarget = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherTarget == null) {
        break missingId;
      }

      id = R.id.rl_target_list;
      RelativeLayout rlTargetList = ViewBindings.findChildViewById(rootView, id);
      if (rlTargetList == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      // Taken from the root itself rather than a child search. If the inflated root is not a
      // NestedScrollView, this cast throws ClassCastException at this point, before any of the
      // lookups below have run.
      NestedScrollView scrollTarget = (NestedScrollView) rootView;

      id = R.id.target_bg_View;
      // Looked up like the others; the ID is used exactly as it is declared, mixed case included,
      // so renaming it in the layout changes the constant used here.
      TargetBgView targetBgView = ViewBindings.findChildViewById(rootView, id);
      if (targetBgView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diary;
      TextView tvDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvDiary == null) {
        break missingId;
      }

      id = R.id.tv_hope_list;
      TextView tvHopeList = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeList == null) {
        break missingId;
      }

      id = R.id.tv_light_count;
      TextView tvLightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLightCount == null) {
        break missingId;
      }

      id = R.id.tv_look_good;
      TextView tvLookGood = ViewBindings.findChildViewById(rootView, id);
      if (tvLookGood == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_exit;
      TextView tvOtherExit = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherExit == null) {
        break missingId;
      }

      id = R.id.tv_other_label;
      HksztTextView tvOtherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLabel == null) {
        break missingId;
      }

      id = R.id.tv_pass_remind;
      TextView tvPassRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRemind == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_share_look;
      TextView tvShareLook = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLook == null) {
        break missingId;
      }

      id = R.id.tv_switcher;
      // Must be a TextSwitcher or subclass; TextSwitcher is a ViewGroup, so the views it holds are
      // reached through this field rather than being bound as fields of their own.
      TextSwitcher tvSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_target_content;
      ImageView vTargetContent = ViewBindings.findChildViewById(rootView, id);
      if (vTargetContent == null) {
        break missingId;
      }

      id = R.id.view_good_look;
      LinearLayout viewGoodLook = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodLook == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast once more for the
      // private field, giving the same object as scrollTarget; the arguments follow the
      // constructor's parameter order exactly, so adding a view means changing the field, the
      // constructor and this call together.
      return new ViewHomeTargetOpenBinding((NestedScrollView) rootView, avatar, bgRound,
          bgTargetLetter, cardContentBottom, cardTarget, clNoPass, clPass, clSelfTarget, flAddLeaf,
          ivArrow, ivBottomCircle, ivClose, ivPassAdd, ivSelfExit, ivShare, myTargetProgress,
          recycler, rlOtherLabel, rlOtherTarget, rlTargetList, rlUserInfo, scrollTarget, targetBgView,
          tvAdd, tvDate, tvDiary, tvHopeList, tvLightCount, tvLookGood, tvName, tvOtherExit,
          tvOtherLabel, tvPassRemind, tvProgress, tvPublic, tvShareLook, tvSwitcher, tvUpdate,
          vTargetContent, viewGoodLook);
    }
    // Reached only through a break. For example, if tv_switcher is absent, every earlier lookup
    // succeeded, id holds R.id.tv_switcher, and getResourceName returns its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with that resource
    // name; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
