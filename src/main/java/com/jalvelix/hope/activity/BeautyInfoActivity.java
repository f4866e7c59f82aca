/*
 * Shows the images of one scenic spot in a swipeable pager with a scrollable tab row. The spot
 * arrives as a Serializable intent extra set by open; initData reads it and requests that spot's
 * image list, whose success callback fills the pager adapter, names each tab and then resizes the
 * tabs. Tab resizing reaches private TabLayout fields by reflection after the next layout pass.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BeautifulInfoAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.api.model.ViewSpotImg;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 景点详情
 *
 */

public class BeautyInfoActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    BeautifulInfoAdapter beautifulAdapter;
    /**
     * Read in initData; getViewSpotImages needs it non-null because it sends its id.
     */
    ViewSpot viewSpot;

    @Override
    public int setContentLayout() {
        return R.layout.activity_beauty_info;
    }

    @Override
    public void init() {
        enableHomeAsUp();
        setTitle("");

        beautifulAdapter = new BeautifulInfoAdapter(mActivity);
        viewPager.setAdapter(beautifulAdapter);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void initData() {
        // The extra key must match the one used in open.
        viewSpot = (ViewSpot) getIntent().getSerializableExtra("ViewSpot");
        getViewSpotImages();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void open(Context context, ViewSpot viewSpot) {
        Intent intent = new Intent(context, BeautyInfoActivity.class);
        intent.putExtra("ViewSpot", viewSpot);
        context.startActivity(intent);
    }

    public void getViewSpotImages() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getViewSpotImgs(viewSpot.getId()),
                new MySubscriber<List<ViewSpotImg>>(mActivity, null) {
                    @Override
                    public void onSuccess(List<ViewSpotImg> viewSpotImg) {
                        // Tab titles are set after the pages are added, so getTabAt(i) relies on
                        // there being one tab per image in the same order.
                        beautifulAdapter.addAll(viewSpotImg);
                        for (int i = 0; i < viewSpotImg.size(); i++) {
                            tabLayout.getTabAt(i).setText(viewSpotImg.get(i).getName());
                        }
                        // Runs after the titles are set so text widths reflect the final names.
                        reflex(tabLayout);
                    }
                });
    }

    /**
     * Shrinks every tab to its text width with 10 dp margins on both sides. Work is posted so it
     * runs after pending layout; if either private field is absent, the exception is caught and
     * printed and the tabs keep their default sizes.
     */
    public static void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);

                    int dp10 = DimenUtils.dip2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is removed so the tab's width comes from its text plus the
                        // margins alone.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A text view not yet laid out reports width 0; measure(0, 0) passes
                        // unspecified specs, giving its natural width instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //tab宽度设为文字宽度，左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // For example, a 120 px title with dp10 at 20 px makes a tab 120 px wide
                        // with 20 px on each side, 160 px in total.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });


    }

}
