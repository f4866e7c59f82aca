// Stand-in for DanmakuFlameMaster's DanmakuView (not served): a view that scrolls each added danmaku from right to
// left in free lines, drawn by the set BaseCacheStuffer (or as plain text), on its own clock that pause/resume
// stop and restart; taps on a danmaku (or on the view) go to the OnDanmakuClickListener.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

public class DanmakuView extends View implements IDanmakuView {
    /** Time a danmaku takes to cross the view, as in the library's default. */
    private static final long DURATION = 3800;

    private final List<BaseDanmaku> mPending = new ArrayList<>();
    private final List<Shown> mShown = new ArrayList<>();
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final AndroidDisplayer.DisplayerConfig mDisplayerConfig = new AndroidDisplayer.DisplayerConfig();
    private BaseCacheStuffer mCacheStuffer;
    private OnDanmakuClickListener mClickListener;
    private final GestureDetector mGestureDetector;

    private boolean mStarted;
    private boolean mPaused = true;
    private long mClockBase;
    private long mPausedAt;

    private static final class Shown {
        final BaseDanmaku danmaku;
        final long start;
        final float top;

        Shown(BaseDanmaku danmaku, long start, float top) {
            this.danmaku = danmaku;
            this.start = start;
            this.top = top;
        }
    }

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setColor(Color.WHITE);
        // Without a cache stuffer, every danmaku is measured and drawn with this one white 18sp
        // paint; the library uses each danmaku's own textSize and textColor instead.
        mPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return mClickListener != null;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Hits hits = hitsAt(e.getX(), e.getY());
                if (hits.size() > 0 && mClickListener.onDanmakuClick(hits)) return true;
                return mClickListener.onViewClick(DanmakuView.this);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Hits hits = hitsAt(e.getX(), e.getY());
                if (hits.size() > 0) mClickListener.onDanmakuLongClick(hits);
            }
        });
    }

    public void setCacheStuffer(BaseCacheStuffer cacheStuffer) {
        mCacheStuffer = cacheStuffer;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        mClickListener = listener;
    }

    /** Queues the danmaku; it enters at its time on this view's clock (see getCurrentTime). */
    public void addDanmaku(BaseDanmaku danmaku) {
        // The danmaku is kept even when the view has not started and is shown once the clock
        // reaches its time. The library's view drops a danmaku added before prepare, a step this
        // stub does not have.
        mPending.add(danmaku);
        postInvalidateOnAnimation();
    }

    /** Milliseconds the view has been running, not counting pauses. */
    public long getCurrentTime() {
        if (!mStarted) return 0;
        return (mPaused ? mPausedAt : SystemClock.uptimeMillis()) - mClockBase;
    }

    public void start() {
        mStarted = true;
        mPaused = false;
        mClockBase = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    public void resume() {
        if (!mStarted) {
            start();
            return;
        }
        if (mPaused) {
            mClockBase += SystemClock.uptimeMillis() - mPausedAt;
            mPaused = false;
            postInvalidateOnAnimation();
        }
    }

    public void pause() {
        if (mStarted && !mPaused) {
            mPausedAt = SystemClock.uptimeMillis();
            mPaused = true;
        }
    }

    /**
     * Only empties the queue and the screen and clears the stuffer's caches; the library's stop
     * also releases the view's drawing thread, which this stub does not have.
     */
    public void stop() {
        mStarted = false;
        mPaused = true;
        mPending.clear();
        mShown.clear();
        if (mCacheStuffer != null) mCacheStuffer.clearCaches();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = getCurrentTime();
        for (int i = 0; i < mPending.size(); i++) {
            BaseDanmaku danmaku = mPending.get(i);
            if (danmaku.getTime() > now) continue;
            measure(danmaku);
            Float top = freeLine(danmaku, now);
            if (top == null) continue;
            mPending.remove(i--);
            mShown.add(new Shown(danmaku, now, top));
        }
        for (int i = 0; i < mShown.size(); i++) {
            Shown shown = mShown.get(i);
            float left = leftOf(shown, now);
            if (left + shown.danmaku.paintWidth < 0) {
                mShown.remove(i--);
                continue;
            }
            canvas.save();
            canvas.translate(left, shown.top);
            if (mCacheStuffer != null) {
                mCacheStuffer.drawDanmaku(shown.danmaku, canvas, 0, 0, false, mDisplayerConfig);
            } else if (shown.danmaku.text != null) {
                canvas.drawText(shown.danmaku.text.toString(), 0, -mPaint.ascent(), mPaint);
            }
            canvas.restore();
        }
        if (mStarted && !mPaused && (!mShown.isEmpty() || !mPending.isEmpty())) {
            postInvalidateOnAnimation();
        }
    }

    private void measure(BaseDanmaku danmaku) {
        if (danmaku.paintWidth >= 0 && danmaku.paintHeight >= 0) return;
        if (mCacheStuffer != null) {
            mCacheStuffer.measure(danmaku, mPaint, false);
        }
        if (danmaku.paintWidth < 0 || danmaku.paintHeight < 0) {
            String text = danmaku.text == null ? "" : danmaku.text.toString();
            danmaku.paintWidth = mPaint.measureText(text);
            danmaku.paintHeight = mPaint.descent() - mPaint.ascent();
        }
    }

    /** Speed so that the danmaku crosses the view and its own width in DURATION. */
    private float leftOf(Shown shown, long now) {
        float distance = getWidth() + shown.danmaku.paintWidth;
        return getWidth() - distance * (now - shown.start) / DURATION;
    }

    /** The top of the first line whose last danmaku has fully entered the view, or null if none is free. */
    private Float freeLine(BaseDanmaku danmaku, long now) {
        float height = Math.max(danmaku.paintHeight, 1);
        for (float top = 0; top + height <= Math.max(getHeight(), height); top += height) {
            boolean free = true;
            for (Shown shown : mShown) {
                boolean overlaps = shown.top < top + height && top < shown.top + shown.danmaku.paintHeight;
                if (overlaps && leftOf(shown, now) + shown.danmaku.paintWidth > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) return top;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClickListener == null) return super.onTouchEvent(event);
        return mGestureDetector.onTouchEvent(event);
    }

    private Hits hitsAt(float x, float y) {
        Hits hits = new Hits();
        long now = getCurrentTime();
        for (Shown shown : mShown) {
            float left = leftOf(shown, now);
            if (x >= left && x <= left + shown.danmaku.paintWidth && y >= shown.top && y <= shown.top + shown.danmaku.paintHeight) {
                hits.list.add(shown.danmaku);
            }
        }
        return hits;
    }

    private static final class Hits implements IDanmakus {
        final List<BaseDanmaku> list = new ArrayList<>();

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public BaseDanmaku last() {
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }
}
