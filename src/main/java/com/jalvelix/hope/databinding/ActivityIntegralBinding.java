/*
 * Binds the activity_integral layout's views to typed fields. inflate loads the layout and calls
 * bind. bind takes the root itself as activityIntegral, then looks up seven required descendants
 * by id in a fixed order. When all exist they go to the private constructor; otherwise bind throws
 * a NullPointerException naming the first missing id. The rootView and activityIntegral fields end
 * up holding the same LinearLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: it is the root itself, so bind takes it by casting rather than by
   * searching.
   */
  @NonNull
  public final LinearLayout activityIntegral;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNotData;

  private ActivityIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityIntegral, @NonNull TextView label,
      @NonNull RelativeLayout llTop, @NonNull RecyclerView recycler,
      @NonNull SwipyRefreshLayout swipeRefresh, @NonNull TextView tvExplain,
      @NonNull TextView tvIntegral, @NonNull TextView tvNotData) {
    this.rootView = rootView;
    this.activityIntegral = activityIntegral;
    this.label = label;
    this.llTop = llTop;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.tvExplain = tvExplain;
    this.tvIntegral = tvIntegral;
    this.tvNotData = tvNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only lends layout params; attaching happens only through the explicit addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root carries this view's id, and findChildViewById skips the view it is given, so a
      // lookup would return null. The cast instead requires the layout's top element to be a
      // LinearLayout, or bind throws a ClassCastException.
      LinearLayout activityIntegral = (LinearLayout) rootView;

      // Lookups run in this order and id is updated before each, so the exception below always
      // names the earliest view that is missing.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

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

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      return new ActivityIntegralBinding((LinearLayout) rootView, activityIntegral, label, llTop,
          recycler, swipeRefresh, tvExplain, tvIntegral, tvNotData);
    }
    // getResourceName turns the id left by the failed step into a name of the form
    // package:id/entry, such as one ending in id/tv_not_data when only the last lookup failed. An
    // id the resources do not know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
