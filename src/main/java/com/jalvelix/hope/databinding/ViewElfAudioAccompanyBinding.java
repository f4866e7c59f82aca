/*
 * Exposes the thirty views of the layout R.layout.view_elf_audio_accompany through the data
 * binding library's ViewDataBinding base. These include avatars, set icons, join and leave rows,
 * bracket labels, time and distance labels and several ConstraintLayout sections. The class is
 * abstract, so every inflate and bind here delegates to ViewDataBinding and returns a concrete
 * subclass instance for this layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads that take one. Views are
 * handed in once through the constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public abstract class ViewElfAudioAccompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatarAc;

  @NonNull
  public final ImageFilterView avatarInvite;

  @NonNull
  public final ImageView ivAcSet;

  @NonNull
  public final ImageView ivInviteSet;

  @NonNull
  public final ImageView ivJoinLeft;

  @NonNull
  public final ImageFilterView ivJoinLeftAvatar;

  @NonNull
  public final ImageView ivLeaveRight;

  @NonNull
  public final ImageFilterView ivLeaveRightAvatar;

  @NonNull
  public final TextView leftBracket;

  @NonNull
  public final LinearLayout lessonView;

  @NonNull
  public final LinearLayout llAcTime;

  @NonNull
  public final TextView rightBracket;

  @NonNull
  public final TextView topBracket;

  @NonNull
  public final TextView tvAcAllTime;

  @NonNull
  public final TextView tvAcDistance;

  @NonNull
  public final HksztTextView tvCpDownTime;

  @NonNull
  public final TextView tvCpPlayType;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvJoinCome;

  @NonNull
  public final TextView tvJoinLeave;

  @NonNull
  public final AppCompatTextView tvJoinTime;

  @NonNull
  public final AppCompatTextView tvLeaveTime;

  @NonNull
  public final HksztTextView tvLesson;

  @NonNull
  public final ConstraintLayout viewAc;

  @NonNull
  public final ConstraintLayout viewAccompany;

  @NonNull
  public final ConstraintLayout viewInviteSuccess;

  @NonNull
  public final ConstraintLayout viewInviteUser;

  @NonNull
  public final ConstraintLayout viewJoinLeft;

  @NonNull
  public final ConstraintLayout viewLeaveRight;

  /**
   * Protected, so only a subclass can call this. The leading three arguments go to ViewDataBinding
   * and the rest are stored as the public fields.
   */
  protected ViewElfAudioAccompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatarAc, ImageFilterView avatarInvite, ImageView ivAcSet,
      ImageView ivInviteSet, ImageView ivJoinLeft, ImageFilterView ivJoinLeftAvatar,
      ImageView ivLeaveRight, ImageFilterView ivLeaveRightAvatar, TextView leftBracket,
      LinearLayout lessonView, LinearLayout llAcTime, TextView rightBracket, TextView topBracket,
      TextView tvAcAllTime, TextView tvAcDistance, HksztTextView tvCpDownTime,
      TextView tvCpPlayType, TextView tvInvite, TextView tvInviteName, TextView tvJoinCome,
      TextView tvJoinLeave, AppCompatTextView tvJoinTime, AppCompatTextView tvLeaveTime,
      HksztTextView tvLesson, ConstraintLayout viewAc, ConstraintLayout viewAccompany,
      ConstraintLayout viewInviteSuccess, ConstraintLayout viewInviteUser,
      ConstraintLayout viewJoinLeft, ConstraintLayout viewLeaveRight) {
    // Must be the first statement. It hands the binding component, the root view and the local
    // field count to the base class before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarAc = avatarAc;
    this.avatarInvite = avatarInvite;
    this.ivAcSet = ivAcSet;
    this.ivInviteSet = ivInviteSet;
    this.ivJoinLeft = ivJoinLeft;
    this.ivJoinLeftAvatar = ivJoinLeftAvatar;
    this.ivLeaveRight = ivLeaveRight;
    this.ivLeaveRightAvatar = ivLeaveRightAvatar;
    this.leftBracket = leftBracket;
    this.lessonView = lessonView;
    this.llAcTime = llAcTime;
    this.rightBracket = rightBracket;
    this.topBracket = topBracket;
    this.tvAcAllTime = tvAcAllTime;
    this.tvAcDistance = tvAcDistance;
    this.tvCpDownTime = tvCpDownTime;
    this.tvCpPlayType = tvCpPlayType;
    this.tvInvite = tvInvite;
    this.tvInviteName = tvInviteName;
    this.tvJoinCome = tvJoinCome;
    this.tvJoinLeave = tvJoinLeave;
    this.tvJoinTime = tvJoinTime;
    this.tvLeaveTime = tvLeaveTime;
    this.tvLesson = tvLesson;
    this.viewAc = viewAc;
    this.viewAccompany = viewAccompany;
    this.viewInviteSuccess = viewInviteSuccess;
    this.viewInviteUser = viewInviteUser;
    this.viewJoinLeft = viewJoinLeft;
    this.viewLeaveRight = viewLeaveRight;
  }

  /**
   * Convenience form that fills in the process-wide default binding component.
   */
  @NonNull
  public static ViewElfAudioAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElfAudioAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns its
    // binding cast to this type.
    return ViewDataBinding.<ViewElfAudioAccompanyBinding>inflateInternal(inflater, R.layout.view_elf_audio_accompany, root, attachToRoot, component);
  }

  /**
   * Detached variant: the view is inflated with no root, so it has no parent layout params until
   * added somewhere.
   */
  @NonNull
  public static ViewElfAudioAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElfAudioAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree is neither attached nor given parent-derived
    // layout params.
    return ViewDataBinding.<ViewElfAudioAccompanyBinding>inflateInternal(inflater, R.layout.view_elf_audio_accompany, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ViewElfAudioAccompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElfAudioAccompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this view and layout id. The cast
    // assumes that binding belongs to this layout's type.
    return (ViewElfAudioAccompanyBinding)bind(component, view, R.layout.view_elf_audio_accompany);
  }
}
