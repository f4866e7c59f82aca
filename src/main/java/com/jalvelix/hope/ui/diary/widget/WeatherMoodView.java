/*
 * Shows one weather or mood choice as a label, an icon and a rotatable triangle. The constructor
 * reads VIEW_TYPE from the styled attributes before init inflates the layout, so the defaults are
 * chosen by type: 0 shows a weather default and any other value a mood default. bindWeather and
 * bindMood then replace the label and icon from a MoodWeather. setLocation collapses or restores
 * the label, and setTriangleRotation turns the triangle.
 */
package com.jalvelix.hope.ui.diary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.databinding.ViewDiaryWealthMoodBinding;
import com.jalvelix.hope.ui.diary.mode.MoodWeather;

public class WeatherMoodView extends RelativeLayout {


    public WeatherMoodView(Context context) {
        this(context, null);
    }

    public WeatherMoodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Five mood icons, the same count as the five labels in tvMood.
     */
    public static int[] moodImages = new int[]{R.drawable.ic_diary_md_happy, R.drawable.ic_diary_md_angey
            , R.drawable.ic_diary_md_fear, R.drawable.ic_diary_md_decline, R.drawable.ic_diary_md_normal};

    /**
     * Four weather labels, shared as static tables for callers.
     */
    public static String tvWeather[] = new String[]{"晴", "阴", "雨", "雪"};
    public static String tvMood[] = new String[]{"哈", "哼", "啊", "丧", "就酱"};

    public static int[] moodStatus = new int[]{0, 1,5,3, 4, 2};
    ViewDiaryWealthMoodBinding bind;

    private int VIEW_TYPE = 0;

    public WeatherMoodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.WeatherMoodView);
        if (array != null) {
            // Reads index 0 of the styleable array, falling back to 0 when it is unset; the array
            // is recycled right after.
            VIEW_TYPE = array.getInteger(0, 0);
            array.recycle();
        }
        init();

    }

    public void init() {
        // Inflating with this as root attaches the layout, so the binding is made over this view.
        inflate(getContext(), R.layout.view_diary_wealth_mood, this);
        bind = ViewDiaryWealthMoodBinding.bind(this);
        if (VIEW_TYPE == 0) {
            bind.tvWeather.setText("晴");
            bind.ivWeather.setImageResource(R.drawable.ic_note_weather_qing);
        } else {
            bind.tvWeather.setText("哈");
            bind.ivWeather.setImageResource(R.drawable.ic_diary_mood_ha);
        }
        // Starts with the label shown at its natural height.
        setLocation(false);
    }

    public void bindWeather(MoodWeather moodWeather) {
        bind.tvWeather.setText(moodWeather.getTitle());
        bind.ivWeather.setImageResource(moodWeather.getSrc());
    }

    public void bindMood(MoodWeather moodWeather) {
        // Makes the same update as bindWeather; VIEW_TYPE is not checked.
        bind.tvWeather.setText(moodWeather.getTitle());
        bind.ivWeather.setImageResource(moodWeather.getSrc());
    }

    public void setLocation(boolean isFocus) {
        LayoutParams tvLayoutParams = ((LayoutParams) bind.tvWeather.getLayoutParams());
        LayoutParams  triangleLayoutParams= (LayoutParams) bind.ivTriangle.getLayoutParams();
        // A height of 0 hides the label while keeping it in the layout.
        if (isFocus){
            tvLayoutParams.height=0;
        }else {
            tvLayoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        bind.tvWeather.setLayoutParams(tvLayoutParams);
        bind.ivTriangle.setLayoutParams(triangleLayoutParams);
    }
    public void setTriangleRotation(float rotation){
        // The value is an absolute angle, animated over 300 ms from the current rotation.
        bind.ivTriangle.animate().rotation(rotation).setDuration(300).start();
    }

}
