/*
 * Lets a user write a reply letter to an earlier hope, attach photos or videos and one voice
 * recording, and submit it, with an option to seal it until a chosen date. The draft lives outside
 * the activity: the text is kept in HopeSession, the media are files in the app's hope-letter
 * directory, and the recording has a fixed name in the voice directory. Each bind method reads
 * that state again, so the files on disk decide what the screen shows. Submission runs
 * checkContent, againSealPopup, submit, then ToSealPopup when sealing, then addHopeLetterVideo.
 * That method uploads the videos first and then calls requestAddLetter, which sends the text,
 * images, video ids, audio and location in one multipart request. On success the cache is cleared
 * and the returned LetterReplay becomes the activity result.
 */
package com.jalvelix.hope.ui.hope

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.databinding.ActivityHopeWriteLetterBinding
import com.jalvelix.hope.helper.CompressPictureParams
import com.jalvelix.hope.helper.CompressPictureTask
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.LostPermissionActivity
import com.jalvelix.hope.ui.hope.adapter.WriteLetterAddImageAdapter
import com.jalvelix.hope.ui.hope.control.ChoosePhotoFilter
import com.jalvelix.hope.ui.hope.model.LetterReplay
import com.jalvelix.hope.ui.hope.model.UploadVideo
import com.jalvelix.hope.ui.hope.widget.ToSealPopup
import com.jalvelix.hope.ui.hopephoto.TakePhotoSuccessActivity
import com.jalvelix.hope.ui.hopephoto.TakePhotosActivity
import com.jalvelix.hope.ui.hopephoto.popup.HpUpVideoProgressPopup
import com.jalvelix.hope.ui.test.ProgressRequestBody
import com.jalvelix.hope.ui.test.ProgressRequestBodyLength
import com.jalvelix.hope.ui.user.viewModel.UserViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.BottomVoiceRecordPopup
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zhihu.matisse.Matisse
import io.reactivex.observers.DisposableObserver
import java.io.File
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 编辑回信
 */
class HopeWriteLetterActivity : BaseActivity() {

    /**
     * Placeholder tile that bindImage appends while fewer than three files exist. It has type 2
     * and no path, and the item click handler treats it as a request to add media. It is created
     * once and reused on later binds.
     */
    var addImage: HopeImage? = null
    var letterReplay: LetterReplay? = null
    lateinit var mBind: ActivityHopeWriteLetterBinding
    var compressPictureTask: CompressPictureTask? = null
    var mAdapter = WriteLetterAddImageAdapter()
    var hope: Hope? = null
    /**
     * Copied from hope in initData and built into the getFileStart prefix, so compressed files
     * carry the hope id in their names.
     */
    var hopeId = ""
    var hopeList = mutableListOf<HopeImage>()

    var choosePhotoFilter: ChoosePhotoFilter? = null
    /**
     * Value chosen in ToSealPopup. submit(false) resets it to null, so an earlier choice is not
     * sent with an unsealed reply. It is copied into the result's hopeSealTime.
     */
    var sealTime: String? = null
    /**
     * Kept so the large-upload popup's cancel button can dispose the letter request. It is
     * assigned through also at subscribe time.
     */
    var addLetterObservable: DisposableObserver<*>? = null
    /**
     * Video upload subscriber, disposed by the popup's cancel button and in onDestroy.
     */
    var uploadVideoObservable: DisposableObserver<*>? = null
    /**
     * Fixed file name in the voice directory. bindVoice, showRecord, requestAddLetter and
     * deleteCacheFile all build the same path from it, so a draft has at most one recording.
     */
    var voiceName: String = "hope_replay_letter.mp3"
    /**
     * Records which button of againSealPopup led to the submission; it is written into the
     * returned LetterReplay.
     */
    var againSeal = false
    /**
     * Created only when the videos exceed 3 MB; while it is null, refreshProgress does nothing.
     */
    var hpUpVideoProgressPopup: HpUpVideoProgressPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Sets up a horizontal strip for attached media. The adapter is bound here and filled later by
     * bindImage.
     */
    override fun init() {
        initListener()
        mBind.titleBar.setTitle("")

        mBind.recyclerImage.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mAdapter.bindToRecyclerView(mBind.recyclerImage)
    }

    override fun setContentLayout(): Int {
        // mBind is inflated here, and init and initData read it, so this must run before them. The
        // view is set directly and 0 is returned in place of a layout id.
        mBind = ActivityHopeWriteLetterBinding.inflate(layoutInflater)
        setContentView(mBind.root)
        return 0
    }

