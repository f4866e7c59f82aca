/*
 * Handles the server's reply to a light or un-light request on the top card. On success it first
 * fills in the local match data if the user had none, then either updates the heart, the text and
 * the sound through LightUserControl, shows a failure toast, or hands the conflict to
 * lightFailRemind. The control's cpUser is the shared state written here; every write uses a safe
 * call, so a null cpUser skips the writes.
 */
package com.jalvelix.hope.ui.accompany.control

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.model.CpLightCallType
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Result of lighting (opt 1) or un-lighting (opt 0) the user on the top card; otherUserId is
 * that user.
 */
class LightObserver(
    var control: LightUserControl,
    var opt: Int,
    var otherUserId: Int,
    var mActivity: BaseActivity
) : MySubscriber<CpObjectCount>(mActivity, null) {

    override fun onSuccess(t: CpObjectCount?) {
        // A successful call with no body changes nothing.
        if (t == null) return
        val cpUser = control.cpUser
        // The first light creates the match, so its id and the local match fields are filled in.
        if ((cpUser?.matchId ?: 0) == 0) {
            // matchUserId is copied from the card user's own otherUserId, not from the
            // constructor's otherUserId.
            cpUser?.matchId = t.matchId
            cpUser?.matchTime = Date()
            cpUser?.matchUserId = cpUser?.otherUserId ?: 0
            cpUser?.userId = CpUserSession.getCpUser()?.userId ?: 0
        }
        // getType returns null for any status outside 1 to 4, so status 2 and unknown statuses
        // both land in the else branch.
        when (CpLightCallType.getType(t.lightStatus)) {
            CpLightCallType.LIGHT_SUCCESS, CpLightCallType.LIGHT_MATCH_SUCCESS -> {
                // Records my new light state as the requested opt: 1 after lighting, 0 after
                // cancelling.
                cpUser?.myLightStatus = opt
                // Only a fresh light with reply status 1 restamps matchTime; a cancel keeps the
                // earlier time.
                if (opt == 1 && t.lightStatus == 1) {
                    cpUser?.matchTime = Date()
                }
                // The heart and the shake follow the stored cpUser.lightStatus, not the status in
                // the reply; a null cpUser shows state 0 and no shake.
                control.bindHeart(cpUser?.lightStatus ?: 0)
                if (cpUser?.lightStatus == 1) {
                    control.itemShake()
                }
                control.lightAnimation()
                if (opt == 1) {
                    // A voice is needed to be lit back; both lit needs none.
                    if (control.type == CpLightUserActivity.TYPE_ME_LIGHT && t.lightStatus != 4
                        && StringUtils.isEmpty(CpUserSession.getCpUser()?.voiceName)
                    ) {
                        control.showVoiceLost()
                    }
                    control.mBind.tvLightCenter.text = "24h内相互点亮\n即可陪伴同行"
                    SoundPoolUtils.getInstance().playAudio(R.raw.bubble)
                } else {
                    control.mBind.tvLightCenter.text = "已取消点亮\n"
                }
                control.lightDown()
                // Status 4 means both sides are now lit: other screens are told through
                // CpChangeEvent(0), the session user is refreshed and the match reminder is shown.
                if (t.lightStatus == 4) {
                    EventBus.getDefault().post(CpChangeEvent(0))
                    CpUserSession.refreshCpUserInfo()
                    control.matchCussceeRemind()
                }
            }
            CpLightCallType.LIGHT_FAIL -> {
                // opt 0 shows 取消失败 and any other opt shows 点亮失败.
                mActivity.showText((if (opt == 0) "取消" else "点亮") + "失败")
            }
            else -> {
                // The other user is taken by someone else.
                control.lightFailRemind(t.followDto, otherUserId)
            }
        }
    }
}
