/*
 * Shows the screen for a question that has no answers yet and lets the user record and upload a
 * voice answer. Labels are filled from the question held in an activity-scoped
 * ShowAnswerViewModel. Tapping the add area asks for microphone permission and opens a recorder
 * popup, whose upload callback sends a multipart request. A successful upload triggers getAnswer,
 * which writes the first page of answers back into the shared view model and tells the host
 * activity whether answers exist.
 */
package com.jalvelix.hope.ui.growElf.fragment

import android.Manifest
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.databinding.FragmentNoAnswerBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.growElf.ChooseAnswerActivity
import com.jalvelix.hope.ui.growElf.ChooseProblemActivity
import com.jalvelix.hope.ui.growElf.model.Answer
import com.jalvelix.hope.ui.growElf.viewModel.ShowAnswerViewModel
import com.jalvelix.hope.ui.growElf.widgetView.FedRulePopup
import com.jalvelix.hope.ui.growElf.widgetView.GrowRecorderVoicePopup
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.Span.VerticalAlignTextSpan

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class NoAnswerFragment:BaseFragment() {

    /**
     * Scoped to mActivity, so askQuestion, selectOption and haveAnswer are shared with other
     * fragments of the same activity.
     */
    val model: ShowAnswerViewModel by lazy {
        ViewModelProvider(mActivity).get(ShowAnswerViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: FragmentNoAnswerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind=FragmentNoAnswerBinding.inflate(inflater,container,false)
        return mBind.root
    }

    override fun init() {
        mBind.leftBox.bindView(
            R.drawable.ic_main_elf_task_3,
            "我的天哪，这个问题居然没有一个答复。现在它已经在hope的问题库了~",
            3
        )
        mBind.leftBox.setLftMargin(34f)
        mBind.leftBox.bindName(SpiritCache.getSpirit()?.name ?: "")

        // Falls back to 3 coins when the question, its questionVo or the count is missing.
        val addCount = model.askQuestion.value?.questionVo?.hopeCoinCount ?: 3

        val content = String.format("+%d\n希望币", addCount)

        val sp = SpannableString(content)
        // The span starts at 1 to skip the leading "+" and ends at the digit count plus 1. For
        // addCount 12 the text is "+12\n希望币" and the span covers indices 1 to 3, which is "12".
        sp.setSpan(
            VerticalAlignTextSpan(DimenUtils.dip2px(context, 26f)),
            1,
            addCount.toString().length + 1,
            Spanned.SPAN_COMPOSING
        )

        mBind.tvCanAdd.text = sp

        val count = model.askQuestion.value?.questionVo?.askUserCount ?: 0

        val cText = resources.getString(R.string.tv_grow_ask_count, count)
        val sp1 = SpannableString(cText)
        // Sizes the first N characters at 26dp, the true flag selecting dip units, where N is the
        // digit count of count. For count 12, the first two characters are enlarged.
        sp1.setSpan(
            AbsoluteSizeSpan(26, true),
            0,
            count.toString().length,
            Spanned.SPAN_COMPOSING
        )

        mBind.tvAskCount.text = sp1

        mBind.flAdd.setOnClickListener {
            //回答
            needRecordAudio()
        }

        mBind.tvQa.setOnClickListener {
            FedRulePopup().show(parentFragmentManager, "fedRulePopup")
        }

    }

    override fun initData() {

    }

    /**
     * A granted permission opens the recorder with the question text as its title and routes its
     * upload callback to uploadVoice. A denial only shows a message.
     */
    private fun needRecordAudio() {
        val ss = arrayOf(Manifest.permission.RECORD_AUDIO)
        PermissionExplainUtils(mActivity).checkPermission(
            mActivity,
            PermissionType.TYPE_AUDIO,
            ss,
            object : PermissionCallback {
                override fun permissionAccept(boole: Boolean) {
                    if (boole) {
                        GrowRecorderVoicePopup().apply {
                            questionTitle =
                                model.askQuestion.value?.questionVo?.content
                            recordVoiceListener = object : GrowRecorderVoicePopup.RecordVoiceListener {
                                override fun upload(path: String, isUp: Int, type: Int) {
                                    uploadVoice(path, isUp, type)
                                }
                            }
                        }.show(parentFragmentManager, "growRecorderVoicePopup")
                    } else mActivity.showText("请打开录音权限，否则将不继续录音")
                }

            })
    }

    /**
     * A null path shows an error. A missing logged-in user returns silently and sends nothing.
     */
    private fun uploadVoice(voiceName: String?,isUp:Int,type:Int) {
        if(voiceName==null){
            mActivity.showText("语音文件已损坏，请重新录制！")
            return
        }
        val loginUser = UserSession.getUser() ?: return
        val questionVo = model.askQuestion.value?.questionVo
        val fileMap = HashMap<String, RequestBody>()

            val recAudioFile = File(voiceName)
            // If the file does not exist, the answerVoice part is left out and the remaining text
            // fields are still sent.
            if (recAudioFile.exists()) {
                val requestFile = RequestBody.create(
                    "mp3".toMediaTypeOrNull(),
                    recAudioFile
                )
                //对参数进行添加 此处注意多出一个引号 和斜杠
                fileMap["answerVoice\";filename=\"${recAudioFile.name}"] = requestFile
            }
            fileMap["userId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), loginUser.id)
            // The option indices are joined with commas, so [2,5,7] becomes "2,5,7". An empty
            // array sends an empty string, and a null selection omits the field.
            var optionId = ""
            model.selectOption.value?.let{
                for (i in it.indices){
                    optionId+=if(i==it.size-1)"${it[i]}" else "${it[i]},"
                }
                fileMap["optionId"] =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), optionId)
            }

            // questionId is sent as "0" when the question is absent.
            fileMap["questionId"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                (questionVo?.questionId ?:0).toString()
            )
            fileMap["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), type.toString())
            fileMap["isContributed"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                isUp.toString()
            )
            // Uses the same default of 3 as the label shown in init.
            val hopeCoinCount = model.askQuestion.value?.questionVo?.hopeCoinCount?:3
            fileMap["hopeCoinCount"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                hopeCoinCount.toString()
            )

        LOG.i("HW",GSON.toJSONString(fileMap))

            RetrofitUtils.getInstance().interactServers
                .addAnswer(
                    fileMap
                ).compose(bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(object :MySubscriber<Answer>(mActivity,"正在上传..."){
                    // On success the question text is stored in the static
                    // ChooseProblemActivity.upAnswerTitle, a host ChooseAnswerActivity is flagged
                    // to refresh its count, the local recording is deleted, and the answers are
                    // fetched again with the current selection.
                    override fun onSuccess(t: Answer?) {
                        //成功之后请求一次 更新数据
                        ChooseProblemActivity.upAnswerTitle =
                            model.askQuestion.value?.questionVo?.content
                        mActivity.showText("上传成功")
                        if(mActivity is ChooseAnswerActivity){
                            (mActivity as ChooseAnswerActivity).needRefreshCount=true
                        }
                        FileUtils.deleteFile(recAudioFile)
                        getAnswer(model.selectOption.value)

                    }
                })

    }

    //获取答案
    fun getAnswer(selectOption: IntArray?) {

        // Requests the first page of 20 answers. questionId falls back to an empty string,
        // optionIds is added only for a non-null selection, and userId falls back to 0.
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = 1
        map["pageSize"] = 20
        map["questionId"] = model.askQuestion.value?.questionVo?.questionId ?: ""
        if (selectOption != null)
            map["optionIds"] = selectOption
        map["userId"] = UserSession.getUser()?.id ?: 0

        LOG.i("Hw", GSON.toJSONString(map))
        RetrofitUtils.getInstance().interactServers.queryAnswer(map)
            .compose(bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Page<Answer>>(mActivity, "") {
                override fun onSuccess(t: Page<Answer>?) {
                    // Any non-null page counts as having answers, even an empty one, so haveAnswer
                    // becomes true.
                    if (t != null) {
                        model.askQuestion.value?.apply {
                            answerPager = t
                        }
                        model.haveAnswer.value = true
                        if(model.askQuestion.value?.pageIndex==3){
                            model.askQuestion.value?.pageIndex=1
                        }
                        // Inside a ShowAnswerFragment the activity is not notified. Otherwise
                        // mActivity is cast to ChooseAnswerActivity, and that cast throws
                        // ClassCastException for any other activity type.
                        if (parentFragment !is ShowAnswerFragment) {
                            (mActivity as ChooseAnswerActivity).changeHaveAnswer()
                        }
                    } else {
                        (mActivity as ChooseAnswerActivity).changeNoAnswer()
                    }
                }

            })

    }
}
