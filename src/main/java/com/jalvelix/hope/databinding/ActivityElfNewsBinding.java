/*
 * Declares typed references to the news layout's views for use with the data binding library. The
 * class is abstract; instances come from ViewDataBinding, which either inflates
 * R.layout.activity_elf_news or binds an existing view, and returns an object of this type. Each
 * inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads take that component explicitly.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfGetNewView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityElfNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final HeardViewNewsBinding headView;

  @NonNull
  public final ImageView ivStartCount;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final LinearLayout llSendVoice;

  @NonNull
  public final LinearLayout menuGoStar;

  @NonNull
  public final RecyclerView recycleMessage;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvStartCount;

  @NonNull
  public final ElfGetNewView viewGetNew;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the inflated root and
   * the count of observed local fields; the rest are stored as final references.
   */
  protected ActivityElfNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout flRecordView, @NonNull HeardViewNewsBinding headView,
      @NonNull ImageView ivStartCount, @NonNull LinearLayout llSendMessage,
      @NonNull LinearLayout llSendVoice, @NonNull LinearLayout menuGoStar,
      @NonNull RecyclerView recycleMessage, @NonNull RelativeLayout rlBottomView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvStartCount, @NonNull ElfGetNewView viewGetNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecordView = flRecordView;
    this.headView = headView;
    this.ivStartCount = ivStartCount;
    this.llSendMessage = llSendMessage;
    this.llSendVoice = llSendVoice;
    this.menuGoStar = menuGoStar;
    this.recycleMessage = recycleMessage;
    this.rlBottomView = rlBottomView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvStartCount = tvStartCount;
    this.viewGetNew = viewGetNew;
  }

  @NonNull
  public static ActivityElfNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityElfNewsBinding>inflateInternal(inflater, R.layout.activity_elf_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, going through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElfNewsBinding>inflateInternal(inflater, R.layout.activity_elf_news, null, false, component);
  }

  @NonNull
  public static ActivityElfNewsBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout's inflated content instead of inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding receives the component, the view and this layout's id,
    // and its result is cast to this type.
    return (ActivityElfNewsBinding)bind(component, view, R.layout.activity_elf_news);
  }
}
