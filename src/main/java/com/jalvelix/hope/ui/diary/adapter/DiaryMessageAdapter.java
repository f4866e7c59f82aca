/*
 * Backs the list of replies shown under one diary note, choosing a holder per row (voice,
 * reply-to-reply, single reply, or a load-more footer) from each reply's fields and position. The
 * owning note and its index are set through setNote, and they drive the row count, the delete
 * permission and the load-more request. Load-more requests and swipe-open state are passed up to
 * the parent DiaryAdapter, so one swipe row stays open across all notes. Font settings are stored
 * here and holders read them back through the getters.
 */
package com.jalvelix.hope.ui.diary.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.BaseViewHolder;
import com.jalvelix.hope.adapter.ViewHolder.DiaryHolder.LoadMoreHolder;
import com.jalvelix.hope.adapter.ViewHolder.DiaryHolder.ReplyOneViewHolder;
import com.jalvelix.hope.adapter.ViewHolder.DiaryHolder.ReplyTwoViewHolder;
import com.jalvelix.hope.adapter.ViewHolder.DiaryHolder.VoiceViewHolder;
import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.MyPReplay;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.daimajia.swipe.SwipeLayout;

public class DiaryMessageAdapter extends BaseRecycleAdapter<BaseViewHolder, DiaryReply> {
    /**
     * View type codes; getItemViewType never returns HEADR_VIEW, and onCreateViewHolder sends it,
     * NORMAL_VIEW and any unknown type to the single-reply holder.
     */
    private static int HEADR_VIEW = 101;
    private static int NORMAL_VIEW = 102;
    private static int NORMAL_TWO_REPLY_VIEW = 103;
    private static int NORMAL_VOICE = 104;
    private static int FOOT_VIEW = 105;
    public boolean isArchive;
    /**
     * Set together with noteIndex by setNote; noteIndex is what LoadMore passes back to the parent
     * adapter.
     */
    MyPReplay myPReplay;
    public int noteIndex;
    DiaryAdapter diaryAdapter;
    private Typeface typeFace;
    private float fontSize = 14;
    User user;
    /**
     * diaryAdapter may be null, in which case LoadMore and onBindSwipeLayout do nothing.
     */
    public DiaryMessageAdapter(Context context, DiaryAdapter diaryAdapter) {
        super(context);
        user = UserSession.getCacheUser();
        this.diaryAdapter = diaryAdapter;
    }

    public MyPReplay getMyPReplay() {
        return myPReplay;
    }

    /**
     * Until this runs, getItemCount falls back to the data list size and canDelete can only match
     * on the reply's sender.
     */
    public void setNote(MyPReplay note, int noteIndex) {
        this.myPReplay = note;
        this.noteIndex = noteIndex;
        if(note.getId()==1969425){
            LOG.i("HW",myPReplay.hashCode()+" %%%%%%%%%%% "+"setNote");
        }
    }

