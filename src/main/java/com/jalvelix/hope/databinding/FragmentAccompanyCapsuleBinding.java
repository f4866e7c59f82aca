/*
 * Binds the fragment_accompany_capsule layout, whose top-level view is a RelativeLayout, to three
 * typed children: a RecyclerView, a SwipyRefreshLayout and a TextView. inflate creates the tree
 * and hands it to bind. bind checks recycler, swipe_refresh and tv_not_data in that order and
 * builds the instance only when all three exist; otherwise it throws, naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentAccompanyCapsuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Its type is SwipyRefreshLayout, not the SwipeRefreshLayout that FragmantDiscoverBinding uses
   * under the same field name. Code written against one binding's swipeRefresh therefore does not
   * compile against the other.
   */
  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNotData;

  private FragmentAccompanyCapsuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipyRefreshLayout swipeRefresh,
      @NonNull TextView tvNotData) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.tvNotData = tvNotData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccompanyCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccompanyCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the caller's flag below controls attachment. parent must be
    // non-null if that flag is true.
    View root = inflater.inflate(R.layout.fragment_accompany_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccompanyCapsuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id set to the id just searched. For example, when recycler
    // exists but the refresh layout does not, id is R.id.swipe_refresh, and tv_not_data is never
    // searched.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipyRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Any other root type throws ClassCastException
      // here, after all three lookups have passed.
      return new FragmentAccompanyCapsuleBinding((RelativeLayout) rootView, recycler, swipeRefresh,
          tvNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
