/*
 * Card view showing an icon, a title and an info line for one ElfUserContent. The custom setters
 * on the three display properties store the value and forward it to the matching child view, so
 * bindCard only needs to assign properties. Initial values are written straight to the backing
 * fields without running the setters. The inflated layout's own content therefore shows until
 * bindCard runs.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent

class ElfContentCard : LinearLayout {

    var ivType: ImageView? = null
    var tvTitle: TextView? = null
    var tvInfo: TextView? = null
    var typeImage = R.drawable.ic_login_logo
        set(value) {
            field = value
            ivType?.setImageResource(value)
        }

    var typeTittle = "hope"
        set(value) {
            field = value
            tvTitle?.text = value
        }
    var typeInfo: String? = "hope"
        set(value) {
            field = value
            tvInfo?.text = value
        }
    var elfCard: ElfUserContent? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_elf_cp_choose_card, this)
        ivType = findViewById<ImageView>(R.id.iv_type)
        tvTitle = findViewById<TextView>(R.id.tv_card_title)
        tvInfo = findViewById<TextView>(R.id.tv_card_info)
    }


    /**
     * typeImage is assigned twice, and the icon from getSrc(contentType) overwrites elfCard.src.
     * Every "里程碑" in the type name is replaced by the cached elf's goal name, or left as is when
     * no elf is cached.
     */
    fun bindCard(elfCard: ElfUserContent) {
        this.elfCard = elfCard
        typeImage = elfCard.src
        typeInfo = elfCard.content
        typeTittle = (elfCard.contentTypeName).replace("里程碑", HopeElfCache.getHopeElf()?.goalName ?: "里程碑")
        typeImage = getSrc(elfCard.contentType)

    }

    companion object {
        fun getSrc(type: Int): Int {
            val list = listOf(
                R.drawable.ic_elf_cp_content_psychology,
                R.drawable.ic_elf_cp_content_poem,
                R.drawable.ic_elf_cp_content_elf,
                R.drawable.ic_elf_cp_content_dd,
                R.drawable.ic_elf_cp_content_hope,
                R.drawable.ic_elf_cp_content_6,
                R.drawable.ic_elf_cp_content_7,
                R.drawable.ic_elf_cp_content_8,
                R.drawable.ic_elf_cp_content_9,
                R.drawable.ic_elf_cp_content_10
            )
            // type is 1-based: type 1 gives the first drawable and type 10 the last. Zero,
            // negatives and values of 11 or more give ic_login_logo.
            return if (type in 1..list.size) list[type - 1] else R.drawable.ic_login_logo
        }
    }

}
