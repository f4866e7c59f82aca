/*
 * Shows a diary-entry card for a SpiritDialogMessage. bindData stores the message and fills the
 * card from its note. bindNote sets the text, title, date, mood and weather, and bindCount waits
 * for layout to cut the body to three lines ending in dots and a grey character count. Tapping the
 * card slides the zipper image across its track, and when the slide ends the stored message goes
 * to the click listener. show fades the card in and then reports to showFinishListener, which
 * callers assign directly.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.databinding.ViewElfvoiceUnlockDiaryCardBinding
import com.jalvelix.hope.ui.diary.widget.DiaryVoiceBoxMessageClickListener
import com.jalvelix.hope.ui.diary.widget.ElfVoiceMessageShowFinishListener
import com.jalvelix.hope.ui.diary.widget.ElfVoiceMessageView
import com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.SoundPoolUtils

class ElfVoiceDiaryCardView : FrameLayout, ElfVoiceMessageView {
    lateinit var mBind: ViewElfvoiceUnlockDiaryCardBinding
    /**
     * Set only by bindData; while it is null a finished zipper slide calls no listener.
     */
    var message: SpiritDialogMessage? = null
    var showFinishListener: ElfVoiceMessageShowFinishListener? = null
    var viewClick: DiaryVoiceBoxMessageClickListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        mBind =
            ViewElfvoiceUnlockDiaryCardBinding.inflate(LayoutInflater.from(context), this, true)
        // Each tap runs the slide again, and each finished slide calls the listener again.
        setOnClickListener {
            //开始播放拉链动画
            zipAnimate()
        }
    }

    fun zipAnimate() {
        SoundPoolUtils.getInstance().playAudio(R.raw.unlocked)
        // Shift is the track width minus the zipper width, both read at tap time, so a zipper
        // starting at the track's left edge ends flush with its right edge; e.g. a 300px track and
        // a 60px zipper give a 240px shift.
        mBind.ivZipper.animate()
            .translationX((mBind.bgZipper.width - mBind.ivZipper.width).toFloat())
            .setDuration(500).withEndAction {
                message?.let { viewClick?.intent(it) }
            }.start()
    }


    override fun bindData(message: SpiritDialogMessage) {
        this.message = message
        // A message without a note leaves the card fields as the layout set them.
        message.note?.apply {
            bindNote(this)
        }
    }

    override fun setEventListener(listener: DiaryVoiceBoxMessageClickListener) {
        viewClick = listener
    }


    fun bindNote(note: Note) {
        //填充解锁日记
        mBind.tvInfo.text = note.noteInfo
        var d = DateUtils.parseDate(note.createDate)
        var d_day = DateUtils.getSealDayNumberDay(d)
        mBind.tvTitle.text = "$d_day 你在日记中写道:"
        // Only noteDate values of ten or more characters are shown: the first ten are kept and
        // hyphens become dots, so a yyyy-MM-dd prefix becomes yyyy.MM.dd.
        if (note.noteDate != null && note.noteDate.length >= 10) {
            mBind.tvDate.text = note.noteDate.substring(0, 10).replace("-", ".")
        }
        // Mood and weather are optional, and a missing one leaves its icon untouched.
        note.emotionV2?.apply {
            mBind.ivMood.setImageResource(src)
            mBind.bgMood.setBackgroundColor(ContextCompat.getColor(context, selectColor))
        }
        note.weatherV2?.apply {
            mBind.ivWeather.setImageResource(src)
        }
        // Suffix is the character count of noteInfo; e.g. a 120-character note gives 120字 followed
        // by a space.
        val s = "${note.noteInfo.length}字 "
        mBind.tvInfo.apply {
            bindCount(this, s)
        }


    }

    fun bindCount(it: TextView, addStr: String) {
        val pointStr = "...... "
        val sd = "$pointStr$addStr";
        val viewTreeObserver = mBind.tvInfo.viewTreeObserver;
        // Truncation needs the laid-out line breaks, so it runs from a global layout callback
        // rather than at once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Before the view has a size, the callback returns and stays registered for the
                // next layout pass.
                if (it.width <= 0 || it.height <= 0) {
                    return
                }
                it.visibility = View.VISIBLE
                //处理wrap_content产生的偏差
                if (viewTreeObserver.isAlive) it.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )

                // Text of three lines or fewer, or text no longer than the suffix, is left
                // unchanged.
                if (it.lineCount <= 3 || it.length() <= pointStr.length + addStr.length) {
                    return
                }
                // Pixel width of the whole suffix, measured with a Paint that only has the text
                // view's size set.
                val w: Float = getCharacterWidth(sd, mBind.tvInfo.textSize)
                val lineStart: Int = it.getLayout().getLineStart(3 - 1)
                val lineEnd: Int = it.getLayout().getLineEnd(3 - 1)
                // Third line (index 2), without its last character.
                val line: CharSequence = it.getText().toString()
                    .subSequence(lineStart, lineEnd - 1)

                var shortContent: String
                if (line.length != 0) {
                    // 从第三行末尾往前缩短，直到加上省略和字数后能放得下
                    var end = 0
                    // Scans from the longest prefix of that line down to zero and keeps the first
                    // length whose width plus the suffix width is narrower than the view. For
                    // example, in a 300px view with a 90px suffix, the prefix must be under 210px.
                    // If nothing fits, end stays 0 and the whole third line is replaced by the
                    // suffix.
                    for (j in lineEnd - lineStart - 1 downTo 0) {
                        end = j
                        val subs = line.subSequence(0, j).toString()
                        if (w + getCharacterWidth(
                                subs,
                                mBind.tvInfo.getTextSize()
                            ) < it.getWidth()
                        ) {
                            break
                        }
                    }
                    shortContent =
                        it.getText().toString().subSequence(0, lineStart + end).toString()
                } else {
                    // An empty slice keeps the text up to the end of the third line.
                    shortContent = it.getText().toString()
                        .subSequence(0, it.getLayout().getLineEnd(3 - 1)).toString()
                }

                shortContent += sd
                val ss = SpannableString(shortContent)
                // Only the last addStr.length characters, the count and its space, turn grey; the
                // dots keep the text colour.
                ss.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            BaseApplication.context,
                            R.color.color_c0c0
                        )
                    ), ss.length - addStr.length,
                    ss.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )


                it.setText(ss)

            }
        })
    }


    /**
     * 获取字体占用宽度
     */
    fun getCharacterWidth(text: String?, size: Float): Float {
        // Null or empty text measures as zero width.
        if (null == text || "" == text) {
            return 0f
        }
        var width = 0f
        val p = Paint()
        p.textSize = size
        width = p.measureText(text) //得到总体长度
        return width
    }

    override fun show() {
        visibility = View.VISIBLE
        alpha = 0f
        animate().alpha(1f).withEndAction {
            showFinishListener?.showFinish()
        }.start()
    }
}
