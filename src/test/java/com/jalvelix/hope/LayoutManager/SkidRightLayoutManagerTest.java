/*
 * Lays ten bare cards into a 1000x400 strip under SkidRightLayoutManager and checks two of its
 * duties: once scrolling stops, its selection listener names the card scrolled to, and cards
 * scrolled out of the stack are recycled through the adapter. The adapter and the listener write
 * what they see into the fields, and the assertions read them; JUnit makes a new instance for each
 * test, so each test starts with nothing recycled and no card named.
 */
package com.jalvelix.hope.LayoutManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The footprint's stack of city cards: the card named when scrolling stops, and the cards that fall out of the stack. */
@RunWith(RobolectricTestRunner.class)
public class SkidRightLayoutManagerTest {
    private int recycled;
    /**
     * -1 means no card has been named yet, so a listener that never fires fails the first test
     * instead of matching position 0.
     */
    private int selected = -1;
    private View selectedView;

    /** A 1000x400 px strip of ten square cards, as the footprint lays them out (ratio 1, scale 0.9). */
    private RecyclerView strip(SkidRightLayoutManager layoutManager) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Only the count matters; the cards carry no content, so binding does nothing.
                return 10;
            }

            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                recycled++;
            }
        });
        layoutManager.setOnSelectedViewListener((view, position) -> {
            selected = position;
            selectedView = view;
        });
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(1000, 400));
        // Measuring and laying out here gives the cards their places without waiting on the
        // looper's layout pass.
        layout(recyclerView);
        return recyclerView;
    }

    private void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1000, 400);
    }

    @Test
    public void scrollingStoppedOnAWholeCardNamesTheCardInFront() {
        SkidRightLayoutManager layoutManager = new SkidRightLayoutManager(1f, 0.9f);
        RecyclerView recyclerView = strip(layoutManager);
        layoutManager.scrollToPosition(2);
        // scrollToPosition only asks for the position; this pass lays the strip out at card 2
        // before the idle state is reported.
        layout(recyclerView);
        layoutManager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, selected);
        assertTrue(selectedView.getLeft() < 1000);
    }

    @Test
    public void cardsThatLeaveTheStackGoBackToThePool() {
        SkidRightLayoutManager layoutManager = new SkidRightLayoutManager(1f, 0.9f);
        RecyclerView recyclerView = strip(layoutManager);
        // Twenty steps of -100 px move the strip by 2000 px, twice its width, so that cards leave
        // the stack.
        for (int i = 0; i < 20; i++) {
            recyclerView.scrollBy(-100, 0);
        }
        assertTrue(recycled > 0);
    }
}
