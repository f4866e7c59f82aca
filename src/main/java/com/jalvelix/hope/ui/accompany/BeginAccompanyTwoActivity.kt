/*
 * Shows a horizontally auto-scrolling, three-row staggered list of CpHoper entries, along with a
 * join count, VIP-dependent panels, a one-time welcome popup and a right-hand drawer. init builds
 * the views, drawer and adapter, and attaches the scroll listener. initData then loads the count
 * and the list, and starts a 50 ms timer that scrolls the list while isMove is true. A touch
 * listener clears isMove while a finger is down, and the scroll listener loads more data at the
 * end and rotates ivGirl. A BuyVipEvent re-reads the session user and refreshes the pay panels;
 * onDestroy unregisters from EventBus and stops the timer.
 */
package com.jalvelix.hope.ui.accompany

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpHoper
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityBeginAccompanyTwoBinding
import com.jalvelix.hope.eventbus.BuyVipEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.accompany.adapter.HopersAdapter
import com.jalvelix.hope.ui.accompany.control.BeginCpVideoTwoControl
import com.jalvelix.hope.ui.accompany.control.getCPHoperControl
import com.jalvelix.hope.ui.accompany.view.GetHopersCall
import com.jalvelix.hope.ui.accompany.weight.CpRightControl
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BeginAccompanyTwoActivity : BaseActivity() {
    /**
     * Created and set as the content view in viewBind; every view access below goes through it.
     */
    lateinit var mBind: ActivityBeginAccompanyTwoBinding
    lateinit var layoutManager: StaggeredGridLayoutManager;
    var mAdapter: HopersAdapter? = null
    var cpUser: CpUser? = null
    var disposable: Disposable? = null
    var getCPHoper: getCPHoperControl? = null
    /**
     * Shared by the timer subscriber, which scrolls only while it is true, and the touch listener,
     * which clears it on ACTION_DOWN and sets it again on ACTION_UP or ACTION_CANCEL.
     */
    var isMove: Boolean = true
    /**
     * Running sum of horizontal scroll deltas in pixels; it only drives ivGirl's rotation.
     */
    var totalX: Float = 0f
    /**
     * Its mViewPager is reset to the first page each time the drawer closes.
     */
    var control: CpRightControl? = null

    /**
     * Paused in onPause and resumed in onRestart.
     */
    private var videoPlay: BeginCpVideoTwoControl? = null
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityBeginAccompanyTwoBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun setContentLayout(): Int = R.layout.activity_begin_accompany_two

    override fun init() {
        // Keeps the display awake while this window is visible, so the auto-scrolling list keeps
        // running.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Needed for buyVipEventBus to receive events; balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
        cpUser = CpUserSession.getCpUser();
        immersionBar
            .transparentStatusBar()
            .titleBar(R.id.title_bar)
            .init()
        //如果不是全面屏
        if (!DimenUtils.isAllScreenHeight()) {
            // On screens that are not full-screen height, the top spacer is set to 60dp by editing
            // its existing layout params.
            val topParams = mBind.topSpace.getLayoutParams()
            topParams.height = DimenUtils.dip2px(mActivity, 60f);
        }
        control = CpRightControl(this);
        videoPlay = BeginCpVideoTwoControl(this)
        mBind.btnJoin.setOnClickListener {
            intentActivity(SetAccompanyActivity::class.java)
        }
        mBind.flNoPay.setOnClickListener {
            var intent = Intent(mActivity, SupportHopeActivity::class.java)
            intent.putExtra(Config.KEY.IS_BUY_VIP, true)
            startActivity(intent)
        }
        mBind.ivHopeClub.setOnClickListener {
            if (!mBind.drawerLayout.isDrawerOpen(mBind.layoutMainRight.llRight)) {
                mBind.drawerLayout.openDrawer(mBind.layoutMainRight.llRight);
            }
        }

        mBind.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {}

            override fun onDrawerClosed(drawerView: View) {
                // Closing the drawer returns its pager to page 0, so the next open starts on the
                // first page.
                control?.mViewPager?.setCurrentItem(0);
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })


        // With HORIZONTAL orientation the 3 spans are rows, and the list scrolls sideways.
        layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
        mBind.recyclerView.setLayoutManager(layoutManager);
        mAdapter = HopersAdapter(R.layout.item_cp_hoper);
        mBind.recyclerView.adapter = mAdapter;
        var headView = LayoutInflater.from(mActivity).inflate(R.layout.item_cp_hopes_head, null)
        // The header becomes adapter position 0, so itemCount is the data size plus one; for
        // example, 30 hopers give itemCount 31 and a last position of 30.
        mAdapter?.addHeaderView(headView, -1, StaggeredGridLayoutManager.HORIZONTAL)

        initRecyclerViewListener();
        // Tightens the margins of the join button, both figures and the hopers label so the layout
        // fits shorter screens.
        if (!DimenUtils.isAllScreenHeight()) {
            val joinParams = mBind.btnJoin.getLayoutParams() as ConstraintLayout.LayoutParams
            joinParams.topMargin = DimenUtils.dip2px(mActivity, 15f);
            mBind.btnJoin.setLayoutParams(joinParams)
            val girlParams = mBind.ivGirl.getLayoutParams() as ConstraintLayout.LayoutParams
            girlParams.topMargin = DimenUtils.dip2px(mActivity, 15f);
            mBind.ivGirl.setLayoutParams(girlParams)

            val boyParams = mBind.ivBoy.getLayoutParams() as ConstraintLayout.LayoutParams
            boyParams.topMargin = DimenUtils.dip2px(mActivity, 10f);
            mBind.ivBoy.setLayoutParams(boyParams)

            val hopersParams = mBind.tvHopers.getLayoutParams() as ConstraintLayout.LayoutParams
            hopersParams.bottomMargin = DimenUtils.dip2px(mActivity, 10f);
            mBind.tvHopers.setLayoutParams(hopersParams)
        }
    }

    override fun initData() {
        getJoinCount();
        setPayStatus();
        // The key is written before the popup is shown, so a null value means this is the first
        // visit; the popup then never appears again while the cache keeps the key.
        if (AppCache.getCache(AppCache.SHOW_CP_YOU_COME) == null) {
            AppCache.setCache(AppCache.SHOW_CP_YOU_COME, "true")
            BottomRemindPopup()
                .setTopText("OK")
                .setBottomText(null)
                .setTitle("你来啦！")
                .setContent("\n你已经开启super tomorrow模块\n" +
                        "善待和利用好它\n" +
                        "这种全新的积极生活方式\n" +
                        "或许会创造不同的人生\n" +
                        "祝你好运，C U tomorrow!")
                .setGravity(Gravity.CENTER)
                .show(supportFragmentManager, "bottomRemindPopup");
        }
        mAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
            LOG.i("HE.", "ssetOnItemChildClickListenerssssssssss")
        })
        // mAdapter!! relies on init having already created the adapter; otherwise this throws.
        getCPHoper = getCPHoperControl(mActivity, mAdapter!!)
        getCPHoper?.callBack = object : GetHopersCall {
            override fun getHopersSuccess(list: MutableList<CpHoper>) {
                // The list is made visible only when more than one hoper arrives; with 0 or 1 it
                // keeps its layout visibility.
                if (list.size > 1) {
                    mBind.recyclerView.visibility = View.VISIBLE;
                }
            }
        }
        getCPHoper?.getData();
        // The interval ticks off the main thread, so it is observed on the main thread before
        // touching the RecyclerView; 10 px every 50 ms gives about 200 px per second.
        val oba = Observable.interval(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        disposable = oba.subscribe {
            if (isMove) {
                mBind.recyclerView.smoothScrollBy(10, 0);
            }
        }
        mBind.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            var x2 = 0f
            var x1 = 0f
            var y2 = 0f
            var y1 = 0f
            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

            // Returning false never claims the gesture, so the list and its children still get
            // every touch. This listener only pauses auto-scroll from ACTION_DOWN and resumes it
            // on ACTION_UP or ACTION_CANCEL.
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
                // A finger down pauses the auto-scroll so it does not fight the user's drag.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    x1 = e.x
                    y1 = e.y
                    isMove = false

                }
                if (e.action == MotionEvent.ACTION_UP) {
                    x2 = e.x
                    y2 = e.y
                    if (Math.abs(x1 - x2) < 6) {
                        val childView = mBind.recyclerView.findChildViewUnder(e.x, e.y)
                        if (childView != null) {
                            mBind.recyclerView.getChildViewHolder(childView).layoutPosition
                        }
                    }
                    if (Math.abs(x1 - x2) > 6) {

                    }
                    // Auto-scroll resumes on any lift, whatever distance the finger moved.
                    isMove = true
                }
                // A cancelled gesture never delivers ACTION_UP, so auto-scroll must be resumed
                // here too, or it would stay paused.
                if (e.action == MotionEvent.ACTION_CANCEL) {
                    isMove = true
                }
                return false
            }
        })
    }

    private fun getJoinCount() {
        // Fetches the count through RxUtils; onSuccess updates tvCount only when the map holds
        // accompanyCount, so a missing key leaves the text unchanged.
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.joinCount,
            object :  MySubscriber<Map<String, Int>>(mActivity, null) {
                override fun onSuccess(data: Map<String, Int>?) {
                    if (data?.get("accompanyCount") != null) {
                        mBind.tvCount.text = String.format("%d人正在进行中", data.get("accompanyCount"))
                    }
                }
            })
    }

    private fun setPayStatus() {
        // VIP users see clIsPay, and whether haveJujuTag holds picks the orange or gray icon, the
        // text and the arrow; everyone else sees flNoPay, which opens SupportHopeActivity with
        // IS_BUY_VIP.
        if (cpUser != null && cpUser!!.getIsVip()) {
            mBind.clIsPay.visibility = View.VISIBLE
            mBind.flNoPay.visibility = View.GONE;
            if (cpUser != null && cpUser!!.haveJujuTag()) {
                mBind.ivHopeClub.setImageResource(R.drawable.ic_hope_club_orange);
                mBind.tvCharm.text = "你已经加入hope\n" +
                        "club拥有1张陪伴符";
                mBind.ivArrow.visibility = View.INVISIBLE
            } else {
                mBind.ivHopeClub.setImageResource(R.drawable.ic_hope_club_gray);
                mBind.tvCharm.text = "你已经没有陪伴符\n" +
                        "捐助获得陪伴符";
                mBind.ivArrow.visibility = View.VISIBLE
            }
        } else {
            mBind.clIsPay.visibility = View.GONE
            mBind.flNoPay.visibility = View.VISIBLE;
        }
    }


    @Subscribe
    fun buyVipEventBus(buyVipEvent: BuyVipEvent) {
        // The user is re-read from the session, since the VIP or tag state may have changed,
        // before the panels are redrawn.
        cpUser = CpUserSession.getCpUser()
        setPayStatus()
    }


    fun initRecyclerViewListener() {
        mBind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on every state change so the staggered layout can recompute span
                // assignments and close gaps left by scrolling.
                layoutManager.invalidateSpanAssignments();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only when scrolling stops and the furthest position seen so far
                    // is the adapter's last one; with 31 items that means lastVisiblePosition is
                    // 30.
                    if (mAdapter!!.data.size > 0 && lastVisiblePosition + 1 == mAdapter!!.itemCount) {
                        if (loadingState == 0) {
                            loadingState = 1;
                            getCPHoper?.addData();
                            loadingState = 0
                        }
                    }
                }
            }

            var loadingState: Int = 0;
            var lastVisiblePosition: Int = 0;
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Returns one last-visible position per span (three here); the loop keeps the
                // maximum, so lastVisiblePosition never decreases.
                val lastPositions: IntArray = layoutManager.findLastVisibleItemPositions(null);
                for (position in lastPositions) {
                    if (position > lastVisiblePosition) {
                        lastVisiblePosition = position;
                    }
                }
                totalX += dx;
                // One full counter-clockwise turn per screen width scrolled; for example, with
                // mScreenWidth 1080 and totalX 540 the rotation is -180°.
                mBind.ivGirl.setRotation(-totalX / mScreenWidth * 360f);
            }
        });


    }

    /**
     * Measures how far position 0, the header, has moved past the left edge: a left of -120
     * returns 120. Once the header is no longer laid out, findViewByPosition returns null and the
     * result is 0.
     */
    fun getScrollXDistance(): Int {
        val layoutManager = mBind.recyclerView.getLayoutManager() as StaggeredGridLayoutManager
        val position = 0
        val firstVisiableChildView = layoutManager.findViewByPosition(position)
        if (firstVisiableChildView != null) {
            val itemHeight = firstVisiableChildView.width
            return position * itemHeight - firstVisiableChildView.left
        }
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
        // Disposing stops the 50 ms timer, so it no longer scrolls a destroyed RecyclerView.
        disposable?.dispose();
    }

    override fun onPause() {
        super.onPause()
        videoPlay?.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes the video in onRestart rather than onResume, so playback restarts only after the
        // activity has been stopped and shown again.
        videoPlay?.onResume()
    }
}
