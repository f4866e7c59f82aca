/*
 * Drives a RecyclerView of diary notes, with an optional header row and footer row around the data
 * list. Each note is routed to one of four row holders by its status, mood audio URL and lock and
 * note types. The holders share adapter-level state: one MusicPlayer, the position of the note
 * whose audio is playing, and the nested reply index and parent row of the last reply voice
 * played. Starting one sound stops or resets the one recorded there. Countdown timers are kept in
 * a map keyed by the TextView they write to, so recycled rows can cancel or keep them. User
 * actions go out through OnItemTouchListener, and mood-audio keep, delete and expiry changes go to
 * the note server.
 */
package com.jalvelix.hope.ui.diary.adapter;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.BaseViewHolder;
import com.jalvelix.hope.adapter.ViewHolder.DiaryFootViewHolder;
import com.jalvelix.hope.adapter.ViewHolder.DiaryHeadViewHolder;
import com.jalvelix.hope.adapter.ViewHolder.DiaryHolder.SwipeLayoutViewHolder;
import com.jalvelix.hope.adapter.ViewHolder.DiaryHolder.VoiceViewHolder;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.diary.WriteDiaryActivity;
import com.jalvelix.hope.ui.diary.control.DiaryCommentCallBack;
import com.jalvelix.hope.ui.diary.control.DiaryCommentPresenter;
import com.jalvelix.hope.ui.diary.widget.DiaryImageViewGroup;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.DiaryAudioPlayView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.ShadowLayout;
import com.jalvelix.hope.widght.WaveHelper;
import com.jalvelix.hope.widght.WaveView;
import com.jalvelix.hope.widght.popupwindow.HopePrisePopup;
import com.jalvelix.hope.widght.popupwindow.UserMedalInfoPopup;
import com.jalvelix.hope.widght.richtext.EditData;
import com.jalvelix.hope.widght.richtext.RichType;
import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adapter positions include the header when one is set, so data indices are always the position
 * minus headViewCount; getRealPosition does this for binding and the click handlers repeat the
 * subtraction inline.
 */
public class DiaryAdapter extends BaseRecycleAdapter<BaseViewHolder, Note> {
    /**
     * View type ids. They must stay distinct from each other and from STATUS_DEFAULT, which is the type for
     * notes with status STATUS_DEFAULT.
     */
    private static int HEAD_VIEW = 101;
    private static int FOOT_VIEW = 102;
    public static int TYPE_AUDIO = 103;
    public static int TYPE_ALREADY_OPEN = 104;
    public static int TYPE_REPLY_LOAD_MORE = 105;
    public static int TYPE_SEAL = 106;
    /**
     * Single shared timer that counts down a mood audio's playing time on a label;
     * countDownTimerInit replaces it, and the playback paths and Mediearelease cancel it.
     */
    CountDownTimer countDownTimer;
    BaseActivity mContext;
    /**
     * Swipe row most recently reported open; the swipe listener closes it when a different row
     * opens, and close() closes it from outside.
     */
    SwipeLayout openSwipeLayout;
    /**
     * Its callbacks are registered as empty methods in setDiaryCommentPresenter, so presenter
     * results do not change any row through this adapter.
     */
    DiaryCommentPresenter diaryCommentPresenter;
    MusicPlayer musicPlayer;
    /**
     * Outer list, assigned from outside; the reply-voice and note-audio playback paths look up
     * another note's holder in it, so it must be set before a second note's audio is played.
     */
    public RecyclerView noteRecycle;
    int selectPosition = -1;
    /**
     * Keyed by the TextView a timer writes to rather than by note, because holders are recycled:
     * on rebind the holder finds the timer already attached to its label and cancels it or keeps
     * it.
     */
    Map<TextView, CountDownUtil> leftTimeMap = new HashMap<>();
    /**
     * Adapter position (header included) of the note whose own audio is playing, or -1; code
     * subtracts headViewCount before reading the data list with it.
     */
    int playPosition = -1;
    /**
     * Index inside a nested reply list of the reply voice last played or paused, or -1; it is read
     * together with playSecondPositionPIndex.
     */
    int playSecondPosition = -1;
    int playSecondPositionPIndex = -1;//播放子列表的时候父列表的位置
    /**
     * Last position passed to onLoadMore, reused as the row to refresh.
     */
    int refreshIndex;
    /**
     * Set to false while the user drags a seek bar and back to true on release; both the note and
     * reply seek bars share it.
     */
    boolean seekbarTouchIsStop = true;
    private View mHeaderView;
    private View mFootView;
    private int mBorderColor = Color.parseColor("#44bcFbcF");
    private int parallelCount = 0;
    private Typeface typeFace;
    /**
     * Size in dip for diary text; 16 with the custom font, 15 when the cached font setting selects
     * the default typeface.
     */
    private float fontSize = 16;
    /**
     * 0 until setHeaderView runs, then 1; every position-to-index conversion and the footer
     * position depend on it.
     */
    private int headViewCount;

    /**
     * The custom font is loaded first and then overridden when the cached diary font type is 0,
     * which also drops the size to 15.
     */
    public DiaryAdapter(BaseActivity context) {
        super(context);
        this.mContext = context;
        musicPlayer = new MusicPlayer(mContext);
        DiaryCache diaryCache = DiaryCache.getDiaryCache();
        typeFace = FontUtils.getHKSZT(BaseApplication.context);
        if (diaryCache.getDiaryFontType() == 0) {
            typeFace = Typeface.DEFAULT;
            fontSize = 15;
        }
    }

    /**
     * Closes the tracked open swipe row, if any, without clearing the reference.
     */
    public void close() {
        if (openSwipeLayout != null) openSwipeLayout.close();
    }

    //改变字体
    public void setTypeFaceType(Typeface type, float fontSize) {
        // The typefaces are compared by reference, so a call with the same Typeface object but a
        // new size stores nothing and triggers no rebind; a different object replaces both values
        // and rebinds every row.
        if (type != typeFace) {
            this.typeFace = type;
            this.fontSize = fontSize;
            notifyDataSetChanged();
        }
    }

    public SwipeLayout getOpenSwipeLayout() {
        return openSwipeLayout;
    }

    public void setOpenSwipeLayout(SwipeLayout openSwipeLayout) {
        this.openSwipeLayout = openSwipeLayout;
    }

    /**
     * Setting headViewCount to 1 shifts every note one position down; the insertion notice covers
     * only row 0, which is enough because the shifted rows keep their contents.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        headViewCount = 1;
        notifyItemInserted(0);
    }

    /**
     * A full refresh is used because the footer's position depends on the data size and header
     * presence.
     */
    public void setFootView(View mFootView) {
        this.mFootView = mFootView;
        notifyDataSetChanged();
    }

    public void setParallelCount(int parallelCount) {
        this.parallelCount = parallelCount;
    }

    /**
     * Replaces any callback the presenter held with one whose every method is empty.
     */
    public void setDiaryCommentPresenter(DiaryCommentPresenter diaryCommentPresenter) {
        this.diaryCommentPresenter = diaryCommentPresenter;
        this.diaryCommentPresenter.setDiaryCommentCallBack(new DiaryCommentCallBack() {
            @Override
            public void addHopeReplyL2CallBack(int status, HopeReply hopeReply) {
            }

            @Override
            public void delHopeReplyCallBack(int position) {
            }

            @Override
            public void updateReplySuccessCallBack(int status, HopeReply hopeReply, int position) {
            }

            @Override
            public void addHopeReplyV2CallBack(int status, HopeReply hopeReply) {

            }

            @Override
            public void praiseCallBack(DiaryReply hopeReply, int posotion) {

            }

        });
    }

    /**
     * Header and footer holders are created only when their views are set. Any view type not
     * matched below, including TYPE_ALREADY_OPEN, falls through to AlredyOpenHolder.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == HEAD_VIEW) {
            return new DiaryHeadViewHolder(mHeaderView);
        }
        if (mFootView != null && viewType == FOOT_VIEW) {
            return new DiaryFootViewHolder(mFootView);
        }
        if (viewType == Note.STATUS_DEFAULT) {
            return new DefaultHolder(LayoutInflater.from(context).inflate(R.layout.item_diary_default_layout, parent, false));
        }
        if (viewType == TYPE_AUDIO) {
            return new AudioHolder(LayoutInflater.from(context).inflate(R.layout.item_diary_audio_layout, parent, false));
        }
        if (viewType == TYPE_SEAL) {
            return new SealeHolder(LayoutInflater.from(context).inflate(R.layout.item_diary_seal_layout, parent, false));
        }
        return new AlredyOpenHolder(LayoutInflater.from(context).inflate(R.layout.item_diary_open_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Header and footer holders receive null as their item. Every other type is bound with the
        // note at the header-adjusted index, so both remaining branches do the same thing.
        if (getItemViewType(position) == HEAD_VIEW) {
            holder.onBind(null, position);
        } else if (getItemViewType(position) == FOOT_VIEW) {
            holder.onBind(null, position);
        } else if (getItemViewType(position) == Note.STATUS_DEFAULT) {
            holder.onBind(getDataList().get(getRealPosition(position)), position);
        } else {
            holder.onBind(getDataList().get(getRealPosition(position)), position);
        }

    }

    @Override
    public int getItemCount() {
        // Example: 5 notes with both a header and a footer give 7 rows; without either, the count
        // is just the data size.
        int itemCount = getDataList().size();
        if (mHeaderView != null) {
            itemCount = itemCount + 1;
        }
        if (mFootView != null) {
            itemCount = itemCount + 1;
        }
        return itemCount;
    }

    /**
     * With a header, position 3 maps to data index 2. Without one, the position is already the
     * index. Header and footer positions must not be passed here.
     */
    public int getRealPosition(int position) {
        return mHeaderView == null ? position : position - headViewCount;
    }

