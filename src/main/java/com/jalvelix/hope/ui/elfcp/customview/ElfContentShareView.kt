/*
 * Builds an off-screen view tree that gets rendered into share content. A caller first chooses a
 * layout with getNewsViewBind or getPoemViewBind. Each of these re-inflates the outer share frame
 * into view and places a newly inflated content binding inside its fl_content container. The
 * caller fills the returned binding and then calls loadView, which measures the tree and lays it
 * out at display size. loadView does nothing while view is still null.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewElfContentNewspaperBinding
import com.jalvelix.hope.databinding.ViewElfContentPaperBinding
import com.jalvelix.hope.ui.BaseActivity

/**
 * 专门用来生成Share图片的View
 */
class ElfContentShareView(var mActivity: BaseActivity) {
    /**
     * Holds the outer tree from the latest get*ViewBind call. Each call replaces it, so a binding
     * returned earlier is no longer inside view.
     */
    var view: View? = null

    /**
     * 日报绑定的
     */
    fun getNewsViewBind(): ViewElfContentNewspaperBinding {
        view = LayoutInflater.from(mActivity).inflate(R.layout.view_share_elf_news, null, false)
        val viewInflate =
            DataBindingUtil.inflate<ViewElfContentNewspaperBinding>(
                LayoutInflater.from(mActivity),
                R.layout.view_elf_content_newspaper,
                null,
                false
            )


        val flLayout = view!!.findViewById<FrameLayout>(R.id.fl_content)
        // Any children already in fl_content are removed so that only the new content binding
        // remains.
        flLayout.removeAllViews()
        flLayout.addView(viewInflate.root)
        return viewInflate
    }

    /**
     * 诗句 ，绑定
     */
    fun getPoemViewBind(): ViewElfContentPaperBinding {
        view = LayoutInflater.from(mActivity).inflate(R.layout.view_share_elf_news, null, false)
        val viewInflate = DataBindingUtil.inflate<ViewElfContentPaperBinding>(
            LayoutInflater.from(mActivity),
            R.layout.view_elf_content_paper, null, false
        )


        val flLayout = view!!.findViewById<FrameLayout>(R.id.fl_content)
        flLayout.removeAllViews()
        flLayout.addView(viewInflate.root)
        return viewInflate
    }



    /**
     * 加载我们需要转为图片的View
     */
    fun loadView() {
        //此处先获取手机可渲染区域的宽高
        val display = mActivity.windowManager.defaultDisplay
        // The default display's pixel metrics set the target size of the detached tree.
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        //宽和高
        val width = dm.widthPixels
        val height = dm.heightPixels
        //measure是生成一些View渲染到一个Canvas中的三大步骤(measure-layout-draw)，此处开始进行手动渲染
        //a.制定一个宽高的模式
        val mw = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // EXACTLY forces the root to the display size because it has no parent to constrain it.
        // The first layout gives the root initial bounds, measure then sizes every child, and the
        // final layout positions the children from the measured size.
        val mh = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        //b.预渲染layout
        view?.layout(0, 0, width, height)
        //c.按照制定的模式进行渲染
        view?.measure(mw, mh)
        //d.按照测量结果进行实际渲染
        view?.layout(
            0,
            0,
            view?.measuredWidth ?: width,
            view?.measuredHeight ?: height
        )
    }

}
