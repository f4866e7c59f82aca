/*
 * Runs the elf summon or landing screen. init reads the cached guide step to choose between two
 * flows. In the summon flow, hidden views are revealed one by one, and a tap on tvSummon starts
 * the summon and asks the server to create the elf. In the landing flow, the summon starts at
 * once. starSummon runs a ten-count countdown, and its completion picks the next screen from
 * isLand and from whether addSpiritInfo has cached an elf by then. setContentLayout must run
 * before init, because every view is reached through mBind.
 */
package com.jalvelix.hope.ui.elfcp

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpSummonBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.elfcp.control.DownSpiritVoiceManager
import com.jalvelix.hope.ui.elfcp.control.GuideCircleControl
import com.jalvelix.hope.ui.elfcp.model.HopeElf
import com.jalvelix.hope.ui.elfcp.viewmodel.DialogModel
import com.jalvelix.hope.utils.MediaPlayUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.WaveHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.LinkedHashMap

class ElfCpSummonActivity : ElfGuiBaseActivity() {
    /**
     * Set only in setContentLayout; touching it earlier throws because it is lateinit.
     */
    lateinit var mBind: ActivityElfCpSummonBinding
    lateinit var helper: WaveHelper
    lateinit var guideCircleControl: GuideCircleControl
    /**
     * True when the cached step's major part is not "5"; it decides which flow init runs and where
     * the countdown navigates.
     */
    var isLand: Boolean = false
    var seekBarAnimation: ObjectAnimator? = null
    /**
     * Replaced from HopeElfCache in init; the default only stands until then.
     */
    var step: String = "5-1"
    var mediaPlayUtil: MediaPlayUtil? = null

    //配置弹窗
    val dialogModel: DialogModel by lazy {
        DialogModel()
    }

