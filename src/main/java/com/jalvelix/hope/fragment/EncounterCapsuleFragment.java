/*
 * Shows the user's dug capsules (UserYaoLog pages) as a swipeable card stack, along with fan,
 * companion and friend-capsule counts. init registers for EventBus, and initData then starts four
 * requests whose callbacks fill the views and the shared fields. pagenumber and isLoad drive
 * paging: the first page builds a MagazineAdapter, scrolling appends later pages, and a dig or a
 * SendMessageBus event resets to page 1. A dig shows DigCapsulePopup while the server call runs,
 * refetches page 1 quietly into userYaoLogs, and rebuilds the stack from that list when the popup
 * reports success. EventBus events edit the adapter's items in place, and onDestroy clears the
 * handler, the adapter timers and the registration.
 */
package com.jalvelix.hope.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.AccompanyCapsuleActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.FriendListActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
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

public class EncounterCapsuleFragment extends LazyFragment implements Overview.RecentsViewCallbacks {
    /**
     * Stays null until the first page arrives, which is why every event handler checks it before
     * touching the data.
     */
    private MagazineAdapter adapter;
    @BindView(R.id.stackView)
    Overview stack;
    @BindView(R.id.btn_dig)
    ImageView btnDig;
    /**
     * Starts true so a scroll cannot trigger paging before the first page is applied; a page
     * applied or a failed request sets it back to false.
     */
    private boolean isLoad = true;
    /**
     * 1-based number of the next page to request; it is advanced only after a page is applied and
     * reset to 1 before any full reload.
     */
    int pagenumber = 1;
    @BindView(R.id.ll_user_avatar)
    LinearLayout llUserAvatar;
    @BindView(R.id.tv_hope_promise)
    TextView tvHopePromise;
    @BindView(R.id.tv_companion)
    TextView tvCompanion;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_dig_count)
    TextView tvDigCount;
    @BindView(R.id.tv_new_count)
    TextView tvNewCount;
    /**
     * Lets only the first successful page response enable the dig button.
     */
    boolean isFirst = true;
    int fansCount;
    int hopeCount;
    CountDownUtil countDownUtil;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    /**
     * Holds the latest page 1 fetched after a dig; digFinish builds the stack from it when the
     * popup reports success.
     */
    List<UserYaoLog> userYaoLogs = new ArrayList<>();
    List<UserYaoLog> list = new ArrayList<>();
    User user;
    int unReadCount;
    /**
     * Recent friend capsule whose one-day sealing countdown the LAST_TIME message shows.
     */
    Hope lastHope;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_encounter_capsule, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Top padding equal to the status bar height keeps the content below the status bar.
        view.setPadding(0, mActivity.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void init() {
        // Registering here lets the @Subscribe methods receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        user = UserSession.getCacheUser();
        stack.setCallbacks(this);
        tvLastTime.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

        // isShow true on page 1 builds the adapter directly from the response.
        getUserYaoLogs(true, false);
        getMyFans();
        getMyFriends();
        getFriendHopeReport();
    }

    /**
     * Message id for a handler loop that reposts itself every second while the adapter holds
     * items.
     */
    final int DJS_TIME = 0x2001;

    @OnClick(R.id.tv_hope_promise)
    public void showHopePromise() {
        HopePromisePopup hopePromisePopup = new HopePromisePopup();
        hopePromisePopup.show(getFragmentManager(), "HopePromisePopup");
    }

    @OnClick({R.id.ll_companion, R.id.tv_companion})
    public void intentFriendList() {
        FriendListActivity.open(mActivity, hopeCount);
    }

    @OnClick(R.id.ll_friend_capsule)
    public void AccompanyCapsule() {
        AccompanyCapsuleActivity.open(mActivity, fansCount);
        // Saving the current total marks every friend capsule as seen, so the next report counts
        // new ones from here, and the label drops its "+N" form.
        UserSession.setFriendHopeCount(hopeCount);
        tvNewCount.setText(String.format("陪伴的时间胶囊 %d", hopeCount));
        tvLastTime.setVisibility(View.GONE);
    }

    /**
     * Message id for the once-per-second countdown to lastHope's sealing time.
     */
    final int LAST_TIME = 0x2002;


    @OnClick(R.id.btn_dig)
    public void showDigCapsule() {
        if (!Utils.ViewClickable()) return;
        digCapsule();
    }


    @Subscribe
    public void ShieldHopeBus(ShieldHopeBus shieldHopeBus) {
        if (adapter == null) {
            return;
        }
        // Counts matching cards so the delayed second refresh below runs only when something was
        // changed.
        int count = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Every card whose hope was written by the blocked user gets the new shield type;
            // getHope().getUser() must not be null for any card.
            if (adapter.getData().get(i).getHope().getUser().getId().equals(shieldHopeBus.blackUserId)) {
                adapter.getData().get(i).getHope().setIsShield(shieldHopeBus.shieldType);
                adapter.notifyDataSetChanged(adapter.getData());
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged(adapter.getData());
            }
        }, 50);
    }

    @Subscribe
    public void HopeContentChange(HopeContentChangeBus hopeContentChangeBus) {
        // Swaps in the updated Hope for every card with the same id; there is no
        // notifyDataSetChanged call here.
        LOG.i("HW", "HopeContentChange" + hopeContentChangeBus.hope.getLeafCount());
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getHope().getId().equals(hopeContentChangeBus.hope.getId())) {
                adapter.getData().get(i).setHope(hopeContentChangeBus.hope);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All pending messages are removed before the handler is set to null, so no queued tick
        // runs against a destroyed view.
        handler.removeMessages(DJS_TIME);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (adapter != null) {
            // Stops the countdown timers the adapter keeps for its cards.
            adapter.cancelAllTimers();
        }
        EventBus.getDefault().unregister(this);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DJS_TIME) {
                if (adapter != null && adapter.getData().size() > 0) {
                    LOG.i("HW", "$$$$$");
                    // Reposts only while the adapter has items, so the loop ends on its own once
                    // the list is empty or missing.
                    sendMessageDelayed(this.obtainMessage(DJS_TIME), 1000);
                }
            }

            if (msg.what == LAST_TIME) {
                if (lastHope != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(lastHope.getCreateDate());
                    // The deadline is one day after creation: a capsule created yesterday at 10:00
                    // seals today at 10:00.
                    c.add(Calendar.DATE, 1);
                    String data = DateUtils.getDistanceTime(new Date(), c.getTime());
                    // Unless the text already reports expiry, it is replaced with an hours-based
                    // remaining time prefixed with "距离封存：".
                    if (!data.contains("已过期")) {
                        data = "距离封存：" + DateUtils.getDistanceHourTime(new Date(), c.getTime());
                    }
                    tvLastTime.setText(data);
                    // Ticks every second for as long as lastHope is set.
                    sendMessageDelayed(this.obtainMessage(LAST_TIME), 1000);
                }
            }

        }
    };


    /**
     * 已挖到的胶囊，分页加载
     */
    public void getUserYaoLogs(boolean isShow, boolean isReply) {
        // Asks for 20 items per page for the cached user; pagenumber decides which page.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                .getUserYaoLogs(UserSession.getCacheUser().getId(), pagenumber, 20), new MySubscriber<Page<UserYaoLog>>(mActivity, isShow ? "" : null) {
            @Override
            public void onSuccess(Page<UserYaoLog> data) {

                // The no-data label shows only when page 1 comes back empty; any later page hides
                // it.
                if (pagenumber == 1) {
                    if (data.getDatas().size() == 0) {
                        tvNotData.setVisibility(View.VISIBLE);
                    } else {
                        tvNotData.setVisibility(View.GONE);
                    }
                } else {
                    tvNotData.setVisibility(View.GONE);
                }
                list.addAll(data.getDatas());
                if (data.getDatas().size() > 0) {
                    // A page past the server's total (for example totalPage 3 and pagenumber 4) is
                    // not applied and shows "没有更多了" instead.
                    if (data.getTotalPage() >= pagenumber) {
                        List<UserYaoLog> userYaoLogs = data.getDatas();
                        if (pagenumber == 1) {
                            tvDigCount.setText(String.format("挖到时间胶囊：%d", data.getTotalCount()));
                            if (isShow) {
                                // Page 1 is reversed before it becomes a new adapter, replacing
                                // whatever stack was shown.
                                Collections.reverse(userYaoLogs);
                                adapter = new MagazineAdapter(mActivity, userYaoLogs);
                                setAvatarClickCallBack(adapter);
                                stack.setTaskStack(adapter);
                                isLoad = false;
                            } else {
                                if (isReply) {
                                    // A reply event rebuilds the stack right away from the fresh
                                    // page.
                                    digFinish(data.getDatas());
                                }
                                // The list is emptied now and refilled 30 ms later, so digFinish
                                // sees the new page only if the popup reports success after that
                                // delay.
                                EncounterCapsuleFragment.this.userYaoLogs.clear();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EncounterCapsuleFragment.this.userYaoLogs.addAll(data.getDatas());
                                    }
                                }, 30);

                            }

                        } else {
                            // Later pages are appended to the existing adapter, which page 1 must
                            // already have created.
                            adapter.addArticles(userYaoLogs);
                            isLoad = false;
                        }
                        pagenumber++;
                    } else {
                        mActivity.showText("没有更多了");
                    }
                }
                if (isFirst) {
                    btnDig.setEnabled(true);
                }
                isFirst = false;
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Clearing isLoad on failure lets the next scroll retry the same pagenumber.
                isLoad = false;
            }

            @Override
            public void onStatusError(BaseJsonModel<Page<UserYaoLog>> data) {
                super.onStatusError(data);
                isLoad = false;
            }
        });
    }

    public void digFinish(List<UserYaoLog> list) {
        // Reverses the caller's list in place, then replaces the adapter and the stack contents.
        Collections.reverse(list);
        adapter = new MagazineAdapter(mActivity, list);
        setAvatarClickCallBack(adapter);
        stack.setTaskStack(adapter);
        isLoad = false;
    }

    public void setAvatarClickCallBack(MagazineAdapter adapter) {
        adapter.setOnItemViewClickListener(new MagazineAdapter.OnItemViewClickListener() {
            @Override
            public void onAvatarClick(User user, int pos) {
                UserInfoPopup userInfoPopup = new UserInfoPopup(user);
                // The popup gets the hope of the tapped card, looked up by position in the
                // adapter's current data.
                userInfoPopup.setHope(adapter.getData().get(pos).getHope());

                userInfoPopup.show(getFragmentManager(), "userInfoPopup");

            }
        });
    }

    public void createByOther(User user) {
        // Reuses the saved draft if there is one; a new draft starts with open-location status 1.
        DraughtHope draughtHope = HopeSession.getDraughtHope();
        if (draughtHope == null) {
            draughtHope = new DraughtHope();
            draughtHope.setOpenLocationStatus(1);
        }

        draughtHope.setHopeType("2");
        draughtHope.setIsColumbus(2);
        draughtHope.setFromUserName(UserSession.getCacheUser().getNickName());
        draughtHope.setReceiverName(user.getNickName());
        draughtHope.setReceiverMobile(user.getMobile());//设置接收人手机号
        // The draft is saved before the activity starts, so CreateSpaceTimeActivity can read the
        // receiver fields from HopeSession.
        HopeSession.setDraughtHope(draughtHope);

        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 2);
        intent.putExtra(Config.KEY.USER, GSON.toJSONString(user));
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
    }

    public void digCapsule() {
        // The popup is shown first and the server call runs in parallel; each outcome then tells
        // the popup what to display.
        DigCapsulePopup digCapsulePopup = new DigCapsulePopup();


        digCapsulePopup.setDigCapsulePoputCallBack(new DigCapsulePopup.DigCapsulePopupCallBack() {
            @Override
            public void digSuccess() {
                // Rebuilds the stack from the page 1 that the success path below refetched into
                // userYaoLogs.
                digFinish(userYaoLogs);
            }

            @Override
            public void exchangeKey() {
            }
        });
        digCapsulePopup.show(getFragmentManager(), "DigCapsulePopup");
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                .yaoYiYaoV4(UserSession.getCacheUser().getId(), LocationHelperV2.mCurrentLon + "", LocationHelperV2.mCurrentLat + "", 0), new MySubscriber<UserYaoLog>(mActivity, "") {
            @Override
            public void onSuccess(UserYaoLog yaoLog) {
                Hope hope = yaoLog == null ? null : yaoLog.getHope();
                LOG.i("HW", GSON.toJSONString(hope));
                // A missing hope or an empty id gives the popup an empty Hope and starts no
                // reload.
                if (null == hope || StringUtils.isEmpty(hope.getId())) {
                    digCapsulePopup.setHope(new Hope(), null);
                } else {
                    digCapsulePopup.setHope(hope, null);
                    digCapsulePopup.start();
                    // A real find restarts paging and refetches page 1 without rebuilding the
                    // stack yet.
                    pagenumber = 1;
                    getUserYaoLogs(false, false);
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // A transport failure passes null to the popup, unlike the empty Hope used for a
                // status error.
                digCapsulePopup.setHope(null, null);
            }

            @Override
            public void onStatusError(BaseJsonModel<UserYaoLog> data) {
                digCapsulePopup.setHope(new Hope(), data.getMessage());
            }
        });

    }

    @Subscribe
    public void senMessageBusEvent(SendMessageBus sendMessageBus) {
        LOG.i("HW", "挖胶囊SenMessageBusEvent");
        // Reloads page 1 with isReply true, so the stack is rebuilt as soon as the response
        // arrives.
        pagenumber = 1;
        getUserYaoLogs(false, true);
    }

    @Override
    public void onCardDismissed(int mPosition) {
    }


    @Override
    public void onAllCardsDismissed() {
    }

    @Override
    public void onScrollChanged(float position) {
        Log.d("print", "onScrollChanged: " + position);
        // Pulling past -0.02 loads the next page once; isLoad blocks repeats until that request
        // finishes.
        if (position < -0.02f && !isLoad) {// 加载更多
            getUserYaoLogs(true, false);
            isLoad = true;
        }
    }

    @Override
    public void onItemClick(View v, int pos) {
        Date date = new Date();
        Hope hope = adapter.getData().get(pos).getHope();
        // A card counts as sealed when it is more than 24 hours (86,400,000 ms) old and both open
        // statuses equal 1, so one created 25 hours ago with both at 1 cannot be opened.
        if (date.getTime() - hope.getCreateDate().getTime() > 24 * 60 * 60 * 1000 && hope.getOpenStatus() == 1 && hope.getUser2OpenStatus() == 1) {
            mActivity.showText("已封存胶囊无法查看");
        } else {

            HopeInfoActivity.open(mActivity, adapter.getData().get(pos).getHope(), "OPEN_TYPE_DIG");
        }
    }

    /**
     * 粉丝列表
     */
    public void getMyFans() {
        // Only totalCount is used, so a small page (index 0, size 6) is enough; getMyFriends asks
        // for size 1 for the same reason.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class)
                .getMyFans(UserSession.getCacheUser().getId(), 0, 6), new MySubscriber<Page<UserFans>>(mActivity, "") {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(Page<UserFans> data) {
                fansCount = data.getTotalCount();
                tvFansCount.setText(String.format("粉丝 %s", data.getTotalCount()));

            }
        });
    }

    /**
     * 好友列表 已关注
     */
    public void getMyFriends() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class)
                .getMyFriends(UserSession.getCacheUser().getId(), 0, 1), new MySubscriber<Page<UserFans>>(mActivity, null) {
            @Override
            public void onSuccess(Page<UserFans> data) {
                tvCompanion.setText(String.format("陪伴 %s", data.getTotalCount()));
            }
        });
    }

    /**
     * 好友报告
     */
    public void getFriendHopeReport() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().
                getFriendHopeReport(UserSession.getCacheUser().getId()), new MySubscriber<FriendHopeReport>(mActivity, null) {
            @Override
            public void onSuccess(FriendHopeReport data) {
                hopeCount = data.getTotalCount();
                int cacheFriendHopes = UserSession.getFriendHopeCount();
                // A cached 0 is treated as a first run: the current total is stored and nothing is
                // marked new.
                if (cacheFriendHopes == 0) {
                    unReadCount = 0;
                    UserSession.setFriendHopeCount(hopeCount);
                } else {
                    // Only growth counts as new: cached 10 and now 13 gives +3. A drop gives 0 and
                    // lowers the stored total.
                    unReadCount = Math.max(hopeCount - cacheFriendHopes, 0);
                    // Growth leaves the cache alone, so the "+N" stays until AccompanyCapsule
                    // saves the total.
                    if (hopeCount < cacheFriendHopes) {
                        UserSession.setFriendHopeCount(hopeCount);
                    }
                }

                LOG.i("Hw", "recentHope" + unReadCount);
                if (data.getRecentHope() != null) {
                    // lastHope is taken only when the report has both a recent hope and unread
                    // items; otherwise the countdown label stays hidden.
                    if (data.getUnReadCount() > 0) {
                        lastHope = data.getRecentHope();

                    } else {
                        tvLastTime.setVisibility(View.GONE);

                    }
                }
                if (unReadCount > 0) {
                    SpannableString spannableString = new SpannableString(String.format("陪伴的时间胶囊 +%d", unReadCount));
                    // Index 7 is the space after the seven-character prefix, so the color covers "
                    // +N".
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.primary_color)), 7, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvNewCount.setText(spannableString);
                } else {
                    tvNewCount.setText(String.format("陪伴的时间胶囊 %d", hopeCount));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so the unread count follows changes made on other screens.
        getFriendHopeReport();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) { // Only manually call onResume if fragment is already visible
            // Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        } else if (!isVisibleToUser) {
            LOG.i("On Pause on %s Fragment Invisble", getClass().getSimpleName());
        }
    }
}
