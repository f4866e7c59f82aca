/*
 * Defines one share target row and builds the default list of five targets from parallel companion
 * arrays. getData walks itemString and uses the same index to pick from itemType and itemImages,
 * so these three arrays must stay equal in length and order.
 */
package com.jalvelix.hope.api.model

import com.jalvelix.hope.R

data class ShareItem(var type: Int, var title: String, var img: Int) {
    companion object {
        var SHARE_TYPE_WECHAT =0
        /**
         * The codes chain from SHARE_TYPE_WECHAT, giving 0 through 4 in order.
         */
        var SHARE_TYPE_WECHAT_MOMENT= SHARE_TYPE_WECHAT +1
        var SHARE_TYPE_QQ= SHARE_TYPE_WECHAT_MOMENT+ 1
        var SHARE_TYPE_QQ_ZONE= SHARE_TYPE_QQ+ 1
        var SHARE_TYPE_SINA= SHARE_TYPE_QQ_ZONE +1

        var itemString = arrayOf("微信好友", "朋友圈", "QQ", "QQ空间", "新浪微博")

        var itemString2 = arrayOf("微信", "朋友圈", "QQ", "QQ空间", "微博")

        var itemType = arrayOf(SHARE_TYPE_WECHAT, SHARE_TYPE_WECHAT_MOMENT, SHARE_TYPE_QQ, SHARE_TYPE_QQ_ZONE, SHARE_TYPE_SINA)

        var itemImages = intArrayOf(R.drawable.ic_popup_share_wechat, R.drawable.ic_popup_share_wechatmoment, R.drawable.ic_popup_share_qq, R.drawable.ic_popup_share_qq_zone, R.drawable.ic_popup_share_sinaweibo)
        /**
         * 获取默认分享列表
         */
        fun getData(): MutableList<ShareItem> {
            var dataSource = mutableListOf<ShareItem>()
            // i indexes the other two arrays, so a shorter itemType or itemImages throws
            // ArrayIndexOutOfBoundsException.
            var i = 0
            itemString.forEach {
                dataSource.add(ShareItem(itemType[i], it, itemImages[i]))
                i++
            }
            return dataSource
        }
    }
}
