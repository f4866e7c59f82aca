/*
 * Shows a one-time full-screen dialog that introduces one app module, chosen by a type string.
 * showHint in the companion checks AppCache with the type as key, marks it, and then shows a new
 * instance whose type is kept in its arguments. On creation, the fragment applies its style,
 * removes the window title and background, and inflates the binding. Once the view exists, init
 * adjusts margins for screens that are not all-screen, then dispatches on type to one bind method,
 * which sets the two titles and appends hint rows to the content container.
 */
package com.jalvelix.hope.widght.popupwindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.databinding.DialogModuleHintBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.widght.layoutView.ItemModuleHint

class ModuleHintPopup: BaseDialogFragment() {

    /**
     * Set by showHint and kept in the arguments, so an instance rebuilt by the framework shows the
     * same hint; without arguments it falls back to the digging hint.
     */
    var type: String
        get() = arguments?.getString(Config.KEY.TYPE) ?: MODULE_TYPE_DIG
        set(value) { arguments = Bundle().apply { putString(Config.KEY.TYPE, value) } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called here in
        // onCreate rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }

    companion object {
        /**
         * Each value is both the dispatch key in init and the AppCache key in showHint, so
         * changing a value makes that hint appear again for users who have already seen it.
         */
        const val MODULE_TYPE_LIFE = "MODULE_TYPE_LIFE"
        const val MODULE_TYPE_HOPE = "MODULE_TYPE_HOPE"
        const val MODULE_TYPE_NEAR = "MODULE_TYPE_NEAR"
        const val MODULE_TYPE_STAR = "MODULE_TYPE_STAR"
        const val MODULE_TYPE_ASMR="MODULE_TYPE_ASMR"
        const val MODULE_TYPE_DIG="MODULE_TYPE_DIG"
        const val MODULE_TYPE_SHORT_VIDEO="MODULE_TYPE_SHORT_VIDEO"  //视频
        const val MODULE_TYPE_LOCATION="MODULE_TYPE_LOCATION"  //领土
        const val MODULE_TYPE_TIME_LINE="MODULE_TYPE_TIME_LINE"  //时光轴
        const val MODULE_TYPE_DIARY="MODULE_TYPE_DIARY"

        // 每种模块的提示只显示一次
        fun showHint(activity: AppCompatActivity,type: String){
            // Any stored value counts as already shown, not only "1". The cache is written before
            // the dialog is shown, so the hint counts as seen even if the user closes it at once.
            if (AppCache.getCache(type) != null) return
            AppCache.setCache(type, "1")
            ModuleHintPopup().apply {
                this.type=type
            }.show(activity.supportFragmentManager, "moduleHintPopup")
        }
    }

    /**
     * Assigned in onCreateView and read by init and every bind method, so none of them may run
     * before the view is inflated, or the lateinit access throws.
     */
    lateinit var mBind:DialogModuleHintBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //将dialog背景设置为透明
        // requestFeature has to come before the window gets its content, and onCreateView runs
        // before the returned view is placed in the dialog.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE) //去掉标题


        mBind = DialogModuleHintBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.ModuleHintPopupAnimation)//设置进出的动画
        TranslucentStatusBar()

        return mBind.getRoot()
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init(){
        // Closing only dismisses the dialog, because showHint has already recorded this type as
        // shown.
        mBind.ivClose.setOnClickListener { dismiss() }

        // Only on screens that are not all-screen, the title's top margin is set to 90dp and the
        // close button's bottom margin to 30dp. The params are assigned back so that the new
        // margins are applied.
        if (!DimenUtils.isAllScreenHeight()) {//没有刘海全面屏
            val titleParams = mBind.llTitle.layoutParams as ConstraintLayout.LayoutParams
            titleParams.topMargin=DimenUtils.dip2px(mActivity,90f)
            mBind.llTitle.layoutParams = titleParams
            val closeParams = mBind.ivClose.layoutParams as ConstraintLayout.LayoutParams
            closeParams.bottomMargin=DimenUtils.dip2px(mActivity,30f)
            mBind.ivClose.layoutParams = closeParams

        }


        // A type outside the ten constants matches no branch, so the title is never set and no
        // rows are added.
        when(type){
            MODULE_TYPE_LIFE->bindLife()
            MODULE_TYPE_HOPE->bindHope()
            MODULE_TYPE_NEAR->bindNear()
            MODULE_TYPE_STAR->bindStar()
            MODULE_TYPE_ASMR->bindAsmr()
            MODULE_TYPE_DIG->bindDig()
            MODULE_TYPE_DIARY->bindDiary()
            MODULE_TYPE_SHORT_VIDEO->bindVideo()
            MODULE_TYPE_LOCATION->bindLocation()
            MODULE_TYPE_TIME_LINE->bindTimeLine()

        }
    }

    /**
     * title goes to tvTitle and enTitle to tvTitleEn; every bind method calls this once before
     * adding rows.
     */
    private fun bindTitle(title:String,enTitle:String){
        mBind.tvTitle.setText(title)
        mBind.tvTitleEn.setText(enTitle)
    }

