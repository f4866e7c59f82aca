/*
 * Runs the voice-recording section of a hope detail screen. It binds its views against the host
 * activity, loads the hope and its tape state from the server, and redraws the section through
 * setStatus whenever tapeStatus, redVoiceStatus or playStatus change. Loading is a chain:
 * getHopeById binds the data, then getVoiceStatus fetches the tape status, which calls
 * getIsListened and, when a tape exists, getTapeAvgScore; both per-user scores are fetched at the
 * same time. Playback uses the activity's shared music player, and its callbacks keep the seek
 * bar, labels and rotating avatar in step.
 */
package com.jalvelix.hope.ui.presenter;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeTapeLike;
import com.jalvelix.hope.chat.CustomView.TipItem;
import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil;
import com.jalvelix.hope.extend.IntExtendKt;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.hope.widget.HopeTapVoiceMenuPopup;
import com.jalvelix.hope.ui.hopecoin.HopeMoneyActivity;
import com.jalvelix.hope.ui.user.ReportActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.animateUtils.ViewClickAnimate;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.listener.OnMenuItemClickListener;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;
import com.jalvelix.hope.widght.popupwindow.HopeReplayEvaluationPopup;
import com.jalvelix.hope.widght.popupwindow.HopeReplayQaPopup;
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Must be created after the activity's layout is set and its hope field is filled, because the
 * constructor binds views against the activity and reads mActivity.hope straight away.
 */
public class HopeInfoVoicePresenter {

