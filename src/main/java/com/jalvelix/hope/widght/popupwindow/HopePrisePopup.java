/*
 * Plays a short full-screen praise animation and then closes itself. The praise image pops in with
 * a scale animation. Once the star container has been laid out, each star child flies outward to
 * its own offset in pointList. When the first star arrives, the whole content fades out and the
 * dialog dismisses itself. addPoint fills pointList inside onCreateView, before the posted
 * starAnimation reads the list by child index.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HopePrisePopup extends BaseDialogFragment {

    View view;
    FrameLayout flStar;
    ImageView ivPrise;
    Point center;
    /**
     * Each entry is a star offset in pixels, scaled only by screen width. Entry i belongs to the
     * i-th child of flStar.
     */
    List<Point> pointList;
    AnimatorSet animatorSet;

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so this full-screen size replaces the
        // MATCH_PARENT/WRAP_CONTENT sizes set there.
        getDialog().getWindow().setLayout(BaseActivity.mScreenWidth, BaseActivity.mScreenHeight);
        setDimAmount(0.0f);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This is done in onCreateView, before the dialog's content is set, because requestFeature
        // is only accepted before that point.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_hope_praise, null , false);
        flStar = view.findViewById(R.id.fl_star);
        ivPrise = view.findViewById(R.id.iv_prise);
        center = new Point(BaseActivity.mScreenWidth / 2, BaseActivity.mScreenHeight / 2);
        pointList = new ArrayList<Point>();
        // Scale goes 0.5 → 1.3 → 1, overshooting before it settles. Both axes run together over
        // 300 ms.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(ivPrise, "scaleX",0.5f, 1.3f, 1f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(ivPrise, "scaleY",0.5f, 1.3f, 1f);
        // The list must be filled before the posted starAnimation runs, because that method reads
        // pointList.get(i).
        addPoint();
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(oa1, oa2 );
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
            }
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSet.start();
        // Posting defers the work until after layout, so each star's getWidth()/getHeight()
        // already holds its measured size when it is added to the translation.
        flStar.post(new Runnable() {
            @Override
            public void run() {
                starAnimation(flStar, view);
            }
        });
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0;
        //将属性设置给窗口
        window.setAttributes(lp);
        // Touching outside the dialog cancels it early, before the timed dismiss.
        getDialog().setCanceledOnTouchOutside(true);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView created the set.
        if(animatorSet != null){
            animatorSet.removeAllListeners();
        }
    }

    /**
     * Inserts at indices 0–7 of the freshly created list. For a width of 1080, entry 0 is
     * (-(int)294.84, -(int)216.0) = (-294, -216), because the cast truncates before negation.
     */
    public void addPoint(){
        pointList.add(0, new Point(-(int)(BaseActivity.mScreenWidth * 0.273), -(int)(BaseActivity.mScreenWidth * 0.2)));
        pointList.add(1, new Point(-(int)(BaseActivity.mScreenWidth * 0.419), -(int)(BaseActivity.mScreenWidth * 0.12)));
        pointList.add(2, new Point(-(int)(BaseActivity.mScreenWidth * 0.3276), (int)(BaseActivity.mScreenWidth * 0.03520000000000001)));
        pointList.add(3, new Point(-(int)(BaseActivity.mScreenWidth * 0.37), (int)(BaseActivity.mScreenWidth * 0.279)));
        pointList.add(4, new Point((int)(BaseActivity.mScreenWidth * 0.2636), -(int)(BaseActivity.mScreenWidth * 0.23759999999999998)));
        pointList.add(5, new Point((int)(BaseActivity.mScreenWidth * 0.4173), -(int)(BaseActivity.mScreenWidth * 0.10220000000000001)));
        pointList.add(6, new Point((int)(BaseActivity.mScreenWidth * 0.3436), (int)(BaseActivity.mScreenWidth * 0.2026)));
        pointList.add(7, new Point((int)(BaseActivity.mScreenWidth * 0.264), (int)(BaseActivity.mScreenWidth * 0.2571)));
    }
    /**
     * flStar must hold at most eight ImageView children, one for each pointList entry. Every star
     * animates in parallel over the same 300 ms.
     */
    public void starAnimation(final FrameLayout frameLayout, final View v) {
        for (int i = 0; i < frameLayout.getChildCount(); i++) {
            final ImageView view = (ImageView) frameLayout.getChildAt(i);
            view.setVisibility(View.VISIBLE);
            final int finalI = i;
            // For a 40×40 star at index 0 on a 1080-wide screen, translationX = -294 + 40 = -254
            // and translationY = -216 + 40 = -176.
            view.animate().translationX(pointList.get(i).x + view.getWidth())
                    .translationY(pointList.get(i).y + view.getHeight())
                    .setDuration(300)
                    .setInterpolator(new LinearInterpolator())
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // the first star's end fades the content and dismisses the dialog
                            if (finalI == 0) {
                                v.animate().alpha(0).setDuration(300).start();
                                // The 350 ms delay is 50 ms longer than the 300 ms fade, so the
                                // fade finishes before dismiss() removes the dialog.
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismiss();
                                    }
                                }, 350);
                            }
                        }
                    }).start();
        }
    }
}
