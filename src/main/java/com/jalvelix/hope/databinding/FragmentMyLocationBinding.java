/*
 * Gives typed, non-null handles to the views of the fragment_my_location layout so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind, which finds each required child by ID and only then calls the private constructor. The
 * first absent child ends the process with an exception that names its ID.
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
import com.jalvelix.hope.widght.MyTitleBar;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentMyLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlNotData;

  @NonNull
  public final SwipyRefreshLayout swipyRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvRightQa;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * present.
   */
  private FragmentMyLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlNotData,
      @NonNull SwipyRefreshLayout swipyRefresh, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvNotData, @NonNull TextView tvRightQa) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.rlNotData = rlNotData;
    this.swipyRefresh = swipyRefresh;
    this.titleBar = titleBar;
    this.tvNotData = tvNotData;
    this.tvRightQa = tvRightQa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below, while a non-null
    // parent still supplies layout params for the root. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id still holds the ID
    // just tried, so the message below names the first missing view in this order.
    missingId: {
      id = R.id.recycler;
      // The result takes the type it is assigned to, so a view with this ID but another class
      // throws ClassCastException instead of reaching the missing-ID path.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_not_data;
      RelativeLayout rlNotData = ViewBindings.findChildViewById(rootView, id);
      if (rlNotData == null) {
        break missingId;
      }

      id = R.id.swipy_refresh;
      SwipyRefreshLayout swipyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipyRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_right_qa;
      TextView tvRightQa = ViewBindings.findChildViewById(rootView, id);
      if (tvRightQa == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout gets through every
      // lookup and then throws ClassCastException.
      return new FragmentMyLocationBinding((RelativeLayout) rootView, recycler, rlNotData,
          swipyRefresh, titleBar, tvNotData, tvRightQa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
