/*
 * Shows the user's notifications as a paged list with pull-to-refresh and load-more, and marks
 * them all read on entry. init wires the views, the adapter and the refresh listener and captures
 * the user. initData then loads page 1, sends the read-all request and follows the shared home
 * colour for the background. getNotification pages through the results using pageNumber and
 * totalPage, which both the refresh listener and the request callback change.
 */
package com.jalvelix.hope.ui.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.NotificationAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserMessage;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.man.model.HomeColor;
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.ui.viewmodel.MainViewModel;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.LinkIntentUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.MyTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class NotificationActivity extends BaseActivity {

    /**
     * Next page to request; it starts at 1 and advances after each successful load.
     */
    public int pageNumber = 1;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    RefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNoteData;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    NotificationAdapter mAdapter;
    User user;
    LinkIntentUtils linkIntentUtils = null;
    /**
     * Page count from the last response; it starts at 1 so the first request always passes the
     * check.
     */
    int totalPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    public static void open(Context mContext) {
        Intent intent = new Intent(mContext, NotificationActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void init() {
        immersionBar.statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        // Captured once here; getNotification and readMessages read its id.
        user = UserSession.getUser();
        mAdapter = new NotificationAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getNotification();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting both counters lets the page check pass and makes the success callback
                // clear the adapter before it adds page 1.
                pageNumber = 1;
                totalPage = 1;
                getNotification();
            }
        });
        titleBar.setWhite();
        linkIntentUtils = new LinkIntentUtils(mActivity);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object view, int id) {

            }
        });
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UserMessage userMessage = mAdapter.getItem(position);
                // Items without an Android class name do nothing when tapped; others are routed by
                // class name, params and link type.
                if (userMessage.getAndroidClassName() != null) {
                    linkIntentUtils.intent(userMessage.getAndroidClassName(),
                            userMessage.getAndroidParams(),
                            userMessage.getLinkType());
                }

            }
        });
    }

    @Override
    public void initData() {
        getNotification();
        readMessages();

        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        MainViewModel.Companion.getHOME_COLOR().observe(this, new Observer<HomeColor>() {
            @Override
            public void onChanged(final HomeColor homeColor) {
                // parseColor throws IllegalArgumentException if the colour string is not in a
                // format it accepts.
                int color = Color.parseColor(homeColor.getColor());
                root.setBackgroundColor(color);
            }
        });
    }

    public void getNotification() {
        // Example: with totalPage 3, pages 1, 2 and 3 are fetched; pageNumber then becomes 4, and
        // the next load-more only shows a no-more-data message and stops the indicator.
        if (totalPage >= pageNumber) {
            // Fetches 20 messages per page.
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserMessageServer().getUserMessages(user.getId(), pageNumber, 20),
                    new MySubscriber<Page<UserMessage>>(mActivity, null) {
                        @Override
                        public void onSuccess(Page<UserMessage> userMessagePage) {
                            LOG.i("HW", GSON.toJSONString(userMessagePage));
                            // Only the first page replaces the list; later pages are appended.
                            if (pageNumber == 1)
                                mAdapter.clear(false);
                            mAdapter.addAll(userMessagePage.getDatas());
                            // totalPage is taken from each response, so a change in the count on
                            // the server is picked up.
                            totalPage = userMessagePage.getTotalPage();
                            pageNumber++;
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Shows the empty placeholder instead of the list when no items are
                            // loaded.
                            if (mAdapter.getDataList().size() == 0) {
                                LOG.i("HW", "sssssssssssssss");
                                rlNoteData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                rlNoteData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            // Both indicators are finished because this callback serves refresh
                            // and load-more alike.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    });
        } else {
            showText("没有更多数据了");
            smartRefreshLayout.finishLoadMore();
        }
    }


    public void readMessages() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserMessageServer().readMessages(user.getId()),
                new MySubscriber<Object>(mActivity, null) {
                    @Override
                    public void onSuccess(Object v) {
                        // Zeroes the static unread count kept in NewMainPresenter once the server
                        // accepts the read-all.
                        NewMainPresenter.notRedNotificationCount = 0;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what LinkIntentUtils registered when init built it.
        linkIntentUtils.unRegister();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_notification;
    }
}
