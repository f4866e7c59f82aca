/*
 * Guide screen where the user picks one identity from a grid. initData shows a cached identity
 * list first and fetches a fresh one from the server. It also starts a typed message, and when the
 * message finishes the list fades in, followed by the next button and hint. Tapping an item makes
 * it the only checked one. Tapping next sends that choice to the server, records the guide step,
 * and opens InitJustVisitingActivity with the isLike flag. The identitys list backs the adapter,
 * which shows the first four entries until look-more switches it to all of them.
 */
package com.jalvelix.hope.ui.userguide

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.ActivitySetIdentityBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.elfcp.event.SpiritInfoChangeEvent
import com.jalvelix.hope.ui.userguide.adapter.Identity
import com.jalvelix.hope.ui.userguide.adapter.IdentityAdapter
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class SetIdentityActivity : UserGuideBaseActivity() {

    lateinit var mBind: ActivitySetIdentityBinding

    val mAdapter by lazy { IdentityAdapter() }

    var isLike = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        // mBind is assigned here by setting the content view through data binding. The base
        // class's return value is passed back unchanged.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_set_identity)
        return super.setContentLayout()
    }

    override fun init() {
        super.init()
        immersionBar.transparentStatusBar().init()
        // A missing intent or a missing extra both give false.
        isLike = intent?.getBooleanExtra(InitJustVisitingActivity.IS_LIKE, false) ?: false
        mBind.nextView.setOnClickListener {
            // With an empty list, the tap only requests the list again with refresh and stays on
            // this screen.
            if (mAdapter.data.size > 0) {
                setId()
                // isLike true records step 2-1, and false records 2-2. setId only starts its
                // request, so this screen moves on without waiting for the response.
                setCurrentStep(
                    UserSession.getUser(),
                    if (isLike) "2-1" else "2-2"
                )
                startActivity(Intent(this@SetIdentityActivity, InitJustVisitingActivity::class.java).apply {
                    putExtra(InitJustVisitingActivity.IS_LIKE, isLike)
                })
                finish()
            } else {
                getIdList(true)
            }
        }
        mBind.recycler.layoutManager = GridLayoutManager(mActivity, 4)
        mBind.recycler.adapter = mAdapter
        // Single selection: every item except the tapped position is unchecked, then the whole
        // grid redraws.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data.forEachIndexed { index, identity ->
                identity.isChecked = position == index
            }
            mAdapter.notifyDataSetChanged()
        }
        mBind.ivArrow.setColorFilter(ContextCompat.getColor(mActivity, R.color.white))
    }

    override fun nextPrint() {
        super.nextPrint()
    }

    override fun initData() {
        super.initData()
        // With a cache, the list shows at once and the fetch only updates the cache. Without one,
        // the fetch also fills the grid.
        val data = UserSession.getIdentityList()
        if (data != null) {
            stringToID(data)
            if (showAll)
                mAdapter.setNewData(identitys)
            else
                mAdapter.setNewData(identitys.subList(0, 4))
            getIdList(false)
        } else
            getIdList(true)

        mBind.leftMessage.bindView(
            R.drawable.ic_hope_elf_10,
            resources.getString(R.string.label_set_identity)
        )
        // Runs when the message finishes printing. The content fades in over 400 ms, and only when
        // that fade ends do the next button and hint fade in together.
        mBind.leftMessage.printText.setPrinterLinenter {
            mBind.llContent.visibility = View.VISIBLE
            mBind.llContent.animate().alpha(1f).setDuration(400L).withEndAction {
                mBind.nextView.visibility = View.VISIBLE
                mBind.tvRemind.visibility = View.VISIBLE
                mBind.nextView.animate().alpha(1f).setDuration(400).start()
                mBind.tvRemind.animate().alpha(1f).setDuration(400).start()
            }.start()
        }
        mBind.leftMessage.printText.startPrint()
        // Sets alpha to 0 and visibility to INVISIBLE, which is the starting state the fade-ins
        // expect.
        addHideView(mBind.llContent)
        addHideView(mBind.nextView)
        addHideView(mBind.tvRemind)
        // Switches to the full list for the rest of this screen, then slides the button down 50dp
        // while fading it out.
        mBind.lookMore.setOnClickListener {
            showAll = true
            mAdapter?.setNewData(identitys)
            mBind.lookMore.animate().apply {
                alpha(0f)
                translationY(50f.dp)
            }.withEndAction {
                mBind.lookMore.visibility = View.INVISIBLE
            }.start()
        }
    }

    fun addHideView(view: View) {
        view.alpha = 0f
        view.visibility = View.INVISIBLE
    }

    var identitys: MutableList<Identity> = mutableListOf()

    fun stringToID(list: List<Identity>) {
        identitys.clear()
        identitys.addAll(list)

        // The first identity becomes the default checked choice.
        identitys[0].isChecked = true
    }

    var showAll = false

    /**
     * needRefresh false only writes the UserSession cache. True also rebuilds the grid data
     * according to the current showAll.
     */
    fun getIdList(needRefresh: Boolean) {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().spiritService
            .getIdentityList(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDestroy())
            .subscribe(object : MySubscriber<List<Identity>>() {
                override fun onSuccess(t: List<Identity>?) {
                    // The cache is written even when t is null.
                    UserSession.setIdentityList(t)
                    if (needRefresh && t != null) {
                        stringToID(t)
                        if (showAll)
                            mAdapter.setNewData(identitys)
                        else
                            mAdapter.setNewData(identitys.subList(0, 4))
                    }
                }
            })
    }

    fun setId() {
        if (UserSession.getUser() == null) return
        val map = HashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        // Sends the checked item's identityType, or "1" when nothing is checked.
        map["identity"] = mAdapter.checked?.identityType ?: "1"

        RetrofitUtils.getInstance().spiritService
            .setIdentity(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    // Other subscribers learn of the change through this event. On an error, only
                    // a fixed message is shown through showText.
                    EventBus.getDefault().post(SpiritInfoChangeEvent())
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mActivity.showText("网络异常待会再试")
                }
            })
    }
}
