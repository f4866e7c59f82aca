/*
 * Shows the user's list of parallel users, first from the list passed in the launching intent and
 * then from the server on start, on pull-to-refresh and when a mutual match is reported over
 * EventBus. Recommendation on/off and recommendation speed come from the ParallelUser held in
 * DiaryCache; each change is sent to the server and written back to the cache on success. Row taps
 * open a delete dialog, a user info popup or web pages, and deletion removes the row locally
 * before the server call. viewBind creates mBind, which init uses, and init creates mAdapter,
 * which initData uses, so they must run in that order.
 */
package com.jalvelix.hope.ui.diary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.ParallelUserAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.MyParallelUser;
import com.jalvelix.hope.api.model.ParallelUser;
import com.jalvelix.hope.chat.CustomView.TipItem;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.databinding.ActivityParallelUserBinding;
import com.jalvelix.hope.eventbus.ParallelMatchEvent;
import com.jalvelix.hope.eventbus.SelfParallelEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.diary.popup.ParallelChooseSpeedPopup;
import com.jalvelix.hope.ui.hopeLink.HLSearchToParallelActivity;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.listener.OnMenuItemClickListener;
import com.jalvelix.hope.widght.popupwindow.ParallelLifePopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ParallelUserActivity extends BaseActivity {
    ActivityParallelUserBinding mBind;
    ParallelUserAdapter mAdapter;
    /**
     * Copy of the session flag taken in init; showParallelPopup passes it to the popup and clears
     * both this field and the session flag after the first show.
     */
    public boolean neededIntroduction;
    /**
     * Settings object loaded from DiaryCache in initData; the recommend and speed handlers and
     * their request callbacks change it, so they rely on initData having run first.
     */
    ParallelUser parallelUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets parallelMatchChange receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void viewBind() {
        super.viewBind();
        // Inflates the layout through data binding; every later view access goes through mBind.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_parallel_user);
    }

    /**
     * The list travels as a Serializable extra under PLATFORM_ACTIVITY; deleteUser sets RESULT_OK,
     * which is what this activity reports back for request code 10026.
     */
    public static void open(BaseActivity context, ArrayList<MyParallelUser> myParallelUsers) {
        Intent intent = new Intent(context, ParallelUserActivity.class);
        intent.putExtra(Config.KEY.PLATFORM_ACTIVITY, myParallelUsers);
        context.startActivityForResult(intent, 10026);
    }

    @Override
    public int setContentLayout() {
        return 0;
    }

    @Override
    public void init() {
        neededIntroduction = UserSession.getNeededIntroduction();
        mAdapter = new ParallelUserAdapter(mActivity);
        mBind.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBind.recyclerView.setAdapter(mAdapter);
        initListener();
    }

    @Override
    public void initData() {
        // The extra may be absent, giving null, which shows the empty-state view just like an
        // empty list does.
        ArrayList<MyParallelUser> user = (ArrayList<MyParallelUser>) getIntent().getSerializableExtra(Config.KEY.PLATFORM_ACTIVITY);
        if (user != null) {
            mAdapter.setDataList(user);

            // The empty-state view is only made visible here; only the success handler of
            // getParallelUserList hides it again.
            if (user.size() == 0) {
                mBind.clNoData.setVisibility(View.VISIBLE);
            }
        } else
            mBind.clNoData.setVisibility(View.VISIBLE);


        // The server list replaces the intent list in the adapter once it arrives.
        getParallelUserList();
        parallelUser = DiaryCache.getParallelUser();
        // The switch itself ignores taps, so the only way to change it is the clRecommend click
        // handler.
        mBind.recommendSwitch.setCanClick(false);
        mBind.recommendSwitch.setOpened(parallelUser.isRecommend());
        // Speed value 1 shows the normal-speed label; any other value shows the accelerated label.
        mBind.chooseSpeed.setText(parallelUser.getRecommendSpeed() == 1 ? "正常推荐速度" : "加速推荐");
    }

    private void initListener() {
        mBind.clRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.ViewClickable())
                    return;

                // The new state is applied to the switch and model before the request is sent, and
                // the error callbacks reset it. Example: recommend true gives status false, the
                // switch turns off, and RECOMMEND_TYPE_NO is sent; if the request fails, recommend
                // goes back to true and the switch reopens.
                boolean status = !parallelUser.isRecommend();

                mBind.recommendSwitch.toggleSwitch(!mBind.recommendSwitch.isOpened());
                parallelUser.setRecommend(status);

                setParallelRecommend(status ? ParallelUser.RECOMMEND_TYPE_YES : ParallelUser.RECOMMEND_TYPE_NO);
            }
        });

        mBind.llManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the adapter's select mode; the arrow icon rotates to 180 degrees and
                // swaps its drawable while the mode is on, and returns to 0 when it is off.
                mAdapter.setSelect(!mAdapter.isSelect());
                mBind.ivManager.animate().rotation(mAdapter.isSelect() ? 180 : 0).start();
                mBind.ivManager.setImageResource(mAdapter.isSelect() ?
                        R.drawable.ic_parallel_set_check : R.drawable.ic_parallel_set_normal);
            }
        });

        mAdapter.setOnViewClickListener(new BaseRecycleAdapter.OnViewClickListener() {
            @Override
            public void onViewClick(final int position, View view) {
                // The tapped user is captured for deleteUser, which removes the row by its matchId.
                final MyParallelUser myParallelUser = mAdapter.getItem(position);

                // The id of the tapped child view picks the action; taps on any other view in the
                // row do nothing.
                if (view.getId() == R.id.iv_delete) {
                    HopeDialog dialog = new HopeDialog(mActivity);
                    dialog.setTitle("提示");
                    dialog.setContent("删除后无法找回哦，能否再遇见就看缘分了。确定取消与对方同行吗？");
                    dialog.setExitText("确定删除");
                    dialog.setSureText("再想想");
                    // The exit button carries the confirm-delete text, so OnClickExit performs the
                    // deletion and OnClickSure only closes the dialog.
                    dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                        @Override
                        public void OnClickExit() {
                            deleteUser(myParallelUser, position);
                        }

                        @Override
                        public void OnClickSure() {

                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.iv_avatar) {
                    UserInfoPopup userInfoPopup = new UserInfoPopup(myParallelUser.getUser());
                    userInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");
                } else if (view.getId() == R.id.ll_birthday) {
                    // The other user's id is appended as a query parameter to the constellation
                    // page URL before it is opened in the web activity.
                    HopeActivityInfoActivity.Companion.open(mActivity, Config.URL.getWebURL(Config.URL.CONSTELLATION + "?otherId=" + myParallelUser.getUser().getId()));
                } else if (view.getId() == R.id.iv_send_egg) {
                    // The gift page is addressed by the other user's HoperID rather than their
                    // user id.
                    HopeActivityInfoActivity.Companion.open(mActivity, Config.URL.getWebURL(Config.URL.HOPE_CHOOSE_GIFT + "?hoperId=" + myParallelUser.getUser().getHoperID()));
                }
            }
        });

        mBind.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentActivity(HLSearchToParallelActivity.class);
            }
        });

        mBind.chooseSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParallelChooseSpeedPopup popup = new ParallelChooseSpeedPopup(mActivity);
                popup.setClickListener(new OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(TipItem.TipType type, int position) {
                        // Only the normal type maps to speed 1; every other menu type maps to
                        // speed 2. The label changes at once, while the cached value changes only
                        // when the request succeeds.
                        if (type == TipItem.TipType.TYPE_PARALLEL_SPEED_NORMAL) {
                            mBind.chooseSpeed.setText("正常速度推荐");
                            setParallelRecommendSpeed(1);
                        } else {
                            mBind.chooseSpeed.setText("加速推荐");
                            setParallelRecommendSpeed(2);
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                });

                // The popup is pulled up by 20 dp so it overlaps the bottom of the speed label.
                popup.showAsDropDown(mBind.chooseSpeed, 0, -DimenUtils.dip2px(mActivity, 20));
            }
        });

        // The whole list comes from one request, so load-more is never triggered automatically
        // and, if pulled, just ends its animation after 300 ms.
        mBind.smartRefresh.setEnableAutoLoadMore(false);
        mBind.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mBind.smartRefresh.finishLoadMore(300);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getParallelUserList();
            }
        });
    }

    /**
     * A size of 0 gives the plain title; for example a size of 3 gives "共有 3 位同行者".
     */
    private void refreshTitle(int size) {
        if (size == 0) {
            setTitle("同行者");
        } else {
            setTitle(String.format("共有 %d 位同行者", size));
        }
    }

    @Subscribe
    public void parallelMatchChange(ParallelMatchEvent event) {
        LOG.i("HW", "hopeLink 页面数据有此变化  刷新");
        // Only the mutual-match status triggers a reload; events with any other status are
        // ignored.
        if (event.getMatchStatus() == ParallelUser.MATCH_STATUS_EACH) {
            getParallelUserList();
        }
    }

    /***
     * 获取同行者列表
     */
    public void getParallelUserList() {
        // The subscription is bound to the activity through bindAutoDestroy, and its callbacks
        // update views directly.
        RetrofitUtils.getInstance().getParallellifeService().getParallelUserList(UserSession.getUser().getId())
                .compose(RxUtils.observableToMain())
                .as(mActivity.bindAutoDestroy())
                .subscribe(new MySubscriber<List<MyParallelUser>>(mActivity, null) {
                    @Override
                    public void onSuccess(List<MyParallelUser> myParallelUsers) {
                        // The server list replaces the adapter data and is saved to DiaryCache; a
                        // null list counts as 0 for the title.
                        mAdapter.setDataList(myParallelUsers);
                        DiaryCache.setParallelUserList(myParallelUsers);
                        refreshTitle(myParallelUsers == null ? 0 : myParallelUsers.size());

                        // The empty-state view is toggled from the adapter's list after
                        // replacement, so a later refresh hides it again once rows return.
                        if (mAdapter.getDataList().size() == 0) {
                            mBind.clNoData.setVisibility(View.VISIBLE);
                        } else {
                            mBind.clNoData.setVisibility(View.INVISIBLE);
                        }
                        mBind.loadMore.tvLoadMsg.setText("我是有底线的");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the pull-to-refresh animation after 500 ms once the request
                        // completes.
                        mBind.smartRefresh.finishRefresh(500);
                    }
                });
    }

    /***
     * 设置是否推荐
     */
    private void setParallelRecommend(int status) {
        // Request body holds the current user's id and the new recommend type.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        map.put("isRecommend", status);
        RetrofitUtils.getInstance().getParallellifeService().setParallelRecommend(map)
                .compose(bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<Object>(mActivity, null) {
                    @Override
                    public void onSuccess(Object aVoid) {
                        // Re-applies the state already set by the click handler, stores it in
                        // DiaryCache and posts SelfParallelEvent(1) to other subscribers.
                        parallelUser.setRecommend(status == ParallelUser.RECOMMEND_TYPE_YES);
                        DiaryCache.setParallelUser(parallelUser);
                        EventBus.getDefault().post(new SelfParallelEvent(1));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both failure paths store the opposite of the requested state and sync
                        // the switch to it, undoing the change made in the click handler.
                        parallelUser.setRecommend(status != ParallelUser.RECOMMEND_TYPE_YES);
                        mBind.recommendSwitch.setOpened(parallelUser.isRecommend());
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<Object> baseJsonModel) {
                        super.onStatusError(baseJsonModel);
                        parallelUser.setRecommend(status != ParallelUser.RECOMMEND_TYPE_YES);
                        mBind.recommendSwitch.setOpened(parallelUser.isRecommend());
                    }
                });
    }

    /***
     * 设置推荐速度
     */

    private void setParallelRecommendSpeed(int status) {
        // Request body holds the user id and the speed value, 1 for normal or 2 for accelerated.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        map.put("recommendSpeed", status);
        RetrofitUtils.getInstance().getParallellifeService().setParallelRecommendSpeed(map)
                .compose(bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<Object>(mActivity, null) {
                    @Override
                    public void onSuccess(Object aVoid) {
                        // The cached speed changes only here, so after a failed request the label
                        // shows the new speed while the cache keeps the old one.
                        parallelUser.setRecommendSpeed(status);
                        DiaryCache.setParallelUser(parallelUser);
                    }
                });
    }

    /**
     * 删除已经存在/待成对的 我的平行人生
     */
    public void deleteUser(MyParallelUser user, final int position) {
        Map<String, Object> map = new HashMap<>();
        // The server identifies the pairing by matchId together with the current user's id.
        map.put("matchId", user.getMatchId());
        map.put("userId", UserSession.getUser().getId());

        LOG.i("Hw", GSON.toJSONString(map));
        // The row is removed and RESULT_OK is set before the server replies, so the list and title
        // update at once. The row is found by its matchId, since the list may have been reloaded.
        for (int i = 0; i < mAdapter.getDataList().size(); i++) {
            // Both ids go through String.valueOf, so they are compared by their text form; the
            // loop stops at the first match, and if none matches the list is left as it is.
            if (String.valueOf(mAdapter.getItem(i).getMatchId()).equals(String.valueOf(user.getMatchId()))) {
                mAdapter.getDataList().remove(i);
                break;
            }
        }
        // A full data-set refresh is used because the removed index is found by search, not taken
        // from position.
        mAdapter.notifyDataSetChanged();
        setResult(RESULT_OK);
        refreshTitle(mAdapter.getDataList().size());

        // The success handler only checks whether the list is now empty and shows the empty-state
        // view.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().removeParallelUser(map), new MySubscriber<Object>(null, null) {
            @Override
            public void onSuccess(Object aVoid) {

                if (mAdapter.getDataList().size() == 0) {
                    mBind.clNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /***
     * 设置自己的同步人生是否开启
     * @param opt 1开启
     */
    public void activateParallel(final int opt) {
        // opt 1 marks the cached user as joined on success; any other value marks it as not
        // joined.
        MySubscriber<Object> subscriber = new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object o) {
                parallelUser.setJoin(opt == 1);
                DiaryCache.setParallelUser(parallelUser);
            }
        };
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getParallellifeService()
                .activate(UserSession.getUser().getId(), opt), subscriber);
    }


    /***
     * 退出提醒
     */
    public void exitRemind() {
        HopeDialog dialog = new HopeDialog(mActivity);
        dialog.setTitle("确认退出吗？");
        dialog.setContent("你将不再收到新的同行者推荐。原有的同行者与内容展示不受影响");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickExit() {

            }

            @Override
            public void OnClickSure() {

            }
        });

        dialog.show();
    }

    /****
     * 平行人生的 参与页面
     */
    public void showParallelPopup() {
        // The popup receives the introduction flag through its arguments under the key
        // NeedIntroduction; its join button calls activateParallel(1) and its later button does
        // nothing.
        ParallelLifePopup popup = new ParallelLifePopup();
        Bundle bundle = new Bundle();
        bundle.putBoolean("NeedIntroduction", neededIntroduction);
        popup.setArguments(bundle);
        popup.setViewOnclickListener(new ParallelLifePopup.ViewOnclickListener() {
            @Override
            public void addLifeClick() {
                activateParallel(1);
            }

            @Override
            public void lateClick() {

            }
        });

        popup.show(mActivity.getSupportFragmentManager(), "parallelLifePopup");

        // The introduction is shown at most once per session flag: after the first show, the
        // server is told through IntroductionSet and both the field and the session flag are
        // cleared, so later calls pass false.
        if (neededIntroduction) {
            IntroductionSet();
            neededIntroduction = false;
            UserSession.setNeededIntroduction(false);
        }
    }

    /***
     *
     * 记录是否需要加入并行的 介绍弹窗
     */
    public void IntroductionSet() {
        // The server's reply is ignored; only the request matters.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().IntroductionSet(UserSession.getUser().getId()), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
