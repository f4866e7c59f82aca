/*
 * Shows the cached user's profile on a card during the guide. When the profile is full, it reveals
 * the next button that leads to LikeNowActivity; otherwise it prints a reminder. init styles and
 * binds the left-side message once. initData fills the card from UserSession and runs again from
 * onResume, so edits made in UserInfoActivity (opened from the card or the edit icon) appear on
 * return. initData also fetches how many users share the job and stores the count in
 * HopeFunCationActivity.likeJobCount, which LikeNowActivity reads when it formats its message.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.HopeFunCationActivity;
import com.jalvelix.hope.activity.UserInfoActivity;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class LackUserInfoActivity extends UserGuideBaseActivity {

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

    @BindView(R.id.iv_avatar)
    CircleImageView avatar;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;


    public static final String IS_COMPLETE = "IS_COMPLETE";

    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        super.init();
        leftMessage.getPrintText().setTextStyle(Typeface.NORMAL);
        leftMessage.bindView(R.drawable.ic_hope_elf_10, getResources().getString(R.string.label_lack_info_1));
        leftMessage.getPrintText().setText(getResources().getString(R.string.label_lack_info_1));
        leftMessage.getPrintText().setText(getResources().getString(R.string.label_lack_info_1));
        leftMessage.getPrintText().setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_3333));

    }

    /**
     * Static entry point; the activity is started from the caller's context with no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, LackUserInfoActivity.class));
    }

    @Override
    public void initData() {
        super.initData();

        user = UserSession.getCacheUser();
        tvNickName.setText(user.getNickName());
        tvJob.setText(user.getJob());
        tvSign.setText(user.getSign());
        Glide.with(this).load(user.getHeadImgUrl()).error(R.drawable.ic_default_rect).into(avatar);
        // The birth year is shown with a "年" suffix, so 1990 becomes "1990年".
        tvAge.setText(user.getBirthdayYear() + "年");
        // The selected state marks a female user; getSex() must not return null here, since equals
        // is called on its result.
        tvAge.setSelected(user.getSex().equals("F"));

        LOG.i("Hw", "   fdsafsa    " + user.getInfoFull());
        // A full profile hides the edit icon and the completion reminder and shows the next
        // button; otherwise the reminder is printed and nextView's visibility is left as it is.
        if (user.getInfoFull()) {
            ivEdit.setVisibility(View.GONE);
            tvRemindComplete.setVisibility(View.GONE);
            nextView.setVisibility(View.VISIBLE);
            // show() is posted to the view so it runs after initData returns, once the visibility
            // change above has been applied.
            nextView.post(new Runnable() {
                @Override
                public void run() {
                    nextView.show();
                    nextView.setMyVisibalse();
                }
            });

        } else {
            tvRemindComplete.setPrintText(R.string.label_what_name_4);
            tvRemindComplete.setVisibility(View.VISIBLE);
            tvRemindComplete.startPrint();
        }

        getJobCount();

    }

    @Override
    protected void onResume() {
        // Reloads the cached user and refills the card each time the activity resumes, which is
        // how changes saved in UserInfoActivity show up; this also repeats the job-count request.
        super.onResume();
        user = UserSession.getCacheUser();
        initData();
    }

    @OnClick(R.id.nv_next)
    public void next() {
        startActivity(new Intent(this, LikeNowActivity.class));
        // Finishing takes this step off the back stack, so Back from LikeNowActivity does not
        // return here.
        finish();
    }

    @OnClick({R.id.iv_edit, R.id.card_view})
    public void setInfo() {
        Intent intent = new Intent(this, UserInfoActivity.class);
        // Opens the profile editor with FULL_USER_INFO set to true; the card is refreshed in
        // onResume when this activity comes back to the front.
        intent.putExtra("FULL_USER_INFO", true);
        startActivityForResult(intent, 10010);
    }

    /**
     * Asks the user server how many users have the cached user's job; it reads user.getJob() at
     * call time, so user must already be loaded.
     */
    public void getJobCount() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getJobCount(user.getJob()),
                new MySubscriber<Integer>(mActivity, null) {
            @Override
            public void onSuccess(Integer i) {
                LOG.i("HE", i + "getJobCount");
                // A null count leaves the previous static value in place, and LikeNowActivity will
                // then show that value.
                if (i != null) {
                    HopeFunCationActivity.likeJobCount = i;
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_lack_user_info;
    }
}
