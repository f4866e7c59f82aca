/*
 * Draws one dot per page of the set given to playTo. A pool of ImageViews grows as needed, and
 * dots beyond the page count are hidden. The view hides itself for a null set or for a set with
 * its indicator turned off. playBy just forwards the target page to playTo.
 */
package com.jalvelix.hope.chat.Utils.keyboard.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvelix.hope.chat.Utils.keyboard.data.PageSetEntity;
import com.jalvelix.hope.chat.Utils.keyboard.utils.EmoticonsKeyboardUtils;

import java.util.ArrayList;

/** The dots under the emoticon pager: one per page of the current set, the current one dark. */
public class EmoticonsIndicatorView extends LinearLayout {

    private static final int MARGIN_LEFT = 4;
    protected ArrayList<ImageView> mImageViews;
    protected LayoutParams mLeftLayoutParams;

    public EmoticonsIndicatorView(Context context) {
        this(context, null);
    }

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Each dot is 6 dp square with a MARGIN_LEFT dp gap before it, and all dots share one
        // LayoutParams.
        int size = EmoticonsKeyboardUtils.dip2px(context, 6);
        mLeftLayoutParams = new LayoutParams(size, size);
        mLeftLayoutParams.leftMargin = EmoticonsKeyboardUtils.dip2px(context, MARGIN_LEFT);
    }

    public void playTo(int position, PageSetEntity pageSetEntity) {
        if (!checkPageSetEntity(pageSetEntity)) {
            return;
        }
        updateIndicatorCount(pageSetEntity.getPageCount());
        for (int i = 0; i < mImageViews.size(); i++) {
            // A position outside the page count marks no dot.
            mImageViews.get(i).setImageDrawable(dot(i == position));
        }
    }

    public void playBy(int startPosition, int nextPosition, PageSetEntity pageSetEntity) {
        // startPosition is not used; only the page being moved to matters.
        playTo(nextPosition, pageSetEntity);
    }

    protected boolean checkPageSetEntity(PageSetEntity pageSetEntity) {
        if (pageSetEntity != null && pageSetEntity.isShowIndicator()) {
            setVisibility(VISIBLE);
            return true;
        }
        setVisibility(GONE);
        return false;
    }

    protected void updateIndicatorCount(int count) {
        if (mImageViews == null) {
            mImageViews = new ArrayList<>();
        }
        // Views are only added, never removed. Going from a 5-page set to a 3-page set keeps 5
        // views and hides the last 2.
        while (mImageViews.size() < count) {
            ImageView imageView = new ImageView(getContext());
            mImageViews.add(imageView);
            addView(imageView, mLeftLayoutParams);
        }
        for (int i = 0; i < mImageViews.size(); i++) {
            mImageViews.get(i).setVisibility(i < count ? VISIBLE : GONE);
        }
    }

    private GradientDrawable dot(boolean selected) {
        // Each dot gets a new oval drawable on every call, so dots never share drawable state.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(selected ? 0xff999999 : 0xffdddddd);
        return drawable;
    }
}
