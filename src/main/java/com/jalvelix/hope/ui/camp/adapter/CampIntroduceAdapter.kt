/*
 * Feeds a carousel of camp introduction cards, binding each entry's image, title and description.
 * The adapter fills itself with createData() when it is constructed, so it starts with the looped
 * list.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.camp.model.CampJoinIntroduce
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CampIntroduceAdapter(layoutResId: Int)
    : BaseQuickAdapter<CampJoinIntroduce, BaseViewHolder>(layoutResId) {
    init {
        setNewData(createData())
    }

    override fun convert(helper: BaseViewHolder, item: CampJoinIntroduce) {
        val ivIntroduce = helper.getView<ImageView>(R.id.iv_introduce)
        val tvIntroduce = helper.getView<TextView>(R.id.tv_introduce)
        val tvContent = helper.getView<TextView>(R.id.tv_introduce_content)
        ivIntroduce.setImageResource(item.src)
        tvIntroduce.text = item.title
        tvContent.text = item.content
    }

    /**
     * Builds five entries from three parallel arrays read at the same index (indexContent always
     * equals index), so the arrays must stay in the same order and hold at least five items.
     */
    fun createData(needLoop: Boolean = true): MutableList<CampJoinIntroduce> {
        val mutableListOf = mutableListOf<CampJoinIntroduce>()
        val mTitle = arrayOf("1 对 1  真人陪伴",
                "小组讨论课题",
                "积极心理学",
                "神秘任务卡" ,
                "你的破茧之旅")
        val mContent = arrayOf("相互督促鼓励，不再孤单",
                "换个立场，站在上帝视角看看",
                "融入心理学，触达潜意识",
                "挑选一张给对方，接受挑战吗？",
                "里程碑突破，或许很简单")
        val intArray = arrayOf(R.drawable.ic_camp_introduce_1v1,
                R.drawable.ic_camp_introduce_chat,
                R.drawable.ic_camp_introduce_positive,
                R.drawable.ic_camp_introduce_task,
                R.drawable.ic_camp_introduce_milestone)
        var indexContent = 0
        for(index in 0..4){
            val title = mTitle[index]
            val campJoinIntroduce = CampJoinIntroduce()
            campJoinIntroduce.title = title
            campJoinIntroduce.content = mContent[indexContent]
            campJoinIntroduce.src = intArray[indexContent]
            mutableListOf.add(campJoinIntroduce)
            indexContent ++
        }
        // With needLoop, the last entry is inserted at the front and the first is appended, both
        // as the same instances, giving seven items: [5, 1, 2, 3, 4, 5, 1]. Changing one of a pair
        // changes its twin.
        if (needLoop) {
            //添加两条特殊数据轮播
            val campJoinIntroduce1 = mutableListOf.last()
            val campJoinIntroduce = mutableListOf.first()
            mutableListOf.add(0, campJoinIntroduce1)
            mutableListOf.add(campJoinIntroduce)
        }
        return mutableListOf
    }
}
