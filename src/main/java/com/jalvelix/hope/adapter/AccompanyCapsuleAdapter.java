/*
 * Feeds a RecyclerView with Hope items and draws each as a sealed capsule card or an opened card,
 * depending on the mode passed to the constructor. getItemViewType reports a code from each item's
 * open status, while onCreateViewHolder picks the layout only from the mode. onBindViewHolder then
 * hands the item and its position to the holder's onBind. Both holders route taps through the
 * shared OnItemViewOnClickListener and compare owners against the session user. CountDownUtil
 * timers kept in leftTimeMap update a remaining-time label and refresh the list when it turns to
 * the expired marker, and cancelAllTimers stops them.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.hope.HopeLocationActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.AccompanyImageLayout;
import com.bumptech.glide.Glide;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AccompanyCapsuleAdapter extends BaseRecycleAdapter<BaseViewHolder<Hope>, Hope> {
    /**
     * View-type codes returned by getItemViewType: 103 when the item's open status is 2, 102
     * otherwise. onCreateViewHolder does not read them, so they only keep the two groups apart in
     * RecyclerView's recycling pools.
     */
    public static int IS_SEALED = 102;//已封存
    public static int NOTE_SEALED = 103;//纸条
    /**
     * Display mode set by the constructor: 1 inflates sealed cards for every row, and any other
     * value inflates opened cards.
     */
    int type = 1;
    /**
     * Timers keyed by the label each one updates; cancelAllTimers cancels every entry and then
     * empties the map.
     */
    Map<TextView, CountDownUtil> leftTimeMap = new HashMap<>();
    private Context context;
    /**
     * Cached session user, read once at construction and compared with each item's second user in
     * getItemViewType.
     */
    User user;
    public int newOpenCount;

    /**
     * Stores the count and logs it under the HW tag.
     */
    public void setNewOpenCount(int newOpenCount) {
        this.newOpenCount = newOpenCount;
        LOG.i("HW", "newOpenCount  " + newOpenCount);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (type == 1)
            return new ViewHolderIsSealed(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accompany_capsule_sealed, parent, false));
        return new OpenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accompany_capsule, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class runs first, then the holder fills itself from the item at this position.
        // That position is captured by the holder's click listeners.
        super.onBindViewHolder(holder, position);
        holder.onBind(getDataList().get(position), position);
    }

    public AccompanyCapsuleAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.user = UserSession.getCacheUser();
        this.type = type;
    }


    @Override
    public int getItemViewType(int position) {
        Hope hope = getDataList().get(position);
        long nowTime = System.currentTimeMillis();
        long creatTime = hope.getCreateDate().getTime();
        boolean enablRelease = HopeUtil.CheckedTime(hope);//是否可以解封来判断
        if (enablRelease) {
            HopeUtil.CheckLocation(hope, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon);
        }
        if (hope.getHopeType() == 2) {
            if (hope.getUser2().getId().equals(user.getId())) {
                hope.getUser2OpenStatus();

            }
        }
        if (hope.getOpenStatus() == 2) {
            return NOTE_SEALED;
        } else {
            return IS_SEALED;
        }

    }

    /**
     * Card used when the adapter's mode is 1.
     */
    class ViewHolderIsSealed extends BaseViewHolder<Hope> {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_key_words)
        TextView tvKeyWords;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_open_time)
        TextView tvOpenTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_hope_image)
        ImageView ivHopeImage;
        @BindView(R.id.content_sealed)
        RelativeLayout contentSealed;
        @BindView(R.id.iv_status_lock)
        ImageView ivStatusLock;
        @BindView(R.id.iv_can_open)
        ImageView canOpen;
        @BindView(R.id.tv_can_open)
        TextView tvCanOpen;


        public ViewHolderIsSealed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * True only when openDateStatus is 2 and the distance text from now to the open date
         * contains the 已过期 marker.
         */
        public boolean chackTime(Hope hope) {
            //是否已经过期
            String str = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
            if (hope.getOpenDateStatus() == 2 && str.contains("已过期")) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onBind(final Hope hope, final int position) {
            // The unlock icon and caption replace the lock only when the location status is 2 and
            // chackTime passes; every other combination shows the lock. Both branches set all
            // three views, so a recycled row never keeps the previous item's lock state.
            if (hope.getOpenLocationStatus() == 2 && chackTime(hope)) {
                ivStatusLock.setVisibility(View.GONE);
                canOpen.setVisibility(View.VISIBLE);
                tvCanOpen.setVisibility(View.VISIBLE);
            } else {
                ivStatusLock.setVisibility(View.VISIBLE);
                canOpen.setVisibility(View.GONE);
                tvCanOpen.setVisibility(View.GONE);
            }
            // The presence check uses the show-image URL while the load uses the hope image URL.
            // Either way the picture is blurred with radius 25 and sampling 2, and without a URL a
            // blurred placeholder drawable is shown.
            if (hope.getShowHpImageUrl() != null) {
                ImageLoaderUtil.setImageOrVideo(hope.getHopeImgUrl(), ivHopeImage.getContext(), ivHopeImage, new BlurTransformation(25, 2));
            } else {
                ImageLoaderUtil.loadTransformation(ivHopeImage.getContext(), R.drawable.ic_not_photo, ivHopeImage, new BlurTransformation(25, 2));
            }
            if (StringUtils.isEmpty(hope.getAudioUrl())) {
                // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift
                // between items with and without audio.
                ivVoice.setVisibility(View.INVISIBLE);
            } else {
                ivVoice.setVisibility(View.VISIBLE);
            }
            setUserInfo(hope);
            String distance = "";
            // Distance is skipped only when both coordinates are exactly 0. Integer division picks
            // the unit: 1500 m gives km 1 and "1km", while 800 m gives km 0 and "800m".
            if (hope.getLongitude() != 0 || hope.getLatitude() != 0) {
                int meters = (int) DistanceUtil.getDistance(new LatLng(LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon), new LatLng(hope.getLatitude(), hope.getLongitude()));
                int km = meters / 1000;
                if (km > 0) {
                    distance += km + "km";
                } else {
                    distance += meters + "m";
                }
            }
            String city = hope.getCityMapName();
            // Names longer than 12 characters keep their first 12 plus an ellipsis, so a
            // 15-character name becomes 12 characters followed by "...".
            if (StringUtils.isNotEmpty(city) && city.length() > 12) {
                city = city.substring(0, 12) + "...";
            }
            // The second %s is filled with an empty string, so nothing appears between 附近 and 开启.
            city = String.format("到%s附近%s开启", city, "");
            tvOpenTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));
            String time = DateUtils.formatDatePoint(hope.getOpenDate());
            // The open time gets 之前 when openDateStatus is 1 and 之后 otherwise. The location part
            // is the city text only when openLocationStatus is 1, and the any-place wording
            // otherwise.
            String str1 = time + (hope.getOpenDateStatus() == 1 ? "之前" : "之后");
            tvAddress.setText(str1 + (hope.getOpenLocationStatus() != 1 ? "到任意地点开启" : city));
            // Listeners capture the hope and position of this bind and are replaced on every bind,
            // so a recycled row reports its current item.
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewOnClickListener != null) {
                        onItemViewOnClickListener.onAvatarClick(hope.getUser(), position);
                    }
                }
            });
            contentSealed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewOnClickListener != null) {
                        onItemViewOnClickListener.onItemClick(position);
                    }
                }
            });
            tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the location screen even when no item listener is set, unlike the two
                    // taps above.
                    HopeLocationActivity.open(context, hope);
                }
            });

        }

        /**
         * Anonymous items show a fixed avatar and name. Otherwise, when the session user is the
         * owner or the second user, the real avatar and nickname are shown; anyone else sees them
         * only where showHeadImg or showNickName is 1. Shielded items show a fixed notice, and
         * others show the text without line breaks or spaces, cut by getIndexText with 11 and
         * true.
         */
        public void setUserInfo(Hope hope) {
            if (hope.getIsAnonymous() == 1) {//匿名
                Glide.with(ivAvatar.getContext()).load(R.drawable.ic_anonymity_avatar).into(ivAvatar);
                tvName.setText("（匿名）");

            } else {//不匿名
                User user = hope.getUser();
                if (hope.getUser().getId().equals(UserSession.getUser().getId()) || (hope.getUser2() != null && hope.getUser2().getId().equals(UserSession.getUser().getId()))) {
                    Glide.with(ivAvatar.getContext()).load(user.getHeadImgUrl()).into(ivAvatar);
                    tvName.setText(user.getNickName());
                } else {
                    if (hope.getShowHeadImg() == 1) {
                        Glide.with(ivAvatar.getContext()).load(user.getHeadImgUrl()).into(ivAvatar);
                    } else {//不显示头像
                        Glide.with(ivAvatar.getContext()).load(R.drawable.ic_hide_avatar).into(ivAvatar);
                    }

                    if (hope.getShowNickName() == 1) {//显示名称
                        tvName.setText(user.getNickName());
                    } else {//不显示名称
                        tvName.setText("（隐藏）");
                    }
                }
                if (hope.getIsShield() == 1) {//是否在敏感词
                    tvKeyWords.setText("(已屏蔽)");
                } else {
                    tvKeyWords.setText(StringUtils.getIndexText(hope.getHopeInfo().replace("\n", "").replace(" ", ""), 11, true));
                }
            }

            // Any sex value other than exactly "M" gets the female icon.
            ivSex.setImageResource(hope.getUser().getSex().equals("M") ? R.drawable.ic_accompany_male : R.drawable.ic_accompany_female);
        }
    }

    /**
     * Card used for any mode other than 1, showing the opened content, media, counts and audio
     * duration.
     */
    class OpenViewHolder extends BaseViewHolder<Hope> {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_unread)
        View ivUnread;
        @BindView(R.id.tv_voice_time)
        TextView tvVoiceTime;
        @BindView(R.id.ll_voice_time)
        LinearLayout llVoiceTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.ll_positioning)
        LinearLayout llPositioning;
        @BindView(R.id.iv_first)
        AccompanyImageLayout ivFirst;
        @BindView(R.id.iv_vertical_one)
        AccompanyImageLayout ivVerticalOne;
        @BindView(R.id.iv_vertical_two)
        AccompanyImageLayout ivVerticalTwo;
        @BindView(R.id.ll_vertical_img)
        LinearLayout llVerticalImg;
        @BindView(R.id.iv_second)
        AccompanyImageLayout ivSecond;
        @BindView(R.id.ll_img)
        LinearLayout llImg;
        @BindView(R.id.tv_from_time)
        TextView tvFromTime;
        @BindView(R.id.tv_start_stop_time)
        TextView tvStartStopTime;
        @BindView(R.id.tv_comments_count)
        TextView tvCommentsCount;
        @BindView(R.id.ll_comments)
        LinearLayout llComments;
        @BindView(R.id.tv_guliye_count)
        TextView tvGuliyeCount;
        @BindView(R.id.ll_leaves)
        LinearLayout llLeaves;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        /**
         * Subscription of the audio-length request started by the latest bind, kept so the next
         * bind can cancel it.
         */
        Disposable voiceDisposable;

        public OpenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Hope hope, int position) {
            tvName.setText(hope.getUser().getNickName());
            tvContent.setText(hope.getHopeInfo());
            tvFromTime.setText("来自" + HopeUtil.getSealDayNumberDay(hope.getCreateDate()));
            tvPositionName.setText(hope.getCityMapName());
            llPositioning.setVisibility(TextUtils.isEmpty(hope.getCityMapName()) ? View.GONE : View.VISIBLE);
            // Keeps only the first 10 characters of each formatted date, so the formatted text
            // must be at least that long.
            tvStartStopTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()).substring(0, 10) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()).substring(0, 10));
            tvGuliyeCount.setText("" + hope.getLeafCount());
            llLeaves.setVisibility(hope.getLeafCount() > 0 ? View.VISIBLE : View.GONE);
            tvCommentsCount.setText("" + hope.getHopeReplyCount());
            llComments.setVisibility(hope.getHopeReplyCount() > 0 ? View.VISIBLE : View.GONE);
            ivSex.setImageResource(hope.getUser().getSex().equals("M") ? R.drawable.ic_accompany_male : R.drawable.ic_accompany_female);
            ivUnread.setVisibility(View.GONE);
            Glide.with(ivHead.getContext()).load(hope.getUser().getHeadImgUrl()).into(ivHead);

            // A recycled holder may still be waiting for the previous item's audio length.
            // Disposing it first stops that late result from overwriting this item's duration.
            if (voiceDisposable != null) {
                voiceDisposable.dispose();
                voiceDisposable = null;
            }
            String voiceUrl = hope.getAudioUrl();
            llVoiceTime.setVisibility(TextUtils.isEmpty(voiceUrl) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(voiceUrl)) {
                Utils.getAudioLength(voiceUrl, new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        voiceDisposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The value arrives in milliseconds: 65000 becomes 65 seconds before
                        // secondToMinute formats it.
                        int second = integer / 1000;
                        String MMSS = Utils.secondToMinute(second);
                        tvVoiceTime.setText(MMSS);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // If the length cannot be read, the whole duration row is hidden.
                        llVoiceTime.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            String videoUrl = hope.getVideoUrl();
            List<String> imgList = hope.getImageList();
            // A video takes the first slot, and images then fill the remaining slots through
            // processImgList. With no video and no images nothing is laid out, and llImg is hidden
            // below; imgList must not be null.
            if (!TextUtils.isEmpty(videoUrl)) {
                ivFirst.setImage(videoUrl, true);
                processImgList(this, imgList, videoUrl);

            } else {
                if (imgList.size() > 0) {
                    processImgList(this, imgList, videoUrl);
                }
            }
            llImg.setVisibility(imgList.size() == 0 && TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);

            llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewOnClickListener != null) {
                        ivUnread.setVisibility(View.GONE);
                        onItemViewOnClickListener.onItemClick(position);
                    }
                }
            });

            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewOnClickListener != null) {
                        onItemViewOnClickListener.onAvatarClick(hope.getUser(), position);
                    }
                }
            });
        }

        /**
         * Arranges up to three images around an optional video already in ivFirst. With a video,
         * one image goes to ivSecond, two go to the vertical pair, and three put the first image
         * into ivFirst and the rest into the pair. Without a video the images start at ivFirst.
         * Any other count (0 or more than 3) hides ivSecond and the pair, and leaves ivFirst
         * visible only when there is a video.
         */
        private void processImgList(OpenViewHolder final_holder, List<String> imgList, String videoUrl) {
            if (imgList.size() == 1) {
                final_holder.llVerticalImg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(videoUrl)) {
                    final_holder.ivSecond.setImage(imgList.get(0), false);
                    final_holder.ivSecond.setVisibility(View.VISIBLE);
                } else {
                    final_holder.ivFirst.setImage(imgList.get(0), false);
                    final_holder.ivSecond.setVisibility(View.GONE);
                }

            } else if (imgList.size() == 2) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    final_holder.ivSecond.setVisibility(View.GONE);
                    final_holder.llVerticalImg.setVisibility(View.VISIBLE);
                    final_holder.ivVerticalOne.setImage(imgList.get(0), false);
                    final_holder.ivVerticalTwo.setImage(imgList.get(1), false);
                } else {
                    final_holder.ivSecond.setVisibility(View.VISIBLE);
                    final_holder.llVerticalImg.setVisibility(View.GONE);
                    final_holder.ivFirst.setImage(imgList.get(0), false);
                    final_holder.ivSecond.setImage(imgList.get(1), false);
                }
            } else if (imgList.size() == 3) {
                final_holder.ivSecond.setVisibility(View.GONE);
                final_holder.llVerticalImg.setVisibility(View.VISIBLE);
                final_holder.ivFirst.setImage(imgList.get(0), false);
                final_holder.ivVerticalOne.setImage(imgList.get(1), false);
                final_holder.ivVerticalTwo.setImage(imgList.get(2), false);
            } else {
                final_holder.ivFirst.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
                final_holder.ivSecond.setVisibility(View.GONE);
                final_holder.llVerticalImg.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Each tick refreshes a label with the time left until one day after the item's creation date.
     * millisInFuture and the interval only decide how long and how often this runs, not the text
     * shown.
     */
    public class CountDownUtil extends CountDownTimer {
        private TextView tv;
        private Hope hope;

        public CountDownUtil(long millisInFuture, long countDownInterval, TextView tv, Hope hope) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
            this.hope = hope;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(hope.getCreateDate());
            calendar.add(Calendar.DATE, 1);
            String timeStr = DateUtils.getDistanceHourTime(new Date(), calendar.getTime());
            // Once that time has passed, the whole list is rebound and the label shows the raw
            // expired text instead of the framed remaining time.
            if (timeStr.contains("已过期")) { //刷新列表
                notifyDataSetChanged();
            } else {
                timeStr = "还有" + DateUtils.getDistanceHourTime(new Date(), calendar.getTime()) + "后封存";
            }
            tv.setText(timeStr);
        }

        @Override
        public void onFinish() {

        }
    }

    public OnItemViewOnClickListener onItemViewOnClickListener;

    /**
     * Cancels every stored timer, ignoring an exception from any one timer so the rest are still
     * cancelled, then empties the map.
     */
    public void cancelAllTimers() {
        Iterator<Map.Entry<TextView, CountDownUtil>> iter = leftTimeMap.entrySet().iterator();
        while (iter.hasNext()) {
            try {
                iter.next().getValue().cancel();
            } catch (Exception e) {

            }
        }
        leftTimeMap.clear();
    }

    public void setOnItemViewOnClickListener(OnItemViewOnClickListener onItemViewOnClickListener) {
        this.onItemViewOnClickListener = onItemViewOnClickListener;
    }

    /**
     * Callbacks for row and avatar taps. The holders check for null before each call, so leaving
     * it unset simply disables them.
     */
    public interface OnItemViewOnClickListener {
        void onItemClick(int position);

        void onAvatarClick(User user, int position);

    }
}
