package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuPopup extends BaseDialogFragment {

    private HopeMenuPopupItemListener hopeMenuPopupItemListener;
    ImageView create;
    RelativeLayout rlMenu;
    RelativeLayout rlBg;
    boolean status = true;
    int count = 4;
    List<TextView> titleTextView = new ArrayList<>();
    String[] titles = new String[]{"写文字","拍个照","挖一个","消息"};
    int notReadCount;
    TextView messageCount;
    boolean showGone = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_homoe_menu, null, false);
        create = view.findViewById(R.id.iv_create);
        rlMenu = view.findViewById(R.id.rl_menu);
        rlBg = view.findViewById(R.id.rl_bg);
        List<Integer> img = new ArrayList<>();
        img.add(R.drawable.menu_create_to_self);
        img.add(R.drawable.menu_create_to_other);
        img.add(R.drawable.menu_dig_capsule);
        img.add(R.drawable.menu_messige);
        messageCount = new TextView(getContext());
        messageCount.setBackground(ContextCompat.getDrawable(mActivity , R.drawable.shape_orange_circle));
        messageCount.setVisibility(View.GONE);
        for (int i = 0; i < count; i++) {
            View view1 = LayoutInflater.from(mActivity).inflate(R.layout.view_home_menu, rlMenu, false);
            final ImageView imgView = view1.findViewById(R.id.iv_menu);
            imgView.setImageResource(img.get(i));
            rlMenu.addView(view1);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view1.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, -DimenUtils.dip2px(mActivity, 22));
            view1.setLayoutParams(layoutParams);
            final int position = i;
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //点击事件
                    imgView.animate().alpha(0.1f).scaleX(2).scaleY(2).setDuration(300).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            hopeMenuPopupItemListener.OnHopeMenuPopupItemListener(position, HomeMenuPopup.this);
                        }
                    });
                    if(position == 3){
                        messageCount.setVisibility(View.GONE);
                    }
                }
            });
            TextView textView = view1.findViewById(R.id.tv_menu);
            textView.setText(titles[i]);
            textView.setVisibility(View.GONE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            titleTextView.add(textView);
        }
        rlBg.addView(messageCount);
        Create(100);
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Create(0);

            }
        });
        return view;
    }

    public void setNotReadCount(int notReadCount){
        this.notReadCount = notReadCount;
    }

    public void Create(int StartDelay) {
        create.animate().setDuration(250).setStartDelay(StartDelay)
                .rotation(status ? 45 + 90 : 0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        for (int i = 0; i < rlMenu.getChildCount(); i++) {
                            setOutanimation(rlMenu.getChildAt(i), i);

                        }
                        status = !status;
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
                })
                .start();
    }

    public void setOutanimation(final View v, final int i) {
        double t = DimenUtils.dip2px(mActivity, 90);
        double f = 36f;
        double angleOfLoc = f * i + f;
        angleOfLoc = (float) (angleOfLoc * Math.PI / 180);
        final int locationX = -(int) (t * Math.cos(angleOfLoc));
        final int locationY = -(int) (t * Math.sin(angleOfLoc));
        if(!status){
            for(int x = 0;x< titleTextView.size();x++){
                LOG.i("Hw",x+"i"+titleTextView.get(x).getText()+"   "+titleTextView.size());
                titleTextView.get(x).setVisibility(View.INVISIBLE);
                showGone = true;
            }
        }
        ObjectAnimator mObjectAnimator = ObjectAnimator
                .ofFloat(v, "translationX", status ? 0 : locationX, status ? locationX : 0);
        mObjectAnimator.setRepeatCount(0);
        mObjectAnimator.setDuration(250);
        mObjectAnimator.setStartDelay((status ? 0 : 250));
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.start();

        ObjectAnimator mObjectAnimator1 = ObjectAnimator
                .ofFloat(v, "translationY", status ? 0 : locationY, status ? locationY : 0);
        mObjectAnimator1.setRepeatCount(0);
        mObjectAnimator1.setDuration(250);
        mObjectAnimator1.setStartDelay((status ? 0 : 250));
        mObjectAnimator1.setInterpolator(new LinearInterpolator());
        mObjectAnimator1.start();
        mObjectAnimator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                messageCount.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (status) {
                    dismiss();
                }else {
                    if (i == 3) {
                        int locationView[] = new int[2];
                        v.getLocationOnScreen(locationView);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) messageCount.getLayoutParams();
                        layoutParams.width = DimenUtils.dip2px(mActivity, 10);
                        layoutParams.height = DimenUtils.dip2px(mActivity, 10);
                        layoutParams.setMargins(locationView[0]+30, locationView[1] + DimenUtils.dip2px(mActivity, 4), 0, 0);
                        messageCount.setGravity(Gravity.CENTER);
                        messageCount.setLayoutParams(layoutParams);
                        LOG.i("Hw",notReadCount+"notReadCount");
                        if(notReadCount > 0){
                            messageCount.setVisibility(View.VISIBLE);
                        }
                    }
                }
                int locationView[] = new int[2];
                v.getLocationOnScreen(locationView);
                if(!showGone){
                    titleTextView.get(i).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        ObjectAnimator mObjectAnimatorRotation = ObjectAnimator
                .ofFloat(v, "rotation", status ? 0 : 360, status ? 360 : 0, 0.5f, 0.5f);
        mObjectAnimatorRotation.setRepeatCount(0);
        mObjectAnimatorRotation.setDuration(250);
        mObjectAnimatorRotation.start();
        if (status) {
            //bouncing
            int dip = 20;
            final int bouncedistance = -(int) (dip * Math.cos(angleOfLoc));
            final int bouncedistance1 = -(int) (dip * Math.sin(angleOfLoc));
            ObjectAnimator mObjectAnimator2 = ObjectAnimator
                    .ofFloat(v, "translationX", locationX, locationX - bouncedistance);
            mObjectAnimator2.setRepeatCount(0);
            mObjectAnimator2.setDuration(60);
            mObjectAnimator2.setStartDelay(250);
            mObjectAnimator2.setInterpolator(new LinearInterpolator());
            mObjectAnimator2.start();

            ObjectAnimator mObjectAnimator3 = ObjectAnimator
                    .ofFloat(v, "translationY", locationY, locationY - bouncedistance1);
            mObjectAnimator3.setRepeatCount(0);
            mObjectAnimator3.setDuration(60);
            mObjectAnimator3.setStartDelay(250);
            mObjectAnimator3.setInterpolator(new LinearInterpolator());
            mObjectAnimator3.start();
        }
    }

    public void setHopeMenuPopupItemListener(HopeMenuPopupItemListener hopeMenuPopupItemListener) {
        this.hopeMenuPopupItemListener = hopeMenuPopupItemListener;
    }

    public interface HopeMenuPopupItemListener {
        public void OnHopeMenuPopupItemListener(int position, HomeMenuPopup homeMenuPopup);
    }


}
