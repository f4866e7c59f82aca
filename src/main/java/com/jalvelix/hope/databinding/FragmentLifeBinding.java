/*
 * Holds typed references to the views of the fragment_life layout plus one bindable
 * LifeAccompanyVm variable, so fragment code reaches views as fields instead of looking them up by
 * id. A caller gets an instance from one of the static inflate overloads, which build the tree
 * from R.layout.fragment_life, or from bind, which wraps a tree already inflated from that layout.
 * Either path returns a concrete subclass that passes each view into this class's constructor,
 * where it is stored in a final field. The view model is attached afterwards through
 * setAccompanyVm and read back with getAccompanyVm.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.LifeCpCountView;
import com.jalvelix.hope.ui.man.customView.TypeWriteTextView;
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.layoutView.InnerBordButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract because setAccompanyVm has no body here, so inflate and bind hand back an instance of a
 * concrete subclass created by ViewDataBinding's inflation and binding calls.
 */
public abstract class FragmentLifeBinding extends ViewDataBinding {
  @NonNull
  public final View baseLine;

  @NonNull
  public final View bgBord;

  @NonNull
  public final View bgColor;

  @NonNull
  public final InnerBordButton bordAddDiary;

  @NonNull
  public final InnerBordButton bordCloseLook;

  @NonNull
  public final InnerBordButton bordRemindHim;

  /**
   * Not a plain view but the binding of a nested layout, whose own fields reach that nested
   * layout's views; chooseMood below has the same ItemDiaryChooseMoodBinding type, so code has to
   * pick between the two by field name.
   */
  @NonNull
  public final ItemDiaryChooseMoodBinding checkedMood;

  @NonNull
  public final ItemDiaryChooseMoodBinding chooseMood;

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
  public final ConstraintLayout clSmallDiary;

  @NonNull
  public final InnerBordButton closeDiary;

  @NonNull
  public final LinearLayout diarySmallCardCount;

  @NonNull
  public final LinearLayout diarySmallCardDay;

  @NonNull
  public final View findUser;

  @NonNull
  public final FrameLayout flDiary;

  @NonNull
  public final ConstraintLayout flLight;

  @NonNull
  public final ConstraintLayout flLock;

  @NonNull
  public final ConstraintLayout flStatistics;

  @NonNull
  public final FrameLayout flUnlock;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references when its own
   * visibility is applied, so changing one referenced view directly can be overridden by the
   * group; the same holds for groupFindElf and groupNewContent.
   */
  @NonNull
  public final Group groupChooseMood;

  @NonNull
  public final Group groupFindElf;

  @NonNull
  public final Group groupNewContent;

  @NonNull
  public final LinearLayout heNoDataAdd;

  @NonNull
  public final ImageView icDiaryQuickAdd;

  @NonNull
  public final ConstraintLayout initMoodView;

  @NonNull
  public final ImageView ivAddDiary;

  @NonNull
  public final ImageView ivCpPlay;

  @NonNull
  public final ImageView ivCpUnlock;

  @NonNull
  public final ImageView ivFindAvatar;

  @NonNull
  public final View ivFindAvatarEyeLeft;

  @NonNull
  public final View ivFindAvatarEyeRight;

  @NonNull
  public final ImageFilterView ivFindAvatarIng;

  @NonNull
  public final ImageView ivFindIng;

  @NonNull
  public final ImageView ivFindIng2;

  @NonNull
  public final ImageView ivFindIngArrow;

  /**
   * ShapeableImageView clips its image to a ShapeAppearanceModel, so corner or circle shape comes
   * from that model rather than from the drawable.
   */
  @NonNull
  public final ShapeableImageView ivLightAvatar;

  @NonNull
  public final ImageView ivLightClose;

  @NonNull
  public final ImageView ivLightHeart;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMoodTriangle;

  @NonNull
  public final ImageView ivMoodTriangleMore;

  /**
   * ImageFilterView can crossfade between two drawables and adjust saturation, contrast or
   * rounding, which the plain ImageView fields cannot; ivNewContent2, ivFindAvatarIng and
   * newContentMask share this type.
   */
  @NonNull
  public final ImageFilterView ivNewContent;

