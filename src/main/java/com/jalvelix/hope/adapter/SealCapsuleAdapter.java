/*
 * Feeds a ViewPager with one capsule card per Hope, inflated from item_seal_capsule.
 * instantiateItem picks an outer or inner card body based on the open conditions, the capsule's
 * age and whether it was received. It then sizes the card through setRadius and setCardScale,
 * loads a photo or a video's first frame, and shows a maturity banner near the open date. The
 * other public helpers take views from the caller and fill them from a Hope: time, avatar,
 * day-count and address binders. addAll and removeItem change the shared list and call
 * notifyDataSetChanged, and because getItemPosition returns POSITION_NONE every page is rebuilt.
 * roundWidth, cardMargin and Scale are read only while a page is built, so their setters affect
 * only pages created afterwards.
 */
package com.jalvelix.hope.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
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
import androidx.viewpager.widget.PagerAdapter;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SealCapsuleAdapter extends PagerAdapter {
    Context mContext;
    /**
     * Pager position n shows list.get(n); removeItem and addAll rewrite this list directly.
     */
    List<Hope> list = new ArrayList<Hope>();
    public ItemViewClickCallBack itemViewClickCallBack;
    int viewDownX;
    Bitmap mBitmap;
    /**
     * Stays 0 until the first page's fl_hope frame has been measured; that zero is what triggers
     * the one-time post in instantiateItem.
     */
    int prentHeight = 0;
    /**
     * Derived from the same measurement: minus the frame height divided by
     * BaseActivity.mScreenWidth * 296 / BaseActivity.mIphoneWidth.
     */
    float translationY = 0;
    //内心独白view的宽度
    float roundWidth = 222f;
    /**
     * A dp value, converted with DimenUtils.dip2px only in setRadius's inner-style branch, where
     * it becomes the start and end margin.
     */
    float cardMargin = 12f;//卡片的左右边距
    //内容独白的view的缩放比例
    float Scale = 1f;
    /**
     * Written in the layout listener just before setCardScale uses half of it as the horizontal
     * pivot.
     */
    float cardWidth = 0;


    User user;

    public SealCapsuleAdapter(Context mContext) {
        this.mContext = mContext;
        // Caches the session user once, while isReceive reads UserSession.getUser() on every call
        // instead.
        user = UserSession.getCacheUser();
    }

    //初始化所有数据
    public void addAll(List<Hope> list) {
        // Each incoming item is inserted at index 0, so the batch ends up reversed and ahead of
        // existing items: with [X] and input [A, B] the list becomes [B, A, X].
        for (int i = 0; i < list.size(); i++) {
            this.list.add(0, list.get(i));
        }

        notifyDataSetChanged();
    }

    public List<Hope> getData() {
        return list;
    }


    @Override
    public int getCount() {
        // Guards the pager against a null list; the field is initialised, so normally this returns
        // size().
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public Context getmContext() {
        return mContext;
    }

    public interface ItemViewClickCallBack {
        void toInvite(Hope hope, int position);

        void toGift(Hope hope, int position);

        void LookBigPictureItem(int position, ImageView view);

        void deleteItem(int position);

        void openHopeItem(int positon, Hope hope);

        void ShareHopeItem(Hope hope);

        void lookHopeInfo(int position);

        void lookUserInfo(Hope hopeItem,User user);
    }

    public void setAvatar(CircleImageView ivAvatar, String avatar_url) {
        if (ivAvatar == null) {
            return;
        }
        // URLs without "http" are treated as a local drawable name, and the loader is handed the
        // resource id that Utils.getDrawableByString returns for that name instead of the string.
        boolean flag = avatar_url.contains("http");
        int defId = Utils.getDrawableByString(mContext, avatar_url);
        Object url = avatar_url;

        if (!flag) {
            url = defId;
        }

        ImageLoaderUtil.loadCircle(ivAvatar.getContext(), url, ivAvatar);
    }

    public void addAvatar(Hope hope, LinearLayout oll) {
        // Adds one 30 dp circular avatar with 2 dp margins per group member, skipping any member
        // whose image URL equals the capsule owner's, so the owner is not shown twice.
        List<String> members = hope.getHopeGroup().getMemberHeadImgs();
        for (int i = 0; i < members.size(); i++) {
            if (hope.getUser().getHeadImgUrl().equals(members.get(i))) {
                continue;
            }
            CircleImageView view = new CircleImageView(mContext);
            oll.addView(view);

            // The view is added first so that the LinearLayout gives it LinearLayout.LayoutParams,
            // which this cast and the size changes depend on.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

            int margin = DimenUtils.dip2px(mContext.getApplicationContext(), 2);
            int width = DimenUtils.dip2px(mContext.getApplicationContext(), 30);
            params.setMargins(margin, margin, margin, margin);
            params.width = width;
            params.height = width;
            view.requestLayout();
            ImageLoaderUtil.loadCircle(mContext, members.get(i), view);
        }

    }

    //绑定距离开启时间的天、时、分、秒
    public void bindTime(Hope hope, SealCapsuleTime ctDay, SealCapsuleTime ctHour, SealCapsuleTime ctMinute, SealCapsuleTime ctSecond) {
        // The distance text is cut at the 天, 时, 分 and 秒 markers after the 已过期 prefix and the
        // spaces are removed; for a text like 1天2时3分4秒 the four views receive 1, 2, 3 and 4.
        String distanceTime = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
        new SpannableString(distanceTime);
        String time = distanceTime.replace("已过期", "").replace(" ", "");
        ctDay.setType("d");
        ctHour.setType("h");
        ctMinute.setType("m");
        ctSecond.setType("s");
        ctDay.bind(time.substring(0, time.indexOf("天")));
        ctHour.bind(time.substring(time.indexOf("天") + 1, time.indexOf("时")));
        ctMinute.bind(time.substring(time.indexOf("时") + 1, time.indexOf("分")));
        ctSecond.bind(time.substring(time.indexOf("分") + 1, time.indexOf("秒")));
        ctSecond.showEnd(8);
    }

    //绑定创建后一天内剩余的时、分、秒
    public void bindInnerTime(Hope mHope, SealCapsuleTime ctHour, SealCapsuleTime ctMinute, SealCapsuleTime ctSecond) {
        Calendar calendar = Calendar.getInstance();
        // The target is one day after creation, and only the hour, minute and second parts of the
        // distance are bound; the day segment before 天 is skipped.
        calendar.setTime(mHope.getCreateDate());
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String time = DateUtils.getDistanceTime(new Date(), calendar.getTime()).replace("已过期", "").replace(" ", "");
        ctHour.bind(time.substring(time.indexOf("天") + 1, time.indexOf("时")));
        ctMinute.bind(time.substring(time.indexOf("时") + 1, time.indexOf("分")));
        ctSecond.bind(time.substring(time.indexOf("分") + 1, time.indexOf("秒")));
        ctHour.setType("h");
        ctMinute.setType("m");
        ctSecond.setType("s");
    }


    //缓存的界面，
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final Hope hope = list.get(position);

        // Inflated without a parent and then added to the container by hand, as PagerAdapter
        // requires the page to be attached before it is returned.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seal_capsule, null, false);


        container.addView(view);

        final FrameLayout flHope = view.findViewById(R.id.fl_hope);
        final CardView cardView = view.findViewById(R.id.card_view);
        final RoundAngleFrameLayout round = view.findViewById(R.id.round_hope);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();

        // The card's width is a fixed fraction of the pager height dimension; for example, a 340
        // px height gives a card width of 250 px.
        layoutParams.width = (int) (mContext.getResources().getDimension(R.dimen.capsule_viewpager_height) * 0.7352941176470589);
        cardView.setLayoutParams(layoutParams);

        final View rounMask = view.findViewById(R.id.round_mask);
        final RelativeLayout rlMaturity = view.findViewById(R.id.rl_maturity);
        TextView tvYearMonthDay = view.findViewById(R.id.tv_year_month_day);
        TextView tvHourMinute = view.findViewById(R.id.tv_hour_minute);
        TextView tvExpire = view.findViewById(R.id.tv_expire);


        tvYearMonthDay.setText(DateUtils.formatDatePoint(hope.getOpenDate()));
        tvHourMinute.setText(DateUtils.formatDateHourMinute(hope.getOpenDate()));
        // Status 1 asks the user to reach the burial point before the date; any other status gets
        // the shorter ready-to-open text.
        if (hope.getOpenDateStatus() == 1) {
            tvExpire.setText("快到期了，必须在指定日期以前，到埋入点开启哦！");
        } else {
            tvExpire.setText("快到期了，时刻准备开启");
        }

        // Milliseconds since creation; 24 * 60 * 60 * 1000 = 86,400,000 fits in an int, so the
        // one-day comparison below does not overflow.
        long locationExpire = System.currentTimeMillis() - hope.getCreateDate().getTime();

        ImageView ivPhoto;
        //满足开启条件、创建已超过一天或是收到的胶囊时显示外层样式，否则显示内层样式
        if ((HopeUtil.CheckedTime(hope) && HopeUtil.CheckLocation(hope, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon))
                || locationExpire > 24 * 60 * 60 * 1000 || isReceive(hope)) {
            // Outer style: the card narrows to roundWidth, and a mask roundWidth+4 dp wide and
            // full height (MATCH_PARENT) is shown.
            setRadius(cardView, round, true);
            rounMask.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams paramsw = (FrameLayout.LayoutParams) rounMask.getLayoutParams();
            paramsw.width = DimenUtils.dip2px(mContext, roundWidth + 4f);
            paramsw.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rounMask.setVisibility(View.VISIBLE);
            // The body frame is cleared before the chosen layout is added, so it holds exactly one
            // of the two bodies.
            flHope.removeAllViews();

            View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_hope_outer_twenty_for, null, false);
            flHope.addView(inflate);

            // Looked up from the whole page after inflation, so the photo view comes from
            // whichever body layout was just added.
            ivPhoto = view.findViewById(R.id.iv_photo);
        } else {
            rounMask.setVisibility(View.GONE);
            setRadius(cardView, round, false);

            flHope.removeAllViews();
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.view_inner_twenty_for, null, false);
            flHope.addView(view1);
            ivPhoto = view.findViewById(R.id.iv_small_photo);

        }

        // When a video URL is present its first frame is shown; otherwise the image URL is loaded
        // with ic_not_photo as placeholder and error image.
        if (StringUtils.isNotEmpty(hope.getVideoUrl())){
            Utils.getVideoImg(hope.getVideoUrl(), new Observer<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Bitmap fistFrame) {
                    if (fistFrame != null){
                        try{
                            if (ivPhoto != null){
                                ivPhoto.setImageBitmap(fistFrame);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ivPhoto.setImageResource(R.drawable.ic_not_photo);
                }

                @Override
                public void onComplete() {

                }
            });
        }else {
            // SimpleTarget receives the decoded bitmap, and the code sets it on ivPhoto itself
            // rather than letting the loader bind the view.
            ImageLoaderUtil.load(ivPhoto.getContext(), hope.getHopeImgUrl(), R.drawable.ic_not_photo, R.drawable.ic_not_photo, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ivPhoto.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    ivPhoto.setImageResource(R.drawable.ic_not_photo);
                }
            });
        }

        // The frame only has a measured height after layout, so the read is posted; once
        // prentHeight is non-zero, later pages skip it.
        if (prentHeight == 0) {
            flHope.post(new Runnable() {
                @Override
                public void run() {
                    prentHeight = flHope.getMeasuredHeight();
                    translationY = -(flHope.getMeasuredHeight() / ((float) BaseActivity.mScreenWidth * 296f / BaseActivity.mIphoneWidth));
                }
            });
        }


        // The position-based tag lets callers find a page's banner with findViewWithTag.
        rlMaturity.setTag("rlMaturity" + position);
        // The time left until the open date; the banner can only appear while this is positive.
        long locationExpire2 = hope.getOpenDate().getTime() - System.currentTimeMillis();
        if (locationExpire2 > 0) {
            // The 30-day window needs the 30L long literal, because 2,592,000,000 ms exceeds
            // Integer.MAX_VALUE, whereas 7 days (604,800,000 ms) fits in an int.
            if ((hope.getOpenDateStatus() == 1 && locationExpire2 < 30L * 24 * 60 * 60 * 1000)
                    || (hope.getOpenDateStatus() == 2 && locationExpire2 < 7 * 24 * 60 * 60 * 1000)) {
                rlMaturity.setVisibility(View.VISIBLE);
            } else {
                rlMaturity.setVisibility(View.GONE);
            }
        } else {
            rlMaturity.setVisibility(View.GONE);
        }


        return view;
    }


    public void setTimeDistance(TextView tv, Hope hope) {
        String text = HopeUtil.getSealDayNumber(hope.getCreateDate());
        //第一个数字出现的位置
        int indexNumber = StringUtils.getNumberIndex(text);
        // An index of 0 is treated as the whole text, so the line break goes at the end and the
        // size span covers everything.
        if (indexNumber == 0) {
            indexNumber = text.length();
        }
        // Breaks the line just before the first digit; for example, 封存12天 with index 2 becomes 封存,
        // a newline, then 12天.
        text = text.substring(0, indexNumber) + "\n" + text.substring(indexNumber);


        SpannableString spannableString = new SpannableString(text);

        // The second argument true makes 16 a dp size, which is applied only to the text before
        // the break.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);//dp

        spannableString.setSpan(sizeSpan, 0, indexNumber, Spanned.SPAN_COMPOSING);
        tv.setText(spannableString);
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setCardMargin(float margin) {
        cardMargin = margin;
    }

    public void setScale(float scale) {
        this.Scale = scale;
    }

    //设置内容独白的view样式
    public void setRadius(final CardView cardView, RoundAngleFrameLayout round, boolean isOpen) {

        // Both layout-param objects are edited in place and then set back on their views so that
        // the changes request a new layout.
        final FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        FrameLayout.LayoutParams rouLayout = (FrameLayout.LayoutParams) round.getLayoutParams();
        if (isOpen) {
            layout.width = DimenUtils.dip2px(mContext, roundWidth);
            layout.height = ViewGroup.LayoutParams.MATCH_PARENT;
            cardView.setLayoutParams(layout);
            // The corner radius is half of roundWidth minus 14 dp; the default of 222 gives a
            // radius of 104 dp.
            float crashWidth = (roundWidth - 8) - 6;

            round.setLayoutParams(rouLayout);

            cardView.setRadius(DimenUtils.dip2px(mContext, crashWidth / 2));
            round.setRadius(DimenUtils.dip2px(mContext, crashWidth / 2));
        } else {
            // Inner style: the card fills the parent minus cardMargin on both sides, with square
            // corners and a 2 dp elevation, and the rounded frame fills the card with no margins.
            int margin = DimenUtils.dip2px(mContext, cardMargin);

            layout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layout.setMarginStart(margin);
            layout.setMarginEnd(margin);
            layout.height = ViewGroup.LayoutParams.MATCH_PARENT;
            cardView.setLayoutParams(layout);


            rouLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rouLayout.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rouLayout.setMargins(0, 0, 0, 0);
            round.setLayoutParams(rouLayout);

            cardView.setRadius(0);
            cardView.setCardElevation(DimenUtils.dip2px(mContext, 2));
            round.setRadius(0);

        }
        // Scaling needs the real width for the pivot, so it waits for the card's next global
        // layout.
        if (Scale != 1) {
            cardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the scale is applied once per
                    // setRadius call and not on every later layout pass.
                    cardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    cardWidth = cardView.getWidth();
                    setCardScale(cardView);
                }
            });

        }

    }

    //设置放大与缩小的动画
    public void setCardScale(CardView cardView) {

        AnimatorSet animatorSet = new AnimatorSet();


        // The scale goes from 1 to Scale on both axes; with duration 0 the animation sets the
        // final value at once.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(cardView, "scaleX", 1f, Scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(cardView, "scaleY", 1f, Scale);

        // The pivot is the top centre, so a Scale of 0.9 on a 600 px card shrinks it toward x =
        // 300 while keeping the top edge in place.
        cardView.setPivotY(0);
        cardView.setPivotX(cardWidth / 2);
        animatorSet.setDuration(0);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        ImageView iv = view.findViewById(R.id.iv_photo);
        if (iv == null) {
            iv = view.findViewById(R.id.iv_small_photo);
        }

        LOG.i("Hw", "destroyItem   delete" + position);
        // Detaches the page; the pager builds it again through instantiateItem when the position
        // is needed.
        container.removeView(view);
    }

    //判断是否已经接收
    public boolean isReceive(Hope hope) {
        // Returns true only when there is a second user whose id equals the current session user's
        // id.
        return hope.getUser2() != null && hope.getUser2().getId().equals(UserSession.getUser().getId());
    }

    //获取
    @Override
    public int getItemPosition(Object object) {
        // Because POSITION_NONE marks every page as stale, notifyDataSetChanged destroys and
        // re-creates all pages, which keeps pages in step after removeItem shifts positions.
        return POSITION_NONE;
    }

    //删除指定item页面
    public boolean removeItem(int position) {
        // Returns false on an empty list; otherwise the position is clamped so that the remove
        // cannot throw.
        if (list.isEmpty()) {
            return false;
        }
        position = safeCheckPosition(position);
        LOG.i("Hw", "pstion" + position);
        list.remove(position);
        notifyDataSetChanged();
        return true;
    }

    private int safeCheckPosition(int position) {
        // Clamps into the range 0 to size - 1; with three items, 5 becomes 2 and -1 becomes 0.
        return Math.min(Math.max(position, 0), list.size() - 1);
    }

    public int getViewDownX() {
        return viewDownX;
    }

    public ItemViewClickCallBack getItemViewClickCallBack() {
        return itemViewClickCallBack;
    }

    public void setItemViewClickCallBack(ItemViewClickCallBack itemViewClickCallBack) {
        this.itemViewClickCallBack = itemViewClickCallBack;
    }

    //设置地址与状态
    public void setAddress(Hope hope, TextView tvAddress, TextView tvExpire) {
        String status;
        String torelate = "到";
        String open = "开启";
        // Time-limited capsules: while CheckedIsPass holds, the text reads 到, the city, 开启 and 以内;
        // otherwise it switches to the 在 and 已无法开启 wording with a 前已过期 status.
        if (hope.getOpenDateStatus() == 1) {
            String punctual = "以内";
            if (!HopeUtil.CheckedIsPass(hope)) {
                punctual = "前已过期";
                torelate = "在";
                open = "已无法开启";
            }
            status = punctual;
            // The address line is shown only when both coordinates are non-zero; otherwise it is
            // cleared.
            if (hope.getLatitude() != 0 && hope.getLongitude() != 0) {
                tvAddress.setText(String.format("%s%s%s(距离%s)", torelate, hope.getCityMapName(), open, HopeUtil.getDistance(hope)));
            } else {
                tvAddress.setText("");
            }
        } else if (hope.getOpenLocationStatus() == 1) {
            String punctual = "后";
            if (HopeUtil.CheckedTime(hope)) {
                torelate = "可到";
                punctual = "之前已到期";
            }
            status = punctual;
            if (hope.getLatitude() != 0 && hope.getLongitude() != 0) {
                // When the city name is empty, the fixed 可到指定地点 phrase replaces the connective.
                String address = StringUtils.isEmpty(hope.getCityMapName())? " 可到指定地点":torelate;
                tvAddress.setText(String.format("%s%s%s(距离%s)",address, hope.getCityMapName(), open, HopeUtil.getDistance(hope)));
            } else {
                tvAddress.setText("");
            }
        } else {
            // Neither limit applies: only the city name, passed through StringUtils.getIndexText
            // with 15, and the distance are shown.
            status = HopeUtil.CheckedTime(hope) ? "之前已到期" : "后开启";
            if (hope.getLatitude() != 0 && hope.getLongitude() != 0) {
                tvAddress.setText(String.format("%s%s%s(距离%s)", "", StringUtils.getIndexText(hope.getCityMapName(), 15, true), "", HopeUtil.getDistance(hope)));
            } else {
                tvAddress.setText("");
            }
        }
        // The status text is optional; passing a null tvExpire sets only the address.
        if (tvExpire != null) {
            tvExpire.setText(status);
        }
    }
}
