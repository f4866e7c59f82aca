/*
 * Wires the click handlers of the elf home screen's menu views and runs their show and hide
 * animations. It is built from the home activity and its view binding, and its init block binds
 * every listener at construction. The study, sleep and pressure entries first pass canIntent,
 * which shows a reminder popup instead of navigating when the elf status is HOME_ELF_STATUS_DD.
 * They then pass checkedPlay, which releases study or audio activities found in
 * BaseActivity.activityList when AudioWindowService.ELF_AUDIO_TYPE holds a different audio type.
 * openMenu fans three child buttons out or back, and childShow records which state was last
 * requested.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation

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

class ElfMenuControl(
    var mActivity: ElfCpHomeActivity,
    var mBind: ActivityElfCpHomeBinding
) {
    /**
     * The array order sets the stagger in menuAnimation: index 0 starts at once, index 2 starts
     * 160 ms later.
     */
    var menuList = arrayOf(mBind.menuMe, mBind.menuHelp, mBind.menuMore)
    /**
     * Written only by openMenu; true after the child menu was opened and false after it was
     * closed.
     */
    var childShow = false

    init {
        init()
    }

    /**
     * 绑定各菜单项的点击事件
     */
    fun init(){
        mBind.menuClose.setOnClickListener {
            ElfCpStudyTimeActivity.open(mActivity)
        }
        // Tapping the mask closes the child menu with a zero duration, so the three buttons jump
        // straight back instead of animating.
        mBind.childMenuTopMask.setOnClickListener {
            openMenu(false,0)
        }
        mBind.menuMe.setOnClickListener {
            LOG.i("HW","dddddddd")
            // Opens the child menu with 450 ms overshoot translations.
            openMenu(true,450)
        }
        mBind.menuStudy.setOnClickListener {
            // When canIntent refuses, the popup it shows can still open this screen through its
            // top button.
            if (canIntent(ElfCpConfig.AUDIO_TYPE_STUDY)){
                // Runs before the new screen opens, so a different audio type's activity is
                // released first.
                checkedPlay(ElfCpConfig.AUDIO_TYPE_STUDY)
                ElfCpStudyActivity.openActivity(mActivity,false,false)
            }
        }
        mBind.menuSleep.setOnClickListener {
            if (canIntent(ElfCpConfig.AUDIO_TYPE_SLEEP)){
                checkedPlay(ElfCpConfig.AUDIO_TYPE_SLEEP)
                ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_SLEEP,false)
            }

        }
        mBind.menuPressure.setOnClickListener {
            if (canIntent(ElfCpConfig.AUDIO_TYPE_PRESSURE)){
                checkedPlay(ElfCpConfig.AUDIO_TYPE_PRESSURE)
                ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_PRESSURE,false)
            }
        }
        mBind.menuMore.setOnClickListener {
            mActivity.intentActivity(ElfCpMoreActivity::class.java)
        }
        mBind.menuHelp.setOnClickListener {
            mActivity.intentActivity(ElfVoiceBoxActivity::class.java)
        }
        mBind.menuCalendar.setOnClickListener {
            goAlarmSet()
        }
        mBind.viewMorning.setOnClickListener {
            goAlarmSet()
        }
        mBind.viewNight.setOnClickListener {
            goAlarmSet()
        }
    }

    /**
     * Opens the alarm settings only when the view model already holds at least one alarm; a null
     * or empty list instead triggers getAlarm and leaves this screen as it is.
     */
    private fun goAlarmSet(){
        val alarmList=mActivity.alarmVM.alarmList.value
        var s=alarmList?.size ?: 0
        if(s>0){
            mActivity.intentActivity(ElfCpAlarmSetActivity::class.java)
        }else{
            mActivity.alarmVM.getAlarm()
        }
    }

    /**
     * The default -1 matches no audio type, so the popup's top button would open nothing for that
     * call.
     */
    fun canIntent(type: Int=-1): Boolean{
        if (mActivity.elfCpHomeVM.elfStatus== ElfCpConfig.HOME_ELF_STATUS_DD){
            leaveDialog(type)
            return false
        }
        return true
    }

    /**
     * Shows the menu containers, then slides each menuList view up from 150dp below its place over
     * 320 ms, each 80 ms after the previous one. For example, the third view runs from 160 ms to
     * 480 ms. Each view starts floatAnimate when its slide ends.
     */
    fun menuAnimation(isShow: Boolean){
        mBind.viewMenu.visibility=View.VISIBLE
        mBind.ivLight.visibility=View.VISIBLE
        mBind.viewMenuBottom.visibility=View.VISIBLE

        for ((i,view) in menuList.withIndex()){
            val tranAnim= TranslateAnimation(0f,0f,150f.dp,0f)
            tranAnim.startOffset = (i*80).toLong()
            tranAnim.interpolator=OvershootInterpolator()
            tranAnim.duration =320
            tranAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    view.floatAnimate()
                    if (i==menuList.size-1){
                    }
                }
                override fun onAnimationRepeat(p0: Animation?) {}

            })
            view.animation=tranAnim
            view.animation.start()
        }
    }
    /**
     * time is the translation duration in milliseconds; 0 moves the buttons instantly.
     */
    fun openMenu(isShow:Boolean,time:Long){
        childShow=isShow
        if (isShow){
            mBind.flChildMenu.visibility=View.VISIBLE
            mBind.viewMenuBottom.visibility=View.INVISIBLE
            mBind.menuStudy.floatAnimate()
            mBind.menuPressure.floatAnimate()
            mBind.menuSleep.floatAnimate()
            mBind.childMenuTopMask.visibility=View.VISIBLE
        }else{
            mBind.flChildMenu.visibility=View.GONE
            mBind.viewMenuBottom.visibility=View.VISIBLE
            mBind.childMenuTopMask.visibility=View.GONE
            // Setting alpha to 0 before the fade makes the bottom bar fade in from transparent
            // rather than appear at once.
            mBind.viewMenuBottom.alpha = 0f // 关键：先设置为0
            mBind.viewMenuBottom.animate()
                .alpha(1f)
                .setDuration(400)
                .withEndAction {
                    // 动画结束后确保完全不透明
                    mBind.viewMenuBottom.alpha = 1f
                }
                .start()
        }

        // Opening fans the buttons out: study moves up 25dp and left 80dp, pressure moves up 78dp,
        // and sleep moves up 25dp and right 80dp. Closing returns all three to zero offset.
        mBind.menuStudy.animate().translationY(if(isShow) -25f.dp else 0f).translationX(if(isShow) -80f.dp else 0f).setDuration(time).setInterpolator(OvershootInterpolator()).start()
        mBind.menuPressure.animate().translationY(if(isShow) -78f.dp else 0f).setDuration(time).setInterpolator(OvershootInterpolator()).start()
        mBind.menuSleep.animate().translationY(if(isShow) -25f.dp else 0f).translationX(if(isShow) 80f.dp else 0f).setDuration(time).setInterpolator(OvershootInterpolator()).start()
    }

    /**
     * The top button dismisses the popup and opens the screen for the type, passing true as the
     * extra last argument. Any other type only dismisses the popup, and the bottom button does
     * nothing.
     */
    fun leaveDialog(type: Int){
        val tipRemindPopup=DDLeaveRemindPopup()
        tipRemindPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener{
            override fun onTopClick() {
                tipRemindPopup.dismiss()
                if (type== ElfCpConfig.AUDIO_TYPE_STUDY){
                    ElfCpStudyActivity.openActivity(mActivity,false,true)
                }else if(type== ElfCpConfig.AUDIO_TYPE_SLEEP){
                    ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_SLEEP,false,true)
                }else if(type== ElfCpConfig.AUDIO_TYPE_PRESSURE){
                    ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_PRESSURE,false,true)
                }
            }

            override fun onBottomClick() {
            }

        })
        tipRemindPopup.show(mActivity.supportFragmentManager,"tipRemindPopup")
    }

    fun justCreate(){

    }
    companion object{
        /**
         * Returns at once when ELF_AUDIO_TYPE is -1. Study releases an open audio activity
         * whenever the current type is not study. Sleep and pressure call releaseOther only when
         * the other two types are current. For example, when pressure is current, tapping sleep
         * releases both screens, and a repeated type releases nothing.
         */
        fun checkedPlay(type: Int){
            if (AudioWindowService.ELF_AUDIO_TYPE== -1) return
            if (type==ElfCpConfig.AUDIO_TYPE_STUDY){
                if (AudioWindowService.ELF_AUDIO_TYPE!=ElfCpConfig.AUDIO_TYPE_STUDY){
                    // find returns the first audio activity or null, and the nullable cast lets a
                    // missing activity skip release.
                    val activity=BaseActivity.activityList.find {
                        it is ElfCpAudioActivity
                    }
                    (activity as ElfCpAudioActivity?)?.release()
                }
            }else if(type==ElfCpConfig.AUDIO_TYPE_SLEEP){
                if ( AudioWindowService.ELF_AUDIO_TYPE==ElfCpConfig.AUDIO_TYPE_STUDY || AudioWindowService.ELF_AUDIO_TYPE==ElfCpConfig.AUDIO_TYPE_PRESSURE){
                    releaseOther()
                }
            }else if(type==ElfCpConfig.AUDIO_TYPE_PRESSURE){
                if (AudioWindowService.ELF_AUDIO_TYPE==ElfCpConfig.AUDIO_TYPE_STUDY ||AudioWindowService.ELF_AUDIO_TYPE==ElfCpConfig.AUDIO_TYPE_SLEEP){
                    releaseOther()
                }
            }
        }
        /**
         * Scans the whole activity list and keeps the last study and the last audio activity
         * found, then releases whichever exist.
         */
        fun releaseOther(){
            var activity: ElfCpStudyActivity?=null
            var activity1: ElfCpAudioActivity?=null
            for (activity2 in BaseActivity.activityList){
                if (activity2 is ElfCpStudyActivity){
                    activity=activity2
                }
                if (activity2 is ElfCpAudioActivity){
                    activity1=activity2
                }
            }
            activity?.release()
            activity1?.release()
        }

    }
}
