/*
 * Feeds a ViewPager2 one VoiceBoxCollectFragment per VoiceBoxType in data, passing that entry's
 * type to the fragment.
 */
package com.jalvelix.hope.ui.elfcp

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.fragment.VoiceBoxCollectFragment
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxType

class VoiceBoxViewpager(activity: BaseActivity) : FragmentStateAdapter(activity) {
    /**
     * Assigning a new list sends no change notice to the pager; the count and fragments come from
     * whatever list is currently set.
     */
    public var data: List<VoiceBoxType> = mutableListOf()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        return VoiceBoxCollectFragment.newInstance(data.get(position).type)
    }

}
