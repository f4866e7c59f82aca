/*
 * Shows a list of scenic spots grouped into domestic and foreign sections, plus a header card for
 * one featured spot. initData adds a group-header entry to each section and then requests the
 * spots from the server; the success callback sorts them into the two sections, joins them in
 * order into the adapter and fills the header card. Tapping a non-header row or the header card
 * opens BeautyInfoActivity for that spot.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.BeautifulAddressAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.api.model.ViewSpots;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点列表
 *
 */

public class BeautifulActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    BeautifulAddressAdapter mAdapter;
    /**
     * Whole server response; stays null until the first load succeeds, which gates the header
     * click.
     */
    ViewSpots mViewSpots;

    /**
     * Section lists; each starts with its own TYPE_GROUP header entry before the fetched spots are
     * appended.
     */
    List<ViewSpot> china;
    List<ViewSpot> world;
    /**
     * Concatenation of the two sections fed to the adapter, domestic first.
     */
    List<ViewSpot> spotList;

    @Override
    public int setContentLayout() {
        return R.layout.activity_beautiful;
    }

    @Override
    public void init() {
        enableHomeAsUp();
        setTitle("");

        china = new ArrayList<>();
        world = new ArrayList<>();
        mAdapter = new BeautifulAddressAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        spotList = new ArrayList<>();

        // Group header rows are not spots, so taps on them are ignored.
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mAdapter.getItemViewType(position) != BeautifulAddressAdapter.TYPE_GROUP) {
                    BeautyInfoActivity.open(mActivity, mAdapter.getItem(position));
                }
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * 加载数据
     */
    public void getData() {
        // Header entries carry only a type and the group view type; type 1 marks the domestic
        // section and 2 the foreign one, matching the split in the success callback.
        ViewSpot viewSpot = new ViewSpot();
        viewSpot.setType(1);
        viewSpot.setViewType(BeautifulAddressAdapter.TYPE_GROUP);
        china.add(viewSpot);

        viewSpot = new ViewSpot();
        viewSpot.setType(2);
        viewSpot.setViewType(BeautifulAddressAdapter.TYPE_GROUP);
        world.add(viewSpot);

        // Headers must be added before the request so they end up first in each section.
        getViewSpots();
    }

    /**
     * Starts this screen without extras; all data comes from the network call.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, BeautifulActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fills the header card; the distance is measured from the spot's coordinates to the current
     * location held in LocationHelper's static fields, truncated to whole meters.
     */
    public void bindHead(ViewSpot viewSpot) {
        Glide.with(ivImage.getContext()).load(viewSpot.getImgUrl()).into(ivImage);
        tvAddress.setText(viewSpot.getName());
        tvInfo.setText(viewSpot.getSpotDesc());
        int distance = (int) DistanceUtil.getDistance(new LatLng(viewSpot.getLatitude(),viewSpot.getLongitude()),new LatLng(LocationHelper.mCurrentLat,LocationHelper.mCurrentLon));
        // Distances of 1000 m or more are shown in whole kilometers by integer division, e.g. 2500
        // becomes "2 Km" and 999 stays "999 m".
        String msg = "距离 " + (distance >= 1000 ? distance / 1000 + " Km" : distance + " m");
        SpannableString  spannableString = new SpannableString(msg);
        // Colors only the number: the prefix is three characters long, so the span runs from 3 to
        // 3 plus the digit count, e.g. for 450 m it covers indices 3 to 6, for 2500 m it covers 3
        // to 4.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(),R.color.primary_color)),3,("" + (distance >= 1000 ? distance / 1000 : distance)).length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDistance.setText(spannableString);
    }


    /**
     * The MySubscriber is given a loading message; onSuccess runs with the parsed response.
     */
    public void getViewSpots() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getViewSpots(),
                new MySubscriber<ViewSpots>(mActivity, "加载地址中...") {
                    @Override
                    public void onSuccess(ViewSpots viewSpots) {
                        mViewSpots = viewSpots;
                        // Any type other than 1 goes to the foreign section, not only type 2.
                        for (int i = 0; i < viewSpots.getViewSpots().size(); i++) {
                            if (viewSpots.getViewSpots().get(i).getType() == 1){
                                china.add(viewSpots.getViewSpots().get(i));
                            }else{
                                world.add(viewSpots.getViewSpots().get(i));
                            }
                        }
                        // Order matters: domestic section then foreign section, each led by its
                        // header.
                        spotList.addAll(china);
                        spotList.addAll(world);
                        mAdapter.addAll(spotList);
                        bindHead(viewSpots.getHead());
                    }
                });
    }

    /**
     * Does nothing until the spot list has loaded, since the head spot comes from that response.
     */
    @OnClick(R.id.ll_head)
    public void goInfo() {
        if (mViewSpots != null){
            BeautyInfoActivity.open(mActivity, mViewSpots.getHead());
        }
    }

}
