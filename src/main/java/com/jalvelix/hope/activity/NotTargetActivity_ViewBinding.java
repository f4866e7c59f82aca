/*
 * Attaches debouncing click listeners for NotTargetActivity: iv_target_create calls intenCreate
 * and tv_remind calls showRemind. No views are stored on the activity's fields; only the two
 * clicked views are kept so that unbind can remove their listeners.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class NotTargetActivity_ViewBinding implements Unbinder {
	private NotTargetActivity target;

	private View view2131362593;
	private View view2131363690;

	@UiThread
	public NotTargetActivity_ViewBinding(NotTargetActivity target) {
		// Uses the window's decor view, so the content layout must be set before binding or the
		// required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NotTargetActivity_ViewBinding(final NotTargetActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_target_create, "method 'intenCreate'");
		view2131362593 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.intenCreate();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_remind, "method 'showRemind'");
		view2131363690 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showRemind();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		NotTargetActivity target = this.target;
		// A second unbind throws because target was already cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		view2131362593.setOnClickListener(null);
		view2131362593 = null;
		view2131363690.setOnClickListener(null);
		view2131363690 = null;
	}
}
