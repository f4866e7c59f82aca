/*
 * Binds UpdateUserInfoActivity's view fields to its layout and routes clicks on the man and female
 * labels to isman and isFemale. The constructor looks up each view by id and throws if one is
 * missing or has the wrong type. unbind clears those fields and the click listeners so the binding
 * stops holding the views, and calling it a second time throws.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
    private UpdateUserInfoActivity target;

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    private View manView;
    private View femaleView;

    @UiThread
    public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.llsex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llsex'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the click handler, and the description names both
        // in the error if the id is absent.
        view = Utils.findRequiredView(source, R.id.man, "field 'man' and method 'isman'");
        target.man = Utils.castView(view, R.id.man, "field 'man'", TextView.class);
        manView = view;
        // The debouncing listener drops clicks that arrive before it is re-enabled on the main
        // thread, so a quick double tap calls isman once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.isman();
            }
        });
        view = Utils.findRequiredView(source, R.id.female, "field 'female' and method 'isFemale'");
        target.female = Utils.castView(view, R.id.female, "field 'female'", TextView.class);
        femaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.isFemale();
            }
        });

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
        target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
        target.signSize = Utils.findRequiredViewAsType(source, R.id.tv_sign_size, "field 'signSize'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateUserInfoActivity target = this.target;
        // Nulling target first makes any later unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.llsex = null;
        target.man = null;
        target.female = null;
        target.llContent = null;
        target.rlSign = null;
        target.etSign = null;
        target.signSize = null;

        // Removing the listeners drops their reference to target.
        manView.setOnClickListener(null);
        manView = null;
        femaleView.setOnClickListener(null);
        femaleView = null;
    }
}
