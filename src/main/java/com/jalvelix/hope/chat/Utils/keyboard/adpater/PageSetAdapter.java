/*
 * Flattens a list of emoticon sets into one run of ViewPager pages, each set contributing its
 * getPageCount pages in list order. A pager position is mapped to a set by subtracting the earlier
 * sets' page counts. Each page builds its view through its own instantiateItem. add does not
 * notify the pager, while remove and replace do.
 */
package com.jalvelix.hope.chat.Utils.keyboard.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalvelix.hope.chat.Utils.keyboard.data.PageEntity;
import com.jalvelix.hope.chat.Utils.keyboard.data.PageSetEntity;

import java.util.ArrayList;

/** The pages of every set of the emoticon pager, one after the other. */
public class PageSetAdapter extends PagerAdapter {

    private final ArrayList<PageSetEntity> mPageSetEntityList = new ArrayList<>();

    public ArrayList<PageSetEntity> getPageSetEntityList() {
        return mPageSetEntityList;
    }

    /** The position of the first page of the set in the pager. */
    public int getPageSetStartPosition(PageSetEntity pageSetEntity) {
        // A null set or uuid gives 0; a uuid no set has gives the total page count.
        if (pageSetEntity == null || pageSetEntity.getUuid() == null) {
            return 0;
        }
        // Sums the pages of the sets before it: with sets of 4 and 1 pages, the second starts at
        // 4.
        int startPosition = 0;
        for (PageSetEntity entity : mPageSetEntityList) {
            if (pageSetEntity.getUuid().equals(entity.getUuid())) {
                return startPosition;
            }
            startPosition += entity.getPageCount();
        }
        return startPosition;
    }

    public void add(PageSetEntity pageSetEntity) {
        add(mPageSetEntityList.size(), pageSetEntity);
    }

    public void add(int index, PageSetEntity pageSetEntity) {
        // Null sets are ignored.
        if (pageSetEntity == null) {
            return;
        }
        // No notify here; the caller must call notifyData once the pager is showing.
        mPageSetEntityList.add(index, pageSetEntity);
    }

    public PageSetEntity get(int position) {
        return mPageSetEntityList.get(position);
    }

    public void remove(int position) {
        mPageSetEntityList.remove(position);
        notifyData();
    }

    public void replace(int index, PageSetEntity pageSetEntity) {
        mPageSetEntityList.set(index, pageSetEntity);
        notifyData();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    /** The page at that pager position. */
    public PageEntity getPageEntity(int position) {
        // Position 5 with sets of 4 and 2 pages skips the first set (5 - 4 = 1) and returns page 1
        // of the second. A position past the end gives null.
        for (PageSetEntity pageSetEntity : mPageSetEntityList) {
            if (position < pageSetEntity.getPageCount()) {
                return (PageEntity) pageSetEntity.getPageEntityList().get(position);
            }
            position -= pageSetEntity.getPageCount();
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity pageSetEntity : mPageSetEntityList) {
            count += pageSetEntity.getPageCount();
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageEntity pageEntity = getPageEntity(position);
        // The page builds or returns its cached view.
        View view = pageEntity.instantiateItem(container, position, pageEntity);
        if (view == null) {
            // A null view is replaced by an empty View, so the pager still has an object for this
            // position.
            view = new View(container.getContext());
        }
        // A cached page view may still hang in an earlier container and must be detached before it
        // is added again.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; a page keeps its cached view for later use.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are remade after a set is replaced (see replace).
        return POSITION_NONE;
    }
}
