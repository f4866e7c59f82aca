/*
 * Drives the card pager of the user's sealed, not-yet-opened capsules. It loads pages from the
 * server or from the HopeSession cache and shows them in a ViewPager2 with the newest card last.
 * It keeps countdowns, masks, the map pin and the bottom menu in step with the selected card.
 * Older pages are prepended when the pager comes to rest on position 0; beginIndex or pageNumber
 * tracks the next page, and isRefresh lets only one such load run at a time. EventBus events edit
 * both the adapter list and the cached page so the two stay alike, and popups cover sealing
 * success, sharing, invites, privacy, deletion and a zoomed photo.
 */
package com.jalvelix.hope.ui.hope;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.Report;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.databinding.FragementSealCapsule2Binding;
import com.jalvelix.hope.eventbus.CreateHopeSuccessBus;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.H5BuySuccessEvent;
import com.jalvelix.hope.eventbus.HopeContentChangeBus;
import com.jalvelix.hope.eventbus.HopeSendBus;
import com.jalvelix.hope.eventbus.JpushMessageBus;
import com.jalvelix.hope.eventbus.OpenHopeSuccessEvent;
import com.jalvelix.hope.eventbus.ReadReplyBus;
import com.jalvelix.hope.eventbus.SendMessageBus;
import com.jalvelix.hope.eventbus.ShieldHopeBus;
import com.jalvelix.hope.eventbus.ToSealEvent;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.fragment.BaseFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.control.BottomCouponControl;
import com.jalvelix.hope.ui.hope.widget.HpGroupLastStepPopup;
import com.jalvelix.hope.ui.hope.widget.SetHopePrivatePopup;
import com.jalvelix.hope.ui.presenter.CapsuleMapControl;
import com.jalvelix.hope.ui.share.ShareHopeActivity;
import com.jalvelix.hope.ui.user.BindWxActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.ShareUtils;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.Animation.ActivitySplitAnimation;
import com.jalvelix.hope.widght.CapsuleMenuView;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.OneYearLine;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.SealCapsuleTime;
import com.jalvelix.hope.widght.ShadowLayout;
import com.jalvelix.hope.widght.popupwindow.OpenHopePopupWindow;
import com.jalvelix.hope.widght.popupwindow.ReceiverCapsulePopup;
import com.jalvelix.hope.widght.popupwindow.ShareColumbusPopup;
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow;
import com.jalvelix.hope.widght.popupwindow.StatisticsPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mob.MobSDK;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SealCapsuleFragment2 extends BaseFragment implements SealCapsuleAdapter2.ItemViewClickCallBack, OpenHopePopupWindow.OpenSuccessListener {

    /**
     * Message codes for the handler below. DJS_TIME re-posts itself every second while the
     * fragment lives; the other codes fire once for each post.
     */
    private final int DJS_TIME = 0x1001;
    private final int FINGER_TIME = 0x1002;
    private final int COME_RUN_OUT_TIME = 0x1003;
    private final int HIDE_DELETE = 0x1004;
    /**
     * Public so that code holding this fragment can post them to handler. Each REFRESH_GIFT
     * message flips couPonStatus between 0 and 1 before the coupon control redraws.
     */
    public static final int REFRESH_GIFT = 0x1006;
    public static final int REFRESH_BOTTOM_MENU = 0x1007;
    public int couPonStatus = 0;
    /**
     * Set by toSealEventBus so that showTextPop uses the re-sealed wording for intentHope.
     * showTextPop clears it in its finally block.
     */
    private boolean isToSeal = false;
    @BindView(R.id.view_pager2)
    public ViewPager2 viewPager2;

    @BindView(R.id.ll_have_hope)
    LinearLayout llHaveHope;

    @BindView(R.id.rl_not_hope)
    RelativeLayout rlNotHope;

    @BindView(R.id.view_not_data_other)
    ConstraintLayout notDataOtherType;

    @BindView(R.id.ll_index_count)
    LinearLayout llIndexCount;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_count)
    TextView tvCount;


    @BindView(R.id.rl_distanceTime)
    RelativeLayout rlMoonTime;
    @BindView(R.id.tv_distance_time)
    TextView tvDistanceTime;
    @BindView(R.id.tv_distance_time_moon)
    TextView tvDistanceTimeMoon;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;

    @BindView(R.id.ll_have_hope_not_open)
    ConstraintLayout llHaveHopeNotOpen;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.view_hope_point)
    public View ivLocationPoint;
    @BindView(R.id.space_location)
    Space spaceLocation;
    @BindView(R.id.tv_not_data_type_remind)
    TextView tvNoteDataTypeRemind;

    @BindView(R.id.one_year_line)
    OneYearLine timeLine;

    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.menu_delete)
    CapsuleMenuView menuDelete;
    @BindView(R.id.menu_private)
    CapsuleMenuView menuPrivate;
    @BindView(R.id.menu_share)
    CapsuleMenuView menuShare;

    /**
     * Counts countdown ticks while openRemindPopupWindow is set. On the second tick the popup is
     * dismissed and the count restarts at 0.
     */
    int openRemindCount = 0;
    /**
     * Adapter position of the selected card, kept in step by onPageSelected. djs, getSelectHope
     * and the maturity fade all read it.
     */
    public int pageIndex = 0;
    /**
     * Server offset for getHopes paging. It is reset to 0 for a fresh list and advanced by the
     * size of each bound page, so a value of 0 also tells bindHomeDate to clear the adapter first.
     */
    int beginIndex = 0;
    /**
     * Always 1 in this fragment. A value of 1 marks the unopened list, the only list that is
     * cached.
     */
    int openStatus = 1;
    /**
     * Static, so every instance shares this filter. init resets it to 1, and a value of 4 switches
     * loading from getHopes to getOpenableList.
     */
    public static int openType = 1;
    int orderType = 1;//排序类型    1：创建时间   2：距离打开时间
    /**
     * Load-more lock. The scroll callback clears it when it starts a load, and onComplete or
     * onError sets it back, so each idle settle at position 0 starts at most one request.
     */
    boolean isRefresh = true;
    PopupWindow openRemindPopupWindow;
    boolean isShowWindow = false;

    int AlreadyPageIndex = -1;
    User cacheUser;
    PopupWindow hopeSharePop;
    public static Bitmap VideoBitmap;
    public SealCapsuleAdapter2 homeViewPagerAdapter;
    /**
     * Capsule just sealed or passed in by the intent. bindHomeDate removes any server copy of it
     * and pins it as the newest card of a fresh list.
     */
    Hope intentHope;
    public int alreadyNext = 1;
    /**
     * Whether the delete and privacy entries are expanded. showMenu toggles it and bindMenu reads
     * it.
     */
    public boolean menuShow = false;
    BottomCouponControl bottomCouponControl;

    List<Coupon> couponList = new ArrayList<>();
    /**
     * Page number for getOpenableList. It starts at 1 and rises after each successful reply;
     * totalPage stays 0 until the first reply, meaning no upper bound is known yet.
     */
    int pageNumber = 1;
    int totalPage;
    int lastX;
    int notHopeDownX;

    /**
     * Created on the main thread, so every message runs there and may touch views. onDestroy
     * clears its queue and sets the field to null.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Countdown tick: refresh the selected card's timers, then post the same message one
            // second later. The loop continues until removeMessages is called or onDestroy runs.
            if (msg.what == DJS_TIME) {
                djs(pageIndex);
                sendMessageDelayed(obtainMessage(DJS_TIME), 1000);
                openRemindCount++;
                if (openRemindPopupWindow != null && openRemindCount >= 2) {
                    openRemindCount = 0;
                    openRemindPopupWindow.dismiss();
                    openRemindPopupWindow = null;
                }
            }
            // Posted 3 s after a card is selected. The fade then waits another 3 s and lasts 2 s,
            // so the card's rlMaturity view fades out about 8 s after selection. It is then set
            // GONE so it does not reappear when the animation ends.
            if (msg.what == COME_RUN_OUT_TIME) {
                viewPager2.post(new Runnable() {
                    @Override
                    public void run() {
                        // The lookup uses a tag made of the name plus the position. It returns
                        // null when no such view is attached, and then nothing happens.
                        RelativeLayout rlMaturity = viewPager2.findViewWithTag("rlMaturity" + pageIndex);
                        if (rlMaturity != null) {
                            if (homeViewPagerAdapter.getDataList().size() > 0) {
                                AlphaAnimation animation = new AlphaAnimation(1, 0);
                                animation.setDuration(2000);
                                animation.setStartOffset(3000);
                                animation.setRepeatCount(0);
                                rlMaturity.setAnimation(animation);
                                rlMaturity.startAnimation(animation);
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        rlMaturity.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }
                        }
                    }
                });
            }
            // Auto-collapse. showMenu toggles the state, so it is called only while the menu is
            // open. That call posts HIDE_DELETE again, and the next message finds menuShow false
            // and stops.
            if (msg.what == HIDE_DELETE) {
                LOG.i("HW", "自动隐藏删除" + menuShow);
                if (menuShow) showMenu();
            }
            // Alternates the coupon status on each message, then replays the coupon animation with
            // the new status.
            if (msg.what == REFRESH_GIFT) {
                if (couPonStatus == 0) {
                    couPonStatus = 1;
                } else {
                    couPonStatus = 0;
                }
                bottomCouponControl.setCouponAnimate();
                bottomCouponControl.refreshCouponStatus(couPonStatus);
            }
            if (msg.what == REFRESH_BOTTOM_MENU) bottomCouponControl.refreshMenuStatus();
        }
    };
    boolean isDragPage;


    /**
     * Removes the first cached entry whose id matches and lowers the cached total by one. It then
     * writes the page back so HopeSession keeps the change. With no cached page, only the log line
     * runs.
     */
    public static void removeAChacheHope(Hope hope) {
        Page<Hope> homeCacheHope = HopeSession.getHomeCacheHope();
        if (homeCacheHope != null) {
            List<Hope> datas = homeCacheHope.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                //先遍历所有
                if (datas.get(i).getId().equals(hope.getId())) {
                    homeCacheHope.setTotalCount(homeCacheHope.getTotalCount() - 1);
                    datas.remove(i);
                    break;
                }
            }
            HopeSession.setHomeCacheHope(homeCacheHope);
        }
        LOG.i("Hw", "缓存的hope也进行清理" + hope.getKeywords());
    }

    public FragementSealCapsule2Binding mBind;


    /**
     * Inflates through the generated view binding and keeps the binding in the public mBind field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBind = FragementSealCapsule2Binding.inflate(inflater, container, false);
        return mBind.getRoot();
    }

    public void setIntentHope(Hope intentHope) {
        this.intentHope = intentHope;
    }

    CapsuleMapControl capsuleMapControl;
    int flaggingWidth;

    /**
     * Must run once the views exist. It registers for EventBus (undone in onDestroy), builds the
     * map and coupon controllers, wires the pager callbacks and shrinks the layout on short
     * screens. The intentHope read here can later be replaced by setIntentHope or a ToSealEvent.
     */
    public void init() {
        EventBus.getDefault().register(this);
        cacheUser = UserSession.getCacheUser();
        flaggingWidth = BaseActivity.mScreenWidth / 5;
        intentHope = (Hope) getActivity().getIntent().getSerializableExtra(Config.KEY.HOPE);
        capsuleMapControl = new CapsuleMapControl(this);
        capsuleMapControl.initMapView();
        // As a lifecycle observer, the map control follows this fragment's lifecycle; onDestroy
        // also calls its onRelease.
        getLifecycle().addObserver(capsuleMapControl);
        openType = 1;
        homeViewPagerAdapter = new SealCapsuleAdapter2(mActivity);
        viewPager2.setAdapter(homeViewPagerAdapter);
        // ViewPager2 keeps up to three pages bound on each side of the current one. This keeps
        // nearby cards' tagged views attached, so findViewWithTag can find them.
        viewPager2.setOffscreenPageLimit(3);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // Restarts all three timers for the newly selected card so that each counts from the
            // selection: the countdown after 1 s, FINGER_TIME after 2 s and the maturity fade
            // after 3 s.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageIndex = position;
                handler.removeMessages(DJS_TIME);
                handler.sendEmptyMessageDelayed(DJS_TIME, 1000);
                handler.removeMessages(FINGER_TIME);
                handler.sendEmptyMessageDelayed(FINGER_TIME, 2000);
                handler.removeMessages(COME_RUN_OUT_TIME);
                handler.sendEmptyMessageDelayed(COME_RUN_OUT_TIME, 3000);
                int dateSize = homeViewPagerAdapter.getItemCount();
                // The adapter holds the newest-loaded items last, so the last position shows
                // totalCount and the numbers fall by one to the left. Example: totalCount 10 with
                // 4 items loaded; position 1 gives 10 + 1 - 4 + 1 = 8.
                int i = totalCount + position - dateSize + 1;
                bindIndexCount(i, totalCount);
                // Any exception from the lookup or the binding is printed and swallowed. A
                // position that no longer fits the list skips the map and UI refresh instead of
                // crashing.
                try {
                    capsuleMapControl.setHope(homeViewPagerAdapter.getDataList().get(position));
                    Hope hope = homeViewPagerAdapter.getDataList().get(pageIndex);
                    bindHopeUi(hope);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LOG.i("Hw", isDragPage + "  onPageSelected  ");
            }

            // Older capsules load only when the pager comes to rest on position 0 (the oldest
            // loaded card) while no load is running. bindHomeDate prepends the new items.
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                isDragPage = state == ViewPager2.SCROLL_STATE_DRAGGING;
                if (state == ViewPager2.SCROLL_STATE_IDLE && viewPager2.getCurrentItem() == 0 && isRefresh) {
                    LOG.i("Hw", isDragPage + " 加载更多  " + state);
                    isRefresh = false;
                    getHopeByType(openType);
                    LOG.i("HW", "getHopes7");
                }

            }
        });
        homeViewPagerAdapter.setItemViewClickCallBack(this);


        // Posted so that the first countdown tick is scheduled after the pager's first layout. The
        // null check covers onDestroy having run first.
        viewPager2.post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(DJS_TIME, 1000);
                }
            }
        });
        bottomCouponControl = new BottomCouponControl(this);
        LOG.i("Target", "3");

        // Screens shorter than 470 dp + 200 dp = 670 dp switch to a compact layout. Cards are
        // scaled to 0.88, the pager's top margin becomes 10 dp instead of 30, and the index label
        // moves to a 40 dp start margin.
        int dip2px = DimenUtils.dip2px(mActivity, 470);
        if (BaseActivity.mScreenHeight - dip2px < DimenUtils.dip2px(mActivity, 200)) {
            scale = 0.88f;
            viewPagerTop = 10;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPager2.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dip2px(mActivity, viewPagerTop);
            viewPager2.setLayoutParams(layoutParams);

            // scale, cardMargin and roundWidth are field initializers declared further down; they
            // are already set when init runs.
            homeViewPagerAdapter.setScale(scale);
            homeViewPagerAdapter.setCardMargin(cardMargin);
            homeViewPagerAdapter.setRoundWidth(roundWidth);

            ConstraintLayout.LayoutParams indexLayoutParams = (ConstraintLayout.LayoutParams) llIndexCount.getLayoutParams();
            indexLayoutParams.setMarginStart(DimenUtils.dip2px(mActivity, 40));
            llIndexCount.setLayoutParams(indexLayoutParams);

            ConstraintLayout.LayoutParams spaceLayoutParams = (ConstraintLayout.LayoutParams) spaceLocation.getLayoutParams();

            // The spacer takes up the height that the scaled cards give back. With a 500 px pager:
            // 500 - 500 × 0.88 = 60 px.
            float viewpager_height = getResources().getDimension(R.dimen.capsule_viewpager_height);
            spaceLayoutParams.height = (int) (viewpager_height - viewpager_height * scale);
            LOG.i("Hw", "缩放之后上移高度" + spaceLayoutParams.height);
            spaceLocation.setLayoutParams(spaceLayoutParams);
        }
        timeLine.setToRight(false);
        timeLine.setLineColor(ContextCompat.getColor(mActivity, R.color.white));

        LOG.i("Hw", "dd\u5dee\u8dddddddddd" + (BaseActivity.mScreenHeight - dip2px));
    }

    /**
     * Loads the list, the empty-state strings and the coupons, then fades the pager in. If the
     * activity plays its split animation, the same steps wait for that animation's init callback.
     * Nothing happens unless the host is a CapsuleActivity.
     */
    public void initData() {
        if (mActivity instanceof CapsuleActivity) {
            if (((CapsuleActivity) mActivity).getNeedAnimation()) {
                LOG.i("hw", "setInitAnimationListenernull");
                ((CapsuleActivity) mActivity).splitAnimation.setInitAnimationListener(new ActivitySplitAnimation.InitAnimationListener() {
                    @Override
                    public void onAnimationInit() {
                        ((CapsuleActivity)mActivity).refreshOpenHope();
                        setCacheData();
                        viewPager2.animate().alpha(1)
                                .setDuration(350).start();
                        getNoteDataString();
                        bottomCouponControl.getCoupons();
                    }
                });
            } else {
                setCacheData();
                getNoteDataString();
                bottomCouponControl.getCoupons();
                viewPager2.animate().alpha(1).
                        setDuration(300).start();
            }
        }
    }

    /**
     * Binds only when the adapter is empty and no popup is showing, so a repeated call does not
     * reset a list that is already on screen.
     */
    public void setCacheData() {
        if (openStatus == 1) {//只有未开启的才进行缓存
            if (homeViewPagerAdapter != null && homeViewPagerAdapter.getDataList() != null && homeViewPagerAdapter.getItemCount() <= 0 && !isShowWindow) {
                bindData();
                LOG.i("HW", "getHopes2");
            }
        }
    }

    /**
     * Restarts the default list from offset 0, ordered by creation time. A true isDialog also
     * makes getHopes show the sealing-success popup.
     */
    public void RefreshData(boolean isDialog) {
        beginIndex = 0;
        openType = 1;
        orderType = 1;
        if (isDialog) {
            getHopes(true);
        } else {
            getHopes(false);
        }
        LOG.i("HW", "getHopes11");

    }

    int totalCount;

    /**
     * Switches the filter and resets both paging schemes (beginIndex and pageNumber), so the next
     * bind clears the adapter. The progress dialog shown here is dismissed in the subscribers'
     * onComplete.
     */
    public void chooseDate(int type) {
        if (mActivity != null)
            mActivity.showProgressDialog("加载中...");
        beginIndex = 0;
        openType = type;
        orderType = 1;
        pageNumber = 1;
        getHopeByType(openType);
        LOG.i("HW", "getHopes11");

    }

    /**
     * Shows the 1-based card number and the server total; onPageSelected has the formula with a
     * worked example.
     */
    public void bindIndexCount(final int index, int totalcount) {
        tvIndex.setText(String.format("%d", index));
        tvCount.setText(String.format("%d", totalcount));
    }


    /**
     * Updates the views outside the pager for the selected card. A capsule can be opened when both
     * its time check and its location check pass. The hope goes to bindBgImage before the null
     * return, so a null hope still reaches the activity.
     */
    public void bindHopeUi(final Hope hope) {
        ((CapsuleActivity) mActivity).bindBgImage(hope, 0);
        if (hope == null) return;
        long nowTime = System.currentTimeMillis();
        Date creatDate = hope.getCreateDate();
        long createTime = creatDate.getTime();
        long testTime = (nowTime - createTime);//创建后经过的时间
        boolean check = HopeUtil.CheckedTime(hope);
        boolean check_2 = HopeUtil.CheckLocation(hope,
                LocationHelperV2.mCurrentLat,
                LocationHelperV2.mCurrentLon);
        boolean canOpen = check && check_2;
        // A capsule that cannot be opened yet, is under a day old and was not received gets the
        // backed menu icon with a 20 dp end margin. Any other capsule gets the plain icon with 10
        // dp. The margins change only in the compact layout.
        if (!canOpen && testTime <= AlarmManager.INTERVAL_DAY && !homeViewPagerAdapter.isReceive(hope)) {
            if (scale != 1) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llMenu.getLayoutParams();
                layoutParams.setMarginEnd(DimenUtils.dip2px(mActivity, 20));
                llMenu.setLayoutParams(layoutParams);
            }
            ivMenu.setImageResource(R.drawable.ic_capsule_menu_more);
        } else {

            if (scale != 1) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llMenu.getLayoutParams();
                layoutParams.setMarginEnd(DimenUtils.dip2px(mActivity, 10));
                llMenu.setLayoutParams(layoutParams);
            }
            ivMenu.setImageResource(R.drawable.ic_capsule_menu_more_no_back);
        }

        homeViewPagerAdapter.setTimeDistance(tvDistanceTime, hope);
        homeViewPagerAdapter.setTimeDistance(tvDistanceTimeMoon, hope);
        // A capsule with both coordinates non-zero shows the location row. Otherwise the time row
        // shows only while the capsule cannot be opened.
        if (hope.getLatitude() != 0 && hope.getLongitude() != 0) {
            rlMoonTime.setVisibility(View.GONE);
            rlLocation.setVisibility(View.VISIBLE);
        } else {
            if (canOpen) {
                rlMoonTime.setVisibility(View.GONE);
            } else {
                rlMoonTime.setVisibility(View.VISIBLE);
            }

            rlLocation.setVisibility(View.GONE);
        }
        bottomCouponControl.bindBottomCoupon(hope);
        bindMenu(hope);
    }

    /**
     * Fetches the user again by id and mobile, then stores the result in both UserSession and
     * cacheUser.
     */
    public void getUserByMobile() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserByIdAndMobile(cacheUser.getId(), cacheUser.getMobile()), new MySubscriber<User>(mActivity, null) {
            @Override
            public void onSuccess(User user) {
                String currentStep = user.getCurrentStep();
                LOG.i("HW", currentStep + "dd");
                UserSession.setCacheUser(user);
                cacheUser = user;
            }
        });
    }


    /**
     * The first resume comes right after setup, so only later resumes redraw the cards. Those
     * redraws refresh anything that changed while the user was away. The time line animates only
     * between resume and pause.
     */
    @Override
    public void onResume() {

        timeLine.start();
        if (fistInit)
            fistInit = false;
        else {
            if (homeViewPagerAdapter != null) homeViewPagerAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        timeLine.stop();
    }

    /**
     * Picks the first data source. For the unopened list, the session cache is shown at once
     * unless the activity's refresh flag (consumed here) or the IsCreate extra marks it stale; the
     * real request always follows. The openType extra chooses the filter, and IsCreate makes
     * RefreshData show the sealing-success popup.
     */
    public void bindData() {
        Page<Hope> page = null;

        if (openStatus == 1) {
            Page<Hope> homeCacheHope = HopeSession.getHomeCacheHope();
            if (((CapsuleActivity) getActivity()).refresh) {
                ((CapsuleActivity) getActivity()).refresh = false;
                homeCacheHope = null;
            }

            boolean isCreate = false;
            if (mActivity != null) {
                isCreate = mActivity.getIntent().getBooleanExtra("IsCreate", false);
                if (!isCreate) {
                    page = homeCacheHope;
                }
            } else {
                page = homeCacheHope;
            }
            if (page != null) {

                bindHomeDate(page, true, false);
            }
            openType = mActivity.getIntent().getIntExtra("openType", 1);
            if (openType != 1) {
                getHopeByType(openType);
            } else {
                if (isCreate) {
                    RefreshData(true);
                } else {
                    RefreshData(false);
                }
            }
        } else {
            getHopes(false);
        }
    }

    /**
     * Type 4 uses the location-based openable list with page numbers; every other type uses
     * getHopes with offsets.
     */
    public void getHopeByType(int openType) {
        if (openType == 4) {
            getOpenableList();
        } else {
            getHopes(false);
        }
    }

    /**
     * Fills the session cache with the first 20 unopened capsules in creation-time order
     * (orderType 1). It binds nothing to any view.
     */
    public static void getCacheHopes(BaseActivity activity) {
        int beginIndex = 0;
        int openStatus = 1;
        int openType = 1;
        int orderType = 1;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().
                getHopeserver().getHopesV5(UserSession.getUser()
                .getId(), openStatus, beginIndex, 20, openType, orderType), new MySubscriber<Page<Hope>>(activity, null) {
            @Override
            public void onSuccess(Page<Hope> page) {
                LOG.i("HW", "第一次打开缓存APP数据" + page.getTotalCount());
                HopeSession.setHomeCacheHope(page);
            }
        });
    }

    /**
     * True until the first network reply is bound; only that reply is compared with the cache.
     */
    boolean isLoadNetFirst = true;

    /**
     * Requests the next four capsules from beginIndex for the current filter. A true showindow
     * also posts the sealing-success popup. That popup shows the just-sealed intentHope after a
     * ToSealEvent, and otherwise the hope saved in HopeSession.
     */
    public void getHopes(boolean showindow) {
        if (showindow) {
            viewPager2.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    if (isToSeal && intentHope != null) {
                        //刚刚埋下的
                        showTextPop(viewPager2, intentHope);
                    } else {
                       Hope cacheHope = HopeSession.getCacheHope();
                        showTextPop(viewPager2, cacheHope);
                    }
                }
            });
        }
        // Other filters must not show the pinned capsule, so it is dropped before the request.
        if (openType != 1) intentHope = null;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHopesV5(UserSession.getUser().getId(), openStatus, beginIndex, 4, openType, orderType), new MySubscriber<Page<Hope>>(mActivity, showindow ? " " : null) {
            @Override
            public void onSuccess(final Page<Hope> page) {
                LOG.i("HW", "getHopeV5" + beginIndex + "   " + openStatus + "   " + openType);
                boolean refreshData = true;//是否刷新数据
                // On the first reply for offset 0, a page equal in JSON to the cached page already
                // on screen is skipped. beginIndex is moved past it so that the next load-more
                // continues after those items.
                if (isLoadNetFirst) {//首次加载网络
                    if (beginIndex == 0 && page != null) {
                        if (GSON.toJSONString(HopeSession.getHomeCacheHope()).equals(GSON.toJSONString(page))) {
                            refreshData = false;
                            beginIndex = page.getDatas().size();
                        }
                    }
                    if (!refreshData) {
                        LOG.i("HW", "两次的数据一致不刷新列表");
                        return;
                    }
                }
                // Only the first page of the default unopened list is cached, so deeper pages and
                // other filters never overwrite it.
                if (beginIndex == 0 && openStatus == 1 && openType == 1) {
                    HopeSession.setHomeCacheHope(page);
                }
                isLoadNetFirst = false;
                // beginIndex == 0 marks a fresh list, which bindHomeDate scrolls to its last
                // (newest) card.
                bindHomeDate(page, beginIndex == 0, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isRefresh = true;
                // If nothing is loaded, the error shows the empty state instead of a blank pager.
                if (homeViewPagerAdapter.getDataList().size() == 0) {
                    rlNotHope.setVisibility(openStatus == 1 ? View.VISIBLE : View.GONE);
                    llHaveHope.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isRefresh = true;
                if (mActivity != null)
                    mActivity.dismissDialog();
            }
        });
    }

    /**
     * Loads capsules that can be opened now at the device's last known coordinates, ten per page.
     * Loading stops once pageNumber passes totalPage; a totalPage of 0 means no reply has arrived
     * yet.
     */
    public void getOpenableList() {
        if (totalPage != 0 && pageNumber > totalPage) {
            LOG.i("HW", "没有更多了");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        map.put("latitude", LocationHelperV2.mCurrentLat);
        map.put("longitude", LocationHelperV2.mCurrentLon);
        map.put("pageNum", pageNumber);
        map.put("pageSize", 10);

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getOpenableList(map), new MySubscriber<Page<Hope>>(mActivity, null) {
            @Override
            public void onSuccess(Page<Hope> page) {
                //设置当前可以打开的个数
                totalPage = page.getTotalPage();
                // Page 1 is a fresh list: update the activity's count, clear the pager, put
                // intentHope first and bind the set as the newest. Later pages are prepended as
                // older cards.
                if (pageNumber == 1) {
                    ((CapsuleActivity) getActivity()).refreshCanOpenCount(page.getTotalCount());
                    homeViewPagerAdapter.clear(false);
                    if (intentHope != null) {
                        page.getDatas().add(0, intentHope);
                    }
                    AlreadyPageIndex = 0;
                    alreadyNext = 1;
                    bindHomeDate(page, true, false);
                } else {
                    bindHomeDate(page, false, false);
                }
                // Advanced only on success, so a failed page is requested again with the same
                // number on the next call.
                pageNumber++;

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isRefresh = true;
                rlNotHope.setVisibility(openStatus == 1 ? View.VISIBLE : View.GONE);
                llHaveHope.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isRefresh = true;
                mActivity.dismissDialog();
            }
        });

    }


    /**
     * Merges a page into the pager. Pages are reversed and prepended, so the adapter runs from the
     * oldest loaded item at 0 to the newest at the end. A true isLast jumps to the newest card;
     * false keeps the user on the card they were viewing. A total of 0 switches to the empty view
     * for the current filter.
     */
    public void bindHomeDate(Page<Hope> page, boolean isLast, boolean showindow) {
        if (page.getDatas() != null && page.getDatas().size() > 0) {
            // An offset of 0 means a fresh list, so the old cards are cleared before binding.
            if (beginIndex == 0) {
                AlreadyPageIndex = 0;
                alreadyNext = 1;
                homeViewPagerAdapter.clear(false);
            }
            // Any server copy of intentHope is dropped here so that it appears only once, as the
            // pinned item added next.
            if (intentHope != null) {//本地或首页跳转刚刚埋下的
                for (int i = 0; i < page.getDatas().size(); i++) {
                    if (page.getDatas().get(i).getId().equals(intentHope.getId())) {
                        page.getDatas().remove(i);
                    }
                }
            }

            // Added at index 0, which the reverse below moves to the end, so the pinned capsule
            // becomes the newest card.
            if (beginIndex == 0 && intentHope != null) {
                page.getDatas().add(0, intentHope);
            }
            Collections.reverse(page.getDatas());
            ((CapsuleActivity) mActivity).tvNotOpen.setText("" + page.getTotalCount());
            rlNotHope.setVisibility(View.GONE);
            notDataOtherType.setVisibility(View.GONE);
            llHaveHope.setVisibility(View.VISIBLE);
            totalCount = page.getTotalCount();
            if (openStatus == 1) {
                llHaveHopeNotOpen.setVisibility(View.VISIBLE);
                LOG.i("bindHomeDate", "跑了第几次");
                // The reversed page goes before the existing items, after the older end of the
                // list.
                homeViewPagerAdapter.addAllBefor(page.getDatas());
            }
            int dateSize = homeViewPagerAdapter.getDataList().size();
            LOG.i("HW", "isLastddddddddd" + isLast);
            // Fresh list: show the newest card. With a single card, the timers are restarted here
            // directly rather than left to onPageSelected.
            if (isLast) {
                viewPager2.setCurrentItem(dateSize - 1, false);
                bindHopeUi(homeViewPagerAdapter.getDataList().get(dateSize - 1));
                if (dateSize == 1) {
                    LOG.i("Hw", "dateSize==1" + dateSize);
                    pageIndex = 0;
                    handler.removeMessages(DJS_TIME);
                    handler.sendEmptyMessageDelayed(DJS_TIME, 1000);
                    handler.removeMessages(FINGER_TIME);
                    handler.sendEmptyMessageDelayed(FINGER_TIME, 2000);
                    handler.removeMessages(COME_RUN_OUT_TIME);
                    handler.sendEmptyMessageDelayed(COME_RUN_OUT_TIME, 3000);
                }
            } else {
                LOG.i("HW", page.getDatas().size() + "ddddd" + (homeViewPagerAdapter.getItem(Math.min(page.getDatas().size(), dateSize - 1)).getKeywords()));
                // The prepended cards push the viewed card to the right by the page size. Example:
                // the user was on position 0 and 4 cards are prepended, so that card is now at
                // position 4.
                viewPager2.setCurrentItem(page.getDatas().size(), false);

            }
            // Index 0 when showindow is set, otherwise the pager's current card. Its number and
            // map pin are refreshed from it.
            int index = showindow ? 0 : viewPager2.getCurrentItem();
            int i = totalCount + index - dateSize + 1;
            bindIndexCount(i, totalCount);
            Hope hope = homeViewPagerAdapter.getDataList().get(index);
            capsuleMapControl.setHope(hope);
            // The next request starts after the items just bound, counted after the intentHope
            // edits above.
            beginIndex = beginIndex + page.getDatas().size();
        }
        // The default filter shows the general empty view. Other filters show a message picked
        // from notDataString by the activity's filter position, so getNoteDataString must have run
        // first.
        if (page.getTotalCount() == 0) {
            ((CapsuleActivity) mActivity).tvNotOpen.setText("0");
            if (openType == 1) {
                rlNotHope.setVisibility(openStatus == 1 ? View.VISIBLE : View.GONE);
                notDataOtherType.setVisibility(View.GONE);
            } else {
                String s = notDataString[((CapsuleActivity) mActivity).getNamePosition()];
                tvNoteDataTypeRemind.setText(s);
                notDataOtherType.setVisibility(View.VISIBLE);
                rlNotHope.setVisibility(View.GONE);
            }
            llHaveHope.setVisibility(View.GONE);
            // Passing null lets bindHopeUi update the background and then return early.
            bindHopeUi(null);
        }
    }

    String[] notDataString;

    public void getNoteDataString() {
        notDataString = getResources().getStringArray(R.array.seal_hope_note_data);
    }

    /**
     * Refreshes the countdown, the inner timer, the openable mask and the growth mask of the card
     * at postion, finding each view by a tag string plus the position. Cards that are not attached
     * give null views, which are skipped.
     */
    public void djs(int postion) {
        SealCapsuleTime ctDay = viewPager2.findViewWithTag("ctDay" + postion);
        SealCapsuleTime ctHour = viewPager2.findViewWithTag("ctHour" + postion);
        SealCapsuleTime ctMinute = viewPager2.findViewWithTag("ctMinute" + postion);
        SealCapsuleTime ctSecond = viewPager2.findViewWithTag("ctSecend" + postion);

        // Guards the list lookups below once items have been removed.
        if (postion >= homeViewPagerAdapter.getDataList().size()) return;
        if (ctDay != null && homeViewPagerAdapter.getDataList().size() > 0) {
            Hope hope = homeViewPagerAdapter.getDataList().get(postion);
            homeViewPagerAdapter.bindTime(hope, ctDay, ctHour, ctMinute, ctSecond);
        }

        SealCapsuleTime TimeHour = viewPager2.findViewWithTag("TimeHour" + postion);
        SealCapsuleTime TimeMinute = viewPager2.findViewWithTag("TimeMinute" + postion);
        SealCapsuleTime TimeSecond = viewPager2.findViewWithTag("TimeSecond" + postion);
        TextView view_mask = viewPager2.findViewWithTag("viewMask" + postion);

        ConstraintLayout mClOpenMask = viewPager2.findViewWithTag("mClOpenMask" + postion);
        if (TimeHour != null && homeViewPagerAdapter.getDataList().size() > 0) {
            Hope hope = homeViewPagerAdapter.getDataList().get(postion);
            homeViewPagerAdapter.bindInnerTime(hope, TimeHour, TimeMinute, TimeSecond);
            boolean checked_time = HopeUtil.CheckedTime(hope);
            boolean checked_location = HopeUtil.CheckLocation(hope,
                    LocationHelperV2.mCurrentLat,
                    LocationHelperV2.mCurrentLon);
            // The open mask shows only when both the time check and the location check allow
            // opening.
            checked_location = checked_time && checked_location;
            if (mClOpenMask != null) {
                mClOpenMask.setVisibility(checked_location ? View.VISIBLE : View.GONE);
            }

        }
        if (view_mask != null && homeViewPagerAdapter.getDataList().size() > 0) {
            Hope hope = homeViewPagerAdapter.getDataList().get(postion);
            // A shielded capsule gets a gray mask 90 dp tall.
            if (hope.getIsShield() == 1) {
                view_mask.setBackgroundColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.gray));
                ViewGroup.LayoutParams layoutParams = view_mask.getLayoutParams();
                layoutParams.height = DimenUtils.dip2px(mActivity, 90);
                view_mask.setLayoutParams(layoutParams);
            } else {
                // Otherwise the mask grows with age up to 90 dp over daysBeforeSeal days. Example:
                // 7 days is 168 hours; at 42 hours, 90 × 42 / 168 = 22 dp with integer division,
                // and after 168 hours it stays at 90 dp. A daysBeforeSeal of 0 takes the full
                // branch whenever the elapsed time is positive.
                long millis = System.currentTimeMillis() - homeViewPagerAdapter.getDataList().get(postion).getCreateDate().getTime();
                long after_seven_days = 86400000L * homeViewPagerAdapter.getDataList().get(postion).getDaysBeforeSeal();
                if (millis > after_seven_days) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_mask.getLayoutParams();
                    layoutParams.height = DimenUtils.dip2px(mActivity, 90);
                    view_mask.setLayoutParams(layoutParams);
                } else {
                    int hours = (int) (millis / 60 / 60 / 1000);
                    //获取总时间几个小时
                    int after_seven_hours = homeViewPagerAdapter.getDataList().get(postion).getDaysBeforeSeal() * 24;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_mask.getLayoutParams();
                    layoutParams.height = DimenUtils.dip2px(mActivity, 90 * hours / after_seven_hours);
                    view_mask.setLayoutParams(layoutParams);
                }

            }
        }
    }

    /**
     * Returns the selected card, or null when there is no adapter or no items. A pageIndex past
     * the end is clamped to the last item and stored back.
     */
    public Hope getSelectHope() {
        if (homeViewPagerAdapter == null) return null;
        if (homeViewPagerAdapter.getDataList().size() == 0) return null;
        try {
            if (pageIndex >= homeViewPagerAdapter.getDataList().size()) pageIndex = homeViewPagerAdapter.getDataList().size() - 1;
            Hope hope = homeViewPagerAdapter.getDataList().get(pageIndex);
            return hope;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @OnClick(R.id.rl_one_year)
    public void openTimeLine() {
        startActivity(new Intent(mActivity, TimelineActivity.class));
    }

    @OnClick(R.id.view_not_data_remind)
    public void notDataTip() {
        mActivity.showText("点击 十 号埋下时间胶囊");
    }

    /**
     * Opens the map screen for the selected capsule. Capsules with latitude 0 return early.
     */
    @OnClick(R.id.rl_location)
    public void intentLocation() {
        Hope selectHope = getSelectHope();
        if (selectHope == null) return;
        if (selectHope.getLatitude() == 0 && selectHope.getLatitude() == 0) return;
        HopeLocationActivity.open(mActivity, selectHope);
    }

    public void inviteHope() {
        goInvite(getSelectHope());
    }

    /**
     * Inviting needs a bound account (getWxOpenIdExisted() == 1). Without one, the binding screen
     * opens and onActivityResult resumes the invite. Order statuses 2 and 3 are rejected with a
     * message.
     */
    public void goInvite(Hope hope) {
        cacheUser = UserSession.getCacheUser();
        if (cacheUser.getWxOpenIdExisted() != 1) {
            BindWxActivity.open(mActivity);
        } else {
            if (hope == null) return;
            if (hope.getOrdersStatus() == 2 || hope.getOrdersStatus() == 3) {
                mActivity.showText("实物胶囊暂不支持多人");
                return;
            }
            showGroupInvite(hope, true);
        }
    }

    /**
     * hideTitle is true from the menu path and false after sealing. On click, the binding is
     * checked again before sharing.
     */
    private void showGroupInvite(Hope hope, Boolean hideTitle) {
        HpGroupLastStepPopup hpGroupLastStepPopup = new HpGroupLastStepPopup();
        hpGroupLastStepPopup.setHope(hope);
        hpGroupLastStepPopup.setHideTitle(hideTitle);
        hpGroupLastStepPopup.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object object, int viewId) {
                hpGroupLastStepPopup.dismiss();
                cacheUser = UserSession.getCacheUser();
                if (cacheUser.getWxOpenIdExisted() != 1) {
                    BindWxActivity.open(mActivity);
                } else {
                    hpGroupLastStepPopup.dismiss();
                    if (hope == null) return;
                    goWxShare(hope);
                }
            }
        });
        hpGroupLastStepPopup.show(mActivity.getSupportFragmentManager(), "hpGroupLastStepPopup");
    }

    /**
     * The progress dialog is dismissed on completion, error and cancel alike, so it does not stay
     * up after the share ends.
     */
    private void goWxShare(Hope hope) {
        mActivity.showProgressDialog("加载中...");
        ShareUtils.shareMoreHope(mActivity, hope, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                mActivity.dismissDialog();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                mActivity.dismissDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                mActivity.dismissDialog();
            }
        });
    }

    boolean MenucanShow = true;

    /**
     * Toggles the expanded state, turns the arrow 180° and rebinds the menu. It also reschedules
     * auto-collapse for 3 s later, so each toggle restarts that delay.
     */
    @OnClick(R.id.iv_menu)
    public void showMenu() {
        menuShow = !menuShow;
        ivMenu.setRotation(menuShow ? 180 : 0);
        bindMenu(getSelectHope());

        handler.removeMessages(HIDE_DELETE);
        handler.sendEmptyMessageDelayed(HIDE_DELETE, 3000);
    }

    /**
     * The share and privacy entries are rebound to the hope on every call; delete and privacy are
     * visible only while the menu is expanded. A null hope leaves the menu as it was.
     */
    public void bindMenu(Hope hope) {
        if (hope != null) {
            menuShare.bindShare(hope);
            menuPrivate.bindPrivate(hope);
            if (menuShow) {
                menuDelete.setVisibility(View.VISIBLE);
                menuPrivate.setVisibility(View.VISIBLE);
            } else {
                menuDelete.setVisibility(View.GONE);
                menuPrivate.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.menu_delete)
    public void muenDelete() {
        deleteItem(viewPager2.getCurrentItem());
    }

    @OnClick(R.id.menu_private)
    public void menuPrivate() {
        showSetPrivate(viewPager2.getCurrentItem());
    }

    @OnClick(R.id.menu_share)
    public void muenShare() {
        ShareHopeItem(getSelectHope());
    }

    /**
     * The popup is shown before the report arrives; setReport fills it on success, and on failure
     * it stays without data.
     */
    public void showStatistics() {
        StatisticsPopup statisticsPopupWindow = new StatisticsPopup();
        statisticsPopupWindow.show(mActivity.getSupportFragmentManager(), "StatisticsPopup");
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().
                getHopeReport(UserSession.getUser().getId()), new MySubscriber<Report>(mActivity, null) {
            @Override
            public void onSuccess(Report report) {
                statisticsPopupWindow.setReport(report);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Unregistering stops events that touch the adapter after teardown. Clearing the handler ends
     * the one-second loop and any pending fades, and the controllers release their own resources.
     * The handler becomes null, which is what the post in init checks for.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeMessages(DJS_TIME);
            handler.removeMessages(FINGER_TIME);
            handler.removeMessages(COME_RUN_OUT_TIME);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (capsuleMapControl != null) capsuleMapControl.onRelease();
        if (bottomCouponControl != null) bottomCouponControl.release();
    }

    /**
     * Received when the user re-seals a capsule from another screen. The hope is pinned, the
     * activity shows its success state, and the list reloads from offset 0 with the success popup;
     * isToSeal selects the re-sealed wording.
     */
    @Subscribe
    public void toSealEventBus(ToSealEvent ToSealEvent) {//首页跳回来
        isToSeal = true;
        intentHope = ToSealEvent.getHope();
        ((CapsuleActivity) mActivity).sealSuccess();
        RefreshData(true);
    }


    /**
     * Updates the order status of every matching card, redraws the pager and rebinds each match,
     * then reloads the coupons.
     */
    @Subscribe
    public void hopeSendBusEvent(HopeSendBus hopeSendBus) {
        LOG.i("HW", "购买名信片后刷新   " + hopeSendBus.hope.getId());
        int size = homeViewPagerAdapter.getDataList().size();
        for (int i = 0; i < size; i++) {
            if (homeViewPagerAdapter.getDataList().get(i).getId().equals(hopeSendBus.hope.getId())) {
                homeViewPagerAdapter.getDataList().get(i).setOrdersStatus(hopeSendBus.ordersStatus);
                homeViewPagerAdapter.notifyDataSetChanged();
                bindHopeUi(homeViewPagerAdapter.getDataList().get(i));
            }
        }
        bottomCouponControl.getCoupons();
    }

    @Subscribe
    public void H5BuySuccessEvent(H5BuySuccessEvent H5BuySuccessEvent) {
        bottomCouponControl.getCoupons();
    }


    /**
     * Only capsules with getIsColumbus() == 1 trigger a refresh of the user.
     */
    @Subscribe
    public void creaHopeSucessBus(CreateHopeSuccessBus CreateHopeSuccessBus) {
        //创建时空交错后刷新user
        if (CreateHopeSuccessBus.hope.getIsColumbus() == 1) {
            getUserByMobile();
        }

    }

    /**
     * Copies the new reply count to matching cards of the unopened list and to the cached page.
     * The adapter is not notified, so cards show the new count on their next bind.
     */
    @Subscribe
    public void senMessageBusEvent(SendMessageBus SendMessageBus) {
        LOG.i("HW", "添加或者删除评论后刷新       " + SendMessageBus.hope.getId());
        int size = homeViewPagerAdapter.getDataList().size();
        for (int i = 0; i < size; i++) {
            if (openStatus == 1 && homeViewPagerAdapter.getDataList().get(i).getId().equals(SendMessageBus.hope.getId())) {
                homeViewPagerAdapter.getDataList().get(i).setHopeReplyCount(SendMessageBus.hope.getHopeReplyCount());//修改缓存
            }
        }
        Page<Hope> homeCacheHope = HopeSession.getHomeCacheHope();
        if (homeCacheHope != null) {
            List<Hope> datas = homeCacheHope.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                //先遍历所有
                if (datas.get(i).getId().equals(SendMessageBus.hope.getId())) {
                    datas.get(i).setHopeReplyCount(SendMessageBus.hope.getHopeReplyCount());
                }
            }
            HopeSession.setHomeCacheHope(homeCacheHope);
        }
    }


    /**
     * Removes a hope from the pager and the cache and updates the counters. openSuccess and
     * hopeOpenSuccess also call it directly, so opened capsules leave this list.
     */
    @Subscribe
    public void DeleteHopeBus(DeleteHopeBus DeleteHopeBus) {
        //删除胶囊的时候刷新   已经开启的胶囊不刷新
        int index = -1;
        int size = homeViewPagerAdapter.getDataList().size();
        Hope hope = DeleteHopeBus.hope;
        for (int i = 0; i < size; i++) {

            if (homeViewPagerAdapter.getDataList().get(i).getId().equals(hope.getId())) {
                index = i;
                break;
            }
        }
        if (index == -1) return;
        // showPage is the 1-based position that ends up under the user; deleting the last card
        // moves it back by one. Example: 4 cards and totalCount 10; deleting index 3 gives
        // showPage 3 and the number 9 + 3 - 4 + 1 = 9.
        int showPage = index + 1;
        if (showPage == size) showPage = index;
        totalCount--;

        int i = totalCount + showPage - size + 1;
        bindIndexCount(i, totalCount);
        ((CapsuleActivity) mActivity).tvNotOpen.setText("" + totalCount);
        if (openStatus == 1) {
            homeViewPagerAdapter.removeItem(index);
            // The server list shrank by one, so the offset drops by one too; otherwise the next
            // load-more would skip a capsule.
            if (beginIndex > 0) beginIndex--;
            removeAChacheHope(hope);
            LOG.i("HW", "remove一个");
            // When the last card is removed, the list reloads from the server. For a non-default
            // filter with nothing left, the offset is reset first.
            if (size == 0 || homeViewPagerAdapter.getItemCount() == 0) {
                if (openType != 1) {
                    if (totalCount == 0) {
                        beginIndex = 0;
                    }
                }
                getHopes(false);
                LOG.i("HW", "getHopes4 1DDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD" + totalCount);
            }
        }
        if (homeViewPagerAdapter.getDataList().size() > 0) {
            // showPage - 1 turns the 1-based position into an index, which stays in range while
            // items remain.
            capsuleMapControl.setHope(homeViewPagerAdapter.getDataList().get(showPage - 1));
        }
        if (intentHope != null && hope.getId().equals(intentHope.getId())) {
            intentHope = null;
        }

        ((CapsuleActivity) mActivity).getTypeCount(1);

    }

    /**
     * Gives every type-2 capsule whose user or user2 is the blocked user the new shield value, in
     * both the adapter list and the cache. djs then draws their mask gray; no redraw happens here.
     */
    @Subscribe
    public void ShieldHopeBus(ShieldHopeBus ShieldHopeBus) {
        List<Hope> dataList = homeViewPagerAdapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getHopeType() == 2) {
                if (dataList.get(i).getUser().getId().equals(ShieldHopeBus.blackUserId) ||
                        dataList.get(i).getUser2().getId().equals(ShieldHopeBus.blackUserId)) {
                    dataList.get(i).setIsShield(ShieldHopeBus.shieldType);
                }
            }
        }

        Page<Hope> homeCacheHope = HopeSession.getHomeCacheHope();
        if (homeCacheHope != null) {
            List<Hope> datas = homeCacheHope.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                //先遍历所有
                if (datas.get(i).getHopeType() == 2) {
                    if (datas.get(i).getUser().getId().equals(ShieldHopeBus.blackUserId) ||
                            datas.get(i).getUser2().getId().equals(ShieldHopeBus.blackUserId)) {
                        datas.get(i).setIsShield(ShieldHopeBus.shieldType);
                        LOG.i("HW", "刷新首页 屏蔽后的hope");
                    }
                }
            }
            HopeSession.setHomeCacheHope(homeCacheHope);
        }
    }

    /**
     * Applies a push notification to matching cards by its type. A reply raises both the unread
     * and total reply counts and redraws the pager; a leaf message adds the pushed leaf count; an
     * essence message adds one. Only replies are copied into the cached page.
     */
    @Subscribe
    public void acceptMessageBus(JpushMessageBus JpushMessageBus) {
        LOG.i("HW", "刷新消息数量");
        List<Hope> dataList = homeViewPagerAdapter.getDataList();
        if (dataList != null && dataList.size() >= 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId().equals(JpushMessageBus.jpushMessage.getHopeId())) {
                    int hopeReplyUnreadCount = homeViewPagerAdapter.getDataList().get(i).getHopeReplyUnreadCount();
                    if (JpushMessageBus.jpushMessage.getNotificationType().equals("hopeReply")) {
                        homeViewPagerAdapter.getDataList().get(i).setHopeReplyUnreadCount(hopeReplyUnreadCount + 1);//修改缓存
                        homeViewPagerAdapter.getDataList().get(i).setHopeReplyCount(homeViewPagerAdapter.getDataList().get(i).getHopeReplyCount() + 1);//修改缓存
                        homeViewPagerAdapter.notifyDataSetChanged();
                    } else if (JpushMessageBus.jpushMessage.getNotificationType().equals("guLiMessage")) {
                        //顾力有变化
                        int leafCount = homeViewPagerAdapter.getDataList().get(i).getLeafCount();
                        homeViewPagerAdapter.getDataList().get(i).setLeafCount(leafCount + JpushMessageBus.jpushMessage.getLeafCount());
                    } else if (JpushMessageBus.jpushMessage.getNotificationType().equals("essenceMessage")) {
                        //精华有变化
                        int essenceUnreadCount = homeViewPagerAdapter.getDataList().get(i).getEssenceCount();
                        homeViewPagerAdapter.getDataList().get(i).setEssenceCount(essenceUnreadCount + 1);
                    }
                }
            }
        }


        Page<Hope> homeCacheHope = HopeSession.getHomeCacheHope();
        if (homeCacheHope != null) {
            List<Hope> datas = homeCacheHope.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                //先遍历所有
                if (datas.get(i).getId().equals(JpushMessageBus.jpushMessage.getHopeId()) && JpushMessageBus.jpushMessage.getNotificationType().equals("hopeReply")) {
                    Hope hope = datas.get(i);
                    int hopeReplyUnreadCount = datas.get(i).getHopeReplyUnreadCount();
                    datas.get(i).setHopeReplyUnreadCount(hopeReplyUnreadCount + 1);
                    datas.get(i).setHopeReplyCount(hope.getHopeReplyCount() + 1);//修改缓存
                }
            }
            HopeSession.setHomeCacheHope(homeCacheHope);
        }
    }

    /**
     * Sets the unread reply count of the hope to zero in both the pager and the cache, redrawing
     * the pager for each match.
     */
    @Subscribe
    public void ReadReplyBus(ReadReplyBus ReadReplyBus) {
        LOG.i("HW", "设置未读消息数量0");
        List<Hope> dataList = homeViewPagerAdapter.getDataList();
        if (dataList != null && dataList.size() >= 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId().equals(ReadReplyBus.hope.getId())) {
                    homeViewPagerAdapter.getDataList().get(i).setHopeReplyUnreadCount(0);
                    homeViewPagerAdapter.notifyDataSetChanged();
                }
            }
        }


        Page<Hope> homeCacheHope = HopeSession.getHomeCacheHope();
        if (homeCacheHope != null) {
            List<Hope> datas = homeCacheHope.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                //先遍历所有
                if (datas.get(i).getId().equals(ReadReplyBus.hope.getId())) {
                    datas.get(i).setHopeReplyUnreadCount(0);
                }
            }
            HopeSession.setHomeCacheHope(homeCacheHope);
        }
    }


    /**
     * Top margin of the pager in dp; init sets it to 10 in the compact layout. showTextPop uses it
     * to place the photo over the card.
     */
    int viewPagerTop = 30;
    /**
     * Lets onResume skip the redraw on the first resume.
     */
    boolean fistInit = true;

    /**
     * Full-screen success animation for a sealed capsule, shown over v. At 1.2 s the exit button
     * and text appear and the background fades in over 0.5 s. At 1.5 s the light drops in over 0.8
     * s, and 0.3 s after that the images swap. One second later the text types out, then the label
     * slides up. Exit shrinks the photo toward the card and then dismisses the popup.
     */
    public PopupWindow showTextPop(final View v, final Hope openHope) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_create_sucesse, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        ImageView ivExit = (ImageView) view.findViewById(R.id.iv_exit);
        ImageView light = (ImageView) view.findViewById(R.id.light);
        ImageView bgContent = (ImageView) view.findViewById(R.id.bg_content);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        RelativeLayout ll_content = (RelativeLayout) view.findViewById(R.id.ll_content);
        TextView label = (TextView) view.findViewById(R.id.label);
        RelativeLayout bg_window = (RelativeLayout) view.findViewById(R.id.bg_window);
        ImageView iv_photo = (ImageView) view.findViewById(R.id.iv_photo);

        // Hidden at first; the timers below reveal these views in order.
        ivExit.setVisibility(View.INVISIBLE);
        light.setVisibility(View.INVISIBLE);
        bgContent.setVisibility(View.INVISIBLE);
        tvContent.setVisibility(View.INVISIBLE);
        label.setVisibility(View.INVISIBLE);

        int mScreenHeight = BaseActivity.mScreenHeight;
        int photo_bg_height = DimenUtils.dip2px(mActivity.getApplicationContext(), 50);
        try {
            new CountDownTimer(1200, 1200) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    ivExit.setVisibility(View.VISIBLE);
                    bgContent.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    bgContent.setAlpha(0f);
                    bgContent.setVisibility(View.VISIBLE);
                    bgContent.animate()
                            .alpha(1f)
                            .setDuration(500)
                            .setListener(null);
                    new CountDownTimer(350, 350) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            light.setVisibility(View.VISIBLE);
                        }
                    }.start();
                }
            }.start();

            View photobg = view.findViewById(R.id.bg_photo);
            RelativeLayout rl_bg = (RelativeLayout) view.findViewById(R.id.rl_bg);
            RelativeLayout.LayoutParams photo_layoutParams = (RelativeLayout.LayoutParams) iv_photo.getLayoutParams();

            // The photo is sized like a card so that it covers it: width is the screen minus both
            // card margins, height is the pager height, and each is multiplied by scale.
            int capsule_viewpager_width = BaseActivity.mScreenWidth - DimenUtils.dip2px(mActivity.getApplicationContext(), cardMargin * 2);
            int capsule_viewpager_width2 = (int) (capsule_viewpager_width * scale);

            int capsule_viewpager_height = (int) (getResources().getDimension(R.dimen.capsule_viewpager_height) * scale);
            LOG.i("Hw", capsule_viewpager_height + "   " + getResources().getDimension(R.dimen.capsule_viewpager_height) + "设置宽高和viewpager" + capsule_viewpager_width2 + "     " + scale);
            photo_layoutParams.height = capsule_viewpager_height;
            photo_layoutParams.width = capsule_viewpager_width2;

            RelativeLayout.LayoutParams photobgParams = (RelativeLayout.LayoutParams) photobg.getLayoutParams();
            photobgParams.width = capsule_viewpager_width2;
            photobgParams.height = capsule_viewpager_height;

            RelativeLayout.LayoutParams rl_bg_params = (RelativeLayout.LayoutParams) rl_bg.getLayoutParams();
            // Top offset is the toolbar height plus viewPagerTop dp plus the status bar, which
            // matches where the pager starts.
            rl_bg_params.setMargins(0, (int) getResources().getDimension(R.dimen.small_tool_bar_height) + DimenUtils.dip2px(mActivity.getApplicationContext(), viewPagerTop) + StatusBarUtils.getStatusBarHeight(mActivity), 0, 0);
            iv_photo.setLayoutParams(photo_layoutParams);
            photobg.setLayoutParams(photobgParams);
            rl_bg.setLayoutParams(rl_bg_params);

            // Index values 1 and 2 use fixed lines. Any other index takes three description lines
            // from the client image, which must then be non-null.
            if (openHope.getHopeIndex() == 1) {
                label.setText("有些事\n并非看到希望才坚持\n而是坚持了才看到希望");
            } else if (openHope.getHopeIndex() == 2) {
                label.setText("人生就像一场旅行，比起目的地\n更重要的是沿途的风景\n以及看风景的心情");
            } else {
                label.setText(openHope.getClientImg().getImgDesc1() + "\n " +
                        openHope.getClientImg().getImgDesc2() + "\n " +
                        openHope.getClientImg().getImgDesc3());
            }
            LOG.i("HW", "hope.getHopeImgUrl()" + openHope.getHopeImgUrl() + "   " + photo_layoutParams.height + "  " + photo_layoutParams.width);
            // The first local image is used when present, ahead of the remote URL.
            if (openHope.getHopeImages().size() > 0) {
                ImageLoaderUtil.setImageOrVideo(openHope.getHopeImages().get(0).path, mActivity, iv_photo);
            } else {
                ImageLoaderUtil.setImageOrVideo(openHope.getHopeImgUrl(), mActivity, iv_photo);
            }

            iv_photo.setVisibility(View.GONE);
            iv_photo.setAlpha(0f);
            iv_photo.setVisibility(View.VISIBLE);
            iv_photo.animate()
                    .alpha(1f)
                    .setDuration(800)
                    .setListener(null);


            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
            String s = "新的时间胶囊已经埋下";
            if (isToSeal) {
                s = "这颗时间胶囊已经重新埋下";
            }
            // openLocationStatus 2 gives time-only wording. Other values give the location
            // wording, where openDateStatus 1 means before the date and any other value means
            // after it.
            if (openHope.getOpenLocationStatus() == 2) {
                content = s + "，将在" + simpleDateFormat.format(openHope.getOpenDate()) + "开启";
            } else {
                content = s + "，必须在" + simpleDateFormat.format(openHope.getOpenDate()) + (openHope.getOpenDateStatus() == 1 ? "之前" : "之后") + "，到指定点开启。";
            }

            String hopeIndex = openHope.getHopeIndex() + "";
            int hopeIndexLength = hopeIndex.length();
            int LightColor = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black);
            SpannableString ss = new SpannableString(content);
            // Types the text by colouring a growing prefix. It runs for length × 70 ms with a 70
            // ms tick and on each tick colours length - remaining/70 characters. Example: 20
            // characters run 1400 ms; with 700 ms left, 20 - 10 = 10 characters are coloured.
            CountDownTimer timer = new CountDownTimer(content.length() * 70, 70) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int lengie = content.length() - (int) (millisUntilFinished / 70);
                    ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(LightColor);
                    ss.setSpan(colorSpan1, 0, lengie, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvContent.setText(ss);
                }

                @Override
                public void onFinish() {
                    ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(LightColor);
                    ss.setSpan(colorSpan1, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvContent.setText(ss);
                    label.setVisibility(View.VISIBLE);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 300, 0);
                    translateAnimation.setDuration(600);
                    label.setAnimation(translateAnimation);
                    label.startAnimation(translateAnimation);
                }
            };

            // Waits 1 s between the image swap and the start of typing.
            CountDownTimer timer1000 = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    timer.start();
                }
            };

            // The whole text is set at once before the typing starts recolouring it.
            tvContent.setText(content);
            ivExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_content.setVisibility(View.GONE);
                    label.setVisibility(View.GONE);
                    ivExit.setVisibility(View.GONE);
                    light.setVisibility(View.GONE);
                    photobg.setVisibility(View.GONE);
                    bg_window.setVisibility(View.GONE);

                    // Scale factors that shrink the photo to 44 dp × scale wide and 90 dp × scale
                    // tall. Example: a 1000 px wide photo at density 3 with scale 1 gives 132 /
                    // 1000 = 0.132.
                    int width = iv_photo.getWidth();
                    float h = DimenUtils.dip2px(mActivity, 44) * scale / (width + 0f);
                    int capsule_viewpager_height1 = DimenUtils.dip2px(mActivity, 90);
                    float w = capsule_viewpager_height1 * scale / (iv_photo.getHeight() + 0f);
                    ScaleAnimation scale_animation = new ScaleAnimation(1.0f, h, 1.0f, w);
                    scale_animation.setDuration(1000);
                    scale_animation.setFillAfter(true);


                    int dip2px = DimenUtils.dip2px(mActivity.getApplicationContext(), 293);

                    // While shrinking, the photo moves down by the card width minus 36 dp × scale
                    // and right by 59 dp × scale. Fill-after keeps the end state until the popup
                    // is dismissed.
                    int margintitle = (int) (capsule_viewpager_width2 - DimenUtils.dip2px(mActivity, 36) * scale);
                    TranslateAnimation translateAnimation_title = new TranslateAnimation(0, DimenUtils.dip2px(mActivity.getApplicationContext(), 59 * scale), 0, margintitle);
                    translateAnimation_title.setDuration(1000);
                    translateAnimation_title.setFillAfter(true);


                    AnimationSet animatonSet = new AnimationSet(true);
                    animatonSet.addAnimation(scale_animation);
                    animatonSet.addAnimation(translateAnimation_title);
                    animatonSet.setFillAfter(true);
                    iv_photo.setAnimation(animatonSet);
                    iv_photo.startAnimation(animatonSet);

                    scale_animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // After the shrink, group capsules (group id not 0) open the invite
                            // popup. Capsules with getIsColumbus() == 1 open their share popup;
                            // others call UserSession.getIsFirstHope.
                            popupWindow.dismiss();
                            if (openHope.getHopeGroup() != null && openHope.getHopeGroup().getId() != 0) {
                                showGroupInvite(openHope, false);
                            }
                            if (openHope.getIsColumbus() == 1) {
                                ShareColumbusPopup shareColumbusPopup = new ShareColumbusPopup(openHope);
                                shareColumbusPopup.show(getFragmentManager(), "shareColumbusPopup");
                            } else {
                                UserSession.getIsFirstHope(cacheUser);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            });

            CountDownTimer lightTimer = new CountDownTimer(1500, 1500) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {

                    light.post(new Runnable() {
                        @Override
                        public void run() {
                            // The light starts above its own height, drops to rest, holds, then
                            // lifts 30 px. The translationY keyframes run linearly over 800 ms.
                            ObjectAnimator animator1 = ObjectAnimator.ofFloat(light, "translationY",
                                    -light.getHeight() - 30, 0,0, -30);
                            animator1.setRepeatCount(0);
                            animator1.setDuration(800);
                            animator1.setInterpolator(new LinearInterpolator());
                            animator1.start();

                            animator1.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    new CountDownTimer(300, 300) {

                                        @Override
                                        public void onTick(long millisUntilFinished) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            bgContent.setImageDrawable(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.bg_create_success_ling));
                                            light.setImageDrawable(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.ic_lignt_is_open));
                                            timer1000.start();
                                        }
                                    }.start();
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            });

                        }
                    });
                }
            };


            PopupWindow.OnDismissListener onDismissListener;
            // Dismissal, by the exit button or by an outside touch, cancels the typing timer.
            popupWindow.setOnDismissListener(onDismissListener = new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    timer.cancel();
                }
            });
            lightTimer.start();

        } catch (Exception e) {
            // Any failure while building the animation is only logged. The popup is still shown,
            // and isToSeal is still cleared.
            LOG.e("HW", "出啥问题了吗吗按按啊啊" + e.getMessage());
            e.printStackTrace();
        } finally {
            isToSeal = false;
        }
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    /**
     * Message built by showTextPop and read by its typing timer.
     */
    String content;

    /**
     * Opens the privacy popup for the card at postion. A chosen value that differs from the
     * current one is applied to the hope and the menu at once, then sent to the server.
     */
    public void showSetPrivate(int postion) {
        if (postion >= homeViewPagerAdapter.getDataList().size()) return;
        final Hope hope = homeViewPagerAdapter.getDataList().get(postion);
        SetHopePrivatePopup setHopePrivatePopup = new SetHopePrivatePopup();
        setHopePrivatePopup.setPrivate(hope.getIsPrivate());
        setHopePrivatePopup.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object object, int viewId) {
                // The popup passes the chosen value as an object whose text is an integer.
                int isPrivate = Integer.parseInt(object.toString());
                if (hope.getIsPrivate() != isPrivate) {
                    hope.setIsPrivate(isPrivate);
                    menuPrivate.bindPrivate(hope);
                    setHopePrivate(hope, isPrivate);
                }
            }
        });
        setHopePrivatePopup.show(mActivity.getSupportFragmentManager(), "setHopePrivatePopup");
    }

    /**
     * Picks the confirmation text by case. A type-2 capsule sent by the current user gets the
     * recall wording, and a group capsule's wording overrides both. Order status 2 on a capsule
     * that is not sealed gets the refund wording with the default title. Confirming calls
     * deleteHope.
     */
    @Override
    public void deleteItem(int postion) {
        if (postion >= homeViewPagerAdapter.getDataList().size()) return;

        final HopeDialog hopeDialog = new HopeDialog(mActivity);
        final Hope hope = homeViewPagerAdapter.getDataList().get(postion);
        String title = "确认删除吗？";
        String content = "确定删除这个hope时间胶囊吗？\n删除后将无法找回！";

        String c, t;
        if (hope.getHopeType() == 2 && hope.getUser().getId().equals(UserSession.getUser().getId())) {
            t = "确定撤回胶囊吗？";
            c = "将立即删除该胶囊，对方收到的胶囊\n也会消失，无法找回。确定吗？";
        } else {
            c = content;
            t = title;
        }

        if (hope.isGroupHope()) {
            t = "确认删除并清空内容";
            c = "确认后将删除这个胶囊，并清空你在其中的所有内容。确定删除吗？";
        }

        hopeDialog.setExitText("取消");
        hopeDialog.setSureText("确认删除");

        if (hope.getOrdersStatus() == 2 && !hope.isSeal()) {
            hopeDialog.setExitText("我再想想");
            hopeDialog.setSureText("确定");
            content = "胶囊将被删除，你的实物卡片和信也将取消并退款，无法反悔哦，确定吗？";
        } else {
            title = t;
            content = c;
        }

        hopeDialog.setTitle(title);

        hopeDialog.setContent(content);


        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                deleteHope(hope);
            }

            @Override
            public void OnClickExit() {

            }
        });
        hopeDialog.show();
    }

    public void deleteHope(final Hope hope) {
        // On success, posts DeleteHopeBus with the hope the server returns. This fragment receives
        // that event too, so removal from the pager happens in the event handler.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().delHopeV2(hope.getId(), UserSession.getUser().getId()), new MySubscriber<Hope>(mActivity, "") {
            @Override
            public void onSuccess(Hope hope) {
                EventBus.getDefault().post(new DeleteHopeBus(hope));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mActivity.showText("失败了请重试~~");
            }
        });
    }

    public void setHopePrivate(Hope hope, int isPrivate) {
        // showSetPrivate has already changed the local hope. The reply is ignored, and an error
        // leaves the local value as it was set.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().setIsPrivate(hope.getId(), isPrivate), new MySubscriber<Object>(mActivity, "") {
            @Override
            public void onSuccess(Object hope) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Shows the received-capsules popup when the server reports unread capsules. It is skipped
     * while a capsule is being created or while any dialog fragment is on BaseDialogFragment's
     * stack.
     */
    public void getMyUnreadHopesCount() {
        if (((CapsuleActivity) mActivity).isCreate) {
            LOG.i("HW", "创建时间胶囊不弹出");
            return;
        }
        if (BaseDialogFragment.mDialogFragmentStack.size() > 0) {
            LOG.i("HW", "上面有其它弹框不弹出");
            return;
        }
        LOG.i("HW", "dsfdddddddddddddddddddddddddddddddddddddddddddddddddddddd");
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getUnreadHopesCount(cacheUser.getId()), new MySubscriber<HopeObjCount>(mActivity, "") {
            @Override
            public void onSuccess(HopeObjCount hopeObjCount) {
                LOG.i("HW", GSON.toJSONString(hopeObjCount));
                int unreadHopesCount = hopeObjCount.getUnreadHopesCount();
                if (unreadHopesCount > 0) {
                    ReceiverCapsulePopup receiverCapsulePopup = new ReceiverCapsulePopup();
                    receiverCapsulePopup.setData(unreadHopesCount, null);
                    receiverCapsulePopup.show(mActivity.getSupportFragmentManager(), "ReceiverCapsulePopup");
                }
            }

            @Override
            public void onStatusError(BaseJsonModel<HopeObjCount> heavyHopeBaseModel) {
                super.onStatusError(heavyHopeBaseModel);
                LOG.i("HW", "onStatusError  dsfdddddddddddddddddddddddddddddddddddddddddddddddddddddd" + heavyHopeBaseModel.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LOG.i("HW", "onError  dsfdddddddddddddddddddddddddddddddddddddddddddddddddddddd");
                e.printStackTrace();
            }
        });

    }

    /**
     * Capsules with getIsColumbus() == 1 use their own share popup; others are shared only when
     * they have a non-empty num.
     */
    @Override
    public void ShareHopeItem(Hope hope) {
        if (hope.getIsColumbus() == 1) {
            ShareColumbusPopup shareColumbusPopup = new ShareColumbusPopup(hope);
            shareColumbusPopup.show(getFragmentManager(), "shareColumbusPopup");
        } else if (StringUtils.isNotEmpty(hope.getNum())) shareSendHope(hope);


    }

    /**
     * Sets the app comment status to 1 on the server, then in the cached user.
     */
    public void setAppCommentStatus() {
        LOG.i("HW", cacheUser.getCurrentStep() + "    ");
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().setAppCommentStatus(cacheUser.getId(), 1), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object aVoid) {
                cacheUser.setAppCommentStatus(1);
                UserSession.setCacheUser(cacheUser);
            }
        });
    }

    /**
     * The share prompt popup is stored in hopeSharePop so that its own click listeners can dismiss
     * it; the field is set before any click can happen.
     */
    public PopupWindow hopeSharePop(final View v, final Hope hope) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_share_hope, null, false);
        TextView tv_share = (TextView) view.findViewById(R.id.tv_share);
        ImageView iv_exit = (ImageView) view.findViewById(R.id.iv_exit);
        //设置下划线文字
        tv_share.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //设置文字的抗锯齿
        tv_share.getPaint().setAntiAlias(true);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHopeActivity.open(mActivity, hope);
                hopeSharePop.dismiss();

            }
        });

        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hopeSharePop.dismiss();

            }
        });
        hopeSharePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent_dark_65));
        hopeSharePop.setBackgroundDrawable(dw);
        hopeSharePop.setOutsideTouchable(true);
        hopeSharePop.setFocusable(true);
        //设置PopupWindow进出动画
        hopeSharePop.setAnimationStyle(R.style.PopupAnimation);
        hopeSharePop.showAtLocation(v, Gravity.CENTER, 0, 0);
        return hopeSharePop;
    }

    public void shareSendHope(final Hope hope) {
        // Reports policy consent to MobSDK before any share call.
        MobSDK.submitPolicyGrantResult(true, null);
        SharePopupWindow sharePopupWindow = new SharePopupWindow(mActivity);
        sharePopupWindow.show(getFragmentManager(), "sharePopupWindow");
        sharePopupWindow.setShareItemLiserer(new SharePopupWindow.ShareItemListener() {
            @Override
            public void OnItemClickListener(int postion) {
                Platform platform = null;
                // Maps the tapped label from SharePopupWindow.Text to a ShareSDK platform. An
                // unmatched label leaves platform null, so nothing is shared, but the popup still
                // closes.
                if (SharePopupWindow.Text[postion].equals("微信好友")) {
                    platform = ShareSDK.getPlatform(Wechat.NAME);
                } else if (SharePopupWindow.Text[postion].equals("朋友圈")) {
                    platform = ShareSDK.getPlatform(WechatMoments.NAME);
                } else if (SharePopupWindow.Text[postion].equals("QQ")) {
                    platform = ShareSDK.getPlatform(QQ.NAME);
                } else if (SharePopupWindow.Text[postion].equals("QQ空间")) {
                    platform = ShareSDK.getPlatform(QZone.NAME);
                } else if (SharePopupWindow.Text[postion].equals("新浪微博")) {
                    platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                }
                if (platform != null) {
                    platform.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            LOG.i("HW", platform.getName() + i + "   " + throwable.getMessage());
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                        }
                    });
                    platform.share(ShareUtils.getShareDigParams(hope, 0));
                }
                sharePopupWindow.dismiss();
            }
        });
    }

    /**
     * A null user opens no popup; otherwise the user's info popup opens with the hope attached.
     */
    @Override
    public void lookUserInfo(Hope hope, User user) {
        if (user == null) return;
        UserInfoPopup userInfoPopup = new UserInfoPopup(user);
        userInfoPopup.setHope(hope);
        userInfoPopup.show(getFragmentManager(), "userInfoPopup");
    }
    //送给TA

    @Override
    public void toGift(Hope hope, int postion) {
        bottomCouponControl.giftHope();
    }

    //邀请TA一起
    @Override
    public void toInvite(Hope hope, int postion) {
        inviteHope();
    }

    @Override
    public void LookBigPictureItem(int postion, ImageView ImageView) {
        LookBigPicturePop(ImageView, postion);
    }

    float scale = 1;
    float roundWidth = 222;
    float cardMargin = 12;
    PopupWindow lookBigPicturePop;

    /**
     * Zooms a card's photo into a full-screen popup. The content frame starts at the thumbnail's
     * on-screen box, fitted to the image's aspect ratio, and grows over 300 ms to screen width,
     * centred. The age mask and info row follow the card's rules. Tapping the photo reverses the
     * motion and dismisses.
     */
    public PopupWindow LookBigPicturePop(final ImageView v, int postion) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_look_big_picture, null, false);
        PhotoView photo = (PhotoView) view.findViewById(R.id.iv_photo);
        TextView view_mask = (TextView) view.findViewById(R.id.view_mask);
        RelativeLayout root = (RelativeLayout) view.findViewById(R.id.root);
        FrameLayout content = (FrameLayout) view.findViewById(R.id.content);
        ShadowLayout fl_info = (ShadowLayout) view.findViewById(R.id.fl_info);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_address = (TextView) view.findViewById(R.id.tv_address);
        NestedScrollView scroll = (NestedScrollView) view.findViewById(R.id.scroll);

        final Hope hope = homeViewPagerAdapter.getDataList().get(postion);

        int time = (int) ((System.currentTimeMillis() - homeViewPagerAdapter.getDataList().get(postion).getCreateDate().getTime()) / 60 / 60 / 1000);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_mask.getLayoutParams();

        int mask_height = 0;
        int maxHeight = (int) getResources().getDimension((R.dimen.capsule_small_photo_height));
        // Reported and shielded capsules get a full gray mask. Otherwise the mask covers a share
        // of the photo equal to the hours since creation over 24, capped at 24. Example: at 6
        // hours mask_height is 25, and the mask is a quarter of maxHeight.
        if (hope.getIsAccuseed() == 1) {
            mask_height = 100;
            tv_info.setText("已被举报，图片已隐藏");
            view_mask.setBackgroundColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.gray));
            layoutParams.height = maxHeight;

            view_mask.setLayoutParams(layoutParams);
        } else {
            boolean isShield = hope.getIsShield() == 1;
            if (!isShield) {
                mask_height = Math.min(time, 24) * 100 / 24;
                layoutParams.height = Math.min(time, 24) * maxHeight / 24;

                view_mask.setLayoutParams(layoutParams);
                if (StringUtils.isNotEmpty(hope.getHopeInfo())) {
                    tv_info.setText(String.format("%s【%d字】", StringUtils.getIndexText(hope.getHopeInfo().replace("\n", ""), 10, true), hope.getHopeInfo().length()));
                }
            } else {
                tv_info.setText("（此人已被屏蔽，图片隐藏）");
                view_mask.setBackgroundColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.gray));
                layoutParams.height = maxHeight;
                view_mask.setLayoutParams(layoutParams);
            }
        }
        // A full mask (100) fills the whole frame.
        if (mask_height == 100) {
            layoutParams = (FrameLayout.LayoutParams) view_mask.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view_mask.setLayoutParams(layoutParams);
        }
        tv_time.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));

        if (StringUtils.isNotEmpty(hope.getCityMapName())) {
            tv_address.setText(String.format("在%s附近埋下", StringUtils.getIndexText(hope.getCityMapName(), 12, true)));
        } else {
            tv_address.setVisibility(View.GONE);
        }

        fl_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeViewPagerAdapter.getDataList().size() > pageIndex) {
                    HopeInfoActivity.open(mActivity, homeViewPagerAdapter.getDataList().get(pageIndex), "OPEN_TYPE_OFF");
                    lookBigPicturePop.dismiss();
                }
            }
        });

        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HopeLocationActivity.open(mActivity, hope);
                lookBigPicturePop.dismiss();
            }
        });

        tv_address.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_address.getPaint().setAntiAlias(true);


        Rect frame = new Rect();
        v.getGlobalVisibleRect(frame);
        //获取imageview的宽和高
        LOG.i("HW", "iv_W = " + v.getWidth() + ", iv_H = " + v.getHeight());
        float density = mActivity.getResources().getDisplayMetrics().density;
        //获取imageview的图片的宽和高
        int drawable_X = v.getDrawable().getBounds().width();
        int drawable_Y = v.getDrawable().getBounds().height();
        LOG.i("HW", density + "drawable_X = " + drawable_X + ", drawable_Y = " + drawable_Y);


        // The thumbnail's drawable must be a BitmapDrawable for this cast. Its bitmap is shown
        // until the full image loads.
        Bitmap bitmap = ((BitmapDrawable) v.getDrawable()).getBitmap();

        // Fits the drawable's aspect ratio into the thumbnail box. Example: a 300 × 400 box and a
        // 600 × 300 drawable hit the width limit, so myW = 300 and myH = 300 × 300 / 600 = 150.
        int myW = frame.width();
        int myH = frame.height();
        if (drawable_X > drawable_Y) {
            if (drawable_Y > frame.height()) {
                myH = frame.height();
                myW = frame.height() * drawable_X / drawable_Y;
            }

            if (drawable_X > myW) {
                myW = frame.width();
                myH = frame.width() * drawable_Y / drawable_X;
            }
        } else {
            if (drawable_X > myW) {
                myW = frame.width();
                myH = frame.width() * drawable_Y / drawable_X;
            }

            if (drawable_Y > myH) {
                myH = frame.height();
                myW = frame.height() * drawable_X / drawable_Y;
            }
        }


        // Factor that brings the fitted width to the screen width, e.g. 1080 / 300 = 3.6.
        float mScale = (BaseActivity.mScreenWidth + 0f) / myW;
        // A portrait image taller than the screen gets a medium zoom equal to its aspect ratio
        // over the screen's. Example: 4000 × 1000 on a 2160 × 1080 screen gives 4 / 2 = 2, so
        // medium 2 and maximum 4. Other images get 1 and 3.
        if (drawable_Y > BaseActivity.mScreenHeight && drawable_Y > drawable_X) {
            float maxS = (drawable_Y + 0f) / drawable_X / ((BaseActivity.mScreenHeight + 0f) / BaseActivity.mScreenWidth);
            LOG.i("Hw", "dddd" + maxS + "   " + maxS);
            photo.setMaximumScale(2 + maxS);
            photo.setMediumScale(maxS);
        } else {
            photo.setMaximumScale(3.0f);
            photo.setMediumScale(1);
        }
        // Centres the fitted box inside the thumbnail's rectangle.
        int start_width = frame.left + ((frame.width() - myW) / 2);
        int start_height = frame.top + ((frame.height() - myH) / 2);

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(myW, myH);
        layoutParams1.setMargins(start_width, start_height, 0, 0);
        content.setLayoutParams(layoutParams1);


        LOG.i("HW", hope.getHopeImgUrl());

        // Offsets from the thumbnail's centre to the screen centre, used by both the grow and the
        // shrink animations.
        float x = BaseActivity.mScreenWidth / 2 - (frame.left + (frame.right - frame.left) / 2);
        float y = -(frame.top + frame.height() / 2 - BaseActivity.mScreenHeight / 2);
        photo.setImageBitmap(bitmap);
        ImageLoaderUtil.load(mActivity, hope.getShowHpImageUrl(), 0, 0, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                photo.setImageBitmap(resource);
            }
        });

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
        final int finalMyW = myW;
        final int finalMaskProgress = mask_height;
        final int finalMyH = myH;
        final FrameLayout.LayoutParams maskLayoutParams = layoutParams;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // Interpolates the size from fitted to mScale times fitted, with the height capped
                // at the screen height. The margins move by the centre offset minus half the
                // growth so the frame stays centred, and the top margin never goes below its
                // starting value.
                int myWidth = (int) (finalMyW + (mScale - 1) * finalMyW * animatedValue);
                int myHeight = (int) (finalMyH + (mScale - 1) * finalMyH * animatedValue);
                if (myHeight > BaseActivity.mScreenHeight) myHeight = BaseActivity.mScreenHeight;
                LOG.i("wangwei", "--->" + animatedValue + "    " + start_height + "   myHeight  " + myHeight + "  mScreenWidth  " + BaseActivity.mScreenWidth + "  myWidth  " + myWidth);
                int topMargin = (int) (start_height + y * animatedValue - (myHeight - finalMyH) / 2.0);
                if (topMargin > start_height) topMargin = start_height;
                float leftMargin = (float) (start_width + x * animatedValue - (myWidth - finalMyW) / 2.0);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(myWidth, myHeight);
                layoutParams.setMargins((int) leftMargin, topMargin, 0, 0);
                content.setLayoutParams(layoutParams);
                content.setLayoutParams(layoutParams);
                if (finalMaskProgress != 100) {
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) view_mask.getLayoutParams();
                    layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams2.height = (int) (myHeight * (finalMaskProgress / 100f));
                    view_mask.setLayoutParams(maskLayoutParams);

                }
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
        final float finalMScale = mScale;

        ShadowLayout flInfo = fl_info;
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.setBackgroundColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent));
                // Close runs the reverse: scale by 1 / mScale and translate back by x and y over
                // 300 ms. The info row hides at the start and the popup is dismissed at the end;
                // the field is nulled after that.
                content.animate().setInterpolator(new LinearInterpolator()).setDuration(300).scaleX(1 / finalMScale).scaleY(1 / finalMScale).translationX(-x).translationY(-y).
                        withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                if (lookBigPicturePop != null) {
                                    lookBigPicturePop.dismiss();
                                    lookBigPicturePop = null;
                                }
                            }
                        })
                        .withStartAction(new Runnable() {
                            @Override
                            public void run() {
                                flInfo.setVisibility(View.GONE);
                            }
                        })
                        .start();
            }
        });


        // Lays the popup out under the system bars for a full-screen view.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);

        lookBigPicturePop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lookBigPicturePop.setClippingEnabled(false);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent));
        lookBigPicturePop.setBackgroundDrawable(dw);
        lookBigPicturePop.setOutsideTouchable(true);
        lookBigPicturePop.setFocusable(true);
        lookBigPicturePop.showAtLocation(v, Gravity.CENTER, 0, 0);

        return lookBigPicturePop;
    }

    /**
     * The popup calls back openSuccess or openError on this fragment.
     */
    @Override
    public void openHopeItem(int postion, Hope hope) {
        OpenHopePopupWindow window = OpenHopePopupWindow.newInstance(hope);
        window.SetOpenSuccessListener(this);
        window.show(getFragmentManager(), "openHopePopupWindow");
    }

    /**
     * Removes the opened capsule through the delete handler and reloads the unopened list and the
     * activity's counts. It then opens the capsule's detail page.
     */
    @Override
    public void openSuccess(Hope openHope) {
        DeleteHopeBus(new DeleteHopeBus(openHope));
        LOG.i("Hw", "开胶囊成功回调");
        if (mActivity != null) {
            RefreshData(false);
            ((CapsuleActivity) mActivity).refreshOpenData();
            ((CapsuleActivity) mActivity).OpenHopeSuccessRefresh();
        }
        HopeInfoActivity.open(mActivity, openHope, true, "OPEN_TYPE_ON");
    }

    /**
     * Replaces matching objects in the pager list and the cache with the changed hope; the pager
     * is not redrawn here.
     */
    @Subscribe
    public void HopeContentChange(HopeContentChangeBus HopeContentChangeBus) {//信息更改，收藏、顾力，精华
        LOG.i("HW", "HopeContentChange" + HopeContentChangeBus.hope.getLeafCount());
        List<Hope> dataList = homeViewPagerAdapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId().equals(HopeContentChangeBus.hope.getId())) {
                dataList.set(i, HopeContentChangeBus.hope);
            }
        }

        Page<Hope> homeCacheHope = HopeSession.getHomeCacheHope();
        if (homeCacheHope != null) {
            List<Hope> datas = homeCacheHope.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                //先遍历所有
                if (datas.get(i).getId().equals(HopeContentChangeBus.hope.getId())) {
                    datas.set(i, HopeContentChangeBus.hope);
                }
            }
            HopeSession.setHomeCacheHope(homeCacheHope);
        }

    }

    /**
     * Same removal as openSuccess for a capsule opened elsewhere, and it also removes the capsule
     * from the cache.
     */
    @Subscribe
    public void hopeOpenSuccess(OpenHopeSuccessEvent event) {
        LOG.i("Hw", "OpenHopeSuccessEvent");
        Hope hope = event.hope;
        DeleteHopeBus(new DeleteHopeBus(hope));
        if (getActivity() != null) {
            //刷新开启列表
            ((CapsuleActivity) getActivity()).refreshOpenData();
        }
        removeAChacheHope(event.hope);
    }

    /**
     * Redraws the cards after a failed open.
     */
    @Override
    public void openError() {
        homeViewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the detail page for the card at postion, marked with OPEN_TYPE_OFF.
     */
    @Override
    public void lookHopeInfo(int postion) {
        HopeInfoActivity.open(mActivity, homeViewPagerAdapter.getDataList().get(postion), "OPEN_TYPE_OFF");
    }

    /**
     * After a successful return from the binding screen, the invite flow resumes and a share
     * starts for the selected capsule.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.REQUEST_CODE.REQUEST_BIND_WX && resultCode == Activity.RESULT_OK) {
            inviteHope();
            if (getSelectHope() != null) goWxShare(getSelectHope());
        }
    }
}
