/*
 * Gives DiffUtil the sizes of an old and a new list of Hope items, counting a null list as empty.
 */
package com.jalvelix.hope.utils.diffutils;

import androidx.recyclerview.widget.DiffUtil;

import com.jalvelix.hope.api.model.Hope;

import java.util.List;

public class DiffCallBack extends DiffUtil.Callback {

    List<Hope> newData;
    List<Hope> olderData;

    /**
     * The new list comes first and the old list second.
     */
    public DiffCallBack(List<Hope> newData, List<Hope> olderData) {
        this.newData = newData;
        this.olderData = olderData;
    }

    @Override
    public int getOldListSize() {
        // A null old list counts as size 0, so every new item is seen as inserted.
        return olderData == null ? 0 : olderData.size();
    }

    @Override
    public int getNewListSize() {
        return newData == null ? 0 : newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }
}
