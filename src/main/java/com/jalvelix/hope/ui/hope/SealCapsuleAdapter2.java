/*
 * Serves a RecyclerView list of Hope items and renders each one as either a round sealed capsule
 * card or a full-width inner capsule card, chosen per item from its time, location, seal window
 * and receiving user. Each holder sizes its card and maturity banner, then hands content binding
 * to a HopeOuterControl or HopeInnerControl that is built with this adapter, which also exposes
 * helpers for photos, avatars and countdown digits. The layout settings roundWidth, cardMargin and
 * Scale live on the adapter and are read at every bind, so they must be set before items are
 * bound. cardWidth is also shared: any holder's layout pass may write it.
 */
package com.jalvelix.hope.ui.hope;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.BaseViewHolder;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.presenter.HopeInnerControl;
import com.jalvelix.hope.ui.presenter.HopeOuterControl;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.SealCapsuleTime;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SealCapsuleAdapter2 extends BaseRecycleAdapter<BaseViewHolder<Hope>, Hope> {
    User user;
    int prentHeight = 0;
    float k = 0;
    // 圆形画板宽度
    float roundWidth = 222.0f;

    /**
     * Only cards bound after this call pick up the new width; cards already on screen keep their
     * old size until they are bound again.
     */
    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setCardMargin(float cardMargin) {
        this.cardMargin = cardMargin;
    }

    /**
     * Any value other than 1 makes setRadius scale each card after its next layout pass.
     */
    public void setScale(float scale) {
        Scale = scale;
    }

    // 影响卡片宽度
    float cardMargin = 14.0f;
    // CardView的缩放比例
    float Scale = 1;

    public SealCapsuleAdapter2(Context context) {
        super(context);
    }

    /**
     * These are the only two values that getItemViewType returns.
     */
    public static int TYPE_SEAL = 0;
    public static int TYPE_INNER = 1;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEAL)
            return new SealCapsuleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hope_seal_capsule, parent, false));
        if (viewType == TYPE_INNER)
            return new InnerCapsuleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hope_inner_capsule, parent, false));
        return (BaseViewHolder) super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.onBind(getDataList().get(position), position);

    }

    @Override
    public int getItemViewType(int position) {
        Hope hope = getDataList().get(position);
        long duration = System.currentTimeMillis() - hope.getCreateDate().getTime();
        boolean isStranger = !(HopeUtil.CheckedTime(hope) && HopeUtil.CheckLocation(hope,
                LocationHelperV2.mCurrentLat,
                LocationHelperV2.mCurrentLon));
        // 86400000 is the number of milliseconds in a day. The long literal makes the product
        // long, so a large day count cannot overflow int.
        boolean isExpired = duration > hope.getDaysBeforeSeal() * 86400000L;
        if (isStranger) {
            if (!isExpired) {
                if (!isReceive(hope)) {
                    return TYPE_INNER;
                } else {
                    return TYPE_SEAL;
                }
            } else {
                return TYPE_SEAL;
            }
        } else {
            return TYPE_SEAL;
        }

    }

    /**
     * With no signed-in user this returns true, which forces the sealed layout. A Hope without
     * user2 counts as not received; otherwise the ids are compared.
     */
    public boolean isReceive(Hope hope) {
        if (UserSession.getUser() == null)
            return true;
        if (hope.getUser2() == null)
            return false;
        if (hope.getUser2().getId().equals(UserSession.getUser().getId()))
            return true;
        return false;
    }

    /**
     * 视频显示视频画面，图片直接显示图片
     */
    public void bindHopePhoto(Hope hope, ImageView ivPhoto) {
        // When the display URL mentions mp4, the frame is loaded from getVideoUrl, not from the
        // display URL, and ic_not_photo is shown as the placeholder.
        if (StringUtils.isNotEmpty(hope.getShowHpImageUrl()) && hope.getShowHpImageUrl().contains("mp4")) {
            ImageLoaderUtil.loadVideoBitmap(context, hope.getVideoUrl(), ivPhoto, R.drawable.ic_not_photo, 0);
        } else {
            ImageLoaderUtil.loadAsBitmap(context, hope.getShowHpImageUrl(), ivPhoto);
        }
    }


    /**
     * Adds at most two circular member avatars and skips any whose URL equals the owner's head
     * image, so zero to two views are added. The layout is not cleared first, and a null list
     * leaves count at 0, so nothing is added.
     */
    public void addAvatar(Hope hope, LinearLayout layout) {
        List<String> l = hope.getHopeGroup().getMemberHeadImgs();
        int count = 0;
        if (l != null) {
            count = Math.min(2, l.size());
            if (count == 0)
                return;
        }
        for (int i = 0; i < count; i++) {
            if (hope.getUser().getHeadImgUrl().equals(l.get(i)))
                continue;
            CircleImageView imageView = new CircleImageView(context);
            imageView.setId(i);
            layout.addView(imageView);
            // The cast works because addView to a LinearLayout gives the child LinearLayout
            // params; each avatar is set to 30dp square with 2dp margins.
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            int ml_mr = DimenUtils.dip2px(context.getApplicationContext(), 2f);
            int w_h = DimenUtils.dip2px(context.getApplicationContext(), 30f);
            mLayoutParams.setMargins(ml_mr, ml_mr, ml_mr, ml_mr);
            mLayoutParams.width = w_h;
            mLayoutParams.height = w_h;
            imageView.requestLayout();
            ImageLoaderUtil.loadCircle(context, l.get(i), imageView);
        }


    }

    /**
     * A URL containing http is loaded remotely. Any other value is looked up as a drawable name,
     * and an unknown name (result 0) falls back to the default avatar.
     */
    public void bindAvatar(CircleImageView ivAvatar, String url) {
        if (ivAvatar == null)
            return;
        boolean b = url.contains("http");
        LOG.i("HW", "setAvatar" + url);
        int avatar = Utils.getDrawableByString(context, url);
        if (avatar == 0)
            avatar = R.drawable.ic_mend_info_avatar_checked;

        Object res = b ? url : avatar;

        ImageLoaderUtil.loadCircle(ivAvatar.getContext(),
                res, ivAvatar);
    }


    /**
     * Splits the text at the index from getNumberIndex into two lines and draws the first part at
     * 16dp; true makes the size dip. An index of 0 is treated as the full length, so all of the
     * text stays on the first line.
     */
    public void setTimeDistance(TextView mtvYMD, Hope mHope) {
        String timeDistance = HopeUtil.getSealDayNumber(mHope.getCreateDate());
        int index = StringUtils.getNumberIndex(timeDistance);
        if (index == 0)
            index = timeDistance.length();
        String text = timeDistance.substring(0, index) + "\n" + timeDistance.substring(index);
        SpannableString str = new SpannableString(text);
        str.setSpan(new AbsoluteSizeSpan(16, true), 0, index, 256);
        mtvYMD.setText(str);
    }

    /**
     * Removes the expired marker and the spaces, then cuts the text between the unit characters.
     * For example, 3天 4时 5分 6秒 becomes 3天4时5分6秒 and then feeds 3, 4, 5 and 6 to the four views.
     * All four units must be present, or indexOf returns -1 and substring throws.
     */
    public void bindTime(Hope mHope, SealCapsuleTime tvTime1, SealCapsuleTime tvTime2, SealCapsuleTime tvTime3, SealCapsuleTime tvTime4) {
        String time = DateUtils.getDistanceTime(new Date(), mHope.getOpenDate());
        SpannableString str = new SpannableString(time );
        String replace = time.replace("已过期", "");
        replace = replace.replace(" ", "");
        tvTime1.setType("d");
        tvTime2.setType("h");
        tvTime3.setType("m");
        tvTime4.setType("s");
        tvTime1.bind(replace.substring(0, replace.indexOf("天")));
        tvTime2.bind(replace.substring(replace.indexOf("天") + 1, replace.indexOf("时")));
        tvTime3.bind(replace.substring(replace.indexOf("时") + 1, replace.indexOf("分")));
        tvTime4.bind(replace.substring(replace.indexOf("分") + 1, replace.indexOf("秒")));
        tvTime4.showEnd(View.GONE);
    }

    /**
     * The countdown target is the seal deadline, createDate plus daysBeforeSeal days. Only
     * elements 1 to 3 of the returned array are shown; element 0 is not.
     */
    public void bindInnerTime(Hope mHope, SealCapsuleTime tvTime2, SealCapsuleTime tvTime3, SealCapsuleTime tvTime4) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(mHope.getCreateDate());
        cal.add(Calendar.DAY_OF_YEAR, mHope.getDaysBeforeSeal());
        String[] arr_day_hour_min = DateUtils.getDistanceTimeList(new Date(), cal.getTime(), false);
        tvTime2.bind(arr_day_hour_min[1]);
        tvTime3.bind(arr_day_hour_min[2]);
        tvTime4.bind(arr_day_hour_min[3]);
        tvTime2.setType("h");
        tvTime3.setType("m");
        tvTime4.setType("s");
    }

    /**
     * The holder is created with the sealed layout and stays with it, so it always takes the round
     * branch of setRadius.
     */
    class SealCapsuleViewHolder extends CapsuleViewHolder {
        HopeOuterControl hopeOuterControl;

        public SealCapsuleViewHolder(View itemView) {
            super(itemView);
            hopeOuterControl = new HopeOuterControl(SealCapsuleAdapter2.this, itemView);

        }

        @Override
        public void onBind(Hope hope, int position) {
            super.onBind(hope, position);
            setRadius(cardView, roundHope, true);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) roundMask.getLayoutParams();
            // The mask is 4dp wider than the card; with the default roundWidth of 222 that gives
            // 226dp.
            layoutParams.width = DimenUtils.dip2px(context, roundWidth + 4);
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            roundMask.setVisibility(View.VISIBLE);
            hopeOuterControl.bindSeal(hope, position);
        }
    }

    /**
     * Pairs the inner layout with a full-width square card and hides the round mask used by sealed
     * cards.
     */
    class InnerCapsuleViewHolder extends CapsuleViewHolder {
        ImageView ivPhoto;
        HopeInnerControl hopeInnerControl;

        public InnerCapsuleViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_small_photo);
            hopeInnerControl = new HopeInnerControl(SealCapsuleAdapter2.this, itemView);
        }

        @Override
        public void onBind(Hope hope, int position) {
            super.onBind(hope, position);
            bindHopePhoto(hope, ivPhoto);
            roundMask.setVisibility(View.GONE);
            setRadius(cardView, roundHope, false);
            hopeInnerControl.bindInner(hope, position);
        }


    }

    /**
     * Looks up the views shared by both layouts once per holder, so each bind reuses them without
     * further lookups.
     */
    class CapsuleViewHolder extends BaseViewHolder<Hope> {
        public CapsuleViewHolder(View view) {
            super(view);
            flHope = view.findViewById(R.id.fl_hope);
            cardView =view. findViewById(R.id.card_view);
            roundHope = view.findViewById(R.id.round_hope);
            roundMask = view.findViewById(R.id.round_mask);
            rlMaturity =view. findViewById(R.id.rl_maturity);
            tvYearMonthDay =view. findViewById(R.id.tv_year_month_day);
            tvHourMinute =view. findViewById(R.id.tv_hour_minute);
            tvExpire = view.findViewById(R.id.tv_expire);
        }

        FrameLayout flHope;
        CardView cardView;
        RoundAngleFrameLayout roundHope;
        View roundMask;
        RelativeLayout rlMaturity;
        TextView tvYearMonthDay,tvHourMinute;
        TextView tvExpire;

        @Override
        public void onBind(Hope hope, int position) {
            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            // Both subclasses call setRadius after this, and it assigns the card width again.
            int viewwidth = (int) (context.getResources().getDimension(R.dimen.capsule_viewpager_height) * 0.7352941176470589);
            cardParams.width = viewwidth;
            cardView.setLayoutParams(cardParams);
            // openDateStatus 1 gets the message that the capsule must be opened at the burial
            // point before the date; every other status gets the general reminder.
            if (hope.getOpenDateStatus()==1)
                tvExpire.setText("快到期了，必须在指定日期以前，到埋入点开启哦！");
            else
                tvExpire.setText("快到期了，时刻准备开启");
            // Tagged per page for the fragment's fade; shown only before the open date: within 30
            // days for openDateStatus 1, within 7 days for 2.
            rlMaturity.setTag("rlMaturity" + position);
            long toOpen = hope.getOpenDate().getTime() - System.currentTimeMillis();
            // With ten days left to open, status 1 shows the banner (ten days is under 30) and
            // status 2 hides it (ten days is not under 7). 30L*24*60*60*1000 is 2592000000, which
            // only fits because the arithmetic is done in long.
            rlMaturity.setVisibility(toOpen > 0 && (hope.getOpenDateStatus() == 1 && toOpen < 30L * 24 * 60 * 60 * 1000
                    || hope.getOpenDateStatus() == 2 && toOpen < 7L * 24 * 60 * 60 * 1000) ? View.VISIBLE : View.GONE);
        }

        /**
         * Inner cards fill the parent with cardMargin dp on each side, square corners and a 2dp
         * elevation. Sealed cards are roundWidth dp wide with radius (roundWidth - 8 - 6) / 2 dp,
         * so 222 gives a radius of 104dp.
         */
        public void setRadius(CardView cardView, RoundAngleFrameLayout mRoundHope, boolean isSeal) {
            FrameLayout.LayoutParams layoutCard = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            FrameLayout.LayoutParams layoutRound = (FrameLayout.LayoutParams) mRoundHope.getLayoutParams();
            if (!isSeal) {
                int cardMarginPx=DimenUtils.dip2px(context,cardMargin);
                layoutCard.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutCard.setMarginStart(cardMarginPx);
                layoutCard.setMarginEnd(cardMarginPx);
                layoutCard.height = ViewGroup.LayoutParams.MATCH_PARENT;
                cardView.setLayoutParams(layoutCard);
                layoutRound.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutRound.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutRound.setMargins(0, 0, 0, 0);
                mRoundHope.setLayoutParams(layoutRound);
                cardView.setRadius(0);
                cardView.setCardElevation(DimenUtils.dip2px(context, 2));
                mRoundHope.setRadius(0);
            } else {
                layoutCard.width = DimenUtils.dip2px(context, roundWidth);
                layoutCard.height = ViewGroup.LayoutParams.MATCH_PARENT;
                cardView.setLayoutParams(layoutCard);
                float ddd = (8f);
                float ddd2 = (6f);
                float ddd3 = roundWidth - ddd - ddd2;
                mRoundHope.setLayoutParams(layoutRound);
                cardView.setRadius(
                        (int) DimenUtils.dip2px(context, ddd3 / 2f)
                );
                mRoundHope.setRadius(
                        (int) DimenUtils.dip2px(context, ddd3 / 2f)
                );

            }
            if (Scale != 1) {
                // The card's width is unknown until layout, so the listener waits for the next
                // layout pass and removes itself at once, which makes it run a single time.
                cardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        cardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        cardWidth = cardView.getWidth();
                        setCardScale(cardView);
                    }
                });

            }


        }


        /**
         * An animator with zero duration jumps both axes straight from 1 to Scale. The pivot is at
         * the top centre, so the card shrinks toward its top edge. The pivot uses the shared
         * cardWidth, which was last written by whichever card was laid out most recently.
         */
        public void setCardScale(CardView cardView) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(cardView, "scaleX", new float[]{1f, Scale});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(cardView, "scaleY", new float[]{1f, Scale});
            cardView.setPivotY(0f);
            cardView.setPivotX(cardWidth / 2);
            set.setDuration(0L);
            set.play(scaleX).with(scaleY);
            set.start();
        }



    }

    /**
     * Written from a card's global layout listener and read by setCardScale; all holders share
     * this one field.
     */
    float cardWidth = 0;

    public ItemViewClickCallBack getItemViewClickCallBack() {
        return itemViewClickCallBack;
    }

    public void setItemViewClickCallBack(ItemViewClickCallBack itemViewClickCallBack) {
        this.itemViewClickCallBack = itemViewClickCallBack;
    }

    /**
     * Receives item actions. It is kept on the adapter, so any code that holds the adapter can
     * fetch it with getItemViewClickCallBack.
     */
    public ItemViewClickCallBack itemViewClickCallBack;

    public interface ItemViewClickCallBack {
        void openHopeItem(int position, final Hope mHope);

        void deleteItem(int position);

        void lookHopeInfo(int position);

        void LookBigPictureItem(final int position, ImageView mImgPhoto);

        void ShareHopeItem(final Hope mKnowcapsule);

        void toGift(final Hope mKnowcapsule, int type);

        void toInvite(Hope hope, int position);

        void lookUserInfo(Hope hope, User user);
    }

    Bitmap mBitmap;
    int viewDownX;
}
