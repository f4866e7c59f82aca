/*
 * Shows two MyFansFragment pages, built with modes 0 and 1, in a ViewPager with two tab labels
 * kept in step with the visible page. A caller passes a count through open; init displays it,
 * builds both fragments, attaches the adapter and selects the first tab. Tab clicks and page
 * swipes both set the shared type field and then apply the same selection logic. A FansChangeEvent
 * resets both fragments to their first page and reloads them.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.MyFansFragment;
import com.jalvelix.hope.rxbus.FansChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FriendListActivity extends BaseActivity {

    @BindView(R.id.tv_my_fans)
    public TextView tvMyFAns;
    @BindView(R.id.tv_my_accompany)
    public TextView tvMyAccompany;
    @BindView(R.id.view_page)
    ViewPager myViewPager;
    /**
     * Order is fixed: index 0 is the mode-0 fragment and index 1 the mode-1 fragment. goCapsule
     * and the event handler cast by index, so both entries must stay MyFansFragment.
     */
    List<Fragment> fragments = new ArrayList<>();
    FansPageAdapter homeViewpageAdapter;
    /**
     * 0 for the first page and 1 for the second; both Exchange and the page listener set it before
     * updating the tab labels.
     */
    int type = 0;
    @BindView(R.id.tv_company_hope_count)
    TextView tvCompanyHopeCount;
    int hopeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void init() {
        // If the extra is missing the count falls back to 0, so the label shows "0".
        hopeCount = getIntent().getIntExtra(Config.KEY.KEY_COUNT, 0);
        tvCompanyHopeCount.setText(hopeCount + "");
        fragments.add(MyFansFragment.newInstance(this, 0));
        fragments.add(MyFansFragment.newInstance(this, 1));
        // The adapter reads the outer fragments list, so the list must be filled before
        // setAdapter.
        homeViewpageAdapter = new FansPageAdapter(getSupportFragmentManager(), mActivity);
        myViewPager.setAdapter(homeViewpageAdapter);
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 maps to type 1; with two fragments that can only be
                // position 1.
                if (position == 0) {
                    type = 0;
                } else {
                    type = 1;
                }
                if (type == 0) {
                    tvMyFAns.setSelected(true);
                    tvMyAccompany.setSelected(false);
                    // Setting the pager to the page that is already current leaves it where it is.
                    myViewPager.setCurrentItem(0);
                } else {
                    tvMyFAns.setSelected(false);
                    tvMyAccompany.setSelected(true);
                    myViewPager.setCurrentItem(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Passing the first tab's view selects page 0 and marks the first label as selected on
        // start.
        Exchange(tvMyFAns);
    }

    /**
     * Entry point; hopeCount travels as the KEY_COUNT extra that init reads back.
     */
    public static void open(Context context, int hopeCount) {
        Intent intent = new Intent(context, FriendListActivity.class);
        intent.putExtra(Config.KEY.KEY_COUNT, hopeCount);
        context.startActivity(intent);
    }


    @OnClick({R.id.tv_my_fans, R.id.tv_my_accompany})
    public void Exchange(View view) {
        // Any view other than tv_my_fans, which here means tv_my_accompany, selects the second
        // page.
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
     * Serves the prebuilt fragments by position; getItem returns the same list instance for a
     * position each time it is asked.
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
            // No page titles are supplied.
            return null;
        }
    }

    @OnClick(R.id.tv_company_hope_count)
    public void goCapsule() {
        // Passes the count taken from the first fragment, not the hopeCount extra.
        AccompanyCapsuleActivity.open(this, ((MyFansFragment) fragments.get(0)).getFansCount());
    }


    @Override
    public void initData() {

    }

    /**
     * pageBegin is reset before each reload so both fragments fetch from the start; fragment 0
     * reloads through getMyFans and fragment 1 through getMyFriends.
     */
    @Subscribe
    public void FanseChangeEventBus(FansChangeEvent event) {
        ((MyFansFragment) fragments.get(0)).pageBegin = 0;
        ((MyFansFragment) fragments.get(0)).getMyFans();
        ((MyFansFragment) fragments.get(1)).pageBegin = 0;
        ((MyFansFragment) fragments.get(1)).getMyFriends();
    }

}
