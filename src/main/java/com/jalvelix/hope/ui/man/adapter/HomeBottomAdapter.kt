/*
 * Binds HomeType items into rounded image cards for a RecyclerView. getItemViewType marks a
 * visited-city item whose city matches the current location as type 1, and that type decides both
 * the inflated layout and the card width. onBind sizes the card, loads one image, fills the name
 * and count, and sets edge padding using the item count of the RecyclerView given to the
 * constructor. Every dp size is multiplied by bottomRvScale before it is converted to pixels.
 */
package com.jalvelix.hope.ui.man.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.adapter.BaseRecycleAdapter
import com.jalvelix.hope.adapter.BaseViewHolder
import com.jalvelix.hope.api.model.HomeType
import com.jalvelix.hope.api.model.HopePhoto
import com.jalvelix.hope.api.model.VisitedCityPhoto
import com.jalvelix.hope.ui.man.fragment.HomeBottomControl.Companion.bottomRvScale
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout

class HomeBottomAdapter(recyclerView: RecyclerView, context: Context) :
    BaseRecycleAdapter<BaseViewHolder<HomeType<*>?>, HomeType<Any?>>(context) {

    var layout = R.layout.item_home_city_card
    @JvmField var onItemClickListener: OnItemClickListener? = null
    /**
     * Read in onBind to get the adapter's item count, which tells whether this card is the last
     * one.
     */
    var rv: RecyclerView = recyclerView
    override fun onBindViewHolder(holder: BaseViewHolder<HomeType<*>?>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.onBind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeType<*>?> {
        // Type 1 inflates item_home_city_card and any other type inflates
        // item_home_city_card_long. The holder also receives the type so it can set its width.
        val v = if (viewType == 1) LayoutInflater.from(parent.context).inflate(R.layout.item_home_city_card, parent, false)
        else LayoutInflater.from(parent.context).inflate(R.layout.item_home_city_card_long, parent, false)
        return cardViewHolder(v, viewType)

    }

    inner class cardViewHolder constructor(view: View, viewType: Int) :
        BaseViewHolder<HomeType<*>?>(view) {
        /**
         * Card size in dp before conversion. With a scale of 1 a card is 80 by 80, and type 1
         * widens it to 150 by 80.
         */
        var width = 80 * bottomRvScale
        var height = 80 * bottomRvScale
        var ivCity: ImageView = view.findViewById(R.id.iv_city)
        var roundLayout: RoundAngleFrameLayout = view.findViewById(R.id.round_layout)
        var tvCount: TextView = view.findViewById(R.id.tv_count)
        var tvCityName: TextView = view.findViewById(R.id.tv_city_name)
        val flContent: FrameLayout = view.findViewById(R.id.fl_item)
        /**
         * The cast requires round_layout to sit inside a FrameLayout. onBind edits these params
         * and applies them again at its end.
         */
        var roundParams = roundLayout.layoutParams as FrameLayout.LayoutParams

        init {
            if (viewType == 1) {
                width = 150 * bottomRvScale
            }
        }

        override fun onBind(item: HomeType<*>?, position: Int) {
            if (roundParams != null) {
                roundParams.height = DimenUtils.dip2px(BaseApplication.context, height)
            }
            if (roundParams != null) {
                roundParams.width = DimenUtils.dip2px(BaseApplication.context, width)
            }

            val name: String
            val count: Int
            var url = ""
            // intentType 6 carries a VisitedCityPhoto; every other item is read as a HopePhoto.
            if (item?.intentType == 6) {
                val bean = item.data as VisitedCityPhoto
                // Prefers the video preview, then the image url, and falls back to an empty string
                // when both are null.
                url = if (bean.videoPreviewUrl != null) bean.videoPreviewUrl ?: "" else bean.imgUrl
                        ?: ""
                // cityName must be non-null here. Every 市 in the name is removed.
                name = bean.cityName!!.replace("市", "")
                // The shown count adds both counts, so 3 hopes and 4 photos display 7.
                count = bean.hopeCount + bean.photoCount
                ImageLoaderUtil.loadDontAnimate(
                    context,
                    url,
                    ivCity,
                    R.drawable.ic_default_rect_small,
                    R.drawable.ic_not_photo
                )
            } else {
                val bean = item?.data as HopePhoto
                // A video shows its preview, or the video url itself when the preview is empty. A
                // non-video item shows its first image, so imageList must not be empty.
                url = if (StringUtils.isNotEmpty(bean.videoUrl)) {
                    if (StringUtils.isEmpty(bean.videoPreviewUrl ?: "")) bean.videoUrl ?: ""
                    else bean.videoPreviewUrl ?: ""
                } else {
                    bean.imageList[0] ?: ""
                }

                ImageLoaderUtil.loadDontAnimate(
                    context,
                    url,
                    ivCity,
                    R.drawable.ic_default_rect_small,
                    R.drawable.ic_default_rect_small
                )
                name = item.typeName
                count = 0
            }
            tvCityName.text = name ?: ""
            // Zero leaves the count text empty, so HopePhoto cards never show a count.
            tvCount.text = if (count != 0) count.toString() else ""

            // The first card gets 20 left and 5 right, the last card 5 and 20, and the others 5
            // each, all scaled. With a scale of 1, neighbouring cards are 10 dp apart. A lone card
            // takes the first-card padding.
            val position = absoluteAdapterPosition
            if (position == 0) {
                flContent?.setPadding(
                    DimenUtils.dip2px(
                        BaseApplication.context,
                        20f * bottomRvScale
                    ), 0, DimenUtils.dip2px(BaseApplication.context, 5f * bottomRvScale), 0
                )
            } else if (rv.adapter?.let { it.itemCount == position + 1 } == true) {
                flContent?.setPadding(
                    DimenUtils.dip2px(
                        BaseApplication.context,
                        5f * bottomRvScale
                    ), 0, DimenUtils.dip2px(BaseApplication.context, 20f * bottomRvScale), 0
                )
            } else {
                flContent?.setPadding(
                    DimenUtils.dip2px(
                        BaseApplication.context,
                        5f * bottomRvScale
                    ), 0, DimenUtils.dip2px(BaseApplication.context, 5f * bottomRvScale), 0
                )
            }

            // Reapplies the edited params so the new width and height take effect.
            roundLayout?.setLayoutParams(roundParams)
        }

    }

    // The card of the city the user is currently in gets view type 1
    override fun getItemViewType(position: Int): Int {
        var viewType=0
        // Only intentType 6 items can become type 1, and only when the city name exactly equals
        // LocationHelperV2.getCity().
        if (getDataList()[position]?.intentType == 6) {
            val bean = getDataList()[position]?.data as VisitedCityPhoto
            if (bean.cityName == LocationHelperV2.getCity())
                viewType = 1
        }
        return viewType
    }
}
