/*
 * Dialog showing a randomly chosen elf image and three indicators built from the partner profile
 * in CpUserSession. Each indicator switches to the full icon when a blur picture name is present,
 * a voice name is present, or checkFavorite returns true. onStart makes it full screen,
 * onViewCreated runs init after inflation, and the close icon just dismisses it.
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

import com.jalvelix.hope.R
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.utils.StringUtils

import java.util.Random

class CpWaitQualityPopup : BaseDialogFragment() {
    /**
     * Candidate images for iv_elf; init picks one index uniformly from this array.
     */
    var elfList = intArrayOf(
        R.drawable.ic_remind_elf_1, R.drawable.ic_remind_elf_2, R.drawable.ic_remind_elf_3,
        R.drawable.ic_remind_elf_4, R.drawable.ic_remind_elf_4,
        R.drawable.ic_remind_elf_5, R.drawable.ic_remind_elf_6
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view: View = inflater.inflate(R.layout.dialog_cp_quality_wait, container, false)

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return view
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
        requireView().findViewById<ImageView>(R.id.iv_elf)
            .setImageResource(elfList[random.nextInt(elfList.size)])
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // With a null user each check sees null or false, so all three indicators keep their
        // layout images.
        val partnerInfo = CpUserSession.getCpUser()
        if (StringUtils.isNotEmpty(partnerInfo?.getBlurPictureName())) {
            requireView().findViewById<ImageView>(R.id.iv_full_photo)
                .setImageResource(R.drawable.ic_cp_quality_full)
        }
        if (StringUtils.isNotEmpty(partnerInfo?.getVoiceName())) {
            requireView().findViewById<ImageView>(R.id.iv_full_voice)
                .setImageResource(R.drawable.ic_cp_quality_full)
        }
        if (partnerInfo?.checkFavorite() == true) {
            requireView().findViewById<ImageView>(R.id.iv_full_favorite)
                .setImageResource(R.drawable.ic_cp_quality_full)
        }
    }

}
