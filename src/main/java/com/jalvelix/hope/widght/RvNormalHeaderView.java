/*
 * Custom pull-down header for a SmartRefreshLayout list that shows one line of status text. It
 * inflates its layout once, at construction. After that the refresh layout drives it through
 * onStateChanged while the user drags, and through onFinish when a refresh ends. Each callback
 * swaps the text for one of the shared static strings.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class RvNormalHeaderView extends InternalAbstract {
    private TextView mTitleText;


    /**
     * These strings are static and not final, so assigning one changes the text every instance
     * shows from its next matching state on.
     */
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_FINISH = "刷新成功";
    public static String REFRESH_HEADER_FAILED = "刷新失败";


    public RvNormalHeaderView(Context context) {
        this(context, null);

    }

    public RvNormalHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvNormalHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * The one- and two-argument constructors funnel into the three-argument one, which calls this,
     * so mTitleText is bound before any refresh callback can reach it.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_normal_refresh_header, this);
        mTitleText = findViewById(R.id.tv_refresh_header_title);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {

        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
        // The base class's return value passes through unchanged; only the text depends on
        // success.
        return super.onFinish(layout, success);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States without a case here leave the last text in place.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;


        }
    }
}
