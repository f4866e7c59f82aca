/*
 * Runs a six-tile tap-order lock. Each tile shows a word until it is tapped, then shows the order
 * in which it was tapped, so an entry is the tap number stored for each tile position. The
 * constructor binds rlPassword from the activity and builds the grid through init, and setOnclick
 * records every tap. After the sixth tap a short timer decides the outcome. With havePass set, one
 * round ends in onSuccess; otherwise the first round is kept and a second round must match it,
 * giving onSuccess, or setPasswordError and a reset.
 */
package com.jalvelix.hope.activity.presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class TargetPasswordPresenter {
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    /**
     * Tiles in creation order, so entry i is the tile labelled text[i] at grid position i;
     * initialize relies on that alignment.
     */
    List<View> viewList = new ArrayList<>();
    String[] text = {"you", "hope", "believe", "then", "you", "can"};
    /**
     * Number the next tap will stamp: starts at 1 and reaches 7 after six taps, which marks a
     * finished round; whoever resets the grid must set it back to 1.
     */
    public int index = 1;
    String[] firstPwd = new String[6];
    String[] second = new String[6];
    String[] myPassword = new String[6];
    /**
     * Set false only after a first round with no existing password and never set back to true
     * here, so after a mismatch the retry is compared with the same first entry.
     */
    public boolean isfirst = true;
    /**
     * When true, a single round ends in onSuccess without any comparison here; the entry stays
     * readable through getPassword.
     */
    boolean havePass = false;
    String password = "";

    public void setHavePass(boolean havePass) {
        this.havePass = havePass;
    }

    Context mContext;

    public TargetPasswordPresenter(BaseActivity mContext, View view) {
        ButterKnife.bind(this, mContext);
        this.mContext = mContext;
        init();

    }

    public void initData() {

    }

    public void init() {
        rlPassword.removeAllViews();
        for (int i = 0; i <= 5; i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_target_passworld, rlPassword, false);
            rlPassword.addView(view);
            viewList.add(view);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Tile width is the screen width less 62 dp, split in three and truncated. For
            // example, if mScreenWidth is 1080 and dip2px gives 186 for 62 and 6 for 2, the width
            // is 298 and the third column starts at (298 + 6) * 2 = 608.
            int pandding = (BaseActivity.mScreenWidth - DimenUtils.dip2px(mContext, 62)) / 3;
            params.width = pandding;
            ((TextView) view.findViewById(R.id.tv_content)).setText(text[i]);
            // Indices 0 to 2 form the top row; 3 to 5 reuse columns 0 to 2 one row lower, offset
            // by 2 + 125 dp from the top.
            if (i < 3) {
                params.setMargins((pandding + DimenUtils.dip2px(mContext, 2)) * i, 0, 0, 0);
            } else {
                params.setMargins((pandding + DimenUtils.dip2px(mContext, 2)) * (i - 3), DimenUtils.dip2px(mContext, 2) + DimenUtils.dip2px(mContext, 125), 0, 0);
            }
            view.setLayoutParams(params);
            setOnclick(view, i);
        }


    }

    public void setOnclick(View item, int i) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int viewIndex = i;
                // Records the tap in whichever round is active, while myPassword always holds the
                // latest round.
                if (isfirst) {
                    firstPwd[viewIndex] = index + "";
                } else {
                    second[viewIndex] = index + "";
                }
                myPassword[viewIndex] = index + "";
                TextView textView = (TextView) v.findViewById(R.id.tv_content);
                textView.setText(index + "");
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.primary_color));
                ((CardView) v.findViewById(R.id.card_view)).setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
                ((ShadowLayout) v.findViewById(R.id.shadow_layout)).setmShadowColor(ContextCompat.getColor(mContext, R.color.transparent_primary_color));
                // The listener gets the number before the increment, so the first tap reports 1.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
                index++;
                // Disabling the tapped tile blocks a second tap on it, so a round is six taps on
                // six distinct tiles and each slot gets one of 1 to 6.
                item.setEnabled(false);
                if (index == 7) {
                    // The 800 ms delay keeps the sixth highlighted tile visible before the grid
                    // resets or the listener acts; every tile is disabled meanwhile, so no tap can
                    // interleave.
                    new CountDownTimer(800, 800) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            if (!isfirst) {
                                // second entry: compare against the first one
                                boolean fl = true;
                                // Every slot is filled because a round only ends after all six
                                // tiles are tapped; for example, firstPwd 1,2,3,4,5,6 against
                                // second 1,2,3,4,6,5 fails at slot 4.
                                for (int i = 0; i < firstPwd.length; i++) {
                                    if (!firstPwd[i].equals(second[i])) {
                                        LOG.i("HW", firstPwd[i] + "     " + second[i]);
                                        fl = false;
                                        break;
                                    }
                                }
                                if (fl) {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onSuccess();
                                    }
                                } else {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.setPasswordError();
                                    }
                                    // On a mismatch the grid and numbering restart, but firstPwd
                                    // is kept for the next attempt.
                                    initialize();
                                    index = 1;
                                }
                            } else {
                                if (havePass) {
                                    if (onItemClickListener != null) {
                                        onItemClickListener.onSuccess();
                                    }

                                } else {
                                    // With no existing password, the first entry is kept and the
                                    // grid is cleared for the confirming round.
                                    initialize();
                                    index = 1;
                                    isfirst = false;
                                }
                            }
                        }
                    }.start();
                }
            }
        });
    }

    //清空所有的操作
    public void initialize() {
        // Restores each tile's word, 18 sp white text and dark card and shadow colours, and
        // enables it again; index, isfirst and the arrays are untouched, so callers reset index
        // themselves.
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setEnabled(true);
            TextView tv = (TextView) viewList.get(i).findViewById(R.id.tv_content);
            tv.setText(text[i]);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            ((CardView) viewList.get(i).findViewById(R.id.card_view)).setCardBackgroundColor(mContext.getResources().getColor(R.color.color_3333));
            ((ShadowLayout) viewList.get(i).findViewById(R.id.shadow_layout)).setmShadowColor(ContextCompat.getColor(mContext, R.color.transparent_dark_30));

        }
    }

    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int index);

        void onSuccess();

        void setPasswordError();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String[] getPassword() {
        return myPassword;
    }

    public String getPasswordToString() {
        String p = "";
        // Joins the six entries in tile order: tapping tiles 5, 4, 3, 2, 1, 0 in that order gives
        // "654321". Before any tap the slots are null, and string concatenation turns each into
        // the text "null".
        for (int i = 0; i < myPassword.length; i++) {
            p += myPassword[i];
        }
        return p;
    }
}
