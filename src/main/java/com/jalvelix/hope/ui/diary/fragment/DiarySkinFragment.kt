/*
 * Shows a three-column grid of writing papers from the note server and passes the user's pick to
 * the hosting DiaryChooseSkinActivity. init wires the adapter and the click handler, works out
 * which paper id should start checked, then calls getPaper, which fetches up to 100 papers of kind
 * chooseType. getPaperSuccess flags the matching entry and replaces the adapter data. Clicks that
 * are allowed go to the activity through setCache.
 */
package com.jalvelix.hope.ui.diary.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.WritePaper
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.databinding.FragementDiarySkinBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.diary.DiaryChooseSkinActivity
import com.jalvelix.hope.ui.diary.adapter.DiarySkinAdapter
import com.jalvelix.hope.ui.diary.popup.BuyVipPaperPopup
import com.jalvelix.hope.utils.MySubscriber
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * chooseType is the paper kind requested from the server and passed along with the cached pick;
 * the value 1 also adds a leading empty entry.
 */
class DiarySkinFragment(private var chooseType: Int = 1) : BaseFragment() {

    var mAdapter: DiarySkinAdapter? = null
    lateinit var mBind: FragementDiarySkinBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated fragment starts with the default of 1, so the saved value must be restored
        // before init uses it.
        savedInstanceState?.let { chooseType = it.getInt("chooseType", chooseType) }
        mBind = FragementDiarySkinBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("chooseType", chooseType)
    }

    override fun init() {
        mBind.recyclerView.layoutManager =
            GridLayoutManager(mActivity, 3)
        mAdapter = DiarySkinAdapter(mActivity)
        mBind.recyclerView.adapter = mAdapter

        mAdapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val writePaper: WritePaper? = mAdapter?.getItem(position)
            val user = CpUserSession.getCpUser()
            //非会员选择会员信纸时提示购买
            if ((user == null || !user.isVip) && writePaper != null && writePaper.isClub) {
                val popup = BuyVipPaperPopup()
                popup.bgSrc = writePaper.paperImgUrl
                popup.show(mActivity.supportFragmentManager, "buyVipPaperPopup")
            } else {
                mAdapter?.setChecked(position)
                setCache(position)
            }
        }
        val diaryCache: DiaryCache? = DiaryCache.getDiaryCache()
        var checkedId: Int = 0
        diaryCache?.let {
            // With no cache or no cached paper, checkedId stays 0.
            checkedId = if (diaryCache.writePaper != null) diaryCache.writePaper.id else 0
        }
        //外部获取指定选中
        val note = (mActivity as DiaryChooseSkinActivity).note
        if (note != null) {
            // A note held by the activity overrides the cache, using its letter paper id when one
            // is set and the shading id otherwise.
            checkedId = if(note.letterPaper != null) note.letterPaperId() else note.shadingId()
        }
        getPaper(checkedId)
    }

    fun setCache(position: Int) {
        val activity = mActivity as DiaryChooseSkinActivity
        val paper = mAdapter?.getData()?.get(position)
        activity.setCache(paper, chooseType)

    }

    private fun getPaper(checkedId: Int) {
        val list = ArrayList<WritePaper>()
        // The placeholder is added before the request, so it sits at position 0.
        if (chooseType == 1) {
            //第一位设置为无
            list.add(WritePaper())
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getNoteServer()
                .getLetterPapers(chooseType, 0, 100),
            object : MySubscriber<Page<WritePaper>>(mActivity, null) {
                override fun onSuccess(t: Page<WritePaper>?) {
                    t?.let {
                        t.getDatas()?.let {
                            list.addAll(it)
                            getPaperSuccess(list, checkedId)
                        }
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // Runs again on completion, so the adapter still receives the list, possibly
                    // only the placeholder, when the page had no data.
                    getPaperSuccess(list, checkedId)
                }
            })
    }

    fun getPaperSuccess(list: List<WritePaper>, checkedId: Int?) {
        //外部获取指定选中
        var index = 0
        for (i in list.indices) {
            val id = list[i].id
            if (checkedId != null && id == checkedId) {
                list[i].setChecked(true)
                mAdapter?.checkedPosition = index
            }
            index++
        }
        mAdapter?.setNewData(list)
    }

    override fun initData() {

    }
}
