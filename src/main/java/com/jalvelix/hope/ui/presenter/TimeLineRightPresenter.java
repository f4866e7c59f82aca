/*
 * Sets up a three-page ViewPager panel in the activity, plus a top image that changes on the third
 * page. The adapter inflates all three pages once and keeps them in a list. instantiateItem and
 * destroyItem only add and remove those same views, and click listeners are attached each time a
 * page is instantiated. Page one moves forward, and page two moves back or ahead. Page three moves
 * back and opens support, share, a rating popup and an explanation screen.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.ShareFriendActivity;
import com.jalvelix.hope.ui.SupportHopeActivity;
import com.jalvelix.hope.ui.hope.LocationApplyExplainActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ShareUtils;
import com.jalvelix.hope.widght.popupwindow.GiveGoodReputationPopup;

import java.util.ArrayList;
import java.util.List;

public class TimeLineRightPresenter {


    @BindView(R.id.right_view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.iv_right_top)
    ImageView ivRightTop;


    int layout = R.layout.layout_main_right;

    BaseActivity mActivity;


    /**
     * Binds through the activity, so the layout with the pager and top image must already be set
     * before init configures them.
     */
    public TimeLineRightPresenter(BaseActivity mActivity) {
        this.mActivity = mActivity;
        ButterKnife.bind(this, mActivity);
        init();
    }


    public void init() {
        ivRightTop.setImageResource(R.drawable.ic_time_line_right_top);
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks the pager's grandparent and great-grandparent, and through them their own
                // ancestors, not to intercept this gesture, so swipes reach the pager. Returning
                // false leaves the pager's normal touch handling in place.
                mViewPager.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                mViewPager.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        mViewPager.setAdapter(new MyAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the third page; the other two pages share the default top image.
                if (position == 2) {
                    ivRightTop.setImageResource(R.drawable.ic_time_line_right_top_three);
                } else {
                    ivRightTop.setImageResource(R.drawable.ic_time_line_right_top);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    public void goodReputation() {
        ShareUtils.getGoodPraise(mActivity);
    }


    class MyAdapter extends PagerAdapter {
        private List<View> mViewList = new ArrayList<>();

        public MyAdapter() {
            View one =  LayoutInflater.from(mActivity).inflate(R.layout.item_time_line_right_one, null, false);
            View two =  LayoutInflater.from(mActivity).inflate(R.layout.item_time_line_right_two, null, false);
            View three = LayoutInflater.from(mActivity).inflate(R.layout.item_time_line_right_three, null, false);
            // When DimenUtils.isAllScreenHeight() is true, page three's help image gets a 50 dp
            // top margin; the cast requires a RelativeLayout parent.
            if (DimenUtils.isAllScreenHeight()) {
                ImageView ivHelp =  three.findViewById(R.id.iv_help);
                RelativeLayout.LayoutParams  layoutParams = (RelativeLayout.LayoutParams) ivHelp.getLayoutParams();
                layoutParams.topMargin = DimenUtils.dip2px(mActivity, 50);
                ivHelp.setLayoutParams(layoutParams);
            }
            mViewList.add(one);
            mViewList.add(two);
            mViewList.add(three);
        }


        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns each page view as its own key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the cached view by position rather than using the passed object. The two are
            // the same view, and it is kept for later reuse instead of being recreated.
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Listeners are set again on each instantiation; setOnClickListener replaces the
            // earlier one, so repeated visits do not stack handlers.
            View view = mViewList.get(position);
            if (position == 0) {
                view.findViewById(R.id.tv_next_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(1);
                    }
                });
            } else if (position == 1) {
                view.findViewById(R.id.tv_right_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(0);
                    }
                });
                view.findViewById(R.id.tv_right_help).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(2);
                    }
                });
            } else if(position ==2){
                view.findViewById(R.id.tv_right_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(1);
                    }
                });
                view.findViewById(R.id.ll_support).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SupportHopeActivity.open(mActivity);
                    }
                });

                view.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareFriendActivity.open(mActivity);
                    }
                });

                view.findViewById(R.id.ll_star).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GiveGoodReputationPopup giveGoodReputationPopup = new GiveGoodReputationPopup();
                        giveGoodReputationPopup.setContType(1);
                        giveGoodReputationPopup.show(mActivity.getSupportFragmentManager(), "giveGoodReputationPopup");
                    }
                });
                ((TextView) view.findViewById(R.id.tv_right_qa)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LocationApplyExplainActivity.open(mActivity, "时间胶囊");
                    }
                });
            }
            // Adding a view that still has a parent would throw, so this depends on destroyItem
            // having removed the cached view before it comes back.
            container.addView(view);
            return view;
        }
    }
}
