/*
 * Shows an explanation page whose texts depend on the IS_HOPE_COIN extra. setContentLayout sets
 * the view through data binding, and init makes the status bar transparent and styles the title
 * bar white. initData then swaps in the coin title, texts and a button that opens
 * SupportHopeActivity when the flag is true. The companion open does not start this activity: it
 * opens HopeActivityInfoActivity with one of two Config URLs.
 */
package com.jalvelix.hope.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityFansPartnerBinding
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity

import android.content.Context

class FansPartnerActivity : BaseActivity() {
    var isHopeCoin = false

    lateinit var mBind: ActivityFansPartnerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun setContentLayout():Int {
        mBind = DataBindingUtil.setContentView(
            this@FansPartnerActivity,
            R.layout.activity_fans_partner
        ) as ActivityFansPartnerBinding
        return 0
    }

    override fun init() {
        immersionBar.transparentStatusBar().init()
        mBind.titleBar.setTitleColor(R.color.white)
        mBind.titleBar.setbackResource(R.drawable.ic_ios_back_white)

    }

    override fun initData() {
        // Defaults to false, which leaves the layout's own texts in place and keeps tvTop and
        // nextTo at their layout visibility.
        isHopeCoin = intent.getBooleanExtra(IS_HOPE_COIN, false)
        if (isHopeCoin) {
            mBind.tvTop.visibility = View.VISIBLE
            mBind.titleBar.setTitle("希望币说明")
            mBind.tvTop.setText("希望币是一种特殊的奖励，给所有帮助hope，并且愿意与hope一起成长的hopers一个期许和约定")
            mBind.tvLabelTop.setText("未来，希望币能够直接抵扣付费，若hope能成长达到里程碑，hope将为所有拥有希望币的hopers，提供兑现权利\n\n" +
                    "具体是，当hope发展到一定的里程碑阶段，hope将支持进行希望币兑现。里程碑包括上市和并购两种情况，以媒体发布信息为准")
            mBind.labelExample.setText("hope在202x年某天上市或者被并购，则在发布媒体公告后，支持hopers将拥有的希望币进行兑现。如果你拥有1000枚希望币，则可以兑现1000元")
            mBind.tvExpectBottom.setText("重大信息发布时，将会由媒体发布相关消息。\n请保持手机号可用，换号请及时在设置里更换")
            mBind.nextTo.visibility=View.VISIBLE;
            mBind.nextTo.setOnClickListener {
                SupportHopeActivity.open(mActivity)
            }
        }


    }

    companion object {
        const val IS_HOPE_COIN: String = "IS_HOPE_COIN"

        @JvmStatic
        fun open(context: Context, isHopeCoin: Boolean = false) {
            if (isHopeCoin) {
                HopeActivityInfoActivity.open(context, Config.URL.HOPE_COIN)
            } else {
                HopeActivityInfoActivity.open(context, Config.URL.HOPE_PARTNER)
            }

        }
    }
}