    public void setIsArchive(boolean isArchive) {
        this.isArchive = isArchive;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder receives this adapter so it can call back into it for fonts, swipe handling
        // and load-more.
        if (viewType == FOOT_VIEW) {
            return new LoadMoreHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_diary_message_footer, parent, false), this);
        } else if (viewType == NORMAL_TWO_REPLY_VIEW) {
            return new ReplyTwoViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hope_reply_two, parent, false),
                    this);
        } else if (viewType == NORMAL_VOICE) {
            return new VoiceViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hope_reply_voice, parent, false),
                    this);
        } else {
            return new ReplyOneViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false), this);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row so holders pick up the new typeface and size.
     */
    public void setTypeFace(Typeface typeFace, float fontSize) {
        this.typeFace = typeFace;
        this.fontSize = fontSize;
        notifyDataSetChanged();
    }

    public Typeface getTypeFace() {
        return typeFace;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void LoadMore(boolean force) {
        if (diaryAdapter != null) {
            diaryAdapter.onLoadMore(noteIndex, force);
        }
    }

    /**
     * Keeps at most one swipe row open across the parent: a different, already open layout is
     * closed with animation before the new one is recorded as open.
     */
    public void onBindSwipeLayout(SwipeLayout swipeLayout) {
        if (diaryAdapter != null) {
            if (diaryAdapter.getOpenSwipeLayout() == null) {
                diaryAdapter.setOpenSwipeLayout(swipeLayout);
            } else {
                if (swipeLayout != diaryAdapter.getOpenSwipeLayout()) {
                    (diaryAdapter.getOpenSwipeLayout()).close(true);
                }
                diaryAdapter.setOpenSwipeLayout(swipeLayout);
            }
        }
    }


    /**
     * noteUserId stays an empty string unless the parent is a Note, so for other reply parents
     * only the reply's sender decides. Returns true when the current session user owns the note or
     * sent the reply.
     */
    public boolean canDelete(DiaryReply diaryReply,MyPReplay replay) {
        String noteUserId = "";
        if (replay != null) {
            if (replay instanceof Note){
                noteUserId = replay.getUser().getId();
            }
        }
        return noteUserId.equals(UserSession.getUser().getId()) || diaryReply.getFromUser().equals(UserSession.getUser().getId()) || diaryReply.getFromUser().getId().equals(UserSession.getUser().getId());
    }

    public void setEnable(SwipeLayout swipeLayout,DiaryReply diaryReply) {
        // Swiping to reveal delete is turned on only for replies the user may delete.
        swipeLayout.setSwipeEnabled(canDelete(diaryReply,myPReplay));
    }

    public void onBindContentLongClick(View itemView, SwipeLayout swipeLayout,DiaryReply d) {
        // The listener is cleared in the else branch because recycled views may still carry one
        // from an earlier deletable reply.
        if (canDelete(d,myPReplay)) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    swipeLayout.open(true);
                    return true;
                }
            });
        } else{
            itemView.setOnLongClickListener(null);
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Positions past the data list, such as the footer, are bound with an empty DiaryReply, so
        // holders must cope with blank fields.
        if (position >= getDataList().size()) {
            holder.onBind(new DiaryReply(), position);
        } else {
            holder.onBind(getDataList().get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no data, every position falls back to the base adapter's type.
        if (getDataList().size() > 0) {
            if (position >= getDataList().size()) {
                return FOOT_VIEW;
            } else {
                DiaryReply reply = (DiaryReply) getDataList().get(position);
                // Audio takes precedence, so a voice reply that also targets a comment still gets
                // the voice holder.
                if (StringUtils.isNotEmpty(reply.getAudioUrl())) {
                    return NORMAL_VOICE;
                } else if (reply.getToCommentId() != 0) {
                    return NORMAL_TWO_REPLY_VIEW;
                } else {
                    return NORMAL_VIEW;
                }
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // When the note has at least maxCount replies, the count is capped. For example, with
        // maxCount 3, five replies and isShowLoadMore true, size is 3 + 1 = 4. If the data list
        // holds three items, position 3 is then reported as FOOT_VIEW.
        if (myPReplay != null && myPReplay.getDiaryReplay().size() >= myPReplay.getMaxCount()) {
            size = myPReplay.getMaxCount();
            if (myPReplay.isShowLoadMore()) {
                size = size + 1;
            }
        } else {
            size = getDataList().size();
        }
        return size;
    }


    /**
     * A resource id of zero or below hides the badge with GONE, so it takes no layout space.
     */
    public void setUserFans(ImageView ivFansGrade, User user) {
        int src = user.getFansGradeSrc();
        if (src > 0) {
            ivFansGrade.setVisibility(View.VISIBLE);
            ivFansGrade.setImageResource(src);
        } else {
            ivFansGrade.setVisibility(View.GONE);
        }
    }

    OnItemTouchListener onItemTouchListener;

    public OnItemTouchListener getOnItemTouchListener() {
        return onItemTouchListener;
    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    /**
     * Callbacks the host registers through setOnItemTouchListener to receive row events by adapter
     * position.
     */
    public interface OnItemTouchListener {
        void onLongClick(int position);

        void onItemDelete(int position);

        void onPraiseClick(View v, int position);

        void onFansGradeClick(int position);

        void onAvatarClick(int position);

        void onItemClick(int position, BaseViewHolder holder);

        void onItemTouch(int position);

        void onPlayClick(int position,BaseViewHolder holder);

        void readHopeReply(HopeReply reply);

       /**
        * Empty default, so implementers may leave load-more unhandled.
        */
       default void onLoadMore(int position){};
    }


}
