/*
 * Bottom-anchored dialog for choosing a sort order: by default, by time or by distance. Time and
 * distance each switch between ascending and descending when tapped again. The choice is kept in
 * the int orderType: onclick updates it, and bindView turns it into selected states, an asc/desc
 * arrow on the active option and a tip text. submit passes orderType to the listener and then
 * slides the panel out. The panel enters and leaves with a 250 ms vertical slide, and on exit the
 * end callback dismisses the dialog.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;

public class DiscoverOrderByPopup extends BaseDialogFragment {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Sort code: 1 and 2 are time ascending and descending, 3 and 4 are distance ascending and
     * descending, and 5 is the default order. The value 0 matches no branch in bindView, so no
     * option is highlighted.
     */
    int orderType=0;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    int height;
    SubmitClickListener submitClickListener;
    public DiscoverOrderByPopup(int orderType){
        this.orderType=orderType;
    }
    /**
     * The no-arg constructor leaves orderType at 0; fragments that the framework recreates go
     * through this constructor.
     */
    public DiscoverOrderByPopup(){
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_discover_order_by, null, false);
        ButterKnife.bind(this, view);
        height= DimenUtils.dip2px(mActivity,320);
        initAnimation(true);
        // bindView touches the bound views, so it must run after ButterKnife.bind; here it paints
        // the starting orderType.
        bindView();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);//靠底部显示
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);//设置边距为0
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes(); //获取Window的LayoutParams
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置高度
        getDialog().getWindow().setAttributes(lp);//设置生效
        return view;
    }

    public void initAnimation(boolean isShow) {
        // Enter runs translationY from height to 0 and exit from 0 to height; the exit end
        // callback is what dismisses the dialog.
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

    @OnClick({R.id.tv_time,R.id.tv_distance,R.id.tv_default})
    public void onclick(View view){
        // Tapping the option that is already active flips its direction; tapping a different
        // option starts it ascending. Trace: from 5, tap time gives 1, tap time again gives 2, tap
        // distance gives 3, tap distance again gives 4, tap default gives 5.
        if(view.getId()==R.id.tv_default){
            orderType=5;
        }else if(view.getId()==R.id.tv_time){
            if(orderType==1||orderType==2){
                if(orderType==1){
                    orderType=2;
                }else orderType=1;
            }else orderType=1;
        }else if(view.getId()==R.id.tv_distance){
            if(orderType==3||orderType==4){
                if(orderType==3){
                    orderType=4;
                }else orderType=3;
            }else orderType=3;
        }
        bindView();


    }

    public void bindView() {
        // Each branch selects one option, deselects the other two and clears the arrow on the
        // other sortable option, so at most one arrow shows; the default branch clears both
        // arrows.
        if(orderType==5){
            tvDefault.setSelected(true);
            tvDistance.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            tvTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            tvDistance.setSelected(false);
            tvTime.setSelected(false);
            tvTips.setText("按系统默认排序");
        }else if(orderType==1||orderType==2){
            tvTime.setSelected(true);
            tvDistance.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            // Code 1 shows the ascending arrow and code 2 the descending one; the distance branch
            // does the same with 3 and 4.
            tvTime.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(mActivity,orderType!=1?R.drawable.ic_discover_desc:R.drawable.ic_discover_asc),null);
            tvDefault.setSelected(false);
            tvDistance.setSelected(false);
            // The tip for 1 reads burial time from earlier to now, and the tip for 2 from now to
            // earlier.
            tvTips.setText(orderType==1?" 埋下时间从以前到现在":" 埋下时间从现在到以前");
        }else if(orderType==3||orderType==4){
            tvDistance.setSelected(true);
            tvTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            tvDistance.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(mActivity,orderType!=3?R.drawable.ic_discover_desc:R.drawable.ic_discover_asc),null);
            tvDefault.setSelected(false);
            tvTime.setSelected(false);
            tvTips.setText(orderType==3?" 距离从近到远":" 距离从远到近 ");
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_exit)
    public void back() {
        initAnimation(false);
    }

    @OnClick(R.id.iv_submit)
    public void submit() {
        // The current code is passed even if the user never tapped an option, so the listener may
        // receive the constructor value, including 0.
        if(submitClickListener!=null){
            submitClickListener.submit(orderType);
        }
        initAnimation(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setSubmitClickListener(SubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    public interface SubmitClickListener{
        void submit(int orderType);
    }
}
