/*
 * Builds the right-hand two-page help pager inside the activity's drawer and keeps the top image
 * in step with the current page. The constructor binds the activity's views with ButterKnife and
 * then calls init, which inflates both pages into mViewList, sets up the adapter and listeners,
 * and shows the first image. Each page's help text switches to the other page. Closing the drawer
 * whose id is ll_right returns the pager to page 0. mViewList is the only page source that
 * MyAdapter reads from.
 */
package com.jalvelix.hope.ui.diary.control;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.LOG;

import java.util.ArrayList;
import java.util.List;

public class DiaryRightControl {

    int layout = R.layout.layout_main_right;

    BaseActivity mActivity;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.right_view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.iv_right_top)
    ImageView ivRightTope;

    /**
     * 存放View的集合
     */
    private List<View> mViewList;

    /**
     * ButterKnife.bind has to run before init, because init uses drawerLayout, mViewPager and
     * ivRightTope right away; the activity's content view must already contain those ids.
     */
    public DiaryRightControl(BaseActivity mActivity) {
        this.mActivity = mActivity;
        ButterKnife.bind(this, mActivity);
        init();
    }

    public void init() {
        // Page order comes from the order the views are added: page 0 is
        // layout_write_diary_right_1 and page 1 is layout_write_diary_right_2. They are inflated
        // with no parent so the adapter can attach them to the pager later.
        mViewList = new ArrayList<>();
        View view1 = LayoutInflater.from(mActivity).inflate(R.layout.layout_write_diary_right_1, null, false);
        View view2 = LayoutInflater.from(mActivity).inflate(R.layout.layout_write_diary_right_2, null, false);
        mViewList.add(view1);
        mViewList.add(view2);

        // This image lasts only briefly, since setTopImage(0) below replaces it before init
        // returns.
        ivRightTope.setImageResource(R.drawable.ic_cp_right_top);
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //1. 获取父控件的父控件 并关闭事件拦截
                mViewPager.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    LOG.i("Hw", "ddddddddddddddddddd  ACTION_DOWN");
                    //手指按下
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    LOG.i("Hw", "ddddddddddddddddddd ACTION_MOVE");
                    //手指移动
                }

                // Returning false leaves the event unconsumed, so the ViewPager still does its own
                // swipe handling.
                return false;
            }
        });
        mViewPager.setAdapter(new MyAdapter());
        // With only two pages, a limit of 2 keeps both pages attached once created, so swiping
        // between them does not call destroyItem.
        mViewPager.setOffscreenPageLimit(2);
        setTopImage(0);
        // Swipes and programmatic setCurrentItem calls both land in onPageSelected, which keeps
        // the top image matched to the visible page.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setTopImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                LOG.i("Hw", "dddddd" + drawerView.getId() + "    2131429704");
                // Only the drawer with id ll_right resets the pager; closing any other drawer
                // leaves the page as it is.
                if (drawerView.getId() == R.id.ll_right) {
                    mViewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Any index other than 0 picks the second image, so 1 and also 5 both give
     * bg_write_diary_top_2.
     */
    public void setTopImage(int index) {
        ivRightTope.setImageResource(index == 0 ? R.drawable.bg_write_diary_top_1 : R.drawable.bg_write_diary_top_2);
    }


    /**
     * Hands out the pre-inflated views from mViewList as both the page and its key, which is why
     * isViewFromObject is an identity check.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the stored view for that position, which is the same instance that
            // instantiateItem returned as the key.
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            // The click listener is attached again each time the page is created. Each handler
            // switches the page and also sets the top image directly, on top of what the
            // page-change listener does.
            if (position == 0) {
                view.findViewById(R.id.tv_right_help).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(1);
                        setTopImage(1);
                    }
                });
            } else if (position == 1) {
                view.findViewById(R.id.tv_left_help).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(0);
                        setTopImage(0);
                    }
                });
            }
            // A view can have only one parent, so a page can be added again only after destroyItem
            // has removed it.
            container.addView(view);
            return view;
        }
    }

}
