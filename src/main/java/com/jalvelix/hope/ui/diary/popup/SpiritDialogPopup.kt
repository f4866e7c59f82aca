/*
 * Plays a SpiritDialog's messages one by one in a transparent full-screen dialog. bindDate builds
 * one view for each supported message in llContent and hides them all. It then calls nextPrint,
 * which reveals the first view. Each view calls back through nextListener when it finishes
 * showing, and that reveals the next view, until step reaches viewList.size. Taps on a view go to
 * intentEvent, which logs the tap and then opens a diary detail, the voice box screen or the
 * custom voice screen, or closes the dialog. EventBus registration in onCreateView is paired with
 * unregistration in onDestroy.
 */
package com.jalvelix.hope.ui.diary.popup

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.DialogWriteDiaryUnlockBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.commentInfo.CommentInfoActivity
import com.jalvelix.hope.ui.diary.widget.DiaryGetVoiceBoxCardView
import com.jalvelix.hope.ui.diary.widget.DiaryUnLockMessageView
import com.jalvelix.hope.ui.diary.widget.DiaryVoiceBoxMessageClickListener
import com.jalvelix.hope.ui.diary.widget.ElfVoiceMessageShowFinishListener
import com.jalvelix.hope.ui.diary.widget.ElfVoiceMessageView
import com.jalvelix.hope.ui.diary.widget.SpiritDialog
import com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage
import com.jalvelix.hope.ui.elfcp.ElfCustomVoiceActivity
import com.jalvelix.hope.ui.elfcp.ElfVoiceBoxActivity
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.elfcp.customview.ElfVoiceDiaryCardView
import com.jalvelix.hope.ui.elfcp.customview.ElfVoiceMessageCloseView
import com.jalvelix.hope.ui.elfcp.customview.ElfVoiceMessageDiaryMoodView
import com.jalvelix.hope.ui.elfcp.customview.ElfVoiceMessageIntentView
import com.jalvelix.hope.ui.elfcp.event.CustomVoiceChangeEvent
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.user.helper.UserLogHelper
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SpiritDialogPopup() : BaseBottomDialog() {
    lateinit var mBind: DialogWriteDiaryUnlockBinding
    var onItemClickListener: OnViewClickListener? = null
    /**
     * Must be set before the view is created, because bindDate reads it. If it is null, no views
     * are built and nextPrint returns at once, since step 0 equals size 0.
     */
    var spiritDialog: SpiritDialog? = null
    /**
     * Keeps the order of spiritDialog.objectList but skips messages whose contentType matches no
     * branch. step indexes into this list.
     */
    val viewList: MutableList<ElfVoiceMessageView> by lazy { ArrayList<ElfVoiceMessageView>() }
    var writeDate: Date? = null
    /**
     * Index of the next view to reveal, which is also the count already shown. It only ever grows.
     */
    var step = 0

    //一条消息显示完后显示下一条
    var nextListener: ElfVoiceMessageShowFinishListener = object : ElfVoiceMessageShowFinishListener {
        override fun showFinish() {
            nextPrint()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogWriteDiaryUnlockBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        // Needs the @Subscribe method below. Removed in onDestroy.
        EventBus.getDefault().register(this)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists.
        setFullScreen()
        setDimAmount(0F)
        //沉浸式透明状态栏
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    fun init() {
        bindDate()
    }

    fun bindDate() {
        mBind.llContent.removeAllViews()
        spiritDialog?.let {
            it.objectList?.forEach {
                var item: ElfVoiceMessageView? = null
                // MOOD, TEXT and AUDIO_MESSAGE share DiaryUnLockMessageView. A type not listed in
                // any branch leaves item null, so that message gets no view, no listener and no
                // viewList entry.
                if (it.contentType == SpiritDialogMessage.CONTENTTYPE_MOOD ||
                    it.contentType == SpiritDialogMessage.CONTENTTYPE_TEXT ||
                    it.contentType == SpiritDialogMessage.CONTENTTYPE_AUDIO_MESSAGE) {
                    item = DiaryUnLockMessageView(mActivity, null)
                    item.bindData(it)
                    item.showFinishListener = nextListener
                    mBind.llContent.addView(item)
                } else if (it.contentType == SpiritDialogMessage.CONTENTTYPE_MOOD_LIST) {
                    item = ElfVoiceMessageDiaryMoodView(mActivity, null)
                    item.bindData(it)
                    item.showFinishListener = nextListener
                    mBind.llContent.addView(item)
                } else if (it.contentType == SpiritDialogMessage.CONTENTTYPE_DIARY_CARD) {
                    item = ElfVoiceDiaryCardView(mActivity, null)
                    item.bindData(it)
                    item.showFinishListener = nextListener
                    mBind.llContent.addView(item)
                } else if (it.contentType == SpiritDialogMessage.CONTENTTYPE_VOICE_BOX) {
                    item = DiaryGetVoiceBoxCardView(mActivity, null)
                    item.bindData(it)
                    item.showFinishListener = nextListener
                    mBind.llContent.addView(item)
                } else if (it.contentType == SpiritDialogMessage.CONTENTTYPE_INTENT) {
                    item = ElfVoiceMessageIntentView(mActivity, null)
                    item.bindData(it)
                    item.showFinishListener = nextListener
                    mBind.llContent.addView(item)
                } else if (it.contentType == SpiritDialogMessage.CONTENTTYPE_CLOSE) {
                    item = ElfVoiceMessageCloseView(mActivity, null)
                    item.bindData(it)
                    item.showFinishListener = nextListener
                    mBind.llContent.addView(item)
                }
                // A view's tap is passed to intentEvent. onPlayComplete is deliberately empty
                // here.
                item?.setEventListener(object : DiaryVoiceBoxMessageClickListener {
                    override fun onPlayComplete() {
                    }
                    override fun intent(message: SpiritDialogMessage?) {
                        message?.let { it1 -> intentEvent(it1) }
                    }
                })

                item?.let {
                    viewList.add(it)
                }
            }
        }
        // INVISIBLE rather than GONE keeps each view's layout space, so revealing one does not
        // shift the others.
        hideView()
        // Back logs a "close" entry. Returning false leaves the default back handling in place,
        // which dismisses the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                spiritDialog?.let {
                    UserLogHelper.insertSpriteDialog(it,"close","SpriteDialog")
                }
            }
            false
        }
        // Starts the chain by showing viewList[0]. Later views appear only through nextListener.
        nextPrint()
    }


    override fun onResume() {
        super.onResume()
        LOG.i("Hw","onresume")
    }

    fun showCard() {
        // Fades in after 800 ms only when not yet visible, so repeat calls do not restart the
        // fade.
        if (mBind.btnOpenVoice.visibility != View.VISIBLE) alphaShow(mBind.btnOpenVoice, 800)
    }

    fun nextPrint() {
        // Ends the chain. With 3 views, step goes 0, 1, 2, and at 3 the call returns without
        // showing anything.
        if (step == viewList.size) {
            LOG.i("HW","已经跑完动画了")
            return
        }
        LOG.i("HW","stepstepstepstepstep${step}")
        val item = viewList.get(step)
        item.show()
        // Scrolls to the bottom only from the fifth view on. For example, step 4 reveals
        // viewList[4] and then scrolls, while views 0 to 3 appear without scrolling.
        if (step > 3) mBind.scroll.fullScroll(View.FOCUS_DOWN)
        step++
    }

    fun hideView() {
        for (item in viewList) {
            (item as View).visibility = View.INVISIBLE
        }
    }

    fun alphaShow(view: View, delay: Long) {
        // Alpha goes to 0 before the view becomes visible, so it does not flash at full opacity
        // before the fade. The fade then runs 300 ms after the given delay.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setStartDelay(delay)
            .setDuration(300)
            .start()
    }

    /**
     * DIARY_CARD and VOICE_BOX log "seeDetail" before navigating. CLOSE logs inside intentClose.
     * INTENT logs nothing. Any other type is ignored.
     */
    fun intentEvent(message: SpiritDialogMessage) {
        if (message.contentType == SpiritDialogMessage.CONTENTTYPE_DIARY_CARD) {
            spiritDialog?.let {
                UserLogHelper.insertSpriteDialog(it,"seeDetail","SpriteDialog")
            }
            intentNote(message)
        } else if (message.contentType == SpiritDialogMessage.CONTENTTYPE_VOICE_BOX) {
            spiritDialog?.let {
                UserLogHelper.insertSpriteDialog(it,"seeDetail","SpriteDialog")
            }
            intentVoiceBox(message)
        }else if(message.contentType == SpiritDialogMessage.CONTENTTYPE_CLOSE){
            intentClose()
        }else if(message.contentType == SpiritDialogMessage.CONTENTTYPE_INTENT){
            intentCustomVoice()
        }
    }

    private fun intentCustomVoice(){
        // The custom voice screen opens only when homeJumpMilestone returns true. This dialog
        // stays open in both cases.
        if(HopeElfHelp.instance.homeJumpMilestone(mActivity,false,3)){
            mActivity.intentActivity(ElfCustomVoiceActivity::class.java)
        }
    }


    fun intentNote(message: SpiritDialogMessage) {
        // When note is null, no screen starts, but the dialog is still dismissed below. Otherwise
        // the note's id, the note itself as Serializable, and TYPE 3 are passed.
        message.note?.let {
            val intent = Intent(mActivity, CommentInfoActivity::class.java)
            intent.putExtra(Config.KEY._ID, it.id)
            intent.putExtra(Config.KEY.DIARY_UNLOCK, it as Serializable)
            intent.putExtra(Config.KEY.TYPE, 3)
            startActivity(intent)
        }
        dismiss()
    }

    fun intentVoiceBox(message: SpiritDialogMessage) {
        // The returned VoiceBox is not read. Only a successful response opens the box screen, and
        // only then does the dialog close. On failure the dialog stays open. A response that comes
        // after the dialog is destroyed is dropped.
        RetrofitUtils.getInstance().voiceBoxService.getVoiceBox(message.voiceBoxType, UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : MySubscriber<VoiceBox>() {
                override fun onSuccess(t: VoiceBox?) {
                    var intent = Intent(mActivity, ElfVoiceBoxActivity::class.java)
                    intent.putExtra(Config.KEY.CHECKED_TYPE, message.voiceBoxType)
                    mActivity.startActivity(intent)
                    dismiss()
                }
            })
    }


    fun intentClose(){
        // Logs before dismiss, while spiritDialog is still readable. This is the same log entry
        // the back key writes.
        spiritDialog?.let {
            UserLogHelper.insertSpriteDialog(it,"close","SpriteDialog")
        }
        dismiss()
    }


    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread. Only
     * ElfVoiceMessageIntentView items refresh; other views are untouched.
     */
    @Subscribe()
    fun customVoiceNameChange(event: CustomVoiceChangeEvent){
        for(item in viewList){
            if(item is ElfVoiceMessageIntentView){
                item.refreshName()
            }
        }
    }


    override fun onDestroy() {
        // Unregisters first so that no event reaches views while they are being released. Then
        // every view in viewList is released before the base teardown.
        EventBus.getDefault().unregister(this)
        for(item in viewList){
            item.release()
        }
        super.onDestroy()
    }
}
