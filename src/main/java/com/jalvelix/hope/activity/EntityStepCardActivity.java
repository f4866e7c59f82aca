/*
 * Shows a vertical list of postcards for a Hope passed in the launching intent, and opens a tapped
 * card's image in LookCardPhotoActivity. open puts the Hope into the intent as a serializable
 * extra. init builds the adapter and RecyclerView, reads the Hope back and sets the click
 * listener. initData calls getList, which fetches the postcards through the Retrofit service and
 * gives the result to the adapter. The success callback uses mAdapter, so init must have run
 * before the fetch completes.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.EntityStepCardAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Postcard;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

public class EntityStepCardActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    List<Postcard> data = new ArrayList<>();
    EntityStepCardAdapter mAdapter;

    Hope hope;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The extra key must match the one init reads with getSerializableExtra, so the Hope must be
     * Serializable.
     */
    public static void open(Context context ,Hope hope){
        Intent intent = new Intent(context, EntityStepCardActivity.class);
        intent.putExtra(Config.KEY.HOPE ,hope);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mAdapter = new EntityStepCardAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // If the activity was started without this extra, hope is null and the adapter receives
        // null.
        hope= (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
        mAdapter.setHope(hope);

        mAdapter.setOnClickListener(new EntityStepCardAdapter.OnClickListener() {
            @Override
            public void LookBigCard(Postcard data, View v) {
                int color = (int) v.getTag(R.id.imageView);
                ImageView imageView = (ImageView) v;
                Intent intent = new Intent(EntityStepCardActivity.this, LookCardPhotoActivity.class);
                intent.putExtra("path", data.getImgUrl());
                // On API 22 and above the image URL is also the shared-element transition name, so
                // LookCardPhotoActivity must use the same name for the animation to match; older
                // versions start without the transition.
                if (android.os.Build.VERSION.SDK_INT >= 22) {
                    ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(EntityStepCardActivity.this
                            , v, data.getImgUrl());
                    startActivity(intent, compat.toBundle());
                } else {
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        getList();
    }

    public void getList() {
        // Only onSuccess is overridden; it replaces the adapter's list with the full response each
        // time, and every other outcome is left to MySubscriber.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getPostcards(), new MySubscriber<List<Postcard>>(mActivity, null) {
            @Override
            public void onSuccess(List<Postcard> postcards) {
                mAdapter.setDataList(postcards);
            }
        });
    }

    @Override
    public int setContentLayout() {
        // The layout must contain recycler_view, because the field is bound from it.
        return R.layout.activity_entity_step_card;
    }
}
