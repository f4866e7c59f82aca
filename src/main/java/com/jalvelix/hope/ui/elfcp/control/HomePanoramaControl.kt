/*
 * Drives the home panorama screen: init() wires the card pager and its adapter, centres a
 * horizontal scroll view once layout is done, can play a one-time slide-back animation, binds the
 * milestone text and today's cards, and snapshots two layout states. Gyroscope readings in
 * onSensorChanged are integrated into a tilt angle that is mapped to a scroll offset, so tilting
 * the device pans the panorama. EventBus subscriptions, registered in the constructor and removed
 * on ON_DESTROY, rebind the milestone or the cards, or patch favor and share counts in the adapter
 * and the cache. The large card pager and the small card swap places through scale and alpha
 * animations, and tapping a card opens a news or video screen chosen by its content type. init()
 * must run before any callback that touches the lateinit fields.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Handler
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2

import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpHomeBinding
import com.jalvelix.hope.eventbus.ElfCardListRefresh
import com.jalvelix.hope.eventbus.ElfContentFavorChange
import com.jalvelix.hope.eventbus.ElfCpUpdateMilestone
import com.jalvelix.hope.eventbus.ElfCpUserContentRead
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.elfcp.EflCpMilestoneActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfCpHomeActivity
import com.jalvelix.hope.ui.elfcp.ElfNewsActivity
import com.jalvelix.hope.ui.elfcp.ElfVideoActivity
import com.jalvelix.hope.ui.elfcp.adapter.ElfHomeCardAdapter
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.model.SpiritContent
import com.jalvelix.hope.ui.elfcp.utils.ElfTodayCardUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfNewsVm
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 精灵控制器
 */
class HomePanoramaControl(var mActivity: ElfCpHomeActivity) : LifecycleObserver, SensorEventListener {

    /**
     * Taken from the activity in init(); it is lateinit, so any sensor, click or event callback
     * that reads it before init() throws.
     */
    lateinit var mBind: ActivityElfCpHomeBinding


    /**
     * Created in init(); its data list is the source for the indicator count, getRealPosition and
     * favor updates.
     */
    lateinit var mAdapter: ElfHomeCardAdapter
    /**
     * Selects which ConstraintSet changeBanner applies next; it flips after each call.
     */
    var changed = false
    var leftcount = 0
    var firstBindCard = true

    var orientation = 0

    /**
     * Message code that makes the handler run scrollAnimate() after the delay set in init().
     */
    private val MESSAGE_SCROLL_ANIMATION = 1002
    /**
     * Both sets are cloned from clPanorama in init(); set 2 differs by shrinking
     * content_card_pager to 120 by 60 dp, so changeBanner toggles between full and shrunken pager
     * layouts.
     */
    var mConstraintSet1 = ConstraintSet()
    var mConstraintSet2 = ConstraintSet()

    /**
     * Built from a callback without an explicit Looper, so it posts to the looper of the thread
     * that creates this controller; returning true marks every message handled.
     */
    var mHandler =
        Handler(Handler.Callback {
            LOG.i("HW", "收到消息" + it.what)
            when (it.what) {
                MESSAGE_SCROLL_ANIMATION -> {
                    scrollAnimate()
                }
            }
            true
        })

    var tempPosition = 1
    private var angleX = 0f
    /**
     * Accumulated rotation about the y axis in radians, kept within ±maxAngle; it is the only
     * angle that moves the scroll view.
     */
    private var angleY = 0f


