/*
 * Runs a voice-box screen in which the user picks one of five voice categories, a capsule drops
 * in, and the app either goes straight to the play screen or shows a zipper lock panel first.
 * Control runs from checkedType to showCapsule to changeType; changeType then calls either
 * openPlay or bindLockView together with a preview request. That preview arrives through the
 * shortVoice observer and goes to downVoice and then startVoiceBox. A tap on the zipper runs
 * openZip, which unlocks the type through the view model and launches the play screen. canClick,
 * shownOpenCount and playFinishOpenZip are shared between these steps, and the EventBus
 * registration made in init is released in onDestroy.
 */
package com.jalvelix.hope.ui.elfcp

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginStart
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.database.VoiceBoxCache
import com.jalvelix.hope.databinding.ActivityElfVoiceBoxBinding
import com.jalvelix.hope.eventbus.VoiceBoxChange
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.control.DownVoiceNameManager
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfVoiceBoxVM
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StatusBarUtils
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 语音盒页面
 */
class ElfVoiceBoxActivity : BaseActivity() {

    /**
     * Assigned in viewBind, and every other method reads it, so viewBind has to run before init
     * and initData touch any view.
     */
    lateinit var mBind: ActivityElfVoiceBoxBinding
    val mViewModel: ElfVoiceBoxVM by viewModels()
    /**
     * Holds at most one player; it is stopped in onStop, onDestroy, on back press and before
     * openPlay.
     */
    var musicPlayer: MusicPlayer? = null

    /**
     * Holds the CHECKED_TYPE intent extra; -1 means no category was preselected.
     */
    var initType = -1
    /**
     * Set to false by checkedType until the capsule drop ends, openPlay runs or the screen
     * resumes, so a second category tap is ignored mid-animation.
     */
    var canClick = true
    /**
     * The order is love, encourage, praise, curse, comfort; initData matches voiceStat.list to it
     * by index, so both orders must agree.
     */
    lateinit var menuList: Array<ElfCpPopMenuView>
    val downVoiceManager: DownVoiceNameManager by lazy { DownVoiceNameManager() }
    /**
     * Set by bindLockView for a preview; when that preview finishes playing, one entry is unlocked
     * automatically, and openZip clears the flag.
     */
    var playFinishOpenZip = false
    /**
     * Starts at 3 until bindLockView replaces it with the count written into tvOpenBox.
     */
    private var shownOpenCount = 3

    /**
     * Returns 0 because the layout is attached through data binding in viewBind instead.
     */
    override fun setContentLayout(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun viewBind() {
        super.viewBind()
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_voice_box)
    }

