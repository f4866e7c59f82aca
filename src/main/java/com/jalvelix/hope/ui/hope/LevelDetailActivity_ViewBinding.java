package com.jalvelix.hope.ui.hope;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds toolbar by id. findRequiredViewAsType throws if the view is missing or is not a Toolbar.
 */
public class LevelDetailActivity_ViewBinding implements Unbinder {
    private LevelDetailActivity target;

    @UiThread
    public LevelDetailActivity_ViewBinding(LevelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LevelDetailActivity_ViewBinding(LevelDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevelDetailActivity target = this.target;
        // unbind() may run once; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
