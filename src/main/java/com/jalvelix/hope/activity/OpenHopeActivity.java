/*
 * Shows a swipeable pager of Hope items decoded from a JSON intent extra, starting at the position
 * given in another extra. It keeps the pager's data in step with bus events. initData fills the
 * adapter and posts an OpenHopeSelectEvent whenever a page is selected. The annotated handlers do
 * three things: remove a deleted item and close the screen once none remain, raise reply, leaf and
 * essence counts for push messages, and zero a hope's unread reply count. Adapter callbacks open a
 * detail screen, close this one, or flip the adapter's visibility flag. Private helpers compute a
 * zoom between the launching view's source bounds and the full screen.
 */
package com.jalvelix.hope.activity;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.OpenHopeViewpagerAdapter;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.JpushMessageBus;
import com.jalvelix.hope.rxbus.OpenHopeSelectEvent;
import com.jalvelix.hope.rxbus.ReadReplyBus;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OpenHopeActivity extends BaseActivity implements OpenHopeViewpagerAdapter.ViewpagerItemCallBack{

    /**
     * Animation length passed to ViewPropertyAnimator.setDuration, so 300 milliseconds.
     */
    public static final int DURATION = 300;


    public static final String EXTRA_INDEX = "INDEX";

    public static final String EXTRA_IMAGE = "IMAGE";

    /**
     * Key of the extra holding the whole hope list as a JSON string.
     */
    public static final String EXTRA_HOPE = "HOPE";

    /**
     * Image address read from EXTRA_IMAGE, logged and loaded as a bitmap in initial.
     */
    private String mRescourceId;

    private ImageView mImageView;

    /**
     * Source-bounds width; the scale factors in getBundleInfo divide by it, so a zero-width rect
     * would make them infinite.
     */
    private int mOriginWidth;

    private int mOriginHeight;

    /**
     * On-screen rectangle of the launching view, taken from the intent's source bounds.
     */
    private Rect mRect;

    private int mScreenWidth;

    private int mScreenHeight;

    private FrameLayout mContainer;

    /**
     * Filled by getBundleInfo with SCALE_WIDTH and SCALE_HEIGHT.
     */
    private Bundle mScaleBundle = new Bundle();

    /**
     * Filled by getBundleInfo with the offsets that runEnterAnim reads.
     */
    private Bundle mTransitionBundle = new Bundle();

    /**
     * Overlay shown above the image when the current hope is shielded or accused; it is animated
     * together with the image.
     */
    View viewReportMask;

    private static final String SCALE_WIDTH = "SCALE_WIDTH";

    private static final String SCALE_HEIGHT = "SCALE_HEIGHT";

    private static final String TRANSITION_X = "TRANSITION_X";

    private static final String TRANSITION_Y = "TRANSITION_Y";

    /**
     * Position of the hope that was opened, read from EXTRA_INDEX.
     */
    int index;

    @BindView(R.id.view_page)
    ViewPager viewPager;

     List<Hope> list=new ArrayList<>();;

    @Override
    public void init() {

    }
    OpenHopeViewpagerAdapter  openHopeViewpagerAdapter;

    /**
     * Closes at once without the zoom-out animation; ZoomOutView also ends up here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_anime_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so content draws under the status bar there.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
            // The screen size must be known before any of the transition math runs.
            getScreenSize();
        mImageView = (ImageView) findViewById(R.id.activity_anime_detail_img);
        viewReportMask=findViewById(R.id.view_report_mask);
        mContainer = (FrameLayout) findViewById(R.id.activity_anime_detail_container);
        // The pager is what the user sees first; the zoom image starts hidden.
        mImageView.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
   }

    /**
     * Requires index to be a valid position in list and the intent to carry source bounds. The
     * image takes the source height and the screen's aspect ratio, centred over the source. For
     * example, with a 1080x1920 screen and a 200x300 source at left 100: width = 300*1080/1920 =
     * 168 in integer division, and the left margin = 100 + (200-168)/2 = 116.
     */
    private void initial(){
        if(list.get(index).getIsShield()==1||list.get(index).getIsAccuseed()==1){
            viewReportMask.setVisibility(View.VISIBLE);
        }else{
            viewReportMask.setVisibility(View.GONE);
        }
        mImageView.setVisibility(View.VISIBLE);
        mRect = getIntent().getSourceBounds();
        mOriginWidth = (mRect.right - mRect.left);
        mOriginHeight = (mRect.bottom - mRect.top);
        int width = mRect.height() * mScreenWidth / mScreenHeight;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, mRect.height());
        params.setMargins(mRect.left + (mOriginWidth - width) / 2, mRect.top, mRect.right, mRect.bottom);
        mImageView.setLayoutParams(params);
        LOG.i("HW",mRescourceId);
        // Glide decodes the bitmap asynchronously, so the bundles are filled only after this call
        // returns.
        Glide.with(this).asBitmap().load(mRescourceId).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                getBundleInfo(resource);
            }
        });
    }


    /**
     * A landscape or square bitmap scales its width to the screen width; a portrait one scales its
     * height to the screen height. The other axis uses the bitmap's pixel size. For an 800x600
     * bitmap, a 200x300 source and a 1080-wide screen: SCALE_WIDTH = 5.4 and SCALE_HEIGHT = 2.0.
     */
    private void getBundleInfo(Bitmap resource) {

        if (resource.getWidth() >= resource.getHeight()) {
            mScaleBundle.putFloat(SCALE_WIDTH, (float) mScreenWidth / mOriginWidth);
            mScaleBundle.putFloat(SCALE_HEIGHT, (float) resource.getHeight() / mOriginHeight);
        } else {
            mScaleBundle.putFloat(SCALE_WIDTH, (float) resource.getWidth() / mOriginWidth);
            mScaleBundle.putFloat(SCALE_HEIGHT, (float) mScreenHeight / mOriginHeight);
        }

        // Offsets move the source centre onto the screen centre, computed in integers before
        // widening. For a 1080x1920 screen and a source rect of 100..300 by 400..700: X = 540-200
        // = 340 and Y = 960-550 = 410.
        float transitionX = mScreenWidth / 2 - (mRect.left + (mRect.right - mRect.left) / 2);
        float transitionY = mScreenHeight / 2 - (mRect.top + (mRect.bottom - mRect.top) / 2);
        mTransitionBundle.putFloat(TRANSITION_X, transitionX);
        mTransitionBundle.putFloat(TRANSITION_Y, transitionY);
    }

    private void runEnterAnim() {
        int screenHeight = mScreenHeight;
        int screenWidth = mScreenWidth;
        // Uniform scale from the height ratio, for example 1920/300 = 6.4.
        float scale = (mScreenHeight + 0f) / mOriginHeight;
        mImageView.setVisibility(View.VISIBLE);
        // The mask gets the same scale and offsets, so it stays aligned over the image.
        viewReportMask.animate()
                .setInterpolator(new LinearInterpolator())
                .setDuration(DURATION)
                .scaleX(scale)
                .scaleY(scale)
                .translationX(mTransitionBundle.getFloat(TRANSITION_X))
                .translationY(mTransitionBundle.getFloat(TRANSITION_Y))
                .start();
        mImageView.animate()
                .setInterpolator(new LinearInterpolator())
                .setDuration(DURATION)
                .scaleX(scale)
                .scaleY(scale)
                .translationX(mTransitionBundle.getFloat(TRANSITION_X))
                .translationY(mTransitionBundle.getFloat(TRANSITION_Y))
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Once the zoom ends, the static image and mask are swapped out for the
                        // pager.
                        mImageView.setVisibility(View.GONE);
                        viewReportMask.setVisibility(View.GONE);
                        viewPager.setVisibility(View.VISIBLE);

                    }
                }).start();

    }

    private void runExitAnim() {
        // A transparent background lets the screen behind show through as the pager shrinks.
        viewPager.setBackgroundColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent));

        // Vertical distance from the pager centre to the source centre, plus the status bar
        // height. For a 1920-high pager, a source top of 400, height 300 and a 60-pixel bar:
        // 960-550+60 = 470. It is applied as -470, with scale 300/1920.
        int translationY = (viewPager.getHeight() / 2 - (mRect.top + mRect.height() / 2)) + getStatusBarHeight();
        viewPager.animate()
                .setInterpolator(new LinearInterpolator())
                .setDuration(DURATION)
                .scaleX((0f + mOriginHeight) / viewPager.getHeight())
                .scaleY((0f + mOriginHeight) / viewPager.getHeight())
                .translationX(0)
                .translationY(-translationY)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The activity closes only after the shrink completes.
                        finish();
                    }
                }).start();
    }
    /**
     * Reads the default display's size in pixels into the screen fields.
     */
    private void getScreenSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        mScreenWidth = outPoint.x;
        mScreenHeight = outPoint.y;
    }
    @Override
    public void initData() {
        // getExtras() must be non-null here, so the activity has to be launched with extras.
        mRescourceId = getIntent().getExtras().getString(EXTRA_IMAGE);
        index = getIntent().getExtras().getInt(EXTRA_INDEX);
        // The TypeToken keeps the element type, so Gson builds Hope objects for the list.
        list = (List<Hope>) GSON.fromJSONString((getIntent().getStringExtra(EXTRA_HOPE)), new TypeToken<List<Hope>>() {}.getType());
        openHopeViewpagerAdapter = new OpenHopeViewpagerAdapter(OpenHopeActivity.this);
        openHopeViewpagerAdapter.addAll(list);
        openHopeViewpagerAdapter.setViewpagerItemCallBack(this);
        viewPager.setAdapter(openHopeViewpagerAdapter);
        // Selecting the page after setAdapter makes sure the requested index exists in the pager.
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tells other subscribers which hope is now showing.
                EventBus.getDefault().post(new OpenHopeSelectEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    @Subscribe
    public void deleteHope(DeleteHopeBus bus){
        Hope hope=bus.hope;
        int position=-1;
        for(int i=0;i<openHopeViewpagerAdapter.getData().size();i++){
            if(openHopeViewpagerAdapter.getData().get(i).getId().equals(hope.getId())){
                position=i;
                break;
            }
        }
        if(position<0){
            return;
        }
        openHopeViewpagerAdapter.removeItem(position);
        if(openHopeViewpagerAdapter.getCount()==0){
            finish();
        }
    }

    @Subscribe
    public void acceptMessageBus(JpushMessageBus jpushMessageBus){
        LOG.i("HW","刷星消息数量");
        List<Hope> hopeList=openHopeViewpagerAdapter.getData();
        if(hopeList!=null&&hopeList.size()>=0){
            for(int i=0;i<hopeList.size();i++){
                // Every item whose id matches the message's hope id is updated, not just the
                // first.
                if(hopeList.get(i).getId().equals(jpushMessageBus.jpushMessage.getHopeId())){
                    // This is the same object as the list entry, so the counts are read before
                    // they are written.
                    Hope hope=openHopeViewpagerAdapter.getData().get(i);
                    if(jpushMessageBus.jpushMessage.getNotificationType().equals("hopeReply")){
                        // A reply raises both the unread and total reply counts by one, then
                        // refreshes the pager.
                        openHopeViewpagerAdapter.getData().get(i).setHopeReplyUnreadCount(hope.getHopeReplyUnreadCount()+1);
                        openHopeViewpagerAdapter.getData().get(i).setHopeReplyCount(hope.getHopeReplyCount()+1);
                        openHopeViewpagerAdapter.notifyDataSetChanged();
                    }
                    if(jpushMessageBus.jpushMessage.getNotificationType().equals("guLiMessage")){
                            // A guLiMessage adds the message's own leaf count rather than one.
                            openHopeViewpagerAdapter.getData().get(i).setLeafCount(hope.getLeafCount()+jpushMessageBus.jpushMessage.getLeafCount());
                    }
                    if (jpushMessageBus.jpushMessage.getNotificationType().equals("essenceMessage")){
                        openHopeViewpagerAdapter.getData().get(i).setEssenceCount(hope.getEssenceCount()+1);
                    }
                }
            }
        }
    }

    @Subscribe
    public void ReadReplyBus(ReadReplyBus readReplyBus){
        LOG.i("HW","设置未读消息数量0");
        List<Hope> hopeList=openHopeViewpagerAdapter.getData();
        if(hopeList!=null&&hopeList.size()>=0){
            for(int i=0;i<hopeList.size();i++){
                if(hopeList.get(i).getId().equals(readReplyBus.hope.getId())){
                    openHopeViewpagerAdapter.getData().get(i).setHopeReplyUnreadCount(0);
                    openHopeViewpagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void LookHopeInfoItem(int pos, Hope hope) {
        // Opens the detail screen for the tapped hope with the "OPEN_TYPE_ON" mode.
        HopeInfoActivity.open(this, hope,"OPEN_TYPE_ON");
    }

    @Override
    public void ZoomOutView(Hope hope) {
        onBackPressed();
    }

    @Override
    public void onItemClick() {
        // Each tap flips the adapter's visibility flag.
        openHopeViewpagerAdapter.setVisible(!openHopeViewpagerAdapter.getVisible());
    }
}
