/*
 * Shows the signed-in user's capsules ("hopes") as a horizontal timeline of age columns, each a
 * vertical RecyclerView. Hopes are grouped by age in map, sorted by age, and turned into columns
 * and title labels by addData. Vertical scrolling in one column is mirrored onto the others. Data
 * arrives in pages of five through getHopesByYear, driven by bottom pulls and by reaching a
 * column's end. Bus events, a top pull and returning from the profile screen all call initData,
 * which clears every shared list and map and rebuilds from page zero.
 */
package com.jalvelix.hope.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.CustomLayoutManager;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ShareAnimation.FKJShareElement;
import com.jalvelix.hope.activity.presenter.TimeLineRightPresenter;
import com.jalvelix.hope.adapter.DataAdapter;
import com.jalvelix.hope.adapter.TitleAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.ObjCount;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.rxbus.CreateHopeSuccessBus;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.OpenHopeSuccessEvent;
import com.jalvelix.hope.rxbus.ShieldHopeBus;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.MyHorizontalScrollView;
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.Subscribe;

public class TimelineActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener {
    /**
     * Drives the right-hand drawer; its view pager is reset to the first page whenever the drawer
     * closes.
     */
    TimeLineRightPresenter rightPresenter;
    @BindView(R.id.bg_image)
    ImageView bgImage;

