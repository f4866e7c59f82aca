/*
 * Shows the signed-in user's log of dug capsules as a swipeable card stack, with counts of dug
 * capsules, fans, companions and new friend capsules around it. initData starts four independent
 * network requests. getUserYaoLogs pages the log 20 entries at a time: page 1 either builds the
 * stack directly or is stashed in userYaoLogs, and later pages are appended when the stack is
 * scrolled. pagenumber and isLoad are paging state shared by the loader, the scroll callback, the
 * dig flow and the event handlers. A Handler repeats one-second ticks for countdown text until
 * onDestroy clears it.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.MagazineAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.FriendHopeReport;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserFans;
import com.jalvelix.hope.api.model.UserYaoLog;
import com.jalvelix.hope.api.service.UserFansServer;
import com.jalvelix.hope.rxbus.HopeContentChangeBus;
import com.jalvelix.hope.rxbus.SendMessageBus;
import com.jalvelix.hope.rxbus.ShieldHopeBus;
import com.jalvelix.hope.utils.CountDownUtil;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.DigCapsulePopup;
import com.jalvelix.hope.widght.popupwindow.HopePromisePopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.wirelesspienetwork.overview.views.Overview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives scroll, click and dismiss callbacks from the Overview card stack; only scroll and item
 * clicks act.
 */
