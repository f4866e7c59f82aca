/*
 * Shows a bottom dialog that sends the user to SupportHopeActivity through nextView. When
 * showShare is true, it also offers the same share grid as the share popup. content and showShare
 * are read once in init, so they must be set before the view is created; onShareCallBack is read
 * at tap time. A share tap resolves the ShareSDK platform, passes it and the position to
 * onShareCallBack, and then closes the dialog.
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
import com.jalvelix.hope.databinding.DialogElfVoiceBoxVipBinding
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.elfcp.adapter.ShareItemAdapter
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow

/**
 * 精灵语音盒子-vip
 */
class ElfVoiceBoxVipPopup() : BaseBottomDialog() {

    lateinit var mBind: DialogElfVoiceBoxVipBinding

    lateinit var mAdapter: ShareItemAdapter

    var onShareCallBack: SharePopupWindow.OnShareCallBack? = null

    /**
     * When false, the share grid and bottom tip are hidden and no item listener is set.
     */
    var showShare = true

    /**
     * Null keeps the layout's own text in tvContent.
     */
    var content : String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(
            inflater, R.layout.dialog_elf_voice_box_vip, container, false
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
        mBind.run {
            nextView.setOnClickListener {
                // Opens the page first, then closes the dialog.
                mActivity.intentActivity(SupportHopeActivity::class.java)
                dismiss()
            }
        }

        // Created in both branches, but filled and attached to the recycler only when showShare is
        // true.
        mAdapter = ShareItemAdapter()
        content?.let {
            mBind.tvContent.text = it
        }
        if (!showShare) {
            // GONE removes the grid from the layout, while INVISIBLE keeps the tip's space in the
            // layout.
            mBind.recycler.visibility = View.GONE
            mBind.tvBottomTip.visibility = View.INVISIBLE
        } else {
            mAdapter.setNewData(ShareItem.getData())
            mBind.recycler.layoutManager =
                GridLayoutManager(mActivity, ShareItem.itemString2.size)
            mBind.recycler.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                // 分享
                val item = mAdapter.getItem(position)
                if (null != item) {
                    var platform: Platform? = null
                    // Unknown types map to null, which is still passed to the callback.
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
                    onShareCallBack?.apply {
                        shareCallBack(platform, position)
                    }
                    // Closes after every tap on an existing item, whether or not a platform was
                    // found.
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
