/*
 * Shows the time-travel message guide page. onCreateView inflates the binding, init starts the
 * audio guide and wires the next button, and initData fills in the reminder text and greeting. The
 * guide player first starts with a fixed 48-second duration. Once the real audio length is
 * fetched, it is re-initialised with that length and tapped programmatically. onPause cancels the
 * length request and stops playback, so initGuide must have run before the fragment pauses.
 */
package com.jalvelix.hope.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.FragmentTTMGuideBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.message.viewmodel.ThroughTimeVM
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TTMGuideFragment : BaseFragment() {

    companion object {
        fun newInstance() = TTMGuideFragment()
    }

    /**
     * Scoped to the host activity, so the activity and sibling pages observe the same
     * fragmentIndex.
     */
    val viewModel: ThroughTimeVM by activityViewModels()

    lateinit var mBind: FragmentTTMGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = FragmentTTMGuideBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        initGuide()
        mBind.btnNext.setOnClickListener {
            // Moves the shared flow to page index 1; postValue delivers the change asynchronously.
            viewModel.fragmentIndex.postValue(1)
        }
    }

    override fun initData() {
        mBind.tvContent.text = String.format(
            getString(R.string.label_time_travel_message_remind),
            if (CpUserSession.getCpUser()?.isVip == true) {
                10
            } else {
                5
            }
        )
        // Without a logged-in user the name falls back to empty, giving "hi ，".
        mBind.tvBottom.text = "hi " + (UserSession.getUser()?.nickName ?: "") + "，\n" +
                "你也穿越回来啦！\n" +
                "其实我已经在这里等候多时\n" +
                "惊不惊喜 意不意外？"
    }

    /**
     * Kept so onPause can cancel the audio-length request.
     */
    var disposable: Disposable? = null

    lateinit var elfGuide: GuidePlayCtrl
    private fun initGuide() {
        elfGuide = GuidePlayCtrl(mBind.viewGuidePlay, mActivity as AppCompatActivity)
        // Placeholder until onNext supplies the measured length.
        elfGuide.guideDuration = 48
        elfGuide.canShowSeekBar = true
        elfGuide.playUrl = "https://static.example/hopeStaticResource/comeBackGuide.mp3"
        elfGuide.init()
        //获取实际时长
        Utils.getAudioLength(
                "https://static.example/hopeStaticResource/comeBackGuide.mp3", object : Observer<Int> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onNext(t: Int) {
                // Length comes in milliseconds; integer division truncates, e.g. 47800 gives 47
                // seconds.
                elfGuide.guideDuration = t / 1000
                mBind.viewGuidePlay.root.visibility = View.VISIBLE
                elfGuide.init()
                // Simulates a tap on the player view 350 ms after it becomes visible.
                mBind.viewGuidePlay.root.postDelayed(
                        {
                            mBind.viewGuidePlay.root.performClick()
                        }, 350
                )
            }

            // Failures are ignored, leaving the 48-second placeholder in place.
            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }

        })
    }

    override fun onPause() {
        super.onPause()
        // Disposing stops a late onNext from re-initialising and tapping the player after pause.
        disposable?.dispose()
        elfGuide.stop()
    }
}
