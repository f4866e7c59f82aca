/*
 * Shows a user's Hope coin balance and a paged list of coin log records, fetched 20 at a time.
 * init sets up the list and the pull-to-refresh layout and prints the balance, then initData
 * requests page 1. Pulling down from the top resets to page 1, and the list is cleared when that
 * page arrives. Pulling up from the bottom asks for the page after the last one loaded, until the
 * total page count reported with page 1 is reached. pageNumber, loadedPage and TotalPage carry
 * this state between the requests and their callbacks.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.HopeMoneyAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.HopeCoinLog;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Hope币详情
 *
 */
public class HopeMoneyActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    @BindView(R.id.tv_hope_coin)
    TextView tvHopeCoin;

    HopeMoneyAdapter mAdapter;
    User user;
    /**
     * Page that the next request asks for; it is set before each call to getHopeCoinLogs.
     */
    int pageNumber = 1;
    /**
     * Last page whose records were added to the list; 0 until the first page arrives.
     */
    int loadedPage = 0;
    /**
     * Taken only from a page-1 response. While it is 0, bottom pulls load nothing.
     */
    int TotalPage = 0;
    /**
     * Balance passed in through open; it is 0 when the extra is absent.
     */
    double hopeCoinCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * A balance of 0 or less makes init fall back to the cached user's current coins.
     */
    public static void open(Context context, double hopeCoin) {
        Intent intent = new Intent(context, HopeMoneyActivity.class);
        intent.putExtra(Config.KEY.HOPE_COIN, hopeCoin);
        context.startActivity(intent);
    }

    @Override
    public void init(){
        hopeCoinCount = getIntent().getDoubleExtra(Config.KEY.HOPE_COIN, 0);
        // The cached user supplies the id for every log request and the fallback balance below.
        user = UserSession.getCacheUser();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HopeMoneyAdapter(this);
        recycler.setAdapter(mAdapter);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.primary_color);
        // Sets the pull distance that triggers a refresh to 20 dp, converted to pixels.
        swipeRefresh.setDistanceToTriggerSync(DimenUtils.dip2px(mActivity, 20));

        // Example: an extra of 12.5 shows "12.50". An extra of 0 shows the user's current coins
        // with two decimals.
        tvHopeCoin.setText(String.format("%.2f", hopeCoinCount > 0 ? hopeCoinCount : user.getCurrentHopeCoin()));
    }

    @Override
    public void initData() {
        getHopeCoinLogs();
    }

    /**
     * 获取记录
     */
    public void getHopeCoinLogs(){
        // Requests page pageNumber for the cached user, 20 records per page. The handlers below do
        // the paging bookkeeping.
        BaseNetworks.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getUserServer().getHopeCoinLogs(user.getId(), pageNumber, 20),
                        new MySubscriber<Page<HopeCoinLog>>(mActivity, null) {
                            @Override
                            public void onSuccess(Page<HopeCoinLog> page) {
                                // A page-1 response replaces the whole list and refreshes the
                                // total page count. Later pages only append.
                                if (pageNumber == 1){
                                    mAdapter.clear(true);
                                    TotalPage = page.getTotalPage();
                                }
                                mAdapter.addAll(page.getDatas());
                                // Set only on success, so a failed bottom pull leaves loadedPage
                                // as it was and the next pull asks for the same page again.
                                loadedPage = pageNumber;
                                // Checks the whole list, not just this page, so an empty later
                                // page keeps the existing rows and hides the empty message.
                                if (mAdapter.getDataList().size() == 0){
                                    tvNotData.setVisibility(View.VISIBLE);
                                }else {
                                    tvNotData.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The spinner is stopped on both completion and error, whichever
                                // ends the request.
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
        switch (swipyRefreshLayoutDirection){
            case TOP:
                pageNumber = 1;
                getHopeCoinLogs();
                break;
            case BOTTOM:
                // Example: with TotalPage 3 and loadedPage 1, a bottom pull requests page 2. At
                // loadedPage 3 it only stops the spinner.
                if (loadedPage < TotalPage){
                    pageNumber = loadedPage + 1;
                    getHopeCoinLogs();
                }else {
                    swipeRefresh.setRefreshing(false);
                }
                break;
            default:
                // Any other direction only stops the refresh indicator.
                swipeRefresh.setRefreshing(false);
                break;
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_money;
    }
}
