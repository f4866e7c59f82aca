/*
 * Shows postcards grouped by type: a horizontal title list picks the group, and a vertical list
 * shows that group's postcards. getCard loads all groups once, and each title click switches the
 * list that mAdapter shows. One checked postcard is tracked across groups through
 * checkedParentIndex and mAdapter.checkedPosition, so a pick in another group clears the old
 * group's flag. Going on with a postcard opens a gift-address web page when needSendGift is 1, and
 * otherwise opens EntityWriteInfoActivity. Tapping an image opens it enlarged with a
 * shared-element transition.
 */
package com.jalvelix.hope.ui.hope

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.adapter.EntityStepCardAdapter
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.api.model.Postcard
import com.jalvelix.hope.api.model.PostcardType
import com.jalvelix.hope.databinding.ActivityEntityStepCardListBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hope.adapter.EntityCardTitleAdapter
import com.jalvelix.hope.ui.LookCardPhotoActivity
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.MySubscriber

/**
 * 明信片列表
 */
class EntityStepCardActivity : BaseActivity() {
    var sendGiftOtherId = 0

    /**
     * When this is 1, clickItemNext sends the chosen postcard as a gift. It is kept in the
     * saved-instance bundle under the same key as the launching extra.
     */
    private var needSendGift: Int = 0

    lateinit var mBind: ActivityEntityStepCardListBinding
    var mAdapter: EntityStepCardAdapter? = null
    var titleAdapter: EntityCardTitleAdapter? = null
    var data: MutableList<PostcardType> = ArrayList()

    var hope: Hope? = null

    //记录当前选中了哪个分组，用于清除更新
    var parentIndex = 0
    /**
     * This is the group that holds the checked postcard. It differs from parentIndex after the
     * user switches tabs with a card still checked.
     */
    var checkedParentIndex = 0

    /**
     * Returns 0 because viewBind sets the content view from the binding instead.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityEntityStepCardListBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            needSendGift = savedInstanceState.getInt(CreateSpaceTimeActivity.NEED_SEND_GIFT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CreateSpaceTimeActivity.NEED_SEND_GIFT, needSendGift)
    }

    override fun init() {
        mAdapter = EntityStepCardAdapter(mActivity)
        titleAdapter = EntityCardTitleAdapter()
        mBind.recyclerTitle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBind.recyclerTitle.adapter = titleAdapter
        mBind.recyclerView.layoutManager = LinearLayoutManager(this@EntityStepCardActivity)
        mBind.recyclerView.adapter = mAdapter
        val intent = intent
        hope = intent.getSerializableExtra(Config.KEY.HOPE) as Hope
        //赠送卡片时需要的参数
        sendGiftOtherId = intent.getIntExtra(CreateSpaceTimeActivity.SEND_GIFT_OTHER_ID, 0)
        // Any value other than 1, including the missing-extra default of 0, takes the write-info
        // path in clickItemNext.
        needSendGift = intent.getIntExtra(CreateSpaceTimeActivity.NEED_SEND_GIFT, 0)
        mAdapter?.hope = hope
        mAdapter?.onClickListener = (object : EntityStepCardAdapter.OnClickListener {

            override fun checkedItem(position: Int, postCard: Postcard?, view: View?) {
                if (mAdapter == null) return
                // In the same group, the old checked row is cleared unless the same row is tapped
                // again. For example, with checkedPosition 2, tapping row 2 again skips the
                // clearing, and the toggle below unchecks it.
                if (checkedParentIndex == parentIndex) {
                    //是当前选中进行操作的
                    if (!(mAdapter != null && mAdapter!!.checkedPosition == position)) {
                        mAdapter?.dataList?.get(mAdapter?.checkedPosition?:0)?.isChecked = false
                        mAdapter?.notifyItemChanged(mAdapter!!.checkedPosition)
                        mAdapter?.checkedPosition = position
                    }
                } else {
                    // The checked card is in another group, so its flag is cleared in that group's
                    // list in data. mAdapter now shows parentIndex's list, so no row is refreshed
                    // here.
                    data[checkedParentIndex]?.postcardList?.get(mAdapter?.checkedPosition?:0)?.isChecked = false
                    mAdapter?.checkedPosition = position
                }
                (mAdapter!!.dataList[position] as Postcard).isChecked = !((mAdapter?.dataList)!![position] as Postcard).isChecked
                mAdapter!!.notifyItemChanged(position)
                // Records which group owns the selection, for the comparison on the next tap.
                checkedParentIndex = parentIndex
            }

            override fun clickItemNext(position: Int, postCard: Postcard?, view: View?) {
                if(postCard != null){
                    if (needSendGift == 1) {
                        // The gift page URL carries the hope id, the postcard id and
                        // sendGiftOtherId, with giftOrdersType fixed at 2.
                        val webURL = Config.URL.getWebURL(Config.URL.GIFT_SET_ADDRESS) +
                                "?hopeId=" + hope?.id +
                                "&postcardId=" + postCard.id +
                                "&giftOrdersType=2&otherId=" + sendGiftOtherId

                        HopeActivityInfoActivity.open(mActivity, webURL)

                    } else {
                        EntityWriteInfoActivity.open(
                            mActivity,
                            hope,
                            "" + postCard.id
                        )
                    }
                }
            }

            override fun LookBigCard(postCard: Postcard, view: View) {
                val imageView = view.getTag(R.id.imageView) as Int
                val imageView1 = view as ImageView
                // 带动画跳转
                val intent = Intent(this@EntityStepCardActivity, LookCardPhotoActivity::class.java)
                intent.putExtra("path", postCard.imgUrl)
                // From API 22 up, the tapped view is the shared element, and its transition name
                // is the image URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // 详情界面返回动画
                    val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@EntityStepCardActivity,
                        view,
                        postCard.imgUrl
                    )
                    startActivity(intent, options.toBundle())
                } else {
                    // 无动画跳转
                    startActivity(intent)
                }
            }
        })
        // Tapping the current title does nothing. Any other title moves the highlight from the old
        // group to the new one and points mAdapter at the new group's postcards.
        titleAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position != parentIndex) {
                data[position].isChecked = true
                data[parentIndex].isChecked = false
                titleAdapter?.notifyItemChanged(position)
                titleAdapter?.notifyItemChanged(parentIndex)
                // Switching lists leaves the checked postcard's flag alone. checkedParentIndex
                // still names the group that owns it.
                mAdapter?.dataList = data[position].postcardList
                mAdapter?.parentPosition = position
                parentIndex = position
            }
        }
    }

    override fun initData() {
        getCard()
    }

    private fun getCard() {
        RetrofitUtils.getInstance().hopeserver.postcardsV2
            .compose(bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<List<PostcardType>?>(mActivity, null) {
                override fun onSuccess(postcards: List<PostcardType>?) {
                    if (null != postcards) {
                        // The response list becomes data itself, so the title adapter and mAdapter
                        // share its PostcardType objects.
                        data = postcards as MutableList<PostcardType>
                        if (data.size > 0) {
                            // parentIndex is 0 on the first load, so the first group starts
                            // highlighted. An empty or null response leaves both lists unchanged.
                            data[parentIndex].isChecked = true
                            titleAdapter?.setNewData(data)
                            mAdapter?.dataList = data[parentIndex].postcardList
                        }
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun open(context: Context, hope: Hope?) {
            val intent = Intent(context, EntityStepCardActivity::class.java)
            intent.putExtra(Config.KEY.HOPE, hope)
            context.startActivity(intent)
        }
    }
}