    public int getHeadViewCount() {
        return headViewCount;
    }

    /**
     * The checks run in a fixed order. The header comes first. Then a status of STATUS_DEFAULT wins over
     * everything. A non-empty mood audio URL wins over the seal check. Everything else falls
     * through to TYPE_ALREADY_OPEN.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && mHeaderView != null) {
            return HEAD_VIEW;
        }
        // The footer check does not test mFootView. Without a footer, getItemCount stops one short
        // of this position, so it is never asked. Example: 5 notes and a header put the footer at
        // position 6.
        if (position == getDataList().size() + headViewCount) {
            return FOOT_VIEW;
        }
        int realPosition = getRealPosition(position);
        Note note = getDataList().get(realPosition);
        if (note.getStatus() == Note.STATUS_DEFAULT) {
            return Note.STATUS_DEFAULT;
        }
        if (StringUtils.isNotEmpty(note.getMoodAudioUrl())) {
            return TYPE_AUDIO;
        }
        // A sealed row needs lock type 1 and note type 0 together; lock type 1 with any other note
        // type is shown as an opened row.
        if (note.getNoteLockType() == 1 && note.getNoteType() == 0) {
            return TYPE_SEAL;
        }
        return TYPE_ALREADY_OPEN;
    }

    /**
     * True only when both the note's user and the session user exist and their ids match; this
     * decides whether a row can be swiped open or long-pressed for deletion.
     */
    public boolean canDelete(Note note) {
        if (note.getUser() != null && UserSession.getUser() != null && note.getUser().getId().equals(UserSession.getUser().getId())) {
            return true;
        }
        return false;
    }

    /**
     * The position is an adapter position, so headViewCount is subtracted before indexing. A
     * refresh shows all replies; otherwise at most 9 are shown. The load-more flag is set only
     * when there are more than 9. Example: with 12 replies, a refresh sets maxCount to 12 and the
     * other branch sets 9, and both set the flag. The rebind then runs setReplay, which reads
     * maxCount.
     */
    public void onLoadMore(int position, boolean isRefresh) {
        refreshIndex = position;
        if (isRefresh) {
            Note note = getDataList().get(position - headViewCount);
            note.setMaxCount(note.getDiaryReplay().size());
            note.setShowLoadMore(note.getDiaryReplay().size() > 9);
            LOG.i("Hw", "刷新的這個下dddddd表" + refreshIndex);
            notifyItemChanged(refreshIndex);
        } else {
            Note note = getDataList().get(position - headViewCount);
            note.setMaxCount(note.getDiaryReplay().size() >= 9 ? 9 : note.getDiaryReplay().size());
            note.setShowLoadMore(note.getDiaryReplay().size() > 9);
            notifyItemChanged(refreshIndex);
        }
    }

