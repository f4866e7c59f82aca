/*
 * Shows a bottom dialog titled with shareTitle above a grid of share targets from
 * ShareItem.getData(). A tap turns the item's type into a ShareSDK Platform and passes it, with
 * the tapped position, to onShareCallBack, which does the actual sharing. shareTitle is read once
 * in init, so it must be set before the view is created. onShareCallBack is read at tap time.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.ShareItem
import com.jalvelix.hope.databinding.DialogElfVoiceBoxShareBinding
import com.jalvelix.hope.ui.elfcp.adapter.ShareItemAdapter
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow

/**
 * 精灵语音盒子-分享
 */
class ElfVoiceBoxSharePopup() : BaseBottomDialog() {

    lateinit var mBind: DialogElfVoiceBoxShareBinding

    lateinit var mAdapter: ShareItemAdapter

    /**
     * Default heading; it is replaced only if a new value is set before the view is created.
     */
    var shareTitle = "将语音分享给ta"

    /**
     * May stay null; a tap then only looks up the platform and nothing else happens.
     */
    var onShareCallBack: SharePopupWindow.OnShareCallBack? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(
            inflater, R.layout.dialog_elf_voice_box_share, container, false
        )
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0f)
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        mBind.tvTitle.text = this.shareTitle
        mAdapter = ShareItemAdapter()
        mAdapter.setNewData(ShareItem.getData())
        mBind.recycler.layoutManager =
            GridLayoutManager(mActivity, ShareItem.itemString2.size)
        mBind.recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 分享
            val item = mAdapter.getItem(position)
            if (null != item) {
                var platform: Platform? = null
                // Each known type maps to one ShareSDK platform by its NAME. Any other type yields
                // null, and the callback still runs with that null.
                platform = if (item.type == ShareItem.SHARE_TYPE_WECHAT) {
                    ShareSDK.getPlatform(Wechat.NAME)
                } else if (item.type == ShareItem.SHARE_TYPE_WECHAT_MOMENT) {
                    ShareSDK.getPlatform(WechatMoments.NAME)
                } else if (item.type == ShareItem.SHARE_TYPE_QQ) {
                    ShareSDK.getPlatform(QQ.NAME)
                } else if (item.type == ShareItem.SHARE_TYPE_QQ_ZONE) {
                    ShareSDK.getPlatform(QZone.NAME)
                } else if (item.type == ShareItem.SHARE_TYPE_SINA) {
                    ShareSDK.getPlatform(SinaWeibo.NAME)
                } else {
                    null
                }
                // The dialog is not dismissed here and stays open after the callback returns.
                onShareCallBack?.apply {
                    shareCallBack(platform, position)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
