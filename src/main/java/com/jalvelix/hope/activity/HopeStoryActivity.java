/*
 * Shows one HopePhoto passed in the launching Intent, which is either a time-capsule "hope" or a
 * photo with an optional story, and lets the viewer reply, like, block and delete around it. init
 * reads the object, makes the media pager square and wires the reply list and the voice-record
 * presenter. initData then fills the header, builds the media pages and the centre panel, and asks
 * the presenter for replies and the collected count. The presenter answers through the
 * HopeStoryView callbacks, which edit the MessageAdapter's list in place and post EventBus events
 * so other screens can update their copies. A Handler loop refreshes a countdown once a second
 * until onDestroy stops it.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.activity.hopephoto.LocalPhotoWritePopup;
import com.jalvelix.hope.activity.hopephoto.Photo;
import com.jalvelix.hope.activity.presenter.HopeInfoRecordPresenter;
import com.jalvelix.hope.adapter.HopeStoryViewPagerAdapter;
import com.jalvelix.hope.adapter.MessageAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.fragment.SealCapsuleFragment;
import com.jalvelix.hope.mvp.BaseMvpActivity;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.HopeStoryView;
import com.jalvelix.hope.mvp.presenter.HopeStoryInfoPresenter;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.DeletePhotoBus;
import com.jalvelix.hope.rxbus.HopeStoryOpenBus;
import com.jalvelix.hope.rxbus.PhotoStoryWriteBus;
import com.jalvelix.hope.rxbus.ReadReplyBus;
import com.jalvelix.hope.rxbus.SendMessageBus;
import com.jalvelix.hope.rxbus.ShieldHopeBus;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.HopeReplayPopup;
import com.jalvelix.hope.widght.popupwindow.OpenHopePopupWindow;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is also the HopeStoryView its own presenter reports to. Each network result
 * therefore comes back as one of the overriding methods below and is applied straight to the views
 * and to the adapter's data.
 */
