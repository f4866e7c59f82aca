/*
 * Plays a split-screen transition between two activities. prepare captures the current screen by
 * drawing a Baidu map snapshot underneath the content view's drawing cache. It cuts that capture
 * into an upper and a lower bitmap that overlap by a slanted band, then starts the target
 * activity. The target activity then calls prepareAnimation to add an overlay window holding the
 * two halves, and animate to slide them apart or together; clean removes the overlay. All state
 * sits in static fields, so a second transition overwrites the first's state and the calls must
 * follow that order.
 */
package com.jalvelix.hope.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.TrapezoidImageView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

public class ActivitySplitAnimationUtil {
    public static int             ANIMATION_CANCEL_TIME = 300;
    /**
     * Start delay given to every AnimatorSet that animate builds.
     */
    public static int             ANIMATION_DELAY_TIME = 0;
    public static int             ANIMATION_TIME        = 400;
    /**
     * TopBitMap and BottomBitMap are the two halves cut by prepare and read by prepareAnimation,
     * getView and animate; mBitmap holds the composed screen only while the halves are being cut.
     */
    public static Bitmap mBitmap,TopBitMap,BottomBitMap;
    /**
     * Cache for getStatusBarHeight; it keeps its last value, 0 at first, when the system dimension
     * cannot be found.
     */
    static int statusBarHeight;

    private static TrapezoidImageView topImageView;
    private static TrapezoidImageView bottomImageView;
    /**
     * Vertical pixel rise of a 4-degree slant across the screen width; for example, a width of
     * 1080 gives tan(4°)×1080 ≈ 75.5.
     */
    private static float difference;

    private static int[]          mLoc1, mLoc2;
    /**
     * The overlay view currently attached to a window, or null; animate's listeners compare
     * against it so they do not remove a newer overlay.
     */
    static View mView;
    private static AnimatorSet mSetAnim;
    /**
     * Height of the composed screenshot, which equals the root content view's height; it is used
     * as the overlay window height.
     */
    static int mHeight;

    static InitAnimationListener initAnimationListener;
     static AnimationListener animationListener;

    /**
     * Falls back to a plain startActivity if prepare throws before its snapshot callback runs, for
     * example when the layout has no map_view. maskColor is passed on as prepare's split Y
     * coordinate, where -1 means the middle.
     */
    public static void startActivity(Activity fromActivity, Intent targetIntent, int maskColor) {
        try {
            prepare(fromActivity, maskColor, targetIntent);
        } catch (Exception e) {
            fromActivity.startActivity(targetIntent);
            e.printStackTrace();
        }
    }

    /**
     * Uses -1, so prepare splits at half the screenshot height.
     */
    public static void startActivity(Activity fromActivity, Intent targetIntent) {


        startActivity(fromActivity, targetIntent, -1);
    }

