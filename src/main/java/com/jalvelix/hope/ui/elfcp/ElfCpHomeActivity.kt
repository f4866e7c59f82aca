/*
 * Runs the elf home screen in one of two modes, chosen in init by whether the cached elfCpStep
 * string contains "11". In guide mode the elf is enlarged, a talk panel is driven by DialogModel
 * and ElfTakeControl, and each tap on nextStep or the talk buttons advances through nextDialog
 * until no dialog is left. The last dialog restores the elf, writes a new step value and unlocks
 * the normal home. In normal mode the elf, today's card choice and alarms are bound at once.
 * canNext and step are shared by the download callback, nextStep and initDialog, and decide when a
 * tap may move the talk on.
 */
package com.jalvelix.hope.ui.elfcp

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpHomeBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.elfcp.control.DownSpiritVoiceManager
import com.jalvelix.hope.ui.elfcp.control.DownVoiceListener
import com.jalvelix.hope.ui.elfcp.control.ElfMenuControl
import com.jalvelix.hope.ui.elfcp.control.ElfTakeControl
import com.jalvelix.hope.ui.elfcp.control.HomePanoramaControl
import com.jalvelix.hope.ui.elfcp.control.Load3DModelControl
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.ui.elfcp.popup.AlarmInitPopup
import com.jalvelix.hope.ui.elfcp.popup.ElfContentChoosePopup
import com.jalvelix.hope.ui.elfcp.utils.ElfTodayCardUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmVM
import com.jalvelix.hope.ui.elfcp.viewmodel.DialogModel
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfCpHomeVM
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Acts as the DownVoiceListener for the voice download started in guide mode, so downFinish may
 * run after init has returned.
 */
class ElfCpHomeActivity: ElfGuiBaseActivity(), DownVoiceListener {
    lateinit var mBind : ActivityElfCpHomeBinding
    val elfCpHomeVM by lazy { ElfCpHomeVM() }
    val alarmVM by lazy { AlarmVM() }

    lateinit var dialogMode : DialogModel

    var load3dControl : Load3DModelControl ?=null
    var homePanoramaControl : HomePanoramaControl?=null
    var takeControl : ElfTakeControl?=null

    var elfHeight = 490.dp
    var elfTransY = 619.dp

    //0是新手引导
    var type = -1
    /**
     * Counts handled taps in guide mode; only the first tap (step 0) opens the talk panel, and
     * every later tap goes through nextDialog.
     */
    var step = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs only after init has registered this activity with DownSpiritVoiceManager in guide mode,
     * so dialogMode is already set when initDialog reads it. It loads the dialog, ends the loading
     * state of the talk view and allows the next tap.
     */
    override fun downFinish() {
        initDialog()
        takeControl?.finishLoad()
        canNext = true

    }

    override fun downProgress() {
    }

    override fun nextAnimate() {
    }


    override fun setContentLayout(): Int {
        mBind = DataBindingUtil.setContentView(this,R.layout.activity_elf_cp_home)
        return 0
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads see this new intent rather than the one the activity
        // was first started with.
        setIntent(intent)
        var isShowCard = intent?.getBooleanExtra(ElfCpConfig.SHOW_CARD,false) ?:false
        if(isShowCard){
            // The popup is opened with isFirst false when the activity is brought back by a new
            // intent carrying SHOW_CARD.
            showThreeCard(false)
        }
    }


