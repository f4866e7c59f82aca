/*
 * Declares the data-binding holder for activity_elf_cp_dd. Its sixteen view fields include a photo
 * image, a play image, a seek bar with play-time and total-time text, several text fields and a
 * bottom next image. Each static factory passes the layout id to ViewDataBinding, which creates
 * and fills the concrete subclass, and the component-free overloads supply
 * DataBindingUtil.getDefaultComponent(). Fields are final and set once, so callers reference views
 * directly rather than searching the tree.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityElfCpDdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Unlike the fields of the same name in the other bindings of this package, nextView here is a
   * plain ImageView, not a LineNextView.
   */
  @NonNull
  public final ImageView nextView;

  /**
   * spaceLeft and spaceRight are typed TextView, so they accept text like the other tv fields.
   */
  @NonNull
  public final TextView spaceLeft;

  @NonNull
  public final TextView spaceRight;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMilestone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final LinearLayout viewProgress;

  @NonNull
  public final SeekBar voiceSeekBar;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, and a subclass must pass the views in this order.
   */
  protected ActivityElfCpDdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, ImageView ivPlay, ImageView nextView, TextView spaceLeft,
      TextView spaceRight, MyTitleBar titleBar, TextView tvAge, TextView tvAllTime,
      TextView tvBottom, TextView tvContent, TextView tvMilestone, TextView tvName,
      TextView tvPlayTime, TextView tvSex, LinearLayout viewProgress, SeekBar voiceSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.nextView = nextView;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvAllTime = tvAllTime;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvMilestone = tvMilestone;
    this.tvName = tvName;
    this.tvPlayTime = tvPlayTime;
    this.tvSex = tvSex;
    this.viewProgress = viewProgress;
    this.voiceSeekBar = voiceSeekBar;
  }

  @NonNull
  public static ActivityElfCpDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root; otherwise it stays
    // detached.
    return ViewDataBinding.<ActivityElfCpDdBinding>inflateInternal(inflater, R.layout.activity_elf_cp_dd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpDdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<ActivityElfCpDdBinding>inflateInternal(inflater, R.layout.activity_elf_cp_dd, null, false, component);
  }

  public static ActivityElfCpDdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpDdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the library resolved it to
    // this type.
    return (ActivityElfCpDdBinding)bind(component, view, R.layout.activity_elf_cp_dd);
  }
}
