/*
 * Shows the user's hopes as a horizontally scrolling row of vertical columns, one column per age
 * in years, with a blurred background and a back-to-top button. Hopes are fetched five at a time,
 * grouped into a map by age clamped to 0..110, and merged with fixed seeded cards. The map is then
 * sorted and turned into RecyclerView columns plus matching title views. Whichever column the user
 * drags becomes the driver, and its vertical scroll is mirrored onto every other column. Bus
 * events for delete, open and create, pull-to-refresh at the top, and a returned profile edit all
 * rebuild the whole timeline from scratch through myInitData.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.CustomLayoutManager;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ShareAnimation.FKJShareElement;
import com.jalvelix.hope.adapter.DataAdapter;
import com.jalvelix.hope.adapter.TitleAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.eventbus.CreateHopeSuccessBus;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.HopeContentChangeBus;
import com.jalvelix.hope.eventbus.OpenHopeSuccessEvent;
import com.jalvelix.hope.eventbus.ShieldHopeBus;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.ui.presenter.TimeLinePlayPresenter;
import com.jalvelix.hope.ui.presenter.TimeLineRightPresenter;
import com.jalvelix.hope.ui.user.SetUserInfoActivity;
import com.jalvelix.hope.activity.UserInfoActivity;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.Animation.ActivitySplitAnimation;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.MyHorizontalScrollView;
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TimelineActivity extends BaseAnimationActivity implements SwipyRefreshLayout.OnRefreshListener {
     /**
      * Intent extra key for shared-element info; nothing in this class reads it.
      */
     public static String EXTRA_SHARE_ELEMENT_INFO = "EXTRA_SHARE_ELEMENT_INFO";
    /**
     * Guard against overlapping page requests: getHopesByYear clears it before a request and sets
     * it again on success, error or status error.
     */
    public boolean canRefresh = true;
    FKJShareElement mShareElement;
    /**
     * Index of the column currently under the left edge of the horizontal scroll view; the
     * background only changes when this index changes.
     */
    boolean isFirstInit = true;
    int firstIndex = 0;
    String action = "";
    boolean needCalculate = true;
    @BindView(R.id.tv_hope_count)
    TextView tvHopeCount;
    @BindView(R.id.bg_image)
    ImageView bgImage;
    /**
     * Compared with a column's age tag on touch-move to decide whether that column must take over
     * scroll mirroring.
     */
    int index = -1;
    /**
     * Kept in the same order as the children of llContent and llTitle, because addData inserts
     * into all three at the same position.
     */
    List<RecyclerView> recyclerViews = new ArrayList<>();
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.title_recycle)
    RecyclerView titleRecycle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_not_age)
    RelativeLayout rlNotAge;
    @BindView(R.id.clock_set_password)
    ClockPasswordView clockPasswordView;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassworld;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    public User cacheUser;
    @BindView(R.id.iv_time_line_back_top)
    ImageView ivTimeLineBackTop;
    /**
     * Pixel height of each column's items, keyed by the column's position in the sorted list, not
     * by age.
     */
    Map<Integer, Integer> RecyclerHeightMap = new HashMap<>();
    /**
     * Hopes grouped by age key, already clamped to 0..110 by mapAddHope.
     */
    Map<Integer, List<Hope>> map = new HashMap<>();
    List<Hope> myHopes = new ArrayList<>();
    /**
     * First hope of each age column in ascending age order; it gives the background image for the
     * column scrolled to.
     */
    List<Hope> titleHopes = new ArrayList<>();
    /**
     * Paging offset for getHopesByYear; it goes up by 5 after each successful page and goes back
     * to 0 on rebuild.
     */
    int beginIndex = 0;
    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipyRefreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private DataAdapter dataAdapter;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * maxHeight is the tallest column height seen since the last rebuild; backIndex is the column
     * under the back-to-top button.
     */
    int maxIndex, maxHeight, backIndex;
    private float downX;
    private float downY;
    @BindView(R.id.my_horizontal_scroll_view)
    MyHorizontalScrollView myHorizontalScrollView;
    private CustomLayoutManager layoutManager;
    CustomLayoutManager titleLayoutManager;
    /**
     * Measured height of the horizontal scroll view. It sizes type 4 cards and sets the offset
     * past which the back-to-top button appears.
     */
    public int myHorizontalScrollViewHeight;
    TitleAdapter titleAdapter;
    TimeLinePlayPresenter timeLinePlayPresenter;
    TimeLineRightPresenter rightPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below only run
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        super.init();
        setTitle("");
        immersionBar.flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary)
                .init();
        clockPasswordView.setOneEnable(false);
        cacheUser = UserSession.getCacheUser();
        rightPresenter = new TimeLineRightPresenter(this);
        timeLinePlayPresenter = new TimeLinePlayPresenter(this);
        titleAdapter = new TitleAdapter(mActivity);
        // Title list layout manager with vertical scrolling turned off.
        titleLayoutManager = new CustomLayoutManager(0,1);
        titleLayoutManager.setCanScrollVertical(false);
        titleRecycle.setLayoutManager(titleLayoutManager);
        titleRecycle.setAdapter(titleAdapter);
        swipyRefreshLayout.setOnRefreshListener(this);
        // A zero-duration animation puts the password panel straight into its starting state:
        // quarter scale and shifted up by 108 dp.
        rlPassworld.animate()
                .scaleY(0.25f)
                .scaleX(0.25f)
                .translationY(DimenUtils.dip2px(mActivity.getApplicationContext(), -108))
                .setDuration(0)
                .start();
        // Each column is treated as 180 dp wide, so dividing a pixel position by dip2px(180) gives
        // a column index.
        backIndex = ivTimeLineBackTop.getLeft() / DimenUtils.dip2px(mActivity.getApplicationContext(), 180);
        myHorizontalScrollView.setScrollViewListener(new MyHorizontalScrollView.ScrollViewListener() {
            public void onScrollChanged(HorizontalScrollView scrollView,
                                        int x, int y, int oldx, int oldy) {
                ivTimeLineBackTop.setVisibility(View.GONE);
                // Adding the button's left edge to the scroll offset finds the column under the
                // button. If dip2px(180) is 540 and x is 1200 with left at 300, backIndex is 1500
                // / 540 = 2.
                backIndex = (x + ivTimeLineBackTop.getLeft()) / DimenUtils.dip2px(mActivity.getApplicationContext(), 180);
                int i = x / DimenUtils.dip2px(mActivity.getApplicationContext(), 180);
                // The background image is reloaded only when the left-edge column changes, not on
                // every scroll pixel.
                if (firstIndex == i) {
                    return;
                }
                firstIndex = i;
                // Skipped when scrolling reaches past the last known title, for example before the
                // first page has loaded.
                if (firstIndex >= titleHopes.size()) {
                    return;
                }
                setBgImage(titleHopes.get(firstIndex));
            }
        });
        myHorizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // Message id used to recognise this listener's own polling messages.
            private int touchEventId = -9983761;
            // Polls the scroll position until it stops changing
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // lastY holds the previous horizontal offset. When two polls match, the
                        // fling has ended and button visibility is checked again.
                        if (lastY == scrollView.getScrollX()) {
                            handleStop(scrollView);
                        } else {
                            // Still moving, so the poll repeats after 5 ms with the current
                            // offset.
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            lastY = scrollView.getScrollX();
                        }
                    }

                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Polling starts 200 ms after the finger lifts. Returning false keeps normal
                    // scrolling and flinging working.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 200);
                }
                return false;
            }

            private void handleStop(Object view) {
                MyHorizontalScrollView scrollView = (MyHorizontalScrollView) view;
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
                // Closing the drawer always returns the right-hand presenter's pager to its first
                // page.
                rightPresenter.mViewPager.setCurrentItem(0);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Empty hook, run last in init.
        animationTnit();
    }

    @Override
    public void initData() {

        // With the split animation active, loading waits until that animation reports it has
        // initialised; otherwise it starts at once.
        if(needAnimation && splitAnimation != null){
            splitAnimation.setInitAnimationListener(new ActivitySplitAnimation.InitAnimationListener() {
                @Override
                public void onAnimationInit() {
                    myInitData();
                }
            });
        }else{
            myInitData();
        }
        ModuleHintPopup.Companion.showHint(mActivity,"MODULE_TYPE_TIME_LINE");
    }

    /**
     * Rebuilds the whole timeline: it fades in the scroller, removes all columns and titles, and
     * resets paging, height and grouping state. Then it either shows the birthday prompt or seeds
     * the fixed cards and loads the first page.
     */
    public void myInitData() {
        myHorizontalScrollView.animate().alpha(1).setDuration(1500).start();
        llContent.removeAllViews();
        llTitle.removeAllViews();

        beginIndex = 0;
        map.clear();
        titleHopes.clear();
        recyclerViews.clear();
        RecyclerHeightMap.clear();
        maxIndex = 0;
        maxHeight = 0;
        // The header count is fetched on its own, separately from the timeline pages.
        getHopesCount();
        // Placeholder blurred background, shown until the first page picks a real one.
        ImageLoaderUtil.loadBlurTransformation(mActivity, R.drawable.ic_not_photo, bgImage, new BlurTransformation(20, 3));

        // Ages cannot be computed without a birthday, so the content is hidden and the prompt that
        // leads to supplement() is shown instead.
        if (StringUtils.isEmpty(cacheUser.getBirthday())) {
            rlNotAge.setVisibility(View.VISIBLE);
            flContent.setVisibility(View.INVISIBLE);
        } else {
            rlNotAge.setVisibility(View.GONE);
            flContent.setVisibility(View.VISIBLE);

            // Seeded cards use id "0" and types 1 to 4. The click handlers only open type 0 items,
            // so these cards are display-only.
            Hope hope = new Hope();
            hope.setId("0");
            hope.setHopeInfo("这一天\n世界上多了一抹\n独一无二的色彩");
            hope.setTimeLineType(1);
            mapAddHope(0, hope);

            Hope hope_star = new Hope();
            hope_star.setId("0");
            hope_star.setHopeInfo("遇见hope");
            hope_star.setTimeLineType(2);
            // Card placed at the user's age on the account creation date, measured as years from
            // birthday to creation date.
            int distanceYear = DateUtils.getDistanceYear(DateUtils.parseDate(cacheUser.getBirthday()), DateUtils.parseDate(cacheUser.getCreateDate()));
            mapAddHope(distanceYear, hope_star);

            Hope hope1 = new Hope();
            hope1.setId("0");
            hope1.setHopeInfo("星光闪耀\n有一颗星星回到了家");
            hope1.setTimeLineType(4);
            // Both end cards go to age 110. Because mapAddHope inserts at the front for 110, the
            // list ends up ordered type 3, then type 4.
            mapAddHope(110, hope1);

            Hope hope2 = new Hope();
            hope2.setId("0");
            hope2.setHopeInfo("星光闪耀\n有一颗星星回到了家");
            hope2.setTimeLineType(3);
            mapAddHope(110, hope2);

            // The height must be known before addData sizes type 4 cards. Without animation it is
            // read in the first global layout callback, because a view's measured height is not
            // set before layout.
            if(needAnimation){
                myHorizontalScrollViewHeight = myHorizontalScrollView.getMeasuredHeight();
                LOG.i("hw",myHorizontalScrollViewHeight+"+myHorizontalScrollViewHeight");
                getHopesByYear(0);
            }else{
                myHorizontalScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself so the first page is requested only once per
                        // rebuild.
                        myHorizontalScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        myHorizontalScrollViewHeight = myHorizontalScrollView.getMeasuredHeight();
                        LOG.i("hw",myHorizontalScrollViewHeight+"+myHorizontalScrollViewHeight");
                        getHopesByYear(0);
                    }
                });
            }
        }
    }

    /**
     * Turns the age-sorted entries into columns. Each entry reuses the column tagged with its age
     * or creates a new column and title at position i. It then loads the entry's hopes and tracks
     * column heights so each column can be given its gap to the tallest.
     */
    public void addData(List<Map.Entry<Integer, List<Hope>>> list) {
        int i = 0;
        for (Map.Entry<Integer, List<Hope>> entry : list) {
            DataAdapter adapter;
            boolean isAdd = true;
            int existingIndex = -1;
            for (int j = 0; j < recyclerViews.size(); j++) {
                if (recyclerViews.get(j).getTag() == entry.getKey()) {
                    isAdd = false;
                    existingIndex = j;
                }
            }

            if (isAdd) {
                RecyclerView recyclerView = new RecyclerView(this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setAutoMeasureEnabled(true);
                recyclerView.setLayoutManager(linearLayoutManager);
                // Inserting at i keeps columns in ascending age even when a later page adds an age
                // between existing ones.
                llContent.addView(recyclerView, i);

                LinearLayout titleLinearLayout = (LinearLayout) LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_title, null, false);

                TextView textView = (TextView) titleLinearLayout.getChildAt(1);

                // The title shows the age followed by a line break and the unit character.
                textView.setText(entry.getKey() + "\n岁");
                llTitle.addView(titleLinearLayout, i);
                // The age tag ties the column to its map key. Reuse lookup, scroll mirroring and
                // the touch check all read it.
                recyclerView.setTag(entry.getKey());
                recyclerViews.add(i, recyclerView);
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            // A drag on a column that is not already the driver makes it the
                            // source of scroll mirroring.
                            if (index != (int) recyclerView.getTag()) {
                                timeLineScroll(recyclerView);
                            }
                        }
                        return false;
                    }
                });
                adapter = new DataAdapter(this, cacheUser);
                DataAdapter finalDataAdapter = adapter;
                adapter.setOnItemClickListener(position -> {
                    // Only fetched hopes (type 0 with a non-empty id) react. Status 2 opens the
                    // detail screen; any other status opens the capsule screen with the hope
                    // attached.
                    if (finalDataAdapter.getItem(position).getTimeLineType() == 0 && StringUtils.isNotEmpty(finalDataAdapter.getItem(position).getId())) {
                        if(finalDataAdapter.getItem(position).getHopeOpenStatus(cacheUser) == 2){
                            HopeInfoActivity.open(mActivity,finalDataAdapter.getItem(position), "OPEN_TYPE_ON");
                        }else{
                            Intent intent = new Intent(mActivity, CapsuleActivity.class);
                            intent.putExtra(Config.KEY.HOPE, finalDataAdapter.getItem(position));
                            mActivity.startActivity(intent);
                        }
                    }
                });

                recyclerView.setAdapter(adapter);
            } else {
                // Reuse picks the adapter of the column already tagged with this age.
                adapter = (DataAdapter) recyclerViews.get(existingIndex).getAdapter();
            }
            adapter.setDataList(entry.getValue());

            // Sum of item heights in pixels for this column.
            int mixHeight = 0;

            for (int z = 0; z < adapter.getDataList().size(); z++) {
                // A column holding only the type 1 seed card gets an extra 100 dp.
                if (adapter.getDataList().size() == 1 && adapter.getDataList().get(0).getTimeLineType() == 1) {
                    mixHeight = mixHeight + DimenUtils.dip2px(getApplicationContext(), 100);
                }
                if (adapter.getDataList().get(z).getTimeLineType() == 4) {
                    // A type 4 card fills the scroll view height minus 350 dp. Every other card
                    // uses its own timeline height, given in dp.
                    mixHeight = mixHeight + myHorizontalScrollViewHeight - DimenUtils.dip2px(getApplicationContext(), 350);
                } else {
                    mixHeight = mixHeight + DimenUtils.dip2px(getApplicationContext(), adapter.getDataList().get(z).getTimeLineHeight());
                }
            }

            RecyclerHeightMap.put(i, mixHeight);
            // Running maximum, kept across calls until myInitData resets it.
            maxHeight = (mixHeight <= maxHeight ? maxHeight : mixHeight);
            if (i == list.size() - 1) {

                // After the last entry, each column gets the gap between the tallest column and
                // its own height. With heights 900 and 1200 px, the first gets 300 and the second
                // 0.
                for (int j = 0; j < list.size(); j++) {
                    ((DataAdapter) recyclerViews.get(j).getAdapter()).setLastHeight(maxHeight - RecyclerHeightMap.get(j));
                }
            }
            i++;
        }
    }

    @Subscribe
    public void ShieldHopeBus(ShieldHopeBus shieldHopeBus) {

        // Every item whose author matches the blocked user id, in every column, gets the new
        // shield type.
        for (int i = 0; i < recyclerViews.size(); i++) {
            DataAdapter adapter = (DataAdapter)recyclerViews.get(i).getAdapter();
            for(int j = 0; j< adapter.getDataList().size();j++){
                Log.i("HW",StringUtils.getIndexText(adapter.getDataList().get(j).getHopeInfo(),2,false));
                User user = adapter.getDataList().get(j).getUser();
                if(user != null && user.getId().equals(shieldHopeBus.blackUserId)){
                    adapter.getDataList().get(j).setIsShield(shieldHopeBus.shieldType);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe
    public void HopeContentChange(HopeContentChangeBus hopeContentChangeBus) {
        LOG.i("HW","HopeContentChange"+hopeContentChangeBus.hope.getLeafCount());
        // The first hope whose id matches is swapped for the changed copy, and the search stops
        // there.
        for (int i = 0; i < recyclerViews.size(); i++) {
            DataAdapter adapter = (DataAdapter)recyclerViews.get(i).getAdapter();
            List<Hope> hopes  = adapter.getDataList();
            for(int j = 0; j< hopes.size();j++){
                if(hopes.get(j).getId().equals(hopeContentChangeBus.hope.getId())){
                    hopes.set(j,hopeContentChangeBus.hope);
                    adapter.notifyDataSetChanged();
                    LOG.i("HW","HopeContentChange"+hopes.get(j).getLeafCount());
                    return;
                }
            }
        }
    }


    /**
     * The button shows only when its column exists and has scrolled further down than one
     * scroll-view height.
     */
    public void setBackTopVisible() {

        if (backIndex >= recyclerViews.size() || recyclerViews.get(backIndex).computeVerticalScrollOffset() <= myHorizontalScrollViewHeight) {
            ivTimeLineBackTop.setVisibility(View.GONE);
        } else {
            ivTimeLineBackTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes this column the driver. Its old scroll listeners are dropped and replaced by one that
     * copies its vertical movement to the others.
     */
    public void timeLineScroll(RecyclerView recyclerView) {
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Mirror the scroll onto every other column
                for (int i = 0; i < recyclerViews.size(); i++) {
                    // Children of llContent are the columns, so their age tags pick out every
                    // column except the driver.
                    if ((int) llContent.getChildAt(i).getTag() != (int) recyclerView.getTag()) {


                        // A column already at the top is left alone when the movement is upward.
                        if (recyclerViews.get(i).computeVerticalScrollOffset() == 0 && dy < 0) {

                        } else {
                            recyclerViews.get(i).stopScroll();
                            // Listeners are cleared on the followers so their scrollBy calls are
                            // not mirrored back.
                            recyclerViews.get(i).clearOnScrollListeners();
                            recyclerViews.get(i).scrollBy(0, dy);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // If the driving column cannot scroll further down, the next page
                // of years is requested. The back-to-top target is then recomputed from the
                // horizontal offset.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        LoadMore();
                    }
                    LOG.i("HW","myHorizontalScrollView.getScrollX()"+myHorizontalScrollView.getScrollX());
                    backIndex = (myHorizontalScrollView.getScrollX() + ivTimeLineBackTop.getLeft()) / DimenUtils.dip2px(mActivity.getApplicationContext(), 180);
                    setBackTopVisible();

                } else {

                    // The button stays hidden while any scroll is in progress.
                    ivTimeLineBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Subscribe
    public void DeleteHopeBus(DeleteHopeBus deleteHopeBus) {
        LOG.i("HW","DeleteHopeBusDeleteHopeBusDeleteHopeBus");
        myInitData();
    }

    @Subscribe
    public void hopeOpenSuccess(OpenHopeSuccessEvent openHopeSuccessEvent) {
        myInitData();
    }

    @Subscribe
    public void CreateHopeSuccessBus(CreateHopeSuccessBus createHopeSuccessBus) {
        myInitData();
    }

    @OnClick(R.id.iv_time_line_back_top)
    public void backTop() {

        // The button is only visible when backIndex is a valid column (see setBackTopVisible).
        // This column becomes the driver so the others follow it back up.
        recyclerViews.get(backIndex).smoothScrollToPosition(0);
        timeLineScroll(recyclerViews.get(backIndex));
    }

    /**
     * When false, the next onPause skips pausing the presenter; onPause then sets it back to true.
     */
    boolean playPause = true;
    @OnClick(R.id.iv_time_line_menu)
    public void showMenu() {
        playPause = false;
        if(UserSession.getUser() == null){
            return;
        }
        // Without a birthday, the user is sent to profile editing with a flag requesting the
        // birthday, and the list page does not open.
        if(StringUtils.isEmpty(UserSession.getUser().getBirthday())){
            mActivity.showText("需要完善生日才能打开哦~");
            Intent intent = new Intent(mActivity,SetUserInfoActivity.class);
            intent.putExtra("NEED_BIRTHDAY",true);
            startActivity(intent);
            return;
        }
        // The web list URL is filled with the user's id and an empty second argument.
        String url = String.format(Config.URL.getWebURL(Config.URL.HOPE_LIST),UserSession.getUser().getId(),"");
        Intent intent =new Intent(mActivity, HopeActivityInfoActivity.class);
        intent.putExtra(HopeActivityInfoActivity.Companion.getACTIVITY_URL(),url);
        intent.putExtra(Config.KEY.NEED_ANIMATION,true);
        mActivity.startActivity(intent);
    }
    /**
     * Checks whether any activity of the given class is in the activity list, comparing fully
     * qualified class names.
     */
    public boolean checkedActivityHave(Class clazz){
        for(BaseActivity activity : getActivityList()){
            if(activity.getClass().getName().equals(clazz.getName())){
                return true;
            }
        }
        return false;
    }
    @OnClick({R.id.iv_user_header, R.id.ll_user_name})
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.rl_not_age)
    public void supplement() {
        Intent intent = new Intent(mActivity, UserInfoActivity.class);
        intent.putExtra("IS_TIME_LINE", true);
        // Request code 10018 is matched in onActivityResult, which reloads the cached user and
        // rebuilds.
        startActivityForResult(intent, 10018);
    }

    @OnClick(R.id.iv_time_line_hope_capsule_menu)
    public void HopeCapsule() {
        startActivity(new Intent(this, CapsuleActivity.class));
    }

    @OnClick(R.id.iv_create_hope)
    public void add() {
        // A draft always exists in the session before the create screen opens: the stored default
        // if there is one, otherwise a new empty draft.
        DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
        if (draughtHope == null) {
            draughtHope = new DraughtHope();
        }
        HopeSession.setDraughtHope(draughtHope);
        LOG.i("HW", GSON.toJSONString(draughtHope));
        Intent intent = new Intent(this, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
    }

    /**
     * Requests five years of hopes starting at the given offset and files each hope under an age.
     * On success it rebuilds the columns, sets the first background on the first page, and moves
     * beginIndex forward by 5.
     */
    public void getHopesByYear(int index) {
        // Drops the call while a request is in flight; this also covers repeated load-more
        // triggers.
        if (!canRefresh) {
            return;
        }
        canRefresh = false;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                        .getHopesByYear(cacheUser.getId(), index, 5),
                new MySubscriber<Page<List<Hope>>>(mActivity,"") {
                    @Override
                    public void onSuccess(Page<List<Hope>> hope) {
                        swipyRefreshLayout.setRefreshing(false);
                        int i = 0;
                        for (int x = 0; x < hope.getDatas().size(); x++) {
                            List<Hope> hopeList = hope.getDatas().get(x);

                            for (int z = 0; z < hopeList.size(); z++) {

                                Hope tmp = hopeList.get(z);
                                int age = 0;
                                // Status 1 puts the hope at the user's current age; any other
                                // status uses the years from birthday to the hope's open date.
                                if (tmp.getOpenDateStatus() == 1) {
                                    age = cacheUser.getAge();
                                } else {
                                    age = DateUtils.getDistanceYear(DateUtils.parseDateTime(cacheUser.getBirthday())
                                            , tmp.getOpenDate());
                                }
                                mapAddHope(age, tmp);
                                i++;
                            }
                        }
                        hopeMapSort();
                        // On the first page, titleHopes already holds the seeded age 0 entry from
                        // hopeMapSort, so index 0 exists.
                        if (beginIndex == 0) {
                            LOG.i("Hw", titleHopes.size() + "      " + myHopes.size());
                            setBgImage(titleHopes.get(0));
                        }
                        beginIndex = beginIndex + 5;
                        Log.i("HW", "index" + i);
                        canRefresh = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both failure paths re-enable requests and stop the refresh spinner so
                        // the user can retry.
                        canRefresh = true;
                        swipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<Page<List<Hope>>> pageBaseJsonModel) {
                        super.onStatusError(pageBaseJsonModel);
                        canRefresh = true;
                        swipyRefreshLayout.setRefreshing(false);
                    }
                });
    }

    public void setBgImage(Hope hope) {
        Log.i("Hw", "setBgImage" + hope.getHopeImgUrl());

        // Types 1 and 3 show the user's avatar and type 2 a bundled image; any other type shows
        // the hope's own image. All are blurred with the same settings.
        if (hope.getTimeLineType() == 1 || hope.getTimeLineType() == 3) {
            ImageLoaderUtil.loadBlurTransformation(mActivity, cacheUser.getHeadImgUrl(), bgImage, new BlurTransformation(20, 3));
        } else if (hope.getTimeLineType() == 2) {
            ImageLoaderUtil.loadBlurTransformation(mActivity, R.drawable.ic_hope_elf, bgImage, new BlurTransformation(20, 3));
        } else {
            ImageLoaderUtil.loadBlurTransformation(mActivity, hope.getHopeImgUrl(), bgImage, new BlurTransformation(20, 3));
        }
    }

    /**
     * Sorts the age groups in ascending order, builds or updates the columns from them, and
     * rebuilds titleHopes from the first hope of each age. Keys 110, 0 and 23 give the order 0,
     * 23, 110.
     */
    public void hopeMapSort() {
        Log.i("Hw", "获取最大的index");

        int maxSize = 0;
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, List<Hope>> mapItem = (Map.Entry<Integer, List<Hope>>) iterator.next();
            List<Hope> hopeList = mapItem.getValue();


            if (hopeList.size() > maxIndex) {
                maxSize = hopeList.size();
            }
        }
        maxIndex = maxIndex+ maxSize;

        Log.i("Hw", "把不够的补全" + maxIndex);
        Log.i("Hw", "全部添加到一个集合里面");
        List<Map.Entry<Integer, List<Hope>>> integerList = new ArrayList<Map.Entry<Integer, List<Hope>>>(map.entrySet());
        Collections.sort(integerList, new Comparator<Map.Entry<Integer, List<Hope>>>() {
            public int compare(Map.Entry<Integer, List<Hope>> o1, Map.Entry<Integer, List<Hope>> o2) {
                return (o1.getKey()).compareTo(o2.getKey());
            }
        });

        addData(integerList);
        titleHopes.clear();
        for (Map.Entry entry : integerList) {
            Hope hope = ((List<Hope>) entry.getValue()).get(0);
            // The column's age is stored on its first hope; that hope also gives the background
            // when the column reaches the left edge.
            hope.setAge((int) entry.getKey());
            titleHopes.add(hope);

            System.out.println(myHopes.size()+"  "+entry.getKey() + "::::::::::::::" +
                    ((List<Hope>) entry.getValue()).size() + "   titleHope");
        }


    }
    /**
     * Files a hope under an age clamped to 0..110, creating the list on first use. An age of 115
     * goes to 110 and -3 goes to 0.
     */
    public void mapAddHope(int key, Hope hope) {
        if (key > 110) {
            key = 110;
        }
        if (key < 0) {
            key = 0;
        }

        List<Hope> hopeList = map.get(key);
        if (hopeList == null) {
            hopeList = new ArrayList<>();
            hopeList.add(hope);
            map.put(key, hopeList);
        } else {

            // At 110 new hopes go in front, so anything added later comes before the seeded end
            // cards.
            if(key == 110){
                hopeList.add(0,hope);
            }else{
                hopeList.add(hope);
            }
        }

        Log.i("HW", "map.get(key)  " + map.get(key).size());
    }


    /**
     * Creates one shared adapter on first call, using the same click routing as the column
     * adapters, and returns it afterwards.
     */
    public DataAdapter getDataAdapter() {
        if (dataAdapter == null) {
            dataAdapter = new DataAdapter(this, cacheUser);
            dataAdapter.setOnItemClickListener(position -> {
                if (dataAdapter.getItem(position).getTimeLineType() == 0 && StringUtils.isNotEmpty(dataAdapter.getItem(position).getId())) {
                    if(dataAdapter.getItem(position).getHopeOpenStatus(cacheUser) == 2){
                        HopeInfoActivity.open(mActivity,dataAdapter.getItem(position), "OPEN_TYPE_ON");
                    }else{
                        Intent intent = new Intent(mActivity, CapsuleActivity.class);
                        intent.putExtra(Config.KEY.HOPE, dataAdapter.getItem(position));
                        mActivity.startActivity(intent);
                    }
                }
            });
        }
        return dataAdapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        timeLinePlayPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Skipped when showMenu has just launched the web list screen.
        if(playPause){
            timeLinePlayPresenter.onPause();
        }
        playPause = true;
    }

    @Override
    protected void onDestroy() {
        // The presenter is released and the bus unregistered before the superclass tears down.
        timeLinePlayPresenter.onRelease();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns one of two codes for the dominant axis, chosen by the sign of that axis; ties go to
     * the vertical axis.
     */
    private int getOrientation(float x, float y) {
        if (Math.abs(x) > Math.abs(y)) {
            return x > 0 ? 114 : 108;
        }
        return y > 0 ? 98 : 116;
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_timeline;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulling from the top rebuilds everything. Pulling from the bottom loads the next page,
        // and any other direction just stops the spinner.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            myInitData();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            getHopesByYear(beginIndex);
        } else {
            swipyRefreshLayout.setRefreshing(false);

        }
    }

    /**
     * Loads the next page from the current offset; the driving column calls this when it cannot
     * scroll further down.
     */
    public void LoadMore() {

        getHopesByYear(beginIndex);
    }


    public void getHopesCount() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().
                        getHopesCount(cacheUser.getId(), -1, 1),
                new MySubscriber<HopeObjCount>(mActivity,"") {


                    @Override
                    public void onSuccess(HopeObjCount hopeObjCount) {
                        // Shows the total count from the response in the header text.
                        tvHopeCount.setText(String.format("hope · 时间胶囊 %d", hopeObjCount.getHopeCount()));
                    }


                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful profile edit leads to a reload; the fresh cached user may now have a
        // birthday.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 10018:
                    cacheUser = UserSession.getCacheUser();
                    myInitData();
                    break;

            }
        }
    }

    /**
     * Empty hook, called at the end of init.
     */
    public void animationTnit(){
    }
}
