/*
 * Supplies ViewPager2 with StartFragment pages, each given its one-based page number; the first
 * page gets a second argument of 1 and every later page gets 2.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalvelix.hope.fragment.StartFragment;

public class ADPagerAdapter extends FragmentStateAdapter {
    private Context context;
    private int count;
    private int[] imagviews;
    public ADPagerAdapter(FragmentActivity fm, Context context, int count,int[] imagviews) {
        super(fm);
        this.context = context;
        this.count = count;
        this.imagviews = imagviews;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return StartFragment.newInstance(position + 1, 1);
        } else {
            return StartFragment.newInstance(position + 1, 2);
        }
    }

    @Override
    public int getItemCount() {
        // The page total is only the count passed to the constructor.
        return count;
    }
}
