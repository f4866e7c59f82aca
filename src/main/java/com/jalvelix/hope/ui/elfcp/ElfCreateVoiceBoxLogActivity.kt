/*
 * Screen for recording a new voice-box entry, in either the alarm type or the favor/log types
 * chosen by an intent extra. initData reads the type and an optional VoiceBoxStat, sets titles and
 * alarm-specific texts on the shared view model, then hands recording to VoiceLogControl. When the
 * view model's createSuccess fires true, the record count on menuLog is bumped locally and the
 * stat is fetched again from the server. Tapping menuLog opens the matching list screen and passes
 * it the current stat.
 */
package com.jalvelix.hope.ui.elfcp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.jalvelix.hope.Config
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.ActivityElfCreateVoiceBoxLogBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.control.VoiceLogControl
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxStat
import com.jalvelix.hope.ui.elfcp.viewmodel.VoiceBoxFavorVm
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class ElfCreateVoiceBoxLogActivity : BaseActivity() {

    /**
     * Activity-scoped view model, passed to VoiceLogControl so both work on the same instance.
     */
    val voiceBoxFavorVm: VoiceBoxFavorVm by viewModels()
    lateinit var mBind: ActivityElfCreateVoiceBoxLogBinding
    var logControl: VoiceLogControl? = null
    /**
     * Starts from the intent extra, is incremented locally on each created entry and is replaced
     * by getStat_2's result.
     */
    var stat: VoiceBoxStat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        immersionBar.transparentStatusBar().titleBarMarginTop(mBind.titleBar).init()
        mBind.createVoice.recordView.visibility = View.VISIBLE
        mBind.createVoice.backRecord.visibility = View.INVISIBLE
        mBind.titleBar.setWhiteBack()
        mBind.titleBar.setTitle("")

    }

    override fun setContentLayout(): Int {
        // Inflated with no parent and set as the content view here; the returned 0 is not a layout
        // id.
        mBind = ActivityElfCreateVoiceBoxLogBinding.inflate(layoutInflater, null, false)
        setContentView(mBind.root)
        return 0
    }

    public override fun initData() {
        voiceBoxFavorVm.setLifecycle(this)
        // Falls back to ADAPTER_TYPE_FAVOR when the intent carries no type.
        voiceBoxFavorVm.adapterType = intent.getIntExtra(Config.KEY.TYPE, VoiceBox.ADAPTER_TYPE_FAVOR)
        // The safe cast gives null when the extra is missing or of another type, and later code
        // checks for that null.
        stat = intent.getSerializableExtra(Config.KEY.VOICE_BOX_STAT) as? VoiceBoxStat

        if (voiceBoxFavorVm.adapterType == VoiceBox.ADAPTER_TYPE_ALARM) {
            // The alarm type binds its titles with null and ignores stat.
            voiceBoxFavorVm.bindAlarmTitleData(null)
            mBind.createVoice.tvRecodeRemind.text = "成长营同伴能听到哦"
            mBind.createVoice.tvSubmitSuccess.text = "提交成功，待审核"
            mBind.createVoice.viewPen.visibility = View.INVISIBLE
        } else voiceBoxFavorVm.bindTitleData(stat)
        // Built after adapterType and titles are set, since it receives the configured view model.
        logControl = VoiceLogControl(this, voiceBoxFavorVm, mBind.createVoice)
        logControl!!.initData()
        val createSuccess = voiceBoxFavorVm.createSuccess
        createSuccess.observe(this, Observer { o: Boolean ->
            if (o) {
                // The fetch runs asynchronously; the count shown comes from the local increment
                // below, e.g. a recordCount of 3 shows 4 at once.
                getStat_2()
                // With a null stat there is nothing to increment and the badge keeps showing 0.
                if (stat != null) stat!!.recordCount = (stat?.recordCount ?: 0) + 1
                mBind.menuLog.bindCount(if (stat == null) 0 else stat!!.recordCount)
            }
        })
        mBind.menuLog.bindCount(if (stat == null) 0 else stat!!.recordCount)
        mBind.menuLog.setOnClickListener { v: View? ->
            if (voiceBoxFavorVm.adapterType == VoiceBox.ADAPTER_TYPE_ALARM) {
                // The alarm type opens the alarm list, the other types open the favor list, and
                // both are opened in the log type with the current stat.
                val intent = Intent(mActivity, ElfCpAlarmListActivity::class.java)
                intent.putExtra(Config.KEY.VOICE_BOX_STAT, stat)
                intent.putExtra(Config.KEY.TYPE, VoiceBox.ADAPTER_TYPE_LOG)
                startActivity(intent)
            } else {
                val intent = Intent(mActivity, ElfVoiceVBoxFavorActivity::class.java)
                intent.putExtra(Config.KEY.VOICE_BOX_STAT, stat)
                intent.putExtra(Config.KEY.TYPE, VoiceBox.ADAPTER_TYPE_LOG)
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        // Releases the recorder's resources before the activity finishes on back.
        logControl?.release()
        super.onBackPressed()
    }

    fun getStat_2() {
        // Runs only for the favor and log types, so the alarm type never refreshes stat.
        if (voiceBoxFavorVm.adapterType == VoiceBox.ADAPTER_TYPE_FAVOR || voiceBoxFavorVm.adapterType == VoiceBox.ADAPTER_TYPE_LOG) {
            RetrofitUtils.getInstance().voiceBoxService.getVoiceBoxStat(UserSession.getUser()!!.id)
                    .compose(RxUtils.observableToMain())
                    .compose(bindLifeToDestroy())
                    .subscribe(object : MySubscriber<VoiceBoxStat?>() {
                        override fun onSuccess(t: VoiceBoxStat?) {
                            // Replaces stat without rebinding menuLog; the new count appears on
                            // the next bindCount call.
                            stat = t
                        }
                    })
        }
    }
}
