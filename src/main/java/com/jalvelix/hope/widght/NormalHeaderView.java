/*
 * Supplies a pull-to-refresh header for the SmartRefresh layout whose only changing part is one
 * title label. The constructors chain down to the three-argument form, which inflates the layout
 * once. The refresh layout then drives the label through onStateChanged while the user drags and
 * through onFinish when loading ends, so the label always shows the last status text set.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvelix.hope.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class NormalHeaderView extends InternalAbstract {

    private TextView mTitleText;

    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_FINISH = "刷新成功";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    public NormalHeaderView(Context context) {
        this(context, null);
    }

    public NormalHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Passing this as the root attaches the inflated layout to the header and returns the
        // header itself, so the lookup below searches inside it.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_normal_refresh_header, this);
        mTitleText = headerView.findViewById(R.id.tv_refresh_header_title);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // None and any state not listed here leave the label as it was, so after a finish the
            // success or failure text stays until the next pull.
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


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
        // The base class's return value is passed through unchanged; only the label text is added
        // here.
        return super.onFinish(refreshLayout, success);
    }
}
