/*
 * Shows the companion user's avatar, a name line with companion-day text, and a list of eleven
 * placeholder items. setContentLayout inflates the binding and sets it as the content view, so it
 * has to run before init and initData, which both use mBind. init sets up the adapter, the
 * recycler and the title bar, and initData then fills them.
 */
package com.jalvelix.hope.ui.elfcp

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.databinding.ActivityLookCpHopeBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.adapter.CpLookHopeAdapter
import com.jalvelix.hope.ui.elfcp.model.LookCpInfo
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.entity.MultiItemEntity

class LookCpHopeActivity : BaseActivity() {

    lateinit var mBind: ActivityLookCpHopeBinding

    lateinit var mAdapter : CpLookHopeAdapter
    var user: User? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        mBind = ActivityLookCpHopeBinding.inflate(layoutInflater)
        setContentView(mBind.root)
        return 0
    }

    override fun init() {
        immersionBar.transparentStatusBar().init()
        mAdapter = CpLookHopeAdapter()
        mAdapter.bindToRecyclerView(mBind.recycler)
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBind.titleBar.setWhiteBack()
        mBind.titleBar.setTitle("")
    }

    override fun initData() {
        // If the extra is missing or not a User, user stays null and orEmpty gives an empty avatar
        // URL and an empty name.
        user = intent.getSerializableExtra(Config.KEY.USER) as? User
        ImageLoaderUtil.load(mActivity,
            user?.headImgUrl.orEmpty(),
            mBind.ivAvatar)
        mBind.tvName.text = user?.nickName.orEmpty() + "，" + "与你陪伴第1天"

        val list = mutableListOf<MultiItemEntity>()
        // The inclusive range 0..10 makes eleven LookCpInfo items, and only items 0 and 5 get
        // setType(0).
        for (i in 0..10) {
            var lookCpInfo = LookCpInfo()
            list.add(lookCpInfo)
        }
        (list[0] as LookCpInfo).setType(0)
        (list[5] as LookCpInfo).setType(0)
        mAdapter.setNewData(list)
    }
}
