/*
 * Full-screen dialog that shows a day's elf task card, opening and closing it with a circular
 * reveal centred on a point taken from the arguments. bindView picks the card text, picture and an
 * optional voice clip from the day and step arguments, and its layout listener starts the opening
 * reveal once content has a size. Closing goes through createRevealAnimator(true, …), whose end
 * callback dismisses the dialog; the back key, a tap on content and tv_jump all use it. The go
 * button instead starts HopeFunCationActivity and dismisses at once. The played stream id and the
 * last animator are kept so onDestroy and onDestroyView can stop or detach them.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.UserSession;
import com.gyf.immersionbar.ImmersionBar;

public class ElfTaskDayPopup extends BaseDialogFragment {
    @BindView(R.id.iv_elf)
    ImageView ivElf;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.view_rect)
    View viewRect;
    @BindView(R.id.menu_go)
    ElfCpPopMenuView menuGo;
    @BindView(R.id.content)
    RelativeLayout content;
    Unbinder unbinder;
    ImmersionBar mImmersionBar;
    /**
     * Stays false until the first layout pass has started the opening reveal; until then the back
     * key falls through to the dialog's default handling.
     */
    boolean canExitAnimation = false;
    /**
     * -11 marks that no sound stream id has been reported yet.
     */
    int soundLoad=-11;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created from it.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_elf_task_day, null, false);
        // The reveal centre defaults to 25dp from the top-left corner. If arguments exist, getInt
        // returns 0 for a missing X or Y key, so the centre moves to 0 on that axis.
        mX = DimenUtils.dip2px(mActivity.getApplicationContext(), 25);
        mY = DimenUtils.dip2px(mActivity.getApplicationContext(), 25);
        if(getArguments()!=null){
            mX = getArguments().getInt("X");
            mY = getArguments().getInt("Y");
        }
        unbinder = ButterKnife.bind(this, view);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Once the reveal is ready, both key events are consumed, but the closing reveal
                // starts only on ACTION_UP, so one press runs it once.
                if (keyCode == KeyEvent.KEYCODE_BACK && canExitAnimation) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        Animator animator = createRevealAnimator(true, mX, mY);
                        if (animator != null) animator.start();
                    }
                    return true;
                }
                return false;

            }
        });

        bindView();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImmersionBar = ImmersionBar.with(this)
                .flymeOSStatusBarFontColor(R.color.white);


        mImmersionBar.init();

    }

    @Override
    public void onDestroy() {
        // The id arrives through the playAudio callback, so a sound is stopped only if playback
        // reported an id.
        if(soundLoad!=-11){
            SoundPoolUtils.getInstance().stopId(soundLoad);
        }
        super.onDestroy();
    }

    /**
     * Reveal centre in pixels, relative to content, as createCircularReveal expects.
     */
    int mX, mY;

    public void bindView() {
        // content stays hidden until it is measured: before layout its width and height are 0,
        // which would give a reveal radius of 0.
        content.setVisibility(View.INVISIBLE);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the opening reveal runs only once, not on every
                // later layout.
                content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                canExitAnimation = true;
                content.setVisibility(View.VISIBLE);
                Animator animator = createRevealAnimator(false, mX, mY);
                if (animator != null) animator.start();
            }
        });


        menuGo.floatAnimate(20);
        menuGo.setMenuTextSize(20f);

        Bundle data = getArguments();
        if (data != null) {
            // day picks both the text (contentArray[day - 1]) and the image (ivElfRes[day - 1]),
            // so with three images it must be 1 to 3; contentArray[3] is the shared fallback text.
            int day = data.getInt(Config.KEY.DAY, 1);
            String step = data.getString(Config.KEY.TASEK_STEP, "0-0");
            String[] contentArray = getResources().getStringArray(R.array.step_day_content);
            int[] ivElfRes = new int[]{R.drawable.bg_elf_task_1, R.drawable.bg_elf_task_2, R.drawable.bg_elf_task_3};
            tvDay.setText("Day " + day);
            // Trace: day 2 with step "11-1" shows contentArray[1] and image bg_elf_task_2 and
            // plays guide_welcome_totrip_2. Day 1 with the same step shows contentArray[3] and
            // plays nothing. Steps other than the three listed also show contentArray[3] with no
            // sound.
            if (step.equals("0-0")) {
                tvStep.setText(contentArray[day - 1]);
                // The stream id is stored once playback starts, so onDestroy can stop the sound.
                SoundPoolUtils.getInstance().playAudio(R.raw.guide_welcome_totrip, id -> soundLoad = id);
            } else if (step.equals("11-1")) {
                if(day==1){
                    tvStep.setText(contentArray[3]);
                }else {
                    tvStep.setText(contentArray[day - 1]);
                    SoundPoolUtils.getInstance().playAudio(R.raw.guide_welcome_totrip_2, id -> soundLoad = id);


                }
            } else if (step.equals("12-1")) {
                if(day==2){
                    tvStep.setText(contentArray[3]);
                }else{
                    SoundPoolUtils.getInstance().playAudio(R.raw.guide_welcome_totrip_3, id -> soundLoad = id);
                    tvStep.setText(contentArray[day - 1]);
                }

            } else {
                tvStep.setText(contentArray[3]);
            }

            ivElf.setImageResource(ivElfRes[day - 1]);


        }

    }

    @OnClick({R.id.view_rect, R.id.menu_go})
    public void nextStep() {
        // The job count request is asynchronous: the activity starts without waiting, and the
        // static count is set whenever the response arrives.
        getJobCount();
        Intent intent = new Intent(mActivity, HopeFunCationActivity.class);
        intent.putExtra(Config.KEY.JUMP_TASK, true);
        startActivity(intent);
        // This path dismisses at once, without the closing reveal.
        dismiss();

    }

    @OnClick({R.id.content, R.id.tv_jump})
    public void jump() {
        Animator animator = createRevealAnimator(true, mX, mY);
        if (animator != null) animator.start();
    }

    public void getJobCount() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getJobCount(UserSession.getUser().getJob()), new MySubscriber<Integer>(mActivity, " ") {
            @Override
            public void onSuccess(Integer integer) {
                LOG.i("HE", integer + "getJobCount");
                // A null result leaves the previous static count unchanged.
                if (integer != null) {
                    HopeFunCationActivity.likeJobCount = integer;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    Animator animator = null;

    private Animator createRevealAnimator(boolean reverse, int x, int y) {
        float finalRadius;
        float a, b;
        a = content.getHeight();
        b = content.getWidth();
        // The radius is the diagonal of content, which reaches every corner from any centre inside
        // it; for a 1080 × 1920 view it is about 2203 px.
        float c = (float) Math.hypot(a, b);
        finalRadius = c;
        float startRadius = reverse ? finalRadius : 0;
        float endRadius = reverse ? 0 : finalRadius;
        // Stored in the field so onDestroyView can detach its listeners.
        animator = ViewAnimationUtils.createCircularReveal(content, x, y, startRadius, endRadius);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Only the closing reveal dismisses the dialog when it ends; the opening reveal needs no
        // listener.
        if (reverse) {
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ElfTaskDayPopup.this.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        return animator;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Detaching the listeners stops a closing reveal that is still running from calling
        // dismiss after the view is gone.
        if (animator != null) {
            animator.removeAllListeners();
        }

    }

    public void Animation(View view) {
        // Sways the view 20 px to each side of its position, one second per pass, reversing
        // direction forever.
        TranslateAnimation translateAnimation = new TranslateAnimation(-20f, 20f, 0f, 0f);
        translateAnimation.setDuration(1000);//转换的时间
        translateAnimation.setRepeatMode(Animation.REVERSE);//重新启动的方式
        translateAnimation.setRepeatCount(Animation.INFINITE);//无限转换
        view.setAnimation(translateAnimation);
        view.startAnimation(translateAnimation);//开始动画
    }
}
