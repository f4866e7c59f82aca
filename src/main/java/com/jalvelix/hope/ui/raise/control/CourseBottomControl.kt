/*
 * Builds the bottom bar of a course screen and wires its buttons to text comments, voice comments,
 * sharing and a test action, sending their results to CourseViewModel. setLayout must run first
 * because every other method reads the lateinit binding it creates. binCommentTarget then attaches
 * the click listeners. Each action opens a dialog on the activity's supportFragmentManager. Only
 * the text popup is kept in a field, so dismissInputPopup can close it later.
 */
package com.jalvelix.hope.ui.raise.control

import android.Manifest
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation


import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.databinding.ViewCourseInfoBottomBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.commentInfo.CommentType
import com.jalvelix.hope.ui.commentInfo.base.CommentBottomControl
import com.jalvelix.hope.ui.commentInfo.base.CommentTarget
import com.jalvelix.hope.ui.raise.CourseInfoActivity
import com.jalvelix.hope.ui.raise.CourseViewModel
import com.jalvelix.hope.ui.raise.popup.RaiseRePlayPopup
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.BottomVoiceRecordPopup
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow

import java.io.File

/**
 * mActivity hosts the popups and shows messages and progress dialogs, while mViewModel receives
 * every comment, voice file and completed share.
 */
