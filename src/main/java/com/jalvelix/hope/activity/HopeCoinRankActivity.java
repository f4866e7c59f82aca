/*
 * Shows a ranked list of users fetched from the server in a pull-to-refresh RecyclerView. Above
 * the list is a header for the cached user, using the rank and coin amount from the HopeCoin
 * passed in the intent. init creates and attaches the adapter and refresh listener before initData
 * starts the first request and fills the header. Each request turns the refresh spinner on,
 * replaces the adapter contents on success, and turns the spinner off on completion. A
 * pull-to-refresh repeats the same request.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.HopeCoinRankAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.HopeCoin;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class HopeCoinRankActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.iv_crown)
    ImageView ivCrown;
    @BindView(R.id.tv_wealth)
    TextView tvWealth;

    /**
     * Created in init. Every successful response clears and refills it.
     */
    HopeCoinRankAdapter mAdapter;
    HopeCoin hopeCoin;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void open(Context context, HopeCoin hopeCoin) {
        Intent intent = new Intent(context, HopeCoinRankActivity.class);
        intent.putExtra(Config.KEY.HOPE_COIN, hopeCoin);
        context.startActivity(intent);
    }


    public int setContentLayout() {
        return R.layout.activity_hope_coin_rank;
    }

    @Override
    public void init() {
        enableHomeAsUp();
        hopeCoin = (HopeCoin) getIntent().getSerializableExtra(Config.KEY.HOPE_COIN);
        user = UserSession.getCacheUser();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HopeCoinRankAdapter(this);
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        getHopeCoinRankList();
        // The header's displayed position is the HopeCoin's rank, so inside onBind position and
        // hopeCoin.getRank() hold the same value on this path.
        onBind(user, hopeCoin.getRank());
    }

    public void onBind(User user, int position) {
        tvName.setText(user.getNickName());
        Glide.with(ivAvatar.getContext())
                .load(user.getHeadImgUrl())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivAvatar.setImageBitmap(resource);
                    }
                });
        // Only values longer than 10 characters are reformatted: hyphens become dots and the text
        // is cut to 10 characters, so yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd. Null or shorter
        // values are shown unchanged, hyphens included.
        if (user.getCreateDate() != null && user.getCreateDate().length() > 10) {
            tvDate.setText(user.getCreateDate().replace("-", ".").substring(0, 10));
        } else {
            tvDate.setText(user.getCreateDate());
        }
        if (hopeCoin.getHopeCoin() == 0 || hopeCoin.getRank() == 0) {
            tvRank.setText("暂无排名");
        } else {
            tvRank.setText(position + "");
        }
        // Positions 1 to 3 with a nonzero rank load the drawable named ic_hope_coin_no_ plus the
        // position. For example, rank 2 looks up ic_hope_coin_no_2. The text size is left as the
        // layout sets it here, while every other position gets 12sp dark text and no crown.
        if (position <= 3 && hopeCoin.getRank() != 0) {
            int id = getResources().getIdentifier("ic_hope_coin_no_" + position, "drawable", getPackageName());
            ivCrown.setImageResource(id);
            tvRank.setTextColor(ContextCompat.getColor(tvRank.getContext().getApplicationContext(), R.color.white));
            ivCrown.setVisibility(View.VISIBLE);
        } else {
            tvRank.setTextColor(ContextCompat.getColor(tvRank.getContext().getApplicationContext(), R.color.color_3333));
            tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            ivCrown.setVisibility(View.GONE);
        }
        // Always shows the amount with two decimals, even when the rank text falls back to the
        // unranked label.
        tvWealth.setText(String.format("%.2f", hopeCoin.getHopeCoin()));
    }


    public void getHopeCoinRankList() {
        // The spinner is switched on before the request so both the first load and a
        // pull-to-refresh show progress.
        swipeRefreshLayout.setRefreshing(true);
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getHopeCoinRankList(), new MySubscriber<Page<User>>(mActivity, null) {
            @Override
            public void onSuccess(Page<User> page) {
                // The list is cleared before adding, so each response replaces the list rather
                // than appending to it.
                mAdapter.clear(true);
                mAdapter.addAll(page.getDatas());
            }

            @Override
            public void onCompleted() {
                // The parent handler runs before the spinner is stopped.
                super.onCompleted();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        getHopeCoinRankList();
    }
}
