/*
 * Drives the elf section of the raise screen: it wires the screen's buttons, fills a list with
 * today's elf content card, toggles favour state and shares the card to a social platform. A
 * lifecycle owner that this observer is added to calls onStateChanged: ON_CREATE registers with
 * EventBus, sets up the adapter and view model and attaches LiveData observers, and ON_DESTROY
 * unregisters. refreshCard stores the current card in elfUserContent and posts it to
 * newsViewModel.contentInfo. The click handlers, the share flow and the EventBus subscribers all
 * read that shared state. Sharing either sends a link or renders an offscreen view into a PNG,
 * saves it on an IO thread and shares that image.
 */
package com.jalvelix.hope.ui.man.control

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.RaiseFragmentBinding
import com.jalvelix.hope.databinding.ViewElfContentNewspaperBinding
import com.jalvelix.hope.databinding.ViewElfContentPaperBinding
import com.jalvelix.hope.eventbus.ElfContentFavorChange
import com.jalvelix.hope.eventbus.ElfCpUserContentRead
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity
import com.jalvelix.hope.ui.elfcp.ElfCpStudyTimeActivity
import com.jalvelix.hope.ui.elfcp.ElfNewsActivity
import com.jalvelix.hope.ui.elfcp.ElfVideoActivity
import com.jalvelix.hope.ui.elfcp.ElfVoiceBoxActivity
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.elfcp.control.ElfMenuControl
import com.jalvelix.hope.ui.elfcp.customview.ElfContentShareView
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.utils.ElfTodayCardUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfNewsVm
import com.jalvelix.hope.ui.man.adapter.HomeRaiseAdapter
import com.jalvelix.hope.ui.man.fragment.RaiseFragment
import com.jalvelix.hope.ui.man.viewModel.RaiseViewModel
import com.jalvelix.hope.ui.raise.control.RaiseContentControl
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.ShareUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.jalvelix.hope.widght.richtext.EditData
import com.jalvelix.hope.widght.richtext.RichMediaData
import com.jalvelix.hope.widght.richtext.RichType
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mob.MobSDK
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.FileNotFoundException
import java.util.Date

