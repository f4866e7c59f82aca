/*
 * Holds the views of the fragment_life_copy layout as final fields, together with the nested
 * binding of an included mood item and one bindable LifeAccompanyVm. The constructor sets every
 * view field once, and no code here reassigns them. The static inflate and bind overloads all
 * reach the same two library entry points with R.layout.fragment_life_copy. When no component is
 * given, they pass DataBindingUtil's default component. The class is abstract:
 * FragmentLifeCopyBindingImpl provides setAccompanyVm and the logic that writes view model data
 * into the views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.SpaceBorderView;
import com.jalvelix.hope.ui.man.customView.TypeWriteTextView;
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.layoutView.InnerBordButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract because setAccompanyVm has no body here; each instance callers get from inflate or bind
 * is a subclass that implements it.
 */
public abstract class FragmentLifeCopyBinding extends ViewDataBinding {
  @NonNull
  public final View baseLine;

  @NonNull
  public final View bgColor;

  @NonNull
  public final InnerBordButton bordAddDiary;

  @NonNull
  public final InnerBordButton bordDiaryCount;

  @NonNull
  public final InnerBordButton bordPlanCount;

  /**
   * A binding object rather than a View: it wraps the included mood item layout, and the subclass
   * forwards invalidation, lifecycle owner and pending bindings to it.
   */
  @NonNull
  public final ItemDiaryChooseMoodBinding checkedMood;

  @NonNull
  public final ConstraintLayout clAccompany;

  @NonNull
  public final ConstraintLayout clChooseMood;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDiary;

  @NonNull
  public final ConstraintLayout clShowPlan;

  @NonNull
  public final TextView cpWhiteBg;

  @NonNull
  public final FrameLayout flDiary;

  @NonNull
  public final ConstraintLayout flLight;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final ImageView ivAcZoom;

  @NonNull
  public final ImageView ivAddDiary;

  @NonNull
  public final ImageView ivCpQa;

  @NonNull
  public final ImageView ivDiaryZoom;

  @NonNull
  public final ImageView ivFindCp;

  @NonNull
  public final ShapeableImageView ivLightAvatar;

  @NonNull
  public final ImageView ivLightClose;

  @NonNull
  public final ImageView ivLightHeart;

  @NonNull
  public final TextView labelDiary;

  @NonNull
  public final TextView labelNum;

  @NonNull
  public final TextView labelPiece;

  @NonNull
  public final LinearLayout llAllPlan;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final LinearLayout llOtherUser;

  @NonNull
  public final LineNextView lvLightNext;

  @NonNull
  public final RecyclerView parallelRecycle;

  @NonNull
  public final RecyclerView planAvatarRecycler;

  @NonNull
  public final RelativeLayout rlParallelContent;

  @NonNull
  public final RelativeLayout rlPlan;

  /**
   * Root of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceBg;

  @NonNull
  public final SpaceBorderView spaceBorder;

  @NonNull
  public final Space spaceLightHeart;

  @NonNull
  public final TextView tvAccompany;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiaryCount;

  @NonNull
  public final HksztTextView tvDiaryInfo;

  @NonNull
  public final TypeWriteTextView tvHi;

  @NonNull
  public final TextView tvLightCount;

  @NonNull
  public final TextView tvLightWow;

  @NonNull
  public final TextView tvMyDiaryCount;

  @NonNull
  public final AppCompatTextView tvOtherCount;

  @NonNull
  public final TextView tvParallelCount;

  @NonNull
  public final TextView tvParallelDay;

  /**
   * The one view whose content the subclass sets from the view model: it shows the task count
   * text.
   */
  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvPlanLock;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ViewPager2 viewpagerPlan;

  @Bindable
  protected LifeAccompanyVm mAccompanyVm;

