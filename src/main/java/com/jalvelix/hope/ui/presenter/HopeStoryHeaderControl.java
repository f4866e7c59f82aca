/*
 * Builds and drives the header and footer of the story screen's message list. init inflates both
 * layouts into the activity's message adapter, binds the header views, creates the center-view
 * control over flCenter, and fills everything from the activity's current HopePhoto through
 * bindData. The footer's random-reply button starts a ReplayRandomView animation whose listener
 * requests a random reply and signals the activity's handler; refreshRandomView re-enables the
 * button and onRelease detaches the listener. Avatar and delete clicks open a user popup, or a
 * confirmation dialog that deletes a hope or a photo's story on the server.
 */
package com.jalvelix.hope.ui.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.DeletePhotoBus;
import com.jalvelix.hope.ui.hope.SealCapsuleFragment2;
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.ReplayRandomView;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class HopeStoryHeaderControl {
    /**
     * Owning screen; the control reads its mHopePhoto, listMessage, messageAdapter, immersionBar,
     * presenter and handler directly instead of keeping copies of them.
     */
    HopeStoryActivity mActivity;

    @BindView(R.id.fl_center)
    public FrameLayout flCenter;

    @BindView(R.id.ll_menu)
    public LinearLayout llMenu;

    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.iv_sex)
    ImageView ivSex;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Footer views, looked up by hand in init because ButterKnife is bound only to the header
     * view.
     */
    FrameLayout flRandom;
    ReplayRandomView ViewRandom;
    Button btnRandom;
    ImageView ivBtnLeaf;

    HopeStoryCenterViewControl centerViewControl;

    public HopeStoryHeaderControl(HopeStoryActivity hopeStoryActivity) {
        this.mActivity = hopeStoryActivity;
        init();
    }

    /**
     * Reads the activity's field on every call, so a HopePhoto replaced on the activity is picked
     * up by the next bindData or setReplayCount.
     */
    public HopePhoto getHopePhoto() {
        return this.mActivity.mHopePhoto;
    }

    @SuppressLint("SetTextI18n")
    public void init() {
        // Both layouts are inflated against listMessage for their layout parameters but not
        // attached; the adapter attaches them as header and footer.
        View view = LayoutInflater.from(mActivity.listMessage.getContext()).inflate(R.layout.header_hope_story, mActivity.listMessage, false);
        View footView = LayoutInflater.from(mActivity.listMessage.getContext()).inflate(R.layout.foot_hope_story, mActivity.listMessage, false);
        // Binding has to happen before flCenter is handed to HopeStoryCenterViewControl below;
        // until then the field is null.
        ButterKnife.bind(this, view);
        mActivity.messageAdapter.setHeaderView(view);
        mActivity.messageAdapter.setFooterView(footView);
        flRandom = footView.findViewById(R.id.fl_random);
        ViewRandom = footView.findViewById(R.id.view_random);
        btnRandom = footView.findViewById(R.id.btn_random);
        ivBtnLeaf = footView.findViewById(R.id.iv_btn_leaf);

        mActivity.immersionBar.init();

        // Created before bindData runs, because bindData ends by calling
        // centerViewControl.setCenterView.
        centerViewControl = new HopeStoryCenterViewControl(mActivity,this,flCenter);

        btnRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only starts the animation; disabling the controls and requesting a reply happen
                // in the listener callbacks below.
                ViewRandom.start();
            }
        });

        setReplayCount();

        // While the animation runs, the button turns white and the frame is disabled. When it
        // ends, a random reply is requested and message RANDOM_TIME is posted to the activity's handler
        // after 800 ms. The state is only undone by refreshRandomView.
        ViewRandom.setAnimationListener(new ReplayRandomView.AnimationListener() {
            @Override
            public void start() {
                setRandomView(1);
                flRandom.setEnabled(false);
                btnRandom.setEnabled(false);
            }

            @Override
            public void end() {
                LOG.i("Hw", "动画结束了@@@@@@@@！！！！！");
                setRandomView(1);
                mActivity.mPresenter.getPhotoReplyRandom();
                mActivity.handler.sendEmptyMessageDelayed(HopeStoryActivity.RANDOM_TIME, 800);
            }
        });

        bindData();
    }

    @SuppressLint("SetTextI18n")
    public void setReplayCount() {
        // Photos with share type 1 show a fixed text instead of a count. Otherwise the count is
        // the number of items in the adapter at this moment, so calling this before the messages
        // load shows 0.
        if (getHopePhoto().getPhoto() != null && getHopePhoto().getPhoto().getmShareType() == 1) {
            tvMessageCount.setText("随机展示部分留言");
        } else {
            String no_data_show = String.format("共收到 %d 条留言", mActivity.messageAdapter.getData().size());

            String number = mActivity.messageAdapter.getData().size() + "";
            SpannableString spannableString = new SpannableString(no_data_show);
            // The span starts at index 4, right after the four-character prefix, and covers the
            // digits plus the space after them; for 12 messages it runs from 4 to 7 and enlarges
            // "12 " to 1.5 times.
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 4, 4 + number.length() + 1, 256);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.black)), 4, 4 + number.length() + 1, 256);
            tvMessageCount.setText(spannableString);
        }
    }


    /**
     * State 0 gives the idle look (primary-colour text, normal leaf); any other value gives the
     * white look used while the animation runs.
     */
    public void setRandomView(int state) {
        btnRandom.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), state == 0 ? R.color.primary_color : R.color.white));
        ivBtnLeaf.setImageResource(state == 0 ? R.drawable.ic_btn_leaf : R.drawable.ic_btn_leaf_white);
    }

    public void refreshRandomView() {
        // Resets the animation progress and re-enables the frame and the button, undoing what the
        // listener's start callback set.
        ViewRandom.setMyProgress(0);
        flRandom.setEnabled(true);
        btnRandom.setEnabled(true);
        setRandomView(0);
    }

    public void bindData() {
        // This user also drives the sex icon at the end for both hopes and photos; any sex other
        // than "M" shows the female icon.
        User user = getHopePhoto().getUser();
        tvPhoneName.setText(getHopePhoto().getPhoneModel());

        if (getHopePhoto().getType() == HopePhoto.HOPEPNOTO_HOPE) {
            Hope hope = getHopePhoto().getHope();
            // A hope that is accused or anonymous hides both name and avatar; otherwise
            // showNickName equal to 2 hides the name and showHeadImg equal to 2 hides the avatar,
            // each on its own.
            if (hope.getIsAccuseed() == 1 || hope.getIsAnonymous() == 1) {
                tvName.setText("（匿名）");
                Glide.with(mActivity).load(R.drawable.ic_hide_avatar).placeholder(R.drawable.ic_default_rect).into(ivAvatar);
            } else {
                tvName.setText(hope.getShowNickName() == 2 ? "(已隐藏)" : getHopePhoto().getUser().getNickName());
                if (hope.getShowHeadImg() == 2)
                    Glide.with(mActivity).load(R.drawable.ic_hide_avatar).placeholder(R.drawable.ic_default_rect).into(this.ivAvatar);
                else
                    ImageLoaderUtil.loadCircle(mActivity, getHopePhoto().getUser().getHeadImgUrl(), ivAvatar);
            }

            // The random-reply footer stays hidden for hopes; for photos it is shown only when
            // isSystemVideo is true.
            flRandom.setVisibility(View.INVISIBLE);
        } else {//是照片
            tvName.setText(getHopePhoto().getUser().getNickName());
            ImageLoaderUtil.loadCircle(mActivity, getHopePhoto().getUser().getHeadImgUrl(), ivAvatar);
            if (getHopePhoto().isSystemVideo())
                flRandom.setVisibility(View.VISIBLE);
            else
                flRandom.setVisibility(View.INVISIBLE);
        }

        ivSex.setImageResource(user.getSex().equals("M") ? R.drawable.ic_user_info_male : R.drawable.ic_user_info_female);
        tvAddress.setText(getHopePhoto().getMapNamePoint(false));

        // The center area is redrawn last so it works from the data just bound.
        centerViewControl.setCenterView();
    }

    /**
     * Fills the countdown only when a hope exists and the current center layout contains
     * tv_djs_time. The text from DateUtils.getDistanceTime between now and the open date gets a
     * leading prefix; when it contains the expired marker, the prefix is dropped and the marker is
     * replaced with different wording.
     */
    @SuppressLint("SetTextI18n")
    public void djs() {
        Hope hope = getHopePhoto().getHope();
        TextView tv_djs_time = flCenter.findViewById(R.id.tv_djs_time);
        if (hope != null && tv_djs_time != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(hope.getCreateDate());
            calendar.add(Calendar.DAY_OF_YEAR, 1 );//把日期往后增加一天.整数往后推,负数往前移动
            //显示时间
            String time = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
            String time1 = "剩余 ";
            if (time.contains("已过期")) {
                time1 = "";
                time = time.replace("已过期", "已超期 ");
            }

            tv_djs_time.setText(time1 + time);
        }
    }


    @OnClick(R.id.iv_avatar)
    public void showUser() {
        // The popup is given the hope only for hope entries, so for a photo it shows the user
        // alone.
        UserInfoPopup userInfoPopup = new UserInfoPopup(getHopePhoto().getUser());
        if (getHopePhoto().getType() == HopePhoto.HOPEPNOTO_HOPE) {
            userInfoPopup.setHope(getHopePhoto().getHope());
        }
        userInfoPopup.show(mActivity.getSupportFragmentManager(), "userInfoPopup");
    }


    @OnClick(R.id.menu_delete)
    public void deleteInfo() {
        // The dialog text depends on whether a hope or a photo story is being deleted; the same
        // isHope check picks the request when the user confirms.
        String tipStr = "将删除图片背后的故事以及故事语音，没法找回哦~";
        if (getHopePhoto().isHope()) {
            tipStr = "确定删除这个hope时间胶囊吗？\n删除后将无法找回！";
        }

        HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("确认删除吗？");
        hopeDialog.setContent(tipStr);
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                if (getHopePhoto().isHope()) {
                    //删除hope
                    RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().delHopeV2(getHopePhoto().getHope().getId(), UserSession.getUser().getId()), new MySubscriber<Hope>(null, "") {
                        @Override
                        public void onSuccess(Hope data) {
                            EventBus.getDefault().post(new DeleteHopeBus(data));
                            SealCapsuleFragment2.removeAChacheHope(data);
                            mActivity.setResult(Activity.RESULT_OK);
                            mActivity.finish();
                        }
                    });
                } else {
                    Photo photo = getHopePhoto().getPhoto();
                    // Only the story and audio are removed: the photo object stays, its story and
                    // audio fields are cleared locally to match, the center view is redrawn and
                    // the screen stays open.
                    RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).delStoryAndAudio("" + photo.getId()), new MySubscriber<Object>(mActivity, "") {
                        @Override
                        public void onSuccess(Object data) {
                            photo.setStory(null);
                            photo.setAudioUrl(null);
                            centerViewControl.setCenterView();
                            EventBus.getDefault().post(new DeletePhotoBus(photo));
                        }
                    });
                }
            }

            @Override
            public void OnClickExit() {

            }
        });
        hopeDialog.show();
    }

    public void onRelease(){
        // Detaching the listener keeps a running animation's end callback from requesting a reply
        // or posting to the activity's handler after release.
        if (ViewRandom!=null)
            ViewRandom.setAnimationListener(null);
    }
}
