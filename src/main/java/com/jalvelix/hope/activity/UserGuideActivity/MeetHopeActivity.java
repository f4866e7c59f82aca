/*
 * Guide screen that works out the year the user turns 90 and prints it in three chained messages:
 * the left message, a reminder with the user's nickname, then the user's own reply bubble with
 * their avatar. When the reply finishes, the next arrow appears and animates. Tapping it records
 * step "4-2", moves on to IncantationBeforeActivity and closes this screen.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

import java.util.Calendar;

public class MeetHopeActivity extends UserGuideBaseActivity {

    @BindView(R.id.left_message)
    LeftMessage leftMessage;
    @BindView(R.id.pt_remind)
    PrinterTextView ptRemind;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.right_message)
    RightMessage rightMessage;

    User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        rightMessage.bindView(user.getHeadImgUrl(), getResources().getString(R.string.label_meet_hope_3));

        String remind = getResources().getString(R.string.label_meet_hope_2);

        Calendar calendar =Calendar.getInstance();
        // The birth year is the first four characters of the birthday, so the birthday must start
        // with a four-digit year; a shorter or non-numeric prefix throws. Only the year field
        // changes, and the rest stays at the current date.
        calendar.set(
                Calendar.YEAR,Integer.parseInt(user.getBirthday().substring(0,4))
        );
        // Adding 90 gives the target year; a birthday starting with 1990 yields 2080.
        calendar.add(Calendar.YEAR,90);

        leftMessage.bindView(R.drawable.ic_hope_elf_9,
                String.format(getResources().getString(R.string.label_meet_hope_1),
                        calendar.get( Calendar.YEAR)));
        // The reminder is filled with the nickname and the same computed year.
        String format = String.format(remind, user.getNickName(), calendar.get(Calendar.YEAR));

        ptRemind.setPrintText(format);
        leftMessage.getPrintText().startPrint();
        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                ptRemind.startPrint();
            }
        });
        ptRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                rightMessage.startPrint();
            }
        });
        rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                // The arrow is revealed with 400 passed to setViewShow and is then given its
                // animation.
                setViewShow(ivNext, 400);
                setImaViewNextAnimation(ivNext);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick(R.id.iv_next)
    public void next() {
        setCurrentStep(user, "4-2");
        Intent intent = new Intent(this, IncantationBeforeActivity.class);
        startActivity(intent);
        finish();
    }




    @Override
    public int setContentLayout() {
        return R.layout.activity_meet_hope;
    }
}