    override fun init() {
        super.init()

        addAppLifecycleObserver()

        bindFullScreen()

        immersionBar.transparentStatusBar()
            .titleBarMarginTop(mBind.titleBar)
            .init()

        elfCpHomeVM.setLifecycle(this)
        elfCpHomeVM.getModelVersion()



        alarmVM.setLifecycle(this)

        homePanoramaControl = HomePanoramaControl(this)
        lifecycle.addObserver(homePanoramaControl!!)
        // Guide mode is chosen while the step string contains "11"; nextDialog later stores
        // "100-1", which does not contain "11", so the next launch takes the normal branch.
        if(HopeElfCache.elfCpStep.contains("11")){

            homePanoramaControl?.init(false)
            //旧的精灵方式
            mBind.elfView.bindElf(false,false)
            type = 0
            mBind.viewMenu.visibility = View.INVISIBLE
            mBind.ivLight.visibility = View.INVISIBLE

            // A zero duration applies the 1.3x scale and the drop of 19% of the screen height at
            // once, before the first frame.
            mBind.elfView.animate()
                .scaleY(1.3F)
                .scaleX(1.3F)
                .translationY((DimenUtils.getScreenHeight() * 0.19F))
                .setDuration(0)
                .start()

            mBind.talkView.root.visibility = View.INVISIBLE
            mBind.nextView.animation = setNextViewAnimate()
            mBind.nextView.animation.start()
            // Taps stay blocked until the dialog data is loaded, either in initDialog below or in
            // downFinish once the voice files arrive.
            canNext = false

            // dialogMode must be created before takeControl receives it and before checkedFile is
            // called; it is lateinit, so nextDialog or initDialog would throw if they ran before
            // this line.
            dialogMode = DialogModel()
            takeControl = ElfTakeControl(this,mBind.talkView)
            takeControl?.dialogMode = dialogMode
            lifecycle.addObserver(takeControl!!)

            // If the second dialog file is missing, the voice download is started and this
            // activity waits for downFinish; otherwise the dialog loads at once.
            if(!dialogMode.checkedFile(dialogMode.secondDialogName)){
                DownSpiritVoiceManager.instance.getTAskUrl()
                DownSpiritVoiceManager.instance.addDownListener(this)
                takeControl?.startLoad()

            } else {
                initDialog()
            }


            takeControl?.btnClickListener = object : ElfTakeControl.BtnClickListener{
                override fun leftBtnClick() {
                    nextDialog()
                }

                // The right button first calls otherToShow on the dialog that comes next and then
                // advances to it the same way the left button does.
                override fun rightBtnClick() {
                    dialogMode.getNextDialog()?.otherToShow()
                    nextDialog()
                }
            }


            takeControl?.talkListener = object : ElfTakeControl.talKListener{
                override fun talkStart(isSelf : Boolean) {
                    // Only the other side's speech starts the elf's talking animation, but any
                    // finished speech stops it.
                    if(!isSelf){
                        LOG.i("HW","开始讲话")
                        mBind.elfView.starTalk()
                    }

                }

                override fun talkFinish(isSelf : Boolean) {
                    LOG.i("HW","自己说话不要讲了")
                    mBind.elfView.breakTalk()

                }

            }
            // Setting the value to 2 here means showEditRemind, which only acts below 2, will not
            // show its popup later.
            HopeElfCache.setElfImageUpValue(2)
        }else{
            magicAnimate()

            homePanoramaControl?.init(true)

            //新的精灵方式
            elfCpHomeVM.elfStatus = mBind.elfView.bindElf(true,true)
            // The status returned by bindElf picks the start-up state: the eat status starts the
            // eating animation, and every status except DD binds today's card.
            if(elfCpHomeVM.elfStatus ==ElfCpConfig.HOME_ELF_STATUS_EAT){
                mBind.elfView.startEat()
            }
            mBind.nextView.visibility = View.INVISIBLE

            if(elfCpHomeVM.elfStatus != ElfCpConfig.HOME_ELF_STATUS_DD){
                bindCard()
            }


            load3dControl?.canLoad()

            alarmVM.getAlarm()
        }
        // menuControl is lazy and built from mBind, so this first use must come after the binding
        // is created.
        menuControl.justCreate()

        mBind.tvHome.text = (HopeElfCache.getHopeElf()?.spiritName ?:"小精灵")+"的家"

        mBind.llContribute.setOnClickListener { intentActivity(ElfCpContributeActivity::class.java) }



    }