class RaiseElfControl(var mFragment: RaiseFragment, var viewModel: RaiseViewModel) :
    LifecycleEventObserver {
    /**
     * Read once from the fragment when this control is constructed, so the fragment's activity and
     * binding must already exist at that point.
     */
    var mActivity: BaseActivity = mFragment.mActivity
    var mBind: RaiseFragmentBinding = mFragment.mBind
    lateinit var newsViewModel: ElfNewsVm
    /**
     * Appended to the temp cache directory's absolute path, so the leading slash acts as the path
     * separator.
     */
    var shareFilName = "/hope_news_share.png"


    /**
     * Lifecycle callback; the pause and resume branches also stop and restart the card pager's
     * auto-loop so it does not keep cycling while the screen is not in the foreground.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                onCreate()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
                mBind.contentCardPager?.stopLoop()
            }
            Lifecycle.Event.ON_RESUME -> {
                onPause()
                mBind.contentCardPager?.startLoop()
            }

            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }
            else -> {}

        }
    }

    /**
     * Created in onCreate; refreshCard and the item click listener depend on that call having run
     * first.
     */
    lateinit var mAdapter: HomeRaiseAdapter

    fun onCreate() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case ON_CREATE is delivered again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        LOG.i("hw", "注册evenbus")
        val hopeElf = HopeElfCache.getHopeElf()
        bindListener()
        // Each emission of the cached elf data re-runs the elf binding and the audio check for
        // this fragment's lifecycle.
        HopeElfCache.liveDataHopeElf.observe(mFragment, Observer {
            bindElf()
            checkedAudioShow()
        })

        mAdapter = HomeRaiseAdapter()
        newsViewModel = ViewModelProvider(mActivity).get(ElfNewsVm::class.java)
        newsViewModel.setLifecycle(mActivity)
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBind.recycler.adapter = mAdapter
        // Tapping any row of the content list opens the same detail screen as tapping the centre
        // view.
        mAdapter.setOnItemClickListener { adapter, _, _ ->
            intentElfContent()
        }
        mFragment.mainViewModel.haveElfCard.observe(mFragment, Observer {
            if (it) {
                // The safe call covers the observer firing while raiseContentControl is still
                // null; it is assigned just below.
                raiseContentControl?.bindCardData()
            }
        })
        raiseContentControl = RaiseContentControl(mBind, mActivity)
    }

    private fun bindElf() {
        bindMilestoneData()
    }

    /**
     * Attaches every click handler on the elf section. The handlers read newsViewModel and
     * elfUserContent only when tapped, so calling this before they are set in onCreate is fine.
     */
    fun bindListener() {
        //绑定精灵学习音频

        mBind.raiseAudioStudy.setOnClickListener {
            // Each audio or lesson button opens its screen only when
            // HopeElfHelp.instance.homeJumpMilestone returns true; the voice box button passes 2
            // where the others pass 1.
            if (HopeElfHelp.instance.homeJumpMilestone(mActivity, true, 1)) {
                //从控制上检查是否可以跳转
                ElfMenuControl.checkedPlay(ElfCpConfig.AUDIO_TYPE_STUDY)
                ElfCpStudyActivity.openActivity(mActivity, false, false)
            }
        }

        mBind.raiseAudioPressure.setOnClickListener {
            if (HopeElfHelp.instance.homeJumpMilestone(mActivity, true, 1)) {
                //从控制上检查是否可以跳转
                ElfMenuControl.checkedPlay(ElfCpConfig.AUDIO_TYPE_PRESSURE)
                ElfCpAudioActivity.openActivity(
                    mActivity,
                    ElfCpConfig.AUDIO_TYPE_PRESSURE,
                    false
                )
            }
        }

        mBind.raiseAudioSleep.setOnClickListener {
            if (HopeElfHelp.instance.homeJumpMilestone(mActivity, true, 1)) {
                //从控制上检查是否可以跳转
                ElfMenuControl.checkedPlay(ElfCpConfig.AUDIO_TYPE_SLEEP)
                ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_SLEEP, false)

            }
        }

        mBind.raiseAudioBox.setOnClickListener {
            //从控制上检查是否可以跳转
            if (HopeElfHelp.instance.homeJumpMilestone(mActivity, true, 2)) {
                mActivity.intentActivity(ElfVoiceBoxActivity::class.java)
            }
        }

        mBind.clickLesson.setOnClickListener() {
            //智慧嵌入
            if (HopeElfHelp.instance.homeJumpMilestone(mActivity, true, 1)) {
                mActivity.intentActivity(ElfCpStudyTimeActivity::class.java)
            }
        }

        mBind.viewCenter.setOnClickListener {
            intentElfContent()
        }

        mBind.menuShare.setOnClickListener {
            goShare()
        }

        // Toggles favour on the current card. Un-favouring decrements the count but never below
        // zero; favouring increments it. For example, favor 1 with count 3 becomes favor 0 with
        // count 2. The new favor value goes to the view model before the local count changes, and
        // nothing happens if no card is loaded.
        mBind.menuPraise.setOnClickListener() {

            elfUserContent?.let {
                if (it.favor == 1) {
                    it.favor = 0
                    newsViewModel.favorSpiritContent(it.favor)
                    if (it.favorCount > 0) {
                        it.favorCount = it.favorCount - 1
                    }

                } else {
                    it.favor = 1
                    newsViewModel.favorSpiritContent(it.favor)
                    it.favorCount = it.favorCount + 1
                }
                bindHeart(it)
            }
        }

    }

    /**
     * Shows only the favour count on the praise button.
     */
    fun bindHeart(elfUserContent: ElfUserContent) {
        mBind.menuPraise.text = elfUserContent.favorCount.toString()
    }

    /**
     * Opens the detail screen for the current card. It passes the read-content record from
     * getReadContentInfo when there is one, otherwise the card itself. contentType 0–5 opens the
     * news screen and 6–10 the video screen; any larger type does nothing. For example, type 7
     * opens ElfVideoActivity.
     */
    private fun intentElfContent() {
        elfUserContent?.let {
            var readContentInfo = ElfTodayCardUtils.getReadContentInfo(it)
            if (it.contentType <= 5) {
                val intent = Intent(mActivity, ElfNewsActivity::class.java)
                intent.putExtra(
                    ElfCpConfig.ELF_USER_CONTENT,
                    readContentInfo ?: it
                )
                mActivity.startActivity(intent)
            } else if (it.contentType <= 10) {
                val intent = Intent(mActivity, ElfVideoActivity::class.java)
                intent.putExtra(
                    ElfCpConfig.ELF_USER_CONTENT,
                    readContentInfo ?: it
                )
                mActivity.startActivity(intent)
            }
        }
    }


    private fun checkedAudioShow() {
        val elfCpStep = HopeElfCache.elfCpStep
        val split = elfCpStep.split("-")
        val limit = split[0].toInt()
    }

    /**
     * Built at the end of onCreate from the binding and activity; it rebinds the card pager when a
     * card becomes available or content is marked read.
     */
    var raiseContentControl: RaiseContentControl? = null
    /**
     * The card currently shown; set by refreshCard and read by the favour, share and navigation
     * handlers.
     */
    var elfUserContent: ElfUserContent? = null
    /**
     * Rebuilds the content list from today's home card. It leaves the list unchanged when today's
     * cache is null or empty, and when there is no home card.
     */
    public fun refreshCard() {

        val todayCache = ElfTodayCardUtils.getTodayCache()
        if ((todayCache?.size ?: 0) == 0) {
            return
        }
        elfUserContent = ElfTodayCardUtils.getHomeElfCard()
        // Posted before the null check, so contentInfo observers also receive null when no home
        // card exists; goShare reads contentInfo.value later.
        newsViewModel.contentInfo.postValue(elfUserContent)
        if (elfUserContent == null) {
            return
        }
        val listCard = ArrayList<MultiItemEntity>()

        //添加文本
        var data = EditData()
        data.type = RichType.TYPE_TEXT
        // The title is followed by two newlines when present. For example, title "A" with content
        // "B" gives "A\n\nB", and a null title gives just the content.
        data.text = (elfUserContent?.title?.let { it + "\n\n" } ?: "") + elfUserContent?.content
        listCard.add(data)

        // An image row is added only when the spirit content names an image; the name is used as
        // both the media name and its URL.
        val picImage = elfUserContent?.spiritContent?.contentImageName
        if (StringUtils.isNotEmpty(picImage)) {
            //添加一张图片
            data = EditData()
            data.type = RichType.TYPE_IMAGE
            var richMediaData = RichMediaData()
            richMediaData.mediaName = elfUserContent?.spiritContent?.contentImageName
            richMediaData.mediaUrl = elfUserContent?.spiritContent?.contentImageName
            data.fileList = ArrayList()
            data.fileList!!.add(richMediaData)
            // front == 1 puts the image above the spirit content's own text; any other value puts
            // it below. Either way the list holds three rows: card text, then image and text in
            // that order.
            if (elfUserContent?.spiritContent?.front == 1) {
                listCard.add(data)
                listCard.add(createTextData(elfUserContent?.spiritContent?.content ?: ""))
            } else {
                listCard.add(createTextData(elfUserContent?.spiritContent?.content ?: ""))
                listCard.add(data)
            }
        }

        LOG.i("HW", "listCard" + GSON.toJSONString(todayCache))
        if (elfUserContent == null) {
            return
        }
        // Replaces the adapter's whole data set with the rows built above.
        mAdapter!!.setNewData(listCard)
    }

    /**
     * 创建文本数据
     */
    fun createTextData(content: String): EditData {
        val data = EditData()
        data.type = RichType.TYPE_TEXT
        data.text = content
        return data
    }

    /**
     * Mirrors the guarded registration in onCreate, so repeated destroy events do not try to
     * unregister a subscriber that is no longer registered.
     */
    fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
            LOG.i("hw", "销毁evenbus")
        }
    }

    fun onPause() {
    }

    /**
     * EventBus handler run when elf content is marked read; it rebinds the card pager through
     * raiseContentControl, if that has been created.
     */
    @Subscribe
    public fun elfCpUserContentRead(read: ElfCpUserContentRead) {
        LOG.i("HW", "收到精灵内容已读通知")
        val myElfCardCache = HopeElfCache.myElfCardCache
        val readList =
            ElfTodayCardUtils.getReadList(myElfCardCache, DateUtils.formatDate(Date()))
        raiseContentControl?.bindCardData()

    }

    /**
     * EventBus handler that copies favour, uninterested and share state from the event into every
     * cached read card whose spirit content id matches. It returns after logging when the event is
     * null.
     */
    @Subscribe
    public fun favorChange(elfContentFavorChange: ElfContentFavorChange?) {
        var favorCount = elfContentFavorChange?.userContent?.favorCount
        var shareCount = elfContentFavorChange?.userContent?.shareCount
        LOG.i("HW", "收藏数量有变" + favorCount + "   分享数量" + shareCount)
        if (elfContentFavorChange == null) {
            return
        }
        val myElfCardCache = HopeElfCache.myElfCardCache
        myElfCardCache?.let {
            // toMutableList copies only the list; its elements are the same card objects, so the
            // assignments below change the cached cards themselves.
            val mutableList = it.readCards?.toMutableList()
            mutableList?.forEach {
                val spiritContent = elfContentFavorChange.userContent.spiritContent
                // A card is updated only when the event carries spirit content; both the card's
                // readContent and its elfUserContent get the same four values.
                if (spiritContent != null && it.readContent.spiritContent.id == spiritContent.id) {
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

        // Writes the changed cache back so the new counts are stored; this runs even when no card
        // matched.
        HopeElfCache.setMyElfCardCache(myElfCardCache)
    }

    /**
     * Shows the current card's share count, or 0 when there is no card or no count.
     */
    fun bindShare() {
        mBind.menuShare.text =( elfUserContent?.shareCount?:0).toString()

    }

    /**
     * 点击了提醒分享
     */
    private fun goShare() {
        // Reports privacy-policy consent to MobSDK before any share is started. Any exception
        // while building or showing the popup is caught and printed here.
        MobSDK.submitPolicyGrantResult(true, null)
        try {
            val tempCacheDir = ExternalStorageUtils.getTempCacheDir(mActivity)
            val window = SharePopupWindow(mActivity)
            // Runs after the user picks a platform in the popup. The listener attached below only
            // logs whether the share completed, failed or was cancelled.
            window.setOnShareCallBack() { platform, type ->
                Platform.ShareParams()
                platform.setPlatformActionListener(object : PlatformActionListener {
                    override fun onComplete(
                        p0: Platform,
                        p1: Int,
                        p2: HashMap<String, Any>
                    ) {
                        LOG.i("Hw", "ddddddddddddddddddddddddononComplete  分享成功")
                    }

                    override fun onError(p0: Platform, p1: Int, p2: Throwable?) {
                        LOG.i("Hw", "ddddddddddddddddddddddddonError" + p1 + "  " + p2?.message)
                    }

                    override fun onCancel(p0: Platform, p1: Int) {
                        LOG.i("Hw", "ddddddddddddddddddddddddonCancel")
                    }

                })

                // The null-coalescing operator binds tighter than the comparison, so a missing
                // contentType counts as 0 and takes this link branch.
                if (newsViewModel.contentInfo.value?.contentType ?: 0 <= 5) {
                    var sourceUrl = newsViewModel.contentInfo.value?.spiritContent?.author ?: ""
                    if (sourceUrl.contains("src") && sourceUrl.indexOf("\"", sourceUrl.indexOf("\"") + 3) >= 0) {

                        val indexOf = sourceUrl.indexOf("\"") + 1
                        val childUrl = sourceUrl.substring(
                            indexOf,
                            sourceUrl.indexOf("\"", indexOf + 2)
                        )
                        var childUrl1 = "http:" + childUrl + "&&high_quality=1&danmaku=0"

                        //视频播放地址
                        LOG.i(
                            "Hw",
                            "file:///android_asset/www/elfAudio.html?videoUrl=http:" + childUrl +
                                    "&&high_quality=1&danmaku=0&Tt=" + System.currentTimeMillis()
                        )


                        // The word "视频" is removed from the title because the share text already
                        // says the item is a video.
                        val title = newsViewModel.contentInfo.value?.spiritContent?.title?.replace(
                            "视频",
                            ""
                        )
                        platform.share(
                            ShareUtils.getShareParams(
                                childUrl1,
                                "分享了一个" + title + "视频给你",
                                "hope精灵寻寻觅觅，发现这则视频有趣又有用",
                                Config.URL.ShareUrl
                            )
                        )


                    }
                } else {
                    // Builds an offscreen share view for types above 5 and renders it to an image.
                    var shareView = ElfContentShareView(mActivity)

                    if (elfUserContent != null) {
                        var contentType = elfUserContent?.spiritContent?.contentType
                        // Spirit content types 3, 4 and 5 use the newspaper layout. Sharing waits
                        // for its image to load, because bindNewsData calls finish on success, on
                        // failure and when there is no image. Other types use the paper layout and
                        // share at once.
                        if (contentType == 4 || contentType == 3 || contentType == 5
                        ) {
                            bindNewsData(
                                elfUserContent!!,
                                shareView.getNewsViewBind(),
                                object : ElfNewsActivity.LoadFinish {
                                    override fun finish() {
                                        startShare(shareView, platform)

                                    }

                                })

                        } else {
                            bindPoemData(elfUserContent!!, shareView.getPoemViewBind())
                            startShare(shareView, platform)
                        }

                    }


                }



                // Runs for both branches as soon as a platform is chosen, before the share result
                // is known. The local share count goes up by one, for example 4 becomes 5, and the
                // button label updates.
                viewModel.share()
                elfUserContent?.shareCount = (elfUserContent?.shareCount ?: 0) +1
                bindShare()
            }
            window.show(mActivity.supportFragmentManager, "sharePopupWindow")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Lays out the share view, captures it as a bitmap, saves it, and then shares the saved file
     * and bitmap on the main thread. A save error shows a toast instead of sharing.
     */
    fun startShare(
        shareView: ElfContentShareView,
        platform: Platform
    ) {
        shareView.loadView()
        val bitmap1 = loadBitmapFromView(shareView.view)
        saveTOPictures(bitmap1, shareFilName, object : io.reactivex.Observer<String> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(path: String) {
                LOG.i("HW", "___________保存的___相册___下_______________________\n" + path)
                platform.share(ShareUtils.getImageShareParams(platform.name, bitmap1, path))
            }

            override fun onError(e: Throwable) {
                mActivity.showText("保存失败")
                LOG.i("HW", "___________保存失败_______________________" + e.message)
            }
        })
    }


    /**
     * The map step runs on the IO scheduler because subscribeOn applies upstream, and results
     * reach the observer on the main thread. The PNG is written at quality 100 under the temp
     * cache directory using shareFilName. safeSubscribe wraps the observer so exceptions it throws
     * are handled by RxJava instead of escaping.
     */
    fun saveTOPictures(bitmap: Bitmap?, fileName: String, observer: io.reactivex.Observer<String>) {
        Observable.just("")
            .map { s: String ->
                try {
                    val file = File(
                        ExternalStorageUtils.getTempCacheDir(mActivity).absolutePath, shareFilName
                    )
                    FileUtils.saveBitmapToPath(bitmap, file.absolutePath, 100, Bitmap.CompressFormat.PNG)
                    return@map file.absolutePath
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    // Rethrown so that a missing path reaches the observer's onError.
                    throw e
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .safeSubscribe(observer)
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap and returns null for a null view. For a
     * ScrollView, its first child's size is used so the full scrollable content is drawn, not just
     * the visible part. The view must already have a nonzero size, because Bitmap.createBitmap
     * throws when width or height is 0.
     */
    private fun loadBitmapFromView(v: View?): Bitmap? {
        var v: View? = v ?: return null
        var w = v!!.width
        var h = v.height
        if (v is ScrollView) {
            w = v.getChildAt(0).width
            h = v.getChildAt(0).height
        }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.TRANSPARENT)
        v.draw(canvas)
        return bmp
    }


    /**
     * Fills the paper layout; line breaks are removed from the title and author so each stays on
     * one line.
     */
    public fun bindPoemData(
        elfUserContent: ElfUserContent,
        newsBind: ViewElfContentPaperBinding
    ) {
        //设置内容
        val content = elfUserContent.spiritContent.content

        newsBind.tvPaperContent.text = content ?: ""
        newsBind.tvPaperTitle.text = elfUserContent.spiritContent.title?.replace("\n", "")
        newsBind.tvPaperAuthor.text = elfUserContent.spiritContent.author?.replace("\n", "")
        newsBind.tvType.text = elfUserContent.spiritContent.myContentTypeName

    }


    /**
     * Fills the newspaper layout. When an image is named it loads into the top or bottom image
     * view, depending on front, and calls loadFinish on success or failure. Without an image it
     * calls loadFinish at once, so the callback always fires exactly once.
     */
    public fun bindNewsData(
        elfUserContent: ElfUserContent,
        newsBind: ViewElfContentNewspaperBinding,
        loadFinish: ElfNewsActivity.LoadFinish? = null
    ) {

        // Hardware layer for the shadow container, which the share flow later draws to a bitmap.
        newsBind.shadowLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        elfUserContent.createDate?.let {
            // A createDate that fails to parse is logged, and the date text keeps whatever it had
            // before.
            try {
                newsBind.tvDate.text = DateUtils.dateFormatChina_3.format(DateUtils.parseDate(it))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        newsBind.tvNewsName.text = elfUserContent.spiritContent.myContentTypeName
        val dateUtils = runCatching { DateUtils.dateFormatChina_3.format(
            DateUtils.parseDateTime(elfUserContent.createDate)
        ) }.getOrNull()
        newsBind.tvNewsTitle.text = elfUserContent.spiritContent.title
        var content = "" + (elfUserContent.spiritContent.content ?: "")
        // The leading run from getStartCount is drawn in bold at 40dp, and a space is inserted
        // after it. For example, "你好世界" becomes "你好 世界" with the first two characters styled, and
        // "Hi世界" becomes "Hi 世界" with "Hi" styled.
        var count = getStartCount(content)
        var substring = content.substring(0, count)
        val substring1 = content.substring(count, content.count())

        var build = substring + " " + substring1
        val info = SpannableString(build)
        info.setSpan(AbsoluteSizeSpan(40, true), 0, count, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        info.setSpan(StyleSpan(Typeface.BOLD), 0, count, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //设置内容
        newsBind.tvNewsContent.text = info
        // Lets the content text scroll inside its own TextView.
        newsBind.tvNewsContent.movementMethod = ScrollingMovementMethod.getInstance()


        val picImage = elfUserContent.spiritContent.contentImageName
        if (StringUtils.isNotEmpty(picImage)) {
            if (elfUserContent.spiritContent.front == 1) {
                newsBind.ivImageTop.visibility = View.VISIBLE
                // Backslashes in the stored image name are turned into forward slashes before
                // loading; ic_default_rect serves as both the placeholder and the error image.
                ImageLoaderUtil.load(mActivity,
                    elfUserContent.spiritContent.contentImageName!!.replace("\\", "/"),
                    R.drawable.ic_default_rect, R.drawable.ic_default_rect,
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            newsBind.ivImageTop.setImageBitmap(resource)
                            loadFinish?.finish()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            loadFinish?.finish()
                        }

                    })
            } else {
                newsBind.ivImageBottom.visibility = View.VISIBLE
                ImageLoaderUtil.load(mActivity,
                    elfUserContent.spiritContent.contentImageName!!.replace("\\", "/"),
                    R.drawable.ic_default_rect, R.drawable.ic_default_rect,
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            newsBind.ivImageBottom.setImageBitmap(resource)
                            loadFinish?.finish()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            loadFinish?.finish()
                        }

                    })
            }
        } else {
            loadFinish?.finish()
        }


    }


    /**
     * Returns how many leading characters are emphasised in bindNewsData. Null or empty gives 0. A
     * Chinese first character gives min(2, length), so "你" gives 1. Otherwise it counts characters
     * up to the first Chinese one, for example "Hello世界" gives 5, and a string with no Chinese
     * characters gives its full length.
     */
    fun getStartCount(str: String?): Int {
        if (str == null || str.isEmpty()) {
            return 0;
        }
        if (StringUtils.IsChinese(str[0])) {
            return minOf(2, str.length)
        }
        var count = 0
        var i = 0;
        while (i < str.length) {
            if (StringUtils.IsChinese(str[i])) {
                break;
            }
            count++;
            i++;
        }
        return count;
    }

    fun bindMilestoneData() {


    }
}
