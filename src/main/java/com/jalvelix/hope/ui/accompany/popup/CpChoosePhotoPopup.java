/*
 * Full-screen dialog offering two photo sources: choosing from existing photos or taking a new
 * one. Either choice passes its own view id to the OnViewClickListener, with a null view, and then
 * dismisses. A tap on the root area dismisses without any callback. Views bind in onCreateView and
 * unbind in onDestroyView.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;

public class CpChoosePhotoPopup extends BaseDialogFragment {


    Unbinder unbinder;

    @BindView(R.id.root_content)
    ConstraintLayout rootContent;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_take_photo)
    TextView tvTakePhoto;


    OnViewClickListener onViewClickListener;

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, so it belongs in onCreate rather than
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Inflated with the container but not attached to it, since the dialog adds the view
        // itself.
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_cp_choose_photo, container, false);

        setFullScreen();
        TranslucentStatusBar();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAlphaAnimation);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.tv_photo)
    public void choosePhoto() {
        if (onViewClickListener != null) {
            // The view argument is always null, so the listener has to tell the two choices apart
            // by id alone.
            onViewClickListener.onViewClick(null, R.id.tv_photo);
        }
        this.dismiss();
    }


    @OnClick(R.id.tv_take_photo)
    public void takePhoto() {
        if (onViewClickListener != null) {
            onViewClickListener.onViewClick(null, R.id.tv_take_photo);
        }
        this.dismiss();
    }

    /**
     * The two option views handle their own clicks, so this fires only for taps elsewhere in the
     * root.
     */
    @OnClick(R.id.root_content)
    public void exit() {
        this.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
