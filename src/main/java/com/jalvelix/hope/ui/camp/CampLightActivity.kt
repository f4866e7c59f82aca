/*
 * Shows a stack of swipeable user cards and plays each user's audio clips through the shared
 * SingleMusicPlay player. init wires the adapter, the two card controls, the play listener and
 * location, and initData then picks one view-model request from the launch type and observes its
 * LiveData. Each matchUsers emission rebuilds cardAdapter and cpUserList through bindCardData, and
 * bindCard attaches the slide layout manager once. playVoice loads a clip and adds playListener,
 * whose events redraw the card through setPlayStatus and, on completion, chain to the same user's
 * next clip in checkedNextPlay. EventBus subscriptions refresh camp validity and scan count;
 * registration happens in init and is removed in onDestroy.
 */
package com.jalvelix.hope.ui.camp

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.LayoutManager.slide.ItemTouchHelperCallback
import com.jalvelix.hope.LayoutManager.slide.OnSlideListener
import com.jalvelix.hope.LayoutManager.slide.SlideLayoutManager
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityCampLightBinding
import com.jalvelix.hope.eventbus.BuyVipEvent
import com.jalvelix.hope.eventbus.CampUserChangeEvent
import com.jalvelix.hope.eventbus.ResetGoalEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.LostPermissionActivity
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.CpTargetActivity
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.ui.accompany.adapter.CpUserAdapter
import com.jalvelix.hope.ui.camp.control.CampLightAbsentControl
import com.jalvelix.hope.ui.camp.control.CampLightUserControl
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.camp.event.CampScanEvent
import com.jalvelix.hope.ui.camp.model.CampAudio
import com.jalvelix.hope.ui.camp.popup.CampLightMenuDelegate
import com.jalvelix.hope.ui.camp.popup.CampLightMenuPopup
import com.jalvelix.hope.ui.camp.popup.CampLightSetInterestPopup
import com.jalvelix.hope.ui.camp.popup.LightFilterPopup
import com.jalvelix.hope.ui.camp.viewModel.CampLightVm
import com.jalvelix.hope.ui.man.viewModel.CampViewModel
import com.jalvelix.hope.ui.user.helper.UserLogHelper
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.ui.welfare.utils.CapDeductionDiamondEVent
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *点亮成长营的功能
 */
class CampLightActivity : BaseActivity() {
    /**
     * Set from CpUserSession's checkedFull in checkedFull and again after any non-location
     * RESULT_OK; checkedFull reports true only when this and haveOneYear are both true.
     */
    private var fullUser = false
    /**
     * Launch mode read from the intent in init; it selects the request in initData, single-card
     * handling in bindCardData, filter visibility and auto-play, and is copied into
     * lightUserControl and cardAdapter.
     */
    var type = 0
    var otherUserId = 0
    var otherCategory = 0
    var firstUserId = 0
    /**
     * Replaced by getOneYearFullCall from the session cache or the view model, and created empty
     * by CreateOneYearSuccess when still null.
     */
    private var goalReport: GoalReport? = null
    /**
     * Computed by checkedFull: true only when goalReport and its rank, activationCount and goal
     * are all non-null.
     */
    private var haveOneYear = false
    /**
     * True between onPause and onResume; checkedNextPlay returns early while it is set, so a clip
     * finishing in the background does not start the next one.
     */
    var isOnPause = false
    /**
     * onStop stops the player only when this is true; playVoice, lookInfo and onResume clear it.
     */
    var needPause=false
    lateinit var playListener: OnSinglePlayEventListener
    lateinit var musicPlayer: SingleMusicPlay
    lateinit var cardAdapter: CpUserAdapter

