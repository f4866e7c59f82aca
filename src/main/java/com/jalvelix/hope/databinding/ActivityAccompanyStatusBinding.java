/*
 * Binds the views of the activity_accompany_status layout, whose top view is a DrawerLayout, to
 * typed fields. inflate builds the tree and hands its top view to bind. bind checks twenty-four
 * child ids one after another before calling the private constructor, and it uses the DrawerLayout
 * root itself as the twenty-fifth view. One child is an included layout; it is wrapped in its own
 * LayoutMainRightBinding, so callers reach its views through that nested object. If any listed id
 * is absent, bind throws a NullPointerException naming the first missing one, so a returned object
 * never holds a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SwitchView;

public final class ActivityAccompanyStatusBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView bgTarget;

  /**
   * Filled from the root view itself rather than from a lookup, so no id check guards it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SwitchView elfAutoSwitch;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivQuickVip;

  @NonNull
  public final ImageView ivTimeTriangle;

  @NonNull
  public final TextView labelTitle;

  /**
   * Holds a binding for an included layout rather than a raw view, so callers reach its children
   * as layoutMainRight.someField.
   */
  @NonNull
  public final LayoutMainRightBinding layoutMainRight;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llElfSwitch;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final MyTitleBar myTitleBar;

  /**
   * next and tvNext come from separate ids and have different view classes, so they are two
   * distinct views.
   */
  @NonNull
  public final TextView next;

  /**
   * popupMe and popupOther share a class but come from separate ids, so they are two different
   * instances.
   */
  @NonNull
  public final ElfCpPopMenuView popupMe;

  @NonNull
  public final ElfCpPopMenuView popupOther;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final AppCompatTextView tvMeCount;

  @NonNull
  public final HksztTextView tvNext;

  @NonNull
  public final AppCompatTextView tvOtherLight;

  @NonNull
  public final AppCompatTextView tvOtherSum;

  @NonNull
  public final TextView tvQuickChannel;

  @NonNull
  public final TextView tvTopRemind;

  /**
   * Private, so instances come only from bind once every lookup has succeeded and the nested
   * binding has been built.
   */
  private ActivityAccompanyStatusBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView bgTarget, @NonNull DrawerLayout drawerLayout,
      @NonNull SwitchView elfAutoSwitch, @NonNull ImageFilterView ivAvatar,
      @NonNull ImageView ivLoad, @NonNull ImageView ivMenu, @NonNull ImageView ivQuickVip,
      @NonNull ImageView ivTimeTriangle, @NonNull TextView labelTitle,
      @NonNull LayoutMainRightBinding layoutMainRight, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llElfSwitch, @NonNull LinearLayout llSwitch,
      @NonNull MyTitleBar myTitleBar, @NonNull TextView next, @NonNull ElfCpPopMenuView popupMe,
      @NonNull ElfCpPopMenuView popupOther, @NonNull SwitchView switchView,
      @NonNull TextView tvBottom, @NonNull AppCompatTextView tvMeCount,
      @NonNull HksztTextView tvNext, @NonNull AppCompatTextView tvOtherLight,
      @NonNull AppCompatTextView tvOtherSum, @NonNull TextView tvQuickChannel,
      @NonNull TextView tvTopRemind) {
    this.rootView = rootView;
    this.bgTarget = bgTarget;
    this.drawerLayout = drawerLayout;
    this.elfAutoSwitch = elfAutoSwitch;
    this.ivAvatar = ivAvatar;
    this.ivLoad = ivLoad;
    this.ivMenu = ivMenu;
    this.ivQuickVip = ivQuickVip;
    this.ivTimeTriangle = ivTimeTriangle;
    this.labelTitle = labelTitle;
    this.layoutMainRight = layoutMainRight;
    this.llChange = llChange;
    this.llElfSwitch = llElfSwitch;
    this.llSwitch = llSwitch;
    this.myTitleBar = myTitleBar;
    this.next = next;
    this.popupMe = popupMe;
    this.popupOther = popupOther;
    this.switchView = switchView;
    this.tvBottom = tvBottom;
    this.tvMeCount = tvMeCount;
    this.tvNext = tvNext;
    this.tvOtherLight = tvOtherLight;
    this.tvOtherSum = tvOtherSum;
    this.tvQuickChannel = tvQuickChannel;
    this.tvTopRemind = tvTopRemind;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccompanyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccompanyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the DrawerLayout itself, which bind
    // casts. When attachment is wanted it is done on the next lines, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_accompany_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccompanyStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // bg_target is checked before the root is cast. A layout missing it therefore reports the
      // missing id even if its top view is not a DrawerLayout.
      id = R.id.bg_target;
      ImageView bgTarget = ViewBindings.findChildViewById(rootView, id);
      if (bgTarget == null) {
        break missingId;
      }

      // If the top view is not a DrawerLayout this throws a ClassCastException, which is not
      // turned into the missing-id message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.elf_auto_switch;
      SwitchView elfAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (elfAutoSwitch == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_quick_vip;
      ImageView ivQuickVip = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickVip == null) {
        break missingId;
      }

      id = R.id.iv_time_triangle;
      ImageView ivTimeTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTriangle == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layout_main_right;
      // Looked up as a plain View because only the included layout's binding needs its concrete
      // type.
      View layoutMainRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainRight == null) {
        break missingId;
      }
      // Runs only after the null check above. Any exception thrown from inside
      // LayoutMainRightBinding.bind passes straight out of this method without the missing-id
      // message built below.
      LayoutMainRightBinding binding_layoutMainRight = LayoutMainRightBinding.bind(layoutMainRight);

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_elf_switch;
      LinearLayout llElfSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llElfSwitch == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      // Project views such as MyTitleBar, SwitchView and ElfCpPopMenuView are matched by cast like
      // the platform ones, so swapping one for another class in the layout fails at runtime here.
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.popup_me;
      ElfCpPopMenuView popupMe = ViewBindings.findChildViewById(rootView, id);
      if (popupMe == null) {
        break missingId;
      }

      id = R.id.popup_other;
      ElfCpPopMenuView popupOther = ViewBindings.findChildViewById(rootView, id);
      if (popupOther == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_me_count;
      AppCompatTextView tvMeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // tv_next must be an HksztTextView. A plain TextView with this id passes the null check but
      // fails the cast.
      HksztTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_other_light;
      AppCompatTextView tvOtherLight = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLight == null) {
        break missingId;
      }

      id = R.id.tv_other_sum;
      AppCompatTextView tvOtherSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSum == null) {
        break missingId;
      }

      id = R.id.tv_quick_channel;
      TextView tvQuickChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickChannel == null) {
        break missingId;
      }

      id = R.id.tv_top_remind;
      TextView tvTopRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRemind == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout. The nested binding
      // goes in place of the raw included view.
      return new ActivityAccompanyStatusBinding((DrawerLayout) rootView, bgTarget, drawerLayout,
          elfAutoSwitch, ivAvatar, ivLoad, ivMenu, ivQuickVip, ivTimeTriangle, labelTitle,
          binding_layoutMainRight, llChange, llElfSwitch, llSwitch, myTitleBar, next, popupMe,
          popupOther, switchView, tvBottom, tvMeCount, tvNext, tvOtherLight, tvOtherSum,
          tvQuickChannel, tvTopRemind);
    }
    // id still holds the id whose lookup returned null, because each step sets id before
    // searching. For example, a missing tv_top_remind yields a name ending in id/tv_top_remind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
