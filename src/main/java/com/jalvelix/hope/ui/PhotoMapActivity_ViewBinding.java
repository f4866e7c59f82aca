/*
 * Locates the map-and-search screen's views inside a root view, assigns them to fields of
 * PhotoMapActivity, and wires four of them to debounced click handlers: re-centering, search
 * animation, closing the address panel and running a search. Construction performs every lookup
 * immediately and throws on the first missing id or wrong view type. unbind reverses the work by
 * nulling the activity's fields and removing the four listeners, and it may be called only once.
 */
package com.jalvelix.hope.ui;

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
import com.baidu.mapapi.map.MapView;

public class PhotoMapActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    private PhotoMapActivity target;

    /**
     * Untyped references to the four clickable views, retained so unbind can detach their
     * listeners.
     */
    private View ivLocationView;
    private View ivSearchView;
    private View ivCloseAddressView;
    private View tvSearchView;

    /**
     * Uses the decor view as the search root, so the activity's content has to be in place before
     * this runs.
     */
    public PhotoMapActivity_ViewBinding(PhotoMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoMapActivity_ViewBinding(final PhotoMapActivity target, View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        // The location icon is both a field and a button: it is found once, cast to ImageView, and
        // given a listener that calls setCenter.
        View view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'setCenter'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        ivLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCenter();
            }
        });
        // tvRemind and searchContent are bound for display and input only and get no listener.
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", HksztTextView.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchContent'", EditText.class);
        // The search icon calls searchAnimation, while the separate tvSearch view below calls
        // search, so the icon and the text button do different things.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'searchAnimation'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchAnimation();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_address, "field 'ivCloseAddress' and method 'closeAddress'");
        target.ivCloseAddress = Utils.castView(view, R.id.iv_close_address, "field 'ivCloseAddress'", ImageView.class);
        ivCloseAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'search'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        // The remaining views, including both result RecyclerViews, are bound without listeners;
        // any behaviour they have comes from the activity.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", SearchView.class);
        target.searchAddressRecycle = Utils.findRequiredViewAsType(source, R.id.search_address, "field 'searchAddressRecycle'", RecyclerView.class);
        target.searchCityRecycle = Utils.findRequiredViewAsType(source, R.id.search_city, "field 'searchCityRecycle'", RecyclerView.class);
        target.rlSearchRecycle = Utils.findRequiredViewAsType(source, R.id.rl_search_recycle, "field 'rlSearchRecycle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PhotoMapActivity target = this.target;
        // Calling unbind twice throws, because the first call nulled target.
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

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // no longer reference the activity.
        ivLocationView.setOnClickListener(null);
        ivLocationView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivCloseAddressView.setOnClickListener(null);
        ivCloseAddressView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
