/*
 * Shows a bottom reminder dialog with an optional title, content text, two buttons, a user avatar,
 * an add icon, a close icon and an extra view that can slide in. Callers set options through
 * chained setters, which only store fields. init copies them into the views when onCreateView
 * runs, so settings made after the view exists do not appear. Button taps go to an
 * OnClickListener, while the add icon and each dismissal or destruction are reported to an
 * OnViewClickListener by view id. With a second view set, button taps keep the dialog open so the
 * caller can slide that view with showSecondView.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.HopeElfCache;
import com.jalvelix.hope.databinding.DialogCpStatusRemindBinding;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.elfcp.HopeElfHelp;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 底部提醒弹窗
 *
 */
public class BottomRemindPopup extends BaseDialogFragment {
    DialogCpStatusRemindBinding mBind;
    ImmersionBar immersionBar;
    String title = "";
    String content = "";
    String topText = "确定";
    String bottomText = "取消";
    String bottomContent = "";
    int contentMargin = 0;
    int contentTopMargin = 0;
    User user;//用户的
    boolean showAdd = false;
    /**
     * -1 means keep the gravity set in the layout.
     */
    int contentGravity = -1;
    boolean showClose = false;
    /**
     * Extra content added to flSecond; when it is set, top and bottom taps no longer dismiss the
     * dialog.
     */
    View secondView;
    private OnClickListener onClickListener;
    private OnViewClickListener onViewClickListener;
    ObjectAnimator animationOutY;
    /**
     * Drawables used when no elf with a non-zero model is cached; one is picked at random.
     */
    int[] elfList = new int[]{R.drawable.ic_remind_elf_1, R.drawable.ic_remind_elf_2,
            R.drawable.ic_remind_elf_3, R.drawable.ic_remind_elf_4,
            R.drawable.ic_remind_elf_4,R.drawable.ic_remind_elf_5, R.drawable.ic_remind_elf_6};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features have to be requested before the dialog's content is set, so this runs
        // before inflating and init.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DialogCpStatusRemindBinding.inflate(inflater, container, false);
        immersionBar = ImmersionBar.with(this);
        setFullScreen();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        init();
        return mBind.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setElf() {
        if (mBind.ivElf!=null){
            // A cached elf with a non-zero model uses the helper's dialog image. A missing cache
            // or model 0 falls back to a random entry of elfList, since nextInt gives an index
            // from 0 to length minus 1.
            if (HopeElfCache.Companion.getHopeElf()!=null&& HopeElfCache.Companion.getHopeElf().getModel()!=0){
                mBind.ivElf.setImageResource(HopeElfHelp.Companion.getInstance().getDialogElf());
            }else {
                Random random = new Random();
                mBind.ivElf.setImageResource(elfList[random.nextInt(elfList.length)]);
            }
        }


    }

