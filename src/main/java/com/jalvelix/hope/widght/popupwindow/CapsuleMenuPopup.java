/*
 * Shows a three-item menu dialog whose circular background scales in with an overshoot and scales
 * out before dismissing. Callers supply labels and left icons through setItemValue before the view
 * is created, and may set a MenuItemClickListener. onCreateView binds the views, installs the
 * back-key handler and runs init(), which starts the opening animation. The scaleY animator's
 * listener is the one place that reveals the items on open and dismisses on close. Back, the exit
 * label and the content area close through exit(); item taps notify the listener and dismiss at
 * once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.LOG;

/**
 * 胶囊对话选项弹出框
 */
public class CapsuleMenuPopup extends BaseDialogFragment implements View.OnClickListener {
    View bgCircle;
    TextView tvItemOne, tvItemTwo, tvItemThree;
    RelativeLayout content;
    ObjectAnimator scaleX, scaleY;

    String[] itemValue;
    int[] itemDrawable;
    MenuItemClickListener menuItemClickListener;

    ImageView ivSmile, ivExit;
    TextView tvExit;
    @Override
    public void onStart() {
        super.onStart();
        // Full width, wrap height and a transparent background, so only the layout's own drawing
        // shows around the menu.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature must happen before the dialog's content is set, which DialogFragment does
        // after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_capsule_menu, container, false);
        findView(rootView);
        getDialog().setOnKeyListener(keylistener);
        init();
        getDialog().getWindow().setWindowAnimations(0);//去掉系统提供的加载动画
        return rootView;
    }

    public void findView(View rootView) {
        bgCircle = rootView.findViewById(R.id.bg_circle);
        tvItemOne = rootView.findViewById(R.id.tv_item_one);
        tvItemTwo = rootView.findViewById(R.id.tv_item_two);
        tvItemThree = rootView.findViewById(R.id.tv_item_three);
        content = rootView.findViewById(R.id.content);
        ivSmile = rootView.findViewById(R.id.iv_smile);
        ivExit = rootView.findViewById(R.id.iv_exit);
        tvExit = rootView.findViewById(R.id.tv_exit);
        tvItemOne.setOnClickListener(this);
        tvItemTwo.setOnClickListener(this);
        tvItemThree.setOnClickListener(this);
        bgCircle.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        content.setOnClickListener(this);
    }
    /**
     * Both arrays are stored as given and later read at indices 0 to 2 in init(). Each therefore
     * needs at least three entries, and this call must come before the view is created.
     */
    public void setItemValue(String[] value, @DrawableRes int[] itemDrawable) {
        this.itemValue = value;
        this.itemDrawable = itemDrawable;
    }

    public void init() {
        // The exit label stays disabled and the items stay invisible until the opening animation
        // ends, so the label cannot start a close mid-open.
        tvExit.setEnabled(false);
        animation(bgCircle, true);
        setView(false);
        tvItemOne.setText(itemValue[0]);
        tvItemOne.setCompoundDrawablesWithIntrinsicBounds(itemDrawable[0], 0, 0, 0);
        tvItemTwo.setText(itemValue[1]);
        tvItemTwo.setCompoundDrawablesWithIntrinsicBounds(itemDrawable[1], 0, 0, 0);
        tvItemThree.setText(itemValue[2]);
        tvItemThree.setCompoundDrawablesWithIntrinsicBounds(itemDrawable[2], 0, 0, 0);

    }

