/*
 * Shows two MyFansFragment pages, built with index 0 and index 1, in a ViewPager, with two tab
 * labels whose selected state follows the current page and a count passed in by open. Tab taps and
 * page swipes both run the same branch, which sets type, marks one label as selected and moves the
 * pager. The activity registers with EventBus in onCreate and unregisters in onDestroy. While
 * registered, a FansChangeEvent resets both fragments' pageBegin to 0 and reloads them. Tapping
 * the count opens AccompanyCapsuleActivity with the first fragment's fans count.
 */
package com.jalvelix.hope.ui.hope;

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
import com.jalvelix.hope.ui.AccompanyCapsuleActivity;
import com.jalvelix.hope.R;
import com.jalvelix.hope.eventbus.FansChangeEvent;
import com.jalvelix.hope.fragment.MyFansFragment;
import com.jalvelix.hope.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FriendListActivity extends BaseActivity {

    @BindView(R.id.tv_my_fans)
    public TextView tvMyFAns;
    @BindView(R.id.tv_my_accompany)
    public TextView tvMyAccompany;
    @BindView(R.id.view_page)
    ViewPager myViewPager;
    /**
     * 0 for the first page and 1 for the second; Exchange and onPageSelected keep it in step with
     * the pager.
     */
    int type = 0;
    /**
     * Filled once in init; the adapter reads this list directly for its count and its items.
     */
    List<Fragment> fragments = new ArrayList<>();
    FansPageAdapter homeViewpageAdapter;
    @BindView(R.id.tv_company_hope_count)
    TextView tvCompanyHopeCount;
    int hopeCount;

    @Override
    public int setContentLayout() {
        return R.layout.activity_friend_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // Paired with the unregister in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        // 0 when the activity is opened without the count extra.
        hopeCount = getIntent().getIntExtra(Config.KEY.KEY_COUNT, 0);
        tvCompanyHopeCount.setText(hopeCount + "");
        // The fragments are added before setAdapter, so the pager sees both pages when the adapter
        // is set.
        fragments.add(MyFansFragment.newInstance(this, 0));
        fragments.add(MyFansFragment.newInstance(this, 1));
        homeViewpageAdapter = new FansPageAdapter(getSupportFragmentManager(), mActivity);
        myViewPager.setAdapter(homeViewpageAdapter);
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any page index other than 0 is treated as the second page.
                if (i == 0) {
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
        // Starts on the first tab by passing its label view to the click handler.
        Exchange(tvMyFAns);

    }

    public static void open(Context context, int count) {
        Intent intent = new Intent(context, FriendListActivity.class);
        intent.putExtra(Config.KEY.KEY_COUNT, count);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    /**
     * Any view other than tv_my_fans selects page 1.
     */
    @OnClick({R.id.tv_my_fans, R.id.tv_my_accompany})
    public void Exchange(View view) {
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
     * Casts the first page to MyFansFragment and passes its fans count to
     * AccompanyCapsuleActivity.
     */
    @OnClick(R.id.tv_company_hope_count)
    public void goCapsule() {
        MyFansFragment fragment = (MyFansFragment) fragments.get(0);
        AccompanyCapsuleActivity.open(this, fragment.getFansCount());

    }

    /**
     * A non-static inner class, so it reads the outer fragments list for its page count and items.
     */
    class FansPageAdapter extends FragmentStatePagerAdapter {
        Context context;

        public FansPageAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns no titles; the two TextView tabs label the pages instead.
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    /**
     * Sends both lists back to their first page and reloads them: the first fragment through
     * getMyFans and the second through getMyFriends.
     */
    @Subscribe
    public void FanseChangeEventBus(FansChangeEvent event) {
        ((MyFansFragment)fragments.get(0)).pageBegin = 0 ;
        ((MyFansFragment)fragments.get(0)).getMyFans();
        ((MyFansFragment)fragments.get(1)).pageBegin = 0 ;
        ((MyFansFragment)fragments.get(1)).getMyFriends();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so the bus stops delivering FansChangeEvent to this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
