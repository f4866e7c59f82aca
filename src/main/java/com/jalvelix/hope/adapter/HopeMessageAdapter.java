/*
 * Turns the replies under one hope photo into RecyclerView rows of three kinds: plain text
 * replies, replies that quote a parent reply, and voice replies. onCreateViewHolder picks the
 * holder class for each view type, and convert passes each reply and its layout position to that
 * holder's bind. All three holders extend SwipeLayoutViewHolder. Its bind fills the shared header
 * (avatar, name, time, likes), applies the hope's anonymity and hide settings, and enables
 * swipe-to-delete when getCanDelte allows it. It also routes row events to the one registered
 * OnItemTouchListener, and each subclass calls it first before setting up its own body. The hope,
 * the cached session user and the isArchive flag live on the adapter and are read by every holder.
 */
package com.jalvelix.hope.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.ViewHolder.BaseHolder;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HksztTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HopeMessageAdapter extends BaseMultiItemQuickAdapter<HopeReply, BaseHolder> {

    private View mHeaderView;
    private View mFootView;

    /**
     * Used only to show a fixed notice through showText when an archived reply is tapped or
     * played.
     */
    private BaseActivity mContext;

    /**
     * Stays null until setOnItemTouchListener is called. The handlers that check it do nothing
     * while it is null.
     */
    OnItemTouchListener onItemTouchListener;


    /**
     * Must not be null, since the constructor calls getHope on it at once. getCanDelte falls back
     * to its user when there is no hope.
     */
    HopePhoto hopePhoto;
    /**
     * May be null. Every rule that hides avatars or names is skipped in that case, and every reply
     * shows its real avatar.
     */
    Hope hope;
    /**
     * The session user, read once at construction. Later changes to the cached user are not seen
     * by rows bound afterwards.
     */
    User user;
    int headerType;
    /**
     * Each item type is registered with the same layout that onCreateViewHolder inflates for it,
     * so both paths agree on the row's views.
     */
    public HopeMessageAdapter(List<HopeReply> data,BaseActivity activity,HopePhoto hopePhoto) {
        super(data);
        this.mContext = activity;
        this.hopePhoto = hopePhoto;
        hope = hopePhoto.getHope();
        user = UserSession.getCacheUser();
        addItemType(HopeReply.NORMAL_VIEW, R.layout.item_message_list);
        addItemType(HopeReply.NORMAL_TWO_REPLY_VIEW, R.layout.item_hope_reply_two);
        addItemType(HopeReply.NORMAL_VOICE, R.layout.item_hope_reply_voice);
    }





    /**
     * All three known types just call the holder's bind with the reply and the current layout
     * position. Several handlers keep this bind-time position, while the delete and long-click
     * handlers ask getLayoutPosition at event time.
     */
    @Override
    protected void convert(BaseHolder helper, HopeReply item) {
        switch (helper.getItemViewType()) {
            case HopeReply.NORMAL_VIEW:
                helper.bind(item, helper.getLayoutPosition());
                break;
            case HopeReply.NORMAL_TWO_REPLY_VIEW:
                helper.bind(item, helper.getLayoutPosition());
                break;
            case HopeReply.NORMAL_VOICE:
                helper.bind(item, helper.getLayoutPosition());
                break;
            default:
                break;
        }
    }
    /**
     * Returns this adapter's own holder subclasses so their bind overrides run. Any other view
     * type falls back to the base adapter's own holder creation.
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HopeReply.NORMAL_VIEW:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false));
            case HopeReply.NORMAL_TWO_REPLY_VIEW:
                return new ReplyTwoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hope_reply_two, parent, false));
            case HopeReply.NORMAL_VOICE:
                return new VoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hope_reply_voice, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }





    /**
     * getFansGradeSrc is used as a drawable resource id. Zero or below hides the badge with GONE,
     * so a user without a grade leaves no gap.
     */
    public void setUserFans(ImageView ivFansGrade, User user) {
        int fansGradeSrc = user.getFansGradeSrc();
        if (fansGradeSrc > 0) {
            ivFansGrade.setVisibility(View.VISIBLE);
            ivFansGrade.setImageResource(fansGradeSrc);
        } else {
            ivFansGrade.setVisibility(View.GONE);
        }
    }




    /**
     * Base for every reply row. The shared views are looked up on each bind, so subclasses must
     * call super.bind before they touch these fields.
     */
    public class SwipeLayoutViewHolder extends  BaseHolder{

        public SwipeLayout swipeLayout;

        LinearLayout bottomWrapper;
        CircleImageView avatar;
        TextView sendTime;
        TextView tvPraise;
        TextView tvName;
        ImageView ivPraise;
        View viewPraise;
        View viewMenu;
        SwipeLayout.SwipeListener swipeListener;


        public SwipeLayoutViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Works only after bind has run, because swipeLayout is assigned there.
         */
        public void close() {
            swipeLayout.close();
        }

        public void open() {
            swipeLayout.open();
        }

        /**
         * Looks up the shared views and fills the header from the reply, then sets the avatar and
         * name rules, swipe permission and event handlers. The voice row calls this and then
         * redraws the avatar and name through its own bindView.
         */
        @Override
        public void bind(HopeReply data, int position) {
            swipeLayout = getView(R.id.swipe_layout);
            bottomWrapper = getView(R.id.bottom_wrapper);
            avatar = getView(R.id.avatar);
            sendTime = getView(R.id.tv_send_time);
            tvPraise = getView(R.id.tv_praise);
            tvName = getView(R.id.tv_name);
            ivPraise = getView(R.id.iv_praise);
            viewPraise = getView(R.id.view_praise);
            viewMenu = getView(R.id.iv_menu);
            viewMenu.setVisibility(View.VISIBLE);
            tvName.setText(data.getUser().getNickName());
            sendTime.setText(data.getCreateDateShort());

            // A like count of zero shows an empty label rather than "0"; for example, 3 shows "3".
            tvPraise.setText(data.getLikeCount() != 0 ? data.getLikeCount() + "" : "");
            // isLiked 1 selects the orange icon, and any other value shows the plain one.
            int praiseRes = data.getIsLiked() == 1 ?
                    R.drawable.ic_hope_replay_praise_orange :
                    R.drawable.ic_hope_replay_praise;
            ivPraise.setImageResource(praiseRes);

            if (hope != null){
                // In an anonymous hope, only replies written by the hope owner are masked, with
                // the anonymity avatar and a fixed placeholder name. Other repliers show normally.
                if (hope.getIsAnonymous() == 1){
                    if (hope.getUser().getId().equals(data.getUser().getId())) {
                        Glide.with(avatar.getContext()).load(R.drawable.ic_anonymity_avatar)
                                .into(avatar);
                        tvName.setText("（已隐藏）");
                    } else {
                        Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl())
                                .error(R.drawable.ic_default_rect)
                                .into(avatar);
                    }
                }else {
                    // For a named hope, the user that getHopeUser returns for the session user is
                    // compared by id with the session user. On a match, every reply shows its real
                    // avatar and name. Otherwise, replies by the hope owner follow showHeadImg and
                    // showNickName, where a value of 2 hides that field.
                    User commonUser = hope.getHopeUser(user);
                    if (commonUser.getId().equals(user.getId())){
                        Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl())
                                .error(R.drawable.ic_default_rect)
                                .into(avatar);
                    }else {
                        if (data.getUser().getId().equals(hope.getUser().getId()) && hope.getShowHeadImg() == 2){
                            Glide.with(avatar.getContext()).load(R.drawable.ic_hide_avatar)
                                    .error(R.drawable.ic_default_rect)
                                    .into(avatar);
                        }else {
                            Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl())
                                    .error(R.drawable.ic_default_rect)
                                    .into(avatar);
                        }
                        if (data.getUser().getId().equals(hope.getUser().getId()) && hope.getShowNickName() == 2){
                            tvName.setText("（已隐藏）");
                        }
                    }
                }
            }else {
                Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl())
                        .error(R.drawable.ic_default_rect)
                        .into(avatar);
            }


            // PullOut slides the delete panel in from the right edge. The left edge gets no panel,
            // so only a right drag opens anything.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottomWrapper);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, null);
            // Swiping is enabled only when getCanDelte lets the session user remove this reply.
            swipeLayout.setSwipeEnabled(getCanDelte(data));

            // The layout is disabled while it moves and re-enabled once fully open or closed. This
            // keeps its click and long-click listeners from firing mid-swipe.
            // Added once per holder; the listener only reads this holder's swipeLayout field.
            if (swipeListener == null) swipeLayout.addSwipeListener(swipeListener = new SwipeLayout.SwipeListener() {
                @Override
                public void onClose(SwipeLayout layout) {
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                    swipeLayout.setEnabled(false);
                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

                }

                @Override
                public void onStartOpen(SwipeLayout layout) {
                    swipeLayout.setEnabled(false);
                }

                @Override
                public void onOpen(SwipeLayout layout) {
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onStartClose(SwipeLayout layout) {
                    swipeLayout.setEnabled(false);
                }
            });


            // Tapping the revealed panel reports a delete for the holder's position at tap time.
            bottomWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemTouchListener != null) {
                        onItemTouchListener.onItemDelete(getLayoutPosition());
                    }
                }
            });

            // Reports ACTION_DOWN without consuming it (returns false), so the swipe layout still
            // gets the gesture for dragging and clicks.
            swipeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (onItemTouchListener != null) {
                            onItemTouchListener.onItemTouch(position);
                        }
                    }
                    return false;
                }
            });

            // Returning true consumes the long press, so no click follows it. For a reply the user
            // may not delete, it also turns swiping off.
            swipeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemTouchListener!= null){
                        if (getCanDelte(data)) {
                            onItemTouchListener.onLongClick(getLayoutPosition());
                        } else {
                            swipeLayout.setSwipeEnabled(false);
                        }
                    }
                    return true;
                }
            });


            // The avatar, praise and menu handlers report the position captured at bind time, not
            // the one at click time.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTouchListener.onAvatarClick(position);
                }
            });


            viewPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTouchListener.onPraiseClick(ivPraise, position);
                }
            });

            viewMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTouchListener.onMenuClick(position, v);
                }
            });

        }
    }

    /**
     * Rows that are already bound see the new listener too, because their handlers read this field
     * when an event fires.
     */
    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }



    /**
     * When true, row taps and play show the archived notice instead of opening or playing the
     * reply.
     */
    private boolean isArchive;


    /**
     * Plain text reply row. It adds the fans badge, the top divider, a collapsible body and the
     * tap action. Its own swipeLayout field hides the base field but is looked up from the same
     * id, so both refer to one view after bind.
     */
    class ViewHolder extends  SwipeLayoutViewHolder{

        ImageView ivFansGrade;
        ImageView ivMore ;
        View topLine ;
        SwipeLayout swipeLayout;
        FrameLayout flLookMore;
        HksztTextView tvInfo;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(HopeReply data, int postion) {
            super.bind(data, postion);

            ivFansGrade = getView(R.id.iv_fans_grade);
            ivMore = getView(R.id.iv_more);
            topLine = getView(R.id.top_line);
            swipeLayout = getView(R.id.swipe_layout);
            flLookMore = getView(R.id.fl_look_more);
            tvInfo = getView(R.id.tv_info);

            // Only the row bound at position 1 hides its top divider, and every other position
            // shows it.
            if (postion ==1){
                topLine.setVisibility(View.GONE);
            }else {
                topLine.setVisibility(View.VISIBLE);
            }

            setUserFans(ivFansGrade,data.getUser());

            ivFansGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTouchListener.onFansGradeClick(postion);
                }
            });

            // A shielded reply (isShield 1) shows a fixed notice instead of its text.
            if (data.getIsShield() == 1) {
                tvInfo.setText("（此人已经屏蔽，内容已被隐藏）");
            } else {
                tvInfo.setText(data.getReply());
            }

            // The line limit is read from the reply model, so a row the user expanded stays
            // expanded when it is recycled and bound again.
            tvInfo.setMaxLines(data.getMaxLine());

            // The line count is known only after layout, so the check runs at the next pre-draw.
            // It removes itself first so it runs once per bind, and returning false skips that one
            // draw pass.
            tvInfo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tvInfo.getViewTreeObserver().removeOnPreDrawListener(this);
                    // The More frame shows while the text is cut off or already spans more than 6
                    // lines, so it can be collapsed again. A 4-line reply with no ellipsis hides
                    // it with INVISIBLE, which keeps its space.
                    if (Utils.haveEllipsis(tvInfo) || tvInfo.getLineCount() > 6 ){
                        flLookMore.setVisibility(View.VISIBLE);
                    }else {
                        flLookMore.setVisibility(View.INVISIBLE);
                    }
                    return false;
                }
            });




            // Chooses by the current line count. Above 6 it collapses to 6 lines and turns the
            // arrow back to 0 degrees; otherwise it expands without limit and rotates the arrow
            // 180. For example, a collapsed 10-line reply shows 6 lines and so expands, and a tap
            // then sees 10 and collapses it. The choice is saved on the reply for the next rebind.
            flLookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvInfo.getLineCount() > 6){
                        ivMore.setRotation(0);
                        tvInfo.setMaxLines(6);
                        data.setMaxLine(6);
                    }else {
                        tvInfo.setMaxLines(Integer.MAX_VALUE );
                        ivMore.setRotation(180);
                        data.setMaxLine(Integer.MAX_VALUE);
                    }

                }
            });



            // A tap first closes an open swipe panel. Otherwise, if the reply is not archived and
            // a listener is set, it sets playType to 0 for replyType 1 and to 1 for other types,
            // notifies onItemClick, and only then marks the reply read (isRead 2). The listener
            // therefore still sees the earlier read state.
            swipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open){
                        swipeLayout.close();
                    }else {
                        if (!isArchive){
                            if (onItemTouchListener != null) {
                                if (data.getReplyType() == 1){
                                    data.setPlayType(0);
                                }else {
                                    data.setPlayType(1);
                                }
                                onItemTouchListener.onItemClick(postion,ViewHolder.this);
                                data.setIsRead(2);
                            }
                        }else{
                            mContext.showText("留言已封存，开启胶囊后可查看");
                        }
                    }
                }
            });
        }



    }

    /**
     * Row for a reply to another reply. It has the same collapsible body and tap flow as the plain
     * row, plus the parent author's name, but no fans badge or divider handling. Here the expand
     * toggle listens on the arrow icon rather than on the whole More frame.
     */
    class ReplyTwoViewHolder extends  SwipeLayoutViewHolder{

        TextView tvInfo;
        TextView tvParentName;
        FrameLayout flLookMore;
        SwipeLayout swipeLayout;
        ImageView ivMore;




        public ReplyTwoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(HopeReply data, int postion) {
            super.bind(data, postion);
            tvInfo = getView(R.id.tv_info);
            flLookMore = getView(R.id.fl_look_more);
            swipeLayout = getView(R.id.swipe_layout);
            tvParentName = getView(R.id.tv_p_name);
            ivMore = getView(R.id.iv_more);

            if (data.getIsShield() == 1) {
                tvInfo.setText("（此人已经屏蔽，内容已被隐藏）");
            } else {
                tvInfo.setText(data.getReply());
            }
            tvInfo.setMaxLines(data.getMaxLine());
            tvInfo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tvInfo.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (Utils.haveEllipsis(tvInfo) || tvInfo.getLineCount() > 6 ){
                        flLookMore.setVisibility(View.VISIBLE);
                    }else {
                        flLookMore.setVisibility(View.INVISIBLE);
                    }
                    return false;
                }
            });


            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvInfo.getLineCount() > 6){
                        ivMore.setRotation(0);
                        tvInfo.setMaxLines(6);
                        data.setMaxLine(6);
                    }else {
                        tvInfo.setMaxLines(Integer.MAX_VALUE );
                        ivMore.setRotation(180);
                        data.setMaxLine(Integer.MAX_VALUE);
                    }

                }
            });



            // Needs a parent reply with a user. The parent author's name is replaced when the
            // parent was written by the hope owner and the hope is anonymous, or when it is named
            // with showNickName 2. Unlike the header, this does not look at the session user.
            tvParentName.setText(data.getpReply().getUser().getNickName());
            if (hope != null){
                if (hope.getIsAnonymous() == 1){
                    if (hope.getUser().getId().equals(data.getpReply().getUser().getId())) {
                        tvParentName.setText("（已隐藏）");
                    }
                }else {
                    if (data.getpReply().getUser().getId().equals(hope.getUser().getId()) && hope.getShowNickName() == 2){
                        tvParentName.setText("（已隐藏）");
                    }
                }
            }

            swipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open){
                        swipeLayout.close();
                    }else {
                        if (!isArchive){
                            if (onItemTouchListener != null) {
                                if (data.getReplyType() == 1){
                                    data.setPlayType(0);
                                }else {
                                    data.setPlayType(1);
                                }
                                onItemTouchListener.onItemClick(postion,ReplyTwoViewHolder.this);
                                data.setIsRead(2);
                            }
                        }else{
                            mContext.showText("留言已封存，开启胶囊后可查看");
                        }

                    }
                }
            });

        }
    }

    /**
     * Voice reply row. The header avatar doubles as an unread marker, and the controls switch
     * between a compact duration label and a seek bar with progress and total time. Its views are
     * looked up once in the constructor rather than on each bind. topLine is also marked for
     * ButterKnife binding, but the constructor assigns it from the same id itself.
     */
    public class VoiceViewHolder extends  SwipeLayoutViewHolder{

        public SeekBar voiceSeekBar;
        public TextView tvProgressTime;
        TextView tvMaxTime;
        RelativeLayout llPlayTime;
        ImageView ivPlayStatus;
        TextView tvPlayTime;
        @BindView(R.id.top_line)
        View topLine;
        ImageView ivFansGrade;


        public VoiceViewHolder(View itemView) {
            super(itemView);
            voiceSeekBar = getView(R.id.voice_seek_bar);
            tvProgressTime = getView(R.id.tv_progress_time);
            tvMaxTime = getView(R.id.tv_max_time);
            llPlayTime = getView(R.id.ll_play_time);
            ivPlayStatus = getView(R.id.iv_play_status);
            tvPlayTime = getView(R.id.tv_play_time);
            topLine = getView(R.id.top_line);
            ivFansGrade = getView(R.id.iv_fans_grade);
        }

        @Override
        public void bind(HopeReply data, int postion) {
            super.bind(data, postion);
            // The duration is in seconds, but the seek bar max is in milliseconds; for example, 12
            // s gives a max of 12000, so progress updates must be in ms too.
            tvMaxTime.setText(Utils.secondToMinute(data.getVoiceDuration()));
            tvPlayTime.setText(Utils.secondToMinute(data.getVoiceDuration()));
            // Resets the name that super.bind may have hidden, so bindView below decides again
            // whether to hide it.
            tvName.setText(data.getUser().getNickName());
            voiceSeekBar.setMax(data.getVoiceDuration() * 1000);
            voiceSeekBar.setProgress(0);
            if (postion == 1){
                topLine.setVisibility(View.GONE);
            }else {
                topLine.setVisibility(View.VISIBLE);
            }
            setUserFans(ivFansGrade,data.getUser());
            // Runs after super.bind, so for an unread reply the unread icon replaces the avatar
            // set there.
            bindView(data);
            // Restores the controls from the reply's playType, so a recycled row shows its own
            // reply's state rather than the previous one's.
            playStatus(data.getPlayType());

            llPlayTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(data,postion);
                }
            });

            ivFansGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTouchListener.onFansGradeClick(postion);
                }
            });

            // A tap on the user's own voice reply plays it directly, and any other reply goes to
            // onItemClick. Unlike the text rows, this does not change playType or mark the reply
            // read, and an archived reply gives no notice.
            swipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open){
                        swipeLayout.close();
                    }else {
                        if (!isArchive){
                            if (onItemTouchListener != null) {
                                if (data.getUser().getId().equals(user.getId())){
                                    play(data,postion);
                                }else {
                                    onItemTouchListener.onItemClick(postion,VoiceViewHolder.this);
                                }
                            }
                        }

                    }
                }
            });
        }

        /**
         * Closes an open panel instead of playing. Otherwise, with a listener set, it marks the
         * reply read, redraws the avatar and name, sets the controls from playType and then calls
         * onPlayClick. playType 0 or 2 gives state 1 and playType 1 gives state 2, so a reply at 1
         * shows the state 2 icon. playType itself is not changed here.
         */
        public void play(HopeReply data, int postion) {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open){
                swipeLayout.close();
            }else {
                if (!isArchive){
                    if (onItemTouchListener!= null){
                        // Only the readHopeReply call depends on this check. The steps after it
                        // run for replies that were already read too.
                        if (data.getIsRead() != 2)
                        onItemTouchListener.readHopeReply(data);
                        data.setIsRead(2);
                        bindView(data);
                        if (data.getPlayType() == 0){
                            playStatus(1);
                        }else if ( data.getPlayType() == 1) {
                            playStatus(2);
                        } else if ( data.getPlayType() == 2){
                            playStatus(1);
                        }
                        onItemTouchListener.onPlayClick(postion,VoiceViewHolder.this);
                    }
                }else{
                    mContext.showText("留言已封存，开启胶囊后可查看");
                }

            }
        }

        /**
         * An unread reply (isRead not 2) shows the unread sound icon as its avatar and hides the
         * seek bar and times. Its name is replaced when the hope owner wrote it and either the
         * hope is anonymous, or showNickName is 2 and getHopeUser does not return the session
         * user. A read reply gets the same avatar and name rules as the base bind.
         */
        public void bindView(HopeReply data) {
            if (data.getIsRead() != 2){
                Glide.with(avatar.getContext()).load(R.drawable.ic_sound_message_not_read)
                        .into(avatar);
                if (hope != null && hope.getUser().getId().equals(data.getUser().getId())
                        && (hope.getIsAnonymous() == 1 || (hope.getShowNickName() == 2
                        && !hope.getHopeUser(user).getId().equals(user.getId())))) {
                    tvName.setText("（已隐藏）");
                }
                // During bind, the playStatus call that follows shows these again when playType is
                // not 0.
                voiceSeekBar.setVisibility(View.GONE);
                tvProgressTime.setVisibility(View.GONE);
                tvMaxTime.setVisibility(View.GONE);
                tvProgressTime.setText("0″");
            }else if (hope != null){
                if (hope.getIsAnonymous() == 1){
                    if (hope.getUser().getId().equals(data.getUser().getId())) {
                        Glide.with(avatar.getContext()).load(R.drawable.ic_anonymity_avatar)
                                .into(avatar);
                        tvName.setText("（已隐藏）");
                    } else {
                        Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl())
                                .error(R.drawable.ic_default_rect)
                                .into(avatar);
                    }
                }else {
                    User commonUser = hope.getHopeUser(user);
                    if (commonUser.getId().equals(user.getId())){
                        Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl())
                                .error(R.drawable.ic_default_rect)
                                .into(avatar);
                    }else {
                        if (data.getUser().getId().equals(hope.getUser().getId()) && hope.getShowHeadImg() == 2){
                            Glide.with(avatar.getContext()).load(R.drawable.ic_hide_avatar)
                                    .error(R.drawable.ic_default_rect)
                                    .into(avatar);
                        }else {
                            Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl())
                                    .error(R.drawable.ic_default_rect)
                                    .into(avatar);
                        }
                        if (data.getUser().getId().equals(hope.getUser().getId()) && hope.getShowNickName() == 2){
                            tvName.setText("（已隐藏）");
                        }

                    }
                }
            }else {
                Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl())
                        .error(R.drawable.ic_default_rect)
                        .into(avatar);
            }
        }

        /**
         * State 0 is idle: only the duration label shows, with the start icon and progress text
         * reset. Any other state shows the seek bar with progress and total time. State 1 uses the
         * pause icon, and every other non-zero value uses the start icon.
         */
        public void playStatus(int state) {
            if (state == 0){
                voiceSeekBar.setVisibility(View.GONE);
                tvProgressTime.setVisibility(View.GONE);
                tvMaxTime.setVisibility(View.GONE);
                tvPlayTime.setVisibility(View.VISIBLE);
                ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_start_orange);
                tvProgressTime.setText("0″");
            }else {
                if (state == 1){
                    ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_pause);
                }else {
                    ivPlayStatus.setImageResource( R.drawable.ic_hope_content_voice_start_orange);
                }
                tvPlayTime.setVisibility(View.GONE);
                voiceSeekBar.setVisibility(View.VISIBLE);
                tvProgressTime.setVisibility(View.VISIBLE);
                tvMaxTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The session user may delete a reply if they own the hope (its user or user2Id), or own the
     * hope photo when there is no hope, or wrote the reply themselves. For example, another
     * person's reply on someone else's hope returns false.
     */
    public boolean getCanDelte(HopeReply hopeReply){
        Hope hope = this.hope;
        if (hope == null){
            User hopeMailUser = hopePhoto.getUser();
            if (hopeMailUser.getId().equals(user.getId())){
                return true;
            }
        }else{
            if (hope.getUser().getId().equals(user.getId()) || hope.getUser2Id().equals(user.getId())){
                return true;
            }
        }

        //若留言作者不是自己则false
        if (hopeReply.getUser().getId().equals(user.getId())){
            return true;
        }else{
            return false;
        }
    }


    /**
     * Callbacks for row events. Depending on the handler, a position comes either from bind time
     * or from getLayoutPosition at event time.
     */
    public interface OnItemTouchListener {
        void onItemTouch(int position);

        void onLongClick(int position);

        void onItemDelete(int position);

        void onItemClick(int postion,BaseHolder baseHolder);

        void onAvatarClick(int postion);

        void onMenuClick(int postion, View view);

        /**
         * Called from play only for a reply not yet marked read, just before it is marked.
         */
        void readHopeReply(HopeReply hopeReply);

        /**
         * Called after the holder has already updated its play icon from the reply's playType.
         */
        void onPlayClick(int postion,BaseHolder baseHolder);

        void onFansGradeClick(int postion);

        void onPraiseClick(View view,int position);

    }



}
