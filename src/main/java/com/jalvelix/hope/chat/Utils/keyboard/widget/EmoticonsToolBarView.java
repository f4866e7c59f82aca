/*
 * Builds the bar from item_toolbtn views, adding one per addToolItemView call. Each button is
 * tagged with its page set and shows the set's icon through ImageLoader. A click hands the tagged
 * set to the listener. setToolBtnSelect finds the button whose tag has the given uuid, highlights
 * it and scrolls the bar to it.
 */
package com.jalvelix.hope.chat.Utils.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.Utils.keyboard.data.PageSetEntity;
import com.jalvelix.hope.chat.Utils.keyboard.utils.imageloader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;

/** The bar under the emoticon pager: one button (the set's icon) per emoticon set. */
public class EmoticonsToolBarView extends RelativeLayout {

    protected LayoutInflater mInflater;
    protected HorizontalScrollView hsv_toolbar;
    protected LinearLayout ly_tool;
    protected ArrayList<View> mToolBtnList = new ArrayList<>();
    private OnToolBarItemClickListener mItemClickListeners;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.view_emoticonstoolbar, this);
        ly_tool = view.findViewById(R.id.ly_tool);
        // The scroll view is taken as the first child of the inflated layout. If that child is not
        // a HorizontalScrollView, selection still highlights but never scrolls.
        if (getChildCount() > 0 && getChildAt(0) instanceof HorizontalScrollView) {
            hsv_toolbar = (HorizontalScrollView) getChildAt(0);
        }
    }

    public void addToolItemView(final PageSetEntity pageSetEntity) {
        View toolBtnView = mInflater.inflate(R.layout.item_toolbtn, ly_tool, false);
        ImageView iv_icon = toolBtnView.findViewById(R.id.iv_icon);
        try {
            ImageLoader.getInstance(getContext()).displayImage(pageSetEntity.getIconUri(), iv_icon);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // setToolBtnSelect reads this tag to match a button to its set's uuid.
        toolBtnView.setTag(pageSetEntity);
        toolBtnView.setOnClickListener(v -> {
            if (mItemClickListeners != null) {
                mItemClickListeners.onToolBarItemClick(pageSetEntity);
            }
        });
        ly_tool.addView(toolBtnView);
        mToolBtnList.add(toolBtnView);
    }

    /** Marks the button of that set as the current one. */
    public void setToolBtnSelect(String uuid) {
        for (int i = 0; i < mToolBtnList.size(); i++) {
            View view = mToolBtnList.get(i);
            Object object = view.getTag();
            // Every button is repainted on each call, so earlier highlights are cleared. A null
            // uuid clears them all.
            boolean selected = object instanceof PageSetEntity && uuid != null && uuid.equals(((PageSetEntity) object).getUuid());
            view.setBackgroundColor(selected ? Color.parseColor("#EEEEEE") : Color.TRANSPARENT);
            if (selected && hsv_toolbar != null) {
                // Scrolls the bar to the selected button's left position within its parent row.
                hsv_toolbar.smoothScrollTo(view.getLeft(), 0);
            }
        }
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        this.mItemClickListeners = listener;
    }

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }
}
