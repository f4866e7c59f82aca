/*
 * Builds a bottom dialog with a title, a message and two buttons over a blurred backdrop,
 * configured through chained setters before it is shown. The setters only store fields.
 * onCreateView inflates the data-bound layout and applies the overlay color, onViewCreated runs
 * init to copy every stored value into the views and wire the buttons, and onStart passes the dim
 * amount to the window. Because fields are read only at those points, setters called after the
 * view exists take effect only when the view is recreated. Button clicks go to the
 * BaseBottomDialog listener when one is set.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.databinding.DialogBottomDialogBlurBinding;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.StringUtils;

public class TipRemindBlurPopup extends BaseBottomDialog {

    String title = "";
    String content = "";
    String sureText = "确定";
    String cancelText = "取消";
    int contentMargin = 0;
    int contentTopMargin = 0;
    int titleColor = Color.WHITE;
    /**
     * Both colors are resolved when the instance is constructed, from the application context, so
     * BaseApplication.baseApplication must already be set by then.
     */
    int contentColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.transparent_white_60);
    int cancelColor = Color.WHITE;
    int cancelRight = R.drawable.ic_create_hope_arrow_white;
    User user;
    boolean showAdd = false;
    View secondView;
    /**
     * -1 is the unset marker: init calls setGravity only for other values and otherwise leaves the
     * layout's gravity in place.
     */
    int contentGravity = -1;//Android:gravity=""没设置值不起作用
    /**
     * When this is set before the view is created, init shows blurView2 blurring this view and
     * hides the default blurView.
     */
    View blurViewMask;
    boolean showClose = false;
    /**
     * When false, the cancel button only notifies the listener and leaves closing the dialog to
     * it.
     */
    boolean bottomClickDismiss = true;
    private DialogBottomDialogBlurBinding mBind;
    /**
     * Passed to setDimAmount in onStart; the default is 0.
     */
    private float dimAmountValue = 0;
    int mOverlayColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.transparent_dark_10);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window is styled before the content is set, as requestFeature requires.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_dialog_blur, container, false);
        setFullScreen();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        // Both blur views receive the overlay color before init picks the visible one. A later
        // setOverlayColor call therefore only shows once a new view is created.
        mBind.blurView.setOverlayColor(mOverlayColor);
        mBind.blurView2.setOverlayColor(mOverlayColor);
        return mBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(dimAmountValue);
    }

    public void init() {
        if (blurViewMask != null) {
            mBind.blurView2.setVisibility(View.VISIBLE);
            mBind.blurView.setVisibility(View.GONE);
            mBind.blurView2.setBlurredView(blurViewMask);
        }

        mBind.tvInfo.setText(content);
        // Only a null title hides the title view. The default empty string keeps the view visible
        // with no text.
        if (title == null) {
            mBind.tvTitle.setVisibility(View.GONE);
        } else {
            mBind.tvTitle.setVisibility(View.VISIBLE);
        }
        mBind.tvTitle.setText(title);
        // When StringUtils.isEmpty reports the text as empty, the matching button is hidden. For
        // example, setCancelText(null) gives a single-button dialog.
        if (StringUtils.isEmpty(cancelText)) {
            mBind.btnCancel.setVisibility(View.GONE);
        } else {
            mBind.btnCancel.setText(cancelText);
        }
        if (StringUtils.isEmpty(sureText)) {
            mBind.btnSure.setVisibility(View.GONE);
        } else {
            mBind.btnSure.setText(sureText);
        }
        // This block sets cancel visibility in both directions, so a button hidden by an earlier
        // init run becomes visible again once it has text.
        if (StringUtils.isEmpty(cancelText)) {
            mBind.btnCancel.setVisibility(View.GONE);
        } else {
            mBind.btnCancel.setText(cancelText);
            mBind.btnCancel.setVisibility(View.VISIBLE);
        }
        if (contentGravity != -1) {
            mBind.tvInfo.setGravity(contentGravity);
        }
        // ivClose is inherited and checked before use; when it is absent, showClose has no effect.
        if (showClose) {
            if (ivClose != null) ivClose.setVisibility(View.VISIBLE);
        } else {
            if (ivClose != null) ivClose.setVisibility(View.GONE);
        }
        mBind.tvInfo.setTextColor(contentColor);
        mBind.tvTitle.setTextColor(titleColor);
        mBind.btnCancel.setTextColor(cancelColor);
        // Puts cancelRight on the end side of the cancel button, after the text in both LTR and
        // RTL layouts; passing 0 means no drawable.
        mBind.btnCancel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, cancelRight, 0);

        // The cast requires tvInfo's parent to be a ConstraintLayout. Margins are given in dp and
        // converted, so setContentMargin(16) sets both side margins to dip2px(16). A value of 0 or
        // less keeps the layout's own margins.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBind.tvInfo.getLayoutParams();
        if (contentMargin > 0) {
            layoutParams.setMarginStart(DimenUtils.dip2px(mActivity, contentMargin));
            layoutParams.setMarginEnd(DimenUtils.dip2px(mActivity, contentMargin));
        }
        if (contentTopMargin > 0) {
            layoutParams.topMargin = DimenUtils.dip2px(mActivity, contentTopMargin);
        }
        mBind.tvInfo.setLayoutParams(layoutParams);


        mBind.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a listener set, the sure button only notifies it and the listener must
                // dismiss. Without one, the button just closes the dialog.
                if (getOnBtnClickListener() != null) {
                    getOnBtnClickListener().onTopClick();
                } else {
                    dismiss();
                }
            }
        });
        mBind.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified first, then the dialog closes unless
                // setBottomClickDismiss(false) was called.
                if (getOnBtnClickListener() != null) {
                    getOnBtnClickListener().onBottomClick();
                }
                if (bottomClickDismiss) {
                    dismiss();
                }
            }
        });


    }

    /**
     * Unlike the other setters, this one returns nothing, so it cannot be chained.
     */
    public void setBottomClickDismiss(boolean bottomClickDismiss) {
        this.bottomClickDismiss = bottomClickDismiss;
    }

    public TipRemindBlurPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipRemindBlurPopup setContent(String content) {
        this.content = content;
        return this;
    }

    public TipRemindBlurPopup setSureText(String sureText) {
        this.sureText = sureText;

        return this;
    }

    public TipRemindBlurPopup setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public String getCancelText() {
        return cancelText;
    }

    public TipRemindBlurPopup setOverlayColor(int color) {
        mOverlayColor = color;
        return this;
    }

    public TipRemindBlurPopup setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TipRemindBlurPopup setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TipRemindBlurPopup setCancelRight(int cancelRight) {
        this.cancelRight = cancelRight;
        return this;
    }

    public TipRemindBlurPopup setContentColor(int color) {
        contentColor = color;
        return this;
    }

    public TipRemindBlurPopup setUser(User user) {
        this.user = user;
        return this;
    }

    public TipRemindBlurPopup setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
        return this;
    }

    public TipRemindBlurPopup setGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public TipRemindBlurPopup setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public TipRemindBlurPopup setContentMargin(int contentMargin) {
        this.contentMargin = contentMargin;
        return this;
    }

    public TipRemindBlurPopup setContentTopMargin(int contentTopMargin) {
        this.contentTopMargin = contentTopMargin;
        return this;
    }

    public TipRemindBlurPopup setSecondView(View secondView) {
        this.secondView = secondView;
        return this;
    }


    public View getBlurViewMask() {
        return blurViewMask;
    }

    /**
     * Must be called before the view is created, because init reads it only once.
     */
    public void setBlurViewMask(View blurViewMask) {
        this.blurViewMask = blurViewMask;
    }

    /**
     * Read in onStart, so a call made after the dialog has started applies on the next start.
     */
    public void setDimAmountValue(float dimAmountValue) {
        this.dimAmountValue = dimAmountValue;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }


}
