/*
 * Runs a three-page help pager inside a host activity and keeps a header image in step with it.
 * The constructor binds the pager and the header image from the activity's views, then init adds a
 * touch hook, the adapter and a page listener. Buttons on each page move the pager between pages
 * by index. The header shows one drawable on page 0 and another on pages 1 and 2. goodReputation
 * is separate: it opens this app's store listing, falling back to a generic market link and then
 * to a toast.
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
import com.jalvelix.hope.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class FootPrintCityRightPresenter {

    /**
     * Used as the inflation context for the pages and as the context for starting activities and
     * showing the toast.
     */
    BaseActivity mActivity;
    int layout = R.layout.layout_foot_print_city_right;

    @BindView(R.id.right_view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.iv_right_top)
    ImageView ivRightTop;

    public FootPrintCityRightPresenter(BaseActivity activity) {
        mActivity = activity;
        // Binding must come before init, since init uses mViewPager and ivRightTop right away;
        // each lookup throws if its ID is missing from the activity's views.
        ButterKnife.bind(this, activity);
        init();

    }

    public void init() {

        // Matches page 0, so the header is right before any onPageSelected call arrives.
        ivRightTop.setImageResource(R.drawable.ic_foot_print_city_right_top);

        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) { // 当在ViewPager上滑动时，让父级不拦截事件
                // Each getParent() call assumes that many ancestors exist, so moving the pager in
                // the layout changes which containers stop intercepting touches.
                mViewPager.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                mViewPager.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so the pager still handles the
                // swipe itself.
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

                // Page 0 gets the first header image, and pages 1 and 2 share the second.
                if (position == 0) {
                    ivRightTop.setImageResource(R.drawable.ic_foot_print_city_right_top);
                } else {
                    ivRightTop.setImageResource(R.drawable.ic_foot_print_city_right_top_two);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class MyAdapter extends PagerAdapter {

        /**
         * Each page is inflated once and reused, so the same View object is added to and removed
         * from the container; getCount stays at 3.
         */
        private List<View> mViewList = new ArrayList<>();

        public MyAdapter() {
            // No parent is passed, so the root is not attached here; instantiateItem attaches it.
            View viewOne = LayoutInflater.from(mActivity).inflate(R.layout.item_foot_print_city_right_one, null, false);
            View viewTwo = LayoutInflater.from(mActivity).inflate(R.layout.item_foot_print_city_right_two, null, false);
            View viewThree = LayoutInflater.from(mActivity).inflate(R.layout.item_foot_print_city_right_three, null, false);
            mViewList.add(viewOne);
            mViewList.add(viewTwo);
            mViewList.add(viewThree);
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page View itself as the key object.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes by position from the cached list, which holds the same View that was passed
            // in as object.
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Listeners are set again each time a page is instantiated; setOnClickListener
            // replaces the earlier listener, so repeats do not stack.
            View view = mViewList.get(position);

            if (position == 0) {

                View nextTv = view.findViewById(R.id.tv_next_right);
                nextTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Page indices are fixed in code: page 0 goes to 1 by next, page 1 goes
                        // back to 0 or on to 2 by help, and page 2 goes back to 1.
                        mViewPager.setCurrentItem(1);
                    }
                });

                View helpLink = view.findViewById(R.id.iv_link);
                helpLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens an external web page in the in-app web view, with a title taken
                        // from a string resource.
                        WebViewActivity.open(mActivity,
                                "https://m.baidu.com/sf?pd=video_page&atn=index&sign=1059897849164394886&word=ted 父女情缘&title=父女情缘%2C一年一拍_父女情缘%2C一年一拍&alr=1&openapi=1&resource_id=5052&frsrcid=1508&cambrian_id=0&baijiahao_id=0&sp=0&ext=%7B\"src\"%3A\"https%3A%5C%2F%5C%2Fvdse.bdstatic.com%5C%2F20b8cc8766f0728d9b853cf6148577df.mp4%3Fauthorization%3Dbce-auth-v1%252Ffb297a5cc0fb434c971b8fa103e8dd7b%252F2017-05-11T09%253A02%253A31Z%252F-1%252F%252F887ff3b21e82f3ef44a09f1b38f0d3ba01a921c2e92157fd8cdecdfdafb2da1c\"%2C\"loc\"%3A\"http%3A%5C%2F%5C%2Fopen.163.com%5C%2Fmovie%5C%2F2013%5C%2F8%5C%2FE%5C%2F3%5C%2FM957IBB25_M957IDOE3.html\"%2C\"log_loc\"%3A\"http%3A%5C%2F%5C%2Fm.open.163.com%5C%2Fmovie%3Fplid%3DM957IBB25%26rid%3DM957IDOE3\"%2C\"duration\"%3A\"214\"%2C\"poster\"%3A\"http%253A%252F%252Ft12.baidu.com%252Fit%252Fu%253D1637471849%252C3608433997%2526fm%253D171%2526s%253DF233E16AD3F4B67C1AF50813010010C2%2526w%253D1280%2526h%253D720%2526img.JPEG%2526bpow%253D1280%2526bpoh%253D720\"%2C\"source\"%3Anull%2C\"s\"%3A\"4fc5a291ae508fd21bb2c993d2c599d2\"%2C\"isHttps\"%3A1%2C\"jsy\"%3A1%7D&top=%7B\"sfhs\"%3A1%2C\"_hold\"%3A2%7D&lid=11073159421181538471&referlid=11073159421181538471&ms=1&frorder=1&fr0=A&fr1=A&from=message",
                                mActivity.getResources().getString(R.string.activity_web_view_2));
                    }
                });
            } else if (position == 1) {

                View back = view.findViewById(R.id.tv_right_back);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(0);
                    }
                });
                View helpTv = view.findViewById(R.id.tv_right_help);
                helpTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(2);
                    }
                });

            } else if (position == 2) {

                View back = view.findViewById(R.id.tv_right_back);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(1);
                    }
                });

            }


            // A cached view must have no parent before it is added; destroyItem removes it first,
            // so a recreated page can be added again.
            container.addView(view);

            return view;
        }
    }

    public void goodReputation() {

        String url = "http://www.samsungapps.com/appquery/appDetail.as?appId=" + mActivity.getPackageName();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Limits the intent to one store app's package; if that app is not installed,
        // startActivity throws and the catch falls back.
        intent.setPackage("com.sec.android.app.samsungapps");
        // Needed for launching into another app's task from this context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // The fallback is the generic market URI, handled by any app that resolves it; if
                // none does, a short toast says no app market was found.
                uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            } catch (Exception anfe) {
                Toast.makeText(mActivity, "没有找到应用市场", Toast.LENGTH_SHORT).show();
            }
        }


    }


}
