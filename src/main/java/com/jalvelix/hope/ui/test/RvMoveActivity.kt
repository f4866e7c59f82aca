/*
 * Demo screen with two vertical lists that can each be reordered by dragging: the left one shows
 * CpTask rows through CpTaskAdapter and the right one shows strings through RvMoveAdapter. Each
 * list gets an ItemTouchHelper built on an ItemDragTouchHelperCallback around its adapter.
 * viewBind must inflate the binding before init creates the adapters, and initData fills both
 * adapters with 21 generated entries once they exist. Only the left adapter gets a drag listener,
 * which marks the held task as checked while it is dragged and clears the mark on release.
 */
package com.jalvelix.hope.ui.test

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.LayoutManager.drag.ItemDragTouchHelperCallback
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.databinding.ActivityRvMoveBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter
import com.jalvelix.hope.utils.LOG
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener

class RvMoveActivity : BaseActivity() {

    /**
     * Backing strings for the right list; initData appends to them and does not clear them first.
     */
    var list: MutableList<String> = mutableListOf()
    /**
     * Backing tasks for the left list, filled in step with list.
     */
    var tasklist: MutableList<CpTask> = ArrayList()


    lateinit var mBind: ActivityRvMoveBinding
    lateinit var leftAdapter: CpTaskAdapter
    lateinit var rightAdapter: RvMoveAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        // Bound here because leftInit and rightInit read mBind.rvLeft and mBind.rvRight, and
        // reading a lateinit before this would throw.
        mBind = ActivityRvMoveBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        leftInit()
        rightInit()
    }

    override fun initData() {
        // 0..20 is inclusive, giving 21 entries, "i0" to "i20", and tasks with idx 0 to 20.
        for (i in 0..20){
            list.add("i$i")
            val task = CpTask().apply {
                content = "ddfdfdfd$i"
                isAutoTask = 1
                idx = i
                important = 1
                isDrag = 1
            }
            tasklist.add(task)
        }
        // Relies on init having created both lateinit adapters already, or this throws.
        leftAdapter.setNewData(tasklist)
        rightAdapter.setNewData(list)
    }


    override fun setContentLayout(): Int {
        // The layout comes from the binding set in viewBind, so no layout id is given here.
        return 0
    }

    fun leftInit(){
        leftAdapter = CpTaskAdapter(true,R.layout.view_cp_item_content)
        mBind.rvLeft.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvLeft.adapter = leftAdapter
        // The callback wraps the adapter, so drag gestures on rvLeft are reported to it.
        val callback = ItemDragTouchHelperCallback(leftAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(mBind.rvLeft)
        // The listener property is declared further down, but property initialisers run at
        // construction, so it is already set when init calls this.
        leftAdapter.onItemDragListener = onItemDragListener

    }

    fun rightInit(){
        rightAdapter = RvMoveAdapter()
        mBind.rvRight.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvRight.adapter = rightAdapter

        // No drag listener is attached here, so the right adapter's onItemDragListener stays null
        // and its select and clear hooks notify no one.
        val callback = ItemDragTouchHelperCallback(rightAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(mBind.rvRight)

    }

    //添加拖拽侦听
    var onItemDragListener: OnItemDragListener =object : OnItemDragListener {
        // Kept so that onItemDragEnd can fall back to it when the end position is negative.
        var dragStartIndex: Int = 0
        var dragEndIndex: Int = 0
        var dragItem: CpTask? = null
        // The idx of every left item is appended on each drag start and nothing here clears it, so
        // two drags over 21 items leave 42 entries.
        var idxList: MutableList<Int> = mutableListOf()
        // Does nothing; the reordering itself is left to the touch helper and the adapter.
        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder?,
            from: Int,
            target: RecyclerView.ViewHolder?,
            to: Int
        ) {
        }
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            LOG.i("HW", "onItemDragStart $pos" + "个位置的item哦！")
            dragStartIndex = pos
            // The dragged task is held from this point, so the end handler can uncheck the same
            // object even after its position changes.
            dragItem = leftAdapter.getItem(pos)
            dragItem?.isChecked = true
            // Shows the row's selection view at full opacity while it is held.
            viewHolder?.itemView?.findViewById<View>(R.id.view_item_select)?.alpha = 1f
            // Rebinds the held row at once so its checked state is visible without notifying the
            // adapter.
            leftAdapter.convert(viewHolder as? BaseViewHolder, leftAdapter.getItem(pos))
            for (item in leftAdapter.data) {
                idxList.add(item.idx)
            }
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            LOG.i("HW", "onItemDragEnd$pos" + "个位置的item哦！  start$dragStartIndex")

            dragEndIndex = pos
            // A negative position, such as -1 for a row with no adapter position, is replaced by
            // the start index.
            if (pos < 0) {
                dragEndIndex = dragStartIndex
            }

            // Resets any scaling applied to the row during the drag back to normal size.
            viewHolder?.itemView?.scaleX = 1f
            viewHolder?.itemView?.scaleY = 1f
            dragItem?.isChecked = false
            // Rebinds with the now unchecked task so the row drops its selected look.
            leftAdapter.convert(viewHolder as? BaseViewHolder, dragItem)
            dragItem = null
        }



    }




}
