/*
 * Guide screen that works out the year the user turns 90 from the first four characters of the
 * birthday. That year is printed in the guide message and in a reminder naming the user, followed
 * by a message shown beside the user's avatar. Each finished print calls addNext, and nextPrint
 * steps through the three texts. Reaching step 4, or tapping the next image, records step 4-2 and
 * opens IncantationBeforeActivity.
 */
package com.jalvelix.hope.ui.userguide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import java.util.Calendar;

public class MeetHopeActivity extends UserGuideBaseActivity {


    @BindView(R.id.left_message)
    ELfGuideMessageView leftMessage;
    @BindView(R.id.right_message)
    ELfGuideMessageView rightMessage;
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
        immersionBar.transparentStatusBar().init();
        user = UserSession.getCacheUser();
        // The right message shows the user's own head image instead of a drawable.
        rightMessage.bindView(user.getHeadImgUrl(),getResources().getString(R.string.label_meet_hope_3));
        String str = getResources().getString(R.string.label_meet_hope_2);

        Calendar calendar = Calendar.getInstance();
        // Requires a birthday whose first four characters are digits; a shorter or non-numeric
        // value throws. For example, "1995-06-01" sets the year to 1995, and adding 90 gives 2085.
        calendar.set(Calendar.YEAR, Integer.parseInt(user.getBirthday().substring(0,4)));
        calendar.add(Calendar.YEAR, 90);
        leftMessage.bindView(R.drawable.ic_hope_elf_9, String.format(getResources().getString(R.string.label_meet_hope_1),calendar.get(Calendar.YEAR)));



        // The reminder format takes the nickname first and the computed year second.
        String name = String.format(str,user.getNickName( ),calendar.get(Calendar.YEAR));
        ptRemind.setPrintText(name);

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

        rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });
    }







    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_meet_hope;
    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        // Step 4 needs no tap: reaching it calls next directly, which passes through the same
        // ViewClickable guard as a click.
        if(step==1){
            leftMessage.getPrintText().startPrint();
        }else if(step==2){
            ptRemind.startPrint();
        }else if (step==3){
            rightMessage.startPrint();
        }else if(step==4){
            next();
        }
    }

    @OnClick(R.id.iv_next)
    public void next() {

        // Navigation happens only when Utils.ViewClickable allows it, and finish keeps this screen
        // off the back stack.
        if(Utils.ViewClickable()){
            setCurrentStep(user,"4-2");
            startActivity(new Intent(this, IncantationBeforeActivity.class));
            finish();
        }
    }

}
