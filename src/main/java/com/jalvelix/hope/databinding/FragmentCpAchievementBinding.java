/*
 * Inflates or wraps the fragment_cp_achievement layout and exposes its views as typed final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and wraps the two included layouts in their
 * own bindings. It builds the object only when every lookup succeeds. The first missing id stops
 * the search and becomes an exception naming that resource, so a partly filled binding is never
 * returned.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Bindings for fragment_cp_achievement. Every view listed must be present or bind throws.
 */
public final class FragmentCpAchievementBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the view it is given to
   * FrameLayout, so the root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final FrameLayout flNotData;

  /**
   * Not a view but the binding of the included head layout, built by passing the view found under
   * ll_head to ItemCpAchieveHeadBinding.bind.
   */
  @NonNull
  public final ItemCpAchieveHeadBinding llHead;

  /**
   * Kept as a plain View, so bind accepts any view type under load_view.
   */
  @NonNull
  public final View loadView;

  /**
   * Like llHead, a nested binding built from the view found under no_data.
   */
  @NonNull
  public final ViewCpAchievementNoMatchBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCpAchievementBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clContent,
      @NonNull FrameLayout flNotData,
      @NonNull ItemCpAchieveHeadBinding llHead,
      @NonNull View loadView,
      @NonNull ViewCpAchievementNoMatchBinding noData,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flNotData = flNotData;
    this.llHead = llHead;
    this.loadView = loadView;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, because inflating with attach set would
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_cp_achievement, parent, false);
    // A true flag needs a non-null parent; the parent is passed above in both cases so the root
    // gets its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpAchievementBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the exception code below it;
    // control leaves the block normally only through the return.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_not_data;
      FrameLayout flNotData = ViewBindings.findChildViewById(rootView, id);
      if (flNotData == null) {
        break missingId;
      }

      id = R.id.ll_head;
      // Found as a plain View because the included layout's own bind turns it into a typed binding
      // on the next step.
      View llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }
      ItemCpAchieveHeadBinding binding_llHead = ItemCpAchieveHeadBinding.bind(llHead);

      id = R.id.load_view;
      View loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      ViewCpAchievementNoMatchBinding binding_noData = ViewCpAchievementNoMatchBinding.bind(noData);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root view is not a FrameLayout.
      return new FragmentCpAchievementBinding((FrameLayout) rootView, clContent, flNotData, binding_llHead, loadView, binding_noData, recyclerView, refreshLayout);
    }
    // id still holds the lookup that failed; for example, if recycler_view is absent, the message
    // ends in that resource's full name as given by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
