/*
 * Shows the hope-coin leaderboard in a pull-to-refresh list, with a header card for the current
 * user. It is opened with a HopeCoin extra carrying the user's balance and rank, which init reads
 * alongside the session's cached user while attaching the list adapter and refresh listener.
 * initData starts the network load and fills the header through onBind. Each refresh repeats the
 * load and replaces the list contents with the new page.
 */
package com.jalvelix.hope.ui.hopecoin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.HopeCoinRankAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HopeCoin;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

public class HopeCoinRankActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static void open(Context context, HopeCoin hopeCoin) {
        Intent intent = new Intent(context, HopeCoinRankActivity.class);
        intent.putExtra(Config.KEY.HOPE_COIN, hopeCoin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_wealth)
    TextView tvWealth;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    HopeCoin hopeCoin;
    User user;
    HopeCoinRankAdapter mAdapter;
    @BindView(R.id.iv_crown)
    ImageView ivCrown;

    @Override
    public void init() {
        enableHomeAsUp();
        // The extra must be present, because initData and onBind use it without checks.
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
        // The header rank comes from the passed HopeCoin, not from the loaded list, so it does not
        // change on refresh.
        onBind(user, hopeCoin.getRank());
    }

    public void onBind(final User user, final int postion) {
        tvName.setText(user.getNickName());
        ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), ivAvatar);
        // Long timestamps are cut to their first ten characters with dashes turned into dots, so a
        // yyyy-MM-dd hh:mm:ss value shows as yyyy.MM.dd; shorter or null values are shown
        // unchanged.
        if (user.getCreateDate() != null && user.getCreateDate().length() > 10) {
            tvDate.setText(user.getCreateDate().replace("-", ".").substring(0, 10));
        } else {
            tvDate.setText(user.getCreateDate());
        }
        // Same rule as the info screen: a zero balance or a zero rank shows no ranking.
        if (hopeCoin.getHopeCoin() == 0 || hopeCoin.getRank() == 0) {
            tvRank.setText("暂无排名");
        } else {
            tvRank.setText(postion + "");
        }
        // Ranks 1 to 3 get a crown icon whose drawable name is built from the rank, so rank 2
        // loads ic_hope_coin_no_2 through getIdentifier, and the rank text turns white over it.
        if (postion <= 3 && hopeCoin.getRank() != 0) {
            String iconName = "ic_hope_coin_no_" + postion;
            int resId = getResources().getIdentifier(iconName, "drawable", getPackageName());
            ivCrown.setImageResource(resId);
            tvRank.setTextColor(ContextCompat.getColor(tvRank.getContext().getApplicationContext(), R.color.white));
            ivCrown.setVisibility(View.VISIBLE);
        } else {
            // Other ranks hide the crown and use dark 12sp text.
            tvRank.setTextColor(ContextCompat.getColor(tvRank.getContext().getApplicationContext(), R.color.color_3333));
            tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            ivCrown.setVisibility(View.GONE);
        }
        tvWealth.setText(String.format("%.2f", hopeCoin.getHopeCoin()));
    }

    public void getHopeCoinRankList() {
        // The spinner shows for the initial load as well as for pull-to-refresh; onComplete hides
        // it.
        swipeRefreshLayout.setRefreshing(true);
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().getHopeCoinRankList()
                , new MySubscriber<Page<User>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<User> hopeCoinPage) {
                        // Clears the old rows before adding the new page, so a refresh does not
                        // append duplicates.
                        mAdapter.clear(true);
                        mAdapter.addAll(hopeCoinPage.getDatas());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        getHopeCoinRankList();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_coin_rank;
    }
}
