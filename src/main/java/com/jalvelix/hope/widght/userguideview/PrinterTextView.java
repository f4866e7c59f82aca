/*
 * Reveals a string in steps, like typing. setPrintText lays out the whole text under a transparent
 * color span. startPrint then posts a message to a main-looper Handler. Each tick of that handler
 * calls print, which widens a span in the view's original color by addCount characters and
 * schedules the next tick after intervalTime ms. An optional start..end range gets extra color,
 * size and typeface spans as the reveal passes through it. Once the text is fully shown, a finish
 * message follows 200 ms later and calls the listener. Detaching from the window clears queued
 * messages and drops the listener.
 */
package com.jalvelix.hope.widght.userguideview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MyTypefaceSpan;

/**
 * 描述：打印TextView
 */
public class PrinterTextView extends androidx.appcompat.widget.AppCompatTextView {


    private final String DEFAULT_INTERVAL_CHAR = "_"; //默认间隔符
    private static final String TAG = "PrinterTextView";
    public static final int DEFAULT_TIME_DELAY = 20;
    private int addCount = 5; // 每次刷新增加的字符数
    private CharSequence mPrintStr = ""; //需要打印的字符串

    private int intervalTime = DEFAULT_TIME_DELAY; //设置添加时间间隔
    private String intervalChar = DEFAULT_INTERVAL_CHAR; //设置打印时的间隔符
    /**
     * Number of characters already shown; print raises it by addCount and clamps it to the string
     * length.
     */
    private int printProgress = 0; //打印字体进度
    private int textStyle = 0;
    private boolean isFinish = false; //是否完成打印
    /**
     * Character range for the extra spans set by setStartEnd; print ignores it when start is 0 or
     * less.
     */
    private int start;
    private int end;
    SpannableString sp;
    ForegroundColorSpan foregroundColorSpan;
    AbsoluteSizeSpan absoluteSizeSpan;
    MyTypefaceSpan myTypefaceSpan;
    /**
     * Reveal span in the text color read at construction; print moves this one span to cover
     * 0..printProgress.
     */
    ForegroundColorSpan span;

