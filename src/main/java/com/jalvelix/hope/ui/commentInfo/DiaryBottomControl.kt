/*
 * Drives the comment screen's bottom bar when the target is a diary Note. setLayout must inflate
 * the binding before binCommentTarget runs. binCommentTarget stores the note, fills the fixed
 * labels and the leaf count, and wires three taps: the comment input via CommentListControl, audio
 * recording after a RECORD_AUDIO permission check, and sending a leaf through the activity's view
 * model.
 */
package com.jalvelix.hope.ui.commentInfo

import android.Manifest
import android.view.View

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.databinding.ViewDiaryInfoReplayBottomBinding
import com.jalvelix.hope.ui.commentInfo.base.CommentBottomControl
import com.jalvelix.hope.ui.commentInfo.base.CommentTarget
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType

class DiaryBottomControl(
    var mActivity: CommentInfoActivity,
    var commentListControl: CommentListControl
) : CommentBottomControl {

    lateinit var mBind: ViewDiaryInfoReplayBottomBinding

    var diary: Note? = null

    override fun setLayout(): View {
        mBind = DataBindingUtil.inflate(
            mActivity!!.layoutInflater,
            R.layout.view_diary_info_replay_bottom, null, false
        )
        return mBind.root!!
    }

    override fun binCommentTarget(commentTarget: CommentTarget) {
        // Throws ClassCastException if the target is not a Note.
        diary = commentTarget as Note

        mBind!!.flMessage.setOnClickListener {
            commentListControl?.showAddInput(
                0,
                diary as CommentTarget,
                null,
                CommentType.SET_TYPE_ADD
            )
        }

        mBind!!.tvMessageCount.text = "评论"
        mBind!!.tvVoiceCount.text = "语音"

        // A null or zero dairyLeafCount shows the fixed prompt text instead of a number, while a
        // count of 3 shows "3". This label is set only here, when the target is bound.
        if ((diary?.dairyLeafCount ?: 0) > 0) {
            mBind.tvLeafCount.text = diary?.dairyLeafCount.toString()
        } else {
            mBind.tvLeafCount.text = "送叶子"
        }

        mBind!!.flVoice.setOnClickListener {
            val permissionArray = arrayOf(Manifest.permission.RECORD_AUDIO)
            PermissionExplainUtils(mActivity).checkPermission(
                mActivity,
                PermissionType.TYPE_AUDIO,
                permissionArray,
                object : PermissionCallback {
                    override fun permissionAccept(isIgnore: Boolean) {
                        // Recording starts only when the callback reports isIgnore as true;
                        // otherwise a toast is shown and nothing is recorded.
                        if (isIgnore) {
                            mActivity!!.showRecord()
                        } else {
                            ToastUtils.getInstance()
                                .show("请打开录音权限，否则将不继续录音", mActivity)

                        }
                    }

                }
            )
        }
        mBind!!.flLeaf.setOnClickListener {
            // Leaves cannot be sent to one's own diary, so the session user's id is compared with
            // the note author's id.
            if (UserSession.getUser().id == diary?.user?.id) {
                mActivity.showText("不能给自己送叶子~")
            } else {
                diary?.let { mActivity.mViewModel.addLeaf(it, it.dairyLeafCount, 0) }
            }
        }
    }
}
