/*
 * Shows one of three colour "models" as a card. The name and colour come from parallel arrays
 * indexed by the model number minus one. setChecked shows a check icon, choosing the small or the
 * large one by isMini. Only the full-size card also scales to 1.1x when checked and back to 1x
 * when unchecked. isMini has to be set before bindModel and setChecked, because both read it when
 * they run.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ItemElfCpModelCardBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.Utils

//CP"model"对照
class ElfModelCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    lateinit var mBind: ItemElfCpModelCardBinding
    /**
     * Model numbers are 1-based. With three entries per array, only 1 to 3 are valid.
     */
    var model = 1
    var list: Array<Int> = arrayOf(
        R.drawable.ic_elf_cp_cute,
        R.drawable.ic_elf_cp_cute,
        R.drawable.ic_elf_cp_cute
    )
    /**
     * Selects the small check icon, turns off the scale animation and sets 12 dp label text.
     */
    var isMini = false
    var clorlist: Array<Int> = arrayOf(
        R.color.color_elf_green,
        R.color.color_elf_blue,
        R.color.color_elf_red
    )
    var namelist: Array<String> = arrayOf(
        "希望绿",
        "宁静蓝",
        "活力红"
    )

    init {
        val view = ItemElfCpModelCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBind = view
    }

    fun setChecked(checked: Boolean) {
        if (checked) {
            if (isMini) {
                mBind.ivCheckedSmall.visibility = View.VISIBLE
            } else {
                mBind.ivChecked.visibility = View.VISIBLE
            }
            if (!isMini) {
                this.animate().scaleX(1.1f).scaleY(1.1f).start()
            }
        } else {
            // Unchecking hides both icons whatever isMini is, so switching isMini between calls
            // leaves no icon behind.
            mBind.ivChecked.visibility = View.INVISIBLE
            mBind.ivCheckedSmall.visibility = View.INVISIBLE
            if (!isMini) {
                this.animate().scaleX(1f).scaleY(1f).start()
            }
        }
    }

    fun bindModel(model: Int) {
        this.model = model
        // For example, model 2 reads index 1 and gives "宁静蓝" with color_elf_blue. A model of 0 or
        // 4 throws ArrayIndexOutOfBoundsException.
        mBind.tvCardType.text = namelist[model - 1]
        // Passing false selects the branch with a stroke width of 0.
        mBind.ivCard.background = createBg(clorlist[model - 1], false)

        if (isMini) {
            mBind.tvCardType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
    }

    /**
     * Both branches resolve the colour resource and primary_color and pass an 8 dp value. They
     * differ only in the width argument: 0.6 dp when needBord is true, 0 when it is false.
     */
    private fun createBg(color: Int, needBord: Boolean): GradientDrawable {
        if (needBord) {
            return Utils.getBackgroundDrawable(
                ContextCompat.getColor(context,color),
                ContextCompat.getColor(context, R.color.primary_color),
                0.6f.dp.toInt(),
                8f.dp
            )
        } else {
            return Utils.getBackgroundDrawable(
                ContextCompat.getColor(context,color),
                ContextCompat.getColor(context, R.color.primary_color),
                0,
                8f.dp
            )
        }
    }

}