class CourseBottomControl(var mActivity: BaseActivity, var mViewModel: CourseViewModel) :
    CommentBottomControl  {

    var cpPlan: CpPlan? = null
    var raiseRePlayPopup: RaiseRePlayPopup? = null

    /**
     * Assigned only in setLayout; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: ViewCourseInfoBottomBinding

    var recordViewIsShow = false

    override fun setLayout(): View {
        mBind = ViewCourseInfoBottomBinding.inflate(mActivity.layoutInflater)
        return mBind.root
    }

    /**
     * The target argument is ignored here, and calling this again replaces each button's listener
     * rather than adding a second one.
     */
    override fun binCommentTarget(commentTarget : CommentTarget) {
        initListener()
    }

    fun initListener() {
        mBind.viewSendMessage.setOnClickListener {
            // A null reply with position 0 and SET_TYPE_ADD is passed through for a new comment
            // from the bottom bar.
            showReplay(null, 0 ,CommentType.SET_TYPE_ADD)
        }
        mBind.viewSendVoice.setOnClickListener {
            // RECORD_AUDIO is checked before the recorder opens; on denial only a message is shown
            // and nothing is recorded.
            mActivity.let {activity->
                val permission = arrayOf(Manifest.permission.RECORD_AUDIO)
                val permissionExplainUtils = PermissionExplainUtils(activity)
                permissionExplainUtils.checkPermission(
                    activity,
                    PermissionType.TYPE_AUDIO,
                    permission, object : PermissionCallback {
                        override fun permissionAccept(isAccept: Boolean) {
                            if (isAccept) {
                                showRecord()
                            } else {
                                mActivity.showText(
                                    "请打开hope录音权限"
                                )

                            }
                        }
                    })
            }

        }

        mBind.viewShare.setOnClickListener {
            showShare()
        }

        // Only acts when the host is CourseInfoActivity; on any other host the tap does nothing.
        mBind.viewTest.setOnClickListener {
            if (mActivity is CourseInfoActivity) {
                (mActivity as CourseInfoActivity).intentTest()
            }
        }
    }

    fun showMenu() {
        mBind.viewSendVoice.visibility = View.VISIBLE
        mBind.viewSendMessage.visibility = View.VISIBLE
    }

    /**
     * A new popup is created on every call and replaces the stored reference. The reply, position
     * and setType go unchanged to addComment when the user submits.
     */
    fun showReplay(diaryReply: DiaryReply?, position: Int,setType: Int) {
        raiseRePlayPopup = RaiseRePlayPopup()
        raiseRePlayPopup?.diaryReply = diaryReply
        raiseRePlayPopup?.setOnViewClickListener { content, _ ->

            val text = content.toString()
            val videoLesson = mViewModel.videoLesson.value
            // If the lesson LiveData has no value yet, the typed text is silently dropped.
            if (videoLesson != null){
                mViewModel.addComment(videoLesson,diaryReply,text,position = position,setType)
            }

        }
        raiseRePlayPopup?.show(mActivity.supportFragmentManager, "raiseRePlayPopup")
    }

    fun dismissInputPopup() {
        // Setting the field to null afterwards makes repeated calls harmless no-ops.
        raiseRePlayPopup?.dismiss()
        raiseRePlayPopup = null
    }

    fun showRecord() {
        //录音
        val bottomVoiceRecordPopup = BottomVoiceRecordPopup()
        bottomVoiceRecordPopup.voiceName = "/raise_replay.mp3"
        // The recorded path is wrapped in a File for addVoice, and the popup closes itself right
        // after the upload call.
        bottomVoiceRecordPopup.upLoadCallBack = object : BottomVoiceRecordPopup.UpLoadCallBack {
            override fun upload(path: String) {
                mViewModel.addVoice(File(path))
                bottomVoiceRecordPopup.dismiss()
            }
        }
        bottomVoiceRecordPopup.show(mActivity.supportFragmentManager, "bottomVoiceRecordPopup")
    }

    fun showShare() {
        // Any exception while building the share parameters or showing the popup is only printed,
        // so a failed share never crashes the screen.
        try {
            val sharePopupWindow = SharePopupWindow(mActivity)
            val shareContentUrl =
                (if ("https://app.service.example/services/".contains("apptest")) "https://apptest.service.example/toHypnosisCard" else "https://app.service.example/toHypnosisCard") + "?photoId=21559"
            val open_id = UserSession.getUser().headImgUrl
            sharePopupWindow.setShareParams(SharePopupWindow.getShareParams(
                shareContentUrl,
                "你值得保存的一个视频",
                "压箱底的一个短片，推荐一看",
                null,
                open_id,
                null
            ))

            // The progress dialog opens when a platform is picked and is dismissed by whichever
            // listener callback fires. Only onComplete reports the share to the view model.
            sharePopupWindow.setOnShareCallBack { platform, _ ->
                mActivity.showProgressDialog("正在加载")
                platform?.setPlatformActionListener(object : PlatformActionListener{
                    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                        LOG.i("HW","onCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonComplete")
                        mActivity.dismissDialog()
                        mViewModel.share()
                    }

                    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                        mActivity.dismissDialog()
                        LOG.i("HW",platform.name + i+"   "+throwable.message)
                        throwable.printStackTrace()
                    }

                    override fun onCancel(platform: Platform, i: Int) {
                        mActivity.dismissDialog()
                    }
                })

            }
            sharePopupWindow.show(mActivity.supportFragmentManager, "sharePopupWindow")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun TestAnimate() {
        // The animation is built once and cached on the view, so later calls restart the same
        // instance. It scales from 0.7 to 1 around the centre in 600 ms. With repeatCount 2 and
        // REVERSE it runs three passes: grow, shrink, grow. That takes about 1800 ms and ends at
        // full size.
        if (mBind.ivBottomTest.animation == null) {
            val scaleAnimation = ScaleAnimation(
                0.7f,
                1f,
                0.7f,
                1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            scaleAnimation.duration = 600
            scaleAnimation.repeatCount = 2
            scaleAnimation.repeatMode = Animation.REVERSE
            mBind.ivBottomTest.animation = scaleAnimation
        }
        mBind.ivBottomTest.startAnimation(mBind.ivBottomTest.animation)
    }

    fun cancelAnimate() {
        // Cancelling leaves the animation attached, so the next TestAnimate call reuses it instead
        // of building a new one.
        mBind.ivBottomTest.animation?.cancel()
    }

}
