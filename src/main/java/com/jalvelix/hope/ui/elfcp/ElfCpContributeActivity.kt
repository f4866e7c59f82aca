/*
 * Shows two contribution pages, a text story page and a video page, in a ViewPager2 linked to a
 * TabLayout. Both fragments are created once in init and kept in list. The pager adapter serves
 * these same instances, and each tab title is taken from tabs by position.
 */
package com.jalvelix.hope.ui.elfcp

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityElfCpContributeBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.fragment.TextContributeFragment
import com.jalvelix.hope.ui.elfcp.fragment.VideoContributeFragment
import com.google.android.material.tabs.TabLayoutMediator

class ElfCpContributeActivity : BaseActivity() {

	lateinit var mBind: ActivityElfCpContributeBinding
	var list = mutableListOf<Fragment>()

	/**
	 * The order of these titles must match the order in which fragments are added to list.
	 */
	var tabs = arrayOf("小故事投稿", "视频投稿")

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun setContentLayout(): Int {
		mBind = DataBindingUtil.setContentView(this,R.layout.activity_elf_cp_contribute)
		// Returns 0 instead of a layout id, since the content view is set through data binding
		// above.
		return 0
	}

	override fun init() {
		setTitle("")
		list.add(TextContributeFragment.newInstance())
		list.add(VideoContributeFragment.newInstance())
		mBind.viewPager2.adapter = PageAdapter(supportFragmentManager, lifecycle)
		// The pager's adapter is assigned first, because attaching the mediator requires the
		// ViewPager2 to already have an adapter.
		TabLayoutMediator(
			mBind.tabLayout, mBind.viewPager2
		) { tab, pos -> tab.text = tabs[pos] }.attach()
	}

	override fun initData() {
	}

	inner class PageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
		: FragmentStateAdapter(fragmentManager, lifecycle) {

		override fun getItemCount(): Int {
			// Always 2 here, since init adds exactly two fragments.
			return list.size
		}

		override fun createFragment(position: Int): Fragment {
			// Returns the prebuilt instance at that position rather than creating a new fragment.
			return list[position]
		}
	}
}
