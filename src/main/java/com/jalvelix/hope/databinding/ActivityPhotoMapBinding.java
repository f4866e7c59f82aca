/*
 * View binding for the activity_photo_map layout: it holds the root ConstraintLayout and fifteen
 * child views, among them a search field, a map view and two recycler views. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and constructs
 * the binding only when all fifteen are found. When one is missing, its numeric id is turned into
 * a resource name and thrown inside a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.SearchView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityPhotoMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseAddress;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SearchView llSearch;

  /**
   * The binding only holds this map view; it does not forward any lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlSearchRecycle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView searchAddress;

  @NonNull
  public final RecyclerView searchCity;

  @NonNull
  public final View searchLine;

  @NonNull
  public final HksztTextView tvRemind;

  @NonNull
  public final TextView tvSearch;

  /**
   * Plain assignment; bind has already checked that every argument is non-null.
   */
  private ActivityPhotoMapBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RelativeLayout flSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseAddress, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSearch, @NonNull SearchView llSearch, @NonNull MapView mapView,
      @NonNull RelativeLayout rlSearchRecycle, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView searchAddress, @NonNull RecyclerView searchCity,
      @NonNull View searchLine, @NonNull HksztTextView tvRemind, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivCloseAddress = ivCloseAddress;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.rlSearchRecycle = rlSearchRecycle;
    this.rlTitle = rlTitle;
    this.searchAddress = searchAddress;
    this.searchCity = searchCity;
    this.searchLine = searchLine;
    this.tvRemind = tvRemind;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so its own layout parameters are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_photo_map, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break leaves it naming the view that failed; the
    // checks follow declaration order, so if both et_search and map_view are missing, et_search is
    // the one reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      RelativeLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_address;
      ImageView ivCloseAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAddress == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // The field is typed as the app's SearchView, so the view with this id must be of that
      // class.
      SearchView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_search_recycle;
      RelativeLayout rlSearchRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchRecycle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_address;
      RecyclerView searchAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAddress == null) {
        break missingId;
      }

      id = R.id.search_city;
      RecyclerView searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      id = R.id.search_line;
      View searchLine = ViewBindings.findChildViewById(rootView, id);
      if (searchLine == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      HksztTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityPhotoMapBinding((ConstraintLayout) rootView, etSearch, flSearch, ivBack,
          ivCloseAddress, ivLocation, ivSearch, llSearch, mapView, rlSearchRecycle, rlTitle,
          searchAddress, searchCity, searchLine, tvRemind, tvSearch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