    override fun initData() {
        UserViewModel.getUserVideoSize()
        // A missing or wrong-typed extra falls back to an empty Hope, so hope is non-null from
        // here on and the !! on the following line holds.
        hope = intent?.getSerializableExtra(Config.KEY.HOPE) as? Hope ?: Hope()
        letterReplay =
            intent?.getSerializableExtra(Config.KEY.LETTER_REPLAY) as? LetterReplay
        hopeId = hope!!.id

        // 时间格式间隔
        val difTime =
            DateUtils.getDifTime(hope?.createDate, Date())
        // Each run of digits is padded with a space on both sides; for example, 12 inside the
        // string becomes " 12 ".
        val timeReplace = difTime.replace(Regex("\\d+"), " $0 ")
        val hint = String.format("回给%s前的你", timeReplace)
        val name = SpannableString(hint)
        val bigJohn = FontUtils.getBigJohn(mActivity)
        // The span runs from 0 to length - 1, so every character except the last is drawn in the
        // FontUtils typeface.
        name.setSpan(MyTypefaceSpan(bigJohn), 0, name.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBind.etInput.hint = name
        // Restores the draft saved by the text watcher, so text typed before leaving the screen
        // comes back.
        mBind.etInput.setText(HopeSession.getLetterContent())
        mBind.letterVoiceUi.pauseSrc = R.drawable.ic_camp_discussion_mac
        // These read files and fields left from an earlier visit, so leftover media and any
        // recording show up again.
        bindImage()
        bindVoice()
        bindVisible()
    }

    private fun initListener() {
        immersionBar.transparentStatusBar()
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .setOnKeyboardListener { _, _ ->
            }
            .init()
        mBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Saves the text on every edit; the saved draft is cleared only after a successful
                // submit in requestAddLetter.
                HopeSession.setLetterContent(mBind.etInput.text.toString())
            }

        })
        mBind.letterVoiceUi.setOnClickListener {
            showRecord()
        }
        // The placeholder tile has an empty path and opens the camera flow; a tile for a real file
        // opens the preview.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (TextUtils.isEmpty(item?.path)) {
                checkedCameraPermission()
            } else {
                if (item != null) {
                    intentToPreview(item)
                }
            }
        }

        // 删除已添加的图片或视频
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            // Deletes the file itself, then rebuilds the list, because bindImage reads the
            // directory rather than the adapter data.
            if (view.id == R.id.iv_delete) {
                FileUtils.deleteFile(item?.path)
                bindImage()
            }
        }
        mBind.ivAddVoice.setOnClickListener {
            checkedRecordPermission()
        }

        mBind.btnSubmit.setOnClickListener {
            if (checkContent()) {
                againSealPopup()
            }
        }
        mBind.llSetVisible.setOnClickListener {
            val hope = hope
            // Toggles between 1 and 2. Any other value, including 0 on a fresh Hope, becomes 1.
            if (hope?.strangerShowStatus == 1) {
                hope.strangerShowStatus = 2
            } else {
                hope?.strangerShowStatus = 1
            }
            bindVisible()
        }
    }

    /**
     * ToSealPopup reports the chosen seal time as a String, and the cast throws for any other
     * type. The time is stored first, then the upload chain starts with it.
     */
    fun showToSeal() {
        val toSealPopup = ToSealPopup()
        toSealPopup.hope = hope
        toSealPopup.setOnViewClickListener { any, position ->
            sealTime = (any as String)
            addHopeLetterVideo()
            toSealPopup.dismiss()
        }
        toSealPopup.show(mActivity.supportFragmentManager, "toSealPopup")
    }

    /**
     * Status 1 is shown as visible to strangers; every other value is shown as private.
     */
    fun bindVisible() {
        if (hope?.strangerShowStatus == 1) {
            mBind.tvSetVisible.text = "陌生人可见"
            mBind.ivSetVisible.setImageResource(R.drawable.ic_hope_letter_visible)
        } else {
            mBind.ivSetVisible.setImageResource(R.drawable.ic_hope_letter_un_visible)
            mBind.tvSetVisible.text = "仅自己可见"
        }
    }

    /**
     * If permission is denied, the user is sent to LostPermissionActivity with the denied
     * permission list instead of recording.
     */
    fun checkedRecordPermission() {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )
        val permissionExplainUtils = PermissionExplainUtils(mActivity)
        permissionExplainUtils.checkPermission(
            mActivity,
            PermissionType.TYPE_AUDIO,
            permissions,
            object : PermissionCallback {
                override fun permissionAccept(isAccept: Boolean) {
                    if (isAccept) {
                        showRecord()
                    } else {
                        LostPermissionActivity.open(mActivity, permissions)
                    }
                }
            })
    }

    /**
     * The add-voice button is made INVISIBLE rather than GONE, so it keeps its space while the
     * player view shows.
     */
    fun bindVoice() {
        val mFile = File(
            ExternalStorageUtils.getAppVoiceDir(
                mActivity
            ), voiceName
        )
        if (mFile.exists()) {
            mBind.ivAddVoice.visibility = View.INVISIBLE
            // The duration is read on the IO dispatcher and then applied on the lifecycle scope.
            // Integer division by 1000 turns, for example, 65400 into 65.
            lifecycleScope.launch {
                var duration = 0
                withContext(Dispatchers.IO) {
                    duration =
                        Utils.getRingDuring(mFile.absolutePath)
                }
                mBind.letterVoiceUi.guideDuration = duration / 1000
                mBind.letterVoiceUi?.initUI()
                mBind.letterVoiceUi.visibility = View.VISIBLE
            }
        } else {
            mBind.ivAddVoice.visibility = View.VISIBLE
            mBind.letterVoiceUi.visibility = View.GONE
        }
    }

    fun showRecord() {
        // The popup gets the same fixed voiceName. Its callback ignores the path it receives and
        // only rebinds from the file on disk.
        val recordPopup = BottomVoiceRecordPopup()
        recordPopup.voiceName = voiceName
        recordPopup.sendBtnValue = "确定"
        recordPopup.upLoadCallBack = (object : BottomVoiceRecordPopup.UpLoadCallBack {
            override fun upload(path: String) {
                bindVoice()
                recordPopup.dismiss()
            }

        })
        recordPopup.show(mActivity.supportFragmentManager, "bottomVoiceRecordPopup")
    }

    private fun intentToPreview(hopeImage: HopeImage) {
        val intent = Intent(mActivity, TakePhotoSuccessActivity::class.java)
        //是否是视频
        val type = if (hopeImage.type == 0) {
            0
        } else {
            1
        }
        intent.putExtra(TakePhotoSuccessActivity.IS_VIDEO, type != 0)
        intent.putExtra(TakePhotoSuccessActivity.IS_LOOk, true)
        intent.putExtra(TakePhotoSuccessActivity.FILE_PATH, hopeImage.path)
        // Passes the letter directory so the preview screen works on the same files that
        // getHopeImage lists. onActivityResult rebinds the list when the preview returns.
        intent.putExtra(
            "PARENT_PATH",
            ExternalStorageUtils.getAppHopeLetter(mActivity).absolutePath
        )
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK)
    }

    /**检查内容不能为空
     */
    fun checkContent(): Boolean {
        // Trimming comes first, so input made only of spaces or newlines is rejected.
        if (mBind.etInput.text.toString().trim().isNullOrEmpty() ||
            mBind.etInput.text.toString().trim().length <= 0
        ) {
            mActivity.showText("请输入内容")
            return false
        }
        return true
    }

    private fun againSealPopup() {
        val tipRemindPopup = TipRemindPopup()
        tipRemindPopup.setTitle("封存成时间胶囊？")
            .setContent("下一步可以选择时间胶囊的开启日期\n到期后才能开启，你懂的~")
            .setGravity(Gravity.CENTER)
            .setCancelText("不封存")
            .setSureText("next")
            .setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                // Sends the letter without a seal time; this branch does not dismiss the popup
                // itself.
                override fun onBottomClick() {
                    submit(false)
                }

                // Dismisses the popup first, then opens ToSealPopup through submit(true) so a date
                // can be chosen.
                override fun onTopClick() {
                    tipRemindPopup.dismiss()
                    submit(true)
                }
            })
        tipRemindPopup.show(mActivity.supportFragmentManager, "tipRemindPopup")
    }

    /**
     * 1.获取需要上传的视频，并判断是否需要弹窗
     * 2.当不需要视频，直接进行下一步操作
     */
    fun addHopeLetterVideo() {
        // Only files whose names contain mp4 are uploaded here; images are sent later in
        // requestAddLetter. Part names run video, video2, video3 in list order, and each key
        // carries a quoted filename after the name.
        val hopeImage = getHopeImage()
        val fileParams: MutableMap<String, RequestBody?> = HashMap()
        val progressRequestBodyLength = ProgressRequestBodyLength()
        var videoIndex = 1
        for (i in hopeImage.indices) {
            val imgFile = File(hopeImage[i].path)
            if (imgFile.name.contains("mp4")) {
                var videoPreStr = "video"
                if (videoIndex > 1) {
                    videoPreStr = videoPreStr + videoIndex
                }
                val create = RequestBody.Companion.create(
                    "image/*".toMediaTypeOrNull(),
                    imgFile
                )
                // Every chunk written adds to the shared byte counter and pushes the new
                // percentage to the popup, so progress covers all videos together.
                val progressRequestBody =
                    ProgressRequestBody(videoPreStr, create) { bytesRead, _, _, _, _ ->
                        progressRequestBodyLength.addByte(bytesRead)
                        refreshProgress(progressRequestBodyLength.getProgress())
                    }
                fileParams["" + videoPreStr + "\";filename=\"" + imgFile.name] =
                    progressRequestBody
                videoIndex += 1
                try {
                    // This total decides below whether the popup appears and whether any upload
                    // happens. If contentLength throws, the video still stays in fileParams but
                    // adds nothing to the total.
                    progressRequestBodyLength.contentLength =
                        (progressRequestBodyLength.contentLength + create.contentLength())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 超过 3MB 时显示上传进度弹窗
        if (progressRequestBodyLength.contentLength > 3145728L) {
            hpUpVideoProgressPopup = HpUpVideoProgressPopup()
            hpUpVideoProgressPopup?.setBtnOnClickListener(object :
                BaseBottomDialog.BtnOnClickListener {
                // Cancelling disposes both the video upload and the letter request, if that
                // request has already started.
                override fun onBottomClick() {
                    hpUpVideoProgressPopup?.dismiss()
                    addLetterObservable?.dispose()
                    uploadVideoObservable?.dispose()
                }

                override fun onTopClick() {

                }

            })
            hpUpVideoProgressPopup?.show(mActivity.supportFragmentManager, "hpUpVideoProgressPopup")
        } else {
            showProgressDialog("上传中...")
        }
        // Zero video bytes means there is nothing to upload, so the letter is sent at once with no
        // video ids.
        if (progressRequestBodyLength.contentLength == 0L) {
            requestAddLetter(null)
            LOG.i("HW", "没有视频直接调用上传接口")
            return
        }
        fileParams["userId"] =
            RequestBody.Companion.create("text/plain".toMediaTypeOrNull(), UserSession.getUser().id)

        uploadVideoObservable = object : MySubscriber<UploadVideo>() {
            override fun onSuccess(t: UploadVideo?) {
                // The returned ids feed requestAddLetter, so the letter is sent only after the
                // video upload succeeds.
                requestAddLetter(t)
            }

            override fun onStatusError(t: BaseJsonModel<UploadVideo>?) {
                super.onStatusError(t)
                // Closes whichever progress UI was opened above.
                uploadError()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                uploadError()
                showText("hope胶囊没埋成功，网络好了重新试试？")
            }
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().hopeserver.uploadVideo(fileParams),
            uploadVideoObservable as MySubscriber<UploadVideo?>
        )
    }

    fun refreshProgress(progress: Int) {
        hpUpVideoProgressPopup?.changeProgress(progress)
    }

    fun uploadError() {
        dismissDialog()
        hpUpVideoProgressPopup?.dismiss()
    }

    /**
     * againSeal is stored before branching so the success handler can read it; the unsealed path
     * also clears sealTime.
     */
    fun submit(againSeal: Boolean) {
        this.againSeal = againSeal
        if (againSeal) {
            showToSeal()
        } else {
            sealTime = null
            addHopeLetterVideo()
        }
    }

    /**
     * 添加回信
     */
    fun requestAddLetter(uploadVideo: UploadVideo?) {
        // LinkedHashMap keeps the parts in insertion order.
        val fileParams: MutableMap<String, RequestBody?> = LinkedHashMap()
        val progressRequestBodyLength = ProgressRequestBodyLength()
        // mediaFileOrder lists every attachment in directory order. For files a.jpg, b.mp4, c.jpg
        // the loop gives img1,video,img2. Video names follow the same video, video2 scheme as
        // addHopeLetterVideo, while image names count images only.
        val orderBy = StringBuilder()
        val hopeImages: List<HopeImage> = getHopeImage()
        var videoIndex = 1
        var imageIndex = 1
        for (i in hopeImages.indices) {
            val imgFile = File(hopeImages[i].path)
            if (imgFile.name.contains("mp4")) {
                var videoPreStr = "video"
                if (videoIndex > 1) {
                    videoPreStr += videoIndex
                }
                videoIndex++
                orderBy.append(videoPreStr)
            } else {
                //创建RequestBody，把上传的文件放入
                val image = RequestBody.Companion.create(
                    "image/*".toMediaTypeOrNull(),
                    imgFile
                )

                // The body is named image$i after the overall loop index, while the map key uses
                // imageIndex. Its byte counter feeds the same refreshProgress as the video upload.
                val progressRequestBody =
                    ProgressRequestBody("image$i", image) { bytesRead, _, _, _, _ ->
                        progressRequestBodyLength.addByte(bytesRead)
                        refreshProgress(progressRequestBodyLength.getProgress())
                    }
                val img = "img$imageIndex"
                orderBy.append(img)
                fileParams["" + img + "\";filename=\"" + imgFile.name] = progressRequestBody
                imageIndex++
            }
            // Commas go only between entries, never after the last one.
            if (i < hopeImages.size - 1) {
                orderBy.append(",")
            }
        }
        fileParams["mediaFileOrder"] = RequestBody.Companion.create(
            "text/plain".toMediaTypeOrNull(), orderBy.toString()
        )
        if (uploadVideo != null) {
            // videoIdN is numbered from 1 in list order. When the list is empty, no video fields
            // are sent, not even amountVideoSize.
            if (!uploadVideo.videoIdList.isNullOrEmpty()) {
                for (i in uploadVideo.videoIdList.indices) {
                    fileParams["videoId" + (i + 1)] =
                        RequestBody.Companion.create(
                            "text/plain".toMediaTypeOrNull(),
                            uploadVideo.videoIdList[i].toString()
                        )
                }
                fileParams["videoSize"] = RequestBody.Companion.create(
                    "text/plain".toMediaTypeOrNull(), uploadVideo.videoSize.toString() + ""
                )
                fileParams["amountVideoSize"] = RequestBody.Companion.create(
                    "text/plain".toMediaTypeOrNull(), uploadVideo.amountVideoSize.toString() + ""
                )
            }
        } else {
            // With no upload result, the total video size is sent as 0 and the plain progress
            // dialog is shown.
            fileParams["amountVideoSize"] = RequestBody.Companion.create(
                "text/plain".toMediaTypeOrNull(), "0"
            )
            showProgressDialog("上传中...")
        }
        val mFile = File(
            ExternalStorageUtils.getAppVoiceDir(
                mActivity
            ), voiceName
        )
        // The recording is attached as the audio part only if its file exists.
        if (mFile.exists()) {
            val voice = RequestBody.Companion.create(
                "mp3".toMediaTypeOrNull(),
                mFile
            )
            fileParams["audio\";filename=\"" + mFile.name] = voice
        }
        fileParams["userId"] = RequestBody.Companion.create(
            "text/plain".toMediaTypeOrNull(), UserSession.getUser().getId()
        )
        // Falls back to 0 when hope is null.
        fileParams["hopeId"] = RequestBody.Companion.create(
            "text/plain".toMediaTypeOrNull(), hope?.id ?: "0"
        )
        fileParams["replyLetter"] = RequestBody.Companion.create(
            "text/plain".toMediaTypeOrNull(),
            mBind.etInput.text.toString()
        )
        // Location values are taken from LocationHelperV2 as they stand at submit time.
        fileParams["cityName"] = RequestBody.Companion.create(
            "text/plain".toMediaTypeOrNull(),
            LocationHelperV2.getCity()
        )
        fileParams["address"] = RequestBody.Companion.create(
            "text/plain".toMediaTypeOrNull(),
            LocationHelperV2.getAddress()
        )
        fileParams["latitude"] = RequestBody.Companion.create(
            "text/plain".toMediaTypeOrNull(),
            LocationHelperV2.mCurrentLat.toString()
        )
        fileParams["longitude"] = RequestBody.Companion.create(
            "text/plain".toMediaTypeOrNull(),
            LocationHelperV2.mCurrentLon.toString()
        )
        // The id of the reply passed in is sent as lastLetterId only when it is non-zero.
        val lastLetterId = letterReplay?.id ?: 0
        if (lastLetterId != 0) {
            fileParams["lastLetterId"] =
                RequestBody.Companion.create(
                    "text/plain".toMediaTypeOrNull(), "$lastLetterId"
                )
        }
        // A value of 0 means not set, so the field is left out; the toggle only ever sets 1 or 2.
        val strangerShowStatus = hope?.strangerShowStatus ?: 0
        if (strangerShowStatus != 0) {
            fileParams["strangerShowStatus"] =
                RequestBody.Companion.create(
                    "text/plain".toMediaTypeOrNull(), "$strangerShowStatus"
                )
        }
        // AutoDispose ties the request to the activity lifecycle. The subscriber is also kept in
        // addLetterObservable so the cancel button can reach it.
        RetrofitUtils.getInstance().hopeserver
            .addReplyLetterV2(fileParams)
            .compose(RxUtils.observableToMain())
            .`as`((AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))))
            .subscribe(object : MySubscriber<LetterReplay?>(
                mActivity, null
            ) {
                override fun onSuccess(t: LetterReplay?) {
                    // The draft text, the recording and the media files are removed only here,
                    // after the server has accepted the letter.
                    HopeSession.setLetterContent(null)
                    deleteCacheFile()
                    hpUpVideoProgressPopup?.dismiss()
                    // If the body is null, nothing more happens and the screen stays open.
                    if (t != null) {
                        val intent = Intent()
                        t.setAgainSeal(againSeal)
                        // Fields the server reply lacks are filled from local state; visibility
                        // defaults to 1 when hope is null.
                        t.strangerShowStatus = hope?.strangerShowStatus ?: 1
                        t.hopeSealTime = sealTime
                        intent.putExtra(Config.KEY.LETTER_REPLAY, t)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    uploadError()
                    mActivity.showText("提交失败")
                }
            }.also { addLetterObservable = it })
    }

    /**
     * Works on a copy, so the adapter never holds hopeList. Worked case: two files give three
     * items, with the placeholder last. Three or more files give no placeholder, so nothing more
     * can be added.
     */
    fun bindImage() {
        val hopeImage = getHopeImage().toMutableList()
        if (hopeImage.size < 3) {
            if (addImage == null) {
                addImage = HopeImage()
                addImage?.type = 2
            }
            hopeImage.add(addImage!!)
        }
        mAdapter.setNewData(hopeImage)
    }

    /**
     * Removes the recording and every plain file in the letter directory. getHopeImage lists that
     * same directory, so a later bindImage shows nothing. Subdirectories are left in place.
     */
    fun deleteCacheFile() {
        val mFile = File(
            ExternalStorageUtils.getAppVoiceDir(
                mActivity
            ), voiceName
        )
        if (mFile.exists()) {
            mFile.delete()
        }
        val listFiles = ExternalStorageUtils.getAppHopeLetter(this).listFiles()
        listFiles?.forEach {
            if (it.isFile) {
                it.delete()
            }
        }
    }

    /**
     * Every call clears and refills the same hopeList and returns it. A list obtained earlier is
     * the object that later calls rebuild; bindImage gives the adapter a copy.
     */
    fun getHopeImage(): MutableList<HopeImage> {
        val listFiles = ExternalStorageUtils.getAppHopeLetter(this).listFiles()
        hopeList.clear()
        listFiles?.forEach {
            if (it.isFile) {
                val hopeImage = HopeImage()
                hopeImage.path = it.absolutePath
                // Any name containing mp4 is treated as a video; other files keep the type a new
                // HopeImage starts with.
                if (it.name.contains("mp4")) {
                    hopeImage.type = 1
                }
                hopeList.add(hopeImage)
            }
        }
        return hopeList
    }

    fun checkedCameraPermission() {
        // If permission is denied, LostPermissionActivity opens with the full permission list
        // under Config.KEY.PERMISSION.
        val permissions = PermissionExplainUtils.takeVideoAndChoosePhotoPermission()
        val permissionExplainUtils = PermissionExplainUtils(mActivity)
        permissionExplainUtils.checkPermission(
            mActivity,
            PermissionType.TYPE_VIDEO,
            permissions,
            object : PermissionCallback {
                override fun permissionAccept(isAccept: Boolean) {
                    if (isAccept) {
                        intentTakePhoto()
                    } else {
                        val intent = Intent(mActivity, LostPermissionActivity::class.java)
                        intent.putExtra(Config.KEY.PERMISSION, permissions)
                        startActivity(intent)
                    }
                }
            })
    }

    private fun intentTakePhoto() {
        val intent = Intent(mActivity, TakePhotosActivity::class.java)
        intent.putExtra("CAN_CREATE_VIDEO", true)
        intent.putExtra("CAN_CHOOSE_VIDEO", true)
        // Remaining slots, counted from the adapter items including the placeholder. With one file
        // the adapter holds two items, so 3 - 2 + 1 = 2.
        intent.putExtra("PHOTO_SIZE", 3 - mAdapter.data.size + 1)
        intent.putExtra(
            "PARENT_PATH",
            ExternalStorageUtils.getAppHopeLetter(mActivity).absolutePath
        )
        // Started on mActivity with GET_PHOTO. The letter directory is passed as PARENT_PATH for
        // the output files.
        mActivity.startActivityForResult(intent, TakePhotosActivity.GET_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled screen leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK) {
                bindImage()
            } else if (requestCode == 23) {
                // Paths from Matisse are repacked under outputList, the extra that
                // choosePhotoSuccess reads.
                val result = Matisse.obtainPathResult(data) as ArrayList<String>
                if (result.size > 0) {
                    LOG.i("HW", requestCode.toString() + "takephoto" + resultCode + result)
                    val intent = Intent()
                    intent.putExtra("outputList", result as Serializable)
                    choosePhotoSuccess(intent)
                }
            } else if (requestCode == TakePhotosActivity.GET_PHOTO) {
                // IS_COMPRESS defaults to true. When it is false, the list is only rebuilt from
                // disk. data must be non-null here.
                if (data!!.getBooleanExtra(TakePhotosActivity.IS_COMPRESS, true)) {
                    choosePhotoSuccess(data)
                } else {
                    bindImage()
                }
            }
        }
    }

    /**
     * Hands the chosen paths to CompressPictureTask with the getFileStart prefix as save path,
     * along with the picker's size and amount flags. Each time the callback fires, it closes the
     * dialog and rebuilds the list from disk on the main thread. The task is kept so onDestroy can
     * cancel it.
     */
    private fun choosePhotoSuccess(data: Intent) {
        val result = data.getStringArrayListExtra("outputList")
        val userSizeResult = Matisse.obtainUserSizeResult(data)
        val userAmountResult = Matisse.obtainUserAmountResult(data)
        LOG.i("HW", "选取的图片路径$result 是否使用视频额度 $userSizeResult")
        if (result == null) return
        val fileStart = getFileStart()
        showProgressDialog("正在导出文件...")
        var isRun = 0
        val compressPictureParams =
            CompressPictureParams.Builder().setSavePath(fileStart).setUserSize(userSizeResult)
                .setUserAmount(userAmountResult)
        compressPictureTask = CompressPictureTask(mActivity,
            compressPictureParams.build()
        ) { _ ->
            isRun++
            LOG.i("Hw", "DDDDDDDD" + isRun + "     " + result.size)
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    mActivity.dismissDialog()
                    bindImage()
                }
            }
        }

        compressPictureTask?.execute(result)
    }

    // 获取文件前缀地址
    fun getFileStart(): String {
        return ExternalStorageUtils.getAppHopeLetter(mActivity).absolutePath +
                "/write_letter_hopeId_" + hopeId + "_"
    }

    /**
     * The letter request needs no call here, since AutoDispose ends it with the lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        compressPictureTask?.cancel()
        uploadVideoObservable?.dispose()
    }

    fun getLetterVoiceControl() {
    }

    companion object {

        /**
         * Starts the screen for REQUEST_HOPE_WRITE_LETTER. On success the caller receives
         * RESULT_OK with the LetterReplay under Config.KEY.LETTER_REPLAY.
         */
        fun start(activity: BaseActivity, hope: Hope) {
            val intent = Intent(activity, HopeWriteLetterActivity::class.java)
            intent.putExtra(Config.KEY.HOPE, hope as Serializable)
            activity.startActivityForResult(
                intent,
                Config.REQUEST_CODE.REQUEST_HOPE_WRITE_LETTER
            )
        }
    }
}
