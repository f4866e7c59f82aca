/*
 * Shows a full-screen card for a star user, taken as a StarHope from the STAR_HOPE argument, with
 * avatar, name, brief and a ring image that turns without stopping. init sizes the avatar once
 * layout is done, fills in the data and starts the rotation. onDestroyView cancels the rotation
 * and releases the ButterKnife binding. Tapping the label opens StarCapsuleActivity, tells the
 * OnDismissListener and closes the card, while the exit icon only closes it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.StarHope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.star.StarCapsuleActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.widght.ResizableImageView;
import com.bumptech.glide.load.Transformation;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.glide.transformations.CropTransformation;

public class NewStarPopup extends BaseDialogFragment {


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    OnViewClickListener onViewClickListener;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.bg_view)
    ResizableImageView bgView;

    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.iv_elf)
    ImageView ivElf;

    @BindView(R.id.iv_exit)
    ImageView ivExit;

    OnDismissListener onDismissListener;

    /**
     * Kept so onDestroyView can cancel the endless rotation, which would otherwise keep running on
     * a view that is gone.
     */
    ObjectAnimator animator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The no-title feature has to be requested before the dialog's content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        fullscreen();
        TranslucentStatusBar();
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_star_popup, container, false);
        unbinder = ButterKnife.bind(this, mView);
        init();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        return mView;
    }

    /***
     * 初始化ui数据
     */

    public void init() {
        // bgView has no height until it is laid out, so the size is worked out in a global layout
        // listener that removes itself first and so runs only once.
        bgView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bgView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, a 600px background with 8dp at density 3 (24px) gives 600 * 5 / 6 -
                // 24 = 476px for each side of the square avatar.
                int width = bgView.getHeight() * 5 / 6 - DimenUtils.dip2px(mActivity.getApplicationContext(), 8);
                ConstraintLayout.LayoutParams l_u0 = (ConstraintLayout.LayoutParams) avatar.getLayoutParams();
                l_u0.height = width;
                l_u0.width = width;

                avatar.requestLayout();
            }
        });
        Bundle bundle = getArguments();
        // Without arguments, the avatar, name and brief keep their layout defaults.
        if (bundle != null) {
            bindView((StarHope) bundle.getSerializable(Config.KEY.STAR_HOPE));
        }

        // Turns 0 to 360 degrees in 10000 ms with a linear interpolator and endless repeats: one
        // full turn every 10 seconds at constant speed.
        animator = ObjectAnimator.ofFloat(ivCircle, "rotation", 0f, 360f);
        animator.setDuration(10000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

    }


    public void bindView(StarHope user) {
        // Crops to 300 by 300 from the top, and ic_default_rect is passed for both drawable slots.
        ImageLoaderUtil.loadTransformation(mActivity, user.getHeadImgUrl(), avatar, R.drawable.ic_default_rect, R.drawable.ic_default_rect,
                new Transformation[]{new CropTransformation(300, 300, CropTransformation.CropType.TOP)});
        tvName.setText(user.getName());
        tvInfo.setText(user.getBrief());
    }



    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0.f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animator != null) {
            animator.cancel();
        }
        // Clears the bound view fields made in onCreateView.
        unbinder.unbind();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }


    @OnClick(R.id.iv_exit)
    public void exit() {
        dismiss();
    }

    @OnClick(R.id.iv_label)
    public void intenStar() {
        // The activity starts first, then the listener is told, and dismissAllowingStateLoss does
        // not throw if the state has already been saved.
        mActivity.intentActivity(StarCapsuleActivity.class);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * The listener is called only from intenStar, not on exit or on other dismissals.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();

    }
}
