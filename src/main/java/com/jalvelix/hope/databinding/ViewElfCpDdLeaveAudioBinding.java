/*
 * Abstract data binding for the leave-audio layout, holding its background image, bubble view and
 * popup group. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads go through the inherited bind lookup. The forms without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfBubbleView;

/**
 * A view data binding for the {@code com.jalvelix.hope.R.layout.view_elf_cp_dd_leave_audio} layout file.
 *
 * @see DataBindingUtil
 */
public abstract class ViewElfCpDdLeaveAudioBinding extends ViewDataBinding {

  /**
   * The view with the {@code android:id} of {@code bg_image}.
   */
  @NonNull
  public final ImageView bgImage;

  /**
   * The view with the {@code android:id} of {@code bubble_view_cat}.
   */
  @NonNull
  public final ElfBubbleView bubbleViewCat;

  /**
   * The view with the {@code android:id} of {@code group_popup}.
   */
  @NonNull
  public final Group groupPopup;

  /**
   * Subclasses pass in the views already found in the layout and the count of observed local
   * fields; the final fields are set once here and never reassigned.
   */
  protected ViewElfCpDdLeaveAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImage, ElfBubbleView bubbleViewCat, Group groupPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.bubbleViewCat = bubbleViewCat;
    this.groupPopup = groupPopup;
  }

  @NonNull
  public static ViewElfCpDdLeaveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_elf_cp_dd_leave_audio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewElfCpDdLeaveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies the layout params.
    return ViewDataBinding.<ViewElfCpDdLeaveAudioBinding>inflateInternal(inflater, R.layout.view_elf_cp_dd_leave_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ViewElfCpDdLeaveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied as layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_elf_cp_dd_leave_audio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewElfCpDdLeaveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewElfCpDdLeaveAudioBinding>inflateInternal(inflater, R.layout.view_elf_cp_dd_leave_audio, null, false, component);
  }

  public static ViewElfCpDdLeaveAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElfCpDdLeaveAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the inherited bind creates the binding type registered for it; the
    // cast relies on that type being this class.
    return (ViewElfCpDdLeaveAudioBinding)bind(component, view, R.layout.view_elf_cp_dd_leave_audio);
  }
}
