/*
 * Lets the signed-in user edit an invitation text and then opens a share popup with it, alongside
 * their avatar, name and a styled code. The base class is expected to call viewBind before init,
 * because every other member reads the binding. init registers the text watcher and only then sets
 * the default text, so that first setText already runs bindCount. toCreate rejects empty text and
 * hands the rest to InviteSharePopup.
 */
package com.jalvelix.hope.ui.hopeLink

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityHLCreateInviteBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopeLink.popup.HLAwardsShowPopup
import com.jalvelix.hope.ui.hopeLink.popup.InviteSharePopup
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils

/**
 * 创建邀请页面
 */
class HLCreateInviteActivity : BaseActivity() {

    /**
     * Set in viewBind; reading it before then throws, since it is lateinit.
     */
    lateinit var mBind: ActivityHLCreateInviteBinding

    //奖励明细
    private val hlAwardsShowPopup: HLAwardsShowPopup by lazy {
        HLAwardsShowPopup()
    }

    override fun viewBind() {
        super.viewBind()
        mBind = DataBindingUtil.setContentView(
            this, R.layout.activity_h_l_create_invite
        )

    }


    override fun init() {
        // While the keyboard is reported open with a height above 200, the counter and the bottom
        // create button are shown and the write button is hidden. Any other report reverses all
        // three.
        immersionBar.transparentStatusBar()
            .setOnKeyboardListener { isPopup: Boolean, keyboardHeight: Int ->
                if (isPopup && keyboardHeight > 200) {
                    mBind.tvCount.visibility = View.VISIBLE
                    mBind.flWrite.visibility = View.INVISIBLE
                    mBind.tvCreate.visibility = View.VISIBLE
                } else {
                    mBind.tvCount.visibility = View.INVISIBLE
                    mBind.flWrite.visibility = View.VISIBLE
                    mBind.tvCreate.visibility = View.INVISIBLE
                }
            }
            .init()

        // Must come before the default text is set below, or the counter and code stay blank until
        // the first edit.
        initListener()

        FontUtils.setDefaultTypeFace(mBind.tvName)

        mBind.flWrite.setOnClickListener {
            mActivity.KeyBoard(mBind.etContent, false)
            // Puts the cursor after the last character so typing continues the existing text.
            mBind.etContent.setSelection(mBind.etContent.length())
        }

        //创建分享
        mBind.nextCreate.setOnClickListener {
            toCreate()
        }
        mBind.tvCreate.setOnClickListener {
            toCreate()
        }

        mBind.etContent.setText(R.string.tv_hl_invite_def_share)
    }

    override fun initData() {
        // With no user in the session the avatar and name are left as the layout defines them.
        val user = UserSession.getUser() ?: return
        ImageLoaderUtil.loadCircle(
            this,
            user.headImgUrl, mBind.ivAvatar
        )
        mBind.tvName.text = user.nickName
    }

    fun bindCount() {
        val count: Int = mBind.etContent.text.length
        val result = String.format("%d/100", count)
        val builder = SpannableString(result)

        val color = ContextCompat.getColor(mActivity, R.color.primary_color)

        // Only the digits before the slash are coloured. For 12 characters the text is "12/100",
        // and the span covers indices 0 to 2.
        builder.setSpan(
            ForegroundColorSpan(color), 0,
            count.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        mBind.tvCount.text = builder

        // Rebuilt on every text change. A missing user or ID yields an empty string rather than
        // null.
        mBind.tvCode.text = StringUtils.addSpace(UserSession.getUser()?.hoperID ?: "", 4)

        val color1 = ContextCompat.getColor(BaseApplication.context, R.color.color_share_pink)

        val drawable = Utils.getBackgroundDrawable(color1, color1, 0, 10f.dp)

        mBind.tvCode.background = drawable

    }

    fun initListener() {
        mBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fires for every edit, including the programmatic setText in init.
                bindCount()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        mBind.tvExplain.setOnClickListener {
            hlAwardsShowPopup.show(
                mActivity.supportFragmentManager,
                "hlAwardsShowPopup"
            )
        }
    }


    /**
     * 创建弹框
     * */
    fun toCreate() {
        val inviteContent = mBind.etContent.text.toString()
        // Only empty text is blocked. Whitespace-only text passes through to the popup.
        if (inviteContent.isEmpty()) {
            mActivity.showText("邀请文字不能为空")
            return
        }
        InviteSharePopup().apply {
            inviteContent(inviteContent)
        }.show(mActivity.supportFragmentManager, "inviteSharePopup")
    }

    /**
     * The content view is attached in viewBind through data binding, not through this value.
     */
    override fun setContentLayout(): Int {
        return 0
    }

}
