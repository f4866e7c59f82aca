/*
 * Runs a scripted dialog between the elf and the user. DialogModel holds the dialog list and the
 * current index, and ElfTakeControl shows the current entry in talkView and reports button clicks
 * and talk start and end. If the first dialog's voice file is missing, a download is started
 * through DownSpiritVoiceManager and the dialog loads in downFinish; otherwise it loads at once. A
 * milestone action opens EflCpMilestoneActivity and advances only on RESULT_OK. When no entry is
 * left, the summon screen opens and elfCpStep is recorded.
 */
package com.jalvelix.hope.ui.elfcp

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpDialogBinding
import com.jalvelix.hope.download.DownloadFileService
import com.jalvelix.hope.ui.elfcp.control.DownSpiritVoiceManager
import com.jalvelix.hope.ui.elfcp.control.DownVoiceListener
import com.jalvelix.hope.ui.elfcp.control.ElfTakeControl
import com.jalvelix.hope.ui.elfcp.viewmodel.DialogModel
import com.jalvelix.hope.ui.elfcp.viewmodel.DialogType
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ServiceStartUtils

class ElfCpDialogActivity : ElfGuiBaseActivity(), DownVoiceListener {
    lateinit var mBind: ActivityElfCpDialogBinding
    lateinit var dialogMode: DialogModel
    var dialog: com.jalvelix.hope.ui.elfcp.viewmodel.ElfDialog? = null
    var talkList: List<ElfDialog> = ArrayList<ElfDialog>()
    var talkIndex: Int = 0
    var goalName: String? = ""
    var haveMilestone = false
    var takeControl: ElfTakeControl? = null

    companion object {
        /**
         * Intent extra key; init reads it as a boolean that defaults to false.
         */
        val HAVE_MILESTONE = "HAVE_MILESTONE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_dialog)
        return 0
    }

    override fun init() {
        super.init()
        immersionBar.transparentStatusBar().init()
        // Falls back to a fixed goal name when no elf or goal name is cached.
        goalName = (HopeElfCache.getHopeElf()?.goalName?:"中考")
        haveMilestone = intent.getBooleanExtra(HAVE_MILESTONE, false)
        // Moves the elf down by 19% of the screen height, e.g. 380 px on a 2000 px tall screen.
        mBind.elfView.translationY =
            DimenUtils.getScreenHeight() * 0.19f
        mBind.elfView.bindElf()
        mBind.elfView.elfAnimate()
    }

    override fun initData() {
        super.initData()
        setTitle("")
        dialogMode = DialogModel()
        // With canNext false, nextStep ignores calls until canNext is set true again.
        canNext = false
        mBind.talkView.root.isVisible = true
        takeControl = ElfTakeControl(this, mBind.talkView)
        takeControl?.dialogMode = dialogMode
        // takeControl gets this activity's lifecycle events; it is non-null here because it was
        // assigned two lines above.
        lifecycle.addObserver(takeControl!!)
        takeControl?.btnClickListener = object : ElfTakeControl.BtnClickListener {
            override fun leftBtnClick() {
                nextDialog()
            }

            override fun rightBtnClick() {
                // For a milestone-update action the screen waits for the milestone result; for any
                // other action otherToShow is called on the upcoming entry before advancing.
                if (dialogMode.getNowDialog()?.actionType2 == DialogType.ACTION_UPDATE_MILESTONE) {
                    milestoneIntent.launch(
                        Intent(mActivity, EflCpMilestoneActivity::class.java)
                    )
                } else {
                    dialogMode.getNextDialog()?.otherToShow()
                    nextDialog()
                }
            }
        }
        takeControl?.talkListener = object : ElfTakeControl.talKListener {
            // The elf starts its talk animation only for the other speaker's lines, but it stops
            // at the end of any line.
            override fun talkStart(isSelf: Boolean) {
                if (!isSelf) {
                    mBind.elfView.starTalk()
                }
            }

            override fun talkFinish(isSelf: Boolean) {
                //说话者停止，小精灵动作停止
                mBind.elfView.breakTalk()
            }
        }
        // The dialog waits for downFinish when the first voice file is not present yet, and the
        // loading state is shown in the meantime.
        if (!dialogMode.checkedFile(dialogMode.fistDialogName)) {
            DownSpiritVoiceManager.instance.getTAskUrl()
            DownSpiritVoiceManager.instance.addDownListener(this)
            takeControl?.startLoad()
        } else {
            initDialog()
        }

    }

    fun nextDialog() {
        // With no entry left the dialog ends: the summon screen opens and the cached step becomes
        // "10-1"; otherwise the index advances and the new entry is bound.
        if (dialogMode.getNextDialog() == null) {
            //出引导页面，开始施法
            intentActivity(ElfCpSummonActivity::class.java)
            HopeElfCache.elfCpStep = "10-1"
        } else {
            dialogMode.addIndex()
            takeControl?.bindTalk()
        }
    }

    override fun nextStep() {
        if (!canNext) {
            return
        }
        // Advances at most once per enabling, because canNext is reset after each advance.
        nextDialog()
        canNext = false
    }

    //data
    fun initDialog() {
        dialogMode.loadData(mActivity, dialogMode.fistDialogName)
        takeControl?.bindTalk()
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * AndroidX requires.
     */
    var milestoneIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                addSecondDialog()
            }
        }

    //建立完成之后添加精灵对话
    fun addSecondDialog() {
        // Fills the upcoming entry with dialog info, if one exists, before advancing; with no
        // entry, nextDialog ends the dialog.
        val nextDialog = dialogMode.getNextDialog()
        if (nextDialog != null) {
            dialogMode.bindDialogInfo(nextDialog)
        }
        nextDialog()
    }

    override fun nextAnimate() {

    }

    fun startDownLoad(urls: ArrayList<String>, type: Int) {
        // An empty list starts nothing; otherwise the URLs go to DownloadFileService under
        // ADD_URL_LIST and it is started as a foreground service.
        if (urls.size == 0) {
            return
        }
        val intent = Intent(mActivity, DownloadFileService::class.java)
        intent.putStringArrayListExtra("ADD_URL_LIST", urls)
        ServiceStartUtils.startForegroundServiceCompat(mActivity, intent)
    }

    override fun downFinish() {
        // Loads the dialog first, then tells takeControl that loading is over.
        initDialog()
        takeControl?.finishLoad()
    }

    override fun downProgress() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from the shared manager instance so it no longer gets download
        // callbacks.
        DownSpiritVoiceManager.instance.removeDownListener(this);
    }
}
