/*
 * Shows a full-screen dialog where the user writes, edits or answers a comment on a hope or photo.
 * onCreateView reads the arguments and picks one of three modes into status. The mode is chosen
 * from whether a reply was passed in and whether the current user wrote it. The send button checks
 * the text and passes it to HopeReplayDialogListener by mode, then plays the exit animation, whose
 * end listener dismisses the dialog. A keyboard listener lifts the name bar when the keyboard is
 * open, praise sends a like request, and setOutanimation moves a menu item out along a fixed
 * angle.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

import java.util.Date;

public class HopeReplayPopup extends BaseDialogFragment {

    /**
     * Mode names for status; they are instance strings, and the click handler compares them with
     * equals.
     */
    public String REPLY_STATUS_NORMAL = "REPLY_STATUS_NORMAL";
    public String REPLY_STATUS_REPLY2 = "REPLY_STATUS_REPLY2";
    public String REPLY_STATUS_REPLY_HOPE = "REPLY_STATUS_REPLY_HOPE";
    public String REPLY_STATUS_UPDATE = "REPLY_STATUS_UPDATE";
    /**
     * Starts as normal, but each branch of onCreateView's reply check assigns its own mode before
     * any click can happen.
     */
    String status = REPLY_STATUS_NORMAL;
    HopeReply hopeReply;
    ImageView ivExit;
    EditText replayContent;
    TextView time;
    TextView tvReplay;
    /**
     * Read by setOutanimation when its animations start and again when the Y animation ends; true
     * moves items from rest out to their offset and then hides them.
     */
    boolean menuStatus = true;
    TextView replayContent2;
    HopeReply parentReply;
    HopeReplayDialogListener hopeReplayDialogListener;
    /**
     * Argument position of the reply, handed back unchanged to the listener calls and
     * praiseSuccess.
     */
    int postion;
    /**
     * Draft text, seeded from the "CONTENT" argument and kept up to date by the text watcher in
     * top-level reply mode.
     */
    String cacheReplay = "";
    Animation animationOut;
    TextView name;
    Hope hope;
    Photo photo;
    View bgWhite;
    ConstraintLayout rlMessageContent;
    View contentWhite;
    ImmersionBar immersionBar;
    View clName;

    /**
     * Public no-argument constructor that the fragment framework can use to recreate the dialog;
     * hope and photo then stay null unless the setters are called.
     */
    public HopeReplayPopup() {
    }

    public HopeReplayPopup(Hope hope, Photo photo) {
        this.hope = hope;
        this.photo = photo;
    }

    /**
     * When true, every menu item is shown for replies by other users, including the one tagged
     * "103".
     */
    boolean isMaster;

    public void setIsMaster(boolean master) {
        isMaster = master;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to the screen size stored on BaseActivity, so the layout's
        // own sizing applies across the whole screen.
        getDialog().getWindow().setLayout(BaseActivity.mScreenWidth,
                BaseActivity.mScreenHeight);
    }

    public void setHope(Hope hope) {
        this.hope = hope;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A transparent window background and no title leave only the inflated layout visible;
        // requestFeature has to run before the dialog gets its content, which is why it sits here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        immersionBar = ImmersionBar.with(this);
        // keyboardEnable with adjust-pan keeps the focused field above the keyboard; the listener
        // attached next needs immersionBar to be set first.
        immersionBar.fitsSystemWindows(true).navigationBarColor(R.color.primary).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        keyboardListener();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_look_replay, null, false);
        // Every argument is optional; with no bundle, hopeReply stays null and the dialog falls
        // into top-level reply mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            postion = bundle.getInt(Config.KEY.POSITION);
            hopeReply = (HopeReply) bundle.getSerializable(Config.KEY.HOPE_REPLAY);
            cacheReplay = bundle.getString("CONTENT");
            parentReply = (HopeReply) bundle.getSerializable(Config.KEY.HOPE_REPLAY_l1);
        }

        ivExit = view.findViewById(R.id.iv_exit);
        replayContent = view.findViewById(R.id.replay_content);
        time = view.findViewById(R.id.time);
        tvReplay = view.findViewById(R.id.tv_replay);
        replayContent2 = view.findViewById(R.id.replay_content2);
        name = view.findViewById(R.id.name);
        rlMessageContent = view.findViewById(R.id.rl_message_content);
        bgWhite = view.findViewById(R.id.fl_animate);
        contentWhite = view.findViewById(R.id.content_white);
        clName = view.findViewById(R.id.cl_name);
        // The message area and white panel are set to the screen width.
        ConstraintLayout.LayoutParams rlMessageContentParams = (ConstraintLayout.LayoutParams) rlMessageContent.getLayoutParams();
        rlMessageContentParams.width = BaseActivity.mScreenWidth;

        ConstraintLayout.LayoutParams contentWhiteParams = (ConstraintLayout.LayoutParams) contentWhite.getLayoutParams();
        contentWhiteParams.width = BaseActivity.mScreenWidth;

        ConstraintLayout.LayoutParams tvReplayParams = (ConstraintLayout.LayoutParams) tvReplay.getLayoutParams();
        // On screens that are not all-screen, the send button gets a 5dp bottom margin, the white
        // panel is fixed at 400dp and the message area becomes a square as tall as the screen is
        // wide.
        if (!DimenUtils.isAllScreen()) {
            tvReplayParams.bottomMargin = DimenUtils.dip2px(BaseApplication.context, 5);
            contentWhiteParams.height = DimenUtils.dip2px(BaseApplication.context, 400);
            rlMessageContentParams.height = BaseActivity.mScreenWidth;

        }

        // The changed params are applied here with setLayoutParams.
        contentWhite.setLayoutParams(contentWhiteParams);
        rlMessageContent.setLayoutParams(rlMessageContentParams);


        if (hopeReply != null) {
            try {
                // Keeps the first ten characters of the create date and turns dots and dashes into
                // slashes, so yyyy-MM-dd becomes yyyy/MM/dd; a null or shorter string throws and
                // is caught, which leaves the time text as it was.
                String dateFormat = hopeReply.getCreateDate().substring(0, 10).replace(".", "/").replace("-", "/");
                time.setText(dateFormat);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String str_content = "（语音评论）";

            // A reply written by the signed-in user opens in edit mode; any other reply opens a
            // reply-to-reply composer that quotes it.
            if (hopeReply.getUser().getId().equals(UserSession.getUser().getId())) {
                // The quote shows the parent reply: blocked text if it is shielded or accused, the
                // voice label if its replyType is 2, and its own text otherwise.
                if (hopeReply.getpReply() != null) {
                    replayContent2.setVisibility(View.VISIBLE);
                    String content = "（语音评论）";
                    if (hopeReply.getpReply().getIsShield() == 1 || hopeReply.getpReply().getIsAccuseed() == 1){
                        content = "此留言已被屏蔽";
                    }else {
                        if (hopeReply.getpReply().getReplyType() != 2){
                            content = hopeReply.getpReply().getReply();
                        }
                    }
                    replayContent2.setText("\"" + content + "\"");
                } else {
                    replayContent2.setVisibility(View.GONE);
                }

                // Accused is checked before shielded, so a reply flagged both ways shows the
                // blocked text.
                if (hopeReply.getIsAccuseed() == 1) {
                    replayContent.setText("此留言已被屏蔽");
                } else if(hopeReply.getIsShield()==1){
                    replayContent.setText("（此人已经屏蔽，内容已被隐藏）");
                }else {
                    replayContent.setText(hopeReply.getReply());
                }

                name.setText(hopeReply.getUser().getNickName());
                tvReplay.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.ic_replay));
                tvReplay.setText("");
                replayContent.setEnabled(true);

                status = REPLY_STATUS_UPDATE;
            } else {

                replayContent.setText("");
                // Posting waits until the field is attached and laid out before the activity's
                // KeyBoard helper is called on it.
                replayContent.post(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.KeyBoard(replayContent, false);
                    }
                });
                // Same quoting rule as above, applied to the reply being answered instead of its
                // parent.
                if (hopeReply.getIsShield() == 1 || hopeReply.getIsAccuseed() == 1) {
                    str_content = "此留言已被屏蔽";
                }else {
                    if (hopeReply.getReplyType() != 2){
                        str_content = hopeReply.getReply();
                    }
                }

                replayContent2.setText("\"" + str_content + "\"");
                replayContent2.setVisibility(View.VISIBLE);
                // The name and time show the current user and the present moment, since this row
                // is the new reply being written.
                name.setText(UserSession.getCacheUser().getNickName());
                replayContent.setEnabled(true);
                time.setText(DateUtils.dateFormatSlash.format(new Date()));
                tvReplay.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.ic_replay));
                tvReplay.setText("");
                status = REPLY_STATUS_REPLY2;
            }

            hopeReply.getIsLiked();
        } else {
            // No reply was passed, so this is a new top-level comment with no quote and the cached
            // draft restored.
            replayContent2.setVisibility(View.GONE);
            status = REPLY_STATUS_REPLY_HOPE;
            if (cacheReplay == null) {
                replayContent.setText("");
            } else {
                replayContent.setText(cacheReplay);
            }
            replayContent.post(new Runnable() {
                @Override
                public void run() {
                    mActivity.KeyBoard(replayContent, false);
                }
            });
            name.setText(UserSession.getCacheUser().getNickName());
            replayContent.setEnabled(true);
            time.setText(DateUtils.dateFormatSlash.format(new Date()));
            tvReplay.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.ic_replay));
            tvReplay.setText("");

            // Only in this mode is the draft mirrored: each change copies the text into
            // cacheReplay and into the host activity's cacheReplay field when the host is one of
            // the two known activities.
            replayContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    cacheReplay = replayContent.getText().toString();

                    if (status == REPLY_STATUS_REPLY_HOPE && mActivity instanceof HopeInfoActivity) {
                        ((HopeInfoActivity) mActivity).cacheReplay = cacheReplay;
                    }
                    if (mActivity instanceof HopeStoryActivity) {
                        ((HopeStoryActivity) mActivity).cacheReplay = cacheReplay;
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_popup_replay_show);
        animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_popup_replay_hide);
        // The show animation plays on the white panel when the view first lays out.
        bgWhite.setAnimation(animationIn);

        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button plays the hide animation instead of dismissing at once;
                // dismissal happens in the end listener below.
                bgWhite.clearAnimation();
                bgWhite.setAnimation(animationOut);
                animationOut.start();

            }
        });
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both the close button and a successful send end here, so the dialog closes only
                // after the panel has animated out.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tvReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LOG.i("closeSoftKeyboard", "关闭软键盘");
                // The keyboard is hidden before any mode is handled, so it closes even when
                // validation fails.
                InputMethodManager imm = (InputMethodManager) mActivity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘
                imm.hideSoftInputFromWindow(replayContent.getWindowToken(), 0);
                // Normal mode slides the message area out, then back in, while refilling it as a
                // reply-to-reply composer that quotes hopeReply and switches status to REPLY2.
                // These animations are local and shadow the field animationOut.
                if (status.equals(REPLY_STATUS_NORMAL)) {
                    final Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_popup_replay_show);
                    final Animation animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_popup_replay_hide);
                    rlMessageContent.setAnimation(animationOut);
                    rlMessageContent.startAnimation(animationOut);

                    animationIn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    animationOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The content is swapped while the area is off screen, then the show
                            // animation brings it back in.
                            rlMessageContent.setAnimation(animationIn);
                            rlMessageContent.startAnimation(animationIn);

                            replayContent.setText("");
                            String replyText = "（语音评论）";
                            if (hopeReply.getIsShield() == 1 || hopeReply.getIsAccuseed() == 1) {
                                replyText = "此留言已被屏蔽";
                            }else {
                                if (hopeReply.getReplyType() != 2){
                                    replyText = hopeReply.getReply();
                                }
                            }

                            replayContent2.setText("\"" + replyText + "\"");
                            replayContent2.setVisibility(View.VISIBLE);
                            name.setText(UserSession.getCacheUser().getNickName());
                            replayContent.setEnabled(true);
                            time.setText(DateUtils.dateFormatSlash.format(new Date()));
                            tvReplay.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.ic_replay));
                            tvReplay.setText("");
                            status = REPLY_STATUS_REPLY2;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    String content = replayContent.getText().toString();
                    // Only plain spaces are removed for the empty check, so text made of tabs or
                    // newlines passes; the 1024 limit counts Java chars of the untrimmed text.
                    if (content != null && content.replace(" ","").length()==0) {
                        mActivity.showText("回复内容不能为空");
                    } else if (content != null && content.length() > 1024) {
                        mActivity.showText("回复字数不要超过1024");
                    } else {

                            // With no listener set, the text is not sent anywhere, yet the dialog
                            // still animates out and closes below.
                            if (hopeReplayDialogListener != null) {
                                if (status.equals(REPLY_STATUS_REPLY2)) {
                                    // Each mode maps to one listener call: REPLY2 passes the
                                    // quoted reply and parentReply, UPDATE passes the reply being
                                    // edited, and REPLY_HOPE passes only the text.
                                    hopeReplayDialogListener.addHopeReplyL2(hopeReply, content, postion, parentReply);
                                } else if (status.equals(REPLY_STATUS_UPDATE)) {
                                    hopeReplayDialogListener.updateHopeReply(hopeReply, content, postion);
                                } else if (status.equals(REPLY_STATUS_REPLY_HOPE)) {
                                    hopeReplayDialogListener.addHopeReply(content);
                                    // After a top-level reply is handed off, the host's saved
                                    // draft is cleared so the next opening starts empty.
                                    if (mActivity instanceof HopeInfoActivity) {
                                        ((HopeInfoActivity) mActivity).cacheReplay = "";
                                    } else if (mActivity instanceof HopeStoryActivity) {
                                        ((HopeStoryActivity) mActivity).cacheReplay = "";
                                    }
                                }

                            }
                        bgWhite.clearAnimation();
                        bgWhite.setAnimation(animationOut);
                        animationOut.start();
                    }
                }

            }
        });

        return view;
    }

    /**
     * Keeps the name bar above the keyboard on all-screen-height devices.
     */
    private void keyboardListener() {
        immersionBar.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                int showHeight = keyboardHeight;

                // A reported height of 100 px or less counts as hidden, so the bar goes back to
                // its rest position.
                if (isPopup && keyboardHeight > 100) {


                    int bottomNavigationHeight = DimenUtils.dip2px(mActivity,140);
                    // The space the bar may use is 140dp minus its own height, and the keyboard
                    // height is subtracted from that. For example, with 420 px for 140dp, a 120 px
                    // bar and an 800 px keyboard, the result is 300 - 800 = -500, so the bar moves
                    // up 500 px. A result of zero or more leaves the bar where it is.
                    int offSet = bottomNavigationHeight-clName.getHeight();

                    showHeight=offSet-showHeight;
                   if (showHeight<0) {
                       if (DimenUtils.isAllScreenHeight()) {
                           clName.animate().translationY(showHeight
                           ).start();
                       }
                   }
                } else {

                    clName.animate().translationY(0).start();

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends a like for hopeReply. The type is "1" when a hope is set and "11" otherwise, and the
     * target id comes from the hope, else the photo, else "0".
     */
    public void praise(final HopeReply hopeReply, final TextView textView) {
        String type = "1";
        if (hope == null) {
            type = "11";
        }
        String id = "0";
        if (hope != null) {
            id = hope.getId();
        } else if (photo != null) {
            id = photo.getId() + "";
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer()
                        .like(UserSession.getUser().getId()
                                , hopeReply.getId() + ""
                                , type
                                , id
                        ), new MySubscriber<Object>(mActivity, null) {
                    @Override
                    public void onSuccess(Object aVoid) {
                        // On success the like is counted locally without reloading, the count is
                        // shown in the given TextView, and the listener is told the position. The
                        // listener must already be set by then, because it is called here without
                        // a null check.
                        hopeReply.setIsLiked(1);
                        hopeReply.setLikeCount(hopeReply.getLikeCount() + 1);
                        textView.setText(hopeReply.getLikeCount() + "");
                        hopeReplayDialogListener.praiseSuccess(postion);
                    }

                }
        );
    }

    public void setHopeReplayDialogListener(HopeReplayDialogListener hopeReplayDialogListener) {
        this.hopeReplayDialogListener = hopeReplayDialogListener;
    }

    /**
     * Moves one menu view along a ray set by num, radius 64dp, and sets its visibility from who
     * wrote the reply and isMaster.
     */
    public void setOutanimation(final View v, int num, HopeReply hopeReply) {
        int radius = DimenUtils.dip2px(mActivity.getApplicationContext(), 64);
        // num moves the angle 45 degrees per item, starting at 15 degrees, so num 2 gives 105
        // degrees. A 225-degree offset is added before the value is converted to radians.
        double rad = (float) ((num * 45 + 15 + 225) * Math.PI / 180.0);
        // The negated cosine and sine give the offset in px. For num 0 the angle is 240 degrees,
        // so with a 192 px radius dx = -(int)(192 * -0.5) = 96 and dy = -(int)(192 * -0.866) =
        // 166, which is right and down.
        int dx = -(int) (radius * Math.cos(rad));
        int dy = -(int) (radius * Math.sin(rad));

        // On the user's own reply only the view tagged "103" is shown; on others' replies it is
        // hidden unless isMaster is set.
        if (hopeReply.getUser().getId().equals(UserSession.getUser().getId())) {
            v.setVisibility(v.getTag().equals("103") ? View.VISIBLE : View.GONE);
            //自己
        } else {
            if(isMaster){
                v.setVisibility(View.VISIBLE);
            }else {
                v.setVisibility(v.getTag().equals("103") ? View.GONE : View.VISIBLE);
            }
        }


        // Over 250 ms, menuStatus true moves the view from rest to (dx, dy) and false moves it
        // from (dx, dy) back to rest; X and Y use matching animators.
        ObjectAnimator aaniRTL1 = ObjectAnimator.ofFloat(v, "translationX", menuStatus ? 0 : dx, menuStatus ? dx : 0);
        aaniRTL1.setRepeatCount(0);
        aaniRTL1.setDuration(250);
        aaniRTL1.setInterpolator(new LinearInterpolator());
        aaniRTL1.start();

        ObjectAnimator aaniRTL2 = ObjectAnimator.ofFloat(v, "translationY", menuStatus ? 0 : dy, menuStatus ? dy : 0);
        aaniRTL2.setRepeatCount(0);
        aaniRTL2.setDuration(250);
        aaniRTL2.setInterpolator(new LinearInterpolator());
        aaniRTL2.start();
        aaniRTL2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // menuStatus is read when the Y animation ends, so true hides the view once it
                // reaches its offset.
                if (menuStatus) {
                    v.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // When the view moves out, a 60 ms step that starts after the 250 ms move pulls it 20 px
        // back toward rest along the same ray, as dxx and dyy share the signs of dx and dy.
        if (menuStatus) {
            int dxx = -(int) (20 * Math.cos(rad));
            int dyy = -(int) (20 * Math.sin(rad));

            ObjectAnimator aaniRTL3 = ObjectAnimator.ofFloat(v, "translationX", dx, dx - dxx);
            aaniRTL3.setRepeatCount(0);
            aaniRTL3.setDuration(60);
            aaniRTL3.setStartDelay(250);
            aaniRTL3.setInterpolator(new LinearInterpolator());
            aaniRTL3.start();

            ObjectAnimator aaniRTL4 = ObjectAnimator.ofFloat(v, "translationY", dy, dy - dyy);
            aaniRTL4.setRepeatCount(0);
            aaniRTL4.setDuration(60);
            aaniRTL4.setStartDelay(250);
            aaniRTL4.setInterpolator(new LinearInterpolator());
            aaniRTL4.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener means a hide animation that ends after the view is destroyed no
        // longer calls dismiss.
        if (animationOut != null) {
            animationOut.setAnimationListener(null);
        }


    }

    /**
     * Callbacks through which the host acts on what the dialog collects.
     */
    public interface HopeReplayDialogListener {

        void addBlacklist(HopeReply hopeReply, View view, TextView textView);

        /**
         * Called in top-level reply mode with the checked text.
         */
        void addHopeReply(String content);

        /**
         * Called in reply-to-reply mode with the quoted reply, the text, the argument position and
         * the argument parent reply.
         */
        void addHopeReplyL2(HopeReply replyL1, String content, int postion, HopeReply parentReply);

        void delBlacklist(HopeReply hopeReply, View view, TextView textView);

        /**
         * Called in edit mode with the user's own reply, the new text and the argument position.
         */
        void updateHopeReply(HopeReply replyL1, String content, int postion);

        void delHopeReply(long hopeId, int postion);

        /**
         * Called after a like from praise succeeds, with the argument position.
         */
        void praiseSuccess(int position);
    }

}
