/*
 * Runs the second step of a message-sending flow. It shows the recipients picked earlier, which
 * are held in the activity-scoped ThroughTimeVM, and lets the user record audio through
 * HopeInfoRecordPresenter. The recording is uploaded together with the recipient list as one
 * multipart request. Control passes from the presenter's sure click through a duration check into
 * createVoice, whose success callback deletes the local file and plays the success animation
 * before the activity finishes. Going back sets isBack and posts index 1 to the shared view model.
 */
package com.jalvelix.hope.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.FragmentTTMSecondBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.hope.SendUser
import com.jalvelix.hope.ui.message.viewmodel.ThroughTimeVM
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.alibaba.fastjson.JSON
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TTMSecondFragment : BaseFragment() {
    companion object{
        fun newInstance(): TTMSecondFragment {
            return TTMSecondFragment()
        }
    }
    lateinit var mBind: FragmentTTMSecondBinding
    var hopeRecordPresenter: HopeInfoRecordPresenter? = null
    var voiceName = "/time_travel_message.mp3"
    /**
     * Scoped to the activity, so mobileList, isBack and fragmentIndex are shared with the other
     * steps of the flow.
     */
    val viewModel: ThroughTimeVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       mBind = FragmentTTMSecondBinding.inflate(inflater,container,false)
        return mBind.root
    }

    override fun init() {
        mBind.ivLast.setOnClickListener {
            viewModel.isBack = true
            viewModel.fragmentIndex.postValue(1)
        }
        mBind.viewTop.setOnClickListener {
            mActivity.finish()
        }
        initRecord()
    }

    override fun onResume() {
        super.onResume()
        // The presenter stays null until init has called initRecord; once it exists, its state is
        // reset and the record panel that showSuccess faded out is restored.
        hopeRecordPresenter?.let {
            it.initData()
            mBind.viewSuccess.visibility = View.INVISIBLE
            mBind.rlRecord.root.visibility = View.VISIBLE
            mBind.rlRecord.root.alpha = 1f
        }
        bindMobile()
    }

    fun bindMobile() {
        var str = ""
        // Only indexes 0 to 2 are listed, each with spaces removed before masking; with 5
        // recipients, three lines are shown followed by "...共 5 人".
        viewModel.mobileList.forEachIndexed { index, u ->
            if (index <= 2) {
                str += "${StringUtils.getHideMobile(u.mobile?.replace(" ",""))}  ${u.userName ?: ""}\n"
            }

        }
        // The count suffix appears only above three, so exactly three recipients show no count.
        str += if (viewModel.mobileList.size > 3) {
            "...共 ${viewModel.mobileList.size} 人"
        }else {
            ""
        }
        mBind.tvMobile.text = "to\n"+str
    }

    fun initRecord() {
        hopeRecordPresenter =
            HopeInfoRecordPresenter(mActivity, mBind.rlRecord.root, voiceName).apply {
                setVoiceMacSrc(R.drawable.ic_record_voice_voice_log)
                setSureText("提交")
                setType(2)
                setViewOnClickListener(object : HopeInfoRecordPresenter.ViewOnClickListener {
                    override fun sureClick() {
                        // The presenter must have produced a file that exists on disk before
                        // anything is checked or uploaded.
                        val recAudioFile = hopeRecordPresenter?.recAudioFile
                        if (recAudioFile != null && recAudioFile.exists()) {
                            LOG.i("Hw", "语音市场${hopeRecordPresenter?.audioTime}")
                            hopeRecordPresenter?.recAudioFile?.let {
                                if (it.absolutePath != null) {
                                    // Recordings that getRingDuring measures below 2000 ms are
                                    // rejected with a message, and nothing is uploaded.
                                    if (Utils.getRingDuring(hopeRecordPresenter?.recAudioFile?.absolutePath) < 2000) {
                                        mActivity.showText("语音不能少于2秒")
                                        return
                                    }
                                    val tempMp3path: String = it.absolutePath
                                    createVoice(tempMp3path)
                                }
                            }
                        }
                    }

                    override fun cancel() {
                        mBind.viewSuccess.visibility = View.INVISIBLE
                    }
                })
                setOnViewClickListener { _, _ -> }
            }
    }


    internal fun createVoice(absolutePath: String) {
        mActivity.showProgressDialog("上传中...")
        if (UserSession.getUser() == null) {
            return
        }
        val map = HashMap<String, RequestBody>()
        val file = File(absolutePath)
        if (!file.exists()) {
            mActivity.showText("文件不存在请重新录制")
            return
        }
        // The audio part is sent with the media type string "mp3".
        val requestFile =
            file.asRequestBody("mp3".toMediaTypeOrNull())
        // The part key carries the file name into the multipart header
        map["alarmAudio\";filename=\"" + file.name] = requestFile

        // A null result from getMobileGson is sent as an empty text part.
        map["mobileList"] = (getMobileGson() ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        map["userId"] =
            UserSession.getUser().id.toRequestBody("text/plain".toMediaTypeOrNull())
        val observable = RetrofitUtils.getInstance()
            .userServer.createAudio(map)
            .compose(RxUtils.observableToMain())
        observable.subscribe(object : MySubscriber<Any>(mActivity, "上传中") {
            override fun onSuccess(t: Any?) {
                // The recording is deleted only after a successful upload; on error the file stays
                // on disk.
                FileUtils.deleteFile(absolutePath)
                showSuccess()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * Builds the JSON array of recipients for the upload, skipping any entry whose mobile is null.
     */
    private fun getMobileGson(): String? {
        val sendUsers = ArrayList<SendUser>()
        viewModel.mobileList.forEach {
            if (it.mobile != null) {
                val sendUser = SendUser()
                // Strips the country prefix and formatting characters, so "+86 (138) 0000-0000"
                // becomes "13800000000".
                sendUser.mobile = it.mobile!!.replace("+86", "").replace(" ", "").replace("-","")
                    .replace("(","")
                    .replace(")","")
                sendUser.userName = it.userName
                sendUsers.add(sendUser)
            }

        }
        return JSON.toJSONString(sendUsers)
    }

    /**
     * Fades out the record panel, then slides the success view up from one view-height below into
     * place. It also shows viewTop, whose tap finishes the activity, disables ivLast, and finishes
     * the activity after 2000 ms.
     */
    fun showSuccess() {
        mBind.rlRecord.root.animate().alpha(0f).withEndAction {
            mBind.rlRecord.root.visibility = View.INVISIBLE
        }.start()
        mBind.viewSuccess.visibility = View.VISIBLE
        mBind.viewSuccess.translationY = mBind.viewSuccess.height.toFloat()
        mBind.viewSuccess.animate()
            .translationY(0f)
            .start()
        mBind.viewTop.visibility = View.VISIBLE
        mBind.ivLast.isEnabled = false
        mBind.ivLast.postDelayed({ mActivity.finish() }, 2000)
    }

    override fun initData() {

    }
    /**
     * Does the same as the ivLast click handler: it marks the move as backward and asks the host
     * for step 1.
     */
    fun back() {
        viewModel.isBack = true
        viewModel.fragmentIndex.postValue(1)
    }

}
