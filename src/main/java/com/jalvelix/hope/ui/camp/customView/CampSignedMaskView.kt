/*
 * An overlay shown after joining a camp. It places the current user and the last match side by
 * side above a welcome text. Its next button plays a sound and opens the camp ceremony web page.
 * The root listener in init consumes taps so views underneath the mask cannot be reached. bindData
 * reads the current user from UserSession, while lastMatch may be null, and each field taken from
 * it then falls back through safe calls.
 */
package com.jalvelix.hope.ui.camp.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.databinding.CampViewSignedMaskBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession

class CampSignedMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var mBind: CampViewSignedMaskBinding

    init {
        inflate(context, R.layout.camp_view_signed_mask, this)
        mBind = CampViewSignedMaskBinding.bind(this)
        // swallow clicks so views underneath the mask are not reachable
        setOnClickListener {
            LOG.i("HW", "禁用其它的")
        }
    }

    fun bindData(mActivity: BaseActivity, lastMatch: CpUser?) {
        // The listener captures mActivity, so each bindData call rebinds the button to the latest
        // activity.
        mBind.nextView.setOnClickListener {
            SoundPoolUtils.getInstance().playAudio(R.raw.paper)
            HopeActivityInfoActivity.open(mActivity, Config.URL.getWebURL(Config.URL.CAMP_CEREMONY))
        }
        ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl, mBind.selfAvatar)
        mBind.tvSelfName.text = UserSession.getUser().nickName
        // The current user's sex icon comes from isFemale(), whereas the match below uses sex ==
        // 0.
        mBind.ivSelfSex.isSelected = UserSession.getUser().isFemale()
        lastMatch?.my_AccompanyDay
        val str = "你已经加入「" + CampCache.getCampUser()?.campName + "」成长营\n${lastMatch?.nickName}将陪你一起\n完成接下来${lastMatch?.allDayCount}天的破茧之旅\n\n轻松几步完成签约\n即可正式开启~"

        mBind.tvContent.text = str

        ImageLoaderUtil.load(mActivity, lastMatch?.headImgUrl, mBind.otherAvatar)
        mBind.tvOtherName.text = lastMatch?.nickName

        // A null match leaves the icon unselected.
        mBind.ivOtherSex.isSelected = lastMatch != null && lastMatch.sex == 0
    }


}
