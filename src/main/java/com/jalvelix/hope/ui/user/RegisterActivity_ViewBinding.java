/*
 * Connects RegisterActivity's views to its fields and click handlers. Nine views are stored on the
 * activity, and three of them also send taps to sendSecurityCode, onSubmitBtnClick and agreement.
 * A view that is both a field and a click target is found once with findRequiredView and then
 * type-checked with castView, so one lookup serves both uses. unbind reverses all of this by
 * clearing the fields and removing the three listeners.
 */
package com.jalvelix.hope.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CountDownButton;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which makes a second unbind call fail.
     */
    private RegisterActivity target;

    /**
     * The three click views are kept only so unbind can remove their listeners.
     */
    private View view7f0b0304;
    private View view7f0b01a7;
    private View view7f0b08ad;

    /**
     * Searches the whole window, using the activity's decor view as the root for every id lookup.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has the wrong type; the quoted text only
     * names the field or method in that error.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.vCode = Utils.findRequiredViewAsType(source, R.id.vcode, "field 'vCode'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        // Stored as a CountDownButton because the activity later calls start, cancel, isInCounting
        // and setEnabled on it.
        view = Utils.findRequiredView(source, R.id.count_down, "field 'countDownButton' and method 'sendSecurityCode'");
        target.countDownButton = Utils.castView(view, R.id.count_down, "field 'countDownButton'", CountDownButton.class);
        view7f0b0304 = view;
        // The debouncing listener suppresses rapid repeated taps, so a quick double tap does not
        // request two codes back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendSecurityCode();
            }
        });
        // The submit button is stored as a field so the text watcher can enable or disable it, and
        // it also receives the click.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'submitBtn' and method 'onSubmitBtnClick'");
        target.submitBtn = Utils.castView(view, R.id.btn_submit, "field 'submitBtn'", Button.class);
        view7f0b01a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitBtnClick();
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        // The agreement row is stored so onCreate can set its visibility, and tapping it opens the
        // privacy page.
        view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'agreement'");
        target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
        view7f0b08ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreement();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Bindings can be cleared once; a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumber = null;
        target.vCode = null;
        target.password = null;
        target.countDownButton = null;
        target.submitBtn = null;
        target.llContent = null;
        target.checkBox = null;
        target.ivBottom = null;
        target.llAgreement = null;

        // Removing the listeners stops taps from reaching the activity after the binding is
        // cleared.
        view7f0b0304.setOnClickListener(null);
        view7f0b0304 = null;
        view7f0b01a7.setOnClickListener(null);
        view7f0b01a7 = null;
        view7f0b08ad.setOnClickListener(null);
        view7f0b08ad = null;
    }
}
