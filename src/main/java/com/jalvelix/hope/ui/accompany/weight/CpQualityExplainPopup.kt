/*
 * Shows a full-screen dialog about the quality recommendation badge, in one of two states chosen
 * by isQuality. onCreateView styles the window and inflates the layout, onStart makes it full
 * screen, and onViewCreated calls init. init shows a random elf picture and fills the texts for
 * the chosen state. isQuality is read only in init, so it must be set before the view is created.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.widght.ShadowLayout

import java.util.Random

class CpQualityExplainPopup : BaseDialogFragment() {

    var isQuality = false
    /**
     * Drawable ids for the elf picture; init picks one at random, so the array must stay
     * non-empty.
     */
    var elfList = intArrayOf(
        R.drawable.ic_remind_elf_1,
        R.drawable.ic_remind_elf_2,
        R.drawable.ic_remind_elf_3,
        R.drawable.ic_remind_elf_4,
        R.drawable.ic_remind_elf_4,
        R.drawable.ic_remind_elf_5,
        R.drawable.ic_remind_elf_6
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val root = inflater.inflate(R.layout.dialog_cp_quality_explain, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        val random = Random()
        // nextInt(size) returns an index from 0 to size - 1, so the index always stays inside
        // elfList.
        requireView().findViewById<ImageView>(R.id.iv_elf).setImageResource(elfList[random.nextInt(elfList.size)])
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val sl = requireView().findViewById<ShadowLayout>(R.id.shadow_layout)
        // The cast requires the parent of shadow_layout to be a LinearLayout, or it throws
        // ClassCastException.
        val lp = sl.layoutParams as LinearLayout.LayoutParams
        // Both branches set the visibility of tv_content_bottom and the content, card and title
        // texts, but only the else branch changes the top margin of shadow_layout.
        if (isQuality) {
            requireView().findViewById<TextView>(R.id.tv_content_bottom).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_content).setText(R.string.label_cp_quality_content)
            requireView().findViewById<TextView>(R.id.tv_card).text = "强烈建议提供自我介绍\n语音，会更具吸引力"
            requireView().findViewById<TextView>(R.id.tv_title).text = "你已获得「优质推荐」勋章"
        }else {
            requireView().findViewById<TextView>(R.id.tv_content_bottom).visibility = View.VISIBLE
            // Converts 30 dp to pixels for the screen density; assigning the params back on the
            // next line makes the view lay out again with the new margin.
            lp.topMargin = DimenUtils.dip2px(mActivity, 30f)
            requireView().findViewById<ShadowLayout>(R.id.shadow_layout).layoutParams = lp
            requireView().findViewById<TextView>(R.id.tv_content).setText(R.string.label_cp_quality_wait)
            requireView().findViewById<TextView>(R.id.tv_card).setText(R.string.label_cp_quality_bottom_no)
            requireView().findViewById<TextView>(R.id.tv_title).text = "你还木有获得「优质推荐」"
        }
    }
}
