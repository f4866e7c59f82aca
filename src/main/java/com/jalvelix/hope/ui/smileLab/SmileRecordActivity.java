/*
 * Runs the smile lab mood-log screen. It has a month calendar, a title showing the visible month,
 * a prompt text that changes by step, and a random button whose animation drives a mood card flow.
 * init wires the calendar listeners, then creates the MoodAnimationPresent that the date and
 * animation listeners later call into, then sets the first prompt and the button listener. When
 * the random animation ends, today's mood index goes to MoodAnimationPresent.addCardData.
 * showCureCard opens a popup holding a card plus that same index. onDestroy releases the mood
 * animation and the random view before the activity is torn down.
 */
package com.jalvelix.hope.ui.smileLab;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.MoodCard;
import com.jalvelix.hope.mvp.BaseMvpActivity;
import com.jalvelix.hope.mvp.View.SmileLabRecordView;
import com.jalvelix.hope.mvp.presenter.SmileLabRecordPreSenter;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.widght.RandomButton;
import com.jalvelix.hope.widght.ReplayRandomView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.Date;

/**
 * 微笑实验室心情日志
 */
public class SmileRecordActivity extends BaseMvpActivity<SmileLabRecordView, SmileLabRecordPreSenter> {
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;
    @BindView(R.id.tv_today_weather)
    TextView tvTodayWeather;
    @BindView(R.id.rb_random)
    RandomButton randomButton;

    /**
     * Created in init after initCalendar. The date listener and the random-view end callback
     * dereference it only when they fire, so it must be set before any date is selected or an
     * animation ends.
     */
    MoodAnimationPresent moodAnimationPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SmileLabRecordPreSenter createPresenter() {
        return new SmileLabRecordPreSenter();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_smile_record;
    }

    @Override
    public void init() {
        super.init();
        initCalendar();
        moodAnimationPresent = new MoodAnimationPresent(this);
        this.setTvTodayWeather(1);
        this.initRandomBtn();
    }

    @Override
    public void initData() {
        super.initData();
    }

    //初始化日历
    public void initCalendar() {
        calendarView.setDynamicHeightEnabled(true);
        calendarView.setShowOtherDates(1);
        calendarView.setTileWidth(-1);
        // The calendar's own top bar is hidden, and the month label is kept in tvTitleTime by the
        // month listener below.
        calendarView.setTopbarVisible(false);

        //左右滑动监视
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Both dates go through the same formatter. If their first eight characters match,
                // the title shows today's full formatted string; otherwise it shows only the first
                // seven characters of the shown month's date.
                String pointTime = DateUtils.formatDatePoint(new Date());
                String time = DateUtils.formatDatePoint(date.getDate());
                if (pointTime.substring(0, 8).equals(time.substring(0, 8))) {
                    tvTitleTime.setText(pointTime);
                } else {
                    tvTitleTime.setText(time.substring(0, 7));
                }
            }
        });

        //选择哪一天，动画会重新播放
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Any selection change restarts the mood animation, including a deselection,
                // because the selected flag is not checked.
                moodAnimationPresent.initAnimation();
            }
        });
    }

    public MaterialCalendarView getCalendarView() {
        return calendarView;
    }


    /**
     * step picks the prompt: 1 is the question with a smaller grey tap hint, 2 asks for a reason
     * in larger text, and 3 and 4 are multi-line progress and result messages. Any other value
     * only makes the view visible and leaves its previous text and size.
     */
    public void setTvTodayWeather(int step) {
        tvTodayWeather.setVisibility(View.VISIBLE);
        if (step == 1) {
            tvTodayWeather.setTextSize(14);
            SpannableString spannableString = new SpannableString("今天心情怎么样？点击选择");
            // Characters 8 to 11, the four-character tap hint after the question mark, get 12dp
            // size and the color_888 grey. The first eight characters stay at the 14sp set above.
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_888)), 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTodayWeather.setText(spannableString);
        } else if (step == 2) {
            tvTodayWeather.setTextSize(18);
            tvTodayWeather.setText("能告诉我原因吗?");
        } else if (step == 3) {
            tvTodayWeather.setTextSize(14);
            tvTodayWeather.setText("根据你的累积情绪和 AI 算法\n小精灵正在制作最合适你的治愈胶囊\n稍等几秒钟");
        } else if (step == 4) {
            tvTodayWeather.setTextSize(14);
            tvTodayWeather.setText("小精灵根据你的情绪表现和算法\n小精灵为你找到了治愈胶囊\n拆开看看为你定制的希望符");
        }
    }

    //改变随机按钮文本颜色
    public void initRandomBtn() {
        randomButton.getRandomView().setAnimationListener(new ReplayRandomView.AnimationListener() {
            @Override
            public void start() {
                setRandomView(1);
            }

            @Override
            public void end() {
                setRandomView(2);
                // Adds a card for today's mood only once the random animation has finished.
                moodAnimationPresent.addCardData(moodAnimationPresent.getTodayMoodIndex());
            }
        });
    }


    /**
     * type 0 gives primary-colour text with the normal leaf icon. Any other value, such as 1 at
     * animation start and 2 at its end, gives white text with the white leaf.
     */
    public void setRandomView(int type) {
        randomButton.getmBtn().setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), type == 0 ? R.color.primary_color : R.color.white));
        randomButton.setImageResource(type == 0 ? R.drawable.ic_btn_leaf : R.drawable.ic_btn_leaf_white);
    }


    @OnClick(R.id.btn_random)
    public void random() {
        // Starts the RandomButton animation; the start and end callbacks set in initRandomBtn then
        // recolour the button and add the card.
        randomButton.start();
    }

    //拆开治愈胶囊
    public void showCureCard(MoodCard moodCard) {
        // Passes both the card and today's mood index as serializable arguments, so the popup gets
        // the same index used when the card was added. The tag cureCardPopup names it in the
        // fragment manager.
        MoodCureCardPopup moodCureCardPopup = new MoodCureCardPopup();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.KEY.MOOD_CURE_CARD, moodCard);
        bundle.putSerializable(Config.KEY.INDEX, moodAnimationPresent.getTodayMoodIndex());
        moodCureCardPopup.setArguments(bundle);
        moodCureCardPopup.show(mActivity.getSupportFragmentManager(), "cureCardPopup");
    }


    @Override
    protected void onDestroy() {
        // Releases what init set up, the mood animation and the random view, ahead of
        // super.onDestroy.
        moodAnimationPresent.onRelease();
        randomButton.getRandomView().onRelease();
        super.onDestroy();
    }
}
