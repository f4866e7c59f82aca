/*
 * Shows a clock view and a text block whose content comes from the antiClockwise call on the other
 * server. When that call returns null, a string resource is shown instead. init shrinks the
 * password block at once, and onResume restarts the clock each time the fragment returns.
 */
package com.jalvelix.hope.ui.target.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.FragmentTimeGoodLuckBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.utils.MySubscriber

class TimeGoodLuckFragment : BaseFragment() {
    lateinit var mBind:FragmentTimeGoodLuckBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_time_good_luck,container,false)
        return mBind.root
    }
    override fun initData() {
        getContent()
    }

    override fun init() {
        // A duration of 0 applies the 0.38 scale immediately, without a visible animation.
        mBind.rlPassword.animate().scaleX(0.38f).scaleY(0.38f).setDuration(0).start()
    }


    fun getContent() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().antiClockwise, object : MySubscriber<String?>(null, null) {
            override fun onSuccess(content: String?) {
                mBind.tvContent.text =content?: mActivity.resources.getString(R.string.tv_time_good_luck_content)
            }
        })
    }
    override fun onResume() {
        super.onResume()
        mBind.clockView.reStar()
    }
}