public class EncounterCapsuleActivity extends BaseActivity implements Overview.RecentsViewCallbacks {
    @BindView(R.id.stackView)
    Overview stack;
    @BindView(R.id.tv_dig_count)
    TextView tvDigCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_companion)
    TextView tvCompanion;
    @BindView(R.id.tv_new_count)
    TextView tvNewCount;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.ll_user_avatar)
    LinearLayout llUserAvatar;
    @BindView(R.id.tv_hope_promise)
    TextView tvHopePromise;
    @BindView(R.id.btn_dig)
    ImageView btnDig;

    private MagazineAdapter adapter;

    /**
     * Scroll-triggered loading runs only while this is false. It starts true, so scrolling before
     * the first stack is built requests nothing.
     */
    private boolean isLoad = true;
    CountDownUtil countDownUtil;
    User user;
    /**
     * One-based page to request next. It only advances when a non-empty page within getTotalPage()
     * arrives, and reloads reset it to 1.
     */
    int pagenumber = 1;
    /**
     * Lets the first log response of any kind enable the dig button, and only that response.
     */
    boolean isFirst = true;
    /**
     * Page 1 from a silent reload, kept so the dig popup's success callback can rebuild the stack
     * from it.
     */
    List<UserYaoLog> userYaoLogs = new ArrayList<>();
    /**
     * Every page received is appended here, reloads included.
     */
    List<UserYaoLog> list = new ArrayList<>();
    /**
     * Sum of newly opened and unopened friend capsules since the counts stored in UserSession, at
     * least 0.
     */
    int unReadCount;

    int hopeCount;

    int newOpenCount;
    int newUnOpenCount;
    int fansCount;

    /**
     * Most recent friend capsule with unread content. The LAST_TIME tick counts down to one day
     * after its creation.
     */
    Hope lastHope;

    /**
     * Starts the screen with no extras.
     */
    static public void open(Context context) {
        Intent intent = new Intent(context, EncounterCapsuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeAsUp();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_encounter_capsule;
    }

    @Override
    public void init() {
        user = UserSession.getCacheUser();
        stack.setCallbacks(this);
        tvLastTime.setVisibility(View.GONE);
        enableHomeAsUp();
        setActionBarTitle("");
    }

    @Override
    public void initData() {
        // showDialog true shows progress and makes page 1 build the card stack itself.
        getUserYaoLogs(true, false);
        getMyFans();
        getMyFriends();
        getFriendHopeReport();
    }


    @OnClick(R.id.tv_hope_promise)
    public void showHopePromise() {
        HopePromisePopup popup = new HopePromisePopup();
        popup.show(EncounterCapsuleActivity.this.getSupportFragmentManager(), "HopePromisePopup");
    }

    /**
     * Message code for a tick that re-posts itself every second while the adapter holds data.
     */
    final int DJS_TIME = 8193;

    /**
     * Message code for the tick that refreshes tvLastTime every second while lastHope is set.
     */
    final int LAST_TIME = 8194;

    @OnClick({R.id.tv_dig_count, R.id.btn_friend})
    public void intentFriendList() {
        // hopeCount comes from the latest friend report and stays 0 until one arrives.
        FriendListActivity.open(mActivity, hopeCount);
    }

    @OnClick({R.id.tv_new_count, R.id.iv_capsule})
    public void AccompanyCapsule() {
        Intent intent = new Intent(mActivity, AccompanyCapsuleActivity.class);
        intent.putExtra(Config.KEY.KEY_COUNT, fansCount);
        intent.putExtra(Config.KEY.KEY_OPEN_COUNT, newOpenCount);
        intent.putExtra(Config.KEY.KEY_UN_OPEN_COUNT, newUnOpenCount);
        startActivity(intent);
        // After opening the list, the badge drops any "+N" and shows the total friend capsule
        // count again.
        tvNewCount.setText(String.format("%d", hopeCount));
        tvLastTime.setVisibility(View.GONE);
    }


    @OnClick(R.id.btn_dig)
    public void showDigCapsule() {

        if (Utils.ViewClickable()) {
            digCapsule();
        }
    }

    /**
     * Sets the shield type on every card whose hope author matches blackUserId, notifying once per
     * match. If at least one matched, it notifies again 50 ms later.
     */
    @Subscribe
    public void ShieldHopeBus(ShieldHopeBus shieldHopeBus) {
        if (adapter == null) return;
        int i = 0;
        for (int k = 0; k < adapter.getData().size(); k++) {
            if (adapter.getData().get(k).getHope().getUser().getId().equals(shieldHopeBus.blackUserId)) {
                adapter.getData().get(k).getHope().setIsShield(shieldHopeBus.shieldType);
                adapter.notifyDataSetChanged(adapter.getData());
                i++;
            }
        }
        if (i == 0) return;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged(adapter.getData());
            }
        }, 50);

    }

    /**
     * Swaps in the updated hope on each card with the same id. No notify call is made here, so
     * visible cards keep their old content until rebound.
     */
    @Subscribe
    public void HopeContentChange(HopeContentChangeBus contentChangeBus) {
        LOG.i("HW", "HopeContentChange" + contentChangeBus.hope.getLeafCount());
        if (adapter == null) return;
        for (int k = 0; k < adapter.getData().size(); k++) {
            if (adapter.getData().get(k).getHope().getId().equals(contentChangeBus.hope.getId())) {
                adapter.getData().get(k).setHope(contentChangeBus.hope);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed before the field is nulled; otherwise a queued message would
        // still run after destruction.
        handler.removeMessages(DJS_TIME);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The caller receives the dig count as the displayed text, not as a number.
        intent.putExtra(Config.KEY.KEY_COUNT, tvDigCount.getText().toString());
        setResult(RESULT_OK, intent);
        super.finish();
    }

    //////////////////////////数据////////////////////

    public void getUserYaoLogs(boolean showDialog, boolean isReply) {
        // showDialog picks the MySubscriber message ("" or null). On page 1 it also decides
        // whether the stack is rebuilt now or only stashed.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getUserYaoLogs(UserSession.getCacheUser().getId(),
                pagenumber, 20), new MySubscriber<Page<UserYaoLog>>(mActivity, showDialog ? "" : null) {
            @Override
            public void onSuccess(Page<UserYaoLog> userYaoLogs) {
                // The empty-state text is shown only when page 1 itself is empty.
                if (pagenumber == 1 && userYaoLogs.getDatas().size() == 0) {
                    tvNotData.setVisibility(View.VISIBLE);
                } else {
                    tvNotData.setVisibility(View.GONE);
                }

                list.addAll(userYaoLogs.getDatas());
                if (userYaoLogs.getDatas().size() > 0) {
                    // With getTotalPage() 3, pages 1 to 3 are accepted. A non-empty page 4 only
                    // shows the no-more message, and pagenumber stays 4.
                    if (userYaoLogs.getTotalPage() >= pagenumber) {
                        List<UserYaoLog> userTracePages1 = userYaoLogs.getDatas();
                        if (pagenumber == 1) {
                            tvDigCount.setText(String.format("%d", userYaoLogs.getTotalCount()));
                            if (showDialog) {

                                // Collections.reverse mutates the page's own list before the
                                // adapter takes it.
                                Collections.reverse(userTracePages1);
                                adapter = new MagazineAdapter(mActivity, userTracePages1);
                                setAvatarClickCallBack(adapter);
                                stack.setTaskStack(adapter);
                                isLoad = false;
                            } else {
                                // A reply rebuilds the stack immediately. digFinish reverses this
                                // same list in place, so the copy made 30 ms later holds the
                                // reversed order.
                                if (isReply) {
                                    digFinish(userYaoLogs.getDatas());
                                }
                                // Cleared now and refilled 30 ms later, so the field is empty in
                                // between.
                                EncounterCapsuleActivity.this.userYaoLogs.clear();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EncounterCapsuleActivity.this.userYaoLogs.addAll(userYaoLogs.getDatas());
                                    }
                                }, 30);

                            }
                        } else {
                            // Appends to the adapter that page 1 built. Resetting isLoad permits
                            // the next scroll-triggered page.
                            adapter.addArticles(userTracePages1);
                            isLoad = false;
                        }
                        pagenumber++;
                    } else {
                        mActivity.showText("沒有更多了");
                    }
                }
                if (isFirst) {
                    btnDig.setEnabled(true);
                }
                isFirst = false;
            }
        });


    }


    /**
     * Reverses the given list in place and replaces the stack's adapter with a new one holding it,
     * re-registering the avatar listener.
     */
    public void digFinish(List<UserYaoLog> data) {
        Collections.reverse(data);
        adapter = new MagazineAdapter(mActivity, data);
        setAvatarClickCallBack(adapter);
        stack.setTaskStack(adapter);
        isLoad = false;
    }

    /**
     * Uses the adapter passed in, not the field, so the clicked position always indexes the
     * adapter that owns this listener.
     */
    public void setAvatarClickCallBack(final MagazineAdapter adapter) {
        adapter.setOnItemViewClickListener(new MagazineAdapter.OnItemViewClickListener() {


            @Override
            public void onAvatarClick(User user, int position) {

                UserInfoPopup popup = new UserInfoPopup(user);
                popup.setHope(adapter.getData().get(position).getHope());
                popup.show(EncounterCapsuleActivity.this.getSupportFragmentManager(), "userInfoPopup");
            }
        });
    }

    /**
     * Reuses the stored draft, or creates one with location status 1. It sets the directed type
     * and receiver details, then saves the draft to HopeSession before the create screen starts
     * for a result.
     */
    public void createByOther(User mUser) {

        DraughtHope hope = HopeSession.getDraughtHope();
        if (hope == null) {
            hope = new DraughtHope();
            hope.setOpenLocationStatus(1);
        }
        hope.setHopeType("2");
        hope.setIsColumbus(2);

        hope.setFromUserName(UserSession.getCacheUser().getNickName());
        hope.setReceiverName(mUser.getNickName());
        hope.setReceiverMobile(mUser.getMobile());
        HopeSession.setDraughtHope(hope);

        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 2);
        intent.putExtra(Config.KEY.USER, GSON.toJSONString(mUser));
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
    }


    /**
     * The popup is shown right away, while the dig request runs with the current longitude and
     * latitude as strings. A hope with an id starts the popup animation and reloads page 1
     * silently. No hope gives an empty Hope, a network error gives null, and a status error gives
     * an empty Hope plus the server message.
     */
    public void digCapsule() {

        DigCapsulePopup digCapsulePopup = new DigCapsulePopup();
        digCapsulePopup.setDigCapsulePoputCallBack(new DigCapsulePopup.DigCapsulePopupCallBack() {
            @Override
            public void digSuccess() {
                // By the time the popup reports success, userYaoLogs holds the reloaded page 1
                // stored by getUserYaoLogs.
                digFinish(userYaoLogs);
            }
        });
        digCapsulePopup.show(getSupportFragmentManager(), "DigCapsulePopup");
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().yaoYiYaoV2(UserSession.getCacheUser()
                        .getId(),
                LocationHelper.mCurrentLon + "", LocationHelper.mCurrentLat + ""),
                new MySubscriber<Hope>(mActivity, "") {

                    @Override
                    public void onSuccess(Hope hope) {
                        LOG.i("HW", GSON.toJSONString(hope));
                        if (hope == null || !StringUtils.isNotEmpty(hope.getId())) {
                            digCapsulePopup.setHope(new Hope(), null);
                        } else {
                            digCapsulePopup.setHope(hope, null);
                            digCapsulePopup.start();
                            // Paging restarts so the newest log, including this dig, is fetched.
                            // showDialog false leaves the stack unchanged until the popup calls
                            // digSuccess.
                            pagenumber = 1;
                            getUserYaoLogs(false, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        digCapsulePopup.setHope(null, null);
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<Hope> rootModel) {
                        digCapsulePopup.setHope(new Hope(),
                                rootModel.getMessage());
                    }
                });
    }

    /**
     * Reloads page 1 with isReply true, which rebuilds the stack as soon as the response arrives.
     */
    @Subscribe
    public void senMessageBusEvent(SendMessageBus sendMessageBus) {
        LOG.i("HW", "挖胶囊SenMessageBusEvent");
        pagenumber = 1;
        getUserYaoLogs(false, true);
    }

    @Override
    public void onAllCardsDismissed() {

    }

    @Override
    public void onCardDismissed(int pos) {

    }

    @Override
    public void onScrollChanged(float progress) {
        // Only a pull past -0.02 loads the next page. Setting isLoad right after the asynchronous
        // call blocks repeat requests until the response clears it.
        if (progress < -0.02f && !isLoad) {
            getUserYaoLogs(true, false);
            isLoad = true;
        }
    }

    @Override
    public void onItemClick(View v, int pos) {
        Date date = new Date();
        Hope hope = adapter.getData().get(pos).getHope();
        // A capsule is sealed when it is older than 86,400,000 ms and both open statuses are 1.
        // Created 25 hours ago with both statuses 1, it is refused; created 23 hours ago, it
        // opens.
        if (date.getTime() - hope.getCreateDate().getTime() > 24 * 60 * 60 * 1000
                && hope.getOpenStatus() == 1
                && hope.getUser2OpenStatus() == 1) {

            mActivity.showText("已封存胶囊无法查看");

        } else {
            HopeInfoActivity.open(mActivity, adapter.getData().get(pos).getHope(), "OPEN_TYPE_DIG");
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The tick stops re-posting once the adapter is null or empty; its only other effect
            // is a log line.
            if (msg.what == DJS_TIME && adapter != null && adapter.getData().size() > 0) {
                LOG.i("HW", "$$$$$");
                sendMessageDelayed(obtainMessage(DJS_TIME), 1000);
            }
            if (msg.what == LAST_TIME && lastHope != null) {
                Calendar calendar = Calendar.getInstance();
                // The deadline is the creation time plus one calendar day. Unless DateUtils
                // reports the expired marker, the text is replaced by an hours-based countdown.
                calendar.setTime(lastHope.getCreateDate());
                calendar.add(Calendar.DATE, 1);
                String time = DateUtils.getDistanceTime(new Date(), calendar.getTime());
                if (!time.contains("已过期")) {
                    time = "距离封存：" + DateUtils.getDistanceHourTime(new Date(), calendar.getTime());
                }

                tvLastTime.setText(time);
                sendMessageDelayed(obtainMessage(LAST_TIME), 1000);
            }
        }
    };

    /**
     * Requests a page of 6 fans but uses only the total count. For 12, the text "12 粉丝" has
     * characters 0 to 2 colored.
     */
    public void getMyFans() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class).getMyFans(UserSession
                .getCacheUser().getId(), 0, 6), new MySubscriber<Page<UserFans>>(mActivity, "") {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(Page<UserFans> userFansPage) {
                fansCount = userFansPage.getTotalCount();
                SpannableString spannableString = new SpannableString(String.format("%d 粉丝", userFansPage.getTotalCount()));

                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_666)),
                        0, ("" + userFansPage.getTotalCount()).length(), Spannable
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                tvFansCount.setText(spannableString);

            }
        });
    }

    /**
     * Requests one friend only to read the total companion count, colored the same way as the fan
     * count.
     */
    public void getMyFriends() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class).getMyFriends(UserSession
                .getCacheUser().getId(), 0, 1), new MySubscriber<Page<UserFans>>(mActivity, null) {
            @Override
            public void onSuccess(Page<UserFans> userFansPage) {
                SpannableString spannableString = new SpannableString(String.format("%d 陪伴",
                        userFansPage.getTotalCount()));
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color
                        .color_666)), 0, ("" + userFansPage.getTotalCount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCompanion.setText(spannableString);
            }
        });
    }

    public void getFriendHopeReport() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getFriendHopeReport(UserSession
                .getCacheUser().getId()), new MySubscriber<FriendHopeReport>(mActivity, null) {
            @Override
            public void onSuccess(FriendHopeReport report) {
                hopeCount = report.getTotalCount();
                int openedCount = report.getOpenedCount();
                int unOpenedCount = report.getUnOpenedCount();
                // While both stored counts are zero, no new counts are computed and newOpenCount
                // and newUnOpenCount keep their earlier values.
                if ((UserSession.getFriendHopeOpenedCount() + UserSession.getFriendHopeUnOpenedCount()) == 0) {
                    unReadCount = 0;
                } else {
                    newOpenCount = openedCount - UserSession.getFriendHopeOpenedCount();
                    newUnOpenCount = unOpenedCount - UserSession.getFriendHopeUnOpenedCount();
                    // Each delta is clamped at zero, and so is the badge. For example, stored 3
                    // opened and 2 unopened, with a report of 6 and 3, gives 3 and 1 new, so the
                    // badge reads "+4".
                    newOpenCount = newOpenCount > 0 ? newOpenCount : 0;
                    newUnOpenCount = newUnOpenCount > 0 ? newUnOpenCount : 0;
                    unReadCount = newOpenCount + newUnOpenCount;
                    unReadCount = unReadCount > 0 ? unReadCount : 0;
                }
                LOG.i("Hw", "recentHope" + unReadCount);
                // The countdown hope is kept only when the report itself has unread entries. This
                // uses report.getUnReadCount(), not the unReadCount computed above.
                if (report.getRecentHope() != null) {
                    if (report.getUnReadCount() > 0) {
                        lastHope = report.getRecentHope();
                    } else {
                        tvLastTime.setVisibility(View.GONE);
                    }

                }
                // With no new capsules the badge shows the total. Otherwise "+N" is shown entirely
                // in the primary color.
                if (unReadCount <= 0) {
                    tvNewCount.setText(String.format("%d", hopeCount));
                } else {
                    SpannableString spannableString = new SpannableString(String.format("+%d", unReadCount));
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color
                            .primary_color)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvNewCount.setText(spannableString);
                }
            }
        });
    }

    /**
     * The report is refetched on every resume, so the badge updates after returning from the
     * screens this activity opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getFriendHopeReport();
    }
}
