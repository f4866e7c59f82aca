/*
 * Gives typed, final references to the views of the view_voice_box_create layout on top of the
 * data binding runtime in ViewDataBinding. Callers get an instance in one of two ways: by
 * inflating the layout through one of the four inflate overloads, or by attaching to an already
 * inflated view with bind. Each path ends in ViewDataBinding, which builds the concrete
 * ViewVoiceBoxCreateBindingImpl and passes the views to the protected constructor. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), and the ones that take a
 * component are deprecated.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

/**
 * A view Binding holds every {@link android.view.View} with an ID in a
 * layout and provides direct access to them.
 */
public abstract class ViewVoiceBoxCreateBinding extends ViewDataBinding {
  @NonNull
  public final View backRecord;

  @NonNull
  public final ImageView bgOk;

  /**
   * Typed as the app's own ColorfulRingProgressView widget rather than a framework class.
   */
  @NonNull
  public final ColorfulRingProgressView circleProgress;

  @NonNull
  public final EditText etRecordContent;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final FrameLayout flRecode;

  @NonNull
  public final FrameLayout flSubmitContent;

  @NonNull
  public final ImageView icPlay;

  /**
   * Declared as a TextView, not an ImageView, so it is filled from a text view in the layout.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivGuess;

  @NonNull
  public final ImageView ivMyVoiceLabel;

  @NonNull
  public final ImageView ivRcMac;

  @NonNull
  public final ImageView ivRcPen;

  @NonNull
  public final View rcBord;

  @NonNull
  public final TextView rcRemind;

  @NonNull
  public final TextView rcTitle;

  @NonNull
  public final ConstraintLayout recordBottom;

  @NonNull
  public final ConstraintLayout recordContent;

  /**
   * Filled from slot 0 of the mapped bindings in ViewVoiceBoxCreateBindingImpl, which is the
   * layout's root view.
   */
  @NonNull
  public final ConstraintLayout recordView;

  @NonNull
  public final RecyclerView recycleRecordTitle;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final View shadowLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRecodeRemind;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSubmitSuccess;

  /**
   * An AppCompatTextView rather than a plain TextView, unlike the other text fields.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final FrameLayout viewMac;

  @NonNull
  public final FrameLayout viewPen;

  @NonNull
  public final ConstraintLayout viewSuccess;

  /**
   * Each view parameter is stored in the field of the same name. ViewVoiceBoxCreateBindingImpl
   * supplies them by casting slots of its bindings array in exactly this parameter order, so
   * adding or reordering a parameter means changing those casts too.
   */
  protected ViewVoiceBoxCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backRecord, ImageView bgOk, ColorfulRingProgressView circleProgress,
      EditText etRecordContent, FrameLayout flCancel, FrameLayout flDelete, FrameLayout flOk,
      FrameLayout flRecode, FrameLayout flSubmitContent, ImageView icPlay, TextView ivDelete,
      ImageView ivGuess, ImageView ivMyVoiceLabel, ImageView ivRcMac, ImageView ivRcPen,
      View rcBord, TextView rcRemind, TextView rcTitle, ConstraintLayout recordBottom,
      ConstraintLayout recordContent, ConstraintLayout recordView, RecyclerView recycleRecordTitle,
      RelativeLayout rlRecord, View shadowLayout, TextView tvCancel, TextView tvOk,
      TextView tvRecodeRemind, TextView tvRecord, TextView tvRecordTitle,
      TextView tvSubmitSuccess, AppCompatTextView tvTime, FrameLayout viewMac,
      FrameLayout viewPen, ConstraintLayout viewSuccess) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backRecord = backRecord;
    this.bgOk = bgOk;
    this.circleProgress = circleProgress;
    this.etRecordContent = etRecordContent;
    this.flCancel = flCancel;
    this.flDelete = flDelete;
    this.flOk = flOk;
    this.flRecode = flRecode;
    this.flSubmitContent = flSubmitContent;
    this.icPlay = icPlay;
    this.ivDelete = ivDelete;
    this.ivGuess = ivGuess;
    this.ivMyVoiceLabel = ivMyVoiceLabel;
    this.ivRcMac = ivRcMac;
    this.ivRcPen = ivRcPen;
    this.rcBord = rcBord;
    this.rcRemind = rcRemind;
    this.rcTitle = rcTitle;
    this.recordBottom = recordBottom;
    this.recordContent = recordContent;
    this.recordView = recordView;
    this.recycleRecordTitle = recycleRecordTitle;
    this.rlRecord = rlRecord;
    this.shadowLayout = shadowLayout;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvRecodeRemind = tvRecodeRemind;
    this.tvRecord = tvRecord;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSubmitSuccess = tvSubmitSuccess;
    this.tvTime = tvTime;
    this.viewMac = viewMac;
    this.viewPen = viewPen;
    this.viewSuccess = viewSuccess;
  }

  @NonNull
  public static ViewVoiceBoxCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVoiceBoxCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it only when attachToParent is
    // true, and returns the binding the runtime builds for it.
    return ViewDataBinding.<ViewVoiceBoxCreateBinding>inflateInternal(inflater, R.layout.view_voice_box_create, parent, attachToParent, component);
  }

  @NonNull
  public static ViewVoiceBoxCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component; the result has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVoiceBoxCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated root detached for the caller to
    // add.
    return ViewDataBinding.<ViewVoiceBoxCreateBinding>inflateInternal(inflater, R.layout.view_voice_box_create, null, false, component);
  }

  public static ViewVoiceBoxCreateBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVoiceBoxCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding keyed by the layout ID, so the cast
    // narrows it to this type.
    return (ViewVoiceBoxCreateBinding)bind(component, view, R.layout.view_voice_box_create);
  }
}