    /**
     * Each call builds a new ItemModuleHint and appends it to llContent, so rows appear in call
     * order. Nothing clears the container, so calling a bind method twice on the same view would
     * list its rows twice.
     */
    private fun addItem(head:String,content:String){
        ItemModuleHint(mActivity).apply {
            this.bindContent(head,content)
        }.run {
            mBind.llContent.addView(this)
        }
    }

    private fun bindLife(){
        bindTitle("向前一步","Step Forward")
        addItem("Life","记录你前进的每一步。这是一个有趣的to do list模块，方便你记录今天和明天的小计划")
        addItem("找人陪伴","加入hope club，可挑选合适的人陪你一起前行，每天相互批阅进展情况，让每天都有期待和惊喜。每个人陪你21天，期满后可继续，也可以换人。你会遇到期待的那个人吗？")
    }

    private fun bindNear(){
        bindTitle("附近足迹","Stories Nearby")
        addItem("附近内容","附近的公开型内容，将在这里展示。点击右下角，也可以贡献一个你的足迹…")
        addItem("公开","这里的内容都是公开的，包括点击足迹相机留下的足迹记录。如果想把它设置成私密，请点击胶囊按钮，把它设置成“仅自己可见”的时间胶囊")

    }

    private fun bindTimeLine(){
        bindTitle("你的时光轴","Your Time Line")
        addItem("时光轴","记录了你这一生的时间胶囊，并按照你的年龄，标记在你的时光轴上。这一串串的不仅是胶囊，也是希望")
        addItem("110岁","别再问为何时光轴设定在110岁结束…专家说以后人类普遍寿命大概是110岁，而程序猿觉得自己饱受996摧残，能活那么长？？如果你未来超过了，那么恭喜你，就当人生出bug了哈")

    }
    private fun bindVideo(){
        bindTitle("hope短视频","Videos of hope")
        addItem("关于hope","底部几个视频，解释了hope模块设计的思路和未来方向，满足大家的好奇心，供大家考古追溯之用")
        addItem("喜欢哪个","在你喜欢的视频底下，留一句言吧。写的好的评论，可能会得到开发者回复，甚至被官方随机抽奖哦~")
    }
    private fun bindLocation(){
        bindTitle("我的领土","My Place")
        addItem("认领土地","wow~ 没有埋过任何时间胶囊的新土地…只要你埋下第一颗时间胶囊（哥伦布胶囊），这块土地就属于你了")
        addItem("土地证书","属于你的土地，都会有一张专属的土地证书，带有唯一编号")

    }

    /**
     * Diary, hope and dig each add three rows; every other bind method adds two.
     */
    private fun bindDiary(){
        bindTitle("胶囊日记","CAPSULES DIARY")
        addItem("24h后","每篇胶囊日记即进入封存状态，到统一时间全部开启。使用胶囊日记，将更关注今天及未来")
        addItem("完全私密","胶囊日记是私密的，且云端同步，永不丢失。你也可以加入同行者计划，与极少量同行者，分享你的日记")
        addItem("治愈色","写日记时，选择某种心情，会自动匹配一种治愈色，帮助缓解情绪。你会开心一点吗？你笑起来真好看！")
    }

    private fun bindHope(){
        bindTitle("时间胶囊","TIME CAPSULE")
        addItem("时间胶囊","可以埋在全世界任何地点，设定开启的时间和地点；也可以送一颗给他人，给未来留下一个希望")
        addItem("开启","埋下的胶囊24h后彻底封存，直到符合开启条件（时间+地点）才能打开。若本人无法满足开启条件，请安排亲人（例如儿子或孙子）前往开启，拿可乐或者喜茶贿赂开发者也不管用^^")
        addItem("实物惊喜","选择某个时间胶囊，可将其转成一封实物信，外加一张精美卡片，保存至指定日期寄出")
    }

    private fun bindDig(){
        bindTitle("挖胶囊","DIGGING CAPSULES")
        addItem("24h内","埋下的公开型胶囊，有一定的几率被你挖到，想给胶囊主人留言的话就抓紧。若留下你的声音，将是你们共同的财富")
        addItem("咒语","可以用于挖一些带关键词的公开型胶囊，务必谨慎使用此功能，防止上瘾")
        addItem("隐藏彩蛋","挖胶囊的过程中，有一定概率会挖到hope的隐藏彩蛋，随机获得特殊奖励")

    }

    private fun bindAsmr(){
        bindTitle("积极心理","Psychology")
        addItem("睡前收听","采用积极心理学暗示原理，逐步引导进行解压与放松。建议佩戴耳机，在睡前收听更佳")
        addItem("专注","少量音乐为hope精心挑选的专注音乐，融入激活大脑的α波背景音乐，适合刷题时、考试前等场景下收听")
    }

    private fun bindStar(){
        bindTitle("明星隧道","Idol Tunnel")
        addItem("来自爱豆","有一群温暖有趣的爱豆们，提前在时空隧道埋下了一些时间胶囊。有的穿越回过去，有的穿越至未来…希望她们的亲身经历与鼓励，能带给你一些感悟")
        addItem("你的爱豆","在这里能找到你喜欢的爱豆吗？如果没有，发一条微博@你的爱豆@示例账号，我们也联系一下他入驻吧")

    }


}
