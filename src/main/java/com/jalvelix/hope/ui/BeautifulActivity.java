/*
 * Shows a list of scenic spots fetched from the server, with a header card for one featured spot
 * and its distance from the current location. The list is split into a type-1 group and a group
 * holding every other type. Tapping a spot row or the see button opens BeautyInfoActivity with
 * that spot. It also passes on the choose-address flag read from the launching intent.
 */
package com.jalvelix.hope.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.BeautifulAddressAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.api.model.ViewSpots;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class BeautifulActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_distance)
    TextView tvDistance;

    /**
     * Read from the launching intent and only forwarded to BeautyInfoActivity, which uses it to
     * choose between picking an address and burying a hope.
     */
    boolean isChooseAddress;
    BeautifulAddressAdapter mAdapter;
    List<ViewSpot> spotList;
    ViewSpots mViewSpots;

    /**
     * Per-group buckets; getData puts a group header first in each, so the adapter list reads
     * header, its spots, then the next header and its spots.
     */
    List<ViewSpot> china;
    List<ViewSpot> world;

    @Override
    public void init() {
        enableHomeAsUp();
        setTitle("");
        china=new ArrayList<>();
        world=new ArrayList<>();
        isChooseAddress=getIntent().getBooleanExtra(Config.KEY.IS_CHOOSE_ADDRESS,false);
        mAdapter=new BeautifulAddressAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        spotList=new ArrayList<>();
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Group header rows carry no spot details, so only non-header rows open the detail
                // page.
                if (mAdapter.getItemViewType(position) != BeautifulAddressAdapter.TYPE_GROUP) {
                    BeautyInfoActivity.open(mActivity, mAdapter.getItem(position),isChooseAddress);
                }
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData(){
        // Header rows reuse types 1 and 2 like real spots but are marked TYPE_GROUP, so the click
        // listener ignores them; they must be added before getViewSpots fills the buckets to stay
        // at the top of each group.
        ViewSpot china=new ViewSpot();
        china.setType(1);
        china.setViewType(BeautifulAddressAdapter.TYPE_GROUP);
        this.china.add(china);

        ViewSpot world=new ViewSpot();
        world.setType(2);
        world.setViewType(BeautifulAddressAdapter.TYPE_GROUP);
        this.world.add(world);

        getViewSpots();

    }

    public void bindHead(ViewSpot spot){
        ImageLoaderUtil.load(ivImage.getContext(), spot.getImgUrl(), ivImage);
        tvAddress.setText(spot.getName());
        tvInfo.setText(spot.getSpotDesc());
        // Distance between the spot and the last location held in LocationHelper, truncated to
        // whole metres by the int cast.
        int distance = (int) DistanceUtil.getDistance(new LatLng(spot.getLatitude(), spot.getLongitude()),new LatLng(LocationHelper.mCurrentLat,LocationHelper.mCurrentLon));
        // Whole kilometres when at least 1000 m, else metres; integer division drops the
        // remainder, so 2500 shows as 2 Km and 800 as 800 m.
        String s="距离 "+(distance/1000>0?distance/1000+" Km":distance+" m");
        SpannableString styledText = new SpannableString(s);
        // The number starts at index 3, after the two-character label and the space, and the span
        // covers just its digits: for 2500 it colours "2" (3 to 4), for 800 it colours "800" (3 to
        // 6).
        styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color)), 3, 3+(""+(distance/1000>0?distance/1000:distance)).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDistance.setText(styledText);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_beautiful;
    }

    public void getViewSpots(){
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getOtherServer().getViewSpots(), new MySubscriber<ViewSpots>(mActivity, "加载地址中...") {
                    @Override
                    public void onSuccess(ViewSpots response) {
                        // Kept so the see button can open the header spot once data has arrived.
                        mViewSpots=response;
                        for (int i = 0; i < response.getViewSpots().size(); i++) {
                            // Only type 1 goes to the first group; any other type value lands in
                            // the second.
                            if (response.getViewSpots().get(i).getType()==1) {
                                china.add(response.getViewSpots().get(i));
                            } else {
                                world.add(response.getViewSpots().get(i));
                            }
                        }

                        // The buckets are appended in a fixed order, so the first group always
                        // precedes the second whatever order the server returns.
                        spotList.addAll(china);
                        spotList.addAll(world);
                        mAdapter.addAll(spotList);

                        bindHead(response.getHead());

                    }
                });
    }


    @OnClick(R.id.btn_see)
    public void goInfo(){
        // Before the response arrives there is no header spot, so a tap does nothing.
        if(mViewSpots!=null) {
            BeautyInfoActivity.open(mActivity, mViewSpots.getHead(), isChooseAddress);
        }
    }
}
