/*
 * A search screen whose result panel, clFind, shows either the found user or a no-data view. The
 * search button rejects the user's own mobile number or hope ID, then asks searchVM. searchVM's
 * LiveData result drives bindView and sets searchUser. The heart toggles following through fansVM
 * and changes the cached relation's type locally, so the icon flips without a new search. Types 1
 * and 2 count as followed; 0 and -1 count as not.
 */
package com.jalvelix.hope.ui.hopeLink

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.databinding.ActivityHLSearchBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopeLink.popup.HLSearchRemindPopup
import com.jalvelix.hope.ui.hopeLink.viewModel.HLFindContactsVM
import com.jalvelix.hope.ui.hopeLink.viewModel.HLSearchToParallelVM
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession

/**
 * 搜索hope link好友：按手机号或hope ID查找用户，点亮爱心即关注（type 0→1，-1→2），再点取消关注。
 */
class HLSearchActivity : BaseActivity() {
    lateinit var mBind: ActivityHLSearchBinding
    lateinit var searchVM: HLSearchToParallelVM
    /**
     * Created on first use, which is the first heart tap, and scoped to this activity.
     */
    val fansVM: HLFindContactsVM by lazy {
        ViewModelProvider(this).get(HLFindContactsVM::class.java)
    }
    var searchUser: User? = null

    override fun viewBind() {
        super.viewBind()
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_h_l_search)
    }

    override fun init() {
        searchVM = ViewModelProvider(this).get(HLSearchToParallelVM::class.java)
        searchVM.setLifecycle(this)
        searchVM.searchUserLiveData.observe(this, Observer {
            // The counterpart of the relation is shown, never the current user.
            searchUser = if (it == null) null else if (it.user?.id == UserSession.getUser().id) it.fans else it.user
            // A null result still goes to bindView, which then shows the no-data view.
            bindView(it, searchUser)
        })
        mBind.nextFind.setOnClickListener {
            val content = mBind.etContent.text.toString()
            if (UserSession.getUser().mobile == content) {
                showText("不能输入自己的手机号哦")
                return@setOnClickListener
            }
            if (UserSession.getUser().hoperID == content) {
                showText("不能输入自己的hope ID哦")
                return@setOnClickListener
            }
            searchVM.searChUserFans(content)
            KeyBoard(mBind.etContent, true)
        }
        mBind.ivFans.setOnClickListener {
            // The heart does nothing until a search has returned a relation and its counterpart
            // user.
            val fans = searchVM.searchUserLiveData.value ?: return@setOnClickListener
            val user = searchUser ?: return@setOnClickListener
            // Unfollowing turns 2 into -1 and 1 into 0. Following turns -1 into 2 and any other
            // value into 1. The pairs 2/-1 and 1/0 stay apart, so a second tap restores the former
            // value: for example 2 becomes -1 and then 2 again.
            if (fans.type == 1 || fans.type == 2) {
                fansVM.delFans(user)
                fans.type = if (fans.type == 2) -1 else 0
            } else {
                fansVM.beFans(user)
                // The avatar animates toward menuList. An empty url is passed when the user has
                // none.
                mBind.flBeFans.addAnimate(mBind.ivAvatar, mBind.menuList, user.headImgUrl ?: "")
                fans.type = if (fans.type == -1) 2 else 1
            }
            bindView(fans, user)
        }
        mBind.menuList.setOnClickListener {
            startActivity(Intent(mActivity, HLListActivity::class.java).apply {
                putExtra(Config.KEY.TYPE, 1)
            })
        }
        mBind.tvFindAll.setOnClickListener {
            HLSearchRemindPopup().show(supportFragmentManager, "hlSearchRemindPopup")
        }
        mBind.ivContacts.setOnClickListener {
            intentActivity(HLFindContactsActivity::class.java)
        }
        mBind.ivClose.setOnClickListener {
            // Hides the panel but, being INVISIBLE, keeps its space in the layout.
            mBind.clFind.visibility = View.INVISIBLE
        }
    }

    /**
     * If either argument is null, the user info is hidden and the no-data view shown. Otherwise
     * the avatar, name, sex and followed state are filled in. The panel is made visible in both
     * cases.
     */
    fun bindView(fans: UserFans?, user: User?) {
        mBind.clFind.visibility = View.VISIBLE
        if (fans == null || user == null) {
            mBind.llUserInfo.visibility = View.INVISIBLE
            mBind.viewNoData.root.visibility = View.VISIBLE
            return
        }
        mBind.llUserInfo.visibility = View.VISIBLE
        mBind.viewNoData.root.visibility = View.INVISIBLE
        ImageLoaderUtil.loadCircle(mActivity, user.headImgUrl, mBind.ivAvatar)
        mBind.tvName.text = user.nickName
        mBind.ivSex.isSelected = user.isFemale
        val followed = fans.type == 1 || fans.type == 2
        mBind.ivFans.setImageResource(if (followed) R.drawable.ic_hl_full_heart else R.drawable.ic_hl_space_heart)
        mBind.tvFansType.text = if (followed) "已关注" else "点亮爱心"
    }

    override fun initData() {
    }

    override fun setContentLayout(): Int {
        return 0
    }
}