    public void init() {
        mBind.tvContent.setText(content);
        setElf();
        mBind.tvTitle.setText(title);
        // An empty title hides the title row, just as an empty button text below hides its button;
        // e.g. setBottomText("") leaves only the top button.
        if (StringUtils.isEmpty(title)) {
            mBind.tvTitle.setVisibility(View.GONE);
        }
        if (secondView != null) {
            // Added during init; showSecondView later slides flSecond in or out.
            mBind.flSecond.addView(secondView);
        }
        if (StringUtils.isEmpty(bottomText)) {
            mBind.btnBottom.setVisibility(View.GONE);
        } else {
            mBind.btnBottom.setText(bottomText);
        }
        if (StringUtils.isEmpty(topText)) {
            mBind.btnTop.setVisibility(View.GONE);
        } else {
            mBind.btnTop.setText(topText);
        }

        if (!StringUtils.isEmpty(bottomContent)) {
            mBind.tvBottom.setText(bottomContent);
            mBind.tvBottom.setVisibility(View.VISIBLE);
        } else {
            mBind.tvBottom.setVisibility(View.GONE);
        }
        if (contentGravity != -1) {
            mBind.tvContent.setGravity(contentGravity);
        }
        if (user != null) {
            ImageLoaderUtil.loadTransformation(mActivity, user.getHeadImgUrl(), mBind.ivAvatar, new BlurTransformation(25));
            mBind.tvName.setText(user.getNickName());
            // The selected state marks a sex of "F"; getSex must not be null here.
            mBind.tvName.setSelected(user.getSex().equals("F"));
            mBind.tvName.setVisibility(View.VISIBLE);
            mBind.ivAvatar.setVisibility(View.VISIBLE);
        } else {
            mBind.tvName.setVisibility(View.GONE);
            mBind.ivAvatar.setVisibility(View.GONE);
        }

        if (showAdd) {
            mBind.ivAdd.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the add icon's space in the layout.
            mBind.ivAdd.setVisibility(View.INVISIBLE);
        }
        if (showClose) {
            mBind.ivClose.setVisibility(View.VISIBLE);
        } else {
            mBind.ivClose.setVisibility(View.GONE);
        }


        // The cast requires tvContent to sit in a LinearLayout. Only positive values change the
        // margins; they are given in dp and converted with DimenUtils.dip2px, and zero keeps the
        // layout's own margins.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBind.tvContent.getLayoutParams();
        if (contentMargin > 0) {
            layoutParams.setMarginStart(DimenUtils.dip2px(mActivity, contentMargin));
            layoutParams.setMarginEnd(DimenUtils.dip2px(mActivity, contentMargin));
        }

        if (contentTopMargin > 0) {
            layoutParams.topMargin = DimenUtils.dip2px(mActivity, contentTopMargin);
        }
        mBind.tvContent.setLayoutParams(layoutParams);


        mBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        // Tapping the area above the panel closes the dialog.
        mBind.viewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topClose();
            }
        });
        mBind.btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                top();
            }
        });
        mBind.btnBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottom();
            }
        });
        mBind.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add();
            }
        });

    }

    public BottomRemindPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomRemindPopup setContent(String content) {
        this.content = content;
        return this;
    }

    public BottomRemindPopup setTopText(String topText) {
        this.topText = topText;
        return this;
    }

    public BottomRemindPopup setBottomText(String bottomText) {
        this.bottomText = bottomText;
        return this;
    }

    public BottomRemindPopup setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
        return this;
    }

    public BottomRemindPopup setUser(User user) {
        this.user = user;
        return this;
    }

    public BottomRemindPopup setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
        return this;
    }

    public BottomRemindPopup setGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public BottomRemindPopup setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public BottomRemindPopup setContentMargin(int contentMargin) {
        this.contentMargin = contentMargin;
        return this;
    }

    public BottomRemindPopup setContentTopMargin(int contentTopMargin) {
        this.contentTopMargin = contentTopMargin;
        return this;
    }

    public void close() {
        dismiss();
    }

    public void topClose() {
        dismiss();
    }


    /**
     * The listener is notified first. The dialog then closes only when no second view was set,
     * leaving the switch to the caller.
     */
    public void top() {
        if (onClickListener != null) {
            onClickListener.onTopClick();
        }
        //点击 切换 还是直接关闭
        if (secondView == null) {
            dismiss();
        }
    }

    public void bottom() {
        if (onClickListener != null) {
            onClickListener.onBottomClick();
        }
        if (secondView == null) {
            dismiss();
        }
    }


    /**
     * Reports the add icon as R.id.iv_add with a null view and leaves the dialog open.
     */
    public void add() {
        if (onViewClickListener != null) {
            onViewClickListener.onViewClick(null, R.id.iv_add);
        }

    }

    public BottomRemindPopup setSecondView(View secondView) {
        this.secondView = secondView;
        return this;
    }

    public void showSecondView(boolean show) {
        // Slides flSecond vertically by its own height: showing animates translationY from the
        // height to 0, and hiding from 0 to the height. For example, a 300px view moves up 300px
        // into place over 330 ms. Before layout getHeight is 0, so nothing visibly moves.
        animationOutY = ObjectAnimator.ofFloat(mBind.flSecond, "translationY", show ? mBind.flSecond.getHeight() : 0, !show ? mBind.flSecond.getHeight() : 0);
        animationOutY.setRepeatCount(0);
        animationOutY.setDuration(330);
        animationOutY.setInterpolator(new LinearInterpolator());
        animationOutY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible at the start so the slide-in is seen; hiding waits for the end so
                // the slide-out is seen.
                if (show) {
                    mBind.flSecond.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mBind.flSecond != null) {
                    if (!show) {
                        mBind.flSecond.setVisibility(View.INVISIBLE);
                    }

                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animationOutY.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a running slide once the view is destroyed. cancel still triggers onAnimationEnd,
        // which checks flSecond before using it.
        if (animationOutY != null) {
            animationOutY.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Both onDestroy and onDismiss report R.id.iv_close, so a listener can get this id more
        // than once for one popup and should tolerate repeats.
        if (onViewClickListener != null) {
            onViewClickListener.onViewClick(null, R.id.iv_close);
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (onViewClickListener != null) {
            onViewClickListener.onViewClick(null, R.id.iv_close);
        }
        super.onDismiss(dialog);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Receives taps on the top and bottom buttons, called before any dismissal.
     */
    public interface OnClickListener {
        void onTopClick();

        void onBottomClick();
    }
}
