/*
 * Shows the signed-in user's dug capsule records (each a UserYaoLog holding either a Hope or an
 * EggBean) in a paged RecyclerView, alongside fan, friend, dig-count and new-friend-capsule
 * figures. initData shows cached values first, then requests the first page and the counts.
 * Pull-to-refresh and type changes go back through getUserYaoLogs, with beginIndex as the shared
 * paging offset and selectDigType as the filter. digCapsule runs either a location dig or a
 * keyword dig through DigCapsulePopup, and a successful location dig is inserted at the top of the
 * list. EventBus events change rows in place or reload the list, so registration in onCreate must
 * be paired with the unregister in onDestroy.
 */
package com.jalvelix.hope.ui.diary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.EchelonLayoutManager;
import com.jalvelix.hope.LayoutManager.MyScalLayoutManager;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.EncounterAdapter;
import com.jalvelix.hope.adapter.MagazineAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.DigHopeCount;
import com.jalvelix.hope.api.model.EggBean;
import com.jalvelix.hope.api.model.FriendHopeReport;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeTypeCount;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserFans;
import com.jalvelix.hope.api.model.UserYaoLog;
import com.jalvelix.hope.api.service.UserFansServer;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.database.UserReportCache;
import com.jalvelix.hope.eventbus.HopeContentChangeBus;
import com.jalvelix.hope.eventbus.SendMessageBus;
import com.jalvelix.hope.eventbus.ShieldHopeBus;
import com.jalvelix.hope.ui.AccompanyCapsuleActivity;
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.ui.FriendListActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.hope.control.EncounterTypeControl;
import com.jalvelix.hope.ui.hope.egg.OpenEddPopup;
import com.jalvelix.hope.ui.hope.widget.GetDigCountPopup;
import com.jalvelix.hope.ui.hope.widget.UnlockDigCountPopup;
import com.jalvelix.hope.utils.CountDownUtil;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.Animation.ActivitySplitAnimation;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.DigCapsulePopup;
import com.jalvelix.hope.widght.popupwindow.HopePromisePopup;
import com.jalvelix.hope.widght.popupwindow.InputIncantationPopup;
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements InputIncantationPopup.OnClickListener so the keyword popup opened by showIncantation
 * can hand its keyword back through beginDig.
 */
public class EncounterCapsuleActivity extends BaseAnimationActivity implements InputIncantationPopup.OnClickListener {
    /**
     * ButterKnife fills these view fields from the ids in the annotations, so they are usable only
     * after the layout has been bound.
     */
    @BindView(R.id.label_dig_count)
    TextView labelDigCount;
    @BindView(R.id.tv_companion)
    TextView tvCompanion;
    @BindView(R.id.tv_dig_count)
    TextView tvDigCount;
    @BindView(R.id.tv_can_dig_count)
    TextView tvCanDigCount;
    /**
     * Shows canDigCount, the remaining keyword digs; it is rewritten after the count request and
     * after each keyword dig.
     */
    @BindView(R.id.tv_can_incantation_count)
    TextView tvConIncantationCount;
    /**
     * Enabled in the first successful page load (see isFirst), so digging waits until the list has
     * loaded at least once.
     */
    @BindView(R.id.view_dig)
    View btnDig;
    @BindView(R.id.view_type)
    View viewType;
    @BindView(R.id.ll_user_avatar)
    LinearLayout llUserAvatar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Hidden in init, when the accompany screen is opened, and when the report has no unread
     * items; its text is driven by the LAST_TIME loop in handler.
     */
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;

    @BindView(R.id.tv_hope_promise)
    TextView tvHopePromise;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shows either "+n" for new friend capsules or the total hopeCount, as decided in
     * getFriendHopeReport.
     */
    @BindView(R.id.tv_new_count)
    TextView tvNewCount;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    /**
     * myScalLayoutManager is the manager attached to recyclerView in init, and its
     * scrollToPosition is used after every list reset or insert.
     */
    MyScalLayoutManager myScalLayoutManager;
    EchelonLayoutManager echelonLayoutManager;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;

    /**
     * Both constants serve only as Message.what codes that tell the handler's two repeating loops
     * apart.
     */
    final int DJS_TIME = 8193;
    final int LAST_TIME = 8194;
    /**
     * Total number of dug records, taken from the first type-0 page and from setCache, decremented
     * after a server delete, and returned to the caller in finish.
     */
    public int AllDigCount = 0;

    /**
     * Total from the friend capsule report, passed to FriendListActivity and shown in tvNewCount
     * when there is nothing new.
     */
    private int hopeCount;
    /**
     * Per-kind increases computed in getFriendHopeReport; they are handed to
     * AccompanyCapsuleActivity as extras.
     */
    private int newOpenCount, newUnOpenCount;
    private int unReadCount;//新增数量，即新拥有的数量
    /**
     * Most recent friend capsule, kept only while the report has unread items; the LAST_TIME loop
     * counts down from it.
     */
    Hope lastHope;
    EncounterAdapter encounterAdapter;

