/*
 * Shows the current user's list of dug capsule records, where each entry holds either a hope or an
 * egg, and lets the user dig new ones by the normal dig, a keyword, or the daily blind box. init
 * builds the adapter and reads the intent extras. initData then loads the first page and the
 * cached list, and fires the fans, friends, friend-report and dig-count requests, whose results
 * fill the header views. digCapsule calls one of three server endpoints and hands the result to a
 * DigCapsulePopup; when that popup reports success, the dug record is prepended to the list. The
 * paging state (beginIndex, selectDigType) and the dig quotas (digHopeCount, todayMaxYaoCount,
 * canDigCount) are shared by the loaders, the popups and the EventBus subscribers, which run
 * between registration in onCreate and unregistration in onDestroy.
 */
package com.jalvelix.hope.ui.hope;

import android.Manifest;
import android.app.Activity;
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
import com.jalvelix.hope.ui.AccompanyCapsuleActivity;
import com.jalvelix.hope.LayoutManager.EchelonLayoutManager;
import com.jalvelix.hope.LayoutManager.MyScalLayoutManager;
import com.jalvelix.hope.Location.LocationHelperV2;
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
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.database.UserReportCache;
import com.jalvelix.hope.databinding.ActivityEncounterCapsuleBinding;
import com.jalvelix.hope.eventbus.AgainDigHopeEvent;
import com.jalvelix.hope.eventbus.HopeContentChangeBus;
import com.jalvelix.hope.eventbus.SendMessageBus;
import com.jalvelix.hope.eventbus.ShieldHopeBus;
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.ui.hope.control.EncounterTypeControl;
import com.jalvelix.hope.ui.hope.egg.OpenEddPopup;
import com.jalvelix.hope.ui.hope.model.DigHopeType;
import com.jalvelix.hope.ui.hope.widget.DigTodayHopePopup;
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
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements InputIncantationPopup.OnClickListener so that the keyword popup opened by
 * showIncantation can call back into beginDig with the entered keyword.
 */