  @NonNull
  public final ImageFilterView ivNewContent2;

  @NonNull
  public final ImageView ivSetMilestone;

  @NonNull
  public final ImageView ivZipper;

  /**
   * A Guideline draws nothing and only anchors constrained siblings; moving it, for example with
   * setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline lineLock;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final LinearLayout llMoodMore;

  @NonNull
  public final ConstraintLayout llOtherUser;

  @NonNull
  public final LineNextView lvLightNext;

  @NonNull
  public final ColorfulRingProgressView milestoneProgress;

  @NonNull
  public final ImageFilterView newContentMask;

  /**
   * ViewPager2 shows no pages until an adapter is set; viewpagerPlan is a second ViewPager2 that
   * needs its own adapter.
   */
  @NonNull
  public final ViewPager2 pagerStat;

  /**
   * A RecyclerView lays out no items until it has both a layout manager and an adapter; the same
   * applies to planAvatarRecycler.
   */
  @NonNull
  public final RecyclerView parallelRecycle;

  @NonNull
  public final RecyclerView planAvatarRecycler;

  @NonNull
  public final RelativeLayout rlParallelContent;

  @NonNull
  public final RelativeLayout rlPlan;

  @NonNull
  public final RelativeLayout rootContent;

  /**
   * NestedScrollView accepts only one direct child, so extra scrolling content has to go inside
   * that child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * SeekBar progress runs from its minimum to its maximum, 0 to 100 unless the layout or code
   * changes them, so a listener reading progress gets values in that range.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final FrameLayout smallDiaryTitle;

  /**
   * A Space takes room in the layout but draws nothing, so it only shapes the position of its
   * neighbours; spaceLightHeart works the same way.
   */
  @NonNull
  public final Space spaceBg;

  @NonNull
  public final Space spaceLightHeart;

  @NonNull
  public final ImageView stateBarFinish;

  @NonNull
  public final ImageView stateBarUnFinish;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvClickUnlock;