  /**
   * Stores each argument as it is received. The subclass must pass the views in exactly this
   * parameter order, which differs from their slot numbers. _localFieldCount sizes the base
   * class's table of observed objects; the subclass passes 2.
   */
  protected FragmentLifeCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseLine, View bgColor, InnerBordButton bordAddDiary, InnerBordButton bordDiaryCount,
      InnerBordButton bordPlanCount, ItemDiaryChooseMoodBinding checkedMood,
      ConstraintLayout clAccompany, ConstraintLayout clChooseMood, ConstraintLayout clContent,
      ConstraintLayout clDiary, ConstraintLayout clShowPlan, TextView cpWhiteBg, FrameLayout flDiary,
      ConstraintLayout flLight, FrameLayout flLock, ImageView ivAcZoom, ImageView ivAddDiary,
      ImageView ivCpQa, ImageView ivDiaryZoom, ImageView ivFindCp, ShapeableImageView ivLightAvatar,
      ImageView ivLightClose, ImageView ivLightHeart, TextView labelDiary,
      TextView labelNum, TextView labelPiece, LinearLayout llAllPlan, LinearLayout llMood,
      LinearLayout llOtherUser, LineNextView lvLightNext, RecyclerView parallelRecycle,
      RecyclerView planAvatarRecycler, RelativeLayout rlParallelContent, RelativeLayout rlPlan,
      NestedScrollView scrollView, Space spaceBg, SpaceBorderView spaceBorder, Space spaceLightHeart,
      TextView tvAccompany, TextView tvBy, TextView tvDate, TextView tvDiaryCount,
      HksztTextView tvDiaryInfo, TypeWriteTextView tvHi, TextView tvLightCount,
      TextView tvLightWow, TextView tvMyDiaryCount, AppCompatTextView tvOtherCount,
      TextView tvParallelCount, TextView tvParallelDay, TextView tvPlanCount, TextView tvPlanLock,
      TextView tvYear, ViewPager2 viewpagerPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    this.bgColor = bgColor;
    this.bordAddDiary = bordAddDiary;
    this.bordDiaryCount = bordDiaryCount;
    this.bordPlanCount = bordPlanCount;
    this.checkedMood = checkedMood;
    this.clAccompany = clAccompany;
    this.clChooseMood = clChooseMood;
    this.clContent = clContent;
    this.clDiary = clDiary;
    this.clShowPlan = clShowPlan;
    this.cpWhiteBg = cpWhiteBg;
    this.flDiary = flDiary;
    this.flLight = flLight;
    this.flLock = flLock;
    this.ivAcZoom = ivAcZoom;
    this.ivAddDiary = ivAddDiary;
    this.ivCpQa = ivCpQa;
    this.ivDiaryZoom = ivDiaryZoom;
    this.ivFindCp = ivFindCp;
    this.ivLightAvatar = ivLightAvatar;
    this.ivLightClose = ivLightClose;
    this.ivLightHeart = ivLightHeart;
    this.labelDiary = labelDiary;
    this.labelNum = labelNum;
    this.labelPiece = labelPiece;
    this.llAllPlan = llAllPlan;
    this.llMood = llMood;
    this.llOtherUser = llOtherUser;
    this.lvLightNext = lvLightNext;
    this.parallelRecycle = parallelRecycle;
    this.planAvatarRecycler = planAvatarRecycler;
    this.rlParallelContent = rlParallelContent;
    this.rlPlan = rlPlan;
    this.scrollView = scrollView;
    this.spaceBg = spaceBg;
    this.spaceBorder = spaceBorder;
    this.spaceLightHeart = spaceLightHeart;
    this.tvAccompany = tvAccompany;
    this.tvBy = tvBy;
    this.tvDate = tvDate;
    this.tvDiaryCount = tvDiaryCount;
    this.tvDiaryInfo = tvDiaryInfo;
    this.tvHi = tvHi;
    this.tvLightCount = tvLightCount;
    this.tvLightWow = tvLightWow;
    this.tvMyDiaryCount = tvMyDiaryCount;
    this.tvOtherCount = tvOtherCount;
    this.tvParallelCount = tvParallelCount;
    this.tvParallelDay = tvParallelDay;
    this.tvPlanCount = tvPlanCount;
    this.tvPlanLock = tvPlanLock;
    this.tvYear = tvYear;
    this.viewpagerPlan = viewpagerPlan;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies observers and schedules a
   * rebind, so views update on the next frame rather than inside this call.
   */
  public abstract void setAccompanyVm(@Nullable LifeAccompanyVm accompanyVm);

  @Nullable
  public LifeAccompanyVm getAccompanyVm() {
    // Returns the last model given to setAccompanyVm, or null before the first call.
    return mAccompanyVm;
  }

  @NonNull
  public static FragmentLifeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. The returned binding still
    // refers to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_life_copy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLifeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it. The
    // explicit type argument only fixes the return type for this caller.
    return ViewDataBinding.<FragmentLifeCopyBinding>inflateInternal(inflater, R.layout.fragment_life_copy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifeCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_life_copy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLifeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentLifeCopyBinding>inflateInternal(inflater, R.layout.fragment_life_copy, null, false, component);
  }

  public static FragmentLifeCopyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one inflated by a fragment or adapter;
    // the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLifeCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_life_copy, because the layout id passed tells
    // the library which binding class to create.
    return (FragmentLifeCopyBinding)bind(component, view, R.layout.fragment_life_copy);
  }
}
