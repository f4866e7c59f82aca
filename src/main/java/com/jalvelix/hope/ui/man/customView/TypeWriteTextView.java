/*
 * A TextView that reveals its text a few characters at a time. The full string is set under a
 * transparent colour span. Each UPDATE_TEXTVIEW message on mHandler then runs print(), which
 * advances printProgress and moves a span in the view's initial text colour over [0,
 * printProgress), then schedules the next step intervalTime ms later. Callers set text with
 * setPrintText, optionally mark a styled range with setStartEnd and the span setters, and call
 * startPrint. Once the text is fully revealed, a PRINT_FINISH message calls the PrinterListener;
 * detaching from the window drops pending messages and the listener.
 */
package com.jalvelix.hope.ui.man.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MyTypefaceSpan;

import java.util.Timer;
import java.util.TimerTask;

public class TypeWriteTextView extends TextView {

    private final String DEFAULT_INTERVAL_CHAR = "_";
    private CharSequence mPrintStr = "";
    private int intervalTime = 20;
    private String intervalChar = "_";
    private int printProgress = 0;
    private int textStyle = 0;
    MyTypefaceSpan myTypefaceSpan;
    /**
     * The what codes mHandler switches on; MyTimerTask and print() post UPDATE_TEXTVIEW, and
     * print() posts PRINT_FINISH.
     */
    final int UPDATE_TEXTVIEW = 300;
    final int PRINT_FINISH = 200;
    PrinterListener printerListener;
    public static final int DEFAULT_TIME_DELAY = 20;
    MyTimerTask myTimerTask;
    private static final String TAG = "PrinterTextView";
    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so print() runs
     * on that thread.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TEXTVIEW:
                    print();
                    break;
                case PRINT_FINISH:
                    LOG.i("HW", "打印完毕");
                    // PRINT_FINISH is only posted while a listener is set.
                    printerListener.finish();
                    break;
            }

        }

    };

    public TypeWriteTextView(Context context) {
        this(context, null);
    }

    public TypeWriteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeWriteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The colour is captured before setPrintText turns the text transparent, so the reveal
        // span shows the text in its initial colour.
        textColor = getCurrentTextColor();
        span = new ForegroundColorSpan(textColor);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // Any Typeface passed in is replaced by FontUtils.getPF.
        tf = FontUtils.getPF(getContext().getApplicationContext());
        super.setTypeface(tf);
    }

    /**
     * set print text
     */
    public void setPrintText(String str) {
        printProgress = 0;
        isfinish = false;
        setTextColor(Color.TRANSPARENT);
        // The delegated overload stores the string and clears sp; sp is then rebuilt with an
        // all-transparent span, so the view is laid out for the whole text while showing none of
        // it.
        setPrintText(str, DEFAULT_TIME_DELAY);
        this.mPrintStr = str;
        sp = new SpannableString(str);
        ForegroundColorSpan span11 = new ForegroundColorSpan(ContextCompat.getColor(getContext().getApplicationContext(), R.color.transparent));
        sp.setSpan(span11, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        setText(sp);
        setHintTextColor(Color.TRANSPARENT);

    }

    public void setPrintText(int str) {
        printProgress = 0;
        isfinish = false;
        setTextColor(Color.TRANSPARENT);
        // Same steps as the String overload, using the resource's string.
        setPrintText(getResources().getString(str), DEFAULT_TIME_DELAY);
        sp = new SpannableString(getResources().getString(str));
        ForegroundColorSpan span11 = new ForegroundColorSpan(ContextCompat.getColor(getContext().getApplicationContext(), R.color.transparent));
        sp.setSpan(span11, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(sp);
        setHintTextColor(Color.TRANSPARENT);

    }

    public void setPrintText(CharSequence str, int time) {
        setPrintText(str, time, DEFAULT_INTERVAL_CHAR);
    }

    public void setPrintText(CharSequence str, int time, String intervalChar) {
        // Null or empty text, a zero interval or an empty interval char returns early and leaves
        // earlier state unchanged.
        if (strIsEmpty(str) || time == 0 || strIsEmpty(intervalChar)) {
            return;
        }
        this.mPrintStr = str;
        this.printProgress = 0;
        // Clearing sp makes the next print() build a fresh SpannableString from mPrintStr.
        this.sp = null;
        this.intervalTime = time;
        this.intervalChar = intervalChar;
    }


    public void startPrint() {
        // Removing queued updates first keeps a repeated call from starting a second chain of
        // steps.
        mHandler.removeMessages(UPDATE_TEXTVIEW);
        mHandler.sendEmptyMessage(UPDATE_TEXTVIEW);
    }

    public void restart() {
        // Resetting isfinish lets the listener be notified again after the next full pass.
        printProgress = 0;
        isfinish = false;
        mHandler.sendEmptyMessage(UPDATE_TEXTVIEW);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mHandler != null) {
            printerListener = null;
            // Dropping every queued message ends the self-rescheduling chain along with the finish
            // callback.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (timer != null) {
            timer.cancel();
        }
        if (myTimerTask != null) {
            myTimerTask.cancel();
        }
        super.onDetachedFromWindow();
    }

    private boolean strIsEmpty(CharSequence str) {
        // Only null and an empty String count as empty.
        return (str == null || "".equals(str));
    }

    public interface PrinterListener {
        void finish();
    }

    Timer timer;// Timer类
    boolean isfinish = false;

    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            Message mes = new Message();
            mes.what = 1;
            // Runs on the Timer's thread, so it posts to mHandler to have print() run on the
            // handler's thread.
            mHandler.sendEmptyMessage(UPDATE_TEXTVIEW);
        }
    }

    private int start;
    private int end;

    /**
     * Character indices of the styled range; print() applies it only when start > 0.
     */
    public void setStartEnd(int start, int end) {
        this.start = start;
        this.end = end;
    }

    ForegroundColorSpan foregroundColorSpan;

    public void setFontFeatureSettings(ForegroundColorSpan foregroundColorSpan) {
        this.foregroundColorSpan = foregroundColorSpan;
    }

    public void setTypefaceSpan(MyTypefaceSpan myTypefaceSpan) {
        this.myTypefaceSpan = myTypefaceSpan;
    }

    public void setAbsoluteSizeSpan(AbsoluteSizeSpan absoluteSizeSpan) {
        this.absoluteSizeSpan = absoluteSizeSpan;
    }

    AbsoluteSizeSpan absoluteSizeSpan;

    int textColor;

    SpannableString sp;
    ForegroundColorSpan span;

    private int endIndex = 0;

    //开始打印
    public void print() {
        if (printProgress < mPrintStr.length()) {
            // Two characters per step; for length 5, progress goes 2, 4, then 6, which is clamped
            // to 5 below.
            printProgress += 2;
            if (sp == null) {
                sp = new SpannableString(mPrintStr);
            }

            String next2Str = "";
            String first2Str = "";
            // first2Str is the pair just revealed and next2Str the pair after it; each stays empty
            // near the end of the text.
            if (printProgress < mPrintStr.length()) {
                String s = mPrintStr.toString();
                first2Str = s.substring(printProgress - 2, printProgress);
            }
            if (printProgress + 2 < mPrintStr.length()) {
                String s = mPrintStr.toString();
                next2Str = s.substring(printProgress, printProgress + 2);
            }
            if (first2Str.contains("\n") && next2Str.contains("\n")) {
                // Across a run of line breaks this step reveals one character fewer; every branch
                // schedules the same next step.
                printProgress--;
                mHandler.sendEmptyMessageDelayed(UPDATE_TEXTVIEW, intervalTime);
            } else if (first2Str.equals("\n")) {
                mHandler.sendEmptyMessageDelayed(UPDATE_TEXTVIEW, intervalTime);
            } else {
                mHandler.sendEmptyMessageDelayed(UPDATE_TEXTVIEW, intervalTime);
            }

            if (printProgress > mPrintStr.length()) {
                printProgress = mPrintStr.length();
            }
            // Setting an already attached span again moves it, so this single span grows with each
            // step.
            sp.setSpan(span, 0, printProgress, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Log.i("Hw", "printProgressprintProgressprintProgress   " + printProgress + "   " + first2Str);
            // Example with start 10 and end 20: at progress 12 the set spans cover 10..12, and at
            // 20 or beyond the colour span covers 10..20.
            if (start > 0) {

                if (printProgress > start && printProgress < end) {
                    if (foregroundColorSpan != null) {
                        sp.setSpan(foregroundColorSpan, start, printProgress, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (absoluteSizeSpan != null) {
                        sp.setSpan(absoluteSizeSpan, start, printProgress, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (myTypefaceSpan != null) {
                        sp.setSpan(myTypefaceSpan, start, printProgress, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                } else if (printProgress >= end) {
                    // Only the colour span is fixed to start..end here; the size and typeface
                    // spans keep their last range.
                    sp.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            setText(sp);
        } else if (printProgress > 0 && printerListener != null && !isfinish) {
            isfinish = true;
            mHandler.sendEmptyMessageDelayed(PRINT_FINISH, 200);
        }
    }

    public void canclePrint() {
        // Also drops a pending PRINT_FINISH.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void stopPrint() {

    }

    public void setPrinterLinenter(PrinterListener printerListener) {
        this.printerListener = printerListener;
    }


    /**
     * @param tvDocument tv  文本内容
     * @param tvContent  content 文本内容
     * @param maxWidth   textView 最大宽度
     * @param maxLine    textView 最大行数
     * @return 文本截取尺寸和高度
     */
    public int[] measureTextViewHeight(TextView tvDocument, String tvContent, int maxWidth, int maxLine) {
        int start = 0;
        TextPaint mTextPaint = tvDocument.getPaint();//获取画笔
        //创建StaticLayout测量文本
        StaticLayout staticLayout = new StaticLayout(tvContent, mTextPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL,
                1,
                DimenUtils.dip2px(getContext(), 3), false);
        int[] size = new int[2];
        if (staticLayout.getLineCount() > maxLine) {
            int end = staticLayout.getLineStart(maxLine);
            int endIndex = end - 1;       //最多显示maxLine行时的截取位置
            size[0] = endIndex;

            String subStr = tvContent.substring(start, endIndex);

            StaticLayout sl = new StaticLayout(subStr, mTextPaint,
                    maxWidth, Layout.Alignment.ALIGN_NORMAL, 1,
                    DimenUtils.dip2px(getContext(), 3), false);
            size[1] = sl.getHeight();

        } else {
            size[0] = -1;
            size[1] = staticLayout.getHeight();
        }
        return size;
    }

    public void getPrintIndex(int index) {
    }
}
