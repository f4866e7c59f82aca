/*
 * Enforces a daily limit of three items, read from the shared ElfNewsVm.myReadCount, before the
 * user can open more elf content. showElfContentCard fills a chooser popup with new cards, and
 * each pick passes through showRemind. showRemind either opens the card at once or first shows a
 * limit reminder. checkedGetCard applies the same limit before it asks the view model for today's
 * card. cardIntent picks the news or video screen from the content type.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.content.Intent
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfNewsActivity
import com.jalvelix.hope.ui.elfcp.ElfVideoActivity
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.popup.ElfContentChoosePopup
import com.jalvelix.hope.ui.elfcp.utils.ElfTodayCardUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfNewsVm
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup

class ElfGetNewControl(
    var mActivity: BaseActivity, var newsViewModel: ElfNewsVm
) {

    fun showRemind(subPressureChoosePopup: ElfContentChoosePopup, card: ElfUserContent) {
        // At three or more reads, a reminder is shown instead of opening the picked card.
        if (ElfNewsVm.myReadCount >= 3) {
            val popup = TipRemindPopup()
            popup.setTitle("明天再来吧！")
            popup.setContent(
                (HopeElfCache.getHopeElf()?.spiritName ?: "") + "每天太忙，只能最多分享三个内容o(╥﹏╥)o\n明天再来吧！")
            popup.setCancelText("先返回")
            popup.setSureText("确定")
            popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    // The count is checked again when the button is pressed. If it has dropped
                    // below three, the picked card is opened as in the else branch below;
                    // otherwise both popups just close.
                    if (ElfNewsVm.myReadCount >= 3) {
                        popup.dismiss()
                        subPressureChoosePopup.dismiss()
                    } else {
                        subPressureChoosePopup.cardIntent(card)
                        // The host activity closes after opening a card unless the view model is
                        // in history mode.
                        if (!newsViewModel.isHistory) mActivity.finish()
                        popup.dismiss()
                        subPressureChoosePopup.dismiss()
                    }
                }

                override fun onBottomClick() {
                    popup.dismiss()
                }
            })
            popup.show(mActivity.supportFragmentManager, "tipRemindPopup")
        } else {
            subPressureChoosePopup.cardIntent(card)
            // Opening the card goes through the popup's own cardIntent, not the one in this class.
            if (!newsViewModel.isHistory) mActivity.finish()
        }
    }

    fun checkedGetCard() {
        // When the limit is reached, both buttons only dismiss the reminder, and no new card is
        // requested.
        if (ElfNewsVm.myReadCount >= 3) {
            val popup = TipRemindPopup()
            popup.setTitle("明天再来吧！")
            popup.setContent(
                (HopeElfCache.getHopeElf()?.spiritName ?: "") + "每天太忙，只能最多分享三个内容o(╥﹏╥)o\n明天再来吧！")
            popup.setCancelText("先返回")
            popup.setSureText("确定")
            popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    popup.dismiss()

                }

                override fun onBottomClick() {
                    popup.dismiss()
                }
            })
            popup.show(mActivity.supportFragmentManager, "tipRemindPopup")
        } else {
            // Only runs while fewer than three items have been read; true is passed to
            // getTodayCard.
            newsViewModel.getTodayCard(true)
        }
    }

    fun showElfContentCard() {
        // The popup lists the cards from ElfTodayCardUtils.getNewCard, and isFirst is set to false
        // for this entry path.
        val todayCard = ElfTodayCardUtils.getNewCard()
        val subPressureChoosePopup = ElfContentChoosePopup()
        subPressureChoosePopup.isFirst = false
        subPressureChoosePopup.contentList = todayCard
        // Each clicked item is cast to ElfUserContent and sent through the limit check in
        // showRemind.
        subPressureChoosePopup.setOnViewClickListener { view, position ->
            showRemind(subPressureChoosePopup, view as ElfUserContent)
        }
        subPressureChoosePopup.setOnDismissListener { view, position ->
        }
        subPressureChoosePopup.show(mActivity.supportFragmentManager, "subPressureChoosePopup")
    }


    fun cardIntent(content: ElfUserContent) {
        // Types up to 5 open the news screen, and 6 to 10 open the video screen. For example, 3
        // goes to ElfNewsActivity, 7 goes to ElfVideoActivity, and 12 starts nothing.
        if (content.contentType <= 5) {
            val intent = Intent(mActivity, ElfNewsActivity::class.java)
            intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, content)
            mActivity.startActivity(intent)
        } else if (content.contentType <= 10) {
            val intent = Intent(mActivity, ElfVideoActivity::class.java)
            intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, content)
            mActivity.startActivity(intent)
        }
    }
}
