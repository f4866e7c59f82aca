/*
 * Shows a full-screen dialog card for viewing, editing or writing a comment on a diary, with a
 * like button and a submit button. onCreateView reads a list position, a parent position and a
 * serialized DiaryReply from the arguments, then sets the status string: update when the current
 * user wrote the reply, reply-to-comment when someone else did, reply-to-hope when no reply was
 * passed. In the reply modes the text box is refilled from DiaryCache and written back on every
 * edit. Submitting checks the text, plays a hide animation, and at its end calls the listener's
 * addReply or updateReply by status and dismisses. setOutanimation separately moves menu views
 * along a circle, outward or back, depending on menuStatus.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;

import java.util.Date;

public class DiaryCommentPopup extends BaseDialogFragment {
    /**
     * These mode keys are instance fields compared with equals, never by reference, so callers
     * must use the same strings.
     */
    public String REPLY_STATUS_NORMAL = "REPLY_STATUS_NORMAL";
    public String REPLY_STATUS_REPLY2 = "REPLY_STATUS_REPLY2";
    public String REPLY_STATUS_REPLY_HOPE = "REPLY_STATUS_REPLY_HOPE";  //回复心愿
    public String REPLY_STATUS_UPDATE = "REPLY_STATUS_UPDATE";  //更新回复

    HopeReplayDialogListener hopeReplayDialogListener;
    EditText replayContent;
    DiaryReply diaryReply;
    TextView replayContent2;
    TextView name;
    TextView time;
    TextView tvPraise;
    TextView tvAdd;
    TextView tvReplay;
    RelativeLayout rlMenu;
    ImageView ivExit;
    ImageView ivMenu;
    /**
     * Works as an initializer only because REPLY_STATUS_NORMAL is declared above; onCreateView
     * then overwrites it in each branch, and the submit handler reads it to choose the listener
     * call.
     */
    String status = REPLY_STATUS_NORMAL;
    RelativeLayout rlMessageContent;
    private boolean needCache = false;
    /**
     * Index of the shown reply, passed back unchanged to the listener's praise and updateReply.
     */
    int postion;
    /**
     * Stays -1 only when no arguments are set; with arguments, Bundle.getInt returns 0 for a
     * missing key.
     */
    int parentPosition = -1;
    /**
     * When true, setOutanimation moves views from the origin to their offset and hides them at the
     * end; when false it moves them back to the origin.
     */
    boolean menuStatus = true;

    /**
     * Read only by setOutanimation, where it makes every menu view visible on replies the current
     * user did not write.
     */
    boolean isMaster;

    public void setIsMaster(boolean isMaster) {
        this.isMaster = isMaster;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized after super.onStart, once the dialog window exists, so the card layout can fill
        // the whole screen.
        getDialog().getWindow().setLayout(BaseActivity.mScreenWidth, BaseActivity.mScreenHeight);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets only the layout's own card show over the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //去除dialog的边框
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_diary_look_play, null, false);

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            postion = arguments.getInt(Config.KEY.POSITION);
            // If the caller leaves out the key, getInt gives 0 and the -1 default is lost.
            parentPosition = arguments.getInt(Config.KEY.PARENT_POSITION);
            diaryReply = (DiaryReply) arguments.getSerializable(Config.KEY.HOPE_REPLAY);
        }
        ivExit = (ImageView) view.findViewById(R.id.iv_exit);
        replayContent = (EditText) view.findViewById(R.id.replay_content);
        time = (TextView) view.findViewById(R.id.time);
        tvReplay = (TextView) view.findViewById(R.id.tv_replay);
        replayContent2 = (TextView) view.findViewById(R.id.replay_content2);
        name = (TextView) view.findViewById(R.id.name);
        rlMessageContent = (RelativeLayout) view.findViewById(R.id.rl_message_content);
        ivMenu = (ImageView) view.findViewById(R.id.iv_menu);
        rlMenu = (RelativeLayout) view.findViewById(R.id.rl_menu);
        tvPraise = (TextView) view.findViewById(R.id.tv_praise);
        tvAdd = (TextView) view.findViewById(R.id.tv_add);
        mActivity.KeyBoard(replayContent, false);   //关闭软键盘

        // 控件设计
        LinearLayout.LayoutParams layoutParams;
        // The cast requires the card's parent in the layout to be a LinearLayout; the card's
        // height is 1.512 times the screen width, so 1080 px gives 1632 px, and its top margin
        // scales 100/1334 of the height, so 2340 px gives 175 px by integer division.
        layoutParams = (LinearLayout.LayoutParams) rlMessageContent.getLayoutParams();
        layoutParams.width = BaseActivity.mScreenWidth;
        layoutParams.height = (int) (BaseActivity.mScreenWidth * 1.512);
        layoutParams.setMargins(0, (BaseActivity.mScreenHeight * 100) / 1334, 0, 0);
        rlMessageContent.setLayoutParams(layoutParams);


        if (diaryReply != null) { //聊天记录
            try {
                // A date that fails to parse only logs the stack trace and leaves the time view as
                // the layout set it; dashes become slashes for display.
                time.setText(DateUtils.formatDate(DateUtils.parseDateTime(diaryReply.getCreateTimeStr())).replace("-", "/"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the author of the reply gets update mode, with their own text loaded for
            // editing.
            if (diaryReply.getFromUser().getId().equals(UserSession.getCacheUser().getId())) { //查看
                if (diaryReply.getToCommentId() != 0) {
                    replayContent2.setVisibility(View.VISIBLE);
                } else {
                    replayContent2.setVisibility(View.GONE);
                }
                replayContent.setText(diaryReply.getComments());
                // Puts the cursor after the loaded text so typing appends.
                if (replayContent.getText().toString().length() > 0) {
                    replayContent.setSelection(replayContent.getText().toString().length());
                }
                tvPraise.setText("" + diaryReply.getLikeCount());
                name.setText(diaryReply.getFromUser().getNickName());
                tvReplay.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.ic_replay));
                tvReplay.setText("");
                replayContent.setEnabled(true);
                status = REPLY_STATUS_UPDATE;
            } else {  //回复
                replayContent.setText("");
                String coment;
                // Tag 2 marks a voice comment, which has no text to quote, so a fixed label is
                // quoted instead.
                if (diaryReply.getTag() == 2) {
                    coment = "语音评论";
                } else {
                    coment = diaryReply.getComments();
                }
                replayContent2.setText("\"" + coment + "\"");
                replayContent2.setVisibility(View.VISIBLE);
                // The name shown is the current user's, since they are the one writing the new
                // reply.
                name.setText(UserSession.getCacheUser().getNickName()); //回复者自己
                replayContent.setEnabled(true);
                time.setText(DateUtils.dateFormatSlash.format(new Date()));
                tvReplay.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.ic_replay));
                tvReplay.setText("");
                status = REPLY_STATUS_REPLY2;

                tvPraise.setText("" + diaryReply.getLikeCount());
            }
            // Liked equal to 1 means the current user already liked it, shown with the orange
            // icon.
            int praiseIcon = R.drawable.ic_praise_white;
            if (diaryReply.getLiked() == 1) {   //自己点赞过
                praiseIcon = R.drawable.ic_praise_orange;
            }
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity.getApplicationContext(), praiseIcon), null, null, null);
            tvPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeat taps do nothing, so a reply can be liked at most once from here.
                    if (diaryReply.getLiked() == 1) {   //自己点赞过
                        return;
                    }
                    tvPraise.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.ic_praise_orange), null, null, null);
                    // The host is told about the like before the local count changes; only this
                    // listener call is made without a null check.
                    hopeReplayDialogListener.praise(parentPosition, postion);
                    praise(diaryReply, tvPraise);

                    // A floating label is shown, rises 240 px over 600 ms while fading to half
                    // alpha, then is hidden.
                    tvAdd.animate().withStartAction(new Runnable() {
                        @Override
                        public void run() {
                            tvAdd.setVisibility(View.VISIBLE);
                        }
                    }).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            tvAdd.setVisibility(View.GONE);
                        }
                    }).translationY(-240).setDuration(600).alpha(0.5f)
                            .setInterpolator(new LinearInterpolator())
                            .start();

                }

            });

        } else {
            // No reply was passed, so this is a new comment on the diary itself, with like and
            // menu hidden.
            replayContent2.setVisibility(View.GONE);

            status = REPLY_STATUS_REPLY_HOPE;
            replayContent.setText("");
            name.setText(UserSession.getCacheUser().getNickName()); //回复者自己
            replayContent.setEnabled(true);
            time.setText(DateUtils.dateFormatSlash.format(new Date()));
            tvPraise.setVisibility(View.GONE);
            ivMenu.setVisibility(View.GONE);
            tvReplay.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.ic_replay));
            tvReplay.setText("");
        }


        // Update mode is left out so editing one's own reply neither loads nor overwrites the
        // saved draft.
        if (status.equals(REPLY_STATUS_REPLY_HOPE) || status.equals(REPLY_STATUS_REPLY2) || status.equals(REPLY_STATUS_NORMAL)) {
            needCache = true;
            replayContent.setText(DiaryCache.getDiaryReplayCache());
            if (replayContent.getText().toString().length() > 0) {
                replayContent.setSelection(replayContent.getText().toString().length());
            }
            // The watcher is added after the draft is restored, so the restore itself does not
            // trigger a cache write.
            replayContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Stores the whole current text on each change, keeping the cache equal to the
                    // box.
                    DiaryCache.setDiaryReplayCache(replayContent.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        // 动画
        final Animation hopeReplyIn = AnimationUtils.loadAnimation(mActivity, R.anim.anim_popup_replay_show);
        final Animation hopeReplyOut = AnimationUtils.loadAnimation(mActivity, R.anim.anim_popup_replay_hide);
        // setAnimation only schedules the slide-in, which plays when the card is next drawn.
        rlMessageContent.setAnimation(hopeReplyIn);
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first stops a still-running slide-in so the hide animation starts from
                // the current state.
                rlMessageContent.clearAnimation();
                rlMessageContent.setAnimation(hopeReplyOut);
                hopeReplyOut.start();
            }
        });
        hopeReplyOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The dialog closes only after the hide animation ends, so the card visibly slides
                // out first.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        tvReplay.setOnClickListener(v1 -> {
            LOG.i("closeSoftKeyboard", "关闭软键盘");
            // The keyboard is hidden before any branch runs, including failed validation.
            InputMethodManager inputManger = (InputMethodManager) mActivity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManger.hideSoftInputFromWindow(replayContent.getWindowToken(), 0);

            // In normal mode the first tap does not send: the card hides, is refilled as a reply
            // to this comment with status changed to reply mode, and slides back in, so the next
            // tap submits; it reads diaryReply, so it needs a reply to be set.
            if (status.equals(REPLY_STATUS_NORMAL)) {   //第一次进入隐藏掉
                final Animation replyIn = AnimationUtils.loadAnimation(mActivity, R.anim.anim_popup_replay_show);
                final Animation replyOut = AnimationUtils.loadAnimation(mActivity, R.anim.anim_popup_replay_hide);

                rlMessageContent.setAnimation(replyOut);
                rlMessageContent.startAnimation(replyOut);
                replyIn.setAnimationListener(new Animation.AnimationListener() {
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
                replyOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        rlMessageContent.setAnimation(replyIn);
                        rlMessageContent.startAnimation(replyIn);

                        replayContent.setText("");
                        String coment = diaryReply.getComments();
                        replayContent2.setText("\"" + coment + "\"");
                        replayContent2.setVisibility(View.VISIBLE);
                        name.setText(UserSession.getCacheUser().getNickName()); //回复者自己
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
                final String content = replayContent.getText().toString();
                // Only space characters are stripped, so "   " becomes empty and is rejected,
                // while text of tabs or newlines passes.
                if (content != null && content.replace(" ", "").length() == 0) {
                    mActivity.showText("回复内容不能为空");
                } else if (content != null && content.length() > 1024) {
                    mActivity.showText("回复字数不要超过1024");
                } else {
                    // The listener call waits for the hide animation to end, then the dialog is
                    // dismissed.
                    final Animation submitOut = AnimationUtils.loadAnimation(mActivity, R.anim.anim_popup_replay_hide);
                    submitOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Both reply modes pass only the text, so the host decides what is
                            // being replied to; update mode also passes the reply and its
                            // position.
                            if (status.equals(REPLY_STATUS_REPLY2)) {   //回复留言
                                if (hopeReplayDialogListener != null)
                                    hopeReplayDialogListener.addReply(content);

                            } else if (status.equals(REPLY_STATUS_UPDATE)) {   //更新留言
                                if (hopeReplayDialogListener != null)
                                    hopeReplayDialogListener.updateReply(diaryReply, content, postion);
                            } else if (status.equals(REPLY_STATUS_REPLY_HOPE)) {
                                if (hopeReplayDialogListener != null)
                                    hopeReplayDialogListener.addReply(content);
                            }
                            // Dismisses even when no listener is set, in which case the text is
                            // not passed anywhere.
                            dismiss();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    rlMessageContent.setAnimation(submitOut);
                    rlMessageContent.startAnimation(submitOut);
                }
            }
        });

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Changes the given reply in place: marks it liked and raises the count by one, so 4 becomes
     * 5, then shows the new count.
     */
    public void praise(final DiaryReply diaryReply, final TextView textView) {
        diaryReply.setLiked(1);
        diaryReply.setLikeCount(diaryReply.getLikeCount() + 1);
        textView.setText(diaryReply.getLikeCount() + "");
    }


    /**
     * Of these callbacks, this class calls only addReply, praise and updateReply.
     */
    public interface HopeReplayDialogListener {
        void addReply(String message);

        void praise(int parentPosition, int position);

        void updateReply(DiaryReply diaryReply, String message, int position);

        void delHopeReply(long hopeReplyId, int position);

        void addReplyL2(DiaryReply diaryReply, String message, int position);

        void addBlacklist( DiaryReply diaryReply, View tvAddBlacklist, TextView btnAddBlacklist);

        void delBlacklist( DiaryReply diaryReply, View tvDelBlacklist, TextView btnDelBlacklist);
    }

    public void setHopeReplayDialogListener(HopeReplayDialogListener hopeReplayDialogListener) {
        this.hopeReplayDialogListener = hopeReplayDialogListener;
    }

    /**
     * Moves one menu view to or from a point on a circle of radius 64 dp, setting its visibility
     * by ownership first.
     */
    public void setOutanimation(final View v, int index, HopeReply hopeReplyMe) {
        double distance = DimenUtils.dip2px(mActivity,64);   //动画距离
        double y;
        double x;
        // Each index turns the angle by 45 degrees starting at 240; index 0 at 2 px per dp gives
        // 128 px, cos -0.5 and sin -0.866, so x is -64 and y is about -110.9, and negation with
        // truncation yields currentX 64 and currentY 110.
        double angle = (float) ((index * 45 + 15 + 225) * Math.PI / 180);
        x = distance * Math.cos(angle);
        y = distance * Math.sin(angle);
        final int currentX = -(int) x;
        final int currentY = -(int) y;

        // Assumes every menu view has a non-null tag: on the user's own reply only the view tagged
        // "103" shows, the master sees all, and others see all but that one.
        if (hopeReplyMe.getUser().getId().equals(UserSession.getCacheUser().getId())) {
            v.setVisibility(v.getTag().equals("103") ? View.VISIBLE : View.GONE);
        } else if (isMaster) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(!v.getTag().equals("103") ? View.VISIBLE : View.GONE);
        }
        // menuStatus picks the direction: from 0 to the offset when true, from the offset back to
        // 0 when false.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(v, "translationX", menuStatus ? 0 : currentX, menuStatus ? currentX : 0);
        translationX.setRepeatCount(0);
        translationX.setDuration(250);
        translationX.setInterpolator(new LinearInterpolator());
        translationX.start();

        ObjectAnimator translationY = ObjectAnimator.ofFloat(v, "translationY", menuStatus ? 0 : currentY, menuStatus ? currentY : 0);
        translationY.setRepeatCount(0);
        translationY.setDuration(250);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.start();

        // Adding the listener after start still works because the end callback arrives later,
        // after 250 ms.
        translationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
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
        // Only when moving outward, a short second move of 20 px starts 250 ms later, right after
        // the main move, and lasts 60 ms.
        if (menuStatus) {
            angle = (float) ((index * 45 + 15 + 225) * Math.PI / 180);
            int bounceDistance = 20;
            x = bounceDistance * Math.cos(angle);
            y = bounceDistance * Math.sin(angle);
            // For index 0 these are 10 and 17, so the view eases from (64, 110) back to (54, 93),
            // toward the origin.
            final int bounceX = -(int) x;
            final int bounceY = -(int) y;

            ObjectAnimator bounceAnimX = ObjectAnimator.ofFloat(v, "translationX", currentX, currentX - bounceX);
            bounceAnimX.setRepeatCount(0);
            bounceAnimX.setDuration(60);
            bounceAnimX.setStartDelay(250);
            bounceAnimX.setInterpolator(new LinearInterpolator());
            bounceAnimX.start();

            ObjectAnimator bounceAnimY = ObjectAnimator.ofFloat(v, "translationY", (float) (currentY), (float) (currentY - bounceY));
            bounceAnimY.setRepeatCount(0);
            bounceAnimY.setDuration(60);
            bounceAnimY.setStartDelay(250);
            bounceAnimY.setInterpolator(new LinearInterpolator());
            bounceAnimY.start();
        }
    }

}