    override fun init() {
        // Needed so favorChange receives VoiceBoxChange events; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        menuList = arrayOf(
            mBind.menuLove, mBind.menuEncourage,
            mBind.menuPraise, mBind.menuCurse, mBind.menuComfort
        )
        mViewModel.setLifecycle(this)
        immersionBar.transparentStatusBar().init()
        mBind.titleBar.setWhiteBack()
        mBind.menuStar.setOnClickListener {
            var intent = Intent(mActivity, ElfVoiceVBoxFavorActivity::class.java)
            // The favourites and log screens get the same stat snapshot and differ only in the
            // TYPE extra.
            intent.putExtra(Config.KEY.VOICE_BOX_STAT, mViewModel.voiceBoxStat.value)
            intent.putExtra(Config.KEY.TYPE, VoiceBox.ADAPTER_TYPE_FAVOR)
            startActivity(intent)
        }
        mBind.menuCurse.let {
            it.menuType = VoiceBox.TYPE_CURSE
            // Each category menu stores its type and passes it to checkedType when tapped.
            it.setOnClickListener { v -> checkedType(it, it.menuType) }
        }
        mBind.menuCustomVoice.let {
            it.setOnClickListener { v ->
                val intent = Intent(mActivity, ElfCustomVoiceActivity::class.java)
                // The result is handled in onActivityResult, which reloads history when the custom
                // screen reports a change.
                startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CUSTOM_VOICE)
            }
        }
        mBind.menuComfort.let {
            it.menuType = VoiceBox.TYPE_COMFORT
            it.setOnClickListener { v -> checkedType(it, it.menuType) }
        }
        mBind.menuLove.let {
            it.menuType = VoiceBox.TYPE_LOVE
            it.setOnClickListener { v -> checkedType(it, it.menuType) }
        }
        mBind.menuEncourage.let {
            it.menuType = VoiceBox.TYPE_ENCOURAGE
            it.setOnClickListener { v -> checkedType(it, it.menuType) }
        }
        mBind.menuPraise.let {
            it.menuType = VoiceBox.TYPE_PRAISE
            it.setOnClickListener { v -> checkedType(it, it.menuType) }
        }
        mBind.ivCapsule.setOnClickListener {
        }

        mBind.menuLog.setOnClickListener {
            var intent = Intent(mActivity, ElfVoiceVBoxFavorActivity::class.java)
            intent.putExtra(Config.KEY.VOICE_BOX_STAT, mViewModel.voiceBoxStat.value)
            intent.putExtra(Config.KEY.TYPE, VoiceBox.ADAPTER_TYPE_LOG)
            startActivity(intent)
        }

        // All menus start floating and dimmed; checkedType brightens only the selected one.
        menuList.forEach {
            it.floatAnimate(5)
            it.textColor = R.color.transparent_white_60
        }
        mBind.ivElf.visibility = View.INVISIBLE
        // Posting delays the work until layout, so getLocationOnScreen returns real coordinates;
        // with roundContent at x = 48px, the elf slides 48px left, then starts bobbing 500ms after
        // the slide.
        mBind.ivElf.postDelayed({
            mBind.ivElf.visibility = View.VISIBLE
            // 移动到左上角
            //1.获取到圆角部分坐标
            val location = intArrayOf(0, 0)
            mBind.roundContent.getLocationOnScreen(location)
            mBind.ivElf.animate().translationX(-location[0].toFloat())
                .setStartDelay(800).setDuration(600)
                .withEndAction {
                    mBind.ivElf.postDelayed({
                        elfAnimate(mBind.ivElf)
                    }, 500)
                }
                .start()
        }, 0)
        mBind.bgClockRound.setOnClickListener {
            // Taps use the count shown in tvOpenBox.
            openZip(shownOpenCount)
        }
        mBind.tvOpenBox.setOnClickListener {
            openZip(shownOpenCount)
        }
        // Fades the lock panel out over 500ms after a 300ms delay, then removes it; onBackPressed
        // reuses this through performClick.
        mBind.ivLockBack.setOnClickListener {
            mBind.viewClock.animate().setStartDelay(300).setDuration(500)
                .alpha(0f)
                .withEndAction {
                    mBind.viewClock.visibility = View.GONE
                }.start()
        }
        (mBind.ivLockBack.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtils.getStatusBarHeight(
                BaseApplication.context
            )
        // Setting the params again makes the view lay out with the status-bar-height top margin
        // assigned above.
        mBind.ivLockBack.layoutParams = mBind.ivLockBack.layoutParams
    }

    override fun initData() {
        // These requests start before the observers attach; LiveData hands the latest value to an
        // observer when it attaches, so an early result is still shown.
        mViewModel.getStat()
        mViewModel.getHistory()
        mViewModel.voiceBoxStat.observe(this, Observer { voiceStat ->
            if (voiceStat == null) return@Observer
            mBind.menuStar.bindCount(voiceStat.favoriteCount)
            mBind.menuLog.bindCount(voiceStat.recordCount)
            // Each non-null stat is also cached in VoiceBoxCache.
            VoiceBoxCache.setVoiceBoxStat(voiceStat)
            voiceStat.list?.forEachIndexed { index, typeStat ->
                menuList.getOrNull(index)?.apply {
                    menuText = menuText
                    menuType = menuType

                }
            }
        })
        mViewModel.customHistorySize.observe(this, Observer {voiceStat->
            mBind.menuCustomVoice.bindCount(voiceStat)
        })
        // On the lock path changeType calls getShortVoice_2; each non-null value seen here is
        // turned into a VoiceBox and played through downVoice.
        mViewModel.shortVoice.observe(this, Observer{
            val up = if (it ==null)  null else it.toVoiceVoiceBox()
            up?.apply {
                downVoice(this)
            }
        })
        // A preselected type goes straight to changeType with needShowLock true, which always
        // shows the lock panel and sets up a one-entry preview.
        initType = intent.getIntExtra(Config.KEY.CHECKED_TYPE, -1)
        if (initType != -1) {
            mViewModel.type = initType
            changeType(initType,true)
        }

    }

    /**
     * Merges and plays a custom voice only when customUrl is non-empty, an occupied voice URL
     * exists and mergerPath is still null. After a merge sets mergerPath, later calls for the same
     * VoiceBox skip straight to playback. Any other case plays immediately.
     */
    fun downVoice(voiceBox: VoiceBox?) {
        if(voiceBox == null) return;
        mActivity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // A missing occupied voice yields an empty URL, which sends the call down the
                // direct-play branch.
                val url = HopeElfCache.getOccupiedVoice()?.url?:""
                val list = voiceBox.customUrl
                //如果是自定义下载
                if (list != null && list.isNotEmpty() && url.isNotEmpty() && voiceBox.mergerPath == null) {
                    // The start call takes a list of URL lists, so the single custom list is
                    // wrapped as one element.
                    val uiList = ArrayList<List<String>>()
                    uiList.add(list)
                    downVoiceManager.start(uiList, url, object :
                        DownVoiceNameManager.CustomMeagerListener {
                        override fun meagerFinish() {
                            //找到所在前缀
                            val fileName = downVoiceManager.listToMergerFileName(voiceBox.customUrl!!)
                            //找到所在路径
                            val mergerFile = File(downVoiceManager.pFile, fileName)
                            if (mergerFile.exists()) {
                                // mergerPath is set only if the merged file exists under pFile;
                                // playback starts in either case.
                                voiceBox.mergerPath = mergerFile.absolutePath
                            }
                            // The callback thread is not fixed by this code, so playback is moved
                            // back to the main dispatcher.
                            lifecycleScope.launch { //合并完之后在主线程中播放
                                withContext(Dispatchers.Main){
                                    startVoiceBox(voiceBox)
                                }
                            }
                        }

                        override fun error() {

                        }
                    })
                } else {
                    startVoiceBox(voiceBox)
                }
            }
        }
    }

    /**
     * Each call stops the current MusicPlayer, then builds a new one and replaces the field.
     */
    fun startVoiceBox(voiceBox: VoiceBox) {
        musicPlayer?.stopPlayer()
        musicPlayer = MusicPlayer(mActivity)
        musicPlayer!!.playMicURL(voiceBox.getLocalORUrl())
        musicPlayer!!.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                musicPlayer?.stopPlayer()
                // A finished preview opens exactly one entry, and the flag is cleared so later
                // playbacks do not unlock again.
                if(playFinishOpenZip) openZip(1)
                playFinishOpenZip = false
            }

            override fun onStop(mp: MediaPlayer?) {
            }

            override fun onPlayProgressTime(mp: MediaPlayer?, time: Long) {
            }
        })
    }

    var checkedView: ElfCpPopMenuView? = null
    /**
     * Ignored while canClick is false. The previous selection returns to scale 1 and dim text, the
     * new one grows to 1.4 and turns white, and then the capsule drop begins.
     */
    fun checkedType(view: ElfCpPopMenuView?, type: Int) {
        if (!canClick) return
        mViewModel.type = type
        checkedView?.apply {
            animate().scaleX(1f).scaleY(1f).start()
            textColor = R.color.transparent_white_60
        }
        view?.apply { animate().scaleX(1.4f).scaleY(1.4f).start() }
        view?.apply { textColor = R.color.white }
        checkedView = view
        showCapsule()
        canClick = false
    }

    fun openPlay(type: Int, count: Int = 0) {
        musicPlayer?.stopPlayer()
        var intent = Intent(mActivity, ElfVoiceBoxPlayActivity::class.java)
        intent.putExtra(Config.KEY.TYPE, type)
        // Falls back to a daily maximum of 3 while no stat has loaded.
        intent.putExtra(Config.KEY.KEY_COUNT, mViewModel.voiceBoxStat.value?.maxCountPerDay ?: 3)
        intent.putExtra(Config.KEY.VOICE_BOX_STAT, mViewModel.voiceBoxStat.value)
        intent.putExtra(Config.KEY.KEY_OPEN_COUNT, count)
        startActivity(intent)
        // Re-enables category taps because the direct-play path never passes through the capsule
        // end action.
        canClick = true
    }

    @Subscribe
    fun favorChange(change: VoiceBoxChange) {
        // Any favourite or record change reloads the stat, and the observer then refreshes the
        // menu counts.
        mViewModel.getStat()
    }

    override fun onResume() {
        super.onResume()
        // Restores taps when the user returns from the play screen.
        canClick = true
    }

    //上下弹动
    fun elfAnimate(view: View) {
        view.visibility = View.VISIBLE
        // Moves the view 6px down and back, 1s each way, repeating without end, and stays at its
        // last frame when stopped.
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, 6f)
        translateAnimation.fillAfter = true
        translateAnimation.duration = 1000
        translateAnimation.repeatCount = Animation.INFINITE
        translateAnimation.repeatMode = Animation.REVERSE
        translateAnimation.interpolator = AccelerateDecelerateInterpolator()
        view.animation = translateAnimation
        view.startAnimation(translateAnimation)
    }

    fun showCapsule() {
        // 1.显示胶囊 下降
        mBind.ivCapsule.translationY = -(mBind.ivCapsule.height + 24.dp).toFloat()
        mBind.ivCapsule.visibility = View.VISIBLE
        mBind.ivCapsule.animate().translationY(0f).setDuration(800).withEndAction {
            /**
             * 点击后刷新锁定状态
             */
            changeType(mViewModel.type,false)
            canClick = true
        }.start()
        SoundPoolUtils.getInstance().playAudio(R.raw.box_machine)
    }

    fun changeType(type: Int, needShowLock:Boolean = false) {
        // When openDate equals today's date string and no lock is forced, the panel is hidden and
        // play opens with count 0; otherwise the lock panel and a preview request follow.
        if (mViewModel.getLock(type).openDate == DateUtils.getTodayData(Date()) && !needShowLock) {
            //已经开启 直接播放
            mBind.viewClock.visibility = View.GONE
            openPlay(type)
        } else {
            //1. 播放未开启
            //1.1 获取对应type 对应的
            mViewModel.getShortVoice_2()
            // 2.0 展示材料
            mBind.viewClock.visibility = View.VISIBLE
            mBind.viewClock.alpha = 0f
            mBind.ivZipper.translationX = 0f
            // The large capsule starts 270dp below and rises in 400ms after a 200ms delay; its end
            // action hides the small capsule and resets the menu.
            mBind.openCapsule.translationY = 270f.dp
            mBind.openCapsule.animate().setStartDelay(200).translationY(0f).setDuration(400).withEndAction {
                resetView()
            }.start()
            mBind.viewClock.animate().setStartDelay(200).alpha(1f).start()
            bindLockView(type,needShowLock)
        }
    }

    fun resetView() {
        mBind.ivCapsule.translationY = -(mBind.ivCapsule.height + 24.dp).toFloat()
        mBind.ivCapsule.visibility = View.INVISIBLE
        checkedView?.apply {
            animate().scaleX(1f).scaleY(1f).start()
            textColor = R.color.transparent_white_60
        }
    }

    /**
     * 绑定点开语音文本
     */
    fun bindLockView(type: Int, needShowLock:Boolean = false) {
        // Comfort and love use the feather icon, encourage and praise use the dandelion, and every
        // other type uses the curse icon.
        val resId = if (type == VoiceBox.TYPE_COMFORT || type == VoiceBox.TYPE_LOVE) {
            R.drawable.ic_voice_box_clock_feather
        } else if (type == VoiceBox.TYPE_ENCOURAGE || type == VoiceBox.TYPE_PRAISE) {
            R.drawable.ic_voice_box_clock_dandelion
        } else {
            R.drawable.ic_voice_box_clock_curse
        }
        mBind.tvClockType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, resId, 0, 0)
        mBind.tvClockType.text = VoiceBox.getTypeValue(type)
        //如果是试听 就显示1条
        val openCount = if(needShowLock){
            //先播放语音 再开启
            playFinishOpenZip = true
            1
        } else{
            mViewModel.maxOpenCount
        }
        mBind.tvOpenBox.text = "开启${openCount}条${VoiceBox.getTypeValue(type)?:""}语音\n（点击拉链）"
        // Stored so a tap on the zipper opens exactly the count printed here.
        shownOpenCount = openCount
    }

    /**
     * 开启拉链
     */
    fun openZip(openCount: Int = 3) {
        // Cleared first so a preview that ends during the animation cannot start a second unlock.
        playFinishOpenZip = false
        // The zipper slides by the lock width minus its own start margin, the panel then fades out
        // over 1s, and only after that does unLock run and play open.
        mBind.ivZipper.animate().translationX((mBind.ivLock.width - mBind.ivZipper.marginStart).toFloat())
            .setDuration(600).withEndAction {
            mBind.viewClock.animate().setStartDelay(300).setDuration(1000).alpha(0f).withEndAction {
                mViewModel.unLock()
                mBind.viewClock.visibility = View.GONE
                openPlay(mViewModel.type,openCount)
            }.start()
        }.start()
        // The sound starts right away and plays alongside the animation.
        SoundPoolUtils.getInstance().playAudio(R.raw.zip_magic)
    }

    override fun onDestroy() {
        super.onDestroy()
        musicPlayer?.stopPlayer()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // Back with the lock panel open closes the panel and stops audio instead of leaving the
        // screen.
        if (mBind.viewClock.visibility == View.VISIBLE) {
            mBind.ivLockBack.performClick()
            musicPlayer?.stopPlayer()
            return
        }
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // Stops playback whenever the screen leaves view, including when the play screen opens.
        musicPlayer?.stopPlayer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Config.REQUEST_CODE.REQUEST_CUSTOM_VOICE
            && resultCode == Activity.RESULT_OK
        ){
            // History is reloaded only for an OK result from the custom voice screen that sets
            // VOICE_CHANGE to true.
            if(data?.getBooleanExtra(ElfCustomVoiceActivity.Companion.VOICE_CHANGE, false) == true){
                mViewModel.getHistory()
                LOG.i("HW","历史记录发生了变化")
            }
        }
    }

}
