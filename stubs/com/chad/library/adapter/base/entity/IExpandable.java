// Stand-in for BaseRecyclerViewAdapterHelper 2.x IExpandable (not served): an item whose sub items the adapter can expand/collapse.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Level of this item in the tree: 0 for a top item, -1 for one that has no parent. */
    int getLevel();
}
