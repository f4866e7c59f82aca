/*
 * Binds the five views of MagicWandWindow from an inflated layout and routes every click on them
 * to the window's onClick, then undoes this in unbind. The constructor does the lookups and
 * listener setup in one pass. unbind clears the target's fields and each listener and may run only
 * once, since a second call finds target null and throws.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class MagicWandWindow_ViewBinding implements Unbinder {
    /**
     * This is the window being bound; unbind sets it to null to mark the bindings as cleared.
     */
    private MagicWandWindow target;

    /**
     * Each bound view is kept so that unbind can remove its click listener after the target's
     * fields are nulled.
     */
    private View view2131427637;
    private View view2131427633;
    private View view2131427631;
    private View view2131427615;
    private View view2131428140;

    public MagicWandWindow_ViewBinding(final MagicWandWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // has the wrong type; the quoted text names the field in the error message.
        view = Utils.findRequiredView(source, R.id.btn_take_words, "field 'btnTakeWords' and method 'onClick'");
        target.btnTakeWords = Utils.castView(view, R.id.btn_take_words, "field 'btnTakeWords'", ImageButton.class);
        view2131427637 = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until it re-enables
        // itself on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_encourage, "field 'btnEncourage' and method 'onClick'");
        target.btnEncourage = Utils.castView(view, R.id.btn_encourage, "field 'btnEncourage'", ImageButton.class);
        view2131427615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_capsule, "field 'btnSendCapsule' and method 'onClick'");
        target.btnSendCapsule = Utils.castView(view, R.id.btn_send_capsule, "field 'btnSendCapsule'", ImageButton.class);
        view2131427633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onClick'");
        target.btnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'btnRecommend'", ImageButton.class);
        view2131427631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_magic_wand_close, "field 'close' and method 'onClick'");
        target.close = Utils.castView(view, R.id.ic_magic_wand_close, "field 'close'", ImageView.class);
        view2131428140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MagicWandWindow target = this.target;
        // A repeated unbind lands here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTakeWords = null;
        target.btnEncourage = null;
        target.btnSendCapsule = null;
        target.btnRecommend = null;
        target.close = null;

        // Listeners are removed so the views no longer hold a reference back to the window.
        view2131427637.setOnClickListener(null);
        view2131427637 = null;
        view2131427615.setOnClickListener(null);
        view2131427615 = null;
        view2131427633.setOnClickListener(null);
        view2131427633 = null;
        view2131427631.setOnClickListener(null);
        view2131427631 = null;
        view2131428140.setOnClickListener(null);
        view2131428140 = null;
    }
}
