/*
 * Binds one Hope to a timeline card: its picture, a sender or recipient header for type 2 hopes,
 * video and audio badges, the creation and open dates, and a lock state. The lock state combines
 * the open date, the distance between the hope's coordinates and the device's current position,
 * and the hope's age. It decides whether the lock overlay or the can-open marker is shown. Audio
 * length arrives asynchronously, and its subscription is kept so each rebind cancels the previous
 * one. The holder reads the user and the data list from its DataAdapter, and the last row's footer
 * height comes from the adapter's setLastHeight.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.TimeLineOpenView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Date;

/**
 * Demo hope 的 viewholder的视图与逻辑处理类
 */
public class DemoViewHolder extends BaseViewHolder<Hope> {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_have_video)
    ImageView ivHaveVideo;
    @BindView(R.id.tv_have_audio)
    TextView tvHaveAudio;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.view_lock)
    View viewLock;
    @BindView(R.id.iv_can_open)
    TimeLineOpenView ivCanOpen;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.view_foot)
    View viewFoot;
    @BindView(R.id.titleLabel)
    TextView titleLabel;
    @BindView(R.id.iv_hope_image)
    ImageView ivHopeImage;

    /**
     * Taken from the adapter rather than the item view, and used for image loading and drawables.
     */
    Context context;

    final DemoViewHolder self = this;
    int layout = R.layout.demo_view_holder;
    
    
    DataAdapter dataAdapter;
    //将点击事件交给外部处理
    private Delegate delegate;
    /**
     * Subscription of the pending audio-length request. onBind disposes it before starting
     * another, so a result for an earlier item cannot set this recycled card's audio label.
     */
    private Disposable audioLengthDisposable;

    public interface Delegate {
        void onClick(DemoViewHolder viewHolder);
    }

    /**
     * Falls back to a shared do-nothing delegate, so the constructor's click listener can call it
     * without a null check.
     */
    public Delegate getDelegate() {
        return delegate == null ? NullDelegate : delegate;
    }

    private static final Delegate NullDelegate = new Delegate() {
        @Override
        public void onClick(DemoViewHolder viewHolder) {
        }
    };

    public DemoViewHolder setDelegate(Delegate delegate) {
        this.delegate = delegate;
        return this;
    }


    public DemoViewHolder(View itemView,final DataAdapter dataAdapter) {
        super(itemView);
        // Must run before any bound view field is used, because those fields are null until bind
        // fills them.
        ButterKnife.bind(this, itemView);
        context = dataAdapter.context;
        this.dataAdapter = dataAdapter;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDelegate().onClick(self);
            }
        });
    }


    @Override
    public void onBind(Hope data, int pos) {
        tvContent.setText(data.getHopeInfo());
        // Picture choice: an image URL shows the small image; otherwise a video shows its frame
        // through HopeUtil; otherwise the not-photo drawable is loaded.
        if (StringUtils.isNotEmpty(data.getHopeImgUrl())) {
            ImageLoaderUtil.loadDontAnimate(context, data.getSmallImage(), ivHopeImage, R.drawable.ic_default_rect, R.drawable.ic_not_photo);
        } else {
            if (StringUtils.isNotEmpty(data.getVideoUrl())) {
                HopeUtil.bindHopePhoto(context, data, ivHopeImage, 0, R.drawable.ic_not_photo);
            } else {
                ImageLoaderUtil.loadDontAnimate(context, R.drawable.ic_not_photo, ivHopeImage, R.drawable.ic_default_rect, R.drawable.ic_not_photo);
            }
        }
        // Only type 2 hopes show the header. Other types hide the avatar and label, while the name
        // is set INVISIBLE and so still takes its space.
        if (data.getHopeType() == 2) {
            ivAvatar.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvFrom.setVisibility(View.VISIBLE);
            // When the current user wrote the hope, the card names the recipient from getUser2
            // with an orange To label. Otherwise it names the author with a green From label, or
            // shows an anonymous name and avatar when isAnonymous is 1.
            if (data.getHopeType() == 2 && data.getUser().getId().equals(UserSession.getUser().getId())) {
                tvName.setText(data.getUser2().getNickName());
                tvFrom.setText("To");
                tvFrom.setBackgroundDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.shape_from_orange));
                ImageLoaderUtil.loadCircle(ivAvatar.getContext(), data.getUser2().getHeadImgUrl(), ivAvatar);
            } else {
                tvName.setText(data.getUser().getNickName());
                tvFrom.setText("From");
                tvFrom.setBackgroundDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.shape_from_green));
                if (data.getIsAnonymous() == 1) {
                    tvName.setText("（匿名）");
                    ImageLoaderUtil.loadCircle(ivAvatar.getContext(), R.drawable.ic_anonymity_avatar, ivAvatar);
                } else {
                    tvName.setText(data.getUser().getNickName());
                    ImageLoaderUtil.loadCircle(ivAvatar.getContext(), data.getUser().getHeadImgUrl(), ivAvatar);
                }
            }
        } else {
            ivAvatar.setVisibility(View.GONE);
            tvName.setVisibility(View.INVISIBLE);
            tvFrom.setVisibility(View.GONE);
        }

        tvAddress.setText(data.getCityMapName());
        tvAddress.setVisibility(StringUtils.isNotEmpty(data.getCityMapName()) ? View.VISIBLE : View.GONE);
        ivHaveVideo.setVisibility(StringUtils.isNotEmpty(data.getVideoUrl()) ? View.VISIBLE : View.GONE);
        tvHaveAudio.setVisibility(StringUtils.isNotEmpty(data.getAudioUrl()) ? View.VISIBLE : View.GONE);

        if (audioLengthDisposable != null) {
            audioLengthDisposable.dispose();
            audioLengthDisposable = null;
        }
        if (StringUtils.isNotEmpty(data.getAudioUrl())) {
            Utils.getAudioLength(data.getAudioUrl(), new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    audioLengthDisposable = d;
                }

                @Override
                public void onNext(Integer length) {
                    // Integer division drops the remainder, so a length of 4500 is shown as 4″.
                    tvHaveAudio.setText(length / 1000 + "″");
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });


        }

        tvCreateTime.setText(HopeUtil.getSealDayNumberDay(data.getCreateDate()));
        //根据开启日期与距离设置锁定状态

        if (data.getHopeOpenStatus(dataAdapter.user) == 1) {
            // With openLocationStatus 1, the hope opens only within a distance of 30 from the
            // current position, so 30 opens and 31 stays locked. A latitude or longitude of
            // exactly 0 skips the check and counts as openable.
            boolean openStatus = false;    //是否可打开
            if (data.getOpenLocationStatus() == 1) {
                if (data.getLatitude() == 0 || data.getLongitude() == 0) {
                    openStatus = true;
                } else {
                    int distance = (int) (DistanceUtil.getDistance(new LatLng(data.getLatitude(), data.getLongitude()), new LatLng(LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon)));
                    if (distance > 30) {
                        openStatus = false;
                    } else {
                        openStatus = true;
                    }
                }
            } else {
                openStatus = true;
            }
            // Whether the open date has passed is read from the 已过期 marker in getDistanceTime's
            // text.
            String distanceTime = DateUtils.getDistanceTime(new Date(), data.getOpenDate());
            boolean isOverTime = false;
            // With openDateStatus 1, the marker gives isOverTime false and the open date is shown,
            // while its absence gives true and today's date. With any other status, isOverTime
            // simply follows the marker.
            if (data.getOpenDateStatus() == 1) {
                if (distanceTime.contains("已过期")) {
                    isOverTime = false;
                    tvOpenTime.setText(DateUtils.formatDatePoint(data.getOpenDate()));
                } else {
                    isOverTime = true;
                    tvOpenTime.setText(DateUtils.formatDatePoint(new Date()));
                }
            } else {
                isOverTime = distanceTime.contains("已过期");
                tvOpenTime.setText(DateUtils.formatDatePoint(data.getOpenDate()));
            }
            // The open-time label carries the lock icon unless isOverTime holds. The address shows
            // a pin when openStatus holds and a lock otherwise.
            if (isOverTime) {
                tvOpenTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvOpenTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_time_line_lock), null, null, null);
            }
            if (openStatus) {
                tvAddress.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_time_line_address_), null, null, null);
            } else {
                tvAddress.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_time_line_lock), null, null, null);
            }

            // For a hope under 24 hours old (86,400,000 ms, within int range), the lock overlay is
            // always hidden. The can-open marker shows only when isOverTime and openStatus both
            // hold.
            if (System.currentTimeMillis() - data.getCreateDate().getTime() < (1 * 24 * 60 * 60 * 1000)) {
                viewLock.setVisibility(View.GONE);
                if (isOverTime) {
                    if (openStatus) {
                        ivCanOpen.setVisibility(View.VISIBLE);
                    } else {
                        ivCanOpen.setVisibility(View.GONE);
                    }
                } else {
                    ivCanOpen.setVisibility(View.GONE);
                }
            } else {
                // Older hopes show the can-open marker when both hold and the lock overlay in
                // every other case.
                if (isOverTime) {
                    if (openStatus) {
                        viewLock.setVisibility(View.GONE);
                        ivCanOpen.setVisibility(View.VISIBLE);
                    } else {
                        viewLock.setVisibility(View.VISIBLE);
                        ivCanOpen.setVisibility(View.GONE);
                    }


                } else {
                    viewLock.setVisibility(View.VISIBLE);
                    ivCanOpen.setVisibility(View.GONE);

                }


            }
        } else {
            // When the hope is not in the openable state, it gets a plain open date, no icons and
            // neither overlay. Each branch sets every one of these views because the holder is
            // reused for other items.
            tvOpenTime.setText(DateUtils.formatDatePoint(data.getOpenDate()));
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvOpenTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewLock.setVisibility(View.GONE);
            ivCanOpen.setVisibility(View.GONE);
        }


        // Only the last row gets a footer, sized by the preferred height that
        // DataAdapter.setLastHeight stores. Other rows reset it to 0 in case they held the last
        // item before.
        if (pos == dataAdapter.getDataList().size() - 1) {
            viewFoot.getLayoutParams().height = data.getPreferHeight();
        } else {
            viewFoot.getLayoutParams().height = 0;
        }
        // Giving the footer its own click listener makes it take taps in that area, so they do not
        // reach the card's item click.
        viewFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("HW", "ddddddd");
            }
        });

    }

}
