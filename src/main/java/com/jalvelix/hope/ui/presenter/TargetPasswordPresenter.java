/*
 * Runs a tap-order password on six word tiles. Each tap gives the tapped tile the next order
 * number from 1 to 6 and disables it; after the sixth tap, an 800 ms timer decides the round. With
 * havePass set, one round ends in onSuccess. Otherwise the first round is stored, the tiles reset,
 * and a second round must repeat it: a match calls onSuccess, while a mismatch calls
 * setPasswordError and starts a fresh confirm round. The listener hears each tap and the outcome,
 * and myPassword holds the latest round.
 */
package com.jalvelix.hope.ui.presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class TargetPasswordPresenter {
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    List<View> viewList = new ArrayList<>();
    /**
     * Words shown on the tiles, one per tile in view order; initialize puts them back.
     */
    String[] text = new String[]{"you", "hope", "believe", "then", "you", "can"};
    /**
     * Next order number to hand out, from 1 to 6; reaching 7 means all six tiles have been tapped.
     */
    public int index = 1;
    /**
     * Order numbers of the first and the confirm round, indexed by tile position.
     */
    String[] firstPwd = new String[6];
    String[] second = new String[6];
    String[] myPassword = new String[6];
    public boolean isfirst = true;
    boolean havePass = false;
    String password = "";
    Context mContext;

    OnItemClickListener onItemClickListener;


    public TargetPasswordPresenter(BaseActivity context, View view) {
        // Binds rl_password from the activity's layout, so that view must be in the activity; init
        // needs it bound.
        ButterKnife.bind(this, context);
        mContext = context;
        init();
    }

    public void setHavePass(boolean havePass) {
        this.havePass = havePass;
    }

    public void initData() {

    }

    public void init() {
        rlPassword.removeAllViews();

        for (int i = 0; i <= 5; i++) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.view_item_target_passworld, rlPassword, false);
            rlPassword.addView(item);
            viewList.add(item);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item.getLayoutParams();
            // Three tiles per row share the screen width minus 62 dp. Example at 1080 px and
            // density 3: (1080 - 186) / 3 = 298 px wide, and with the 6 px gap the left margins
            // are 0, 304 and 608.
            int width = (BaseActivity.mScreenWidth - DimenUtils.dip2px(mContext, 62)) / 3;
            layoutParams.width = width;
            ((TextView) item.findViewById(R.id.tv_content)).setText(text[i]);
            if (i < 3) {
                layoutParams.setMargins((width + DimenUtils.dip2px(mContext, 2)) * i, 0, 0, 0);
            } else {
                // Tiles 3 to 5 form the second row, pushed down by 125 dp plus the 2 dp gap.
                layoutParams.setMargins((width + DimenUtils.dip2px(mContext, 2)) * (i - 3), DimenUtils.dip2px(mContext, 2) + DimenUtils.dip2px(mContext, 125), 0, 0);
            }
            item.setLayoutParams(layoutParams);
            setOnclick(item, i);
        }
    }

    public void setOnclick(final View item, final int viewIndex) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isfirst) {
                    // The tile's position indexes the arrays, so the password is the tap order
                    // stored per tile: tapping tiles 1, 0, 2, 3, 4, 5 stores 2, 1, 3, 4, 5, 6.
                    firstPwd[viewIndex] = index + "";
                } else {
                    second[viewIndex] = index + "";
                }
                myPassword[viewIndex] = index + "";
                TextView target_text = view.findViewById(R.id.tv_content);
                target_text.setText(index + "");
                target_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                target_text.setTextColor(ContextCompat.getColor(mContext, R.color.primary_color));
                ((CardView) view.findViewById(R.id.card_view)).setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
                ((ShadowLayout) view.findViewById(R.id.shadow_layout)).setmShadowColor(ContextCompat.getColor(mContext, R.color.transparent_primary_color));
                //回传点击
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
                index++;
                // Disabling the tile keeps it from being counted twice, so index reaches 7 only
                // after six distinct tiles, and no tile can be tapped while the timer runs.
                item.setEnabled(false);
                if (index == 7) {
                    // The 800 ms delay keeps the last highlighted tile visible before the result.
                    CountDownTimer countDownTimer = new CountDownTimer(800, 800) {
                        @Override
                        public void onTick(long l) {

                        }

                        @Override
                        public void onFinish() {
                            if (!isfirst) {
                                boolean isSuccess = true;
                                for (int i = 0; i < firstPwd.length; i++) {
                                    // Every slot is filled, because all six tiles were tapped in
                                    // both rounds, so equals never meets null here.
                                    if (!firstPwd[i].equals(second[i])) {
                                        isSuccess = false;
                                        LOG.i("HW", firstPwd[i] + "     " + second[i]);
                                        break;
                                    }
                                }
                                if (isSuccess) {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onSuccess();
                                    }
                                } else {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.setPasswordError();
                                    }
                                    // isfirst stays false, so after a mismatch the user repeats
                                    // the confirm round against the same first round.
                                    initialize();
                                    index = 1;
                                }
                            } else {
                                if (havePass) {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onSuccess();
                                    }
                                } else {
                                    // Switches to the confirm round; firstPwd keeps the first
                                    // round's order.
                                    initialize();
                                    index = 1;
                                    isfirst = false;
                                }
                            }
                        }
                    };
                    countDownTimer.start();
                }
            }
        });
    }

    /**
     * Restores each tile's word, size, colours and enabled state but not index, so callers set
     * index back to 1.
     */
    public void initialize() {
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setEnabled(true);
            TextView target_text = viewList.get(i).findViewById(R.id.tv_content);
            target_text.setText(text[i]);
            target_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            target_text.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            ((CardView) viewList.get(i).findViewById(R.id.card_view)).setCardBackgroundColor(mContext.getResources().getColor(R.color.color_3333));
            ((ShadowLayout) viewList.get(i).findViewById(R.id.shadow_layout)).setmShadowColor(ContextCompat.getColor(mContext, R.color.transparent_dark_30));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String[] getPassword() {
        return myPassword;
    }

    /**
     * Joins the latest round in tile order, giving "213456" for taps on tiles 1, 0, 2, 3, 4, 5;
     * slots not yet tapped are null and appear as "null".
     */
    public String getPasswordToString() {
        String passwords = "";
        for (int i = 0; i < myPassword.length; i++) {
            passwords += myPassword[i];
        }
        return passwords;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);

        void setPasswordError();

        void onSuccess();
    }
}
