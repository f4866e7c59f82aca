/*
 * Shows the details of a diary entry or a plan, with its comment list. Which one it shows depends
 * on a type read from the intent. init reads the intent extras and sets up LiveData observers, and
 * initData asks the view model to load the chosen target. When a target arrives, its observer
 * hides the loading view, puts a matching fragment in the center container, and builds a matching
 * bottom control that shares the comment list control. Voice comments are recorded to a fixed file
 * in the app voice directory and then handed to the comment list's view model.
 */
package com.jalvelix.hope.ui.commentInfo

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.databinding.ActivityCommentInfoBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.control.CpReplayControl
import com.jalvelix.hope.ui.commentInfo.base.CommentBottomControl
import com.jalvelix.hope.ui.commentInfo.viewmodel.CommentInfoVM
import com.jalvelix.hope.ui.diary.popup.DiaryUnLockAnimationPopup
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.widght.popupwindow.EncouragePopup
import java.io.File

class CommentInfoActivity : BaseActivity() {
    lateinit var mBind: ActivityCommentInfoBinding
    val mViewModel: CommentInfoVM by lazy {
        CommentInfoVM()
    }
    /**
     * A value of -1 means the extra was missing, and initData then finishes the activity. A value
     * of 3 loads a diary entry, 4 loads a plan, and any other value loads nothing.
     */
    var typeInfo = -1
    var targetId = -1
    override fun viewBind() {
        super.viewBind()
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_comment_info)
    }

    /**
     * The layout is set by viewBind through data binding, so no layout id is returned here.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    var hopeRecordPresenter: HopeInfoRecordPresenter? = null
    /**
     * The presenter gets this same name, and sureClick joins it to the app voice directory, so
     * both point at one file.
     */
    var voiceName = "/diary_comment.mp3"
    override fun init() {
        typeInfo = intent.getIntExtra(Config.KEY.TYPE, -1)
        targetId = intent.getIntExtra(Config.KEY._ID, -1)
        // A safe cast, so a missing or mistyped extra gives null. A non-null note shows the unlock
        // popup at the end of init.
        note = intent.getSerializableExtra(Config.KEY.DIARY_UNLOCK) as? Note
        // This must exist before the observers and the presenter assignment below, since both use
        // it.
        commentListControl = CommentListControl(this, mBind.recycler, typeInfo)
        CpReplayControl(mActivity)
        mViewModel.cpPlan.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // A plan with no tasks still gets shown after the notice.
            if(it.tasks.size==0){
                mActivity.showText("该计划已删除")
            }
            mBind.loadView.clLoading.visibility = View.GONE
            commentListControl.commentTarget = it
            val fragment = PlanInfoFragment()
            fragment.cpPlan = it
            // commitAllowingStateLoss lets the fragment swap go through even after the activity
            // state has been saved.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_center, fragment)
                .commitAllowingStateLoss()
            bottomControl =
                CpPlanBottomControl(this@CommentInfoActivity, commentListControl)
            // Clearing first stops repeated emissions from stacking several bottom views.
            mBind.flBottom.removeAllViews()
            mBind.flBottom.addView(bottomControl.setLayout())
            bottomControl.binCommentTarget(it)
        })
        mViewModel.note.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            mBind.loadView.clLoading.visibility = View.GONE
            commentListControl.commentTarget = it
            val fragment = DiaryInfoFragment()
            fragment.note = it
            supportFragmentManager.beginTransaction().replace(R.id.fragment_center, fragment)
                .commitAllowingStateLoss()
            bottomControl = DiaryBottomControl(this@CommentInfoActivity, commentListControl)
            mBind.flBottom.removeAllViews()
            mBind.flBottom.addView(bottomControl.setLayout())
            bottomControl.binCommentTarget(it)
        })
        mViewModel.replayList.observe(this, Observer {
            it?.let {
                commentListControl.setData(it)
            }
        })
        mViewModel.leafCountLiveData.observe(this, Observer {
            // If the emitted count equals the note's current dairyLeafCount, the count did not
            // change and a leaf was already given. Otherwise the encourage popup is shown.
            if(mViewModel.note.value?.dairyLeafCount==it){
                mActivity.showText("你已经送过叶子了")
                return@Observer
            }
            EncouragePopup().show(mActivity.supportFragmentManager,"encouragePopup")
        })
        hopeRecordPresenter = HopeInfoRecordPresenter(this, voiceName)
        hopeRecordPresenter?.setViewOnClickListener(object :
            HopeInfoRecordPresenter.ViewOnClickListener {
            override fun sureClick() {
                hopeRecordPresenter?.RecordViewAnimation(false, mBind.flRecordView)
                var file = File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName)
                // If the recording file is missing, an error text is shown and nothing is sent.
                if (file.exists()) {
                    commentListControl.commentVm?.addVoice(file)
                } else {
                    showText("文件异常")
                }
            }

            override fun cancel() {
                hopeRecordPresenter!!.RecordViewAnimation(false, mBind.flRecordView)
            }
        })
        // The list control gets the same presenter, so the record view it opens uses these
        // callbacks.
        commentListControl.hopeRecordPresenter = hopeRecordPresenter
        note?.let {
            val diaryUnLockAnimationPopup = DiaryUnLockAnimationPopup()
            diaryUnLockAnimationPopup.note = it
            diaryUnLockAnimationPopup.show(mActivity.supportFragmentManager, "diaryUnLockPopup")
        }

    }

    var note: Note? = null
    lateinit var bottomControl: CommentBottomControl
    lateinit var commentListControl: CommentListControl
    /**
     * Opens the record panel. The sureClick and cancel callbacks in init close it again.
     */
    fun showRecord() {
        hopeRecordPresenter?.RecordViewAnimation(true, mBind.flRecordView)
    }

    /**
     * Depends on typeInfo and targetId, which init reads from the intent.
     */
    override fun initData() {
        if (typeInfo == -1) {
            finish()
            return
        }
        if (typeInfo == 3) {
            title = "日记"
            mViewModel.getNoteInfo(targetId.toString())
        } else if (typeInfo == 4) {
            title = "计划"
            mViewModel.enterAccompany(targetId)
        }
    }

}
