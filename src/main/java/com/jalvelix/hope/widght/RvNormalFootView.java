/*
 * A SmartRefreshLayout load-more footer that shows a title and an indicator view for each refresh
 * state. The layout calls onStateChanged, onStartAnimator and onFinish as loading proceeds.
 * setNoMoreData switches the footer into a fixed "no more data" mode. While that flag is set,
 * state changes, the start animator and finish text updates are all skipped, so the nothing
 * message stays.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class RvNormalFootView extends InternalAbstract implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING;
    public static String REFRESH_FOOTER_RELEASE;
    public static String REFRESH_FOOTER_LOADING;
    public static String REFRESH_FOOTER_REFRESHING;
    public static String REFRESH_FOOTER_FINISH;
    public static String REFRESH_FOOTER_FAILED;
    public static String REFRESH_FOOTER_NOTHING;

    //<editor-fold desc="属性变量">
    protected String mTextPulling = "上拉加载更多";
    protected String mTextRelease = "释放立即加载";
    protected String mTextLoading = "正在加载...";
    protected String mTextRefreshing = "正在刷新...";
    protected String mTextFinish = "加载完成";
    protected String mTextFailed = "加载失败";
    protected String mTextNothing = "没有更多数据了";

    protected boolean mNoMoreData = false;
    private TextView mTitleText;
    private View mArrowView;

    //</editor-fold>

    //<editor-fold desc="RefreshFooter">


    public RvNormalFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The one- and two-argument constructors chain here, so init runs exactly once per
        // instance.
        super(context, attrs, defStyleAttr);
        init();

    }

    public RvNormalFootView(Context context) {
        this(context, null);
    }

    public RvNormalFootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_normal_refresh_foot, this);
        mTitleText = view.findViewById(R.id.tv_refresh_foot_title);
        mArrowView = view.findViewById(R.id.view_foot_progress_bar);

        //刚开始上拉加载
        mTitleText.setText(isInEditMode()?mTextLoading:mTextPulling);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int refreshFooterHeight, int extendHeight) {
        // No animator is started once there is no more data to load.
        if (!mNoMoreData) {
            super.onStartAnimator(layout, refreshFooterHeight, extendHeight);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (!mNoMoreData) {

            //刷新完毕之后自动回调
            mTitleText.setText(success ? mTextFinish : mTextFailed);
            // The superclass result is passed back to the layout. With no more data, 0 is returned
            // and the text is left as it is.
            return super.onFinish(layout, success);
        }
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Colours are forwarded only when the spinner style is FixedBehind. Other styles ignore
        // them.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Text and visibility change only when the flag actually flips. The method reports true
        // either way.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(mTextNothing);
                // The indicator is hidden while the nothing message shows, and shown again when
                // loading is re-enabled.
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(mTextPulling);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = mArrowView;
        if (!mNoMoreData) {
            switch (newState) {
                case ReleaseToLoad:
                    mTitleText.setText(mTextRelease);
                    break;
                case Loading:
                case LoadReleased:
                    // Both Loading and LoadReleased show the indicator with the loading text.
                    arrowView.setVisibility(View.VISIBLE);
                    mTitleText.setText(mTextLoading);
                    break;
                case Refreshing:
                    mTitleText.setText(mTextRefreshing);
                    arrowView.setVisibility(View.GONE);
                    break;
                case None:
                    // None deliberately falls through to PullUpToLoad, so a reset both shows the
                    // indicator and restores the pull-up prompt.
                    arrowView.setVisibility(View.VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(mTextPulling);
                    break;
            }
        }
    }
    //</editor-fold>
}
