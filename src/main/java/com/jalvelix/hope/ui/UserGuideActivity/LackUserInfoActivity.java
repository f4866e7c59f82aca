/*
 * Shows the cached user's profile card in the guide and types out a chain of messages that end in
 * either the next button or a request to finish the profile. init binds the card first, then each
 * PrinterTextView's finish callback calls addNext, and nextPrint maps the base class step to the
 * next message to print. Tapping the card or the edit icon opens the profile editor, and onResume
 * rebinds the card on every later return. Each bind also fetches how many users share the job into
 * a static count that LikeNowActivity reads.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.activity.UserInfoActivity;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LackUserInfoActivity extends UserGuideBaseActivity {


    public static final String IS_COMPLETE = "IS_COMPLETE";

    @BindView(R.id.left_message)
    LeftMessage leftMessage;
    @BindView(R.id.tv_tell_me)
    PrinterTextView tvTellMe;

    @BindView(R.id.tv_remind)
    PrinterTextView tvRemind;

    @BindView(R.id.tv_remind_complete)
    PrinterTextView tvRemindComplete;
    @BindView(R.id.nv_next)
    NextView nextView;

    @BindView(R.id.tv_nick_name)
    TextView tvNickName;

    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_job)
    TextView tvJob;

    @BindView(R.id.tv_sign)
    TextView tvSign;


    @BindView(R.id.card_view)
    CardView cardView;

    @BindView(R.id.avatar)
    CircleImageView avatar;

    @BindView(R.id.iv_edit)
    ImageView ivEdit;


    /**
     * Snapshot of UserSession.getCacheUser() taken by bindInfo; it is null until the first
     * bindInfo call, so init must bind before anything reads it.
     */
    User user;

    /**
     * True only until the first onResume, which follows creation after init has already bound the
     * card; every later resume rebinds.
     */
    boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void init() {
        super.init();
        nextView.setEnabled(false);
        leftMessage.getPrintText().setTextStyle(Typeface.NORMAL);
        tvTellMe.setPrintText(R.string.label_what_name_2);

        tvRemindComplete.setPrintText(R.string.label_what_name_4);
        tvRemind.setPrintText(R.string.label_what_name_3);

        leftMessage.bindView(R.drawable.ic_hope_elf_10, getResources().getString(R.string.label_lack_info_1));
        leftMessage.getPrintText().setText(getResources().getString(R.string.label_lack_info_1));

        // Must run before the listeners and log line below, because this call assigns user; false
        // skips the animated reveal, since on first show the printing chain decides it.
        bindInfo(false);


        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });

        tvTellMe.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });
        LOG.i("Hw", "   fdsafsa    " + user.getInfoFull());
        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {

                // End of the chain: a full profile reveals the next button, otherwise the
                // completion reminder is typed out instead.
                if (user.getInfoFull()) {
                    nextView.show();
                } else {
                    tvRemindComplete.startPrint();
                }
            }
        });

        // Starts the chain; later messages start from nextPrint as the base class advances step.
        leftMessage.getPrintText().startPrint();


    }

    @Override
    public void nextPrint() {
        // Step 1 prints the opening message, 2 the prompt, 3 the reminder whose finish picks
        // between next button and completion reminder; other steps print nothing here.
        super.nextPrint();
        if (step == 1)
            leftMessage.getPrintText().startPrint();
        if (step == 2)
            tvTellMe.startPrint();
        else if (step == 3)
            tvRemind.startPrint();
    }


    /**
     * Adds no new-task flag, so callers pass an Activity context.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, LackUserInfoActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
    }


    /**
     * Reloads the cached user and fills the card. With a full profile the edit icon and reminder
     * are hidden, and with nimation true the next button is also shown; with an incomplete profile
     * and nimation true the reminder is retyped and made visible; with nimation false only the
     * card and visibilities change.
     */
    public void bindInfo(boolean nimation) {
        user = UserSession.getCacheUser();
        tvNickName.setText(user.getNickName());
        tvJob.setText(user.getJob());
        tvSign.setText(user.getSign());
        ImageLoaderUtil.loadCircle(this, user.getHeadImgUrl(), avatar);
        // Appends the year character after the birth year, e.g. 1995 shows as "1995年".
        tvAge.setText(user.getBirthdayYear() + "年");
        // Selected state marks sex "F"; getSex must not return null or equals throws.
        tvAge.setSelected(user.getSex().equals("F"));
        LOG.i("Hw", "   fdsafsa    " + user.getInfoFull());
        if (user.getInfoFull()) {
            ivEdit.setVisibility(View.GONE);
            tvRemindComplete.setVisibility(View.GONE);
            if (nimation) {
                // Posted so show runs from the view's message queue after the current resume work,
                // not inline.
                nextView.post(new Runnable() {
                    @Override
                    public void run() {
                        nextView.show();
                        nextView.setMyVisibalse();
                    }
                });

            }

        } else if (nimation) {
            tvRemindComplete.setPrintText(R.string.label_what_name_4);
            tvRemindComplete.setVisibility(View.VISIBLE);
            tvRemindComplete.startPrint();
        }
        // Runs on every bind, so the shared job count follows the latest job after each edit.
        getJobCount();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refresh the info when returning from the edit screen
        if (isFirst) {
            isFirst = false;
        } else {
            bindInfo(true);
        }

    }

    /**
     * Finishing after the start means back does not return to this screen.
     */
    @OnClick(R.id.nv_next)
    public void next() {
        startActivity(new Intent(this, LikeNowActivity.class));
        finish();
    }

    @OnClick({R.id.card_view, R.id.iv_edit})
    public void setInfo() {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("FULL_USER_INFO", true);
        // Asks the editor for full info; the refreshed card comes from onResume when this screen
        // returns, not from a result callback in this class.
        startActivityForResult(intent, 10010);
    }

    /**
     * Asks the user service how many users have user's job and stores it in
     * HopeFunCationActivity.likeJobCount; a null result keeps the previous value, and errors fall
     * to MySubscriber's own handling.
     */
    public void getJobCount() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getJobCount(user.getJob()), new MySubscriber<Integer>(mActivity, null) {
            @Override
            public void onSuccess(Integer integer) {

                LOG.i("HE", integer + "getJobCount");
                if (integer != null)
                    HopeFunCationActivity.likeJobCount = integer;
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });

    }


    /**
     * Layout the base class inflates before views are bound.
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_lack_user_info;
    }
}
