/*
 * Shows the pictures of one view spot in a ViewPager with a scrollable tab per picture, then turns
 * a chosen location into the next step. open() puts the spot and the choose-address flag in the
 * intent, and initData reads the spot back to request its images by id. When the adapter reports a
 * location, choose-address mode opens ChooseAddressActivity with the coordinates. Otherwise
 * goBuryHope writes them into the default draft and opens CreateSpaceTimeActivity. After the
 * images arrive, reflex uses reflection to size each tab to its label width.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BeautifulInfoAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.api.model.ViewSpotImg;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.google.android.material.tabs.TabLayout;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.lang.reflect.Field;
import java.util.List;

public class BeautyInfoActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    BeautifulInfoAdapter beautifulAdapter;

    ViewSpot viewSpot;
    boolean isChooseAddress;

    @Override
    public int setContentLayout() {
        return R.layout.activity_beauty_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static entry point; initData expects the "ViewSpot" extra this puts in, so launching the
     * screen without it leaves viewSpot null and the image request fails on getId.
     */
    public static void open(Context context, ViewSpot data,boolean isChooseAddress) {
        Intent intent = new Intent(context, BeautyInfoActivity.class);
        intent.putExtra("ViewSpot", data);
        intent.putExtra(Config.KEY.IS_CHOOSE_ADDRESS, isChooseAddress);
        context.startActivity(intent);
    }


    @Override
    public void init() {
        enableHomeAsUp();
        setTitle("");
        isChooseAddress = getIntent().getBooleanExtra(Config.KEY.IS_CHOOSE_ADDRESS, false);
        beautifulAdapter = new BeautifulInfoAdapter(mActivity);
        viewPager.setAdapter(beautifulAdapter);
        // Scrollable mode lets tabs keep their own widths, which reflex later sets per tab.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        beautifulAdapter.setViewClickListener(new BeautifulInfoAdapter.ViewClickListener() {
            @Override
            public void nextClick(LatLng item) {
                // The same location tap has two outcomes: pick an address, or go straight to
                // creating a hope at that spot.
                if (isChooseAddress) {
                    Intent intent = new Intent(mActivity, ChooseAddressActivity.class);
                    intent.putExtra(ChooseAddressActivity.LATITUDE, item.latitude);
                    intent.putExtra(ChooseAddressActivity.LONGITUDE, item.longitude);
                    mActivity.startActivity(intent);
                } else {

                    // The coordinates travel on as strings built by concatenation, for example
                    // 39.9 becomes "39.9".
                    goBuryHope(item.latitude + "", item.longitude + "");
                }
            }
        });


    }

    @Override
    public void initData() {
        viewSpot = (ViewSpot) getIntent().getSerializableExtra("ViewSpot");
        getViewSpotImages();
    }

    public void getViewSpotImages() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils
                .getInstance()
                .getOtherServer()
                .getViewSpotImgs(viewSpot.getId()),
                new MySubscriber<List<ViewSpotImg>>(mActivity, null) {
                    @Override
                    public void onSuccess(List<ViewSpotImg> data) {
                        // setupWithViewPager builds one tab per adapter page, so after addAll each
                        // index in data is expected to have a tab for its name.
                        beautifulAdapter.addAll(data);
                        for (int i = 0; i < data.size(); i++) {
                            tabLayout.getTabAt(i).setText(data.get(i).getName());
                        }
                        // Runs after the tab texts are set so the measured widths match the real
                        // labels.
                        reflex(tabLayout);
                    }
                });
    }


    /**
     * Changes the default draft hope taken from HopeSession, then stores it back through
     * setDraughtHope before launching the create screen with hope type 1.
     */
    public void goBuryHope(String latitude, String longitude) {
        DraughtHope defaultDraughtHope = HopeSession.getDefaultDraughtHope(mActivity);

        // An empty draft also gets its open-location status set to 1; a draft with content keeps
        // its status and only its coordinates change.
        if(!HopeUtil.getHopeHaveContent(mActivity, defaultDraughtHope)) defaultDraughtHope.setOpenLocationStatus(1);

        defaultDraughtHope.setLatitude("" + latitude);
        defaultDraughtHope.setLongitude("" + longitude);
        HopeSession.setDraughtHope(defaultDraughtHope);
        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        mActivity.startActivity(intent);
    }

    /**
     * Each tab is made as wide as its text with a 10dp margin on each side. At a density of 2 that
     * margin is 20px, so a 60px label takes 100px in all.
     */
    public static void reflex(final TabLayout tabLayout) {
        //线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的slidingTabIndicator属性
                    int dis = DimenUtils.dip2px(tabLayout.getContext(), 10);
                    // getDeclaredField only looks at the exact runtime class; if the field is
                    // absent, the exception below is printed and the tabs keep their default
                    // layout.
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("slidingTabIndicator");

                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的textView属性  tab的字数不固定一定用反射取textView
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A width of 0 means the text is not laid out yet, so measure(0, 0) asks
                        // for its unconstrained natural width instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp  间距可根据需求改
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dis;
                        params.rightMargin = dis;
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
