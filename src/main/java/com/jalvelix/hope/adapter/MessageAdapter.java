/*
 * Shows the replies of a hope, or of a hope photo, as a scrolling list with an optional header
 * that shows a reply count and an optional footer. getItemViewType maps each adapter position to a
 * view type. The header shifts every data index by one. Each reply row asks its own HopeReply for
 * a type, and onCreateViewHolder turns that type into a text, nested-reply, voice or load-more
 * holder. Every reply holder shares the swipe-to-delete, praise and avatar logic in
 * SwipeLayoutViewHolder. The holders report taps to one OnItemTouchListener and apply the hope's
 * anonymity and hide-name or hide-avatar flags against the user cached at construction.
 */
package com.jalvelix.hope.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.extend.TextViewExtendKt;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageAdapter extends BaseRecycleAdapter<MessageAdapter.BaseHolder, HopeReply> {
    /**
     * Single receiver for every row callback. Several click handlers call it without a null check,
     * so set it before rows can be tapped.
     */
    OnItemTouchListener onItemTouchListener;
    /**
     * View-type codes. A reply's getItemType value is returned unchanged as its view type, so
     * reply types must use these numbers to reach the matching holder.
     */
    public static int HEADR_VIEW = 101;
    public static int NORMAL_VIEW = 102;
    public static int NORMAL_TWO_REPLY_VIEW = 103;
    public static int NORMAL_VOICE = 104;
    public static int FOOT_VIEW = 105;
    public static int NORMAL_LOAD_MORE = 110;
    private View mHeaderView;
    private View mFootView;
    /**
     * Kept as BaseActivity, not a plain Context, so holders can call showText for the
     * archived-reply notice.
     */
    private BaseActivity mContext;
    /**
     * May be null only when the photo constructor was given a photo without a hope. getCanDelete
     * then falls back to the photo's owner.
     */
    Hope hope;
    HopePhoto hopePhoto;
    /**
     * Current user read once at construction. Every ownership and visibility comparison in the
     * holders checks ids against it.
     */
    User user;
    /**
     * While true, row taps and voice playback are refused. Text rows and play() show a notice
     * instead of notifying the listener.
     */
    private boolean isArchive;
    /**
     * Read only by the header. A value of 1 swaps the reply count for a fixed label.
     */
    int headerType;
    /**
     * Reference to the most recently created header and footer holders. They wrap the single
     * shared header and footer views.
     */
    HeadViewHolder headViewHolder = null;
    FootViewHolder footViewHolder = null;

    /**
     * Builds an adapter for a hope's replies. hopePhoto stays null on this path.
     */
    public MessageAdapter(BaseActivity activity, Hope hope) {
        super(activity);
        mContext = activity;
        this.hope = hope;
        user = UserSession.getCacheUser();
    }

    /**
     * Builds an adapter for a photo's replies. This is the only constructor that sets hopePhoto,
     * which getCanDelete needs when the photo has no hope.
     */
    public MessageAdapter(BaseActivity activity, HopePhoto photo) {
        super(activity);
        mContext = activity;
        this.hopePhoto = photo;
        this.hope = photo.getHope();
        user = UserSession.getCacheUser();
    }


    /**
     * Reports a single insert at position 0, because adding the header shifts every data row down
     * by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    /**
     * Uses a full refresh rather than an insert, since the footer's position depends on the
     * current data size.
     */
    public void setFootView(View view) {
        mFootView = view;
        notifyDataSetChanged();
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public void setIsArchive(boolean isArchive) {
        this.isArchive = isArchive;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header type is only honoured while a header view exists. Otherwise code 101 would
        // fall through to the plain reply holder.
        if (mHeaderView != null && viewType == HEADR_VIEW) {
            LOG.i("HW", "创建      header");
            headViewHolder = new HeadViewHolder(mHeaderView);
            return headViewHolder;
        }
        if (mFootView != null && viewType == FOOT_VIEW) {
            LOG.i("HW", "创建      foot ");
            footViewHolder = new FootViewHolder(mFootView);
            return footViewHolder;
        }
        // Every type other than the header, footer, nested-reply, voice and load-more codes
        // inflates the plain text reply layout.
        if (viewType == NORMAL_TWO_REPLY_VIEW) {
            Log.i("HW", "创建  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$    ReplyTwo" + viewType);
            return new ReplyTwoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hope_reply_two, parent, false));
        }
        if (viewType == NORMAL_VOICE) {
            Log.i("HW", "创建   $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$   VoiceView" + viewType);
            return new VoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hope_reply_voice, parent, false));
        }
        if (viewType == NORMAL_LOAD_MORE){
            return new  ChildLoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hope_message_load_more, parent, false));
        }
        Log.i("HW", "创建   $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$   ViewHolder" + viewType);

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false));

    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {

        super.onBindViewHolder(holder, position);
        // Header and footer rows have no backing reply, so they receive an empty HopeReply only to
        // satisfy OnBind's signature.
        if (getItemViewType(position) == HEADR_VIEW) {
            holder.OnBind(new HopeReply(), position);
        } else if (getItemViewType(position) == FOOT_VIEW) {
            holder.OnBind(new HopeReply(), position);
        } else {
            // When set, the header occupies position 0, so the data index is position minus one.
            holder.OnBind(getDataList().get(dataIndex(position)), position);
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Order matters here. The header test runs first so that position 0 never reaches the data
        // lookup.
        if (position == 0 && mHeaderView != null) {
            return HEADR_VIEW;
        }
        // The footer sits directly after the last reply, at data size plus one when a header is set.
        if (dataIndex(position) == getDataList().size()) {
            return FOOT_VIEW;
        }
        // For example, with a header and three replies, position 2 maps to data index 1 and uses
        // that reply's own type.
        return getDataList().get(dataIndex(position)).getItemType();
    }

    /**
     * Converts an adapter position to a reply index. With a header, position 1 maps to index 0.
     * Without one, the values are equal.
     */
    private int dataIndex(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for each decoration that is present. With a header, a footer and five
        // replies, the count is 7.
        int itemCount = super.getItemCount();
        if (mHeaderView != null) {
            itemCount++;
        }
        if (mFootView != null) {
            itemCount++;
        }
        return itemCount;
    }


    /**
     * Common base so the adapter can bind any row through one OnBind call, whatever its layout.
     */
    public abstract static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }

        abstract void OnBind(HopeReply data, int position);
    }

    class HeadViewHolder extends BaseHolder {
        TextView count;

        public HeadViewHolder(View itemView) {
            super(itemView);
            // The header layout may lack this id. OnBind then leaves the view untouched.
            count = itemView.findViewById(R.id.tv_message_count);
        }

        @Override
        public void OnBind(HopeReply data, int postion) {
            if (count != null) {

                TextViewExtendKt.setColor(count,R.color.color_888);

                if (headerType == 1) {
                    String str = String.format("随机展示部分留言");
                    count.setText(str);
                } else {
                    // The format places the number at index 4. For 12 replies, size is "12", so
                    // the span covers indices 4 to 7, the digits plus the space after them,
                    // enlarged by 1.5 times and drawn in black.
                    String str = String.format("共收到 %d 条留言", getDataList().size());
                    String size = "" + getDataList().size();
                    SpannableString span = new SpannableString(str);
                    span.setSpan(new RelativeSizeSpan(1.5f), 4, 4 + size.length() + 1, 256);//设置倍数
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 4,
                            4 + size.length() + 1, 256);
                    count.setText(span);
                }
            }
        }

    }

    class FootViewHolder extends BaseHolder {
        public FootViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void OnBind(HopeReply data, int postion) {

        }
    }

    /**
     * Plain text reply row. It can collapse long text to six lines, and the expanded or collapsed
     * state is stored on the reply so it survives view recycling.
     */
    class ViewHolder extends SwipeLayoutViewHolder {
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;

        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.fl_look_more)
        FrameLayout flLookMore;
        @BindView(R.id.iv_fans_grade)
        ImageView ivFansGrade;
        @BindView(R.id.top_line)
        View topLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void OnBind(final HopeReply data, final int postion) {
            super.OnBind(data, postion);

            // Position 1 is the first reply when a header is present, so its top divider is
            // hidden. Every later row shows it.
            if (postion == 1) {
                topLine.setVisibility(View.GONE);
            } else {
                topLine.setVisibility(View.VISIBLE);
            }

            setUserFans(ivFansGrade, data.getUser());
            ivFansGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTouchListener.onFansGradeClick(postion);
                }
            });

            tvInfo.setText(data.getReply());
            // getMaxLine holds the state saved by the look-more toggle. Integer.MAX_VALUE means
            // expanded, so the arrow turns 180 degrees.
            tvInfo.setMaxLines(data.getMaxLine());
            ivMore.setRotation(data.getMaxLine() == Integer.MAX_VALUE ? 180 : 0);
            tvInfo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself on the first pass so that it runs once per bind.
                    // Returning false skips that frame and lets the look-more visibility change
                    // show in the next frame.
                    tvInfo.getViewTreeObserver().removeOnPreDrawListener(this);
                    // line count is only known once the text has been laid out

                    if (Utils.haveEllipsis(tvInfo) || tvInfo.getLineCount() > 6) {
                        flLookMore.setVisibility(View.VISIBLE);
                    } else {
                        flLookMore.setVisibility(View.INVISIBLE);
                    }
                    return false;
                }
            });

            flLookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lines beyond six mean the text is currently expanded, so a tap collapses it
                    // to six. Otherwise the tap expands it fully. The choice is also written to
                    // the reply for later rebinds.
                    if (tvInfo.getLineCount() > 6) {
                        ivMore.setRotation(0);
                        tvInfo.setMaxLines(6);
                        data.setMaxLine(6);
                    } else {
                        tvInfo.setMaxLines(Integer.MAX_VALUE);
                        ivMore.setRotation(180);
                        data.setMaxLine(Integer.MAX_VALUE);
                    }

                }
            });

            // Hidden straight away so a recycled row never shows a stale button. The pre-draw
            // listener above runs later and sets the real visibility.
            flLookMore.setVisibility(View.INVISIBLE);
            swipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on an open swipe row only closes it. Otherwise a non-archived tap
                    // picks the play type from the reply type (type 1 gives play type 0, others
                    // give 1), notifies the listener, and only then marks the reply read.
                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                        swipeLayout.close();
                    } else  {
                        if (!isArchive) {
                            if (onItemTouchListener != null) {
                                if (data.getReplyType() == 1)
                                    data.setPlayType(0);
                                else
                                    data.setPlayType(1);
                                onItemTouchListener.onItemClick(postion, ViewHolder.this);
                                data.setIsRead(2);
                            }
                        } else {
                            mContext.showText("留言已封存，开启胶囊后可查看");
                        }

                    }
                }
            });
        }
    }

    /**
     * Voice reply row. It shows a duration label while idle and a seek bar with progress and total
     * time during playback. Unread replies show a not-read icon instead of the sender's avatar.
     */
    public class VoiceViewHolder extends SwipeLayoutViewHolder {
        @BindView(R.id.ll_play_time)
        RelativeLayout llPlayTime;
        @BindView(R.id.tv_play_time)
        TextView tvPlayTime;
        @BindView(R.id.voice_seek_bar)
        public SeekBar voiceSeekBar;
        @BindView(R.id.iv_play_status)
        ImageView ivPlayStatus;
        @BindView(R.id.tv_progress_time)
        public TextView tvProgressTime;
        @BindView(R.id.tv_max_time)
        TextView tvMaxTime;
        @BindView(R.id.iv_fans_grade)
        ImageView ivFansGrade;
        @BindView(R.id.top_line)
        View topLine;


        public VoiceViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void OnBind(final HopeReply data, final int postion) {
            super.OnBind(data, postion);

            tvMaxTime.setText(Utils.secondToMinute(data.getVoiceDuration()));
            tvPlayTime.setText(Utils.secondToMinute(data.getVoiceDuration()));
            // Replaces the name that super.OnBind may have hidden. bindView, called below, applies
            // the hiding rules again for the current read state.
            tvName.setText(data.getUser().getNickName());
            // The seek bar counts milliseconds. A 15-second voice reply gives a maximum of 15000.
            voiceSeekBar.setMax(data.getVoiceDuration() * 1000);
            voiceSeekBar.setProgress(0);

            if (postion == 1) {
                topLine.setVisibility(View.GONE);
            } else {
                topLine.setVisibility(View.VISIBLE);
            }

            setUserFans(ivFansGrade, data.getUser());
            bindView(data);
            playStatus(data.getPlayType());
            llPlayTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(data, postion);

                }
            });


            ivFansGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTouchListener.onFansGradeClick(postion);
                }
            });


            swipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                        swipeLayout.close();
                    } else {
                        if (!isArchive) {
                            if (onItemTouchListener != null) {
                                // Replies from the current user play at once through play(). Other
                                // users' replies go to onItemClick. On archived hopes, this tap
                                // does nothing.
                                if (data.getUser().getId().equals(user.getId())) {
                                    play(data, postion);
                                } else {
                                    onItemTouchListener.onItemClick(postion, VoiceViewHolder.this);
                                }
                            }

                        }

                    }
                }
            });

        }

        /**
         * Starts or toggles playback from the row or its time label. It sends readHopeReply only
         * on the first play of an unread reply, marks the reply read, and redraws the avatar
         * before the listener is told to play.
         */
        public void play(final HopeReply data, final int postion) {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close();
            } else if (!isArchive) {
                if (onItemTouchListener != null) {
                    if (data.getIsRead() != 2) {
                        onItemTouchListener.readHopeReply(data);
                    }
                    data.setIsRead(2);
                    bindView(data);
                    // Only the view is switched here, and the reply's play type is left as it is.
                    // Type 0 (idle) and type 2 show the playing state. Type 1 shows the paused
                    // state.
                    if (data.getPlayType() == 0) {
                        playStatus(1);
                    } else if (data.getPlayType() == 1) {
                        playStatus(2);
                    } else if (data.getPlayType() == 2) {
                        playStatus(1);
                    }
                    onItemTouchListener.onPlayClick(postion, VoiceViewHolder.this);
                }
            } else {
                mContext.showText("留言已封存，开启胶囊后可查看");
            }
        }

        /**
         * Chooses the avatar and name from the read state. Unread rows show a not-read sound icon
         * and hide all progress views. Read rows follow the same anonymity and hide-flag rules as
         * the shared base holder.
         */
        public void bindView(HopeReply data) {
            if (data.getIsRead() != 2) {
                Glide.with(avatar.getContext()).load(R.drawable.ic_sound_message_not_read).into(avatar);
                // The name is hidden only when the sender is the hope's owner, and the hope is
                // anonymous or hides its nickname from anyone other than its hope user.
                if (hope != null && hope.getUser().getId().equals(data.getUser().getId())
                        && (hope.getIsAnonymous() == 1 || (hope.getShowNickName() == 2
                        && !hope.getHopeUser(user).getId().equals(user.getId())))) {
                    tvName.setText("（已隐藏）");
                }
                voiceSeekBar.setVisibility(View.GONE);
                tvProgressTime.setVisibility(View.GONE);
                tvMaxTime.setVisibility(View.GONE);
                tvProgressTime.setText("0″");

            } else {
                if (hope != null) {
                    if (hope.getIsAnonymous() == 1) {
                        if (hope.getUser().getId().equals(data.getUser().getId())) {
                            Glide.with(avatar.getContext()).load(R.drawable.ic_anonymity_avatar).into(avatar);
                            tvName.setText("（已隐藏）");
                        } else {
                            Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl()).error(R.drawable.ic_default_rect).into(avatar);
                        }
                    } else {
                        if (hope.getHopeUser(user).getId().equals(user.getId())) {
                            Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl()).error(R.drawable.ic_default_rect).into(avatar);

                        } else {
                            if (data.getUser().getId().equals(hope.getUser().getId()) && hope.getShowHeadImg() == 2) {
                                Glide.with(avatar.getContext()).load(R.drawable.ic_hide_avatar).error(R.drawable.ic_default_rect).into(avatar);
                            } else {
                                Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl()).error(R.drawable.ic_default_rect).into(avatar);
                            }

                            if (data.getUser().getId().equals(hope.getUser().getId()) && hope.getShowNickName() == 2) {
                                tvName.setText("（已隐藏）");
                            }
                        }
                    }
                } else {
                    Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl()).error(R.drawable.ic_default_rect).into(avatar);
                }
            }
        }

        /**
         * Applies one of three display states. State 0 is idle, with only the duration label and
         * the start icon. State 1 is playing, with the seek bar and the pause icon. Any other
         * value is paused, with the seek bar and the start icon.
         */
        public void playStatus(int playType) {
            if (playType == 0) {
                voiceSeekBar.setVisibility(View.GONE);
                tvProgressTime.setVisibility(View.GONE);
                tvMaxTime.setVisibility(View.GONE);
                tvPlayTime.setVisibility(View.VISIBLE);
                ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_start_orange);
                // Resets the progress label so the next playback starts from zero on screen.
                tvProgressTime.setText("0″");
            } else {
                if (playType == 1) {
                    ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_pause);
                } else {
                    ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_start_orange);
                }
                tvPlayTime.setVisibility(View.GONE);
                voiceSeekBar.setVisibility(View.VISIBLE);
                tvProgressTime.setVisibility(View.VISIBLE);
                tvMaxTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Row for a reply to another reply. It shows the parent reply's author, and that name is
     * hidden under the same anonymity rules used for the sender.
     */
    class ReplyTwoViewHolder extends SwipeLayoutViewHolder {

        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;

        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.fl_look_more)
        FrameLayout flLookMore;
        @BindView(R.id.tv_p_name)
        TextView tvParentName;

        public ReplyTwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void OnBind(final HopeReply data, final int postion) {
            super.OnBind(data, postion);

            tvInfo.setText(data.getReply());
            tvInfo.setMaxLines(data.getMaxLine());
            tvInfo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    tvInfo.getViewTreeObserver().removeOnPreDrawListener(this);
                    // line count is only known once the text has been laid out

                    if (Utils.haveEllipsis(tvInfo) || tvInfo.getLineCount() > 6) {
                        flLookMore.setVisibility(View.VISIBLE);
                    } else {
                        flLookMore.setVisibility(View.INVISIBLE);
                    }
                    return false;
                }
            });

            // Unlike the plain row, this holder toggles from the arrow itself. It does not restore
            // the arrow's rotation on bind.
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvInfo.getLineCount() > 6) {
                        ivMore.setRotation(0);
                        tvInfo.setMaxLines(6);
                        data.setMaxLine(6);
                    } else {
                        tvInfo.setMaxLines(Integer.MAX_VALUE);
                        ivMore.setRotation(180);
                        data.setMaxLine(Integer.MAX_VALUE);
                    }

                }
            });
            tvParentName.setText(data.getpReply().getUser().getNickName());

            if (hope != null) {
                if (hope.getIsAnonymous() == 1) {
                    // On an anonymous hope, the parent author's name is hidden only when that
                    // author owns the hope. Otherwise it is hidden only when the owner has set the
                    // nickname flag to 2.
                    if (hope.getUser().getId().equals(data.getpReply().getUser().getId())) {
                        tvParentName.setText("（已隐藏）");
                    }
                } else {
                    if (data.getpReply().getUser().getId().equals(hope.getUser().getId()) && hope.getShowNickName() == 2) {
                        tvParentName.setText("（已隐藏）");
                    }
                }
            }

            swipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                        swipeLayout.close();
                    } else {
                        if (!isArchive) {
                            if (onItemTouchListener != null) {
                                if (data.getReplyType() == 1)
                                    data.setPlayType(0);
                                else
                                    data.setPlayType(1);
                                onItemTouchListener.onItemClick(postion, ReplyTwoViewHolder.this);
                                data.setIsRead(2);
                            }
                        } else {
                            mContext.showText("留言已封存，开启胶囊后可查看");
                        }

                    }
                }
            });

        }
    }

    /**
     * Shared base for every reply row. It binds the name, time, praise state and avatar, and wires
     * the swipe-to-delete drawer and the shared click callbacks.
     */
    public class SwipeLayoutViewHolder extends BaseHolder {
        @BindView(R.id.swipe_layout)
        public SwipeLayout swipeLayout;
        @BindView(R.id.bottom_wrapper)
        LinearLayout bottomWrapper;

        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.iv_menu)
        View viewMenu;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_send_time)
        TextView sendTime;

        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.iv_praise)
        ImageView ivPraise;
        @BindView(R.id.ll_praise)
        LinearLayout llPraise;
        /**
         * Stored so that the swipe listener is registered only once, even though OnBind runs on
         * every recycle.
         */
        private SwipeLayout.SwipeListener swipeListener;

        public SwipeLayoutViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void close() {
            swipeLayout.close();
        }

        public void open() {
            swipeLayout.open();
        }

        @Override
        public void OnBind(final HopeReply data, final int position) {
            tvName.setText(data.getUser().getNickName());
            viewMenu.setVisibility(View.VISIBLE);
            sendTime.setText(data.getCreateDateShort());
            String praiseStr = "";
            // Zero likes show no number at all. Three likes show "3".
            if (data.getLikeCount() != 0) {
                praiseStr += data.getLikeCount();
            }
            tvPraise.setText(praiseStr);
            int ivPraiseResId = R.drawable.ic_hope_replay_praise;
            if (data.getIsLiked() == 1) {
                ivPraiseResId = R.drawable.ic_hope_replay_praise_orange;
            }
            ivPraise.setImageResource(ivPraiseResId);
            if (hope != null) {
                // On an anonymous hope, only the owner's avatar and name are masked. On a normal
                // hope, the hope's user sees everyone as they are, and other viewers see the owner
                // masked according to the showHeadImg and showNickName flags (2 means hidden).
                if (hope.getIsAnonymous() == 1) {
                    if (hope.getUser().getId().equals(data.getUser().getId())) {
                        Glide.with(avatar.getContext()).load(R.drawable.ic_anonymity_avatar).into(avatar);
                        tvName.setText("（已隐藏）");
                    } else {
                        Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl()).error(R.drawable.ic_default_rect).into(avatar);
                    }
                } else {
                    if (hope.getHopeUser(user).getId().equals(user.getId())) {
                        Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl()).error(R.drawable.ic_default_rect).into(avatar);

                    } else {
                        if (data.getUser().getId().equals(hope.getUser().getId()) && hope.getShowHeadImg() == 2) {
                            Glide.with(avatar.getContext()).load(R.drawable.ic_hide_avatar).error(R.drawable.ic_default_rect).into(avatar);
                        } else {
                            Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl()).error(R.drawable.ic_default_rect).into(avatar);
                        }

                        if (data.getUser().getId().equals(hope.getUser().getId()) && hope.getShowNickName() == 2) {
                            tvName.setText("（已隐藏）");
                        }
                    }
                }
            } else {
                Glide.with(avatar.getContext()).load(data.getUser().getHeadImgUrl()).error(R.drawable.ic_default_rect).into(avatar);
            }


            // The delete drawer is pulled out from the right edge. The left edge gets no drawer.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottomWrapper);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, null);
            // Rows the user may not delete cannot be swiped open at all.
            swipeLayout.setSwipeEnabled(getCanDelete(data));
            // Added once per holder; the listener only reads this holder's swipeLayout field.
            if (swipeListener == null) swipeLayout.addSwipeListener(swipeListener = new SwipeLayout.SwipeListener() {
                @Override
                public void onClose(SwipeLayout layout) {
                    // The row is disabled while it moves and enabled again once it settles open or
                    // closed, so clicks and long clicks do not fire in the middle of a drag.
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onUpdate(SwipeLayout layout, int offset, int offset2) {
                    swipeLayout.setEnabled(false);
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

                @Override
                public void onHandRelease(SwipeLayout layout, float v, float v1) {
                }
            });

            bottomWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemTouchListener != null) {
                        // Uses the live layout position instead of the position captured at bind
                        // time, so deletion targets the right row after earlier inserts or
                        // removals.
                        onItemTouchListener.onItemDelete(getLayoutPosition());
                    }
                }
            });
            swipeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (onItemTouchListener != null) {
                            onItemTouchListener.onItemTouch(position);
                        }
                    }
                    // Returning false lets the touch continue to the swipe and click handling. The
                    // listener only gets an early notice of the press.
                    return false;
                }
            });

            swipeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemTouchListener != null) {
                        if (getCanDelete(data)) {
                            onItemTouchListener.onLongClick(getLayoutPosition());
                        } else {
                            swipeLayout.setSwipeEnabled(false);
                        }
                    }
                    // The long press is always consumed, so no click follows it. When the row
                    // cannot be deleted, its swipe is also turned off.
                    return true;
                }
            });

            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTouchListener.onAvatarClick(position);
                }
            });

            llPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the praise icon so the listener can update or animate it directly.
                    onItemTouchListener.onPraiseClick(ivPraise, position);
                }
            });

            viewMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   onItemTouchListener.onMenuClick(position,v);
                }
            });

        }

    }

    /**
     * A resource id of zero or below means the user has no fan grade, so the badge is removed from
     * the layout.
     */
    public void setUserFans(ImageView ivFansGrade, User user) {
        int resId = user.getFansGradeSrc();
        if (resId > 0) {
            ivFansGrade.setVisibility(View.VISIBLE);
            ivFansGrade.setImageResource(resId);
        } else {
            ivFansGrade.setVisibility(View.GONE);
        }
    }


    /**
     * Positions passed through these callbacks are adapter positions, which include the header
     * offset. They are not indexes into the reply list.
     */
    public interface OnItemTouchListener {
        // called before an unread voice reply is played
        void readHopeReply(HopeReply data);

        /**
         * Receives the holder so the listener can drive its seek bar and progress text during
         * playback.
         */
        void onPlayClick(int position, BaseHolder holder);

        void onItemClick(int position, BaseHolder holder);

        void onItemTouch(int position);

        /**
         * Called from the revealed drawer with the row's current layout position.
         */
        void onItemDelete(int position);

        void onLongClick(int position);

        void onAvatarClick(int position);

        void onFansGradeClick(int position);

        void onPraiseClick(View view,int position);

        void onMenuClick(int position,View view);

    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    /**
     * Decides whether a reply can be deleted. The hope's owner or its second user may delete any
     * reply. Without a hope, the photo's owner may delete any reply. Anyone else may delete only
     * their own replies.
     */
    public boolean getCanDelete(HopeReply data) {
        if (hope == null) {
            // This branch reads hopePhoto, which only the photo constructor sets.
            if (hopePhoto.getUser().getId().equals(user.getId())) {
                return true;
            }
        } else if (hope.getUser().getId().equals(user.getId()) || hope.getUser2Id().equals(user.getId())) {
            return true;
        }
        return data.getUser().getId().equals(user.getId());
    }

    /**
     * Load-more row with no bound data. Its layout is inflated unchanged.
     */
    class ChildLoadMoreViewHolder extends BaseHolder {
        public ChildLoadMoreViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        void OnBind(HopeReply data, int position) {
        }
    }
}
