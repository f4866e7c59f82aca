/*
 * Connects DiscoverSearchControl's annotated view fields and click methods to the views under a
 * source view, and undoes this on unbind. Each required lookup throws, naming the field, when the
 * id is missing or the view has the wrong type. The three clickable views are also kept in fields
 * here so unbind can detach their listeners. Clicks go through DebouncingOnClickListener, which
 * drops repeat clicks that arrive before the first one has been handled.
 */
package com.jalvelix.hope.fragment;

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
import com.jalvelix.hope.widght.SearchView;

public class DiscoverSearchControl_ViewBinding implements Unbinder {
  private DiscoverSearchControl target;

  private View view7f0b0742;

  private View view7f0b05c9;

  private View view7f0b11c7;

  /**
   * Every field is looked up by id under source; the local view is reused for each clickable view,
   * which needs both a field and a listener.
   */
  public DiscoverSearchControl_ViewBinding(final DiscoverSearchControl target, View source) {
    this.target = target;

    View view;
    target.searchAddressRecycle = Utils.findRequiredViewAsType(source, R.id.search_address, "field 'searchAddressRecycle'", RecyclerView.class);
    target.searchCityRecycle = Utils.findRequiredViewAsType(source, R.id.search_city, "field 'searchCityRecycle'", RecyclerView.class);
    target.rlSearchRecycle = Utils.findRequiredViewAsType(source, R.id.rl_search_recycle, "field 'rlSearchRecycle'", RelativeLayout.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchContent'", EditText.class);
    // Looked up as a plain View first and then cast, because the same view also gets a click
    // listener and is kept for unbind.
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
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", SearchView.class);
    target.ivSearchCenter = Utils.findRequiredViewAsType(source, R.id.iv_search_center, "field 'ivSearchCenter'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverSearchControl target = this.target;
    // The target is nulled first, so a second unbind throws instead of acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchAddressRecycle = null;
    target.searchCityRecycle = null;
    target.rlSearchRecycle = null;
    target.searchContent = null;
    target.ivSearch = null;
    target.ivCloseAddress = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.ivSearchCenter = null;

    // Removing the listeners stops the views from keeping the target alive through the anonymous
    // listeners.
    view7f0b0742.setOnClickListener(null);
    view7f0b0742 = null;
    view7f0b05c9.setOnClickListener(null);
    view7f0b05c9 = null;
    view7f0b11c7.setOnClickListener(null);
    view7f0b11c7 = null;
  }
}
