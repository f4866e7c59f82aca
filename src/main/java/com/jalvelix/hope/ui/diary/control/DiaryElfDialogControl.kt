/*
 * Shows a reminder popup next to an animated elf view and handles the popup's buttons. showUnlock
 * creates the elf view and a listener; 300 ms after the elf reports success, addPopupView adds the
 * popup as a separate application window placed from the elf's size and screen position. Cancel
 * removes that window and hides the elf. Any other button hides the elf, then opens a
 * SpiritDialogPopup or follows a link, depending on showType. Both views are kept in fields so
 * that later callbacks can reach them.
 */
package com.jalvelix.hope.ui.diary.control

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.diary.popup.SpiritDialogPopup
import com.jalvelix.hope.ui.diary.widget.SpiritDialog
import com.jalvelix.hope.ui.elfcp.customview.DiaryRemindElfListener
import com.jalvelix.hope.ui.elfcp.customview.DiaryRemindElfPopupView
import com.jalvelix.hope.ui.elfcp.customview.DiaryRemindElfView
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LinkIntentUtils

class DiaryElfDialogControl(var mActivity: BaseActivity) {

    var diaryRemindElfView: DiaryRemindElfView? = null
    var popupView: DiaryRemindElfPopupView? = null

    fun showUnlock(dialog: SpiritDialog?) {
        diaryRemindElfView = DiaryRemindElfView(mActivity)
        diaryRemindElfView?.diaryRemindElfListener = (object : DiaryRemindElfListener {
            override fun elfShowSuccess() {
                /**
                 * 动画展示完毕的情况下
                 */
                if (!mActivity.isFinishing) {
                    // The delay is scheduled only while the activity is alive, and addPopupView
                    // checks again because the activity may start finishing within those 300 ms.
                    diaryRemindElfView?.postDelayed(object : Runnable {
                        override fun run() {
                            addPopupView(dialog)
                        }

                    }, 300)
                }


            }

            override fun closeListener() {
                // Any exception from hiding the popup is only printed, so a close request never
                // propagates a failure.
                try {
                    if (popupView != null) {
                        popupView?.hide()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }


    /**
     * 添加提醒弹窗
     */
    fun addPopupView(dialog: SpiritDialog?) {
        if (mActivity.isFinishing) return
        popupView = DiaryRemindElfPopupView(mActivity, null)
        // bindUI runs only for a dialog with a non-empty title; otherwise the popup is added
        // without it.
        if (dialog != null && dialog.dialogTitle != null && dialog.dialogTitle!!.length > 0) {
            popupView?.bindUI(dialog)
        }
        popupView?.onViewClickListener = com.jalvelix.hope.helper.OnViewClickListener { _, viewId ->
            if (viewId == R.id.btn_cancel) {
                mActivity.windowManager.removeView(popupView)
                diaryRemindElfView?.hide()
            } else {
                diaryRemindElfView?.hide()
                // showType 0 opens the spirit dialog and 1 follows androidClassName with
                // androidParam; any other value, or a null dialog, only hides the elf.
                if (dialog != null && dialog.showType == 0) {
                    showSpiritDialog(dialog)
                } else if (dialog != null && dialog.showType == 1) {
                    val linkIntentUtils = LinkIntentUtils(mActivity)
                    dialog.androidClassName?.let {
                        linkIntentUtils.intent(it, dialog.androidParam, 0)
                    }
                }
            }
        }
        val mParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
        mParams.format = PixelFormat.RGBA_8888
        mParams.gravity = Gravity.START or Gravity.TOP

        //不获取焦点，窗口外的触摸可穿透
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up, this lets the window lay out into short-edge display cutouts, so
            // screen coordinates are not shifted by a notch.
            mParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        /**
         * 根据精灵视图位置定位
         */
        mParams.x = (diaryRemindElfView?.width ?: 110.dp) - 15.dp
        val location = intArrayOf(0, 0)
        // Places the popup 30 dp above the elf's on-screen top, or 30 dp above 60% of the screen
        // height when there is no elf view.
        val h: Int = diaryRemindElfView?.let {
            it.getLocationOnScreen(location)
            location[1] - 30.dp
        } ?: ((DimenUtils.getScreenHeight() * 0.6).toInt() - 30.dp)

        mParams.y = h
        mActivity.windowManager!!.addView(popupView, mParams)
    }


    /*********************************弹窗***************************************************************************** */
    /**
     * 插入弹窗
     */
    fun showSpiritDialog(dialog: SpiritDialog?) {
        val diaryUnLockPopup = SpiritDialogPopup()
        diaryUnLockPopup.spiritDialog = dialog
        // The fixed tag names this fragment in the activity's fragment manager.
        diaryUnLockPopup.show(mActivity.supportFragmentManager, "diaryUnlockPopup")
    }


}
