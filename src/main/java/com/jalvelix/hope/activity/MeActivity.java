/*
 * Shows the cached user's profile: name, job, avatar, signature, two-digit birth year, sex icon,
 * last update date, leaf count and coin balance. initData renders from UserSession. Each onResume
 * also fetches the user again, caches it and renders a second time. The settings dot follows
 * NewMainPresenter's unread count on resume and HopeNotificationCountBus events in between. Click
 * handlers open the feedback, points, wallet, share, profile-edit and settings screens. getStep
 * derives a guide step from profile completeness and a stored preference.
 */
package com.jalvelix.hope.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.ShareFriendActivity;
import com.jalvelix.hope.ui.hopecoin.IntegralActivity;
import com.jalvelix.hope.ui.user.FeedBackActivity;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.rxbus.HopeNotificationCountBus;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;

import org.greenrobot.eventbus.Subscribe;

public class MeActivity extends BaseActivity {


    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.tv_leaf_count)
    TextView tvLeafCount;
    @BindView(R.id.tv_money_count)
    TextView tvMoneyCount;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_sex_age)
    TextView tvSexAge;
    @BindView(R.id.tv_profession)
    TextView job;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_update_time)
    TextView updateTime;
    User user;


    @BindView(R.id.rl_bg_sign)
    RelativeLayout rlBgSign;

    @BindView(R.id.setting_message)
    View settingMessage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void init() {
        // Scales the box from its design size, 536 by 529, by the ratio of screen size to the
        // mIphone reference size. The multiply happens before the integer division, so less is
        // lost to rounding. If the screen were twice the reference width, the width would be 1072.
        // The cast requires the parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlBgSign.getLayoutParams();
        linearParams.width = mScreenWidth * 536 / mIphoneWidth;//宽度
        linearParams.height = mScreenHeight * 529 / mIphoneHeight;//高度
        rlBgSign.setLayoutParams(linearParams);
    }

    @OnClick(R.id.rl_sit_down)
    public void feedBack() {
        FeedBackActivity.open(mActivity);
    }

    @OnClick(R.id.rl_leaf_value)
    public void leafCount() {
        IntegralActivity.open(mActivity);
    }

    @OnClick(R.id.rl_money_wallet)
    public void hopeMoney() {
        // Passes the balance received in the intent extra, which is 0 when none was given.
        HopeMoneyActivity.open(mActivity, hopeCoinCount);
    }

    /**
     * Needs user set by initData. With an empty birthday, nickname or job, or the avatar still at
     * the fixed URL below, it returns 1 if the stored step is 0, else 2, and saves nothing. A
     * complete profile lifts any stored step of 3 or less to 3 and saves it: a stored 1 returns 3,
     * a stored 5 returns 5.
     */
    public int getStep() {
        int step = mActivity.mPreferences.getInt(Config.KEY.USER_GUIDE_STEP, 1);

        if (StringUtils.isEmpty(user.getBirthday()) || StringUtils.isEmpty(user.getNickName())
                || StringUtils.isEmpty(user.getJob()) || user.getHeadImgUrl().equals("http://images.example/headImgs/d04ee848-86bd-4aa2-b97d-3c9ecc95dbdb.png")) {
            if (step == 0) {
                return 1;
            } else {
                return 2;
            }
        }
        if (step <= 3) {
            step = 3;
            mPreferences.edit().putInt(Config.KEY.USER_GUIDE_STEP, 3).apply();
        }
        return step;
    }

    double hopeCoinCount;


    @OnClick(R.id.rl_commonagic_content)
    public void OpenShpre() {
        ShareFriendActivity.open(this);

    }

    @OnClick({R.id.avatar, R.id.arrow, R.id.rl_report})
    public void OpenUpdateUser() {
        UserInfoActivity.open(mActivity, false);
    }

    @OnClick(R.id.rl_setting)
    public void openSetting() {
        SettingActivity.open(mActivity);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume does not call initData here. Later resumes re-render from the cache
        // before the refresh request starts.
        if (isOnResume != 0) {
            initData();
        }
        // Runs on every resume; when it succeeds, the screen is rendered again with the fetched
        // user.
        getUserByMobile();
        isOnResume++;
        // Reads the static unread count at resume time; between resumes the bus handler below
        // keeps the dot current.
        settingMessage.setVisibility(NewMainPresenter.notRedNotificationCount > 0 ? View.VISIBLE : View.GONE);

    }

    int isOnResume = 0;

    @Subscribe
    public void hopeNotificationCountBus(HopeNotificationCountBus bus) {
        if (bus.notificationCount > 0) {
            settingMessage.setVisibility(View.VISIBLE);
        } else {
            settingMessage.setVisibility(View.GONE);

        }

    }

    @Override
    public void initData() {
        // Missing extra gives 0, which makes the balance line below fall back to the user's own
        // coin count.
        hopeCoinCount = getIntent().getDoubleExtra(Config.KEY.HOPE_COIN, 0);

        user = UserSession.getCacheUser();
        String name;
        // When the nickname is empty, the fixed label "我" ("me") is used as the title.
        if (StringUtils.isEmpty(user.getNickName())) {
            name = "我";
        } else {
            name = user.getNickName();
        }
        title.setText(name);

        job.setText(user.getJob());
        Glide.with(mActivity).asBitmap().load(user.getHeadImgUrl()).placeholder(R.drawable.ic_default_rect).error(R.drawable.ic_default_rect).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                avatar.setImageBitmap(resource);
            }
        });
        tvSign.setText(user.getSign());
        String sexAge;
        if (StringUtils.isNotEmpty(user.getBirthday())) {
            // Takes characters 2 and 3 plus the year suffix, so "1995-06-01" becomes "95年". A
            // non-empty birthday shorter than four characters throws
            // StringIndexOutOfBoundsException.
            sexAge = user.getBirthday().substring(2, 4) + "年";

        } else {
            sexAge = "";
        }
        tvSexAge.setText(sexAge);

        tvSexAge.setCompoundDrawables(Utils.getSexDraw(mActivity, user.getSex()), null, null, null);
        if (StringUtils.isNotEmpty(user.getUpdateDate())) {
            try {
                // Re-parses the stored date-time and shows it in the slash date format. A parse
                // failure is only printed and leaves the previous text in place.
                updateTime.setText("update" + "   " + DateUtils.dateFormatSlash.format(DateUtils.dateTimeFormat.parse(user.getUpdateDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        tvLeafCount.setText(user.getLeafCount() + "");
        // A positive intent value wins over the user's stored coin, and either is shown with two
        // decimals, so 12.5 becomes "12.50".
        tvMoneyCount.setText(String.format("%.2f", hopeCoinCount > 0 ? hopeCoinCount : user.getCurrentHopeCoin()));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Queries with the cached user's id and mobile, so user must already be set. On success the
     * new user replaces the cache and initData re-renders everything, including the balance from
     * the intent.
     */
    public void getUserByMobile() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getUserServer().getUserByIdAndMobile(user.getId(), user.getMobile()), new MySubscriber<User>(mActivity, null) {
            @Override
            public void onSuccess(User user) {
                UserSession.setCacheUser(user);
                initData();
            }

        });
    }
}
