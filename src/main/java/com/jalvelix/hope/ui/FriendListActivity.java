/*
 * Shows two MyFansFragment pages, built with arguments 0 and 1, in a ViewPager with two tab labels
 * above it and a count passed in through the intent. Tapping a label and swiping the pager end in
 * the same state: type is set, the matching label is selected and the pager moves to that page.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy. A FansChangeEvent
 * resets both fragments to the first page and reloads them. The fragments list must hold both
 * entries before goCapsule or the event handler index into it.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.eventbus.FansChangeEvent;
import com.jalvelix.hope.fragment.MyFansFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 关注与粉丝
 */
public class FriendListActivity extends BaseActivity {

    @BindView(R.id.tv_my_fans)
    public TextView tvMyFAns;
    @BindView(R.id.tv_my_accompany)
    public TextView tvMyAccompany;
    @BindView(R.id.view_pager)
    ViewPager myViewPager;

    /**
     * Filled in init and read by the adapter; positions 0 and 1 match the values of type.
     */
    List<Fragment> fragments = new ArrayList<>();

    int type = 0;   //0为我的粉丝，1为我的陪伴
    FansPageAdapter homeViewpageAdapter;

    @BindView(R.id.tv_company_hope_count)
    TextView tvCompanyHopeCount;
    int hopeCount;

    @Override
    public void init() {
        // Defaults to 0 when the caller supplied no extra; concatenating with an empty string
        // passes text to setText, so the int is not treated as a resource id.
        hopeCount = getIntent().getIntExtra(Config.KEY.KEY_COUNT, 0);
        tvCompanyHopeCount.setText("" + hopeCount);
        // The list is filled before the adapter is attached because the adapter reads its size and
        // items directly from it.
        fragments.add(MyFansFragment.newInstance(this, 0));
        fragments.add(MyFansFragment.newInstance(this, 1));
        homeViewpageAdapter = new FansPageAdapter(getSupportFragmentManager(), mActivity);

        myViewPager.setAdapter(homeViewpageAdapter);
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 maps to type 1.
                if (position == 0) {
                    type = 0;
                } else {

                    type = 1;

                }
                if (type == 0) {
                    tvMyFAns.setSelected(true);
                    tvMyAccompany.setSelected(false);
                    myViewPager.setCurrentItem(0);
                } else {
                    tvMyFAns.setSelected(false);
                    tvMyAccompany.setSelected(true);
                    myViewPager.setCurrentItem(1);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Reuses the tap handler with the first label, so page 0 and its label start out selected.
        Exchange(tvMyFAns);

    }

    /**
     * The count travels as an int extra and is read back in init.
     */
    public static void open(Context context, int hopeCount) {
        Intent intent = new Intent(context, FriendListActivity.class);
        intent.putExtra(Config.KEY.KEY_COUNT, hopeCount);
        context.startActivity(intent);
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // This registration pairs with the unregister in onDestroy; without it FanseChangeEventBus
        // would receive no events.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_my_fans, R.id.tv_my_accompany})
    public void Exchange(View view) {
        // Only the first label's id gives type 0; any other view, including the second label,
        // gives type 1.
        if (view.getId() == R.id.tv_my_fans) {
            type = 0;
        } else {
            type = 1;
        }
        if (type == 0) {
            tvMyFAns.setSelected(true);
            tvMyAccompany.setSelected(false);
            myViewPager.setCurrentItem(0);
        } else {
            tvMyFAns.setSelected(false);
            tvMyAccompany.setSelected(true);
            myViewPager.setCurrentItem(1);
        }

    }

    /**
     * Inner adapter that serves pages straight from the outer fragments list, so page i is
     * fragments.get(i) and the count follows the list's size.
     */
    class FansPageAdapter extends FragmentStatePagerAdapter {

        Context context;

        public FansPageAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }


        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // No page titles are supplied; the two separate labels act as the tabs.
            return null;
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_friend_list;
    }

    @OnClick(R.id.tv_company_hope_count)
    public void goCapsule() {
        // Casts page 0 to MyFansFragment and passes its getFansCount result on to the next screen.
        AccompanyCapsuleActivity.open(this, ((MyFansFragment) fragments.get(0)).getFansCount());
    }


    /**
     * Setting pageBegin to 0 before each reload makes both fragments fetch from the start; page 0
     * reloads with getMyFans and page 1 with getMyFriends.
     */
    @Subscribe
    public void FanseChangeEventBus(FansChangeEvent event) {
        ((MyFansFragment) fragments.get(0)).pageBegin = 0;
        ((MyFansFragment) fragments.get(0)).getMyFans();
        ((MyFansFragment) fragments.get(1)).pageBegin = 0;
        ((MyFansFragment) fragments.get(1)).getMyFriends();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
