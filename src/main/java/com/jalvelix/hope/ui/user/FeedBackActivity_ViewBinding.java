/*
 * Connects the feedback screen's views to FeedBackActivity. The constructor finds seven views by
 * id and stores them in the activity's fields. It then finds four clickable views and sends their
 * taps to commit, showQa, checkedUpdate and chooseImage. The four click views are kept in fields
 * so that unbind can later remove their listeners and clear every reference it set.
 */
package com.jalvelix.hope.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and a null here is how a second unbind call is
     * detected.
     */
    private FeedBackActivity target;

    /**
     * These four views received click listeners; they are stored only so unbind can remove those
     * listeners.
     */
    private View view7f0b11d0;
    private View view7f0b0940;
    private View view7f0b08c6;
    private View view7f0b05bd;

    /**
     * Binds against the whole window, using the activity's decor view as the root for every id
     * lookup.
     */
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong type; the
     * quoted text only names the field or method in that error message.
     */
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.feedBackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedBackContent'", EditText.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvQa = Utils.findRequiredViewAsType(source, R.id.tv_qa, "field 'tvQa'", TextView.class);
        target.ivCheckedUp = Utils.findRequiredViewAsType(source, R.id.iv_checked_update, "field 'ivCheckedUp'", ImageView.class);
        target.tvCheckedUp = Utils.findRequiredViewAsType(source, R.id.tv_checked_update, "field 'tvCheckedUp'", TextView.class);
        // The send view gets a listener but no field, so the activity cannot reach it directly; it
        // only receives commit calls.
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'commit'");
        view7f0b11d0 = view;
        // DebouncingOnClickListener suppresses rapid repeated taps before forwarding to doClick,
        // so a quick double tap does not fire the handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qa, "method 'showQa'");
        view7f0b0940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showQa();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_checked_update, "method 'checkedUpdate'");
        view7f0b08c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkedUpdate();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose_image, "method 'chooseImage'");
        view7f0b05bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseImage();
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // A binding can be cleared only once; a second call fails here instead of working on
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields means the activity no longer holds the feedback
        // views after unbind.
        target.feedBackContent = null;
        target.llContent = null;
        target.swipeRefresh = null;
        target.recycler = null;
        target.tvQa = null;
        target.ivCheckedUp = null;
        target.tvCheckedUp = null;

        // Removing each listener stops taps on these views from reaching the activity once the
        // binding is cleared.
        view7f0b11d0.setOnClickListener(null);
        view7f0b11d0 = null;
        view7f0b0940.setOnClickListener(null);
        view7f0b0940 = null;
        view7f0b08c6.setOnClickListener(null);
        view7f0b08c6 = null;
        view7f0b05bd.setOnClickListener(null);
        view7f0b05bd = null;
    }
}
