/*
 * Guide screen that shows the cached user's profile card and decides whether the guide may
 * continue. init sets up the printer texts, binds the profile through bindInfo(false) and starts
 * the opening message after 300 ms. Each finished print calls addNext, and nextPrint reveals the
 * next part according to the inherited step value. At step 4 the card appears: a full profile
 * enables the next button, otherwise a reminder prints, and tapping the card opens the profile
 * editor. Every later resume rebinds the profile, and every bind refetches the count of users who
 * share the job into a static field that LikeNowActivity reads.
 */
package com.jalvelix.hope.ui.userguide;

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
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LackUserInfoActivity extends UserGuideBaseActivity {
    public static final String IS_COMPLETE = "IS_COMPLETE";
    @BindView(R.id.left_message)
    ELfGuideMessageView leftMessage;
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
    @BindView(R.id.iv_avatar)
    CircleImageView avatar;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    /**
     * Cleared by the first onResume, so only the resumes after it rebind the profile.
     */
    boolean isFirst = true;
    /**
     * Assigned in bindInfo from the session cache. The log in init, the step 4 check and
     * getJobCount all read it, so bindInfo must run before any of them.
     */
    User user;

    /**
     * 定义的静态打开方法，能够快速打开改界面
     *
     * @param context
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, LackUserInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        immersionBar.transparentStatusBar().init();
        // Starts disabled and is enabled only in the step 4 branch of nextPrint when the profile
        // is full, so the next button cannot be used early.
        nextView.setEnabled(false);
        leftMessage.getPrintText().setTextStyle(Typeface.NORMAL);
        tvTellMe.setPrintText(R.string.label_what_name_2);
        tvRemindComplete.setPrintText(R.string.label_what_name_4);
        tvRemind.setPrintText(R.string.label_what_name_3);

        leftMessage.bindView(R.drawable.ic_hope_elf_10, getResources().getString(R.string.label_lack_info_1));
        leftMessage.getPrintText().setText(getResources().getString(R.string.label_lack_info_1));
        // Passing false loads the profile without starting a step 4 prompt, because the guide has
        // not reached that step yet.
        bindInfo(false);
        tvRemindComplete.setPrintText(R.string.label_what_name_4);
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
                addNext();
            }
        });
        // The opening message starts from a runnable posted on the view with a 300 ms delay, not
        // directly inside init.
        leftMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftMessage.getPrintText().startPrint();
            }
        }, 300);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_lack_user_info;
    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        if (step == 1) {
            leftMessage.getPrintText().startPrint();
        }
        if (step == 2) {
            tvTellMe.startPrint();
        } else if (step == 3) {
            tvRemind.startPrint();
        } else if (step == 4) {
            setViewShow(cardView, 300);
            setViewShow(avatar, 300);
            if (ivEdit.getVisibility() == View.VISIBLE) {
                setViewShow(ivEdit, 300);
            }
            // Waits the same 300 ms as the fade before deciding. A full profile enables and shows
            // the next button; otherwise the completion reminder is made visible, faded in and
            // printed.
            nextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (user.getInfoFull()) {
                        nextView.setEnabled(true);
                        nextView.setVisibility(View.VISIBLE);
                        nextView.show();
                    } else {
                        tvRemindComplete.setVisibility(View.VISIBLE);
                        setViewShow(tvRemindComplete, 300);
                        tvRemindComplete.startPrint();
                    }
                }
            }, 300);
        }
    }

    @Override
    public void initData() {
        super.initData();
        SoundPoolUtils.getInstance().playAudio(R.raw.guide_who_are_u, null);
    }

    /**
     * Reads the cached user and fills the card. The sex value must not be null, and "F" marks the
     * age label as selected. needStart is true only when called from onResume, and only when step
     * is already 4 does it replay the step 4 outcome: show the next button for a full profile, or
     * print the reminder otherwise.
     */
    public void bindInfo(boolean needStart) {
        user = UserSession.getCacheUser();
        tvNickName.setText(user.getNickName());
        tvJob.setText(user.getJob());
        tvSign.setText(user.getSign());

        ImageLoaderUtil.loadCircle(this, user.getHeadImgUrl(), avatar);
        // Appends a fixed suffix to the birth year, so a birth year of 1990 shows as 1990 followed
        // by that suffix.
        tvAge.setText(user.getBirthdayYear() + "年");
        tvAge.setSelected(user.getSex().equals("F"));
        LOG.i("Hw", "   fdsafsa    " + user.getInfoFull());
        // A full profile hides the edit icon and the reminder, so the step 4 branch in nextPrint
        // skips fading in the icon.
        if (user.getInfoFull()) {
            ivEdit.setVisibility(View.GONE);
            tvRemindComplete.setVisibility(View.GONE);
            if (needStart && step == 4) {
                nextView.post(new Runnable() {
                    @Override
                    public void run() {
                        nextView.setVisibility(View.VISIBLE);
                        nextView.show();
                        nextView.setMyVisibalse();
                    }
                });
            }
        } else {
            if (needStart && step == 4) {
                tvRemindComplete.setVisibility(View.VISIBLE);
                tvRemindComplete.startPrint();
            }
        }

        // Runs on every bind, so the job count is refreshed whenever the profile is reloaded,
        // including after the job was edited.
        getJobCount();

    }

    @Override
    protected void onResume() {
        // The first resume is skipped because init has already bound the profile. Later resumes,
        // such as the return from the editor opened by setInfo, call bindInfo(true) to pick up
        // changes.
        super.onResume();
        if (isFirst)
            isFirst = false;
        else
            bindInfo(true);

    }

    /**
     * 点击下一步
     */
    @OnClick(R.id.nv_next)
    public void next() {
        // Records step 1-1 for the user, then opens LikeNowActivity and finishes, so back does not
        // return to this screen.
        setCurrentStep(user, "1-1");
        startActivity(new Intent(this, LikeNowActivity.class));
        finish();
    }

    @OnClick({R.id.card_view, R.id.iv_edit})
    public void setInfo() {

        // Both the card and the edit icon open the editor in full-info mode. Edited data shows up
        // here when onResume calls bindInfo(true).
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("FULL_USER_INFO", true);
        startActivityForResult(intent, 10010);
    }

    public void getJobCount() {
        // Asks the user server how many users share the cached job. The answer goes into the
        // static HopeFunCationActivity.likeJobCount, which LikeNowActivity formats into its job
        // text.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getJobCount(user.getJob()), new MySubscriber<Integer>(mActivity, null) {
            @Override
            public void onSuccess(Integer integer) {
                LOG.i("HE", integer +"getJobCount");

                // A null result leaves the previously stored count unchanged.
                if (integer != null)
                    HopeFunCationActivity.likeJobCount = integer;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
