/*
 * Second guide screen. It greets the user with a message formatted with the nickname, then prints
 * how many people share the user's job, using the count that LackUserInfoActivity stored in
 * HopeFunCationActivity.likeJobCount, and finally reveals a like button and a boring button. The
 * texts print one after another through PrinterTextView finish listeners. Either button records a
 * guide step and opens InitJustVisitingActivity with the choice, then closes this screen.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.HopeFunCationActivity;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.UserSession;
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
        // init needs the cached user both for the greeting and for the step recorded at the end.
        user = UserSession.getCacheUser();
        leftMessage.bindView(R.drawable.ic_hope_elf_3, String.format(getResources().getString(R.string.label_like_now_1), user.getNickName()));

        // The count is whatever the static field holds when init runs, so if the request has not
        // returned yet, an older value is shown.
        String string = String.format(getResources().getString(R.string.label_like_now_2),UserSession.getCacheUser().getJob() , HopeFunCationActivity.likeJobCount);

        SpannableString spanStr = new SpannableString(string);
        //找到你要设置样式的文本的位置,利用其setSpan设置
        //对于样式可以是使用内置的CharacterStyle类派生的类
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));
        // Colours the text between the first "有" after the job and the next "个", which is the
        // count. For "…有12个…" the span covers "12". If "有" is missing, the start becomes 0. If
        // "个" is missing, the end is -1 and setSpan throws.
        String job = String.valueOf(UserSession.getCacheUser().getJob());
        // String.valueOf turns a null job into "null", so indexOf still works. For a job "abc"
        // found at index 5, jobEnd is 8, and the search for "有" starts there, so a "有" inside the
        // job text itself is skipped.
        int jobEnd = string.indexOf(job) + job.length();
        int indexStart = string.indexOf("有", jobEnd)+1;
        int indexEnd = string.indexOf("个", indexStart);

        spanStr.setSpan(colorSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same bounds go to the printer so the count it types out can be coloured.
        ptJob.setStartEnd(indexStart, indexEnd);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan( ContextCompat.getColor(getApplicationContext(),R.color.primary_color) );
        ptJob.setFontFeatureSettings(foregroundColorSpan);
        ptJob.setPrintText(string);

        // Chain: the greeting's finish starts the job line, and the job line's finish shows both
        // buttons, with 400 passed to setViewShow.
        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                ptJob.startPrint();
            }
        });
        ptJob.setPrinterLinenter(()->{
            setViewShow(btnLike, 400);
            setViewShow(btnBoring, 400);
        });
        // Printing starts only after both listeners are set, so neither finish event can be
        // missed.
        leftMessage.getPrintText().startPrint();
        setCurrentStep(user,"1-1");
    }

    @OnClick({R.id.btn_like, R.id.btn_boring})
    public void next(View view) {
        // Both buttons share this handler, and the clicked id decides the choice; the step
        // recorded is "2-1" for like and "2-2" for boring.
        boolean isLike = view.getId() == R.id.btn_like;

        setCurrentStep(user,isLike?"2-1":"2-2");

        Intent intent = new Intent(this, InitJustVisitingActivity.class);
        intent.putExtra(InitJustVisitingActivity.IS_LIKE, isLike);
        startActivity(intent);
        finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_like_now;
    }
}
