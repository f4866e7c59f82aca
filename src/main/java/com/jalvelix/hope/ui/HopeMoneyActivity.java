/*
 * Shows the user's hope-coin balance and a paged list of coin log entries that loads through
 * pull-to-refresh. init reads the balance from the intent and falls back to the cached user's
 * balance when it is not positive. It also sets up the list and refresh layout. getHopeCoinLogs
 * fetches the page named by pageNumber, 20 entries at a time. Page 1 replaces the list, and later
 * pages are appended. onRefresh picks the page: a pull from the top reloads page 1, and a pull
 * from the bottom asks for the page after loadedPage while it stays below TotalPage.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.HopeMoneyAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HopeCoinLog;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class HopeMoneyActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    @BindView(R.id.tv_hope_coin)
    TextView tvHopeCoin;

    /**
     * pageNumber is the page being requested, and loadedPage is set to it only after that request
     * succeeds. TotalPage is taken from the first page's response.
     */
    int pageNumber = 1;//第几页，分页
    int loadedPage = 0;//已加入列表的最后一页
    int TotalPage = 0;
    HopeMoneyAdapter mAdapter;
    User user;
    double hopeCoinCount;

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_money;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * 打开金额
     *
     * @param mContext
     * @param hopeCoinCount 当前可用币数量
     */
    public static void open(Context mContext, double hopeCoinCount) {
        Intent mIntent = new Intent(mContext, HopeMoneyActivity.class);
        mIntent.putExtra(Config.KEY.HOPE_COIN, hopeCoinCount);
        mContext.startActivity(mIntent);
    }

    @Override
    public void init() {
        // Defaults to 0 when the extra is missing, which the fallback below then treats as "use
        // the cached user".
        hopeCoinCount = getIntent().getDoubleExtra(Config.KEY.HOPE_COIN, 0);
        user = UserSession.getCacheUser();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HopeMoneyAdapter(this);
        recycler.setAdapter(mAdapter);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.primary_color);
        swipeRefresh.setDistanceToTriggerSync(DimenUtils.dip2px(mActivity, 20));
        // Shows two decimals. A passed count of 5 becomes "5.00", and 0 or less falls back to
        // user.getCurrentHopeCoin().
        tvHopeCoin.setText(String.format("%.2f", hopeCoinCount > 0 ? hopeCoinCount : user.getCurrentHopeCoin()));
    }

    @Override
    public void initData() {
        getHopeCoinLogs();
    }


    public void getHopeCoinLogs() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer()
                .getHopeCoinLogs(user.getId(), pageNumber, 20), new MySubscriber<Page<HopeCoinLog>>(mActivity, null) {
            @Override
            public void onSuccess(Page<HopeCoinLog> pageVo) {
                // Only page 1 clears the adapter and refreshes TotalPage. Later pages are appended
                // and keep the total from page 1.
                if (pageNumber == 1) {
                    mAdapter.clear(true);
                    TotalPage = pageVo.getTotalPage();
                }
                mAdapter.addAll(pageVo.getDatas());
                loadedPage = pageNumber;
                // The empty label depends on the whole accumulated list, not on the size of this
                // page.
                if (mAdapter.getDataList().size() == 0) {
                    tvNotData.setVisibility(View.VISIBLE);
                } else {
                    tvNotData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the spinner on completion. onError does the same, so a failed load does
                // not leave it spinning.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefresh.setRefreshing(false);
            }
        });
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        switch (swipyRefreshLayoutDirection) {
            case TOP:
                pageNumber = 1;
                getHopeCoinLogs();
                break;
            case BOTTOM:
                // With TotalPage 3 and loadedPage 1, a bottom pull requests page 2. Once
                // loadedPage reaches 3, the pull only stops the spinner.
                if (loadedPage < TotalPage) {
                    pageNumber = loadedPage + 1;
                    getHopeCoinLogs();
                } else {
                    swipeRefresh.setRefreshing(false);
                }
                break;
            default:
                swipeRefresh.setRefreshing(false);
                break;

        }
    }


}
