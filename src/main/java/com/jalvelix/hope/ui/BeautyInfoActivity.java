/*
 * Shows the image pages of one scenic spot in a ViewPager with a scrollable tab per image, then
 * acts on the place the user picks from a page. The spot arrives as a serializable intent extra
 * through open. Its images are fetched by the spot id, and tab titles and widths are set once they
 * load. A pick either opens ChooseAddressActivity with the coordinates or stores them in the
 * session's draft hope and opens CreateSpaceTimeActivity.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalvelix.hope.ui.hope.ChooseAddressActivity;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BeautifulInfoAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.api.model.ViewSpotImg;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.List;

public class BeautyInfoActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.TabLayout)
    TabLayout tabLayout;

    BeautifulInfoAdapter beautifulAdapter;

    boolean isChooseAddress;
    ViewSpot viewSpot;

    /**
     * The extra key "ViewSpot" must match the one initData reads, and the spot is read back as a
     * Serializable, so ViewSpot has to be serializable.
     */
    public static void open(Context context,ViewSpot spot,boolean isChooseAddress){
        Intent intent = new Intent(context, BeautyInfoActivity.class);
        intent.putExtra("ViewSpot",spot);
        intent.putExtra(Config.KEY.IS_CHOOSE_ADDRESS,isChooseAddress);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        enableHomeAsUp();
        setTitle("");
        isChooseAddress=getIntent().getBooleanExtra(Config.KEY.IS_CHOOSE_ADDRESS,false);
        beautifulAdapter=new BeautifulInfoAdapter(mActivity);
        viewPager.setAdapter(beautifulAdapter);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tabs mirror the pager's pages, so there is one tab per item the adapter holds; titles
        // are filled in after the images load.
        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeautyInfoActivity.this.finish();
            }
        });

        beautifulAdapter.setViewClickListener(new BeautifulInfoAdapter.ViewClickListener() {
            @Override
            public void nextClick(LatLng location) {
                // Choose mode hands the coordinates on as doubles; otherwise they go into the
                // draft hope as strings.
                if (isChooseAddress) {
                    Intent intent = new Intent(mActivity, ChooseAddressActivity.class);
                    intent.putExtra(ChooseAddressActivity.LATITUDE, location.latitude);
                    intent.putExtra(ChooseAddressActivity.LONGITUDE, location.longitude);
                    mActivity.startActivity(intent);
                } else {
                    goBuryHope(location.latitude+"",location.longitude+"");
                }
            }


        });

    }



    @Override
    public void initData() {
        // Must be supplied through open, because getViewSpotImages reads its id.
        viewSpot=(ViewSpot) getIntent().getSerializableExtra("ViewSpot");
        getViewSpotImages();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_beauty_info;
    }

    public void getViewSpotImages(){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getViewSpotImgs(viewSpot.getId()), new MySubscriber<List<ViewSpotImg>>(mActivity,null) {
            @Override
             public void onSuccess(List<ViewSpotImg> response) {
                // Pages are added first so the tab layout has a tab for each image before the loop
                // below titles them by index.
                beautifulAdapter.addAll(response);

                for(int i=0;i<response.size();i++){
                    tabLayout.getTabAt(i).setText(response.get(i).getName());
                }

                // Resizing runs after titles are set, since each tab's width is taken from its
                // title text.
                reflex(tabLayout);
            }
        });
    }

    /**
     * 去埋下希望页面
     */
    public void goBuryHope(String latitude,String longitude) {

        // Reads the session's current draft, edits it and writes it back, so any content already
        // drafted is kept.
        DraughtHope hope = HopeSession.getDefaultDraughtHope(mActivity);
        // Location status is forced to 1 only for an empty draft; a draft with content keeps its
        // own setting, but its coordinates are still replaced.
        if(!HopeUtil.getHopeHaveContent(mActivity,hope)) {
            hope.setOpenLocationStatus(1);
        }
        hope.setLatitude(latitude+"");
        hope.setLongitude(longitude+"");
        HopeSession.setDraughtHope(hope);

        Intent intent=new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE,1);
        mActivity.startActivity(intent);
    }


    public static void reflex(final TabLayout tabLayout){
        // Posted so it runs after the pending layout pass, when the tab views and text widths
        // exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的slidingTabIndicator属性
                    int dp10 = DimenUtils.dip2px(tabLayout.getContext(),10.0F);

                    // Reads TabLayout's private tab container by field name; if the library names
                    // it differently, the NoSuchFieldException is caught below and the tabs keep
                    // their default layout.
                    Field mTabStrip = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    mTabStrip.setAccessible(true);
                    LinearLayout mTabStripLayout = (LinearLayout) mTabStrip.get(tabLayout);

                    for (int j = 0; j < mTabStripLayout.getChildCount(); j++) {
                        View tabView = mTabStripLayout.getChildAt(j);

                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        // A text view not yet laid out reports 0; measure(0, 0) passes unspecified
                        // specs, so the text reports its natural width.
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab is set exactly as wide as its title, with its padding removed
                        // and 10 dp of margin on each side.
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
