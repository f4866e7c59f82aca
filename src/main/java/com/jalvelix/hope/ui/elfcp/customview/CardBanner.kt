/*
 * Hosts a full-size ViewPager2 that turns pages by itself and decides when a scrolling parent may
 * take a drag. Auto-advance runs through handler: startLoop posts MESSAGE_CHANGE_CARD after
 * changeTime, handleCallback sends it to nextCard, nextCard moves the pager and posts the next
 * turn, and stopLoop or release drop any pending one. dispatchTouchEvent pauses the loop while a
 * finger is down. The page callback keeps currentPosition in step with the pager and, once
 * scrolling stops on the first or last index, jumps without animation to an inner index.
 * onInterceptTouchEvent reads currentPosition and canLoop.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.utils.LOG
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CardBanner<T> : RelativeLayout {

    /**
     * Mirrors the selected page: the page callback writes it when there are two or more items, and
     * nextCard increments it before moving the pager.
     */
    var currentPosition = 0
    private var startY = 0F
    private var startX = 0F
    private val pagerScrollDuration = 800L
    private var isBeginPagerChange = false
    lateinit var mViewPager: ViewPager2
    private val isAutoPlay = true
    private var compositePageTransformer:CompositePageTransformer? = null
    private val NORMAL_COUNT = 2
    private val autoTurningTime = 2500L
    private val DEFAULT_PAGER_DURATION = 800L
    private val DEFAULT_AUTO_TIME = 2500L
    /**
     * needPage is fixed at 2, so nextCard only turns pages when the adapter reports more than two
     * items; sidePage works out to 1.
     */
    private val needPage:Int
        get() = NORMAL_COUNT
    private val sidePage:Int
        get() = needPage / 2
    /**
     * Gets the pager's selection, scroll-state and scroll events; selection is forwarded after
     * currentPosition is updated, scroll state before the edge jump.
     */
    var changeCallback:OnPageChangeCallback? = null
    /**
     * When false, drags that pull past the first or last page are left for the parent to
     * intercept; when true, the pager keeps every drag along its axis.
     */
    var canLoop = true
    var isLooping = false
    /**
     * Milliseconds between automatic turns, used by startLoop and by each reschedule in nextCard.
     */
    var changeTime = 4000L
    private var isTaskPostDelayed = false
    private var lastX = 0F
    private var lastY = 0F
    private var scaledTouchSlop = 0

    /**
     * The adapter's data size gates both auto-advance and touch arbitration; assigning one
     * installs it on the pager before calling ReflectLayoutManager.
     */
    var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null
        set(value) {
            field = value
            mViewPager.setAdapter(value)
            ReflectLayoutManager.reflectLayoutManager(
                mViewPager,
                400
            )
        }

    var MESSAGE_CHANGE_CARD = 100
    /**
     * Consumes every message, but only MESSAGE_CHANGE_CARD triggers an action.
     */
    var handleCallback = object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                MESSAGE_CHANGE_CARD -> nextCard()
            }
            return true
        }

    }
    var handler = WeakRefHandler(handleCallback)


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initViews(context)
        isBeginPagerChange = true
    }

    private fun initViews(context: Context) {
        mViewPager = ViewPager2(context)
        mViewPager.layoutParams = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        compositePageTransformer = CompositePageTransformer()
        mViewPager.setPageTransformer(compositePageTransformer)
        initListener()
        addView(mViewPager)


    }

    fun setCurrentItem(position: Int, needAnimate:Boolean = true) {
        mViewPager.setCurrentItem(position, needAnimate)
    }

    /**
     * Runs for every touch before interception, so any press pauses auto-advance, and release,
     * cancel or an outside touch restarts it with a full changeTime delay; the event is then
     * dispatched normally.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isLooping = true;
                stopLoop();
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> {
                isLooping = false;
                startLoop()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 根据滑动方向和当前位置决定父布局能否拦截触摸事件
    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Arbitration is skipped when user input is off or an adapter with one or no items is set;
        // a null adapter does not count as disallowing.
        val disallow: Boolean = !mViewPager.isUserInputEnabled || (mAdapter != null && (mAdapter?.data?.size ?: 0) <= 1)
        if (disallow) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Claim the gesture on down so the parent cannot take it before the direction is
                // known; ACTION_MOVE may hand it back.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                var endX = ev.x.toInt()
                var endY = ev.y.toInt()
                // Distances from the down point, truncated to whole pixels; e.g. moving from
                // (10.7, 5) to (40, 9) gives disX 29 and disY 4, a horizontal drag.
                var disX = Math.abs(endX - startX).toInt()
                var disY = Math.abs(endY - startY).toInt()
                when (mViewPager.orientation) {
                    ViewPager2.ORIENTATION_HORIZONTAL -> {
                        onHorizontalActionMove(endX, disX, disY)
                    }
                    ViewPager2.ORIENTATION_VERTICAL -> {
                        onVerticalActionMove(endY, disX, disY)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL->{
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * A mostly vertical drag stays with the pager unless looping is off and it pulls down on the
     * first item or up on the last. A mostly horizontal drag goes to the parent, and equal
     * distances change nothing. The first-page test reads the pager's current item, the last-page
     * test reads currentPosition.
     */
    private fun onVerticalActionMove(endY: Int, disX: Int, disY: Int) {
        if (disY > disX) {
            if (!canLoop) {
                if (mViewPager.getCurrentItem() == 0 && endY - startY > 0) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(
                        !(
                                currentPosition == (mAdapter?.data?.size
                                    ?: 0) - 1 && endY - startY < 0
                                )
                    )
                }
            } else {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (disX > disY) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * With canLoop false, a rightward drag on item 0 or a leftward drag on the last item (index 4
     * of 5) lets the parent intercept; otherwise the pager keeps horizontal drags and yields
     * vertical ones.
     */
    private fun onHorizontalActionMove(endX: Int, disX: Int, disY: Int) {
        if (disX > disY) {
            if (!canLoop) {
                if (currentPosition == 0 && endX - startX > 0) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(
                        !(
                                currentPosition == (mAdapter?.data?.size
                                    ?: 0) - 1 && endX - startX < 0
                                )
                    )
                }
            } else {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (disY > disX) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }



    fun startLoop() {
        // Clearing first means repeated calls restart the countdown rather than queue extra turns.
        handler.removeMessages(MESSAGE_CHANGE_CARD)
        handler.sendEmptyMessageDelayed(MESSAGE_CHANGE_CARD, changeTime)
    }

     fun stopLoop() {
        handler.removeMessages(MESSAGE_CHANGE_CARD)
    }

    fun nextCard() {
        // Advances before the count check, so with two or fewer items currentPosition still grows
        // but the pager stays put and no turn is posted, ending the loop until startLoop runs
        // again.
        currentPosition++
        if ((mAdapter?.itemCount ?: 0)> needPage){
            if (currentPosition == (mAdapter?.itemCount ?: 0) - 1
            ){
                // E.g. with 5 items at index 3 this animates to the last index 4, and when
                // scrolling goes idle the page callback jumps to 1.
                setCurrentItem(currentPosition,true)
                handler.sendEmptyMessageDelayed(
                    MESSAGE_CHANGE_CARD,
                    changeTime
                )

            }else{
                setCurrentItem(currentPosition, true)
                handler.sendEmptyMessageDelayed(MESSAGE_CHANGE_CARD, changeTime)
            }
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        LOG.i("HW", "onWindowVisibilityChanged" + visibility + "   " + View.VISIBLE)
    }

    fun initListener() {


        mViewPager.registerOnPageChangeCallback(object: OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if ((mAdapter?.data?.size?:0) > 1) {
                    currentPosition = position
                }
                changeCallback?.onPageSelected(position)

            }
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                changeCallback?.onPageScrollStateChanged(state)
                // A drag start or the end of a scroll snaps edge pages inward without animation:
                // index 0 goes to size - 2 and the last index to 1, so with 5 items 0 becomes 3
                // and 4 becomes 1. With no adapter the size falls back to 2, giving index 0.
                if (state == RecyclerView.SCROLL_STATE_DRAGGING || state == RecyclerView.SCROLL_STATE_IDLE) {
                    if (currentPosition == 0) {
                        isBeginPagerChange = false
                        val itemsCount = mAdapter?.data?.size ?: 2
                        mViewPager.setCurrentItem(itemsCount - 2, false)
                    } else if (currentPosition == (mAdapter?.data?.size ?: 0) - 1) {
                        isBeginPagerChange = false
                        mViewPager.setCurrentItem(1, false)
                    } else {
                        isBeginPagerChange = true
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                changeCallback?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

        })


    }

    /**
     * Drops the pending turn and every other queued message or callback on handler; auto-advance
     * resumes only through startLoop.
     */
    fun release() {
        handler.removeMessages(MESSAGE_CHANGE_CARD)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Leaving the window stops auto-advance through release.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }




}
