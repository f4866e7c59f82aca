/*
 * This compound RelativeLayout inflates view_count_index into itself and shows an index and a
 * count as text.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvelix.hope.R;

public class CountComPareIndex extends RelativeLayout {

    private TextView mTvIndex;
    private View mViwCompare;
    private TextView mTvCount;

    public CountComPareIndex(Context context) {
        this(context, null);
    }

    public CountComPareIndex(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountComPareIndex(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(R.layout.view_count_index);
    }

    private void init(int layout) {
        // Existing children are cleared first so the inflated layout is the only content. The
        // child lookups must succeed before bindCount is called.
        removeAllViews();
        inflate(getContext(), layout, this);
        initView();
    }

    public void bindCount(int index, int Count) {
        // Numbers are shown as decimal text, so index 3 and count 12 become "3" and "12".
        mTvIndex.setText(index + "");
        mTvCount.setText(Count + "");
    }

    private void initView() {
        mTvIndex = findViewById(R.id.tv_index);
        mViwCompare = findViewById(R.id.viw_compare);
        mTvCount = findViewById(R.id.tv_count);
    }
}
