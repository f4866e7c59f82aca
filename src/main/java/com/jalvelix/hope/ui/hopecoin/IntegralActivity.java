/*
 * Shows the user's leaf count and a list of leaf log records paged by offset, 20 at a time, from
 * the other service. init sets up the list and swipe layout. initData reads the cached user, fills
 * the count label and fires the first request. onRefresh either resets the offset to 0 or carries
 * on from it. beginIndex is shared between onRefresh and the response callback, and after each
 * success it equals the number of rows shown.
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
import com.jalvelix.hope.adapter.IntegralAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.LeafLog;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class IntegralActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    IntegralAdapter mAdapter;

    User self;
    /**
     * Offset for the next request; 0 means the next response replaces the list instead of
     * extending it.
     */
    int beginIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent, using the immersionBar provided by BaseActivity.
        immersionBar.transparentStatusBar().init();
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, IntegralActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_integral;
    }

    /**
     * The explain text and the top header both open the same explanation screen.
     */
    @OnClick({R.id.tv_explain, R.id.ll_top})
    public void intentInfo() {
        LeafExplainActivity.open(mActivity);
    }

    @Override
    public void init() {
        mAdapter = new IntegralAdapter(mActivity);
        swipeRefresh.setColorSchemeResources(R.color.primary_color);
        swipeRefresh.setDistanceToTriggerSync(DimenUtils.dip2px(mActivity, 20));
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(mAdapter);
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // self is only assigned here, so getData and onRefresh rely on initData having run first
        // and on a cached user being present.
        self = UserSession.getCacheUser();
        // Appending an empty string turns the count into text, so setText does not read a number
        // as a string resource id.
        tvIntegral.setText(self.getLeafCount() + "");
        getData();
    }


    /**
     * 获取列表
     */
    public void getData() {

        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getOtherServer().getLeafLogs(self.getId(), beginIndex, 20)
                , new MySubscriber<Page<LeafLog>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<LeafLog> leafLogPage) {
                        if (beginIndex == 0) {
                            mAdapter.clear(true);
                            // Only the first page decides the empty label; later empty pages leave
                            // it as it is.
                            if (leafLogPage.getDatas().size() == 0) {
                                tvNotData.setVisibility(View.VISIBLE);
                            } else {
                                tvNotData.setVisibility(View.GONE);
                            }
                        }
                        mAdapter.addAll(leafLogPage.getDatas());
                        // Example: a first page of 20 rows sets the offset to 20, a next page of 5
                        // sets it to 25, and an empty page leaves it at 25 and shows the
                        // end-of-list text.
                        beginIndex = mAdapter.getDataList().size();
                        // An empty first page skips the message, since the empty label already
                        // covers that case.
                        if (beginIndex != 0 && leafLogPage.getDatas().size() == 0)
                            mActivity.showText("木有更多了~");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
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
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            beginIndex = 0;
            getData();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            // No total is tracked, so every bottom pull sends a request and the end shows up only
            // as an empty response.
            getData();
        } else {
            swipeRefresh.setRefreshing(false);
        }

    }
}
