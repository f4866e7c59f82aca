/*
 * Looks up each required view in a source view tree, casts it into the matching field of a
 * NewMainActivity, and attaches debouncing click listeners that forward taps to the activity's
 * handler methods. The constructor does all the binding. unbind undoes it once: it nulls the
 * activity's fields, detaches every listener and drops the view references kept for that purpose.
 * Utils throws if an id is missing from the layout or a view has the wrong type, so construction
 * fails unless the layout contains every listed id with the expected class.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.baidu.mapapi.map.MapView;

public class NewMainActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound; unbind sets it to null, and that is how a second unbind is
	 * detected.
	 */
	private NewMainActivity target;

	/**
	 * Each of these holds a view that received a click listener so unbind can detach it later;
	 * views bound only to activity fields are not kept here.
	 */
	private View view2131362088;
	private View view2131363205;
	private View view2131363643;
	private View view2131362869;
	private View view2131362727;
	private View view2131363149;
	private View view2131363098;
	private View view2131362868;
	private View view2131361987;
	private View view2131363825;
	private View view2131363805;

	@UiThread
	public NewMainActivity_ViewBinding(NewMainActivity target) {
		// Binds against the window's decor view, so the activity's content must already be set, or
		// the required lookups below find nothing and throw.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
		this.target = target;

		// Scratch variable reused for every lookup whose view needs both a field assignment and a
		// listener, or a listener alone.
		View view;
		target.labelNewMainTime = Utils.findRequiredViewAsType(source, R.id.label_new_main_time, "field 'labelNewMainTime'", ImageView.class);
		target.tvHopeCount = Utils.findRequiredViewAsType(source, R.id.tv_hope_count, "field 'tvHopeCount'", TextView.class);
		target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
		target.newMessage = Utils.findRequiredView(source, R.id.new_message, "field 'newMessage'");
		target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
		target.clockSetPassword = Utils.findRequiredViewAsType(source, R.id.clock_set_password, "field 'clockSetPassword'", ClockPasswordView.class);
		target.clockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'clockView'", ClockView.class);
		target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
		// The description names both the field and the method, so an error for a missing id says
		// which binding needed it.
		view = Utils.findRequiredView(source, R.id.center, "field 'center' and method 'showFunction'");
		target.center = Utils.castView(view, R.id.center, "field 'center'", RelativeLayout.class);
		view2131362088 = view;
		// The debouncing listener drops clicks that arrive in quick succession, which keeps a
		// double tap from running showFunction twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showFunction();
			}
		});
		// rlTop is routed to the same showFunction handler as center, so a tap on either area
		// gives the same result.
		view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'showFunction'");
		target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
		view2131363205 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showFunction();
			}
		});
		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_now, "field 'tvNow' and method 'showLocalPhoto'");
		target.tvNow = Utils.castView(view, R.id.tv_now, "field 'tvNow'", TextView.class);
		view2131363643 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showLocalPhoto();
			}
		});
		// The map view, rl_bottom and map_mask all call showFoot, so the three views act as one
		// tappable region.
		view = Utils.findRequiredView(source, R.id.map_view, "field 'mMapView' and method 'showFoot'");
		target.mMapView = Utils.castView(view, R.id.map_view, "field 'mMapView'", MapView.class);
		view2131362869 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showFoot();
			}
		});
		target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
		target.tvAtTime = Utils.findRequiredViewAsType(source, R.id.tv_at_time, "field 'tvAtTime'", TextView.class);
		target.viewLeft = Utils.findRequiredViewAsType(source, R.id.view_left, "field 'viewLeft'", NestedScrollView.class);
		target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'showXiaomiActivity'");
		target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
		view2131362727 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showXiaomiActivity();
			}
		});
		target.tvFootCity = Utils.findRequiredViewAsType(source, R.id.tv_foot_city, "field 'tvFootCity'", TextView.class);
		// From here on, views are bound for clicks only and get no field on the activity, but each
		// is still stored here so unbind can detach its listener.
		view = Utils.findRequiredView(source, R.id.rl_message, "method 'showMessage'");
		view2131363149 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showMessage();
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'showFoot'");
		view2131363098 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showFoot();
			}
		});
		view = Utils.findRequiredView(source, R.id.map_mask, "method 'showFoot'");
		view2131362868 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showFoot();
			}
		});
		view = Utils.findRequiredView(source, R.id.avatar, "method 'showDrawerLayout'");
		view2131361987 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showDrawerLayout();
			}
		});
		view = Utils.findRequiredView(source, R.id.view_capsule, "method 'showCapsule'");
		view2131363825 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showCapsule();
			}
		});
		// The handler name citFootPint is called exactly as the activity declares it.
		view = Utils.findRequiredView(source, R.id.v_foot, "method 'citFootPint'");
		view2131363805 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.citFootPint();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		NewMainActivity target = this.target;
		// A second unbind throws instead of doing nothing, because the first call already cleared
		// target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the activity's fields lets it release the view tree; code that reads these
		// fields after unbind gets null.
		target.labelNewMainTime = null;
		target.tvHopeCount = null;
		target.ivMessage = null;
		target.newMessage = null;
		target.tvToday = null;
		target.clockSetPassword = null;
		target.clockView = null;
		target.rlPassword = null;
		target.center = null;
		target.rlTop = null;
		target.recycler = null;
		target.tvNow = null;
		target.mMapView = null;
		target.tvLocation = null;
		target.tvAtTime = null;
		target.viewLeft = null;
		target.drawerLayout = null;
		target.llActivity = null;
		target.tvFootCity = null;

		// Each listener is removed before its reference is dropped, so the views stop holding
		// anonymous listeners that capture the activity.
		view2131362088.setOnClickListener(null);
		view2131362088 = null;
		view2131363205.setOnClickListener(null);
		view2131363205 = null;
		view2131363643.setOnClickListener(null);
		view2131363643 = null;
		view2131362869.setOnClickListener(null);
		view2131362869 = null;
		view2131362727.setOnClickListener(null);
		view2131362727 = null;
		view2131363149.setOnClickListener(null);
		view2131363149 = null;
		view2131363098.setOnClickListener(null);
		view2131363098 = null;
		view2131362868.setOnClickListener(null);
		view2131362868 = null;
		view2131361987.setOnClickListener(null);
		view2131361987 = null;
		view2131363825.setOnClickListener(null);
		view2131363825 = null;
		view2131363805.setOnClickListener(null);
		view2131363805 = null;
	}
}