    /**
     * Opening scales v from 0.1 to 1.0 on both axes over 400 ms with an overshoot. Closing goes
     * from 1.0 to 0.1 over 250 ms linearly. Any previous scale pair is released first so it stops
     * before the new one starts.
     */
    public void animation(View v, boolean show) {
        releaseAnimation();

        scaleX = ObjectAnimator.ofFloat(v, "scaleX", show ? 0.1f : 1.0f, show ? 1.0f : 0.1f);
        scaleX.setDuration(show ? 400 : 250);
        scaleX.setInterpolator(show ? new OvershootInterpolator() : new LinearInterpolator());
        scaleX.start();


        scaleY = ObjectAnimator.ofFloat(v, "scaleY", show ? 0.1f : 1.0f, show ? 1.0f : 0.1f);
        scaleY.setDuration(!show ? 250 : 400);
        scaleY.setInterpolator(show ? new OvershootInterpolator() : new LinearInterpolator());
        // Only scaleY carries the listener. Both axes share duration and start time, so its
        // callbacks stand for the whole scale.
        scaleY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When closing, the items vanish as the shrink begins instead of riding the
                // shrinking circle.
                if (!show)
                    setView(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Opening reveals the items and re-enables exit only after the overshoot settles.
                // Closing dismisses the dialog once the circle has shrunk.
                if (show) {
                    setView(true);
                    tvExit.setEnabled(true);
                } else
                    dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleY.start();

        // The exit icon turns to 135 degrees while open and back to 0 when closing, over 200 ms.
        ivExit.animate().setDuration(200).rotation(show ? 135 : 0)
                .setInterpolator(new LinearInterpolator()).start();
    }

    public void setView(boolean show) {
        tvItemOne.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        tvItemTwo.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        tvItemThree.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        ivSmile.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void releaseAnimation() {
        if (scaleX != null) scaleX.cancel();
        // Listeners are removed before cancel because ObjectAnimator.cancel() also fires
        // onAnimationEnd, which would otherwise dismiss the dialog or reveal the items.
        if (scaleY != null) {
            scaleY.removeAllListeners();
            scaleY.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the views, stops the animators without firing their end callbacks, and drops the
        // key and item listeners before the base class tears down.
        if (getView() instanceof ViewGroup) ((ViewGroup) getView()).removeAllViews();
        releaseAnimation();
        getDialog().setOnKeyListener(null);
        setMenuItemClickListener(null);
        super.onDestroyView();
        LOG.i("HW", "CapsuleMenuPopup   onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LOG.i("HW", "CapsuleMenuPopup   onDestroy");
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // 是否是返回键
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_UP) {
                // Only the first, non-repeated release of back is consumed, and it plays the
                // closing animation instead of dismissing at once. Every other key event returns
                // false and gets default handling.
                LOG.i("HW", event.getKeyCode() + "  " + event.getAction() + "  KEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACK");
                exit();
                return true;
            }
            return false;
        }
    };

    public void exit() {
        animation(bgCircle, false);
    }

    /**
     * Each item handler calls its listener callback, if one is set, then dismisses immediately,
     * skipping the closing animation.
     */
    public void createBySelf() {
        if (menuItemClickListener != null) menuItemClickListener.oneItemClickListener();
        dismiss();
    }

    public void createByOther() {
        if (menuItemClickListener != null) menuItemClickListener.twoItemClickListener();
        dismiss();
    }

    public void explain() {
        if (menuItemClickListener != null) menuItemClickListener.threeItemClickListener();
        dismiss();
    }

    public void setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The three item ids map to the listener's one, two and three callbacks. Content and
        // tv_exit both close with animation. bg_circle goes to onBgCircleClick(), which is empty
        // here.
        switch (v.getId()) {
            case R.id.tv_item_one:
                createBySelf();
                break;
            case R.id.tv_item_two:
                createByOther();
                break;
            case R.id.tv_item_three:
                explain();
                break;
            case R.id.content:
            case R.id.tv_exit:
                exit();
                break;
            case R.id.bg_circle:
                onBgCircleClick();
                break;
        }
    }

    public void onBgCircleClick() {

    }

    /**
     * The three callbacks follow the order of the arrays passed to setItemValue.
     */
    public interface MenuItemClickListener {
        void oneItemClickListener();

        void twoItemClickListener();

        void threeItemClickListener();
    }
}
