// Stand-in for SmartRefreshLayout 1.1.x (not served): a layout holding its content (and optional InternalAbstract
// header/footer children); pulling the content down past the header height (or autoRefresh) calls the refresh listener,
// pulling it up at its end (or scrolling to its end) calls the load-more listener; finish/no-more-data close and mark it.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library's layout, which is a ViewGroup that also takes part in nested scrolling, this
 * FrameLayout follows pulls only by intercepting touch events, and nested scroll calls from its
 * content get FrameLayout's default handling.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int REBOUND_DURATION = 300;

    /** Pulls run along x instead of y (SmartRefreshHorizontal). */
    protected boolean mHorizontal;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData = false;

    private View mContent;
    private InternalAbstract mHeader;
    private InternalAbstract mFooter;
    private final int mHeaderHeight;
    private final int mFooterHeight;

    private RefreshState mState = RefreshState.None;
    private float mOffset;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mTouchDown;
    private float mTouchDownOther;
    private float mOffsetAtDown;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (100 * density);
        mFooterHeight = (int) (60 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // region children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findParts();
    }

    /** Header/footer are InternalAbstract children before/after the content (or a RefreshFooter); the content is the first other child. */
    private void findParts() {
        mContent = null;
        mHeader = null;
        mFooter = null;
        // Only InternalAbstract children count as header or footer here, and any number of
        // children is accepted. The library also wraps other views placed before or after the
        // content as header or footer, and throws when there are more than three children.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof InternalAbstract) {
                if (child instanceof RefreshFooter || mContent != null) {
                    mFooter = (InternalAbstract) child;
                    if (!mManualLoadMore) mEnableLoadMore = true;
                } else {
                    mHeader = (InternalAbstract) child;
                }
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left;
        int h = bottom - top;
        if (mHeader != null) {
            int size = mHorizontal ? mHeader.getMeasuredWidth() : mHeader.getMeasuredHeight();
            if (mHorizontal) mHeader.layout(-size, 0, 0, h);
            else mHeader.layout(0, -size, w, 0);
        }
        if (mFooter != null) {
            int size = mHorizontal ? mFooter.getMeasuredWidth() : mFooter.getMeasuredHeight();
            if (mHorizontal) mFooter.layout(w, 0, w + size, h);
            else mFooter.layout(0, h, w, h + size);
        }
        applyOffset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /** Scrolling the content to its end starts loading more, as the library's auto load-more does. */
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (!mEnableAutoLoadMore || !canLoadMore() || mState != RefreshState.None || mDragging) return;
            View target = scrollTarget(mContent);
            if (target != null && !canScroll(target, 1) && canScroll(target, -1)) {
                startLoadMore();
            }
        }
    };

    // endregion

    // region gesture

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        trackDrag(ev);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        if (!mDragging) {
            // No child took the touch: this layout follows it itself.
            trackDrag(ev);
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
                    return true;
                }
                // The offset grows linearly, at half the finger's travel, with no limit. The
                // library damps the pull past the header or footer height and caps it at a
                // multiple of that height.
                float offset = mOffsetAtDown + (axis(ev) - mTouchDown) * DRAG_RATE;
                if (offset > 0 && !mEnableRefresh) offset = 0;
                if (offset < 0 && !mEnableLoadMore) offset = 0;
                moveTo(offset);
                if (offset > 0) {
                    setState(offset >= headerSize() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (offset < 0 && !mNoMoreData) {
                    setState(-offset >= footerSize() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    setState(RefreshState.None);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    setState(RefreshState.RefreshReleased);
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    setState(RefreshState.LoadReleased);
                    startLoadMore();
                } else if (mState != RefreshState.Refreshing && mState != RefreshState.Loading) {
                    setState(RefreshState.None);
                    animateTo(0, null);
                }
                return true;
        }
        return true;
    }

    /** Starts a drag once the touch moves past the slop toward an edge the content cannot scroll past. */
    private void trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDown = axis(ev);
                mTouchDownOther = mHorizontal ? ev.getY() : ev.getX();
                mOffsetAtDown = mOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = axis(ev) - mTouchDown;
                float other = (mHorizontal ? ev.getY() : ev.getX()) - mTouchDownOther;
                if (Math.abs(delta) > mTouchSlop && Math.abs(delta) > Math.abs(other)) {
                    View target = scrollTarget(mContent);
                    if (delta > 0 && (mOffset > 0 || (mEnableRefresh && !canScroll(target, -1)))) {
                        mDragging = true;
                    } else if (delta < 0 && (mOffset < 0 || (mEnableLoadMore && !canScroll(target, 1)))) {
                        mDragging = true;
                    }
                    if (mDragging) {
                        mTouchDown = axis(ev);
                        if (mAnimator != null) mAnimator.cancel();
                        mOffsetAtDown = mOffset;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A pull at the content's edge still belongs to this layout.
        View target = scrollTarget(mContent);
        if (target != null && (!canScroll(target, -1) || !canScroll(target, 1))) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    private float axis(MotionEvent ev) {
        return mHorizontal ? ev.getX() : ev.getY();
    }

    private boolean canScroll(View target, int direction) {
        if (target == null) return false;
        return mHorizontal ? target.canScrollHorizontally(direction) : target.canScrollVertically(direction);
    }

    /** The scrollable view in the content (the content itself, or the first list/scroll view inside it). */
    private View scrollTarget(View view) {
        if (view == null) return null;
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof android.webkit.WebView || view instanceof android.widget.HorizontalScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) continue;
                View found = scrollTarget(child);
                if (found != null) return found;
            }
        }
        return view;
    }

    // endregion

    // region state and movement

    private int headerSize() {
        if (mHeader != null) {
            int size = mHorizontal ? mHeader.getMeasuredWidth() : mHeader.getMeasuredHeight();
            if (size > 0) return size;
        }
        return mHeaderHeight;
    }

    private int footerSize() {
        if (mFooter != null) {
            int size = mHorizontal ? mFooter.getMeasuredWidth() : mFooter.getMeasuredHeight();
            if (size > 0) return size;
        }
        return mFooterHeight;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
    }

    private void moveTo(float offset) {
        mOffset = offset;
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = mOffset;
            if (child instanceof InternalAbstract && ((InternalAbstract) child).getSpinnerStyle() == SpinnerStyle.FixedBehind) {
                // Stays in place just inside the edge the content uncovers.
                offset = child == mHeader ? headerSize() : -footerSize();
            }
            if (mHorizontal) child.setTranslationX(offset);
            else child.setTranslationY(offset);
        }
    }

    private void animateTo(float target, final Runnable end) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(REBOUND_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        if (end != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!canceled) end.run();
                }
            });
        }
        mAnimator.start();
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateTo(headerSize(), null);
        if (mHeader != null) mHeader.onStartAnimator(this, headerSize(), headerSize() * 2);
        // The refresh listener is called at once, while the header is still animating open. The
        // library calls it only when the opening animation has ended.
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateTo(-footerSize(), null);
        if (mFooter != null) mFooter.onStartAnimator(this, footerSize(), footerSize() * 2);
        // Load more is reported at once as well, while the library reports it after the footer has
        // finished opening.
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    // endregion

    // region RefreshLayout

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** Shows the refreshing header without calling the refresh listener; finishRefresh closes it. */
    public boolean autoRefreshAnimationOnly() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        setState(RefreshState.Refreshing);
        animateTo(headerSize(), null);
        if (mHeader != null) mHeader.onStartAnimator(this, headerSize(), headerSize() * 2);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Closes with no delay here, while the library's no-argument finishRefresh waits until the
        // header has been shown for about 300 ms.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) return;
                int wait = mHeader != null ? mHeader.onFinish(SmartRefreshLayout.this, true) : 0;
                setState(RefreshState.RefreshFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateTo(0, new Runnable() {
                            @Override
                            public void run() {
                                setState(RefreshState.None);
                            }
                        });
                    }
                }, Math.max(wait, 0));
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Closes with no delay here, while the library's no-argument finishLoadMore waits until
        // the footer has been shown for about 300 ms.
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noMoreData) setNoMoreData(true);
                if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) return;
                int wait = mFooter != null ? mFooter.onFinish(SmartRefreshLayout.this, success) : 0;
                setState(RefreshState.LoadFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateTo(0, new Runnable() {
                            @Override
                            public void run() {
                                setState(RefreshState.None);
                            }
                        });
                    }
                }, Math.max(wait, 0));
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    // endregion
}
