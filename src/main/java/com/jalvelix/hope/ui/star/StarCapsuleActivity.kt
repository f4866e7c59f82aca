/*
 * Shows a vertical list of star hope cards above a horizontal strip of the same entries, and keeps
 * the two in step. Each list's CenterScrollListener scrolls the other list to match and updates
 * carIndex, the card that play, collect and share then act on. getStarHopeList loads pages from
 * the star server. On page 1, getDataSuccess puts a placeholder at index 0, then appends the same
 * page to both adapters so their positions match. A single MusicPlayer plays card audio through
 * playPosition. Sharing renders an off-screen layout to a JPEG in the temp cache and passes its
 * path to the chosen ShareSDK platform. EventBus registration in init is undone in onDestroy.
 */
package com.jalvelix.hope.ui.star

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.jalvelix.hope.Config
import com.jalvelix.hope.LayoutManager.CenterScrollListener
import com.jalvelix.hope.LayoutManager.ScrollZoomLayoutManager
import com.jalvelix.hope.LayoutManager.ViewPagerLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.PlayStatus
import com.jalvelix.hope.api.model.StarHope
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.databinding.ActivityStarCapsuleBinding
import com.jalvelix.hope.eventbus.StarCollectBus
import com.jalvelix.hope.eventbus.StarCollectEvent
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.BaseAnimationActivity
import com.jalvelix.hope.ui.star.adapter.StarCardAdapter
import com.jalvelix.hope.ui.star.adapter.StarListAdapter
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MemoryLeakUtil
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.HopeDialog
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup
import com.jalvelix.hope.widght.popupwindow.NewStarPopup
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.jalvelix.hope.widght.popupwindow.StarBirthdayPopup
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.bumptech.glide.request.target.SimpleTarget
import com.chad.library.adapter.base.BaseViewHolder
import com.mob.MobSDK

import de.hdodenhof.circleimageview.CircleImageView

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.request.transition.Transition

/**
 * init and initData both reach views through mBind, so they rely on viewBind having assigned it
 * first.
 */
class StarCapsuleActivity : BaseAnimationActivity() {
    /**
     * The content view is set from the binding in viewBind, not from a layout id returned here.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun viewBind() {
        super.viewBind()
        // The binding's root becomes the content view, and every later view lookup goes through
        // mBind.
        mBind = ActivityStarCapsuleBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    /**
     * Lateinit: reading it before viewBind assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: ActivityStarCapsuleBinding

    /**
     * Horizontal manager for bottomRecycler. Its decorated child width is also used to scale card
     * scrolling into strip scrolling.
     */
    lateinit var scrollZoomLayoutManager: ScrollZoomLayoutManager
    lateinit var starListAdapter: StarListAdapter
    lateinit var mViewModel: StarCapsuleViewModel
    lateinit var cardManager: ScrollZoomLayoutManager
    lateinit var starCardAdapter: StarCardAdapter
    /**
     * Stays null until the end of init. The select listeners compare isSearch with `!= true` so
     * that a null control counts as not searching.
     */
    var starCapsuleControl: StarCapsuleControl? = null

    /**
     * Holds the fraction of a pixel of strip scroll not yet applied. It carries over between
     * scroll callbacks so rounding never drops distance.
     */
    var cardscroll = 0f
    /**
     * Adapter position of the centred card. Both select listeners write it. playPosition's
     * completion handler, clickCollect, shareHope, addShareCount and getView read it.
     */
    var carIndex = 0
    var cardSelectIndex = 0
    var showNewStar = false
    var mStarHope: StarHope? = null

