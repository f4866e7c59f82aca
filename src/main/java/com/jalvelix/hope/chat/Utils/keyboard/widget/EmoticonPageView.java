/*
 * Wraps the grid inflated from item_emoticonpage so that a pager page can reach it and set its
 * column count.
 */
package com.jalvelix.hope.chat.Utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.jalvelix.hope.R;

/** One page of emoticons: a grid (item_emoticonpage). */
public class EmoticonPageView extends RelativeLayout {

    private GridView mGvEmotion;

    public GridView getEmoticonsGridView() {
        return mGvEmotion;
    }

    public EmoticonPageView(Context context) {
        this(context, null);
    }

    public EmoticonPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout here, so gv_emotion is found inside
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emoticonpage, this);
        mGvEmotion = view.findViewById(R.id.gv_emotion);
        // Turning off split motion events stops two fingers from pressing two cells at once.
        // Columns stretch to fill the width.
        mGvEmotion.setMotionEventSplittingEnabled(false);
        mGvEmotion.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        mGvEmotion.setCacheColorHint(0);
        mGvEmotion.setVerticalScrollBarEnabled(false);
    }

    /**
     * The value passed becomes the number of grid columns.
     */
    public void setNumColumns(int row) {
        mGvEmotion.setNumColumns(row);
    }
}
