package com.jalvelix.hope.ui.target.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvelix.hope.databinding.ViewOneYearTimeCardBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One choice of date for the one-year promise: the birthday's year and day, how many days away
 * it is, and a check mark when chosen. With checkedType set it is the only choice and shows no
 * check mark.
 */
public class OneYearTimeCard extends FrameLayout {

    private final ViewOneYearTimeCardBinding mBind;
    private Date date;
    private int age;
    private boolean checked;
    private boolean checkedType;

    public OneYearTimeCard(Context context) {
        this(context, null);
    }

    public OneYearTimeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBind = ViewOneYearTimeCardBinding.inflate(LayoutInflater.from(context), this);
        setChecked(false);
    }

    /** Shows date, dayCount days from today; isNext marks the later of two birthdays. */
    public void setDate(Date date, int dayCount, boolean isNext) {
        this.date = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mBind.tvYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        mBind.tvMonth.setText(String.format(Locale.getDefault(), "%d月%d日", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        mBind.tvDistance.setText(String.format(Locale.getDefault(), isNext ? "下一个生日 · 还有%d天" : "还有%d天", dayCount));
    }

    public Date getDate() {
        return date;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        mBind.ivChecked.setVisibility(checked && !checkedType ? View.VISIBLE : View.INVISIBLE);
        mBind.llCard.setAlpha(checked ? 1f : 0.5f);
    }

    public boolean isChecked() {
        return checked;
    }

    /** true: this card is the only choice, so it needs no check mark. */
    public void setCheckedType(boolean checkedType) {
        this.checkedType = checkedType;
        setChecked(checked);
    }
}
