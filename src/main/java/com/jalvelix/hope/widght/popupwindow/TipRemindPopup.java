/*
 * Shows a bottom dialog with a title, a message and two buttons, set up through chained setters
 * before it is shown. The setters only store fields. onCreateView styles the window and inflates
 * the data-bound layout, then onViewCreated calls init. init copies the fields into the views and
 * wires the next and cancel buttons to the BaseBottomDialog listener. Because fields are read only
 * in init, setters have to be called before the view is created.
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
import androidx.databinding.DataBindingUtil;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.databinding.DialogTipRemindBinding;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.StringUtils;

public class TipRemindPopup extends BaseBottomDialog {

    String title = "";
    String content = "";
    CharSequence contentChar;
    String sureText = "确定";
    String cancelText = "取消";
    int contentMargin = 0;
    int contentTopMargin = 0;
    User user;
    boolean showAdd = false;
    View secondView;
    /**
     * -1 is the unset marker: init calls setGravity only for other values and otherwise keeps the
     * layout's gravity.
     */
    int contentGravity = -1;//Android:gravity=""没设置值不起作用
    boolean showClose = false;
    private DialogTipRemindBinding mBind;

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
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_tip_remind, container, false);
        setFullScreen();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        return mBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void init() {


        mBind.tvInfo.setText(content);
        // The String content is applied first and then overwritten when a CharSequence is present.
        // For example, setContent("a") together with setContentChar(x) shows x, which lets callers
        // pass styled text.
        if (contentChar!=null){
            mBind.tvInfo.setText(contentChar);
        }
        // Only a null title hides the title view. The default empty string keeps the view visible
        // with no text.
        if (title==null){
            mBind.tvTitle.setVisibility(View.GONE);
        }else {
            mBind.tvTitle.setVisibility(View.VISIBLE);
        }
        mBind.tvTitle.setText(title);
        // When StringUtils.isEmpty reports the text as empty, the matching button is hidden, which
        // leaves a single-button dialog.
        if (StringUtils.isEmpty(cancelText)){
            mBind.btnCancel.setVisibility(View.GONE);
        }else {
            mBind.btnCancel.setText(cancelText);
        }
        if (StringUtils.isEmpty(sureText)){
            mBind.btnSure.setVisibility(View.GONE);
        }else {
            mBind.btnSure.setText(sureText);
        }
        // Cancel visibility is set in both directions here, so a button hidden by an earlier init
        // run reappears once it has text.
        if (StringUtils.isEmpty(cancelText)){
            mBind.btnCancel.setVisibility(View.GONE);
        }else {
            mBind.btnCancel.setText(cancelText);
            mBind.btnCancel.setVisibility(View.VISIBLE);
        }
        if (contentGravity != -1) {
            mBind.tvInfo.setGravity(contentGravity);
        }
        if (showClose) {
            // ivClose comes from the base class and is used directly, so it must exist by the time
            // init runs.
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }

        // The cast requires tvInfo's parent to be a ConstraintLayout. setContentMargin(16) sets
        // both side margins to dip2px(16), and a value of 0 or less keeps the layout's own
        // margins.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBind.tvInfo.getLayoutParams();
        if (contentMargin > 0) {
            layoutParams.setMarginStart(DimenUtils.dip2px(mActivity, contentMargin));
            layoutParams.setMarginEnd(DimenUtils.dip2px(mActivity, contentMargin));
        }
        if (contentTopMargin > 0) {
            layoutParams.topMargin = DimenUtils.dip2px(mActivity, contentTopMargin);
        }
        mBind.tvInfo.setLayoutParams(layoutParams);
        // The top action is bound to btnNext. With a listener set, the click only notifies it and
        // the listener must dismiss; without one, the dialog closes.
        mBind.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnBtnClickListener()!=null){
                    getOnBtnClickListener().onTopClick();
                }else {
                    dismiss();
                }
            }
        });
        mBind.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel always dismisses after notifying the listener.
                if (getOnBtnClickListener()!=null) {
                    getOnBtnClickListener().onBottomClick();
                }
                dismiss();
            }
        });


    }


    public TipRemindPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipRemindPopup setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * When non-null, this replaces the plain content in init, so styled text can be shown.
     */
    public TipRemindPopup setContentChar(CharSequence contentChar) {
        this.contentChar = contentChar;
        return this;
    }

    public TipRemindPopup setSureText(String sureText) {
        this.sureText = sureText;

        return this;
    }

    public TipRemindPopup setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TipRemindPopup setUser(User user) {
        this.user = user;
        return this;
    }

    public TipRemindPopup setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
        return this;
    }

    public TipRemindPopup setGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public TipRemindPopup setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public TipRemindPopup setContentMargin(int contentMargin) {
        this.contentMargin = contentMargin;
        return this;
    }

    public TipRemindPopup setContentTopMargin(int contentTopMargin) {
        this.contentTopMargin = contentTopMargin;
        return this;
    }


    public TipRemindPopup setSecondView(View secondView) {
        this.secondView = secondView;
        return this;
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
