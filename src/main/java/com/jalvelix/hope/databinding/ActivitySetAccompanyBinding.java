/*
 * Holds typed references to the views of the activity_set_accompany layout, whose root is a
 * DrawerLayout. The inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id in a fixed order and passes them all to the private constructor. Callers then use
 * the public fields directly instead of repeating lookups, and getRoot returns the same
 * DrawerLayout that bind received. If any looked-up view is absent, no binding is produced and
 * bind throws instead.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.CpChooseKeyView;
import com.jalvelix.hope.widght.DrawerViewpager;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SQLFlowLayout;
import com.jalvelix.hope.widght.SwitchView;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.zyyoona7.wheel.WheelView;

public final class ActivitySetAccompanyBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView bgCapsule;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final CpChooseKeyView chooseKey;

  @NonNull
  public final ConstraintLayout clSetContent;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * Same object as rootView: bind sets both from the one root view, so this field is never looked
   * up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView hoperTag;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final SQLFlowLayout layoutFlow;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final DrawerViewpager rightViewPager;

  @NonNull
  public final Space smileSpace;

  @NonNull
  public final SwitchView svSex;

  @NonNull
  public final TextView tvCpDay;

  @NonNull
  public final TextView tvEvery;

  @NonNull
  public final TextView tvStrategy;

  @NonNull
  public final LoopView wheelTime;

  @NonNull
  public final WheelView wheelView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null;
   * rootView and drawerLayout receive the same DrawerLayout instance.
   */
  private ActivitySetAccompanyBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView bgCapsule, @NonNull LineNextView btnNext,
      @NonNull CpChooseKeyView chooseKey, @NonNull ConstraintLayout clSetContent,
      @NonNull ConstraintLayout clTime, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etContent, @NonNull TextView hoperTag, @NonNull ImageView ivQa,
      @NonNull ImageView ivRightTop, @NonNull SQLFlowLayout layoutFlow,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llSex, @NonNull MyTitleBar myTitleBar,
      @NonNull DrawerViewpager rightViewPager, @NonNull Space smileSpace, @NonNull SwitchView svSex,
      @NonNull TextView tvCpDay, @NonNull TextView tvEvery, @NonNull TextView tvStrategy,
      @NonNull LoopView wheelTime, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.bgCapsule = bgCapsule;
    this.btnNext = btnNext;
    this.chooseKey = chooseKey;
    this.clSetContent = clSetContent;
    this.clTime = clTime;
    this.drawerLayout = drawerLayout;
    this.etContent = etContent;
    this.hoperTag = hoperTag;
    this.ivQa = ivQa;
    this.ivRightTop = ivRightTop;
    this.layoutFlow = layoutFlow;
    this.llRight = llRight;
    this.llSex = llSex;
    this.myTitleBar = myTitleBar;
    this.rightViewPager = rightViewPager;
    this.smileSpace = smileSpace;
    this.svSex = svSex;
    this.tvCpDay = tvCpDay;
    this.tvEvery = tvEvery;
    this.tvStrategy = tvStrategy;
    this.wheelTime = wheelTime;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Inflating against parent with false lets the
    // parent supply layout params, and attaching is done separately below. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_set_accompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetAccompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup below breaks out of this labeled block on its first null, leaving id set to the
    // view that was missing; only a complete set of views reaches the return inside it. Views are
    // checked in this fixed order, so if both btn_next and tv_tip are absent, the error names
    // btn_next.
    missingId: {
      id = R.id.bg_capsule;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches, which is what triggers the break.
      ImageView bgCapsule = ViewBindings.findChildViewById(rootView, id);
      if (bgCapsule == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.choose_key;
      CpChooseKeyView chooseKey = ViewBindings.findChildViewById(rootView, id);
      if (chooseKey == null) {
        break missingId;
      }

      id = R.id.cl_set_content;
      ConstraintLayout clSetContent = ViewBindings.findChildViewById(rootView, id);
      if (clSetContent == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. When rootView is not a DrawerLayout, bind
      // throws ClassCastException rather than the missing-view error. This cast comes after the
      // first five lookups, so a missing view among those is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.hoper_tag;
      TextView hoperTag = ViewBindings.findChildViewById(rootView, id);
      if (hoperTag == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.layout_flow;
      SQLFlowLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlow == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.right_view_pager;
      DrawerViewpager rightViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rightViewPager == null) {
        break missingId;
      }

      id = R.id.smile_space;
      Space smileSpace = ViewBindings.findChildViewById(rootView, id);
      if (smileSpace == null) {
        break missingId;
      }

      id = R.id.sv_sex;
      SwitchView svSex = ViewBindings.findChildViewById(rootView, id);
      if (svSex == null) {
        break missingId;
      }

      id = R.id.tv_cp_day;
      TextView tvCpDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCpDay == null) {
        break missingId;
      }

      id = R.id.tv_every;
      TextView tvEvery = ViewBindings.findChildViewById(rootView, id);
      if (tvEvery == null) {
        break missingId;
      }

      id = R.id.tv_strategy;
      TextView tvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategy == null) {
        break missingId;
      }

      id = R.id.wheel_time;
      // wheelTime and wheelView are different wheel classes, one from the app's widght package and
      // one from an external wheel library, so the two fields are not interchangeable.
      LoopView wheelTime = ViewBindings.findChildViewById(rootView, id);
      if (wheelTime == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so the binding's root and its drawerLayout
      // field are the same object.
      return new ActivitySetAccompanyBinding((DrawerLayout) rootView, bgCapsule, btnNext,
          chooseKey, clSetContent, clTime, drawerLayout, etContent, hoperTag, ivQa, ivRightTop,
          layoutFlow, llRight, llSex, myTitleBar, rightViewPager, smileSpace, svSex, tvCpDay,
          tvEvery, tvStrategy, wheelTime, wheelView);
    }
    // Reached only through a break: id still holds the failed lookup's id. getResourceName turns
    // it into its full resource name, so the message names the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the inflated layout lacks a view this class requires; callers
    // never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
