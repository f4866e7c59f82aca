/*
 * Pages through every emoticon set as one flat run of pages and maps each flat position back to a
 * set and a page within it. setAdapter attaches a page listener that calls checkPageChange. On
 * every page change it reports playTo, and it reports emoticonSetChanged too when the new page
 * lies in a different set from the previous one.
 */
package com.jalvelix.hope.chat.Utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.chat.Utils.keyboard.adpater.PageSetAdapter;
import com.jalvelix.hope.chat.Utils.keyboard.data.PageSetEntity;

/**
 * The emoticon pager: the pages of every set one after the other. Tells its listener which set
 * and which page of it is shown.
 */
public class EmoticonsFuncView extends ViewPager {

    protected PageSetAdapter mPageSetAdapter;
    /**
     * Flat position of the page shown before the current change; it starts at 0.
     */
    protected int mCurrentPagePosition;
    private OnEmoticonsPageViewListener mOnEmoticonsPageViewListener;

    public EmoticonsFuncView(Context context) {
        this(context, null);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PageSetAdapter adapter) {
        super.setAdapter(adapter);
        this.mPageSetAdapter = adapter;
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // checkPageChange compares against the previous position, so the field is updated
                // only after it.
                checkPageChange(position);
                mCurrentPagePosition = position;
            }
        });
        // The first set is reported at once only if setOnIndicatorListener was called before
        // setAdapter.
        if (mOnEmoticonsPageViewListener != null && !mPageSetAdapter.getPageSetEntityList().isEmpty()) {
            PageSetEntity pageSetEntity = mPageSetAdapter.getPageSetEntityList().get(0);
            mOnEmoticonsPageViewListener.playTo(0, pageSetEntity);
            mOnEmoticonsPageViewListener.emoticonSetChanged(pageSetEntity);
        }
    }

    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        if (mPageSetAdapter == null || mPageSetAdapter.getCount() <= 0) {
            return;
        }
        setCurrentItem(mPageSetAdapter.getPageSetStartPosition(pageSetEntity));
    }

    /** Finds the set holding that page and reports the page's place in its set. */
    public void checkPageChange(int position) {
        if (mPageSetAdapter == null) {
            return;
        }
        int end = 0;
        // end is the flat index of the current set's first page. Example: sets of 3, 2 and 4 pages
        // at position 4. With end 0, 3 > 4 fails; with end 3, 5 > 4 holds, so this is page 1 of
        // the second set.
        for (PageSetEntity pageSetEntity : mPageSetAdapter.getPageSetEntityList()) {
            int size = pageSetEntity.getPageCount();
            if (end + size > position) {
                if (mOnEmoticonsPageViewListener != null) {
                    // The set changed when the old position lies outside [end, end + size).
                    boolean isEmoticonSetChanged = mCurrentPagePosition - end < 0 || mCurrentPagePosition - end >= size;
                    mOnEmoticonsPageViewListener.playTo(position - end, pageSetEntity);
                    if (isEmoticonSetChanged) {
                        mOnEmoticonsPageViewListener.emoticonSetChanged(pageSetEntity);
                    }
                }
                return;
            }
            // If no set contains the position, the loop ends without reporting anything.
            end += size;
        }
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        mOnEmoticonsPageViewListener = listener;
    }

    public interface OnEmoticonsPageViewListener {

        void emoticonSetChanged(PageSetEntity pageSetEntity);

        /** The page at that place of its set is shown. */
        void playTo(int position, PageSetEntity pageSetEntity);
    }
}
