/*
 * Lists help tips of one type fetched from the server, with the type chosen by the caller through
 * an intent extra. open() stores the type in the extra. init() installs a linear layout manager
 * and creates the adapter. initData() attaches the adapter, picks the toolbar title from the type
 * and requests the tips, so it relies on the adapter already made in init(). The subscriber's
 * onSuccess hands the returned list to the adapter.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.LocationApplyAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Tips;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;

import java.util.List;

public class LocationApplyExplainActivity extends BaseActivity {

    /**
     * Sent as the TIPS_TYPE extra and passed unchanged to the server as the tips category; it also
     * selects the land-claim title.
     */
    public static String TIPS_TYPE_COLUMBUS = "1";

    /**
     * Any type other than TIPS_TYPE_COLUMBUS, this one included, gets the FAQ title.
     */
    public static String TIPS_TYPE_FQA = "2";

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    LocationApplyAdapter locationApplyAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }
    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        locationApplyAdapter = new LocationApplyAdapter(this);
    }

    @Override
    public void initData() {
        recyclerView.setAdapter(locationApplyAdapter);
        String tipType = getIntent().getStringExtra(Config.KEY.TIPS_TYPE);
        // The extra must be present: a missing extra gives null and this call throws a
        // NullPointerException.
        if(tipType.equals(TIPS_TYPE_COLUMBUS)){
            setActionBarTitle("土地认领说明");
        }else{
            setActionBarTitle("常见问题");
        }
        // The same type string that chose the title is sent as the request parameter.
        getTips(tipType);

    }

    @Override

    public int setContentLayout() {
        return R.layout.activity_location_apply_explan;
    }

    public static void open(Context context, String tipsType){
        Intent intent = new Intent(context,LocationApplyExplainActivity.class);
        intent.putExtra(Config.KEY.TIPS_TYPE,tipsType);
        context.startActivity(intent);
    }


    public void getTips(String tipType) {


        // The server call is subscribed through BaseNetworks; results arrive in onSuccess, and
        // only that outcome is handled here.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getTips(tipType), new MySubscriber<List<Tips>>(mActivity,"") {
            @Override
            public void onSuccess(List<Tips> tipList) {
                locationApplyAdapter.addAll(tipList);

            }


        });
    }

}
