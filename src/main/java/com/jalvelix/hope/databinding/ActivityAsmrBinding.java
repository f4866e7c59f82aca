package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.WaveLineView;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the {@code R.layout.activity_asmr} layout resource with:
 * <ul>
 * <li>{@link ActivityAsmrBinding#bgStar}
 * <li>{@link ActivityAsmrBinding#flHeart}
 * <li>{@link ActivityAsmrBinding#flInfo}
 * <li>{@link ActivityAsmrBinding#ivCenterMoon}
 * <li>{@link ActivityAsmrBinding#ivClose}
 * <li>{@link ActivityAsmrBinding#ivFish}
 * <li>{@link ActivityAsmrBinding#llStarBg}
 * <li>{@link ActivityAsmrBinding#recyclerView}
 * <li>{@link ActivityAsmrBinding#rlBottom}
 * <li>{@link ActivityAsmrBinding#rlCardInfo}
 * <li>{@link ActivityAsmrBinding#tbModule}
 * <li>{@link ActivityAsmrBinding#titleBar}
 * <li>{@link ActivityAsmrBinding#tvCardTitle}
 * <li>{@link ActivityAsmrBinding#tvDescription}
 * <li>{@link ActivityAsmrBinding#tvIndex}
 * <li>{@link ActivityAsmrBinding#tvModuleExplain}
 * <li>{@link ActivityAsmrBinding#tvStar}
 * <li>{@link ActivityAsmrBinding#tvStarNoneBottom}
 * <li>{@link ActivityAsmrBinding#tvStarNoneTop}
 * <li>{@link ActivityAsmrBinding#vScore}
 * <li>{@link ActivityAsmrBinding#viewBg}
 * <li>{@link ActivityAsmrBinding#viewPage}
 * <li>{@link ActivityAsmrBinding#waveLine}
 * </ul>
 * bound to the fields of the same name.
 */
public final class ActivityAsmrBinding implements ViewBinding {
  /**
   * Set only through bind(), as a cast of the bound root. getRoot() returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The variable represents a view with the ID
   * {@code @+id/bg_star}.
   */
  @NonNull
  public final ImageView bgStar;

  /**
   * The variable represents a view with the ID
   * {@code @+id/fl_heart}.
   */
  @NonNull
  public final FrameLayout flHeart;

  /**
   * The variable represents a view with the ID
   * {@code @+id/fl_info}.
   */
  @NonNull
  public final FrameLayout flInfo;

  /**
   * The variable represents a view with the ID
   * {@code @+id/iv_center_moon}.
   */
  @NonNull
  public final ImageView ivCenterMoon;

  /**
   * The variable represents a view with the ID
   * {@code @+id/iv_close}.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The variable represents a view with the ID
   * {@code @+id/iv_fish}.
   */
  @NonNull
  public final ImageView ivFish;

  /**
   * The variable represents a view with the ID
   * {@code @+id/ll_star_bg}.
   */
  @NonNull
  public final LinearLayout llStarBg;

  /**
   * The variable represents a view with the ID
   * {@code @+id/recycler_view}.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The variable represents a view with the ID
   * {@code @+id/rl_bottom}.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The variable represents a view with the ID
   * {@code @+id/rl_card_info}.
   */
  @NonNull
  public final CardView rlCardInfo;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tb_module}.
   */
  @NonNull
  public final TabLayout tbModule;

  /**
   * The variable represents a view with the ID
   * {@code @+id/title_bar}.
   */
  @NonNull
  public final MyTitleBar titleBar;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_card_title}.
   */
  @NonNull
  public final TextView tvCardTitle;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_description}.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_index}.
   */
  @NonNull
  public final TextView tvIndex;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_module_explain}.
   */
  @NonNull
  public final TextView tvModuleExplain;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_star}.
   */
  @NonNull
  public final TextView tvStar;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_star_none_bottom}.
   */
  @NonNull
  public final TextView tvStarNoneBottom;

  /**
   * The variable represents a view with the ID
   * {@code @+id/tv_star_none_top}.
   */
  @NonNull
  public final TextView tvStarNoneTop;

  /**
   * The variable represents a view with the ID
   * {@code @+id/v_score}.
   */
  @NonNull
  public final FrameLayout vScore;

  /**
   * The variable represents a view with the ID
   * {@code @+id/view_bg}.
   */
  @NonNull
  public final FrameLayout viewBg;

  /**
   * The variable represents a view with the ID
   * {@code @+id/view_page}.
   */
  @NonNull
  public final ViewPager viewPage;

  /**
   * The variable represents a view with the ID
   * {@code @+id/wave_line}.
   */
  @NonNull
  public final WaveLineView waveLine;

  /**
   * Private, so bind() is the only caller, passing 23 views it has already null-checked. Several
   * parameters share a type: seven TextViews, four FrameLayouts and three ImageViews. Swapping two
   * of the same type still compiles, so the argument order must follow the field list.
   */
  private ActivityAsmrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgStar,
      @NonNull FrameLayout flHeart, @NonNull FrameLayout flInfo, @NonNull ImageView ivCenterMoon,
      @NonNull ImageView ivClose, @NonNull ImageView ivFish, @NonNull LinearLayout llStarBg,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull CardView rlCardInfo, @NonNull TabLayout tbModule, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCardTitle, @NonNull TextView tvDescription, @NonNull TextView tvIndex,
      @NonNull TextView tvModuleExplain, @NonNull TextView tvStar,
      @NonNull TextView tvStarNoneBottom, @NonNull TextView tvStarNoneTop,
      @NonNull FrameLayout vScore, @NonNull FrameLayout viewBg, @NonNull ViewPager viewPage,
      @NonNull WaveLineView waveLine) {
    this.rootView = rootView;
    this.bgStar = bgStar;
    this.flHeart = flHeart;
    this.flInfo = flInfo;
    this.ivCenterMoon = ivCenterMoon;
    this.ivClose = ivClose;
    this.ivFish = ivFish;
    this.llStarBg = llStarBg;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlCardInfo = rlCardInfo;
    this.tbModule = tbModule;
    this.titleBar = titleBar;
    this.tvCardTitle = tvCardTitle;
    this.tvDescription = tvDescription;
    this.tvIndex = tvIndex;
    this.tvModuleExplain = tvModuleExplain;
    this.tvStar = tvStar;
    this.tvStarNoneBottom = tvStarNoneBottom;
    this.tvStarNoneTop = tvStarNoneTop;
    this.vScore = vScore;
    this.viewBg = viewBg;
    this.viewPage = viewPage;
    this.waveLine = waveLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsmrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no parent-generated LayoutParams.
    // Code attaching this root later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches with addView, so bind(root) sees the same root
    // either way. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_asmr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 23 lookups below rootView, all of which must succeed. Throws NullPointerException naming
   * the first missing ID in field order. Throws ClassCastException if a found view has a different
   * type than its field.
   */
  @NonNull
  public static ActivityAsmrBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    // The labeled block works as a jump. Every break lands on the error path with id holding the
    // ID that failed. The locals are scoped to this block, so the constructor call must stay
    // inside it.
    missingId:
    {
      id = R.id.bg_star;
      // The generic return type makes this an unchecked cast at the assignment, so a wrong view
      // type fails here rather than at the null check. If several descendants share an ID, the
      // first one found in child order is bound. A root that is not a ViewGroup has no children to
      // search, so bg_star is reported missing.
      ImageView bgStar = ViewBindings.findChildViewById(rootView, id);
      if (bgStar == null) {
        break missingId;
      }

      id = R.id.fl_heart;
      FrameLayout flHeart = ViewBindings.findChildViewById(rootView, id);
      if (flHeart == null) {
        break missingId;
      }

      id = R.id.fl_info;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv_center_moon;
      ImageView ivCenterMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMoon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fish;
      ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
      if (ivFish == null) {
        break missingId;
      }

      id = R.id.ll_star_bg;
      LinearLayout llStarBg = ViewBindings.findChildViewById(rootView, id);
      if (llStarBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_card_info;
      // The field is declared as CardView, so the view under rl_card_info must be a CardView or a
      // subclass.
      CardView rlCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCardInfo == null) {
        break missingId;
      }

      id = R.id.tb_module;
      // A view under tb_module must be a Material TabLayout or a subclass for this assignment to
      // pass.
      TabLayout tbModule = ViewBindings.findChildViewById(rootView, id);
      if (tbModule == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_module_explain;
      TextView tvModuleExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleExplain == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_star_none_bottom;
      TextView tvStarNoneBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNoneBottom == null) {
        break missingId;
      }

      id = R.id.tv_star_none_top;
      TextView tvStarNoneTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNoneTop == null) {
        break missingId;
      }

      id = R.id.v_score;
      FrameLayout vScore = ViewBindings.findChildViewById(rootView, id);
      if (vScore == null) {
        break missingId;
      }

      id = R.id.view_bg;
      FrameLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.wave_line;
      // This is the last lookup. If only this view is missing, id holds wave_line at the break.
      WaveLineView waveLine = ViewBindings.findChildViewById(rootView, id);
      if (waveLine == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A root that is not a
      // ConstraintLayout, but holds all 23 children, throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityAsmrBinding((ConstraintLayout) rootView, bgStar, flHeart, flInfo,
          ivCenterMoon, ivClose, ivFish, llStarBg, recyclerView, rlBottom, rlCardInfo, tbModule,
          titleBar, tvCardTitle, tvDescription, tvIndex, tvModuleExplain, tvStar, tvStarNoneBottom,
          tvStarNoneTop, vScore, viewBg, viewPage, waveLine);
    }
    // The full resource name goes into the message, e.g. "com.jalvelix.hope:id/wave_line". It throws
    // Resources.NotFoundException if id is not found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
