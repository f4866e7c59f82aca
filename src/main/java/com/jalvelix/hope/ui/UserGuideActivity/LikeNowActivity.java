/*
 * Greets the user by nickname, then types a line naming their job and how many users share it,
 * with the count highlighted, before offering two answer buttons. Printing is chained through each
 * PrinterTextView finish callback calling addNext, and nextPrint maps the base step to the next
 * action. Either button records a progress step and opens InitJustVisitingActivity with the
 * choice, closing this screen.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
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
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class LikeNowActivity extends UserGuideBaseActivity {

    @BindView(R.id.left_message)
    LeftMessage leftMessage;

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
    public void initData() {
        super.initData();
    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        // The label's format slot takes the nickname.
        leftMessage.bindView(R.drawable.ic_hope_elf_3, String.format(getResources().getString(R.string.label_like_now_1), user.getNickName()));

        String str1 = String.format("你是%s吗？\n本君想一下 ~  emmm~ \n......\nhope城堡里有", UserSession.getCacheUser().getJob());
        // Reads the static count as it stands now; a count request still in flight from
        // LackUserInfoActivity is not reflected.
        String str2 = String.format(" %d个人跟你一样哦\n这应该是个有趣但是充满挑战的职业吧？", HopeFunCationActivity.likeJobCount);

        //Note:生成第一段文本
        SpannableString spannableString = new SpannableString(str1 + str2);

        // str2 begins with a space before the number, so the highlight starts on that space.
        int start = str1.length(); //起始下标
        // Example: str1 of length 40 and a count of 12 give start 40 and end 42; the span below
        // runs to end + 1 = 43, covering " 12".
        int end = str1.length() + ("" + HopeFunCationActivity.likeJobCount).length(); //结束下标
        //Note:设置需要变色的文字
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));
        spannableString.setSpan(colorSpan, start, end + 1, 33);

        // Gives the typing view the same range as the span above, together with the color set
        // next.
        ptJob.setStartEnd(start, end + 1);
        //设置字体颜色
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));
        ptJob.setFontFeatureSettings(colorSpan3);


        ptJob.setPrintText(str1 + str2);

        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });

        // Last message done: advance the step and show both answer buttons.
        ptJob.setPrinterLinenter(() -> {
            addNext();
            setViewShow(btnLike, 400);
            setViewShow(btnBoring, 400);
        });

        leftMessage.getPrintText().startPrint();

        // Records progress marker "1-1" for this user through the base class.
        setCurrentStep(user,"1-1");


    }


    @Override
    public void nextPrint() {
        super.nextPrint();
        // Step 1 prints the greeting, 2 the job line, 3 shows the buttons; 1 is a separate if, yet
        // the cases still never overlap.
        if (step == 1)
            leftMessage.getPrintText().startPrint();
        if (step == 2) {
            ptJob.startPrint();
        } else if (step == 3) {
            setViewShow(btnLike, 400);
            setViewShow(btnBoring, 400);
        }
    }

    @OnClick({R.id.btn_like, R.id.btn_boring})
    public void next(View view) {
        // Proceeds only when Utils.ViewClickable() returns true.
        if (Utils.ViewClickable()) {
            // The like button gives step "2-1" and IS_LIKE true; the other button gives "2-2" and
            // false.
            boolean like = view.getId() == R.id.btn_like;
            String step = like ? "2-1" : "2-2";
            setCurrentStep(user, step);
            Intent intent = new Intent(this, InitJustVisitingActivity.class);
            intent.putExtra(InitJustVisitingActivity.IS_LIKE, like);
            startActivity(intent);
            // Finished so back skips this screen.
            finish();
        }

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_like_now;
    }
}
