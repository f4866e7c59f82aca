/*
 * Shows a right-side panel with three guide audio clips and two buttons that open one web page
 * with different noteType values. onCreateView makes the window transparent and untitled, inflates
 * the binding and then calls init(), which slides the panel in, builds a GuidePlayCtrl per clip
 * and asks Utils.getAudioLength for each clip's length. Each length result reveals and configures
 * its own player, and those subscriptions are gathered in disposables and cleared in
 * onDestroyView. Tapping the left area or releasing back runs close(), which slides the panel out
 * and dismisses when the slide ends.
 */
package com.jalvelix.hope.ui.diary.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogDiaryRightBinding
import com.jalvelix.hope.databinding.GuideVoicePlayViewBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DiaryRightQaPopup : BaseDialogFragment() {
    /**
     * Assigned only in init(), so reading any of these lateinit fields before onCreateView has run
     * throws.
     */
    lateinit var capsulePlay: GuidePlayCtrl
    lateinit var findPlay: GuidePlayCtrl
    lateinit var thankPlay: GuidePlayCtrl
    lateinit var musicPlayer: SingleMusicPlay
    lateinit var mBind: DialogDiaryRightBinding
    /**
     * Holds the audio-length subscriptions so onDestroyView can cancel those still pending.
     */
    private val disposables = CompositeDisposable()

    companion object {
        fun showPopup(mainActivity: BaseActivity) {
            DiaryRightQaPopup().show(mainActivity.supportFragmentManager, "diaryRightPopup")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for R.style.MyDialogFragment
        // to apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 去掉dialog的标题，需要在setContentView()之前
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // init() reads mBind, so the binding must be inflated before it runs.
        mBind = DialogDiaryRightBinding.inflate(inflater, container, false)
        fullscreen()
        TranslucentStatusBar()
        init()
        dialog!!.setOnKeyListener(keylistener)
        return mBind.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        musicPlayer.stop()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    fun init() {
        // The first call asks for a zero-length move 260dp to the right and the second for a 300
        // ms move back to 0, together sliding the panel in from the right edge; close() reuses the
        // same 260dp offset to slide it out.
        mBind.llRight.animate().translationX(DimenUtils.dip2px(mActivity, 260f).toFloat())
            .setDuration(0).start()
        mBind.llRight.animate().translationX(0f).setDuration(300).start()

        musicPlayer = SingleMusicPlay.intance
        mBind.guiDiary.root.setBackgroundResource(R.drawable.shape_bg_black10_round30dp)
        mBind.guiFind.root.setBackgroundResource(R.drawable.shape_bg_black10_round30dp)
        mBind.guiThank.root.setBackgroundResource(R.drawable.shape_bg_black10_round30dp)
        capsulePlay = GuidePlayCtrl(mBind.guiDiary, mActivity as AppCompatActivity)
        findPlay = GuidePlayCtrl(mBind.guiFind, mActivity as AppCompatActivity)
        thankPlay = GuidePlayCtrl(mBind.guiThank, mActivity as AppCompatActivity)
        // Each clip is looked up on its own, so rows can be revealed in any order, and a row whose
        // lookup fails is never configured.
        getTime(
            mBind.guiDiary,
            capsulePlay,
            "https://static.example/hopeStaticResource/capsule_diary_intro.mp3"
        )
        getTime(
            mBind.guiFind,
            findPlay,
            "https://static.example/hopeStaticResource/explore_life_intro.mp3"
        )
        getTime(
            mBind.guiThank,
            thankPlay,
            "https://static.example/hopeStaticResource/thanks_giving_intro.mp3"
        )

        mBind.btnFind.setOnClickListener {
            // Both buttons open the same page and differ only in noteType (2 here, 1 for thanks);
            // appending with "?" assumes the URL returned by getWebURL has no query string yet.
            var url = Config.URL.getWebURL(Config.URL.DIARY_SCERET)
            url += "?noteType=2"
            HopeActivityInfoActivity.open(mActivity, url)
        }

        mBind.btnThank.setOnClickListener {
            var url = Config.URL.getWebURL(Config.URL.DIARY_SCERET)
            url += "?noteType=1"
            HopeActivityInfoActivity.open(mActivity, url)
        }

        mBind.viewLeft.setOnClickListener {
            close()
        }
    }

    private fun getTime(guiDiary: GuideVoicePlayViewBinding, contrl: GuidePlayCtrl, url: String) {
        Utils.getAudioLength(url, object : Observer<Any> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
                // Registering here lets disposables.clear() in onDestroyView stop a late result
                // from touching views that no longer exist.
                disposables.add(d)
            }

            override fun onNext(t: Any) {
                // The value is taken as milliseconds and truncated to whole seconds, e.g. 95400
                // becomes 95; a value that is not a Number throws ClassCastException.
                val time = (t as Number).toInt() / 1000
                guiDiary.root.visibility = View.VISIBLE
                contrl.guideDuration = time
                contrl.seekBarWidth = 60.dp
                contrl.canShowSeekBar = true
                contrl.playUrl = url
                // init() runs after duration, seek bar width, visibility flag and URL are set, so
                // it sees them all.
                contrl.init()
            }

            // Errors are ignored, so that row keeps the visibility its layout gives it.
            override fun onError(e: Throwable) {
            }
        })
    }

    var keylistener: DialogInterface.OnKeyListener = object : DialogInterface.OnKeyListener {
        override fun onKey(
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // Returning false for the down event lets it pass on, while consuming the up event
            // stops the dialog's default back handling from dismissing without the slide-out.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                if (event.action == KeyEvent.ACTION_UP) {
                    LOG.i("HW", event.keyCode.toString() + "  " + event.action + "  KEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACK")
                    close()
                    return true
                }
            }
            return false
        }
    }

    /**
     * The music stops at once, not after the slide, and onDismiss stops it again when the dialog
     * closes.
     */
    fun close() {
        mBind.llRight.animate()
            .translationX(DimenUtils.dip2px(mActivity, 260f).toFloat())
            .withEndAction {
                dismiss()
            }
            .start()
        musicPlayer.stop()
    }
}
