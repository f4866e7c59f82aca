/*
 * Holds one typed reference to each id-bearing view of the fragment_plan_info layout, so callers
 * reach them without findViewById. The static inflate overloads either inflate the layout or,
 * through bind, wrap a view tree that was already inflated. Both paths go through ViewDataBinding,
 * which builds the concrete subclass registered for the layout id. Every field is final and set
 * once in the constructor, so a binding points at the same view instances for as long as it lives.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.TriangleCpView;
import com.jalvelix.hope.widght.MultiplTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPlanInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bgRect;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clTodaySummary;

  @NonNull
  public final ImageView icHappy;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View ivMaskAvatar;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView labelTodaySummaryHave;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TriangleCpView triangle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvGuess;

  @NonNull
  public final TextView tvMeet;

  /**
   * Declared as an ImageView, so TextView setters cannot be called on it even though the field
   * name starts with tv.
   */
  @NonNull
  public final ImageView tvMessage;

  /**
   * Typed as the project's MultiplTextView rather than a plain TextView, so that widget's own
   * methods can be called without a cast.
   */
  @NonNull
  public final MultiplTextView tvMonthDay;

  @NonNull
  public final TextView tvPrediction;

  @NonNull
  public final TextView tvSummaryContent;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Only subclasses call this, after they have located the views. _localFieldCount is the number
   * of observable fields the subclass watches, and each view argument is stored unchanged in the
   * field with the same name.
   */
  protected FragmentPlanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgRect, ConstraintLayout clFinish, ConstraintLayout clTodaySummary, ImageView icHappy,
      CircleImageView ivAvatar, View ivMaskAvatar, ImageView ivRead,
      TextView labelTodaySummaryHave, View line, RecyclerView recycler, TriangleCpView triangle,
      TextView tvDay, TextView tvDayCount, TextView tvGuess, TextView tvMeet, ImageView tvMessage,
      MultiplTextView tvMonthDay, TextView tvPrediction, TextView tvSummaryContent, TextView tvWeek,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRect = bgRect;
    this.clFinish = clFinish;
    this.clTodaySummary = clTodaySummary;
    this.icHappy = icHappy;
    this.ivAvatar = ivAvatar;
    this.ivMaskAvatar = ivMaskAvatar;
    this.ivRead = ivRead;
    this.labelTodaySummaryHave = labelTodaySummaryHave;
    this.line = line;
    this.recycler = recycler;
    this.triangle = triangle;
    this.tvDay = tvDay;
    this.tvDayCount = tvDayCount;
    this.tvGuess = tvGuess;
    this.tvMeet = tvMeet;
    this.tvMessage = tvMessage;
    this.tvMonthDay = tvMonthDay;
    this.tvPrediction = tvPrediction;
    this.tvSummaryContent = tvSummaryContent;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  /**
   * Uses the process-wide default binding component, which stays null unless one was installed
   * with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_plan_info under root. When attachToRoot is false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @Deprecated
  @NonNull
  public static FragmentPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanInfoBinding>inflateInternal(inflater, R.layout.fragment_plan_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with root set to null and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static FragmentPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanInfoBinding>inflateInternal(inflater, R.layout.fragment_plan_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_plan_info instead of inflating a new one.
   */
  public static FragmentPlanInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper creating this class's subclass for
    // R.layout.fragment_plan_info.
    return (FragmentPlanInfoBinding)bind(component, view, R.layout.fragment_plan_info);
  }
}
