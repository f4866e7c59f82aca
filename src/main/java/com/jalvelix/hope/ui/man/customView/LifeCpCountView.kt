/*
 * Counter tile made of an icon, a label and a number. bindType() picks the icon and label for one
 * of five type constants. The find, manager and summary types also hide the number. bindCount()
 * only writes the number, and showCount() and hideCount() toggle whether it is visible.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R

class LifeCpCountView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    lateinit var tvType : TextView
    lateinit var tvCount : TextView
    lateinit var ivType : ImageView
    var type = TYPE_FINISH
    var count = 0

    companion object {
        val TYPE_FINISH = 0
        val TYPE_UNFINISH = 1
        val TYPE_FIND = 2
        val TYPE_MANAGER = 3
        val TYPE_SUM = 4
    }

    init {
        initView()
    }

    fun initView() {
        // Turning off clipping lets child views draw outside this layout's bounds.
        clipChildren = false
        View.inflate(context, R.layout.view_life_cp_count, this)
        // These lateinit views are filled right after inflation; because init calls initView(),
        // they are ready before any bind method runs.
        ivType = findViewById(R.id.iv_type)
        tvType = findViewById(R.id.tv_type)
        tvCount = findViewById(R.id.tv_count)
    }

    public fun bindType(t: Int) {
        type = t
        // The finished and to-do types never call showCount(), so a tile rebound from a
        // hidden-count type keeps its number hidden until showCount() is called.
        if (type == TYPE_FINISH) {
            ivType.setImageResource(R.drawable.ic_life_cp_finish_count)
            tvType.text = "已完成"
        } else if (type == TYPE_UNFINISH) {
            ivType.setImageResource(R.drawable.ic_life_cp_unfinish_count)
            tvType.text = "待办"
        } else if (type == TYPE_FIND) {
            ivType.setImageResource(R.drawable.ic_life_find_cp)
            tvType.text = "找人"
            hideCount()
        } else if (type == TYPE_MANAGER) {
            ivType.setImageResource(R.drawable.ic_life_cp_manager)
            tvType.text = "管理"
            hideCount()
        } else if (type == TYPE_SUM) {
            ivType.setImageResource(R.drawable.ic_life_cp_sum)
            tvType.text = "今日总结"
            hideCount()
        }
    }

    public fun bindCount(c: Int) {
        count = c
        // For example, bindCount(7) shows "7" but leaves the number's visibility unchanged.
        tvCount.text = "$count"
    }

    public fun hideCount() {
        tvCount.visibility = GONE
    }

    public fun showCount() {
        tvCount.visibility = VISIBLE
    }
}
