/*
 * Shows the signed-in user's avatar and nickname and turns three menu rows into entry points for a
 * rating popup, a share screen and a support screen. The view binding is created in viewBind, and
 * init and initData then read it.
 */
package com.jalvelix.hope.ui.appInfo

import android.os.Bundle
import com.jalvelix.hope.databinding.ActivityGrowExperienceBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.ShareFriendActivity
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.GiveGoodReputationPopup

class GrowExperienceActivity : BaseActivity() {
    /**
     * No layout id is supplied here; the content view is set from the binding in viewBind instead.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    /**
     * Because this is lateinit, viewBind must run before init or initData touch it.
     */
    lateinit var mBind: ActivityGrowExperienceBinding
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityGrowExperienceBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        mBind.menuFive.setOnClickListener {
            // The popup is shown through the activity's fragment manager under a fixed tag.
            GiveGoodReputationPopup().apply {
                setContType(1)
            }
                .show(mActivity.supportFragmentManager, "giveGoodReputationPopup")
        }
        mBind.menuShare.setOnClickListener {
            ShareFriendActivity.open(mActivity)
        }
        mBind.menuVip.setOnClickListener {
            SupportHopeActivity.open(mActivity)
        }
    }

    override fun initData() {
        // With no user, a null URL goes to the loader and the name falls back to an empty string.
        ImageLoaderUtil.load(this, UserSession.getUser()?.headImgUrl, mBind.ivAvatar)
        mBind.tvName.text = UserSession.getUser()?.nickName ?: ""
    }
}
