/*
 * Shows one Hope and its replies in a list with a header view, tracks voice playback progress,
 * marks replies as read on the server, and opens a full-screen popup for a single text reply.
 * Callers start it through open, which passes the Hope as a JSON string extra that initData
 * decodes. Playback state is shared through mediaPlayer, tempview, thisTime and tempPostion; a
 * Handler polls the player once a second, and onStop and onDestroy stop the player, cancel the
 * polling and dismiss the popup.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.MessageAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MedieaPlayUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;

import java.util.Date;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.list_message) RecyclerView list;
    /**
     * What-code of the progress polling messages, so onStop can remove exactly those pending
     * messages.
     */
    private int DJS_MESSAGE=1;
    MessageAdapter messageAdapter;
    TextView thisTime,tempTime;
    ImageView tempview;
    MedieaPlayUtil mediaPlayer;
    /**
     * One-based item position of the reply being played; 0 means none, which is why readers index
     * the data list at tempPostion-1 and onStop skips the reset at 0.
     */
    int tempPostion= 0;
    @Override
    public int setContentLayout() {
        return R.layout.activity_message;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }
    /**
     * The Hope travels as JSON because the extra is a plain string; initData reads it back under
     * the same "hope" key.
     */
    public static void open(Context context, Hope hope) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("hope",GSON.toJSONString(hope));
        context.startActivity(intent);
    }

    @Override
    public void init() {
        int s = 0;
        for (int i=0, j = s&0;i<1;i++){
            j=(s&(1<<i));
            LOG.i("HW","已读"+j);
            if (j != 0) {
                j=i;
                LOG.i("HW","已读"+j);
                break;
            }
        }
        // Placeholder adapter over an empty Hope, so the list has its header before the real data
        // is decoded.
        messageAdapter = new MessageAdapter(mActivity,new Hope());
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_message_top_view, list, false);
        messageAdapter.setHeaderView(inflate);
        list.setAdapter(messageAdapter);


    }

    @Override
    public void initData() {
        String stringExtra = getIntent().getStringExtra("hope");
        // If the decoded Hope is null, the placeholder adapter from init stays in place.
        Hope message = GSON.fromJSONString(stringExtra, Hope.class);
        if (message != null) {
            messageAdapter = new MessageAdapter(mActivity, message);
            messageAdapter.setHeaderView(LayoutInflater.from(this).inflate(R.layout.layout_message_top_view, list, false));
            list.setAdapter(messageAdapter);
        }
    }


    /**
     * Reports the reply id as read through the shared network helper; success only writes a log
     * line and changes no local state.
     */
    public void setReadHopeReply(HopeReply message){
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().readHopeReply(message.getId()), new MySubscriber<Object>(this, null) {
            @Override
            public void onSuccess(Object data) {
                LOG.i("HW","已读");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (mediaPlayer!=null){
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onStop() {
        // Leaving the screen ends playback and resets the UI: the icon switches to the read
        // drawable, its animation is cancelled and the playing item's play type returns to 0.
        super.onStop();
        if (mediaPlayer!=null){
            mediaPlayer.stop();
        }
        if (tempview!=null){
           tempview.setImageDrawable(getResources().getDrawable(R.drawable.ic_sound_massage_is_read));
           if (tempview.getAnimation()!=null){
               tempview.getAnimation().cancel();
           }
        }
        if (tempPostion!=0){
            messageAdapter.getDataList().get(tempPostion-1).setPlayType(0);
        }
        // Removing pending messages breaks the one-second polling chain, which otherwise keeps
        // rescheduling itself.
        handleProgress.removeMessages(DJS_MESSAGE);
    }

    Handler handleProgress = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The loop also ends once the player wrapper or its MediaPlayer is null, because the
            // next message is posted only inside this branch.
            if (mediaPlayer != null && mediaPlayer.getMediaPlayer() != null) {
                int position = mediaPlayer.getMediaPlayer().getCurrentPosition();
                int duration = mediaPlayer.getMediaPlayer().getDuration();

                if (duration > 0) {
                    //计算进度（获取进度条最大刻度*当前音频播放位置 / 当前音频长度）
                    long pos = position * 100 / duration;
                    if (thisTime!=null){
                        thisTime.setText(String.valueOf(pos)+"%");
                        messageAdapter.getDataList().get(tempPostion-1).setPlayTime((int) pos);
                        messageAdapter.notifyDataSetChanged();
                    }
                }
                //每一秒更新一次ui
                sendMessageDelayed(obtainMessage(DJS_MESSAGE), 1000);
            }
        }
    };

    PopupWindow popupWindow;
    /**
     * Returns the popup and also keeps it in popupWindow so onDestroy can dismiss it.
     */
    public PopupWindow showTextPop(View parent, HopeReply reply) {
        // 加载弹出框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_look_replay, null,false);
        ImageView ivexitView = view.findViewById(R.id.iv_exit);
        TextView contentView = view.findViewById(R.id.replay_content);
        TextView timeView = view.findViewById(R.id.time);
        TextView nameView = view.findViewById(R.id.name);
        RelativeLayout rlMessageContent = view.findViewById(R.id.rl_message_content);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMessageContent.getLayoutParams();
        // Screen-wide card with a fixed aspect: a 1080 px width gives a height of about 1632; the
        // top margin scales 100 px of a 1334 px reference height, so a 1920 px screen gets 143.
        layoutParams.width=mScreenWidth;
        layoutParams.height= (int) (mScreenWidth*1.512);
        layoutParams.setMargins(0,mScreenHeight * 100/1334,0,0);
        rlMessageContent.setLayoutParams(layoutParams);
        try {
            // A date that does not parse leaves the time label empty, and the popup is still
            // shown.
            Date parse = DateUtils.dateTimeFormat.parse(reply.getCreateDate());
            timeView.setText(DateUtils.dateFormatSlash.format(parse) );
        } catch (Exception e) {
            e.printStackTrace();
        }
        nameView.setText(reply.getUser().getNickName());
        contentView.setText(reply.getReply());
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_popup_replay_show);
        final Animation animationOut = AnimationUtils.loadAnimation(this, R.anim.anim_popup_replay_hide);
        rlMessageContent.setAnimation(animation);
        // Closing plays the hide animation first; the window is dismissed only in onAnimationEnd,
        // after it finishes.
        ivexitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlMessageContent.clearAnimation();
                rlMessageContent.setAnimation(animationOut);
                animationOut.start();
            }
        });
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // popupWindow is assigned further down before the popup is shown, so it is set by
                // the time any close click can happen.
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mActivity, R.color.transparent_dark_65));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 设置位置
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        return popupWindow;
    }
}
