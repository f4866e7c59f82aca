/*
 * Runs the diary history drawer. It binds the list, statistics labels, drawer panel and
 * swipe-refresh layout from a DiaryActivity, then loads the note statistics and the user's goals
 * in parallel requests. Pulling down from the top reloads the goals, and tapping an item closes
 * the drawer and hands the chosen goal to the activity. A touch hook on the list keeps its
 * ancestors and the drawer from taking over a drag while the finger is on the list.
 */
package com.jalvelix.hope.activity.presenter;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.DiaryActivity;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.DiaryHistoryAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.NoteReport;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.DiaryHistoryRecycleView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * 历史日记列表
 */
public class DiaryHistoryPresenter implements SwipyRefreshLayout.OnRefreshListener, BaseRecycleAdapter.OnItemClickListener {
    @BindView(R.id.recycler_history)
    DiaryHistoryRecycleView recyclerHistory;

    @BindView(R.id.tv_statistics_day)
    TextView tvStatisticsDay;

    @BindView(R.id.tv_statistics_count)
    TextView tvStatisticsCount;

    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;

    @BindView(R.id.history_swipe_refresh)
    SwipyRefreshLayout historySwipeRefresh;

    DiaryHistoryAdapter mAdapter;
    DiaryActivity mActivity;

    /**
     * The cached session user is read once at construction; getGoals uses its id, while
     * getNoteReport reads the session again on each call.
     */
    User user;
    //日记总数
    public int notCount = 0;
    /**
     * Only a top refresh resets this, and no request reads it.
     */
    int beginIndex = 0;

    /**
     * The order matters. Views must be bound before init configures them, and user must be set
     * before initData calls getGoals.
     */
    public DiaryHistoryPresenter(DiaryActivity activity) {
        mActivity = activity;
        ButterKnife.bind(this, activity);
        user = UserSession.getCacheUser();
        init();
        initData();
    }

    public void init() {
        recyclerHistory.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new DiaryHistoryAdapter(mActivity);

        recyclerHistory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        historySwipeRefresh.setOnRefreshListener(this);
        historySwipeRefresh.setColorSchemeResources(R.color.primary_color);
        // The pull distance needed to trigger a refresh is 20dp, converted to pixels for the
        // current screen density.
        historySwipeRefresh.setDistanceToTriggerSync(DimenUtils.dip2px(mActivity, 20));

        recyclerHistory.setMyonTouchEvent(new DiaryHistoryRecycleView.MyOnTouchEvent() {
            @Override
            public void myTouchEvent(MotionEvent ev) {
                // On press and drag, the three nearest ancestors are told not to intercept, and
                // the drawer is locked open. Without this, a vertical or sideways drag on the list
                // could be taken as a refresh pull or a drawer-closing swipe.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    recyclerHistory.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    recyclerHistory.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    recyclerHistory.getParent().requestDisallowInterceptTouchEvent(true);
                    //锁定打开状态 这样就不能滑动关闭了
                    mActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);

                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    recyclerHistory.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    recyclerHistory.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    recyclerHistory.getParent().requestDisallowInterceptTouchEvent(true);

                    mActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    // On release or cancel, interception goes back to the parents and the drawer's normal
                    // swipe behaviour returns.
                    recyclerHistory.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    recyclerHistory.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    recyclerHistory.getParent().requestDisallowInterceptTouchEvent(false);
                    mActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
                }

            }
        });
    }

    public void initData() {
        getNoteReport();
        getGoals();
    }

    /**
     * 获取笔记累计统计信息
     */
    public void getNoteReport() {
        Observable<NoteReport> observable = RetrofitUtils.getInstance().getService(NoteServer.class).getNoteReport(UserSession.getCacheUser().getId());
        Subscriber subscriber = new MySubscriber<NoteReport>(mActivity, null) {

            @Override
            public void onSuccess(NoteReport baseModel) {
                // For example, 30 goal days gives "使用1年之约30天". 12 notes and 3400 words give two
                // lines, "日记 12" and "字数 3400".
                tvStatisticsDay.setText(String.format("使用1年之约%d天", baseModel.getUseGoalDaysCount()));
                tvStatisticsCount.setText(String.format("日记 %d\n字数 %d", baseModel.getNoteCount(), baseModel.getWordCount()));

                // notCount is public so the activity can read the total number of notes from the
                // latest report.
                notCount = baseModel.getNoteCount();
            }
        };
        BaseNetworks.getInstance().setSubscribe(observable, subscriber);
    }


    public void getGoals() {
        Observable<List<Goal>> observable = RetrofitUtils.getInstance().getGoalService().getGoals(user.getId());
        Subscriber subscriber = new MySubscriber<List<Goal>>(mActivity, null) {

            @Override
            public void onSuccess(List<Goal> baseModel) {
                // Clearing before adding makes each successful load replace the list instead of
                // appending to it.
                mAdapter.clear(true);
                mAdapter.addAll(baseModel);
            }

            @Override
            public void onError(Throwable e) {
                // A stream ends with either onError or onCompleted, so stopping the spinner in
                // both places stops it whether the load fails or succeeds.
                super.onError(e);
                historySwipeRefresh.setRefreshing(false);
            }


            @Override
            public void onCompleted() {
                super.onCompleted();
                //关闭刷新动画
                historySwipeRefresh.setRefreshing(false);
            }
        };
        BaseNetworks.getInstance().setSubscribe(observable, subscriber);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads. A pull from the bottom just stops the spinner, since
        // no paged loading is done.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            beginIndex = 0;
            getGoals();
        } else {
            historySwipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void onItemClick(int position) {
        // The drawer is closed using rlHistory, the panel it holds, before the goal at the tapped
        // position is passed to the activity.
        mActivity.drawerLayout.closeDrawer(rlHistory);
        mActivity.setGoal(mAdapter.getItem(position));
    }
}
