/*
 * A dialog with two states held in status: 0 shows the main card and 1 shows a mood panel. Tapping
 * the underlined bad-mood text shrinks the top background to half size and then slides the mood
 * panel in from the right. The back button inside the panel, or the device Back key, reverses
 * this: it restores the bottom area, slides the panel off to the left, hides it and restores the
 * top. The OK button notifies the optional listener and dismisses. Every size is a design value
 * scaled to the screen.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;

public class TakeWordsPopup extends BaseDialogFragment {
    RelativeLayout rlBgTop;
    RelativeLayout rlBg;
    RelativeLayout rlBottom;
    RelativeLayout rlMood;
    /**
     * 0 while the main card shows and 1 while the mood panel shows; the key listener reads it to
     * decide whether Back closes the panel or the dialog.
     */
    int status = 0;
    /**
     * Evaluated when the fragment is constructed, so the screen size must already be set on
     * BaseActivity by then. It equals the width given to rlMood, so moving the panel by this
     * amount clears it fully from view.
     */
    final int width = BaseActivity.mScreenWidth * 550 / BaseActivity.mIphoneWidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = null;
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        viewRoot = inflater.inflate(R.layout.dialog_take_words, null, false);
        rlBg=viewRoot.findViewById(R.id.rl_bg);
        rlBgTop=viewRoot.findViewById(R.id.rl_bg_top);
        rlBottom=viewRoot.findViewById(R.id.rl_bottom);
        rlMood=viewRoot.findViewById(R.id.rl_mood);
        TextView tvBadMood = viewRoot.findViewById(R.id.in_bad_mood);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlBg.getLayoutParams();
        // Width and height are each scaled from their own reference dimension, so the card follows
        // the screen's aspect ratio rather than a fixed ratio.
        layoutParams.height = BaseActivity.mScreenHeight * 951 / BaseActivity.mIphoneHeight;
        layoutParams.width = BaseActivity.mScreenWidth * 556 / BaseActivity.mIphoneWidth;
        rlBg.setLayoutParams(layoutParams);
        rlBg.setPadding(BaseActivity.mScreenWidth * 136 / BaseActivity.mIphoneWidth, BaseActivity.mScreenHeight * 311 / BaseActivity.mIphoneHeight,0,0);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rlMood.getLayoutParams();
        layoutParams1.height = BaseActivity.mScreenHeight * 639 / BaseActivity.mIphoneHeight;
        layoutParams1.width = BaseActivity.mScreenWidth * 550 / BaseActivity.mIphoneWidth;
        rlMood.setLayoutParams(layoutParams1);
        // setPaintFlags replaces all paint flags with underline only, which is why anti-aliasing
        // is turned back on in the next line.
        tvBadMood.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvBadMood.getPaint().setAntiAlias(true);
        viewRoot.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and the dialog dismisses whether or not one is set.
                if (onItemClickListener!=null){
                    onItemClickListener.onOkClickListener();
                }
                dismiss();
            }
        });
        viewRoot.findViewById(R.id.mood_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same three-step close sequence as showBg, but resets status first.
                status=0;
                rlBottom.animate().scaleY(1f).scaleX(1f).translationY(0).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The final target is -width, so the panel finishes off to the left before
                        // it is hidden; the top background is only restored after that.
                        rlMood.animate().translationXBy(0).translationX(-width).setDuration(300).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                rlMood.setVisibility(View.GONE);
                                rlBgTop.animate().scaleY(1f).scaleX(1f).setDuration(300).start();
                            }
                        }).start();
                    }
                }).start();
            }
        });
        viewRoot.findViewById(R.id.in_bad_mood).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Status is set before the animation starts, so Back pressed during the transition
                // already runs the close sequence.
                status=1;
                rlBgTop.animate().scaleY(0.5f).scaleX(0.5f).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        rlMood.setVisibility(View.VISIBLE);
                        // A zero-length step first puts the panel at +width, off to the right.
                        // This is needed because a previous close leaves it at -width, and without
                        // the reset it would slide in from the left. It then moves to 0 over 300
                        // ms.
                        rlMood.animate().translationX(width).setDuration(0).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                rlMood.animate().translationX(0).setDuration(300).start();
                            }
                        }).start();
                    }
                }).start();
            }
        });
        // Back is consumed only while the mood panel shows, returning true so the dialog stays
        // open; returning false in state 0 leaves Back to the dialog's default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode== KeyEvent.KEYCODE_BACK&& status ==1){
                    // showBg does not touch status, so it is reset here.
                    showBg();
                    status =0;
                    return true;
                }
                return false;
            }
        });
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return viewRoot;
    }
    public void setOnItemClickListener(onItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    onItemClickListener onItemClickListener;


    /**
     * Chains three 300 ms animations through withEndAction so they run strictly one after another,
     * about 900 ms in all. It is also the path the Back key uses.
     */
    public void showBg(){
        rlBottom.animate().scaleY(1f).scaleX(1f).translationY(0).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                rlMood.animate().translationXBy(0).translationX(-width).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        rlMood.setVisibility(View.GONE);
                        rlBgTop.animate().scaleY(1f).scaleX(1f).setDuration(300).start();
                    }
                }).start();
            }
        }).start();
    }


    public interface onItemClickListener{
        void onOkClickListener();
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes only the flag; no animation runs, so the panel's visibility can differ from status
     * afterwards.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
