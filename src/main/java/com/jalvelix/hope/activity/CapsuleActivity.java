/*
 * Hosts two capsule pages in a swipeable pager, sealed capsules at index 0 and opened ones at
 * index 1, with two header icons that switch pages and mirror the current page through select.
 * init builds the fragments and adapter. initData and onCreate then pick the starting page from
 * the intent, and a popup menu starts creation screens or opens the right-hand drawer. When the
 * intent asks for it, a split-screen animation plays on entry and in reverse on back. onStop,
 * onDestroy and onBackPressed all check needOpenAnimation, so the animation is cancelled and
 * cleaned only when it was started.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.presenter.TimeLineRightPresenter;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.fragment.BaseFragment;
import com.jalvelix.hope.fragment.OpenCapsuleFragment;
import com.jalvelix.hope.fragment.SealCapsuleFragment;
import com.jalvelix.hope.utils.ActivitySplitAnimationUtil;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.MyViewPager;
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class CapsuleActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    MyViewPager viewPager;

    @BindView(R.id.iv_open)
    ImageView ivOpen;

    @BindView(R.id.v_open)
    View vOpen;

    @BindView(R.id.iv_not_open)
    ImageView ivNotOpen;

    @BindView(R.id.v_not_open)
    View vNotOpen;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.ll_right)
    LinearLayout llRight;

    PageAdapter pageAdapter;

    /**
     * Order matters: the pager position equals the list index, so select and change assume the
     * sealed page is 0 and the opened page is 1.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    OpenCapsuleFragment openCapsuleFragment;

    SealCapsuleFragment sealFragment;

    /**
     * Read from the intent in init; null when no hope was passed, which leaves the pager on its
     * first page.
     */
    Hope intentHope;

    TimeLineRightPresenter rightPresenter;

    public static final String IS_OPEN = "IS_OPEN";

    /**
     * Set from the NEED_ANIMATION extra before super.onCreate and checked again on stop, destroy
     * and back.
     */
    boolean needOpenAnimation = false;

    @Override
    public void initData() {
        if (intentHope != null) {
            // An open status of 2 starts on the opened-capsule page; any other status keeps page
            // 0.
            if (intentHope.getOpenStatus() == 2) {
                viewPager.setCurrentItem(1);
            }
        }


        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Each time the drawer closes, the presenter's own pager returns to its first
                // page, so the drawer reopens from the start.
                rightPresenter.mViewPager.setCurrentItem(0);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });


    }

    public boolean refresh;

    @Override
    public int setContentLayout() {
        return R.layout.activity_capsule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needOpenAnimation = getIntent().getBooleanExtra(Config.KEY.NEED_ANIMATION, false);

        // The entry animation is prepared and started before super.onCreate, ahead of the base
        // activity's setup.
        if (needOpenAnimation) {
            ActivitySplitAnimationUtil.prepareAnimation(this, true);
            ActivitySplitAnimationUtil.animate(this, ActivitySplitAnimationUtil.ANIMATION_TIME, true);
        }
        super.onCreate(savedInstanceState);

        // viewPager is used below, so this relies on super.onCreate having bound the views and set
        // the adapter. If both IsCreate and REFRESH are true, refresh is applied last and page 1
        // wins.
        boolean isCreate = getIntent().getBooleanExtra("IsCreate", false);
        refresh=getIntent().getBooleanExtra(Config.KEY.REFRESH,false);
        if (isCreate) {
            viewPager.setCurrentItem(0);
        }

        if (refresh) {
            viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void init() {

        // Any earlier bar state for this activity is destroyed before the new configuration is
        // applied.
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this)
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary)
                .init();

        rightPresenter=new TimeLineRightPresenter(this);

        intentHope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);

        openCapsuleFragment = new OpenCapsuleFragment();
        sealFragment = new SealCapsuleFragment();
        // Added in the order sealed then opened, giving indices 0 and 1.
        fragments.add(sealFragment);
        fragments.add(openCapsuleFragment);

        pageAdapter = new PageAdapter(getSupportFragmentManager(), mActivity);
        viewPager.setAdapter(pageAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header icons in step with swipes as well as with icon taps.
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so the reverse split animation also plays from the
                // toolbar.
                onBackPressed();
            }
        });

    }

    /**
     * Highlights the opened tab only for position 1; every other position, including 0, highlights
     * the not-opened tab and hides the opened underline.
     */
    public void select(int position) {
        switch (position) {
            default:
                ivOpen.setImageResource(R.drawable.ic_accompany_open_gray);
                vOpen.setVisibility(View.GONE);
                ivNotOpen.setImageResource(R.drawable.ic_accompany_not_open_orange);
                vNotOpen.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivOpen.setImageResource(R.drawable.ic_accompany_open);
                vOpen.setVisibility(View.VISIBLE);
                ivNotOpen.setImageResource(R.drawable.ic_accompany_not_open);
                vNotOpen.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.iv_open, R.id.iv_not_open})
    public void change(View view) {
        // The opened icon selects page 1; any other clicked view, which here can only be
        // iv_not_open, selects page 0.
        if (view.getId() == R.id.iv_open) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @OnClick(R.id.iv_show_menu)
    public void showMenu() {
        // Labels pair by index with the three drawables below and with the one, two and three item
        // callbacks.
        String[] stringRes = {
                "埋胶囊",
                "送一个",
                "时间胶囊",
        };
        final CapsuleMenuPopup capsuleMenuPopup = new CapsuleMenuPopup();
        capsuleMenuPopup.setItemValue(
                stringRes,
                new int[]{
                        R.drawable.ic_capusle_menu_hope,
                        R.drawable.ic_capusle_menu_gift,
                        R.drawable.ic_capusle_menu_leaf
                }
        );
        capsuleMenuPopup.setMenuItemClickListener(new CapsuleMenuPopup.MenuItemClickListener() {
            @Override
            public void oneItemClickListener() {
                // Resets the session draft to the default before starting creation, so no earlier
                // draft carries over. Type 1 is passed as an extra, and the result returns under
                // REQUEST_CREATE_SPACE_TIME.
                DraughtHope hope = HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext());
                HopeSession.setDraughtHope(hope);
                Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
            }

            @Override
            public void twoItemClickListener() {
                DraughtHope hope = HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext());
                // Uses the same default draft but with hope type "2" stored before the
                // create-for-other screen opens.
                hope.setHopeType("2");
                HopeSession.setDraughtHope(hope);
                CreateHopeForOtherActivity.open(mActivity, null);
            }

            @Override
            public void threeItemClickListener() {
                // Dismisses the popup first, then opens the right drawer only if it is not already
                // open.
                capsuleMenuPopup.exit();
                if (!drawerLayout.isDrawerOpen(llRight)) {
                    drawerLayout.openDrawer(llRight);
                }
            }
        });
        capsuleMenuPopup.show(getSupportFragmentManager(), "capsuleMenuPopup");
    }

    /**
     * Switches to the opened-capsule page and reloads that fragment's data; openCapsuleFragment is
     * created in init, so this must not run before init.
     */
    public void refreshOpenData(){
        LOG.i("Hw","打发范德萨范德萨的方法是 refreshOpenData");
        viewPager.setCurrentItem(1);
        openCapsuleFragment.initData();


    }

    /**
     * Count and items come straight from the shared fragments list, so the pager always shows the
     * two fragments built in init, with no page titles.
     */
    class PageAdapter extends FragmentStatePagerAdapter {

        Context context;

        public PageAdapter(FragmentManager fm, Context context) {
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

    @Override
    protected void onStop() {
        // Stops a running split animation when the activity leaves the screen.
        if (needOpenAnimation) {
            ActivitySplitAnimationUtil.cancel();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (needOpenAnimation) {
            // Releases the animation state after the base teardown, only when it was set up on
            // entry.
            ActivitySplitAnimationUtil.clean(this);
        }
    }

    @Override
    public void onBackPressed() {
        // With the animation, finishing is deferred: the window dims behind, and the listener
        // finishes with an empty transition once the reverse animation reports cancel after
        // ANIMATION_CANCEL_TIME. Without it, the activity simply finishes and the superclass back
        // handling is never called.
        if (needOpenAnimation) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ActivitySplitAnimationUtil.setAnimationListener(new ActivitySplitAnimationUtil.AnimationListener() {
                @Override
                public void onAnimationCancel() {
                    finish();
                    overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
                }
            });
            ActivitySplitAnimationUtil.prepareAnimation(this, false);
            ActivitySplitAnimationUtil.animate(this, ActivitySplitAnimationUtil.ANIMATION_CANCEL_TIME, false);
        }else{
            finish();
        }
    }


}
