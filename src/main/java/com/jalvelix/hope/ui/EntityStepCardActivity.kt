/*
 * Shows postcards grouped by type, with a horizontal row of type titles above a vertical list of
 * the selected type's cards, and allows at most one checked card across all types. getCard loads
 * the types from the server, highlights the one at parentIndex and hands its postcardList to the
 * card adapter. Tapping a title moves the highlight and swaps the card list. checkedParentIndex
 * and the adapter's checkedPosition remember where the checked card lives, so it can be cleared
 * even after the user has moved to another type. Tapping a card image opens it full size in
 * LookCardPhotoActivity.
 */
package com.jalvelix.hope.ui

import android.content.Context
import android.content.Intent
import android.os.Build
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
import com.jalvelix.hope.ui.hope.adapter.EntityCardTitleAdapter
import com.jalvelix.hope.utils.MySubscriber


class EntityStepCardActivity : BaseActivity() {
    private val recycler_title by lazy { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_title) }
    private val recycler_view by lazy { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view) }

    var mAdapter: EntityStepCardAdapter? = null
    var titleAdapter: EntityCardTitleAdapter? = null
    var data: MutableList<PostcardType> = ArrayList()
    var hope: Hope? = null
    /**
     * Index in data of the type whose cards are currently shown.
     */
    var parentIndex = 0
    /**
     * Index in data of the type that holds the checked card. It differs from parentIndex after the
     * user switches titles without checking a new card.
     */
    var checkedParentIndex = 0

    companion object {
        @JvmStatic
        fun open(context: Context, hope: Hope?) {
            val intent = Intent(context, EntityStepCardActivity::class.java)
            intent.putExtra(Config.KEY.HOPE, hope)
            context.startActivity(intent)
        }
    }

    override fun init() {
        mAdapter = EntityStepCardAdapter(mActivity)
        titleAdapter = EntityCardTitleAdapter()
        recycler_title.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler_title.adapter = titleAdapter
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = mAdapter
        hope = intent.getSerializableExtra(Config.KEY.HOPE) as Hope
        mAdapter?.hope = hope
        mAdapter?.setOnClickListener(object : EntityStepCardAdapter.OnClickListener {
            override fun checkedItem(position: Int, item: Postcard?, view: View?) {
                if (mAdapter == null) {
                    return
                }
                // The checked card is in the visible type, so the old card is cleared and redrawn
                // here. If the user tapped the card that is already checked, only the toggle below
                // runs, and it unchecks that card.
                if (checkedParentIndex == parentIndex) {
                    if (mAdapter == null || mAdapter!!.checkedPosition != position) {
                        if (mAdapter != null && mAdapter!!.dataList != null) {
                            mAdapter!!.dataList!![mAdapter?.checkedPosition
                                    ?: 0]?.checked = false
                        }
                        if (mAdapter != null) {
                            mAdapter!!.notifyItemChanged(mAdapter!!.checkedPosition)
                        }
                        mAdapter?.checkedPosition = position
                    }
                } else {
                    // The old checked card belongs to a hidden type, so it is cleared directly in
                    // that type's postcardList with no redraw. For example, with card 2 of type 0
                    // checked and type 1 shown, tapping card 4 clears type 0's card 2, sets
                    // checkedPosition to 4 and then checks card 4.
                    data[checkedParentIndex]?.postcardList!![mAdapter?.checkedPosition
                            ?: 0]?.checked = false
                    mAdapter?.checkedPosition = position
                }
                // Toggles rather than sets, so tapping the checked card again leaves no card
                // checked. The shown type then becomes checkedParentIndex.
                mAdapter!!.dataList[position].checked = !mAdapter!!.dataList[position].checked
                mAdapter!!.notifyItemChanged(position)
                checkedParentIndex = parentIndex

            }

            override fun LookBigCard(item: Postcard, view: View) {
                val position = view.getTag(R.id.imageView) as Int
                val iv = view as ImageView
                val intent = Intent(this@EntityStepCardActivity, LookCardPhotoActivity::class.java)
                intent.putExtra("path", item.imgUrl)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {    //当Android版本大于等于Android 5.1的时候
                    // The image URL serves as the transition name for the shared image.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@EntityStepCardActivity, view, item.imgUrl)
                    startActivity(intent, options.toBundle())
                } else {
                    startActivity(intent)
                }
            }
        })
        // A tap on a different title moves the checked flag between the two title rows and redraws
        // both. It then points the card adapter at the new type's postcards and index. Tapping the
        // current title does nothing.
        titleAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position != parentIndex) {
                data[position].checked = true
                data[parentIndex].checked = false
                titleAdapter?.notifyItemChanged(position)
                titleAdapter?.notifyItemChanged(parentIndex)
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
        val api = RetrofitUtils.getInstance().hopeserver
        // The request is bound to this activity's lifetime and composed through RxUtils before
        // results reach onSuccess.
        api.postcardsV2.compose(bindLifeToDestroy<List<PostcardType>>()).compose(RxUtils.observableToMain<List<PostcardType>>()).subscribe(object : MySubscriber<List<PostcardType>>(mActivity, null) {
            override fun onSuccess(list: List<PostcardType>?) {
                if (list != null) {
                    // Replaces data wholesale but keeps parentIndex, so the highlighted type is
                    // taken from the same index in the new list. An empty list leaves both
                    // adapters untouched.
                    data = list as MutableList<PostcardType>
                    if (data.isNotEmpty()) {
                        data[parentIndex].checked = true
                        titleAdapter?.setNewData(data)
                        mAdapter?.dataList = data[parentIndex].postcardList
                    }
                }
            }
        })

    }

    override fun setContentLayout(): Int {
        return R.layout.activity_entity_step_card_list
    }
}
