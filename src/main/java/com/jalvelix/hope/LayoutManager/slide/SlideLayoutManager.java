/*
 * Lays out up to the first three adapter items as a stack of cards in the same spot, with only the
 * top card (position 0) able to start a swipe. Cards are added from the deepest position up to 0,
 * so the top card is added last and drawn over the others. Only that card gets the touch listener.
 * Once a finger has moved more than 3 pixels, the listener hands the card's holder to the
 * ItemTouchHelper to begin a swipe. The helper given here should be the one attached to the same
 * RecyclerView. A `swiping` flag keeps one gesture from starting more than one swipe.
 */
package com.jalvelix.hope.LayoutManager.slide;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.utils.LOG;

/**
 * 卡片叠加风格的 LayoutManager
 */
public class SlideLayoutManager extends RecyclerView.LayoutManager {
    private ItemTouchHelper mItemTouchHelper;
    private RecyclerView mRecyclerView;


    public SlideLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        mRecyclerView = this.checkIsNull(recyclerView);
        mItemTouchHelper = this.checkIsNull(itemTouchHelper);
    }


    private <T> T checkIsNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        } else {
            return t;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass first detaches and scraps every attached child, so the views are fetched again
        // from the recycler and re-added in stacking order, not left from the last pass.
        this.detachAndScrapAttachedViews(recycler);
        int itemCount = this.getItemCount();

        // With three or more items, only positions 2, 1 and 0 are laid out and later items stay
        // off screen. With two or fewer, the else branch lays out all of them, and an empty
        // adapter lays out nothing.
        if(itemCount>2) {
            for (int i = 2; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                // The division by 1 applies before the subtraction and does not change the value.
                // Example: width 1080 and card 900 give widthSpace 180 and leftOffset 90, so the
                // card is centered. Height 1920 and card 1200 give heightSpace 720 and topOffset
                // 144, so the card sits in the upper part of the view.
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view) / 1;
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view) / 1;

                int leftOffset = widthSpace / 2;
                int topOffset = heightSpace / 5;
                layoutDecoratedWithMargins(view,
                        leftOffset,
                        topOffset,
                        leftOffset + getDecoratedMeasuredWidth(view),
                        topOffset + getDecoratedMeasuredHeight(view));
                // Both cards behind the top one end up tilted 3 degrees: position 2 takes this
                // branch, and position 1 takes the next one with 3 * 1. The top card stays at 0
                // degrees.
                if (i == 2) {

                    view.setRotation(3);
                } else if (i > 0) {
                    view.setRotation(3 * (i));
                } else {
                    view.setRotation(0);
                    view.setOnTouchListener(mOnTouchListener);
                }
            }
        }else {
            for (int i = itemCount- 1; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view) / 1;
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view) / 1;

                int leftOffset = widthSpace / 2;
                int topOffset = heightSpace / 5;
                layoutDecoratedWithMargins(view,
                        leftOffset,
                        topOffset,
                        leftOffset + getDecoratedMeasuredWidth(view),
                        topOffset + getDecoratedMeasuredHeight(view));
                if(i>0){
                    view.setRotation(3);
                }else {
                    view.setRotation(0);
                    view.setOnTouchListener(mOnTouchListener);
                }
            }
        }
    }

    /**
     * Every event returns false, so the touch is never consumed here and still reaches the view's
     * own handling.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        public float startx, startY;
        public boolean swiping = false;
        @Override
        public boolean onTouch(View t, MotionEvent e) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(t);
            switch (MotionEventCompat.getActionMasked(e)) {
                case MotionEvent.ACTION_DOWN://开始

                    // Raw screen coordinates are used, so the distance stays measured against the
                    // screen even while the card itself is being moved.
                    startx = e.getRawX();
                    startY = e.getRawY();

                    return false;
                case MotionEvent.ACTION_MOVE://开始拖动

                    float dx = e.getRawX() - startx;
                    float dy = e.getRawY() - startY;
                    // Straight-line distance from the press point. For example, dx 3 and dy 4 give
                    // 5, which is over 3 and starts the swipe.
                    double distance = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
                    LOG.i("HW","distance"+distance);
                    // The flag limits startSwipe to once per gesture, even though ACTION_MOVE
                    // arrives many times.
                    if (distance > 3 && !swiping) {
                        swiping = true;
                        mItemTouchHelper.startSwipe(holder);
                    }
                    return false;
                // ACTION_UP falls through to ACTION_CANCEL, so both end the gesture and clear the
                // flag for the next touch.
                case MotionEvent.ACTION_UP://松手

                case MotionEvent.ACTION_CANCEL://取消

                    swiping = false;
                    break;
                default:
                    break;
            }
            return false;
        }
    };
}
