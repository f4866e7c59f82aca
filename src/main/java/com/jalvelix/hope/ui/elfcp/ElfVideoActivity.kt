/*
 * Shows one content item whose video plays in a WebView through a bundled HTML page, with like,
 * share, not-interested and get-new controls around it. The item comes either from the launching
 * intent or from newsViewModel.getNews(), and the contentInfo observer then fills the video,
 * heart, share count and interest icon. Like, share and interest actions change the item in place
 * and set dataChange, so a back press posts an ElfContentFavorChange on EventBus; favorChange
 * receives the same event type and copies counts into the shown item when the ids match.
 * Full-screen video moves the WebChromeClient's custom view into the decor view in landscape, and
 * back or onHideCustomView moves it out again.
 */
package com.jalvelix.hope.ui.elfcp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.sina.weibo.SinaWeibo
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityElfVideoBinding
import com.jalvelix.hope.eventbus.ElfContentFavorChange
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.control.ElfGetNewControl
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.popup.ElfNewsStarSuccessPopup
import com.jalvelix.hope.ui.elfcp.viewmodel.DialogModel
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfNewsVm
import com.jalvelix.hope.ui.elfcp.viewmodel.MoreViewModel
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.ShareUtils
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StatusBarUtils
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.mob.MobSDK
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ElfVideoActivity : BaseActivity() {
    lateinit var mBind: ActivityElfVideoBinding
    lateinit var newsViewModel: ElfNewsVm
    lateinit var moreViewModel: MoreViewModel
    /**
     * These three fields are non-null together only while full-screen video is shown;
     * showCustomView sets them and hideCustomView clears them.
     */
    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * False when the intent carried content with a spiritContent, true when initData had to call
     * getNews instead.
     */
    var canGetNew = false
    /**
     * Built on first access, which comes from the viewGetNew click or the userCardList observer;
     * both run after init assigns newsViewModel, and an earlier access would throw because that
     * property is lateinit.
     */
    val elfGetNewControl: ElfGetNewControl by lazy {
        ElfGetNewControl(this@ElfVideoActivity, newsViewModel)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        // Paired with the unregister in onDestroy; favorChange is only delivered while registered.
        EventBus.getDefault().register(this)
        mBind.titleBar.setTitleMarginRight(70.dp)
        initWeb(mBind.webView)
        newsViewModel = ViewModelProvider(this).get(ElfNewsVm::class.java)
        newsViewModel.setLifecycle(this)
        moreViewModel = ViewModelProvider(mActivity).get(MoreViewModel::class.java)
        moreViewModel.setLifecycle(this)

        val mDialogModel = DialogModel()
        //去收藏
        mBind.menuGoStar.setOnClickListener {
            goStar()
        }
        //点赞
        mBind.llStart.setOnClickListener {
            // Toggles favor on the current item, sends the new value through favorSpiritContent
            // (whose callback sets dataChange), and keeps two counters in step: the item's
            // favorCount and moreViewModel.favorCount, which tvStartCount shows.
            newsViewModel.contentInfo?.value?.apply {
                if (favor == 1) {
                    favor = 0
                    newsViewModel.favorSpiritContent(
                        favor,
                        { newsViewModel.dataChange = true }
                    )
                    // The decrement runs only when the item's count is positive; a null
                    // moreViewModel count is treated as 1, so it lands on 0 rather than -1.
                    if (favorCount > 0) {
                        favorCount--
                        moreViewModel.favorCount.value = (moreViewModel.favorCount.value ?: 1) - 1
                        mBind.tvStartCount.text = (moreViewModel.favorCount.value ?: 0).toString()
                    }
                } else {
                    favor = 1
                    newsViewModel.favorSpiritContent(
                        favor,
                        { newsViewModel.dataChange = true }
                    )
                    // For example, favorCount 4 becomes 5, and a null moreViewModel count becomes
                    // 1.
                    favorCount++
                    moreViewModel.favorCount.value = (moreViewModel.favorCount.value ?: 0) + 1
                    mBind.tvStartCount.text = (moreViewModel.favorCount.value ?: 0).toString()
                    //成功提示
                    starSuccess()
                }
                // Redraws the star icon and tvStarCount from the item just changed.
                bindHeart(this)
            }
        }
        mBind.llShare.setOnClickListener {
            goShare(it)
        }

        mBind.viewGetNew.setOnClickListener {
            elfGetNewControl.checkedGetCard()
        }
        //不感兴趣
        mBind.llNoInterest.setOnClickListener {
            // Any value other than 1 becomes 1 and 1 becomes 0; with no loaded item, neither
            // assignment has any effect, but setInterest and the icon refresh still run.
            if (newsViewModel.contentInfo.value?.uninterested == 1) {
                newsViewModel.contentInfo.value?.uninterested = 0

            } else {
                newsViewModel.contentInfo.value?.uninterested = 1
            }
            newsViewModel.setInterest()
            mBind.ivSmile.setImageResource(newsViewModel.getInterestSrc())

        }
    }

    override fun initData() {
        val obj = intent.getSerializableExtra(ElfCpConfig.ELF_USER_CONTENT)
        // A missing extra or one of another type gives null here, which leads to the getNews
        // branch below.
        val content = obj as? ElfUserContent
        newsViewModel.cardContent = content
        // Each new item triggers the comment and today's-content requests, then binds title,
        // video, heart, share count and interest icon; null values are ignored.
        newsViewModel.contentInfo.observe(this, {
            if (it != null) {
                newsViewModel.getSpiritContentComment()
                newsViewModel.getTodayContentByUserId(false)
                title = it.spiritContent.title
                bindVideo()
                bindHeart(it)
                bindShare()
                mBind.ivSmile.setImageResource(newsViewModel.getInterestSrc())
            }
        })
        newsViewModel.newsError.observe(this, {
            if (it != null) {
                mBind.tvError.visibility = View.VISIBLE
                mBind.tvError.text = it
            }
        })
        newsViewModel.userCardList.observe(this, {
            if (it != null) {
                elfGetNewControl.showElfContentCard()
            }
        })
        // Intent content is used only when it has a spiritContent; postValue delivers it to the
        // observer above later on the main thread.
        if (content?.spiritContent != null) {
            newsViewModel.contentInfo.postValue(content)
            canGetNew = false
        } else {
            newsViewModel.getNews()
            canGetNew = true
        }

        mBind.viewGetNew.bindElf()
        mBind.viewGetNew.visibility = View.GONE
        mBind.viewGetNew.plankAnimate()
        moreViewModel.getUserContent(1, 1, true)
        // Whatever moreViewModel publishes replaces tvStartCount, the same view the like handler
        // also writes directly.
        moreViewModel.favorCount.observe(this, {
            mBind.tvStartCount.text = it.toString()
        })

    }

    fun goStar() {
        Intent(mActivity, ElfCpMoreActivity::class.java).apply {
            putExtra("JUST_SHOW_STAR", true)
            mActivity.startActivity(this)

        }
    }

    //点赞成功提示
    fun starSuccess() {
        // Both pivots use the width, then the icon grows to 1.5x over 300 ms and the end action
        // shrinks it back over another 300 ms.
        mBind.ivStartCount.pivotY = (mBind.ivStartCount.width / 2).toFloat()
        mBind.ivStartCount.pivotX = (mBind.ivStartCount.width / 2).toFloat()
        mBind.ivStartCount.animate().setDuration(300).apply {
            scaleX(1.5f).scaleY(1.5f).withEndAction {
                mBind.ivStartCount.animate().setDuration(300).scaleX(1.0f).scaleY(1.0f)
                    .start()
            }
        }.start()
        ElfNewsStarSuccessPopup(mActivity).apply {

            // The popup opens under menuGoStar, raised 10dp and aligned to its end edge, and a
            // sound plays with it.
            showAsDropDown(mBind.menuGoStar, 0, -10.dp, Gravity.END)
            showAnimate()
            SoundPoolUtils.getInstance().playAudio(R.raw.bling)
        }
    }


    fun bindVideo() {
        val obj = newsViewModel.contentInfo.value?.spiritContent

        val author = obj?.author ?: ""
        var videoUrl = ""
        // The URL is taken from the author text: it runs from just after the first double quote to
        // the next double quote found at least two characters later; for src="//v/p?id=7" that
        // gives //v/p?id=7, which then gets an http: prefix.
        if (author.contains("src") && author.indexOf("\"", author.indexOf("\"") + 3) >= 0) {
            val startIndex = author.indexOf("\"") + 1
            val endIndex = author.indexOf("\"", startIndex + 2)
            videoUrl = author.substring(startIndex, endIndex)
            shareUrl = "http:$videoUrl&&high_quality=1&danmaku=0"
            // Tt carries the current time, so the URL differs on every load.
            val url = "file:///android_asset/www/elfAudio.html?videoUrl=http:$videoUrl&&high_quality=1&danmaku=0&Tt=${System.currentTimeMillis()}"
            LOG.i("Hw",url)
            mBind.webView.loadUrl(url)
        }
        // The text is set even when no video URL was found.
        mBind.tvContent.text = newsViewModel.contentInfo.value?.spiritContent?.content
    }

    //点赞
    fun bindHeart(elfUserContent: ElfUserContent) {
        if (elfUserContent.favor == 1) {
            mBind.ivStar.setImageResource(R.drawable.ic_elf_cp_news_star)
        } else {
            mBind.ivStar.setImageResource(R.drawable.ic_elf_cp_news_star_nomal)
        }
        mBind.tvStarCount.text = elfUserContent.favorCount.toString()
    }

    //分享
    fun bindShare() {
        mBind.tvShareCount.text = (newsViewModel.contentInfo.value?.shareCount ?: 0).toString()
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initWeb(webView: WebView) {
        // With null settings the method returns before any client is attached.
        val s = webView.settings ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            s.setSafeBrowsingEnabled(false)
        }

        s.builtInZoomControls = true
        s.useWideViewPort = true //加载内容适合webview显示
        s.loadWithOverviewMode = true
        s.saveFormData = true
        s.defaultTextEncodingName = "utf-8" //设置编码格式
        s.javaScriptEnabled = true //与js交互
        s.domStorageEnabled = true //设置适应Html5

        // This later call wins, so built-in zoom controls end up off.
        s.setBuiltInZoomControls(false)

        //设置是否关闭webView里的保存密码功能
        s.savePassword = false

        // The loading view is an empty full-size FrameLayout; full-screen requests are forwarded
        // only when both view and callback are present.
        webView.webChromeClient = object : WebChromeClient() {
            override fun getVideoLoadingProgressView(): View {
                LOG.i("HW", "ddddddddddddddd 视频加载")
                val frameLayout = FrameLayout(mActivity)
                frameLayout.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return frameLayout
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                if (view != null && callback != null) {
                    showCustomView(view, callback)
                }
                LOG.i("HW", "ddddddddddddddd 变大")
            }

            override fun onHideCustomView() {
                hideCustomView()
                LOG.i("HW", "ddddddddddddddd 变小")
            }
        }
        // The video URL is built with an http: prefix, and this mode lets the page load such
        // content.
        s.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.webViewClient = object : WebViewClient() {
            // Every navigation is loaded back into the same WebView and reported as handled, so
            // links stay inside this screen.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let { webView.loadUrl(it) }
                return true
            }
        }
    }

    /**
     * Set by bindVideo; it stays empty while no video URL has been parsed.
     */
    var shareUrl = ""
    //分享
    private fun goShare(view: View) {
        MobSDK.submitPolicyGrantResult(true, null)
        try {
            val window = SharePopupWindow(mActivity)
            // Runs for the chosen platform: Weibo also gets fixed text, the listener callbacks do
            // nothing, and the share count is raised locally and on the server right after
            // platform.share is called, without waiting for any result.
            window.setOnShareCallBack { platform, i ->
                val sp = Platform.ShareParams()
                if (platform.name == SinaWeibo.NAME) {
                    sp.text = "hope时空胶囊"
                }
                platform.setPlatformActionListener(object : PlatformActionListener {
                    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
                    }

                    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                    }

                    override fun onCancel(p0: Platform?, p1: Int) {
                    }
                })
                BitmapFactory.decodeResource(resources, R.drawable.ic_share_app)
                val elfName = newsViewModel.contentInfo.value?.spiritContent?.title?.replace("视频", "")
                platform.share(
                    ShareUtils.getShareParams(
                        shareUrl,
                        "分享了一个${elfName}视频给你",
                        "hope精灵寻寻觅觅，发现这则视频有趣又有用",
                        Config.URL.ShareUrl
                    )
                )
                newsViewModel.share()
                newsViewModel.contentInfo.value?.apply {
                    newsViewModel.contentInfo.value?.shareCount = shareCount + 1
                }
                bindShare()
                newsViewModel.dataChange = true
            }
            window.show(mActivity.supportFragmentManager, "sharePopupWindow")


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from onDestroy; the WebView is not used after this.
     */
    fun releaseWeb() {
        mBind.webView.stopLoading()
        mBind.webView.visibility = View.GONE
        mBind.webView.destroy()
    }

    override fun setContentLayout(): Int {
        // mBind is assigned here, and init and every later step read it, so this must have run
        // first.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_video)
        return 0

    }

    override fun onBackPressed() {
        // The event is posted before the orientation check, so a back press that only leaves full
        // screen also posts it.
        if (newsViewModel.dataChange) {
            EventBus.getDefault().post(ElfContentFavorChange(newsViewModel.contentInfo.value))
        }
        // In landscape the back press only leaves full-screen video and keeps the activity open.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            hideCustomView()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        //释放关闭webView
        releaseWeb()
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    private fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val decorView = window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(this)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        customViewCallback = callback
    }

    /**
     * Width and height are swapped for landscape: width is screen height plus status bar height
     * (for example 1920 + 60 = 1980) and height is mScreenWidth; the value is computed when the
     * activity is constructed.
     */
    var COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
        DimenUtils.getScreenHeight() + StatusBarUtils.getStatusBarHeight(BaseApplication.context),
        mScreenWidth
    )


    private fun hideCustomView() {
        // A no-op unless full-screen video is showing.
        if (customView == null) {
            return
        }
        val decorView = window.decorView as FrameLayout
        decorView.removeView(fullscreenContainer!!)
        fullscreenContainer = null
        customView = null
        // Tells the WebView that its custom view is gone, then restores the WebView and free
        // orientation.
        if (customViewCallback != null) {
            customViewCallback!!.onCustomViewHidden()
        }
        mBind.webView.visibility = View.VISIBLE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * 点赞后
     */
    @Subscribe
    fun favorChange(elfContentFavorChange: ElfContentFavorChange?) {
        // Only an event for the same spiritContent id is applied; it copies favor, favorCount,
        // uninterested and shareCount into the shown item, redraws the heart and refreshes
        // moreViewModel's data.
        if (elfContentFavorChange == null) {
            return
        }
        if (newsViewModel.contentInfo.value?.spiritContent?.id == elfContentFavorChange.userContent.spiritContent?.id) {
            LOG.i("HW", "收藏数量有变" + elfContentFavorChange.userContent?.favorCount + "   分享数量" + elfContentFavorChange.userContent?.shareCount)
            newsViewModel.contentInfo.value?.favorCount = elfContentFavorChange.userContent.favorCount
            newsViewModel.contentInfo.value?.uninterested = elfContentFavorChange.userContent.uninterested
            newsViewModel.contentInfo.value?.favor = elfContentFavorChange.userContent.favor
            newsViewModel.contentInfo.value?.shareCount = elfContentFavorChange.userContent.shareCount
            newsViewModel.contentInfo.value?.apply {
                bindHeart(this)
            }
            moreViewModel.getUserContent(1, 1, true)
        }


    }


    /**
     * Consumes every touch so nothing beneath the full-screen video reacts, and paints a black
     * background behind it.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }
}
