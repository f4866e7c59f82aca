/*
 * Shows the user's hope coin balance and a paged list of coin log records, fetched 20 at a time
 * from the user service. init sets up the list, adapter and two-way swipe layout, and initData
 * fires the first request. A top pull reloads from page 1, and a bottom pull asks for the page
 * after loadedPage. pageNumber, loadedPage and TotalPage are shared between onRefresh and the
 * response callback, and the callback expects init to have created mAdapter.
 */
package com.jalvelix.hope.ui.hopecoin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.HopeMoneyAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HopeCoinLog;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.FansPartnerActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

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

    /**
     * Page the next request asks for, counted from 1; it is set before each call and read again in
     * onSuccess to tell a reload (page 1) from an append.
     */
    int pageNumber = 1;
    /**
     * Last page whose records were added to the list; 0 until the first page arrives.
     */
    int loadedPage = 0;
    /**
     * Page count reported by the server, updated only from page-1 responses; while it is 0 a
     * bottom pull fetches nothing.
     */
    int TotalPage = 0;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, HopeMoneyActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_money;
    }

    @Override
    public void init() {
        // Requests use this cached user's id, so it must be non-null before initData runs; the
        // balance label below reads UserSession.getUser() instead.
        user = UserSession.getCacheUser();

        recycler.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new HopeMoneyAdapter(this);

        recycler.setAdapter(mAdapter);

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.primary_color);
        swipeRefresh.setDistanceToTriggerSync(DimenUtils.dip2px(mActivity, 20));

        tvHopeCoin.setText(StringUtils.getDoubleInt(UserSession.getUser().getCurrentHopeCoin()));

    }

    @Override
    public void initData() {
        getHopeCoinLogs();
    }

    /**
     * 获取寄望币使用记录
     */
    public void getHopeCoinLogs() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().getHopeCoinLogs(user.getId(), pageNumber, 20)
                , new MySubscriber<Page<HopeCoinLog>>(mActivity, null) {

                    @Override
                    public void onSuccess(Page<HopeCoinLog> hopeCoinLogPage) {
                        // A page-1 response replaces both the rows and the total, so a top refresh
                        // drops the old rows instead of adding to them.
                        if (pageNumber == 1) {
                            mAdapter.clear(true);
                            TotalPage = hopeCoinLogPage.getTotalPage();
                        }
                        mAdapter.addAll(hopeCoinLogPage.getDatas());
                        // This only advances on success, so after a failed bottom pull loadedPage
                        // is unchanged and the next pull asks for the same page again.
                        loadedPage = pageNumber;
                        // The empty label follows the whole list, not this page, so an empty later
                        // page keeps the earlier rows showing.
                        if (mAdapter.getDataList().size() == 0) {
                            tvNotData.setVisibility(View.VISIBLE);
                        } else {
                            tvNotData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both the completion and the error path stop the spinner, because the
                        // request can end through either one.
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
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        switch (direction) {
            case TOP:
                pageNumber = 1;
                getHopeCoinLogs();
                break;
            case BOTTOM:
                // Example: with TotalPage 3 and loadedPage 2 this requests page 3; once loadedPage
                // is 3 the pull only stops the spinner.
                if (loadedPage < TotalPage) {
                    pageNumber = loadedPage + 1;
                    getHopeCoinLogs();
                } else {
                    swipeRefresh.setRefreshing(false);
                }
                break;
            default:
                // Any other direction only cancels the spinner, so it does not keep running.
                swipeRefresh.setRefreshing(false);
        }

    }

    @OnClick(R.id.tv_qa)
    public void intentQa() {
        FansPartnerActivity.open(mActivity, true);
    }
}
