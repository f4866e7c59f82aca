/*
 * Shows a question's voice answers and lets the user record and upload a new one. init builds a
 * VoiceAnswerListControl over this fragment's own binding and registers it as a lifecycle
 * observer; its model supplies the question and selected options that later calls read. Load-more
 * is handed to a parent ShowAnswerFragment, which then calls back finishLoadMore, finisEnd or
 * addDataList. Recording goes through a permission check, then GrowRecorderVoicePopup, whose
 * upload callback sends a multipart request and appends the returned Answer to the list.
 */
package com.jalvelix.hope.ui.growElf.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.ViewGrowProblemVoiceBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.growElf.ChooseAnswerActivity
import com.jalvelix.hope.ui.growElf.VoiceAnswerListControl
import com.jalvelix.hope.ui.growElf.model.Answer
import com.jalvelix.hope.ui.growElf.widgetView.FedRulePopup
import com.jalvelix.hope.ui.growElf.widgetView.GrowRecorderVoicePopup
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

class VoiceAnswerFragment : BaseFragment() {
    /**
     * Set in onCreateView; being lateinit, any use before the view is created throws.
     */
    lateinit var mBind: ViewGrowProblemVoiceBinding
    /**
     * Stays null until init runs with a view; every caller uses ?. so calls made before then do
     * nothing.
     */
    var voiceAnswerListControl: VoiceAnswerListControl? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = ViewGrowProblemVoiceBinding.inflate(inflater, container, false)
        return mBind.root
    }


    override fun init() {
        // If the view is null, no list control is made, but the listeners below are still set on
        // mBind. The list control shares mBind: binding the view a second time fails, as the
        // included loading view's data binding has already taken its tag.
        view?.run {
            mBind.let { bind ->
                voiceAnswerListControl = VoiceAnswerListControl(this@VoiceAnswerFragment, bind)
                voiceAnswerListControl!!.init()
                lifecycle.addObserver(voiceAnswerListControl!!)
            }
        }
        initListener()
    }

    override fun initData() {
        LOG.i("HW","VoiceAnswerFragment实例化了")
        mBind.run {
            clLoading.tvLoadMsg.text = "加载中..."
        }
    }

    fun initListener() {
        mBind.run {
            tvAdd.setOnClickListener {
                // 成长录音权限设置
                needRecordAudio()

            }

            tvQa.setOnClickListener {
                FedRulePopup().show(parentFragmentManager, "fedRulePopup")
            }
            smartRefresh.setOnLoadMoreListener {
                clLoading.tvLoadMsg.text = "加载中..."
                (parentFragment as? ShowAnswerFragment)?.let { fragment ->
                    val selectOption = voiceAnswerListControl?.model?.selectOption?.value ?: IntArray(0)
                    fragment.loadMoreAnswer(selectOption)
                }
            }
        }
    }

    fun finishLoadMore() {
        mBind.run {
            smartRefresh.finishLoadMore()
        }
    }

    fun finisEnd() {
        mBind.run {
            // -------------没有更多了-------------
            clLoading.tvLoadMsg.text = "我是有底线的~"
            // The footer text is changed first, then the load-more state ends after a 300 ms delay
            // so the text can be seen.
            smartRefresh.finishLoadMore(300)
        }
    }

    fun addData() {
        voiceAnswerListControl?.addData()
    }

    fun addDataList(list: List<Answer>) {
        voiceAnswerListControl?.addDataList(list)
        // Rows are added before load-more ends, 200 ms later.
        mBind.smartRefresh.finishLoadMore(200)
    }

    /** ----------------------------- 录音权限--------------------------- */
    private fun needRecordAudio() {
        val ss = arrayOf(Manifest.permission.RECORD_AUDIO)
        PermissionExplainUtils(mActivity)
            .checkPermission(
                mActivity,
                PermissionType.TYPE_AUDIO,
                ss,
                object : PermissionCallback {
                    override fun permissionAccept(boole: Boolean) {
                        // True means the permission was granted; otherwise only a toast is shown
                        // and no popup opens.
                        if (boole) {
                            // --------------弹出录音弹框---------------
                            GrowRecorderVoicePopup().apply {
                                // The title is read once when the popup is built, so it is null if
                                // the question has not loaded yet.
                                questionTitle = voiceAnswerListControl?.model?.askQuestion?.value?.questionVo?.content
                                recordVoiceListener = object :
                                    GrowRecorderVoicePopup.RecordVoiceListener {
                                    override fun upload(path: String, isUp: Int, type: Int) {
                                        uploadVoice(path, isUp, type)
                                    }
                                }
                            }.show(parentFragmentManager, "growRecorderVoicePopup")
                        } else {
                            mActivity.showText("请打开录音权限，否则将不继续录音")
                        }
                    }
                })
    }

    /**
     * 上传回答的音频数据
     */
    fun uploadVoice(voiceName: String?, isUp: Int, type: Int) {
        // A null path stops with a toast; a missing user at the next line stops silently with no
        // request.
        voiceName ?: run {
            mActivity.showText("语音文件已损坏，请重新录制！")
            return
        }
        val currentUser = UserSession.getUser() ?: return

        // 通过 askQuestion 拿数据
        val questionVo = voiceAnswerListControl?.model?.askQuestion?.value?.questionVo
        val map: MutableMap<String, RequestBody?> = HashMap()
        val recAudioFile = File(voiceName)
        // If the file is gone, no audio part is added, but the request is still sent with the text
        // fields alone.
        if (recAudioFile.exists()) {
            val body = RequestBody.create(
                "mp3".toMediaTypeOrNull(), recAudioFile
            )
            map["answerVoice\";filename=\"" + recAudioFile.name] = body
        }
        map["userId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), currentUser.id)

        // Joins the selected ids with commas, e.g. [3, 7, 9] gives "3,7,9"; an empty array sends
        // an empty optionId, while a null value sends no optionId part at all.
        voiceAnswerListControl?.model?.selectOption?.value?.run {
            var i1 = ""
            for (i in indices) {
                i1 += if (i == this.size - 1) {
                    this[i].toString()
                } else {
                    this[i].toString() + ","
                }
            }
            map["optionId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), i1)
        }

        // With no question loaded the id falls back to 0, and hopeCoinCount below falls back to 3.
        map["questionId"] = RequestBody.create("text/plain".toMediaTypeOrNull(),
            (questionVo?.questionId ?: 0).toString()
        )
        map["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), type.toString())
        map["isContributed"] = RequestBody.create("text/plain".toMediaTypeOrNull(), isUp.toString())
        map["hopeCoinCount"] = RequestBody.create("text/plain".toMediaTypeOrNull(),
            (voiceAnswerListControl?.model?.askQuestion?.value?.questionVo?.hopeCoinCount
                ?: 3).toString()
        )
        LOG.i("HW", GSON.toJSONString(map))
        // -------------------------上传录音------------------------
        RetrofitUtils.getInstance().interactServers
            .addAnswer(map)
            .compose(this.bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Answer?>(mActivity, "正在上传...") {
                override fun onSuccess(t: Answer?) {
                    mActivity.showText("上传成功")
                    // Sets the activity's needRefreshCount flag, only when it is a
                    // ChooseAnswerActivity.
                    if (mActivity is ChooseAnswerActivity){
                        (mActivity as ChooseAnswerActivity).needRefreshCount = true
                    }
                    // The recording is deleted only after a successful upload; on failure the file
                    // is left on disk.
                    FileUtils.deleteFile(recAudioFile)

                    // A null body still counts as success, but no row is added to the list.
                    if (t != null) {
                        voiceAnswerListControl?.addAnswer(t)
                    }
                }
            })
    }

}
