/*
 * Drives the elf home screen's menu: on construction it sets click listeners on the menu,
 * child-menu and schedule views of the binding. The study, sleep and pressure entries pass through
 * canIntent. When the elf status is HOME_ELF_STATUS_DD, canIntent shows a leave-reminder popup
 * whose top button opens the chosen screen; otherwise checkedPlay first releases any audio
 * activity whose background type clashes, then the screen opens. openMenu fans the three child
 * items out or back and records the state in childShow, and menuAnimation slides the main items in
 * one after another.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jalvelix.hope.databinding.ActivityElfCpHomeBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.service.AudioWindowService
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCpAlarmSetActivity
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfCpHomeActivity
import com.jalvelix.hope.ui.elfcp.ElfCpMoreActivity
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity
import com.jalvelix.hope.ui.elfcp.ElfCpStudyTimeActivity
import com.jalvelix.hope.ui.elfcp.ElfVoiceBoxActivity
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView
import com.jalvelix.hope.ui.elfcp.popup.DDLeaveRemindPopup
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class MenuControl(
    var mActivity: ElfCpHomeActivity,
    var mBind: ActivityElfCpHomeBinding
){
    /**
     * The array order sets the stagger in menuAnimation: menuMe (index 0) starts at once, and
     * menuMore (index 3) starts 240 ms later.
     */
    var menuList = arrayOf(mBind.menuMe, mBind.menuHelp, mBind.menuCalendar, mBind.menuMore)
    /**
     * Written only by openMenu, and holds whether the child menu was last opened or closed.
     */
    var childShow = false

    init {
        // Runs during construction, so every listener exists as soon as the control does; calling
        // init() again replaces each listener with a fresh one.
        init()
    }

    fun justCreate() {
    }

    fun init() {
        mBind.menuClose.setOnClickListener {
            ElfCpStudyTimeActivity.open(mActivity)
        }

        mBind.childMenuTopMask.setOnClickListener {
            // A time of 0 gives zero-length animations, so the child items snap straight back to
            // their resting place.
            openMenu(false, 0)
        }

        //我
        mBind.menuMe.setOnClickListener {
            LOG.i("HW", "dddddddd")
            openMenu(true, 450)
        }

        //学习
        mBind.menuStudy.setOnClickListener {
            // canIntent returns false in DD status and shows the popup instead; that popup then
            // opens the screen itself.
            if (canIntent(ElfCpConfig.AUDIO_TYPE_STUDY)) {
                // Clashing audio is released before the new screen opens, so two background
                // sources do not stay alive together.
                checkedPlay(ElfCpConfig.AUDIO_TYPE_STUDY)
                ElfCpStudyActivity.openActivity(mActivity, false, false)
            }
        }

        //睡眠
        mBind.menuSleep.setOnClickListener {
            if (canIntent(ElfCpConfig.AUDIO_TYPE_SLEEP)) {
                checkedPlay(ElfCpConfig.AUDIO_TYPE_SLEEP)
                ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_SLEEP, false)
            }
        }

        //减压
        mBind.menuPressure.setOnClickListener {
            if (canIntent(ElfCpConfig.AUDIO_TYPE_PRESSURE)) {
                checkedPlay(ElfCpConfig.AUDIO_TYPE_PRESSURE)
                ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_PRESSURE, false)
            }


        }

        //更多
        mBind.menuMore.setOnClickListener {
            mActivity.intentActivity(ElfCpMoreActivity::class.java)
        }

        //帮助
        mBind.menuHelp.setOnClickListener {
            mActivity.intentActivity(ElfVoiceBoxActivity::class.java)
        }

        //日历
        mBind.menuCalendar.setOnClickListener {
            goAlarmSet()
        }


        //作息time set
        mBind.viewMorning.setOnClickListener {
            goAlarmSet()
        }
        mBind.viewNight.setOnClickListener {
            goAlarmSet()
        }

    }

    private fun goAlarmSet() {
        // A null list counts as 0. With no alarms loaded, this tap only asks alarmVM to fetch them
        // and does not open the alarm screen.
        if (mActivity.alarmVM.alarmList.value?.size ?: 0 > 0) {
            mActivity.intentActivity(ElfCpAlarmSetActivity::class.java)
        } else {
            mActivity.alarmVM.getAlarm()
        }
    }

    companion object {
        /**
         * Does nothing when ELF_AUDIO_TYPE is -1. Tapping the type that is already playing also
         * releases nothing. For example, if sleep is playing and pressure is tapped, the pressure
         * branch matches and releaseOther runs; if study is tapped while sleep plays, only the
         * first ElfCpAudioActivity in activityList is released.
         */
        fun checkedPlay(type: Int) {
            //没有背景音
            if(AudioWindowService.ELF_AUDIO_TYPE == -1) return
            
            if (type == ElfCpConfig.AUDIO_TYPE_STUDY) {
                // 学习
                if (AudioWindowService.ELF_AUDIO_TYPE != ElfCpConfig.AUDIO_TYPE_STUDY) {
                    var audioActivity: ElfCpAudioActivity? = null
                    for (activity in BaseActivity.activityList) {
                        if (activity is ElfCpAudioActivity) {
                            audioActivity = activity
                            break
                        }
                    }
                    audioActivity?.release()
                }
            } else if (type == ElfCpConfig.AUDIO_TYPE_SLEEP) {
                // 如果睡眠--》学习&减压 -》释放所有
                if (AudioWindowService.ELF_AUDIO_TYPE == ElfCpConfig.AUDIO_TYPE_STUDY || AudioWindowService.ELF_AUDIO_TYPE == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
                    releaseOther()
                }
            } else if (type == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
                // 如果减压--》学习&睡眠 -》释放所有
                if (AudioWindowService.ELF_AUDIO_TYPE == ElfCpConfig.AUDIO_TYPE_STUDY || AudioWindowService.ELF_AUDIO_TYPE == ElfCpConfig.AUDIO_TYPE_SLEEP) {
                    releaseOther()
                }

            }

        }

        fun releaseOther() {
            var studyActivity: ElfCpStudyActivity? = null
            var audioActivity: ElfCpAudioActivity? = null
            // The loop keeps the last instance of each activity type it finds, so at most one
            // study and one audio activity are released.
            for (activity in BaseActivity.activityList) {
                if (activity is ElfCpStudyActivity) {
                    studyActivity = activity
                }
                if (activity is ElfCpAudioActivity) {
                    audioActivity = activity
                }

            }
            studyActivity?.release()
            audioActivity?.release()

        }
    }

    // 判断是否可以跳转
    fun canIntent(type: Int = -1): Boolean {
        // The default type of -1 falls into the else branch of leaveDialog, so confirming the
        // popup opens nothing.
        if (mActivity.elfCpHomeVM.elfStatus == ElfCpConfig.HOME_ELF_STATUS_DD) {
            leaveDialog(type)
            return false
        } else {
            return true
        }
    }

    fun menuAnimation(isShow: Boolean) {
        // The containers are forced visible first, so the slide shows even if they were hidden
        // before.
        mBind.viewMenu.isVisible = true
        mBind.ivLight.isVisible = true
        mBind.viewMenuBottom.isVisible = true

        menuList.forEachIndexed { index, view ->
            val translate = TranslateAnimation(
                0f,
                0f,
                150f.dp.toFloat(),
                0f
            ).apply {
                startOffset = (index * 80).toLong()
                interpolator = OvershootInterpolator()
                duration = 320
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        (view as? ElfCpPopMenuView)?.floatAnimate()
                        if (index == menuList.size) {
                        }
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })
            }
            // The animation is attached to the view before it starts, so it plays on that view.
            view.animation = translate
            view.animation.start()
        }
    }

    fun openMenu(isShow: Boolean, time: Long) {
        // Set before any view changes, whichever branch runs.
        childShow = isShow
        // 子菜单显示
        if (isShow) {
            mBind.flChildMenu.isVisible = true
            // Set to invisible rather than gone, so the bottom bar keeps its layout space while
            // the child menu shows.
            mBind.viewMenuBottom.isInvisible = true
            mBind.menuStudy.floatAnimate()
            mBind.menuPressure.floatAnimate()
            mBind.menuSleep.floatAnimate()
            mBind.childMenuTopMask.isVisible = true



        } else {
            mBind.flChildMenu.isVisible = false
            mBind.viewMenuBottom.isVisible = true
            mBind.childMenuTopMask.isVisible = false

            // Closing fades the bottom bar in from 0 to 1 over 400 ms, and the end action pins
            // alpha at 1.
            mBind.viewMenuBottom.setAlpha(0f)
            mBind.viewMenuBottom.animate().alpha(1f).setDuration(400).withEndAction({
                mBind.viewMenuBottom.setAlpha(1f)
            }).start()
        }
        // 子菜单移动

        mBind.menuStudy.animate().translationY(if (isShow) -25f.dp.toFloat() else 0f)
            .translationX(
                if (isShow) -80f.dp.toFloat() else 0f
            )
            .setDuration(time).setInterpolator(OvershootInterpolator()).start()

        mBind.menuPressure.animate().translationY(if (isShow) -78f.dp.toFloat() else 0f)
            .setDuration(time).setInterpolator(OvershootInterpolator()).start()

        mBind.menuSleep.animate().translationY(if (isShow) -25f.dp.toFloat() else 0f)
            .translationX(
                if (isShow) 80f.dp.toFloat() else 0f
            )
            .setDuration(time).setInterpolator(OvershootInterpolator()).start()


    }

    fun leaveDialog(type: Int) {
        // A new popup is built on every call, and the listener closes over this instance and the
        // type.
        val tipRemindPopup = DDLeaveRemindPopup()
        tipRemindPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                tipRemindPopup.dismiss()
                // The chosen screen opens with the extra true argument that the direct menu path
                // does not pass.
                when (type) {
                    ElfCpConfig.AUDIO_TYPE_STUDY -> {
                        ElfCpStudyActivity.openActivity(mActivity, false, true)

                    }
                    ElfCpConfig.AUDIO_TYPE_SLEEP -> {
                        ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_SLEEP, false, true)

                    }
                    ElfCpConfig.AUDIO_TYPE_PRESSURE -> {
                        ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_PRESSURE, false, true)

                    }
                    else -> {

                    }

                }
            }

            override fun onBottomClick() {
            }

        })
        // Shown through the activity's support FragmentManager under the tag "tipRemindPopup".
        tipRemindPopup.show(mActivity.supportFragmentManager, "tipRemindPopup")
    }


}