public class HopeStoryActivity extends BaseMvpActivity<HopeStoryView, HopeStoryInfoPresenter> implements HopeStoryView {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_distance_time)
    TextView tvDistanceTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_flow_indicator)
    CirclePageIndicator circlePageIndicator;
    @BindView(R.id.circle_progress)
    ColorfulRingProgressView circleProgress;
    @BindView(R.id.fl_center)
    FrameLayout flCenter;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.rl_story_info)
    RelativeLayout rlStoryInfo;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ic_play)
    ImageView icPlay;
    @BindView(R.id.iv_my_voice_label)
    ImageView ivMyVoiceLabel;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.ll_send_voice)
    LinearLayout llSendVoice;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.list_message)
    RecyclerView listMessage;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_star_count)
    TextView tvStartCount;
    @BindView(R.id.fl_recode)
    FrameLayout flRecode;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.fl_record_view)
    FrameLayout flRecordView;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.shadow_layout)
    View shadowLayout;
    /**
     * Auto-hide timer for llMenu, restarted each time menuAnimation shows the menu and cancelled
     * in onDestroy.
     */
    CountDownTimer time;
    /**
     * At most one reply popup is kept; setShowReplayDialog dismisses the previous one before
     * creating the next.
     */
    HopeReplayPopup hopeReplayPopup;
    /**
     * Changes only when a slide animation finishes, so RecordViewAnimation compares against the
     * last completed slide, not one still running.
     */
    boolean recordViewIsShow;
    HopeStoryViewPagerAdapter hopeStoryViewPagerAdapter;
    HopePhoto mHopePhoto;
    /**
     * Relative name of the temporary voice recording. The same file is handed to the recorder,
     * uploaded by addReplayParam, and deleted after a reply attempt and in onDestroy. new
     * File(dir, voiceName) resolves it under the app voice directory despite the leading slash.
     */
    String voiceName = "/hopeStory_info.amr";
    MusicPlayer musicPlayer;
    /**
     * False while the user drags a reply's seek bar, and true otherwise.
     */
    boolean seekbarTouchIsStop = true;
    MessageAdapter messageAdapter;
    /**
     * Message what-code for the countdown loop. The handler and onDestroy only compare against it.
     */
    final int DJS_TIME = 4097;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Starts this screen for the given item. HopePhoto travels as a Serializable extra and init
     * reads it back with getSerializableExtra under the same key.
     */
    public static void open(Context context, HopePhoto hopePhoto) {
        Intent intent = new Intent(context, HopeStoryActivity.class);
        intent.putExtra(Config.KEY.HOPE_PHOTO, hopePhoto);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Makes the status bar transparent and passes the back button to titleBar, so the top of
        // the layout allows for the status bar height.
        immersionBar
                .transparentStatusBar()
                .titleBar(findViewById(R.id.iv_back))
                .init();
        mHopePhoto = (HopePhoto) getIntent().getSerializableExtra(Config.KEY.HOPE_PHOTO);
        // Without the extra there is nothing to show. finish() plus return skips the rest of
        // setup, including super.init().
        if (mHopePhoto == null) {
            finish();
            return;
        }

        // Forces the media pager to a square whose side is the screen width, whatever the layout
        // file says.
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.height = mScreenWidth;
        viewPager.requestLayout();
        hopeStoryViewPagerAdapter = new HopeStoryViewPagerAdapter(mActivity);
        hopeStoryViewPagerAdapter.setOnclickListener(new HopeStoryViewPagerAdapter.OnclickListener() {
            @Override
            public void ItemOnclick(int index) {
                // When the adapter hides pictures, tapping a page opens nothing.
                if (hopeStoryViewPagerAdapter.hidePicture)
                    return;
                List<HopeImage> imgList = new ArrayList<>();
                HopeImage image = new HopeImage();
                String imagePath = hopeStoryViewPagerAdapter.getData().get(index);
                // Any path containing "mp4" is treated as video (type 1), and every other path as
                // an image (type 0). For example, ".../clip.mp4" gives 1 and ".../a.jpg" gives 0.
                image.setType(imagePath.contains("mp4") ? 1 : 0);
                image.setPath(imagePath);
                imgList.add(image);
                Intent intent = new Intent(mActivity, HopePhotoActivity.class);
                intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(imgList));
                intent.putExtra(HopePhotoActivity.IS_VIDEO, image.getType() == 1);
                intent.putExtra(HopePhotoActivity.INDEX, 0);
                intent.putExtra(HopePhotoActivity.SHOW_NUMBER, false);
                intent.putExtra(Config.KEY.HOPE_PHOTO, mHopePhoto);
                // A hope not created today gets delete status 0. A hope created today, and any
                // photo, gets 1. The viewer reads this value under DELETE_STATUS.
                int deleteStatus = mHopePhoto.isHope() && !HopeUtil.IsTody(mHopePhoto.getHope()) ? 0 : 1;
                intent.putExtra(HopePhotoActivity.DELETE_STATUS, deleteStatus);
                // Request code 10020 is matched in onActivityResult, which closes this screen too
                // when the viewer returns RESULT_OK.
                mActivity.startActivityForResult(intent, 10020);
                tvStartCount.setVisibility(View.GONE);
            }
        });
        viewPager.setAdapter(hopeStoryViewPagerAdapter);
        listMessage.setLayoutManager(new LinearLayoutManager(this));
        // setMessageView passes mHopePhoto to the MessageAdapter, so it must run after the extra
        // has been read.
        setMessageView();
        musicPlayer = new MusicPlayer(mActivity);
        listMessage.setFocusable(false);
        // The recorder is bound to voiceName, the same relative file that addReplayParam later
        // uploads.
        hopeRecordPresenter = new HopeInfoRecordPresenter(this, voiceName);
        //发送语音回复
        hopeRecordPresenter.setViewOnClickListener(new HopeInfoRecordPresenter.ViewOnClickListener() {
            @Override
            public void sureClick() {
                RecordViewAnimation(false);

                // A null content tells addReplayParam to send the recorded voice file instead of
                // text.
                mPresenter.addHopeReplyV2(addReplayParam(null));
            }

            @Override
            public void cancel() {
                RecordViewAnimation(false);
            }
        });
        // The base init is called last, after every view and helper it might use has been set up.
        super.init();
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on mHopePhoto having been set in init.
        tvDistanceTime.setText(HopeUtil.getDistanceTime(mHopePhoto.getCreateDate()));
        // dateFormatPoint is created here and reused by setCenterView and its branches, so it must
        // exist before setCenterView runs.
        dateFormatPoint = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
        tvCreateTime.setText(dateFormatPoint.format(mHopePhoto.getCreateDate()));
        tvPhoneName.setText(mHopePhoto.getPhoneModel());
        User user = mHopePhoto.getUser();

        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            Hope hope = mHopePhoto.getHope();
            // A hope that is anonymous or accused shows a fixed placeholder name and the
            // hidden-avatar drawable, and never the user's real data.
            if (hope.getIsAccuseed() == 1 || hope.getIsAnonymous() == 1) { //匿名举报
                tvName.setText("（匿名）");
                Glide.with(mActivity).load(R.drawable.ic_hide_avatar).placeholder(R.drawable.ic_default_rect).into(ivAvatar);
            } else { //非匿名用户
                // A value of 2 in showNickName or showHeadImg hides that field. Each one is
                // checked on its own, so a hope can hide the name but show the avatar.
                tvName.setText(hope.getShowNickName() == 2 ? "(已隐藏)" : mHopePhoto.getUser().getNickName());
                if (hope.getShowHeadImg() == 2) {
                    Glide.with(mActivity).load(R.drawable.ic_hide_avatar).placeholder(R.drawable.ic_default_rect).into(ivAvatar);
                } else {
                    // The avatar is decoded as a Bitmap into a SimpleTarget and set by hand,
                    // instead of letting Glide bind the ImageView directly.
                    Glide.with(mActivity).load(mHopePhoto.getUser().getHeadImgUrl()).asBitmap().placeholder(R.drawable.ic_default_rect).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            ivAvatar.setImageBitmap(resource);
                        }
                    });
                }
            }
        } else {
            tvName.setText(mHopePhoto.getUser().getNickName());
            Glide.with(mActivity).load(mHopePhoto.getUser().getHeadImgUrl()).asBitmap().placeholder(R.drawable.ic_default_rect).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    ivAvatar.setImageBitmap(resource);
                }
            });
        }
        // Only the exact string "M" gives the male icon; any other value, including an empty one,
        // shows the female icon.
        ivSex.setImageResource(user.getSex().equals("M") ? R.drawable.ic_user_info_male : R.drawable.ic_user_info_female);
        // The place name counts as empty when nothing remains after removing "·" and spaces. For
        // example, " · " strips to "" and shows the unknown-place text, while the unstripped
        // original is shown otherwise.
        tvAddress.setText(StringUtils.isNotEmpty(mHopePhoto.getMapNamePoint().replace("·", "").replace(" ", "")) ?
                mHopePhoto.getMapNamePoint() : "未知");
        setImageView();
        setCenterView();
        if (mPresenter != null) {
            // Loads the reply list, which arrives in getReplaysData, and the collected count,
            // which arrives in getCollectedCount.
            mPresenter.getReplaysData("0", UserSession.getUser().getId());
            mPresenter.getComltionCount();
        }

    }


    //组装回复参数：文字回复或语音回复
    public Map<String, RequestBody> addReplayParam(String content) {
        // Builds the multipart parts for a new top-level reply. A null content means a voice
        // reply; otherwise it is a text reply. The target id and the current user id are always
        // added.
        Map<String, RequestBody> params = new HashMap<>();
        File paramsFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (content == null) {
            // If no recording exists, the map holds only the id parts and carries no reply body at
            // all.
            if (paramsFile.exists()) {
                RequestBody body = RequestBody.create(MediaType.parse("amr"), paramsFile);
                // The part key embeds the filename because Retrofit's part-map key becomes the
                // name in the Content-Disposition header. This yields
                // name="replyVoice";filename="hopeStory_info.amr", since getName() drops the
                // leading slash.
                params.put("replyVoice\";filename=\"" + paramsFile.getName(), body);
            }
        } else {
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), content);
            params.put("reply", body);
        }
        // Hopes are addressed by hopeId. Photos are addressed by photoId, with their numeric id
        // turned into a string.
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), mHopePhoto.getHope().getId());
            params.put("hopeId", body);
        } else {
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), mHopePhoto.getPhoto().getId() + "");
            params.put("photoId", body);
        }
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId());
        params.put("userId", body);
        return params;
    }

    @Override
    protected HopeStoryInfoPresenter createPresenter() {
        // The presenter is given the same HopePhoto this screen displays.
        return new HopeStoryInfoPresenter(mHopePhoto);
    }

    public void setImageView() {
        // A non-empty video URL becomes the only page, appended to the adapter's list. Otherwise
        // the whole image list is added.
        if (StringUtils.isNotEmpty(mHopePhoto.getVideoUrl())) { //视频
            hopeStoryViewPagerAdapter.getData().add(mHopePhoto.getVideoUrl());
        } else
            hopeStoryViewPagerAdapter.addData(mHopePhoto.getImageList());
        hopeStoryViewPagerAdapter.notifyDataSetChanged();
        // The page indicator is hidden when there are zero or one pages, but it is still attached
        // to the pager.
        if (hopeStoryViewPagerAdapter.getCount() <= 1) {
            circlePageIndicator.setVisibility(View.GONE);
        }
        circlePageIndicator.setViewPager(viewPager);
        // Applied after the data is in place; ItemOnclick reads this flag to block opening the
        // viewer.
        hopeStoryViewPagerAdapter.setHidePicture(mHopePhoto.needHidePicture());
    }

    public void setCenterView() {
        // Clears the centre frame first, because this method is called again after opening a hope,
        // writing a story or deleting one. Each call rebuilds the panel from the current model.
        flCenter.removeAllViews();
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            Hope mHope = mHopePhoto.getHope();
            // An open status of 2 means the capsule is opened, so its text is shown.
            if (mHope.getOpenStatus() == 2) {//已经开启
                // inflate with attachToRoot true returns flCenter itself, so every lookup below
                // searches the whole centre frame.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_have_story, flCenter, true);
                ImageView ivToCapsule = (ImageView) view.findViewById(R.id.iv_to_capsule);
                TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
                TextView tvOpenDate = (TextView) view.findViewById(R.id.tv_open_date);
                ImageView ivMenu = (ImageView) view.findViewById(R.id.iv_menu);
                View viewMenu = view.findViewById(R.id.view_menu);
                ivToCapsule.setVisibility(View.GONE);
                tvInfo.setText(mHope.getHopeInfo());
                // An open location status of 1 selects the "opened here" wording; other values use
                // plain "opened". Either way, the date line is hidden when no user open date is
                // set.
                if (mHope.getOpenLocationStatus() == 1) {
                    if (StringUtils.isEmpty(mHope.getUserOpenDate())) {
                        tvOpenDate.setVisibility(View.GONE);
                    } else {
                        tvOpenDate.setText(dateFormatPoint.format(mHope.getUserOpenDate()) + " 已到此开启");
                    }
                } else {
                    if (StringUtils.isEmpty(mHope.getUserOpenDate())) {
                        tvOpenDate.setVisibility(View.GONE);
                    } else {
                        tvOpenDate.setText(dateFormatPoint.format(mHope.getUserOpenDate()) + " 已开启");
                    }
                }

                // The menu is offered only to the hope's owner or its second user. Inside this
                // branch getOpenStatus() is already 2, so either of them always gets the menu.
                if (mHope.getUser().getId().equals(UserSession.getUser().getId()) || (mHope.getUser2() != null && mHope.getUser2().getId().equals(UserSession.getUser().getId()))) {
                    if (mHope.getOpenStatus() == 2 || mHope.getUser2OpenStatus() == 2) {
                        ivMenu.setVisibility(View.VISIBLE);
                        viewMenu.setVisibility(View.VISIBLE);
                        ivMenu.setImageResource(R.drawable.ic_hope_photo_white_menu);
                    } else {
                        ivMenu.setVisibility(View.GONE);
                        viewMenu.setVisibility(View.GONE);
                    }
                } else {
                    ivMenu.setVisibility(View.GONE);
                    viewMenu.setVisibility(View.GONE);
                }
                viewMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Toggles the floating menu, using menuAnimation for the show and hide
                        // transitions.
                        if (llMenu.getVisibility() != View.VISIBLE) {
                            llMenu.setVisibility(View.VISIBLE);
                            menuAnimation(1, llMenu);
                        } else {
                            menuAnimation(0, llMenu);
                            llMenu.setVisibility(View.INVISIBLE);

                        }
                    }
                });
            } else {  //未开启
                // CheckedIsPass true means the capsule has not expired. It can be opened only when
                // both the time check and the location check pass, and the location check uses the
                // last position held by LocationHelper.
                if (HopeUtil.CheckedIsPass(mHope)) {// 未过期
                    boolean location = HopeUtil.CheckedTime(mHope);
                    boolean locationO = HopeUtil.CheckLocation(mHope, LocationHelper.mCurrentLat, LocationHelper.mCurrentLon);
                    if (location && locationO) { //已满足开启条件
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_seal_expire, flCenter, true);
                        FrameLayout fl_circle = (FrameLayout) view.findViewById(R.id.fl_circle);
                        TextView tv_pass_date = (TextView) view.findViewById(R.id.tv_pass_date);
                        ImageView iv_inner_circle = (ImageView) view.findViewById(R.id.iv_inner_circle);
                        ImageView iv_out_circle = (ImageView) view.findViewById(R.id.iv_out_circle);

                        // Places the circle 25dp from the right edge here, against 5dp in the
                        // expired layout that reuses the same views.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_circle.getLayoutParams();
                        layoutParams.setMargins(0, 0, DimenUtils.dip2px(mActivity.getApplicationContext(), 25), 0);
                        fl_circle.requestLayout();
                        // The owner sees a personal prompt that includes how long ago the capsule
                        // was made. Anyone else sees the public prompt.
                        if (mHope.getHopeUser(UserSession.getUser()).getId().equals(UserSession.getUser().getId())) {
                            tv_pass_date.setText(String.format("可以开启咯！点击看看%s的这个时间胶囊", HopeUtil.getDistanceTime(mHope.getCreateDate())));
                        } else {
                            tv_pass_date.setText("发现这个公开时间胶囊可以开启咯，点击偷看一下");
                        }
                        iv_inner_circle.setImageResource(R.drawable.ic_hope_story_circle_center);
                        // The outer ring spins 0 to 360 degrees about its own centre, every 3000
                        // ms, at constant speed and without end (repeat count -1).
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setRepeatCount(-1);
                        rotateAnimation.setDuration(3000);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        iv_out_circle.setAnimation(rotateAnimation);
                        iv_out_circle.startAnimation(rotateAnimation);
                        view.findViewById(R.id.rl_sealed_expire).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On success the local model is marked opened (status 2) and the
                                // panel is rebuilt into the opened layout. The open is also
                                // broadcast so other screens holding this hope can update.
                                OpenHopePopupWindow openHopePopupWindow = new OpenHopePopupWindow(mActivity, null, mHope);
                                openHopePopupWindow.setFake(true);
                                openHopePopupWindow.SetOpenSuccessListener(new OpenHopePopupWindow.OpenSuccessListener() {
                                    @Override
                                    public void openSuccess(Hope hope) {
                                        mHopePhoto.getHope().setOpenStatus(2);
                                        setCenterView();
                                        EventBus.getDefault().post(new HopeStoryOpenBus(hope));
                                    }

                                    @Override
                                    public void openError() {

                                    }
                                });
                                openHopePopupWindow.showPopupWindow(view);
                            }
                        });
                    } else { //还未到开启条件
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_seal_ing, flCenter, true);
                        TextView tvOpenTime = (TextView) view.findViewById(R.id.tv_open_time);
                        // Open-date status 1 takes precedence: open near the burial point before
                        // the date or it seals forever. Otherwise location status 1 means open
                        // near the point after the date, and the last case is a plain date-only
                        // open.
                        if (mHope.getOpenDateStatus() == 1) {
                            tvOpenTime.setText(dateFormatPoint.format(mHope.getOpenDate()) + "前到埋入点附近开启此时间胶囊，过期永久封存");
                        } else if (mHope.getOpenLocationStatus() == 1) {
                            tvOpenTime.setText(dateFormatPoint.format(mHope.getOpenDate()) + "后到埋入点附近开启此时间胶囊");
                        } else {
                            tvOpenTime.setText(dateFormatPoint.format(mHope.getOpenDate()) + "后开启此时间胶囊");
                        }
                        // Starts the once-a-second loop that fills tv_djs_time. The handler
                        // re-posts itself until onDestroy removes its messages.
                        handler.sendEmptyMessage(DJS_TIME);
                    }
                } else {  //已过期，永久封存
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_seal_expire, flCenter, true);
                    TextView tv_pass_date = (TextView) view.findViewById(R.id.tv_pass_date);
                    ImageView iv_inner_circle = (ImageView) view.findViewById(R.id.iv_inner_circle);
                    ImageView iv_out_circle = (ImageView) view.findViewById(R.id.iv_out_circle);
                    FrameLayout fl_circle = (FrameLayout) view.findViewById(R.id.fl_circle);
                    // For an expired capsule the ring still spins, but with the gray centre
                    // drawable and a 5dp margin.
                    tv_pass_date.setText(String.format("很遗憾没在%s前到此开启，胶囊被永久封存", dateFormatPoint.format(mHope.getOpenDate())));
                    iv_inner_circle.setImageResource(R.drawable.ic_hope_story_circle_center_gray);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_circle.getLayoutParams();
                    layoutParams.setMargins(0, 0, DimenUtils.dip2px(mActivity.getApplicationContext(), 5), 0);
                    fl_circle.requestLayout();
                    RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setDuration(3000);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    iv_out_circle.setAnimation(rotateAnimation);
                    iv_out_circle.startAnimation(rotateAnimation);
                }
            }
        } else {
            final Photo mPhoto = mHopePhoto.getPhoto();
            // A photo with no story shows a "write the story" prompt. Only the photo's owner can
            // see it.
            if (StringUtils.isEmpty(mPhoto.getStory())) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_no_story, flCenter, true);
                RelativeLayout rlNotStory = (RelativeLayout) view.findViewById(R.id.rl_not_story);
                rlNotStory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LocalPhotoWritePopup localPhotoWritePopup = new LocalPhotoWritePopup();
                        localPhotoWritePopup.setPhotoId(mPhoto.getId());
                        localPhotoWritePopup.setWriteDiaryPopupLinstener(new LocalPhotoWritePopup.WriteDiaryPopupListener() {
                            @Override
                            public void createSuccess(Photo photo) {
                                // The written story is copied into the local photo so the rebuild
                                // picks the have-story layout. The event lets other screens
                                // update.
                                mPhoto.setStory(photo.getStory());
                                setCenterView();
                                EventBus.getDefault().post(new PhotoStoryWriteBus(photo));
                            }
                        });
                        localPhotoWritePopup.show(mActivity.getSupportFragmentManager(), "localPhotoWritePopup");
                    }
                });
                LOG.i("Hw", mPhoto.getUser().getId() + "    Userid");
                if (!UserSession.getUser().getId().equals(mPhoto.getUser().getId())) {
                    // Here view is flCenter itself, so a non-owner sees the whole centre frame
                    // hidden, not only the prompt.
                    view.setVisibility(View.GONE);
                }
            } else {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_hope_story_have_story, flCenter, true);
                ImageView ivToCapsule = (ImageView) view.findViewById(R.id.iv_to_capsule);
                TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
                TextView tvOpenDate = (TextView) view.findViewById(R.id.tv_open_date);
                ImageView ivMenu = (ImageView) view.findViewById(R.id.iv_menu);
                View viewMenu = view.findViewById(R.id.view_menu);
                // Photos have no open date, and only the photo's owner gets the menu.
                tvOpenDate.setVisibility(View.GONE);
                tvInfo.setText(mPhoto.getStory());
                if (mPhoto.getUser().getId().equals(UserSession.getUser().getId())) {
                    ivMenu.setVisibility(View.VISIBLE);
                    viewMenu.setVisibility(View.VISIBLE);
                } else {
                    ivMenu.setVisibility(View.GONE);
                    viewMenu.setVisibility(View.GONE);
                }
                viewMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (llMenu.getVisibility() != View.VISIBLE) {
                            llMenu.setVisibility(View.VISIBLE);
                            menuAnimation(1, llMenu);
                        } else {
                            menuAnimation(0, llMenu);
                            llMenu.setVisibility(View.INVISIBLE);

                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.iv_share)
    public void share() {
    }

    @OnClick(R.id.iv_avatar)
    public void showUser() {
        // Capsule details are attached to the profile popup only for hopes. Photos show just the
        // user.
        UserInfoPopup userInfoPopup = new UserInfoPopup(mHopePhoto.getUser());
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            userInfoPopup.setHope(mHopePhoto.getHope());
        }
        userInfoPopup.show(mActivity.getSupportFragmentManager(), "userInfoPopup");
    }

    @OnClick(R.id.iv_delete)
    public void deleteInfo() {
        HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("确认删除吗？");
        hopeDialog.setContent(mHopePhoto.isHope() ? "确定删除这个hope时间胶囊吗？\n删除后将无法找回！" : "将删除图片背后的故事以及故事语音，没法找回哦~");
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                // Deleting a hope removes it on the server, broadcasts the deletion and drops it
                // from SealCapsuleFragment's cache. It then returns RESULT_OK and closes this
                // screen.
                if (mHopePhoto.isHope()) {
                    BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().delHopeV2(mHopePhoto.getHope().getId(), UserSession.getUser().getId()), new MySubscriber<Hope>(null, "") {
                        @Override
                        public void onSuccess(Hope object) {
                            EventBus.getDefault().post(new DeleteHopeBus((Hope) object));
                            SealCapsuleFragment.removeAChaheHope((Hope) object);
                            HopeStoryActivity.this.setResult(RESULT_OK);
                            HopeStoryActivity.this.finish();
                        }
                    });
                } else {
                    final Photo mPhoto = mHopePhoto.getPhoto();
                    // Deleting a photo's story keeps the screen open. The story and audio are
                    // cleared locally and the panel is rebuilt, which now takes the no-story
                    // branch.
                    BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).delStoryAndAudio(mPhoto.getId() + ""), new MySubscriber<Void>(mActivity, "") {
                        @Override
                        public void onSuccess(Void object) {
                            mPhoto.setStory(null);
                            mPhoto.setAudioUrl(null);
                            setCenterView();
                            EventBus.getDefault().post(new DeletePhotoBus(mHopePhoto));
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

    SimpleDateFormat dateFormatPoint;
    /**
     * Created in a field initializer, so it runs on the thread that builds the activity and uses
     * that thread's looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DJS_TIME) {
                djs();
                // Each DJS_TIME message refreshes the countdown and schedules the next one 1000 ms
                // later. The chain ends only when onDestroy removes the messages and nulls the
                // handler.
                sendMessageDelayed(obtainMessage(DJS_TIME), 1000);
            }
        }
    };

    //刷新距开启的剩余时间
    public void djs() {
        Hope hope = mHopePhoto.getHope();
        // The countdown view exists only when the sealed-but-waiting layout is inflated. In any
        // other layout the lookup returns null and each tick does nothing.
        TextView tvDjsTime = (TextView) findViewById(R.id.tv_djs_time);
        if (hope != null && tvDjsTime != null) {
            Calendar saveDate = Calendar.getInstance();
            saveDate.setTime(hope.getCreateDate());
            saveDate.add(Calendar.DAY_OF_YEAR, 1);
            // Text is the distance from now to the open date, with the expired marker removed.
            String djs = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
            tvDjsTime.setText("剩余 " + djs.replace("已过期", ""));
        }
    }

    private File getPhotoFile() {
        // The timestamp in the name gives each call a new file name.
        String fileName = "/temp_self" + System.currentTimeMillis() + ".jpeg";
        String photoDir = ExternalStorageUtils.getAppPhotoDir(mActivity.getApplicationContext()).getAbsolutePath();
        File[] files = new File(photoDir).listFiles();
        // When the photo directory holds more than three files, the entry at index 1 of
        // listFiles() is deleted. For example, with 4 files the second one listed is removed.
        // listFiles() order is not defined.
        if (files != null && files.length > 3) {
            for (int i = 0; i < files.length; i++) {
                LOG.i("HW", files[i].getAbsolutePath() + "   " + files.length + "  " + fileName);
            }
            files[1].delete();
        }
        // Only a path is returned; the file itself is not created here.
        File file = new File(photoDir, fileName);
        LOG.i("HW", "要上传的图片" + file.getAbsolutePath() + "   " + (files != null ? files.length : 0) + "  " + fileName);
        return file;
    }


    /**
     * Status 1 shows the view: it scales from 0.5 to 1 and fades from 0 to 1. Any other status
     * reverses this, scaling from 1 to 0.5 and fading from 1 to 0. Scaling is pivoted at the
     * bottom-right corner and lasts 300 ms; the fade lasts 200 ms, and the set shares one
     * interpolator.
     */
    public void menuAnimation(int status, View view) {
        float a1 = 0.0f;
        float a2 = 0.0f;
        float a0 = status == 1 ? 0.5f : 1.0f;
        float a = status == 1 ? 1.0f : 0.5f;
        a1 = status == 1 ? 0.0f : 1.0f;
        a2 = status == 1 ? 1.0f : 0.0f;
        ScaleAnimation sa = new ScaleAnimation(a0, a, a0, a, ScaleAnimation.RELATIVE_TO_SELF, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 1.0f);
        sa.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(a1, a2);
        alphaAnimation.setDuration(200);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(sa);
        animationSet.addAnimation(alphaAnimation);
        view.setAnimation(animationSet);
        view.startAnimation(animationSet);

        // After a show, any earlier timer is cancelled and a new one runs for 2000 ms. When it
        // ends, the menu is animated out and set GONE if it is still visible. Its one-second ticks
        // do nothing.
        if (status == 1) {
            if (time != null)
                time.cancel();
            time = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    if (view.getVisibility() == View.VISIBLE) {
                        menuAnimation(0, view);
                        view.setVisibility(View.GONE);
                    }
                }
            };
            time.start();
        }
    }


    /**
     * Adapter position of the last reply whose play button was used. The header sits at position
     * 0, so 0 means none, and its data index is tempPostion - 1.
     */
    int tempPostion;
    /**
     * Adapter position of the reply row whose swipe menu may be open; -2 means none.
     */
    int selectPosition = -2;

    public void setMessageView() {
        // The header view occupies adapter position 0. Every listener below therefore converts an
        // adapter position to a list index with position - 1.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_message_top_view, listMessage, false);
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_message_foot_view, listMessage, false);
        ImageView ivWrite = (ImageView) headerView.findViewById(R.id.iv_write);
        LinearLayout llFoot = (LinearLayout) footView.findViewById(R.id.ll_foot);
        TextView tvFoot = (TextView) footView.findViewById(R.id.tv_foot);
        footView.setVisibility(View.GONE);
        messageAdapter = new MessageAdapter(mActivity, mHopePhoto);
        messageAdapter.setHeaderView(headerView);
        messageAdapter.setFootView(footView);
        messageAdapter.setOnItemTouchListener(new MessageAdapter.OnItemTouchListener() {
            @Override
            public void readHopeReply(HopeReply hopeReply) {
                setReadHopeReply(hopeReply);
            }

            @Override
            public void onItemTouch(int position) {
                // Touching a different row closes the swipe menu of the previously touched row, if
                // that row is still bound to a view holder.
                if (HopeStoryActivity.this.selectPosition != -2 && HopeStoryActivity.this.selectPosition != position) {
                    RecyclerView.ViewHolder holder = listMessage.findViewHolderForAdapterPosition(HopeStoryActivity.this.selectPosition);
                    if (holder != null) {
                        if (holder instanceof MessageAdapter.SwipeLayoutViewHolder) {
                            MessageAdapter.SwipeLayoutViewHolder holder1 = (MessageAdapter.SwipeLayoutViewHolder) holder;
                            holder1.close();
                        }
                    }
                }
                HopeStoryActivity.this.selectPosition = position;
            }

            @Override
            public void onItemDelete(int position) {
                HopeDialog hopeDialog = new HopeDialog(mActivity);
                hopeDialog.setTitle("确认删除吗？");
                hopeDialog.setContent("删除后无法找回哦，确认吗？");
                hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {
                        // The confirmed delete passes the list index to the presenter. The
                        // presenter's answer arrives in delHopeReply with that index.
                        long id = messageAdapter.getDataList().get(position - 1).getId();
                        mPresenter.delHopeReply(id, position - 1);
                    }

                    @Override
                    public void OnClickExit() {

                    }
                });
                hopeDialog.show();

            }

            @Override
            public void onLongClick(int position) {
                // Uses the stored selectPosition as an index into the attached child views, then
                // opens that row's swipe menu.
                View childView = listMessage.getChildAt(HopeStoryActivity.this.selectPosition);
                if (childView != null) {
                    MessageAdapter.SwipeLayoutViewHolder holder1 = (MessageAdapter.SwipeLayoutViewHolder) listMessage.getChildViewHolder(childView);
                    holder1.open();
                }
            }

            @Override
            public void onItemClick(final int position, MessageAdapter.BaseHolder holder) {
                // Taps on the header are ignored.
                if (position == 0)
                    return;
                setShowReplayDialog(messageAdapter.getDataList().get(position - 1), position - 1);
                // Tapping a voice reply (reply type 1) resets the play state of the last played
                // row, so it redraws as idle.
                if (messageAdapter.getDataList().get(position - 1).getReplyType() == 1) {
                    if (tempPostion != 0) {
                        messageAdapter.getDataList().get(tempPostion - 1).setPlayType(0);
                        messageAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onPlayClick(final int position, final MessageAdapter.BaseHolder holder1) {
                // Starting another reply resets the previous row to idle (0) so only one row shows
                // as playing.
                if (tempPostion != 0 && tempPostion != position) {
                    messageAdapter.getDataList().get(tempPostion - 1).setPlayType(0);
                    messageAdapter.notifyDataSetChanged();
                }
                final HopeReply hopeReply = messageAdapter.getDataList().get(position - 1);
                MessageAdapter.VoiceViewHolder holder = (MessageAdapter.VoiceViewHolder) holder1;
                // The seek listener is re-bound on every play tap, so it always controls the
                // shared musicPlayer.
                holder.voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        seekbarTouchIsStop = false;
                    }

                    // Seeks are applied only when the finger lifts, using the progress value in
                    // milliseconds.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        seekbarTouchIsStop = true;
                        if (seekbarTouchIsStop && musicPlayer != null) {
                            musicPlayer.seekTo(seekBar.getProgress());
                        }
                    }
                });

                // Play type 0 means idle, 1 playing and 2 paused. A tap moves 0 to 1, which stops
                // any current audio and streams this URL. It moves 1 to 2 by pausing and 2 to 1 by
                // resuming.
                if (hopeReply.getPlayType() == 0) {
                    hopeReply.setPlayType(1);
                    holder.playStatus(1);
                    musicPlayer.stopPlayer();
                    musicPlayer.playMicURL(hopeReply.getReplyVoiceUrl());
                    musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            hopeReply.setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onStop(MediaPlayer mp) {
                            hopeReply.setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onPlayProgressTime(MediaPlayer mp, final long time) {
                            // Progress callbacks may arrive off the main thread, so view updates
                            // are posted to the UI thread. For example, time 65000 shows
                            // secondToMinute(65) and sets the seek bar to 65000.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    holder.tvProgressTime.setText(Utils.secondToMinute((int) (time / 1000)));
                                    holder.voiceSeekBar.setProgress((int) time);
                                }
                            });
                        }
                    });
                } else if (hopeReply.getPlayType() == 1) {
                    hopeReply.setPlayType(2);
                    holder.playStatus(2);
                    musicPlayer.pause();
                } else if (hopeReply.getPlayType() == 2) {
                    hopeReply.setPlayType(1);
                    holder.playStatus(1);
                    musicPlayer.reStart();
                }
                tempPostion = position;
            }

            @Override
            public void onAvatarClick(int position) {
                if (position == 0)
                    return;
                HopeReply hopeReply = messageAdapter.getDataList().get(position - 1);
                LOG.i("hopeReply", GSON.toJSONString(hopeReply));
                UserInfoPopup userInfoPopup = new UserInfoPopup(hopeReply.getUser());
                // Capsule details are attached only when the replier is the owner of a hope.
                if (mHopePhoto.getUser().getId().equals(hopeReply.getUser().getId())) {
                    if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
                        userInfoPopup.setHope(mHopePhoto.getHope());
                    } else {
                        userInfoPopup.setHope(null);
                    }
                } else {
                    userInfoPopup.setHope(null);
                }
                userInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");
            }

            @Override
            public void onPraiseClick(final View view, final int position) {
                List<HopeReply> hopeReplyList = messageAdapter.getDataList();
                final HopeReply hopeReply = hopeReplyList.get(position - 1);
                // Only a reply not yet liked can be liked. The row bounces to 1.5x and back over
                // 180 ms each, then redraws. The liked flag and count are updated locally before
                // the presenter sends the like.
                if (hopeReply.getIsLiked() != 1) {
                    view.animate().scaleX(1.5f).scaleY(1.5f).setDuration(180).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(180).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    messageAdapter.notifyItemChanged(position);
                                }
                            }).start();
                        }
                    }).start();
                    messageAdapter.getItem(position - 1).setIsLiked(1);
                    hopeReply.setLikeCount(hopeReply.getLikeCount() + 1);
                    mPresenter.praise(hopeReply, position);
                }
            }
        });
        listMessage.setAdapter(messageAdapter);
    }

    @OnClick(R.id.tv_star_day)
    public void startPhoto(final View view) {
        // The selected state makes the star act once per screen; later taps return at once.
        if (view.isSelected()) {
            return;
        }
        view.setSelected(true);
        view.animate().scaleX(2).scaleY(2).setDuration(160).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.animate().scaleX(1).scaleY(1).setDuration(160).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
            }
        }).start();
        // The presenter's answer arrives in startStory, which raises the displayed count by one.
        mPresenter.startStory();
    }

    @OnClick({R.id.iv_send_message})
    public void ShowTakeWords() {
        // A null reply at position 0 opens the popup for a new top-level reply.
        setShowReplayDialog(null, 0);
    }


    @OnClick({R.id.ll_send_voice})
    public void showVoice() {
        // On Android M and later, storage permission is requested if missing, but recording does
        // not wait for the answer.
        if (isAndroidM()) {
            if (!mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                mActivity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQ_EXTERNAL_STORAGE);
            }
        }
        if (isAndroidM()) {
            if (!mActivity.hasPermission(Manifest.permission.RECORD_AUDIO)) {
                // If audio permission is missing, it is only requested here. The user must tap
                // again after granting it, because onRequestPermissionsResult does not start
                // recording.
                mActivity.requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
            } else {
                if (PermissionUtils.checkAudioPermission(mActivity)) {
                    // Sets the recorder type to 1 before sliding the record panel in.
                    hopeRecordPresenter.setType(1);
                    RecordViewAnimation(true);
                } else {
                    Toast.makeText(mActivity, "请打开录音权限，否则将不继续录音", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            if (PermissionUtils.checkAudioPermission(mActivity)) {
                hopeRecordPresenter.setType(1);
                RecordViewAnimation(true);
            } else {
                Toast.makeText(mActivity, "请打开录音权限，否则将不继续录音", Toast.LENGTH_SHORT).show();
            }
        }

    }

    public void setShowReplayDialog(HopeReply hopeReply, int position) {
        // Passes the position and the target reply (null for a new reply) to the popup through its
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putInt(Config.KEY.POSITION, position);
        bundle.putSerializable(Config.KEY.HOPE_REPLAY, hopeReply);
        if (hopeReplayPopup != null) {
            hopeReplayPopup.dismiss();
            hopeReplayPopup = null;
        }
        hopeReplayPopup = new HopeReplayPopup();
        // Master rights come from getIsMaster, evaluated against the current user.
        hopeReplayPopup.setIsMaster(getIsMaster(mHopePhoto, hopeReply));
        hopeReplayPopup.setArguments(bundle);
        hopeReplayPopup.setHopeReplayDialogListener(new HopeReplayPopup.HopeReplayDialogListener() {
            @Override
            public void delHopeReply(final long replayId, int position) {
                mPresenter.delHopeReply(replayId, position);
            }

            @Override
            public void addBlacklist(final HopeReply hopeReply, final View view, final TextView tvContent) {
                mPresenter.addBlacklist("ADD_BLACK_TYPE_REPLAY", hopeReply, null, null, view, tvContent);
            }

            @Override
            public void delBlacklist(final HopeReply hopeReply, final View view, final TextView tvContent) {
                mPresenter.delBlacklist("ADD_BLACK_TYPE_REPLAY", hopeReply, null, null, view, tvContent);

            }

            @Override
            public void addHopeReplyL2(HopeReply hopeReply, String reply, int position) {
                // The position is not used; the second-level reply carries only the parent id and
                // the text.
                mPresenter.addHopeReplyL2(hopeReply.getId(), reply);
            }

            @Override
            public void updateHopeReply(HopeReply hopeReply, String reply, int position) {
                HopeStoryActivity.this.updateHopeReply(hopeReply, reply, position);
            }

            @Override
            public void addHopeReply(String reply) {
                mPresenter.addHopeReplyV2(addReplayParam(reply));
            }

            // position here is a list index, while the adapter notification adds one to skip the
            // header. For example, index 2 refreshes adapter row 3.
            @Override
            public void praiseSuccess(int position) {
                messageAdapter.getItem(position).setIsLiked(1);
                messageAdapter.getItem(position).setLikeCount(hopeReply.getLikeCount());
                messageAdapter.notifyItemChanged(position + 1);
            }
        });
        hopeReplayPopup.show(getSupportFragmentManager(), "hopeReplayPopup");
    }

    public boolean getIsMaster(HopePhoto mHopePhoto, HopeReply hopeReply) {
        boolean isMaster = false;
        // The author of the reply is always master. Otherwise, for a hope, the master is the user
        // field when hope type is 1 and user2 when hope type is 2. For example, a type-2 hope
        // viewed by its user2 returns true.
        if (hopeReply != null && hopeReply.getUser().getId().equals(UserSession.getUser().getId())) {
            isMaster = true;
        } else if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            Hope hope = mHopePhoto.getHope();
            if ((hope.getHopeType() == 1 && hope.getUser().getId().equals(UserSession.getCacheUser().getId()))
                    || (hope.getHopeType() == 2 && hope.getUser2().getId().equals(UserSession.getCacheUser().getId()))) {
                isMaster = true;
            }
        }
        return isMaster;
    }


    public void setReadHopeReply(HopeReply hopeReply) {
        // Marks one reply read on the server. On success, ReadReplyBus is posted for the hope when
        // no reply left in the list has isRead 1, so other screens can clear their indicator.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().readHopeReply(hopeReply.getId()), new MySubscriber<Void>(HopeStoryActivity.this, null) {
            @Override
            public void onSuccess(Void object) {
                List<HopeReply> hopeReplyData = messageAdapter.getDataList();
                int twoNumber = 0;
                for (int i = 0; i < hopeReplyData.size(); i++) {
                    if (hopeReplyData.get(i).getIsRead().intValue() == 1) {
                        twoNumber++;
                    }
                }
                if (twoNumber == 0) {
                    if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
                        EventBus.getDefault().post(new ReadReplyBus(mHopePhoto.getHope()));
                    }
                }
                LOG.i("HW", "已读");
            }
        });

    }


    public void updateHopeReply(HopeReply hopeReply, String reply, final int position) {
        BaseNetworks.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().updateHopeReply(hopeReply.getId() + "", reply), new MySubscriber<HopeReply>(mActivity, null) {
                    @Override
                    public void onSuccess(HopeReply object) {
                        // position is a list index. The text is replaced with what the server
                        // returned, not with the string that was sent.
                        HopeReply hopeReply = messageAdapter.getDataList().get(position);
                        hopeReply.setReply(object.getReply());
                        messageAdapter.notifyDataSetChanged();

                    }
                });
    }


    /**
     * 获取收藏数量
     *
     * @param count
     */
    @Override
    public void getCollectedCount(int count) {
        // startStory later parses this text as an int, so it must stay purely numeric.
        tvStartCount.setText(count + "");
    }


    /**
     * 获取文字回复
     *
     * @param hopeReplyList
     */
    @Override
    public void getReplaysData(List<HopeReply> hopeReplyList) {
        LOG.i("SSSSSS", "SSSS" + hopeReplyList.size());
        // The list is cleared and then replaced, so each fetch shows exactly the server's replies.
        messageAdapter.clear(true);
        messageAdapter.setDataList(hopeReplyList);

    }

    /**
     * 屏蔽
     */
    @Override
    public void addBlacklist(String shieldType, HopeReply hopeReply, Hope hope, SubHope subhope, View view, TextView tvContent, String userId) {

        // The confirmation shows before the local state is updated.
        showText("屏蔽成功，相互之间内容不再可见");
        String shieldId = "";
        // With no hope given, the screen's own hope is used; for a photo that is null.
        if (hope == null)
            hope = mHopePhoto.getHope();
        // The shield type strings must match the presenter's exactly, including the double
        // underscore in the sub-hope type. An unknown type leaves shieldId empty.
        if ("ADD_BLACK_TYPE_HOPE".equals(shieldType)) {
            hope.setIsShield(1);
            shieldId = hope.getUser().getId();
        } else if ("ADD_BLACK_TYPE_REPLAY".equals(shieldType)) {
            hopeReply.setIsShield(1);
            ((ImageView) view).setImageResource(R.drawable.menu_shield_orange);
            tvContent.setText("（此人已经屏蔽，内容已被隐藏）");
            shieldId = hopeReply.getUser().getId();
        } else if ("ADD_BLACK_TYPE__SUBHOPE".equals(shieldType)) {
            shieldId = subhope.getUser().getId();
        }
        // If the blocked user owns the hope, the hope itself is flagged as shielded too.
        if (hope != null && shieldId.equals(hope.getUser().getId())) {
            hope.setIsShield(1);
        }
        // Shield status 1 is applied to every reply, and every quoted parent reply, written by
        // that user.
        changeHopeReplyData(shieldId, 1);
        // The broadcast carries the userId from the presenter, which may differ from shieldId.
        EventBus.getDefault().post(new ShieldHopeBus(1, userId));
    }

    /**
     * 取消屏蔽
     */
    @Override
    public void delBlacklist(String shieldType, HopeReply hopeReply, Hope hopeData, SubHope subhope, View view, TextView tvContent, String userId) {
        // Mirrors addBlacklist with status 2, restoring the reply's own text and the white menu
        // icon.
        String shieldId = "";
        if (hopeData == null) {
            hopeData = mHopePhoto.getHope();
        }
        if ("ADD_BLACK_TYPE_HOPE".equals(shieldType)) {
            hopeData.setIsShield(2);
            shieldId = hopeData.getUser().getId();
        } else if ("ADD_BLACK_TYPE_REPLAY".equals(shieldType)) {
            hopeReply.setIsShield(2);
            ((ImageView) view).setImageResource(R.drawable.menu_shield_white);
            tvContent.setText(hopeReply.getReply());
            shieldId = hopeReply.getUser().getId();
        } else if ("ADD_BLACK_TYPE__SUBHOPE".equals(shieldType)) {
            shieldId = subhope.getUser().getId();
        }
        changeHopeReplyData(shieldId, 2);

        if (hopeData != null && shieldId.equals(hopeData.getUser().getId())) {
            hopeData.setIsShield(2);
        }
        showText("已经取消屏蔽");
        EventBus.getDefault().post(new ShieldHopeBus(2, userId));
    }

    public void addHopeReplyL2(final HopeReply hopeReply, String reply, final int position) {

    }


    @Override
    public void delHopeV2(int result, Hope hope) {

    }

    /**
     * 删除用户评论
     *
     * @param position
     */
    @Override
    public void delHopeReply(int position) {
        // position is a list index. The row is removed locally only after the server has confirmed
        // the delete.
        messageAdapter.getDataList().remove(position);
        messageAdapter.notifyDataSetChanged();
        if (hopeReplayPopup != null) {
            hopeReplayPopup.dismiss();
        }
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) { //如果是hope,则需更新
            Hope hope = mHopePhoto.getHope();
            // For a hope, the reply count is the size of the list after removal, for example 5
            // down to 4. It is then broadcast to other screens.
            hope.setHopeReplyCount(messageAdapter.getDataList().size());
            EventBus.getDefault().post(new SendMessageBus(hope));
        }
        // Keeps tempPostion (adapter position, equal to index + 1) pointing at the same reply.
        // Deleting that reply clears it to 0, and deleting an earlier one shifts it down. For
        // example, 4 becomes 3 after index 1 is removed.
        if (tempPostion - 1 == position) {
            tempPostion = 0;
        } else if (tempPostion - 1 > position) {
            tempPostion--;
        }
        selectPosition = -2;
    }

    /**
     * 编辑用户评论
     */
    @Override
    public void updateReplySuccess(int position, HopeReply reply, int data) {
        // data is the list index of the edited reply.
        messageAdapter.getDataList().get(data).setReply(reply.getReply());
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void praise(HopeReply reply, int position) {

    }

    /**
     * 添加回复完成后刷新回复列表并删除本地录音
     */
    @Override
    public void addHopeReplyV2(int result, HopeReply hopeReply) {
        if (result == BasePresenter.SUCCESS) {
            // On success the list is reloaded from the server. The local recording is deleted and
            // the recorder reset even when the call failed, so a failed upload discards the
            // recording.
            mPresenter.getReplaysData("0", UserSession.getUser().getId());
        }
        File mRecAudioPath = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (mRecAudioPath.exists()) {
            mRecAudioPath.delete();
        }
        hopeRecordPresenter.initData();
    }

    /**
     * 添加文字回复二级回复
     */
    @Override
    public void addHopeReplyL2Success(int total, HopeReply level) {
        mPresenter.getReplaysData("0", UserSession.getUser().getId());
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) { //如果是hope,则需更新
            Hope hope = mHopePhoto.getHope();
            // The count is taken before the reload arrives, so the current size plus one stands
            // for the new reply.
            hope.setHopeReplyCount(messageAdapter.getDataList().size() + 1);
            EventBus.getDefault().post(new SendMessageBus(hope));
        }
        LOG.i("HW", "addHopeReplyL2");
    }

    /**
     * 添加收藏
     */
    @Override
    public void startStory(int userId, UserOperation userOperation) {
        // Relies on the label holding a plain integer, which getCollectedCount sets.
        int count = Integer.parseInt(tvStartCount.getText().toString());
        tvStartCount.setText((count + 1) + "");
        tvStartCount.setSelected(true);
    }

    @Override
    public void getHopeById(int result, final Hope hopeData) {
    }

    /**
     * Sets the shield status on each top-level reply by shieldId, and on each quoted parent reply
     * by that user. The whole list is then redrawn.
     */
    public void changeHopeReplyData(String shieldId, int Status) {
        for (int i = 0; i < messageAdapter.getDataList().size(); i++) {
            if (messageAdapter.getDataList().get(i).getUser().getId().equals(shieldId)) {
                messageAdapter.getDataList().get(i).setIsShield(Status);
            }

            if (messageAdapter.getDataList().get(i).getpReply() != null) {
                LOG.i("Hw", messageAdapter.getDataList().get(i).getReply() + "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^" + messageAdapter.getDataList().get(i).getpReply().getReply());
                if (messageAdapter.getDataList().get(i).getpReply().getUser().getId().equals(shieldId)) {
                    messageAdapter.getDataList().get(i).getpReply().setIsShield(Status);
                    LOG.i("Hw", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^" + messageAdapter.getDataList().get(i).getpReply().getReply());
                }
            }
        }
        messageAdapter.notifyDataSetChanged();
    }


    /**
     * These must stay final with constant initializers, because they are used as case labels in
     * onRequestPermissionsResult.
     */
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;
    public HopeInfoRecordPresenter hopeRecordPresenter;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. Any value other than 0 (PERMISSION_GRANTED) shows a
        // reminder toast, and nothing else is retried.
        if (grantResults != null && grantResults.length > 0) {
            LOG.i("HW", "grantResults[0]" + grantResults[0] + "  " + permissions[0]);
            switch (requestCode) {
                case REQ_EXTERNAL_STORAGE:
                    if (grantResults[0] != 0) {
                        ToastUtils.getInstance().show("请打开SDK卡的读写权限。", mActivity);
                    }
                    break;
                case REQ_RECORD_AUDIO:
                    Log.i("Hw", grantResults.length + " grantResults[0]  " + grantResults[0]);
                    if (grantResults[0] != 0) {
                        ToastUtils.getInstance().show("请打开录音权限，否则将不继续录音", mActivity);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10020 comes from the media viewer opened in ItemOnclick.
        if (requestCode == 10020 && resultCode == RESULT_OK) {
                finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any reply audio and releases the recorder.
        if (musicPlayer != null) {
            musicPlayer.stopPlayer();
        }
        hopeRecordPresenter.onRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the temporary recording so a later visit starts without a leftover file.
        File mAudioPath = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (mAudioPath.exists()) {
            mAudioPath.delete();
        }
        if (handler != null) {
            // Stops the countdown chain and drops the handler so no further ticks run after
            // destruction.
            handler.removeMessages(DJS_TIME);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (time != null)
            time.cancel();
    }

    public void RecordViewAnimation(final boolean show) {
        // Does nothing when the panel is already in the requested state.
        if (!show && !recordViewIsShow) {
            return;
        } else if (show && recordViewIsShow) {
            return;
        }
        // Showing slides the panel up from one panel-height below, to 0. Hiding slides it from 0
        // down by its height, over 300 ms at constant speed. The panel stays VISIBLE after hiding
        // and is only moved out of view.
        flRecordView.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(flRecordView, "translationY", show ? flRecordView.getHeight() : 0, !show ? flRecordView.getHeight() : 0);
        objectAnimator.setRepeatCount(0);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag changes only when the slide finishes, matching the guard at the top.
                recordViewIsShow = show;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }


}
