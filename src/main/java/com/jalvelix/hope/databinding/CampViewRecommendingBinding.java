/*
 * Holds typed references to the root ConstraintLayout of the camp_view_recommending layout and to
 * the child views the layout gives ids. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required id under the root in a fixed order. It builds the binding only when
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first id it could
 * not find. Every reference is a final field set once by the private constructor, so one binding
 * describes one inflated view tree, and a new tree needs a new bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.camp.customView.CampNewFindTagView;
import com.jalvelix.hope.ui.camp.customView.CampViewRecommendElf;
import com.jalvelix.hope.widght.SwitchView;
import com.jalvelix.hope.widght.page.NestedScrollableHost;

/**
 * A view binding for the camp_view_recommending layout file.
 *
 * This class provides access to a View, stored directly for convenience,
 * and to child views that have ID attributes in the original layout.
 */
public final class CampViewRecommendingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * root to that class, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled from the child whose id matches its name in snake_case, for
   * example bgFind from R.id.bg_find; imageView4 keeps the camelCase id R.id.imageView4 unchanged.
   * No field is ever null, because bind refuses to construct the binding when any of these lookups
   * fails.
   */
  @NonNull
  public final ImageView bgFind;

  @NonNull
  public final ImageView bgRound;

  /**
   * btnFitMe is an AppCompatTextView while btnPreference is a plain TextView. A field's declared
   * type must be the view class used in the layout or one of its supertypes, since bind casts each
   * lookup result to it.
   */
  @NonNull
  public final AppCompatTextView btnFitMe;

  @NonNull
  public final TextView btnPreference;

  @NonNull
  public final FrameLayout clickLight;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final LinearLayout elfLight;

  /**
   * findAgeTag, findDistanceTag and findRateTag all share the CampNewFindTagView type, so the
   * layout must use that class, or a subclass, for all three ids.
   */
  @NonNull
  public final CampNewFindTagView findAgeTag;

  @NonNull
  public final CampNewFindTagView findDistanceTag;

  @NonNull
  public final ConstraintLayout findLightMeCount;

  @NonNull
  public final CampNewFindTagView findRateTag;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivFillerArrow;

  @NonNull
  public final ImageView ivFindLightMe;

  @NonNull
  public final ImageView ivFindSex;

  @NonNull
  public final ImageView ivLightMe;

  @NonNull
  public final ImageView ivMagic;

  @NonNull
  public final ImageView ivMagicOut;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivQaBack;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * labelHour, labelMinute and labelSecond are TextViews bound from their own label_* ids. They
   * are distinct from tvHour, tvMinute and tvSecond, which are AppCompatTextViews, so renaming one
   * set in the layout does not affect the other.
   */
  @NonNull
  public final TextView labelHour;

  @NonNull
  public final TextView labelMinute;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ConstraintLayout newFindView;

  @NonNull
  public final ConstraintLayout noDataView;

  /**
   * remindElf must be a CampViewRecommendElf in the layout; bind's cast fails for any other class
   * at R.id.remind_elf.
   */
  @NonNull
  public final CampViewRecommendElf remindElf;

  /**
   * rvFind and rvHost are looked up independently. bind only checks that each id exists somewhere
   * under the root, not how the views are nested, so this class does not require rvFind to sit
   * inside rvHost.
   */
  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final NestedScrollableHost rvHost;

  /**
   * svAutoLight is typed as the app's own SwitchView, not a platform switch, so the layout element
   * at R.id.sv_auto_light must be that class.
   */
  @NonNull
  public final SwitchView svAutoLight;

  @NonNull
  public final ConstraintLayout timeDownView;

  @NonNull
  public final TextView titleRecommend;

  @NonNull
  public final AppCompatTextView tvCamp;

  @NonNull
  public final TextView tvElfLightRemind;

  @NonNull
  public final TextView tvFillerKey;

  @NonNull
  public final TextView tvFindCount;

  @NonNull
  public final TextView tvFindJob;

  @NonNull
  public final AppCompatTextView tvFindLightMeCount;

  @NonNull
  public final AppCompatTextView tvFindName;

  @NonNull
  public final AppCompatTextView tvFindTitle;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvLightMeCount;

  @NonNull
  public final TextView tvMbti;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvPreference;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvQaBottom;

  @NonNull
  public final TextView tvQaContent;

  @NonNull
  public final TextView tvQuickTeam;

  @NonNull
  public final AppCompatTextView tvSecond;

  /**
   * Declared as a plain View, so any view class at R.id.view_click_fit_me satisfies bind. Callers
   * that need methods of a subclass must cast the reference themselves.
   */
  @NonNull
  public final View viewClickFitMe;

  @NonNull
  public final ConstraintLayout viewFindInfo;

  @NonNull
  public final ConstraintLayout viewQaContent;

  /**
   * Like viewClickFitMe, typed as View, so the layout may use any element for R.id.view_target
   * without breaking bind.
   */
  @NonNull
  public final View viewTarget;

  @NonNull
  public final ConstraintLayout viewTopPreference;

  /**
   * Private, so instances come only from bind, which is what keeps every field non-null. The
   * parameter order must match bind's argument list exactly. Many parameters share a type, such as
   * TextView or ImageView, so a swapped pair still compiles and silently wires a field to the
   * wrong view.
   */
  private CampViewRecommendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgFind, @NonNull ImageView bgRound, @NonNull AppCompatTextView btnFitMe,
      @NonNull TextView btnPreference, @NonNull FrameLayout clickLight,
      @NonNull ConstraintLayout dataView, @NonNull LinearLayout elfLight,
      @NonNull CampNewFindTagView findAgeTag, @NonNull CampNewFindTagView findDistanceTag,
      @NonNull ConstraintLayout findLightMeCount, @NonNull CampNewFindTagView findRateTag,
      @NonNull ImageView imageView4, @NonNull ImageView ivFillerArrow,
      @NonNull ImageView ivFindLightMe, @NonNull ImageView ivFindSex, @NonNull ImageView ivLightMe,
      @NonNull ImageView ivMagic, @NonNull ImageView ivMagicOut, @NonNull ImageView ivMenu,
      @NonNull ImageView ivQaBack, @NonNull ImageView ivTriangle, @NonNull TextView labelHour,
      @NonNull TextView labelMinute, @NonNull TextView labelSecond,
      @NonNull FrameLayout loadingView, @NonNull ConstraintLayout newFindView,
      @NonNull ConstraintLayout noDataView, @NonNull CampViewRecommendElf remindElf,
      @NonNull RecyclerView rvFind, @NonNull NestedScrollableHost rvHost,
      @NonNull SwitchView svAutoLight, @NonNull ConstraintLayout timeDownView,
      @NonNull TextView titleRecommend, @NonNull AppCompatTextView tvCamp,
      @NonNull TextView tvElfLightRemind, @NonNull TextView tvFillerKey,
      @NonNull TextView tvFindCount, @NonNull TextView tvFindJob,
      @NonNull AppCompatTextView tvFindLightMeCount, @NonNull AppCompatTextView tvFindName,
      @NonNull AppCompatTextView tvFindTitle, @NonNull AppCompatTextView tvHour,
      @NonNull AppCompatTextView tvJoin, @NonNull AppCompatTextView tvLightMeCount,
      @NonNull TextView tvMbti, @NonNull AppCompatTextView tvMinute,
      @NonNull AppCompatTextView tvPreference, @NonNull TextView tvQa,
      @NonNull TextView tvQaBottom, @NonNull TextView tvQaContent, @NonNull TextView tvQuickTeam,
      @NonNull AppCompatTextView tvSecond, @NonNull View viewClickFitMe,
      @NonNull ConstraintLayout viewFindInfo, @NonNull ConstraintLayout viewQaContent,
      @NonNull View viewTarget, @NonNull ConstraintLayout viewTopPreference) {
    // Only references are stored; no views are created or copied. The binding and the view
    // hierarchy point at the same objects, so changes made through a field show on screen.
    this.rootView = rootView;
    this.bgFind = bgFind;
    this.bgRound = bgRound;
    this.btnFitMe = btnFitMe;
    this.btnPreference = btnPreference;
    this.clickLight = clickLight;
    this.dataView = dataView;
    this.elfLight = elfLight;
    this.findAgeTag = findAgeTag;
    this.findDistanceTag = findDistanceTag;
    this.findLightMeCount = findLightMeCount;
    this.findRateTag = findRateTag;
    this.imageView4 = imageView4;
    this.ivFillerArrow = ivFillerArrow;
    this.ivFindLightMe = ivFindLightMe;
    this.ivFindSex = ivFindSex;
    this.ivLightMe = ivLightMe;
    this.ivMagic = ivMagic;
    this.ivMagicOut = ivMagicOut;
    this.ivMenu = ivMenu;
    this.ivQaBack = ivQaBack;
    this.ivTriangle = ivTriangle;
    this.labelHour = labelHour;
    this.labelMinute = labelMinute;
    this.labelSecond = labelSecond;
    this.loadingView = loadingView;
    this.newFindView = newFindView;
    this.noDataView = noDataView;
    this.remindElf = remindElf;
    this.rvFind = rvFind;
    this.rvHost = rvHost;
    this.svAutoLight = svAutoLight;
    this.timeDownView = timeDownView;
    this.titleRecommend = titleRecommend;
    this.tvCamp = tvCamp;
    this.tvElfLightRemind = tvElfLightRemind;
    this.tvFillerKey = tvFillerKey;
    this.tvFindCount = tvFindCount;
    this.tvFindJob = tvFindJob;
    this.tvFindLightMeCount = tvFindLightMeCount;
    this.tvFindName = tvFindName;
    this.tvFindTitle = tvFindTitle;
    this.tvHour = tvHour;
    this.tvJoin = tvJoin;
    this.tvLightMeCount = tvLightMeCount;
    this.tvMbti = tvMbti;
    this.tvMinute = tvMinute;
    this.tvPreference = tvPreference;
    this.tvQa = tvQa;
    this.tvQaBottom = tvQaBottom;
    this.tvQaContent = tvQaContent;
    this.tvQuickTeam = tvQuickTeam;
    this.tvSecond = tvSecond;
    this.viewClickFitMe = viewClickFitMe;
    this.viewFindInfo = viewFindInfo;
    this.viewQaContent = viewQaContent;
    this.viewTarget = viewTarget;
    this.viewTopPreference = viewTopPreference;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind. After inflate this is the layout's own root, never
    // the parent ViewGroup, even when attachToParent was true.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params derived
   * from a parent, and the caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static CampViewRecommendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which keeps the null parent away from
    // the addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, the root is
   * added to parent with addView, so a null parent fails there.
   */
  @NonNull
  public static CampViewRecommendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params suited to it, but always passes false
    // for attaching. With true, LayoutInflater would return the parent instead of the layout root,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.camp_view_recommending, parent, false);
    // Attaching here, after inflation, means root still refers to the layout's top element that
    // bind expects. The addView call places that root last among the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels through bind, so inflating a layout that lacks a required id
    // fails immediately instead of producing a half-filled binding.
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated camp_view_recommending tree, or of any tree whose
   * root is a ConstraintLayout containing every id below. A root of another class throws
   * ClassCastException at construction, after all lookups have passed.
   */
  @NonNull
  public static CampViewRecommendingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets the success path return from inside it. Any break jumps past the
    // return to the code below, where id still holds the id that just failed.
    missingId: {
      // Worked example: if bg_find and bg_round are present but btn_fit_me is missing, id becomes
      // R.id.btn_fit_me, that lookup returns null, and the break skips every later lookup, so the
      // message names btn_fit_me.
      id = R.id.bg_find;
      // findChildViewById is generic, so assigning its result to an ImageView inserts a cast. A
      // view of an unrelated class at this id throws ClassCastException here, not the missing-view
      // exception.
      ImageView bgFind = ViewBindings.findChildViewById(rootView, id);
      if (bgFind == null) {
        break missingId;
      }

      id = R.id.bg_round;
      ImageView bgRound = ViewBindings.findChildViewById(rootView, id);
      if (bgRound == null) {
        break missingId;
      }

      id = R.id.btn_fit_me;
      AppCompatTextView btnFitMe = ViewBindings.findChildViewById(rootView, id);
      if (btnFitMe == null) {
        break missingId;
      }

      id = R.id.btn_preference;
      TextView btnPreference = ViewBindings.findChildViewById(rootView, id);
      if (btnPreference == null) {
        break missingId;
      }

      id = R.id.click_light;
      FrameLayout clickLight = ViewBindings.findChildViewById(rootView, id);
      if (clickLight == null) {
        break missingId;
      }

      id = R.id.data_view;
      ConstraintLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.elf_light;
      LinearLayout elfLight = ViewBindings.findChildViewById(rootView, id);
      if (elfLight == null) {
        break missingId;
      }

      id = R.id.find_age_tag;
      CampNewFindTagView findAgeTag = ViewBindings.findChildViewById(rootView, id);
      if (findAgeTag == null) {
        break missingId;
      }

      id = R.id.find_distance_tag;
      CampNewFindTagView findDistanceTag = ViewBindings.findChildViewById(rootView, id);
      if (findDistanceTag == null) {
        break missingId;
      }

      id = R.id.find_light_me_count;
      ConstraintLayout findLightMeCount = ViewBindings.findChildViewById(rootView, id);
      if (findLightMeCount == null) {
        break missingId;
      }

      id = R.id.find_rate_tag;
      CampNewFindTagView findRateTag = ViewBindings.findChildViewById(rootView, id);
      if (findRateTag == null) {
        break missingId;
      }

      // The id R.id.imageView4 is used as it stands in the layout, so renaming it there requires
      // renaming it here too.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_filler_arrow;
      ImageView ivFillerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFillerArrow == null) {
        break missingId;
      }

      id = R.id.iv_find_light_me;
      ImageView ivFindLightMe = ViewBindings.findChildViewById(rootView, id);
      if (ivFindLightMe == null) {
        break missingId;
      }

      id = R.id.iv_find_sex;
      ImageView ivFindSex = ViewBindings.findChildViewById(rootView, id);
      if (ivFindSex == null) {
        break missingId;
      }

      id = R.id.iv_light_me;
      ImageView ivLightMe = ViewBindings.findChildViewById(rootView, id);
      if (ivLightMe == null) {
        break missingId;
      }

      id = R.id.iv_magic;
      ImageView ivMagic = ViewBindings.findChildViewById(rootView, id);
      if (ivMagic == null) {
        break missingId;
      }

      id = R.id.iv_magic_out;
      ImageView ivMagicOut = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicOut == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_qa_back;
      ImageView ivQaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivQaBack == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.label_hour;
      TextView labelHour = ViewBindings.findChildViewById(rootView, id);
      if (labelHour == null) {
        break missingId;
      }

      id = R.id.label_minute;
      TextView labelMinute = ViewBindings.findChildViewById(rootView, id);
      if (labelMinute == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.new_find_view;
      ConstraintLayout newFindView = ViewBindings.findChildViewById(rootView, id);
      if (newFindView == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      ConstraintLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. If both rv_find
      // and tv_qa were absent, rv_find would be reported, because it is checked earlier.
      id = R.id.remind_elf;
      CampViewRecommendElf remindElf = ViewBindings.findChildViewById(rootView, id);
      if (remindElf == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.rv_host;
      NestedScrollableHost rvHost = ViewBindings.findChildViewById(rootView, id);
      if (rvHost == null) {
        break missingId;
      }

      id = R.id.sv_auto_light;
      SwitchView svAutoLight = ViewBindings.findChildViewById(rootView, id);
      if (svAutoLight == null) {
        break missingId;
      }

      id = R.id.time_down_view;
      ConstraintLayout timeDownView = ViewBindings.findChildViewById(rootView, id);
      if (timeDownView == null) {
        break missingId;
      }

      id = R.id.title_recommend;
      TextView titleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend == null) {
        break missingId;
      }

      id = R.id.tv_camp;
      AppCompatTextView tvCamp = ViewBindings.findChildViewById(rootView, id);
      if (tvCamp == null) {
        break missingId;
      }

      id = R.id.tv_elf_light_remind;
      TextView tvElfLightRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvElfLightRemind == null) {
        break missingId;
      }

      id = R.id.tv_filler_key;
      TextView tvFillerKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFillerKey == null) {
        break missingId;
      }

      id = R.id.tv_find_count;
      TextView tvFindCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFindCount == null) {
        break missingId;
      }

      id = R.id.tv_find_job;
      TextView tvFindJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFindJob == null) {
        break missingId;
      }

      id = R.id.tv_find_light_me_count;
      AppCompatTextView tvFindLightMeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFindLightMeCount == null) {
        break missingId;
      }

      id = R.id.tv_find_name;
      AppCompatTextView tvFindName = ViewBindings.findChildViewById(rootView, id);
      if (tvFindName == null) {
        break missingId;
      }

      id = R.id.tv_find_title;
      AppCompatTextView tvFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_join;
      AppCompatTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_light_me_count;
      AppCompatTextView tvLightMeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLightMeCount == null) {
        break missingId;
      }

      id = R.id.tv_mbti;
      TextView tvMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvMbti == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_preference;
      AppCompatTextView tvPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPreference == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_qa_bottom;
      TextView tvQaBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvQaBottom == null) {
        break missingId;
      }

      id = R.id.tv_qa_content;
      TextView tvQaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQaContent == null) {
        break missingId;
      }

      id = R.id.tv_quick_team;
      TextView tvQuickTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTeam == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Since the target type is View, this lookup can fail only when the id is absent, never
      // because of the element's class.
      id = R.id.view_click_fit_me;
      View viewClickFitMe = ViewBindings.findChildViewById(rootView, id);
      if (viewClickFitMe == null) {
        break missingId;
      }

      id = R.id.view_find_info;
      ConstraintLayout viewFindInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewFindInfo == null) {
        break missingId;
      }

      id = R.id.view_qa_content;
      ConstraintLayout viewQaContent = ViewBindings.findChildViewById(rootView, id);
      if (viewQaContent == null) {
        break missingId;
      }

      id = R.id.view_target;
      View viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      id = R.id.view_top_preference;
      ConstraintLayout viewTopPreference = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPreference == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast is the last check;
      // arguments follow the constructor's parameter order one for one.
      return new CampViewRecommendingBinding((ConstraintLayout) rootView, bgFind, bgRound,
          btnFitMe, btnPreference, clickLight, dataView, elfLight, findAgeTag, findDistanceTag,
          findLightMeCount, findRateTag, imageView4, ivFillerArrow, ivFindLightMe, ivFindSex,
          ivLightMe, ivMagic, ivMagicOut, ivMenu, ivQaBack, ivTriangle, labelHour, labelMinute,
          labelSecond, loadingView, newFindView, noDataView, remindElf, rvFind, rvHost, svAutoLight,
          timeDownView, titleRecommend, tvCamp, tvElfLightRemind, tvFillerKey, tvFindCount,
          tvFindJob, tvFindLightMeCount, tvFindName, tvFindTitle, tvHour, tvJoin, tvLightMeCount,
          tvMbti, tvMinute, tvPreference, tvQa, tvQaBottom, tvQaContent, tvQuickTeam, tvSecond,
          viewClickFitMe, viewFindInfo, viewQaContent, viewTarget, viewTopPreference);
    }
    // getResourceName returns the fully qualified name in package:type/entry form. For example, a
    // missing bg_find is reported as "com.jalvelix.hope:id/bg_find", which names the exact XML id to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for the first missing id. A layout missing several views reports them one at a
    // time across successive runs, each after its earlier ids have been restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
