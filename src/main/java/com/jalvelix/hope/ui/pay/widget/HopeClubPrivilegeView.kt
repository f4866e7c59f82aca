/*
 * Shows a vertical list of membership privileges inside an inflated layout and turns the member's
 * status into which rows look unlocked. The property initializers build the shared item objects
 * first, then the init block inflates the layout and wires the RecyclerView and adapter.
 * setVipType copies the base list and may insert the partner row. It then edits the title and the
 * shared items in place and hands the result to the adapter. Row taps are passed to itemClick as
 * the item's type string plus its position.
 */
package com.jalvelix.hope.ui.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.R
import com.jalvelix.hope.helper.OnViewClickListener

class HopeClubPrivilegeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Set only in init(); setVipType writes the header text here, so it must not run before
     * init().
     */
    lateinit var tvTitle: TextView
    lateinit var adapter: HopeClubPrivilegeAdapter
    /**
     * Gets each row tap; a row whose type is null is reported as an empty string.
     */
    var itemClick: OnViewClickListener? = null
    var payType: Int = 10
    // 成长营特权
    var camp: ClubPrivilege = ClubPrivilege(
        R.drawable.ic_club_privilege_camp,
        "免费参加所有成长营",
        "匹配合适hoper，1v1组队完成重要挑战",
        ClubPrivilege.TYPE_CAMP,
        true
    ).apply {
        // Only the starting value; setVipType overwrites it on every call according to the diamond
        // flag.
        bottomTitle = "（钻石会员专享）"
    }

    /**
     * Not part of data; setVipType adds it to the list only when havePartner is true, but still
     * sets its bottomTitle on every call.
     */
    var partner: ClubPrivilege = ClubPrivilege(
        R.drawable.ic_club_privilege_camp,
        "享有hope所有权和回报权",
        "扶持hope成长，并享有成长的回报权",
        ClubPrivilege.TYPE_PARTNER,
        true
    )

    // UI 数据
    val data: MutableList<ClubPrivilege> = mutableListOf(
        ClubPrivilege(
            R.drawable.ic_club_privilege_0,
            "纪念勋章",
            "获赠hope纪念勋章，作为永久身份",
            ClubPrivilege.TYPE_TAG,
            false
        ),
        camp,
        ClubPrivilege(
            R.drawable.ic_club_privilege_1,
            "super tomorrow陪伴",
            "匹配合适hoper，一起计划总结打卡",
            ClubPrivilege.TYPE_ST,
            true
        ),
        ClubPrivilege(
            R.drawable.ic_club_privilege_2,
            "MBTI、九型人格等所有测评",
            "专业测评及专家报告，知己知彼",
            ClubPrivilege.TYPE_MBTI,
            true
        ),
        ClubPrivilege(
            R.drawable.ic_club_privilege_3,
            "免费学习心理课程",
            "解锁所有hope的心理学课程",
            ClubPrivilege.TYPE_TEST,
            true
        ),
        ClubPrivilege(
            R.drawable.ic_club_privilege_audio,
            "所有冥想/助睡内容",
            "解锁所有会员专享的冥想/助睡音频内容",
            ClubPrivilege.TYPE_AUDIO,
            true
        ),
        ClubPrivilege(
            R.drawable.ic_club_privilege_video,
            "上传本地视频",
            "时间胶囊/日记支持上传本地视频\n（非会员支持现拍10秒短视频）",
            ClubPrivilege.TYPE_VIDEO,
            false
        ),
        ClubPrivilege(
            R.drawable.ic_club_privilege_4,
            "所有精美皮肤",
            "解锁首页，日记，时间胶囊等所有精美皮肤",
            null,
            false
        ),
        ClubPrivilege(
            R.drawable.ic_club_privilege_5,
            "关键词挖胶囊",
            "每天2个提升至5个，发现更多有趣内容",
            ClubPrivilege.TYPE_DIG_HOPE,
            true
        ),
        ClubPrivilege(
            R.drawable.ic_club_privilege_6,
            "大礼包",
            "(限时赠送）实物抵扣券、土地认领权大礼包，寄信最高可省数倍费用",
            null,
            false
        ),
        ClubPrivilege(
            R.drawable.ic_club_privilege_7,
            "新功能",
            "更多有趣模块正在开发，陆续上线",
            null,
            false
        )
    )

    /**
     * Runs after the property initializers above, so data, camp and partner already exist when the
     * adapter is built.
     */
    init {
        init()
    }

    fun init() {
        inflate(context, R.layout.view_hope_club_privilege, this)
        tvTitle = findViewById(R.id.tv_title)
        val rv: RecyclerView = findViewById(R.id.recycler)

        adapter = HopeClubPrivilegeAdapter()

        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter

        // The position is the adapter's own position, so once the partner row is inserted, every
        // later row's position is one higher.
        adapter.setOnItemClickListener { _, _, position ->
            itemClick?.onViewClick(adapter.getItem(position)?.type ?: "", position)
        }
    }

    /**
     * Works on a new list that holds the same item objects as data, so edits to the tag, camp and
     * partner items persist into later calls. Every branch rewrites the fields it touches, which
     * keeps repeated calls consistent.
     */
    fun setVipType(isDiamond: Boolean, isPartner: Boolean, havePartner: Boolean) {
        val dataList = arrayListOf<ClubPrivilege>()
        dataList.addAll(data)
        if (havePartner) {
            // Index 1 puts the partner row right after the medal row and pushes camp to index 2.
            // For example, with havePartner true the adapter gets 11 rows instead of 10.
            dataList.add(1, partner)
        }

        if (havePartner) {
            getItemByTYpe(dataList, ClubPrivilege.TYPE_PARTNER)?.let { item ->
                if (isPartner) {
                    item.imageName = R.drawable.ic_club_privilege_partner
                    item.isUnLock = true
                } else {
                    item.imageName = R.drawable.ic_club_privilege_partner_gray
                    item.isUnLock = false
                }
            }
        }

        val tag = getItemByTYpe(dataList, ClubPrivilege.TYPE_TAG)
        // Reset before the partner check, so a call with isPartner false restores the label that
        // an earlier partner call cleared.
        partner.bottomTitle = "(合伙人专享)"

        if (isPartner) {
            tvTitle.text = "合伙人专享特权"
            tag?.title = "合伙人勋章"
            tag?.des = "获赠hope合伙人勋章，作为永久身份"
            partner.bottomTitle = ""
        } else {
            if (isDiamond) {
                tag?.title = "钻石会员勋章"
                tag?.des = "获赠hope钻石会员勋章，作为永久身份"
                tvTitle.text = "钻石成长营专享特权"
            } else {
                tag?.title = "会员勋章"
                tag?.des = "获赠hope会员勋章"
                tvTitle.text = "会员专享特权"
                tvTitle.text = "club专享特权"
            }
        }

        // The camp row is unlocked by the diamond flag alone, so a partner who is not diamond
        // still sees it gray and locked.
        getItemByTYpe(dataList, ClubPrivilege.TYPE_CAMP)?.let {
            if (isDiamond) {
                it.bottomTitle = ""
                it.rightImage = R.drawable.iv_support_vip_camp_diamond_black
                it.isUnLock = true
                it.imageName = R.drawable.ic_club_privilege_camp
            } else {
                it.isUnLock = false
                it.imageName = R.drawable.ic_club_privilege_camp_gray
                it.rightImage = R.drawable.iv_support_vip_camp_diamond
                it.bottomTitle = "（钻石会员专享）"
            }
        }

        adapter.setNewData(dataList)
    }

    /**
     * Returns the first item whose type equals the argument, or null; items with a null type never
     * match.
     */
    fun getItemByTYpe(list: List<ClubPrivilege>, type: String): ClubPrivilege? {
        return list.firstOrNull { it.type == type }
    }

}
