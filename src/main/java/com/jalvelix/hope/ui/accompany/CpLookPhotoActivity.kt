/*
 * Shows the photo of a CpUser passed in through the intent, and uses the current session and a
 * TYPE flag to decide whether it appears blurred behind a lock. initData reads the extras and
 * loads the image into ivAvatar. init only sets up the title bar and makes a tap on the photo go
 * back.
 */
package com.jalvelix.hope.ui.accompany

import android.view.View
import android.widget.ImageView
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.ActivityCpLookPhotoBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

class CpLookPhotoActivity : BaseActivity() {
    lateinit var mBind: ActivityCpLookPhotoBinding

    var type: Boolean = true

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityCpLookPhotoBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        // The status bar is made transparent, with title_bar given to ImmersionBar as the view to
        // keep clear of it.
        immersionBar.transparentStatusBar().titleBar(R.id.title_bar).init()
        mBind.titleBar.setbackResource(com.jalvelix.hope.R.drawable.ic_ios_back_white)

        mBind.ivAvatar.setOnClickListener {
            onBackPressed()
        }
    }

    override fun setContentLayout(): Int {
        return 0
    }

    override fun initData() {
        // Anything other than a CpUser here, including a missing extra, ends the activity further
        // down.
        val cpUser = intent?.getSerializableExtra(Config.KEY.CP_USER)
        // TYPE defaults to true, so a caller that omits it gets the locked, blurred view for
        // another user.
        type = intent?.getBooleanExtra(Config.KEY.TYPE, true) ?: true
        if (cpUser is CpUser) {
            val content =
                String.format("与%s陪伴结束后\n照片就会自动解锁啦\n谢谢你陪%s一起加油~", if (cpUser.sex == 0) "她" else "他", if (cpUser.sex == 0) "她" else "他")
            mBind.tvContent.text = content
            // The user id is compared as a string with the session id. For the user's own CpUser,
            // the picture shows unblurred and the lock is hidden.
            if (cpUser.userId.toString() == UserSession.getUser()?.id) {
                ImageLoaderUtil.load(mActivity, cpUser.blurPictureName, mBind.ivAvatar)
                mBind.llLock.visibility = View.GONE
            } else {
                if (type) {
                    // Another user's photo stays blurred and locked
                    mBind.ivAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
                    mBind.llLock.visibility = View.VISIBLE
                    val options = RequestOptions().placeholder(com.jalvelix.hope.R.drawable.ic_default_rect)
                        .error(com.jalvelix.hope.R.drawable.ic_default_rect).override(300, 300)
                        .transform(BlurTransformation(25))
                    ImageLoaderUtil.load(mActivity, cpUser.blurPictureName, mBind.ivAvatar, options)

                } else {
                    // With TYPE false, the same blurPictureName loads without the blur
                    // transformation.
                    mBind.llLock.visibility = View.GONE
                    ImageLoaderUtil.load(mActivity, cpUser.blurPictureName, mBind.ivAvatar)
                }
            }
        } else {
            finish()
        }

    }
}
