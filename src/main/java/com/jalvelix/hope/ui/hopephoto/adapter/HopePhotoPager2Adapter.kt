/*
 * A ViewPager2 adapter that builds one page per HopeImage in datas, picking a video page or an
 * image page for each item. Each fragment gets its item serialized into a Bundle under
 * Config.KEY.URL.
 */
package com.jalvelix.hope.ui.hopephoto.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvelix.hope.Config
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.ui.hopephoto.fragment.HopePhotoImageFragment
import com.jalvelix.hope.ui.hopephoto.fragment.HopePhotoVideoFragment

class HopePhotoPager2Adapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Assigning a new list does not notify the adapter here; getItemCount just reads its current
     * size.
     */
    var datas: List<HopeImage> = ArrayList()
    var TYPE_PHTO=0
        private set
    val TYPE_VIDEO=1

    override fun getItemCount(): Int {

        return datas.size

    }

    override fun createFragment(position: Int): Fragment {
        var bundle = Bundle()
        bundle.putSerializable(Config.KEY.URL, datas[position])
        if (getItemViewType(position) == TYPE_VIDEO) {
            return HopePhotoVideoFragment.newInstance(bundle)
        } else {
            // An item not typed as video still gets a video page when its path contains ".mp4".
            if (datas[position].path?.contains(".mp4") == true) {
                return HopePhotoVideoFragment.newInstance(bundle)
            }
            return HopePhotoImageFragment.newInstance(bundle)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 maps to TYPE_VIDEO, and any other value maps to TYPE_PHTO.
        if (datas[position].type == 1) {
            return TYPE_VIDEO
        }
        return TYPE_PHTO
    }
}