    /**
     * Must run after prepare has cut both halves. Any previous overlay is removed first so that at
     * most one is attached, and the reference is dropped even if removal fails. Without both
     * halves no overlay is added, and the animation listener is told the animation was cancelled.
     */
    public static void prepareAnimation(final Activity destActivity, boolean
            isDefaultShow){
        if (mView != null){
            try {
                destActivity.getWindowManager().removeViewImmediate(mView);
                mView = null;
            } catch (Exception e) {
                mView = null;
                e.printStackTrace();
            }
        }

        if (TopBitMap != null&&BottomBitMap != null) {
            mView = getView(destActivity.getApplicationContext(), isDefaultShow);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

            params.gravity = Gravity.TOP;
            params.height = mHeight;
            // Places the window below the status bar, matching the status-bar rows that were
            // skipped when TopBitMap was cut.
            params.y = getStatusBarHeight(destActivity.getApplicationContext());
            params.width = TopBitMap.getWidth();
            params.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
            params.format = PixelFormat.TRANSLUCENT;
            params.alpha = 1;
            params.dimAmount = 0;
            params.windowAnimations = 0;
            WindowManager mWM = destActivity.getWindowManager();
            mWM.addView(mView, params);
            destActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else {
            if (animationListener!=null){
                animationListener.onAnimationCancel();
            }
        }
    }
    /**
     * Inflates the overlay and sizes its two trapezoid views from the halves, storing them in the
     * static fields that animate and clean use. bottomParams holds the top view's params and
     * topParams holds the bottom view's.
     */
    public  static View getView(Context context,Boolean  isDefaultShow) {
        Log.i("HW", "setUp view");
        View view = LayoutInflater.from(context).inflate(R.layout.my_home_page_animation, null);
        topImageView= (TrapezoidImageView) view.findViewById(R.id.top_image);
        bottomImageView= (TrapezoidImageView) view.findViewById(R.id.bottom_image);
        topImageView.setDifferenceHeight((int) difference);
        topImageView.setDirection(1);
        bottomImageView.setDifferenceHeight((int) difference);
        bottomImageView.setDirection(0);

        RelativeLayout.LayoutParams bottomParams= (RelativeLayout
                .LayoutParams) topImageView.getLayoutParams();
        RelativeLayout.LayoutParams topParams= (RelativeLayout.LayoutParams)
                bottomImageView.getLayoutParams();


        topImageView.setImageBitmap(TopBitMap);
        bottomImageView.setImageBitmap(BottomBitMap);
        bottomParams.height=TopBitMap.getHeight();
        // The bottom view spans the remaining height plus the slant overlap; for example, mHeight
        // 1920, a top height of 960 and difference 75.5 give (int)1035.5 = 1035.
        topParams.height= (int) (mHeight-bottomParams.height+ difference);

        LOG.i("HW",mHeight+"   difference "+ difference+"    "+bottomParams.height+"  "+topParams.height+"   "+BottomBitMap.getHeight());
        // When the overlay is not shown by default, negative margins equal to each view's height
        // move both views away from their resting place so that animate can bring them in.
        if (!isDefaultShow){
            bottomParams.topMargin=-bottomParams.height;
            topParams.bottomMargin=-topParams.height;
        }

        topImageView.requestLayout();
        bottomImageView.requestLayout();

        return view;
    }

    /**
     * The work is posted to a Handler on the calling thread's Looper, so it runs after the current
     * message. The getHeight values read inside are zero until the views have been laid out.
     */
    public static void animate(final Activity destActivity, final int duration, final TimeInterpolator
            interpolator, final boolean isDefaultShow)
    {
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Cancelling the old set fires its listener, which cleans up only if its overlay
                // is still mView.
                if (mSetAnim != null) {
                    mSetAnim.cancel();
                    mSetAnim = null;
                }

                // Captured so that a stale animation that finishes cannot remove a newer overlay.
                final View overlay = mView;
                mSetAnim = new AnimatorSet();
                topImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                topImageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                // In default show, the top view slides up by its own height and the bottom view
                // slides down by its own height, so the halves split apart. Otherwise, the top
                // view moves down by mHeight minus the bottom view's height plus difference, and
                // the bottom view moves up by its own height.
                ObjectAnimator mImageViewAnim = ObjectAnimator.ofFloat(topImageView,"translationY",0,
                        isDefaultShow?topImageView.getHeight()*-1:mHeight-bottomImageView.getHeight()+ difference);


                ObjectAnimator mImageViewAnim1 = ObjectAnimator.ofFloat(bottomImageView,"translationY",0,
                        isDefaultShow?bottomImageView.getHeight():-bottomImageView.getHeight());

                mImageViewAnim.setInterpolator(interpolator);
                mImageViewAnim1.setInterpolator(interpolator);
                mSetAnim.setDuration(duration);
                mSetAnim.setStartDelay(ANIMATION_DELAY_TIME);
                mSetAnim.playTogether(mImageViewAnim1, mImageViewAnim);
                mSetAnim.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        LOG.i("Hw","onAnimationEnd"+isDefaultShow);
                        if (animationListener!=null){
                            animationListener.onAnimationCancel();
                        }
                        if (isDefaultShow) {
                            if (mView == overlay) {
                                clean(destActivity);
                            }
                            if (initAnimationListener!=null){
                                initAnimationListener.onAnimationInit();
                            }
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        LOG.i("Hw","onAnimationCancel");
                        if (animationListener!=null){
                            animationListener.onAnimationCancel();
                        }
                        if (isDefaultShow && mView == overlay) {
                            clean(destActivity);
                        }
                    }
                });
                mSetAnim.start();
            }
        });
    }

    public static void setInitAnimationListener(InitAnimationListener animationListener) {
        ActivitySplitAnimationUtil.initAnimationListener = animationListener;
    }
    public interface InitAnimationListener {
        void onAnimationInit();
    }


    public static void setAnimationListener(AnimationListener animationListener) {
        ActivitySplitAnimationUtil.animationListener = animationListener;
    }
    /**
     * Notified when an animation ends or is cancelled, and when prepareAnimation has no halves to
     * show.
     */
    public interface AnimationListener {
        void onAnimationCancel();
    }


    /**
     * Does nothing unless prepare produced both halves; it animates with a linear interpolator.
     */
    public static void animate(Activity destActivity, int duration, boolean isDefaultShow)
    {
        if (TopBitMap != null&&BottomBitMap != null){
            animate(destActivity, duration, new LinearInterpolator(),isDefaultShow);
        }
    }

    /**
     * Triggers the listener set up in animate, which cleans up the overlay in the default-show
     * case.
     */
    public static void cancel(){
        if (mSetAnim != null) {
            mSetAnim.cancel();
        }
    }


    /**
     * Releases the hardware layers, detaches the overlay and drops the references. Removal errors,
     * such as a null or already detached overlay, are ignored. TopBitMap and BottomBitMap stay
     * set.
     */
    public static void clean(Activity aty) {
        if (topImageView != null){

            topImageView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        if (bottomImageView != null) {
            bottomImageView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        try {
            WindowManager wm = aty.getWindowManager();
            wm.removeViewImmediate(mView);
        } catch (Exception e) {
        }
        mBitmap = null;
        mView = null;
    }


    /**
     * splitYCoord is the top half's height in pixels below the status bar, or -1 for half the
     * screenshot height. The capture finishes asynchronously in the map snapshot callback, which
     * starts the target activity on every path: a null snapshot, success, or any exception.
     */
    public static void prepare(final Activity currActivity, final int splitYCoord,final Intent
            intent) {


        final int statusBarHright = getStatusBarHeight(currActivity.getApplicationContext());
        View root = currActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The cache must stay enabled until bgBitmap, the cache's own bitmap, has been drawn;
        // every path in the callback disables it afterwards.
        root.setDrawingCacheEnabled(true);
        final Bitmap bgBitmap=root.getDrawingCache();
        final MapView mapview = (MapView) root.findViewById(R.id.map_view);
        final BaiduMap mbaidumap=mapview.getMap();
        mbaidumap.snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                if (bitmap==null){
                    root.setDrawingCacheEnabled(false);
                    currActivity.startActivity(intent);
                    return;
                }
                try {
                int[] loc = new  int[2];
                mapview.getLocationOnScreen(loc);
                int mapTop=loc[1];
                Bitmap result= Bitmap.createBitmap(root.getWidth(),root.getHeight(), Bitmap
                        .Config.ARGB_8888);
                Canvas canvas =new Canvas(result);
                // The map snapshot is drawn at the map's screen Y position, and the content cache
                // is then drawn over it at the origin.
                canvas.drawBitmap(bitmap,0,mapTop,null);
                canvas.drawBitmap(bgBitmap,0,0,null);
                canvas.save(Canvas.ALL_SAVE_FLAG);
                canvas.restore();
                mBitmap=result;
                bgBitmap.recycle();


                /**倾斜角度 **/
                difference=(float)(Math.tan(Math.toRadians(4))*root.getWidth());
                mHeight=mBitmap.getHeight();

                // For example, a 1920-pixel screenshot with -1 gives a split of 960.
                int mSplitYCoord=splitYCoord==-1?mBitmap.getHeight()/2:splitYCoord;

                // Bitmap.createBitmap needs the cut rows to lie inside the source; with a 63-pixel
                // status bar and a split of 960, rows 63 to 1022 fit within 1920. The exception is
                // caught below, and the activity then starts without the animation.
                if (mSplitYCoord + statusBarHright > mBitmap.getHeight()) {
                    throw new IllegalArgumentException("Split Y coordinate [" + mSplitYCoord
                            + "] exceeds the activity's height [" + mBitmap.getHeight() + "]");
                }
                TopBitMap = Bitmap.createBitmap(mBitmap, 0, statusBarHright, mBitmap.getWidth(), mSplitYCoord);

                // The lower half starts difference pixels above the split, so both halves share
                // the slanted band. For example, 960 + 63 − 75.5 = 947.5, which gives rows from
                // 947 and a height of (int)972.5 = 972.
                float v = mSplitYCoord +statusBarHright- difference;
                LOG.i("Hw",statusBarHright+"  "+ mBitmap.getHeight()+"   ddddddddddddd "+
                        TopBitMap.getHeight()+" ddddddddddd   "+(int)(mBitmap.getHeight()-v));
                BottomBitMap = Bitmap.createBitmap(mBitmap, 0, (int)v, mBitmap.getWidth(), (int) (mBitmap.getHeight() - v));

                mBitmap=null;
                root.setDrawingCacheEnabled(false);

                currActivity.startActivity(intent);
                // Replaces the default transition with hope_in_none for both enter and exit.
                currActivity.overridePendingTransition(R.anim.hope_in_none,R.anim.hope_in_none);
                } catch (Exception e) {
                    root.setDrawingCacheEnabled(false);
                    currActivity.startActivity(intent);
                    e.printStackTrace();
                }


            }
        });


    }

    /**
     * Reads the platform status_bar_height dimension in pixels. If the identifier is not found, it
     * returns the last cached value, which is 0 before any successful lookup.
     */
    public static int getStatusBarHeight(Context context){

        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
