/*
 * Shows the cached user's messages as a paged list with pull-to-refresh from the top and bottom
 * edges. getNotification requests one page of 20 for the user id and current page number. Page 1
 * replaces the adapter's contents and later pages are appended; each success stores the server's
 * page count and advances the page number. A top pull restarts from page 1, a bottom pull loads
 * the next page, and the screen toggles an empty-state panel. On load it also marks all messages
 * read, which zeroes the shared unread counter in NewMainPresenter.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.presenter.NewMainPresenter;
import com.jalvelix.hope.adapter.NotificationAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserMessage;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class NotificationActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNoteData;
    NotificationAdapter mAdapter;
    User user;

    /**
     * Next page to request, starting at 1; totalPage stays 1 until a response reports the real
     * count.
     */
    public int pageNumber = 1;
    int totalPage = 1;

    public int setContentLayout() {
        return R.layout.activity_notification;
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, NotificationActivity.class));
    }

    public void init() {
        // Both requests call getId on this cached user, so it must be non-null before initData
        // runs.
        user = UserSession.getCacheUser();
        mAdapter = new NotificationAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        swipeRefresh.setColorSchemeResources(R.color.primary_color);
        swipeRefresh.setOnRefreshListener(this);
        recyclerView.setAdapter(mAdapter);
        // Posting defers the spinner until the layout has been processed, so the first load shows
        // as refreshing.
        swipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setRefreshing(true);
                }
            }
        );
    }

    public void initData() {
        getNotification();
        readMessages();
    }

    public void getNotification() {
        // Example: after pages 1 to 3 of 3 have loaded, pageNumber is 4, so 3 >= 4 fails and the
        // no-more-data toast shows instead of a request.
        if (totalPage >= pageNumber) {
            BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserMessageServer().getUserMessages(user.getId(), pageNumber, 20),
                new MySubscriber<Page<UserMessage>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<UserMessage> object) {
                        LOG.i("HW", GSON.toJSONString(object));
                        // pageNumber is still 1 on the first load or after a top refresh, so old
                        // items are cleared before the new page is added.
                        if (pageNumber == 1)
                            mAdapter.clear(false);
                        mAdapter.addAll(object.getDatas());
                        totalPage = object.getTotalPage();
                        pageNumber++;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // A value of 2 means the first page just arrived; the spinner then stays
                        // one more second, while later pages hide it at once.
                        if (pageNumber == 2)
                            swipeRefresh.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    swipeRefresh.setRefreshing(false);
                                }
                            }, 1000);
                        else
                            swipeRefresh.setRefreshing(false);
                        // The empty-state panel and the list swap visibility depending on whether
                        // the adapter holds any items.
                        if (mAdapter.getDataList().size() == 0) {
                            LOG.i("HW", "sssssssssssssss");
                            rlNoteData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            rlNoteData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            );
        } else {
            showText("没有更多数据了");
            swipeRefresh.setRefreshing(false);
        }
    }

    public void readMessages() {
        BaseNetworks.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getUserMessageServer().readMessages(user.getId()),
            new MySubscriber<Void>(mActivity, null) {
                @Override
                public void onSuccess(Void object) {
                    // A successful read resets the static unread count kept on NewMainPresenter.
                    NewMainPresenter.notRedNotificationCount = 0;
                }
            }
        );

    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A bottom pull loads the page after the last one fetched; any other direction only stops the
     * spinner.
     */
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            LOG.i("HW", "SwipyRefreshLayoutDirection:  " + direction.name());
            // Restarts at page 1 and lets the guard pass again until the server reports a page count.
            pageNumber = 1;
            totalPage = 1;
            getNotification();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            getNotification();
            LOG.i("HW", "SwipyRefreshLayoutDirection:  " + direction.name());
        } else {
            LOG.i("HW", "SwipyRefreshLayoutDirection:  " + direction.name());
            swipeRefresh.setRefreshing(false);
        }
    }
}
