/*
 * Bottom sheet for choosing a background sound, built as a dialog with two overlaid panels. llType
 * is the row of four choices, and llPlay shows the chosen icon and name with a stop button. The
 * initType argument picks the starting panel: -1 shows the choices, and 0 to 3 shows a sound
 * already chosen. play switches panels with fade and slide animations and reports the chosen
 * index, or -1 for stop, to the OnItemClickListener; choosing a sound also closes the dialog a
 * second after the slide ends. The Images array, the types array and the numbers passed from
 * onClick all share one index order.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.LOG;

public class TargetMusicPopup extends BaseDialogFragment {
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.ll_type_item)
    LinearLayout llTypeItem;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.iv_stop)
    ImageView ivStop;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Indexed by sound type 0 to 3, in the same order as types and as the numbers onClick passes
     * to play. A type outside that range throws ArrayIndexOutOfBoundsException when either array
     * is read.
     */
    int[] Images = new int[]{R.drawable.ic_forest, R.drawable.ic_wave, R.drawable.ic_rain, R.drawable.ic_think};
    String[] types = new String[]{"森林", "海浪", "下雨", "思考"};
    OnItemClickListener onItemClickListener;
    /**
     * Read from the arguments in onCreateDialog; -1 means no sound is playing.
     */
    int initType;

    public TargetMusicPopup() {
    }

    /**
     * The value is kept in the arguments Bundle rather than in a field, so an instance the system
     * recreates through the no-argument constructor still finds it in onCreateDialog.
     */
    public TargetMusicPopup(int initType) {
        Bundle args = new Bundle();
        args.putInt("initType", initType);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LOG.i("Hw","onCreateDialog");
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_target_music, null);
        ButterKnife.bind(this, view);
        // The translucent full-screen theme lets the bottom-anchored content appear over the
        // screen behind. Gravity, zero padding and MATCH_PARENT width then stretch it edge to edge
        // at its own height.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        // getArguments() is non-null only when the one-argument constructor was used, and getInt
        // returns 0 for a missing key.
        initType = getArguments().getInt("initType");
        // Alpha is set along with visibility because the fades in play start from the current
        // alpha: a hidden panel must already sit at 0 and a shown one at 1.
        if (initType == -1) {
            llPlay.setVisibility(View.INVISIBLE);
            llPlay.setAlpha(0f);
            llType.setVisibility(View.VISIBLE);
            llType.setAlpha(1f);
        } else {
            ivType.setImageResource(Images[initType]);
            tvType.setText(types[initType]);
            llPlay.setVisibility(View.VISIBLE);
            llPlay.setAlpha(1f);
            llType.setVisibility(View.INVISIBLE);
            llType.setAlpha(0f);
            // Collapse the type items to the center before the first frame is drawn
            llType.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    for (int i = 0; i < llTypeItem.getChildCount(); i++) {
                        // Widths are only known after layout, so the collapse runs in a pre-draw
                        // pass with zero duration. The target is llType width/2 - width/8 minus
                        // the child's current x. With a width of 800 and a child at x 600, that
                        // gives 400 - 100 - 600 = -300, which moves the child's left edge to 300,
                        // the same spot for every child.
                        llTypeItem.getChildAt(i).animate().translationX(llType.getWidth() / 2 - llType.getWidth() / 8 - llTypeItem.getChildAt(i).getX()).setDuration(0).start();
                    }
                    llType.getViewTreeObserver().removeOnPreDrawListener(this);
                    // The listener removes itself so the collapse runs once, and returning false
                    // skips this frame so the spread-out row is never drawn.
                    return false;
                }
            });
        }

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.i("Hw","onCreate");
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ll_forest, ll_wave, ll_rain and ll_think map to 0, 1, 2 and 3, matching Images and types;
     * iv_stop maps to -1 and rl_root closes the dialog.
     */
    @OnClick({R.id.ll_forest, R.id.ll_think, R.id.ll_wave, R.id.ll_rain, R.id.rl_root, R.id.iv_stop, R.id.frame_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // frame_layout is routed here, but its case does nothing, so a tap on it neither plays
            // nor dismisses.
            case R.id.frame_layout:

                break;
            case R.id.iv_stop:
                play(-1);
                break;
            case R.id.ll_wave:
                play(1);
                break;
            case R.id.ll_forest:
                play(0);
                break;
            case R.id.ll_think:
                play(3);
                break;
            case R.id.ll_rain:
                play(2);
                break;
            case R.id.rl_root:
                dismiss();
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Relies on getX including the current translationX. The same offset formula collapses
     * children that sit at translation 0, and once they are collapsed it yields translation 0
     * again, which spreads them back. With width 800, a child at left 600 first moves by -300;
     * afterwards its x is 300, so the formula gives 400 - 100 - 300 = 0.
     */
    public void play(int type) {
        if (type == -1) {
            llType.setVisibility(View.VISIBLE);
            // Stop: the choices fade in over 300 ms and only then spread out over 500 ms.
            // Meanwhile llPlay fades out and becomes INVISIBLE at the end, with the stop button
            // disabled during that fade.
            llType.animate().alpha(1f).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < llTypeItem.getChildCount(); i++) {
                        int finalI = i;
                        // Each item is disabled while it moves and re-enabled when its own slide
                        // ends; the end of item 0 also re-enables llPlay, llType and frameLayout.
                        llTypeItem.getChildAt(i).animate().translationX(llType.getWidth() / 2 - llType.getWidth() / 8 - llTypeItem.getChildAt(i).getX()).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                if (finalI == 0) {
                                    llPlay.setEnabled(true);
                                    llType.setEnabled(true);
                                    frameLayout.setEnabled(true);
                                }
                                llTypeItem.getChildAt(finalI).setEnabled(true);
                            }
                        }).withStartAction(new Runnable() {
                            @Override
                            public void run() {
                                llTypeItem.getChildAt(finalI).setEnabled(false);
                            }
                        }).setDuration(500).start();
                    }

                }
            }).start();
            llPlay.animate().alpha(0f).setDuration(300).withStartAction(new Runnable() {
                @Override
                public void run() {
                    ivStop.setEnabled(false);
                }
            }).withEndAction(new Runnable() {
                @Override
                public void run() {
                    llPlay.setVisibility(View.INVISIBLE);
                    ivStop.setEnabled(true);
                }
            }).start();
        } else {
            // A sound was chosen: the play panel's icon and name are set first, so they are
            // already in place when the panel fades in.
            ivType.setImageResource(Images[type]);
            tvType.setText(types[type]);
            for (int i = 0; i < llTypeItem.getChildCount(); i++) {
                int finalI = i;
                // Items collapse toward the shared spot over 500 ms, each one disabled while it
                // moves.
                llTypeItem.getChildAt(i).animate().translationX(llType.getWidth() / 2 - llType.getWidth() / 8 - llTypeItem.getChildAt(i).getX()).withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        llTypeItem.getChildAt(finalI).setEnabled(false);
                    }
                }).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Only item 0's end starts the panel swap, so it runs once rather than
                        // once per item. llPlay becomes VISIBLE and fades in while llType fades
                        // out, and llType is hidden when the fade completes.
                        if (finalI == 0) {
                            llPlay.setVisibility(View.VISIBLE);
                            llType.animate().alpha(0f).setDuration(300).start();
                            llPlay.animate().alpha(1f).setDuration(300).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    llType.setVisibility(View.INVISIBLE);
                                    llTypeItem.getChildAt(finalI).setEnabled(true);
                                }
                            }).start();

                            // The dialog closes 1000 ms after item 0's collapse ends. new
                            // Handler() binds to the looper of the current thread, here the UI
                            // thread that runs animation end actions.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            }, 1000);

                        }
                    }
                }).setDuration(500).start();

            }
        }
        // Reported as soon as the animations start, not when they finish. A popup rebuilt by the
        // system has no listener, so its choice is not reported.
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(type);
    }


    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Zero dim keeps the screen behind the sheet undimmed.
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
    }
}