    /**
     * Expects the note's user and the session user to be present, since both are dereferenced. A
     * reply counts as mastered by the current user when they own the note or wrote the reply.
     */
    public boolean getIsMaster(Note pNote, DiaryReply l2) {
        if (pNote.getUser().getId().equals(UserSession.getUser().getId())) {
            return true;
        } else {
            if (l2 != null) {
                return l2.getFromUser().getId().equals(UserSession.getUser().getId());
            } else {
                return false;
            }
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
     * Shows the mood-audio help image in a dialog with the app's Dialog style; nothing else is
     * placed in it.
     */
    public void showDialog() {
        Dialog dialog = new Dialog(context, R.style.Dialog);
        ImageView view = new ImageView(context);
        view.setImageResource(R.drawable.dialog_diary_audio);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * The argument is treated as seconds (it is multiplied by 1000), and one extra second is
     * added. Example: 30 gives 31000 ms. The first tick reports just under that, which integer
     * division turns into 30, so the label starts at the full length. Any earlier timer is
     * cancelled first, so only one writes at a time.
     */
    public void countDownTimerInit(int millisUntilFinished, TextView textView) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer((millisUntilFinished + 1) * 1000, 1000) {
            @Override
            public void onTick(long l) {
                textView.setText(Utils.secondToMinute((int) (l / 1000)));
                LOG.i("hw", "millisUntilFinished" + l / 1000);
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    /**
     * Every timer in the map is cancelled, and an exception from one is swallowed so the rest are
     * still cancelled; the map is then emptied.
     */
    public void cancelAllTimers() {
        Iterator<Map.Entry<TextView, CountDownUtil>> iterator = leftTimeMap.entrySet().iterator();
        while (iterator.hasNext()) {
            try {
                iterator.next().getValue().cancel();
            } catch (Exception e) {
            }
        }
        leftTimeMap.clear();
    }

    /**
     * 倒计时：type 0 显示剩余封存时间，type 1 显示语音自动消失的剩余时间
     */
    public class CountDownUtil extends CountDownTimer {
        private TextView tv;
        /**
         * AudioHolder compares this note with the one being bound to decide whether the running
         * timer can be kept.
         */
        private Note note;
        int type;

        public CountDownUtil(long millisInFuture, long countDownInterval, TextView textView, Note note, int type) {
            super(millisInFuture, countDownInterval);
            this.tv = textView;
            this.note = note;
            this.type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // getDistanceTimeList yields day, hour, minute and second parts. When the day part is
            // "0" it is left out of the text. Once the first part carries the expired marker, the
            // note rebinds its type and every row is refreshed, so getItemViewType and isSeal see
            // the new state.
            if (type == 0) {
                String[] lastTime = DateUtils.getDistanceTimeList(new Date(), note.getDownDate());
                String text;
                if (lastTime[0].contains("已过期")) {
                    note.bindNoteType();
                    text = "";
                    notifyDataSetChanged();
                } else {
                    text = (!lastTime[0].equals("0") ? lastTime[0] + "天" : "");
                    text = String.format("剩余%s%s小时%s分钟%s秒封存", text, lastTime[1], lastTime[2], lastTime[3]);
                }
                tv.setText(text);
            } else {
                // Type 1 shows the absolute distance to the mood audio's expiry. Example: 3725
                // seconds gives hour 1, min 62 - 60 = 2, sec 3725 - 3600 - 120 = 5. Because of
                // Math.abs, a past expiry also gives a positive distance.
                Calendar now = Calendar.getInstance();
                now.setTime(DateUtils.parseDateTime(note.getMoodAudioExpireDate()));
                long lastTime = Math.abs(DateUtils.getDistanceSecond(new Date(), now.getTime()));
                long hour = lastTime / 3600;
                long min = (lastTime / 60) - hour * 60;
                long sec = lastTime - hour * 3600 - min * 60;
                String text = String.format("%d小时%d分钟%d秒后自动消失", hour, min, sec);
                tv.setText(text);
            }

        }

        @Override
        public void onFinish() {
        }

    }

    /**
     * Stops the shared player and the playing-time timer; the per-label timers in leftTimeMap are
     * left to cancelAllTimers.
     */
    public void Mediearelease() {
        if (musicPlayer != null) {
            musicPlayer.stopPlayer();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Row for notes with status STATUS_DEFAULT. Swiping is turned off for it.
     */
    public class DefaultHolder extends BaseViewHolder<Note> {

        @BindView(R.id.tv_merit)
        TextView tvMerit;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_info)
        TextView tvAge;
        @BindView(R.id.tv_info_2)
        TextView tvInfo;
        @BindView(R.id.iv_merit)
        ImageView ivMerit;
        @BindView(R.id.swipe_layout)
        SwipeLayout swipe_layout;

        public DefaultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void onBind(Note note, int position) {
            // Rows of this type cannot be swiped; the holder does not extend ViewHolder, so no
            // delete action is attached either.
            swipe_layout.setEnabled(false);
            // A date shaped like YYYY-MM-DD gives YYYY.MM in tvTime and DD plus the weekday in
            // tvDay; shorter or missing dates leave the previous row's text in place.
            if (note.getNoteDate() != null && note.getNoteDate().length() >= 10) {
                tvTime.setText(note.getNoteDate().substring(0, 7).replace("-", "."));
                tvDay.setText(note.getNoteDate().substring(8, 10) + " " + note.getShowWeek());
            }
            SpannableString sp = new SpannableString(context.getString(R.string.tv_diary_hope_enjoy_hope_2));
            // Colour and bold cover characters 4 through 9 (the end index 10 is exclusive), so the
            // string resource must be at least 10 characters long or setSpan throws.
            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_color)), 4, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new StyleSpan(Typeface.BOLD), 4, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvInfo.setText(sp);
            // Needs a logged-in session user, whose age fills the resource's format placeholder.
            tvAge.setText(String.format(context.getString(R.string.tv_diary_hope_enjoy_hope), UserSession.getUser().getAge()));

            ivMerit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice is based on the current rotation. A tap while the arrow rests at
                    // 0 turns it to 180 and swaps the text. A tap at any other angle, including
                    // partway through an animation, turns it back.
                    if (ivMerit.getRotation() == 0) {
                        ivMerit.animate().rotation(180).start();
                        tvMerit.setText(R.string.tv_diary_hope_enjoy_hope_3);
                    } else {
                        tvMerit.setText(R.string.tv_diary_hope_enjoy_hope_merit);
                        ivMerit.animate().rotation(0).start();
                    }
                }
            });
        }
    }

    /**
     * Row for sealed notes. It shows an excerpt of the text, the opening date and whether the note
     * has media, without binding any images.
     */
    public class SealeHolder extends DiaryHolderBase {

        @BindView(R.id.tv_company_day)
        TextView tvCompanyDay;
        @BindView(R.id.tv_diary_info)
        TextView tvDiaryInfo;
        @BindView(R.id.tv_open_date)
        TextView tvOpenDate;
        @BindView(R.id.seal_image_group)
        DiaryImageViewGroup sealImageGroup;
        @BindView(R.id.bg_mood)
        View bgmood;

        public SealeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(Note note, int position) {
            // Runs the shared binding first: replies, counters, visibility control, click handlers
            // and the long-press delete rule.
            super.onBind(note, position);
            bindUser(note);
            tvOpenDate.setVisibility(View.VISIBLE);
            // The open time is in seconds and is multiplied by 1000 for Date. A value of 0 or
            // below shows the plain sealed label instead.
            if (note.getOpenTime() > 0) {
                tvOpenDate.setText(String.format("%s开启", DateUtils.formatDatePoint(new Date(note.getOpenTime() * 1000))));
            } else {
                tvOpenDate.setText(String.format("已封存"));
            }
            tvDiaryInfo.setTypeface(typeFace);
            tvDiaryInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
            // Typeface and size are applied before the text, so the excerpt renders with the
            // current font choice.
            tvDiaryInfo.setText(StringUtils.getIndexText(note.getNoteInfo(), 8, true));

            if (note.getEmotionEntity() != null) {
                bgmood.setBackgroundColor(ContextCompat.getColor(context, note.getEmotionEntity().getSelectColor()));
            }

            EditData editData = null;
            // editData is reset to null after each non-matching entry, so after the loop it is
            // non-null only when an image or video block was found.
            for (int i = 0; i < note.getMyData().size(); i++) {
                editData = note.getMyData().get(i);
                if (editData.getType() == RichType.TYPE_VIDEO
                        || editData.getType() == RichType.TYPE_IMAGE) {
                    break;
                }
                editData = null;
            }
            if (editData != null) {
                sealImageGroup.setVisibility(View.VISIBLE);
            } else {
                sealImageGroup.setVisibility(View.GONE);
            }
        }

        /**
         * Returns early when the note has no user. For the owner, the visibility control shows and
         * the avatar and companion-days label hide. For others, a zero or negative companion day
         * count is shown as 1.
         */
        public void bindUser(Note note) {
            User user = note.getUser();
            if (user == null) return;
            if (user.getId().equals(UserSession.getUser().getId())) {
                llSetVisible.setVisibility(View.VISIBLE);
                ivAvatar.setVisibility(View.GONE);
                tvCompanyDay.setVisibility(View.GONE);
            } else {
                ivAvatar.setVisibility(View.VISIBLE);
                tvCompanyDay.setVisibility(View.VISIBLE);
                llSetVisible.setVisibility(View.GONE);
                ImageLoaderUtil.loadCircle(ivAvatar.getContext(), user.getHeadImgUrl(), ivAvatar);
                // Example: getParallelDays() of 0 is shown as 1 day; 7 is shown as 7.
                SpannableString spannableString = new SpannableString(String.format("同行%d天", note.getParallelDays() > 0 ? note.getParallelDays() : 1));
                tvCompanyDay.setText(spannableString);
            }
        }
    }

    /**
     * Base for note rows that carry a reply list. Each holder owns one DiaryMessageAdapter,
     * created once and refilled on every bind.
     */
    public class DiaryHolderBase extends ViewHolder {
        @BindView(R.id.recycler)
        public RecyclerView recyclerView;
        @BindView(R.id.margin_view)
        View marginView;
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        public DiaryMessageAdapter diaryMessageAdapter;
        @BindView(R.id.fl_message)
        FrameLayout flMessage;
        @BindView(R.id.fl_voice)
        FrameLayout flVoice;
        @BindView(R.id.fl_leaf)
        FrameLayout flLeaf;
        @BindView(R.id.tv_message_count)
        TextView tvMessageCount;
        @BindView(R.id.tv_voice_count)
        TextView tvVoiceCount;
        @BindView(R.id.tv_leaf_count)
        TextView tvLeafCount;
        @BindView(R.id.iv_set_visible)
        ImageView ivSetVisible;
        @BindView(R.id.ll_set_visible)
        ConstraintLayout llSetVisible;
        @BindView(R.id.top_white_view)
        View topWhiteView;
        @BindView(R.id.tv_set_visible)
        TextView tvSetVisible;
        @BindView(R.id.fl_content)
        View flContent;
        LinearLayoutManager linearLayoutManager;

        public DiaryHolderBase(View view) {
            super(view);
            ButterKnife.bind(this, view);
            diaryMessageAdapter = new DiaryMessageAdapter(context, DiaryAdapter.this);
            linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(diaryMessageAdapter);
            // The nested list cannot take focus in touch mode and does not scroll on its own;
            // scrolling is left to the outer list.
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            recyclerView.setNestedScrollingEnabled(false);
        }

        /**
         * getAdapterPosition returns NO_POSITION while an update is pending, so the layout
         * position is used instead. Both include the header offset, and the result can still be
         * NO_POSITION, which every caller checks.
         */
        public int getCurrentDiaryAdapterPosition() {
            int currentPosition = getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                currentPosition = getLayoutPosition();
            }
            return currentPosition;
        }

        @Override
        public void onBind(Note note, int position) {
            super.onBind(note, position);
            int noteType = note.getNoteLockType();//锁定类型，仅 0 和 2 可打开查看
            // The reply list is filled first, so the margin view and nested rows are set before
            // the counters and handlers.
            setReplay(note, noteType, position);
            bindVisible(note);
            // The note must have a user here; it is dereferenced without a check.
            ImageLoaderUtil.loadCircle(ivAvatar.getContext(), note.getUser().getHeadImgUrl(), ivAvatar);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            // Compares the bound adapter position, so with a header present the first note sits at
            // position 1 and the white strip stays hidden.
            topWhiteView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // A zero count shows a fixed label in place of "0"; the voice and leaf counters below
            // follow the same rule.
            if (note.getCommentCount() == 0) {
                tvMessageCount.setText("评论");
            } else {
                tvMessageCount.setText(note.getCommentCount() + "");
            }
            if (note.getAudioCount() == 0) {
                tvVoiceCount.setText("语音");
            } else {
                tvVoiceCount.setText(note.getAudioCount() + "");
            }
            if (note.getDairyLeafCount() == 0) {
                tvLeafCount.setText("送叶子");
            } else {
                tvLeafCount.setText(note.getDairyLeafCount() + "");
            }
            // Handlers are recreated on every bind so they capture the note now bound. The
            // position is read at click time, since rows may have shifted since binding.
            flMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int realPosition = getCurrentDiaryAdapterPosition();
                    if (onItemTouchListener != null && realPosition != RecyclerView.NO_POSITION) {
                        onItemTouchListener.showReplyWindow(note, null, realPosition, 0);
                    }
                }
            });
            flLeaf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int realPosition = getCurrentDiaryAdapterPosition();
                    if (onItemTouchListener != null && realPosition != RecyclerView.NO_POSITION) {
                        onItemTouchListener.onAddLeafCount(note, realPosition);
                    }
                }
            });
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemTouchListener.onAvatarClick(note.getUser());
                }
            });
            llSetVisible.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Proceeds only when Utils.ViewClickable() allows it. bindVisible runs right
                    // after the listener, so the icon and text show any status change the listener
                    // made.
                    if (Utils.ViewClickable()) {
                        if (onItemTouchListener != null) {
                            onItemTouchListener.onVisibleClick(note);
                            bindVisible(note);
                            // The icon rises 5dp over 300ms while the label fades in. When the
                            // rise ends, both go back after a 2 second delay: the icon to rest and
                            // the label to transparent.
                            ivSetVisible.animate().setStartDelay(0).setDuration(300).translationY(DimenUtils.dip2px(mContext, -5)).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    ivSetVisible.animate().setStartDelay(2000).translationY(0).start();
                                    tvSetVisible.animate().setStartDelay(2000).alpha(0).start();
                                }
                            }).start();
                            tvSetVisible.animate().setStartDelay(0).alpha(1).start();
                        }
                    }
                }
            });
            flContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the row is swiped open, a tap on the content only closes it. Lock types
                    // 0 and 2 open the editor for the owner, with request code 10017 and the
                    // layout position. Taps from other users do nothing. Other lock types show the
                    // sealed toast.
                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                        swipeLayout.close();
                    } else {
                        if (noteType == 2 || noteType == 0) {
                            if (note.getUser().getId().equals(UserSession.getUser().getId())) {
                                Intent intent = new Intent(mContext, WriteDiaryActivity.class);
                                intent.putExtra(Config.KEY.NOTE, note);
                                intent.putExtra("WRITE_DAIRY_DATE", DateUtils.parseDateTime(note.getNoteDate()));
                                intent.putExtra(Config.KEY.POSITION, getLayoutPosition());
                                mContext.startActivityForResult(intent, 10017);
                            }
                        } else {
                            ToastUtils.getInstance().show("已封存,无法查看", mContext);
                        }
                    }

                }
            });
            // The long-press listener is cleared for notes that cannot be deleted, because a
            // recycled holder would otherwise keep the previous note's listener.
            if (canDelete(note)) {
                flContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        swipeLayout.open();
                        return true;
                    }
                });
            } else {
                flContent.setOnLongClickListener(null);
            }
        }

        /**
         * Status 1 selects the visible-to-companions icon and text; any other value selects the
         * private ones.
         */
        private void bindVisible(Note note) {
            if (note.getParallelShowStatus() == 1) {
                ivSetVisible.setImageResource(R.drawable.ic_diary_list_visible);
                tvSetVisible.setText("同行者可见");
            } else {
                ivSetVisible.setImageResource(R.drawable.ic_diary_list_hide);
                tvSetVisible.setText("仅自己可见");
            }
        }

        /**
         * Shows only the first maxCount replies. maxCount must lie between 0 and the reply count,
         * or subList throws. The font is pushed to the nested adapter before the data so new rows
         * bind with the current typeface. The nested list gets a copy of those replies: it used to
         * get the subList view itself, so the clear on the next bind removed them from the note (and
         * threw once a reply had been added or deleted since), which broke showing more replies,
         * a new reply and a deleted one.
         */
        public void setReplay(Note pnote, int noteType, int diaryPosition) {
            diaryMessageAdapter.setTypeFace(typeFace, fontSize);
            diaryMessageAdapter.setNote(pnote, diaryPosition);
            diaryMessageAdapter.clear(true);
            diaryMessageAdapter.setDataList(new ArrayList<>(pnote.getDiaryReplay().subList(0, pnote.getMaxCount())));
            // The margin view shows only when at least one reply is displayed, so a maxCount of 0
            // hides it.
            if (diaryMessageAdapter.getDataList().size() > 0) {
                marginView.setVisibility(View.VISIBLE);
            } else {
                marginView.setVisibility(View.GONE);
            }
            // Replaced on every bind, so the callbacks read the nested adapter's current data and
            // parent note.
            diaryMessageAdapter.setOnItemTouchListener(new DiaryMessageAdapter.OnItemTouchListener() {
                @Override
                public void onItemClick(int position, BaseViewHolder holder) {
                    // The parent note comes from the nested adapter's myPReplay, which setNote
                    // filled, and the reply from its current list at the clicked index.
                    int realPosition = getCurrentDiaryAdapterPosition();
                    if (realPosition != RecyclerView.NO_POSITION) {
                        if (onItemTouchListener != null) {
                            onItemTouchListener.showReplyWindow((Note) diaryMessageAdapter.myPReplay, (DiaryReply) diaryMessageAdapter.getDataList().get(position), realPosition, position);
                        }
                    }
                }

                @Override
                public void onItemDelete(int position) {
                    int realPosition = getCurrentDiaryAdapterPosition();
                    if (realPosition != RecyclerView.NO_POSITION) {
                        if (onItemTouchListener != null) {
                            onItemTouchListener.onDeleteReplay((Note) diaryMessageAdapter.myPReplay, (DiaryReply) diaryMessageAdapter.getDataList().get(position), realPosition, position);
                        }
                    }
                }

                @Override
                public void onAvatarClick(int position) {
                    onItemTouchListener.onAvatarClick(diaryMessageAdapter.getDataList().get(position).getFromUser());
                }

                @Override
                public void onItemTouch(int position) {

                }

                // Only replies not already marked liked (getLiked() != 1) react. The reply is
                // marked liked and its count raised locally at once, while the listener is told
                // about the praise. The pulse scales to 1.5 and back over two 180ms steps, then
                // the row is rebound with the new state.
                @Override
                public void onPraiseClick(View view, int position) {
                    final DiaryReply diaryReply = diaryMessageAdapter.getDataList().get(position);
                    if (diaryReply.getLiked() != 1) {
                        int realPosition = getCurrentDiaryAdapterPosition();
                        if (onItemTouchListener != null && realPosition != RecyclerView.NO_POSITION) {
                            onItemTouchListener.onPraiseClick(diaryReply, realPosition, position);
                        }
                        view.animate().scaleX(1.5f).scaleY(1.5f).setDuration(180).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(180).withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        diaryMessageAdapter.notifyItemChanged(position);
                                    }
                                }).start();
                            }
                        }).start();
                        diaryMessageAdapter.getItem(position).setLiked(1);
                        diaryReply.setLikeCount(diaryReply.getLikeCount() + 1);
                        SwipeLayoutViewHolder swipeLayoutViewHolder = (SwipeLayoutViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                        swipeLayoutViewHolder.bindPrise(diaryReply);
                        HopePrisePopup hopePrisePopup = new HopePrisePopup();
                        hopePrisePopup.show(mContext.getSupportFragmentManager(), "hopePrisePopup");
                        SoundPoolUtils.getInstance().playAudio(R.raw.audio_praise);
                    }
                }

                @Override
                public void onLoadMore(int position) {
                }

                // Before a reply voice plays, the previous sound is handled. A different reply in
                // this note is reset. A reply in another note is reset through that note's holder
                // when it is still laid out as an AlredyOpenHolder. A playing note audio is
                // stopped and redrawn. Then the tapped reply steps through 0 start, 1 pause, 2
                // resume.
                @Override
                public void onPlayClick(int position, BaseViewHolder viewHolder) {
                    int realPosition = getCurrentDiaryAdapterPosition();
                    if (realPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The previous reply shares this parent row, so only its play state needs
                    // resetting; the player itself is restarted in the start branch.
                    if (playSecondPositionPIndex == realPosition) {//上一次播放是这个内容中
                        if (playSecondPosition != -1 && playSecondPosition != position) {//上一次播放这个内容中点击别的首
                            diaryMessageAdapter.getDataList().get(playSecondPosition).setPlayType(0);
                            diaryMessageAdapter.notifyDataSetChanged();
                        }
                    } else {//上一次播放的不是这个内容中

                        // The other note's holder is looked up by adapter position. If it has
                        // scrolled off, nothing is found and only the player restart below ends
                        // its sound.
                        if (playSecondPosition != -1 && playSecondPositionPIndex != -1) {
                            LOG.i("Hw", "playSecondPositionPIndex" + playSecondPositionPIndex);
                            ViewHolder viewHolder1 = (ViewHolder) noteRecycle.findViewHolderForAdapterPosition(playSecondPositionPIndex);
                            if (viewHolder1 instanceof AlredyOpenHolder) {
                                AlredyOpenHolder otherHolder = ((AlredyOpenHolder) viewHolder1);
                                if (noteRecycle != null && otherHolder != null && otherHolder.diaryMessageAdapter != null) {
                                    otherHolder.diaryMessageAdapter.getDataList().get(playSecondPosition).setPlayType(0);
                                    musicPlayer.stopPlayer();
                                    otherHolder.diaryMessageAdapter.notifyItemChanged(playSecondPosition);
                                }
                            }
                        }
                    }
                    // playPosition includes the header, so it is turned into a data index for the
                    // list and used as-is for notifyItemChanged.
                    if (playPosition != -1) {
                        getDataList().get(playPosition - headViewCount).setAudioPlayType(0);
                        musicPlayer.stopPlayer();
                        notifyItemChanged(playPosition);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        playPosition = -1;
                    }

                    final DiaryReply diaryReply = diaryMessageAdapter.getDataList().get(position);
                    VoiceViewHolder voiceViewHolder = (VoiceViewHolder) viewHolder;
                    // Progress is in milliseconds because the seek bar's max is set from the
                    // player's duration in ms, so seekTo gets the dragged position directly.
                    voiceViewHolder.voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            seekbarTouchIsStop = false;
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            seekbarTouchIsStop = true;
                            if (seekbarTouchIsStop) {
                                if (musicPlayer != null) {
                                    musicPlayer.seekTo(seekBar.getProgress());
                                }
                            }
                        }
                    });
                    // The player is stopped before the new URL plays, so switching replies never
                    // overlaps. Completion and stop both clear the recorded indices, so the next
                    // tap starts fresh.
                    if (diaryReply.getPlayType() == 0) {//点击开始播放
                        diaryReply.setPlayType(1);
                        voiceViewHolder.playStatus(1);
                        musicPlayer.stopPlayer();
                        musicPlayer.playMicURL(diaryReply.getAudioUrl());
                        MusicPlayer.setKeepScreenOn(true, mContext);
                        musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                playSecondPosition = -1;
                                playSecondPositionPIndex = -1;
                                diaryReply.setPlayType(0);
                                diaryMessageAdapter.notifyDataSetChanged();
                                MusicPlayer.setKeepScreenOn(false, mContext);
                            }

                            @Override
                            public void onStop(MediaPlayer mp) {
                                playSecondPosition = -1;
                                playSecondPositionPIndex = -1;
                                diaryReply.setPlayType(0);
                                diaryMessageAdapter.notifyDataSetChanged();
                                MusicPlayer.setKeepScreenOn(false, mContext);
                            }

                            @Override
                            public void onPlayProgressTime(MediaPlayer mp, final long time) {
                                // Posted to the UI thread before touching views. The first update
                                // fills in an unknown duration. Example: 42500 ms stores 42
                                // seconds and sets the seek bar max to 42500.
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (diaryReply.getVoiceDuration() == 0) {
                                            diaryReply.setVoiceDuration(mp.getDuration() / 1000);
                                            voiceViewHolder.tvMaxTime.setText(Utils.secondToMinute(diaryReply.getVoiceDuration()));
                                            voiceViewHolder.voiceSeekBar.setMax(mp.getDuration());
                                        }
                                        voiceViewHolder.tvProgressTime.setText(Utils.secondToMinute((int) (time / 1000)));
                                        voiceViewHolder.voiceSeekBar.setProgress((int) time);
                                    }
                                });
                            }
                        });
                    } else if (diaryReply.getPlayType() == 1) {
                        diaryReply.setPlayType(2);
                        voiceViewHolder.playStatus(2);
                        musicPlayer.pause();//暂停播放
                    } else if (diaryReply.getPlayType() == 2) {
                        diaryReply.setPlayType(1);
                        voiceViewHolder.playStatus(1);
                        musicPlayer.reStart();//继续播放
                    }
                    // Recorded after every tap, including a pause, so a paused reply still counts
                    // as the last played one when another reply or note starts.
                    playSecondPosition = position;
                    playSecondPositionPIndex = realPosition;
                }

                @Override
                public void onLongClick(int position) {

                }

                @Override
                public void readHopeReply(HopeReply hopeReply) {

                }

                // Opens the medal popup for the reply's author with user type 0.
                @Override
                public void onFansGradeClick(int position) {
                    DiaryReply diaryReply = diaryMessageAdapter.getDataList().get(position);
                    showUserMedal(diaryReply.getFromUser(), 0);
                }
            });
        }

        /**
         * The popup is shown through the hosting activity's fragment manager under a fixed tag.
         */
        public void showUserMedal(User user, int userType) {
            UserMedalInfoPopup userInfoPopup = new UserMedalInfoPopup();
            userInfoPopup.setUser(user);
            userInfoPopup.setType(userType);
            userInfoPopup.show(mContext.getSupportFragmentManager(), "userInfoPopup");
        }
    }

    public class DiaryNoramlViewHolder extends ViewHolder {
        public DiaryNoramlViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Note note, int position) {
            super.onBind(note, position);
        }
    }

    /**
     * The holder must be a DiaryHolderBase or the cast throws; only its reply list is redrawn.
     */
    public void addChild(RecyclerView.ViewHolder p, int commentId) {
        DiaryHolderBase diaryHolderBase = (DiaryHolderBase) p;
        diaryHolderBase.diaryMessageAdapter.notifyDataSetChanged();
    }

    /**
     * Row for notes that are not default, audio or sealed by view type. isSeal still decides
     * whether to show the full rich content, a countdown to sealing, or the sealed excerpt.
     */
    public class AlredyOpenHolder extends DiaryHolderBase {
        @BindView(R.id.all_layout)
        LinearLayout allLayout;
        @BindView(R.id.iv_weather)
        ImageView ivWeather;
        @BindView(R.id.iv_mood)
        ImageView ivMood;
        @BindView(R.id.iv_type)
        ImageView ivtype;
        @BindView(R.id.rl_seal)
        View rlSeal;
        @BindView(R.id.tv_company_day)
        TextView tvCompanyDay;
        @BindView(R.id.tv_diary_info)
        TextView tvDiaryInfo;
        @BindView(R.id.rl_user_info)
        LinearLayout rlUserInfo;
        @BindView(R.id.seal_image_group)
        DiaryImageViewGroup sealImageGroup;
        boolean isVideo;
        @BindView(R.id.tv_down_time)
        TextView tvDownTime;
        @BindView(R.id.ic_play)
        ImageView icPlay;
        @BindView(R.id.tv_seekbar_time)
        TextView tvSeekBarTime;
        @BindView(R.id.tv_sound_time)
        TextView tvSoundTime;
        @BindView(R.id.bottom_mood)
        View bottomMood;
        @BindView(R.id.view_type)
        View viewType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.shadow_layout)
        ShadowLayout shadowLayout;
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;
        @BindView(R.id.ll_today_history)
        LinearLayout llTodayHistory;

        @BindView(R.id.voice_avatar)
        ImageView voiceAvatar;
        @BindView(R.id.audio_seekbar)
        SeekBar seekBar;
        @BindView(R.id.ll_bar)
        LinearLayout llBar;
        @BindView(R.id.ll_sound_time)
        ConstraintLayout llSoundTime;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;
        @BindView(R.id.tv_open_date)
        TextView tvOpenDate;
        @BindView(R.id.tv_history_year)
        TextView tvHistoryYear;

        /**
         * Pools of views reused across binds. showInfo empties the layout and re-adds the first N
         * pooled views in content order, creating more only when a note has more blocks than any
         * earlier one.
         */
        List<HksztTextView> textViews;
        List<DiaryImageViewGroup> imageViewGroupList;

        public AlredyOpenHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            textViews = new ArrayList<>();
            imageViewGroupList = new ArrayList<>();
        }

        /**
         * Typeface and size go on tvDiaryInfo before isSeal, because the sealed path of showInfo
         * writes that view's text.
         */
        @Override
        public void onBind(Note note, int position) {
            super.onBind(note, position);
            int noteType = note.getNoteLockType();
            tvDiaryInfo.setTypeface(typeFace);
            tvDiaryInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
            isSeal(note);
            bindUser(note);
            bindVoice(note, position);
            // Shows the full date with dots, for example YYYY.MM.DD, and the weekday alone in
            // tvDay, unlike the default row.
            if (note.getNoteDate() != null && note.getNoteDate().length() >= 10) {
                tvTime.setText(note.getNoteDate().substring(0, 10).replace("-", "."));
                tvDay.setText(note.getShowWeek());
            }
            if (note.getEmotionEntity() != null) {
                ivMood.setImageResource(note.getEmotionEntity().getSrc());
                int radius = DimenUtils.dip2px(context, 16);
                // The first four radius values are the 16dp radius and the last four are zero, so
                // only one side of the mood strip is rounded.
                bottomMood.setBackground(Utils.getBackgroundDrawable(ContextCompat.getColor(context, note.getEmotionEntity().getSelectColor()),
                        0, 0, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
            }
            if (note.getWeatherEntity() != null) {
                ivWeather.setImageResource(note.getWeatherEntity().getSrc());
            }
            if (note.getUser() != null && (!note.getUser().getId().equals(UserSession.getUser().getId()))) {

                llBar.setVisibility(View.VISIBLE);
            } else {
                llBar.setVisibility(View.VISIBLE);
            }
            // Needs a note date that starts with a four-digit year, or parseInt throws. Example: a
            // note from three years before the current year shows 3.
            if (note.isHistoryTodayItem() && StringUtils.isNotEmpty(note.getNoteDate())) {
                int year = Calendar.getInstance().get(Calendar.YEAR);
                llTodayHistory.setVisibility(View.VISIBLE);
                int showYear = year - Integer.parseInt(note.getNoteDate().substring(0, 4));
                tvHistoryYear.setText(showYear + "");
            } else {
                llTodayHistory.setVisibility(View.GONE);
            }
            flVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives a data index here (header removed), while the reply
                    // and leaf callbacks receive adapter positions.
                    int realPosition = getCurrentDiaryAdapterPosition();
                    if (onItemTouchListener != null && realPosition != RecyclerView.NO_POSITION) {
                        onItemTouchListener.showVoiceRecord(realPosition - headViewCount);
                    }
                }
            });
            viewType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int realPosition = getCurrentDiaryAdapterPosition();
                    if (onItemTouchListener != null && note.isSelf() && realPosition != RecyclerView.NO_POSITION) {
                        // Offered only on the user's own notes (isSelf), again with a data index.
                        onItemTouchListener.showTypeClick(note, realPosition - headViewCount);
                    }
                }
            });

            llTodayHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemTouchListener != null) {
                        onItemTouchListener.goHisToryNote(note.getId(), note.getNoteDate());
                    }
                }
            });
        }


        /**
         * The seek bar's max is in milliseconds, built from the stored duration in seconds; it is
         * replaced by the player's real duration once playback reports it.
         */
        private void bindVoice(final Note note, final int position) {
            seekBar.setMax(note.getVoiceDuration() * 1000);
            llSoundTime.setVisibility(StringUtils.isEmpty(note.getAudioUrl()) ? View.GONE : View.VISIBLE);
            ImageLoaderUtil.load(mContext, note.getUser().getHeadImgUrl(), voiceAvatar);
            llSoundTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (note.getNoteLockType() == 1) {
                        ToastUtils.getInstance().show("已封存,无法查看", mContext);
                    } else {
                        Play(note, position);
                    }
                }
            });
            // Play type 0 shows the idle duration label. Type 2 is playing, with a pause icon and
            // a spinning avatar. Any other value shows the play icon with the seek bar and a still
            // avatar.
            if (note.getAudioPlayType() == 0) {
                icPlay.setImageResource(R.drawable.ic_cp_plan_voice_play);
                ivVoice.setVisibility(View.VISIBLE);
                tvSoundTime.setVisibility(View.VISIBLE);
                tvSeekBarTime.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                voiceAvatar.clearAnimation();
            } else {
                if (note.getAudioPlayType() == 2) {
                    icPlay.setImageResource(R.drawable.ic_cp_plan_voice_pause);
                    startAvatrarAnimation(voiceAvatar);
                } else {
                    icPlay.setImageResource(R.drawable.ic_cp_plan_voice_play);
                    voiceAvatar.clearAnimation();
                }
                tvSeekBarTime.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                ivVoice.setVisibility(View.GONE);
                tvSoundTime.setVisibility(View.GONE);
            }
            if (note.getNoteLockType() == 1) {
                ivVoice.setImageResource(R.drawable.ic_diary_voice);
            } else {
                ivVoice.setImageResource(R.drawable.ic_pay_success_voice);
            }
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    seekbarTouchIsStop = false;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    seekbarTouchIsStop = true;
                    if (seekbarTouchIsStop) {
                        if (musicPlayer != null) {
                            musicPlayer.seekTo(seekBar.getProgress());
                        }
                    }
                }
            });
            // With an unknown duration, the length is fetched asynchronously in milliseconds,
            // stored as seconds, and the row rebound at its bind-time position; errors leave the
            // label empty.
            if (!StringUtils.isEmpty(note.getAudioUrl())) {
                if (note.getVoiceDuration() != 0) {
                    tvSoundTime.setText(Utils.secondToMinute(note.getVoiceDuration()));
                } else {
                    tvSoundTime.setText("");
                    Utils.getAudioLength(note.getAudioUrl(), new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer s) {
                            note.setVoiceDuration(s / 1000);
                            notifyItemChanged(position);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }

            }
            // The attach listener is kept in the view's tag so the previous one can be removed.
            // Without that, listeners would pile up on the recycled view and earlier notes would
            // drive its animation.
            if (llSoundTime.getTag() != null) {
                llSoundTime.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) llSoundTime.getTag());
            }
            View.OnAttachStateChangeListener onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (note.getAudioPlayType() == 2) {
                        startAvatrarAnimation(voiceAvatar);
                    } else {
                        voiceAvatar.clearAnimation();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            };
            // When the row comes back to the window, the rotation is re-applied or cleared
            // according to the note bound now.
            llSoundTime.addOnAttachStateChangeListener(onAttachStateChangeListener);
            llSoundTime.setTag(onAttachStateChangeListener);
        }

        public void setLeafCount(int dairyLeafCount) {
            tvLeafCount.setText(dairyLeafCount + "");
        }

        public void isSeal(Note note) {
            int noteType = note.getNoteLockType();
            // The previous note's timer on this recycled TextView is cancelled first, so two
            // timers never write to the same view and no timer outlives its note.
            CountDownUtil previousUtil = leftTimeMap.remove(tvDownTime);
            if (previousUtil != null) {
                previousUtil.cancel();
            }
            // Lock type 2 or any non-zero note type shows full content. Lock type 0 shows full
            // content plus a countdown to the down date. Any other lock type shows the sealed
            // view.
            if (noteType == 2 || note.getNoteType() != 0) {
                tvDownTime.setVisibility(View.GONE);
                showInfo(note, false);
            } else {
                if (noteType == 0) {
                    // A down date already past gives a non-positive duration. CountDownTimer then
                    // finishes at once, onTick never runs, and the label keeps whatever text it
                    // had.
                    long mss = note.getDownDate().getTime() - System.currentTimeMillis();
                    CountDownUtil countDownUtil = new CountDownUtil(mss, 1000, tvDownTime, note, 0);
                    countDownUtil.start();
                    leftTimeMap.put(tvDownTime, countDownUtil);
                    tvDownTime.setVisibility(View.VISIBLE);
                    showInfo(note, false);
                } else {
                    tvDownTime.setVisibility(View.GONE);
                    showInfo(note, true);
                }
            }
        }


        /**
         * Returns early when the note has no user. The countdown label sits at the start for the
         * owner and at the end for others, next to the other user's info.
         */
        public void bindUser(Note note) {
            User user = note.getUser();
            if (user == null) return;
            // The gravity change acts on the label's existing layout params, so it takes effect on
            // the next layout pass.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvDownTime.getLayoutParams();
            if (user.getId().equals(UserSession.getUser().getId())) {
                rlUserInfo.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
                layoutParams.gravity = Gravity.START;
                llSetVisible.setVisibility(View.VISIBLE);
            } else {
                layoutParams.gravity = Gravity.END;
                rlUserInfo.setVisibility(View.VISIBLE);
                ivAvatar.setVisibility(View.VISIBLE);
                llSetVisible.setVisibility(View.GONE);
                ImageLoaderUtil.loadCircle(ivAvatar.getContext(), user.getHeadImgUrl(), ivAvatar);
                SpannableString spannableString = new SpannableString(String.format("同行%d天", note.getParallelDays() > 0 ? note.getParallelDays() : 1));
                tvCompanyDay.setText(spannableString);
            }
        }

        /**
         * The type icon is sized by note type. Type 2 uses a 21dp icon lifted 2dp. Type 1 uses
         * 21dp with no offset. Anything else uses 19dp.
         */
        public void showInfo(Note note, boolean isSeal) {
            boolean isCurrentDate = note.isUnfold();
            ConstraintLayout.LayoutParams layoutParamsType = (ConstraintLayout.LayoutParams) ivtype.getLayoutParams();
            if (note.getNoteType() == 2) {
                ivtype.setImageResource(R.drawable.ic_diary_type_find);
                layoutParamsType.topMargin = DimenUtils.dip2px(BaseApplication.baseApplication, -2);
                layoutParamsType.height = DimenUtils.dip2px(BaseApplication.baseApplication, 21);
            } else if (note.getNoteType() == 1) {
                ivtype.setImageResource(R.drawable.ic_diary_type_thank);
                layoutParamsType.topMargin = DimenUtils.dip2px(BaseApplication.baseApplication, 0);
                layoutParamsType.height = DimenUtils.dip2px(BaseApplication.baseApplication, 21);
            } else {
                ivtype.setImageResource(R.drawable.ic_diary_type_hope);
                layoutParamsType.topMargin = DimenUtils.dip2px(BaseApplication.baseApplication, 0);
                layoutParamsType.height = DimenUtils.dip2px(BaseApplication.baseApplication, 19);
            }
            ivtype.setLayoutParams(layoutParamsType);
            // The sealed branch hides the rich content and shows only the excerpt, the opening
            // date, and the first image or video block bound in sealed mode.
            if (isSeal) {
                tvOpenDate.setVisibility(View.VISIBLE);
                if (note.getOpenTime() > 0) {
                    tvOpenDate.setText(String.format("（已封存，%s开启）", DateUtils.formatDatePoint(new Date(note.getOpenTime() * 1000))));
                } else {
                    tvOpenDate.setText(String.format("（已封存）"));
                }
                allLayout.setVisibility(View.GONE);
                tvDiaryInfo.setText(StringUtils.getIndexText(note.getNoteInfo(), 8, true));
                rlSeal.setVisibility(View.VISIBLE);
                EditData editData = null;
                for (int i = 0; i < note.getMyData().size(); i++) {
                    editData = note.getMyData().get(i);
                    if (editData.getType() == RichType.TYPE_VIDEO
                            || editData.getType() == RichType.TYPE_IMAGE) {
                        break;
                    }
                    editData = null;
                }

                if (editData != null) {
                    sealImageGroup.setVisibility(View.VISIBLE);
                    sealImageGroup.bindData(editData.getFileList(), isSeal);
                } else {
                    sealImageGroup.setVisibility(View.GONE);
                }

            } else {
                tvOpenDate.setVisibility(View.GONE);
                allLayout.setVisibility(View.VISIBLE);
                // Removing all views first detaches the pooled views, so they can be added again
                // below without already having a parent.
                allLayout.removeAllViews();
                rlSeal.setVisibility(View.GONE);
                int index = 0;
                int imageIndex = 0;
                for (int i = 0; i < note.getMyData().size(); i++) {
                    final EditData editData = note.getMyData().get(i);
                    if (editData.getType() == RichType.TYPE_TEXT) {
                        HksztTextView textView;
                        // New text views get their colour and a 16dp size only when created; the
                        // typeface and line spacing are reapplied on every bind.
                        if (textViews.size() > index) {
                            textView = textViews.get(index);
                        } else {
                            textView = new HksztTextView(mContext);
                            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_76));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                            textViews.add(textView);
                        }
                        // Line spacing is the dimension resource added to the normal spacing, with
                        // a multiplier of 1.
                        textView.setLineSpacing(BaseApplication.instance().getResources().getDimension(R.dimen.hope_info_lineSpace), 1);
                        textView.setTypeface(typeFace);
                        textView.setText(editData.getText());
                        // Text and media blocks are added in the order of getMyData, so the layout
                        // mirrors the note's content sequence.
                        allLayout.addView(textView);
                        index++;
                    } else if (editData.getType() == RichType.TYPE_IMAGE || editData.getType() == RichType.TYPE_VIDEO) {
                        DiaryImageViewGroup imageViewGroup;
                        if (imageViewGroupList.size() > imageIndex) {
                            imageViewGroup = imageViewGroupList.get(imageIndex);
                        } else {
                            imageViewGroup = new DiaryImageViewGroup(mContext);
                            imageViewGroupList.add(imageViewGroup);
                        }
                        // The click handler is replaced on each bind so it opens the viewer with
                        // this block's files, starting at the tapped index.
                        imageViewGroup.setChildClickListener(new com.jalvelix.hope.helper.OnViewClickListener() {
                            @Override
                            public void onViewClick(Object object, int pos) {
                                HopePhotoActivity.open(mContext, getHopeImagesV2(note, editData), 0, editData.getType() == RichType.TYPE_VIDEO, pos);
                            }
                        });
                        imageViewGroup.bindData(editData.getFileList(), isSeal);
                        allLayout.addView(imageViewGroup);
                        imageIndex++;
                    }
                }
            }
        }

        /**
         * With a video URL, the list holds only that and isVideo becomes true. Otherwise the first
         * slot is always added, with an empty path when there is no first image. The second and
         * third are added only when present, so the list has one to three entries.
         */
        public List<HopeImage> getHopeImages(Note note) {
            List<HopeImage> hopeImages = new ArrayList<>();
            if (!StringUtils.isEmpty(note.getVideoUrl())) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(note.getVideoUrl());
                hopeImages.add(hopeImage);
                isVideo = true;
            } else {
                isVideo = false;
                if (StringUtils.isEmpty(note.getNoteImgUrl1())) {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath("");
                    hopeImages.add(hopeImage);
                } else {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath(note.getNoteImgUrl1());
                    hopeImages.add(hopeImage);
                }
                if (StringUtils.isNotEmpty(note.getNoteImgUrl2())) {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath(note.getNoteImgUrl2());
                    hopeImages.add(hopeImage);
                }
                if (StringUtils.isNotEmpty(note.getNoteImgUrl3())) {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath(note.getNoteImgUrl3());
                    hopeImages.add(hopeImage);
                }
            }
            return hopeImages;
        }

        /**
         * Builds one entry per file in the block, carrying its media URL and live preview source.
         */
        public List<HopeImage> getHopeImagesV2(Note note, EditData editData) {
            List<HopeImage> hopeImages = new ArrayList<>();
            for (int i = 0; i < editData.getFileList().size(); i++) {
                HopeImage hopeImage = new HopeImage();
                hopeImage.setPath(editData.getFileList().get(i).getMediaUrl());
                hopeImage.setLiveVideoPath(editData.getFileList().get(i).livePreviewSource());
                hopeImages.add(hopeImage);
            }

            return hopeImages;
        }

        /**
         * Note audio moves from 0 to 2 when started, from 2 to 3 when paused, and from 3 back to 2
         * when resumed.
         */
        public void Play(final Note note, final int position) {
            if (note.getAudioPlayType() == 0) {//点击播放
                note.setAudioPlayType(2);
                notifyItemChanged(position);
                // The bounds check skips a stale position left after the list shrank. Example: 3
                // notes with a header and playPosition 4 give index 3, which is not below 3, so it
                // is skipped.
                if (playPosition != -1 && playPosition - headViewCount < getDataList().size()) {
                    getDataList().get(playPosition - headViewCount).setAudioPlayType(0);
                    notifyItemChanged(playPosition);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
                // A reply voice playing in some note is stopped, and its reply reset through that
                // note's holder when it is still laid out. The reply indices are then cleared so
                // reply playback starts fresh.
                if (playSecondPosition != -1 && playSecondPositionPIndex != -1) {
                    musicPlayer.stopPlayer();
                    LOG.i("Hw", "playSecondPositionPIndex" + playSecondPositionPIndex);
                    ViewHolder viewHolder1 = (ViewHolder) noteRecycle.findViewHolderForAdapterPosition(playSecondPositionPIndex);
                    if (viewHolder1 instanceof AlredyOpenHolder) {
                        AlredyOpenHolder otherHolder = ((AlredyOpenHolder) viewHolder1);
                        if (noteRecycle != null && otherHolder != null && otherHolder.diaryMessageAdapter != null) {
                            otherHolder.diaryMessageAdapter.getDataList().get(playSecondPosition).setPlayType(0);
                            musicPlayer.stopPlayer();
                            otherHolder.diaryMessageAdapter.notifyDataSetChanged();
                        }
                    }
                }
                playSecondPosition = -1;
                playSecondPositionPIndex = -1;
                // Stored as a layout position that includes the header, matching what
                // notifyItemChanged and the later index conversions expect.
                playPosition = getLayoutPosition();
                MusicPlayer.setKeepScreenOn(true, mContext);
                musicPlayer.stopPlayer();
                musicPlayer.playMicURL(note.getAudioUrl());
                musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                    @Override
                    public void onStop(MediaPlayer mp) {

                    }

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        MusicPlayer.setKeepScreenOn(false, mContext);
                        playPosition = -1;
                        // On completion the player is rewound to the start, the note returns to
                        // idle, and the shared timer is cancelled.
                        mp.seekTo(0);
                        LOG.i("HW", "停止播放完毕" + position + "    " + getLayoutPosition());
                        note.setAudioPlayType(0);
                        notifyItemChanged(position);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }

                    @Override
                    public void onPlayProgressTime(MediaPlayer mp, final long time) {
                        // Runs on the UI thread. Any exception from the view updates is printed
                        // and not rethrown.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (note.getVoiceDuration() == 0) {
                                        note.setVoiceDuration(mp.getDuration() / 1000);
                                        seekBar.setMax(mp.getDuration());
                                    }
                                    tvSeekBarTime.setText(Utils.secondToMinute((int) (time / 1000)));
                                    seekBar.setProgress((int) time);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                });
                Log.i("Hw", playPosition + "开始播放");
            } else if (note.getAudioPlayType() == 2) {
                Log.i("HW", "停止");
                musicPlayer.pause();
                note.setAudioPlayType(3);
                notifyItemChanged(getLayoutPosition());
                Log.i("Hw", "停止");
            } else if (note.getAudioPlayType() == 3) {
                playPosition = getLayoutPosition();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                musicPlayer.reStart();
                Log.i("HW", "重新播放");
                note.setAudioPlayType(2);
                notifyItemChanged(getLayoutPosition());
            }
        }


        /**
         * Indices past the nested list's end are ignored.
         */
        public void refreshReplay(int index) {
            if (index < diaryMessageAdapter.getItemCount()) {
                diaryMessageAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Row for notes with a mood audio URL. It shows a wave animation, a rotating avatar, and keep
     * and delete actions with an expiry countdown.
     */
    public class AudioHolder extends ViewHolder {

        @BindView(R.id.wave)
        WaveView wave;
        @BindView(R.id.tv_save)
        TextView tvSave;
        @BindView(R.id.fl_save)
        FrameLayout flSave;
        @BindView(R.id.iv_qa)
        ImageView ivQa;
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.bottom)
        LinearLayout bottom;
        @BindView(R.id.fl_delete)
        FrameLayout flDelete;
        @BindView(R.id.fl_play)
        FrameLayout flPlay;
        @BindView(R.id.tv_down_time)
        TextView tvDownTime;
        @BindView(R.id.tv_voice_time)
        TextView tvVoiceTime;
        @BindView(R.id.iv_diary_mic)
        ImageView ivDiaryMic;
        ObjectAnimator rotateAnimation;
        @BindView(R.id.mv_play)
        DiaryAudioPlayView mvPlay;

        WaveHelper mWaveHelper;

        /**
         * ButterKnife.bind in the ViewHolder constructor runs on the runtime class, so the wave
         * and avatar fields are bound before they are used here. The avatar turns once every 10
         * seconds, linearly and without end.
         */
        public AudioHolder(View view) {
            super(view);
            wave.setBorder(0, mBorderColor);//设置边框
            wave.setShapeType(WaveView.ShapeType.SQUARE);//设置形状
            rotateAnimation = ObjectAnimator.ofFloat(ivAvatar, "rotation", 0f, 360f);
            rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimation.setDuration(10000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
        }

        /**
         * The play button is reset first, and the previous wave helper is cancelled before a new
         * one is made, so an animation from the last bound note does not keep running.
         */
        @Override
        public void onBind(Note note, int position) {
            super.onBind(note, position);
            mvPlay.setPlayType(0);
            if (mWaveHelper != null) {
                mWaveHelper.cancel();
            }
            mWaveHelper = new WaveHelper(wave);
            tvVoiceTime.setText(Utils.secondToMinute(note.getMoodAudioDuration()));
            // Type 2 runs the wave and rotation. Type 3 keeps the wave visible but stopped and
            // shows the countdown and help icon. Any other value hides the wave.
            if (note.getAudioPlayType() == 2 || note.getAudioPlayType() == 3) {
                note.setColorType(1);
                wave.setVisibility(View.VISIBLE);
                if (note.getAudioPlayType() == 2) {
                    mvPlay.setPlayType(1);
                    mWaveHelper.start();
                    rotateAnimation.start();
                    tvVoiceTime.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));
                    tvDownTime.setVisibility(View.GONE);
                    ivQa.setVisibility(View.INVISIBLE);
                } else {
                    Log.i("Hw", "保持中线");
                    mvPlay.setPlayType(2);
                    mWaveHelper.cancel();
                    wave.setShowWave(true);
                    rotateAnimation.cancel();
                    tvVoiceTime.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));
                    tvDownTime.setVisibility(View.VISIBLE);
                    ivQa.setVisibility(View.VISIBLE);
                }
            } else {
                rotateAnimation.cancel();
                tvVoiceTime.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_666));
                tvDownTime.setVisibility(View.VISIBLE);
                ivQa.setVisibility(View.VISIBLE);
                wave.setVisibility(View.GONE);
            }


            // Status 1 is not yet kept. With no expiry date, only the mic shows; tapping it starts
            // playback and requests a real expiry. Status 2 cancels and removes this label's timer
            // and shows the player.
            if (note.getMoodAudioStatus() == 1) {//未保存
                tvSave.setText("保留");
                if (StringUtils.isEmpty(note.getMoodAudioExpireDate())) {
                    flPlay.setVisibility(View.GONE);
                    ivAvatar.setVisibility(View.INVISIBLE);
                    ivDiaryMic.setVisibility(View.VISIBLE);
                    tvDownTime.setVisibility(View.GONE);
                } else {
                    // A timer already on this TextView for the same note is kept rather than
                    // restarted, so a rebind does not reset the shown countdown.
                    CountDownUtil countDownUtil = leftTimeMap.get(tvDownTime);
                    if (countDownUtil == null || countDownUtil.note != note) {
                        if (countDownUtil != null) {
                            countDownUtil.cancel();
                        }
                        // The remaining time is taken as an absolute difference, as in the type-1
                        // tick, so a past expiry still yields a positive duration.
                        Calendar now = Calendar.getInstance();
                        now.setTime(DateUtils.parseDateTime(note.getMoodAudioExpireDate()));
                        long mss = Math.abs(now.getTime().getTime() - System.currentTimeMillis());
                        countDownUtil = new CountDownUtil(mss, 1000, tvDownTime, note, 1);
                        countDownUtil.start();
                        tvDownTime.setVisibility(View.VISIBLE);
                        leftTimeMap.put(tvDownTime, countDownUtil);
                    }
                    setNoteTimeView(note);
                }
            } else if (note.getMoodAudioStatus() == 2) {//已保存
                tvSave.setText("已保留");
                if (leftTimeMap.get(tvDownTime) != null) {
                    leftTimeMap.get(tvDownTime).cancel();
                    leftTimeMap.remove(tvDownTime);
                }
                tvDownTime.setVisibility(View.GONE);
                flPlay.setVisibility(View.VISIBLE);
                ivAvatar.setVisibility(View.VISIBLE);
                ivDiaryMic.setVisibility(View.GONE);
            }
            // The upload user must be present; the avatar is loaded at 80 by 80 pixels.
            Glide.with(context).load(note.getMoodAudioUploadUser().getHeadImgUrl())
                    .override(80, 80)
                    .into(ivAvatar);
            ivDiaryMic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A provisional expiry, built from today's date and a fixed time, lets the row
                    // leave the mic state at once. setMoodAudioExpireDate then replaces it with
                    // the server's value.
                    note.setMoodAudioExpireDate(DateUtils.getTodayData(new Date()) + " 01:22:12");
                    setNoteTimeView(note);
                    Play(note, position);
                    setMoodAudioExpireDate(note, tvDownTime);
                }
            });
            // Deletion runs only after the user confirms in the dialog; cancelling does nothing.
            flDelete.setOnClickListener(view -> {
                HopeDialog dialog = new HopeDialog(mContext);
                dialog.setTitle("确认删除吗？");
                dialog.setContent("删除后无法找回哦，确认吗？");
                dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {
                        delMoodAudio(note, position);
                    }

                    @Override
                    public void OnClickExit() {

                    }
                });
                dialog.show();
            });
            // Keeping is sent only while the status is 1, so taps after a successful keep do
            // nothing.
            flSave.setOnClickListener(view -> {
                if (note.getMoodAudioStatus() == 1) {
                    persistMoodAudio(note, position);
                }
            });
            mvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Play(note, position);
                }
            });
            ivQa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }
            });
            // super.onBind attached a delete handler to the swipe area, so this must run after it
            // to leave that area without one on audio rows.
            bottomWrapper.setOnClickListener(null);
        }

        /**
         * Switches the row from the mic prompt to the avatar and play control.
         */
        public void setNoteTimeView(Note note) {
            flPlay.setVisibility(View.VISIBLE);
            ivAvatar.setVisibility(View.VISIBLE);
            ivDiaryMic.setVisibility(View.GONE);
        }

        /**
         * Any state other than 2 starts playback. A note already playing elsewhere is set to 3
         * rather than 0. A second tap pauses and also sets 3.
         */
        public void Play(final Note note, final int position) {
            if (note.getAudioPlayType() != 2) {
                note.setAudioPlayType(2);
                mvPlay.setPlayType(1);
                // Marks the previous note paused and redraws it before this row takes over
                // playPosition.
                if (playPosition != -1) {
                    getDataList().get(playPosition - headViewCount).setAudioPlayType(3);
                    notifyItemChanged(playPosition);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
                playPosition = getLayoutPosition();
                wave.setVisibility(View.VISIBLE);
                mvPlay.setPlayType(1);
                mWaveHelper.start();
                rotateAnimation.start();
                tvVoiceTime.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));
                tvDownTime.setVisibility(View.GONE);
                ivQa.setVisibility(View.INVISIBLE);
                // The shared timer counts the mood audio's duration down on tvVoiceTime while it
                // plays.
                countDownTimerInit(note.getMoodAudioDuration(), tvVoiceTime);
                musicPlayer.playMicURL(note.getMoodAudioUrl());
                musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                    @Override
                    public void onStop(MediaPlayer mp) {

                    }

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        MusicPlayer.setKeepScreenOn(false, mContext);
                        // playPosition is cleared only if no other row has taken it since this one
                        // started.
                        if (playPosition == position) {
                            playPosition = -1;
                        }
                        mp.seekTo(0);
                        LOG.i("HW", "停止播放完毕" + position + "    " + getLayoutPosition());
                        note.setAudioPlayType(3);
                        notifyItemChanged(position);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }

                    @Override
                    public void onPlayProgressTime(MediaPlayer mp, long time) {

                    }
                });
                MusicPlayer.setKeepScreenOn(true, mContext);
                Log.i("Hw", playPosition + "开始播放");
            } else {
                // Pausing gives up playPosition only when this row still holds it, and the
                // playing-time timer is stopped with the player.
                if (playPosition == position) {
                    playPosition = -1;
                }
                Log.i("HW", "停止");
                musicPlayer.pause();
                note.setAudioPlayType(3);
                notifyItemChanged(getLayoutPosition());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Log.i("Hw", "停止");
            }

        }
    }

    /**
     * Base holder that adds swipe-to-delete. The right edge reveals bottomWrapper; the left edge
     * has no drag view.
     */
    public class ViewHolder extends BaseViewHolder<Note> {
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;
        @BindView(R.id.bottom_wrapper)
        LinearLayout bottomWrapper;
        @BindView(R.id.shadow_layout)
        ShadowLayout shadowLayout;
        SwipeLayout.SwipeListener swipeListener;

        public ViewHolder(View itemView) {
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
        public void onBind(Note note, int position) {
            // A recycled row bound while open becomes the tracked open row, so a later open
            // elsewhere will close it.
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                openSwipeLayout = swipeLayout;
            }
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottomWrapper);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, null);
            // The listener is added once per holder, guarded by the field, because the swipe
            // layout keeps its listeners across binds and would otherwise pile them up.
            if (swipeListener == null) swipeLayout.addSwipeListener(swipeListener = new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {

                }

                @Override
                public void onOpen(SwipeLayout layout) {
                    // When a different row opens, the previously tracked one is closed with
                    // animation, and the new one is tracked.
                    if (openSwipeLayout == null) {
                        openSwipeLayout = layout;
                    } else {
                        if (layout != openSwipeLayout) {
                            openSwipeLayout.close(true);
                        }
                        openSwipeLayout = layout;
                    }
                }

                @Override
                public void onStartClose(SwipeLayout layout) {

                }

                @Override
                public void onClose(SwipeLayout layout) {
                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

                }
            });
            // Delete reports the layout position at click time, header included.
            bottomWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemTouchListener != null) {
                        onItemTouchListener.onItemDelete(note, getLayoutPosition());
                    }
                }
            });
            // Swiping is enabled only for notes canDelete accepts, so other users' notes cannot
            // reveal the delete area.
            swipeLayout.setSwipeEnabled(canDelete(note));
        }

    }

    /**
     * The server supplies the real expiry. A countdown starts only when the label has no timer
     * yet, so one already attached keeps running.
     */
    public void setMoodAudioExpireDate(final Note note, final TextView tvDownTime) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getNoteServer().setMoodAudioExpireDate(note.getId()), new MySubscriber<Note>(mContext, null) {
            @Override
            public void onSuccess(Note data) {
                note.setMoodAudioExpireDate(data.getMoodAudioExpireDate());
                tvDownTime.setVisibility(View.VISIBLE);
                CountDownUtil countDownUtil = leftTimeMap.get(tvDownTime);
                if (countDownUtil == null) {
                    Calendar now = Calendar.getInstance();
                    now.setTime(DateUtils.parseDateTime(note.getMoodAudioExpireDate()));
                    long mss = Math.abs(now.getTime().getTime() - System.currentTimeMillis());
                    countDownUtil = new CountDownUtil(mss, 1000, tvDownTime, note, 1);
                    countDownUtil.start();
                    leftTimeMap.put(tvDownTime, countDownUtil);
                }
            }
        });
    }

    /**
     * On success the status becomes 2 and the row is rebound, which cancels and removes the
     * countdown.
     */
    public void persistMoodAudio(final Note note, final int position) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getNoteServer().persistMoodAudio(note.getId()), new MySubscriber<Object>(mContext, null) {
            @Override
            public void onSuccess(Object data) {
                note.setMoodAudioStatus(2);
                notifyItemChanged(position);
            }
        });
    }

    /**
     * On success the note is removed by identity and the bind-time position is reported as
     * removed.
     */
    public void delMoodAudio(final Note note, final int position) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getNoteServer().delMoodAudio(note.getId()), new MySubscriber<Object>(mContext, null) {
            @Override
            public void onSuccess(Object data) {
                getDataList().remove(note);
                notifyItemRemoved(position);
            }
        });
    }

    /**
     * Some callbacks receive adapter positions with the header and others data indices; each call
     * site above shows which one it passes.
     */
    public interface OnItemTouchListener {

        void onItemTouch(Note note, int position);

        void onLongClick(Note note, int position);

        void onItemDelete(Note note, int position);

        /**
         * Receives a data index with the header removed.
         */
        void showVoiceRecord(int position);

        void onAddLeafCount(Note note, int position);

        void showReplyWindow(Note pnote, DiaryReply diaryReply, int diaryPostion, int replyPosition);

        void onAvatarClick(User user);

        void onVisibleClick(Note note);

        void onPraiseClick(DiaryReply diaryReply, int diaryPostion, int replyPosition);

        void onDeleteReplay(Note pnote, DiaryReply diaryReply, int diaryPostion, int replyPosition);

        /**
         * Default empty bodies let implementers skip these two callbacks.
         */
        default void showTypeClick(Note note, int selectIndex) {

        }

        default void goHisToryNote(long id, String noteDate) {

        }

    }

    /**
     * Each call gives the view a fresh animation that turns it about its centre every 8 seconds
     * without end, replacing any earlier one.
     */
    public void startAvatrarAnimation(View view) {
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setDuration(8000L);
        view.setAnimation(rotateAnim);
        view.getAnimation().start();
    }


}
