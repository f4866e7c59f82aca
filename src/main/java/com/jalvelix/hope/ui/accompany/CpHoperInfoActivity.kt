/*
 * Shows one companion's profile. The CpHoper passed in the intent gives a user id, the matching
 * CpUser is fetched, and that user is handed to a CpHoperInfoFragment placed in frame_layout. The
 * activity then plays that user's voice clip and reports progress and stop back to the fragment.
 * Registering with the default EventBus in onCreate lets an AudioPlayBus stop event end playback,
 * and onDestroy unregisters and stops the player. musicPlayer stays null until init runs and
 * cpUser stays null until the fetch succeeds, so until both are set playVoice does nothing.
 */
package com.jalvelix.hope.ui.accompany

import android.media.MediaPlayer
import android.os.Bundle

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpHoper
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.eventbus.AudioPlayBus
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.fragment.CpHoperInfoFragment
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CpHoperInfoActivity : BaseActivity() {
    //图层
    var cpHoperInfoFragment: CpHoperInfoFragment? = null
    //朋友
    var cpHoper: CpHoper? = null

    //对方用户
    var cpUser: CpUser?=null

    //播放器
    var musicPlayer: MusicPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister in onDestroy. Without it,
        // AudioPlayEventBus would never receive stop events.
        EventBus.getDefault().register(this@CpHoperInfoActivity)
    }

    override fun init() {
        musicPlayer = MusicPlayer(mActivity)
    }


    /**
     * 获取Mei好人主体
     */
    fun getHoper(): CpHoper? {
        return cpHoper
    }


    override fun initData() {
        immersionBar.transparentStatusBar().titleBar(R.id.title_bar).init()

        //获取Mei好人主体
        val hoper = intent?.getSerializableExtra(Config.KEY.CP_HOPER) as? CpHoper
        //如果没有数据 就关闭
        if (hoper == null) {
            // Without a Hoper there is no user id to fetch, so the screen closes. The return keeps
            // the request from being sent after finish.
            finish()
            return
        }

        //获取详情
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.getUserInfo(hoper?.userId.toString()), object : MySubscriber<CpUser>(mActivity, "") {
            override fun onSuccess(t: CpUser?) {
                if (t != null) {
                    // The keywords come from the CpHoper in the intent, not from the fetched user,
                    // so they are copied onto it before the fragment receives it.
                    t.otherKeywords = hoper?.keywords
                    cpUser= t
                    // A fragment the system rebuilt under this tag is the one shown, so playback is
                    // reported to it. The tag check keeps a second info fragment from being added to
                    // frame_layout if one is already attached under this tag.
                    cpHoperInfoFragment = supportFragmentManager.findFragmentByTag("cpHoperInfoFragment") as CpHoperInfoFragment?
                        ?: CpHoperInfoFragment.newInstance(t, 0)
                    if (supportFragmentManager.findFragmentByTag("cpHoperInfoFragment") == null) {
                        if (cpHoperInfoFragment != null) {
                            supportFragmentManager
                                    .beginTransaction()
                                    .add(R.id.frame_layout, cpHoperInfoFragment!!, "cpHoperInfoFragment")
                                    .commit()
                        }
                    }
                }
            }
        })
    }

     /**
      * index is not read here, and the clip is always cpUser's voiceName. Completion, stop and
      * error each clear keep-screen-on and tell the fragment that playback stopped.
      */
     fun playVoice(index: Int) {
        MusicPlayer.setKeepScreenOn(true, mActivity)
        musicPlayer?.playMicURL(cpUser?.voiceName)
        musicPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
            override fun onPlayProgressTime(mp: MediaPlayer?, time: Long) {
                // Progress arrives in milliseconds and is shown in whole seconds, so for example
                // 2500 ms becomes 2.
                cpHoperInfoFragment?.setVoiceTime((time / 1000).toInt())
            }

            override fun onCompletion(mp: MediaPlayer?) {
                MusicPlayer.setKeepScreenOn(false, mActivity)
                cpHoperInfoFragment?.setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
            }

            override fun onStop(mp: MediaPlayer?) {
                MusicPlayer.setKeepScreenOn(false, mActivity)
                cpHoperInfoFragment?.setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
            }
        })

        musicPlayer?.setOnErrorListener(object : MusicPlayer.OnErrorListener {
            override fun onError(player: MediaPlayer?, what: Int, extra: Int) {
                MusicPlayer.setKeepScreenOn(false, mActivity)
                cpHoperInfoFragment?.setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
            }
        })
    }

     fun stopVoice() {
        musicPlayer?.stopPlayer()
    }

    /**
     * A STOP status posted on the default bus halts this player, and any other status is ignored.
     */
    @Subscribe
    fun AudioPlayEventBus(audioPlayBus: AudioPlayBus) {
        if (audioPlayBus.getPlayStatus() == MusicPlayer.PLAY_STATUS_STOP) {
            stopVoice()
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_cp_hoper_info
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this@CpHoperInfoActivity)
        // Stopping before super.onDestroy keeps the clip from playing on after the screen is gone.
        stopVoice()
        super.onDestroy()
    }
}
