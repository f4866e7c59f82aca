package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the diary history drawer; every touch is shown to a listener first, so the
 * screen can stop the drawer and its parents from taking the drag.
 */
public class DiaryHistoryRecycleView extends RecyclerView {

    public interface MyOnTouchEvent {
        void myTouchEvent(MotionEvent event);
    }

    private MyOnTouchEvent myOnTouchEvent;

    public DiaryHistoryRecycleView(Context context) {
        super(context);
    }

    public DiaryHistoryRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyonTouchEvent(MyOnTouchEvent myOnTouchEvent) {
        this.myOnTouchEvent = myOnTouchEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (myOnTouchEvent != null) {
            myOnTouchEvent.myTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
