/*
 * Runs a three-page pager with a header image above it. init lets touches reach the pager without
 * its ancestors intercepting them, installs MyAdapter and swaps the header image while the third
 * page is selected. Back and next buttons link the pages, and the third page opens the support
 * screen, the share screen and a rating popup. goodReputation opens a store listing for this app,
 * then falls back to any market handler and finally to a toast.
 */
package com.jalvelix.hope.activity.presenter;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.activity.ShareFriendActivity;
import com.jalvelix.hope.activity.SupportHopeActivity;
import com.jalvelix.hope.widght.popupwindow.GiveGoodReputationPopup;

import java.util.ArrayList;
import java.util.List;

public class TimeLineRightPresenter {

    int layout = R.layout.layout_main_right;

    BaseActivity mActivity;
    @BindView(R.id.iv_right_top)
    ImageView ivRightTop;

    public TimeLineRightPresenter(BaseActivity activity) {
        this.mActivity = activity;
        ButterKnife.bind(this, activity);
        init();
    }

    @BindView(R.id.right_view_pager)
    public ViewPager mViewPager;

    public void init() {
        ivRightTop.setImageResource(R.drawable.ic_time_line_right_top);
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This runs on every touch before the pager handles it, and returning false leaves
                // the event to the pager. The getParent chain reaches three levels up, so the
                // pager needs at least three ancestors or this throws a NullPointerException.
                mViewPager.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                //这句话的作用 告诉父view，我的单击事件我自行处理，不要阻碍我。
                mViewPager.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                //这句话的作用 告诉父view，我的单击事件我自行处理，不要阻碍我。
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
                // Position 2 is the third page; any other selection restores the default image, so
                // swiping back undoes the swap.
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

    /**
     * The three page views are inflated once and reused, so a page keeps its view state when it is
     * scrolled away and back.
     */
    class MyAdapter extends PagerAdapter {
        private List<View> mViewList = new ArrayList<>();

        public MyAdapter() {
            View view1 = LayoutInflater.from(mActivity).inflate(R.layout.item_time_line_right_one, null, false);
            View view2 = LayoutInflater.from(mActivity).inflate(R.layout.item_time_line_right_two, null, false);
            View view3 = LayoutInflater.from(mActivity).inflate(R.layout.item_time_line_right_three, null, false);
            mViewList.add(view1);
            mViewList.add(view2);
            mViewList.add(view3);
        }


        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity works because instantiateItem returns the page view itself as its key.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the cached view for the position, which is the same view as the key; the
            // view must be detached before instantiateItem can add it to the container again.
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Listeners are set again each time a page is instantiated; setOnClickListener
            // replaces the previous one, so they don't pile up.
            View view = mViewList.get(position);
            // The pages chain 0 to 1 to 2: page 0 only moves forward, page 1 goes back or on to
            // page 2, and page 2 goes back and holds the three action rows.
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
            } else if (position == 2) {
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
                        GiveGoodReputationPopup popup = new GiveGoodReputationPopup();
                        popup.setContType(1);
                        popup.show(mActivity.getSupportFragmentManager(), "giveGoodReputationPopup");
                    }
                });
            }

            container.addView(view);

            return view;
        }
    }


    public void goodReputation() {
        // This first tries one store app chosen by package; if that app is absent, startActivity
        // throws and the catch falls back.
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + mActivity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.sec.android.app.samsungapps");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // The fallback is a market URI that any installed store may handle; if none can, a
                // short toast is shown instead.
                Uri uriMarket = Uri.parse("market://details?id=" + mActivity.getPackageName());
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uriMarket);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent1);
            } catch (Exception e2) {
                Toast.makeText(mActivity, "没有找到应用市场", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