    /**
     * Part of step before its first dash, e.g. "11-1" gives "11"; it stays "5" when step has no
     * dash.
     */
    var bigStep = "5"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_summon)
        return super.setContentLayout()
    }

    override fun init() {
        super.init()
        immersionBar.transparentStatusBar().init()

        step = HopeElfCache.elfCpStep
        // A step without a dash leaves isLand false, so the summon flow runs with the layout's own
        // progress text.
        if (step.contains("-")) {
            bigStep = step.split("-").toTypedArray()[0]
            if (bigStep == "5") {
                mBind.tvProgress.text = "正在召唤你专属的小精灵"
            } else {
                isLand = true
                mBind.tvProgress.text = "正穿越时空，来到你身边..."
                mBind.ivElf.setImageResource(HopeElfHelp.instance.getSmallElf())
                mBind.ivElf.layoutParams.width = 40.dp
                mBind.ivElf.requestLayout()
            }
        }

        mBind.waveView.background = Utils.getCircleDrawable(ContextCompat.getColor(mActivity, R.color.transparent_white_80))
        helper = WaveHelper(mBind.waveView)

        guideCircleControl = GuideCircleControl(mActivity, mBind.bottom, true)

        setTitle("")

        mediaPlayUtil = MediaPlayUtil()

        // Summon flow: the first registered view is revealed here, and nextAnimate reveals the
        // rest as each animation ends.
        if (!isLand) {
            addHideView(mBind.bottom.root)
            addHideView(mBind.bottom.ivAvatarElf)
            addHideView(mBind.bubbleView)
            addHideView(mBind.tvSummon)

            viewUpShow(viewList.getOrNull(animateIndex), 220f.dp, 300, 200, true)
            mBind.tvSummon.setOnClickListener {
                it.animate().alpha(0f).start()
                // The summon starts and the server request goes out only after the bottom panel
                // has finished sliding away, while the bubble slides up at the same time.
                mBind.bottom.root.animate().translationY(300f.dp).withEndAction {
                    starSummon()
                    addSpiritInfo()
                }.start()
                mBind.bubbleView.animate().translationY(-300f.dp).start()
            }
        } else {
            // Landing flow: the views are registered but no reveal chain starts, and no elf is
            // requested from the server.
            addHideView(mBind.bottom.root)
            addHideView(mBind.bottom.ivAvatarElf)
            addHideView(mBind.tvSummon)
            addHideView(mBind.bubbleView)
            starSummon()
        }
    }

    override fun initData() {
        super.initData()
        //判断语音配置文件
        if (!dialogModel.checkedFile(dialogModel.fistDialogName)) {
            DownSpiritVoiceManager.instance.getTAskUrl()
        }
    }

    override fun nextStep() {

    }

    /**
     * Each reveal started with needNext true advances animateIndex and calls back here. Index 1
     * slides up, 2 shows the bubble and 3 fades in; any other index does nothing.
     */
    override fun nextAnimate() {
        if (animateIndex == 1) {
            viewUpShow(viewList.getOrNull(animateIndex), 220f.dp, 300, 200, true)
        }
        else if (animateIndex == 2) {
            bubbleShow(viewList.getOrNull(animateIndex), bubbleTime, 200, true)
        }
        else if (animateIndex == 3) {
            viewAlphaShow(viewList.getOrNull(animateIndex), 300, 200, true)
        }
    }

    /**
     * The seek bar, the rotation and the countdown all last about ten seconds, so the visuals end
     * together with the navigation.
     */
    fun starSummon() {
        mediaPlayUtil?.playAssets(mActivity, "scan_music.mp3")
        progressAnimate()
        mBind.waveView.visibility = View.VISIBLE
        rotationAnimation(mBind.ivSummon, 4)
        // Starts the water from empty on every attempt, including retries after a failure.
        mBind.waveView.waterLevelRatio = 0.0f
        helper.start()
        viewAlphaShow(mBind.clProgress, 300, 0, false)
        if (isLand) {
            viewAlphaShow(mBind.tvLanding, 300, 0, false)
        }
        //倒计时十秒
        RxCountDownUtil.countdown(10).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Any) { mBind.tvDown.text = t.toString() }
                // Errors are ignored, so a failed countdown leaves the screen as it is.
                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    mediaPlayUtil?.stop()
                    //小精灵跳转
                    if (isLand) {
                        finishToActivity(MainActivity::class.java)
                        intentActivity(ElfCpHomeActivity::class.java)
                        // Stored after the home screen is launched; its major part "11" would
                        // select the landing flow again.
                        HopeElfCache.elfCpStep = "11-1"
                    } else {
                        // Success depends on addSpiritInfo's response having been cached before
                        // the ten seconds end; a slow or failed request takes the retry branch.
                        if (HopeElfCache.getHopeElf() != null) {
                            finishToActivity(MainActivity::class.java)
                            val intent =
                                Intent(mActivity, ElfCpChooseActivity::class.java)
                            intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "6-1")
                            HopeElfCache.elfCpStep = "6-1"
                            mActivity.startActivity(intent)
                        } else {
                            // Retry: the wave is reset and the summon button fades back in, so the
                            // next tap runs the whole summon again.
                            mActivity.showText("召唤失败，再试试")
                            mBind.waveView.waterLevelRatio = 0.0f
                            mBind.tvSummon.animate().alpha(1f).start()
                            return
                        }
                    }
                    // This runs on the success branches. The failure path returns above and keeps
                    // this screen open for another try.
                    finish()
                }
            })
    }

    /**
     * Grows the view from zero scale to full size while spinning it once. The reveal chain stops
     * once animateIndex reaches the last index of viewList, e.g. index 3 of four views.
     */
    fun summonAnimate(v: View?, time: Long, delay: Long, needNext: Boolean) {
        if (v == null)
            return
        v.visibility = View.VISIBLE
        v.isEnabled = true
        v.scaleX = 0f
        v.scaleY = 0f
        v.animate().setDuration(time).scaleX(1.0f).scaleY(1.0f).rotation(360f)
            .setStartDelay(delay).withEndAction {
                if (animateIndex >= viewList.size - 1)
                    return@withEndAction
                if (needNext) {
                    animateIndex++
                    nextAnimate()
                }
            }.start()
    }

    fun progressAnimate() {
        // The animator is built once and reused; each start replays progress from 0 to 100 over 10
        // s.
        if (seekBarAnimation == null) {
            seekBarAnimation =
                ObjectAnimator.ofInt(mBind.seekBar, "progress", 0, 100)
            seekBarAnimation?.duration = 10 * 1000L
        }
        seekBarAnimation?.start()
    }

    /**
     * orientation gives the number of full turns, e.g. 4 gives 1440 degrees over 10 s while the
     * view fades in.
     */
    fun rotationAnimation(view: View, orientation: Int) {
        //底图扫描动画
        if (view.animation == null) {
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat(
                    "rotation",
                    0.0f,
                    orientation * 360f
                )
            ).setDuration(10000).start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the progress animator and frees the player so neither outlives the screen.
        seekBarAnimation?.cancel()
        mediaPlayUtil?.release()
    }

    fun addSpiritInfo() {
        // Sends the current user's id with an empty name. The returned elf is cached, and
        // starSummon's completion reads that cache to decide success.
        val otherMap = LinkedHashMap<String, Any>()
        val id = UserSession.getUser().id
        otherMap["userId"] = id
        otherMap["name"] = ""
        RetrofitUtils.getInstance().spiritService.addSpiritInfo(otherMap)
            .compose(RxUtils.observableToMain())
            .compose(bindLifeToDestroy())
            .subscribe(
                object : MySubscriber<HopeElf?>(mActivity, "") {
                    override fun onSuccess(t: HopeElf?) {
                        //保存精灵信息
                        HopeElfCache.setHopeElf(t)
                    }
                })
    }
}
