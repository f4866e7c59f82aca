/*
 * Drives the diary history panel of DiaryActivity. The constructor binds the views from the
 * activity's layout, sets up the list, its adapter and touch handling, then starts two server
 * requests. getNoteReport fills the day, diary and word count texts and stores the diary count in
 * notCount; getGoals replaces the list contents with the user's goals. Clicking a row closes the
 * panel through the activity's drawerLayout and moves the adapter's checked mark, and touches on
 * the list stop its ancestors and the drawer from taking over the gesture.
 */
package com.jalvelix.hope.ui.diary.control;

import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.DiaryHistoryAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.NoteReport;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.ui.diary.DiaryActivity;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.DiaryHistoryRecycleView;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class DiaryHistoryPresenter implements BaseRecycleAdapter.OnItemClickListener {
    @BindView(R.id.recycler_history)
    DiaryHistoryRecycleView recyclerHistory;
    @BindView(R.id.tv_statistics_day)
    TextView tvStatisticsDay;
    @BindView(R.id.tv_h_diary_count)
    TextView tvDiaryCount;
    @BindView(R.id.tv_h_word_count)
    TextView tvWordCount;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    /**
     * Diary count from the latest note report; it stays 0 until getNoteReport succeeds.
     */
    public int notCount=0;
    DiaryHistoryAdapter mAdapter;
    int beginIndex = 0;
    int myCheckedIndex=0;
    DiaryActivity mActivity;
    /**
     * Observer for the goals request; each getGoals call replaces it with a new one.
     */
    public DisposableObserver<BaseJsonModel<List<Goal>>> subscriber;
    public DiaryHistoryPresenter(DiaryActivity context) {
        mActivity=context;
        // Binding has to run before init and initData, because both read the bound views; the
        // views are looked up in the activity's own layout.
        ButterKnife.bind(this,context);
        init();
        initData();
    }

    public void init() {
        recyclerHistory.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter=new DiaryHistoryAdapter(mActivity);
        recyclerHistory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Touch hook on the list that keeps a drag inside it from being claimed by enclosing
        // scrolling views or by a drawer swipe.
        recyclerHistory.setMyonTouchEvent(new DiaryHistoryRecycleView.MyOnTouchEvent() {
            @Override
            public void myTouchEvent(MotionEvent event) {
                  // On down and on move, the parent, grandparent and great-grandparent are all
                  // asked not to intercept, and the drawer is locked open so the drag cannot close
                  // it.
                  if(event.getAction()== MotionEvent.ACTION_DOWN) {
                    // 禁止父组件拦截触屏事件
                      recyclerHistory.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                      recyclerHistory.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                      recyclerHistory.getParent().requestDisallowInterceptTouchEvent(true);
                      mActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                } else if(event.getAction()== MotionEvent.ACTION_MOVE){
                      // 禁止父组件拦截触屏事件
                      recyclerHistory.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                      recyclerHistory.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                      recyclerHistory.getParent().requestDisallowInterceptTouchEvent(true);
                      mActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                } else if(event.getAction()== MotionEvent.ACTION_UP || event.getAction()== MotionEvent.ACTION_CANCEL) {
                      recyclerHistory.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                      recyclerHistory.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
                      recyclerHistory.getParent().requestDisallowInterceptTouchEvent(false);
                      mActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
                  }
            }
        });
    }

    public void initData(){
      getNoteReport();
      getGoals();
    }
    public void getNoteReport(){
        // On success the three texts are filled from the report; for example, a report with 12 use
        // days, 30 notes and 4500 words shows 12 inside the day sentence, then 30 and 4500.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class).getNoteReport(UserSession.getUser().getId()), new MySubscriber<NoteReport>(null, null) {
            @Override
            public void onSuccess(NoteReport value) {
                tvStatisticsDay.setText(String.format("使用1年之约%d天",value.getUseGoalDaysCount()));
                tvDiaryCount.setText(String.format("%d",value.getNoteCount()));
                tvWordCount.setText(String.format("%d",value.getWordCount()));
                // Kept so other code can read the latest count after the report arrives.
                notCount=value.getNoteCount();
            }
        });
    }
    public void getGoals(){
        subscriber = new MySubscriber<List<Goal>>(null, null){
            @Override
            public void onSuccess(List<Goal> result) {
                // Clearing before adding makes the list hold only this result, so calling getGoals
                // again does not append a second copy.
                mAdapter.clear(true);
                mAdapter.addAll(result);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        };
        // Subscribed through RxUtils with the stored observer, so success, error and completion
        // run through the overrides above.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getGoals(UserSession.getUser().getId()),subscriber);
    }
    @Override
    public void onItemClick(int position) {
        mActivity.drawerLayout.closeDrawer(llHistory);
        if (position!=mAdapter.getCheckedIndex()) {
            mAdapter.notifyItemChanged(position);
            mAdapter.notifyItemChanged(mAdapter.getCheckedIndex());
            mAdapter.setCheckedIndex(position);
        }
    }
}