    override fun init() {
        super.init()
        // EventBus throws if a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        showNewStar = intent.getBooleanExtra("SHOW_NEW_STAR", false)
        // A missing extra gives null. A value of another type would throw ClassCastException here.
        mStarHope = intent.getSerializableExtra(Config.KEY.STAR_HOPE) as StarHope?
        val mStarList = intent?.getSerializableExtra(Config.KEY.STAR_HOPE_LIST)
        // Any value that is not a list, including a missing extra, leaves starList null. The
        // element type is not checked by this cast.
        starList = if (mStarList is MutableList<*>) {
            mStarList as List<StarHope>?
        } else {
            null
        }
        immersionBar.transparentStatusBar().titleBar(R.id.cl_content).init()
        starListAdapter = StarListAdapter()
        starCardAdapter = StarCardAdapter(this)
        mViewModel = ViewModelProviders.of(this).get(StarCapsuleViewModel::class.java)
        cardManager = ScrollZoomLayoutManager(RecyclerView.VERTICAL, false)
        cardManager.setCanAlpha(false)
        cardManager.setScaleRate(1.0f)
        mBind.cardRecycler.layoutManager = cardManager
        (mBind.cardRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBind.cardRecycler.adapter = starCardAdapter
        val listener2 = CenterScrollListener()
        listener2.setSelectLinstener { position: Int ->
            LOG.i("cardScrollListener","  musicPlayer?.isPause " +musicPlayer?.isPause().toString() + "    " + position)
            // Position 0 is the placeholder entry from getDataSuccess, so Share stays hidden there
            // unless the list is a search result.
            if (position == 0) {
                if (starCapsuleControl?.isSearch != true) {
                    mBind.llShare.visibility = View.INVISIBLE
                } else {
                    mBind.llShare.visibility = View.VISIBLE
                }
            } else {
                mBind.llShare.visibility = View.VISIBLE
            }
            // The same position can be reported again. This check stops the strip from
            // re-scrolling and the audio from restarting when the centred card has not changed.
            if (carIndex != position) {
                mBind.bottomRecycler.scrollToPosition(position)
                carIndex = position
                // Auto-play of the newly centred card happens only when the player reports
                // isPause() true. A URL that is null, empty or one character long counts as no
                // audio.
                if (musicPlayer?.isPause() == true) {
                    val item = starCardAdapter.getItem(carIndex)
                    if ((item?.audioBriefUrl?.length?:0) > 1) {
                        playPosition(carIndex)
                    }
                }
            }
            starCardAdapter.getItem(position)?.let {
                bindShareCount(it)
            }
        }
        listener2.setOnScrolledWidthListener { recyclerView, dx, dy ->
            cardscroll += dx * (1.0f * scrollZoomLayoutManager.getmDecoratedChildWidth() / cardManager.getmDecoratedChildWidth())
            // Card movement is converted to strip movement by the ratio of child widths. Example:
            // strip width 72 px, card width 288 px, dx 10 gives 2.5; scrollBy(2) runs and 0.5 is
            // kept. toInt truncates toward zero, so -2.5 scrolls -2 and keeps -0.5.
            if (Math.abs(cardscroll) >= 1) {
                val remainder = cardscroll - cardscroll.toInt()
                mBind.bottomRecycler.scrollBy(cardscroll.toInt(), 0)
                cardscroll = remainder
            }
        }
        mBind.cardRecycler.addOnScrollListener(listener2)
        scrollZoomLayoutManager = ScrollZoomLayoutManager(RecyclerView.HORIZONTAL, false)
        scrollZoomLayoutManager.setCanAlpha(false)
        scrollZoomLayoutManager.setScaleRate(1.0f)
        mBind.bottomRecycler.layoutManager = scrollZoomLayoutManager
        val listener = CenterScrollListener()
        listener.setIsScollrToCerter(false)
        // When the strip is the one being swiped, it drives the cards: it sets carIndex, jumps the
        // card list and repeats the Share visibility rule. Unlike the card listener, it never
        // starts audio.
        listener.setSelectLinstener { position: Int ->
            carIndex = position
            mBind.cardRecycler.scrollToPosition(position)
            if (position == 0) {
                if (starCapsuleControl?.isSearch != true) {
                    mBind.llShare.visibility = View.INVISIBLE
                } else {
                    mBind.llShare.visibility = View.VISIBLE
                }
            } else {
                mBind.llShare.visibility = View.VISIBLE
            }
            starCardAdapter.getItem(position)?.let {
                bindShareCount(it)
            }
        }
        mBind.bottomRecycler.addOnScrollListener(listener)
        mBind.bottomRecycler.adapter = starListAdapter
        // setLoadMore installs its listeners with setOnScrollListener. RecyclerView still calls
        // those alongside the listeners added through addOnScrollListener above.
        setLoadMore()
        musicPlayer = MusicPlayer(mActivity)
        // On all-screen devices, the bottom margins are raised to 40dp for flBottom and 35dp for
        // cardRecycler. The casts expect ConstraintLayout and RelativeLayout parents.
        if (DimenUtils.isAllScreen()) {
            var params = mBind.flBottom.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = DimenUtils.dip2px(mActivity.applicationContext, 40f)
            mBind.flBottom.layoutParams = params
            mBind.flBottom.requestLayout()

            var params1 = mBind.cardRecycler.layoutParams as RelativeLayout.LayoutParams
            params1.bottomMargin = DimenUtils.dip2px(mActivity.applicationContext, 35f)
            mBind.cardRecycler.layoutParams = params1
            mBind.cardRecycler.requestLayout()
        }
        starListAdapter.setOnItemClickListener { adapter, view, position ->
            val offsetCenterView=(scrollZoomLayoutManager as ViewPagerLayoutManager).getOffsetCenterView()
            val currentPos=(scrollZoomLayoutManager as ViewPagerLayoutManager).getCurrentPosition()
            // Smooth-scrolls so the tapped item lands in the centre, counting 72dp per strip item.
            // Example: current 3, tapped 5, centre offset 0 gives a scroll of 144dp.
            mBind.bottomRecycler.smoothScrollBy(offsetCenterView+(position-currentPos)*DimenUtils.dip2px(mActivity, 72f),0);
        }
        starCardAdapter.setStarCardClickListener(object : StarCardAdapter.StarCardClickListener {
            override fun seekTo(time: Int) {
                musicPlayer?.seekTo(time)
            }
        })
        starCardAdapter.setOnItemChildClickListener { adapter, view, position ->
            val helper = mBind.cardRecycler.findViewHolderForAdapterPosition(position) as BaseViewHolder
            // The looked-up holder is passed to clickCollect, which updates the card's views
            // directly instead of rebinding them.
            val starHope: StarHope = starCardAdapter.data[position] as StarHope
            if (view?.id == R.id.tv_click_star || view?.id == R.id.iv_star) {
                clickCollect(starHope, helper)
            } else if (view?.id == R.id.play_round) {
                playPosition(position)
            } else if (view.id == R.id.iv_image) {
                // At position 0 outside search, the image belongs to the placeholder card, so an
                // explanation popup opens instead of the picture viewer.
                if (position == 0 && starCapsuleControl?.isSearch != true) {
                    showStarExplian()
                    return@setOnItemChildClickListener
                }
                // The viewer fragment goes into fl_picture under tag "lookPickture". onBackPressed
                // finds it by that same tag to remove it, so the two strings must match.
                lookPickture = LookPicturePresenter()
                lookPickture?.setPictureData(starHope.hopeImageList)
                lookPickture?.setName(starHope.name)
                lookPickture?.setSmallView(view as ImageView)
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_picture, lookPickture!!, "lookPickture").commit()
            } else if (view.id == R.id.iv_avatar) {
                starHope.user.customUserType = 100
                UserInfoPopup(starHope.user)
                    .show(mActivity.supportFragmentManager, "userInfoPopup")
            }
        }
        mBind.llShare.setOnClickListener {
            shareHope()
        }
        mBind.ivMyBack.setOnClickListener {
            onBackPressed()
        }
        mBind.flSearch.setOnClickListener {
            // Audio is stopped before leaving for search.
            musicPlayer?.stopPlayer()
            intentActivity(StarSearchActivity::class.java)
        }
        // Built last, after both adapters and lists are wired, and given the list passed in
        // through the intent.
        starCapsuleControl = StarCapsuleControl(this, starList)
        starCapsuleControl!!.init()
    }

