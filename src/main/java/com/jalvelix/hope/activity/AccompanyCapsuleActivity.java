/*
 * Shows two AccompanyCapsuleFragment pages in a ViewPager, page 0 created with type 2 and page 1
 * with type 1, under two tab icons that follow the selected page. The fan count comes from the
 * launch intent under KEY_COUNT, and the new opened and unopened counts come under KEY_OPEN_COUNT
 * and KEY_UN_OPEN_COUNT. Tab taps only move the pager, and the page-change listener calls select,
 * so swipes and taps update the icons the same way. onResume shows the new-count badges and then
 * sets both counts to zero, so they show only once.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.AccompanyCapsuleFragment;
import com.jalvelix.hope.rxbus.HopeContentChangeBus;
import com.jalvelix.hope.utils.LOG;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 陪粉胶囊 希望列表
 */
public class AccompanyCapsuleActivity extends BaseActivity {
    @BindView(R.id.tv_company_user_count)
    TextView tvCompanyUserCount;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.v_open)
    View vOpen;
    @BindView(R.id.iv_not_open)
    ImageView ivNotOpen;
    @BindView(R.id.v_not_open)
    View vNotOpen;
    @BindView(R.id.tv_open_count)
    public TextView tvOpenCount;
    @BindView(R.id.tv_not_open_count)
    public TextView tvNotOpenCount;
    /**
     * Serves the pages from the fragments list, so its order sets what each pager index shows.
     */
    FansPageAdapter fansPageAdapter;
    List<AccompanyCapsuleFragment> fragments = new ArrayList<>();
    int pageBegin = 0;
    /**
     * Read from the intent in init and shown as text; a missing extra gives 0.
     */
    int fansCount;
    public int hopeCount;
    /**
     * Filled from the intent in initData, used for fragment creation in init and for badges in
     * onResume, then set to zero.
     */
    int newOpenCount;
    int newUnOpenCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();

    }

    public static void open(Context context,int fansCount) {
        Intent intent = new Intent(context, AccompanyCapsuleActivity.class);
        intent.putExtra(Config.KEY.KEY_COUNT,fansCount);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_accompany_capsule;
    }

    @Override
    public void init() {
        fansPageAdapter = new FansPageAdapter(getSupportFragmentManager(), this);
        // Each fragment gets the count as it stands when init runs, so it gets 0 unless initData
        // has already read the intent.
        fragments.add(AccompanyCapsuleFragment.newInstance(2,newOpenCount));
        fragments.add(AccompanyCapsuleFragment.newInstance(1,newUnOpenCount));
        fansCount = getIntent().getIntExtra(Config.KEY.KEY_COUNT,0);
        tvCompanyUserCount.setText(""+fansCount);
        viewPager.setAdapter(fansPageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                select(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData() {
        newOpenCount = getIntent().getIntExtra(Config.KEY.KEY_OPEN_COUNT,0);
        newUnOpenCount = getIntent().getIntExtra(Config.KEY.KEY_UN_OPEN_COUNT,0);
    }

    /**
     * Index 0 highlights the opened tab; any other index highlights the unopened tab.
     */
    public void select(int index) {
        if (index == 0) {
            ivOpen.setImageResource(R.drawable.ic_accompany_open);
            vOpen.setVisibility(View.VISIBLE);
            ivNotOpen.setImageResource(R.drawable.ic_accompany_not_open);
            vNotOpen.setVisibility(View.GONE);
        } else {
            ivOpen.setImageResource(R.drawable.ic_accompany_open_gray);
            vOpen.setVisibility(View.GONE);
            ivNotOpen.setImageResource(R.drawable.ic_accompany_not_open_orange);
            vNotOpen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tap only changes the pager page; the page-change listener then calls select.
     */
    @OnClick({R.id.iv_open, R.id.iv_not_open})
    public void change(View view) {
        if (view.getId() == R.id.iv_open) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(newUnOpenCount>0){
            // A count of 3 shows as "+3 " with a trailing space; 0 or less hides the badge.
            tvNotOpenCount.setText(String.format("+%d ",newUnOpenCount));
            tvNotOpenCount.setVisibility(View.VISIBLE);
        }else{
            tvNotOpenCount.setVisibility(View.GONE);
        }

        if(newOpenCount>0){
            tvOpenCount.setText(String.format("+%d ",newOpenCount));
            tvOpenCount.setVisibility(View.VISIBLE);
        }else {
            tvOpenCount.setVisibility(View.GONE);
        }
        // Set to zero so the badges are hidden on the next resume unless the counts are set again.
        newUnOpenCount = 0;
        newOpenCount = 0;
    }

    @OnClick(R.id.tv_company_user_count)
    public void goFans(){
        // Passes the sum of both fragments' hopeCount values, so both list entries must exist.
        FriendListActivity.open(this,fragments.get(0).hopeCount+fragments.get(1).hopeCount);
    }

   @Subscribe
    public void HopeContentChange(HopeContentChangeBus bus){
       // The hope change event is only logged with its leaf count.
       LOG.i("HW","HopeContentChange"+bus.hope.getLeafCount());
   }
    /**
     * 切换部分的适配器
     */
    class FansPageAdapter extends FragmentStatePagerAdapter {

        Context context;

        public FansPageAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No page titles are given.
            return null;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