    var seekbarTouchIsStop = true
    /**
     * Adapter position of the card whose clip was last started; playListener passes it to
     * setPlayStatus. It stays -1 until the first playVoice call.
     */
    var playIndex = -1
    /**
     * User whose clip is loaded; checkedNextPlay walks this user's audioList and bindItemTime
     * reads its duration.
     */
    var playUser: CpUser? = null
    /**
     * Set true when the user taps play outside TYPE_INFO, and false when the user pauses a clip or
     * the screen opens in TYPE_INFO.
     */
    var canAutoPlay = true
    var elfGuide: GuidePlayCtrl? = null
    var guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
    lateinit var lightUserControl: CampLightUserControl
    lateinit var lightUserAbsentControl:CampLightAbsentControl
    val viewModel: CampLightVm by viewModels()
    var guideDuration=0
    /**
     * State shared with the menu popup: showMenu sets its type, and the lightUserDataCount
     * observer keeps lightCount and showLightCount current.
     */
    private val campLightMenuDelegate=CampLightMenuDelegate()
    var showAvatar=false
    /**
     * Built lazily on the first showMenu call; its click listener gets both this activity and the
     * popup.
     */
    private val campLightMenuPopup: CampLightMenuPopup by lazy {
        CampLightMenuPopup(mActivity,campLightMenuDelegate).apply {
            clickListener =  CampLightMenuClickListener(this@CampLightActivity,this)
        }
    }
    /**
     * The whole batch last bound. Unlike cardAdapter.data it does not shrink on swipes, so its
     * size minus the remaining cards plus one gives the 1-based index of the top card.
     */
    var cpUserList: MutableList<CpUser> = mutableListOf()
    companion object {
        // Request code for the permission screen started from the filter's goPermission;
        // onActivityResult matches on it.
        var REQUEST_CODE_LOCATION = 100
        // Intent extra whose value init copies into viewModel.firstUserId.
        var KEY_FIRST_USER_ID="KEY_FIRST_USER_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    lateinit var mBind:ActivityCampLightBinding
    /**
     * Inflates the binding and sets it as content; init, initData and every view helper read
     * mBind, so this must run before them.
     */
    override fun viewBind() {
        super.viewBind()
        mBind=ActivityCampLightBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    /**
     * Returns 0 because the layout is supplied by the view binding in viewBind.
     */
    override fun setContentLayout(): Int =
        0


    /**
     * Registers for EventBus before anything else so that events posted during setup reach the
     * subscribers below; onDestroy undoes it.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        type=intent.getIntExtra(Config.KEY.TYPE,0)
        otherUserId=intent.getIntExtra(Config.KEY._ID,0)
        // A missing camp category defaults to 1, matching the default initData uses for the
        // viewer's own camp.
        otherCategory=intent.getIntExtra(Config.KEY.CAMP_CATEGORY,1)
        viewModel.firstUserId=intent.getIntExtra(KEY_FIRST_USER_ID,0)
        mBind.myTitleBar.setWhite()
        immersionBar.transparentStatusBar().titleBar(R.id.my_title_bar).init()

        cardAdapter= CpUserAdapter()
        cardAdapter.isCamp = true
        // Each card appears growing from half opacity and half width up to full size.
        cardAdapter.openLoadAnimation(3)
        cardAdapter.openLoadAnimation {
            arrayOf<Animator>(
                ObjectAnimator.ofFloat(it, "alpha", 0.5f,1f),
                ObjectAnimator.ofFloat(it, "scaleX", 0.5f, 1f)
            )
        }
        lightUserControl=CampLightUserControl(this)
        lightUserControl.type = type
        lightUserAbsentControl=CampLightAbsentControl(this)
        lifecycle.addObserver(lightUserControl)
        // Seeds the report and user from cached sessions before network results arrive;
        // checkedFull's return value is ignored here, so only fullUser and haveOneYear are
        // updated.
        getOneYearFullCall(UserSession.getGoalReportSession())
        getUserInfoCall(CpUserSession.getCpUser())
        checkedFull()

        // Routes child clicks by view id: play toggles audio, the content opens the profile, the
        // target opens the goal, and the question opens the reply recorder.
        cardAdapter.setOnItemChildClickListener { _, view, position ->

            val item=cardAdapter.getItem(position)
            when(view.id){
                R.id.iv_play->{
                    playVoice(position)
                }
                R.id.ll_content->{
                    lookInfo(cardAdapter.getItem(position))
                }
                R.id.view_target->{
                    lookTarget(cardAdapter.getItem(position))
                }
                R.id.camp_question->{
                    lookReplenishVoice(cardAdapter.getItem(position))
                }
                R.id.view_user_tag->{
                    // Opens only when both mbtiUrl and mbtiResult are non-empty, appending the
                    // card's otherUserId as a query parameter; for otherUserId 42 the URL gains
                    // "?otherUserId=42".
                    if(item!=null&&!item.mbtiUrl.isNullOrEmpty()&&!item.mbtiResult.isNullOrEmpty()){
                        HopeActivityInfoActivity.open(mActivity,item.mbtiUrl+"?otherUserId=${item.otherUserId}")
                    }
                }
            }

        }
        cardAdapter.itemViewListener = object : CpUserAdapter.ItemViewListener {
            // progress is a 0 to 100 percentage of the clip; with a duration of 60000 and progress
            // 25 the player seeks to 15000.
            override fun seekTo(progress: Int) {
                musicPlayer!!.seekTo(
                    (musicPlayer!!.getDuration() * 1f * progress / 100).toInt()
                )
            }
        }
        cardAdapter.type = type
        // Binds the adapter to the recycler; the slide layout manager is attached later by
        // bindCard once data exists.
        cardAdapter.bindToRecyclerView(mBind!!.recycler)
        cardAdapter.setOnItemClickListener { _, _, position ->
            lookInfo(cardAdapter.getItem(position))
        }
        mBind.viewFilter.setOnClickListener {
            showFilter()
        }
        mBind.ivQa.setOnClickListener {
           showMenu()
        }
        // Opens a second instance of this screen in TYPE_LIGHT_ME mode, which initData serves with
        // getLightMeList.
        mBind.viewLightMe.setOnClickListener {
            val intent = Intent(mActivity, CampLightActivity::class.java)
            intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_LIGHT_ME)
            mActivity.startActivity(intent)
        }


        // Must run before any playVoice call, because playVoice dereferences the lateinit
        // musicPlayer and playListener.
        intPlayListener()
        LocationStart()
        UserLogHelper.insertUserId("EnterCampCardVC","Camp")

        // Without a stored location, it observes the first fix for this activity's lifecycle and
        // redraws every card when that fix arrives.
        if(!LocationHelperV2.getInstance().haveLocation()){
            LocationHelperV2.fistLocation.observe(this, Observer {
                val latitude=it?.latitude
                val district=it?.address
                val address=it?.getadCode()


                LOG.i("HW","收到了第一次定位的回调" + latitude+"  "+district+" "+address)
                cardAdapter.notifyDataSetChanged()

            })
        }
    }

    /**
     * Hides the filter first; bindCardData shows it again once data is bound for types other than
     * TYPE_INFO and TYPE_LIGHT_ME.
     */
    override fun initData() {

        mBind.viewFilter.visibility=View.GONE
        // TYPE_INFO loads one match between the two users, hides the index and disables auto-play.
        if(type== CpLightUserActivity.TYPE_INFO){
            viewModel.getMatchByBothUserId(otherUserId)
            mBind.tvIndex.visibility=View.GONE

            canAutoPlay=false
        }else if(type== CpLightUserActivity.TYPE_OTHER_ONE){
            viewModel.getOtherMatchInfo(otherUserId)
        }else if(type== CpLightUserActivity.TYPE_OTHER){
            viewModel.getOtherMatchInfo(otherUserId,otherCategory)
            viewModel.getInterest()
            viewModel.getCampScanCount_2()
        }else if(type== CpLightUserActivity.TYPE_LIGHT_ME){
            viewModel.getLightMeList()
        }else{
            viewModel.getCampScanCount_2()
            viewModel.getInterest()
            viewModel.getMatchUsers(CampCache.getCampUser()?.category?:1)
        }
        showAvatar=intent.getBooleanExtra(Config.KEY.SHOW_AVATAR,false)

        viewModel.checkCampValidity()
        viewModel.getGoalReport()
        viewModel.getUserInfo()
        viewModel.getRecommendText()
        // Each emission, including the re-post from the filter's downFinish, rebuilds the card
        // stack and takes the title from the first user.
        viewModel.matchUsers.observe(this, Observer {
            bindCardData(it)
            bindTitle(it?.getOrNull(0))
        })
        // Hands the scan result to the filter popup, and shows it there only when the popup has
        // finished its countdown and is still in the loading state. Any non-empty result also
        // posts CampScanEvent, except in TYPE_OTHER.
        viewModel.scanUsers.observe(this, Observer {
            lightFilterPopup?.scanList = it?: mutableListOf()
            if(lightFilterPopup?.downFinish==true&&lightFilterPopup?.showType==LightFilterPopup.SHOW_TYPE_LODING){
                lightFilterPopup?.showSuccess(it)
            }
            if((it?.size?:0)>0&&type!= CpLightUserActivity.TYPE_OTHER){
                EventBus.getDefault().post(CampScanEvent())
            }

        })
        viewModel.getUserInfoCall.observe(this, Observer {
            getUserInfoCall(it)
        })
        viewModel.getGoalReportCall.observe(this, Observer {
            getOneYearFullCall(it)
        })
        // A positive count shows the badge and starts the pulsing icon, while zero hides both; the
        // delegate mirrors the count for the menu popup.
        CampViewModel.lightUserDataCount.observe(this, Observer {
            campLightMenuDelegate.lightCount = it
            if(it>0){
                campLightMenuDelegate.showLightCount = true
                mBind.tvLightMeCount.visibility=View.VISIBLE
                lightMeCountAnimate(true)
            }else{
                mBind.tvLightMeCount.visibility=View.GONE
                lightMeCountAnimate(false)
                campLightMenuDelegate.showLightCount = false
            }
            mBind.tvLightMeCount.text=it.toString()
        })

        // Pushes the count only into a popup that exists and is currently added; a null value
        // throws here.
        viewModel.campScanCount.observe(this, Observer {
            if(lightFilterPopup!=null&&lightFilterPopup?.isAdded==true){
                lightFilterPopup?.scanCount = it!!
                lightFilterPopup?.bindScanCount()
            }

        })
    }

    /**
     * The pulse is created only when none is attached, so repeated count emissions do not restart
     * it. It shrinks to 80 percent around the centre and reverses every 500 ms, forever.
     */
    fun lightMeCountAnimate(play:Boolean){

        if(play){
            if(mBind.ivLightMe.animation==null){
                val animator=ScaleAnimation(
                    1f,
                    0.8f,
                    1f,
                    0.8f,
                    ScaleAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    ScaleAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
                animator.repeatMode=ScaleAnimation.REVERSE
                animator.duration=500
                animator.repeatCount=ScaleAnimation.INFINITE
                mBind.ivLightMe.animation=animator
                mBind!!.ivLightMe.startAnimation(animator)
            }


        }else{
            mBind.ivLightMe.animation=null
            val animation=mBind.ivLightMe.animation
            animation?.cancel()

        }

    }
    /**
     * When the viewer's own camp is unlocked the title uses that camp's name; otherwise it uses
     * the first card's camp name. A null name leaves only the fixed suffix.
     */
    fun bindTitle(cpUser: CpUser?){
        if(CampCache.getCampUser()?.isUnLock()==true){
            mBind.myTitleBar.setTitle((CampCache.getCampUser()?.campName?:"")+"成长营")
        }else{
            mBind.myTitleBar.setTitle((cpUser?.getCampName()?:"")+"成长营")
        }
    }

    /**
     * Acts as a toggle: a card already playing is paused, and otherwise the card's current clip is
     * loaded and started. userClick marks a tap by the user, which changes canAutoPlay.
     */
    fun playVoice(index: Int, userClick: Boolean=true) {
        // The index must be a valid adapter position, or the non-null assertion throws.
        val cpuser=cardAdapter.getItem(index)!!
       if(cpuser.playAudio==null){
           // A user who has not played anything yet starts from the first clip.
           cpuser.playAudio=cpuser.audioList.getOrNull(0)
       }
        // A user without any clips is ignored silently, leaving playUser unchanged.
        val playAudio= cpuser.playAudio?:return
        needPause=false
        playUser=cpuser
        LOG.i("HW","playIndex   "+index+"  "+cpuser.nickName+"    "+cpuser.voiceName)
        // Pausing returns before the player is reloaded, so resuming later restarts the clip
        // through setDataSource.
        if (cpuser.playStatus == MusicPlayer.PLAY_STATUS_START) {
            musicPlayer!!.pause()
            cpuser.playStatus = MusicPlayer.PLAY_STATUS_PASUE
            if(userClick){
                canAutoPlay=false
            }

            return
        } else {
            if(userClick&&type!= CpLightUserActivity.TYPE_INFO){
                canAutoPlay=true
            }
        }
        // If the guide audio is loaded it is stopped before the player is switched to this clip.
        if (musicPlayer.playUrl == Config.URL.LIGHT_USER_GUIDE) {
            stopVoice()
        }
        MusicPlayer.setKeepScreenOn(
            true,
            mActivity
        )
        this.musicPlayer!!.setDataSource(playAudio.audioUrl)
        // Clears the player's single-listener slot before adding this screen's listener.
        musicPlayer!!.onSinglePlayEventListener = null
        musicPlayer!!.addListeners(playListener)
        musicPlayer!!.start()
        // Recorded after start so that the listener's later events redraw this card's views.
        playIndex = index

    }
    /**
     * Maps the shared player's events onto the card views; every branch routes through
     * setPlayStatus using playIndex and playUser.
     */
    fun intPlayListener() {
        musicPlayer = SingleMusicPlay.intance
        playListener = object : OnSinglePlayEventListener {
            override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {
                if (eventCode == SingleMusicPlay.PLAY_STATUS_START) {
                    setPlayStatus(MusicPlayer.PLAY_STATUS_START, playIndex,playUser)
                    LOG.i("HW", "调用了 start  ")
                    bindItemTime()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PAUSE) {
                    setPlayStatus(MusicPlayer.PLAY_STATUS_PASUE, playIndex,playUser)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_STOP) {
                    LOG.i("HW", "调用了 stop  ")
                    // Stop and complete both release keep-screen-on, which playVoice sets before
                    // starting.
                    MusicPlayer.setKeepScreenOn(
                        false,
                        mActivity
                    )
                    setPlayStatus(MusicPlayer.PLAY_STATUS_STOP, playIndex,playUser)

                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_COMPLETE) {
                    setPlayStatus(MusicPlayer.PLAY_STATUS_STOP, playIndex,playUser)
                    MusicPlayer.setKeepScreenOn(
                        false,
                        mActivity
                    )
                    LOG.i("HW", "调用了 PLAY_STATUS_COMPLETE  ")
                     checkedNextPlay()

                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PROGRESS) {
                    val cpUser= cardAdapter.getItem(0)
                    val currentPosition = bundle?.getInt(SingleMusicPlay.CURRENT_POSITION) ?: 1
                    val textView: TextView? =
                        cardAdapter.getViewByPosition(0,R.id.tv_voice_time) as? TextView
                    val seekBar: SeekBar? =
                        cardAdapter.getViewByPosition(0,R.id.seek_bar) as? SeekBar
                    if (textView != null) {
                        // The label and seek bar are changed through runOnUiThread, so a progress
                        // event from another thread does not touch views directly.
                        mActivity?.runOnUiThread {
                            val targetAudio=cpUser?.playAudio
                            val seconds=if (cpUser != null&&targetAudio!=null) {
                                targetAudio.duration.toInt()
                            } else 10
                            val time = seconds - currentPosition / 1000
                            textView.text = Utils.secondToMinute(time)
                            seekBar?.progress = (100f - 100f *time/ seconds).toInt()
                        }
                    }
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_ERROR) {
                    setPlayStatus(MusicPlayer.PLAY_STATUS_STOP, playIndex,playUser)
                }
            }
        }
    }
    /**
     * Recreated on every showFilter; the scanUsers and campScanCount observers and
     * onActivityResult reach the popup only through this field.
     */
    var lightFilterPopup:LightFilterPopup?=null
    /**
     * Tints the icon and rotates it 90 degrees, then anchors the menu at the top end of the
     * window, offset 10dp and 60dp.
     */
    fun showMenu(){
        mBind.ivQa.setColorFilter(ContextCompat.getColor(mActivity,R.color.primary_color))
        mBind.ivQa.animate().rotation(90f).start()
        campLightMenuDelegate.type = CampLightMenuPopup.TYPE_CAMP
       campLightMenuPopup.showAtLocation(mBind.ivQa, Gravity.TOP or Gravity.END, 10.dp, 60.dp)
    }

    /**
     * Stops playback and builds a fresh popup seeded with a copy of the view model's filters; it
     * throws if the scan count has not loaded yet.
     */
    private fun showFilter(){
        SingleMusicPlay.intance.stop()
        lightFilterPopup= LightFilterPopup()
        lightFilterPopup?.scanCount = viewModel.campScanCount.value!!
        lightFilterPopup?.filterMap?.putAll(viewModel.filterMap)
        lightFilterPopup?.campFilterClick = object : LightFilterPopup.CampFilterClick {
            // Opens the permission screen for coarse location; onActivityResult handles its result
            // under REQUEST_CODE_LOCATION.
            override fun goPermission() {
                val permissionArray= arrayOf<String>(android.Manifest.permission.ACCESS_COARSE_LOCATION)

                val intent=Intent(mActivity,LostPermissionActivity::class.java)
                intent.putExtra(Config.KEY.PERMISSION,permissionArray)
                startActivityForResult(intent, REQUEST_CODE_LOCATION)
            }

            // Writes the popup's filters back into the view model before scanning, so the next
            // showFilter starts from them. The category defaults to 0 here but to 1 in initData.
            override fun goScan() {
                lightFilterPopup?.filterMap?.let {it1->
                    viewModel.filterMap.putAll(it1)
                }
                viewModel.scanUser(CampCache.getCampUser()?.category?:0)
                refreshFilter()
            }

            override fun goSupport() {
               SupportHopeActivity.openV2(mActivity,24)
            }

            // Puts the scanned users in front of the current matches and re-posts them, so
            // bindCardData rebuilds the stack: 3 scanned users and 5 existing ones give 8 cards,
            // the scanned ones first. If the current value is not a MutableList, only the scanned
            // users are posted.
            override fun downFinish() {
                val list=viewModel.scanUsers.value as? MutableList<CpUser>?: mutableListOf()
                    lightFilterPopup?.scanList =  viewModel.scanUsers.value?: mutableListOf()
                if(list.size>0){
                    val values=viewModel.matchUsers.value as? MutableList<CpUser>?: mutableListOf()
                    values.addAll(0,list)
                    viewModel.matchUsers.postValue(values)
                }
            }

            // Goes straight to loading when the camp is unlocked or no interest data exists;
            // otherwise the user picks interests first.
            override fun checkedInterest() {
                if(CampCache.getCampUser()?.isUnLock()==true||viewModel.campInterest==null){
                    lightFilterPopup?.showLoading()
                }else{
                    showChooseCamp()
                }
            }

        }
        lightFilterPopup?.show(mActivity.supportFragmentManager,"lightFilterPopup")
    }
    /**
     * The top button saves the selection, sends it with setInterest, closes this dialog and puts
     * the filter popup into loading; the bottom button does nothing.
     */
    fun showChooseCamp(){
        var popup= CampLightSetInterestPopup()
        popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener{
            override fun onTopClick() {
                viewModel.checkedCampList=popup.selectType
                    viewModel.setInterest(viewModel.checkedCampList as java.util.ArrayList<Int>)
                popup.dismiss()
                lightFilterPopup?.showLoading()
            }
            override fun onBottomClick() {
            }
        })
        popup.campInterest=viewModel.campInterest
        popup.show(mActivity.supportFragmentManager,"CampLightSetInterestPopup")
    }
    /**
     * Stops the shared player, which raises its stop event and so resets the current card.
     */
    fun stopVoice() {
        musicPlayer!!.stop()
    }

    override fun onPause() {
        super.onPause()
        isOnPause=true
    }

    /**
     * Playback stops when the screen stops only if needPause is set.
     */
    override fun onStop() {
        super.onStop()
        if(needPause){
            musicPlayer!!.stop()
        }
    }
    /**
     * Clears the pause flags so that a later completion can chain to the next clip again.
     */
    override fun onResume() {
        super.onResume()
        needPause=false
        isOnPause=false
    }


    /**
     * Moves to the same user's next clip, or rewinds to the first clip without playing it once the
     * last one ends. With clips [a, b, c], finishing b plays c, while finishing c resets to a and
     * reloads the time label.
     */
    fun checkedNextPlay(){
        LOG.i("HW","dayin g " + lifecycle.currentState.name+"  "+lifecycle.currentState.ordinal)

        // Skipped while the screen is paused, so a completion in the background does not chain
        // playback.
        if(isOnPause){
            return
        }
        var nextAudio:CampAudio?=null
        val playAudio=playUser?.playAudio
        if(playAudio!=null&&playUser!=null){
            val  uuser=playUser?:return
            // This local playIndex shadows the field only inside this block; the playVoice call
            // below uses the field, the card position. A clip missing from the list gives -1, so
            // the next clip becomes the first one.
            val playIndex=uuser.audioList.indexOf(playAudio)
            if(playIndex!=uuser.audioList.size-1){
                nextAudio=uuser.audioList.getOrNull(playIndex+1)
            }
            val nowIndex=playUser?.audioList?.indexOf(playAudio)
            val listSize=playUser?.audioList?.size
            LOG.i("HW","下一个   nowIndex"+nowIndex+"  listSize " + listSize +"    next "+nextAudio?.audioUrl+"  + "+nextAudio?.question+" ")

        }

        val question:View?=cardAdapter.getViewByPosition(0,R.id.camp_question)

        if(nextAudio!=null){
            playUser?.playAudio=nextAudio
            // Passed as a user click, so a chained clip also turns canAutoPlay back on outside
            // TYPE_INFO.
            playVoice(playIndex,true)
            // The question row on the top card is shown with the next clip's text only when that
            // clip has a question.
            if(!nextAudio?.question.isNullOrEmpty()){
                val tvQuestion:TextSwitcher?=cardAdapter.getViewByPosition(0,R.id.tv_question) as? TextSwitcher
                tvQuestion?.setText(nextAudio?.question)
                question?.visibility=View.VISIBLE
            }else{
                question?.visibility=View.GONE
            }


        }

        if(nextAudio==null){
            // The list is non-empty here because playVoice sets playUser only after finding a
            // clip.
            playUser?.playAudio=playUser?.audioList?.first()
            bindItemTime()
            val question1 = playUser?.playAudio?.question
            if(question1.isNullOrEmpty()){
                question?.visibility=View.GONE
            }else{
                question?.visibility=View.VISIBLE
            }
        }
    }
    /**
     * Resets the top card's time label to the user's full duration and its seek bar to zero.
     */
    fun bindItemTime(){
        val textView: TextView? =
            cardAdapter.getViewByPosition(0,R.id.tv_voice_time) as? TextView
        val seekBar: SeekBar? =
            cardAdapter.getViewByPosition(0,R.id.seek_bar) as? SeekBar
        textView?.text = Utils.secondToMinute(
            playUser?.duration
                ?: 0
        )
        seekBar?.progress = 0
    }
    /**
     * Icons, avatar and progress use the given position, but the time label always comes from
     * position 0.
     */
    fun setPlayStatus(status: Int, position: Int, cpUser: CpUser?) {
        val ivAvatar: ImageView? =
            cardAdapter.getViewByPosition(position,R.id.iv_avatar) as? ImageView
        val ivPlay: ImageView? =
            cardAdapter.getViewByPosition(position,R.id.iv_play) as? ImageView
        val ll_progress: View? =
            cardAdapter.getViewByPosition(position,R.id.ll_progress)
        val textView: TextView? =
            cardAdapter.getViewByPosition(0,R.id.tv_voice_time) as? TextView

        if (status == MusicPlayer.PLAY_STATUS_START) {
            ivPlay?.setImageResource(R.drawable.ic_voice_box_pause)
            ll_progress?.visibility = View.VISIBLE
            cpUser?.playStatus = MusicPlayer.PLAY_STATUS_START
            heartAnimate( )
            avatarAnimate(ivAvatar, true)
        } else {
            // Because playStatus is set to STOP first, the check below holds for every non-start
            // status, so a pause also hides progress and resets the label.
            cpUser?.playStatus = MusicPlayer.PLAY_STATUS_STOP
            ivPlay?.setImageResource(R.drawable.ic_voice_box_play)
            // Clears the heart pulse that heartAnimate starts on each play.
            if (mBind.ivLightHeart.animation != null) {
                val ani = mBind.ivLightHeart.animation
                ani?.cancel()
                mBind.ivLightHeart.animation=null
            }
            if (cpUser==null||cpUser.playStatus == MusicPlayer.PLAY_STATUS_STOP) {
                ll_progress?.visibility = View.INVISIBLE
                textView?.text = Utils.secondToMinute(cpUser?.duration ?: 0)
            }
            avatarAnimate(ivAvatar, false)
        }
    }

    /**
     * A new 300 ms linear pulse down to 80 percent is attached on every start; setPlayStatus and
     * onSlided cancel it.
     */
    fun heartAnimate(  ) {
        val scaleAnimation=ScaleAnimation(1f,0.8f,1f,0.8f,ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f)
        scaleAnimation.duration=300
        scaleAnimation.repeatCount=ScaleAnimation.INFINITE
        scaleAnimation.interpolator= LinearInterpolator()
        scaleAnimation.repeatMode=ScaleAnimation.REVERSE
        mBind.ivLightHeart.animation=scaleAnimation
        mBind!!.ivLightHeart.startAnimation(scaleAnimation)
    }

    /**
     * Spins the avatar one full turn every 10 seconds. The rotation is also stored under the
     * view_animator tag and cleared from it on stop.
     */
    fun avatarAnimate(imageView: ImageView?, play: Boolean) {

        if (play) {
            if (imageView?.animation == null) {
                val rotate = RotateAnimation(
                    0f,
                    360f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotate.fillAfter = false
                rotate.duration = 10000
                rotate.repeatCount = RotateAnimation.INFINITE
                rotate.interpolator = LinearInterpolator()
                imageView?.animation = rotate
                imageView?.startAnimation(rotate)
                imageView?.setTag(R.id.view_animator, rotate)
            } else {
                // This branch runs only when an animation exists, which requires a non-null
                // imageView, so the assertion cannot fail here; it restarts the existing rotation.
                imageView!!.startAnimation(imageView.animation)
            }
        } else {
            val ani = imageView?.animation
            ani?.cancel()
            imageView?.animation = null
            imageView?.setTag(R.id.view_animator, null)
        }
    }
    /**
     * CONTINUE_PLAY is sent only when the loaded URL equals playUser's voiceName, and an end
     * status of 1 also sends TYPE false. The goal info carries whether audio is currently playing.
     */
    fun lookInfo(cpUser: CpUser?) {
        val intent = Intent(mActivity, CpUserInfoActivity::class.java)
        intent.putExtra(Config.KEY._ID, cpUser?.otherUserId)
        if(musicPlayer.playStatus==SingleMusicPlay.PLAY_STATUS_START){
            needPause=false
        }
        if(musicPlayer.playUrl==playUser?.voiceName){
            intent.putExtra(Config.KEY.CONTINUE_PLAY,musicPlayer.playStatus==SingleMusicPlay.PLAY_STATUS_START)
        }
        if(cpUser!=null&&cpUser.myEndStatus==1){
            intent.putExtra(Config.KEY.TYPE, false)
        }
        cpUser?.goalAndIntroduce?.continuePlay=musicPlayer.playStatus==SingleMusicPlay.PLAY_STATUS_START
        intent.putExtra("GOAL_INTRODUCE",cpUser?.goalAndIntroduce)
        startActivity(intent)
    }


    /**
     * Stops playback before opening the recorder; a null user sends id 0 and category 1.
     */
    fun lookReplenishVoice(cpUser: CpUser?) {
        musicPlayer.stop()
        val intent = Intent(mActivity, ReplenishVoiceRecordActivity::class.java)
        intent.putExtra(Config.KEY._ID, cpUser?.otherUserId ?:0)
        intent.putExtra(Config.KEY.CAMP_CATEGORY, (cpUser?.category ?:1))
        startActivity(intent)
    }

    /**
     * Sends the goal id and blurred picture; an end status of 1 sends TYPE false, and the goal
     * info carries the current play state.
     */
    fun lookTarget(cpUser: CpUser?) {
        val intent = Intent(mActivity, CpTargetActivity::class.java)
        intent.putExtra(Config.KEY._ID, cpUser?.goalId)
        intent.putExtra("HEAD_AVATAR",cpUser?.blurPictureName)
        if(cpUser!=null&&cpUser.myEndStatus==1){
            intent.putExtra(Config.KEY.TYPE, false)
        }
        cpUser?.goalAndIntroduce?.continuePlay=musicPlayer.playStatus==SingleMusicPlay.PLAY_STATUS_START
        intent.putExtra("GOAL_INTRODUCE",cpUser?.goalAndIntroduce)
        startActivity(intent)
    }
    /**
     * Clears cpUserList and the adapter, hides the finished view, then refills both. TYPE_INFO
     * keeps only the first user.
     */
    fun bindCardData(list: List<CpUser>?) {
        // Fades the recycler in only while it is fully transparent.
        if (mBind.recycler.alpha == 0f) {
            mBind.recycler.animate().alpha(1f).start()
        }
        cpUserList!!.clear()
        cardAdapter.data.clear()
        cardAdapter!!.notifyDataSetChanged()
        lightUserControl.showLookFinish(false)

        if (list != null && list!!.size > 0) {
            if (type== CpLightUserActivity.TYPE_INFO) {
                val cpUser=list.getOrNull(0)
                if(cpUser!=null){
                    cpUserList.add(cpUser)
                }
            } else {
                cpUserList.addAll(list)
            }
            // A TYPE_INFO list whose first entry is null returns here, leaving the views and the
            // filter as they were.
            if(cpUserList.size==0){
                return
            }
            for (i in 0 until cpUserList!!.size) {
            }
            // Adds the batch, attaches the layout manager if it is not attached yet, binds the top
            // user to both controls and starts the index at 1.
            cardAdapter.addData(cpUserList)
            bindCard()
            lightUserControl.bindUser(type,cpUserList[0])
            lightUserAbsentControl.binAbsentStatus(cpUserList[0])
            setIndex(1)
            mBind.bottomView.visibility = View.VISIBLE
            mBind.viewLight.visibility = View.VISIBLE
            mBind.viewNoData.visibility = View.INVISIBLE
            if(type== CpLightUserActivity.TYPE_INFO){
            }else if(type== CpLightUserActivity.TYPE_MATCH){
            }
        } else {

            // An empty or null list shows the no-data view and clears the index text.
            mBind.bottomView.visibility = View.INVISIBLE
            mBind.viewLight.visibility = View.INVISIBLE
            mBind.viewNoData.visibility = View.VISIBLE
            mBind.tvIndex.text = ""
            lightUserControl.bindNoDataView()
        }
        // The filter stays hidden in TYPE_INFO and TYPE_LIGHT_ME.
        if(type!= CpLightUserActivity.TYPE_INFO&&type!= CpLightUserActivity.TYPE_LIGHT_ME){
            mBind.viewFilter.visibility=View.VISIBLE
        }
    }

    /**
     * Returns when a layout manager is already set, so the touch helper is attached only once
     * across rebinds. The callback gets the adapter's own data list, which the slide index math
     * reads as it shrinks.
     */
    fun bindCard() {
        if(mBind.recycler.layoutManager!=null){
            return
        }
        val callback= ItemTouchHelperCallback(
            cardAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>,
            cardAdapter!!.data as MutableList<CpUser>
        )
        val itemTouchHelper = ItemTouchHelper(callback)
        val layoutManager = SlideLayoutManager(mBind.recycler, itemTouchHelper)
        itemTouchHelper.attachToRecyclerView(mBind.recycler)
        mBind!!.recycler.layoutManager = layoutManager
        callback.setOnSlideListener(object : OnSlideListener<CpUser> {
            override fun onSlided(
                viewHolder: RecyclerView.ViewHolder,
                t: CpUser?,
                direction: Int
            ) {
                // Plays the swipe sound, logs the user, and detaches the listener before stopping
                // audio so the swiped card's stop event is not drawn; the next playVoice adds the
                // listener back.
                SoundPoolUtils.getInstance().playAudio(R.raw.swin)
                t?.playStatus = MusicPlayer.PLAY_STATUS_STOP
                if(t!=null){
                    UserLogHelper.insertUserId(t.otherUserId.toString(),"MoveOtherCardInfo","Company")
                }
                musicPlayer!!.removeListener(playListener)
                stopVoice()
                if (cardAdapter.data.size != 0) {
                    // Derives the new top index: with 5 users and 4 still in the adapter it shows
                    // 2.
                    setIndex(cpUserList!!.size - cardAdapter.data.size + 1)
                    lightUserControl.bindUser(type,cardAdapter.data[0] as CpUser )
                    lightUserAbsentControl.binAbsentStatus(cardAdapter.data[0] as CpUser )
                }
                lightUserControl.bindAnimateCard(t)
                val animation=mBind.ivLightHeart.animation
                animation?.cancel()
                viewHolder.layoutPosition
            }

            override fun onSliding(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int) {
            }

            // When the stack is emptied the control shows its finished state; bindCardData hides
            // it again on the next batch.
            override fun onClear() {
                lightUserControl.showLookFinish(true)
            }
        })
    }

    /**
     * Renders "index  / total" with the index enlarged to 24dp; index 3 of 12 shows "3  / 12" with
     * only "3" large. The back arrow hides on the first card or in a list of one.
     */
    fun setIndex(index: Int) {
        val text = index.toString() + "  / " + cpUserList!!.size
        val ss = SpannableString(text)
        val span = AbsoluteSizeSpan(24, true)
        ss.setSpan(span, 0, index.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mBind.tvIndex.setText(ss)
        if (cpUserList!!.size == 0) {
            mBind!!.tvIndex.visibility = View.VISIBLE
        }
        if (index == 1 || cpUserList!!.size <= 1) {
            mBind.ivBeforeUser.visibility = View.INVISIBLE
        } else {
            mBind.ivBeforeUser.visibility = View.VISIBLE
        }
    }
    /**
     * Only non-null users are cached, so a failed load keeps the previous session value.
     */
    fun getUserInfoCall(cpUser: CpUser?) {
        if (cpUser != null) {
            CpUserSession.setCpUser(cpUser)
        }
    }
    fun getOneYearFullCall(goalReport: GoalReport?) {
        this.goalReport=goalReport
    }
    /**
     * Recomputes fullUser and haveOneYear from the session user and the current goalReport and
     * returns their conjunction.
     */
    fun checkedFull():Boolean{
        val cpUser=CpUserSession.getCpUser()
        fullUser=cpUser?.checkedFull()?:false
        val temp=goalReport!=null&&goalReport?.rank!=null
                &&goalReport?.activationCount!=null&&goalReport?.goal!=null
        haveOneYear=temp
        return fullUser&&haveOneYear
    }
    /**
     * Without a thread mode this runs on the posting thread; it stores the event's goal locally
     * and requests a fresh report from the view model.
     */
    @Subscribe
    fun CreateOneYearSuccess( event: ResetGoalEvent) {
        if (goalReport == null) {
            goalReport = GoalReport()
        }
        goalReport?.rank=0.0
        goalReport?.rank=1.0
        goalReport?.goal=event.goal
        viewModel.getGoalReport()
    }
    /**
     * The payment, diamond deduction and camp change events all run on the main thread and end in
     * the same refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: BuyVipEvent) {
        LOG.i("HW","支付成功回调")
        checkedLight()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun capDeductionDiamondEVent(event: CapDeductionDiamondEVent) {
        LOG.i("HW","抵扣成功")
       checkedLight()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CampUserChangeEvent(event: CampUserChangeEvent) {
        LOG.i("HW","修改成长营成功")
       checkedLight()

    }

    /**
     * Re-checks camp validity and reloads the scan count through the view model.
     */
    fun checkedLight(){
        viewModel.checkCampValidity()
        viewModel.getCampScanCount_2()
    }

    /**
     * A single-button notice: the cancel text is null and the content is aligned to the start.
     */
    fun showFullPopup() {

        val tipPopup = TipRemindBlurPopup()
        tipPopup.setTitle("先完善部分资料！")
        tipPopup.setContent(getString(R.string.dialog_cp_no_info))
        tipPopup.setSureText("OK")
        tipPopup.setCancelText(null)
        tipPopup.setGravity(Gravity.START)
        tipPopup.setBtnOnClickListener(FullPopupBtnClickListener(tipPopup, this))
        tipPopup.show(mActivity.supportFragmentManager, "CpNoUserInfoPopup")
    }

    /**
     * Acts only on RESULT_OK: after the location request, a granted permission restarts location
     * and re-runs the filter's interest check; any other request recomputes fullUser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOCATION) {
                if (mActivity.hasPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    LocationHelperV2.getInstance().stop()
                    LocationHelperV2.getInstance().start()
                    lightFilterPopup?.campFilterClick?.checkedInterest()
                }
            } else {
                fullUser = CpUserSession.getCpUser()?.checkedFull()?:false
            }
        }
    }

    /**
     * Releases the shared player after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        musicPlayer.release()
    }

    /**
     * The listener is removed only if init reached intPlayListener, because playListener is
     * lateinit.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (::playListener.isInitialized) {
            musicPlayer.removeListener(playListener)
        }
    }

    fun refreshFilter(){
    }

    /**
     * Requests the location permission with the explanation callback from PermissionExplainUtils;
     * a null callback throws here.
     */
    fun LocationStart(){
        val permissionsCallBack = PermissionExplainUtils.getLocationPermission()
        PermissionExplainUtils(mActivity).checkPermission(mActivity,
            PermissionType.TYPE_LOCATION,permissionsCallBack!!,LocationStartPermissionCallback())

    }

}
