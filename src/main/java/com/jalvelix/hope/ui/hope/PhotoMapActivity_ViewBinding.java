/*
 * Binds a PhotoMapActivity's map, search and address views to its fields and routes four icon and
 * text clicks to its setCenter, searchAnimation, closeAddress and search methods. The constructor
 * looks up every view from one root through butterknife's Utils, so a missing id or a wrong view
 * type throws there and not later. The four clickable views are also kept in this object's own
 * fields, because unbind clears the activity's fields before it detaches the listeners.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.SearchView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class PhotoMapActivity_ViewBinding implements Unbinder {
  private PhotoMapActivity target;

  /**
   * Holds the same view as target.ivLocation so that unbind can still reach it after that field
   * has been nulled; the other three view fields below serve the same role for their views.
   */
  private View view7f0b068f;

  private View view7f0b0742;

  private View view7f0b05c9;

  private View view7f0b11c7;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public PhotoMapActivity_ViewBinding(PhotoMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoMapActivity_ViewBinding(final PhotoMapActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception thrown when the id is absent or the
    // view has another type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'setCenter'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    view7f0b068f = view;
    // Butterknife's debouncing listener drops a second click that arrives while the first is still
    // being handled, so one quick double tap calls setCenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCenter();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", HksztTextView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'searchAnimation'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0b0742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAnimation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_address, "field 'ivCloseAddress' and method 'closeAddress'");
    target.ivCloseAddress = Utils.castView(view, R.id.iv_close_address, "field 'ivCloseAddress'", ImageView.class);
    view7f0b05c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'search'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0b11c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", SearchView.class);
    target.searchAddressRecycle = Utils.findRequiredViewAsType(source, R.id.search_address, "field 'searchAddressRecycle'", RecyclerView.class);
    target.searchCityRecycle = Utils.findRequiredViewAsType(source, R.id.search_city, "field 'searchCityRecycle'", RecyclerView.class);
    target.rlSearchRecycle = Utils.findRequiredViewAsType(source, R.id.rl_search_recycle, "field 'rlSearchRecycle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The binder is taken from this.target and this.target is nulled before any work, so a second
    // unbind call reaches the check and throws instead of clearing twice.
    PhotoMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.ivLocation = null;
    target.tvRemind = null;
    target.searchContent = null;
    target.ivSearch = null;
    target.ivCloseAddress = null;
    target.tvSearch = null;
    target.rlTitle = null;
    target.llSearch = null;
    target.searchAddressRecycle = null;
    target.searchCityRecycle = null;
    target.rlSearchRecycle = null;

    // The listeners are removed through the saved views, because the matching target fields were
    // already nulled above.
    view7f0b068f.setOnClickListener(null);
    view7f0b068f = null;
    view7f0b0742.setOnClickListener(null);
    view7f0b0742 = null;
    view7f0b05c9.setOnClickListener(null);
    view7f0b05c9 = null;
    view7f0b11c7.setOnClickListener(null);
    view7f0b11c7 = null;
  }
}
