/*
 * Lets the user pick when and where a capsule draft may be opened, and returns that choice to the
 * caller as an activity result. initData reads the draft from HopeSession. The hour/minute wheels,
 * the period wheel and the address switch then write each change back to that draft through save()
 * as soon as it happens. The period wheel's fourth slot holds either the incoming bury time or the
 * '指定日期' placeholder; choosing the placeholder opens a TimePickerDialog, and an accepted date
 * replaces that slot. setTvTimeTips rebuilds the explanatory text from the selected period, the
 * before/after flag and the switch whenever one of them changes, and submit confirms the strict
 * "before" mode with a dialog before commit packs the result extras and finishes.
 */
package com.jalvelix.hope.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.widght.CustomTriangle;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.HopeSwitch;
import com.jalvelix.hope.widght.TimePickerDialog;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.jalvelix.hope.widght.WheelView.OnItemSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OpenSettingActivity extends BaseActivity {
    /**
     * BURY_TIME is the input extra read in TimeChooseInit; IS_LOCATION_OPEN and OPEN_TIME_AFTER
     * are the keys of the result extras that commit writes.
     */
    public static final String BURY_TIME = "BURY_TIME";
    public static final String IS_LOCATION_OPEN = "IS_LOCATION_OPEN";
    public static String         OPEN_TIME_AFTER = "OPEN_TIME_AFTER";
    @BindView(R.id.wheel_time) LoopView    wheelTime;
    @BindView(R.id.tv_bottom) TextView     tvBottom;
    @BindView(R.id.tv_time_tips) TextView  tvTimeTips;
    @BindView(R.id.sv_choose) HopeSwitch   svChoose;
    @BindView(R.id.wheel_hour) LoopView    wheelHour;
    @BindView(R.id.wheel_minute) LoopView  wheelMinute;
    @BindView(R.id.tv_year) TextView       tvYear;
    @BindView(R.id.tv_hour_minute) TextView   tvHourMinute;
    @BindView(R.id.rl_hour) RelativeLayout rlHour;
    @BindView(R.id.tv_before) TextView     tvBefore;
    @BindView(R.id.tv_after) TextView      tvAfter;
    @BindView(R.id.ll_open_date_status) LinearLayout    llOpenDateStatus;
    @BindView(R.id.tv_address_open) TextView     tvAddressOpen;
    @BindView(R.id.triangle_hour) CustomTriangle triangleHoure;
    @BindView(R.id.triangle_year) CustomTriangle triangleYear;
    /**
     * True when the capsule opens after the chosen date (date status 2), false when it must be
     * opened before it; the same state is mirrored in the draft and in the tvBefore/tvAfter
     * colours.
     */
    private boolean openTimeAfter;
    /**
     * Incoming bury time with '.' replaced by '-', used to fill and position the fourth period
     * slot.
     */
    String buryTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Request code passed to startActivityForResult, so the caller can match the result that
     * commit produces.
     */
    public static final int FOR_BURYTIME = 1004;
    /**
     * buryTime must be non-null, because TimeChooseInit calls replace on it without a check.
     */
    public static void open(BaseActivity mActivity, String buryTime, int hopeType) {
        Intent intent = new Intent(mActivity, OpenSettingActivity.class);
        intent.putExtra(BURY_TIME, buryTime);
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        mActivity.startActivityForResult(intent, FOR_BURYTIME);
    }
    @Override
    public int setContentLayout() {
        return R.layout.activity_open_setting;
    }
    @Override
    public void init() {
        enableHomeAsUp();
        addressInit();
        tvYear.setSelected(true);
        tvHourMinute.setSelected(false);
    }
    DraughtHope   draughtHope;
    int           hopeType;
    @Override
    public void initData() {
        // hopeType defaults to 1 when the launching intent did not supply it.
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        // The draft is shared through HopeSession; every save() writes this same object back, so
        // later screens see the edits.
        draughtHope =HopeSession.getDraughtHope();
        // location status: 1 = open at the burial spot, 2 = open anywhere
        boolean isLocationOpen = draughtHope.getOpenLocationStatus() == 1;
        svChoose.setOpenStatus(isLocationOpen);
        tvAddressOpen.setText(draughtHope.getOpenLocationStatus() == 1 ? "到埋下地点开启" : "任意地点开启");
        // An "anywhere" location forces "after" mode. The date toggle is disabled, and tvBefore's
        // text is repainted white over the colour that setDateOpenStatus has just given it. The
        // draft's date status is not rewritten here.
        if (draughtHope.getOpenLocationStatus() == 2) {
            llOpenDateStatus.setEnabled(false);
            setDateOpenStatus(true);
            tvBefore.setTextColor(getResources().getColor(R.color.white));
        } else if (draughtHope.getOpenDateStatus() == 2) {
            setDateOpenStatus(true);
        } else {
            setDateOpenStatus(false);
        }
        hourMinuteInit();
        TimeChooseInit();
        setShowYear();
        setOpenDate();
    }
    /**
     * Period wheel entries: three month presets, slot 3 (custom date), then five year presets,
     * nine in all. Index 3 is treated specially throughout.
     */
    private List<String> times = new ArrayList<>();
    /**
     * Hour/minute value in "HH:mm:ss" form, taken from the draft or, if the draft has none, from
     * the current clock.
     */
    String hourTime;
    public void TimeChooseInit() {
        buryTime = getIntent().getStringExtra(BURY_TIME);
        // A value written as yyyy.MM.dd becomes yyyy-MM-dd, the text getBuryTime later hands to
        // DateUtils.parseDate when slot 3 is selected.
        buryTime = buryTime.replace(".", "-");
        tvBottom.setText("完成");
        tvBottom.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_submit_black), null, null, null);
        times.add("1月");
        times.add("3月");
        times.add("6月");
        // Values shorter than 5 characters, such as the preset "1年", leave the placeholder in slot
        // 3; anything longer is taken as a concrete date and shown there instead.
        if (buryTime.length() < 5) {
            times.add("指定日期");
        } else {
            times.add(buryTime);
        }
        times.add("1年");
        times.add("3年");
        times.add("5年");
        times.add("10年");
        times.add("20年");
        // A concrete date (longer than 5 characters) selects slot 3. Otherwise the wheel starts at
        // the preset equal to buryTime, e.g. "1年" gives index 4. With no match, beginIndex keeps
        // its default 0, the "1月" entry. A value of exactly 5 characters was already put in slot
        // 3, and the loop finds it there.
        if (buryTime.length() > 5) {
            beginIndex = 3;
        } else {
            for (int i = 0; i < times.size(); i++) {
                if (times.get(i).equals(buryTime)) {
                    beginIndex = i;
                    break;
                }
            }
        }
        wheelTime.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                tvYear.setText(times.get(index));
                // Selecting slot 3 opens the date picker, but only when no picker is showing; the
                // dismiss listener clears the field so that a later selection can open a fresh
                // one.
                if (index == 3 && timePickerDialog == null) {
                    timePickerDialog = new TimePickerDialog(mActivity, wheelTime.getSelectedItemValue(), R.style.ActionSheetDialogStyle);
                    timePickerDialog.setChooseOnClicklistener(new TimePickerDialog.ChooseOnClickListener() {
                        @Override
                        public void ChooseOnClick(String mTime) {
                            {
                                // Turns the picker's 年/月/日 separators into '-', '-' and a space,
                                // so a value in yyyy年MM月dd日 form becomes yyyy-MM-dd followed by a
                                // space.
                                mTime = mTime.replace("年", "-").replace("月", "-").replace("日", " ");
                                tvYear.setText(mTime);
                                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                                Date mDate = DateUtils.parseDate(mTime);

                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(new Date());
                                calendar.set(Calendar.HOUR, 12);//修改小时
                                calendar.set(Calendar.MINUTE, 0);//修改分钟
                                calendar.set(Calendar.SECOND, 0);//设置秒数
                                calendar.add(Calendar.MINUTE, 0);
                                long siTime = mDate.getTime();
                                long nowTime = calendar.getTime().getTime();
                                // Accepts the date only when DateUtils.getDistanceDay reports at
                                // least one day between it and today. Otherwise a toast is shown
                                // and the dialog stays open for another pick.
                                if (DateUtils.getDistanceDay(mDate, DateUtils.parseDate(DateUtils.getTodayForString())) >= 1) {
                                    // Puts the accepted date into slot 3 of the wheel, then closes
                                    // the dialog and refreshes the tips.
                                    setWheelTime(wheelTime.getSelectedItem() + 1, mTime);
                                    LOG.i("RRR", mTime + "&" + draughtHope.getHourMinute() + "%%%%%" + wheelTime.getSelectedItem() + "%%" + wheelTime.getSelectedItemValue());
                                    timePickerDialog.dismiss();
                                    timePickerDialog = null;
                                    setTvTimeTips();
                                } else {
                                    LOG.i("HW", "开启时间至少是明天哦~");
                                    showText("开启时间至少是明天哦~");
                                }
                            }
                        }
                    });
                    // The back key does not dismiss the picker, but a touch outside it does, and
                    // that fires the dismiss listener below.
                    timePickerDialog.setCancelable(false);
                    timePickerDialog.setCanceledOnTouchOutside(true);
                    timePickerDialog.show();
                    timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            timePickerDialog = null;
                        }
                    });
                } else {
                    // Any other period, or slot 3 while a picker is already open, only refreshes
                    // the tip text.
                    setTvTimeTips();
                    setOpenDate();
                }
            }
        });
        // The items are set before the initial position, so beginIndex addresses the nine-entry
        // list.
        wheelTime.setItems(times);
        wheelTime.setInitPosition(beginIndex);
        //设置字体大小
        wheelTime.setTextSize(20);
        // tvYear shows the starting entry at once, without waiting for a selection callback.
        tvYear.setText(times.get(beginIndex));
    }
    public void hourMinuteInit() {
        // A draft without an hour/minute gets the current time, saved at once so the draft carries
        // a value from here on.
        if (StringUtils.isEmpty(draughtHope.getHourMinute())) {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            hourTime = mSimpleDateFormat.format(new Date());
            draughtHope.setHourMinute(hourTime);
            save();
        } else {
            hourTime = draughtHope.getHourMinute();
        }
        // Labels are zero-padded "00".."23", so a wheel index equals its hour and setInitPosition
        // can use the parsed number directly. For example, "09:05:30" starts at hour index 9 and
        // minute index 5.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add("" + i);
            }
        }
        // These logging listeners are set again further down, with ones that write the draft.
        wheelHour.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.d("debug", "Item " + index);
            }
        });
        wheelHour.setItems(list);
        wheelHour.setInitPosition(Integer.parseInt(hourTime.split(":")[0]));
        wheelHour.setTextSize(20);
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                list2.add("0" + i);
            } else {
                list2.add("" + i);
            }
        }
        wheelMinute.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.d("debug", "Item " + index);
            }
        });
        wheelMinute.setItems(list2);
        wheelMinute.setInitPosition(Integer.parseInt(hourTime.split(":")[1]));
        wheelMinute.setTextSize(20);
        wheelHour.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Both wheel listeners build the same value from both wheels. For example, "07"
                // and "30" display "07:30" and store "07:30:00", with seconds fixed at zero.
                String hourTime = wheelHour.getSelectedItemValue() + ":" + wheelMinute.getSelectedItemValue();
                tvHourMinute.setText(hourTime);
                draughtHope.setHourMinute(hourTime + ":00");
                save();
                setOpenDate();
            }
        });
        wheelMinute.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String m = wheelHour.getSelectedItemValue() + ":" + wheelMinute.getSelectedItemValue();
                tvHourMinute.setText(m);
                draughtHope.setHourMinute(m + ":00");
                save();
                setOpenDate();
            }
        });
        // Shows HH:mm from the stored HH:mm:ss, dropping the seconds.
        String m = hourTime.split(":")[0] + ":" + hourTime.split(":")[1];
        tvHourMinute.setText(m);
    }
    /**
     * Starting period index, computed in TimeChooseInit; list and list2 hold the hour and minute
     * labels.
     */
    int               beginIndex;
    ArrayList<String> list  = new ArrayList<>();
    ArrayList<String> list2 = new ArrayList<>();
    String            time;
    public void setOpenDate() {
    }
    /**
     * Paints the before/after segmented control: the active side gets a primary_color background
     * and white text, the other side a white background and color_7979 text. It does not touch the
     * draft; callers store the date status themselves.
     */
    public void setDateOpenStatus(boolean status) {
        openTimeAfter = status;
        tvBefore.setTextColor(getResources().getColor(!openTimeAfter ? R.color.white : R.color.color_7979));
        tvBefore.setBackgroundColor(getResources().getColor(!openTimeAfter ? R.color.primary_color : R.color.white));
        tvAfter.setTextColor(getResources().getColor(openTimeAfter ? R.color.white : R.color.color_7979));
        tvAfter.setBackgroundColor(getResources().getColor(openTimeAfter ? R.color.primary_color : R.color.white));
    }
    public void setTvTimeTips() {
        // While slot 3 still shows the placeholder there is no date to describe, so the current
        // text is left as it is.
        if (wheelTime.getSelectedItemValue().equals("指定日期")) {
            return;
        }
        String dateText = "";
        if (wheelTime.getSelectedItemValue() != null) {
            dateText = getBuryTime(wheelTime.getSelectedItemValue());
        }
        // Four messages. With the switch on, the capsule opens at the burial spot either before
        // the date (and is sealed forever after it) or after the date. With the switch off it
        // opens anywhere after the date, and "anywhere before" clears the text, a state that
        // initData and toggleToOff switch away from.
        boolean isBefore = !openTimeAfter;
        if (svChoose.getOpenStatus()) {
            if (isBefore) {
                dateText = "胶囊将被封存，必须在" + dateText + "以前，到埋下的地点开启，过期将被永久封存，无法再开启。";
            } else {
                dateText = "胶囊将被封存，在" + dateText + "以后，到埋下的地点才能开启。";
            }
        } else {
            if (isBefore) {
                dateText = "";
            } else {
                dateText = "胶囊将被封存，" + dateText + "后即可开启。";
            }
        }
        tvTimeTips.setText(dateText);
    }
    public void addressInit() {
        // Switching to "at the burial spot" re-enables the date toggle. Switching to "anywhere"
        // disables it and forces "after" mode, storing date status 2 in the draft.
        svChoose.setOnStateChangedListener(new HopeSwitch.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                llOpenDateStatus.setEnabled(true);
                tvBefore.setTextColor(getResources().getColor(R.color.color_7979));
                draughtHope.setOpenLocationStatus(1);
                tvAddressOpen.setText("到埋下地点开启");
                save();
                setTvTimeTips();
            }
            @Override
            public void toggleToOff() {
                llOpenDateStatus.setEnabled(false);
                tvAddressOpen.setText("任意地点开启");
                // Only a "before" setting needs changing; an "after" setting is kept as it is.
                if (!openTimeAfter) {
                    setDateOpenStatus(true);
                    draughtHope.setOpenDateStatus(2);
                }
                tvBefore.setTextColor(getResources().getColor(R.color.white));
                draughtHope.setOpenLocationStatus(2);
                save();
                setTvTimeTips();
            }
        });
        // While this view is disabled (location "anywhere"), Android does not deliver clicks to
        // it, so flipping to "before" is only possible with the switch on.
        llOpenDateStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first, so the draft, the colours and the tips all read the
                // new value.
                openTimeAfter = !openTimeAfter;
                // date status: 2 = open after the date, 1 = open before it
                draughtHope.setOpenDateStatus(openTimeAfter ? 2 : 1);
                setDateOpenStatus(openTimeAfter);
                save();
                setTvTimeTips();
            }
        });
    }
    /**
     * Writes the shared draft back to HopeSession. It is called after every edit, so the edits
     * reach the session even if the screen is left without commit.
     */
    public void save() {
        HopeSession.setDraughtHope(draughtHope);
    }
    /**
     * Non-null only while a picker is showing; cleared on dismiss and after a date is accepted.
     */
    private TimePickerDialog timePickerDialog;
    /**
     * Rebuilds the nine entries with mTime in slot 3, in place of the placeholder or an earlier
     * date, keeping every preset at its old index.
     */
    public void setWheelTime(int index, String mTime) {
        times.clear();
        times.add("1月");
        times.add("3月");
        times.add("6月");
        times.add(mTime);
        times.add("1年");
        times.add("3年");
        times.add("5年");
        times.add("10年");
        times.add("20年");
        wheelTime.setItems(times);
        //设置字体大小
        wheelTime.setTextSize(20);
    }
    /**
     * Shows the period wheel and hides the hour/minute wheels; INVISIBLE keeps their layout space,
     * so the page does not shift. The triangle colours and selected states mark the active tab.
     */
    @OnClick(R.id.tv_year) public void setShowYear() {
        wheelTime.setVisibility(View.VISIBLE);
        rlHour.setVisibility(View.INVISIBLE);
        triangleHoure.setColor(getResources().getColor(R.color.gray));
        triangleYear.setColor(getResources().getColor(R.color.primary_color));
        tvYear.setSelected(true);
        tvHourMinute.setSelected(false);
    }
    /**
     * Mirror of setShowYear for the hour/minute tab.
     */
    @OnClick(R.id.tv_hour_minute) public void setShowHour() {
        wheelTime.setVisibility(View.INVISIBLE);
        rlHour.setVisibility(View.VISIBLE);
        triangleHoure.setColor(getResources().getColor(R.color.primary_color));
        triangleYear.setColor(getResources().getColor(R.color.gray));
        tvYear.setSelected(false);
        tvHourMinute.setSelected(true);
    }
    @OnClick(R.id.tv_save) public void submit() {
        // "Before" mode seals the capsule for good once the date passes, so it needs confirmation.
        // Cancelling the dialog leaves the screen open and returns nothing.
        if (!openTimeAfter) {
            HopeDialog hopeDialog = new HopeDialog(mActivity);
            hopeDialog.setTitle("特殊胶囊提示");
            hopeDialog.setContent("必须在指定日期前，去埋入点开启，过期将永久封存。确定吗？");
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    commit();
                }
                @Override
                public void OnClickExit() {
                }
            });
            hopeDialog.show();
        } else {
            commit();
        }
    }
    public void commit() {
        Intent intent = new Intent();
        String date = wheelTime.getSelectedItemValue();
        // If the placeholder is still selected, "1年" is returned in its place. The location goes
        // back as the string "yes" or "no", not as a boolean.
        intent.putExtra("Time", wheelTime.getSelectedItemValue().equals("指定日期") ? "1年" : date);
        intent.putExtra(OPEN_TIME_AFTER, openTimeAfter);
        intent.putExtra(IS_LOCATION_OPEN, svChoose.getOpenStatus() ? "yes" : "no");
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Turns a period label into a display date in yyyy年MM月dd日 form. Labels shorter than 4
     * characters are relative: the number before the unit is added to now, so "3月" adds 3 months,
     * "10年" adds 10 years and "天" adds days. Longer text is parsed as a date and reformatted.
     * Empty or null input gives "".
     */
    public String getBuryTime(String dateText) {
        if (StringUtils.isNotEmpty(dateText)) {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            SimpleDateFormat mSimpleDateFormatH = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            Calendar mCalendar = Calendar.getInstance();
            if (dateText.length() < 4) {
                int digital = Integer.parseInt(dateText.substring(0, dateText.length() - 1));
                if (dateText.contains("月")) {
                    mCalendar.add(Calendar.MONTH, digital);
                } else if (dateText.contains("年")) {
                    mCalendar.add(Calendar.YEAR, digital);
                } else if (dateText.contains("天")) {
                    mCalendar.add(Calendar.DATE, digital);
                }
                return mSimpleDateFormat.format(mCalendar.getTime());
            }
            return mSimpleDateFormat.format(DateUtils.parseDate(dateText));
        }
        return "";
    }
}