    /**
     * Server offset for the next page. When it is 0 the response replaces the list; otherwise it
     * is appended. After each non-empty load it becomes the adapter's item count.
     */
    int beginIndex = 0;

    /**
     * Also used as a list index into typeControl.getHopeTypeCounts() in deleteHope, so it must
     * stay within that list's size.
     */
    int selectDigType = 0;//0号默认类型
    EncounterTypeControl typeControl;
    /**
     * True until the first successful page load, which is the only point where btnDig is enabled
     * here.
     */
    boolean isFirst = true;
    boolean firstResume = true;
    /**
     * Backing list handed to the adapter on non-dialog first-page loads; loadCache also appends
     * the cached records to it.
     */
    List<UserYaoLog> userYaoLogs = new ArrayList<>();
    /**
     * Read from the launch intent in init; a non-empty value opens the keyword popup straight
     * away.
     */
    String keyWords = "";

    /**
     * Remaining keyword digs. It comes from the server's digCount, drops by one per successful
     * keyword dig, and is forced to 2 in init for keyword launches.
     */
    private int canDigCount;
    private int leafCount;
    private int fansCount;//粉丝数
    User user;
    /**
     * Collects the data of every page response, including the first page of each reload.
     */
    List<UserYaoLog> list = new ArrayList<>();
    CountDownUtil countDownUtil;
    /**
     * Runs two self-repeating one-second loops keyed by msg.what; onDestroy removes all pending
     * messages before dropping the handler.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            // Reposts itself every second only while the adapter holds rows, so the loop stops on
            // its own once the list is empty.
            if (msg.what == DJS_TIME) {

                if (encounterAdapter != null && encounterAdapter.getDataList().size() > 0) {
                    LOG.i("HW", "$$$$$");
                    //发送空信息，相当于心跳
                    sendMessageDelayed(obtainMessage(DJS_TIME), 1 * 1000);
                }
            }
            // The deadline is one day after lastHope's creation time. For example, created at
            // 09:00 today gives 09:00 tomorrow. If getDistanceTime's text carries the expired
            // marker it is shown as is; otherwise it is replaced by a prefixed hour-based
            // distance.
            if (msg.what == LAST_TIME && lastHope != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(lastHope.getCreateDate());
                calendar.add(Calendar.DATE, 1);
                String dataTime = DateUtils.getDistanceTime(new Date(), calendar.getTime());
                if (!dataTime.contains("已过期")) {
                    dataTime = "距离封存：" + DateUtils.getDistanceHourTime(new Date(), calendar.getTime());
                }
                tvLastTime.setText(dataTime);
                // Reposting on every tick keeps the label counting for as long as lastHope is
                // non-null.
                sendMessageDelayed(obtainMessage(LAST_TIME), 1 * 1000);
            }
        }
    };
    /**
     * Result of the latest location dig. It is cleared at the start of each digCapsule and read by
     * the popup's digSuccess callback; keyword digs never set it, so addHopeToList returns early
     * for them.
     */
    UserYaoLog myLog = null;

