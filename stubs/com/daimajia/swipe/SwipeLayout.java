// Stand-in for daimajia's AndroidSwipeLayout (not served): the last child is the surface, dragged sideways with ViewDragHelper to show the bottom view added for the Left or Right edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    /**
     * Only Left and Right exist here, so the surface never moves vertically; the library also has
     * Top and Bottom edges.
     */
    public enum DragEdge {
        Left, Right
    }

    public enum ShowMode {
        LayDown, PullOut
    }

    public enum Status {
        Middle, Open, Close
    }

    public interface SwipeListener {

        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final ViewDragHelper mDragHelper;
    private final Map<DragEdge, View> mDragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mSwipeEnabled = true;
    private boolean mEdgesFromChildren = true;
    private DragEdge mCurrentDragEdge = DragEdge.Right;
    private int mSurfaceLeft;
    private Status mLastStatus = Status.Close;
    private boolean mPendingOpen;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, mDragCallback);
    }

    public void addDrag(DragEdge dragEdge, View child) {
        mEdgesFromChildren = false;
        if (child == null) {
            mDragEdges.remove(dragEdge);
        } else {
            mDragEdges.put(dragEdge, child);
            if (child.getParent() != this) {
                addView(child, 0);
            }
        }
        if (!mDragEdges.containsKey(mCurrentDragEdge) && !mDragEdges.isEmpty()) {
            mCurrentDragEdge = mDragEdges.keySet().iterator().next();
        }
        requestLayout();
    }

    public ShowMode getShowMode() {
        return mShowMode;
    }

    public void setShowMode(ShowMode showMode) {
        mShowMode = showMode;
        requestLayout();
    }

    public boolean isSwipeEnabled() {
        return mSwipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        mSwipeEnabled = swipeEnabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        mSwipeListeners.add(listener);
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null) {
            return Status.Close;
        }
        int left = surface.getLeft();
        if (left == getPaddingLeft()) {
            return Status.Close;
        }
        View bottom = mDragEdges.get(mCurrentDragEdge);
        int dragDistance = bottom == null ? 0 : bottom.getWidth();
        if (Math.abs(left - getPaddingLeft()) >= dragDistance && dragDistance > 0) {
            return Status.Open;
        }
        return Status.Middle;
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        View surface = getSurfaceView();
        View bottom = getCurrentBottomView();
        if (surface == null || bottom == null) {
            return;
        }
        if (bottom.getWidth() == 0) {
            mPendingOpen = true;
            requestLayout();
            return;
        }
        int target = openedLeft(bottom);
        if (smooth) {
            mDragHelper.smoothSlideViewTo(surface, target, getPaddingTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mSurfaceLeft = target - getPaddingLeft();
            surface.offsetLeftAndRight(target - surface.getLeft());
            onSurfaceMoved(surface.getLeft());
        }
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        mPendingOpen = false;
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (smooth) {
            mDragHelper.smoothSlideViewTo(surface, getPaddingLeft(), getPaddingTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mSurfaceLeft = 0;
            surface.offsetLeftAndRight(getPaddingLeft() - surface.getLeft());
            onSurfaceMoved(surface.getLeft());
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getCurrentBottomView() {
        collectEdgesFromChildren();
        return mDragEdges.get(mCurrentDragEdge);
    }

    /** Without addDrag, the child under the surface is the Right edge's bottom view. */
    private void collectEdgesFromChildren() {
        // The children's layout_gravity plays no part here, unlike the library, which gives each
        // bottom view the edge named by its gravity.
        if (mEdgesFromChildren && mDragEdges.isEmpty() && getChildCount() > 1) {
            mDragEdges.put(DragEdge.Right, getChildAt(getChildCount() - 2));
            mCurrentDragEdge = DragEdge.Right;
        }
    }

    private int openedLeft(View bottom) {
        return mCurrentDragEdge == DragEdge.Right ? getPaddingLeft() - bottom.getWidth() : getPaddingLeft() + bottom.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        collectEdgesFromChildren();
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int pl = getPaddingLeft();
        int pt = getPaddingTop();
        View current = mDragEdges.get(mCurrentDragEdge);
        if (mPendingOpen && current != null) {
            mPendingOpen = false;
            mSurfaceLeft = openedLeft(current) - pl;
        }
        surface.layout(pl + mSurfaceLeft, pt, pl + mSurfaceLeft + surface.getMeasuredWidth(), pt + surface.getMeasuredHeight());
        layoutBottomViews(surface.getLeft());
    }

    private void layoutBottomViews(int surfaceLeft) {
        View surface = getSurfaceView();
        int pl = getPaddingLeft();
        int pt = getPaddingTop();
        for (Map.Entry<DragEdge, View> entry : mDragEdges.entrySet()) {
            View view = entry.getValue();
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int l;
            if (entry.getKey() == DragEdge.Right) {
                l = mShowMode == ShowMode.PullOut ? surfaceLeft + surface.getMeasuredWidth() : pl + surface.getMeasuredWidth() - w;
            } else {
                l = mShowMode == ShowMode.PullOut ? surfaceLeft - w : pl;
            }
            view.layout(l, pt, l + w, pt + h);
            view.setVisibility(surfaceLeft == pl || entry.getKey() != mCurrentDragEdge ? INVISIBLE : VISIBLE);
        }
    }

    private void onSurfaceMoved(int surfaceLeft) {
        mSurfaceLeft = surfaceLeft - getPaddingLeft();
        layoutBottomViews(surfaceLeft);
        Status status = getOpenStatus();
        for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
            listener.onUpdate(this, mSurfaceLeft, 0);
        }
        if (status != mLastStatus) {
            for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
                if (status == Status.Open) {
                    listener.onOpen(this);
                } else if (status == Status.Close) {
                    listener.onClose(this);
                } else if (mLastStatus == Status.Close) {
                    listener.onStartOpen(this);
                } else {
                    listener.onStartClose(this);
                }
            }
            mLastStatus = status;
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled || getCurrentBottomView() == null) {
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled || getCurrentBottomView() == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final ViewDragHelper.Callback mDragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == getSurfaceView();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int pl = getPaddingLeft();
            View rightView = mDragEdges.get(DragEdge.Right);
            View leftView = mDragEdges.get(DragEdge.Left);
            int min = rightView == null ? pl : pl - rightView.getWidth();
            int max = leftView == null ? pl : pl + leftView.getWidth();
            int clamped = Math.max(min, Math.min(max, left));
            if (clamped < pl && rightView != null) {
                mCurrentDragEdge = DragEdge.Right;
            } else if (clamped > pl && leftView != null) {
                mCurrentDragEdge = DragEdge.Left;
            }
            return clamped;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return getPaddingTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            onSurfaceMoved(left);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
                listener.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            View bottom = mDragEdges.get(mCurrentDragEdge);
            if (bottom == null) {
                close();
                return;
            }
            float opened = Math.abs(releasedChild.getLeft() - getPaddingLeft()) / (float) Math.max(bottom.getWidth(), 1);
            float towardsOpen = mCurrentDragEdge == DragEdge.Right ? -xvel : xvel;
            float minVelocity = mDragHelper.getMinVelocity();
            // The library uses 0.25 as the threshold only when the drag began from closed and 0.75
            // when it began from open; this stub always uses 0.25, so a drag back from open to 70%
            // reopens the item where the library would close it.
            if (towardsOpen > minVelocity || (Math.abs(towardsOpen) <= minVelocity && opened > 0.25f)) {
                open();
            } else {
                close();
            }
        }
    };
}
