/*
 * Shows one piece of elf content as a poem-style or newspaper-style card, with favor, share and
 * "uninterested" toggles and a paged list of text and voice comments under it. init creates the
 * two view models and wires every click handler, and initData then registers the LiveData
 * observers and either posts the content passed in the intent or asks newsViewModel to fetch one.
 * Each new contentInfo value rebuilds the header card and reloads comments. Sharing binds the same
 * content into an off-screen ElfContentShareView, snapshots it to a bitmap, saves it as a PNG on
 * an IO thread and hands the path to the chosen platform. EventBus registration spans init to
 * onDestroy, so favor changes made on other screens arrive through favorChange.
 */
package com.jalvelix.hope.ui.elfcp

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.databinding.ActivityElfNewsBinding
import com.jalvelix.hope.databinding.HeardViewNewsBinding
import com.jalvelix.hope.databinding.ViewElfContentNewspaperBinding
import com.jalvelix.hope.databinding.ViewElfContentPaperBinding
import com.jalvelix.hope.eventbus.ElfContentFavorChange
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.LostPermissionActivity
import com.jalvelix.hope.ui.commentInfo.CommentListControl
import com.jalvelix.hope.ui.commentInfo.CommentType
import com.jalvelix.hope.ui.commentInfo.base.CommentBottomControl
import com.jalvelix.hope.ui.elfcp.control.ElfGetNewControl
import com.jalvelix.hope.ui.elfcp.customview.ElfContentShareView
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.popup.ElfNewsStarSuccessPopup
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfNewsVm
import com.jalvelix.hope.ui.elfcp.viewmodel.MoreViewModel
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.ShareUtils
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mob.MobSDK
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ElfNewsActivity : BaseActivity(),
        OnRefreshLoadMoreListener {
    lateinit var moreViewModel: MoreViewModel
    lateinit var newsViewModel: ElfNewsVm
    lateinit var mBind: ActivityElfNewsBinding
    lateinit var commentListControl: CommentListControl
    lateinit var headBinding: HeardViewNewsBinding
    var hopeRecordPresenter: HopeInfoRecordPresenter? = null
    lateinit var bottomControl: CommentBottomControl
    /**
     * Built on first use and bound to newsViewModel at that moment, so it must not be touched
     * before init assigns newsViewModel; the get-new button and the userCardList observer are its
     * users.
     */
    val elfGetNewControl by lazy {
        ElfGetNewControl(this, newsViewModel)
    }

    /**
     * Name of the voice file, with a leading slash. The record presenter records to this name, and
     * sureClick looks for the same name in the app voice directory.
     */
    var voiceName = "/diary_comment.mp3"
    /**
     * One fixed name for every share, so each share image overwrites the previous PNG in the temp
     * cache directory.
     */
    var shareFilName = "/hope_news_share.png"
    /**
     * Set by initData: false when the content came from the intent, true when it had to be
     * fetched.
     */
    var canGetNew = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        // mBind must be assigned here, because init and initData read it. The content view is
        // already set by DataBindingUtil, and 0 is returned in place of a layout id.
        mBind = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_elf_news) as ActivityElfNewsBinding
        return 0
    }

    override fun init() {
        EventBus.getDefault().register(this)
        immersionBar.transparentStatusBar().init()
        // Created directly rather than through ViewModelProvider, so this instance lives only as
        // long as this activity object. moreViewModel below is scoped through the provider
        // instead.
        newsViewModel = ElfNewsVm()
        newsViewModel.setLifecycle(this)
        moreViewModel = ViewModelProvider(mActivity).get(MoreViewModel::class.java)
        moreViewModel.setLifecycle(this)

        commentListControl = CommentListControl(this, mBind.recycleMessage, 5)
        // Comments are loaded, added and paged through newsViewModel, so the list control must
        // share that same instance.
        commentListControl.commentVm = newsViewModel
        headBinding = mBind.headView
        mBind.viewGetNew.setOnClickListener {
            elfGetNewControl.checkedGetCard()
        }
        mBind.menuGoStar.setOnClickListener {
            goStar()
        }

        mBind.viewGetNew.bindElf()
        initRecord()
        commentListControl.hopeRecordPresenter = hopeRecordPresenter
        mBind.llSendMessage.setOnClickListener {
            // Passes the current content as the reply target. The value may still be null if
            // nothing has loaded yet.
            commentListControl.showAddInput(0, newsViewModel.contentInfo.value, null, CommentType.SET_TYPE_ADD)
        }
        mBind.llSendVoice.setOnClickListener {
            showRecord()
        }
        // Toggles favor optimistically before the server answers. Example: favor 1 with favorCount
        // 3 becomes favor 0 with favorCount 2, and the screen-wide total in moreViewModel drops by
        // one (a null total counts as 1). The decrement is skipped at 0, so the per-content count
        // never goes negative. Favoring adds one to both counts and plays starSuccess. Both
        // branches refresh moreViewModel from the server callback, and bindHeart redraws the
        // header star.
        headBinding.llStart.setOnClickListener {
            newsViewModel.contentInfo?.let {
                if (it.value != null) {
                    val value = it.value!!
                    if (value.favor == 1) {
                        value.favor = 0
                        newsViewModel.favorSpiritContent(value.favor) {
                            moreViewModel.getUserContent(1, 1, true)
                        }
                        if (value.favorCount > 0) {
                            value.favorCount -= 1
                            moreViewModel.favorCount.value = (moreViewModel.favorCount.value ?: 1) - 1
                            mBind.tvStartCount.text = (moreViewModel.favorCount.value ?: 0).toString()
                        }
                    } else {
                        value.favor = 1
                        newsViewModel.favorSpiritContent(value.favor) {
                            moreViewModel.getUserContent(1, 1, true)
                        }
                        value.favorCount += 1
                        moreViewModel.favorCount.value = (moreViewModel.favorCount.value ?: 0) + 1
                        mBind.tvStartCount.text = (moreViewModel.favorCount.value ?: 0).toString()
                        starSuccess()
                    }
                    bindHeart(value)
                }
            }
        }
        headBinding.llShare.setOnClickListener {
            goShare()
        }
        mBind.headView.llNoInterest.setOnClickListener {
            // Flips uninterested between 1 and 0, and any value other than 1 becomes 1. With no
            // content loaded, the assignments do nothing, yet the icon is still refreshed and
            // setInterest is still called.
            val interest = newsViewModel.contentInfo.value?.uninterested == 1
            if (interest) {
                newsViewModel.contentInfo.value?.uninterested = 0
            } else {
                newsViewModel.contentInfo.value?.uninterested = 1
            }
            mBind.headView.ivSmile.setImageResource(newsViewModel.getInterestSrc())
            newsViewModel.setInterest()
        }
        // Only load-more does work; onRefresh is empty.
        mBind.smartRefresh.setOnRefreshLoadMoreListener(this)
    }


    /**
     * sureClick hides the record panel and uploads the recorded file through the comment view
     * model only if it exists in the app voice directory; otherwise it shows an error toast.
     * cancel only hides the panel.
     */
    fun initRecord() {
        hopeRecordPresenter = HopeInfoRecordPresenter(this, voiceName)
        hopeRecordPresenter!!.setViewOnClickListener(object : HopeInfoRecordPresenter.ViewOnClickListener {
            override fun sureClick() {
                if (hopeRecordPresenter != null) hopeRecordPresenter!!.RecordViewAnimation(false, mBind.flRecordView)
                var file = File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName)
                if (file.exists()) commentListControl.commentVm?.addVoice(file) else showText("文件异常")
            }

            override fun cancel() {
                hopeRecordPresenter!!.RecordViewAnimation(false, mBind.flRecordView)
            }
        })
        commentListControl.hopeRecordPresenter = hopeRecordPresenter
    }

    fun showRecord() {
        // Asks for RECORD_AUDIO through PermissionExplainUtils. When it is granted, the record
        // panel slides in; when it is refused, LostPermissionActivity opens with the permission
        // array so it can explain what is missing.
        val mPermissionList = arrayOf(Manifest.permission.RECORD_AUDIO)
        var permissionExplainUtils = PermissionExplainUtils(mActivity)
        permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_AUDIO, mPermissionList, object : PermissionCallback {
            override fun permissionAccept(boole: Boolean) {
                if (boole) {
                    if (hopeRecordPresenter != null) hopeRecordPresenter!!.RecordViewAnimation(true, mBind.flRecordView)
                } else {
                    val intent = Intent(mActivity, LostPermissionActivity::class.java)
                    intent.putExtra(Config.KEY.PERMISSION, mPermissionList)
                    startActivity(intent)
                }
            }
        })
    }


    override fun initData() {
        setTitle("")
        val any = intent.getSerializableExtra(ElfCpConfig.ELF_USER_CONTENT)
        // Any extra that is not an ElfUserContent is treated as no card content.
        val cardElfUserContent = if (any is ElfUserContent) any else null
        newsViewModel.cardContent = cardElfUserContent
        // Every non-null content triggers a fresh comment load and getTodayContentByUserId(false),
        // clears the card container and rebuilds it. contentType 3, 4 or 5 uses the newspaper
        // card, and any other type uses the poem card. Heart, share count, comment target and
        // interest icon are then updated from the same value.
        newsViewModel.contentInfo.observe(this, Observer {
            if (it != null) {
                newsViewModel.getSpiritContentComment()
                newsViewModel.getTodayContentByUserId(false)
                headBinding.flContent.removeAllViews()
                // 类型 3、4、5 用报纸样式展示，其余用诗词样式
                if (it.spiritContent.contentType != 4 &&
                        it.spiritContent.contentType != 3 &&
                        it.spiritContent.contentType != 5) {
                    bindPoem(it)
                } else bindNews(it)
                bindHeart(it)
                bindShare()
                commentListControl.commentTarget = it
                mBind.headView.ivSmile.setImageResource(newsViewModel.getInterestSrc())
            }
        })

        // An error message replaces the card: the text is shown and the card views are removed.
        newsViewModel.newsError.observe(this, Observer {
            if (it != null) {
                headBinding.tvError.visibility = View.VISIBLE
                headBinding.tvError.text = it
                headBinding.flContent.removeAllViews()
            }
        })
        newsViewModel.userCardList.observe(this, Observer {
            if (it != null) {
                elfGetNewControl.showElfContentCard()
            }
        })
        newsViewModel.commentList.observe(this, Observer {
            // beginIndex 0 means a first page, which replaces the adapter data; any other index
            // appends. An empty page marks the list as having no more data, while a non-empty page
            // re-enables load-more. The observer reads it.size, so it expects non-null lists.
            if (newsViewModel.beginIndex == 0) {
                commentListControl.messageAdapter.setNewData(it as MutableList<MultiItemEntity>)
            } else commentListControl.setData(it as MutableList<DiaryReply>)
            if (it.size > 0) {
                mBind.smartRefresh.setNoMoreData(false)
                mBind.smartRefresh.finishLoadMore()
            } else mBind.smartRefresh.finishLoadMoreWithNoMoreData()
        })
        newsViewModel.maxTotalCount.observe(this, Observer {
            bindReplayCount(it)
        })
        // Content that arrived with a spiritContent is shown without fetching. Otherwise getNews
        // loads one, and its result reaches the observer above.
        if (cardElfUserContent?.spiritContent != null) {
            newsViewModel.contentInfo.postValue(cardElfUserContent)
            canGetNew = false
        } else {
            newsViewModel.getNews()
            canGetNew = true
        }
        mBind.viewGetNew.visibility = View.GONE
        mBind.viewGetNew.plankAnimate()
        // Loads the total favor count shown on the star menu. The observer below writes each
        // update into tvStartCount.
        moreViewModel.getUserContent(1, 1, true)
        moreViewModel.favorCount.observe(this, Observer {
            mBind.tvStartCount.text = it.toString()
        })
    }

    /**
     * Opens the more screen with the JUST_SHOW_STAR flag set.
     */
    fun goStar() {
        val intent = Intent(mActivity, ElfCpMoreActivity::class.java)
        intent.putExtra("JUST_SHOW_STAR", true)
        mActivity.startActivity(intent)
    }

    fun starSuccess() {
        // Both pivots use half the width. The icon grows to 1.5x over 300 ms, then the end action
        // shrinks it back to 1.0x over another 300 ms.
        mBind.ivStartCount.pivotY = (mBind.ivStartCount.width / 2).toFloat()
        mBind.ivStartCount.pivotX = (mBind.ivStartCount.width / 2).toFloat()
        mBind.ivStartCount
                .animate()
                .setDuration(300)
                .scaleX(1.5f)
                .scaleY(1.5f)
                .withEndAction {
                    mBind.ivStartCount
                            .animate()
                            .setDuration(300)
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .start()
                }
                .start()
        val popup = ElfNewsStarSuccessPopup(mActivity)
        // The popup hangs below the star menu, lifted 10dp and aligned to its end edge; a sound
        // plays with it.
        popup.showAsDropDown(mBind.menuGoStar, 0, -10.dp, Gravity.END)
        popup.showAnimate()
        SoundPoolUtils.getInstance().playAudio(R.raw.bling)
    }

    /**
     * Negative counts leave the text unchanged. The prefix before the number is 4 characters long,
     * so for count 12 the span covers indices 4 to 6 (the two digits), which are drawn at 18dip in
     * color_22.
     */
    fun bindReplayCount(count: Int) {
        if (count < 0) return
        val study = "共收到 $count 条留言"
        val builder = SpannableString(study)
        builder.setSpan(
                AbsoluteSizeSpan(18, true), 4, 4 + count.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )// 数字部分放大字号
        builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_22)), 4, 4 + count.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )                                           //ForegroundColorSpan 改变字体颜色
        headBinding.tvReplayCount.text = builder
    }

    fun bindNews(elfUserContent: ElfUserContent) {
        // The layout is inflated against flContent for its layout params but not attached, and
        // addView then attaches it.
        val newspaperBind = DataBindingUtil.inflate<ViewElfContentNewspaperBinding>(layoutInflater, R.layout.view_elf_content_newspaper, headBinding.flContent, false)
        headBinding.flContent.addView(newspaperBind.root)
        bindNewsData(elfUserContent, newspaperBind, null)
    }

    /**
     * Fired once the newspaper card's image has loaded or failed, so a share snapshot is not taken
     * before the image is drawn.
     */
    interface LoadFinish {
        fun finish()
    }

    /**
     * Used both for the header card and for the off-screen share view; loadFinish is null for the
     * header. A date that fails to parse is logged, and tvDate keeps its layout text.
     */
    fun bindNewsData(elfUserContent: ElfUserContent, newsBind: ViewElfContentNewspaperBinding, loadFinish: LoadFinish?) {
        newsBind.shadowLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        elfUserContent.createDate?.let {
            try {

                val parseDate = DateUtils.dateFormatChina_3.format(DateUtils.parseDate(elfUserContent.createDate))
                newsBind.tvDate.text = parseDate
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        newsBind.tvNewsName.text = elfUserContent.spiritContent.myContentTypeName
        val date = runCatching { DateUtils.dateFormatChina_3.format(DateUtils.parseDateTime(elfUserContent.createDate)) }.getOrNull()
        newsBind.tvNewsTitle.text = elfUserContent.spiritContent.title
        var newsContent = (elfUserContent.spiritContent.content ?: "") + ""
        // The leading run given by getStartCount is split off and followed by a space, then drawn
        // bold at 40dip. Example: "春风十里" becomes "春风 十里" with the first 2 characters enlarged, and
        // "Hello世界" becomes "Hello 世界" with the first 5 enlarged. Null content becomes " " with
        // empty spans.
        val chineseCount = getStartCount(newsContent)
        val chineseString = newsContent.substring(0, chineseCount)
        val contentString = newsContent.substring(chineseCount, newsContent.length)
        newsContent = "$chineseString $contentString"
        val builder = SpannableString(newsContent)
        builder.setSpan(
                AbsoluteSizeSpan(40, true), 0, chineseCount,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )                                           // 开头部分放大字号
        builder.setSpan(
                StyleSpan(  // 开头部分加粗
                        Typeface.BOLD
                ), 0, chineseCount, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        newsBind.tvNewsContent.text = builder
        // Lets long content scroll inside the TextView itself.
        newsBind.tvNewsContent.movementMethod = ScrollingMovementMethod.getInstance()
        // front == 1 places the image above the text, and any other value places it below.
        // Backslashes in the image path are turned into forward slashes before loading. On every
        // path of this method loadFinish is called once: from the image success or failure
        // callback, or directly when there is no image.
        if (StringUtils.isNotEmpty(elfUserContent.spiritContent.contentImageName)) {
            if (elfUserContent.spiritContent.front == 1) {
                newsBind.ivImageTop.visibility = View.VISIBLE
                ImageLoaderUtil.load(mActivity, elfUserContent.spiritContent.contentImageName.replace("\\", "/"), R.drawable.ic_default_rect, R.drawable.ic_default_rect, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        newsBind.ivImageTop.setImageBitmap(resource)
                        if (loadFinish != null) loadFinish.finish()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (loadFinish != null) loadFinish.finish()
                    }
                })
            } else {
                newsBind.ivImageBottom.visibility = View.VISIBLE
                ImageLoaderUtil.load(mActivity, elfUserContent.spiritContent.contentImageName.replace("\\", "/"), R.drawable.ic_default_rect, R.drawable.ic_default_rect, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        newsBind.ivImageBottom.setImageBitmap(resource)
                        if (loadFinish != null) loadFinish.finish()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (loadFinish != null) loadFinish.finish()
                    }
                })
            }
        } else {
            if (loadFinish != null) loadFinish.finish()
        }
    }

    fun bindPoem(elfUserContent: ElfUserContent) {
        val paperBind = DataBindingUtil.inflate<ViewElfContentPaperBinding>(layoutInflater, R.layout.view_elf_content_paper, headBinding.flContent, false)
        // A hardware layer is set on the shadow layout before the card is attached, matching the
        // newspaper card.
        paperBind.shadowLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        headBinding.flContent.addView(paperBind.root)
        bindPoemData(elfUserContent, paperBind)
    }

    /**
     * Newlines are removed from title and author so each stays on one line. A null title or author
     * leaves that view's text null.
     */
    fun bindPoemData(elfUserContent: ElfUserContent, newsBind: ViewElfContentPaperBinding) {
        newsBind.tvPaperContent.text = elfUserContent.spiritContent.content ?: ""
        newsBind.tvPaperTitle.text = elfUserContent.spiritContent.title?.replace("\n", "")
        newsBind.tvPaperAuthor.text = elfUserContent.spiritContent.author?.replace("\n", "")
        newsBind.tvType.text = elfUserContent.spiritContent.myContentTypeName
    }

    /**
     * A filled star marks favor == 1, and any other value shows the plain star. The per-content
     * favor count sits next to it.
     */
    fun bindHeart(elfUserContent: ElfUserContent) {
        if (elfUserContent.favor == 1) headBinding.ivStar.setImageResource(R.drawable.ic_elf_cp_news_star)
        else headBinding.ivStar.setImageResource(R.drawable.ic_elf_cp_news_star_nomal)
        headBinding.tvStarCount.text = elfUserContent.favorCount.toString()
    }

    fun bindShare() {
        // Share count of the current content, showing 0 when there is none.
        headBinding.tvShareCount.text = (newsViewModel.contentInfo.value?.shareCount ?: 0).toString()

    }

    /**
     * 开头需要突出显示的字符数：首字为中文时取 2，否则为开头非中文字符的个数
     */
    fun getStartCount(str: String?): Int {
        // The result never exceeds str.length, so the substrings in bindNewsData stay in range.
        // Examples: "中文" gives 2, "中" gives 1, "ABC中" gives 3, and "abc" with no Chinese gives 3.
        if (str == null || str.isEmpty()) return 0
        if (StringUtils.IsChinese(str[0])) {
            return minOf(2, str.length)
        }
        var consCount = 0
        for (i in 0 until str.length) {
            if (!StringUtils.IsChinese(str[i])) consCount++ else return consCount
        }
        return consCount
    }

    /**
     * EventBus subscriber for favor changes made elsewhere. Only an event whose spiritContent id
     * matches the shown content is applied. Its favor and share counts and its favor and
     * uninterested flags are copied into the current value, the heart is redrawn and the total
     * star count is reloaded.
     */
    @Subscribe
    fun favorChange(elfContentFavorChange: ElfContentFavorChange?) {
        if (elfContentFavorChange == null) return
        val integer = newsViewModel.contentInfo.value?.spiritContent?.id
        if (integer == elfContentFavorChange.userContent.spiritContent?.id) {
            val integer = elfContentFavorChange.userContent?.favorCount
            val integer1 = elfContentFavorChange.userContent?.shareCount
            LOG.i("HW", "收藏数量有变$integer" + "   分享数量" + integer1)
            newsViewModel.contentInfo?.value?.favorCount = elfContentFavorChange.userContent.favorCount
            newsViewModel.contentInfo?.value?.uninterested = elfContentFavorChange.userContent.uninterested
            newsViewModel.contentInfo?.value?.favor = elfContentFavorChange.userContent.favor
            newsViewModel.contentInfo?.value?.shareCount = elfContentFavorChange.userContent.shareCount
            newsViewModel.contentInfo?.value?.let {
                bindHeart(it)
                moreViewModel.getUserContent(1, 1, true)
            }

        }
    }

    private fun goShare() {
        // Reports policy consent to MobSDK before any share is attempted.
        MobSDK.submitPolicyGrantResult(true, null)
        try {
            val dir = ExternalStorageUtils.getTempCacheDir(mActivity)
            val window = SharePopupWindow(mActivity)
            // Runs once for each platform the user picks. The listener only logs completion, error
            // or cancel.
            window.setOnShareCallBack { platform, shareType ->
                val shareParams = Platform.ShareParams()
                platform.platformActionListener = object : PlatformActionListener {
                    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                        LOG.i("Hw", "ddddddddddddddddddddddddononComplete  分享成功")
                    };

                    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                        LOG.i("Hw", "ddddddddddddddddddddddddonError" + i + "  " + throwable?.message)
                    };

                    override fun onCancel(platform: Platform?, i: Int) {
                        LOG.i("Hw", "ddddddddddddddddddddddddonCancel")
                    };
                }
                val url = String.format(Config.URL.SHARE_SPIRIT_CONTENT, newsViewModel.contentInfo.value?.spiritContent?.contentType, newsViewModel.contentInfo.value?.spiritContent?.id)
                val shareView = ElfContentShareView(mActivity)
                newsViewModel.contentInfo.value?.let {
                    // The same type rule as the header card: types other than 3, 4 and 5 bind the
                    // poem view and share at once. return@let leaves only this block, so the share
                    // counting below still runs.
                    if (it.spiritContent.contentType != 4) {
                        if (it.spiritContent.contentType != 3) {
                            if (it.spiritContent.contentType != 5) {
                                bindPoemData(it, shareView.getPoemViewBind())
                                startShare(shareView, platform)
                                return@let
                            }
                        }
                    }
                    // 报纸样式需等图片加载完成后再截图分享
                    bindNewsData(it, shareView.getNewsViewBind(), object : LoadFinish {
                        override fun finish() {
                            startShare(shareView, platform)
                        }
                    })
                }
                // Counted as soon as a platform is picked, whatever the share outcome. dataChange
                // makes onBackPressed broadcast the new count.
                newsViewModel.share()
                newsViewModel.contentInfo?.value?.shareCount = (newsViewModel.contentInfo?.value?.shareCount
                        ?: 0) + 1
                bindShare()
                newsViewModel.dataChange = true
            }
            window.show(mActivity.supportFragmentManager, "sharePopupWindow")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * loadView must run before the snapshot so the share view has a size. The bitmap is saved to a
     * file on an IO thread, and onNext runs on the main thread with the saved path, where the
     * platform shares an image built from both the bitmap and the path. A save error shows a toast
     * instead.
     */
    fun startShare(shareView: ElfContentShareView, platform: Platform) {
        shareView.loadView()
        var bitmap: Bitmap? = loadBitmapFromView(shareView.view)

        saveTOPictures(bitmap, shareFilName, object : io.reactivex.Observer<String> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(path: String) {

                LOG.i("HW", "___________保存的__相册___下_______________________\n" + path)
                platform.share(ShareUtils.getImageShareParams(platform.name, bitmap, path))
            }


            override fun onError(e: Throwable) {
                mActivity.showText("保存失败")
                LOG.i("HW", "___________保存失败_______________________" + e.message)

            }
        })
    }

    //view转成Bitmap
    private fun loadBitmapFromView(v: View?): Bitmap? {
        // For a ScrollView the first child's size is used, so the whole scrolled content is
        // captured rather than only the visible part. The view must already have a nonzero width
        // and height, since Bitmap.createBitmap rejects zero sizes.
        if (v == null) return null
        var w = v.width
        var h = v.height
        if (v is ScrollView) {
            w = (v.getChildAt(0)).width
            h = (v.getChildAt(0)).height
        }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.TRANSPARENT)
        v.draw(c)
        return bmp
    }

    override fun onResume() {
        super.onResume()
        // Closes any dialog left open, for example one shown before leaving for a share platform.
        mActivity.dismissDialog()
    }

    override fun onBackPressed() {

        // When favor, share or interest data changed here, the current content is broadcast so
        // other screens can update. This screen is still registered at that point, so favorChange
        // receives the same values back.
        if (newsViewModel.dataChange) {
            EventBus.getDefault().post(ElfContentFavorChange(newsViewModel.contentInfo.value))
        }
        super.onBackPressed()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page starts after the replies that carry a bundleId. Example: 10 loaded items,
        // 2 of them with an empty bundleId, give beginIndex 8. Every adapter item must be a
        // DiaryReply for the cast to hold.
        val data = commentListControl.messageAdapter.data
        var beginSearchIndex = 0
        for (i in 0 until data.size) {
            if (StringUtils.isNotEmpty((data[i] as DiaryReply).bundleId)) {
                beginSearchIndex += 1
            }
        }
        newsViewModel.beginIndex = beginSearchIndex
        newsViewModel.getSpiritContentComment()
    }

    fun saveTOPictures(bitmap: Bitmap?, fileName: String, observer: io.reactivex.Observer<String>) {
        // Observable.just("") only triggers the map, which ignores its input. The map writes the
        // bitmap as a quality-100 PNG named by shareFilName into the temp cache directory and
        // emits its absolute path. subscribeOn runs the write on the IO scheduler, and observeOn
        // delivers the result on the main thread. The rethrown FileNotFoundException, like any
        // other exception in the map, reaches the observer's onError.
        val observable: Observable<String> = Observable.just("")
        observable.map(object : Function<String, String> {
            override fun apply(path: String): String {
                return try {
                    val file = File(ExternalStorageUtils.getTempCacheDir(mActivity).absolutePath, shareFilName)
                    FileUtils.saveBitmapToPath(bitmap, file.absolutePath, 100, Bitmap.CompressFormat.PNG)
                    file.absolutePath
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    throw e
                }
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .safeSubscribe(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so this activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    fun getuser() {

    }


}