    /**
     * The isRegistered guard keeps a second registration from throwing; subscriber methods read
     * mBind and mAdapter, so events that reach them must come after init().
     */
    init {
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * When canTouch is false the scroll view stays untouchable, cards are not bound here and the
     * intro animation is skipped.
     */
    fun init(canTouch: Boolean) {
        mBind = mActivity.mBind
        mAdapter = ElfHomeCardAdapter()
        mBind.contentCardPager.mAdapter = mAdapter

        // With start = 2700 and a screen width of 1080, moveDistanceX = 1620, so MOVE_DISTANCE_X
        // and scrollX become 810 and the view is scrolled to x = 810, the middle of its range.
        val start = 900.dp
        val end = DimenUtils.getScreenWidth()

        mBind.scrollView.canTouch = canTouch
        // Deferred with post so the widths of clPanorama and the scroll view are measured before
        // maxScroll is computed.
        mBind.scrollView.post {
            val moveDistanceX = start - end
            MOVE_DISTANCE_X = moveDistanceX / 2.0
            scrollX = MOVE_DISTANCE_X.toFloat()

            maxScroll = mBind.clPanorama.width - mBind.scrollView.width

            val centerX = moveDistanceX / 2
            // This centre offset is also the rest position of the gyroscope mapping, where angleY
            // = 0 gives scrollX = MOVE_DISTANCE_X.
            mBind.scrollView.scrollTo(centerX, 0)

            //允许滑动时先平移再播放回滚动画
            if (HopeElfCache.homeCanScroll && canTouch) {
                mBind.clPanorama.translationX = centerX.toFloat()
                mBind.scrollView.canTouch = false
                LOG.i("Hw", "ddddddscrollView handle发送song送消息$MOVE_DISTANCE_X")
                mHandler.sendEmptyMessageDelayed(MESSAGE_SCROLL_ANIMATION, 500)
            }

        }
        if (canTouch) {
            bindCardData()
        }
        initListener()
        bindMilestoneData()

        // Snapshots are taken after bindCardData and the listeners have run, so they capture the
        // pager's visibility at that moment.
        mConstraintSet1.clone(mBind.clPanorama)
        mConstraintSet1.setVisibility(R.id.content_card_pager, View.VISIBLE)
        mConstraintSet2.clone(mBind.clPanorama)
        mConstraintSet1.setVisibility(R.id.content_card_pager, View.VISIBLE)
        mConstraintSet2.constrainWidth(R.id.content_card_pager, 120.dp)
        mConstraintSet2.constrainHeight(R.id.content_card_pager, 60.dp)
    }


    /**
     * Stays 40 until init's posted block sets it to half the gap between the panorama start width
     * and the screen width; it is both the centre scroll offset and half the gyroscope scroll
     * range.
     */
    private var MOVE_DISTANCE_X: Double = 40.toDouble()

    var scrollAnimate: ObjectAnimator? = null
    /**
     * Animates clPanorama's translationX linearly from MOVE_DISTANCE_X to 0 over 500 ms after
     * recording the scroll date in HopeElfCache; the animator is kept in a field so destroy() can
     * cancel it.
     */
    fun scrollAnimate() {

        HopeElfCache.setHomeScrollDate()
        LOG.i("HW", "开始动画")
        LOG.i("HW", "ddd$MOVE_DISTANCE_X")

        scrollAnimate = ObjectAnimator.ofFloat(
            mBind.clPanorama, "translationX", MOVE_DISTANCE_X.toFloat(), 0F
        )
        scrollAnimate!!.duration = 500


        scrollAnimate!!.interpolator = LinearInterpolator()
        scrollAnimate!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            // Animator also calls this after cancel(), so cancelling in destroy() re-enables touch
            // as well.
            override fun onAnimationEnd(animator: Animator) {
                mBind.scrollView.canTouch = true
                LOG.i("Hw", "动画接收到发的说法大师傅发顺丰大师傅")
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }

        })
        scrollAnimate!!.start()
    }

    /**
     * Uses the first ten characters of goalDate, counts days from today's midnight to that date,
     * and leaves tvDayCount unchanged when goalDate is null or shorter than ten characters.
     */
    fun bindMilestoneData() {
        mBind.tvMilestone.text = HopeElfCache.getHopeElf()?.goalName ?: ""
        val goalDate = HopeElfCache.getHopeElf()?.goalDate
        if ((goalDate?.length ?: 0) >= 10) {
            val temp = goalDate?.substring(0, 10)
            val dayZero = DateUtils.getDayZeroTime()
            //目标时间
            val targetTime = DateUtils.parseDate(temp)

            val dayCount = DateUtils.getDayDiff(dayZero, targetTime, false)
            if (dayCount > 0) {
                mBind.tvDayCount.text = "剩余" + dayCount + "天"
            } else if (dayCount == 0L) {
                mBind.tvDayCount.text = "已达成"
            } else {
                // dayCount is negative here, so -3 is shown as 3 days overdue.
                mBind.tvDayCount.text = "已到期" + dayCount * -1 + "天"
            }
        }
    }

    /**
     * Returns early when today's cache is null or empty, leaving the pager, indicator and card
     * visibility as they were.
     */
    fun bindCardData() {
        val list = ElfTodayCardUtils.getTodayCache()

        if ((list?.size ?: 0) == 0) {
            return
        }
        mActivity.elfCpHomeVM.addContentShowLog(ElfTodayCardUtils.getNewCard())

        mAdapter.setNewData(list)

        //渲染指示器
        mBind.indicatorView.setSliderWidth(4f.dp);
        mBind.indicatorView.setSliderHeight(75f.dp);
        mBind.indicatorView.setIndicatorGap(5f.dp)
        // The page count leaves out two adapter items, matching getRealPosition, which treats the
        // first and last items as wrap-around copies; 5 items give 3 indicator pages.
        mBind.indicatorView.setPageSize(mAdapter.data.size - 2)
        mBind.indicatorView.notifyDataChanged();

        // Item 1 is the first real card; setting it without smooth scroll avoids an animated jump
        // from the leading copy before looping starts.
        mBind.contentCardPager.setCurrentItem(1, false)
        mBind.contentCardPager.startLoop()
        bindSmallCard(1)

        // Chooses between the large pager and the small card using today's push count and the
        // stored show date.
        if (canShowChooseCard()) {
            showCard()
        } else {
            hideCard()
        }


    }


    var isBeginPagerChange = true

    fun bindIndicator() {
    }

    /**
     * 绑定小卡片
     */
    fun bindSmallCard(index: Int) {
        // A null item falls back to the "hope 趣闻" title and content type 0; the time shown is
        // always the current date, not the item's.
        val mContent = mAdapter.getItem(index)
        mBind.tvSmallCardTitle.text = mContent?.contentTypeName ?: "hope 趣闻"
        mBind.tvSmallCardTime.text = DateUtils.formatDateChina(Date())

        mBind.ivSmallCardType?.setImageResource(SpiritContent.getTypeSrc(mContent?.contentType ?: 0))
    }

    /**
     * Maps an adapter position to an indicator index: with 5 items, positions 0 to 4 give 2, 0, 1,
     * 2, 0.
     */
    fun getRealPosition(position: Int): Int {
        if (position == 0) {
            return mAdapter.data.size - 3
        }
        if (position == mAdapter.data.size - 1) {
            return 0
        }
        return position - 1
    }

    /**
     * 初始化监听器
     */
    fun initListener() {
        // Indicator updates go through getRealPosition so the wrap-around copies highlight the
        // page they mirror.
        mBind.contentCardPager.changeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBind.indicatorView.onPageSelected(getRealPosition(position))
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBind.indicatorView.onPageScrolled(getRealPosition(position), positionOffset, positionOffsetPixels)
            }

        }

        // Already-read content opens at once; unread content opens at once only while myReadCount
        // is 0, otherwise showRemind decides whether to block it.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mContent = mAdapter.getItem(position)
            val readInfo = ElfTodayCardUtils.getReadContentInfo(mContent)

            if (readInfo != null) {
                intentInfo(position, mContent, readInfo)
            } else {
                if (ElfNewsVm.myReadCount > 0) {
                    showRemind(position, mContent, readInfo)
                } else {
                    intentInfo(position, mContent, readInfo)
                }
            }
        }
        // Records the show date so canShowChooseCard returns false for the rest of the day, then
        // stops looping and syncs the small card to the current page before shrinking the pager.
        mBind.ivCloseContent.setOnClickListener {
            HopeElfCache.setShowCardData()
            mBind.contentCardPager.stopLoop()
            bindSmallCard(mBind.contentCardPager.currentPosition)
            // Shrinks to 30% around a pivot at the view's right edge and 10% of its height, while
            // fading out over 200 ms.
            val startScale = ScaleAnimation(
                1f, 0.3f, 1f, 0.3f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0.1f
            )
            val endAlpha: Animation = AlphaAnimation(1f, 0f)
            val set = AnimationSet(true).apply {
                duration = 200
            }
            set.addAnimation(startScale)
            set.addAnimation(endAlpha)
            mBind.contentCardPager.animation = set
            mBind.contentCardPager.startAnimation(set)

            set.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                // The pager is made INVISIBLE, not GONE, so its space in clPanorama stays reserved
                // while the small card fades in.
                override fun onAnimationEnd(animation: Animation?) {
                    mBind.contentCardPager.visibility = View.INVISIBLE
                    mBind.contentCardSmall.visibility = View.VISIBLE
                    mBind.contentCardSmall.alpha = 0f
                    mBind.contentCardSmall.animate().alpha(1f).start()
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
        }
        mBind.bgMilestone.setOnClickListener {
            val intent = Intent(mActivity, EflCpMilestoneActivity::class.java)
            intent.putExtra("UPDATE_MILESTONE", true)
            mActivity.startActivity(intent)
        }

        // Reverses the close animation from the same pivot and restarts looping; unlike closing,
        // it does not record the show date.
        mBind.contentCardSmall.setOnClickListener {
            mBind.contentCardSmall.animate().setDuration(200).alpha(0f).withEndAction() {
                mBind.contentCardSmall.visibility = View.INVISIBLE
                mBind.contentCardPager.visibility = View.VISIBLE

                val startScale: ScaleAnimation = ScaleAnimation(
                    0.3f, 1f, 0.3f, 1f, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.1f
                )

                val endAlpha = AlphaAnimation(0f, 1f)

                val set = AnimationSet(true)
                set.duration = 200
                set.addAnimation(startScale)
                set.addAnimation(endAlpha)

                mBind.contentCardPager.animation = set
                mBind.contentCardPager.startAnimation(set)
                mBind.contentCardPager.startLoop()
            }.start()

        }


    }


    /**
     * 显示弹窗收藏 浏览内容的提醒
     */
    fun showRemind(position: Int, mContent: ElfUserContent?, readInfo: ElfUserContent?) {
        // The popup only appears once myReadCount has reached 3; below that the content opens
        // straight away.
        val tipRemindPopup = TipRemindPopup()
        if (ElfNewsVm.myReadCount >= 3) {
            tipRemindPopup.setTitle("明天再来吧！")
            tipRemindPopup.setContent(
                (HopeElfCache.getHopeElf()?.spiritName
                    ?: "") + "每天太忙，只能最多分享三个内容o(╥﹏╥)o\n明天再来吧！"
            )
            tipRemindPopup.setCancelText("先返回")
            tipRemindPopup.setSureText("确定")
            tipRemindPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {

                override fun onTopClick() {
                    // The count is checked again at tap time, so content opens only if myReadCount
                    // has dropped below 3 since the popup was shown.
                    if (ElfNewsVm.myReadCount >= 3) {
                        tipRemindPopup.dismiss()
                    } else {
                        intentInfo(position, mContent, readInfo)
                        //关闭弹窗
                        tipRemindPopup.dismiss()
                    }
                }

                override fun onBottomClick() {
                    tipRemindPopup.dismiss()
                }

            })
            tipRemindPopup.show(mActivity.supportFragmentManager, "tipRemindPopup")
        } else {
            intentInfo(position, mContent, readInfo)
        }
    }

    /**
     * Content types up to 5, and a null item or type read as 0, open ElfNewsActivity; types 6 to
     * 10 open ElfVideoActivity; higher types open nothing but still collapse to the small card and
     * record the show date.
     */
    fun intentInfo(position: Int, mContent: ElfUserContent?, readInfo: ElfUserContent?) {
        //跳转 根据传递的类型
        if ((mContent?.contentType ?: 0) <= 5) {
            val intent = Intent(mActivity, ElfNewsActivity::class.java)
            // readInfo, when present, is passed instead of the clicked item.
            intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, readInfo ?: mContent)

            mActivity.startActivity(intent)
        } else if ((mContent?.contentType ?: 0) <= 10) {

            val intent = Intent(mActivity, ElfVideoActivity::class.java)
            intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, readInfo ?: mContent)

            mActivity.startActivity(intent)
        }
        bindSmallCard(position)
        hideCard()
        HopeElfCache.setShowCardData()
    }

    /**
     * The delayed transition animates the switch between the two constraint sets; the first call
     * applies the shrunken set 2 because changed starts false.
     */
    fun changeBanner() {
        TransitionManager.beginDelayedTransition(mBind.clPanorama)
        val constraintSet = if (changed) mConstraintSet1 else mConstraintSet2
        constraintSet.applyTo(mBind.clPanorama)
        changed = !changed
    }

    /**
     * 隐藏卡片
     */
    fun hideCard() {
        // Looping is stopped before hiding so the pager does not keep advancing while out of view.
        mBind.contentCardPager.stopLoop()
        mBind.contentCardPager.visibility = View.INVISIBLE
        smallCardShow(true)
    }

    /**
     * 显示或隐藏小卡片
     */
    fun smallCardShow(isShow: Boolean) {
        // Showing starts at alpha 0 so the fade-in is visible; hiding sets INVISIBLE only after
        // the fade-out ends.
        if (isShow) {
            mBind.contentCardSmall.visibility = View.VISIBLE
            mBind.contentCardSmall.alpha = 0f
            mBind.contentCardSmall.animate().alpha(1f).start()
        } else {
            mBind.contentCardSmall.animate().alpha(0f).withEndAction {
                mBind.contentCardSmall.visibility = View.INVISIBLE
            }.start()
        }

    }


    /**
     * 显示卡片
     */
    fun showCard() {
        mBind.contentCardPager.visibility = View.VISIBLE
        smallCardShow(false)
    }


    /**
     * False if any push arrived today or today's cache is empty; otherwise true when today's value
     * is greater than the stored show value in String order, and a missing stored value is
     * compared as an empty string.
     */
    private fun canShowChooseCard(): Boolean {
        //今日已有推送时不展示卡牌
        if ((HopeElfCache.getHopeElf()?.todayPushCount ?: 0) > 0) {
            return false
        }


        //每天第一次启动显示三个hope 趣闻
        val showCardData = HopeElfCache.getShowCardData()
        val todayData = DateUtils.getTodayData(Date())
        val todayCache = ElfTodayCardUtils.getTodayCache()
        if ((todayCache?.size ?: 0) == 0) {
            return false
        }
        return todayData > (showCardData ?: "")
    }


    //滑动的X值
    var scrollX = 0F

    //最大滑动距离
    var maxScroll = 0

    var endTimestamp: Long = 0

    var endRotationY = 0f

    var mAccelerateValues: FloatArray? = null

    var mMagneticValues: FloatArray? = null


    /**
     * Timestamp of the previous event of any sensor type; 0 means no event yet, so the first
     * gyroscope event only seeds it.
     */
    var mLastTimestamp: Long = 0

    //最大旋转角
    private val maxAngle = 0.5235987755982988


    //纳秒转秒
    private val NS2S: Float = 1.0f / 1000000000.0f

    //相对旋转
    override fun onSensorChanged(event: SensorEvent?) {
        // Accelerometer and magnetometer arrays are only stored; gyroscope angular rates are
        // multiplied by elapsed seconds and doubled, so a turn moves the view twice as far as the
        // measured rotation.
        if (event == null) {
            return
        }

        val eventSensor = event.sensor

        val accelerationSensor = eventSensor?.type == Sensor.TYPE_ACCELEROMETER
        val magneticFieldSensor = eventSensor?.type == Sensor.TYPE_MAGNETIC_FIELD

        if (accelerationSensor) {
            mAccelerateValues = event.values
        }

        if (magneticFieldSensor) {
            mMagneticValues = event.values
        }

        //陀螺仪
        if (eventSensor != null && eventSensor.type == Sensor.TYPE_GYROSCOPE) {
            if (mLastTimestamp != 0L) {
                //角度 = 角速度 * 时间 * 2
                //x轴
                angleX += event.values[0] * (event.timestamp - mLastTimestamp) * NS2S * 2f
                //y轴
                angleY += event.values[1] * (event.timestamp - mLastTimestamp) * NS2S * 2f

                //约定最大旋转角度
                if (angleY >= maxAngle) {
                    angleY = maxAngle.toFloat()
                }

                //约定最小旋转角度
                if (angleY < -maxAngle) {
                    angleY = -maxAngle.toFloat()
                }

                val rotationY: Double = Math.toDegrees(angleY.toDouble())

                if (angleY >= 0) {
                    // scrollX = M × (1 + angleY / maxAngle); with M = 810, angleY = maxAngle gives
                    // 1620, 0 gives 810 and -maxAngle / 2 gives 405.
                    scrollX = (MOVE_DISTANCE_X + angleY / maxAngle * MOVE_DISTANCE_X).toFloat()
                } else if (angleY < 0) {
                    scrollX = (MOVE_DISTANCE_X + angleY / maxAngle * MOVE_DISTANCE_X).toFloat()
                }

                mBind.scrollView.scrollTo(scrollX.toInt(), 0)

                Log.i(
                    "Hw",
                    "angleY" + angleY + "   event.values[0]  " + event.values[0] + "   rotation" + rotationY + "    " + scrollX
                )
            }
        }

        // Updated after every event, not only gyroscope ones, so the next gyroscope delta spans
        // back to the most recent event of any sensor.
        mLastTimestamp = event.timestamp

    }

    //精灵里程碑变更更新推送
    @Subscribe
    fun updateMilestoneEvent(event: ElfCpUpdateMilestone) {
        bindMilestoneData()
    }


    //精灵内容已读通知
    @Subscribe
    fun elfCpUserContentRead(read: ElfCpUserContentRead) {
        LOG.i("HW", "收到精灵内容已读通知")
        val myElfCardCache = HopeElfCache.myElfCardCache
        val todayData = DateUtils.formatDate(Date())
        if (ElfTodayCardUtils.getReadList(myElfCardCache, todayData).size/*今日已读数量*/ >= 3) {
            LOG.i("HW", "今天3条内容都读完了 刷新首页")
            //需要重新绑定卡牌
            bindCardData()
        }
    }

    /**
     * 收藏内容发生变更
     */
    @Subscribe
    fun favorChange(elfContentFavorChange: ElfContentFavorChange?) {
        LOG.i("HW", "收藏数量有变" + elfContentFavorChange?.userContent?.favorCount + "   分享数量" + elfContentFavorChange?.userContent?.shareCount)
        if (elfContentFavorChange == null) {
            return
        }
        val myCache = HopeElfCache.myElfCardCache
        val allCards = mAdapter.data
        //更新内容
        updateCardCache(allCards, elfContentFavorChange)
        myCache?.elfUserContents?.let { updateCardCache(it, elfContentFavorChange) }


        //更新已读卡牌
        val readCards = myCache?.readCards

        if (readCards != null) {

            for (it in readCards) {
                val spiritContent = elfContentFavorChange.userContent.spiritContent
                if (spiritContent != null &&
                    it.readContent.spiritContent.id == spiritContent.id
                ) {
                    it.readContent.favorCount = elfContentFavorChange.userContent.favorCount
                    it.readContent.uninterested = elfContentFavorChange.userContent.uninterested
                    it.readContent.favor = elfContentFavorChange.userContent.favor
                    it.readContent.shareCount = elfContentFavorChange.userContent.shareCount
                    it.elfUserContent?.favorCount = elfContentFavorChange.userContent.favorCount
                    it.elfUserContent?.uninterested = elfContentFavorChange.userContent.uninterested
                    it.elfUserContent?.favor = elfContentFavorChange.userContent.favor
                    it.elfUserContent?.shareCount = elfContentFavorChange.userContent.shareCount
                }
            }
        }

        HopeElfCache.setMyElfCardCache(myCache)
    }

    /**
     * Mutates matching items in place, so the passed list's own objects, such as the adapter's
     * data, carry the new counts.
     */
    fun updateCardCache(
        list: List<ElfUserContent>,
        elfContentFavorChange: ElfContentFavorChange
    ) {
        for (i in list) {
            val spiritContent = elfContentFavorChange.userContent.spiritContent
            if (spiritContent != null && i.contentId == spiritContent.id) {
                i.favorCount = elfContentFavorChange.userContent.favorCount
                i.uninterested = elfContentFavorChange.userContent.uninterested
                i.favor = elfContentFavorChange.userContent.favor
                i.shareCount = elfContentFavorChange.userContent.shareCount
            }
        }
    }


    //卡牌列表刷新 需要刷新卡牌数据
    @Subscribe
    fun elfCardRefresh(refresh: ElfCardListRefresh) {
        bindCardData()
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        LOG.i("HW", "OnLifecycleEvent ON_DESTROY")
        mBind.clockView.stop()
        mHandler.removeMessages(MESSAGE_SCROLL_ANIMATION)
        scrollAnimate?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mBind.contentCardPager.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
    }

}
