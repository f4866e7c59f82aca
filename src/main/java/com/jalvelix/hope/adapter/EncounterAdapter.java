/*
 * Binds a list of UserYaoLog records into a RecyclerView and picks one of two row layouts for each
 * item. A log that carries a Hope is shown as a capsule row with author, dates, message count and
 * a seal status, and any other log is shown as a dug-up egg reward. For a capsule that is neither
 * opened nor past its deadline, a CountDownUtil timer rewrites the status text every second. That
 * timer is stored in leftTimeMap under its status TextView, so a recycled row cancels its old
 * timer before starting a new one. Avatar and delete taps go to an optional
 * OnItemViewClickListener, and cancelAllTimers stops every recorded timer.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.EggBean;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserYaoLog;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @desc 相遇回收碧
 */
public class EncounterAdapter extends BaseRecycleAdapter<BaseViewHolder<UserYaoLog>, UserYaoLog> {
    private List<UserYaoLog> mArticles;



    public List<UserYaoLog> getArticles(){
        return mArticles;
    }

    public EncounterAdapter(Context context) {
        super(context);

    }

    /**
     * 历史记录
     */
    public final int TYPE_HOPE = 0;
    /**
     * 彩蛋记录
     */
    public final int TYPE_EGG = 1;

    /**
     * TYPE_EGG inflates the egg layout with an EggHolder; any other view type, including
     * TYPE_HOPE, gets the capsule Holder.
     */
    @Override
    public BaseViewHolder<UserYaoLog> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EGG) {
            return new EggHolder(LayoutInflater.from(context).inflate(R.layout.item_encounter_capsule_egg, parent, false));
        } else {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_encounter_capsule, parent, false));

        }

    }
    /**
     * The type depends only on whether the Hope is null, so a log with neither a Hope nor an egg
     * still becomes TYPE_EGG, and EggHolder blanks that row.
     */
    @Override
    public int getItemViewType(int position) {
        if (getDataList().get(position).getHope() != null) {
            return TYPE_HOPE;
        } else {
            getDataList().get(position).getEggBean();
           return TYPE_EGG;
        }


    }


    /**
     * Optional listener; every click handler checks it for null when the click happens, so it can
     * be set after rows are bound.
     */
    OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(final OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Both callbacks receive the position captured when the row was bound; onDeleteClick also gets
     * the whole log entry.
     */
    public interface OnItemViewClickListener {
        //头像点击
        void onAvatarClick(User user, int position);

        //删除一条信封
        void onDeleteClick(int position, UserYaoLog hope);
    }

    /**
     * Each row's height is forced to MATCH_PARENT before the holder binds the item at this
     * position; the base adapter's own binding runs afterwards.
     */
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        ((BaseViewHolder<UserYaoLog>) holder).itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((BaseViewHolder<UserYaoLog>) holder).onBind(getDataList().get(position), position);
        super.onBindViewHolder(holder, position);
    }

    /**
     * Capsule row; onBind dereferences getHope() freely, which holds because getItemViewType only
     * routes logs with a non-null Hope here.
     */
    class Holder extends BaseViewHolder<UserYaoLog> {

        CircleImageView avatar;
        TextView tvNickName;
        TextView tvStatus;
        TextView tvTime;
        TextView tvHopeContent;
        TextView tvMessageCount;
        TextView tvKeyWorld;
        ImageView ivDelete;
        LinearLayout rootView;

        public Holder(View view) {
            super(view);
            tvMessageCount = (TextView) view.findViewById(R.id.tv_message_count);

            avatar = (CircleImageView) view.findViewById(R.id.avatar);
            tvNickName = (TextView) view.findViewById(R.id.nick_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvHopeContent = (TextView) view.findViewById(R.id.tv_hope_content);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            rootView = (LinearLayout) view.findViewById(R.id.root);
            tvKeyWorld = (TextView) view.findViewById(R.id.tv_key_world);
            ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        }

        @Override
        public void onBind(final UserYaoLog userYaoLog, final int position) {

            // The keywords label uses INVISIBLE rather than GONE, so it keeps its space in the
            // layout when empty.
            if (StringUtils.isNotEmpty(userYaoLog.getYaoKeywords())) {
                tvKeyWorld.setText(userYaoLog.getYaoKeywords());
                tvKeyWorld.setVisibility(View.VISIBLE);
            } else {
                tvKeyWorld.setVisibility(View.INVISIBLE);
            }

            // Applies the style last set through setFontStyle, which defaults to 1.
            FontUtils.bingFontType(tvHopeContent, fontStyle);
            FontUtils.bingFontType(tvHopeContent, fontStyle);

            // Example: a reply count of 3 gives "留言3" with the view selected; zero or less gives
            // "未留言" unselected.
            String messageCount = "";
            if (userYaoLog.getHope().getHopeReplyCount() > 0) {

                messageCount = "留言" + userYaoLog.getHope().getHopeReplyCount();
                tvMessageCount.setSelected(true);
            } else {
                tvMessageCount.setSelected(false);
                messageCount = "未留言";
            }

            // Seal deadline is the creation time plus getDaysBeforeSeal days, e.g. 7 days moves it
            // one week later at the same time of day.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(userYaoLog.getHope().getCreateDate());
            calendar.add(Calendar.DAY_OF_MONTH, userYaoLog.getHope().getDaysBeforeSeal());

            tvMessageCount.setText(messageCount);
            // The map is keyed by the status TextView, which is reused when the row is recycled,
            // so a timer still running for the previously bound item is cancelled before this
            // bind.
            CountDownUtil countDownUtil = leftTimeMap.get(tvStatus);
            if (countDownUtil != null) {
                countDownUtil.cancel();
            }
            // Milliseconds left until the deadline, negative once it has passed; it is only used
            // as the length of a new timer.
            long millisUntilFinished = calendar.getTime().getTime() - new Date().getTime();
            String distanceTime = DateUtils.getDistanceTime(new Date(), calendar.getTime());
            // Either open status equal to 2 counts as opened, which fixes the status text and
            // starts no timer. In all three branches the report flag is checked before the shield
            // flag.
            if (userYaoLog.getHope().getUser2OpenStatus() == 2||userYaoLog.getHope().getOpenStatus()==2) {
                tvStatus.setText("已开启");
                if (userYaoLog.getHope().getIsAccuseed()==1){
                    tvHopeContent.setText("（已被举报，内容已隐藏）");

                }else if (userYaoLog.getHope().getIsShield()==1){
                    tvHopeContent.setText("（此人已经屏蔽，内容已被隐藏）");
                }else {
                    tvHopeContent.setText(userYaoLog.getHope().getHopeInfo());

                }
            } else {
                // A passed deadline is detected by the "已过期" marker in the DateUtils text; the
                // content is then replaced by the capsule keywords.
                if (distanceTime.contains("已过期")) {
                    tvStatus.setText("已封存");
                    if (userYaoLog.getHope().getIsAccuseed()==1){
                        tvHopeContent.setText("（已被举报，内容已隐藏）");

                    }else if (userYaoLog.getHope().getIsShield()==1){
                        tvHopeContent.setText("（此人已经屏蔽，内容已被隐藏）");
                    }else {
                        tvHopeContent.setText("（已封存，胶囊关键词：" + userYaoLog.getHope().getKeywords() + "）");
                    }

                } else {
                    if (userYaoLog.getHope().getIsAccuseed()==1){
                        tvHopeContent.setText("（已被举报，内容已隐藏）");

                    }else if (userYaoLog.getHope().getIsShield()==1){
                        tvHopeContent.setText("（此人已经屏蔽，内容已被隐藏）");
                    }else {
                        tvHopeContent.setText(userYaoLog.getHope().getHopeInfo());

                    }

                    // Before the deadline, a one-second timer runs until the deadline and rewrites
                    // tvStatus. It is recorded under that TextView so a later bind or
                    // cancelAllTimers can stop it.
                    countDownUtil = new CountDownUtil(millisUntilFinished, 1000, tvStatus, userYaoLog.getHope());
                    countDownUtil.start();
                    leftTimeMap.put(tvStatus, countDownUtil);
                }
            }


            Hope hope = userYaoLog.getHope();
            String nickName = "";
            // Anonymity overrides both show flags with a fixed avatar and label. Otherwise the
            // avatar and nickname follow their own flags, and a null nickname is shown as empty
            // text.
            if (hope.getIsAnonymous() == 1) {
                ImageLoaderUtil.loadCircle(context, R.drawable.ic_anonymity_avatar, avatar);
                nickName = "（对方已匿名）";
            } else {
                if (hope.getShowHeadImg() == 1) {
                    ImageLoaderUtil.loadCircle(context, userYaoLog.getHope().getUser().getHeadImgUrl(), avatar);
                    //是否显示匿名信息
                } else {
                    ImageLoaderUtil.loadCircle(context, R.drawable.ic_hide_avatar, avatar);
                    //是否显示匿名信息
                }

                if (hope.getShowNickName() == 1) {
                    nickName = hope.getUser().getNickName() == null ? "" : hope.getUser().getNickName();
                } else {
                    nickName = "（对方已隐藏）";
                }

            }

            tvNickName.setText(nickName);
            // Shows creation date through open date, each formatted by DateUtils.formatDatePoint.
            tvTime.setText(DateUtils.formatDatePoint(userYaoLog.getHope().getCreateDate()) + " - " + DateUtils.formatDatePoint(userYaoLog.getHope().getOpenDate()));


            // Listeners are replaced on every bind, so the captured userYaoLog and position always
            // match the item this row currently shows.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemViewClickListener != null) {
                        onItemViewClickListener.onAvatarClick(userYaoLog.getHope().getUser(), position);
                    }
                }
            });


            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemViewClickListener != null) {

                        onItemViewClickListener.onDeleteClick(position, userYaoLog);
                    }
                }
            });


        }
    }

    /**
     * 彩蛋显示
     */
    class EggHolder extends BaseViewHolder<UserYaoLog> {

        /**
         * Same layout id that onCreateViewHolder inflates for TYPE_EGG.
         */
        int eggLayoutId = R.layout.item_encounter_capsule_egg;

        private CircleImageView mAvatar;
        private TextView mTvTime;
        private ImageView mIvEggType;
        private TextView mTvEggContent;
        private ImageView mIvDelete;//删除

        public EggHolder(View view) {
            super(view);
            initView(view);
        }

        /**
         * 初始化view
         */
        private void initView(View view) {
            mAvatar = (CircleImageView) view.findViewById(R.id.avatar);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            mIvDelete = (ImageView) view.findViewById(R.id.iv_delete);
            mIvEggType = (ImageView) view.findViewById(R.id.iv_egg_type);
            mTvEggContent = (TextView) view.findViewById(R.id.tv_egg_content);
        }

        /**
         * With no egg, the text, icon and delete listener are cleared and binding stops, so a
         * recycled row shows nothing from its previous item.
         */
        @Override
        public void onBind(final UserYaoLog userYaoLog, final int position) {
            EggBean egg = userYaoLog.getEggBean();
            if (egg == null) {
                mTvTime.setText("");
                mTvEggContent.setText("");
                mIvEggType.setImageDrawable(null);
                mIvDelete.setOnClickListener(null);
                return;
            }

            // The log's creation date here is a string; its first ten characters, the date part of
            // a "yyyy-MM-dd HH:mm" text, are shown with "-" turned into ".". A shorter or null
            // string leaves the time text unchanged.
            if (userYaoLog.getCreateDate() != null && userYaoLog.getCreateDate().length() >= 10) {
                mTvTime.setText(userYaoLog.getCreateDate().substring(0, 10).replace("-", "."));
            }

            // Rewards are checked in order: leaves, then land claims, then a voice URL, and the
            // first match sets the text and icon. Example: leafCount 5 gives "（挖到隐藏彩蛋，获赠5片叶子）"
            // with the leaf icon even if claimCount is also positive.
            if (egg.getLeafCount() > 0) {
                mTvEggContent.setText(String.format("（挖到隐藏彩蛋，获赠%d片叶子）", egg.getLeafCount()));
                mIvEggType.setImageResource(R.drawable.ic_user_info_leaf);
            } else if (egg.getClaimCount() > 0) {
                mTvEggContent.setText(String.format("（挖到隐藏彩蛋，获赠%d个土地认领权）", egg.getClaimCount()));
                mIvEggType.setImageResource(R.drawable.ic_user_info_location);
            } else if (StringUtils.isNotEmpty(egg.getVoiceUrl())) {
                mTvEggContent.setText("（挖到隐藏语音彩蛋）");
                mIvEggType.setImageResource(R.drawable.ic_dig_egg_voice);
            }

            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemViewClickListener != null) {
                        onItemViewClickListener.onDeleteClick(position, userYaoLog);
                    }
                }
            });

        }
    }


    /**
     * Holds at most one timer per status TextView; rebinding replaces the entry, and only
     * cancelAllTimers empties the map.
     */
    Map<TextView, CountDownUtil> leftTimeMap = new HashMap<>();

    /**
     * Timer that ignores its own remaining milliseconds and recomputes the status from the Hope on
     * every tick.
     */
    public class CountDownUtil extends CountDownTimer {
        private TextView tv;
        private Hope hope;


        public CountDownUtil(long millisInFuture, long countDownInterval, TextView tv, Hope hope) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
            this.hope = hope;
        }







        /**
         * Does nothing, so the text written by the last onTick stays on screen.
         */
        @Override
        public void onFinish() {

        }

        /**
         * Recomputes the same deadline as Holder.onBind, but checks only getOpenStatus. The status
         * becomes "已开启", "已封存", or the remaining distance text followed by "后封存".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(hope.getCreateDate());
            calendar.add(Calendar.DATE, hope.getDaysBeforeSeal());
            String distanceTime = DateUtils.getDistanceTime(new Date(), calendar.getTime());

            String status = "";
            if (hope.getOpenStatus() == 2) {
                status = "已开启";

            } else {
                if (distanceTime.contains("已过期")) {
                    status = "已封存";
                } else {
                    status = DateUtils.getDistanceTime(new Date(), calendar.getTime()) + "后封存";

                }


            }
            tv.setText(status);

        }
    }


    /*
     * 取消所有的计时器
     */
    public void cancelAllTimers() {
        // Each cancel is wrapped so an exception from one timer does not stop the loop. The map is
        // then cleared so later binds start with no recorded timers.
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
     * Read on every Holder bind, so setFontStyle affects rows bound after the call, not rows
     * already on screen.
     */
    private int fontStyle = 1;

    public void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }


}
