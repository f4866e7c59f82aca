/*
 * Binds the choose-address layout, whose RelativeLayout root holds a MapView from the Tencent map
 * SDK, an EditText, a RecyclerView, a MyTitleBar and several image, text and layout views, and
 * exposes each as a typed final field. Both inflate overloads build the tree and call bind, which
 * looks up fourteen children in a fixed order and aborts on the first missing one. The private
 * constructor only stores what bind found. Callers use getRoot as the screen's content view and
 * then reach the views through the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityChooseAddressBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so this layout's root must stay a RelativeLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final EditText etUserAddress;

  @NonNull
  public final ImageView ivShowAddress;

  @NonNull
  public final ImageView ivShowSelfAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ImageView myMask;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final RelativeLayout rlBaiduMap;

  @NonNull
  public final RelativeLayout rlSelfInput;

  @NonNull
  public final RelativeLayout rlShowAddress;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShowAddress;

  private ActivityChooseAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView bmapView, @NonNull EditText etUserAddress,
      @NonNull ImageView ivShowAddress, @NonNull ImageView ivShowSelfAddress,
      @NonNull LinearLayout llAddress, @NonNull ImageView myMask,
      @NonNull RecyclerView recyclerAddress, @NonNull RelativeLayout rlBaiduMap,
      @NonNull RelativeLayout rlSelfInput, @NonNull RelativeLayout rlShowAddress,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvRemind, @NonNull TextView tvSearch,
      @NonNull TextView tvShowAddress) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.etUserAddress = etUserAddress;
    this.ivShowAddress = ivShowAddress;
    this.ivShowSelfAddress = ivShowSelfAddress;
    this.llAddress = llAddress;
    this.myMask = myMask;
    this.recyclerAddress = recyclerAddress;
    this.rlBaiduMap = rlBaiduMap;
    this.rlSelfInput = rlSelfInput;
    this.rlShowAddress = rlShowAddress;
    this.titleBar = titleBar;
    this.tvRemind = tvRemind;
    this.tvSearch = tvSearch;
    this.tvShowAddress = tvShowAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the layout's own root; attachToParent true then needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bmapView;
      // The target type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException instead of being reported as missing.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        // Breaks out with id still set to bmapView, so the exception names the map view and the
        // other thirteen lookups are skipped.
        break missingId;
      }

      id = R.id.et_user_address;
      EditText etUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (etUserAddress == null) {
        break missingId;
      }

      id = R.id.iv_show_address;
      ImageView ivShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAddress == null) {
        break missingId;
      }

      id = R.id.iv_show_self_address;
      ImageView ivShowSelfAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSelfAddress == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.myMask;
      ImageView myMask = ViewBindings.findChildViewById(rootView, id);
      if (myMask == null) {
        break missingId;
      }

      id = R.id.recycler_address;
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.rl_baidu_map;
      RelativeLayout rlBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (rlBaiduMap == null) {
        break missingId;
      }

      id = R.id.rl_self_input;
      RelativeLayout rlSelfInput = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfInput == null) {
        break missingId;
      }

      id = R.id.rl_show_address;
      RelativeLayout rlShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlShowAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_show_address;
      TextView tvShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddress == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups return views; the arguments follow the same order as
      // the lookups and field declarations, so a new view must be added consistently in each
      // place.
      return new ActivityChooseAddressBinding((RelativeLayout) rootView, bmapView, etUserAddress,
          ivShowAddress, ivShowSelfAddress, llAddress, myMask, recyclerAddress, rlBaiduMap,
          rlSelfInput, rlShowAddress, titleBar, tvRemind, tvSearch, tvShowAddress);
    }
    // Converts the id left by the failing lookup into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
