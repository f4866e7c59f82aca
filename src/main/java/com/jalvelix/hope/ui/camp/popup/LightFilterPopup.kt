/*
 * Shows a full-screen bottom dialog for match-recommendation filters that moves through four
 * panels: filters, a location-permission prompt, a ten-second scanning animation, and a result
 * panel. The current panel is tracked in showType. Filter choices are written into filterMap,
 * which initData reads back into the controls. The daily quota in scanCount decides whether the
 * next button can start a scan. Actions the dialog cannot do itself go out through
 * CampFilterClick. The host calls showLoading, assigns scanList once results arrive, and the end
 * of the animation shows them through showSuccess.
 */
package com.jalvelix.hope.ui.camp.popup

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.DialogCampLightFilterBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.adapter.IntimacyInfoAdapter
import com.jalvelix.hope.ui.camp.model.CampScanCount
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

import io.reactivex.disposables.Disposable

/**
 * Has four panels (viewFilter, viewLocation, viewLoading, viewFindSuccess). Each enters by sliding
 * up from animateH to 0, and panels are hidden with INVISIBLE rather than GONE.
 */
class LightFilterPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCampLightFilterBinding

    var campFilterClick: CampFilterClick? = null
    /**
     * Becomes true whenever scanList is assigned, even when the value is null.
     */
    var dataSuccess: Boolean = false
    /**
     * Set to true when the ten-second progress animation ends, and reset to false by showSuccess.
     */
    var downFinish: Boolean = false
    lateinit var mAdapter: IntimacyInfoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own shape show through;
        // requestFeature must run before the content view is attached.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 无title样式
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCampLightFilterBinding.inflate(inflater, container, false)
        //设置弹出动画
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        //设置背景透明度：无
        setDimAmount(0f)
        setFullScreen()
        //设置透明状态栏
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LOG.i("LightFilterPopup","onViewCreated")
        // init must run before initData, because initData's checked-state changes go through the
        // listeners that init installs.
        init()
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LOG.i("LightFilterPopup","onCreate")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LOG.i("LightFilterPopup","onSaveInstanceState")
    }

    override fun onResume() {
        super.onResume()
        LOG.i("LightFilterPopup","onreSume")
    }

    fun init() {
        musicPlayer = MusicPlayer(mActivity)
        mBind.nextView.setOnClickListener {

            //今日推荐次数用完
            if(scanCount.getResidueCount() == 0){
                //检查是否是钻石vip
                if(!UserSession.getUser().getIsDiamondVip()){
                    //提示购买
                    campFilterClick?.goSupport()
                }
                return@setOnClickListener
            }

            //&&有按距离进行推荐
            if(filterMap["distance"] != 0 && BaseActivity.isAndroidM()) {
                //没有定位权限
                if(!mActivity.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)){

                    //显示提示界面
                    showLocation()
                    return@setOnClickListener
                }
            }
            campFilterClick?.checkedInterest()
        }

        // Maps the group's choice to sexWant: male gives 1, "all" gives -1, and any other checked
        // id gives 0.
        mBind.rgSex.setOnCheckedChangeListener { radioGroup, checkedId ->
            when(checkedId){
                mBind.rbMale.id ->{
                    filterMap["sexWant"] = 1
                }
                mBind.rbSexAll.id ->{
                    filterMap["sexWant"] = -1
                }
                else ->{
                    filterMap["sexWant"] = 0
                }
            }
        }
        // The switches ignore their own taps; the surrounding row toggles them so that the switch
        // and filterMap change together.
        mBind.svIntroduce.setCanClick(false)
        mBind.llIntroduceVoice.setOnClickListener {
            mBind.svIntroduce.toggleSwitch(!mBind.svIntroduce.isOpened)
            if(mBind.svIntroduce.isOpened){
                filterMap["introduce"] = 1
            }else{
                filterMap["introduce"] = 0
            }
        }
        mBind.svCamp.setCanClick(false)
        mBind.llCampVoice.setOnClickListener {
            mBind.svCamp.toggleSwitch(!mBind.svCamp.isOpened)
            if(mBind.svCamp.isOpened){
                filterMap["campAudio"] = 1
            }else{
                filterMap["campAudio"] = 0
            }
        }

        // The three distance radios sit outside a RadioGroup, so each handler clears the other two
        // by hand. The stored value is in metres, so 500000 means 500 km.
        mBind.viewDistanceNo.setOnClickListener {
            mBind.rbDistanceNo.setChecked(true)
            mBind.rbDistance1.setChecked(false)
            mBind.rbDistance2.setChecked(false)
            filterMap["distance"] = 0
        }
        mBind.viewDistance1.setOnClickListener {
            mBind.rbDistanceNo.setChecked(false)
            mBind.rbDistance1.setChecked(true)
            mBind.rbDistance2.setChecked(false)
            filterMap["distance"] = 500000
        }
        mBind.viewDistance2.setOnClickListener {
            mBind.rbDistanceNo.setChecked(false)
            mBind.rbDistance1.setChecked(false)
            mBind.rbDistance2.setChecked(true)
            filterMap["distance"] = 1000000
        }
        var ssb = SpannableString("500km内")
        // The span 0..3 covers "500" and the later span 0..4 covers "1000", so only the digits get
        // the custom font and "km内" keeps the default.
        ssb.setSpan(MyTypefaceSpan(FontUtils.getBigJohn(mActivity)),
            0,
            3,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mBind.tvDistance1.text = ssb
        ssb = SpannableString("1000km内")
        ssb.setSpan(MyTypefaceSpan(FontUtils.getBigJohn(mActivity)), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mBind.tvDistance2.text = ssb

        bindScanCount()
        mBind.viewTop.setOnClickListener {
            // A tap outside the panel closes the dialog in every state except scanning.
            if(showType != SHOW_TYPE_LODING) dismiss()
        }
        mBind.tvVip.setOnClickListener {
            campFilterClick?.goSupport()
        }
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the back key, so the dialog cannot be cancelled
                // mid-scan; in every other state back behaves normally.
                if (keyCode == KeyEvent.KEYCODE_BACK && showType == SHOW_TYPE_LODING) {
                    //推荐进行中时拦截返回键
                    return true
                }
                return false
            }
        })

    }

    //绑定推荐次数
    public fun bindScanCount(){
        if(UserSession.getUser().getIsDiamondVip()){
            mBind.groupVip.visibility = View.INVISIBLE
            if(scanCount.getResidueCount() > 0){
                mBind.tvScanCount.text = "钻石会员，每天可推荐2次"
            }else{
                mBind.tvScanCount.text = "今天用完2次推荐机会咯"
            }
        }else{
            if(scanCount.getResidueCount() == 0){
                mBind.tvScanCount.text = "今天推荐过了哦\n加入钻石会员可推荐更多"
                mBind.groupVip.visibility = View.VISIBLE
            }else{
                mBind.groupVip.visibility = View.INVISIBLE
                mBind.tvScanCount.text = "非钻石会员，每天可推荐一次"
            }
        }
        if(scanCount.getResidueCount() > 0){
            mBind.nextView.setBackgroundResource(R.drawable.shape_bg_orange_round30dp)
        }else{
            mBind.nextView.setBackgroundResource(R.drawable.shape_bg_gray_cc_round30dp)
        }
    }

    fun initData() {
        LOG.i("HW","sex  want ${filterMap["sexWant"]}")
        // A missing or unexpected sexWant falls to the else branch and selects "all". For example,
        // -1 or an empty map both check rbSexAll.
        when(filterMap["sexWant"]){
            1 -> {
                mBind.rbMale.setChecked(true)
            }
            0 -> {
                mBind.rbFemale.setChecked(true)
            }
            else ->{
                mBind.rbSexAll.setChecked(true)
            }
        }
        // Any distance other than 0 or 500000, including a missing key, selects the 1000 km
        // option.
        when(filterMap["distance"]){
            0 -> {
                mBind.rbDistanceNo.setChecked(true)
                mBind.rbDistance1.setChecked(false)
                mBind.rbDistance2.setChecked(false)
            }
            500000->{
                mBind.rbDistanceNo.setChecked(false)
                mBind.rbDistance1.setChecked(true)
                mBind.rbDistance2.setChecked(false)
            }
            else ->{
                mBind.rbDistanceNo.setChecked(false)
                mBind.rbDistance1.setChecked(false)
                mBind.rbDistance2.setChecked(true)
            }
        }
        mBind.svIntroduce.toggleSwitch(filterMap["introduce"] == 1)
        mBind.svCamp.toggleSwitch(filterMap["campAudio"] == 1)
    }

    public companion object{
        /**
         * These are the values of showType; only the scanning value (3) changes how touches and
         * the back key behave.
         */
        val SHOW_TYPE_FILTER = 1
        val SHOW_TYPE_LOCATION = 2
        val SHOW_TYPE_LODING = 3
        val SHOW_TYPE_SUCCESS = 4
    }

    var showType: Int = SHOW_TYPE_FILTER   //1 筛选界面；2 距离提示界面；3 匹配进度条界面；4 匹配结果界面

    /**
     * Fades out the scanning panel and slides in the result panel. With a non-empty list, the
     * title shows the count (for example 3 users gives "成功推荐3人") and the dialog closes itself
     * after 1500 ms. With null or an empty list, the no-data group stays up with a retry button.
     */
    fun showSuccess(scanList: List<CpUser>?) {
        showType = SHOW_TYPE_SUCCESS
        mBind.viewLoading.animate().alpha(0f).withEndAction { mBind.viewLoading.visibility = View.INVISIBLE }.start()
        mBind.viewFindSuccess.visibility = View.VISIBLE
        mBind.viewFindSuccess.translationY = animateH
        mBind.viewFindSuccess.alpha = 1f
        mBind.viewFindSuccess.animate().translationY(0f).start()
        if(scanList?.size?:0 > 0){
            mBind.titleSuccess.text = "成功推荐${scanList?.size?:0}人"
            mBind.ivSuccess.visibility = View.VISIBLE
            mBind.groupNoData.visibility = View.INVISIBLE
            if(scanList?.size?:0 > 0) mBind.viewFilter.postDelayed({
                dismiss()
            },1500)
        }else{
            mBind.titleSuccess.text = "一个人都木有找到~"
            mBind.ivSuccess.visibility = View.INVISIBLE
            mBind.groupNoData.visibility = View.VISIBLE
        }
        // 再想想
        mBind.nextNoDataAgain.setOnClickListener {
            mBind.viewFindSuccess.animate().alpha(0f).withEndAction { mBind.viewFindSuccess.visibility = View.INVISIBLE }.start()
            mBind.viewFilter.visibility = View.VISIBLE
            mBind.viewFilter.translationY = animateH
            mBind.viewFilter.animate().translationY(0f).start()
            showType = SHOW_TYPE_FILTER
        }
        downFinish = false
    }

    /**
     * The host assigns results here while scanning runs; showLoading's end listener only shows
     * them if this is non-null by then.
     */
    var scanList: List<CpUser>? = null
        set(value) {
            field = value
            dataSuccess = true
        }

    var musicPlayer: MusicPlayer? = null
    //动画 显示推荐
    fun showLoading() {
        showType = SHOW_TYPE_LODING
        // Replaces the player made in init, so the earlier one is no longer stopped in onDestroy.
        musicPlayer = MusicPlayer(mActivity)
        musicPlayer?.playAssets("scan_BuRan.mp3")
        mBind.viewFilter.animate().translationY(animateH).withEndAction { mBind.viewFilter.visibility = View.INVISIBLE }.start()
        mBind.viewLoading.visibility = View.VISIBLE
        mBind.viewLoading.translationY = animateH
        mBind.viewLoading.alpha = 1f
        mBind.viewLoading.animate().translationY(0f).start()
        mBind.viewLocation.animate().translationY(animateH).withEndAction { mBind.viewLocation.visibility = View.INVISIBLE }.start()

        val inner = ObjectAnimatorUtils.addRotationAnimator(mBind.ivInner, 0f, 360f, 1)// 内圈旋转
        val out = ObjectAnimatorUtils.addRotationAnimator(mBind.ivOut, 0f, -360f, 1)// 外圈反向旋转
        out.duration = 10000
        inner.duration = 10000
        ObjectAnimatorUtils.attachViewAndAnimator(mBind.ivInner, inner)
        ObjectAnimatorUtils.attachViewAndAnimator(mBind.ivOut, out)
        mBind.seekBar.progress = 0
        // Counts 0..100 over 10000 ms to match the rings and the countdown; its end, not the
        // countdown, decides when results are shown.
        val animSeekbar = ValueAnimator.ofInt(0, 100).setDuration(10000)
        animSeekbar.addUpdateListener {
            mBind.seekBar.progress = it.animatedValue as Int
        }
        animSeekbar.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Tells the host the animation is done, stops the sound, and shows results only if
            // scanList has been set. Otherwise the dialog stays on the scanning panel, and
            // downFinish and dataSuccess record which of the two has happened.
            override fun onAnimationEnd(animation: Animator) {
                LOG.i("HW","动画结束")
                campFilterClick?.downFinish()
                downFinish = true
                musicPlayer?.stopPlayer()
                if(scanList != null){
                    showSuccess(scanList)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // Disposing the old subscription first keeps a repeated showLoading from running two
        // countdowns that would both write tvTime and call goScan.
        timeDown?.dispose()
        timeDown = RxCountDownUtil.countdown(10)
            .doOnNext {
                mBind.tvTime.text = it.toString()
                // goScan fires when the emitted value equals 7, so the request runs while the
                // animation is still playing.
                if(it == 7){
                    campFilterClick?.goScan()
                }
            }.doOnComplete {

            }.subscribe()
        animSeekbar.start()
    }
    var timeDown: Disposable? = null
    // 动画 打开定位
    fun showLocation() {
        // Slides the filter panel out and the location prompt in, and wires its buttons. The back
        // arrow restores the filter panel, and ok asks the host to request permission.
        showType = SHOW_TYPE_LOCATION
        mBind.viewLocation.visibility = View.VISIBLE
        mBind.viewFilter.animate().translationY(animateH).withEndAction { mBind.viewFilter.visibility = View.INVISIBLE }.start()
        mBind.viewLocation.translationY = animateH
        mBind.viewLocation.animate().translationY(0f).start()

        mBind.btnNoDistance.setOnClickListener {
            //不授权直接继续推荐
            campFilterClick?.checkedInterest()
        }
        // Converts metres to km for the message: 500000 shows "500km内". A missing or non-Int value
        // falls back to 1000000, which shows 1000.
        mBind.tvLocationRemind.text = "你设置了距离选项为：${((filterMap["distance"] as? Int ?: 1000000) / 1000)}km内\n点击ok进行位置授权" +
                "\n或者按照不限距离进行推荐"
        mBind.ivLocationBack.setOnClickListener {
            mBind.viewFilter.visibility = View.VISIBLE
            mBind.viewFilter.translationY = animateH
            mBind.viewFilter.animate().translationY(0f).start()
            mBind.viewLocation.animate().translationY(animateH).withEndAction { mBind.viewLocation.visibility = View.INVISIBLE }.start()
        }

        mBind.nextLocation.setOnClickListener {
            //打开权限
            campFilterClick?.goPermission()
        }
    }

    //底部动画高度
    var animateH	= 459f.dp
    //过滤条件
    var filterMap = mutableMapOf<String, Any>()
    /**
     * Supplies the remaining daily recommendation count that bindScanCount and the next button
     * check.
     */
    var scanCount = CampScanCount()

    /**
     * Callbacks the host implements: permission requests, moving on to scanning, starting the
     * search request, opening the upgrade page, and being told the scan animation finished.
     */
    public interface CampFilterClick{
        fun goPermission()
        fun checkedInterest()
        fun goScan()
        fun goSupport()

        //动画完成
        fun downFinish()
    }

    /**
     * Stops any playing sound and the countdown so neither outlives the dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        musicPlayer?.stopPlayer()
        timeDown?.dispose()
    }
}
