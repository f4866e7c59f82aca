/*
 * Shows the user's hopes one per page in a ViewPager, with lock state and a live countdown to each
 * hope's open date. Hopes come from the server 20 at a time. Each non-empty page is appended to
 * the adapter, and the paging offset advances. A right swipe on the first card, or the first data
 * load, starts a fetch. One Handler runs three timed jobs: a once-a-second countdown for the
 * selected card, a short-lived display of the prev/next arrows, and a finger hint animation. The
 * location callback stores the current coordinates, which the lock checks compare against each
 * hope's 30 m radius. Deleting confirms in a dialog, calls the server, removes the card and posts
 * a DeleteHopeBus event.
 */
package com.jalvelix.hope.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.OrderByDateHopeAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StatusBarCompat;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.tencent.map.geolocation.TencentLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderByDateHopeActivity extends BaseActivity  implements LocationHelperV2.LocationCallBack, OrderByDateHopeAdapter.ClickItemCallBack {
    public static String TAG = "OrderByDateHopeActivity";
    /**
     * Public and static, so it is shared by every instance; it is read at each getHopes call and
     * sent as the openType query value.
     */
    public static int openType = 1;
    /**
     * Paging offset for getHopes. It grows by the size of each non-empty response and stays put on
     * an empty one. While it is 0, a response is treated as the first load.
     */
    int beginIndex=0;
    int openStatus=1;
    /**
     * Sent unchanged with every fetch, together with openStatus.
     */
    int orderType=2;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    OrderByDateHopeAdapter mAdapter;
    /**
     * Cleared when a swipe starts a fetch and set again in onComplete, so a swipe cannot start a
     * second request while one is running.
     */
    boolean isRefresh =true;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.ic_del)
    ImageView icDel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        StatusBarUtils.StatusBarDarkMode(this,1);
        StatusBarUtils.StatusBarDarkMode(this,2);
        StatusBarUtils.StatusBarDarkMode(this,3);
        StatusBarCompat.compat(this, Color.parseColor("#000000"));
        // Minimum right-swipe distance in pixels; for example, a 1080 px wide screen gives 270.
        flaggingWidth = mScreenWidth / 4;
        mAdapter = new OrderByDateHopeAdapter(this);
        viewPager.setAdapter(mAdapter);
        // Returns false, so the ViewPager still receives every event and pages normally; the
        // listener only watches the gesture.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getX();
                        break;
                    case MotionEvent.ACTION_UP:

                        //向右，向右滑动才进行刷新数值操作
                        if ((event.getX() - lastX) > flaggingWidth) {
                            if(viewPager.getCurrentItem()==0){
                                if (isRefresh ) {
                                    isRefresh = false;
                                    getHopes();
                                    LOG.i("HW","getHopes7");
                                }
                            }
                        }
                        break;
                }
                return false;
            }
        });
        mAdapter.setClickItemCallBack(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndex=position;
                // Any pending tick is removed before a new one is scheduled, so only one countdown
                // chain runs. Without this, each page change would add a chain and the digits
                // would update several times a second.
                handler.removeMessages(DJS_TIME);
                handler.sendEmptyMessageDelayed(DJS_TIME,1000);
                handler.removeMessages(FINGER_TIME);
                handler.sendEmptyMessageDelayed(FINGER_TIME,1500);
                // Arrows are shown only while the show-next counter is running, that is, within a
                // few seconds of a tap.
                setIvNextStatus(showNextTimeValue>0,mAdapter.getData().get(position));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The activity registers itself only if no callback is set yet. onDestroy clears the
        // registration.
        if(LocationHelperV2.getInstance().getCallBack()==null){
            LocationHelperV2.getInstance().setCallBack(this);
        }
        LocationHelperV2.getInstance().start();
    }


    @Override
    public void initData() {
        getHopes();
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_order_by_date_hope;
    }

    @Override
    public void onClickItem(int position) {
        // A tap shows the arrows. If the counter is idle, it starts the hide timer at once. If the
        // timer is already running, the counter goes back to 0, so the pending tick counts four
        // more seconds from this tap.
        setIvNextStatus(true,mAdapter.getData().get(position));
        if(showNextTimeValue==0){
            handler.removeMessages(SHOW_NEXT_TIME);
            handler.sendEmptyMessage(SHOW_NEXT_TIME);
        }else {
            showNextTimeValue=0;
        }

    }
    int showCreaeTimeValue;
    /**
     * The arrows follow isShowNext, except that "last" is always hidden on the first page and
     * "next" on the final page. The delete icon is hidden when HopeUtil.CheckedIsPass is true for
     * the hope.
     */
    public void setIvNextStatus(boolean isShowNext,Hope hope){

        ivNext.setVisibility(isShowNext?View.VISIBLE:View.GONE);
        ivLast.setVisibility(isShowNext?View.VISIBLE:View.GONE);
        icDel.setVisibility(HopeUtil.CheckedIsPass(hope)?View.GONE:View.VISIBLE);
        if(pageIndex==0){
            ivLast.setVisibility(View.GONE);
        }
        if(pageIndex==mAdapter.getCount()-1){
            ivNext.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.ic_del)
    public void deleteItemp(){
        final HopeDialog dialog = new HopeDialog(mActivity);
        String title="确认删除吗？";
        String content="确定删除这个hope时间胶囊吗？\n删除后将无法找回！";
        Hope hope=mAdapter.getData().get(pageIndex);
        // A type-2 hope owned by the current user gets the withdrawal wording instead of the plain
        // delete wording.
        if(hope.getHopeType()== 2&&hope.getUser().getId().equals(UserSession.getCacheUser().getId())){
            title="确定撤回胶囊吗？";
            content="将立即删除该胶囊，对方收到的胶囊\n也会消失，无法找回。确定吗？";
        }
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                // The hope is read again from the page shown at confirm time and captured as
                // final. The success callback then looks it up by identity, because the list may
                // have shifted by the time the response arrives.
                final Hope hope=mAdapter.getData().get(pageIndex);
                BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().delHopeV2(hope.getId(),UserSession.getCacheUser().getId()), new MySubscriber<Hope>(mActivity, "") {
                    @Override
                    public void onSuccess(Hope Hope) {
                        // The deleted item is removed at its index when the response arrives.
                        int index = mAdapter.getData().indexOf(hope);
                        if (index >= 0) {
                            mAdapter.removeItem(index);
                        }
                        // The event carries the Hope returned by the server, not the captured one.
                        EventBus.getDefault().post(new DeleteHopeBus(Hope));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mActivity.showText("失败了请重试~~");
                    }
                });
            }

            @Override
            public void OnClickExit() {

            }
        });
        dialog.show();
    }




    final int DJS_TIME = 0x1001;
    final int SHOW_NEXT_TIME = 0X1002;
    final int FINGER_TIME=0X1003;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * every message below runs on that thread and may touch views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == DJS_TIME) {
                // Each tick updates the current page and then schedules the next one. The chain
                // runs until its messages are removed, as in onPageSelected, getHopes and
                // onDestroy.
                djs(pageIndex);
                sendMessageDelayed(obtainMessage(DJS_TIME), 1000); // 1秒种后发送消息
            }
            if (msg.what == SHOW_NEXT_TIME) {
                // The counter starts from 0. The first message makes it 1, and later ticks reach 2
                // and 3 a second apart. The tick that makes it 4 hides the arrows, about three
                // seconds after an idle start.
                showNextTimeValue++;
                if(showNextTimeValue<=3){
                    sendMessageDelayed(obtainMessage(SHOW_NEXT_TIME), 1000); // 1秒种后发送消息
                    LOG.i("HW",showNextTimeValue+"showNextTimeValue");
                }else {
                    handler.removeMessages(SHOW_NEXT_TIME);
                    showNextTimeValue=0;
                    setIvNextStatus(false,null);
                }
            }
            if(msg.what==FINGER_TIME){
                // Posting to the ViewPager runs the work after pending layout, so the page view
                // for the new index can be found by its tag.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        Hope hope=mAdapter.getData().get(pageIndex);
                        final ImageView icFinger= (ImageView) viewPager.findViewWithTag("ivFinger"+pageIndex);
                        if (icFinger != null) {
                            // The finger shows only when both the time check and the location
                            // check pass for the current position and coordinates.
                            if (HopeUtil.CheckedTime(hope)&&HopeUtil.CheckLocation(hope,mCurrentLat,mCurrentLon)) {
                                icFinger.setVisibility(View.VISIBLE);
                            }else {
                                icFinger.setVisibility(View.GONE);
                            }
                        }
                        if(icFinger !=null&&mAdapter.getData().size()>0){
                            // Slides 60 px to 0 horizontally in 200 ms. It repeats 10 times with
                            // reversal, giving 11 runs or about 2.2 s, and the end listener then
                            // hides the finger.
                            Animation animation = new TranslateAnimation(60, 0, 0, 0);
                            animation.setDuration(200);
                            animation.setRepeatCount(10);
                            animation.setRepeatMode(Animation.REVERSE);
                            icFinger.setAnimation(animation);
                            icFinger.startAnimation(animation);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    icFinger.setVisibility(View.GONE);

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }
                });
            }

        }
    };
    int pageIndex=0;
    int showNextTimeValue;
    /**
     * Updates the countdown digits, the distance label and the time and location lock icons of the
     * card at position. Its views are found through tags built from that position.
     */
    public void djs(int position) {
        // The tick keeps running after the last card is deleted; with no card at the position there is nothing to count.
        if (position >= mAdapter.getData().size()) return;
        Hope hope=mAdapter.getData().get(position);
        TextView tvTime = (TextView) viewPager.findViewWithTag("tvTime" + position);
        LinearLayout llTimeCountDown = (LinearLayout) viewPager.findViewWithTag("llTimeCountDown" + position);
        LinearLayout ll_zipper = (LinearLayout) viewPager.findViewWithTag("llZipper" + position);
        TextView tv_distance = (TextView) viewPager.findViewWithTag("tvDistance" + position);
        ImageView iv_time = (ImageView) viewPager.findViewWithTag("ivTime" + position);
        ImageView iv_address = (ImageView) viewPager.findViewWithTag("ivAddress" + position);
        ImageView icFinger = (ImageView) viewPager.findViewWithTag("ivFinger" + pageIndex);
        // Returns early while any of the page's views has not been created yet.
        if (tvTime == null || llTimeCountDown == null || ll_zipper == null || tv_distance == null || iv_time == null || iv_address == null) return;

        // The ImageSwitcher children of the countdown row, in layout order, are the digit slots
        // that the loop below fills one by one.
        List<ImageSwitcher> views = new ArrayList<>();
        for (int i = 0; i < llTimeCountDown.getChildCount(); i++) {
            if (llTimeCountDown.getChildAt(i) instanceof ImageSwitcher)
                views.add((ImageSwitcher) llTimeCountDown.getChildAt(i));
        }
        Date date = new Date();
        // The parsing below needs the form "<d>天 <h>时 <m>分 <s> 秒". Example: "12天 3时 5分 9 秒" gives
        // day "12", hour "03", minute "05" and second "09", so distanceTime becomes "12030509".
        String distanceTime = DateUtils.getDistanceTime(date, hope.getOpenDate());
        // The marker is stripped so that past and future dates parse the same way.
        distanceTime=distanceTime.replace("已过期","");
        String day = distanceTime.substring(0, distanceTime.indexOf("天")).replace(" ", "");
        String hour = distanceTime.substring(distanceTime.indexOf("天 ") + 2, distanceTime.indexOf("时"));
        String mintue = distanceTime.substring(distanceTime.indexOf("时 ") + 2, distanceTime.indexOf("分"));
        String second = distanceTime.substring(distanceTime.indexOf("分 ") + 2, distanceTime.indexOf(" 秒"));

        hour = Integer.parseInt(hour) >= 10 ? hour : "0" + hour;
        mintue = Integer.parseInt(mintue) >= 10 ? mintue : "0" + mintue;
        second = Integer.parseInt(second) >= 10 ? second : "0" + second;

        distanceTime = day + hour + mintue + second;

        String ss = tvTime.getText().toString();
        try {
            // Checks day.length()+6 digits against the text shown on the last tick and swaps the
            // image only where a digit changed. Each digit value indexes mAdapter.images. An index
            // or parse failure is logged with the hope's keywords, and the lock update below still
            // runs.
            for (int i = 0; i < day.length() + 6; i++) {
                int value = Integer.parseInt(String.valueOf(distanceTime.charAt(i)));
                int value1 = Integer.parseInt(String.valueOf(ss.charAt(i)));
                if (value != value1) {
                    views.get(i).setImageResource(mAdapter.images[value]);
                }
            }
            if (tvTime != null&&mAdapter.getData().size()>0) {
                tvTime.setText(distanceTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LOG.i("HW",hope.getKeywords());
        }

        boolean isAddressOpen=true, isTimeOpen=true;
        // The location lock applies only when openLocationStatus is 1 and both coordinates are
        // non-zero. The hope stays locked while the truncated distance is over 30 m.
        if(hope.getOpenLocationStatus()==1&&hope.getLatitude()!=0&&hope.getLongitude()!=0){
            if ((int) DistanceUtil.getDistance(new LatLng(hope.getLatitude(), hope.getLongitude()), new LatLng(mCurrentLat, mCurrentLon)) > 30) {
                isAddressOpen=false;
            }
        }

        // Recomputed without stripping, because the marker is what the time check below tests.
        distanceTime = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
        if(hope.getLatitude() != 0 &&hope.getLongitude() != 0){
            int distance = (int) DistanceUtil.getDistance(new LatLng(mCurrentLat, mCurrentLon),new LatLng(hope.getLatitude() , hope.getLongitude()));
            // Integer division truncates. 2500 m shows "2Km", 1999 m shows "1Km", and 800 m shows
            // "800m".
            int km = distance / 1000;
            tv_distance.setText("距离" + (km > 0 ? km + "Km" : distance + "m"));
        }
        // When openDateStatus is 1, time counts as open while the marker is absent. For any other
        // status, it counts as open only when the marker is present.
        isTimeOpen = !(hope.getOpenDateStatus() == 1 ? distanceTime.contains("已过期") : !distanceTime.contains("已过期"));
        // The zipper appears only when the time lock and the location lock are both open.
        ll_zipper.setVisibility(isTimeOpen&&isAddressOpen ? View.VISIBLE : View.GONE);
        iv_time.setImageResource(isTimeOpen?R.drawable.ic_satisfaction_open:R.drawable.ic_satisfaction_lock);
        iv_address.setImageResource(isAddressOpen?R.drawable.ic_satisfaction_open:R.drawable.ic_satisfaction_lock);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The repeating chains are stopped before the handler reference is dropped. The location
        // callback is cleared so the helper stops calling into this activity.
        handler.removeMessages(DJS_TIME);
        handler.removeMessages(SHOW_NEXT_TIME);
        handler = null;
        LocationHelperV2.getInstance().setCallBack(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    int flaggingWidth;
    int lastX;


    /**
     * Asks for 20 hopes starting at beginIndex for the cached user, using the current openStatus,
     * openType and orderType.
     */
    public void getHopes(){
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver()
                        .getHopesV5(UserSession.getCacheUser().getId(), openStatus, beginIndex, 20, openType, orderType),
                new MySubscriber<Page<Hope>>(mActivity, "按照开启时间排序") {
                    @Override
                    public void onSuccess(Page<Hope> Page) {
                        if (Page.getDatas() != null && Page.getDatas().size() > 0) {
                            mAdapter.addAll(Page.getDatas());
                            // On the first load the countdown starts for page 0, one second after
                            // the data arrives.
                            if(beginIndex==0){
                                pageIndex=0;
                                handler.removeMessages(DJS_TIME);
                                handler.sendEmptyMessageDelayed(DJS_TIME,1000);
                            }
                            // Moves to index (batch size − 1) in the whole list. For example, a
                            // batch of 20 lands on index 19, even when earlier batches are already
                            // in the adapter.
                            viewPager.setCurrentItem(Page.getDatas().size()-1,false);
                            beginIndex +=  Page.getDatas().size();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The swipe gate opens again here, once the request has completed.
                        isRefresh=true;
                    }
                });
    }

    /**
     * Both stay 0.0 until the first location fix. The lock checks use these values as they are.
     */
    double mCurrentLat=0.0;
    double mCurrentLon=0.0;
    /**
     * 地图定位回调，更新当前位置
     */
    @Override
    public void getLocation(final TencentLocation bdLocation) {
        // Only latitude and longitude are kept; each new fix overwrites the previous one.
        mCurrentLat=bdLocation.getLatitude();
        mCurrentLon=bdLocation.getLongitude();
        LOG.i("HW",mCurrentLat+"  "+TAG+"  "+mCurrentLat);
    }
}
