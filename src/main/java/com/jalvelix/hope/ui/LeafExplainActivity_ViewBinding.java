/*
 * Connects the activity's two RecyclerView fields to the views with ids recycle and
 * recycler_minus, and clears them again on unbind. The one-argument constructor searches the whole
 * window's decor view. A binding can be cleared only once.
 */
package com.jalvelix.hope.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LeafExplainActivity_ViewBinding implements Unbinder {
    private LeafExplainActivity target;

    @UiThread
    public LeafExplainActivity_ViewBinding(LeafExplainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeafExplainActivity_ViewBinding(LeafExplainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not a RecyclerView; the
        // quoted field name goes into that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
        target.recyclerMinus = Utils.findRequiredViewAsType(source, R.id.recycler_minus, "field 'recyclerMinus'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeafExplainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a second unbind hits the null check
        // and throws IllegalStateException.
        this.target = null;

        target.recyclerView = null;
        target.recyclerMinus = null;
    }
}
