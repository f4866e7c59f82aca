/*
 * Shows the signed-in user's profile (nickname, job, avatar, signature, birth-year label, sex icon
 * and last update time) from the cached User, and refreshes it from the server each time the
 * fragment resumes. initData copies UserSession's cached User into the bound views.
 * getUserByMobile fetches the user by id and mobile, writes the result back to UserSession and
 * calls initData again, so the views always render from the cache. The fragment registers with
 * EventBus in init and unregisters in onDestroy, and clicks open either the share screen or the
 * user-info screen.
 */
package com.jalvelix.hope.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.ShareFriendActivity;
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.activity.UserInfoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;

public class MeFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_profession)
    TextView job;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_sex_age)
    TextView tvSexAge;
    @BindView(R.id.update_time)
    TextView updateTime;
    @BindView(R.id.setting_message)
    View settingMessage;
    /**
     * Last user read from the cache; getUserByMobile reads its id and mobile, so initData must
     * have assigned it before the first request.
     */
    User user;

    /**
     * Counts resumes; zero marks the first resume, when onResume does not call initData itself.
     */
    int isOnResume = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        user = UserSession.getCacheUser();
        title.setText(user.getNickName());
        name.setText(user.getNickName());
        job.setText(user.getJob());
        ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), avatar);
        tvSign.setText(user.getSign());
        // Takes the characters at index 2 and 3 of the birthday and appends 年, e.g. "1995-03-01"
        // gives "95年", so a non-empty birthday needs at least four characters; an empty birthday
        // clears the label.
        String age = StringUtils.isNotEmpty(user.getBirthday()) ? user.getBirthday().substring(2, 4) + "年" : "";
        tvSexAge.setText(age);
        // The sex icon is set as the label's start (left) drawable, with no top, right or bottom
        // drawable.
        tvSexAge.setCompoundDrawables(Utils.getSexDraw(mActivity,user.getSex()),null,null,null);
        // An empty update date leaves the label's earlier text; a date that dateTimeFormat cannot
        // parse prints the stack trace and also leaves the label unchanged.
        if (StringUtils.isNotEmpty(user.getUpdateDate())) {
            try {
                updateTime.setText("update   " + DateUtils.dateFormatSlash.format(DateUtils.dateTimeFormat.parse(user.getUpdateDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes re-render from the cache at once, before the network result arrives; every
        // resume, the first included, sends a fresh request.
        if (isOnResume != 0) {
            initData();
        }
        getUserByMobile();
        isOnResume++;

        // The red-dot marker follows a static count held by NewMainPresenter and is re-checked on
        // each resume.
        settingMessage.setVisibility(NewMainPresenter.notRedNotificationCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.share)
    public void OpenShpre() {
        ShareFriendActivity.open(mActivity);
    }

    /**
     * Three views lead to the same screen: the bottom bar, the info row and the avatar.
     */
    @OnClick({R.id.ll_bottom, R.id.intent_info, R.id.avatar})
    public void OpenUpdateUser() {
        UserInfoActivity.open(mActivity,false);
    }

    @OnClick(R.id.iv_setting)
    public void openSetting() {

    }

    public void getUserByMobile() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserByIdAndMobile(user.getId(), user.getMobile()), new MySubscriber<User>(mActivity, null) {
            @Override
            public void onSuccess(User data) {
                // The fetched user replaces the cache before re-rendering, because initData reads
                // the cache rather than this argument.
                UserSession.setCacheUser(data);
                initData();
            }
        });
    }
}
