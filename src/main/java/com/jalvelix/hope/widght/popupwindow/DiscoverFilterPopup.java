/*
 * Full-screen dialog that slides a filter panel up from below, lets the user pick one of two
 * options that exclude each other, and slides the panel back down before closing. onCreateView
 * binds the views, works out the slide distance and starts the enter animation. The exit button
 * and the submit button both call initAnimation(false), and the end callback of that animation is
 * what dismisses the dialog. The submit callback fires before the exit slide begins.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;

public class DiscoverFilterPopup extends BaseDialogFragment {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.iv_friend)
    ImageView ivFriend;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    SubmitClickListener submitClickListener;
    /**
     * Slide distance in pixels for 320dp; it must be set before initAnimation runs, because both
     * directions animate between 0 and this value.
     */
    int height;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it is done here before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_discover_filter, null, false);
        ButterKnife.bind(this, view);
        height= DimenUtils.dip2px(mActivity,320);
        initAnimation(true);
        return view;
    }


    public void initAnimation(boolean isShow) {
        // Showing animates translationY from height down to 0, so the panel rises into place;
        // hiding animates from 0 up to height, so the panel drops out of view.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ll_content, "translationY", isShow ? height : 0, !isShow?height:0);
        objectAnimator.setRepeatCount(0);
        objectAnimator.setDuration(250L);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                LOG.i("Hw","dddddddddddddddddddddddd"+isShow);

                // Dismissal waits for the exit slide to finish; the enter slide leaves the dialog
                // open.
                if(!isShow) dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        objectAnimator.start();
    }

    @OnClick({R.id.tv_all, R.id.tv_friend})
    public void onClick(View view) {
        // Only tv_all and tv_friend are bound to this handler, so the else branch is the friend
        // option. Each branch selects one text and shows only its own check icon.
        if (view.getId() == R.id.tv_all) {
            tvAll.setSelected(true);
            tvFriend.setSelected(false);
            ivAll.setVisibility(View.VISIBLE);
            ivFriend.setVisibility(View.INVISIBLE);
        } else {
            tvAll.setSelected(false);
            tvFriend.setSelected(true);
            ivAll.setVisibility(View.INVISIBLE);
            ivFriend.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Applied on each resume so the dialog window keeps an immersive layout that hides the
        // navigation bar whenever it comes back to the foreground.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @OnClick(R.id.iv_exit)
    public void back() {
        initAnimation(false);
    }

    @OnClick(R.id.iv_submit)
    public void submit() {
        // The listener is optional; without one, submit just closes the panel.
        if(submitClickListener!=null){
            submitClickListener.submit();
        }
        initAnimation(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart() shows the dialog, so sizing the window here replaces the default dialog
        // size with the full screen size held by BaseActivity.
        getDialog().getWindow().setLayout(BaseActivity.mScreenWidth, BaseActivity.mScreenHeight);
    }

    public void setSubmitClickListener(SubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    interface SubmitClickListener {
        void submit();
    }




    public void bindView(TextView view) {

    }
}
