/*
 * Connects two views of NotificationSetPopup's layout to its goSet and close methods through
 * debounced click listeners, binding no fields. unbind detaches both listeners. It may be called
 * only once, since the cleared target makes a second call throw.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificationSetPopup_ViewBinding implements Unbinder {
    private NotificationSetPopup target;

    private View goSetView;
    private View closeView;

    public NotificationSetPopup_ViewBinding(NotificationSetPopup target, View source) {
        this.target = target;

        View view;
        // Found only as a click source; findRequiredView throws if the id is absent from source.
        view = Utils.findRequiredView(source, 2131431793, "method 'goSet'");
        goSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSet();
            }
        });
        view = Utils.findRequiredView(source, 2131428784, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The popup has no bound view fields to null, so clearing target and the two listeners is
        // all unbind has to undo.
        target = null;


        goSetView.setOnClickListener(null);
        goSetView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