    /**
     * Entry point that passes the optional keywords through the intent; init reads them back under
     * the same key.
     */
    public static void open(Context context, String keyWords) {
        Intent intent = new Intent(context, EncounterCapsuleActivity.class);
        intent.putExtra(Config.KEY.KEY_WORDS, keyWords);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // Subscribes ShieldHopeBus, HopeContentChange and senMessageBusEvent; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        super.init();
        // The cached user must be non-null, because showIncantation and the leaf-count sync
        // dereference it.
        user = UserSession.getCacheUser();
        // Placeholder counts, so bindDigCount and digCapsule can read rest counts before
        // getYaoCountAcnLeafCount replaces the object.
        digHopeCount = new DigHopeCount();
        tvLastTime.setVisibility(View.GONE);
        encounterAdapter = new EncounterAdapter(this);
        echelonLayoutManager = new EchelonLayoutManager(this);
        myScalLayoutManager = new MyScalLayoutManager();
        typeControl = new EncounterTypeControl(this);
        echelonLayoutManager.setNeedScale(true);
        echelonLayoutManager.setItemTop(0);
        recyclerView.setLayoutManager(myScalLayoutManager);
        recyclerView.setAdapter(encounterAdapter);
        enableHomeAsUp();
        setActionBarTitle("");
        recyclerView.setHasFixedSize(false);
        encounterAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against a click on a position the data list no longer holds, such as
                // after a removal.
                if (position >= encounterAdapter.getDataList().size())
                    return;
                Hope hope = encounterAdapter.getDataList().get(position).getHope();
                EggBean eggBean = encounterAdapter.getDataList().get(position).getEggBean();
                if (hope != null) {
                    // A capsule is sealed when it is more than 86,400,000 ms (24 hours) old and
                    // both open statuses equal 1. Created 25 hours ago with both statuses at 1
                    // gives the message; created 23 hours ago opens the details.
                    if (new Date().getTime() - hope.getCreateDate().getTime() > (1 * 24 * 60 * 60 * 1000)
                            && hope.getOpenStatus() == 1 && hope.getUser2OpenStatus() == 1) {//已封存 不显示详情
                        mActivity.showText("已封存胶囊无法查看");
                    } else {
                        HopeInfoActivity.open(mActivity, encounterAdapter.getDataList().get(position).getHope(), "OPEN_TYPE_DIG");
                    }
                } else if (eggBean != null) {
                    OpenEddPopup popup = new OpenEddPopup();
                    popup.setEggBean(eggBean);
                    popup.setShowContent(true);
                    popup.show(mActivity.getSupportFragmentManager(), "openEggPopup");
                }
            }
        });
        keyWords = getIntent().getStringExtra(Config.KEY.KEY_WORDS);
        encounterAdapter.setOnItemViewClickListener(new EncounterAdapter.OnItemViewClickListener() {
            @Override
            public void onAvatarClick(User user, int position) {
                UserInfoPopup popup = new UserInfoPopup(user);
                // Passes the hope of the clicked row; on an egg row getHope() returns whatever
                // that row holds, which may be null.
                popup.setHope(encounterAdapter.getDataList().get(position).getHope());
                popup.show(getSupportFragmentManager(), "userInfoPopup");
            }

            @Override
            public void onDeleteClick(int position, UserYaoLog yaoLog) {
                showDelete(position, yaoLog);
            }
        });
        // Load-more is off, and pull-to-refresh is used to fetch the next page instead. With 20
        // rows loaded, beginIndex becomes 20 and the response is appended.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                beginIndex = encounterAdapter.getItemCount();
                getUserYaoLogs(false, false);

            }
        });

        // canDigCount is set to 2 before the server count arrives, so the popup does not open in
        // the no-digs-left view (type 2).
        if (StringUtils.isNotEmpty(keyWords)) {
            canDigCount = 2;
            showIncantation();
        }
        ModuleHintPopup.Companion.showHint(this, "MODULE_TYPE_DIG");
    }

    /**
     * Asks for confirmation, with wording that depends on whether the record is an egg. Only the
     * confirm button deletes; cancel does nothing.
     */
    public void showDelete(int position, UserYaoLog yaoLog) {
        HopeDialog dialog = new HopeDialog(mActivity);
        dialog.setTitle("确认删除吗？");
        if (yaoLog.getEggBean() != null) {
            dialog.setContent("确定删除这条彩蛋记录吗？\n删除后将无法找回！");
        } else {
            dialog.setContent("确定删除这个hope时间胶囊吗？\n删除后将无法找回！");
        }
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                deleteHope(position, yaoLog);
            }

            @Override
            public void OnClickExit() {

            }
        });
        dialog.show();
    }

    @OnClick(R.id.tv_hope_promise)
    public void showHopePromise() {
        HopePromisePopup popup = new HopePromisePopup();
        popup.show(getSupportFragmentManager(), "HopePromisePopup");
    }

    @OnClick({R.id.tv_companion, R.id.tv_fans_count})
    public void intentFriendList() {
        FriendListActivity.open(mActivity, hopeCount);
    }

    /**
     * Opening the accompany screen passes the new-count figures, then resets tvNewCount to the
     * total and hides the countdown, which removes the "+n" badge.
     */
    @OnClick({R.id.ll_user_avatar, R.id.tv_last_time})
    public void AccompanyCapsule() {
        Intent intent = new Intent(mActivity, AccompanyCapsuleActivity.class);
        intent.putExtra(Config.KEY.KEY_COUNT, fansCount);
        intent.putExtra(Config.KEY.KEY_OPEN_COUNT, newOpenCount);
        intent.putExtra(Config.KEY.KEY_UN_OPEN_COUNT, newUnOpenCount);
        startActivity(intent);
        tvNewCount.setText(String.format("%d", hopeCount));
        tvLastTime.setVisibility(View.GONE);
    }

    @OnClick(R.id.view_dig)
    public void showDigCapsule() {
        // Digs only when Utils.ViewClickable() allows it; a null keyword selects the location dig.
        if (Utils.ViewClickable()) {
            digCapsule(null);
        }
    }

    @OnClick(R.id.tv_can_incantation_count)
    public void showIncantation() {
        InputIncantationPopup popup = new InputIncantationPopup();
        popup.setOnClickListener(this);
        popup.setCacheUser(user);
        popup.setDigCount(canDigCount);
        popup.setKeyWords(keyWords);
        if (user.getLeafCount() < 2) {
            popup.setViewType(3);
        }
        if (canDigCount < 1) {
            popup.setViewType(2);
        }
        popup.show(mActivity.getSupportFragmentManager(), "inputIncantationPopup");
    }
    //对话框成功回调

    @Override
    public void beginDig(String keyWord) {
        // Callback from the keyword popup; always runs the keyword branch of digCapsule.
        digCapsule(keyWord);
    }

    @Subscribe
    public void ShieldHopeBus(ShieldHopeBus shieldHopeBus) {
        // Marks the shield type on every hope whose author matches the blocked id, skipping egg
        // rows. The adapter is redrawn only when at least one row matched.
        int count = 0;
        for (int i = 0; i < encounterAdapter.getDataList().size(); i++) {
            if (encounterAdapter.getDataList().get(i).getHope() != null
                    && encounterAdapter.getDataList().get(i).getHope().getUser().getId().equals(shieldHopeBus.blackUserId)) {
                encounterAdapter.getDataList().get(i).getHope().setIsShield(shieldHopeBus.shieldType);
                count++;
            }
        }
        if (count == 0)
            return;
        encounterAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike ShieldHopeBus, this notifies the adapter whether or not any row matched.
     */
    @Subscribe
    public void HopeContentChange(HopeContentChangeBus hopeContentChangeBus) {
        LOG.i("HW", "HopeContentChange" + hopeContentChangeBus.hope.getLeafCount());
        // Matching hopes are replaced by id, and the adapter is notified so the new content shows.
        for (int i = 0; i < encounterAdapter.getDataList().size(); i++) {
            if (encounterAdapter.getDataList().get(i).getHope() != null
                    && encounterAdapter.getDataList().get(i).getHope().getId().equals(hopeContentChangeBus.hope.getId())) {
                encounterAdapter.getDataList().get(i).setHope(hopeContentChangeBus.hope);
            }
        }
        encounterAdapter.notifyDataSetChanged();
    }

    /**
     * Rest and max dig counts from the server; getYaoCountAcnLeafCount replaces the whole object
     * and unlockTodayYaoCount adjusts it.
     */
    private DigHopeCount digHopeCount;
    /**
     * Stays 0 until unlockTodayYaoCount gets a number; together with a zero rest count it routes
     * digging to the unlock popup.
     */
    int todayMaxYaoCount = 0;

    /**
     * There are three outcomes. With rest 0 and no unlocked maximum the label invites unlocking;
     * with rest 3 it reads the dig label with 3 on a second line; with rest 0 but an unlocked
     * maximum the second line is empty.
     */
    public void bindDigCount() {
        if (digHopeCount.getRestCount() == 0 && todayMaxYaoCount == 0) {
            tvCanDigCount.setText("解锁更多");
        } else {
            int restCount = digHopeCount.getRestCount();
            if (restCount > 0) {
                tvCanDigCount.setText(String.format("挖胶囊\n%d", restCount));
            } else tvCanDigCount.setText("挖胶囊\n");
        }


    }


    @Override
    public void onDestroy() {
        // Pending messages are removed before the handler reference is dropped so neither loop
        // posts again; adapter timers are cancelled and the EventBus subscription ends here.
        super.onDestroy();
        handler.removeMessages(DJS_TIME);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (encounterAdapter != null) {
            encounterAdapter.cancelAllTimers();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        // Returns the final AllDigCount under KEY_COUNT, so the caller sees the count after any
        // digs or deletes.
        Intent intent = new Intent();
        intent.putExtra(Config.KEY.KEY_COUNT, AllDigCount);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void initData() {
        // With the split animation active, the first load waits until the animation reports it is
        // initialised; otherwise it runs at once. In both paths the dialog-mode request starts,
        // then the cached page fills the adapter, and the response later replaces it.
        if (splitAnimation != null && needAnimation) {
            splitAnimation.setInitAnimationListener(new ActivitySplitAnimation.InitAnimationListener() {
                @Override
                public void onAnimationInit() {
                    getUserYaoLogs(true, false);
                    loadCache();
                    recyclerView.animate().alpha(1.0f).setDuration(400).start();
                }
            });
        } else {
            getUserYaoLogs(true, false);
            loadCache();
            recyclerView.animate().alpha(1.0f).setDuration(400).start();
        }
        // These four requests are independent of the list load and of each other.
        getMyFans();
        getMyFriends();
        getFriendHopeReport();
        getYaoCountAcnLeafCount();


        //读取缓存
        try {
            String fansCount = UserCache.getCache(UserCache.ENCOUNTER_FANS_COUNT);
            if (fansCount != null && StringUtils.isNumber(fansCount)) {
                setFansCount(Integer.parseInt(fansCount));
            }
            String friendCount = UserCache.getCache(UserCache.ENCOUNTER_FRIEND_COUNT);
            if (friendCount != null && StringUtils.isNumber(friendCount)) {
                setFriendCount(Integer.parseInt(friendCount));
            }
            setDigCount(UserReportCache.getUserReport().getYaoCount());

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Restores the first type-0 page saved by getUserYaoLogs or setCache. The parsed records are
     * appended to userYaoLogs, while the adapter receives the parsed list itself.
     */
    private void loadCache() {
        String yaoHopeCache = UserCache.getCache(UserCache.ENCOUNTER_HOPE_CACHE);
        if (StringUtils.isNotEmpty(yaoHopeCache)) {
            List<UserYaoLog> cacheDatas = GSON.fromJSONString(yaoHopeCache, new TypeToken<List<UserYaoLog>>() {
            }.getType());
            userYaoLogs.addAll(cacheDatas);
            encounterAdapter.setDataList(cacheDatas);
        }
    }

    /**
     * Changing the type resets the offset to 0, so the response replaces the list instead of
     * appending.
     */
    public void RefreshType(int type) {
        selectDigType = type;
        beginIndex = 0;
        getUserYaoLogs(false, false);

    }


    /**
     * The row is removed and the selected type's count lowered locally before the server call, so
     * the UI changes even if that call fails. Only a successful delete lowers AllDigCount and
     * refreshes the type counts.
     */
    public void deleteHope(int position, UserYaoLog yaoLog) {
        encounterAdapter.removeItem(position);
        if (typeControl != null) {
            // selectDigType serves as the index, so the type-count list must already hold that
            // position.
            HopeTypeCount hopeTypeCount = typeControl.getHopeTypeCounts().get(selectDigType);
            hopeTypeCount.setCount(hopeTypeCount.getCount() - 1);
            setDigCount(hopeTypeCount.getCount());
        }
        if (yaoLog != null && UserSession.getUser() != null) {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().deleteUserDigHope(UserSession.getUser().getId(), yaoLog.getId()), new MySubscriber<Object>(null, "") {
                @Override
                public void onSuccess(Object o) {
                    if (typeControl != null) {
                        AllDigCount--;
                        typeControl.getDigHopeTypeCount();
                    }
                }
            });
        }
    }

    /**
     * Requests 20 records from beginIndex for selectDigType. showDialog marks the initial load,
     * and isReply marks a reload triggered by SendMessageBus.
     */
    public void getUserYaoLogs(boolean showDialog, boolean isReply) {
        isLoad = true;
        MySubscriber s = null;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getUserDigHopeByTypeV2(UserSession.getCacheUser().getId(), selectDigType, beginIndex, 20),
                s = new MySubscriber<Page<UserYaoLog>>(mActivity, showDialog ? "" : null) {
                    @Override
                    public void onSuccess(Page<UserYaoLog> logPage) {
                        LOG.i("HW", "pagenumber" + beginIndex);
                        mRefreshLayout.finishRefresh(300);
                        // On a first page only: type 0 records its total as AllDigCount and in the
                        // report cache, and an empty page shows the no-data text and clears the
                        // adapter.
                        if (beginIndex == 0) {
                            if (selectDigType == 0) {
                                AllDigCount = logPage.getTotalCount();
                                UserReportCache.getUserReport().setYaoCount(logPage.getTotalCount());
                                UserReportCache.save();
                            }
                            if (logPage.getDatas().size() == 0) {
                                tvNotData.setVisibility(View.VISIBLE);
                                encounterAdapter.clear(true);
                            } else
                                tvNotData.setVisibility(View.GONE);
                        }
                        list.addAll(logPage.getDatas());

                        if (logPage.getDatas().size() > 0) {
                            // Pages are used only while the total is at least the requested
                            // offset. A total of 45 with offset 40 appends; a total of 30 with
                            // offset 40 shows the no-more message.
                            if (logPage.getTotalCount() >= beginIndex) {
                                List<UserYaoLog> logs = logPage.getDatas();
                                if (beginIndex == 0) {
                                    // Only an unfiltered first page is cached, because loadCache
                                    // always restores it as the default view.
                                    if (selectDigType == 0)
                                        UserCache.setCache(UserCache.ENCOUNTER_HOPE_CACHE, GSON.toJSONString(logs));
                                    setDigCount(logPage.getTotalCount());
                                    // The initial load hands the page list straight to the
                                    // adapter. Other first-page loads copy it into userYaoLogs and
                                    // jump to the top after 30 ms, once the new rows are laid out.
                                    if (showDialog)
                                        encounterAdapter.setDataList(logs);
                                    else {
                                        // digFinish first sets the adapter to the raw page; the
                                        // lines after it then set userYaoLogs, which holds the
                                        // same records.
                                        if (isReply)
                                            digFinish(logPage.getDatas());
                                        userYaoLogs.clear();
                                        userYaoLogs.addAll(logPage.getDatas());
                                        encounterAdapter.setDataList(userYaoLogs);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                myScalLayoutManager.scrollToPosition(0);
                                            }
                                        }, 30);
                                    }

                                } else {//加载更多
                                    // Appended pages scroll smoothly to the first new row, then
                                    // jump one row above it. With 20 old and 20 new rows, the
                                    // smooth scroll targets 20 and the jump targets 40 - 21 = 19.
                                    encounterAdapter.addAll(logs);
                                    recyclerView.smoothScrollToPosition(encounterAdapter.getDataList().size() - logs.size());
                                    final List<UserYaoLog> finalLogs = logs;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            myScalLayoutManager.scrollToPosition(encounterAdapter.getDataList().size() - (finalLogs.size() + 1));
                                        }
                                    }, 30);
                                    isLoad = false;
                                }
                                // Moving the offset to the item count makes the next refresh
                                // continue after the last loaded row: 20 after one full page, 40
                                // after two.
                                beginIndex = encounterAdapter.getItemCount();
                            } else {
                                mActivity.showText("沒有更多了");
                            }
                        }
                        if (isFirst)
                            btnDig.setEnabled(true);
                        isFirst = false;
                        isLoad = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLoad = false;
                        mRefreshLayout.finishRefresh(300);
                    }

                });
    }

    /**
     * Refetches the first unfiltered page whatever the current type, updating AllDigCount, the
     * count label and the cache; a null data list is cached as an empty list.
     */
    public void setCache() {
        RetrofitUtils.getInstance().getHopeserver().getUserDigHopeByTypeV2(UserSession.getCacheUser().getId(), 0, 0, 20)
                .compose(RxUtils.observableToMain()).subscribe(new MySubscriber<Page<UserYaoLog>>() {
            @Override
            public void onSuccess(Page<UserYaoLog> logPage) {
                AllDigCount = logPage.getTotalCount();
                setDigCount(logPage.getTotalCount());
                List<UserYaoLog> logs = new ArrayList<UserYaoLog>();
                if (logPage.getDatas() != null) {
                    logs = logPage.getDatas();
                }
                UserCache.setCache(UserCache.ENCOUNTER_HOPE_CACHE, GSON.toJSONString(logs));

            }

        });
    }

    /**
     * 挖完数据
     */
    public void digFinish(List<UserYaoLog> newDatas) {
        // Called only from the isReply path of getUserYaoLogs.
        encounterAdapter.setDataList(newDatas);
        isLoad = false;
    }

    private boolean isLoad = true;

    /**
     * Wires avatar clicks of a MagazineAdapter to the user popup; the adapter's items must be
     * UserYaoLog, because each is cast to that type.
     */
    public void setAvatarClickCallBack(MagazineAdapter magazineAdapter) {
        magazineAdapter.setOnItemViewClickListener(new MagazineAdapter.OnItemViewClickListener() {
            @Override
            public void onAvatarClick(User user, int position) {
                UserInfoPopup popup = new UserInfoPopup(user);
                popup.setHope(((UserYaoLog) magazineAdapter.getData().get(position)).getHope());
                popup.show(getSupportFragmentManager(), "userInfoPopup");
            }
        });
    }

    public void digCapsule(String keyWords) {
        // Clearing myLog keeps this popup's digSuccess from inserting a previous dig's record.
        myLog = null;

        // Without a keyword, with no rest digs and no unlocked maximum, the unlock popup is shown
        // instead of digging. Keyword digs skip this check.
        if (StringUtils.isEmpty(keyWords) && digHopeCount.getRestCount() == 0 && todayMaxYaoCount == 0) {
            showUnlockDigCountPopup();
        } else {
            DigCapsulePopup digCapsulePopup = new DigCapsulePopup();
            digCapsulePopup.setKeyWord(keyWords);
            digCapsulePopup.setDigCapsulePoputCallBack(new DigCapsulePopup.DigCapsulePopupCallBack() {
                @Override
                public void digSuccess() {
                    // Reads myLog when the callback fires, so it inserts whatever the location
                    // request stored, or nothing for a keyword dig.
                    addHopeToList(myLog);
                }

                @Override
                public void exchangeKey() {
                    showIncantation();
                }
            });
            digCapsulePopup.show(getSupportFragmentManager(), "DigCapsulePopup");
            if (StringUtils.isNotEmpty(keyWords)) {
                // When a keyword dig finds a hope with an id, the popup starts, and the list is
                // reloaded from offset 0 with type 0 instead of inserting locally. On any
                // successful reply, canDigCount drops by one and the local leaf count by two, for
                // example 2→1 digs and 5→3 leaves.
                RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().yaoYiYaoByKeywords(UserSession.getCacheUser().getId(), keyWords), new MySubscriber<Hope>(mActivity, "") {
                    @Override
                    public void onSuccess(Hope hope) {
                        LOG.i("HW", GSON.toJSONString(hope));
                        if (hope != null && StringUtils.isNotEmpty(hope.getId())) {
                            digCapsulePopup.setHope(hope, null);
                            digCapsulePopup.start();
                            beginIndex = 0;
                            selectDigType = 0;
                            getUserYaoLogs(false, false);//顺便去更新页面
                        } else {
                            digCapsulePopup.setHope(new Hope(), null);
                            digCapsulePopup.start();
                        }
                        canDigCount--;
                        tvConIncantationCount.setText("" + canDigCount);
                        user.setLeafCount(user.getLeafCount() - 2);
                        typeControl.getDigHopeTypeCount();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a network failure the popup gets a null hope and an error text, and
                        // start() is not called from here.
                        digCapsulePopup.setHope(null, "纳尼？\n没有挖到任何胶囊……\n是不是网络有问题？");
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<Hope> errorModel) {
                        // A status error means the keyword matched nothing; the popup starts with
                        // an empty Hope and a message asking for another keyword.
                        digCapsulePopup.setHope(new Hope(), "哎呀\n这个咒语不灵的\n没找到有合适的时间胶囊给你看\n换个咒语吧~");
                        digCapsulePopup.start();
                    }
                });
            } else {
                // Sends the current longitude and latitude from LocationHelper as strings.
                RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().yaoYiYaoV4(UserSession.getCacheUser().getId(),
                        LocationHelper.mCurrentLon + "", LocationHelper.mCurrentLat + ""), new MySubscriber<UserYaoLog>(mActivity, "") {
                    @Override
                    public void onSuccess(UserYaoLog userYaoLog) {
                        LOG.i("HW", GSON.toJSONString(userYaoLog));
                        if (userYaoLog != null) {
                            // myLog is stored for any non-null reply, before the reply is checked
                            // for an egg or a hope.
                            myLog = userYaoLog;
                            if (userYaoLog.getEggBean() != null) {
                                // Egg and hope results both consume one rest dig locally and
                                // refresh the label; the hope case also resets the filter to the
                                // default type.
                                digHopeCount.subtractRestCount();
                                bindDigCount();
                                digCapsulePopup.setYaoEgg(userYaoLog.getEggBean());
                                digCapsulePopup.start();
                                typeControl.getDigHopeTypeCount();
                            } else if (userYaoLog.getHope() != null && StringUtils.isNotEmpty(userYaoLog.getHope().getId())) {
                                digCapsulePopup.setHope(userYaoLog.getHope(), null);
                                digCapsulePopup.start();
                                digHopeCount.subtractRestCount();
                                selectDigType = 0;//默认胶囊
                                bindDigCount();
                                typeControl.getDigHopeTypeCount();
                            } else {
                                // A reply without an egg or a hope with an id counts as having
                                // nothing left to dig today.
                                digCapsulePopup.setHope(null, "今天没有胶囊挖了，\n明天继续吧");
                            }
                        } else {
                            digCapsulePopup.setHope(null, "今天没有胶囊挖了，\n明天继续吧");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        digCapsulePopup.setHope(null, "纳尼？\n没有挖到任何胶囊……\n是不是网络有问题？");
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<UserYaoLog> errorModel) {
                        // Server status errors show the server's own message.
                        digCapsulePopup.setHope(null, errorModel.getMessage());
                    }
                });
            }
        }
    }

    public void addHopeToList(UserYaoLog userYaoLog) {
        // setCache refreshes totals and the cache. The record is inserted directly into the
        // adapter's list at index 0, and the view scrolls to the top after 100 ms, once the new
        // row is laid out.
        if (userYaoLog == null) return;
        setCache();
        encounterAdapter.getDataList().add(0, userYaoLog);
        encounterAdapter.notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                myScalLayoutManager.scrollToPosition(0);
            }
        }, 100);
        tvNotData.setVisibility(View.GONE);
    }

    public void unlockTodayYaoCount() {
        if (UserSession.getUser() == null) return;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().unlockTodayYaoCount(UserSession.getUser().getId()), new MySubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Gson may deliver an untyped number as Double, so both Integer and Double are
                // accepted and read through Number.
                if (o instanceof Integer || o instanceof Double) {
                    todayMaxYaoCount = ((Number) o).intValue();
                    if (todayMaxYaoCount > 0) {
                        // Keeps digs already used. With max 3 and rest 1 (2 used), a new max of 6
                        // gives rest 6 - 2 = 4. The UserSession flag, stored with today's date
                        // after the popup, blocks this adjustment and popup while it reports true.
                        if (!UserSession.getShowDigMaxCount()) {
                            int prefix = digHopeCount.getMaxYaoCount() - digHopeCount.getRestCount();

                            digHopeCount.setMaxYaoCount(todayMaxYaoCount);
                            digHopeCount.setRestCount(digHopeCount.getMaxYaoCount() - prefix);

                            showGetCount(todayMaxYaoCount);
                            UserSession.setShowDigMaxCount(DateUtils.getTodayData(new Date()));
                        }
                        bindDigCount();
                    }
                }
            }
        });
    }


    @Subscribe
    public void senMessageBusEvent(SendMessageBus bus) {
        LOG.i("HW", "挖胶囊SenMessageBusEvent");
        // A SendMessageBus event reloads the first page in reply mode and refreshes the per-type
        // counts.
        beginIndex = 0;
        getUserYaoLogs(false, true);
        if (typeControl != null)
            typeControl.getDigHopeTypeCount();
    }


    public void getMyFans() {
        // Asks for a page of 6 but uses only the total count, which is cached for the next start
        // and displayed.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class).getMyFans(UserSession.getCacheUser().getId(), 0, 6),
                new MySubscriber<Page<UserFans>>(mActivity, "") {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(Page<UserFans> userFansPage) {
                        fansCount = userFansPage.getTotalCount();
                        UserCache.setCache(UserCache.ENCOUNTER_FANS_COUNT, "" + fansCount);
                        setFansCount(fansCount);
                    }
                });
    }

    public void setFansCount(int count) {
        // The colour span starts at 3, after the two-character label and the space, so only the
        // number is coloured; with 12 it covers indexes 3 to 5.
        SpannableString spanStrongcount = new SpannableString(String.format("粉丝 %d", count));
        ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_666));
        spanStrongcount.setSpan(span1, 3, spanStrongcount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFansCount.setText(spanStrongcount);
    }

    public void getMyFriends() {
        // A page size of 1 is enough because only the total count is used.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class).getMyFriends(UserSession.getCacheUser().getId(), 0, 1),
                new MySubscriber<Page<UserFans>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<UserFans> userFansPage) {
                        UserCache.setCache(UserCache.ENCOUNTER_FRIEND_COUNT, "" + userFansPage.getTotalCount());
                        setFriendCount(userFansPage.getTotalCount());
                    }

                });
    }

    public void setFriendCount(int count) {
        // As in setFansCount, index 3 skips the label and space so only the number takes the
        // colour.
        SpannableString spanStrongcount = new SpannableString(String.format("守护 %d", count));
        ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_666));
        spanStrongcount.setSpan(span1, 3, spanStrongcount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCompanion.setText(spanStrongcount);
    }

    public void setDigCount(int count) {
        tvDigCount.setText(String.format("%d", count));
    }

    public void setDigType(String type) {
        labelDigCount.setText(type);
    }

    public void getFriendHopeReport() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getFriendHopeReport(UserSession.getCacheUser().getId()), new MySubscriber<FriendHopeReport>(mActivity, null) {

            @Override
            public void onSuccess(FriendHopeReport hopeReport) {
                // hopeCount is always updated; the new-count deltas are only recomputed when
                // stored counts exist.
                hopeCount = hopeReport.getTotalCount();
                int openedCount = hopeReport.getOpenedCount();
                int unOpenedCount = hopeReport.getUnOpenedCount();
                // If no opened or unopened counts were stored before, unReadCount is 0 and the new
                // counts keep their previous values. Otherwise each delta is clamped at 0. For
                // example, stored 5/3 and reported 8/4 give 3 new opened and 1 new unopened, so
                // unReadCount is 4.
                if ((UserSession.getFriendHopeOpenedCount() + UserSession.getFriendHopeUnOpenedCount()) == 0) {

                    unReadCount = 0;
                } else {
                    newOpenCount = openedCount - UserSession.getFriendHopeOpenedCount();
                    newUnOpenCount = unOpenedCount - UserSession.getFriendHopeUnOpenedCount();
                    newOpenCount = newOpenCount > 0 ? newOpenCount : 0;
                    newUnOpenCount = newUnOpenCount > 0 ? newUnOpenCount : 0;
                    unReadCount = newOpenCount + newUnOpenCount;
                    unReadCount = unReadCount > 0 ? unReadCount : 0;
                }

                LOG.i("Hw", "recentHope" + unReadCount);
                // A recent hope is kept only when the server reports unread items; otherwise the
                // countdown label is hidden, while lastHope keeps any earlier value.
                if (hopeReport.getRecentHope() != null) {
                    if (hopeReport.getUnReadCount() > 0) {
                        lastHope = hopeReport.getRecentHope();
                    } else {
                        tvLastTime.setVisibility(View.GONE);
                    }
                }

                // A positive unReadCount shows "+4"-style text in the primary colour; otherwise
                // the plain total is shown.
                if (unReadCount > 0) {
                    SpannableString spanStrongcount = new SpannableString(String.format("+%d", unReadCount));
                    ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.primary_color));
                    spanStrongcount.setSpan(span1, 0, spanStrongcount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvNewCount.setText(spanStrongcount);
                } else {
                    tvNewCount.setText(String.format("%d", hopeCount));
                }
            }
        });
    }

    public void getYaoCountAcnLeafCount() {
        // Replaces the local counts with the server's, then updates the keyword label and the dig
        // label. The cached user is rewritten only when its leaf count differs.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getYaoCountAndLeafCount(UserSession.getCacheUser().getId()), new MySubscriber<DigHopeCount>(mActivity, "") {
            @Override
            public void onSuccess(DigHopeCount hopeCount) {
                digHopeCount = hopeCount;
                canDigCount = hopeCount.getDigCount();
                leafCount = hopeCount.getLeafCount();
                tvConIncantationCount.setText("" + canDigCount);
                bindDigCount();
                if (user.getLeafCount() != leafCount) {
                    user.setLeafCount(leafCount);
                    UserSession.setCacheUser(user);
                }
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_encounter_capsule;
    }

    @Override
    public void onResume() {
        // Every resume, including the first, refreshes the friend report and retries the daily
        // unlock, so both reflect changes made on other screens.
        super.onResume();
        getFriendHopeReport();
        unlockTodayYaoCount();
        firstResume = false;
    }

    public void showGetCount(int newCount) {

        GetDigCountPopup getDigCountPopup = new GetDigCountPopup();
        getDigCountPopup.setCount(newCount);
        getDigCountPopup.show(getSupportFragmentManager(), "getDigCountPopup");

    }

    /**
     * Receives the current digHopeCount, whichever object is held at the time of the call.
     */
    public void showUnlockDigCountPopup() {

        UnlockDigCountPopup unlockDigCountPopup = new UnlockDigCountPopup();
        unlockDigCountPopup.setDigHopeCount(digHopeCount);
        unlockDigCountPopup.show(getSupportFragmentManager(), "UnlockDigCountPopup");

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
