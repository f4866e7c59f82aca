/*
 * Bottom-anchored dialog where the user picks a search distance on a wheel and one of three person
 * scopes, then gets both back as ints through ChooseScopeCallBack. Call setDistanceType before the
 * view is created, because onCreateView reads distanceType and personType to preselect the wheel
 * position and the highlighted option. The wheel listener and choosePerson keep those same two
 * fields current while the user interacts, and submit passes their values out. Both ways of
 * closing run the slide-down animation, and its end listener dismisses the dialog.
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
import com.jalvelix.hope.ui.hopephoto.FootPrintPhotoActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.jalvelix.hope.widght.WheelView.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class FootPrintSearchPopup extends BaseDialogFragment {

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.loop_distance)
    LoopView wheelDistance;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.iv_me)
    ImageView ivMe;
    RadioButton[] areas;
    /**
     * How far the content panel slides, in pixels. onCreateView sets it from 310 dp before the
     * first initAnimation call reads it.
     */
    int height;
    /**
     * Wheel labels. chooseAddress clears the list first, so calling it again does not add
     * duplicate entries.
     */
    List<String> list = new ArrayList<>();
    /**
     * Index of the selected wheel label, from 0 to 3. The wheel listener updates it as the user
     * scrolls, and submit passes it out.
     */
    int distanceType;
    /**
     * One of the FootPrintPhotoActivity PERSON_TYPE constants. choosePerson keeps it matched to
     * the highlighted option.
     */
    int personType;
    /**
     * Optional, because submit checks it for null before calling.
     */
    ChooseScopeCallBack chooseScopeCallBack;
    Hope hope;

    /**
     * Seeds the starting selections. It only takes effect if called before onCreateView, which
     * copies these values into the wheel and the option highlights.
     */
    public void setDistanceType(int distanceType, int personType) {
        this.distanceType = distanceType;
        this.personType = personType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Transparent background and no title, so only the inflated layout shows. The window
        // feature is requested here, before the dialog's content is installed.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_foot_print_fillter, null, false);
        // Binding must come before the next three calls, since each of them uses the bound views.
        ButterKnife.bind(this, view);
        height = (int) DimenUtils.dip2px(mActivity, 310);
        // Slides the panel up from height pixels below into its resting place.
        initAnimation(true);
        chooseAddress(distanceType);
        choosePerson(personType);
        // Bottom gravity, zero decor padding and MATCH_PARENT width make the panel span the full
        // screen width along the bottom edge.
        getDialog().getWindow().setGravity(Gravity.BOTTOM); // 显示在底部
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //设置宽度为屏宽、靠近屏幕底部。
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        getDialog().getWindow().setAttributes(wlp);

        return view;
    }

    /**
     * Fills the wheel with four distance labels, from the 100 m label to the 100 km label, and
     * starts it at index type. The listener stores whatever index the wheel reports: scrolling to
     * the third label sets distanceType to 2.
     */
    public void chooseAddress(int type) {
        list.clear();
        list.add("100m内");
        list.add("1km以内");
        list.add("10km以内");
        list.add("100km以内");


        wheelDistance.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.d("debug", "Item " + index);
                distanceType = index;
            }
        });
        wheelDistance.setItems(list);
        wheelDistance.setInitPosition(type);
        wheelDistance.setNotLoop();
    }

    @OnClick({R.id.tv_all, R.id.tv_me, R.id.tv_friend})
    public void chooseObject(View view) {
        // Maps the tapped view to a person type. tv_all gives ALL, tv_friend gives FRIEND, and any
        // other id (here only tv_me) gives ME.
        choosePerson(view.getId() == R.id.tv_all? FootPrintPhotoActivity.PERSON_TYPE_ALL
                :view.getId() == R.id.tv_friend? FootPrintPhotoActivity.PERSON_TYPE_FRIEND :FootPrintPhotoActivity.PERSON_TYPE_ME);
    }

    /**
     * Highlights exactly one option by selecting its text and showing its icon, then clears the
     * other two. Any type that is neither FRIEND nor ALL falls into the ME branch, but the raw
     * value is still stored.
     */
    public void choosePerson(int type) {

        if (type == FootPrintPhotoActivity.PERSON_TYPE_FRIEND) {
            tvFriend.setSelected(true);
            ivFriend.setVisibility(View.VISIBLE);
            tvAll.setSelected(false);
            ivAll.setVisibility(View.INVISIBLE);
            tvMe.setSelected(false);
            ivMe.setVisibility(View.INVISIBLE);
        } else if(type == FootPrintPhotoActivity.PERSON_TYPE_ALL){
            tvFriend.setSelected(false);
            ivFriend.setVisibility(View.INVISIBLE);
            tvAll.setSelected(true);
            ivAll.setVisibility(View.VISIBLE);
            tvMe.setSelected(false);
            ivMe.setVisibility(View.INVISIBLE);
        } else {
            tvFriend.setSelected(false);
            ivFriend.setVisibility(View.INVISIBLE);
            tvAll.setSelected(false);
            ivAll.setVisibility(View.INVISIBLE);
            tvMe.setSelected(true);
            ivMe.setVisibility(View.VISIBLE);
        }
        this.personType = type;
    }


    /**
     * Animates the panel's translationY over 250 ms. When status is true it slides from height to
     * 0 (opening); when false it slides from 0 to height (closing). With height 620 px, closing
     * moves the panel 620 px down and then dismisses.
     */
    public void initAnimation(final boolean status) {
        ObjectAnimator mObjectAnimator = ObjectAnimator
                .ofFloat(ll_content, "translationY", status ? height : 0, !status ? height : 0);
        mObjectAnimator.setRepeatCount(0);
        mObjectAnimator.setDuration(250);
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                LOG.i("Hw", "dddddddddddddddddddddddd" + status);
                // Dismisses only after the closing slide ends, so the user sees the panel leave
                // before the dialog goes away.
                if (!status) {
                    dismiss();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        mObjectAnimator.start();
    }

    @OnClick(R.id.iv_submit)
    public void submit() {
        // Reports the current selections first, then starts the closing slide.
        if (chooseScopeCallBack != null) {
            chooseScopeCallBack.setSearchScope(distanceType, personType);
        }
        initAnimation(false);
    }

    public void setChooseScopeCallBack(ChooseScopeCallBack chooseScopeCallBack) {
        this.chooseScopeCallBack = chooseScopeCallBack;
    }


    /**
     * Receives the wheel index as type and a PERSON_TYPE constant as personType.
     */
    public interface ChooseScopeCallBack {
        void setSearchScope(int type, int personType);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Closes without calling the callback, so choices made in the dialog are not reported.
     */
    @OnClick(R.id.iv_exit)
    public void back() {
        initAnimation(false);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
