/*
 * Header tile for one day of a plan, either today or tomorrow as fixed by the mine_is_today
 * attribute. It shows the weekday or the word for tomorrow, the date, a sun or moon icon, a
 * coloured CpLeafView and task counts. The constructor sets the initial checked state equal to
 * isToday, and initView fills in the date parts once from the current clock. setPlan derives the
 * total and finished counts from a CpPlan, then calls bindChecked to apply the checked or
 * unchecked colours and icons and write the counts. setChecked only stores the flag until the next
 * bindChecked.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.CpPlan;
import com.jalvelix.hope.api.model.CpTask;
import com.jalvelix.hope.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class CpMineTitle extends ConstraintLayout {
    private TextView mTvBackground;
    private TextView mTvDay;
    private TextView mTvTime;
    private TextView mTvCount;
    private TextView mTvFinishCount;
    private View mViewSemicolon;
    private CpLeafView mLeafView;
    private boolean isToday;
    private boolean checked;
    /**
     * Calendar.DAY_OF_WEEK minus one, 0 for Sunday up to 6 for Saturday; used as the index into
     * DateUtils.WeekName2.
     */
    int dayOfWeek;
    int whiteColor;
    int blackColor;
    int grayColor;
    /**
     * Captured once in initView, so a tile kept across midnight keeps the dates it was built with.
     */
    Date today;
    Date tomorrow;
    /**
     * Total number of tasks and, for today, the plan's finish count or, for tomorrow, the number
     * of tasks with fromType 0; both are read by bindChecked.
     */
    private int count;
    private int finishCount;

    public CpMineTitle(Context context) {
        this(context, null);
    }

    public CpMineTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CpMineTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CpMineTitle);
        if (array != null){
            isToday = array.getBoolean(R.styleable.CpMineTitle_mine_is_today,false);
            array.recycle();
        }
        // A today tile starts selected and a tomorrow tile starts unselected.
        checked = isToday;
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.view_cp_mine_title,this);
        initView();
    }

    private void initView(){
        mLeafView = findViewById(R.id.leaf_view);
        mTvDay = findViewById(R.id.tv_day);
        mTvTime = findViewById(R.id.tv_time);
        mTvBackground = findViewById(R.id.tv_background);
        mTvCount = findViewById(R.id.tv_count);
        mTvFinishCount = findViewById(R.id.tv_finish_count);
        mViewSemicolon = findViewById(R.id.view_semicolon);

        whiteColor = ContextCompat.getColor(getContext(),R.color.white);
        blackColor = ContextCompat.getColor(getContext(),R.color.color_22);
        grayColor = ContextCompat.getColor(getContext(),R.color.color_888);

        Calendar cd = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives 0..6; the
        // next check clamps anything lower to 0.
        dayOfWeek = cd.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek < 0) dayOfWeek = 0;
        today = cd.getTime();
        // Adding one to DAY_OF_YEAR also carries into month and year, so 31 December gives 1
        // January.
        cd.add(Calendar.DAY_OF_YEAR,1);
        tomorrow = cd.getTime();
        // The icon chosen here matches what bindChecked picks for the initial checked state, which
        // equals isToday: a full sun for today and a gray moon for tomorrow.
        if (isToday) {
            mTvDay.setText(DateUtils.WeekName2[dayOfWeek]);
            mTvTime.setText(DateUtils.dateFormatMonth.format(today));
            mLeafView.setmColor(ContextCompat.getColor(getContext(),R.color.color_aee01a));
            mTvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0,   R.drawable.ic_cp_sun,0, 0);
        }else {
            mLeafView.setmColor(ContextCompat.getColor(getContext(),R.color.primary_color));
            mTvDay.setText("明天");
            mTvTime.setText(DateUtils.dateFormatMonth.format(tomorrow));
            mTvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0,   R.drawable.ic_cp_moon_gray, 0, 0);
        }

        mTvBackground.setVisibility(checked ? VISIBLE : GONE);
    }
    /**
     * The field count is reset to 0 first, so a null plan or null task list leads bindChecked to
     * the no-task text; finishCount keeps its previous value in that case. Example for tomorrow:
     * five tasks, two of them with fromType 0, give count 5 and finishCount 2.
     */
    public void  setPlan(CpPlan plan){
        count = 0;
        int count = 0;
        if (plan != null && plan.getTasks() != null) {
            this.count = plan.getTasks().size();
            if (this.isToday) {
                this.finishCount = plan.getFinishCount();
            }else {
                for (CpTask task : plan.getTasks()) {
                    if (task.getFromType() == 0) {
                        count ++;
                    }
                }
                this.finishCount = count;
            }

        }
        // Re-applies the current checked state so the new counts are written with matching
        // colours.
        bindChecked(checked);

    }

    /**
     * Stores the flag without restyling; the views change only on the next bindChecked or setPlan.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Checked tiles get white counts, black day and date text and a filled leaf; unchecked tiles
     * use gray throughout and an outlined leaf. Both branches then write the counts from the
     * fields filled by setPlan.
     */
    public void bindChecked(boolean checked) {
        this.checked = checked;
        mTvBackground.setVisibility(checked ? VISIBLE : GONE);
        if (checked) {
            mTvCount.setTextColor(whiteColor);
            mTvFinishCount.setTextColor(whiteColor);
            mViewSemicolon.setBackgroundColor(whiteColor);

            mTvDay.setTextColor(blackColor);
            mTvTime.setTextColor(blackColor);
            mLeafView.setStroke(false);

            if (isToday) {
                mTvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0,   R.drawable.ic_cp_sun, 0, 0);
            }else {
                mTvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0,   R.drawable.ic_cp_moon, 0, 0);
            }
        }else {
            mTvCount.setTextColor(grayColor);
            mTvFinishCount.setTextColor(grayColor);
            mViewSemicolon.setBackgroundColor(grayColor);

            mTvDay.setTextColor(grayColor);
            mTvTime.setTextColor(grayColor);
            mLeafView.setStroke(true);

            if (isToday) {
                mTvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0,   R.drawable.ic_cp_sun_gray, 0, 0);
            }else {
                mTvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0,   R.drawable.ic_cp_moon_gray, 0, 0);
            }
        }
        if (isToday) {
            // Today shows the total and the finished count at 16dp with a separator between them,
            // for example 5 and 2. With no tasks it shows 待总结 at 10dp and hides the total and
            // separator.
            if (count > 0 ) {
                mTvCount.setText(String.format("%d", count));
                mTvFinishCount.setText(String.format("%d", finishCount));
                mTvFinishCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                mTvCount.setVisibility(VISIBLE);
                mViewSemicolon.setVisibility(VISIBLE);
            }else {
                mTvFinishCount.setText("待总结");
                mTvFinishCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

                mTvCount.setVisibility(GONE);
                mViewSemicolon.setVisibility(GONE);
            }

        }else {

            // Tomorrow never shows the total or separator, only finishCount, or 未计划 at 10dp when
            // there are no tasks.
            if (count > 0 ) {
                mTvFinishCount.setText(String.format("%d", finishCount));
                mTvFinishCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            }else {
                mTvFinishCount.setText("未计划");
                mTvFinishCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

            }
            mTvCount.setVisibility(GONE);
            mViewSemicolon.setVisibility(GONE);
        }
    }
}
