/*
 * Shows the signed-in user's coin standing in a header, with a pull-to-refresh list of ranked
 * users below it. open passes a HopeCoin as an intent extra, and init reads it back along with the
 * cached user and sets up the list. initData then starts the ranking request and fills the header
 * from that HopeCoin's rank and balance. Each load clears and refills the adapter, and the swipe
 * spinner is shown when a request starts and hidden in onComplete.
 */
package com.jalvelix.hope.ui;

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
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

public class HopeCoinRankActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ivAvatar)    ImageView ivAvatar;

    @BindView(R.id.tv_date)    TextView tvDate;
    @BindView(R.id.tv_rank)    TextView tvRank;
    @BindView(R.id.iv_crown)    ImageView ivCrown;
    @BindView(R.id.tv_wealth)    TextView tvWealth;

    HopeCoin hopeCoin;
    User user;
    HopeCoinRankAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_coin_rank;
    }

    /**
     * HopeCoin travels as a Serializable extra; init depends on it, and without it hopeCoin is
     * null and initData fails at getRank.
     */
    public static void open(Context mContext, HopeCoin HopeCoin) {
        Intent intent = new Intent(mContext, HopeCoinRankActivity.class);
        intent.putExtra(Config.KEY.HOPE_COIN, HopeCoin);
        mContext.startActivity(intent);
    }


    @Override
    public void init() {
        enableHomeAsUp();
        hopeCoin= (HopeCoin) getIntent().getSerializableExtra(Config.KEY.HOPE_COIN);
        user = UserSession.getCacheUser();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new HopeCoinRankAdapter(this);
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Needs init to have run first, since it reads the hopeCoin, user and adapter set there; the
     * header is filled once here and is not redrawn on refresh.
     */
    @Override
    public void initData() {
        getHopeCoinRankList();
        onBind(user,hopeCoin.getRank());
    }

    public void onBind(User auser, int rank) {
        tvName.setText(auser.getNickName());

        ImageLoaderUtil.loadCircle(mActivity, auser.getHeadImgUrl(), ivAvatar);
        // Dates longer than ten characters show their first ten with dashes turned to dots, so a
        // value shaped yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd; shorter or null values are shown as
        // they are.
        if (auser.getCreateDate() != null && auser.getCreateDate().length() > 10) {
            tvDate.setText(auser.getCreateDate().replace("-", ".").substring(0, 10));
        }else {
            tvDate.setText(auser.getCreateDate());

        }
        // A zero balance or a zero rank both mean no rank, so placeholder text replaces the
        // number.
        if (hopeCoin.getHopeCoin()==0.0||hopeCoin.getRank()==0) {
            tvRank.setText("暂无排名");
        }else{
            tvRank.setText(""+rank);

        }
        // The top three ranks pick a crown drawable by name, so rank 2 loads ic_hope_coin_no_2;
        // getIdentifier returns 0 when no such drawable exists.
        if (rank<=3&&hopeCoin.getRank()!=0){

            int imageId = getResources().getIdentifier("ic_hope_coin_no_" + rank, "drawable", getPackageName());
            ivCrown.setImageResource(imageId);
            tvRank.setTextColor(ContextCompat.getColor(tvRank.getContext().getApplicationContext(), R.color.white));
            ivCrown.setVisibility(View.VISIBLE);
        }else{
            tvRank.setTextColor(ContextCompat.getColor(tvRank.getContext().getApplicationContext(), R.color.color_3333));
            tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            ivCrown.setVisibility(View.GONE);
        }

        // The balance is shown with two decimals, so 12.5 becomes 12.50.
        tvWealth.setText(String.format("%.2f",hopeCoin.getHopeCoin()));

    }
    public void getHopeCoinRankList() {
        swipeRefreshLayout.setRefreshing(true);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getUserServer()
                .getHopeCoinRankList(), new MySubscriber<Page<User>>(mActivity,null) {
            @Override
            public void onSuccess(Page<User> data) {
                // Clearing before adding makes each refresh replace the list instead of appending
                // to it.
                mAdapter.clear(true);
                mAdapter.addAll(data.getDatas());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the spinner that getHopeCoinRankList switched on when the request started.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        getHopeCoinRankList();
    }
}
