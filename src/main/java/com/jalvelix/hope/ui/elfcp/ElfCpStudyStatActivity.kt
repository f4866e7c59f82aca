/*
 * Shows a summary card for a finished study session. It adds the per-lesson study seconds passed
 * in the intent to the cached lesson statistics and shows each lesson's progress in a horizontal
 * list. The card can also be shared as an image. init reads the intent extras and the cache, then
 * builds the adapter; initData fills in the time text, computes progress through setLessonProgress
 * and scrolls to the last lesson studied. Sharing saves a snapshot of the card as a JPEG in the
 * temp cache and passes its path to ShareSDK from a popup. Going back posts StudyLessonChangeEvent
 * on the default EventBus.
 */
package com.jalvelix.hope.ui.elfcp

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpStudyStatBinding
import com.jalvelix.hope.extend.color
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.adapter.StudyStatAdapter
import com.jalvelix.hope.ui.elfcp.event.StudyLessonChangeEvent
import com.jalvelix.hope.ui.elfcp.model.StudyLesson
import com.jalvelix.hope.ui.elfcp.model.StudyStat
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.google.gson.reflect.TypeToken
import com.mob.MobSDK
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.Date
import kotlin.math.ceil

/**
 * Description : 学习计划统计页面
 */
class ElfCpStudyStatActivity: BaseActivity() {
    lateinit var mBind: ActivityElfCpStudyStatBinding
    var stat: StudyStat? = null
    lateinit var mAdapter: StudyStatAdapter
    /**
     * Length of this session in seconds, from the STUDY_TIME extra; stays 0 when the extra is
     * absent.
     */
    var studyTime: Int = 0
    var list: MutableList<StudyLesson> = mutableListOf()
    /**
     * Lesson name to seconds studied this session, parsed from the STUDY_LESSON JSON extra; keys
     * are matched against StudyLesson.lesson.
     */
    var studyList: MutableMap<String,Int> = mutableMapOf()
    /**
     * Index in list of the last lesson that matched a studyList key; initData scrolls the recycler
     * to it, and it stays 0 when nothing matched.
     */
    var lastLessonIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        // The layout is set here through data binding, so mBind exists before init runs, and 0 is
        // returned instead of a layout id.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_study_stat)
        return 0
    }

    override fun init() {
        LOG.i("HW","ElfCpStudyStatActivity 学习统计")
        setTitle("")

        intent?.getStringExtra("STUDY_LESSON")?.let {
            val type: Type = object : TypeToken<Map<String, Int>>() {}.type
            studyList = GSON.fromJSONString(it,type)
        }
        studyTime = intent?.getIntExtra("STUDY_TIME",0) ?: 0

        // Without a cached stat, list stays empty and the card shows no lessons.
        stat = HopeElfCache.getLessonStat()
        stat?.let {
            list.addAll(it.spiritStudyLessonDtoList)
            // Each session value is added to the cached studyTimeTotal, so the list shows lifetime
            // totals, and lessons studied this session are marked isChecked.
            for ((index, lesson) in list.withIndex()) {
                for ((key, value) in studyList) {
                    if (lesson.lesson == key) {
                        lesson.studyTimeTotal += value
                        lastLessonIndex = index
                    }
                    // 本次学习过的课程
                    for ((studiedKey, _) in studyList) {
                        if (studiedKey == lesson.lesson) {
                            lesson.isChecked = true
                        }
                    }
                }
            }
        }
        // Item width depends on list size, so the adapter is created only after list has been
        // filled above.
        mAdapter = StudyStatAdapter(getItemWidth())
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mBind.recycler.adapter = mAdapter
        mBind.nextView.setOnClickListener {
            finish()
        }
        mBind.ivShare.setOnClickListener {
            goShare(mBind.clCard)
        }
        // 非全面屏时去掉卡片顶部边距
        val layoutParams = mBind.clCard.layoutParams as ConstraintLayout.LayoutParams
        if (!DimenUtils.isAllScreen()){
            layoutParams.topMargin = 0
            mBind.clCard.layoutParams = layoutParams
        }
    }

    /**
     * Spreads the lessons over 334dp minus 60dp of side space, at most nine per screen. For
     * example, 3 lessons get a third of 274dp each, and 12 lessons get a ninth each and scroll. An
     * empty list counts as one so the division is never by zero.
     */
    fun getItemWidth(): Int {
        val listSize = if (list.size == 0) 1 else list.size
        val totalWidth = 334.dp - 30.dp * 2 / 1
        val width = totalWidth / 9
        return if (listSize < 9) totalWidth / listSize else width
    }

    fun bindProgress() {

    }

    override fun initData() {
        ImageLoaderUtil.loadCircle(mActivity, UserSession.getUser().headImgUrl,mBind.ivAvatar)
        // Rounds up to whole minutes, e.g. 125 s gives 3.
        val minutes = ceil(studyTime / 60.0).toInt()
        val timeSpan = SpannableString("本次专注学习 $minutes 分钟")
        // "本次专注学习 " is seven characters, so the minutes digits start at index 7. For 3 minutes,
        // the colour and 30dp size apply to 7..8.
        timeSpan.setSpan(ForegroundColorSpan(R.color.primary_color.color), 7, 7 + minutes.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        timeSpan.setSpan(AbsoluteSizeSpan(30,true), 7, 7 + minutes.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBind.tvTime.text = timeSpan
        mBind.sendTime.text = "颁发日期：${DateUtils.dateFormatChina_3.format(Date())}"
        // Passing 0 scales every bar against the longest lesson rather than a fixed target. This
        // expects init to have filled list and created mAdapter.
        setLessonProgress(list, 0)
        mAdapter.setNewData(list)
        // Posting waits until the recycler has laid out the new data, so the scroll target exists.
        mBind.recycler.post {
            mBind.recycler.smoothScrollToPosition(lastLessonIndex)
        }
    }

    /**
     * 计算课程进度，maxStudyTime 为最大学习时间（秒），为0时取课程中的最大时长
     */
    fun setLessonProgress(list: MutableList<StudyLesson>,maxStudyTime : Int)
    {
        // Minutes that count as 100%; each lesson's progress is its totalMinuet as a percentage of
        // this.
        var studyTotal = 0
        if (maxStudyTime == 0) {
            list.forEach { lesson ->
                // 每节课的学习分钟数
                val minuet = ceil(lesson.studyTimeTotal / 60.0).toInt()
                lesson.totalMinuet = minuet
                // 向上取整到5分钟的倍数
                val due = (ceil(minuet * 1.0 / 5) * 5).toInt()
                if (due > studyTotal) {
                    studyTotal = due
                }
            }
        }else
        {
            //5分钟倍数
            var minuet = (ceil(maxStudyTime/60.0/5.0)*5).toInt()
            studyTotal = minuet
        }
        list.forEach { lesson ->
            if (maxStudyTime != 0)
            {
                // totalMinuet is only computed in the first loop when maxStudyTime is 0, so it is
                // computed here for the fixed-maximum case.
                val minuet = ceil(lesson.studyTimeTotal / 60.0).toInt()
                lesson.totalMinuet = minuet
            }
            lesson.progress = (lesson.totalMinuet * 100.0f / studyTotal).toInt()
        }
    }

    private val TARGET_HOPE_SHARE = "/study_stat_share.jpg"

    /**
     * 绘制图片
     */
    private fun goShare(view: View)
    {
        // Reports the privacy-policy grant to MobSDK before any ShareSDK use.
        MobSDK.submitPolicyGrantResult(true, null)
        // The drawing cache must be on for view.drawingCache to return the rendered card below.
        mBind.clCard.isDrawingCacheEnabled = true
        try {
            val tempCacheDir = ExternalStorageUtils.getTempCacheDir(mActivity)
            val file = File(tempCacheDir,TARGET_HOPE_SHARE)
            // 截图保存到path
            FileUtils.saveBitmapToPath(view.drawingCache, file.absolutePath, 100)
            view.isDrawingCacheEnabled = false
            when (view.id) {
                R.id.tv_weibo -> {
                    ShareSDK.getPlatform(SinaWeibo.NAME)
                }
                R.id.tv_qzone -> {
                    ShareSDK.getPlatform(QZone.NAME)
                }
                R.id.tv_qq -> {
                    ShareSDK.getPlatform(QQ.NAME)
                }
                R.id.tv_wechat -> {
                    ShareSDK.getPlatform(Wechat.NAME)
                }
                R.id.tv_wechatmoments -> {
                    ShareSDK.getPlatform(WechatMoments.NAME)
                }
            }
            var sharePopupWindow = SharePopupWindow(mActivity)
            // The image is read from the saved file when a platform is picked, so the file must
            // still exist at that point; only Weibo also gets a text.
            sharePopupWindow.setOnShareCallBack{ platform, position ->
                val shareParams = Platform.ShareParams()
                if (platform.name == SinaWeibo.NAME) {
                    shareParams.text = "hope时空胶囊"
                }
                shareParams.imageData = BitmapFactory.decodeFile(file.absolutePath)
                shareParams.imagePath = file.absolutePath
                shareParams.comment = null
                shareParams.site = "hope"
                shareParams.shareType = Platform.SHARE_IMAGE
                platform.share(shareParams)
            }
            sharePopupWindow.show(mActivity.supportFragmentManager, "sharePopupWindow")
        } catch (e: IOException) {
            e.printStackTrace()
            // Turns the cache back off on failure too, since the line that does this after saving
            // is skipped.
            view.isDrawingCacheEnabled = false
            Toast.makeText(mActivity, "图片保存失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Only the back path posts this event; leaving through nextView's finish does not.
        EventBus.getDefault().post(StudyLessonChangeEvent())
    }
}