public class EncounterCapsuleActivity extends BaseAnimationActivity implements InputIncantationPopup.OnClickListener {


    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.view_dig)
    View btnDig;
    @BindView(R.id.view_type)
    View viewType;
    @BindView(R.id.ll_user_avatar)
    LinearLayout llUserAvatar;
    @BindView(R.id.tv_hope_promise)
    TextView tvHopePromise;
    @BindView(R.id.label_dig_count)
    TextView labelDigCount;
    @BindView(R.id.tv_dig_count)
    TextView tvDigCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_companion)
    TextView tvCompanion;
    @BindView(R.id.tv_can_dig_count)
    TextView tvCanDigCount;
    @BindView(R.id.tv_new_count)
    TextView tvNewCount;
    @BindView(R.id.tv_can_incantation_count)
    TextView tvConIncantationCount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;

    @BindView(R.id.tv_not_data)
    TextView tvNotData;

    EncounterAdapter encounterAdapter;
    MyScalLayoutManager myScalLayoutManager;

    EchelonLayoutManager echelonLayoutManager;

    User user;


    /**
     * Total from getMyFans, forwarded to AccompanyCapsuleActivity as KEY_COUNT.
     */
    private int fansCount;
    /**
     * Total from the friend hope report; passed to FriendListActivity and shown in tvNewCount when
     * there is nothing new.
     */
    private int hopeCount;
    /**
     * Sum of newOpenCount and newUnOpenCount from getFriendHopeReport; when it is above zero it is
     * shown as a "+n" badge.
     */
    private int unReadCount;
    private int newOpenCount, newUnOpenCount;
    /**
     * Remaining keyword digs. It is set to 2 when the screen opens with keywords, replaced by the
     * server's getDigCount value, and decremented once per successful keyword dig response.
     */
    private int canDigCount;
    private int leafCount;
    EncounterTypeControl typeControl;
    CountDownUtil countDownUtil;

    /**
     * Message codes for handler. DJS_TIME re-posts itself every second while the list has entries;
     * LAST_TIME refreshes the seal countdown of lastHope.
     */
    final int DJS_TIME = 8193;
    final int LAST_TIME = 8194;
    private static final String MODULE_TYPE = "MODULE_TYPE_DIG";

    /**
     * Total dig count returned to the caller in finish(). It is set from the type-0 first page or
     * from setCache, and decremented after a server-confirmed delete.
     */
    public int AllDigCount = 0;

    /**
     * Server offset of the next page. 0 means the response replaces the list; any other value
     * means the response is appended.
     */
    int beginIndex = 0;
    /**
     * Dig type filter sent with every page request. Type 0 is the only type whose total is written
     * to the report cache and whose first page is cached.
     */
    int selectDigType = 0;

    /**
     * Cleared after the first successful page load, which is also the point where btnDig is
     * enabled.
     */
    boolean isFirst = true;
    boolean firstResume = true;

    /**
     * Recent friend hope whose seal countdown the LAST_TIME message displays. It is set only when
     * the report has unread entries.
     */
    Hope lastHope;

    /**
     * Backing list given to the adapter on reloads without a dialog; loadCache also appends cached
     * entries to it.
     */
    List<UserYaoLog> userYaoLogs = new ArrayList<>();


    /**
     * Starts the screen with the given keywords. A non-empty value makes init open the keyword
     * popup right away.
     */
    public static void open(Context context, String keyWords) {
        Intent intent = new Intent(context, EncounterCapsuleActivity.class);
        intent.putExtra(Config.KEY.KEY_WORDS, keyWords);
        context.startActivity(intent);
    }

    String keyWords = "";
    boolean needShowDig = false;

    /**
     * Every page received by getUserYaoLogs is appended here, across all types and offsets.
     */
    List<UserYaoLog> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        EventBus.getDefault().register(this);
    }

    ActivityEncounterCapsuleBinding mBind;

    /**
     * The layout comes from the view binding inflated here, and mBind is used for views such as
     * viewBox and tvDigBoxCount.
     */
    @Override
    public void viewBind() {
        super.viewBind();
        mBind = ActivityEncounterCapsuleBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }

    @Override
    public int setContentLayout() {
        return 0;
    }

    /**
     * Order matters here. user and a placeholder DigHopeCount are set first, so that bindDigCount,
     * showDigBoxPopup and digCapsule can read counts (all at default) before
     * getYaoCountAcnLeafCount replaces the placeholder. The recycler is given myScalLayoutManager,
     * which the delayed scroll-to-top calls rely on. A non-empty keyword extra opens the keyword
     * popup with canDigCount preset to 2; otherwise NEED_SHOW_DIG opens a normal dig.
     * LocationStart runs last so that coordinates can later feed yaoYiYaoV4.
     */
    @Override
    public void init() {
        super.init();



        user = UserSession.getCacheUser();
        digHopeCount = new DigHopeCount();

        tvLastTime.setVisibility(View.GONE);

        encounterAdapter = new EncounterAdapter(this);
        echelonLayoutManager = new EchelonLayoutManager(this);
        myScalLayoutManager = new MyScalLayoutManager();
        typeControl = new EncounterTypeControl(this);
        echelonLayoutManager.setNeedScale(true);
        echelonLayoutManager.setItemTop(0);
        DiaryCache diaryCache = DiaryCache.getDiaryCache();


        recyclerView.setLayoutManager(myScalLayoutManager);

        encounterAdapter.setFontStyle(diaryCache.getDiaryFontType());

        recyclerView.setAdapter(encounterAdapter);


        enableHomeAsUp();
        setActionBarTitle("");
        recyclerView.setHasFixedSize(false);
        initListener();

        keyWords = getIntent().getStringExtra(Config.KEY.KEY_WORDS);
        needShowDig = getIntent().getBooleanExtra(Config.KEY.NEED_SHOW_DIG, false);


        ModuleHintPopup.Companion.showHint(this, MODULE_TYPE);

        // Keywords take priority: with both a keyword and NEED_SHOW_DIG set, only the keyword
        // popup opens.
        if (StringUtils.isNotEmpty(keyWords)) {
            canDigCount = 2;
            showIncantation();
        } else if (needShowDig) {
            digCapsule(null, DigHopeType.normal);
        }


        LocationStart();
    }


    /**
     * Wires the blind-box button, item clicks, avatar and delete clicks, and pull-to-refresh,
     * which here loads the next page rather than reloading.
     */
    public void initListener() {
        mBind.viewBox.setOnClickListener(view -> showDigBoxPopup());
        encounterAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against a click position that no longer exists, for example after a
                // delete has shrunk the list.
                if (position >= encounterAdapter.getDataList().size()) {
                    return;
                }
                Hope hope = encounterAdapter.getDataList().get(position).getHope();
                EggBean eggBean = encounterAdapter.getDataList().get(position).getEggBean();
                if (hope != null) {
                    // 86400000 ms is 24 hours. A hope created more than a day ago whose openStatus
                    // and user2OpenStatus are both 1 counts as sealed: a message is shown and
                    // HopeInfoActivity is not opened.
                    if (new Date().getTime() - hope.getCreateDate().getTime() > 86400000L && hope.getOpenStatus() == 1 && hope.getUser2OpenStatus() == 1){
                        mActivity.showText("已封存胶囊无法查看");
                    } else {
                        HopeInfoActivity.open(mActivity, encounterAdapter.getDataList().get(position).getHope(), "OPEN_TYPE_ON");
                    }
                } else if (eggBean != null) {
                    OpenEddPopup popup = new OpenEddPopup();
                    popup.setEggBean(eggBean);
                    popup.setShowContent(true);
                    popup.show(mActivity.getSupportFragmentManager(), "openEggPopup");
                }

            }
        });
        encounterAdapter.setOnItemViewClickListener(new EncounterAdapter.OnItemViewClickListener() {
            @Override
            public void onAvatarClick(User user, int position) {
                UserInfoPopup popup = new UserInfoPopup(user);
                popup.setHope(encounterAdapter.getDataList().get(position).getHope());
                popup.show(getSupportFragmentManager(), "userInfoPopup");

            }

            @Override
            public void onDeleteClick(int position, UserYaoLog yaoLog) {
                showDelete(position, yaoLog);
            }
        });
        // Load-more is off, and the refresh gesture fetches the page after the current items: with
        // 20 items shown, beginIndex becomes 20 and the response is appended.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                beginIndex = encounterAdapter.getItemCount();
                getUserYaoLogs(false,false);
            }
        });
    }


    /**
     * When a split animation is pending, the list load, the cache load and the fade-in wait for
     * the animation's init callback; otherwise they run at once. The counts requests always fire
     * immediately. Cached fan, friend and dig counts are shown first so the header is filled while
     * those requests are in flight, and a parse failure there is only logged.
     */
    @Override
    public void initData() {
        if (splitAnimation != null && needAnimation) {
            splitAnimation.setInitAnimationListener(new ActivitySplitAnimation.InitAnimationListener() {
                @Override
                public void onAnimationInit() {
                    getUserYaoLogs(true,false);
                    loadCache();
                    recyclerView.animate().alpha(1).setDuration(400).start();
                }
            });
        } else {
            getUserYaoLogs(true,false);
            loadCache();
            recyclerView.animate().alpha(1).setDuration(400).start();
        }

        getMyFans();
        getMyFriends();
        getFriendHopeReport();
        getYaoCountAcnLeafCount();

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
     * Shows the type-0 first page saved by getUserYaoLogs or setCache. Because the network call is
     * asynchronous, this cached list normally appears first, and the first-page response later
     * replaces it.
     */
    private void loadCache() {
        String digStr = UserCache.getCache(UserCache.ENCOUNTER_HOPE_CACHE);
        if (StringUtils.isNotEmpty(digStr)) {
            List<UserYaoLog> list = GSON.fromJSONString(digStr, new TypeToken<List<UserYaoLog>>() {
            }.getType());
            userYaoLogs.addAll(list);
            encounterAdapter.setDataList(list);
        }

    }


    /**
     * On Android M and above, without coarse location permission, the permission is requested only
     * when AppCache.canGetHomeLocation() is true, and location starts only if it is granted.
     * Otherwise location starts directly.
     */
    public void LocationStart() {
        if (isAndroidM() && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {

            if ( AppCache.canGetHomeLocation()) {

                String[] locationPermission = PermissionExplainUtils.getLocationPermission();
                new PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_LOCATION, locationPermission, new PermissionCallback() {
                    @Override
                    public void permissionAccept(boolean result) {
                        if (result) {
                            LocationHelperV2.getInstance().start();
                        }

                    }
                });
            }
        } else {
            LocationHelperV2.getInstance().start();
        }
    }

    /**
     * Switches the type filter and reloads from offset 0, so the response replaces the current
     * list.
     */
    public void RefreshType(int type) {
        selectDigType = type;
        beginIndex = 0;
        getUserYaoLogs(false,false);
    }



    /**
     * Asks for confirmation, with different text for egg and hope records, and calls deleteHope
     * only on the sure button.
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
        HopePromisePopup hopePromisePopup = new HopePromisePopup();
        hopePromisePopup.show(getSupportFragmentManager(), "HopePromisePopup");
    }


    /**
     * Opens the friend list with the report total from getFriendHopeReport.
     */
    @OnClick({R.id.tv_companion, R.id.ll_companion})
    public void intentFriendList() {
        FriendListActivity.open(mActivity, hopeCount);
    }

    /**
     * Passes the fan total and the new opened/unopened counts, then clears the "+n" badge back to
     * the plain total and hides the seal countdown.
     */
    @OnClick({R.id.ll_accompany, R.id.tv_fans_count})
    public void AccompanyCapsule() {
        Intent intent = new Intent(mActivity, AccompanyCapsuleActivity.class);
        intent.putExtra(Config.KEY.KEY_COUNT, fansCount);
        intent.putExtra(Config.KEY.KEY_OPEN_COUNT, newOpenCount);
        intent.putExtra(Config.KEY.KEY_UN_OPEN_COUNT, newUnOpenCount);
        startActivity(intent);
        tvNewCount.setText(String.format("%d", hopeCount));
        tvLastTime.setVisibility(View.GONE);
    }


    /**
     * Opens a normal dig, but only when Utils.ViewClickable() returns true.
     */
    @OnClick(R.id.tv_can_dig_count)
    public void showDigCapsule() {
        if (Utils.ViewClickable()) {
            digCapsule(null, DigHopeType.normal);
        }
    }

    /**
     * Configures the keyword popup from the cached user and canDigCount. View type 3 is set when
     * the user has fewer than 2 leaves, since each keyword dig costs 2. View type 2 is set after
     * it when no keyword digs remain, so it wins: for example, leafCount 1 and canDigCount 0 give
     * type 2.
     */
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


    /**
     * Callback from InputIncantationPopup; every keyword dig goes through digCapsule's keyword
     * branch.
     */
    @Override
    public void beginDig(String keyWord) {
        digCapsule(keyWord, DigHopeType.keyword);
    }

    /**
     * Reopens the dig flow that matches the event's type; an event without a type is ignored.
     */
    @Subscribe
    public void againDigEventbus(AgainDigHopeEvent eventBus) {
        if (eventBus.getDigType() == null)
            return;
        DigHopeType digType = eventBus.getDigType();
        if (digType == DigHopeType.keyword) {
            showIncantation();
        } else if (digType == DigHopeType.todayBox) {
            showDigBoxPopup();
        } else {
            showDigCapsule();
        }
    }

    /**
     * Marks every hope by the blocked user with the new shield state, and redraws only if at least
     * one entry changed.
     */
    @Subscribe
    public void ShieldHopeBus(ShieldHopeBus shieldHopeBus) {
        int i = 0;
        for (int j = 0; j < encounterAdapter.getDataList().size(); j++) {
            // Egg entries carry no hope
            if (encounterAdapter.getDataList().get(j).getHope() != null
                    && encounterAdapter.getDataList().get(j).getHope().getUser().getId().equals(shieldHopeBus.blackUserId)) {
                encounterAdapter.getDataList().get(j).getHope().setIsShield(shieldHopeBus.shieldType);
                i++;
            }
        }
        if (i == 0) {
            return;
        }
        encounterAdapter.notifyDataSetChanged();
    }


    /**
     * Replaces each entry whose hope id matches with the changed hope, then redraws the list even
     * when nothing matched.
     */
    @Subscribe
    public void HopeContentChange(HopeContentChangeBus hopeContentChangeBus) {
        LOG.i("HW", "HopeContentChange" + hopeContentChangeBus.hope.getLeafCount());
        for (int i = 0; i < encounterAdapter.getDataList().size(); i++) {
            if (encounterAdapter.getDataList().get(i).getHope() != null
                    && encounterAdapter.getDataList().get(i).getHope().getId().equals(hopeContentChangeBus.hope.getId())) {
                encounterAdapter.getDataList().get(i).setHope(hopeContentChangeBus.hope);
            }
        }
        encounterAdapter.notifyDataSetChanged();
    }


    /**
     * With no rest count and no unlocked extra, the button offers unlocking. Otherwise it shows
     * the rest count when positive, for example "\n3" after the label for 3, and the bare label at
     * 0. The blind-box counter is always refreshed as well.
     */
    public void bindDigCount() {
        if (digHopeCount.getRestCount() == 0 && todayMaxYaoCount == 0) {
            tvCanDigCount.setText("解锁更多");
        } else {
            int restCount = digHopeCount.getRestCount();
            if (restCount > 0) {
                tvCanDigCount.setText(String.format("挖胶囊\n%d", restCount));
            } else {
                tvCanDigCount.setText("挖胶囊");
            }
        }

        mBind.tvDigBoxCount.setText("" + digHopeCount.getBlindBoxRestCount());
    }


    /**
     * Drops pending handler messages and adapter timers so that nothing fires after destruction,
     * then unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every exit, including back, returns AllDigCount to the caller under KEY_COUNT with
     * RESULT_OK.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra(Config.KEY.KEY_COUNT, AllDigCount);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    /**
     * The item is removed locally before the server call, and the count of the selected type is
     * lowered and displayed right away. AllDigCount and the type counts are refreshed only after
     * the server confirms; on failure the local removal stays.
     */
    public void deleteHope(int position, UserYaoLog yaoLog) {
        encounterAdapter.removeItem(position);

        if (typeControl != null) {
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

    boolean isLoad = true;

    /**
     * Loads 20 records of selectDigType starting at beginIndex. The subscriber gets an empty
     * message string when showDialog is set and null otherwise. isReply routes the first page
     * through digFinish before the list is rebuilt. isLoad is true for the whole request and
     * cleared on success or error.
     */
    public void getUserYaoLogs(boolean showDialog, boolean isReply) {
        isLoad = true;
        MySubscriber mySubscriber;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getUserDigHopeByTypeV2(UserSession.getCacheUser().getId(), selectDigType, beginIndex, 20),
                mySubscriber = new MySubscriber<Page<UserYaoLog>>(mActivity, showDialog ? "" : null) {
            @Override
            public void onSuccess(Page<UserYaoLog> receive) {
                LOG.i("HW", "pagenumber" + beginIndex);
                mRefreshLayout.finishRefresh(300);
                // First page only: for type 0 the total becomes AllDigCount and the cached
                // yaoCount. An empty first page shows the no-data text and clears the adapter.
                if (beginIndex == 0) {
                    if (selectDigType == 0) {
                        AllDigCount = receive.getTotalCount();
                        UserReportCache.getUserReport().setYaoCount(receive.getTotalCount());
                        UserReportCache.save();
                    }
                    if (receive.getDatas().size() == 0) {
                        tvNotData.setVisibility(View.VISIBLE);
                        encounterAdapter.clear(true);
                    } else {
                        tvNotData.setVisibility(View.GONE);
                    }
                }
                list.addAll(receive.getDatas());

                if (receive.getDatas().size() > 0) {

                    // Pages are applied only while the total is at least the offset; otherwise a
                    // "no more" message is shown.
                    if (receive.getTotalCount() >= beginIndex) {
                        List<UserYaoLog> logs = receive.getDatas();
                        // The first page of type 0 is cached as JSON for loadCache, and its total
                        // is shown as the dig count.
                        if (beginIndex == 0) {
                            if (selectDigType == 0) {
                                UserCache.setCache(UserCache.ENCOUNTER_HOPE_CACHE, GSON.toJSONString(logs));
                            }
                            setDigCount(receive.getTotalCount());
                            // With the dialog, the page replaces the adapter data directly.
                            // Without it, the page is copied into userYaoLogs and the list is
                            // scrolled to the top 30 ms later, after the new data has been set.
                            if (showDialog) {
                                encounterAdapter.setDataList(logs);
                            } else {
                                if (isReply) {
                                    digFinish(receive.getDatas());
                                }
                                userYaoLogs.clear();
                                userYaoLogs.addAll(receive.getDatas());
                                encounterAdapter.setDataList(userYaoLogs);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myScalLayoutManager.scrollToPosition(0);
                                    }
                                }, 30);

                            }

                        } else {
                            // Appends the page and scrolls toward it. For example, 20 old plus 20
                            // new: a smooth scroll to index 20, then a jump to index 19, 30 ms
                            // later.
                            encounterAdapter.addAll(logs);
                            recyclerView.smoothScrollToPosition(encounterAdapter.getDataList().size() - logs.size());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    myScalLayoutManager.scrollToPosition(encounterAdapter.getDataList().size() - (logs.size() + 1));
                                }
                            }, 30);
                            isLoad = false;
                        }
                        // The next offset equals the adapter size, so the following refresh
                        // requests the records after those already shown.
                        beginIndex = encounterAdapter.getItemCount();
                    } else {
                        mActivity.showText("沒有更多了");
                    }

                }
                if (isFirst) {
                    btnDig.setEnabled(true);
                }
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
     * Fetches the type-0 first page without touching the list, updating AllDigCount, the dig count
     * view and the cached JSON. A null page body is cached as an empty list.
     */
    public void setCache() {
        RetrofitUtils.getInstance().getHopeserver().getUserDigHopeByTypeV2(UserSession.getCacheUser().getId(), 0, 0, 20)
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<Page<UserYaoLog>>() {

                    @Override
                    public void onSuccess(Page<UserYaoLog> userYaoLogPage) {
                        AllDigCount = userYaoLogPage.getTotalCount();
                        setDigCount(AllDigCount);
                        List<UserYaoLog> list = new ArrayList<>();
                        if (userYaoLogPage.getDatas() != null) {
                            list = userYaoLogPage.getDatas();
                        }
                        UserCache.setCache(UserCache.ENCOUNTER_HOPE_CACHE, GSON.toJSONString(list));
                    }
                });
    }

    /**
     * Runs the two repeating one-second ticks on the main thread until onDestroy clears them.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DJS_TIME) {
                if (encounterAdapter != null && encounterAdapter.getDataList().size() > 0) {
                    LOG.i("HW", "$$$$$");
                    sendMessageDelayed(obtainMessage(DJS_TIME), 1000);
                }
            }
            if (msg.what == LAST_TIME) {
                if (lastHope != null) {
                    // The seal time is the creation date plus one day. While the distance text
                    // lacks the expiry marker, an hour-based countdown is shown; once expired, the
                    // distance text itself is shown. The tick repeats every second as long as
                    // lastHope is set.
                    Calendar present = Calendar.getInstance();
                    present.setTime(lastHope.getCreateDate());
                    present.add(Calendar.DATE, 1);
                    String closedTime = DateUtils.getDistanceTime(new Date(), present.getTime());
                    String close;
                    if (!closedTime.contains("已过期")) {
                        close = "距离封存：" + DateUtils.getDistanceHourTime(new Date(), present.getTime());
                    } else {
                        close = closedTime;
                    }
                    tvLastTime.setText(close);
                    sendMessageDelayed(obtainMessage(LAST_TIME), 1000);
                }
            }
        }
    };

    /**
     * Used for reloads triggered by a reply event. It sets the data, and getUserYaoLogs then
     * replaces it again with userYaoLogs.
     */
    public void digFinish(List<UserYaoLog> list) {

        encounterAdapter.setDataList(list);

        isLoad = false;

    }


    /**
     * Gives a MagazineAdapter the same avatar behavior as this list: the user's info popup with
     * the clicked entry's hope.
     */
    public void setAvatarClickCallBack(MagazineAdapter adapter) {
        adapter.setOnItemViewClickListener(new MagazineAdapter.OnItemViewClickListener() {
            @Override
            public void onAvatarClick(User user, int position) {
                UserInfoPopup popup = new UserInfoPopup(user);
                popup.setHope(adapter.getData().get(position).getHope());
                popup.show(getSupportFragmentManager(), "userInfoPopup");

            }
        });
    }

    /**
     * Refuses when no blind-box digs remain today. Otherwise it shows the non-VIP and VIP maximums
     * and starts a todayBox dig when the popup is clicked.
     */
    private void showDigBoxPopup() {
        if (digHopeCount.getBlindBoxRestCount() <= 0) {
            showText("今天的次数已经用完了哦，看看别的吧");
            return;
        }
        DigTodayHopePopup digTodayHopePopup = new DigTodayHopePopup();
        digTodayHopePopup.setCount(digHopeCount.getBlindBoxMaxYaoCountNonVip());
        digTodayHopePopup.setVipCount(digHopeCount.getBlindBoxMaxYaoCountVip());

        digTodayHopePopup.setOnViewClickListener((view, position) -> {
            digCapsule(null, DigHopeType.todayBox);
        });
        digTodayHopePopup.show(getSupportFragmentManager(), "digTodayHopePopup");
    }


    /*
      挖胶囊方法
     */
    UserYaoLog myLog = null;

    /**
     * Normal and keyword-less digs are blocked, and the unlock popup shown, when no rest count and
     * no unlocked extra remain; blind-box digs skip that check. The popup is shown before the
     * request so it can animate while waiting. myLog is reset first, so digSuccess adds only the
     * record from this dig.
     */
    public void digCapsule(String keyWord, DigHopeType digHopeType) {
        myLog = null;
        if (StringUtils.isEmpty(keyWord) && digHopeCount.getRestCount() == 0 && todayMaxYaoCount == 0 && digHopeType != DigHopeType.todayBox) {
            showUnlockDigCountPopup();
            return;
        }

        DigCapsulePopup digCapsulePopup = new DigCapsulePopup();
        digCapsulePopup.setKeyWord(keyWord);
        digCapsulePopup.setDigType(digHopeType);
        digCapsulePopup.setDigCapsulePoputCallBack(new DigCapsulePopup.DigCapsulePopupCallBack() {
            @Override
            public void digSuccess() {
                addHopeToList(myLog);
            }

            @Override
            public void exchangeKey() {
                showIncantation();
            }
        });
        digCapsulePopup.show(getSupportFragmentManager(), "DigCapsulePopup");
        if (StringUtils.isNotEmpty(keyWord)) {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().yaoYiYaoByKeywords(UserSession.getCacheUser().getId(), keyWord),
                    new MySubscriber<Hope>(mActivity, "") {
                        @Override
                        public void onSuccess(Hope receive) {
                            LOG.i("HW", GSON.toJSONString(receive));
                            // An empty result still starts the popup, with a blank Hope. A real
                            // hope also reloads the list from offset 0 of type 0 so the new record
                            // appears.
                            if (receive == null || StringUtils.isEmpty(receive.getId())) {
                                digCapsulePopup.setHope(new Hope(), null);
                                digCapsulePopup.start();

                            } else {
                                digCapsulePopup.setHope(receive, null);
                                digCapsulePopup.start();
                                beginIndex = 0;
                                selectDigType = 0;
                                getUserYaoLogs(false,false);
                            }

                            // Runs for every successful keyword response, empty or not: one
                            // keyword dig and 2 leaves are taken from the local counts, and the
                            // type counts are refreshed.
                            canDigCount--;
                            tvConIncantationCount.setText("" + canDigCount);
                            user.setLeafCount(user.getLeafCount() - 2);
                            typeControl.getDigHopeTypeCount();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            digCapsulePopup.setHope(null, "纳尼？\n没有挖到任何胶囊……\n是不是网络有问题？");
                        }

                        // A status error still starts the popup, showing the "spell did not work"
                        // text with a blank Hope.
                        @Override
                        public void onStatusError(BaseJsonModel<Hope> receive) {
                            digCapsulePopup.setHope(new Hope(), "哎呀\n这个咒语不灵的\n没找到有合适的时间胶囊给你看\n换个咒语吧~");
                            digCapsulePopup.start();

                        }
                    });
        } else {

            // Blind-box digs call blindBoxYaoYiYao; the other types call yaoYiYaoV4 with the
            // current longitude and latitude from LocationHelperV2 and a zero ignore-count.
            int canIgnoreYaoCount = 0;
            Observable observable = null;
            if (digHopeType == DigHopeType.todayBox) {
                canIgnoreYaoCount = 1;
                observable = RetrofitUtils.getInstance().getHopeserver().blindBoxYaoYiYao(UserSession.getCacheUser().getId());
            } else {
                canIgnoreYaoCount = 0;
                observable = RetrofitUtils.getInstance().getHopeserver().yaoYiYaoV4(UserSession.getCacheUser().getId(), "" + LocationHelperV2.mCurrentLon, "" + LocationHelperV2.mCurrentLat, canIgnoreYaoCount);
            }
            RxUtils.getInstance().setSubscribe(observable, new MySubscriber<UserYaoLog>() {
                @Override
                public void onSuccess(UserYaoLog receive) {
                    LOG.i("HW", GSON.toJSONString(receive));
                    String msg = "一颗都木有挖到\n我也累了……你明天再来吧！";
                    // A null record or a record without a hope id only sets the "nothing today"
                    // message (the blind-box wording for todayBox) and does not call start.
                    if (receive == null) {
                        digCapsulePopup.setHope(null, digHopeType == DigHopeType.todayBox ? msg : "今天没有胶囊挖了，\n明天继续吧");
                    } else {

                        myLog = receive;


                        // An egg and a found hope both reduce the rest count for this dig type and
                        // refresh the button and type counts. A found hope also resets the filter
                        // to type 0.
                        if (receive.getEggBean() != null) {
                            digHopeCount.subtractRestCount(digHopeType);
                            bindDigCount();
                            digCapsulePopup.setYaoEgg(receive.getEggBean());
                            digCapsulePopup.start();
                            typeControl.getDigHopeTypeCount();
                        } else if (receive.getHope() == null || StringUtils.isEmpty(receive.getHope().getId())) {
                            digCapsulePopup.setHope(null, digHopeType == DigHopeType.todayBox ? msg : "今天没有胶囊挖了，\n明天继续吧");
                        } else {
                            digCapsulePopup.setHope(receive.getHope(), null);
                            digCapsulePopup.start();
                            digHopeCount.subtractRestCount(digHopeType);
                            selectDigType = 0;
                            bindDigCount();
                            typeControl.getDigHopeTypeCount();
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    digCapsulePopup.setHope(null, "纳尼？\n没有挖到任何胶囊……\n是不是网络有问题？");
                }

                // Server status errors show the server's own message in the popup.
                @Override
                public void onStatusError(BaseJsonModel<UserYaoLog> receive) {
                    digCapsulePopup.setHope(null, receive.getMessage());
                }
            });
        }

    }

    /*
        增加胶囊到列表
     */
    public void addHopeToList(UserYaoLog userYaoLog) {
        if (userYaoLog == null)
            return;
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

    /**
     * Extra daily dig allowance from unlockTodayYaoCount. It stays 0 until the server returns a
     * positive number, and while it is 0 an empty rest count blocks normal digs.
     */
    private int todayMaxYaoCount = 0;

    /**
     * Called on every resume. The body may arrive as Integer or Double (Gson reads untyped numbers
     * as Double), so both are accepted. When the result is positive and getShowDigMaxCount() is
     * false, the maximum is raised and the digs already used are kept: max 5 with rest 2 (3 used)
     * and unlocked 8 gives max 8 and rest 5. The popup is then shown once and today's date
     * recorded.
     */
    public void unlockTodayYaoCount() {
        if (UserSession.getUser() == null)
            return;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().unlockTodayYaoCount(UserSession.getUser().getId()), new MySubscriber<Object>() {
            @Override
            public void onSuccess(Object hopeObjCount) {
                if (hopeObjCount instanceof Integer || hopeObjCount instanceof Double) {
                    todayMaxYaoCount = ((Number) hopeObjCount).intValue();
                    if (todayMaxYaoCount > 0) {
                        if (!UserSession.getShowDigMaxCount()) {
                            int canDigCount = digHopeCount.getMaxYaoCount() - digHopeCount.getRestCount();
                            digHopeCount.setMaxYaoCount(todayMaxYaoCount);
                            digHopeCount.setRestCount(digHopeCount.getMaxYaoCount() - canDigCount);
                            showGetCount(todayMaxYaoCount);
                            UserSession.setShowDigMaxCount(DateUtils.getTodayData(new Date()));
                        }

                        bindDigCount();
                    }

                }

            }
        });
    }

    /**
     * A message event reloads the first page through the reply path and refreshes the type counts.
     */
    @Subscribe
    public void senMessageBusEvent(SendMessageBus busEvent) {
        LOG.i("HW", "挖胶囊SenMessageBusEvent");
        beginIndex = 0;
        getUserYaoLogs(false,true);
        if (typeControl != null) {
            typeControl.getDigHopeTypeCount();
        }

    }


    /**
     * Only the total is used, so the page size of 6 does not matter here. The total is cached for
     * the next initData.
     */
    public void getMyFans() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class).getMyFans(UserSession.getCacheUser().getId(), 0, 6), new MySubscriber<Page<UserFans>>(mActivity, "") {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(Page<UserFans> receive) {
                fansCount = receive.getTotalCount();
                UserCache.setCache(UserCache.ENCOUNTER_FANS_COUNT, "" + fansCount);
                setFansCount(fansCount);
            }
        });
    }

    /**
     * Index 3 is just past the two-character label and its space, so only the number is colored.
     */
    public void setFansCount(int FansCount) {
        SpannableString ss = new SpannableString(String.format("粉丝 %d", FansCount));
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_666)),
                3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFansCount.setText(ss);
    }


    /**
     * Requests one record only to read the total friend count, which is cached and displayed.
     */
    public void getMyFriends() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class).getMyFriends(UserSession.getCacheUser().getId(), 0, 1), new MySubscriber<Page<UserFans>>(mActivity, null) {
            @Override
            public void onSuccess(Page<UserFans> receive) {
                UserCache.setCache(UserCache.ENCOUNTER_FRIEND_COUNT, "" + receive.getTotalCount());
                setFriendCount(receive.getTotalCount());
            }
        });
    }

    public void setFriendCount(int FriendCount) {
        SpannableString friendCountSS = new SpannableString(String.format("守护 %d", FriendCount));
        friendCountSS.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_666)),
                3, friendCountSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCompanion.setText(friendCountSS);
    }

    public void setDigCount(int DigCount) {
        this.tvDigCount.setText(String.format("%d", DigCount));
    }

    public void setDigType(String text) {
        labelDigCount.setText(text);
    }


    /**
     * Compares the report's opened and unopened counts with those stored in UserSession. When the
     * stored counts are both zero, unReadCount is 0 and the new counts keep their previous values.
     */
    public void getFriendHopeReport() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getFriendHopeReport(UserSession.getCacheUser().getId()), new MySubscriber<FriendHopeReport>(mActivity, null) {
            @Override
            public void onSuccess(FriendHopeReport receive) {
                hopeCount = receive.getTotalCount();
                int currentOpen = receive.getOpenedCount();
                int currentUnOpen = receive.getUnOpenedCount();
                if (UserSession.getFriendHopeOpenedCount() + UserSession.getFriendHopeUnOpenedCount() == 0) {
                    unReadCount = 0;
                } else {
                    // New counts are the growth since the stored counts, clamped at 0. For
                    // example, stored 5 opened and 3 unopened, now 8 and 4: newOpen 3, newUnOpen
                    // 1, unReadCount 4.
                    newOpenCount = currentOpen - UserSession.getFriendHopeOpenedCount();
                    newUnOpenCount = currentUnOpen - UserSession.getFriendHopeUnOpenedCount();
                    newOpenCount = newOpenCount > 0 ? newOpenCount : 0;
                    newUnOpenCount = newUnOpenCount > 0 ? newUnOpenCount : 0;
                    unReadCount = newOpenCount + newUnOpenCount;
                    unReadCount = unReadCount > 0 ? unReadCount : 0;
                }
                LOG.i("Hw", "recentHope" + unReadCount);
                // The seal countdown target is taken only when the report has unread entries;
                // otherwise the countdown view is hidden.
                if (receive.getRecentHope() != null) {
                    if (receive.getUnReadCount() > 0) {
                        lastHope = receive.getRecentHope();
                    } else {
                        tvLastTime.setVisibility(View.GONE);
                    }
                }
                // A positive unReadCount is shown as "+n" in the primary color; otherwise the
                // plain report total is shown.
                if (unReadCount > 0) {
                    SpannableString ss = new SpannableString(String.format("+%d", unReadCount));
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.primary_color)),
                            0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvNewCount.setText(ss);
                } else {
                    tvNewCount.setText(String.format("%d", hopeCount));
                }
            }
        });
    }

    /**
     * Replaced wholesale by getYaoCountAcnLeafCount. The placeholder from init answers reads made
     * before the response arrives.
     */
    private DigHopeCount digHopeCount;

    /**
     * Replaces the dig quotas, updates the keyword-dig count and the dig button, and writes the
     * server's leaf count into the cached user when it differs, which showIncantation reads.
     */
    public void getYaoCountAcnLeafCount() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getYaoCountAndLeafCount(UserSession.getCacheUser().getId()), new MySubscriber<DigHopeCount>(mActivity, "") {
            @Override
            public void onSuccess(DigHopeCount receive) {
                digHopeCount = receive;
                canDigCount = receive.getDigCount();
                leafCount = receive.getLeafCount();
                tvConIncantationCount.setText("" + canDigCount);
                bindDigCount();
                if (user.getLeafCount() != leafCount) {
                    user.setLeafCount(leafCount);
                    UserSession.setCacheUser(user);
                }
            }
        });

    }


    /**
     * Refreshes the friend report and the daily unlock every time the screen returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        getFriendHopeReport();
        unlockTodayYaoCount();
        firstResume = false;
    }


    public void showGetCount(int count) {
        GetDigCountPopup getDigCountPopup = new GetDigCountPopup();
        getDigCountPopup.setCount(count);
        getDigCountPopup.show(getSupportFragmentManager(), "getDigCountPopup");
    }


    /**
     * Shows the unlock popup with the current quotas; digCapsule shows it when the normal digs are
     * used up.
     */
    public void showUnlockDigCountPopup() {
        UnlockDigCountPopup unlockDigCountPopup = new UnlockDigCountPopup();
        unlockDigCountPopup.setDigHopeCount(digHopeCount);
        unlockDigCountPopup.show(getSupportFragmentManager(), "UnlockDigCountPopup");
    }
}
