/*
 * Classifies each AppBarLayout offset as expanded, collapsed or in between, and calls
 * onStateChanged() only when the class differs from the last one. Tracking starts from IDLE, so
 * the first EXPANDED or COLLAPSED offset is reported.
 */
package com.jalvelix.hope.widght.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout offsets into three states and reports only changes of state.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        State state;
        // Offset 0 means fully expanded; offsets are zero or negative, so an absolute value
        // reaching the total scroll range means fully collapsed.
        if (i == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