    /**
     * Message codes for the handler: one reveal tick, and the delayed finish callback.
     */
    final int UPDATE_TEXTVIEW = 300;
    final int PRINT_FINISH = 200;

    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * The typeface passed in is ignored; the one from FontUtils.getHKSZT is applied instead.
     */
    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(FontUtils.getHKSZT(getContext().getApplicationContext()));
    }

    public PrinterTextView(Context context) {
        super(context);
        // Read here, before setPrintText turns the view transparent, so the reveal span keeps the
        // color from XML or the theme.
        textColor = getCurrentTextColor();
        span = new ForegroundColorSpan(textColor);
    }

    public PrinterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColor = getCurrentTextColor();
        span = new ForegroundColorSpan(textColor);
    }

    public PrinterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor = getCurrentTextColor();
        span = new ForegroundColorSpan(textColor);
    }

    /**
     * 设置需要打印的字符串
     *
     * @param str
     */
    public void setPrintText(String str) {
        setPrintText(str, intervalTime);
    }

    public void setPrintText(int resId) {
        setPrintText(getResources().getString(resId), intervalTime);
    }

    /**
     * 设置显示的字符串和间隔时间
     *
     * @param str
     * @param time
     */
    public void setPrintText(CharSequence str, int time) {
        setPrintText(str, time, DEFAULT_INTERVAL_CHAR);
    }

    /**
     * Empty text, a zero interval or an empty interval character leave the current state
     * untouched. Otherwise progress is reset and the full text is set under a transparent span, so
     * the view already has its final layout and size before any character shows.
     */
    public void setPrintText(CharSequence str, int time, String intervalChar) {
        if (strIsEmpty(str) || time == 0 || strIsEmpty(intervalChar)) {
            return;
        }
        mPrintStr = str;
        intervalTime = time;
        this.intervalChar = intervalChar;
        printProgress = 0;
        isFinish = false;
        setTextColor(Color.TRANSPARENT); //初始化时字体颜色设置透明
        sp = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext().getApplicationContext(), R.color.transparent));
        sp.setSpan(span, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sp);
        setHintTextColor(Color.TRANSPARENT);
    }

    /**
     * 开始打印
     */
    public void startPrint() {
        // Pending ticks are removed first so a repeated call does not start a second tick chain.
        mHandler.removeMessages(UPDATE_TEXTVIEW);
        mHandler.sendEmptyMessage(UPDATE_TEXTVIEW);
    }

    /**
     * Keeps the current text and spans; the next tick moves the reveal span back to the first
     * addCount characters.
     */
    public void restart() {
        printProgress = 0;
        isFinish = false;
        mHandler.removeMessages(UPDATE_TEXTVIEW);
        mHandler.sendEmptyMessage(UPDATE_TEXTVIEW);
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 布局已就绪时才执行print()
                case UPDATE_TEXTVIEW:
                    LOG.i("HW", "UPDATE_TEXTVIEW");
                    // Without a layout, the tick returns without scheduling another, so nothing
                    // more happens until startPrint or restart runs again.
                    if (getLayout() == null) {
                        return;
                    }
                    print();

                    break;

                case PRINT_FINISH:
                    LOG.i("HW", "打印完毕");
                    // Posted only by print, 200 ms after it finds the text fully shown.
                    printerListener.finish();
                    break;
            }
        }
    };

    /**
     * Called when this view is detached from a window.  At this point it
     * no longer has a surface for drawing.
     *
     * @see #onAttachedToWindow()
     */
    @Override
    protected void onDetachedFromWindow() {
        LOG.i("HW", "销毁定时器");
        if (mHandler != null) {
            mHandler.removeMessages(UPDATE_TEXTVIEW);
            // Clearing with null removes both message codes, so no tick or finish callback runs
            // after detach.
            mHandler.removeCallbacksAndMessages(null);
            printerListener = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Only null or a String equal to "" counts as empty; String.equals is false for any other
     * CharSequence type, even an empty one.
     */
    private boolean strIsEmpty(CharSequence str) {
        return str == null || "".equals(str);
    }

    public void setStartEnd(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public void setFontFeatureSettings(ForegroundColorSpan foregroundColorSpan) {
        this.foregroundColorSpan = foregroundColorSpan;
    }

    public void setTypefaceSpan(MyTypefaceSpan myTypefaceSpan) {
        this.myTypefaceSpan = myTypefaceSpan;
    }

    public void setAbsoluteSizeSpan(AbsoluteSizeSpan absoluteSizeSpan) {
        this.absoluteSizeSpan = absoluteSizeSpan;
    }


    int textColor;

    /**
     * 检查每一次添加时,字符串是否结束了,有没到末尾
     */
    public void print() {
        Log.i("Hw", printProgress + "  printprintprint   " );
        if (printProgress < mPrintStr.length()) {

            printProgress += addCount;


            if (sp == null) {
                sp = new SpannableString(mPrintStr);
            }

            // oneString is the chunk just added and lastString the next one; each is empty once
            // its range would reach the end of the string.
            String oneString=printProgress<mPrintStr.length()? mPrintStr.toString().substring(printProgress-addCount,printProgress):"";
            String lastString=printProgress+addCount<mPrintStr.length()?mPrintStr.toString().substring(printProgress,printProgress+addCount):"";

            // Every branch schedules the next tick after intervalTime. When both chunks contain a
            // line break and more than one character is added per tick, progress steps back by
            // one character.
            if (addCount > 1 && oneString.contains("\n") && lastString.contains("\n")) {
                printProgress--;
                mHandler.sendEmptyMessageDelayed(UPDATE_TEXTVIEW, intervalTime);
            } else if (oneString.equals("\n")) {
                mHandler.sendEmptyMessageDelayed(UPDATE_TEXTVIEW, intervalTime);
            } else {
                mHandler.sendEmptyMessageDelayed(UPDATE_TEXTVIEW, intervalTime);
            }
            // Clamped so the span end never passes the text length on the last step.
            if (printProgress > mPrintStr.length()) {
                printProgress = mPrintStr.length();
            }
            // Setting a span object that is already attached moves it, so there is only ever one
            // reveal span.
            sp.setSpan(span, 0, printProgress, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // While the reveal is inside start..end, the extra spans cover only its shown part;
            // once it reaches end, they cover the whole range. Example: start 10, end 20, progress
            // 15 gives 10..15.
            if (start > 0 && printProgress > start && printProgress < end) {
                if (foregroundColorSpan != null) {
                    sp.setSpan(foregroundColorSpan, start, printProgress, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (absoluteSizeSpan != null) {
                    sp.setSpan(absoluteSizeSpan, start, printProgress, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (myTypefaceSpan != null) {
                    sp.setSpan(myTypefaceSpan, start, printProgress, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }else if (start > 0&&printProgress >= end){
                sp.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (absoluteSizeSpan != null) {
                    sp.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (myTypefaceSpan != null) {
                    sp.setSpan(myTypefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            setText(sp);

        } else {
            // Progress above 0 means print ran since the last reset; isFinish limits the finish
            // message to one per run.
            if (printProgress > 0 && printerListener != null) {
                if (!isFinish) {
                    isFinish = true;
                    mHandler.sendEmptyMessageDelayed(PRINT_FINISH, 200);
                }
            }
        }
    }

    public void getPrintIndex(int printIndex) {

    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getIntervalTime() {
        return this.intervalTime;
    }

    public int getAddCount() {
        return this.addCount;
    }


    public void stopPrint() {
    }

    public void canclePrint() {
        // Also drops a queued finish message; progress and isFinish are kept.
        mHandler.removeCallbacksAndMessages(null);
    }

    PrinterListener printerListener;

    public void setPrinterLinenter(PrinterListener finishFirstTipLinenter) {
        // onDetachedFromWindow clears this, so a reattached view needs it set again for finish to
        // be reported.
        this.printerListener = finishFirstTipLinenter;
    }

    public interface PrinterListener {
        void finish();
    }

    /**
     * 计算指定的TextView在给定的最大宽度和给定的最大行数下的高度
     *
     * @param textView       这里为了兼容TextView的子类EidtText和Button等
     * @param text           要测量的文字
     * @param maxWidth       TextView要显示的最大宽度
     * @param maxLinesOfText TextView要显示的最大行数
     * @return int[0] - 超出最大行数时截断位置的字符下标,未超出则为-1
     * int[1] - TextView符合最大宽度和最大行数的高度
     */
    public int[] measureTextViewHeight(TextView textView, String text, int maxWidth, int maxLinesOfText) {
        TextPaint paint = textView.getPaint();
        StaticLayout staticLayout = new StaticLayout(text, paint,
                maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, DimenUtils.dip2px(getContext(),3.0F), false);
        int[] result = new int[2];
        if (staticLayout.getLineCount() > maxLinesOfText) {
            int end = staticLayout.getLineStart(maxLinesOfText) - 1;
            result[0] = end;

            StaticLayout staticLayout1 = new StaticLayout(text.substring(0, end), paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, DimenUtils.dip2px(getContext(),3.0F), false);
            result[1] = staticLayout1.getHeight();
            return result;
        } else {
            result[0] = -1;
            result[1] = staticLayout.getHeight();
            return result;
        }
    }

}
