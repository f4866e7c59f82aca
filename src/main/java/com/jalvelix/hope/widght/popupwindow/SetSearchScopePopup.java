/*
 * Bottom dialog for choosing a search distance on a wheel and one of two target options, starting
 * from the distanceType and type given to the constructor. onCreateView slides the panel up,
 * presets both choices and pins the window to the bottom at full width. Submit reports the current
 * pair to ChooseScopeCallBack and slides the panel down; back slides it down without reporting;
 * either way, the dialog is dismissed when the slide-out animation ends.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.jalvelix.hope.widght.WheelView.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class SetSearchScopePopup extends BaseDialogFragment {
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Declared but not assigned in this class.
     */
    RadioButton[] areas;
    @BindView(R.id.loop_distance)
    LoopView wheelDistance;

    List<String> list = new ArrayList<>();

    /**
     * Chosen distance as wheel position minus one, so the five entries map to -1 through 3.
     */
    int distanceType;
    /**
     * Set to 2 for the tv_all option and 1 for tv_friend by chooseObject.
     */
    int type;
    /**
     * Slide distance in pixels, 310 dp converted for the current display; it must be set before
     * initAnimation runs.
     */
    int height;
    Hope hope;

    ChooseScopeCallBack chooseScopeCallBack;



    public SetSearchScopePopup(int distanceType, int type) {
        this.distanceType = distanceType;
        this.type = type;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_discover_filter, null, false);
        ButterKnife.bind(this, view);
        height = DimenUtils.dip2px(mActivity, 310);
        initAnimation(true);
        // Wheel positions are one ahead of distanceType, so a distanceType of 0 selects the second
        // entry.
        chooseAddress(distanceType + 1);
        // Any type other than 2 selects the friend option, which chooseObject then stores as 1.
        chooseObject(type == 2 ? tvAll : tvFriend);

        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(wlp);
        return view;
    }
    public void chooseAddress(int index) {
        list.add("当前区域");
        list.add("1km以内");
        list.add("10km以内");
        list.add("100km以内");
        list.add("我的领土");
        wheelDistance.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.d("debug", "Item " + index);
                // Reverses the +1 offset applied when presetting the wheel: picking position 3
                // stores 2, and the first entry stores -1.
                distanceType = index - 1;
            }
        });
        // Items are set before the initial position so the position refers to this list.
        wheelDistance.setItems(list);
        wheelDistance.setInitPosition(index);
    }

    @OnClick({R.id.tv_all, R.id.tv_friend})
    public void chooseObject(View v) {
        // The two options act as a pair: selecting one clears the other's selected state and swaps
        // which check image is visible.
        v.setSelected(true);
        if (v.getId() == R.id.tv_all) {
            tvFriend.setSelected(false);
            ivFriend.setVisibility(View.INVISIBLE);
            ivAll.setVisibility(View.VISIBLE);
            type = 2;
        } else {
            tvAll.setSelected(false);
            ivAll.setVisibility(View.INVISIBLE);
            ivFriend.setVisibility(View.VISIBLE);
            type = 1;
        }
    }

    public void initAnimation(final boolean isShow) {
        // Showing animates translationY from height to 0 and hiding animates from 0 to height,
        // linearly over 250 ms.
        ObjectAnimator imageAnimator = ObjectAnimator.ofFloat(ll_content, "translationY", isShow ? height : 0, !isShow ? height : 0);
        imageAnimator.setRepeatCount(0);
        imageAnimator.setDuration(250);
        imageAnimator.setInterpolator(new LinearInterpolator());
        imageAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LOG.i("Hw", "dddddddddddddddddddddddd" + isShow);
                // Only the slide-out closes the dialog, so dismissal waits until the panel has
                // left the screen.
                if (!isShow) {
                    dismiss();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        imageAnimator.start();
    }

    @OnClick(R.id.tv_submit)
    public void submit() {

        // Reports the values before the slide-out starts, so the caller receives them even while
        // the panel is still visible.
        if (chooseScopeCallBack != null)
            chooseScopeCallBack.setSearchScope(distanceType, type);

        initAnimation(false);
    }

    public void setChooseScopeCallBack(ChooseScopeCallBack chooseScopeCallBack) {
        this.chooseScopeCallBack = chooseScopeCallBack;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.back)
    public void back() {
        initAnimation(false);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Receives the selected distance (-1 to 3) and target (1 or 2) when the user submits.
     */
    public interface ChooseScopeCallBack {
        void setSearchScope(int distanceType, int type);
    }
}
