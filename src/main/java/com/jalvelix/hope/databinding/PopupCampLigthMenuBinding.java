/*
 * Binds the camp light popup menu: a FrameLayout root holding a blur view, a clip layout, menu
 * rows, a light count label, a recommend switch and an included guide voice player. The inflate
 * overloads create the layout and hand the root to bind. bind looks up fifteen children in a fixed
 * order and stops at the first one absent, throwing with that view's resource name. The included
 * player is returned as its own GuideVoicePlayViewBinding rather than as a raw view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;
import com.jalvelix.hope.widght.SwitchView;
import com.jalvelix.hope.widght.roundedview.ClipLayout;

public final class PopupCampLigthMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the private constructor, so a binding always
   * reflects the view tree it was built from.
   */
  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final ClipLayout clipView;

  @NonNull
  public final ImageView ivLightMe;

  @NonNull
  public final TextView labelGuide;

  /**
   * Typed as AppCompatTextView, so the view in the layout must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView lightCount;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout menuClub;

  @NonNull
  public final LinearLayout menuGuiPlay;

  @NonNull
  public final LinearLayout menuInfo;

  @NonNull
  public final FrameLayout menuLight;

  @NonNull
  public final LinearLayout menuQa;

  @NonNull
  public final LinearLayout menuRecommend;

  @NonNull
  public final SwitchView svRecommend;

  @NonNull
  public final TextView tvCloseRemind;

  /**
   * Nested binding for the included guide voice player; its child views are reached through this
   * object, not directly.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  private PopupCampLigthMenuBinding(@NonNull FrameLayout rootView, @NonNull BlurringView blurView,
      @NonNull ClipLayout clipView, @NonNull ImageView ivLightMe, @NonNull TextView labelGuide,
      @NonNull AppCompatTextView lightCount, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout menuClub, @NonNull LinearLayout menuGuiPlay,
      @NonNull LinearLayout menuInfo, @NonNull FrameLayout menuLight, @NonNull LinearLayout menuQa,
      @NonNull LinearLayout menuRecommend, @NonNull SwitchView svRecommend,
      @NonNull TextView tvCloseRemind, @NonNull GuideVoicePlayViewBinding viewGuidePlay) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clipView = clipView;
    this.ivLightMe = ivLightMe;
    this.labelGuide = labelGuide;
    this.lightCount = lightCount;
    this.llMenu = llMenu;
    this.menuClub = menuClub;
    this.menuGuiPlay = menuGuiPlay;
    this.menuInfo = menuInfo;
    this.menuLight = menuLight;
    this.menuQa = menuQa;
    this.menuRecommend = menuRecommend;
    this.svRecommend = svRecommend;
    this.tvCloseRemind = tvCloseRemind;
    this.viewGuidePlay = viewGuidePlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCampLigthMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCampLigthMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. Attachment, if asked for, happens in the next
    // step, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.popup_camp_ligth_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCampLigthMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id pointing at
    // the view that was not found. Swapping the two steps would report the wrong name.
    missingId: {
      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.clip_view;
      ClipLayout clipView = ViewBindings.findChildViewById(rootView, id);
      if (clipView == null) {
        break missingId;
      }

      id = R.id.iv_light_me;
      ImageView ivLightMe = ViewBindings.findChildViewById(rootView, id);
      if (ivLightMe == null) {
        break missingId;
      }

      id = R.id.label_guide;
      TextView labelGuide = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide == null) {
        break missingId;
      }

      id = R.id.light_count;
      AppCompatTextView lightCount = ViewBindings.findChildViewById(rootView, id);
      if (lightCount == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.menu_club;
      LinearLayout menuClub = ViewBindings.findChildViewById(rootView, id);
      if (menuClub == null) {
        break missingId;
      }

      id = R.id.menu_gui_play;
      LinearLayout menuGuiPlay = ViewBindings.findChildViewById(rootView, id);
      if (menuGuiPlay == null) {
        break missingId;
      }

      id = R.id.menu_info;
      LinearLayout menuInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuInfo == null) {
        break missingId;
      }

      id = R.id.menu_light;
      FrameLayout menuLight = ViewBindings.findChildViewById(rootView, id);
      if (menuLight == null) {
        break missingId;
      }

      id = R.id.menu_qa;
      LinearLayout menuQa = ViewBindings.findChildViewById(rootView, id);
      if (menuQa == null) {
        break missingId;
      }

      id = R.id.menu_recommend;
      LinearLayout menuRecommend = ViewBindings.findChildViewById(rootView, id);
      if (menuRecommend == null) {
        break missingId;
      }

      id = R.id.sv_recommend;
      SwitchView svRecommend = ViewBindings.findChildViewById(rootView, id);
      if (svRecommend == null) {
        break missingId;
      }

      id = R.id.tv_close_remind;
      TextView tvCloseRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseRemind == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      // Looked up as a plain View and then handed to GuideVoicePlayViewBinding.bind, which
      // resolves its own children and may throw its own missing-view exception.
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      // The root is cast to FrameLayout here, so binding a view of another type fails with a
      // ClassCastException only after all fifteen lookups succeed.
      return new PopupCampLigthMenuBinding((FrameLayout) rootView, blurView, clipView, ivLightMe,
          labelGuide, lightCount, llMenu, menuClub, menuGuiPlay, menuInfo, menuLight, menuQa,
          menuRecommend, svRecommend, tvCloseRemind, binding_viewGuidePlay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
