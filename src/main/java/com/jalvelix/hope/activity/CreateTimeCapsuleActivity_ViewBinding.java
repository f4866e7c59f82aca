/*
 * Binds the view fields of CreateTimeCapsuleActivity by id and routes clicks on rl_create_bottom
 * to create() and on tv_clean to clean(). unbind() undoes both and can run only once.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CreateTimeCapsuleActivity_ViewBinding implements Unbinder {
    private CreateTimeCapsuleActivity target;

    /**
     * Kept so unbind can remove the click listener from rl_create_bottom.
     */
    private View view2131363113;

    /**
     * Kept so unbind can remove the click listener from tv_clean.
     */
    private View view2131363464;

    @UiThread
    public CreateTimeCapsuleActivity_ViewBinding(CreateTimeCapsuleActivity target) {
        // Searches the window's decor view, so the activity's content layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateTimeCapsuleActivity_ViewBinding(final CreateTimeCapsuleActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or has another type, naming the field
        // in the message.
        target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view2131363113 = Utils.findRequiredView(source, R.id.rl_create_bottom, "field 'rlCreateBottom' and method 'create'");
        target.rlCreateBottom = Utils.castView(view2131363113, R.id.rl_create_bottom, "field 'rlCreateBottom'", RelativeLayout.class);
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a double tap does not start create() twice.
        view2131363113.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.create();
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        view2131363464 = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'clean'");
        target.tvClean = Utils.castView(view2131363464, R.id.tv_clean, "field 'tvClean'", TextView.class);
        view2131363464.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clean();
            }
        });
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateTimeCapsuleActivity target = this.target;
        // A second call fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners stops the views and the activity from holding
        // references to each other after unbinding.
        target.llCenter = null;
        target.llTop = null;
        target.llBottom = null;
        target.rlCreateBottom = null;
        target.tvCount = null;
        target.tvTime = null;
        target.tvReport = null;
        target.tvClean = null;
        target.tvBottom = null;

        view2131363113.setOnClickListener(null);
        view2131363113 = null;
        view2131363464.setOnClickListener(null);
        view2131363464 = null;
    }
}
