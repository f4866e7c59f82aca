/*
 * Shows the year the user turns 90 in a message and a reminder, then the user's own reply, then a
 * next arrow. Printing is chained: each finish callback calls addNext, and nextPrint maps the base
 * step to the next message, with step 4 moving on. Moving on records progress "4-2" and replaces
 * this screen with IncantationBeforeActivity.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

import java.util.Calendar;

public class MeetHopeActivity extends UserGuideBaseActivity {

    @BindView(R.id.left_message)
    LeftMessage leftMessage;
    @BindView(R.id.right_message)
    RightMessage rightMessage;
    @BindView(R.id.pt_remind)
    PrinterTextView ptRemind;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        // The reply bubble carries the user's avatar and is printed last.
        rightMessage.bindView(user.getHeadImgUrl(), getResources().getString(R.string.label_meet_hope_3));
        String remindStr = getResources().getString(R.string.label_meet_hope_2);

        // Year in which the user turns 90
        Calendar calendar = Calendar.getInstance();
        // Birthday must start with a four-digit year: shorter text throws
        // StringIndexOutOfBoundsException and non-digits NumberFormatException. Example:
        // "1995-06-01" sets 1995, and the next line makes it 2085.
        calendar.set(Calendar.YEAR, Integer.parseInt(user.getBirthday().substring(0, 4)));
        calendar.add(Calendar.YEAR, 90);

        leftMessage.bindView(R.drawable.ic_hope_elf_9, String.format(getResources().getString(R.string.label_meet_hope_1), calendar.get(Calendar.YEAR)));
        // Format slots take the nickname first, then the year.
        remindStr = String.format(remindStr, user.getNickName(), calendar.get(Calendar.YEAR));
        ptRemind.setPrintText(remindStr);

        leftMessage.getPrintText().startPrint();

        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });


        ptRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });
        // Reply done: reveal the next arrow and start its animation.
        rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
                setViewShow(ivNext, 400);
                setImaViewNextAnimation(ivNext);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void nextPrint() {
        // Step 1 prints the left message, 2 the reminder, 3 the reply, and 4 takes the same path
        // as tapping the arrow.
        super.nextPrint();
        if (step == 1) {
            leftMessage.getPrintText().startPrint();
        } else if (step == 2) {
            ptRemind.startPrint();
        } else if (step == 3) {
            rightMessage.startPrint();
        } else if (step == 4) {
            next();
        }
    }

    @OnClick({R.id.iv_next})
    public void next() {
        // Does nothing unless Utils.ViewClickable() returns true, for both the arrow tap and step
        // 4.
        if(Utils.ViewClickable()) {
            setCurrentStep(user, "4-2");
            startActivity(new Intent(this, IncantationBeforeActivity.class));
            finish();
        }

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_meet_hope;
    }
}
