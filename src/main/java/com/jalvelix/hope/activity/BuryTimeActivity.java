/*
 * Lets the user pick how long to bury a capsule from a wheel of fixed periods plus one custom date
 * slot, and returns the choice to the caller. open passes the current value in the BURY_TIME
 * extra. init builds the list, chooses the start index and attaches a listener that opens a
 * TimePickerDialog when the custom slot at index 3 is selected. A date accepted there is placed
 * into slot 3 by setWheelTime, and myFinish returns the selected text under the "Time" extra with
 * RESULT_OK.
 */
package com.jalvelix.hope.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.StatusBarCompat;
import com.jalvelix.hope.widght.TimePickerDialog;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.jalvelix.hope.widght.WheelView.OnItemSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BuryTimeActivity extends BaseActivity {

    public static final int FOR_BURYTIME = 1004;
    public static final String BURY_TIME = "BURY_TIME";
    @BindView(R.id.tv_bottom)
    TextView tvBottom;

    String time;
    @BindView(R.id.wheel_time)
    LoopView wheelTime;
    private ArrayList<String> times = new ArrayList<>();
    int beginIndex;
    String buryTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_bury_time;
    }

    public static void open(BaseActivity baseActivity, String BuryTime) {
        Intent intent = new Intent(baseActivity, BuryTimeActivity.class);
        intent.putExtra(BURY_TIME, BuryTime);
        baseActivity.startActivityForResult(intent, FOR_BURYTIME);

    }

    @Override
    public void init() {
        StatusBarCompat.compat(this);
        enableHomeAsUp();
        // buryTime is used without a null check, so the caller must pass the extra. Values shorter
        // than five characters, such as "1年", keep the placeholder slot; longer ones take slot 3
        // themselves.
        buryTime = getIntent().getStringExtra(BURY_TIME);
        tvBottom.setText("完成");
        times.add("1月");
        times.add("3月");
        times.add("6月");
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
        // A value of five characters or fewer is searched for in the list, and if nothing matches,
        // beginIndex stays at its default 0. A longer value was placed at index 3 above and starts
        // there directly.
        if (buryTime.length() <= 5) {
            for (int i = 0; i < times.size(); i++) {
                if (times.get(i).equals(buryTime)) {
                    beginIndex = i;
                    break;
                }
            }
        } else {
            beginIndex = 3;
        }
        wheelTime.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.d("debug", "Item " + index );
                // The null check keeps repeated selections of index 3 from stacking dialogs. The
                // dismiss listener below resets it, so the next selection can open a new dialog.
                if (index == 3 && timePickerDialog == null) {
                    timePickerDialog = new TimePickerDialog(mActivity, wheelTime.getSelectedItemValue(), R.style.ActionSheetDialogStyle);
                    timePickerDialog.setChooseOnClicklistener(new TimePickerDialog.ChooseOnClickListener() {
                        @Override
                        public void ChooseOnClick(String str) {
                            // Replacing the year, month and day markers turns the picked text into
                            // a dash-separated date followed by a space. The current time of day
                            // is then appended to form the full date-time string passed to
                            // DateUtils.parseDateTime.
                            str = str.replace("年", "-");
                            str = str.replace("月", "-");
                            str = str.replace("日", " ");

                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                            SimpleDateFormat sdf11 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            final String time = str + sdf.format(new Date());
                            Date date4 = DateUtils.parseDateTime(time);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date());
                            // The comparison point is one minute before now. The pick is accepted
                            // only when DateUtils.getDistanceDay reports at least 1 between the
                            // picked moment and that point; otherwise a message is shown and the
                            // dialog stays open.
                            calendar.add(calendar.MINUTE, -1);

                            if (DateUtils.getDistanceDay(date4, calendar.getTime()) >= 1) {
                                setWheelTime(3, str);
                                timePickerDialog.dismiss();
                                timePickerDialog = null;
                            } else {
                                showText("开启时间至少是明天哦~");
                            }

                        }
                    });
                    timePickerDialog.setCancelable(false);
                    timePickerDialog.setCanceledOnTouchOutside(true);
                    timePickerDialog.show();
                    timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            timePickerDialog = null;
                        }
                    });

                }

            }
        });
        wheelTime.setItems(times);
        wheelTime.setInitPosition(beginIndex);

        wheelTime.setTextSize(20f);


    }


    private TimePickerDialog timePickerDialog;

    @Override
    public void initData() {

    }

    public void setWheelTime(int beginIndex, String time) {
        // Rebuilds the list with the given text in slot 3 and moves the wheel to the index passed
        // in. The parameter shadows the field of the same name, which is left unchanged.
        times.clear();
        times.add("1月");
        times.add("3月");
        times.add("6月");
        times.add(time);

        times.add("1年");
        times.add("3年");
        times.add("5年");
        times.add("10年");
        times.add("20年");

        wheelTime.setItems(times);
        wheelTime.setInitPosition(beginIndex);

        wheelTime.setTextSize(20f);
    }

    @OnClick(R.id.tv_bottom)
    public void myFinish() {
        Intent intent = new Intent();
        String time = wheelTime.getSelectedItemValue();
        // If the custom slot was never filled, its placeholder text is replaced by "1年", so the
        // caller never receives the placeholder.
        intent.putExtra("Time", wheelTime.getSelectedItemValue().equals("指定日期") ? "1年" : time);
        setResult(RESULT_OK, intent);
        finish();
    }

}
