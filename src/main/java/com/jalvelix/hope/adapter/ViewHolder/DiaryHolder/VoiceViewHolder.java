/*
 * Shows one voice reply in a diary message list and drives its play and pause look. onBind fills
 * the row from a DiaryReply, resets the progress widgets with bindView, then applies the reply's
 * saved play type through playStatus. Clicks on the play area or on the content go through play,
 * which flips the icon and hands the actual playback to the item touch listener. The shared
 * DiaryMessageAdapter supplies swipe handling, the long-press menu, the fan-grade badge and the
 * archive flag. A click on the play area or on the content first checks the swipe menu: if it is
 * open, the click only closes it.
 */
package com.jalvelix.hope.adapter.ViewHolder.DiaryHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.ui.diary.adapter.DiaryMessageAdapter;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.daimajia.swipe.SwipeLayout;

/**
 * 语音回复
 */

public class VoiceViewHolder extends SwipeLayoutViewHolder {

    /**
     * The max is set to the duration in milliseconds, so progress updates must also be in
     * milliseconds.
     */
    @BindView(R.id.voice_seek_bar)
    public SeekBar voiceSeekBar;
    @BindView(R.id.tv_progress_time)
    public TextView tvProgressTime;
    @BindView(R.id.tv_max_time)
    public TextView tvMaxTime;
    @BindView(R.id.ll_play_time)
    RelativeLayout llPlayTime;
    @BindView(R.id.iv_play_status)
    ImageView ivPlayStatus;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.iv_fans_grade)
    ImageView ivFansGrade;

    /**
     * Stores the adapter in the inherited field; every handler below reads its archive flag and
     * helpers.
     */
    public VoiceViewHolder(View itemView, DiaryMessageAdapter diaryMessageAdapter) {
        super(itemView, diaryMessageAdapter);

        this.diaryMessageAdapter = diaryMessageAdapter;
    }

    @Override
    public void onBind(Object object, int position) {
        super.onBind(object, position);
        // The cast throws ClassCastException for anything but a DiaryReply, and a reply without a
        // sender is left as the superclass bound it.
        DiaryReply data = (DiaryReply) object;
        if (data.getFromUser() == null) {
            return;
        }
        diaryMessageAdapter.setEnable(swipeLayout, data);
        //侧滑
        diaryMessageAdapter.onBindSwipeLayout(swipeLayout);
        diaryMessageAdapter.onBindContentLongClick(clContent, swipeLayout, data);
        // Both labels show the total duration: tvPlayTime is the one visible in the idle state,
        // and tvMaxTime sits beside the seek bar while playing or paused.
        tvMaxTime.setText(Utils.secondToMinute(data.getVoiceDuration()));
        tvPlayTime.setText(Utils.secondToMinute(data.getVoiceDuration()));
        // Example: a 65-second reply gives a max of 65000, matching millisecond progress.
        voiceSeekBar.setMax(data.getVoiceDuration() * 1000);
        tvName.setText(data.getFromUser().getNickName());
        voiceSeekBar.setProgress(0);
        // bindView hides the progress widgets, and playStatus then shows them again for any play
        // type other than 0.
        bindView(data);
        playStatus(data.getPlayType());

        // The first row has no divider above it.
        if (position == 0) {
            topLine.setVisibility(View.GONE);
        } else {
            topLine.setVisibility(View.VISIBLE);
        }
        // The listeners capture this bind's data and position, so they act on whatever row was
        // last bound to this holder.
        llPlayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(data, position);
            }
        });
        diaryMessageAdapter.setUserFans(ivFansGrade, data.getFromUser());
        ivFansGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemTouchListener.onFansGradeClick(position);
            }
        });
        ImageLoaderUtil.loadCircle(diaryMessageAdapter.getContext(),data.getFromUser().getHeadImgUrl(),avatar);


        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //解决点击事件与侧滑冲突
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    swipeLayout.close();
                } else {
                    // Archived diaries ignore content clicks. Otherwise the sender's own voice
                    // reply plays directly, and anyone else's goes to onItemClick.
                    if (!diaryMessageAdapter.isArchive) {
                        if (onItemTouchListener != null) {
                            if (data.getFromUser().getId().equals(UserSession.getUser().getId())) {
                                play(data, position);
                            } else {
                                onItemTouchListener.onItemClick(position, VoiceViewHolder.this);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 播放语音
     */
    public void play(DiaryReply data, int postion) {
        // Same guard order as the content click: an open swipe menu is only closed, and archived
        // diaries or a missing listener do nothing.
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
            swipeLayout.close();
        } else {
            if (!diaryMessageAdapter.isArchive) {
                //0(初始状态) 1(播放状态) 2(暂停状态) 3(完成状态)
                if (onItemTouchListener != null) {
                    // Only the views change here. bindView resets them, then the icon goes
                    // 0→playing, 1→paused, 2→playing, while type 3 or any other value leaves the
                    // progress widgets hidden. The reply's play type itself is not updated in this
                    // method.
                    bindView(data);
                    //播放
                    if (data.getPlayType() == 0) {
                        playStatus(1);
                    } else if (data.getPlayType() == 1) {
                        playStatus(2);
                    } else if (data.getPlayType() == 2) {
                        playStatus(1);
                    }
                    // The listener is told in every case, including type 3, and it does the actual
                    // playback.
                    onItemTouchListener.onPlayClick(postion, this);
                }
            }
        }


    }

    /**
     * 设置语音独立ui
     */
    public void bindView(DiaryReply data) {
        // Reloads the avatar using the view's own context; tvPlayTime and the play icon are left
        // for playStatus.
        ImageLoaderUtil.loadCircle(avatar.getContext(), data.getFromUser().getHeadImgUrl(), avatar);
        voiceSeekBar.setVisibility(View.GONE);
        tvProgressTime.setVisibility(View.GONE);
        tvMaxTime.setVisibility(View.GONE);
        tvProgressTime.setText("0″");
    }

    public void playStatus(int playStatus) {
        // State 0 shows only the total-duration label and the play icon.
        if (playStatus == 0) {         //初始化状态
            //隐藏(音频进度条、播放时长、总时长)
            voiceSeekBar.setVisibility(View.GONE);
            tvProgressTime.setVisibility(View.GONE);
            tvMaxTime.setVisibility(View.GONE);
            tvPlayTime.setVisibility(View.VISIBLE);

            ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_start_orange);
            tvProgressTime.setText("0″");

        } else {
            // Any value other than 0 and 1, not just 2 and 3, takes the else branch with the play
            // icon and visible progress widgets.
            if (playStatus == 1) {   //播放开始状态
                ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_pause); //暂停图标
            } else {                 //暂停和完成状态
                ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_start_orange);  //播放图标
            }
            //显示(音频进度条、播放时长、总时长) 隐藏播放图标
            tvPlayTime.setVisibility(View.GONE);
            voiceSeekBar.setVisibility(View.VISIBLE);
            tvProgressTime.setVisibility(View.VISIBLE);
            tvMaxTime.setVisibility(View.VISIBLE);
        }
    }


}
