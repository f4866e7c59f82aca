/*
 * Static helpers for an Android app covering UI drawables, time and distance text, click
 * throttling, the soft keyboard, the clipboard and media metadata. The drawable builders create a
 * new GradientDrawable on each call, but the gender icons are cached in static fields and shared
 * by every caller. Audio duration and video thumbnails are read synchronously through
 * MediaMetadataRetriever, which is released on every path. getAudioLength and getVideoImg wrap
 * those blocking reads in RxJava so the work runs on the IO scheduler and the result arrives on
 * the main thread. Click throttling keeps one static timestamp for the whole process.
 */
package com.jalvelix.hope.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.Utils.ToastUtil;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class Utils {

    /**
     * Loaded lazily on the first getSexDraw call and then reused, so every caller receives the
     * same Drawable instance.
     */
    private static Drawable mDrawMan = null;
    private static Drawable mDrawWomen = null;

    /**
     * 性别图标
     * @param context
     * @param sexType
     * @return
     */
    public static final Drawable getSexDraw(Context context, String sexType) {
        // Both icons are loaded and given bounds from their minimum size once, so callers can use
        // them directly as compound drawables without setting bounds themselves.
        Resources res = context.getResources();
        if (null == mDrawMan) {
            mDrawMan = res.getDrawable(R.drawable.ic_male_blue);
            mDrawMan.setBounds(0, 0, mDrawMan.getMinimumWidth(), mDrawMan.getMinimumHeight());
        }
        if (null == mDrawWomen) {
            mDrawWomen = res.getDrawable(R.drawable.ic_female_red);
            mDrawWomen.setBounds(0, 0, mDrawWomen.getMinimumWidth(), mDrawWomen.getMinimumHeight());
        }

        // Only "F" selects the female icon; "M", null and any other value get the male icon.
        if ("M".equals(sexType)) {
            return mDrawMan;
        } else if ("F".equals(sexType)) {
            return mDrawWomen;
        }
        return mDrawMan;
    }

    public static final int getWordCountRegex(String s) {
        // Each character outside 0x00–0xff becomes two asterisks, so it counts as two; for example
        // "ab中" becomes "ab**" and yields 4.
        s = s.replaceAll("[^\\x00-\\xff]", "**");
        int length = s.length();
        return length;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        Resources resources;
        // A null context falls back to the system resources, which give the default display
        // metrics rather than app-specific ones.
        if (context != null) {
            resources = context.getResources();
        } else {
            resources = Resources.getSystem();
        }
        return resources.getDisplayMetrics();
    }

    /**
     * Get mask drawable according to given maskId
     *
     * @param context Context
     * @param maskId  int
     * @return Drawable
     */
    public static Drawable getMaskDrawable(Context context, int maskId) {
        // An invalid id that yields null is turned into an IllegalArgumentException so callers
        // never get a null mask.
        Drawable drawable = context.getDrawable(maskId);
        if (drawable == null) {
            throw new IllegalArgumentException("maskId is invalid");
        }
        return drawable;
    }

    /**
     * to judge whether the touch event is in non-tappable region
     *
     * @param totalWidth   total width of the container
     * @param pageMargin   width of the pager
     * @param lastMotionX  motion x in the last time
     * @param motionX      motion x in this time
     * @return int negative-number stands for left region, positive-number stands for right region, otherwise region
     */
    public static int isInNonTappableRegion(int totalWidth, int pageMargin, float lastMotionX, float motionX) {
        // The subtraction and halving are integer arithmetic before the float conversion. With
        // totalWidth 1000 and pageMargin 200, leftBound is 400; lastMotionX 150 and motionX 100
        // give -ceil(300/200) = -2. Both positions must lie on the same side for a nonzero result.
        float leftBound = (totalWidth - pageMargin) / 2;
        if (lastMotionX < leftBound && motionX < leftBound) {
            return -(int) Math.ceil((leftBound - motionX) / pageMargin);
        }
        float rightBound = (totalWidth + pageMargin) / 2;
        if (lastMotionX > rightBound && motionX > rightBound) {
            return (int) Math.ceil((motionX - rightBound) / pageMargin);
        }
        return 0;
    }

    public static float getFloat(float f, float min, float max) {
        // Clamps f into [min, max]; for example 5 with range 0..3 gives 3.
        return Math.min(max, Math.max(min, f));
    }

    /**
     * 获取APP版本号
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static int getVersionCode(Context context) throws Exception {
        // Throws PackageManager.NameNotFoundException through the declared Exception if the
        // package cannot be found.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return info.versionCode;
    }

    /**
     * 为解决一些View页面多次重复点击的情况
     * 限定View单击事件的响应时间
     */
    private static final int MIN_CLICK_DEFAULT_TIME = 400;
    
    /**
     * Starts at 0, so the first call after process start is clickable.
     */
    private static long lastClickTime;
    
    public static boolean ViewClickable() {
    	long currentTime = System.currentTimeMillis();
        // The timestamp is updated even when the click is rejected, so steady taps 300 ms apart
        // keep being refused. For example, taps at t, t+300 and t+600 give true, false, false.
        boolean clickable = (currentTime - lastClickTime) >= MIN_CLICK_DEFAULT_TIME;
        lastClickTime = currentTime;
        return clickable;
    }

    /**
     * 获取语音时长
     *
     * @param path
     * @return
     */
    public static int getRingDuring(String path) {
        LOG.i("HW", "获取语音时长" + path);
        // An empty path returns 0 without creating a retriever.
        if (StringUtils.isEmpty(path))
            return 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String duration = null;
        try {
            // Any path containing "http" is treated as remote and opened with a User-Agent header:
            // the WebView default, or the JVM "http.agent" property if that is null.
            if (path.contains("http")) {
                Map<String, String> headers = new HashMap<>();
                String userAgent = WebSettings.getDefaultUserAgent(BaseApplication.instance());
                if (userAgent == null) {
                    userAgent = System.getProperty("http.agent");
                }
                headers.put("User-Agent", userAgent);
                mmr.setDataSource(path, headers);
            } else
                mmr.setDataSource(path);
            // The duration metadata is a millisecond string, so the return value is in
            // milliseconds, and it stays null if extraction fails.
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

        } catch (Exception ex) {
            ex.printStackTrace();
            LOG.d("HW", "获取音频时长失败");
        } finally {
            try {
                // Release runs in finally, so the native retriever is freed on success and on
                // failure, and its own failure is only logged.
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
                LOG.d("HW", "释放MediaMetadataRetriever资源失败");
            }
        }
        // Missing or failed metadata returns 0, so 0 also means "unknown".
        if (!StringUtils.isEmpty(duration))
            return Integer.parseInt(duration);
        return 0;
    }

    /**
     * 通过url获取视频缩略图
     *
     * @param url（也可以是视频本地地址）
     * @return 图片bitmap
     */
    public static Bitmap createVideoThumbnail(String url) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // The same "http" substring test as getRingDuring picks the remote data source, here
            // with an empty header map.
            if (url.contains("http"))
                media.setDataSource(url, new HashMap<String, String>());
            else
                media.setDataSource(url);
            //获取第一帧的图片
            bitmap = media.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            LOG.d("HW", "获取视频缩略图失败" + url);
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
                LOG.d("HW", "释放MediaMetadataRetriever资源失败");
            }
        }
        // Returns null when the source cannot be opened or no frame is found.
        return bitmap;
    }

    public static void getVideoImg(String url, Observer observer) {
        // subscribeOn moves the blocking retrieval onto the IO scheduler and observeOn delivers on
        // the main thread. Because RxJava 2 map cannot emit null, a null thumbnail reaches the
        // observer's onError rather than onNext.
        Observable.just(url)
                .map(s -> createVideoThumbnail(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    public static void getAudioLength(String filePath, Observer observer) {
        // Emits the duration in milliseconds as an Integer on the main thread, with 0 for empty
        // paths or failed reads.
        Observable.just(filePath)
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String s) throws Exception {
                        return Utils.getRingDuring(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 获取圆角背景
     *
     * @param bgColor  背景颜色
     * @param btnColor 边框颜色
     * @param width    边框宽度
     * @param radius   圆角半径
     * @return
     */
    public static GradientDrawable getBackgroundDrawable(int bgColor, int btnColor, int width, float radius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(bgColor);
        // The stroke is added only when both width and color are nonzero, so a stroke color of 0
        // can never be drawn.
        if (width != 0 && btnColor != 0)
            gd.setStroke(width, btnColor);
        gd.setCornerRadius(radius);
        return gd;
    }

    public static GradientDrawable getBackgroundDrawable(int bgColor, int btnColor, int width, float[] radius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(bgColor);
        if (width != 0 && btnColor != 0)
            gd.setStroke(width, btnColor);
        // setCornerRadii expects eight values, as x/y pairs for top-left, top-right, bottom-right
        // and bottom-left.
        gd.setCornerRadii(radius);
        return gd;
    }

    public static GradientDrawable getShadowDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable(orientation, colors);
        return gd;
    }

    /**
     * 获取圆形背景
     *
     * @param FillColor
     * @return
     */
    public static GradientDrawable getCircleDrawable(int FillColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(FillColor);
        gd.setShape(GradientDrawable.OVAL);
        return gd;
    }

    /**
     * 获取圆形背景
     *
     * @param FillColor
     * @return
     */
    public static GradientDrawable getCircleDrawable(int FillColor, int storkeColor, int strokeWidth) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(FillColor);
        if (strokeWidth != 0 && storkeColor != 0)
            gd.setStroke(strokeWidth, storkeColor);
        gd.setShape(GradientDrawable.OVAL);
        return gd;
    }

    /**
     * 获取圆形渐变色背景
     *
     * @param start
     * @param end
     * @return
     */
    public static Drawable getShadeCircle(String start, String end) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised color string, and
        // the gradient runs from bottom-left to top-right.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{Color.parseColor(start), Color.parseColor(end)});
        gd.setShape(GradientDrawable.OVAL);
        return gd;
    }

    public static Drawable getSwayRound(Context context, int bgColor, int radius, boolean isLeft) {
        GradientDrawable gd = new GradientDrawable();
        // Here bgColor is a color resource id resolved through ContextCompat, unlike
        // getSwayRoundTo, which takes a color value directly.
        gd.setColor(ContextCompat.getColor(context.getApplicationContext(), bgColor));
        // The radius is given in dp and converted to pixels before it is used for the corners.
        int dipRaduis = DimenUtils.dip2px(context.getApplicationContext(), radius);
        if (isLeft) {
            // isLeft rounds only the top-left and bottom-left corners; otherwise only the
            // right-hand corners are rounded.
            gd.setCornerRadii(new float[]{dipRaduis, dipRaduis, 0, 0, 0, 0, dipRaduis, dipRaduis});
        } else {
            gd.setCornerRadii(new float[]{0, 0, dipRaduis, dipRaduis, dipRaduis, dipRaduis, 0, 0});
        }
        return gd;
    }

    public static Drawable getSwayRoundTo(Context context, int bgColor, int radius, boolean isLeft) {
        GradientDrawable gd = new GradientDrawable();
        // The color is used as a raw ARGB value; the corner handling matches getSwayRound.
        gd.setColor(bgColor);
        int dipRaduis = DimenUtils.dip2px(context.getApplicationContext(), radius);
        if (isLeft) {
            gd.setCornerRadii(new float[]{dipRaduis, dipRaduis, 0, 0, 0, 0, dipRaduis, dipRaduis});
        } else {
            gd.setCornerRadii(new float[]{0, 0, dipRaduis, dipRaduis, dipRaduis, dipRaduis, 0, 0});
        }
        return gd;
    }

    /**
     * 秒数转换为  xx’xx”
     *
     * @param second
     * @return
     */
    public static String secondToMinute(int second) {
        if (second < 0) {
            second = 0;
        }
        // For example, 125 seconds gives minute 2 and second 5, so "2′5″"; 45 gives "45″" because
        // the minute part is omitted when it is zero.
        int minute = second / 60;
        second = second % 60;
        String strTime = "";
        if (minute > 0) {
            strTime += minute + "′";
        }
        strTime += second + "″";
        return strTime;
    }

    /**
     * 秒数转换为  xx’xx”
     *
     * @param second
     * @return
     */
    public static String secondToMinute(int second, boolean zero) {
        if (second < 0) {
            second = 0;
        }
        int minute = second / 60;
        second = second % 60;
        String strTime = "";
        // Both parts are padded to two digits, so 125 gives "02′05″"; minutes of 100 or more are
        // printed in full.
        if (minute < 10) {
            strTime = "0" + minute + "′";
        } else {
            strTime = minute + "′";
        }

        if (second < 10) {
            strTime = strTime + "0" + second + "″";
        } else {
            strTime = strTime + second + "″";
        }

        return strTime;
    }

    /**
     * 秒数转换为  xx:xx
     *
     * @param second
     * @return
     */
    public static String secondToMinuteColon(int second, boolean zero) {
        // Negative input is not clamped here, unlike secondToMinute. For example, 65 gives
        // "01:05".
        int minute = second / 60;
        second = second % 60;
        String strTime = "";
        if (minute < 10) {
            strTime = "0" + minute + ":";
        } else {
            strTime = minute + ":";
        }

        if (second < 10) {
            strTime = strTime + "0" + second;
        } else {
            strTime = strTime + second;
        }

        return strTime;
    }

    //判断TextView最后一行是否省略..
    public static boolean haveEllipsis(TextView tv) {
        // getLayout is null until the TextView has been laid out, and then this returns false.
        final Layout layout = tv.getLayout();
        if (layout != null) {
            final int lines = layout.getLineCount();
            // Only the last line is checked, so truncation on an earlier line is not reported.
            final int ellipsisCount = layout.getEllipsisCount(lines - 1);
            if (ellipsisCount > 0)
                return true;
        }
        return false;
    }

    /**
     * 米转化为公里
     *
     * @param metre
     * @return
     */
    public static String mToKm(int metre) {
        // Integer division truncates, so 1999 gives "1km" and 999 gives "999m".
        int k = metre / 1000;
        return k > 0 ? k + "km" : metre + "m";
    }

    //计算距离米
    public static int getDistance(double lat, double lon) {
        // Measures from the coordinates last stored in LocationHelperV2's static fields, and the
        // distance is truncated to whole metres.
        return (int) DistanceUtil.getDistance(new LatLng(LocationHelperV2.mCurrentLat,
                LocationHelperV2.mCurrentLon), new LatLng(lat, lon));
    }


    public static void KeyBoard(final EditText txtSearchKey, final boolean isHide) {

        LOG.i("closeSoftKeyboard", "关闭软键盘");

        InputMethodManager m = (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // To show the keyboard, the field is made focusable and focused first so the input method
        // has a target view; hiding uses the field's window token.
        if (!isHide) {
            //获取EditText的焦点
            txtSearchKey.setFocusable(true);
            txtSearchKey.setFocusableInTouchMode(true);
            txtSearchKey.requestFocus();
            //打开软键盘
            m.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
        } else {
            //关闭软键盘
            m.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
        }

    }

    /**
     * 通过图片名，得到资源ID
     *
     * @param context
     * @param name
     * @return
     */
    public static int getDrawableByString(Context context, String name) {
        try {
            // getIdentifier returns 0 when no drawable has that name, and the default photo id is
            // returned only if the lookup throws.
            return context.getApplicationContext().getResources().getIdentifier(name,
                    "drawable", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return R.drawable.ic_default_photo;
        }
    }

    public static void copyText(String text, Context mContext) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and plain-text content, and a toast confirms the copy.
        ClipData mClipData = ClipData.newPlainText(null, text);
        cmb.setPrimaryClip(mClipData);
        ToastUtil.shortToast(mContext, "已复制到剪切板");
    }

    public static String getChannelName(Context context) {
        // Returns a fixed string for any context; the argument is not read.
        return "oppo";
    }
}