    /**
     * Last position handed to playPosition, or -1 before the first call. It is used to reset the
     * previous card's play state.
     */
    var tempPosition = -1
    private fun playPosition(position: Int) {
        // Resets the previously played card, then cycles the target: DEFAULT starts its URL, PLAY
        // pauses, PAUSE resumes. Example: card 1 is playing and play is tapped on card 2. Card 1
        // goes back to DEFAULT and is refreshed, card 2 becomes PLAY, and the player switches to
        // card 2's URL.
        val helper =
            mBind.cardRecycler.findViewHolderForAdapterPosition(position) as? BaseViewHolder
        val starHope: StarHope = starCardAdapter.data[position] as StarHope
        if (tempPosition != position && tempPosition != -1) {
            // The old card is set back to DEFAULT even when it is off-screen. Only an attached
            // holder gets notifyItemChanged.
            val tempStarHope: StarHope? = starCardAdapter.data[tempPosition]
            if (tempStarHope != null) {
                tempStarHope.playStatus = PlayStatus.DEFAULT
            }
            val tempHelper =
                mBind.cardRecycler.findViewHolderForAdapterPosition(tempPosition) as BaseViewHolder?
            if (tempHelper != null) {
                starCardAdapter.notifyItemChanged(tempPosition)
            }
        }
        tempPosition = position
        // tempPosition is recorded first. When the target card has no attached holder, playback is
        // left unchanged.
        if (helper == null) return
        //播放和暂停
        if (starHope.playStatus == PlayStatus.DEFAULT) {
            starHope.playStatus = PlayStatus.PLAY
            starCardAdapter.notifyItemChanged(position)
            // Stopping first keeps one shared player from mixing two briefs.
            musicPlayer?.stopPlayer()
            musicPlayer?.playMicURL(starHope.audioBriefUrl)
            // Each new start replaces the listener. The callbacks capture this position and
            // starHope, not carIndex.
            musicPlayer?.setOnCompletionListener(object :
                MusicPlayer.OnCompletionListener {
                // After a brief ends, the centred card's audio starts if its URL differs and is
                // longer than one character. This makes a card scrolled into view during playback
                // play next.
                override fun onCompletion(mp: MediaPlayer) {
                    val headers =
                        mBind.cardRecycler.findViewHolderForAdapterPosition(position) as? BaseViewHolder
                    starHope.playStatus = PlayStatus.DEFAULT
                    starCardAdapter.notifyItemChanged(position)
                    val centred = starCardAdapter.getItem(carIndex)
                    if (musicPlayer?.url != centred?.audioBriefUrl && (centred?.audioBriefUrl?.length ?: 0) > 1) {
                        playPosition(carIndex)
                    }
                }

                override fun onStop(mp: MediaPlayer) {
                    starHope.playStatus = PlayStatus.DEFAULT
                    starCardAdapter.notifyItemChanged(position)
                }

                override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                    // time arrives in milliseconds. Example: 65000 stores playTime 65, the label
                    // becomes secondToMinute(65, true), and the seek bar gets 65000.
                    starHope.playTime = (time / 1000).toInt()
                    val headers =
                        mBind.cardRecycler.findViewHolderForAdapterPosition(position) as? BaseViewHolder
                    // The view update is posted to the main thread. A null holder, meaning the
                    // card scrolled away, skips the update.
                    mActivity.runOnUiThread {
                        headers?.setText(
                            R.id.tv_audio_time,
                            Utils.secondToMinute((time / 1000).toInt(), true)
                        )
                        headers?.setProgress(R.id.seek_bar, time.toInt())
                    }
                }
            })
        } else if (starHope.playStatus == PlayStatus.PLAY) {
            // A playing card pauses in place. Pressing it again resumes from the same point
            // through reStart.
            starHope.playStatus = PlayStatus.PAUSE
            starCardAdapter.notifyItemChanged(position)
            musicPlayer?.pause()
        } else if (starHope.playStatus == PlayStatus.PAUSE) {
            starHope.playStatus = PlayStatus.PLAY
            starCardAdapter.notifyItemChanged(position)
            musicPlayer?.reStart()
        }
    }

    override fun initData() {
        super.initData()

        // With no cached MODULE_TYPE_STAR entry, needShowHint makes showNewStar return early, so
        // the new-star popup does not stack on the module hint.
        if (AppCache.getCache("MODULE_TYPE_STAR") == null) {
            needShowHint = true

        }
        // With the split animation on, loading waits for its init listener. Otherwise data loads
        // at once and the lists fade in immediately.
        if (this.needAnimation) {
            splitAnimation.setInitAnimationListener {
                getStarHopeList()
                if (showNewStar) {
                    showNewStar()
                }
            }
        } else {
            getStarHopeList()
            if (showNewStar) {
                showNewStar()
            }
            initAnimation()
        }
        ModuleHintPopup.showHint(mActivity, "MODULE_TYPE_STAR")
    }

    /**
     * totalPage comes from page 1. pageNuM is the next page to request and is raised after each
     * success. isLoad blocks overlapping requests.
     */
    var totalPage = 1
    var pageNuM = 1
    var isLoad = false

    /**
     * Both lists get the same rule. When scrolling stops on the last item after a move with dx >
     * 0, the next page is requested if pageNuM <= totalPage and no load is running. Example: with
     * totalPage 3, once page 3 loads pageNuM is 4 and loading stops.
     */
    private fun setLoadMore() {
        val topListener = object : RecyclerView.OnScrollListener() {
            // 用来标记是否正在向最后一个滑动，既是否向右滑动或向下滑动
            var isSlidingToLast = false
            // isSlidingToLast reflects only the most recent onScrolled. A dx of zero or less
            // clears it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager =
                    recyclerView.layoutManager as ScrollZoomLayoutManager
                // 在RecyclerView新状态为SCROLL_STATE_IDLE的依据，判断是否滑动到了最后一个item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.currentPosition == manager.itemCount - 1//滚动停止
                    && isSlidingToLast
                ) {
                    LOG.i("HW", "加载更多")
                    if (this@StarCapsuleActivity.totalPage >= this@StarCapsuleActivity.pageNuM && !this@StarCapsuleActivity.isLoad //是否在加载中
                    ) {
                        getStarHopeList()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dx > 0) {
                    //大于0表示,右滑
                    isSlidingToLast = true
                } else {
                    // 小于0表示左滑
                    isSlidingToLast = false
                }
            }
        }
        // RecyclerView keeps this single listener separately from addOnScrollListener's list, so
        // listener2 still gets events.
        mBind.cardRecycler.setOnScrollListener(topListener)
        val bottomListener = object : RecyclerView.OnScrollListener() {
            // 用来标记是否正在向最后一个滑动，既是否向右滑动或向下滑动
            var isSlidingToLast = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as ScrollZoomLayoutManager
                // 在RecyclerView新状态为SCROLL_STATE_IDLE的依据，判断是否滑动到了最后一个item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.currentPosition == manager.itemCount - 1//滚动停止
                    && isSlidingToLast
                ) {
                    LOG.i("HW", "加载更多")

                    if (this@StarCapsuleActivity.totalPage >= this@StarCapsuleActivity.pageNuM && !this@StarCapsuleActivity.isLoad //是否在加载中
                    ) {
                        getStarHopeList()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dx > 0) {
                    //大于0表示,右滑
                    isSlidingToLast = true
                } else {
                    // 小于0表示左滑
                    isSlidingToLast = false
                }
            }
        }
        mBind.bottomRecycler.setOnScrollListener(bottomListener)
    }


    fun showProgress(show: Boolean) {
        // Only pages after the first show the spinner, through onStart. Every terminal callback
        // except onStatusError hides it.
        mBind.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showStarExplian() {
        val starExplainPopup = StarExplainPopup()
        starExplainPopup.show(mActivity.supportFragmentManager, "starExplainPopup")
    }


    fun bindShareCount(starHope: StarHope) {
        // Shows the given hope's shareCount. It is called on selection changes, when the first
        // page lands, and after a counted share.
        mBind.tvShareCount.text = starHope.shareCount.toString()
    }

    private fun getStarHopeList() {
        // Returns early when no user is logged in.
        if (UserSession.getUser() == null) return
        // The search button fades in over 850 ms each time a load is attempted.
        mBind.flSearch.animate().alpha(1f).setDuration(850).start()
        if (UserSession.getUser() == null) return
        // isLoad is set before the request is built, so a second idle-at-end scroll event is
        // ignored until a terminal callback clears it.
        if (isLoad) {
            return
        } else {
            isLoad = true
        }
        val map = HashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["pageNum"] = pageNuM
        // Pages hold 20 entries. The user id and page number come from the session and pageNuM.
        map["pageSize"] = 20
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance()
                .starHopeServer
                .getStarList(map), object : MySubscriber<Page<StarHope>>(mActivity, null) {

                override fun onSuccess(t: Page<StarHope>) {
                    isLoad = false
                    // getDataSuccess must run before pageNuM++ because its page-1 branch checks
                    // pageNuM == 1.
                    getDataSuccess(t)
                    pageNuM++
                }

                override fun onStart() {
                    super.onStart()
                    if (pageNuM > 1) {
                        showProgress(true)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // Each terminal callback clears isLoad so the next scroll to the end can
                    // request again.
                    isLoad = false
                    showProgress(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    isLoad = false
                    showProgress(false)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<StarHope>>?) {
                    super.onStatusError(tBaseJsonModel)
                    isLoad = false
                }
            })
    }

    fun getDataSuccess(t: Page<StarHope>?) {
        // On page 1, totalPage is stored (0 when the page is null). A placeholder with id -1 and
        // album ["gift"] goes to index 0, so real entries start at 1. carIndex moves to the first
        // real entry and its share count is shown.
        if (pageNuM == 1) {
            totalPage = t?.totalPage ?: 0
            val list: MutableList<String> = ArrayList()
            list.add("gift")
            var birthday = StarHope()
            birthday.id = -1
            birthday.album = list

            // Nothing is inserted when datas is null.
            t?.datas?.add(0, birthday)

            //第一张设置分享数量
            t?.datas?.getOrNull(1)?.let {
                bindShareCount(it)
                carIndex = 1
            }
        }
        // In search mode, carIndex 0 and the first entry's share count override the page-1 choice.
        if (starCapsuleControl?.isSearch == true) {
            t?.datas?.getOrNull(0)?.let {
                bindShareCount(it)
                carIndex = 0
            }
        }
        t?.datas?.let {
            // The same list is appended to both adapters, so a card position and a strip position
            // always refer to the same entry.
            starCardAdapter.addData(it)
            starListAdapter.addData(it)
            if (pageNuM == 1 && starListAdapter.data.size >= 1) {
                // Posting waits until after layout, so both lists have holders when they scroll to
                // 1 and playPosition looks up the centred card.
                mBind.bottomRecycler.post {
                    mBind.bottomRecycler.scrollToPosition(1)
                    mBind.cardRecycler.scrollToPosition(1)
                    playPosition(carIndex)
                }
            }
        }
        // Page 1 fades both lists in. initData does this directly when there is no split
        // animation.
        if (pageNuM == 1) {
            initAnimation()
        }

    }

    fun initAnimation() {
        // Both lists fade to full opacity over 800 ms.
        mBind.bottomRecycler.animate().alpha(1f).setDuration(800).start()
        mBind.cardRecycler.animate().alpha(1f).setDuration(800).start()
    }

    fun hideSearch() {
        mBind.flSearch.visibility = View.INVISIBLE
    }

    var isScroll = false
    var mAutoSet = false
    /**
     * Non-null while the picture viewer is open. onBackPressed depends on this to close the viewer
     * instead of leaving.
     */
    var lookPickture: LookPicturePresenter? = null
    /**
     * Created in init and shared by every card. onBackPressed and onDestroy stop it.
     */
    var musicPlayer: MusicPlayer? = null

    //点击收藏
    fun clickCollect(starHope: StarHope, helper: BaseViewHolder) {
        // Collecting requires a birthday on the user. Without one, a toast shows and the profile
        // screen opens.
        if (StringUtils.isEmpty(UserSession.getUser().birthday)) {
            mActivity.showText("生日必须填写哦！")
            intentActivity(UserInfoActivity::class.java)
            return
        }
        // Collect path: the count and flag change locally first, the strip item at carIndex is
        // mirrored, and the control sets an open time. The card views update directly, the star
        // animates, a sound plays, the server is told type 1, a birthday popup opens, and an event
        // is posted.
        if (starHope.isCollected == 0) {
            starHope.collectCount++
            starHope.isCollected = 1
            val hope = starListAdapter.getItem(carIndex)
            hope?.isCollected = starHope.isCollected
            starCapsuleControl?.setHopeOpenTime(starHope)
            starListAdapter.notifyItemChanged(carIndex)
            // For example, a collectCount of 12 formats as "12人已收藏".
            val text = String.format("%d人已收藏", starHope.collectCount)
            helper.setText(R.id.tv_star_count, text)
            val star = helper.getView<ImageView>(R.id.iv_star)
            star.setImageResource(R.drawable.ic_star_card_star_checked)
            starAinmate(star)
            SoundPoolUtils.getInstance().playAudio(R.raw.bling)
            collect(starHope, 1)
            //收藏生日弹框
            var starBirthdayPopup = StarBirthdayPopup()
            starBirthdayPopup.setStarHope(starHope)
            // The popup's thank button goes straight into the share flow.
            starBirthdayPopup.setOnViewClickListener(object : OnViewClickListener {
                override fun onViewClick(obj: Any?, viewId: Int) {
                    if (viewId == R.id.btn_thank) {
                        shareHope()
                    }
                }
            })
            starBirthdayPopup?.show(supportFragmentManager, "starBirthdayPopup")
            // This activity is registered too, so starChangeBus receives this event and forwards
            // it to refreshCount.
            EventBus.getDefault()
                .post(
                    StarCollectEvent(
                        starCapsuleControl?.isSearch ?: false,
                        starHope
                    )
                )
        } else {
            // Uncollect asks for confirmation first. Only OnClickSure reverses the count, clears
            // hopeOpenDate, sends type 0 and posts the event.
            var dialog = HopeDialog(mActivity)
            dialog.setContent("收到的这个时间胶囊，将自动从你的胶囊列表中删除哦")
            dialog.setTitle("确认撤销收藏吗")
            dialog.setSureText("确定撤销")
            dialog.setExitText("再看看")
            dialog.setOnclickListener(object : HopeDialog.OnclickListener {
                override fun OnClickSure() {
                    starHope.collectCount--
                    starHope.isCollected = 0
                    // Cleared on uncollect, undoing the open time the control set when the hope
                    // was collected.
                    starHope.hopeOpenDate=null
                    val text = String.format("%d人已收藏", starHope.collectCount)
                    helper.setText(R.id.tv_star_count, text)
                    val star = helper.getView<ImageView>(R.id.iv_star)
                    star.setImageResource(R.drawable.ic_star_card_star)
                    collect(starHope, 0)
                    val hope = starListAdapter.getItem(carIndex)
                    hope?.isCollected = starHope.isCollected
                    starListAdapter.notifyItemChanged(carIndex)
                    EventBus.getDefault()
                        .post(
                            StarCollectEvent(
                                starCapsuleControl?.isSearch ?: false,
                                starHope
                            )
                        )
                }

                override fun OnClickExit() {}
            })
            dialog.show()
        }
    }


    var seekBarTouchIsStop = true
    fun starAinmate(view: View) {
        // Scales to 1.2 with an overshoot interpolator, then back to 1 once that ends.
        view.animate().scaleY(1.2f).scaleX(1.2f).setInterpolator(AnticipateOvershootInterpolator())
            .withEndAction {
                view.animate().scaleY(1f).scaleX(1f).start()
            }
            .start()
    }

    /**
     * 收藏
     */
    fun collect(starHope: StarHope, type: Int) {
        // type 1 collects and 0 cancels, as clickCollect passes. On success, StarCollectBus(type)
        // is posted for other subscribers.
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().starHopeServer.starHopeCollect(
                UserSession.getUser().id,
                starHope.id,
                type
            ), object : MySubscriber<Int>(mActivity, null) {

                override fun onSuccess(t: Int?) {
                    EventBus.getDefault().post(StarCollectBus(type))
                }
            })
    }

    /**
     * Joined to the temp cache dir in saveFile, so each share overwrites the same file.
     */
    private val TARGET_HOPE_SHARE = "/star_hope_share.jpg"
    private fun shareHope() {
        //合规检查
        MobSDK.submitPolicyGrantResult(true, null)
        // With no cards there is nothing to index by carIndex.
        if (starCardAdapter.data.size == 0) return
        // The preview popup and the platform picker open together. Both close after a choice or
        // when the picker is dismissed.
        val starHope: StarHope = starCardAdapter.data[carIndex] as StarHope
        val sharePopup = ShareStarPopup()
        sharePopup.setStarHope(starHope)
        sharePopup.show(supportFragmentManager, "shareStarPopup")
        val sharePopupWindow = SharePopupWindow(mActivity)
        if (!DimenUtils.isAllScreen()) {
            val bundle = Bundle()
            // Extra bottom padding of 30 is passed only on devices that are not all-screen.
            bundle.putInt("BOTTOM_PADDING", 30)
            sharePopupWindow.arguments = bundle
        }
        sharePopupWindow.setShareItemLiserer { type: Int ->
            val platform: Platform? = if (SharePopupWindow.Text[type] == "微信好友") {
                // The platform is picked by matching the picker's label text. An unmatched label
                // gives null, and the popups just close.
                ShareSDK.getPlatform(Wechat.NAME)
            } else if (SharePopupWindow.Text[type] == "朋友圈") {
                ShareSDK.getPlatform(WechatMoments.NAME)
            } else if (SharePopupWindow.Text[type] == "QQ") {
                ShareSDK.getPlatform(QQ.NAME)
            } else if (SharePopupWindow.Text[type] == "QQ空间") {
                ShareSDK.getPlatform(QZone.NAME)
            } else if (SharePopupWindow.Text[type] == "新浪微博") {
                ShareSDK.getPlatform(SinaWeibo.NAME)
            } else {
                null
            }
            //添加分享的回调接口PlatformActionListener
            if (platform != null) {
                platform.setPlatformActionListener(object : PlatformActionListener {
                    override fun onComplete(
                        platform: Platform, i: Int,
                        hashMap: HashMap<String, Any>
                    ) {
                        LOG.i("HW", "Hw", "dddddddddddddddddddddd分享成功了")
                        // Only a completed share is counted on the server.
                        addShareCount()
                    }

                    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                        LOG.i("HW", platform.name + i + "   " + throwable.message)
                        throwable.printStackTrace()
                    }

                    override fun onCancel(platform: Platform, i: Int) {}
                })
                // Rendering and the actual share call happen asynchronously, after the avatar
                // image loads.
                getView(platform)
            }
            sharePopup.dismiss()
            sharePopupWindow.dismiss()
        }
        sharePopupWindow.setDialogOnDismissListener {
            sharePopupWindow.dismiss()
            sharePopup.dismiss()
        }
        sharePopupWindow.show(supportFragmentManager, "sharePopupWindow")
    }

    fun addShareCount() {
        // Reads the entry at carIndex when called. On success, its shareCount goes up by one
        // locally and the label refreshes.
        val starHope = starCardAdapter.getItem(carIndex)
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils
                .getInstance()
                .starHopeServer
                .starHopeshare(
                    starHope?.id!!
                ), object : MySubscriber<Any?>(mActivity, null) {

                override fun onSuccess(t: Any?) {
                    starHope?.let {
                        it.shareCount++
                        bindShareCount(it)
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        this.dismissDialog()
    }

    override fun onBackPressed() {
        // While the viewer is open, back only closes it. Removing the fragment by tag and clearing
        // lookPickture both wait for its dismiss callback.
        if (lookPickture != null) {
            lookPickture?.setDismissListener {
                val fragment = supportFragmentManager.findFragmentByTag("lookPickture");
                if (fragment != null) {
                    supportFragmentManager.beginTransaction().remove(fragment).commit()
                }
                lookPickture = null
            }
            lookPickture?.dismiss()
        } else {
            // Audio stops before the normal back handling leaves the screen.
            musicPlayer?.stopPlayer()
            super.onBackPressed()
        }
    }

    /**
     * 获取布局所生成的View
     */
    fun getView(platform: Platform) {
        // Loads the centred card's headImgUrl. On failure, the bundled ic_default_rect bitmap is
        // used instead, so the share goes ahead either way.
        val starHope = starCardAdapter.getItem(carIndex)
        ImageLoaderUtil.load(mActivity, starHope?.headImgUrl,
            R.drawable.ic_default_rect,
            R.drawable.ic_default_rect,
            object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    if (starHope != null) {
                        createShareView(starHope, platform, resource)
                    }

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (starHope != null) {
                        val bitmap = BitmapFactory.decodeResource(
                            mActivity.resources,
                            R.drawable.ic_default_rect
                        )
                        createShareView(starHope, platform, bitmap)
                    }
                }
            })


    }

    fun createShareView(starHope: StarHope, platform: Platform, resource: Bitmap) {
        // The share image is sized to the full display taken from the display metrics.
        val dm = DisplayMetrics()
        this.getWindowManager().getDefaultDisplay().getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels
        // The popup layout is inflated with no parent and never attached. It exists only to be
        // drawn into a bitmap.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_share_star_popup, null, false) as View
        val avatarImageView = view.findViewById<CircleImageView>(R.id.iv_avatar)
        avatarImageView.setImageBitmap(resource)
        view.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent))
        // Type 1 hopes with an openDate show an age worked out from the cached user's birthday to
        // openDate. All other hopes show openAge. Either way the label fills in name and age.
        if (starHope?.type == 1 && starHope?.openDate != null) {
            val age = DateUtils.getAge(
                DateUtils.parseDate(UserSession.getCacheUser().birthday),
                DateUtils.parseDate(starHope?.openDate)
            )
            view.findViewById<TextView>(R.id.tv_age).text = "" + age
            val timeLabel = view.findViewById<TextView>(R.id.tv_label)
            val labelText: String =
                String
                    .format(
                        """
                                %s穿越明星隧道
                                为%d岁生日的你
                                准备了一份惊喜
                                下载hope领取
                                """.trimIndent(), starHope.name, age
                    )
            timeLabel.text = labelText
        } else {
            view.findViewById<TextView>(R.id.tv_age).text = "" + starHope.openAge
            val timeLabel = view.findViewById<TextView>(R.id.tv_label)
            val labelText: String =
                String.format(
                    """
                                %s穿越明星隧道
                                为%d岁生日的你
                                准备了一份惊喜
                                下载hope领取
                                """.trimIndent(), starHope.name, starHope.openAge
                )
            timeLabel.text = labelText
        }
        // The popup's colours are overridden here so the text shows on the white background drawn
        // for the image.
        view.findViewById<TextView>(R.id.tv_age)
            .setTextColor(ContextCompat.getColor(mActivity, R.color.color_22))
        view.findViewById<TextView>(R.id.tv_hello)
            .setTextColor(ContextCompat.getColor(mActivity, R.color.color_22))
        view.findViewById<TextView>(R.id.tv_age_label)
            .setTextColor(ContextCompat.getColor(mActivity, R.color.color_22))
        view.findViewById<ConstraintLayout>(R.id.cl_content)
            .setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        view.findViewById<ImageView>(R.id.iv_circle).setImageResource(R.drawable.ic_share_star_circle_orange)
        // A detached view has no size until it is laid out. A 0 measured width would make
        // Bitmap.createBitmap throw.
        layoutView(view, width, height)
        platform.share(
            getShareParams(
                saveFile(
                    loadBitmapFromView(view),
                    TARGET_HOPE_SHARE
                )
            )
        )
    }

    /**
     * 获取分享参数
     */
    fun getShareParams(path: String): Platform.ShareParams {
        // Shares a single local image by file path, with site "hope" and no comment.
        val params = Platform.ShareParams()
        val df = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
        params.comment = null
        params.site = "hope"
        params.imagePath = path
        params.shareType = Platform.SHARE_IMAGE
        return params
    }

    /**
     * 设置view的位置大小
     */
    fun layoutView(v: View, width: Int, height: Int) {
        // validate view
        v.layout(0, 0, width, height)
        //测量使得view指定大小
        v.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        // Measured at exactly width by height, then laid out to that measured size.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    /**
     * 加载位图
     */
    fun loadBitmapFromView(v: View): Bitmap {
        // ARGB_8888 uses 4 bytes per pixel. A 1080 by 2340 screen needs 10,108,800 bytes for this
        // bitmap.
        val width = v.measuredWidth
        val height = v.measuredHeight
        val bmp = Bitmap.createBitmap(
            width, height,
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明  */
        v.layout(0, 0, width, height)
        // Plain pixel counts passed as specs carry the UNSPECIFIED mode. The bitmap size was
        // already fixed from the earlier measurement.
        v.measure(width, height)
        v.draw(c)
        return bmp
    }

    /* 存储分享bitmap到文件中*/
    fun saveFile(bm: Bitmap, fileName: String): String {
        // Writes a JPEG at quality 100 and returns its absolute path for getShareParams.
        val tempCacheDir = ExternalStorageUtils.getTempCacheDir(mActivity)
        val myCaptureFile = File(tempCacheDir, fileName)
        val bos = BufferedOutputStream(
            FileOutputStream(myCaptureFile)
        )
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
        bos.close()
        return myCaptureFile.absolutePath
    }


    private fun showNewStar() {
        // Skipped while the first-time module hint is due. Otherwise the hope passed through the
        // intent is shown only if its id differs from the stored one, and that id is saved before
        // showing. Example: stored 7, incoming 9 stores 9 and shows; a later visit with 9 shows
        // nothing.
        if (needShowHint) return
        val starId = UserSession.getShowStarId()
        if (mStarHope != null && mStarHope?.id != starId) {
            UserSession.setShowStarId(mStarHope?.id!!)
            val popup = NewStarPopup()
            val bundle = Bundle()
            bundle.putSerializable(Config.KEY.STAR_HOPE, mStarHope)
            popup.arguments = bundle
            popup.show(mActivity.supportFragmentManager, "newStarPopup")
        }
    }

    var needShowHint = false
    /**
     * The list taken from the intent in init and handed to StarCapsuleControl.
     */
    var starList: List<StarHope>? = null

    /**
     * Receives every StarCollectEvent, including the ones clickCollect posts, and passes each to
     * the control.
     */
    @Subscribe
    fun starChangeBus(event: StarCollectEvent) {
        starCapsuleControl?.refreshCount(event)
    }

    override fun onDestroy() {
        MemoryLeakUtil.fixInputMethodMemoryLeak(this)
        // Playback stops and EventBus is unregistered before super.onDestroy, so no event reaches
        // the destroyed activity.
        musicPlayer?.stopPlayer()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
