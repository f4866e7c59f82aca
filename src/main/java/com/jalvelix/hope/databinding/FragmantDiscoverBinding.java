/*
 * Holds typed references to the views of the fragmant_discover layout, whose top-level view is a
 * RelativeLayout. Callers either call inflate, which builds the view tree from the layout and
 * passes it to bind, or call bind directly on a tree they already have. bind looks up each
 * required child id in a fixed order. It calls the private constructor only after all of them are
 * found, so every public field of a finished instance is non-null. If any id is missing, bind
 * throws instead of returning a partly filled object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BaiduMapRectView;
import com.jalvelix.hope.widght.roundedview.RoundedImageView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmantDiscoverBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is the same object that bind also stores
   * in the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBackCenter;

  @NonNull
  public final ImageView ivChooseFlag;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundedImageView ivShowHopeImage;

  @NonNull
  public final CircleImageView ivShowLeftHope;

  @NonNull
  public final LinearLayout llCreateHope;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final BaiduMapRectView rectView;

  @NonNull
  public final RecyclerView recyclerHope;

  @NonNull
  public final RelativeLayout rlBaiduMap;

  @NonNull
  public final RelativeLayout rlHope;

  /**
   * Not looked up by id. bind fills it by casting the passed root view itself, so it is always the
   * same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout showHopeImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvChooseArea;

  @NonNull
  public final TextView tvChooseFlag;

  @NonNull
  public final TextView tvCreateByOther;

  @NonNull
  public final TextView tvCreateBySelf;

  private FragmantDiscoverBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull EditText etSearch, @NonNull ImageView ivBackCenter, @NonNull ImageView ivChooseFlag,
      @NonNull ImageView ivSearch, @NonNull RoundedImageView ivShowHopeImage,
      @NonNull CircleImageView ivShowLeftHope, @NonNull LinearLayout llCreateHope,
      @NonNull LinearLayout llFlag, @NonNull LinearLayout llSearch,
      @NonNull BaiduMapRectView rectView, @NonNull RecyclerView recyclerHope,
      @NonNull RelativeLayout rlBaiduMap, @NonNull RelativeLayout rlHope,
      @NonNull RelativeLayout root, @NonNull LinearLayout showHopeImage,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvChooseArea,
      @NonNull TextView tvChooseFlag, @NonNull TextView tvCreateByOther,
      @NonNull TextView tvCreateBySelf) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.etSearch = etSearch;
    this.ivBackCenter = ivBackCenter;
    this.ivChooseFlag = ivChooseFlag;
    this.ivSearch = ivSearch;
    this.ivShowHopeImage = ivShowHopeImage;
    this.ivShowLeftHope = ivShowLeftHope;
    this.llCreateHope = llCreateHope;
    this.llFlag = llFlag;
    this.llSearch = llSearch;
    this.rectView = rectView;
    this.recyclerHope = recyclerHope;
    this.rlBaiduMap = rlBaiduMap;
    this.rlHope = rlHope;
    this.root = root;
    this.showHopeImage = showHopeImage;
    this.swipeRefresh = swipeRefresh;
    this.tvChooseArea = tvChooseArea;
    this.tvChooseFlag = tvChooseFlag;
    this.tvCreateByOther = tvCreateByOther;
    this.tvCreateBySelf = tvCreateBySelf;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmantDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root gets no layout params from a parent and is
    // not attached anywhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmantDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only to build fitting layout
    // params and never attaches. Attaching is done below, under the caller's flag.
    View root = inflater.inflate(R.layout.fragmant_discover, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here. The
      // root is added before bind runs, so if bind then throws, the view is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmantDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block. A failed lookup breaks out with id still holding the id it was searching for,
    // which skips the return and falls through to the throw below. Lookups run in the order
    // written, so only the first missing view is reported. For example, if bmapView is found but
    // et_search is not, the block exits at the second check, the message names et_search, and no
    // later id is checked.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back_center;
      ImageView ivBackCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCenter == null) {
        break missingId;
      }

      id = R.id.iv_choose_flag;
      ImageView ivChooseFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFlag == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_show_hope_image;
      RoundedImageView ivShowHopeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHopeImage == null) {
        break missingId;
      }

      id = R.id.iv_show_left_hope;
      CircleImageView ivShowLeftHope = ViewBindings.findChildViewById(rootView, id);
      if (ivShowLeftHope == null) {
        break missingId;
      }

      id = R.id.ll_create_hope;
      LinearLayout llCreateHope = ViewBindings.findChildViewById(rootView, id);
      if (llCreateHope == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rect_view;
      BaiduMapRectView rectView = ViewBindings.findChildViewById(rootView, id);
      if (rectView == null) {
        break missingId;
      }

      id = R.id.recycler_hope;
      RecyclerView recyclerHope = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHope == null) {
        break missingId;
      }

      id = R.id.rl_baidu_map;
      RelativeLayout rlBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (rlBaiduMap == null) {
        break missingId;
      }

      id = R.id.rl_hope;
      RelativeLayout rlHope = ViewBindings.findChildViewById(rootView, id);
      if (rlHope == null) {
        break missingId;
      }

      // The root view is cast here, among the lookups, instead of being looked up. If rootView is
      // not a RelativeLayout, this throws ClassCastException before show_hope_image and the
      // remaining ids are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.show_hope_image;
      LinearLayout showHopeImage = ViewBindings.findChildViewById(rootView, id);
      if (showHopeImage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_choose_area;
      TextView tvChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseArea == null) {
        break missingId;
      }

      id = R.id.tv_choose_flag;
      TextView tvChooseFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFlag == null) {
        break missingId;
      }

      id = R.id.tv_create_by_other;
      TextView tvCreateByOther = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateByOther == null) {
        break missingId;
      }

      id = R.id.tv_create_by_self;
      TextView tvCreateBySelf = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBySelf == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups have succeeded. rootView is passed twice: once
      // cast for the private rootView field, and once as the already cast root.
      return new FragmantDiscoverBinding((RelativeLayout) rootView, bmapView, etSearch, ivBackCenter,
          ivChooseFlag, ivSearch, ivShowHopeImage, ivShowLeftHope, llCreateHope, llFlag, llSearch,
          rectView, recyclerHope, rlBaiduMap, rlHope, root, showHopeImage, swipeRefresh,
          tvChooseArea, tvChooseFlag, tvCreateByOther, tvCreateBySelf);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form, for example a name ending in id/et_search, so the message says
    // which view the layout lacks. Throwing here, instead of returning null, keeps bind's @NonNull
    // promise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