  /**
   * AppCompatTextView gives compatible text features such as auto-sizing on older platform levels;
   * the other AppCompatTextView fields behave alike.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDayCount;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final AppCompatTextView tvDiaryCount;

  @NonNull
  public final HksztTextView tvDiaryInfo;

  @NonNull
  public final TextView tvDiaryNoData;

  @NonNull
  public final TextView tvDiaryRecord;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final AppCompatTextView tvFindMaxRate;

  @NonNull
  public final TypeWriteTextView tvHi;

  @NonNull
  public final TextView tvLightCount;

  @NonNull
  public final TextView tvLightWow;

  @NonNull
  public final TextView tvMilestoneCount;

  @NonNull
  public final TextView tvMyDiaryCount;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOtherCount;

  @NonNull
  public final TextView tvParallelCount;

  @NonNull
  public final TextView tvParallelDay;

  @NonNull
  public final TextView tvPlanLock;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvRemindHim;

  @NonNull
  public final AppCompatTextView tvSmallDiaryCount;

  @NonNull
  public final AppCompatTextView tvSmallDiaryDay;

  @NonNull
  public final AppCompatTextView tvSmallDiaryMonth;

  @NonNull
  public final TextView tvSmallDiaryTitle;

  @NonNull
  public final AppCompatTextView tvTaskFinishCount;

  @NonNull
  public final AppCompatTextView tvTaskUnFinishCount;

  @NonNull
  public final TextView tvTitleDiary;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View vFindAvatarLine;

  @NonNull
  public final View vFindAvatarPoint;

  @NonNull
  public final LifeCpCountView viewCpFinishCount;

  @NonNull
  public final LinearLayout viewDiaryQuickAdd;

  @NonNull
  public final FrameLayout viewFindAntenna;

  @NonNull
  public final ConstraintLayout viewFindPeopleCount;

  @NonNull
  public final LifeCpCountView viewFindSpace;

  @NonNull
  public final TextView viewMatchInfo;

  @NonNull
  public final ImageView viewMoodTriangleMore;

  @NonNull
  public final FrameLayout viewOtherNoData;

  @NonNull
  public final ConstraintLayout viewTop;

  @NonNull
  public final ConstraintLayout viewTopLookOther;

  @NonNull
  public final ConstraintLayout viewTopMilestone;

  @NonNull
  public final View viewUnlock;

  @NonNull
  public final ViewPager2 viewpagerPlan;

  @Bindable
  protected LifeAccompanyVm mAccompanyVm;

  /**
   * The view arguments arrive in the same order as the field declarations, one per field. Many
   * share a type such as View, TextView or ConstraintLayout, so swapping two same-typed arguments
   * still compiles but wires a field to the wrong view.
   */
  protected FragmentLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseLine, View bgBord, View bgColor, InnerBordButton bordAddDiary,
      InnerBordButton bordCloseLook, InnerBordButton bordRemindHim, ItemDiaryChooseMoodBinding checkedMood,
      ItemDiaryChooseMoodBinding chooseMood, ConstraintLayout clAccompany,
      ConstraintLayout clChooseMood, ConstraintLayout clContent, ConstraintLayout clDiary,
      ConstraintLayout clShowPlan, ConstraintLayout clSmallDiary, InnerBordButton closeDiary,
      LinearLayout diarySmallCardCount, LinearLayout diarySmallCardDay, View findUser,
      FrameLayout flDiary, ConstraintLayout flLight, ConstraintLayout flLock,
      ConstraintLayout flStatistics, FrameLayout flUnlock, Group groupChooseMood, Group groupFindElf,
      Group groupNewContent, LinearLayout heNoDataAdd, ImageView icDiaryQuickAdd,
      ConstraintLayout initMoodView, ImageView ivAddDiary, ImageView ivCpPlay, ImageView ivCpUnlock,
      ImageView ivFindAvatar, View ivFindAvatarEyeLeft, View ivFindAvatarEyeRight,
      ImageFilterView ivFindAvatarIng, ImageView ivFindIng, ImageView ivFindIng2,
      ImageView ivFindIngArrow, ShapeableImageView ivLightAvatar, ImageView ivLightClose,
      ImageView ivLightHeart, ImageView ivLock, ImageView ivMoodTriangle,
      ImageView ivMoodTriangleMore, ImageFilterView ivNewContent, ImageFilterView ivNewContent2,
      ImageView ivSetMilestone, ImageView ivZipper, Guideline lineLock, LinearLayout llMood,
      LinearLayout llMoodMore, ConstraintLayout llOtherUser, LineNextView lvLightNext,
      ColorfulRingProgressView milestoneProgress, ImageFilterView newContentMask,
      ViewPager2 pagerStat, RecyclerView parallelRecycle, RecyclerView planAvatarRecycler,
      RelativeLayout rlParallelContent, RelativeLayout rlPlan, RelativeLayout rootContent,
      NestedScrollView scrollView, SeekBar seekBar, FrameLayout smallDiaryTitle, Space spaceBg,
      Space spaceLightHeart, ImageView stateBarFinish, ImageView stateBarUnFinish,
      TextView tvAudioTime, TextView tvBy, TextView tvClickUnlock, AppCompatTextView tvDate,
      AppCompatTextView tvDayCount, TextView tvDaysLeft, AppCompatTextView tvDiaryCount,
      HksztTextView tvDiaryInfo, TextView tvDiaryNoData, TextView tvDiaryRecord, TextView tvFind,
      AppCompatTextView tvFindMaxRate, TypeWriteTextView tvHi, TextView tvLightCount,
      TextView tvLightWow, TextView tvMilestoneCount, TextView tvMyDiaryCount,
      TextView tvNewContent, TextView tvNoData, TextView tvOtherCount, TextView tvParallelCount,
      TextView tvParallelDay, TextView tvPlanLock, TextView tvProgressTime, TextView tvRemindHim,
      AppCompatTextView tvSmallDiaryCount, AppCompatTextView tvSmallDiaryDay,
      AppCompatTextView tvSmallDiaryMonth, TextView tvSmallDiaryTitle,
      AppCompatTextView tvTaskFinishCount, AppCompatTextView tvTaskUnFinishCount,
      TextView tvTitleDiary, TextView tvWeek, AppCompatTextView tvYear, View vFindAvatarLine,
      View vFindAvatarPoint, LifeCpCountView viewCpFinishCount, LinearLayout viewDiaryQuickAdd,
      FrameLayout viewFindAntenna, ConstraintLayout viewFindPeopleCount, LifeCpCountView viewFindSpace,
      TextView viewMatchInfo, ImageView viewMoodTriangleMore, FrameLayout viewOtherNoData,
      ConstraintLayout viewTop, ConstraintLayout viewTopLookOther,
      ConstraintLayout viewTopMilestone, View viewUnlock, ViewPager2 viewpagerPlan) {
    // Java requires this call first; it forwards the binding component, the root view and the
    // local field count to ViewDataBinding, which keeps them for its own observing and rebinding
    // work.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is assigned exactly once here and is final, so a reference never changes for the
    // life of this binding; the @NonNull annotations declare that none is expected to be null.
    this.baseLine = baseLine;
    this.bgBord = bgBord;
    this.bgColor = bgColor;
    this.bordAddDiary = bordAddDiary;
    this.bordCloseLook = bordCloseLook;
    this.bordRemindHim = bordRemindHim;
    // The two nested bindings are stored the same way as the views, so their own fields are
    // reachable through checkedMood and chooseMood as soon as construction ends.
    this.checkedMood = checkedMood;
    this.chooseMood = chooseMood;
    this.clAccompany = clAccompany;
    this.clChooseMood = clChooseMood;
    this.clContent = clContent;
    this.clDiary = clDiary;
    this.clShowPlan = clShowPlan;
    this.clSmallDiary = clSmallDiary;
    this.closeDiary = closeDiary;
    this.diarySmallCardCount = diarySmallCardCount;
    this.diarySmallCardDay = diarySmallCardDay;
    this.findUser = findUser;
    this.flDiary = flDiary;
    this.flLight = flLight;
    this.flLock = flLock;
    this.flStatistics = flStatistics;
    this.flUnlock = flUnlock;
    this.groupChooseMood = groupChooseMood;
    this.groupFindElf = groupFindElf;
    this.groupNewContent = groupNewContent;
    this.heNoDataAdd = heNoDataAdd;
    this.icDiaryQuickAdd = icDiaryQuickAdd;
    this.initMoodView = initMoodView;
    this.ivAddDiary = ivAddDiary;
    this.ivCpPlay = ivCpPlay;
    this.ivCpUnlock = ivCpUnlock;
    this.ivFindAvatar = ivFindAvatar;
    this.ivFindAvatarEyeLeft = ivFindAvatarEyeLeft;
    this.ivFindAvatarEyeRight = ivFindAvatarEyeRight;
    this.ivFindAvatarIng = ivFindAvatarIng;
    this.ivFindIng = ivFindIng;
    this.ivFindIng2 = ivFindIng2;
    this.ivFindIngArrow = ivFindIngArrow;
    this.ivLightAvatar = ivLightAvatar;
    this.ivLightClose = ivLightClose;
    this.ivLightHeart = ivLightHeart;
    this.ivLock = ivLock;
    this.ivMoodTriangle = ivMoodTriangle;
    this.ivMoodTriangleMore = ivMoodTriangleMore;
    this.ivNewContent = ivNewContent;
    this.ivNewContent2 = ivNewContent2;
    this.ivSetMilestone = ivSetMilestone;
    this.ivZipper = ivZipper;
    this.lineLock = lineLock;
    this.llMood = llMood;
    this.llMoodMore = llMoodMore;
    this.llOtherUser = llOtherUser;
    this.lvLightNext = lvLightNext;
    this.milestoneProgress = milestoneProgress;
    this.newContentMask = newContentMask;
    this.pagerStat = pagerStat;
    this.parallelRecycle = parallelRecycle;
    this.planAvatarRecycler = planAvatarRecycler;
    this.rlParallelContent = rlParallelContent;
    this.rlPlan = rlPlan;
    this.rootContent = rootContent;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.smallDiaryTitle = smallDiaryTitle;
    this.spaceBg = spaceBg;
    this.spaceLightHeart = spaceLightHeart;
    this.stateBarFinish = stateBarFinish;
    this.stateBarUnFinish = stateBarUnFinish;
    this.tvAudioTime = tvAudioTime;
    this.tvBy = tvBy;
    this.tvClickUnlock = tvClickUnlock;
    this.tvDate = tvDate;
    this.tvDayCount = tvDayCount;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDiaryCount = tvDiaryCount;
    this.tvDiaryInfo = tvDiaryInfo;
    this.tvDiaryNoData = tvDiaryNoData;
    this.tvDiaryRecord = tvDiaryRecord;
    this.tvFind = tvFind;
    this.tvFindMaxRate = tvFindMaxRate;
    this.tvHi = tvHi;
    this.tvLightCount = tvLightCount;
    this.tvLightWow = tvLightWow;
    this.tvMilestoneCount = tvMilestoneCount;
    this.tvMyDiaryCount = tvMyDiaryCount;
    this.tvNewContent = tvNewContent;
    this.tvNoData = tvNoData;
    this.tvOtherCount = tvOtherCount;
    this.tvParallelCount = tvParallelCount;
    this.tvParallelDay = tvParallelDay;
    this.tvPlanLock = tvPlanLock;
    this.tvProgressTime = tvProgressTime;
    this.tvRemindHim = tvRemindHim;
    this.tvSmallDiaryCount = tvSmallDiaryCount;
    this.tvSmallDiaryDay = tvSmallDiaryDay;
    this.tvSmallDiaryMonth = tvSmallDiaryMonth;
    this.tvSmallDiaryTitle = tvSmallDiaryTitle;
    this.tvTaskFinishCount = tvTaskFinishCount;
    this.tvTaskUnFinishCount = tvTaskUnFinishCount;
    this.tvTitleDiary = tvTitleDiary;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.vFindAvatarLine = vFindAvatarLine;
    this.vFindAvatarPoint = vFindAvatarPoint;
    this.viewCpFinishCount = viewCpFinishCount;
    this.viewDiaryQuickAdd = viewDiaryQuickAdd;
    this.viewFindAntenna = viewFindAntenna;
    this.viewFindPeopleCount = viewFindPeopleCount;
    this.viewFindSpace = viewFindSpace;
    this.viewMatchInfo = viewMatchInfo;
    this.viewMoodTriangleMore = viewMoodTriangleMore;
    this.viewOtherNoData = viewOtherNoData;
    this.viewTop = viewTop;
    this.viewTopLookOther = viewTopLookOther;
    this.viewTopMilestone = viewTopMilestone;
    this.viewUnlock = viewUnlock;
    this.viewpagerPlan = viewpagerPlan;
  }

  public abstract void setAccompanyVm(@Nullable LifeAccompanyVm accompanyVm);

  /**
   * Returns whatever was last stored in mAccompanyVm and never creates a view model, so it yields
   * null before any setAccompanyVm call.
   */
  @Nullable
  public LifeAccompanyVm getAccompanyVm() {
    return mAccompanyVm;
  }

  /**
   * Standard three-argument inflation: when attachToRoot is true the new tree is added to root,
   * and when false root only supplies layout parameters for the returned root view.
   */
  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component, which is
    // null unless one was registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for passing a specific binding component instead of the default; the
   * layout is fixed to fragment_life, so callers cannot choose another layout here.
   */
  @NonNull
  @Deprecated
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation through the data binding library, and the explicit
    // type argument types the result as this class.
    return ViewDataBinding.<FragmentLifeBinding>inflateInternal(inflater, R.layout.fragment_life, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply and nothing is attached; the
   * caller must add the returned root view to a parent itself, for instance by returning getRoot()
   * from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this overload and the deprecated one share one
    // inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated detached variant that takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag are what keep this inflation detached from any parent.
    return ViewDataBinding.<FragmentLifeBinding>inflateInternal(inflater, R.layout.fragment_life, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_life instead of inflating a new one,
   * using the default component.
   */
  public static FragmentLifeBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind so both entry points share one lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that binds with an explicit component rather than the default.
   */
  @Deprecated
  public static FragmentLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for the given view and layout id; the
    // cast to this class assumes the view is the root of a fragment_life tree.
    return (FragmentLifeBinding)bind(component, view, R.layout.fragment_life);
  }
}
