/*
 * Full-screen cat panel that shows a randomly picked downloaded scene image and a speech bubble
 * whose wording, background and text offset depend on the audio type. bindCat reads the cached
 * audio scene and selects the study, pressure or sleep item. getFile then resolves one random
 * image of that item to a file under the spirit directory. bindContent makes the popup group
 * visible and restyles the embedded bubble, and hidePopup fades that group out.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ViewElfCpDdLeaveAudioBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.model.SceneItem
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.LOG

import java.io.File

class ElfCPCatView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {

    lateinit var mBind: ViewElfCpDdLeaveAudioBinding

    var bubbleView: ElfBubbleView? = null

    var type: Int = 0
    init {
        init()
    }


    fun init() {
        // The binding is attached to this view as its content, so mBind and its children are
        // usable as soon as construction finishes.
        mBind = DataBindingUtil.inflate<ViewElfCpDdLeaveAudioBinding>(
            LayoutInflater.from(context),
            R.layout.view_elf_cp_dd_leave_audio,
            this,
            true
        )
        // 阻止其它点击事件
        mBind.bgImage.setOnClickListener {
            LOG.i("Hw", "屏蔽其它点击事件")
        }
    }

    /**
     * 根据类型加载猫背景
     */
    fun bindCat(type: Int) {

        // A null cache or a null scene field reaches getFile as null, which yields no file.
        val elfAudio = HopeElfCache.getAudioScene()
        val file = when (type) {
            ElfCpConfig.AUDIO_TYPE_STUDY -> {
                getFile(elfAudio?.attention)
            }
            ElfCpConfig.AUDIO_TYPE_PRESSURE -> {
                getFile(elfAudio?.pressure)
            }
            ElfCpConfig.AUDIO_TYPE_SLEEP -> {
                getFile(elfAudio?.sleep)
            }
            else -> null
        }
        // When no file is found, including for any type outside the three handled ones, the
        // current background stays unchanged. A file that exists but fails to decode falls back to
        // the bundled cat drawable.
        if (file != null) {
            LOG.i("HW", "加载的猫背景" + file.absolutePath)
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            if (bitmap == null) {
                mBind.bgImage.setImageResource(R.drawable.ic_elf_cp_cat)
            } else {
                mBind.bgImage.setImageBitmap(bitmap)
            }

        }
    }

    fun getFile(sceneItem: SceneItem?): File? {
        if (sceneItem == null) {
            return null
        }
        // Empty image lists are skipped, because picking a random index from an empty range throws
        // NoSuchElementException.
        sceneItem.images?.takeIf { it.isNotEmpty() }?.let { images ->
            val randomIndex = (0 until images.size).random()
            // The random index ranges over every image; with three images it is 0, 1 or 2. The
            // chosen relative path is joined to the spirit directory. Only one pick is tried, so
            // null is returned when that file is missing, even if other images exist.
            val dataPath = ExternalStorageUtils.getSpiritDir(BaseApplication.context).absolutePath
            val path = images.getOrNull(randomIndex) ?: ""
            val file = File("$dataPath/$path")
            if (file.exists()) {
                return file
            }
        }
        return null
    }

    /**
     * 根据类型 绑定Popup
     */
    fun bindContent(type: Int) {
        mBind.groupPopup.visibility = View.VISIBLE
        // Study and every unhandled type share the last branch. The negative top margins of 22, 32
        // or 4 dp pull the text upward to fit the chosen bubble image.
        when (type) {
            ElfCpConfig.AUDIO_TYPE_SLEEP -> {
                mBind.bubbleViewCat.setBubbleText("Jerry，大鱼，小鱼，\n秋刀鱼……快点睡吧，\n梦里啥都有！")
                mBind.bubbleViewCat.setTvMarginTop(-22f.dp)
                mBind.bubbleViewCat.setBubbleSrc(R.drawable.ic_cp_elf_cat_popup_1)
            }
            ElfCpConfig.AUDIO_TYPE_PRESSURE -> {
                mBind.bubbleViewCat.setBubbleSrc(R.drawable.ic_cp_elf_cat_popup_1)
                mBind.bubbleViewCat.setBubbleText("hey，我这么可爱，\n多来看看我就解压啦~")
                mBind.bubbleViewCat.setTvMarginTop(-32f.dp)
            }
            else -> {
                mBind.bubbleViewCat.setBubbleSrc(R.drawable.ic_cp_elf_cat_popup_2)
                mBind.bubbleViewCat.setTvMarginTop(-4f.dp)
                mBind.bubbleViewCat.setBubbleText(
                    "你看我长得可爱吗？\n咦……我怎么感觉你不\n太专注呀！敲黑板~~"
                )
            }
        }

    }


    fun hidePopup() {
        // The group fades to alpha 0 and is set INVISIBLE only when the fade ends.
        mBind.groupPopup.animate().alpha(0f).withEndAction { mBind.groupPopup.visibility = INVISIBLE }.start()
    }

}
