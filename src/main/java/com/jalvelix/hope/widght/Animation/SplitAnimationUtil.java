/*
 * Captures the current activity's content view as a bitmap and cuts it along a horizontal line
 * into the static fields TopBitMap and BottomBitMap, then launches the next activity with a no-op
 * transition. The public launchers call prepare, which grabs the drawing cache and hands it to
 * intent, which slices the bitmap and does the actual launch. The halves stay in static fields
 * after the launch, so they are state shared across activities. If capture or slicing throws, the
 * launchers fall back to a plain launch.
 */
package com.jalvelix.hope.widght.Animation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;

import java.lang.ref.WeakReference;

public class SplitAnimationUtil {
   static String TAG = "SplitAnimationUtil";

    private static float difference;
    static int mHeight;

    public static int ANIMATION_TIME = 350;
    public static int ANIMATION_CANCEL_TIME = 300;
    //动画删除延迟时间
    public static int cleanDelay = 300;
    //第一次点击延迟跳转机制延迟时间
    public static int ANIMATION_DELAY_TIME = 0;
   
    
    public static Bitmap mBitmap;
    public static Bitmap TopBitMap = null;
    public static Bitmap BottomBitMap = null;


    /**
     * Passing -1 as splitYCoord splits at half the captured height. Any exception from prepare
     * ends in a direct launch, so the intent is started either way. The transition override after
     * the try runs in both paths.
     */
    public static void startActivity(final Activity currActivity, final Intent intent, int splitYCoord) {
        try{
            prepare(currActivity,splitYCoord,intent,0);
        }catch (Exception e){
            currActivity.startActivity(intent);
            currActivity.overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
            e.printStackTrace();
            LOG.e("Hw", "    @@@@startActivity   " + e.getMessage());
        }
        currActivity.overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
    }

    public static void startActivityForResult(final Activity currActivity, final Intent intent, int requestCode, int splitYCoord) {
        try {
            prepare(currActivity,splitYCoord,intent, requestCode);
        } catch (Exception e) {
            currActivity.startActivityForResult(intent, requestCode);
            currActivity.overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
            e.printStackTrace();
            LOG.e("Hw", "    @@@@startActivity   " + e.getMessage());
        }
        currActivity.overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
    }

    /**
     * The drawing cache is copied into its own bitmap before slicing. The finally block turns the
     * cache off and drops mBitmap even when slicing throws, so the full capture does not outlive
     * one call.
     */
    public static void prepare(Activity currActivity, int splitYCoord, Intent intent, int code){
         View view = currActivity.getWindow().getDecorView().findViewById(android.R.id.content);
         view.setDrawingCacheEnabled(true);
         try {
             view.buildDrawingCache();
             mBitmap = Bitmap.createBitmap(view.getDrawingCache());
             intent(view, splitYCoord,currActivity,intent,code);
         } finally {
             view.setDrawingCacheEnabled(false);
             mBitmap = null;
         }
    }

    public static void intent(View deco,int splitYCoord,Activity currActivity,Intent intent,int code){
        int statusBarHeight = getStatusBarHeight(currActivity.getApplicationContext());
        difference = (float) (deco.getWidth() * Math.tan(Math.toRadians(4)));
        if(mBitmap == null){
            currActivity.overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
            if(code != 0){
                currActivity.startActivityForResult(intent, code);
            }else {
                currActivity.startActivity(intent);
            }
            currActivity.overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
        }else {
            mHeight = mBitmap.getHeight();
            if (splitYCoord == -1) {
                splitYCoord = mBitmap.getHeight() / 2;
            }
            if (splitYCoord > mBitmap.getHeight()) {
                throw new IllegalArgumentException("Split Y coordinate ["
                        + splitYCoord + "] exceeds the activity's height ["
                        + mBitmap.getHeight() + "]");
            }
            //从状态栏高度处开始截取，上半部分到分割线为止，剩余为下半部分
            TopBitMap = Bitmap.createBitmap(mBitmap, 0, statusBarHeight, mBitmap.getWidth(), splitYCoord);
            // Example: a capture height of 1920, a status bar of 72 and a split of -1 give a split
            // of 960. The top covers rows 72 to 1031, and the bottom starts at 1032 with height
            // 888. The status bar offset is added after the height check, so a split within
            // status-bar height of the bottom makes Bitmap.createBitmap throw, and the launchers
            // catch that.
            float bottomPointY = statusBarHeight + splitYCoord;
            BottomBitMap = Bitmap.createBitmap(mBitmap, 0, (int) (bottomPointY), mBitmap.getWidth(), (int) (mBitmap.getHeight() - bottomPointY));
            mBitmap = null;
            currActivity.overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
            // A code of 0 selects startActivity and any other value selects
            // startActivityForResult, so a request code of 0 cannot be used for a result launch
            // here.
            if(code != 0){
                currActivity.startActivityForResult(intent, code);
            }else {
                currActivity.startActivity(intent);
            }
            currActivity.overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
        }
    }

    @SuppressLint("HandlerLeak")
    private static class ActivityHandler extends Handler {

        private WeakReference<Activity> activity;

        public ActivityHandler(Activity a){
            super(Looper.getMainLooper());
            activity = new WeakReference<Activity>(a);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = this.activity.get();
        }
    }

    //获取顶部status栏高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension status_bar_height by name. When it is not found the id
        // is 0 and the height stays 0, so the top half starts at row 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


}