    @BindView(R.id.my_horizontal_scroll_view)
    MyHorizontalScrollView myHorizontalScrollView;
    @BindView(R.id.iv_time_line_back_top)
    ImageView ivTimeLineBackTop;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassworld;
    @BindView(R.id.clock_set_password)
    ClockPasswordView clockPasswordView;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipyRefreshLayout;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_recycle)
    RecyclerView titleRecycle;
    @BindView(R.id.rl_not_age)
    RelativeLayout rlNotAge;
    @BindView(R.id.tv_hope_count)
    TextView tvHopeCount;
    /**
     * Single lazily built adapter from getDataAdapter; the timeline columns each get their own
     * adapter in addData instead.
     */
    private DataAdapter dataAdapter;
    TitleAdapter titleAdapter;
    private CustomLayoutManager layoutManager;
    /**
     * Index of the age column under the back-to-top button, from the button's horizontal position
     * divided by 180dp, the width used for every column.
     */
    int backIndex;
    CustomLayoutManager titleLayoutManager;
    /**
     * Makes the first initData call a no-op, so the timeline is first built only after the
     * password panel animation ends.
     */
    boolean isFirstInit = true;
    /**
     * Column index last used to pick the background, so scrolling within the same column does not
     * reload the image.
     */
    int firstIndex = 0;
    String action = "";
    boolean needCalculate = true;
    /**
     * Compared with a column's tag in the column touch listener; stays -1 in this class, and no
     * column key below zero is ever produced.
     */
    int index = -1;
    /**
     * Timeline columns in ascending age order; each column's tag holds its age key.
     */
    List<RecyclerView> recyclerViews = new ArrayList<>();
    /**
     * Computed pixel height of each column, keyed by its position in the sorted entry list.
     */
    Map<Integer, Integer> RecyclerHeightMap = new HashMap<>();
    /**
     * Hopes grouped by age key; mapAddHope clamps keys to the range 0 to 110.
     */
    Map<Integer, List<Hope>> map = new HashMap<>();
    List<Hope> myHopes = new ArrayList<>();
    /**
     * First hope of each column, in column order, used to choose the background while scrolling
     * horizontally.
     */
    List<Hope> titleHopes = new ArrayList<>();

    User cacheUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_timeline;
    }

    /**
     * Sets up the views and listeners. The timeline is first loaded from the end action of the
     * password panel animation.
     */
    @Override
    public void init() {
        setTitle("");
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.primary).init();
        clockPasswordView.setOneEnable(false);

        cacheUser = UserSession.getCacheUser();
        rightPresenter = new TimeLineRightPresenter(this);
        titleAdapter = new TitleAdapter(mActivity);
        // Vertical scrolling is disabled for the title strip.
        titleLayoutManager = new CustomLayoutManager(0, 1);
        titleLayoutManager.setCanScrollVertical(false);
        titleRecycle.setLayoutManager(titleLayoutManager);
        titleRecycle.setAdapter(titleAdapter);
        swipyRefreshLayout.setOnRefreshListener(this);

        // Runs once after the first layout, so the panel has a real size to scale. The listener
        // removes itself first, so later layouts do not restart the animation.
        rlPassworld.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rlPassworld.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Shrinks the panel to a quarter and moves it up 100dp over 300ms. The initData
                // call in the end action is the one that builds the timeline, because the
                // isFirstInit flag skips the first call.
                rlPassworld.animate().scaleY(0.25f)
                        .scaleX(0.25f)
                        .translationY(DimenUtils.dip2px(mActivity.getApplicationContext(), -100))
                        .setDuration(300).setInterpolator(new LinearInterpolator()).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }).start();
            }
        });
        backIndex = ivTimeLineBackTop.getLeft() / DimenUtils.dip2px(mActivity.getApplicationContext(), 180);
        myHorizontalScrollView.setScrollViewListener(new MyHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(HorizontalScrollView scrollView, int x, int y, int
                    oldx, int oldy) {
                // Hidden while scrolling; the touch listener below shows it again once scrolling
                // stops.
                ivTimeLineBackTop.setVisibility(View.GONE);
                // Example at a density of 2, where 180dp is 360px: with x 400 and a button left of
                // 300, backLeft is 700 and 700/360 gives column 1.
                int backLeft = ivTimeLineBackTop.getLeft() + x;
                backIndex = backLeft / DimenUtils.dip2px(mActivity.getApplicationContext(), 180);
                // Changes x from pixels to the index of the leftmost visible column.
                x = x / DimenUtils.dip2px(mActivity.getApplicationContext(), 180);
                if (firstIndex == x) {
                    return;
                }
                firstIndex = x;
                // The column count can lag behind the scroll, so an index past titleHopes is
                // ignored instead of read.
                if (firstIndex >= titleHopes.size()) {
                    return;
                }
                setBgImage(titleHopes.get(firstIndex));
            }
        });

        // Detects the end of a fling. Lifting the finger schedules a check after 200ms, and the
        // handler then samples scrollX every 5ms until two samples match.
        myHorizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
            // Despite the name, holds the last sampled horizontal scroll position.
            private int lastY = 0;

            private int touchEventId = -9983761;

            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;

                    // Example: samples of 500, then 520, then 520 show that scrolling has stopped,
                    // so the back-to-top button is reconsidered.
                    if (msg.what == touchEventId) {
                        if (lastY == scrollView.getScrollX()) {

                            handleStop(scrollView);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            lastY = scrollView.getScrollX();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 200);
                }

                // Returning false leaves the scroll view's own touch handling intact.
                return false;
            }

            private void handleStop(Object o) {
                MyHorizontalScrollView scrollView = (MyHorizontalScrollView) o;
                setBackTopVisible();
            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                rightPresenter.mViewPager.setCurrentItem(0);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        animationTnit();
    }

    /**
     * Rebuilds the timeline from nothing. It removes all columns and titles, resets paging and
     * height tracking, and reloads the count. If the user has no birthday it shows the prompt to
     * add one; otherwise it adds the marker entries and loads the first page.
     */
    @Override
    public void initData() {
        if (isFirstInit) {
            isFirstInit = false;
            return;
        }
        llContent.removeAllViews();
        llTitle.removeAllViews();
        // Page offset goes back to zero, so getHopesByYear resets the background when its first
        // page arrives.
        beginIndex = 0;
        map.clear();
        titleHopes.clear();
        recyclerViews.clear();
        RecyclerHeightMap.clear();
        // maxHeight must be reset here because addData only ever raises it, and stale values would
        // size the padding of every column wrongly.
        maxIndex = 0;
        maxHeight = 0;
        getHopesCount();
        Glide.with(mActivity
        ).load(R.drawable.ic_not_photo)
                .bitmapTransform(new BlurTransformation(this, 20, 3))
                .into(bgImage);
        // Age keys are computed from the birthday, so without one the columns cannot be placed and
        // the prompt layout is shown instead.
        if (StringUtils.isEmpty(cacheUser.getBirthday())) {
            rlNotAge.setVisibility(View.VISIBLE);
            flContent.setVisibility(View.INVISIBLE);
        } else {
            rlNotAge.setVisibility(View.GONE);
            flContent.setVisibility(View.VISIBLE);
            // Type 1 marker sits in the age-0 column.
            Hope hope = new Hope();
            hope.setHopeInfo("这一天\n世界上多了一抹\n独一无二的色彩");
            hope.setTimeLineType(1);
            mapAddHope(0, hope);

            // Type 2 marker goes in the column for the user's age at account creation, counted in
            // years from birthday to creation date.
            Hope hope1 = new Hope();
            hope1.setHopeInfo("遇见hope");
            hope1.setTimeLineType(2);
            mapAddHope(DateUtils.getDistanceYear(DateUtils.parseDate(cacheUser
                    .getBirthday()), DateUtils.parseDate(cacheUser.getCreateDate())), hope1);

            // Types 4 and 3 both go to age 110. mapAddHope puts entries at key 110 at the front,
            // so hope5 (type 3) ends up before hope4 (type 4).
            Hope hope4 = new Hope();
            hope4.setHopeInfo("星光闪耀\n有一颗星星回到了家");
            hope4.setTimeLineType(4);
            mapAddHope(110, hope4);

            Hope hope5 = new Hope();
            hope5.setHopeInfo("星光闪耀\n有一颗星星回到了家");
            hope5.setTimeLineType(3);
            mapAddHope(110, hope5);


            // Waits for layout before the first request, because addData sizes type-4 entries from
            // the scroll view's measured height.
            myHorizontalScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    myHorizontalScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 获取固定为宽高获取方法
                    myHorizontalScrollViewHeight = myHorizontalScrollView.getMeasuredHeight
                            ();
                    getHopesByYear(0);
                }
            });
        }

    }


    /**
     * Takes the age-sorted map entries and makes sure each age has a column and a title. It
     * refills each column's adapter, then computes column heights so that all columns can be
     * brought to the height of the tallest.
     */
    public void addData(List<Map.Entry<Integer, List<Hope>>> list) {
        int index = 0;
        for (Map.Entry<Integer, List<Hope>> integerListEntry : list) {
            boolean needAdd = true;
            int existingIndex = -1;
            for (int i = 0; i < recyclerViews.size(); i++) {
                // A column already made for this age is reused, so later pages only refresh its
                // data.
                if (recyclerViews.get(i).getTag() == integerListEntry.getKey()) {
                    needAdd = false;
                    existingIndex = i;
                }
            }
            final RecyclerView recyclerView;
            final DataAdapter adapter;
            if (needAdd) {
                recyclerView = new RecyclerView(TimelineActivity.this);
                // 添加recyclerView
                LinearLayoutManager layoutManager = new LinearLayoutManager(TimelineActivity
                        .this);
                layoutManager.setAutoMeasureEnabled(true);
                recyclerView.setLayoutManager(layoutManager);

                // index is this entry's position in the sorted list, so a new age is inserted
                // between existing columns and the column, title and recyclerViews order all
                // match.
                llContent.addView(recyclerView, index);
                LinearLayout titleLay = (LinearLayout) LayoutInflater.from(mActivity).inflate(R
                        .layout.item_title, null, false);
                TextView textView = (TextView) titleLay.getChildAt(1);
                // The title shows the age key followed by the word for years of age on a second
                // line.
                textView.setText(integerListEntry.getKey() + "\n岁");
                llTitle.addView(titleLay, index);
                recyclerView.setTag(integerListEntry.getKey());
                recyclerViews.add(index, recyclerView);
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // A move gesture makes this column the leader, whose scrolling the other
                        // columns follow.
                        if (event.getAction() == MotionEvent.ACTION_MOVE && TimelineActivity.this.index != (int)
                                recyclerView.getTag()) {
                            timeLineScroll(recyclerView);
                        }
                        return false;
                    }
                });
                // 初始化适配器。
                adapter = new DataAdapter(TimelineActivity.this, cacheUser);
                // Only real capsules respond to a click: type 0 with a server id. Those with open
                // status 2 open the detail screen; all others open the capsule screen.
                adapter.setOnItemClickListener(position -> {

                    if (adapter.getItem(position).getTimeLineType() == 0 && StringUtils
                            .isNotEmpty
                            (adapter.getItem(position).getId())) {
                        if (adapter.getItem(position).getHopeOpenStatus(cacheUser) == 2) {
                            HopeInfoActivity.open(mActivity, adapter.getItem(position),
                                    "OPEN_TYPE_ON");
                        } else
                            mActivity.startActivity(new Intent(mActivity, CapsuleActivity.class).putExtra
                                    (Config.KEY.HOPE, adapter.getItem(position)));
                    }
                });
                recyclerView.setAdapter(adapter);
            } else {
                adapter = (DataAdapter) recyclerViews.get(existingIndex).getAdapter();
            }

            adapter.setDataList(integerListEntry.getValue());


            // Column height in pixels: each type-4 entry takes the scroll view height minus 350dp;
            // every other entry takes its own timeline height in dp.
            int recyclerViewHeight = 0;
            for (int j = 0; j < adapter.getDataList().size(); j++) {
                // A column holding only the single type-1 marker gets 100dp added on top.
                if (adapter.getDataList().size() == 1 && adapter.getDataList().get(0)
                        .getTimeLineType() == 1) {
// 一天
                    recyclerViewHeight = recyclerViewHeight + +DimenUtils.dip2px
                            (getApplicationContext(), 100);
                }
                if (adapter.getDataList().get(j)
                        .getTimeLineType() == 4) {
                    recyclerViewHeight = recyclerViewHeight + myHorizontalScrollViewHeight -
                            DimenUtils.dip2px(getApplicationContext(), 350);
                } else
                    recyclerViewHeight = recyclerViewHeight + DimenUtils.dip2px
                            (getApplicationContext(), adapter.getDataList()
                                    .get(j).getTimeLineHeight());

            }
            RecyclerHeightMap.put(index, recyclerViewHeight);
            maxHeight = recyclerViewHeight > maxHeight ? recyclerViewHeight : maxHeight;
            // After the last entry maxHeight is final. Each column is then given the shortfall
            // from the tallest. Example: heights of 800 and 500 give 0 and 300.
            if (index == list.size() - 1) {
                for (int j = 0; j < list.size(); j++) {
                    RecyclerView recy = recyclerViews.get(j);
                    DataAdapter pos = (DataAdapter) recy.getAdapter();
                    pos.setLastHeight(maxHeight - RecyclerHeightMap.get(j));
                }
            }
            index++;
        }
    }

    /**
     * Tallest column height seen since the last initData.
     */
    int maxHeight;

    /**
     * Updates in place every hope whose author id matches the blocked user id, giving it the new
     * shield type, and refreshes that column's adapter.
     */
    @Subscribe
    public void ShieldHopeBus(ShieldHopeBus shieldHopeBus) {

        for (int i = 0; i < recyclerViews.size(); i++) {
            DataAdapter adapter = (DataAdapter) recyclerViews.get(i).getAdapter();

            for (int j = 0; j < adapter.getDataList().size(); j++) {
                Log.i("HW", StringUtils.getIndexText(adapter.getDataList().get(j).getHopeInfo(), 2, false));

                User ss = adapter.getDataList().get(j).getUser();
                if (ss != null && ss.getId().equals(shieldHopeBus.blackUserId)) {
                    adapter.getDataList().get(j).setIsShield(shieldHopeBus.shieldType);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Shows the button only when the column under it exists and has scrolled down further than one
     * full scroll view height.
     */
    public void setBackTopVisible() {
        if (backIndex < recyclerViews.size() && recyclerViews.get(backIndex)
                .computeVerticalScrollOffset() > myHorizontalScrollViewHeight) {
            ivTimeLineBackTop.setVisibility(View.VISIBLE);
        } else {
            ivTimeLineBackTop.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the given column the leader. Old listeners are removed first so that only one
     * mirroring listener stays attached.
     */
    public void timeLineScroll(RecyclerView recyclerView) {
        recyclerView.clearOnScrollListeners();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 其余列表跟随当前列表同步滚动
                for (int i = 0; i < recyclerViews.size(); i++) {
                    // Each vertical pixel change of the leader is copied to every other column.
                    // The followers' listeners are cleared so their scrollBy calls do not mirror
                    // back onto the leader.
                    if ((int) ((RecyclerView) llContent.getChildAt(i)).getTag() != (int)
                            recyclerView.getTag()) {
                        // A follower already at the top is not pushed further up, but all downward
                        // movement is copied.
                        if (recyclerViews.get(i).computeVerticalScrollOffset() != 0 || dy >= 0) {
                            recyclerViews.get(i).stopScroll();
                            recyclerViews.get(i).clearOnScrollListeners();
                            recyclerViews.get(i).scrollBy(0, dy);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The leader cannot scroll further down, so the next page is requested.
                    // LoadMore skips the request while one is already running.
                    if (!recyclerView.canScrollVertically(1)) {
                        LoadMore();
                    }

                    LOG.i("HW", "myHorizontalScrollView.getScrollX()" + myHorizontalScrollView
                            .getScrollX());
                    // Recomputes which column sits under the back-to-top button, using the same
                    // 180dp column width as the horizontal scroll listener.
                    int lleft2 = myHorizontalScrollView.getScrollX()
                            + ivTimeLineBackTop.getLeft();
                    backIndex = lleft2 / DimenUtils.dip2px(mActivity.getApplicationContext(),
                            180);

                    setBackTopVisible();
                } else {
                    ivTimeLineBackTop.setVisibility(View.GONE);
                }

            }


        });
    }


    /**
     * Each of the three bus handlers below rebuilds the whole timeline from page zero.
     */
    @Subscribe
    public void DeleteHopeBus(DeleteHopeBus deleteHopeBus) {
        LOG.i("HW", "DeleteHopeBusDeleteHopeBusDeleteHopeBus");
        initData();
    }


    @Subscribe
    public void hopeOpenSuccess(OpenHopeSuccessEvent openHopeSuccessEvent) {
        initData();
    }

    @Subscribe
    public void CreateHopeSuccessBus(CreateHopeSuccessBus createHopeSuccessBus) {
        initData();
    }

    /**
     * Scrolls the column under the button to its top and makes it the leader, so the other columns
     * scroll along with it.
     */
    @OnClick(R.id.iv_time_line_back_top)
    public void backTop() {

        recyclerViews.get(backIndex).smoothScrollToPosition(0);
        timeLineScroll(recyclerViews.get(backIndex));
    }

    @OnClick(R.id.title_right)
    public void showMenu() {

        String values[] = {"埋胶囊", "送一个", "时间胶囊"};
        CapsuleMenuPopup capsuleMenuPopup = new CapsuleMenuPopup();
        capsuleMenuPopup.setItemValue(values, new int[]{R.drawable.ic_capusle_menu_hope, R
                .drawable.ic_capusle_menu_gift, R.drawable.ic_capusle_menu_leaf});

        // The first item resets the draft to the default and opens creation for a type 1 capsule;
        // the second sets type "2" on a default draft and opens creation for someone else; the
        // third opens the right drawer.
        capsuleMenuPopup.setMenuItemClickListener(new CapsuleMenuPopup.MenuItemClickListener() {
            @Override
            public void oneItemClickListener() {
                HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication
                        .instance().getApplicationContext()));
                Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class).putExtra
                        (Config.KEY.HOPE_TYPE, 1);
                mActivity.startActivityForResult(intent, Config.REQUEST_CODE
                        .REQUEST_CREATE_SPACE_TIME);
            }

            @Override
            public void twoItemClickListener() {
                DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(BaseApplication
                        .instance().getApplicationContext());
                draughtHope.setHopeType("2");
                HopeSession.setDraughtHope(draughtHope);
                CreateHopeForOtherActivity.open(mActivity, null);
            }

            @Override
            public void threeItemClickListener() {
                if (!drawerLayout.isDrawerOpen(llRight)) {
                    drawerLayout.openDrawer(llRight);
                }
            }
        });
        capsuleMenuPopup.show(getSupportFragmentManager(), "capsuleMenuPopup");
    }


    @OnClick({R.id.title_left, R.id.left_image})
    public void back() {
        onBackPressed();
    }

    /**
     * Request code 10018 is matched in onActivityResult, which reloads the cached user and
     * rebuilds the timeline.
     */
    @OnClick(R.id.rl_not_age)
    public void supplement() {
        Intent intent = new Intent(mActivity, UserInfoActivity.class);
        intent.putExtra("IS_TIME_LINE", true);
        startActivityForResult(intent, 10018);
    }


    @OnClick(R.id.ll_right)
    public void showRight() {
        if (!drawerLayout.isDrawerOpen(llRight)) {
            drawerLayout.openDrawer(llRight);
        }
    }

    @OnClick(R.id.rl_hope_capsule)
    public void HopeCapsule() {
        startActivity(new Intent(this, CapsuleActivity.class));
    }


    /**
     * Keeps an existing draft but forces it to be a type 1 capsule, clearing location, sender,
     * receiver and receiver phone and resetting the columbus and anonymous flags. Open-location
     * status is set to 2 only when the draft has no content.
     */
    @OnClick(R.id.iv_add)
    public void add() {

        DraughtHope draughtHope = HopeSession.getDraughtHope();
        if (draughtHope == null) {
            draughtHope = new DraughtHope();
        }
        if (!HopeUtil.getHopeHaveContent(mActivity, draughtHope)) {
            draughtHope.setOpenLocationStatus(2);
        }
        draughtHope.setHopeType("1");
        draughtHope.setLatitude("");
        draughtHope.setLongitude("");
        draughtHope.setIsColumbus(2);
        draughtHope.setFromUserName(null);
        draughtHope.setReceiverName(null);
        draughtHope.setIsAnonymous(2);
        draughtHope.setReceiverMobile(null);
        HopeSession.setDraughtHope(draughtHope);
        LOG.i("HW", GSON.toJSONString(draughtHope));
        Intent intent = new Intent(TimelineActivity.this, CreateSpaceTimeActivity.class).putExtra
                (Config
                .KEY.HOPE_TYPE, 1);

        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);

    }


    /**
     * Offset of the next page to request; it grows by five after each successful page.
     */
    int beginIndex = 0;

    /**
     * The parameter hides the field of the same name, so the callback updates the field through
     * TimelineActivity.this. canRefresh stays false while the request is running, which blocks
     * LoadMore.
     */
    public void getHopesByYear(int beginIndex) {
        canRefresh = false;
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                .getHopesByYear(cacheUser.getId(), beginIndex, 5), new MySubscriber<Page<List<Hope>>>(mActivity, "") {
            @Override
            public void onSuccess(Page<List<Hope>> listPage) {
                swipyRefreshLayout.setRefreshing(false);
                int index = 0;

                for (int i = 0; i < listPage.getDatas().size(); i++) {
                    List<Hope> hopes = listPage.getDatas().get(i);
                    for (int j = 0; j < hopes.size(); j++) {
                        Hope hope = hopes.get(j);
                        // Open date status 1 places the hope at the user's current age; any other
                        // status places it at the whole years from birthday to open date.
                        // mapAddHope then clamps the key to the range 0 to 110.
                        int addIndex = hope.getOpenDateStatus() == 1 ? cacheUser.getAge() : DateUtils
                                .getDistanceYear(DateUtils.parseDateTime(cacheUser.getBirthday()),
                                        hope.getOpenDate());
                        mapAddHope(addIndex, hope);
                        index++;
                    }
                }
                hopeMapSort();

                // Only the first page sets the background, from the lowest age column.
                if (TimelineActivity.this.beginIndex == 0) {
                    LOG.i("Hw", titleHopes.size() + "      " + myHopes.size());
                    setBgImage(titleHopes.get(0));
                }
                TimelineActivity.this.beginIndex = TimelineActivity.this.beginIndex + 5;
                Log.i("HW", "index" + index);
                canRefresh = true;
            }

            // Clears the running flag and the spinner so that another load can be tried.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                canRefresh = true;
                swipyRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Measured height of the horizontal scroll view, set once after layout in initData.
     */
    public int myHorizontalScrollViewHeight;

    /**
     * Types 1 and 3 use the user's head image, type 2 a fixed drawable, and every other type the
     * hope's own image; each is blurred with the same settings.
     */
    public void setBgImage(Hope hope) {
        Log.i("Hw", "setBgImage" + hope.getHopeImgUrl());
        if (hope.getTimeLineType() == 1 || hope.getTimeLineType() == 3) {
            Glide.with(mActivity
            ).load(cacheUser.getHeadImgUrl())
                    .bitmapTransform(new BlurTransformation(TimelineActivity.this, 20, 3))
                    .into(bgImage);

        } else if (hope.getTimeLineType() == 2) {
            Glide.with(mActivity
            ).load(R.drawable.ic_hope_elf)
                    .bitmapTransform(new BlurTransformation(TimelineActivity.this, 20, 3))
                    .into(bgImage);
        } else {
            Glide.with(mActivity
            ).load(hope.getHopeImgUrl())
                    .bitmapTransform(new BlurTransformation(TimelineActivity.this, 20, 3))
                    .into(bgImage);
        }
    }

    int maxIndex = 0;

    /**
     * Sorts the map entries by ascending age and passes them to addData. It then rebuilds
     * titleHopes with the first hope of each age, stamping that age onto it so that the index in
     * titleHopes matches the column position.
     */
    public void hopeMapSort() {
        int addIndex = 0;
        Log.i("Hw", "获取最大的index");
        for (Map.Entry<Integer, List<Hope>> integerListEntry : map.entrySet()) {
            List<Hope> hopes = integerListEntry.getValue();

            if (hopes.size() > maxIndex) {
                addIndex = hopes.size();
            }
            for (int j = 0; j < hopes.size(); j++) {

            }
        }
        maxIndex = maxIndex + addIndex;
        Log.i("Hw", "把不够的补全" + maxIndex);
        Log.i("Hw", "全部添加到一个集合里面");
        // The sort works on a copy of the entries, because HashMap iteration order is not by key.
        List<Map.Entry<Integer, List<Hope>>> list = new ArrayList(map
                .entrySet());
        Collections.sort(list, new Comparator<Map
                .Entry<Integer, List<Hope>>>() {
            @Override
            public int compare(Map.Entry<Integer, List<Hope>> o1,
                               Map.Entry<Integer, List<Hope>> o2) {
                return (o1.getKey()).compareTo(o2.getKey());
            }
        });
        addData(list);
        titleHopes.clear();
        for (Map.Entry<Integer, List<Hope>> integerListEntry : list) {
            Hope hope = integerListEntry.getValue().get(0);
            hope.setAge(integerListEntry.getKey());
            titleHopes.add(hope);
            System.out.println(myHopes.size() + "  " + integerListEntry.getKey() + "::::::::::::::" +
                    integerListEntry.getValue().size() + "   titleHope");
        }

    }


    /**
     * Adds the hope to the list for its age key, creating the list the first time the age appears.
     * Keys are clamped to 0 through 110; for example, an age of 130 becomes 110 and an age of -2
     * becomes 0.
     */
    public void mapAddHope(int addIndex, Hope hope) {
        addIndex = addIndex > 110 ? 110 : addIndex;
        addIndex = addIndex < 0 ? 0 : addIndex;
        List<Hope> hopeList = map.get(addIndex);
        if (hopeList == null) {
            hopeList = new ArrayList<>();
            hopeList.add(hope);
            map.put(addIndex, hopeList);
        } else {
            // Key 110 prepends instead of appending, so each later entry at that age comes before
            // the markers added earlier.
            if (addIndex == 110) {
                hopeList.add(0, hope);
            } else {
                hopeList.add(hope);
            }
        }
        Log.i("HW", "map.get(key)  " + map.get(addIndex).size());
    }


    /**
     * Builds the adapter on first use; its click handling is the same as the per-column adapters
     * in addData.
     */
    public DataAdapter getDataAdapter() {
        if (dataAdapter == null) {
            // 初始化适配器。
            dataAdapter = new DataAdapter(TimelineActivity.this, cacheUser);
            dataAdapter.setOnItemClickListener(position -> {

                if (dataAdapter.getItem(position).getTimeLineType() == 0 && StringUtils
                        .isNotEmpty
                        (dataAdapter.getItem(position).getId())) {
                    if (dataAdapter.getItem(position).getHopeOpenStatus(cacheUser) == 2) {
                        HopeInfoActivity.open(mActivity, dataAdapter.getItem(position),
                                "OPEN_TYPE_ON");
                    } else
                        mActivity.startActivity(new Intent(mActivity,
                                CapsuleActivity.class).putExtra(Config.KEY.HOPE, dataAdapter
                                .getItem(position)));
                }
            });
        }
        return dataAdapter;
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.more_activity_hide_alpha);
    }


    //手势坐标和方向
    private float downX;
    private float downY;
    /**
     * Arbitrary distinct codes returned by getOrientation.
     */
    private static final int LEFT = 108;
    private static final int RIGHT = 114;
    private static final int UP = 116;
    private static final int DOWN = 98;

    /**
     * 判断手势方向
     */
    private int getOrientation(float x, float y) {
        if (Math.abs(x) > Math.abs(y)) {
            //X轴移动
            return x > 0 ? RIGHT : LEFT;
        }
        //Y轴移动
        return y > 0 ? DOWN : UP;
    }

    /**
     * A top pull rebuilds the timeline, a bottom pull loads the next page, and any other direction
     * just stops the spinner.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            initData();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            getHopesByYear(beginIndex);
        } else {
            swipyRefreshLayout.setRefreshing(false);
        }
    }

    public boolean canRefresh = true;

    public void LoadMore() {
        if (canRefresh) {
            getHopesByYear(beginIndex);
        }
    }

    public void animationTnit() {
    }

    /**
     * Asks the server for the user's capsule count and shows it in the header text.
     */
    public void getHopesCount() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                .getHopesCount(UserSession.getCacheUser().getId(), -1, 1), new MySubscriber<ObjCount>(mActivity, "") {
            @Override
            public void onSuccess(ObjCount objCount) {
                tvHopeCount.setText(String.format("hope · 时间胶囊 %d", objCount.getHopeCount()));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the profile screen opened by supplement reloads the user,
        // so a newly added birthday enables the timeline.
        if (resultCode == RESULT_OK && requestCode == 10018) {
            cacheUser = UserSession.getCacheUser();
            initData();

        }
    }


    public static String EXTRA_SHARE_ELEMENT_INFO = "EXTRA_SHARE_ELEMENT_INFO";
    FKJShareElement mShareElement;
}
