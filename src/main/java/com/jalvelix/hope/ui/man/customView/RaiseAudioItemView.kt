/*
 * Builds an item card that shows an audio type label and a subtitle. initView inflates the layout
 * and tints the label pill with the current home colour, or with the default when none is set.
 * bindData then fills in the texts from a HypnosisCardStat.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.jalvelix.hope.databinding.ViewRaiseAudioTypeItemBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.elfcp.model.HypnosisCardStat
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.Utils

class RaiseAudioItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var composeView: ComposeView
    lateinit var mBind: ViewRaiseAudioTypeItemBinding

    init {
        initView()
    }

    /**
     * This field is declared after init, so it is assigned only after initView has run. initView
     * must not read it.
     */
    private var raiseAudio: HypnosisCardStat = HypnosisCardStat(
        "冥想",
        "8分钟调节情绪，释放压力",
        1,
        114
    )

    fun initView() {
        mBind = ViewRaiseAudioTypeItemBinding.inflate(LayoutInflater.from(context), this, true)
        val color = MainViewModel.HOME_COLOR.value?.color ?: MainViewModel.defaultColor
        // The colour is a string that parseColor turns into an int. A malformed string would make
        // parseColor throw during construction.
        bindColor(Color.parseColor(color))
    }

    fun bindColor(color: Int) {
        // The same colour is passed as both colour arguments, so the label pill is a single
        // colour.
        val backgroundDrawable = Utils.getBackgroundDrawable(
            color,
            color,
            0,
            20f.dp
        )
        mBind.tvAudioType.background = backgroundDrawable
    }

    fun bindData(raiseAudio: HypnosisCardStat) {
        val elfCardStat = raiseAudio
        this.raiseAudio = raiseAudio
        mBind.tvSubContent.text = elfCardStat.subtitle
        // A positive count is added after a middle dot, so a title with a count of 3 shows as
        // "title·3". A count of zero or less shows the title alone.
        if (elfCardStat.count > 0) {
            mBind.tvAudioType.text = "${elfCardStat.title}·${elfCardStat.count}"
        } else {
            mBind.tvAudioType.text = elfCardStat.title
        }
    }
}