    /**
     * Host screen that provides the hope, current user, shared musicPlayer, preferences,
     * hopeRecordPresenter and sendVoiceType used throughout.
     */
    HopeInfoActivity mActivity;
    @BindView(R.id.iv_voice_qa)
    ImageView ivVoiceQa;
    @BindView(R.id.iv_voice_mac)
    ImageView ivVoiceMac;
    @BindView(R.id.iv_play_status)
    ImageView ivPlayStatus;
    @BindView(R.id.iv_hope_label)
    ImageView ivHopeLabel;
    @BindView(R.id.tv_tap_play_time)
    TextView tvTapPlayTime;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    /**
     * Shown for tape states 1 and 2, where no voice exists yet; setStatus swaps it with
     * rlHopeHaveVoice.
     */
    @BindView(R.id.rl_hope_not_voice)
    RelativeLayout rlHopeNotVoice;
    /**
     * Shown only in tape state 3, when a voice has been recorded.
     */
    @BindView(R.id.rl_hope_have_voice)
    LinearLayout rlHopeHaveVoice;
    @BindView(R.id.rl_hope_have_voice_top)
    View rlhopehavevoicetop;
    @BindView(R.id.tv_hope_info_voice_label)
    TextView tvHopeInfoVoiceLabel;
    /**
     * Its max is the tape duration times 1000 (set in bindData), so progress is in milliseconds,
     * the same unit passed to musicPlayer.seekTo and reported by onPlayProgressTime.
     */
    @BindView(R.id.tap_voice_seek_bar)
    SeekBar tabVoiceSeekBar;
    @BindView(R.id.tv_progress_time)
    TextView tvProgressTime;
    @BindView(R.id.tv_max_time)
    TextView tvMaxTime;
    @BindView(R.id.tv_tap_voice_praise_count)
    TextView tvPraise;
    @BindView(R.id.iv_tap_voice_praise)
    ImageView ivTapVoicePraise;
    @BindView(R.id.iv_voice_user_avatar)
    CircleImageView ivVoiceUserAvatar;
    @BindView(R.id.tv_voice_user_name)
    TextView tvVoiceUserName;
    /**
     * Swiping reveals the delete action; setStatus allows swiping only in state 3 and only when
     * canDelete() passes.
     */
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_tap_coin)
    TextView tvTapCoin;
    @BindView(R.id.iv_tap_coin)
    ImageView ivTapCoin;
    /**
     * Recording panel that RecordViewAnimation slides in and out; bindData makes it invisible
     * again.
     */
    @BindView(R.id.fl_record_view)
    FrameLayout flRecordView;


    /**
     * Current hope, replaced by bindData and addTapeSuccess. Some requests read mActivity.hope
     * instead, and bindData keeps the two pointing at the same object.
     */
    Hope hope;

    /**
     * Set once this user has claimed the recording chance in startRecord; destroy reads it to give
     * the claim back when no tape was saved.
     */
    public boolean isSelfChance;

    /**
     * 1 free to record, 2 being recorded by someone, 3 voice recorded
     */
    public int tapeStatus = 2;

    /**
     * 1 not listened yet, 2 already listened
     */
    public int redVoiceStatus = 1;

    /**
     * 0 stopped, 1 playing, 2 paused
     */
    public int playStatus = 0;

    /**
     * False while the user drags the seek bar, so progress callbacks leave the thumb alone instead
     * of pulling it back to the playing position.
     */
    boolean seekbarTouchIsStop = true;

    /**
     * Kept so that a successful delete can dismiss the evaluation popup if it is open.
     */
    HopeReplayEvaluationPopup hopeReplayEvaluationPopup;

    /**
     * Tape length in seconds, taken from the hope in bindData.
     */
    int maxTime;

    /**
     * Created once and then reused. It is paused rather than cancelled between plays, so the
     * avatar resumes turning from the angle where it stopped; destroy cancels it.
     */
    ObjectAnimator avatarAnimate;

    HopeInfoVoicePresenterListener hopeInfoVoicePresenterListener;

    /**
     * Callback to the host, fired by startPlay after every play, pause or resume toggle.
     */
    public interface HopeInfoVoicePresenterListener {
        void startPlayListener();
    }


    /**
     * Average tape score. A null response is stored as 0, and all three scores are passed to the
     * evaluation popup.
     */
    double score;
    /**
     * Score the current user gave the tape.
     */
    double selfScore;
    /**
     * Score the hope's owner gave the tape. canDelete reads it, so it changes who may delete once
     * it is loaded.
     */
    double hopeMasterScore;

    /**
     * Sent as the third argument of the listenTape request; showName sets it back to 2.
     */
    int needPayLeaf = 2;


    /**
     * Hides the swipe row when the hope type is not 1, both open statuses are 1 and the session
     * user is the hope's second user.
     */
    public HopeInfoVoicePresenter(HopeInfoActivity activity) {
        this.mActivity = activity;
        ButterKnife.bind(this, activity);
        hope = mActivity.hope;
        if (hope.getHopeType() != 1) {
            if (hope.getUser2OpenStatus() == 1 && hope.getOpenStatus() == 1) {

                if (hope.getUser2() != null && UserSession.getUser().getId().equals(hope.getUser2().getId())) {
                    swipeLayout.setVisibility(View.GONE);
                }
            }

        }
        // Seeks only when the drag ends; the flag stops progress updates from moving the thumb
        // while it is being dragged.
        tabVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekbarTouchIsStop = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is set just before the test, so only a missing player stops the seek,
                // which uses the thumb's millisecond position.
                seekbarTouchIsStop = true;
                if (seekbarTouchIsStop && mActivity.musicPlayer != null) {
                    mActivity.musicPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
        // A long press on the top bar opens the swipe row. It returns false when the row is
        // already open, so the press is not consumed.
        rlhopehavevoicetop.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Open) {
                    swipeLayout.open();
                    return true;
                } else {
                    return false;
                }
            }
        });
        swipeLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                swipeLayout.open();
                return true;
            }
        });
        // A tap on an open row closes it.
        swipeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LOG.i("HW", "ddddddddddddddd");
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    swipeLayout.close();
                }
            }
        });
        // init only starts asynchronous requests, so the first redraw uses the defaults (tape
        // state 2, not listened) until the server answers.
        init();
        setStatus(tapeStatus, redVoiceStatus);
        initAnimate();
    }

    /**
     * Makes the coin icon bob between -3dp and +3dp, taking 400 ms each way and reversing forever.
     */
    private void initAnimate() {

        final TranslateAnimation anim = new TranslateAnimation(0f, 0f,
                IntExtendKt.getDp(-3), IntExtendKt.getDp(3));
        anim.setDuration(400);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        ivTapCoin.setAnimation(anim);
        ivTapCoin.startAnimation(anim);
    }

    /**
     * Swaps the hope without redrawing; call setStatus or bindData afterwards to refresh the
     * views.
     */
    public void setHope(Hope hope) {
        this.hope = hope;
    }

    public void setHopeInfoVoicePresenterListener(HopeInfoVoicePresenterListener hopeInfoVoicePresenterListener) {
        this.hopeInfoVoicePresenterListener = hopeInfoVoicePresenterListener;
    }

    /**
     * Starts the load chain for the current hope's id.
     */
    public void init() {
        getHopeById(hope.getId());
    }

    boolean showName = false;


    /**
     * The owner and the second user always pass. The tape user passes only while hopeMasterScore
     * is 0 or less, because a positive owner score ends the chain with false before the tape-user
     * test runs. For example, a tape user with an owner score of 4.0 gets false, and gets true
     * when the score is 0. Until the score request returns, hopeMasterScore is 0.
     */
    public boolean canDelete() {
        if (mActivity.user.getId().equals(hope.getUser().getId())) {
            return true;
        } else if (hope.getUser2() != null && mActivity.user.getId().equals(hope.getUser2().getId())) {
            return true;
        } else if (hopeMasterScore > 0d) {
            if (hopeMasterScore > 0d && hope.getUser().getId().equals(mActivity.user.getId())) {
                return true;
            }
            return false;
        } else if (hope.getTapeUser() != null && mActivity.user.getId().equals(hope.getTapeUser().getId())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called only from setStatus for state 3. getTapeUser must not be null here, because its
     * nickname is read without a check.
     */
    public void showName() {
        if (mActivity.user.getId().equals(hope.getUser().getId())) {
            showName = true;
        }
        if (hope.getUser2() != null && mActivity.user.getId().equals(hope.getUser().getId())) {
            showName = true;
        }
        if (hope.getTapeUser() != null && mActivity.user.getId().equals(hope.getTapeUser().getId())) {
            showName = true;
        }

        needPayLeaf = 2;
        tvVoiceUserName.setText(hope.getTapeUser().getNickName());
    }


    /**
     * A null server status counts as 1 (free), and a non-empty tape URL forces state 3. For
     * example, a server answer of 2 with a tape URL present becomes 3. getIsListened then redraws,
     * and the average score is fetched only when a tape exists.
     */
    public void getVoiceStatus() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getTapeStatus(hope.getId()),
                new MySubscriber<Integer>(mActivity, null) {
            @Override
            public void onSuccess(Integer status) {
                tapeStatus = status == null ? 1 : status;
                if (!StringUtil.isEmpty(hope.getTapeUrl())) {
                    tapeStatus = 3;
                }
                getIsListened();

                if (tapeStatus == 3) {
                    getTapeAvgScore();
                }


            }
        });
    }

    /**
     * On success it binds the data first, so later requests and redraws see the new hope. The two
     * score requests run at the same time and may finish in either order.
     */
    public void getHopeById(String hopeId) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                .getHopeV2(UserSession.getUser().getId(), hopeId), new MySubscriber<Hope>(mActivity, "") {

            @Override
            public void onSuccess(Hope mhope) {
                bindData(mhope);
                getVoiceStatus();
                getTapeScore(false);
                getTapeScore(true);

            }

        });

    }

    /**
     * Central redraw that shows one panel for each tape state; it also reads the playStatus field.
     * Every request and playback callback ends by calling it, so changing the state fields without
     * calling it leaves the views out of date.
     */
    public void setStatus(int status, int isRed) {
        LOG.i("HW", " status   " + status + "    isRed   " + isRed);
        // The hope's owner and second user see this row only once a voice exists; everyone else
        // always sees it. getUser2Id must not be null here.
        // As in the constructor, the second user of a hope both users have opened never sees it.
        if (hope.getHopeType() != 1 && hope.getUser2OpenStatus() == 1 && hope.getOpenStatus() == 1
                && hope.getUser2() != null && UserSession.getUser().getId().equals(hope.getUser2().getId())) {
            swipeLayout.setVisibility(View.GONE);
        } else if (hope.getUser().getId().equals(mActivity.user.getId()) || hope.getUser2Id().equals(mActivity.user.getId())) {
            if (status == 3) {
                swipeLayout.setVisibility(View.VISIBLE);
            } else {
                swipeLayout.setVisibility(View.GONE);
            }
        } else {
            swipeLayout.setVisibility(View.VISIBLE);
        }
        // Balance is shown with one decimal, so 12.345 is shown as "12.3". At zero or below, a
        // fixed label is shown instead.
        if (UserSession.getUser().getCurrentHopeCoin() > 0) {
            tvTapCoin.setText(String.format("%.1f", UserSession.getUser().getCurrentHopeCoin()));
        } else {
            tvTapCoin.setText("\u5e0c\u671b\u5e01");
        }
        // State 1, free to record: shows the empty panel with its invitation label and turns off
        // swiping.
        if (status == 1) {
            ivVoiceQa.setImageResource(R.drawable.ic_hope_content_voice_qa);
            rlHopeNotVoice.setVisibility(View.VISIBLE);
            rlHopeHaveVoice.setVisibility(View.GONE);
            ivStatus.setSelected(true);
            tvHopeInfoVoiceLabel.setText("\u8bed\u97f3\u5b88\u62a4\u8fd9\u9897\u65f6\u95f4\u80f6\u56ca\n\u6700\u9ad8\u5956\u52b1\uffe53\u5e0c\u671b\u5e01");
            swipeLayout.setSwipeEnabled(false);
        } else if (status == 2) {
            swipeLayout.setSwipeEnabled(false);
            rlHopeNotVoice.setVisibility(View.VISIBLE);
            rlHopeHaveVoice.setVisibility(View.GONE);
            ivStatus.setSelected(false);
            tvHopeInfoVoiceLabel.setText("\u8bed\u97f3\u5b88\u62a4\u673a\u4f1a\u5df2\u88ab\u62a2\u5360\n\u795e\u79d8\u4eba\u6b63\u5728\u5f55\u5236\u4e2d\u2026");
            ivVoiceQa.setImageResource(R.drawable.ic_hope_content_voice_qa_orange);

        } else if (status == 3) {

            showName();

            // Deleting by swipe is allowed only for users who pass canDelete.
            swipeLayout.setSwipeEnabled(canDelete());

            ivVoiceQa.setImageResource(R.drawable.ic_home_from_menu);

            rlHopeNotVoice.setVisibility(View.GONE);
            rlHopeHaveVoice.setVisibility(View.VISIBLE);
            // Voice not heard yet: shows the mic icon and hides all playback controls and the seek
            // bar.
            if (isRed == 1) {
                ivPlayStatus.setVisibility(View.INVISIBLE);
                ivVoiceMac.setVisibility(View.VISIBLE);
                ivHopeLabel.setVisibility(View.GONE);
                tabVoiceSeekBar.setVisibility(View.GONE);
                tvProgressTime.setVisibility(View.INVISIBLE);
                tvMaxTime.setVisibility(View.GONE);
            } else {
                ivPlayStatus.setVisibility(View.VISIBLE);
                ivHopeLabel.setVisibility(View.VISIBLE);
                tvTapPlayTime.setVisibility(View.VISIBLE);
                if (hope.getTapeUser() != null) {
                    tvVoiceUserName.setText(hope.getTapeUser().getNickName());
                    ImageLoaderUtil.load(mActivity, hope.getTapeUser().getHeadImgUrl(), ivVoiceUserAvatar);
                }

                ivVoiceMac.setVisibility(View.GONE);
                ivHopeLabel.setVisibility(View.VISIBLE);
                // Sets the start icon up front, so only the playing branch below needs to change
                // it to pause.
                ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_start_orange);
                // Stopped shows the duration label only; playing shows the seek bar, both time
                // labels and the pause icon; paused leaves the seek bar as it was and shows the
                // start icon.
                if (playStatus == 0) {
                    tvProgressTime.setVisibility(View.INVISIBLE);
                    tvMaxTime.setVisibility(View.GONE);
                    tabVoiceSeekBar.setVisibility(View.GONE);
                    tvTapPlayTime.setVisibility(View.VISIBLE);

                } else if (playStatus == 1) {
                    tvTapPlayTime.setVisibility(View.GONE);
                    tvProgressTime.setVisibility(View.VISIBLE);
                    tvMaxTime.setVisibility(View.VISIBLE);
                    tabVoiceSeekBar.setVisibility(View.VISIBLE);
                    ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_pause);
                } else if (playStatus == 2) {
                    tvTapPlayTime.setVisibility(View.GONE);
                    ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_start_orange);
                }
            }
        }
    }


    /**
     * A zero count shows a fixed label. Otherwise the text variant depends on whether the owner
     * liked the tape, the count is filled into it, and the icon turns orange if the current user
     * liked it.
     */
    private void bindPraise(HopeTapeLike tapVoice) {
        if (tapVoice == null) return;
        int praiseCount = tapVoice.getLikeCount();
        if (praiseCount == 0) {
            tvPraise.setText("\u8d5e");
        } else {
            if (tapVoice.getOwnerLike()) {
                tvPraise.setText(String.format("\u80f6\u56ca\u4e3b\u4eba\u7b49%d\u4e2a\u4eba\u89c9\u5f97\u5f88\u8d5e", praiseCount));
            } else {
                tvPraise.setText(String.format("\u6709%d\u4e2a\u4eba\u89c9\u5f97\u5f88\u8d5e", praiseCount));
            }
            if (tapVoice.getUserLike()) {
                ivTapVoicePraise.setImageResource(R.drawable.ic_hope_tap_voice_praise_orange);
            } else {
                ivTapVoicePraise.setImageResource(R.drawable.ic_hope_tap_voice_praise);
            }
        }
    }


    /**
     * Shows a profile popup for the tape's recorder.
     */
    @OnClick(R.id.ci_voice_user_Avatar)
    public void showAvatar() {
        UserInfoPopup userInfoPopup = new UserInfoPopup(hope.getTapeUser());
        userInfoPopup.show(mActivity.getSupportFragmentManager(), "userInfoPopup");
    }

    /**
     * Passes the three cached scores in the bundle. Deleting from the popup goes through the same
     * confirmation as the delete button. After a score is saved, all three scores are fetched
     * again so canDelete and the label pick up the change.
     */
    @OnClick(R.id.tv_hope_info_voice_score)
    public void show() {
        hopeReplayEvaluationPopup = new HopeReplayEvaluationPopup();
        Bundle bundle = new Bundle();
        bundle.putDouble("score", score);
        bundle.putDouble("selfScore", selfScore);
        bundle.putDouble("hopeMasterScore", hopeMasterScore);
        hopeReplayEvaluationPopup.setArguments(bundle);

        hopeReplayEvaluationPopup.setHope(hope);
        hopeReplayEvaluationPopup.setHopeReplayEvaluationClickListener(new HopeReplayEvaluationPopup.HopeReplayEvaluationClickListener() {
            @Override
            public void deleteTape() {
                deleteHopeVoice();
            }

            @Override
            public void createHopeTapeScoreSuccess() {
                getTapeScore(false);
                getTapeScore(true);
                getTapeAvgScore();
            }
        });
        hopeReplayEvaluationPopup.show(mActivity.getSupportFragmentManager(), "hopeReplayEvaluationPopup");
    }


    /**
     * When a tape exists, turns the icon -90 degrees and drops a menu 124dp to the left and 40dp
     * above the icon; the delete entry depends on canDelete. Both the menu's own dismiss callback
     * and the popup's dismiss listener turn the icon back. With no tape, it shows the explanation
     * popup instead.
     */
    @OnClick(R.id.iv_voice_qa)
    public void showQa() {
        if (tapeStatus == 3) {
            ivVoiceQa.animate().rotation(-90).setDuration(300).start();
            HopeTapVoiceMenuPopup popup = new HopeTapVoiceMenuPopup(mActivity, canDelete());
            popup.setClickListener(new OnMenuItemClickListener() {
                @Override
                public void onItemClick(TipItem.TipType type, int position) {
                    if (type == TipItem.TipType.TYPE_EXPLAIN) {
                        showTapQa();
                    } else if (type == TipItem.TipType.TYPE_REPORT) {
                        Intent intent = new Intent(mActivity, ReportActivity.class);
                        intent.putExtra("hopeId", hope.getId());
                        intent.putExtra("UserId", hope.getTapeUser().getId());
                        intent.putExtra("tapeId","" + hope.getTapeId());
                        mActivity.startActivity(intent);
                    } else if (type == TipItem.TipType.TYPE_DELETE) {
                        deleteHopeVoice();
                    }
                }

                @Override
                public void dismiss() {
                    ivVoiceQa.animate().rotation(0).setDuration(300).start();
                }
            });
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivVoiceQa.animate().rotation(0).setDuration(300).start();
                }
            });
            popup.showAsDropDown(ivVoiceQa, -DimenUtils.dip2px(mActivity, 124), -DimenUtils.dip2px(mActivity, 40));
        } else {
            showTapQa();
        }


    }

    public void showTapQa() {
        HopeReplayQaPopup hopeReplayQaPopup = new HopeReplayQaPopup();
        hopeReplayQaPopup.show(mActivity.getSupportFragmentManager(), "hopeReplayQaPopup");
    }


    /**
     * Asks for RECORD_AUDIO through the helper; only a grant leads on to startRecord, and a
     * refusal shows a message.
     */
    @OnClick(R.id.iv_record_voice)
    public void clickRecord() {
        String[] permissionsList = {Manifest.permission.RECORD_AUDIO};
        new PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_AUDIO, permissionsList, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean isOk) {
                if (isOk) {
                    LOG.i("HW", "\u6709\u5f55\u97f3\u6743\u9650");
                    startRecord();
                } else {
                    mActivity.showText("\u8bf7\u6253\u5f00\u5f55\u97f3\u4ee5\u53ca\u5b58\u50a8\u6743\u9650\uff0c\u5426\u5219\u5c06\u4e0d\u7ee7\u7eed\u5f55\u97f3");
                }
            }
        });
    }

    /**
     * Works only from local state 1. It asks the server again because another user may have
     * claimed the chance in the meantime.
     */
    public void startRecord() {
        if (tapeStatus != 1) return;

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getTapeStatus(hope.getId()),
                new MySubscriber<Integer>(mActivity, null) {
            @Override
            public void onSuccess(Integer status) {
                tapeStatus = status == null ? 1 : status;
                if (tapeStatus == 1) {
                    // The first-time flag is committed synchronously before the guide opens, so
                    // the guide shows once per install. Because the state here is 1, showQa goes
                    // straight to the explanation popup.
                    if (mActivity.mPreferences.getBoolean("FIRST_SHOW_VOICE", true)) {
                        mActivity.mPreferences.edit().putBoolean("FIRST_SHOW_VOICE", false).commit();
                        showQa();
                    }
                    // Switches the record presenter and activity into voice mode, slides the
                    // recording panel in, marks the claim as this user's and sets the server
                    // status to 2.
                    mActivity.hopeRecordPresenter.setType(0);
                    mActivity.sendVoiceType = 1;
                    if (tapeStatus == 1) {
                        RecordViewAnimation(true);
                        isSelfChance = true;
                        // reserve the recording chance for this user
                        setTapeStatus(2);
                    }
                } else {
                    // If the server reports another state, the local state is set to it and
                    // redrawn, so the user sees the claimed or recorded panel.
                    setStatus(tapeStatus, redVoiceStatus);
                }

            }
        });
    }

    /**
     * The first tap only closes an open swipe row. Playback starts only in state 3.
     */
    @OnClick(R.id.rl_hope_not_voice)
    public void red() {
        LOG.i("HW", " tapeStatus" + tapeStatus + " redVoiceStatus " + redVoiceStatus);
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
            swipeLayout.close();
            return;
        }
        if (tapeStatus == 3) {

            startPlay();
        }
    }

    /**
     * Opens the coin screen.
     */
    @OnClick(R.id.LL_hope_coin)
    public void hopeCoinInfo() {
        HopeMoneyActivity.open(mActivity);
    }

    /**
     * The like bean must exist (bindData guarantees this) and getTapeUser must not be null. Only
     * the tape's recorder or a user who has already listened may praise.
     */
    @OnClick(R.id.tv_tap_voice_praise)
    public void praise() {

        if (hope.getHopeTapeLikeBean() == null) return;
        if (UserSession.getUser() == null) return;
        // The old like state is captured first, so the animation's end callback draws the icon for
        // the new state: not liked before means orange now.
        boolean praiseStatus = hope.getHopeTapeLikeBean().getUserLike();
        if (UserSession.getUser().getId().equals(hope.getTapeUser().getId()) || redVoiceStatus != 1) {
            ViewClickAnimate.Companion.praiseAnimate(ivTapVoicePraise, 1.5f, 180L, new Runnable() {
                @Override
                public void run() {
                    if (!praiseStatus) {
                        ivTapVoicePraise.setImageResource(R.drawable.ic_hope_tap_voice_praise_orange);
                    } else {
                        ivTapVoicePraise.setImageResource(R.drawable.ic_hope_tap_voice_praise);
                    }
                }
            });
            // Updates happen optimistically: the request is sent and the local bean is changed at
            // once without waiting for the reply. The owner flag follows when the current user
            // owns the hope, and the count never drops below 0, so a count of 0 stays 0 when
            // unliking.
            if (!praiseStatus) {
                tapePraise(true);
                hope.getHopeTapeLikeBean().setUserLike(true);
                if (hope.getUser().getId().equals(UserSession.getUser().getId())) {
                    hope.getHopeTapeLikeBean().setOwnerLike(true);
                }
                hope.getHopeTapeLikeBean().setLikeCount(hope.getHopeTapeLikeBean().getLikeCount() + 1);
            } else {
                tapePraise(false);
                hope.getHopeTapeLikeBean().setUserLike(false);
                if (hope.getUser().getId().equals(UserSession.getUser().getId())) {
                    hope.getHopeTapeLikeBean().setOwnerLike(false);
                }
                if (hope.getHopeTapeLikeBean().getLikeCount() > 0) {
                    hope.getHopeTapeLikeBean().setLikeCount(hope.getHopeTapeLikeBean().getLikeCount() - 1);
                }
            }
            bindPraise(hope.getHopeTapeLikeBean());
        } else {
            // the voice must be listened to before it can be praised
            if (tipRemindPopup == null) {
                tipRemindPopup = new TipRemindPopup();
                tipRemindPopup.setTitle("\u8981\u542c\u542c\u8bed\u97f3\u5417");
                tipRemindPopup.setContent("\u4f60\u8fd8\u6ca1\u542c\u8fc7\u8fd9\u4e2a\u5b88\u62a4\u8bed\u97f3\u5462\uff0c\u6ca1\u542c\u8fc7\u6ca1\u6709\u53d1\u8a00\u6743\u3002\u8981\u9a6c\u4e0a\u542c\u4e0b\u5417\uff1f");
                tipRemindPopup.setSureText("\u542c\u54c8");
                tipRemindPopup.setCancelText("\u5148\u8fd4\u56de");
                tipRemindPopup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {

                    @Override
                    public void onTopClick() {
                        tipRemindPopup.dismiss();
                        startPlay();
                    }

                    @Override
                    public void onBottomClick() {

                    }

                });
            }
            tipRemindPopup.show(mActivity.getSupportFragmentManager(), "tipRemindPopup");
        }


    }

    /**
     * Created the first time praise is refused, then reused.
     */
    TipRemindPopup tipRemindPopup;

    /**
     * As in red(), a tap first closes an open swipe row instead of playing.
     */
    @OnClick({R.id.iv_play_status, R.id.tv_tap_play_time})
    public void playTime() {
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
            swipeLayout.close();
            return;
        }
        startPlay();
    }

    /**
     * A cycle over playStatus: 0 plays from the start, 1 pauses, 2 resumes. On the first tap (not
     * heard, stopped), listenTape reports the listen and redraws, then playback begins. The host
     * listener and a final redraw follow every toggle in state 3.
     */
    public void startPlay() {
        if (tapeStatus == 3) {
            if (redVoiceStatus == 1) {
                listenTape();
            }
            if (playStatus == 0) {
                redVoiceStatus = 2;
                playStatus = 1;
                play();
            } else if (playStatus == 1) {
                playStatus = 2;
                pasue();
            } else if (playStatus == 2) {
                playStatus = 1;
                rePlayMusic();
            }
            if (hopeInfoVoicePresenterListener != null) {
                hopeInfoVoicePresenterListener.startPlayListener();
            }
            setStatus(tapeStatus, redVoiceStatus);
        }
    }

    /**
     * One full turn every 10 s, linear and repeating forever. The imageView argument matters only
     * on the first call, when the animator is created.
     */
    private void avatarShowAnimate(boolean isShow, ImageView imageView) {


        if (isShow) {
            if (avatarAnimate == null) {
                avatarAnimate = ObjectAnimator.ofFloat(imageView, "rotation", 0, 360);
                avatarAnimate.setDuration(10 * 1000);
                avatarAnimate.setRepeatCount(Animation.INFINITE);
                avatarAnimate.setInterpolator(new LinearInterpolator());
            }
            if (avatarAnimate != null) {
                if (avatarAnimate.isPaused()) {
                    avatarAnimate.resume();
                } else {
                    avatarAnimate.start();
                }
            }
        } else {
            if (avatarAnimate != null) {
                avatarAnimate.pause();
            }
        }
    }

    /**
     * Stops whatever the shared player is doing before starting the tape URL, keeps the screen on
     * while playing and registers callbacks, replacing any earlier ones on the player.
     */
    public void play() {
        seekbarTouchIsStop = true;
        mActivity.musicPlayer.stopPlayer();
        mActivity.musicPlayer.playMicURL(hope.getTapeUrl());
        MusicPlayer.setKeepScreenOn(true, mActivity);
        avatarShowAnimate(true, ivVoiceUserAvatar);
        mActivity.musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {

            // Both completion and stop reset the state to stopped, redraw, stop the avatar turning
            // and release the screen-on flag.
            @Override
            public void onCompletion(MediaPlayer mp) {

                seekbarTouchIsStop = true;
                playStatus = 0;
                setStatus(tapeStatus, redVoiceStatus);
                avatarShowAnimate(false, ivVoiceUserAvatar);
                if (hopeMasterScore <= 0d) {
                    hope.getUser().getId().equals(mActivity.user.getId());
                }
                MusicPlayer.setKeepScreenOn(false, mActivity);
            }

            @Override
            public void onStop(MediaPlayer mp) {
                seekbarTouchIsStop = true;
                playStatus = 0;
                setStatus(tapeStatus, redVoiceStatus);
                MusicPlayer.setKeepScreenOn(false, mActivity);
                avatarShowAnimate(false, ivVoiceUserAvatar);
            }

            // Arrives off the UI thread with time in milliseconds, so the update is posted back to
            // the UI. The label uses whole seconds: 65432 ms becomes 65 s before formatting.
            @Override
            public void onPlayProgressTime(MediaPlayer mp, long time) {

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        tvProgressTime.setText(Utils.secondToMinute((int) (time / 1000)));
                        if (seekbarTouchIsStop) {
                            tabVoiceSeekBar.setProgress((int) time);
                        }
                    }
                });
            }
        });
    }

    /**
     * Takes a position in milliseconds, the same unit as the seek bar's progress.
     */
    public void seekPlayPositiom(int positon) {
        LOG.i("tag,", "\u8bbe\u7f6e\u64ad\u653e\u4f4d\u7f6e");
        mActivity.musicPlayer.seekTo(positon);
    }

    /**
     * Resumes the paused player and the avatar rotation; startPlay has already set playStatus to
     * 1.
     */
    public void rePlayMusic() {
        LOG.i("tag", "\u7ee7\u7eed\u64ad\u653e\u97f3\u4e50");
        mActivity.musicPlayer.reStart();
        avatarShowAnimate(true, ivVoiceUserAvatar);

    }

    /**
     * Pauses the player and the avatar rotation without resetting the position.
     */
    public void pasue() {
        LOG.i("tag", "\u6682\u505c\u64ad\u653e\u97f3\u4e50");
        mActivity.musicPlayer.pause();
        avatarShowAnimate(false, ivVoiceUserAvatar);
    }

    /**
     * Called once a new recording is saved. It marks the tape as present but not heard, so destroy
     * will no longer give up the claim.
     */
    public void addTapeSuccess(Hope hope) {
        this.hope = hope;
        tapeStatus = 3;
        redVoiceStatus = 1;
        bindData(hope);
        setStatus(tapeStatus, redVoiceStatus);
    }

    /**
     * Makes sure a like bean exists so that praise and bindPraise can rely on it, and shares the
     * new hope with the activity. For a 75 s tape, both labels show the formatted 75 seconds and
     * the seek bar's max becomes 75000.
     */
    public void bindData(Hope mHope) {

        if (mHope.getHopeTapeLikeBean() == null) {

            mHope.setHopeTapeLikeBean(new HopeTapeLike());
        }
        this.hope = mHope;
        mActivity.hope = mHope;
        flRecordView.setVisibility(View.INVISIBLE);
        maxTime = hope.getTapeDuration();
        tvTapPlayTime.setText(Utils.secondToMinute(maxTime));
        tvMaxTime.setText(Utils.secondToMinute(maxTime));
        tabVoiceSeekBar.setMax(maxTime * 1000);
        bindPraise(hope.getHopeTapeLikeBean());

    }

    /**
     * Changes only in onAnimationEnd, so the guards compare against the last finished slide.
     */
    boolean recordViewIsShow;

    /**
     * Showing slides the panel from its own height down to 0, and hiding does the reverse, over
     * 300 ms. The empty panel stays disabled until the slide ends. When hidden, the panel stays
     * visible but is moved down by its height.
     */
    public void RecordViewAnimation(final boolean isShow) {

        if (!isShow && !recordViewIsShow) return;
        if (isShow && recordViewIsShow) return;

        rlHopeNotVoice.setEnabled(false);
        flRecordView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(flRecordView, "translationY",
                isShow ? flRecordView.getHeight() : 0, !isShow ? flRecordView.getHeight() : 0);
        animator.setRepeatCount(0);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                rlHopeNotVoice.setEnabled(false);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                recordViewIsShow = isShow;
                rlHopeNotVoice.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Asks for confirmation first. On a successful delete, the evaluation popup is closed, the
     * local and hope tape status return to 1 (free) with the voice marked not heard, and the row
     * is redrawn.
     */
    @OnClick(R.id.iv_hope_info_delete)
    public void deleteHopeVoice() {

        HopeDialog dialog = new HopeDialog(mActivity);
        dialog.setTitle("\u7acb\u5373\u5220\u9664\u5417");
        dialog.setContent("\u5220\u9664\u5f55\u97f3\u540e\u65e0\u6cd5\u627e\u56de\u54e6\uff0c\u786e\u5b9a\u5417\uff1f");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {

            @Override
            public void OnClickSure() {
                RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                        .delHopeTape(hope.getId()), new MySubscriber<Object>(mActivity, "") {

                    @Override
                    public void onSuccess(Object result) {
                        if (hopeReplayEvaluationPopup != null) {
                            hopeReplayEvaluationPopup.dismiss();
                        }
                        LOG.i("hw", "\u5220\u9664\u6210\u529f");
                        tapeStatus = 1;
                        redVoiceStatus = 1;

                        hope.setTapeStatus(1);
                        setStatus(tapeStatus, redVoiceStatus);
                    }
                });
            }

            @Override
            public void OnClickExit() {
            }

        });
        dialog.show();
    }

    /**
     * Gives the recording chance back only when no tape was saved and this user is the one who
     * claimed it, and stops the avatar rotation.
     */
    public void destroy() {
        if (tapeStatus == 3) {
        } else {
            // release the recording chance taken by this user
            if (isSelfChance) {
                setTapeStatus(1);
            }
        }
        if (avatarAnimate != null) {
            avatarAnimate.cancel();
        }
    }

    /**
     * Sends 1 to like and 0 to unlike; the reply is not used, since praise has already updated
     * local state.
     */
    public void tapePraise(boolean status) {
        if (UserSession.getUser() == null) return;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().likeTape(UserSession.getUser().getId(),
                hope.getId(), status ? 1 : 0), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object hope) {

            }
        });
    }

    /**
     * The local state changes only after the server accepts it, so on failure the row keeps its
     * old state.
     */
    public void setTapeStatus(int status) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().setTapeStatus(hope.getId(), status),
                new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object hope) {
                tapeStatus = status;
                setStatus(tapeStatus, redVoiceStatus);
            }
        });
    }

    /**
     * Marks the voice as heard and redraws before the request goes out, so the controls appear at
     * once. needPayLeaf goes with the request.
     */
    public void listenTape() {
        redVoiceStatus = 2;
        setStatus(tapeStatus, 2);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                .listenTape(mActivity.hope.getId(), mActivity.user.getId(), needPayLeaf),
                new MySubscriber<Integer>(mActivity, null) {
            @Override
            public void onSuccess(Integer hope) {
            }
        });
    }

    /**
     * A positive count means heard, and anything else means not heard. Status errors and network
     * errors also fall back to not heard, and every path redraws.
     */
    public void getIsListened() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                        .isListened(mActivity.hope.getId(),
                                mActivity.user.getId())
                , new MySubscriber<Integer>(mActivity, null) {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (integer > 0) {
                            redVoiceStatus = 2;
                        } else {
                            redVoiceStatus = 1;
                        }
                        setStatus(tapeStatus, redVoiceStatus);
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<Integer> model) {
                        super.onStatusError(model);
                        redVoiceStatus = 1;
                        setStatus(tapeStatus, redVoiceStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        redVoiceStatus = 1;
                        setStatus(tapeStatus, redVoiceStatus);
                    }
                }
        );
    }

    /**
     * A null result shows 0.0; otherwise the score has one decimal, so 3.46 shows as "3.5".
     */
    public void getTapeAvgScore() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                .getTapeAvgScore(mActivity.hope.getId()), new MySubscriber<Double>(mActivity, null) {
            @Override
            public void onSuccess(Double hope) {
                score = hope == null ? 0d : hope;

                tvScore.setText(String.format("%.1f", score));

            }
        });
    }

    /**
     * isSelf chooses the current user's id, otherwise the hope owner's. The results are only
     * stored here; canDelete and the evaluation popup read them later.
     */
    public void getTapeScore(boolean isSelf) {

        String userId = isSelf ? mActivity.user.getId() : mActivity.hope.getUser().getId();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                .getTapeScore(mActivity.hope.getId(), userId), new MySubscriber<Double>(mActivity, null) {
            @Override
            public void onSuccess(Double hope) {
                if (isSelf) {
                    selfScore = hope == null ? 0d : hope;

                } else {
                    hopeMasterScore = hope == null ? 0d : hope;

                }

            }
        });
    }


}