    // 循环切换精灵图片
    private fun changeElfImage(index : Ref.IntRef) {
        // Each call shows the drawable at index.element and then moves the shared index on,
        // wrapping to 0; with six images, index 5 is shown and the index resets to 0 for the next
        // call.
        val list = arrayListOf(
            R.drawable.ic_elf_cp_cute_big,
            R.drawable.ic_hope_elf_test,
            R.drawable.ic_hope_elf_test_1,
            R.drawable.ic_hope_elf_test_2,
            R.drawable.ic_hope_elf_test_3,
            R.drawable.ic_hope_elf_test_4
        )
        mBind.elfView.ivElf.setImageResource(list[index.element])
        index.element++
        if(index.element >= list.size){
            index.element = 0
        }
    }


    fun addAppLifecycleObserver() {
        // Registers appLife with the whole process lifecycle, so it logs foreground and background
        // changes of the app, not of this activity; onBackPressed is where it is removed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLife)
    }

    fun removeAppLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLife)
    }

    var appLife = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            LOG.i("HW", "前台")
        } else if (event == Lifecycle.Event.ON_STOP){
            LOG.i("HW", "后台")
        }
    }




    private fun showEditRemind() {
        // Shown only while the stored value is below 2, and the value is set to 2 right after, so
        // the popup appears at most once.
        if(HopeElfCache.getElfImageUpValue()<2){
            var popup = TipRemindPopup()
            popup.setTitle("精灵形象再次升级啦！")
            popup.setContent("大家想要的可爱小仙女形象~\n来了！!\n她会持续进化，越来越懂你哦^^")
            popup.setGravity(Gravity.CENTER)
            popup.setSureText("OK")
            popup.setCancelText(null)
            popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener{
                override fun onTopClick() {
                    popup.dismiss()
                }

                override fun onBottomClick() {
                }

            })
            popup.show(mActivity.supportFragmentManager,"tipRemind")
            HopeElfCache.setElfImageUpValue(2)
        }

    }

    override fun nextStep() {
        LOG.i("Hw","下一步")
        // Taps do nothing outside guide mode.
        if(type == 0){
            if(step==0){
                mBind.nextView.animation.cancel()
                mBind.nextView.visibility = View.INVISIBLE
                mBind.talkView.root.visibility = View.VISIBLE
                takeControl?.bindTalk()
            }else{
                // Later taps are ignored until canNext has been set true again, which happens in
                // initDialog or downFinish.
                if(!canNext){
                    return
                }
                nextDialog()

            }
            // Every handled tap clears canNext and counts one step.
            canNext = false
            step++

        }
    }
    fun nextDialog() {
        // A null next dialog means the current one was the last; the guide is closed, the elf
        // returns to normal size and position over 1000 ms, and only then does the blue background
        // fade in and the home unlock.
        if(dialogMode.getNextDialog() == null){
            //最后一场对话
            mBind.talkView.root.animate()
                .alpha(0F)
                .withEndAction {
                    mBind.talkView.root.visibility = View.INVISIBLE
                }
                .start()

            mBind.elfView.animate()
                .scaleY(1F)
                .scaleX(1F)
                .translationY(0.dp.toFloat())
                .setDuration(1000)
                .withEndAction {
                    mBind.bgBlue.alpha = 0F
                    mBind.bgBlue.animate().alpha(1F).setDuration(400).start()



                    unLockInit()
                    magicAnimate()


                }
                .start()

            // Stores the end-of-guide step so the next init no longer enters guide mode.
            HopeElfCache.elfCpStep = "100-1"
            takeControl?.stop()

            mBind.scrollView.canTouch = true

            homePanoramaControl?.bindCardData()

            alarmVM.getAlarm()

            return
        }


        // Otherwise the dialog index moves on and the talk view binds the new current dialog.
        dialogMode.addIndex()
        takeControl?.bindTalk()
    }

    var DDSex : String = if(UserSession.getUser().sex == "F") "他" else "她"


    override fun initData() {
        super.initData()
        alarmVM.alarmList.observe(this,
            Observer<List<SpiritAlarm>?>{
                // Both branches test the list size as (size ?: 0) > 0, so a null list counts as
                // empty and leaves the morning and night views unchanged.
                if(!HopeElfCache.getAlarmInitRemind()&&alarmVM.alreadGetAlarmList){
                    if(it?.size?:0 > 0){
                    }
                }
                if(it?.size?:0 > 0){
                    var morningAlarm = alarmVM.getMorningAlarm()
                    if (morningAlarm!=null){
                        mBind.viewMorning.visibility = View.VISIBLE
                        // An openStatus of 1 selects the dark icon and the 50% dark text colour;
                        // any other value selects the light icon and white text.
                        mBind.ivMorning.setImageResource(if(morningAlarm.openStatus == 1) R.drawable.ic_elf_cp_home_moring_balck  else R.drawable.ic_elf_cp_home_moring )

                        mBind.tvMorning.text = morningAlarm.getMyTime(" : ")
                        mBind.tvMorning.setColor(if(morningAlarm.openStatus == 1) R.color.transparent_dark_50 else R.color.transparent_white_60)
                    }
                    var nightAlarm = alarmVM.getNightAlarm()
                    if (nightAlarm!=null){
                        mBind.viewNight.visibility = View.VISIBLE
                        mBind.ivNight.setImageResource(if(nightAlarm.openStatus == 1) R.drawable.ic_elf_cp_home_night_balck  else R.drawable.ic_elf_cp_home_night )
                        mBind.tvNight.text = nightAlarm.getMyTime(" : ")
                        mBind.tvNight.setColor(if(nightAlarm.openStatus == 1) R.color.transparent_dark_50 else R.color.transparent_white_60)
                    }

                }

            })
        // Every emission opens the alarm setup popup, whatever the Boolean value is.
        alarmVM.initAlarm.observe(this, Observer<Boolean> {
            showAlarmInitPopup()

        })
    }

    /**
     * Calls canShowChooseCard and then starts the unlocked home animations through unLockInit.
     */
    fun bindCard() {
        canShowChooseCard()
        unLockInit()
    }


    private val menuControl by lazy { ElfMenuControl(this,mBind) }

    fun initDialog(){
        // Loads the second dialog file into dialogMode and re-enables taps.
        dialogMode.loadData(mActivity,dialogMode.secondDialogName)
        canNext = true
    }

    fun elfAnimate(){
        // TranslateAnimation offsets are in pixels; with CycleInterpolator(2) the elf swings
        // between -10 and +10 px twice in each 10 s run, so one swing takes 5 s, repeating without
        // end.
        var translateAnimation = TranslateAnimation(0F,0F,0F,10F)
        translateAnimation.setDuration(10000)
        translateAnimation.interpolator = CycleInterpolator(2F)
        translateAnimation.repeatCount = Animation.INFINITE
        mBind.elfView.animation = translateAnimation
        translateAnimation.start()
    }

    fun bindFullScreen() {
        105.dp
        // Full-screen devices get a top margin of 105 dp for the clock background, others 75 dp.
        var top = if(DimenUtils.isAllScreen()) 105.dp else 75.dp

        var params = mBind.bgClock.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = top
        mBind.bgClock.layoutParams = params

    }

    private fun canShowChooseCard() : Boolean{
        // The elvis operator binds tighter than the comparison, so this reads as (todayPushCount
        // ?: 0) > 0; any pushes today return false at once.
        var showData = HopeElfCache.getHopeElf()?.todayPushCount ?:0 >0
        if(showData){
            return false
        }
        var showCardData = HopeElfCache.getShowCardData()
        var todayData = DateUtils.getTodayData(Date())
        var newCard = ElfTodayCardUtils.getNewCard()
        var notNull = newCard?.size?:0 > 0
        if(!notNull){
            return false
        }
        // Compares the date strings as text; the result is true only when today's string sorts
        // after the stored one, and a null stored value is treated as an empty string.
        var notShow =  todayData.compareTo(showCardData?:"") > 0
        return notShow
    }

    val elfTranslationY : Float
        get() {
            var dp :Int
            var add : Float
            if(DimenUtils.isAllScreen()){
                // The offset grows with screen height beyond 691 dp on full-screen devices and
                // beyond 600 dp on others; dp adds 0 in both branches.
                add = (DimenUtils.getScreenHeight() - 691.dp).toFloat()
                dp = 0.dp
            }else{
                add = (DimenUtils.getScreenHeight() - 600.dp).toFloat()
                dp = 0.dp
            }

            return  add+dp
        }

    private fun showThreeCard(isFirst : Boolean) {
        var newCard = ElfTodayCardUtils.getNewCard()
        mBind.viewMenu.visibility = View.INVISIBLE
        mBind.blackView.visibility = View.VISIBLE
        mBind.ivLight.visibility = View.INVISIBLE

        // Enlarges the elf at once while the card popup is open; the dismiss listener reverses
        // this over 1000 ms.
        mBind.elfView.animate()
            .scaleY(1.3F)
            .scaleX(1.3F)
            .translationY((elfTranslationY))
            .setDuration(0)
            .start()

        var popup = ElfContentChoosePopup()
        popup.isFirst = isFirst
        popup.contentList = newCard
        popup.setOnViewClickListener { view, data ->
            var content = view as ElfUserContent
            popup.cardIntent(content)
        }
        popup.setOnDismissListener { view, data ->
            mBind.blackView.animate().alpha(0F).withEndAction {
                mBind.blackView.visibility = View.GONE
            }.start()
            mBind.elfView.animate()
                .scaleY(1F)
                .scaleX(1F)
                .translationY(0F)
                .setDuration(1000)
                .withEndAction {
                    // The home animations restart only after the elf has fully returned to its
                    // normal size and position.
                    unLockInit()
                }
                .start()

        }

        popup.show(mActivity.supportFragmentManager,"subPressureChoosePopup")
    }

    /**
     * Called after the guide ends, after the card popup closes, and from bindCard.
     */
    fun unLockInit(){
        magicAnimate()
        menuControl.menuAnimation(true)
        mBind.elfView.elfAnimate()
    }


    fun magicAnimate(){
        mBind.rippleView.start()
        // The ripple restarts on every call, but the rotation is built and started only while
        // ivMagic has no animation, so repeated calls never stack a second rotation.
        if(mBind.ivMagic.animation==null){
            mBind.ivMagic.animation = ObjectAnimatorUtils.addRotationAnimation(0f,-360f,-1,10000)
            mBind.ivMagic.animation?.start()
        }
    }

    fun showAlarmInitPopup() {
        // The remind flag is saved before the popup is shown.
        HopeElfCache.setAlarmInitRemind(true)
        val popup = AlarmInitPopup()
        popup.alarmVM = alarmVM
        popup.show(supportFragmentManager,"alarmInitPopup")
    }

    fun bindBgPanorama() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        var alarmCache = HopeElfCache.getAlarmCache()
        // Posting the cached alarms feeds the alarmList observer from initData, so the morning and
        // night views are refreshed on each resume; an empty or null cache posts nothing.
        if(alarmCache?.size?:0 > 0){
            alarmVM.alarmList.postValue(alarmCache)
        }
    }

    override fun onRestart() {
        super.onRestart()
        if(activityList.isNotEmpty()){
            LOG.i("HW", "打开播放页面")

            // Either ElfCpStudyActivity.NEED_BACK or ElfCpAudioActivity.NEED_BACK_AUDIO
            // relaunches the last activity in activityList, but only when that activity is not
            // this one.
            if(activityList[activityList.size-1] != this && (ElfCpStudyActivity.NEED_BACK || ElfCpAudioActivity.NEED_BACK_AUDIO)){
                var intent = Intent(mActivity,activityList[activityList.size-1].javaClass)
                mActivity.startActivity(intent)

                // Passing 0 for both transitions switches to the relaunched activity with no
                // animation.
                overridePendingTransition(0,0)
            }
        }
    }

    override fun onBackPressed() {
        // The process lifecycle observer added in init is removed here, before the activity
        // finishes.
        removeAppLifecycleObserver()
        super.onBackPressed()
    }
}
