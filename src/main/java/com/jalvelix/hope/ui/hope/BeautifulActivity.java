/*
 * Loads the list of view spots from the server, splits them by type into a type-1 group and a
 * group for all other types, and shows both in one RecyclerView. Each group opens with a header
 * entry. The response's head spot fills the header area with its image, name, description and
 * distance from the current location. Tapping a spot row or the header area opens
 * BeautyInfoActivity and passes on the choose-address flag from the incoming intent. getData needs
 * the china and world lists that init creates.
 */
package com.jalvelix.hope.ui.hope;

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

import com.jalvelix.hope.ui.BeautyInfoActivity;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.BeautifulAddressAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.api.model.ViewSpots;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BeautifulActivity extends BaseActivity {

    /**
     * Read from the launching intent and passed unchanged to every BeautyInfoActivity this screen
     * opens.
     */
    boolean isChooseAddress;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    BeautifulAddressAdapter mAdapter;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Holds china followed by world, so every type-1 spot sits before any other spot in the
     * adapter.
     */
    List<ViewSpot> spotList;
    List<ViewSpot> china;
    List<ViewSpot> world;

    /**
     * Stays null until the request succeeds; goInfo checks it so an early tap does nothing.
     */
    ViewSpots mViewSpots;
    @Override
    public int setContentLayout() {
        return R.layout.activity_beautiful;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        enableHomeAsUp();
        setTitle("");

        china = new ArrayList<>();
        world = new ArrayList<>();

        isChooseAddress = getIntent().getBooleanExtra(Config.KEY.IS_CHOOSE_ADDRESS, false);
        mAdapter = new BeautifulAddressAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        spotList = new ArrayList<>();

        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Group header rows only label a section, so tapping them is ignored.
                if(mAdapter.getItemViewType(i) != BeautifulAddressAdapter.TYPE_GROUP) {
                    BeautyInfoActivity.open(mActivity, mAdapter.getItem(i),isChooseAddress);
                }
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Each header is added before the request starts, so it stays at index 0 of its group even
     * after the fetched spots are appended.
     */
    public void getData(){
        ViewSpot viewSpot = new ViewSpot();
        viewSpot.setType(1);
        viewSpot.setViewType(BeautifulAddressAdapter.TYPE_GROUP);
        china.add(viewSpot);
        viewSpot = new ViewSpot();
        viewSpot.setType(2);
        viewSpot.setViewType(BeautifulAddressAdapter.TYPE_GROUP);
        world.add(viewSpot);
        getViewSpots();
    }

    public void bindHead(ViewSpot data){
        ImageLoaderUtil.load(ivImage.getContext(), data.getImgUrl(), ivImage);
        tvAddress.setText(data.getName());
        tvInfo.setText(data.getSpotDesc());
        // Distance is cut to whole metres before formatting; LocationHelperV2 supplies the current
        // position.
        int distance=(int) DistanceUtil.getDistance(new LatLng(data.getLatitude(), data.getLongitude()),new LatLng(LocationHelperV2.mCurrentLat,LocationHelperV2.mCurrentLon));
        // Integer division picks the unit: 2500 gives "2 Km", 1999 gives "1 Km", 800 gives "800
        // m".
        String value= distance/1000 >0?(distance/1000)+" Km":distance+" m";
        SpannableString spannableString = new SpannableString("距离 "+value);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(),R.color.primary_color));
        // The prefix before the number is three characters, so the coloured span starts at index 3
        // and runs for the digit count. For 2500 it covers "2" (3 to 4); for 800 it covers "800"
        // (3 to 6).
        spannableString.setSpan(colorSpan,3,3+("" + (distance/1000 >0?distance/1000:distance)).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDistance.setText(spannableString);
    }

    public void getViewSpots() {
        RetrofitUtils.getInstance()
                .getOtherServer()
                .getViewSpots()
                .compose(RxUtils.observableToMain())
                .compose(bindLifeToDestroy())
                .subscribe(new MySubscriber<ViewSpots>(mActivity, "加载地址中...") {
                    @Override
                    public void onSuccess(ViewSpots data) {
                    mViewSpots = data;
                        // Type 1 goes to china; any other type, including unexpected ones, goes to
                        // world.
                        for (int i = 0;i < data.getViewSpots().size();i++){
                            if(data.getViewSpots().get(i).getType() == 1){
                                china.add(data.getViewSpots().get(i));
                            }else {
                                world.add(data.getViewSpots().get(i));
                            }
                        }
                        spotList.addAll(china);
                        spotList.addAll(world);
                        // spotList is only filled here and never cleared, so a second successful
                        // load would append the spots again.
                        mAdapter.addAll(spotList);
                        bindHead(data.getHead());
                    }
                });
    }

    @OnClick(R.id.ll_info)
    public void goInfo(){
        if(mViewSpots != null) {
            BeautyInfoActivity.open(mActivity, mViewSpots.getHead(),isChooseAddress);
        }
    }
}
