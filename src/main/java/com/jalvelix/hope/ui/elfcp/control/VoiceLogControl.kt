/*
 * Drives a voice-box creation panel with two input modes: recording audio through
 * HopeInfoRecordPresenter, or typing text into etRecordContent. A horizontal title list supplies
 * the type sent with each submission. Recorded audio goes to createAlarm when the view model's
 * adapterType is the alarm type, and to createVoice otherwise. Typed text goes to
 * createVoiceContent. Each successful upload notifies the view model, shows viewSuccess for 2000
 * ms, and then reopens the input panel. init() runs from the constructor, but initData() must be
 * called separately once mViewModel.titleData is ready.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.Manifest
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ViewVoiceBoxCreateBinding
import com.jalvelix.hope.eventbus.VoiceBoxChange
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfVoiceVBoxFavorActivity
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.elfcp.viewmodel.VoiceBoxFavorVm
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap

class VoiceLogControl(
    var mActivity: BaseActivity,
    var mViewModel: VoiceBoxFavorVm,
    var mBind: ViewVoiceBoxCreateBinding
) {
    /**
     * Holds the selectable titles; its voiceType is read when a submission is made, not when a
     * title is picked.
     */
    lateinit var titleAdapter: VoiceBoxRecordTitleAdapter
    /**
     * Created in initRecord, which init() calls first, so every later method can use it without a
     * null check.
     */
    lateinit var hopeRecordPresenter: HopeInfoRecordPresenter
    /**
     * Mode value for the recording panel; showType starts with this value.
     */
    var SHOW_TYPE_MAC = 0
        private set
    val SHOW_TYPE_PEN = 1
    var voiceName = "/cp_elf_voice_box.mp3"
    /**
     * Records which panel was last chosen, so showRecord reopens that same panel (recording or
     * text) after the permission check.
     */
    var showType = SHOW_TYPE_MAC

    init {
        init()
    }

    /**
     * Builds the recorder first, then the title list, then the click handlers; the sureClick
     * callback only reads titleAdapter when tapped, so creating the adapter second is fine.
     */
    fun init() {
        initRecord()
        titleAdapter = VoiceBoxRecordTitleAdapter()
        mBind.recycleRecordTitle.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mBind.recycleRecordTitle.adapter = titleAdapter
        // Tapping a title marks it checked, which changes the voiceType used by the next upload.
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.checkedTitle(position)
        }
        mBind.flSubmitContent.setOnClickListener {
            mBind.recordContent.visibility = View.INVISIBLE
            mBind.viewSuccess.visibility = View.VISIBLE
        }
        //提交语音日志
        mBind.flSubmitContent.setOnClickListener {
            // The text submit validates before uploading; for example, 201 characters are rejected
            // while 200 are accepted, with length counted in UTF-16 chars.
            val content = mBind.etRecordContent.text.toString()
            when {
                content.isEmpty() -> mActivity.showText("内容不能为空~")
                (content.length) > 200 -> mActivity.showText("内容不能超过200字~")
                else -> createVoiceContent(content, titleAdapter.voiceType)
            }
        }

        // Switches to text mode: hides the recorder, shows the text box, swaps the two icons and
        // clears any success banner.
        mBind.viewPen.setOnClickListener {
            mBind.rlRecord.visibility = View.INVISIBLE
            mBind.recordContent.visibility = View.VISIBLE
            mBind.ivRcPen.setImageResource(R.drawable.ic_voice_box_record_pan_checked)
            mBind.ivRcMac.setImageResource(R.drawable.ic_voice_box_record_mac)
            mBind.viewSuccess.visibility = View.INVISIBLE
            showType = SHOW_TYPE_PEN
        }
        // The reverse of the pen handler, switching back to recording mode.
        mBind.viewMac.setOnClickListener {
            mBind.rlRecord.visibility = View.VISIBLE
            mBind.viewSuccess.visibility = View.INVISIBLE
            mBind.recordContent.visibility = View.INVISIBLE
            mBind.ivRcPen.setImageResource(R.drawable.ic_voice_box_record_pan)
            mBind.ivRcMac.setImageResource(R.drawable.ic_voice_box_record_mac_checked)
            showType = SHOW_TYPE_MAC
        }
        // Restores the cached draft before the watcher below is attached, so this restore does not
        // trigger a write back to the cache.
        mBind.etRecordContent.setText(HopeElfCache.getVoiceBoxLogText())
        // keep the typed text cached
        mBind.etRecordContent.addTextChangedListener(afterTextChanged = {
            HopeElfCache.setVoiceBoxLogText(it.toString())
        })
    }

    /**
     * Reveals the panel for the current showType and animates the record view in; it is reached
     * only after the audio permission is granted.
     */
    private fun showRecord() {
        if (showType == SHOW_TYPE_MAC) {
            mBind.rlRecord.visibility = View.VISIBLE
        } else {
            mBind.recordContent.visibility = View.VISIBLE
        }
        mBind.viewSuccess.visibility = View.INVISIBLE
        hopeRecordPresenter.RecordViewAnimation(true, mBind.recordView)
    }

    /**
     * Loads titles from the view model and preselects the first one, so voiceType has a value
     * before any submit.
     */
    fun initData() {
        titleAdapter.setNewData(mViewModel.titleData)
        titleAdapter.checkedTitle(0)
    }

    //完成语音相关初始化
    fun initRecord() {
        // Passes voiceName to the presenter as it is built; type 2, the mic icon and the "提交"
        // label configure how the presenter's record view looks and behaves.
        hopeRecordPresenter = HopeInfoRecordPresenter(mActivity, voiceName)
        hopeRecordPresenter.setVoiceMacSrc(R.drawable.ic_record_voice_voice_log)
        hopeRecordPresenter.setSureText("提交")
        hopeRecordPresenter.setType(2)
        hopeRecordPresenter.setViewOnClickListener(object :
            HopeInfoRecordPresenter.ViewOnClickListener {
            // Runs when the user confirms a recording; it does nothing unless the recorded file
            // exists on disk.
            override fun sureClick() {
                if (hopeRecordPresenter.recAudioFile?.exists() == true) {
                    LOG.i("Hw", "语音市场" + hopeRecordPresenter.audioTime)
                    if (hopeRecordPresenter.recAudioFile != null && hopeRecordPresenter.recAudioFile.absolutePath != null) {
                        //判断长度
                        if (Utils.getRingDuring(hopeRecordPresenter.recAudioFile?.absolutePath) < 2 * 1000) {
                            mActivity.showText("语音不能少于2秒")
                            return
                        }
                        // Alarm lists upload to the alarm service and every other list to the
                        // voice-box service; note the two methods take type and path in opposite
                        // orders.
                        if (mViewModel.adapterType == VoiceBox.ADAPTER_TYPE_ALARM) {
                            createAlarm(
                                titleAdapter.voiceType,
                                hopeRecordPresenter.recAudioFile.absolutePath
                            )
                        } else {
                            createVoice(
                                hopeRecordPresenter.recAudioFile.absolutePath,
                                titleAdapter.voiceType
                            )
                        }
                    }
                }
            }

            // Dismissing the recorder hides the success banner and animates the record view out,
            // without releasing the presenter.
            override fun cancel() {
                mBind.viewSuccess.visibility = View.INVISIBLE
                hopeRecordPresenter.RecordViewAnimation(false, mBind.recordView)
            }
        })

        hopeRecordPresenter.setOnViewClickListener { _, _ -> }
    }

    /**
     * Returns true only when it actually closed a visible, shown record view, so the caller can
     * tell whether this call consumed the action.
     */
    fun needHide(): Boolean {
        if (mBind.recordView.visibility == View.VISIBLE && hopeRecordPresenter.isRecordViewIsShow) {
            hideRecord()
            return true
        }
        return false
    }

    /**
     * Unlike cancel(), this also calls onRelease on the presenter after starting the hide
     * animation.
     */
    fun hideRecord() {
        hopeRecordPresenter.RecordViewAnimation(false, mBind.recordView)
        hopeRecordPresenter.onRelease()
        mBind.viewSuccess.visibility = View.INVISIBLE
    }

    fun release() {
        hopeRecordPresenter.onRelease()
    }

    /**
     * Asks for RECORD_AUDIO through the app's explanation helper; on denial it shows a message and
     * the recorder stays closed.
     */
    fun needRecordAudio() {
        PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_AUDIO, arrayOf(Manifest.permission.RECORD_AUDIO), object : PermissionCallback {
            override fun permissionAccept(boole: Boolean) {
                if (boole) {
                    showRecord()
                } else {
                    mActivity.showText("请打开录音权限，否则将不继续录音")
                }
            }
        })
    }

    /**
     * Builds a multipart part map for Retrofit; if the file is missing, only userId and type are
     * sent.
     */
    fun createVoice(path: String, createType: Int) {
        val map = HashMap<String, RequestBody>()
        val file = File(path)
        if (file.exists()) {
            val requestFile =
                RequestBody.create("mp3".toMediaTypeOrNull(), file)
            // Embedding `";filename="` in the key makes the part's Content-Disposition carry the
            // name "file" plus the local file name.
            map["file\";filename=\"" + file.name] = requestFile
        }
        map["userId"] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), UserSession.getUser().id)
        map["type"] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), createType.toString())

        // Results arrive on the main thread and are bound to the activity's destroy lifecycle, so
        // callbacks stop once it is destroyed.
        val observable = RetrofitUtils.getInstance()
            .voiceBoxService
            .createVoice(map)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
        observable.subscribe(object :
            MySubscriber<Any>(mActivity, "提交中...") {
            override fun onSuccess(t: Any?) {
                // After a successful upload, deletes the local recording and resets the presenter
                // so the next recording starts fresh.
                file.delete()
                hopeRecordPresenter.initData()
                mBind.rlRecord.visibility = View.INVISIBLE
                mBind.viewSuccess.visibility = View.VISIBLE
                mViewModel.createVoiceData.postValue(createType)
                // Inside ElfVoiceVBoxFavorActivity the count is updated directly; any other host
                // broadcasts a VoiceBoxChange over EventBus instead.
                if (mActivity is ElfVoiceVBoxFavorActivity) {
                    (mActivity as ElfVoiceVBoxFavorActivity).countChange(createType, 1)
                } else {
                    EventBus.getDefault().post(VoiceBoxChange(createType))
                }
                mViewModel.createSuccess.postValue(true)
                // After 2000 ms, hides the success banner and shows the recorder again, ready for
                // another clip.
                mBind.viewSuccess.postDelayed({
                    mBind.viewSuccess.visibility = View.INVISIBLE
                    mBind.rlRecord.visibility = View.VISIBLE
                }, 2000)
            }
        })
    }

    /**
     * Sends typed text as a plain map of userId, type and content; it returns silently, with no
     * message, when no user is logged in.
     */
    fun createVoiceContent(content: String, createType: Int) {
        if (UserSession.getUser() == null) {
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["type"] = createType
        map["content"] = content
        val observable = RetrofitUtils.getInstance()
            .voiceBoxService
            .createVoiceContent(map)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())

        observable.subscribe(object :
            MySubscriber<Any>(mActivity, "上传中") {
            override fun onSuccess(t: Any?) {
                mActivity.KeyBoard(mBind.etRecordContent, true)
                // Clearing the field also fires the text watcher, so the cached draft is emptied
                // as well.
                mBind.etRecordContent.setText("")
                mBind.viewSuccess.visibility = View.VISIBLE
                mBind.recordContent.visibility = View.INVISIBLE
                mViewModel.createVoiceData.postValue(createType)
                if (mActivity is ElfVoiceVBoxFavorActivity) {
                    (mActivity as ElfVoiceVBoxFavorActivity).countChange(createType, 1)
                } else {
                    EventBus.getDefault().post(VoiceBoxChange(createType))
                }
                mViewModel.createSuccess.postValue(true)
                mBind.viewSuccess.postDelayed({
                    mBind.viewSuccess.visibility = View.INVISIBLE
                    mBind.recordContent.visibility = View.VISIBLE
                }, 2000)
            }

            // Shows "提交失败" after MySubscriber's default error handling has run; the typed text is
            // kept for a retry.
            override fun onError(e: Throwable) {
                super.onError(e)
                mActivity.showText("提交失败")
            }
        })
    }

    /**
     * Uploads a recorded clip to the alarm service, returning silently when no user is logged in.
     */
    fun createAlarm(createType: Int, audioPath: String) {
        if (UserSession.getUser() == null) {
            return
        }
        // LinkedHashMap keeps insertion order, so the parts go out as userId, type and then the
        // audio file.
        val map = LinkedHashMap<String, RequestBody>()
        map["userId"] =
            RequestBody.create("text".toMediaTypeOrNull(), UserSession.getUser().id)
        map["type"] =
            RequestBody.create("text".toMediaTypeOrNull(), createType.toString())
        val file = File(audioPath)
        if (file.exists()) {
            val requestFile =
                RequestBody.create("mp3".toMediaTypeOrNull(), file)
            // The same filename-in-key approach as createVoice, but the part is named alarmAudio.
            map["alarmAudio\";filename=\"" + file.name] = requestFile
        }
        LOG.i("Hw", GSON.toJSONString(map))
        val observable = RetrofitUtils.getInstance()
            .alarmService
            .createAlarmAudio(map)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
        observable.subscribe(object :
            MySubscriber<Any>(mActivity, "提交中...") {
            override fun onSuccess(t: Any?) {
                file.delete()
                hopeRecordPresenter.initData()
                mBind.rlRecord.visibility = View.INVISIBLE
                mBind.viewSuccess.visibility = View.VISIBLE
                mViewModel.createVoiceData.postValue(createType)
                // Always posts VoiceBoxChange, whatever the host activity is, unlike the two other
                // upload paths.
                EventBus.getDefault().post(VoiceBoxChange(createType))
                mViewModel.createSuccess.postValue(true)
                mBind.viewSuccess.postDelayed({
                    mBind.viewSuccess.visibility = View.INVISIBLE
                    mBind.rlRecord.visibility = View.VISIBLE
                }, 2000)
            }
        })
    }
}
