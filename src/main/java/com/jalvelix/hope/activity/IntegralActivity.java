/*
 * Shows the current user's leaf count and a paged log of leaf changes fetched from the server.
 * initData reads the cached user, shows the count and requests the first page. getData asks for 20
 * entries starting at beginIndex and adds them to the adapter. A pull down resets the offset so
 * the next result replaces the list, and a pull up keeps it so the next page is appended. Either
 * way the refresh spinner stops when the request completes or fails.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.IntegralAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.LeafLog;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class IntegralActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener{
    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    IntegralAdapter mAdapter;
    /**
     * Cached user whose id keys the log request. initData must set it before getData runs.
     */
    User self;
    /**
     * Offset of the next page. After each response it equals the number of rows already in the
     * adapter.
     */
    int beginIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        setActionBarTitle("");
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, IntegralActivity.class);
        context.startActivity(intent);
    }
    /**
     * Both the header row and the explanation text open the explanation screen.
     */
    @OnClick({R.id.ll_top,R.id.tv_explain})
    public void intentInfo(){
        IntegralExplainActivity.open(mActivity);
    }
    @Override
    public void init() {
        mAdapter=new IntegralAdapter(mActivity);
        swipeRefresh.setColorSchemeResources(R.color.primary_color);
        // The 20dp pull distance is converted to pixels for the current screen density.
        swipeRefresh.setDistanceToTriggerSync(DimenUtils.dip2px(mActivity, 20.0f));
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(mAdapter);
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        self= UserSession.getCacheUser();
        // Concatenating with "" turns the number into text, so setText(CharSequence) is called
        // instead of setText(int), which would treat the count as a resource id.
        tvIntegral.setText(""+self.getLeafCount());
        getData();
    }

    public void getData(){
        // The page size is fixed at 20, and the request starts at beginIndex.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getLeafLogs(self.getId(),beginIndex,20),new MySubscriber<Page<LeafLog>>(mActivity, null) {
            @Override
            public void onSuccess(Page<LeafLog> result) {
                LOG.i("HW",GSON.toJSONString(result));
                // The list is cleared only when the offset is 0. A pull down therefore replaces
                // the rows, while a pull up appends to them.
                if(beginIndex==0){
                    mAdapter.clear(true);
                }
                mAdapter.addAll(result.getDatas());
                // The offset is taken from the adapter size rather than added up. For example, 20
                // rows followed by a page of 13 gives 33, so the next request starts at 33.
                beginIndex=mAdapter.getDataList().size();
                // The "no more" message appears only when an empty page follows earlier data. An
                // empty first load shows nothing.
                if(beginIndex!=0&&result.getDatas().size()==0){
                    mActivity.showText("木有更多了~");
                }
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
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
        // TOP restarts from offset 0. BOTTOM reuses the current offset to fetch the following
        // page.
        if(direction == SwipyRefreshLayoutDirection.TOP) {
            beginIndex=0;
            getData();
        } else if(direction == SwipyRefreshLayoutDirection.BOTTOM) {
            //加载更多
            getData();
        }else{
            // No request is made for any other direction, so the spinner is stopped here directly.
            swipeRefresh.setRefreshing(false);
        }
    }
    @Override
    public int setContentLayout() {
        return R.layout.activity_integral;
    }
}
