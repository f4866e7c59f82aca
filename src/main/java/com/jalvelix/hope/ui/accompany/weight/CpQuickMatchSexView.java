/*
 * Selectable option tile for a quick-match preference, inflated from a layout; type 0, 1 or 2
 * picks the label text and the icon set. setType writes only the label, while setChecked chooses
 * the icon from the current type, so setChecked has to run after setType for the icon to match.
 * Checked shows the background, tick and label with a white icon; unchecked hides them and uses a
 * black icon.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelix.hope.R;

public class CpQuickMatchSexView extends ConstraintLayout {
    private int type = 0;
    private boolean checked;

    private ImageView mIvChecked;
    private ImageView mBgChecked;
    private ImageView mIvSex;
    private TextView mTvSex;

    public CpQuickMatchSexView(Context context) {
        super(context);
        init();
    }

    public CpQuickMatchSexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CpQuickMatchSexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_cp_quick_match_sex, this);
        initView();
    }

    /**
     * Values other than 0, 1 or 2 are stored but leave the label unchanged, and setChecked then
     * leaves the icon unchanged as well.
     */
    public void setType(int type) {
        this.type = type;
        if (type == 0) {
            mTvSex.setText("只想找个男生");
        } else if (type == 1) {
            mTvSex.setText("只想找个女生");
        } else if (type == 2) {
            mTvSex.setText("无所谓\n我男女通吃");
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            // The label is shown only while the tile is checked.
            mBgChecked.setVisibility(VISIBLE);
            mIvChecked.setVisibility(VISIBLE);
            mTvSex.setVisibility(VISIBLE);

            if (type == 0) {
                mIvSex.setImageResource(R.drawable.ic_cp_quick_match_boy_white);
            } else if (type == 1) {
                mIvSex.setImageResource(R.drawable.ic_cp_quick_match_girl_white);
            } else if (type == 2) {
                mIvSex.setImageResource(R.drawable.ic_cp_quick_match_sex_white);
            }
        } else {
            // INVISIBLE rather than GONE keeps the hidden views' space, so the tile's size does
            // not change when it is toggled.
            mBgChecked.setVisibility(INVISIBLE);
            mIvChecked.setVisibility(INVISIBLE);
            mTvSex.setVisibility(INVISIBLE);

            if (type == 0) {
                mIvSex.setImageResource(R.drawable.ic_cp_quick_match_boy_black);
            } else if (type == 1) {
                mIvSex.setImageResource(R.drawable.ic_cp_quick_match_girl_black);
            } else if (type == 2) {
                mIvSex.setImageResource(R.drawable.ic_cp_quick_match_sex_black);
            }
        }
    }

    private void initView() {
        mIvChecked = findViewById(R.id.iv_checked);
        mBgChecked = findViewById(R.id.bg_checked);
        mIvSex = findViewById(R.id.iv_sex);
        mTvSex = findViewById(R.id.tv_sex);

    }

}
