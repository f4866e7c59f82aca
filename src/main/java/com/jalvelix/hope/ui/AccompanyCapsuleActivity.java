/*
 * Shows two swipeable pages of AccompanyCapsuleFragment under a pair of tabs: page 0 goes with the
 * "open" tab and page 1 with the "not open" tab, each with a "+N" badge for new items. open starts
 * the screen with a count in the intent. initData reads the two new-item counts from the intent,
 * init builds the two fragments and the pager adapter, and onResume shows the badges once and then
 * resets the counts. A tab click moves the pager, and the pager's page-change callback repaints
 * the tabs through select, so taps and swipes end in the same state.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.eventbus.HopeContentChangeBus;
import com.jalvelix.hope.fragment.AccompanyCapsuleFragment;
import com.jalvelix.hope.ui.hopeLink.HopeLinkActivity;
import com.jalvelix.hope.utils.LOG;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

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

    public int hopeCount;
    /**
     * A fixed list of two pages; the adapter reads from it directly, so the order here decides
     * which page each tab shows.
     */
    List<AccompanyCapsuleFragment> fragments = new ArrayList<>();
    int pageBegin = 0;
    FansPageAdapter fansPageAdapter;
    int fansCount;
    /**
     * New-item counts from the intent, shown as badges on the first onResume and then reset to
     * zero.
     */
    int newOpenCount;
    int newUnOpenCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // Registering here pairs with the unregister in onDestroy, so events stop reaching the
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    /**
     * Only KEY_COUNT is put here, so when the screen starts this way initData reads 0 for both
     * new-item counts and no badge appears.
     */
    public static void open(Context context, int fansCount) {
        Intent intent = new Intent(context, AccompanyCapsuleActivity.class);
        intent.putExtra(Config.KEY.KEY_COUNT, fansCount);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_accompany_capsule;
    }

    /**
     * Position 0 highlights the open tab and shows its underline; any other position highlights
     * the not-open tab instead.
     */
    public void select(int position) {
        if (position == 0) {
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

    @Override
    public void init() {
        fansPageAdapter = new FansPageAdapter(getSupportFragmentManager(), this);
        // Page 0 gets argument 2 with the open count and page 1 gets 1 with the unopened count,
        // using whatever values the fields hold when init runs.
        fragments.add(AccompanyCapsuleFragment.newInstance(2, newOpenCount));
        fragments.add(AccompanyCapsuleFragment.newInstance(1, newUnOpenCount));
        fansCount = getIntent().getIntExtra(Config.KEY.KEY_COUNT, 0);
        viewPager.setAdapter(fansPageAdapter);
        // Both swipes and setCurrentItem reach onPageSelected, which keeps the tab icons and
        // underlines in step with the visible page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        newOpenCount = getIntent().getIntExtra(Config.KEY.KEY_OPEN_COUNT, 0);
        newUnOpenCount = getIntent().getIntExtra(Config.KEY.KEY_UN_OPEN_COUNT, 0);
    }

    @OnClick({R.id.iv_open, R.id.iv_not_open})
    public void change(View view) {
        // Any view other than iv_open goes to page 1; only iv_open and iv_not_open are bound to
        // this handler.
        if (view.getId() == R.id.iv_open) {
            viewPager.setCurrentItem(0);
        } else
            viewPager.setCurrentItem(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: with 3 unopened and 0 opened, the not-open badge reads "+3 " and the open badge
        // is hidden.
        if (newUnOpenCount > 0) {
            tvNotOpenCount.setText(String.format("+%d ", newUnOpenCount));
            tvNotOpenCount.setVisibility(View.VISIBLE);
        } else {
            tvNotOpenCount.setVisibility(View.GONE);
        }
        if (newOpenCount > 0) {
            tvOpenCount.setText(String.format("+%d ", newOpenCount));
            tvOpenCount.setVisibility(View.VISIBLE);
        } else {
            tvOpenCount.setVisibility(View.GONE);
        }
        // Zeroing the counts means a later resume, such as coming back from another screen, hides
        // both badges.
        newUnOpenCount = newOpenCount = 0;

    }

    @OnClick({R.id.tv_company_user_count})
    public void goFans() {
        intentActivity(HopeLinkActivity.class);
    }

    /**
     * Returns the prebuilt fragments by index instead of creating them on demand, and gives the
     * pages no titles.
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
            return null;
        }
    }

    /**
     * With the default thread mode the event arrives on the poster's thread; the handler only logs
     * the leaf count of the event's hope.
     */
    @Subscribe()
    public void HopeContentChange(HopeContentChangeBus hopeContentChangeBus) {
        LOG.i("HW", "HopeContentChange" + hopeContentChangeBus.hope.getLeafCount());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
