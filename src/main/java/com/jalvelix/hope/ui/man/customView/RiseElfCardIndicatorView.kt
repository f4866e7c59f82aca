/*
 * Shows a horizontal, centred row of indicator items, one for each entry passed to bindData, with
 * at most one item marked selected. Item views are pooled in itemViews. bindData hides every
 * pooled view, then reuses or appends as many as the data needs, so the pool only grows and
 * surplus views stay attached but GONE. bindColor and onPageSelected restyle or reselect the
 * pooled views without rebuilding them.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.LOG

class RiseElfCardIndicatorView : LinearLayout {
    var itemViews = ArrayList<RiseElfCardIndicatorItemView>()
    /**
     * Read once at construction; after that, colour changes arrive only through bindColor, which
     * also stores the colour for views created later.
     */
    var itemColor = Color.parseColor(MainViewModel.HOME_COLOR.value?.color ?: MainViewModel.defaultColor)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init()
    }

    fun init() {
        gravity = Gravity.CENTER
    }

    /**
     * Example: with a pool of 5, three items and selectIndex 1, views 0 to 2 are shown with view 1
     * selected, and views 3 and 4 stay hidden.
     */
    fun bindData(mData: List<RiseElfCardIndicatorItemViewInterface>, selectIndex: Int,) {
        for(it in itemViews) {
            it.visibility = GONE
            it.setSelect(false)
        }

        LOG.i("hw", "itemViews.size=${itemViews.size} ${itemViews} mData.size=${mData.size}")
        mData.forEachIndexed { index: Int, item: RiseElfCardIndicatorItemViewInterface ->
            var itemView = itemViews.getOrNull(index)
            if(itemView == null) {
                itemView = RiseElfCardIndicatorItemView(context)
                addView(itemView)
                itemViews.add(itemView)
                LOG.i("hw", "itemView == null  false  重复利用 ${itemView}")
            }
            itemView.visibility = View.VISIBLE
            itemView.bindData(item.getIndicatorTitle())
            itemView.bindColor(itemColor)
            if(selectIndex == index){
                itemView.setSelect(true)
            } else {
                itemView.setSelect(false)
            }

        }
    }



    fun bindColor(color: Int) {
        itemColor = color
        itemViews.forEach {
            it.bindColor(color)
        }
    }

    fun onPageSelected(selectedIndex: Int) {
        // The bound is the pool size, which also counts hidden views; an index at or past it
        // leaves every selection unchanged.
        if(selectedIndex < itemViews.size) {
            itemViews.forEachIndexed { index: Int, it: RiseElfCardIndicatorItemView ->
                it.setSelect(selectedIndex == index)
            }
        }
    }
}
