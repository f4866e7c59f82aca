/*
 * Shows a full-width menu dialog whose choices are the direct children of rl_menu. onCreateView
 * styles the window, binds the layout and calls init, which gives each child a click handler that
 * reports its index to the registered OnMenuItemClickListener and then closes the dialog. A tap on
 * the root view closes it without a report, and onStart removes the dim behind the window. The
 * listener is read at click time, so it can be set after the dialog is shown.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;

public class TargetMenuPopup extends BaseDialogFragment {
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    OnMenuItemClickListener onMenuItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // FEATURE_NO_TITLE is requested here, before the returned view becomes the dialog's
        // content, because window features can only be requested before content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = inflater.inflate(R.layout.dialog_taraget_menu, null, false);
        ButterKnife.bind(this, view);
        getDialog().setCanceledOnTouchOutside(true);// 可取消的dialog外触摸
        // setLayout asks for full height, but the attributes written back below replace it with
        // WRAP_CONTENT, so the final window is full width and as tall as its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getDialog().getWindow().setAttributes(lp);
        // init reads rlMenu, so it must run after ButterKnife.bind above.
        init();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        // A tap on the root that no item consumes closes the menu without calling the listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TargetMenuPopup.this.dismiss();
            }
        });
        return view;
    }

    /**
     * The body is empty, so the super implementation is skipped and nothing is added to outState;
     * the listener, a plain field, is not carried over either.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void init() {

        // Positions follow child order in rl_menu: the first child reports 0, the second 1, and so
        // on. finalI gives each anonymous listener its own copy of i.
        for (int i = 0; i < rlMenu.getChildCount(); i++) {
            int finalI = i;
            rlMenu.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, tapping an item does nothing and the menu stays open;
                    // dismiss only runs after a report.
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onItemClick(finalI);
                        dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A dim amount of 0 leaves the screen behind the dialog undimmed; it is set in onStart so
        // it applies to the window of the showing dialog.
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
    }

    public interface OnMenuItemClickListener {
        void onItemClick(int position);
    }
}
