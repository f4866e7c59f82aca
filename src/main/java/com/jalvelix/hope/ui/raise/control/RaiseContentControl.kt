/*
 * Drives a looping card pager of today's cached content. Cards come from ElfTodayCardUtils and go
 * into ElfHomeCardAdapterV2 and the pager, and the inner cards also feed the indicator. Page
 * changes are mapped back to real indices for the indicator. Taps run through intentContent, which
 * checks the local read record and ElfNewsVm.myReadCount before opening a news or video screen.
 * Construction builds the adapter first, then binds data, then sets listeners, so mAdapter is
 * ready before bindCardData and getRealPosition use it.
 */
package com.jalvelix.hope.ui.raise.control

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.RaiseFragmentBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfNewsActivity
import com.jalvelix.hope.ui.elfcp.ElfVideoActivity
import com.jalvelix.hope.ui.elfcp.adapter.ElfHomeCardAdapterV2
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.utils.ElfTodayCardUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfNewsVm
import com.jalvelix.hope.ui.man.customView.RiseElfCardIndicatorItemViewInterface
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import java.io.Serializable

class RaiseContentControl(var mBind: RaiseFragmentBinding, var mActivity: BaseActivity) {

    init {
        init()
    }

    lateinit var mAdapter: ElfHomeCardAdapterV2

    fun init() {
        mAdapter = ElfHomeCardAdapterV2()
        mBind.contentCardPager.mAdapter = mAdapter
        //卡片高度
        val cardHeight = 900.dp
        //卡片宽度
        val cardWidth = DimenUtils.getScreenWidth()
        bindCardData()
        initListener()
    }

    //设置卡片数据
    fun bindCardData() {
        val contentList = ElfTodayCardUtils.getTodayCache()

        // A null or empty cache leaves the pager and indicator unbound and also skips registering
        // the color observer.
        if ((contentList?.size ?: 0) == 0) return
        mAdapter.setNewData(contentList)
        // The first and last entries are the loop's wrap-around entries, so the indicator gets
        // only the inner ones; with 5 entries it gets positions 1 to 3, which is three items.
        mBind.indicatorElf.bindData(
            contentList.subList(1, contentList.size - 1) as MutableList<RiseElfCardIndicatorItemViewInterface>,
            0
        )

        // 当前默认选中第一项
        mBind.contentCardPager.setCurrentItem(1, false)
        // 开启轮播或继续
        mBind.contentCardPager.startLoop()
        // Observed against the activity's lifecycle; each new color string is parsed and applied
        // as the unselected slider color, and invalidate redraws the indicator with it.
        MainViewModel.HOME_COLOR.observe(mActivity, Observer {
            val color = Color.parseColor(it.color)
            mBind.indicatorView.mIndicatorOptions.normalSliderColor = color
            mBind.indicatorView.invalidate()
        })
    }

    fun initListener() {
        mBind.contentCardPager.changeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The pager reports adapter positions that include the two end entries, so they
                // are converted to the real index before the indicator sees them.
                mBind.indicatorElf.onPageSelected(getRealPosition(position))
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }
        // Taps on a card and on its child views both go down the same open path.
        mAdapter.setOnItemClickListener { adapter, view, position ->
           intentContent(position)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            intentContent(position)
        }
    }

    fun intentContent(
        position: Int
    ) {
        val content = mAdapter.getItem(position)
        // 本地浏览记录查看
        val readContent = ElfTodayCardUtils.getReadContentInfo(content)
        // Content already read opens straight away with the stored copy and never goes through the
        // daily limit check.
        if (readContent != null) {//已浏览
            intentInfo(position, content, readContent)
            return
        }
        // With a count of 1 or 2, showRemind still opens the content directly; only a count of 3
        // or more shows the popup.
        if (ElfNewsVm.myReadCount > 0) {//需判断是否超过3篇
            showRemind(position, content, readContent)
        } else {
            intentInfo(position, content, readContent)
        }
    }

    fun intentInfo(
        position: Int,
        content: ElfUserContent?,
        readContent: ElfUserContent?
    ) {
        // A null content counts as type 0 and opens as news; types 6 to 10 open video, and
        // anything above 10 opens nothing.
        if ((content?.contentType ?: 0) <= 5) {
            val intent = Intent(mActivity, ElfNewsActivity::class.java)
            // The read copy is passed instead of the card item whenever one exists.
            intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, (readContent ?: content) as Serializable?)
            mActivity!!.startActivity(intent)
        } else if ((content?.contentType ?: 0) <= 10) {
            val intent = Intent(mActivity, ElfVideoActivity::class.java)
            intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, (readContent ?: content) as Serializable?)
            mActivity!!.startActivity(intent)
        }
    }

    fun showRemind(
        position: Int,
        content: ElfUserContent?,
        readContent: ElfUserContent?
    ) {
        val popup = TipRemindPopup()
        if (ElfNewsVm.myReadCount >= 3) {
            popup.setTitle("明天再来吧！")
            // The message starts with the spirit name, or with nothing when no elf is cached.
            val tipContent = "${HopeElfCache.getHopeElf()?.spiritName ?: ""}" +
                    "每天太忙，只能最多分享三个内容o(╥﹏╥)o\n明天再来吧！"
            popup.setContent(tipContent)
            popup.setCancelText("先返回")
            popup.setSureText("确定")
            popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    // The count is checked again at click time, so if it has dropped below 3 while
                    // the popup was open, the top button opens the content instead of only
                    // closing.
                    if (ElfNewsVm.myReadCount >= 3) {
                        popup.dismiss()
                    } else {
                        intentInfo(position, content, readContent)
                        popup.dismiss()
                    }
                }

                override fun onBottomClick() {
                    popup.dismiss()
                }
            })
            popup.show(mActivity!!.supportFragmentManager, "tipRemindPopup")
        } else {
            intentInfo(position, content, readContent)
        }
    }

    // 设置循环页的实际位置
    fun getRealPosition(position: Int): Int {
        // With 5 items: 0 maps to 2, 4 maps to 0, and 3 maps to 2.
        return when (position) {
            // 首位之前，跳转到末尾（N）
            0 -> mAdapter.data.size - 3
            // 末位之后，跳转到首页（0）
            mAdapter.data.size - 1 -> 0
            // 其他情况，正常减一
            else -> position - 1
        }
    }
}
