/*
 * Shows a full-screen dialog listing users who invited the current user to team up, taken from the
 * public list field. init binds that list to a horizontal adapter that draws at most three avatars
 * and shows viewMore only when more than three exist. It also writes the invite count and stores
 * the first inviter's otherUserId in CampCache. Tapping the background closes the dialog, while
 * nextView closes it and opens CampLightActivity in the light-me mode.
 */
package com.jalvelix.hope.ui.camp.popup

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.databinding.DialogCampInviteBinding
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.camp.CampLightActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

class CampInvitePopup : BaseBottomDialog() {

    lateinit var mBind: DialogCampInviteBinding

    lateinit var mAdapter: CampInviteUserAdapter
    /**
     * Read in init only, so it must be filled before the dialog's view is created.
     */
    var  list = mutableListOf<CpUser>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //去掉dialog的标题，需要在setContentView()之前
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCampInviteBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // 在onstart中设置
        setDimAmount(0f)
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {

        // Taps outside the card close the dialog; the empty listener on blurView consumes taps on
        // the card so they never reach the root.
        mBind.root.setOnClickListener {
            this@CampInvitePopup.dismiss()
        }
        mBind.blurView.setOnClickListener {  }

        mAdapter = CampInviteUserAdapter()
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mBind.recycler.adapter = mAdapter

        mAdapter.setNewData(list)
        // Example: 5 inviters show 3 avatars with viewMore visible, while exactly 3 show all three
        // with viewMore hidden but still taking space.
        if (list.size>3){
            mBind.viewMore.visibility = View.VISIBLE
        }else{
            mBind.viewMore.visibility = View.INVISIBLE
        }
        // Uses the full list size, not the capped adapter count, so 5 inviters read "5人邀请你组队".
        mBind.tvCount.text = "${list.size}人邀请你组队"
        // An empty list stores "0"; otherwise the first inviter's otherUserId is saved as a
        // string.
        CampCache.setCampLAstLightMeId((list.getOrNull(0)?.otherUserId ?: 0).toString())

        // Dismisses first, then passes CpLightUserActivity.TYPE_LIGHT_ME under Config.KEY.TYPE as
        // the mode for CampLightActivity.
        mBind.nextView.setOnClickListener {
            this@CampInvitePopup.dismiss()
            val intent = Intent(mActivity, CampLightActivity::class.java)
            intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_LIGHT_ME)
            mActivity.startActivity(intent)
        }

        // The sound plays each time init runs, that is, whenever the dialog's view is created.
        SoundPoolUtils.getInstance().playAudio(R.raw.xiu)
    }


    /**
     * Declared inner so convert can reach the dialog's mActivity for image loading.
     */
    inner class CampInviteUserAdapter :
        BaseQuickAdapter<CpUser, BaseViewHolder>(R.layout.camp_camp_invite_user_avatar){

        override fun convert(helper: BaseViewHolder, item: CpUser) {
            val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
            val ivSex = helper.getView<ImageView>(R.id.iv_sex)
            val tvName = helper.getView<TextView>(R.id.tv_name)
            ImageLoaderUtil.load(mActivity, item.headImgUrl, ivAvatar)
            tvName.text = item.nickName
            // The selected state of ivSex follows item.isGirl.
            ivSex.isSelected = item.isGirl
        }

        /**
         * Caps displayed avatars at three: 7 items report 3, while 2 items fall through to the
         * base count.
         */
        override fun getItemCount(): Int {
            return if (data.size >= 3) {
                3
            } else super.getItemCount()
        }
    }

}
