/*
 * Routes a club-privilege type to the screen that serves it, starting every screen from the host
 * BaseActivity. Building the helper at once requests a promote module for the logged-in user. The
 * RaiseLog it returns is stored in mutableLiveData and supplies the MBTI and psychology test URLs.
 * Until that response arrives, or when no user is logged in, those two intents use fixed Config
 * URLs instead.
 */
package com.jalvelix.hope.ui.pay

import android.content.Intent

import com.jalvelix.hope.Config
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.service.VideoService
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.FansPartnerActivity
import com.jalvelix.hope.ui.accompany.AccompanyStatusActivity
import com.jalvelix.hope.ui.accompany.CpFirstActivity
import com.jalvelix.hope.ui.camp.CampIntroduceActivity
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.elfcp.control.ElfMenuControl
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity
import com.jalvelix.hope.ui.man.model.RaiseLog
import com.jalvelix.hope.ui.pay.widget.ClubPrivilege
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession

class HopeClubPrivilegeIntentHelp(var mActivity: BaseActivity) {
    var mutableLiveData: RaiseLog? = null

    /**
     * The request starts at construction, so an intent issued before the response lands still uses
     * the fallback URLs.
     */
    init {
        getPromoteModule()
    }

    /**
     * A null or unmatched type does nothing; TYPE_PARTNER opens FansPartnerActivity directly,
     * passing false.
     */
    fun checkedType(type: String?) {
        when (type) {
            ClubPrivilege.TYPE_ST -> {
                intentSt()
            }
            ClubPrivilege.TYPE_MBTI -> {
                intentMbti()
            }
            ClubPrivilege.TYPE_TEST -> {
                intentTest()
            }
            ClubPrivilege.TYPE_DIG_HOPE -> {
                intentEncounter()
            }
            ClubPrivilege.TYPE_AUDIO -> {
                intentAudio()
            }
            ClubPrivilege.TYPE_PARTNER -> {
                FansPartnerActivity.open(mActivity,false)
            }
            ClubPrivilege.TYPE_CAMP -> {
                intentCamp()
            }
        }
    }

    fun intentAudio() {
        // Nothing opens unless homeJumpMilestone returns true; in that case checkedPlay runs
        // first, with the same pressure audio type that the screen is opened with.
        val canOpen = HopeElfHelp.instance.homeJumpMilestone(mActivity, true, 1)
        if(canOpen) {
            ElfMenuControl.checkedPlay(ElfCpConfig.AUDIO_TYPE_PRESSURE)
            ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_PRESSURE,false)
        }
    }

    fun intentCamp() {
        val intent = Intent(mActivity, CampIntroduceActivity::class.java)
        mActivity.startActivity(intent)
    }

    fun intentSt() {
        val cpUser = CpUserSession.getCpUser()
        // A null cp user counts as not joined, because null != 1, and is sent to CpFirstActivity.
        if (cpUser?.isJoined != 1) {
            mActivity.intentActivity(CpFirstActivity::class.java)
        } else {
            mActivity.intentActivity(AccompanyStatusActivity::class.java)
        }
    }

    fun intentMbti() {
        var activity = HopeActivity()
        val mbti = mutableLiveData?.mbti
        // Falls back to Config.URL.mbtiTestUrl when the module has not loaded, has no mbti, or its
        // URL is null.
        val mbtiUrl = mbti?.mbtiUrl ?: Config.URL.mbtiTestUrl
        activity.activityUrl = mbtiUrl
        HopeActivityInfoActivity.open(mActivity, activity)
    }

    fun intentTest() {
        var activity = HopeActivity()
        val psychology = mutableLiveData?.psychology
        // Uses the same fallback rule as intentMbti, with Config.URL.raiseLessonUrl as the
        // default.
        val psychologyUrl = psychology?.psychologyUrl ?: Config.URL.raiseLessonUrl
        activity.activityUrl = psychologyUrl
        HopeActivityInfoActivity.open(mActivity, activity)
    }

    fun intentEncounter() {
        if (UserSession.getUser() == null) {
            return
        }
        // Without a birthday, the user goes to UserInfoActivity flagged IS_DIG_CAPSULE instead of
        // the capsule screen.
        if (StringUtils.isEmpty(UserSession.getUser().birthday)) {
            val intent = Intent(mActivity, UserInfoActivity::class.java)
            intent.putExtra(Config.KEY.NEED_ANIMATION, false)
            intent.putExtra("IS_DIG_CAPSULE", true)
            mActivity.startActivity(intent)
        } else {
            val intent = Intent(mActivity, EncounterCapsuleActivity::class.java)
            intent.putExtra(Config.KEY.NEED_ANIMATION, false)
            mActivity.startActivity(intent)
        }
    }

    fun getPromoteModule() {
        // Skipped with no logged-in user, which leaves mutableLiveData null, so both test intents
        // keep their fallback URLs.
        if (UserSession.getUser() == null) {
            return
        }
        val service = RetrofitUtils.getInstance().getService(VideoService::class.java)
        val id = UserSession.getUser().id
        service.getPromoteModule(id).compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<RaiseLog>() {
                // Only success is handled here; each response replaces the stored RaiseLog.
                override fun onSuccess(t: RaiseLog) {
                    mutableLiveData = t
                }
            })
    }
}
