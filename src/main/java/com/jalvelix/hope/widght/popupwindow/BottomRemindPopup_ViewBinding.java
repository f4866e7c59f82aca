/*
 * Wires a BottomRemindPopup to the views of its inflated layout. The constructor looks up each
 * required view inside source and stores it in the popup's fields. For five views it also installs
 * click listeners that forward to the popup's close, top, bottom, add and topClose methods. The
 * binding keeps those clicked views itself so unbind can detach their listeners. unbind works
 * once: it nulls the popup's view fields, and a second call throws.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public class BottomRemindPopup_ViewBinding implements Unbinder {
    /**
     * Popup being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private BottomRemindPopup target;

    /**
     * Views that carry listeners, held here so unbind can remove the listeners even after the
     * popup's own fields are cleared.
     */
    private View closeView;
    private View topView;
    private View bottomView;
    private View addView;
    private View topCloseView;

    public BottomRemindPopup_ViewBinding(BottomRemindPopup target, View source) {
        this.target = target;

        target.tvTop = Utils.findRequiredViewAsType(source, 2131431941, "field 'tvTop'", TextView.class);
        View view;
        // findRequiredView throws if the id is missing from source, so a layout lacking any of
        // these views fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, 2131428784, "field 'ivClose' and method 'close'");
        // castView also fails if the view is not an ImageView; the same view object serves as both
        // the popup field and the click source.
        target.ivClose = Utils.castView(view, 2131428784, "field 'ivClose'", ImageView.class);
        closeView = view;
        // DebouncingOnClickListener drops repeated taps that arrive before the previous click has
        // been handled, so close runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, 2131431167, "field 'tvContent'", TextView.class);
        // btnTop is cast to the custom LineNextView type, so the layout must declare that class at
        // this id or binding throws.
        view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'top'");
        target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", LineNextView.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.top();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'bottom'");
        target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", TextView.class);
        bottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottom();
            }
        });
        target.clContent = Utils.findRequiredViewAsType(source, 2131427919, "field 'clContent'", ConstraintLayout.class);
        target.rootContent = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'rootContent'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131431922, "field 'tvTitle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, 2131429554, "field 'llContent'", LinearLayout.class);
        target.ivElf = Utils.findRequiredViewAsType(source, 2131428832, "field 'ivElf'", ImageView.class);
        target.flSecond = Utils.findRequiredViewAsType(source, R.id.fl_second, "field 'flSecond'", FrameLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, 2131428707, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131431549, "field 'tvName'", TextView.class);
        // The id comes from the easyfloat library's R class rather than the app's, so the view is
        // looked up by whatever value that resource resolves to.
        view = Utils.findRequiredView(source, com.lzf.easyfloat.R.id.iv_add, "field 'ivAdd' and method 'add'");
        target.ivAdd = Utils.castView(view, com.lzf.easyfloat.R.id.iv_add, "field 'ivAdd'", ImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        target.tvBottom = Utils.findRequiredViewAsType(source, 2131431084, "field 'tvBottom'", TextView.class);
        // Bound only as a click source; no popup field receives this view, so topCloseView is its
        // only reference here.
        view = Utils.findRequiredView(source, 2131432347, "method 'topClose'");
        topCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topClose();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the nulling below still
        // reaches the popup.
        BottomRemindPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTop = null;
        target.ivClose = null;
        target.tvContent = null;
        target.btnTop = null;
        target.btnBottom = null;
        target.clContent = null;
        target.rootContent = null;
        target.tvTitle = null;
        target.llContent = null;
        target.ivElf = null;
        target.flSecond = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.ivAdd = null;
        target.tvBottom = null;

        // The held view references are separate from the popup's nulled fields, so they are still
        // usable here for removing listeners.
        closeView.setOnClickListener(null);
        closeView = null;
        topView.setOnClickListener(null);
        topView = null;
        bottomView.setOnClickListener(null);
        bottomView = null;
        addView.setOnClickListener(null);
        addView = null;
        topCloseView.setOnClickListener(null);
        topCloseView = null;
    }
}
