/*
 * Guide screen that greets the user by nickname, then prints a line naming their job and how many
 * users share it, using the static count set by LackUserInfoActivity. Each finished print calls
 * addNext, and nextPrint advances by step. After the job text, the like and boring buttons fade
 * in. Either button records step 1-2 and opens SetIdentityActivity, passing whether like was
 * chosen.
 */
package com.jalvelix.hope.ui.userguide;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class LikeNowActivity extends UserGuideBaseActivity {


    @BindView(R.id.left_message)
    ELfGuideMessageView leftMessage;
    @BindView(R.id.pt_job)
    PrinterTextView ptJob;

    @BindView(R.id.btn_like)
        Button btnLike;
    @BindView(R.id.btn_boring)
        Button btnBoring;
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
        leftMessage.bindView(R.drawable.ic_hope_elf_3, String.format(getResources().getString(R.string.label_like_now_1),user.getNickName()));

        // The job text is built in two halves so that the length of the first half marks where the
        // count starts for the highlight.
        String preStr = "你是%s吗？\n本君想一下 ~  emmm~ \n......\nhope城堡里有 ";
        String lastStr = "%d 个人跟你一样哦\n这应该是个有趣但是充满挑战的职业吧？";

        String name = String.format(preStr, UserSession.getCacheUser().getJob());
        String name2 = String.format(lastStr,HopeFunCationActivity.likeJobCount);
        // a is the offset of the count in the full text, and b adds its digit count. With a count
        // of 12, b is a + 2 and the end passed is a + 3, one character past the digits, which
        // covers the space that follows them in lastStr.
        int a = name.length();
        int b = a+(HopeFunCationActivity.likeJobCount+"").length();
        ptJob.setStartEnd(a,b+1);
        // Colours the range set above with the app's primary colour.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));
        ptJob.setFontFeatureSettings(colorSpan);
        ptJob.setPrintText(name+name2);
        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });
        // When the job text finishes, the two buttons fade in over 400 ms, the same as step 3 in
        // nextPrint.
        ptJob.setPrinterLinenter(() -> {
            addNext();
            setViewShow(btnLike,400);
            setViewShow(btnBoring,400);
        });
        leftMessage.getPrintText().startPrint();
        // Records step 1-1 again on entry, matching the value LackUserInfoActivity stored before
        // opening this screen.
        setCurrentStep(user,"1-1");
    }



    @Override
    public void nextPrint() {
        super.nextPrint();
        if(step==1){
            leftMessage.getPrintText().startPrint();
        }
        if(step==2){
            ptJob.startPrint();
        }else if(step==3){
            setViewShow(btnLike,400);
            setViewShow(btnBoring,400);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_like_now;
    }

     @OnClick({R.id.btn_like,R.id.btn_boring})
     public void next(View view) {
        // Navigation runs only when Utils.ViewClickable allows it. The clicked view's id sets
        // isLike, which is true only for the like button.
        if(Utils.ViewClickable()){
             boolean isLike = view.getId() == R.id.btn_like;
            setCurrentStep(user,"1-2");
            Intent intent = new Intent(this, SetIdentityActivity.class);
            intent.putExtra(InitJustVisitingActivity.IS_LIKE,isLike);
            startActivity(intent);
            finish();
        }
     }



    @Override
    public void initData() {
        super.initData();
    }
}
