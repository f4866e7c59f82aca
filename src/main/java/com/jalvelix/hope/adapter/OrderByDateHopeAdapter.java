/*
 * Shows a list of Hope records as swipeable capsule cards, one page each. instantiateItem inflates
 * a page, fills it from its Hope, and wires the tap, avatar, zipper and address listeners. djs and
 * addText build the page's countdown row out of digit images and unit labels. The zipper's open
 * flow plays the frame animation from ziperAddFrame before showing the open popup. addAll and
 * removeItem change the shared list and call notifyDataSetChanged, and getItemPosition makes the
 * pager rebuild every page afterwards. menuAnimation is a separate scale-and-fade helper that
 * keeps one auto-hide timer per view.
 */
package com.jalvelix.hope.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.HopeLocationActivity;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.fragment.DiscoverFragment;
import com.jalvelix.hope.rxbus.OpenHopeSuccessEvent;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.RoundeImage.RoundedImageView;
import com.jalvelix.hope.widght.popupwindow.OpenHopePopupWindow;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//按照日期排序的卡片adapter
public class OrderByDateHopeAdapter extends PagerAdapter {

    /**
     * Backing list read by getCount and instantiateItem; addAll prepends to it and removeItem
     * deletes from it.
     */
    List<Hope> list = new ArrayList<>();
    HopeDialog hopeDialog;
    ClickItemCallBack clickItemCallBack;
    int prentHeight = 0;
    BaseActivity mContext;
    int myX = 0;
    int myY = 0;
    Animation in;
    Animation out;
    Bitmap mBitmap;
    /**
     * Zipper frame animation, built lazily by ziperAddFrame and shared by every page, so at most
     * one page can run it correctly at a time.
     */
    AnimationDrawable animationDrawable;
    /**
     * Total frame time in milliseconds, summed while the frames are added; with 10 frames of 120
     * ms it reaches 1200 and is used as the open-flow timer length.
     */
    int animationCount;
    int lastX;
    int lastY;
    float k = 0;
    /**
     * Pattern "#.00" always prints two decimals and drops a leading zero, so 1.5 gives "1.50" and
     * 0.5 gives ".50".
     */
    DecimalFormat df;
    /**
     * Pending auto-hide timer per menu view, so showing a view again cancels its earlier timer
     * instead of letting two timers hide it.
     */
    private final Map<View, CountDownTimer> menuTimers = new HashMap<>();

    public OrderByDateHopeAdapter(BaseActivity context) {
        // Loads the digit in/out animations once; every ImageSwitcher created by djs reuses these
        // same two Animation objects.
        mContext = context;

        in = AnimationUtils.loadAnimation(mContext, R.anim.push_down_in);
        out = AnimationUtils.loadAnimation(mContext, R.anim.push_down_out);
        df = new DecimalFormat("#.00");
    }

    /**
     * Inserts each hope at index 0, so the batch ends up reversed and ahead of the existing items:
     * adding [A, B, C] to [X] gives [C, B, A, X].
     */
    public void addAll(List<Hope> hopes) {
        for (int i = 0; i < hopes.size(); i++) {
            list.add(0, hopes.get(i));
        }
        // Because getItemPosition returns POSITION_NONE, this drops and rebuilds every page, not
        // just the new ones.
        notifyDataSetChanged();
    }
    public List<Hope> getData(){
        return list;
    }


    /**
     * Returns 0 if list is null, although the field is initialised and only ever mutated, never
     * reassigned.
     */
    @Override
    public int getCount() {
        if (list == null)
            return 0;
        else
            return list.size();
    }

    /**
     * Digit images indexed by the digit they draw; djs turns each character of the countdown
     * string into an index here.
     */
    public int[] images = new int[]{
            R.drawable.open_djs0,
            R.drawable.open_djs1,
            R.drawable.open_djs2,
            R.drawable.open_djs3,
            R.drawable.open_djs4,
            R.drawable.open_djs5,
            R.drawable.open_djs6,
            R.drawable.open_djs7,
            R.drawable.open_djs8,
            R.drawable.open_djs9
    };


    /**
     * instantiateItem returns the page root itself as the key, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // A position past the list end throws here; the pager only asks for positions below
        // getCount.
        final Hope hope = list.get(position);
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_order_by_date_hope, null, false);
        // Adds the page to the container itself, as PagerAdapter requires, and returns the same
        // view as its key.
        container.addView(root);

        final TextView tvKeyWords = root.findViewById(R.id.tv_key_words);
        final RoundedImageView ivHopeImage = root.findViewById(R.id.iv_hope_image);
        final TextView tvTime = root.findViewById(R.id.tv_time);
        final TextView tvAddress = root.findViewById(R.id.tv_address);
        final TextView tvLatitude = root.findViewById(R.id.tv_latitude);
        final TextView tvLongitude = root.findViewById(R.id.tv_longitude);
        final TextView tvDistance = root.findViewById(R.id.tv_distance);
        final ImageView ivFoot = root.findViewById(R.id.iv_foot);
        final ImageView ivTime = root.findViewById(R.id.iv_time);
        final ImageView ivAddress = root.findViewById(R.id.iv_address);
        final RelativeLayout rlAddress = root.findViewById(R.id.rl_address);
        final ImageView ivAvatar = root.findViewById(R.id.iv_avatar);
        final TextView tvMenu = root.findViewById(R.id.tv_menu);
        final TextView tvMobile = root.findViewById(R.id.tv_mobile);
        final TextView tvName = root.findViewById(R.id.tv_name);
        final TextView tvNickname = root.findViewById(R.id.tv_nickname);
        TextView haveExpired = root.findViewById(R.id.have_expired);
        final ImageView ivZip = root.findViewById(R.id.iv_zip);
        final LinearLayout llZipper = root.findViewById(R.id.ll_zipper);
        final LinearLayout llHopeFrom = root.findViewById(R.id.ll_hope_from);
        final RelativeLayout rlCapsuleContent = root.findViewById(R.id.rl_capsule_content);
        final RelativeLayout rlCapsuleTop = root.findViewById(R.id.rl_capsule_top);
        final LinearLayout llTimeCountDown = root.findViewById(R.id.ll_time_count_down);
        RelativeLayout rlColumbusFlag = root.findViewById(R.id.rl_columbus_flag);
        TextView tvCreateTime = root.findViewById(R.id.tv_create_time);
        ImageView ivFinger = root.findViewById(R.id.iv_finger);
        final TextView tvDate = root.findViewById(R.id.tv_date);
        // The date line starts hidden and is only shown for three seconds by the capsule click
        // listener.
        tvDate.setVisibility(View.GONE);

        RelativeLayout.LayoutParams rlCapsuleContentLayoutParams = (RelativeLayout.LayoutParams) rlCapsuleContent.getLayoutParams();
        // Scales design pixel sizes to the screen by multiplying before dividing, so integer
        // division loses little; if the screen is twice the design width, 222 becomes 444.
        rlCapsuleContentLayoutParams.width = 222 * BaseActivity.mScreenWidth / BaseActivity.mIphoneWidth;
        rlCapsuleContentLayoutParams.height = 456 * BaseActivity.mScreenHeight / BaseActivity.mIphoneHeight;
        rlCapsuleContent.setPadding(12 * BaseActivity.mScreenWidth / BaseActivity.mIphoneWidth, 12 * BaseActivity.mScreenWidth / BaseActivity.mIphoneWidth, 12 * BaseActivity.mScreenWidth / BaseActivity.mIphoneWidth, 18 * BaseActivity.mScreenWidth / BaseActivity.mIphoneWidth);
        rlCapsuleContent.setLayoutParams(rlCapsuleContentLayoutParams);
        // An isColumbus of 1 selects the alternate background, footprint icon and flag; any other
        // value gives the default card.
        rlCapsuleContent.setBackground(ContextCompat.getDrawable(mContext, hope.getIsColumbus() == 1 ? R.drawable.bg_capsule_date_hope_columbus : R.drawable.bg_capsule_date_hope));
        ivFoot.setImageResource(hope.getIsColumbus() == 1 ? R.drawable.ic_foot_print : R.drawable.ic_distance_line);
        RelativeLayout.LayoutParams rlCapsuleTopLayoutParams = (RelativeLayout.LayoutParams) rlCapsuleTop.getLayoutParams();
        rlCapsuleTopLayoutParams.height = 194 * BaseActivity.mScreenHeight / BaseActivity.mIphoneHeight;
        rlCapsuleTop.setLayoutParams(rlCapsuleTopLayoutParams);
        rlColumbusFlag.setVisibility(hope.getIsColumbus() == 1 ? View.VISIBLE : View.GONE);
        tvCreateTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()));
        tvAddress.setText(StringUtils.isEmpty(hope.getMapName()) ? "" : hope.getMapName());
        // The date line shows creation and open dates and the character count of getHopeInfo,
        // which must not be null or length() throws.
        tvDate.setText(String.format("%s - %s    %d字",
                DateUtils.formatDatePoint(hope.getCreateDate()), DateUtils.formatDatePoint(hope.getOpenDate()), hope.getHopeInfo().length()));
        // Both coordinates exactly zero count as "no location"; INVISIBLE keeps the address row's
        // space so the card layout does not shift.
        if ((hope.getLatitude() == 0.00) && (hope.getLongitude() == 0.00)) {
            rlAddress.setVisibility(View.INVISIBLE);
        } else {
            // Hemisphere words come from the sign; a coordinate of exactly zero falls to the south
            // or west word because the test is strictly greater than zero.
            String latitude = (hope.getLatitude() > 0 ? "北纬" : "南纬") + StringUtils.DDtoDMS(hope.getLatitude());
            String longitude = (hope.getLongitude() > 0 ? "东经" : "西经") + StringUtils.DDtoDMS(hope.getLongitude());
            // Distance in whole metres from the coordinates held in LocationHelperV2, truncated by
            // the int cast.
            int distance = (int) DistanceUtil.getDistance(new LatLng(LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon), new LatLng(hope.getLatitude(), hope.getLongitude()));
            // Values of 1000 m or more show in km, otherwise in metres, both with two decimals:
            // 1500 gives "1.50Km", 850 gives "850.00m" and 0 gives ".00m".
            tvDistance.setText("距离" + (distance / 1000 > 0 ? df.format(distance / 1000.0) + "Km" : df.format(distance) + "m"));
            tvLatitude.setText(latitude);
            tvLongitude.setText(longitude);
            // Location-locked hopes open only when the current position from DiscoverFragment
            // falls in the same one-arc-second cell as the hope.
            if (hope.getOpenLocationStatus() == 1) {
                // Multiplying degrees by 3600 gives arc seconds and floor picks the cell: latitude
                // 30.5 gives cell 109800, and a current latitude of 30.5001 gives 109800.36, which
                // lies inside it.
                double minBaidulat = Math.floor(hope.getLatitude() * 3600);
                int minBaidulon = (int) Math.floor(hope.getLongitude() * 3600);
                // The bounds are strict, so a current position lying exactly on a cell edge counts
                // as outside and the lock icon is shown.
                if (!(minBaidulat < (DiscoverFragment.mCurrentLat * 3600) && (DiscoverFragment.mCurrentLat * 3600) < (minBaidulat + 1) && minBaidulon < (DiscoverFragment.mCurrentLon * 3600) && (DiscoverFragment.mCurrentLon * 3600) < (minBaidulon + 1))) {
                    ivAddress.setImageResource(R.drawable.ic_satisfaction_lock);
                } else {
                    ivAddress.setImageResource(R.drawable.ic_satisfaction_open);
                }
            } else {
                ivAddress.setImageResource(R.drawable.ic_satisfaction_open);
            }
        }
        tvKeyWords.setText(hope.getKeywords());
        Glide.with(ivHopeImage.getContext())
                .load(hope.getHopeImgUrl())
                .error(R.drawable.ic_not_photo)
                .into(ivHopeImage);
        User user = null;
        // Compares the card owner with the cached session user; getUser and getCacheUser must both
        // be non-null here.
        if (hope.getUser().getId().equals(UserSession.getCacheUser().getId())) {
            // Hope type 1 is a hope to oneself and shows the owner; other types show the recipient
            // from getUser2, which may be null, hence the check below.
            if (hope.getHopeType() == 1) {
                tvMenu.setText("Self");
                user = hope.getUser();
                tvName.setText("");
            } else {
                tvMenu.setText("TO");
                user = hope.getUser2();
                tvName.setText(StringUtils.isNotEmpty(hope.getTmpName()) ? "  " + hope.getTmpName() : "");
            }
            if (user != null) {
                tvMobile.setText(user.getMobile());
                tvNickname.setText(user.getNickName());
                Glide.with(ivAvatar.getContext())
                        .load(user.getHeadImgUrl())
                        .error(R.drawable.ic_default_already_avatar)
                        .into(ivAvatar);
            }
        } else if (hope.getIsAnonymous() == 1) {
            tvMenu.setText("From");
            tvName.setText("");
            tvMobile.setText("（来自匿名）");
            tvNickname.setText("");
            Glide.with(ivAvatar.getContext()).load(R.drawable.ic_default_already_avatar).into(ivAvatar);
        } else {
            tvMenu.setText("From");
            // Non-anonymous hopes from others assume getUser is non-null, since it is read with no
            // check.
            user = hope.getUser();
            tvMobile.setText(user.getMobile());
            tvName.setText(StringUtils.isNotEmpty(hope.getFromUserName()) ? "  " + hope.getFromUserName() : "");
            tvNickname.setText(user.getNickName());
            Glide.with(ivAvatar.getContext())
                    .load(user.getHeadImgUrl())
                    .error(R.drawable.ic_default_already_avatar)
                    .into(ivAvatar);
        }
        // Countdown text to the open date; it contains "已过期" once that date has passed, which the
        // branch below tests.
        String data = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
        // Tags combine a view name with the page position, so views on different pages can be told
        // apart by tag.
        llTimeCountDown.setTag("llTimeCountDown" + position);
        tvTime.setTag("tvTime" + position);
        llZipper.setTag("llZipper" + position);
        tvDistance.setTag("tvDistance" + position);
        ivTime.setTag("ivTime" + position);
        ivAddress.setTag("ivAddress" + position);
        ivFinger.setTag("ivFinger" + position);
        if (data.contains("已过期")) {
            haveExpired.setVisibility(View.VISIBLE);
            // The meaning of openDateStatus flips with expiry: status 1 shows the lock icon after
            // the date has passed and the open icon before it.
            if (hope.getOpenDateStatus() == 1) {
                ivTime.setImageResource(R.drawable.ic_satisfaction_lock);
            } else {
                ivTime.setImageResource(R.drawable.ic_satisfaction_open);
            }
        } else {
            haveExpired.setVisibility(View.GONE);
            if (hope.getOpenDateStatus() == 1) {
                ivTime.setImageResource(R.drawable.ic_satisfaction_open);
            } else {
                ivTime.setImageResource(R.drawable.ic_satisfaction_lock);
            }
        }

        // The expired marker is removed first so djs sees only the day/hour/minute/second text it
        // parses.
        djs(llTimeCountDown, data.toString().replace("已过期", ""), tvTime);
        rlCapsuleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvDate.getVisibility() == View.GONE) {
                    tvDate.setVisibility(View.VISIBLE);
                    // Each tap while the line is hidden schedules its own hide after 3000 ms; taps
                    // while it is visible do nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvDate.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            }
        });
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar stays disabled until the return slide finishes, so a second tap can't
                // start the sequence again midway.
                ivAvatar.setEnabled(false);
                // Slides the avatar left so it lands at the centre of the sender row: a 600 px row
                // with a 100 px avatar gives 300 - 50 = 250 px.
                final int width = (llHopeFrom.getMeasuredWidth() / 2) - ivAvatar.getWidth() / 2;
                TranslateAnimation translateAnimation = new TranslateAnimation(0, -width, 0, 0);
                translateAnimation.setDuration(1000);
                translateAnimation.setFillAfter(true);
                ivAvatar.setAnimation(translateAnimation);
                ivAvatar.startAnimation(translateAnimation);

                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(1000);
                alphaAnimation.setFillAfter(true);
                llHopeFrom.setAnimation(alphaAnimation);
                llHopeFrom.startAnimation(alphaAnimation);

                // After three seconds the row fades out and the avatar slides back from -width to
                // 0, mirroring the first step.
                new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                        alphaAnimation.setDuration(1000);
                        alphaAnimation.setFillAfter(true);
                        llHopeFrom.setAnimation(alphaAnimation);
                        llHopeFrom.startAnimation(alphaAnimation);

                        TranslateAnimation translateAnimation = new TranslateAnimation(-width, 0, 0, 0);
                        translateAnimation.setDuration(1000);
                        translateAnimation.setFillAfter(true);
                        ivAvatar.setAnimation(translateAnimation);
                        ivAvatar.startAnimation(translateAnimation);
                        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Re-enabled only when the slide back ends, so the avatar accepts
                                // taps again.
                                ivAvatar.setEnabled(true);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }.start();
            }
        });
        llZipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Three ancestor levels are asked not to intercept, so the pager and its
                    // parents don't take the zipper gesture as a page swipe.
                    case MotionEvent.ACTION_DOWN:
                        //截获父类节点Touch事件
                        v.getParent().getParent().getParent()
                                .requestDisallowInterceptTouchEvent(true);
                        v.getParent().getParent()
                                .requestDisallowInterceptTouchEvent(true);
                        v.getParent()
                                .requestDisallowInterceptTouchEvent(true);
                        break;

                    // Every touch on the zipper ends here, including drags, and each release opens
                    // a new confirmation dialog.
                    case MotionEvent.ACTION_UP:
                        hopeDialog = new HopeDialog(mContext);
                        hopeDialog.setTitle("立即开启吗");
                        hopeDialog.setContent("点击确定，则立即开启胶囊\n深呼吸，准备好哦~");
                        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                            @Override
                            public void OnClickExit() {

                            }

                            @Override
                            public void OnClickSure() {
                                // Builds the frames on first use; animationCount is filled then,
                                // so it must run before the timer below reads it.
                                ziperAddFrame();
                                ivZip.setBackground(animationDrawable);
                                animationDrawable.start();
                                // Waits out the whole frame sequence (1200 ms for 10 frames of 120
                                // ms), then leaves the last frame showing and opens the popup.
                                new CountDownTimer(animationCount, 120) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        animationDrawable.stop();
                                        ivZip.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_zipper_10));
                                        OpenHopePopupWindow openHopePopupWindow = OpenHopePopupWindow.newInstance(hope);
                                        openHopePopupWindow.SetOpenSuccessListener(new OpenHopePopupWindow.OpenSuccessListener() {
                                            @Override
                                            public void openSuccess(Hope hopes) {
                                                // On a successful open the host activity is finished
                                                // and an OpenHopeSuccessEvent for this hope is
                                                // posted on the default EventBus.
                                                mContext.finish();
                                                EventBus.getDefault().post(new OpenHopeSuccessEvent(hope));

                                            }

                                            @Override
                                            public void openError() {
                                                mContext.showText("打开失败了~");
                                            }
                                        });
                                        openHopePopupWindow.show(mContext.getSupportFragmentManager(), "openHopePopupWindow");
                                    }
                                }.start();
                            }
                        });
                        hopeDialog.show();
                        break;


                    default:
                        break;
                }
                // Returning true consumes every event, which is needed for ACTION_UP to reach this
                // listener after ACTION_DOWN.
                return true;
            }
        });

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // clickItemCallBack must be set with setClickItemCallBack before any page is
                // tapped, or this throws.
                clickItemCallBack.onClickItem(position);
            }
        });
        rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HopeLocationActivity.open(mContext, hope);
            }
        });
        return root;
    }

    /**
     * Returns the same countdown text instantiateItem passes to djs, including the "已过期" marker
     * once the date has passed.
     */
    public String getSelectTime(Hope hope) {
        return DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
    }

    /**
     * Expects text shaped like "12天 5时 7分 9 秒", with a space after 天, 时 and 分 and before 秒. For
     * that input the parts are "12", "5", "7" and "9", which become str_time "12050709" and digitCount = 8.
     * Each part must parse as an int, or parsing throws.
     */
    public void djs(LinearLayout ll, String data, TextView tvTime) {
        // If a unit word is missing, indexOf returns -1 and the substring calls throw instead of
        // returning an empty part.
        int days = data.indexOf("天");
        String str_day = data.substring(0, days).replace(" ", "");


        int hours = data.indexOf("天 ");
        int houre = data.indexOf("时");
        // The +2 skips the unit character and the space after it; for "12天 5时" the hour part
        // starts two characters after "天" and reads "5".
        String str_hour = data.substring(hours + 2, houre);

        int mins = data.indexOf("时 ");
        int mine = data.indexOf("分");
        String str_min = data.substring(mins + 2, mine);

        int s = data.indexOf("分 ");
        int se = data.indexOf(" 秒");
        String str_sec = data.substring(s + 2, se);

        // Hours, minutes and seconds are zero-padded to two digits, but the day part is kept as
        // is, so its length varies.
        String str_time = str_day + (Integer.parseInt(str_hour) < 10 ? ("0" + str_hour) : str_hour) + (Integer.parseInt(str_min) < 10 ? ("0" + str_min) : str_min) + (Integer.parseInt(str_sec) < 10 ? ("0" + str_sec) : str_sec);

        // days plus two digits each for hours, minutes and seconds
        int digitCount = str_day.length() + 6;
        int digitIndex = 0;
        tvTime.setText(str_time);
        while (digitIndex < digitCount) {

            // One switcher per digit, added to ll in order; ll is not cleared first, so calling
            // djs twice on one row appends a second set.
            ImageSwitcher image = new ImageSwitcher(mContext);
            ll.addView(image);
            image.setInAnimation(in);
            image.setOutAnimation(out);
            image.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    ImageView myView = new ImageView(mContext);
                    myView.setScaleType(ImageView.ScaleType.CENTER);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            Gravity.CENTER);
                    // The digit view width is fixed at 50 px and is not scaled to the screen like
                    // the card sizes.
                    layoutParams.width = 50;
                    myView.setLayoutParams(layoutParams);
                    return myView;

                }
            });
            // Each character becomes an index: "12050709" shows images[1], images[2], images[0]
            // and so on; a non-digit character throws.
            image.setImageResource(images[Integer.parseInt(String.valueOf(str_time.charAt(digitIndex)))]);
            // A label goes in after the digit that ends its field. With a two-digit day count, 天
            // follows digitIndex=1, 时 follows digitIndex=3, 分 follows digitIndex=5 and 秒 follows digitIndex=7.
            if (digitIndex == str_day.length() - 1) {
                addText("天", ll);
            }
            if (digitIndex == str_day.length() + 1) {
                addText("时", ll);
            }
            if (digitIndex == str_day.length() + 3) {
                addText("分", ll);
            }
            if (digitIndex == digitCount - 1) {
                addText("秒", ll);
            }

            digitIndex++;

        }

    }

    /**
     * Appends one unit label after the digits already in ll; djs calls it in digit order so labels
     * land between the right digits.
     */
    public void addText(String data, LinearLayout ll) {
        TextView text_1 = new TextView(mContext);
        // The view is added before its layout params are read, because the parent LinearLayout
        // supplies its own params on add; read before adding, the params would be null.
        ll.addView(text_1);
        text_1.setGravity(Gravity.CENTER);
        text_1.setText(data);
        text_1.setTextColor(ContextCompat.getColor(mContext, R.color.color_99));
        text_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        LinearLayout.LayoutParams layoutParamsText = (LinearLayout.LayoutParams) text_1.getLayoutParams();
        // Labels are a fixed 60 by 60 px box, not scaled to the screen.
        layoutParamsText.height = 60;
        layoutParamsText.width = 60;
        text_1.setLayoutParams(layoutParamsText);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page root that instantiateItem returned as its key.
        container.removeView((View) object);
    }

    //删除当前视图
    public boolean removeItem(int position) {
        // An empty list returns false before clamping, since clamping would otherwise yield index
        // -1.
        if (list.isEmpty()) {
            return false;
        } else {
            // Positions out of range are clamped instead of rejected: with 3 items, 5 removes
            // index 2 and -1 removes index 0.
            int p = safeCheckPosition(position);
            LOG.i("Hw", "removeItempstion" + p);
            list.remove(p);
            notifyDataSetChanged();
            return true;
        }
    }

    private int safeCheckPosition(int position) {

        // Clamps into 0 to size - 1; callers must make sure the list is not empty.
        return Math.min(Math.max(position, 0), list.size() - 1);

    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces the pager to recreate them all on each
        // notifyDataSetChanged, so positions and tags stay in step with the list.
        return POSITION_NONE;
    }


    /**
     * Looks up drawables ic_zipper_1 to ic_zipper_10 by name; a missing name resolves to id 0 and
     * getDrawable fails.
     */
    public AnimationDrawable ziperAddFrame() {
        if (animationDrawable == null) {
            animationDrawable = new AnimationDrawable();
            for (int i = 1; i <= 10; i++) {
                int id = mContext.getResources().getIdentifier("ic_zipper_" + i, "drawable", mContext.getPackageName());
                Drawable drawable = ContextCompat.getDrawable(mContext, id);
                animationDrawable.addFrame(drawable, 120);
                // Grows only during this first build, so animationCount stays at 1200 on later
                // calls.
                animationCount += 120;
            }
            return animationDrawable;
        } else {
            return animationDrawable;
        }
    }

    /**
     * A state of 1 shows: the view grows from half size and fades in; any other value plays the
     * reverse. It does not change visibility when showing, so the caller handles that.
     */
    public void menuAnimation(final int state, final View v) {
        float fromXY = state == 1 ? 0.5f : 1.0f;
        float toXY = state == 1 ? 1.0f : 0.5f;
        float fromAlpha = state == 1 ? 0.0f : 1.0f;
        float toAlpha = state == 1 ? 1.0f : 0.0f;
        // Pivots at the view's bottom-right corner (1.0 relative to itself), so scaling grows
        // toward that corner; the fade lasts 200 ms of the 300 ms scale.
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromXY, toXY, fromXY, toXY, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(200);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        v.setAnimation(animationSet);
        v.startAnimation(animationSet);

        // Auto-hide timer: three seconds after showing, it plays the hide animation and sets the
        // view to GONE if it is still visible.
        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Removes its own entry first so the nested menuAnimation(0, v) call finds nothing
                // to cancel.
                menuTimers.remove(v);
                if (v.getVisibility() == View.VISIBLE) {
                    menuAnimation(0, v);
                    v.setVisibility(View.GONE);
                }
            }
        };
        if (state == 1) {
            // Keeps only the newest timer per view; the one it replaces is cancelled so it can't
            // hide the view early.
            CountDownTimer previous = menuTimers.put(v, countDownTimer);
            if (previous != null) {
                previous.cancel();
            }
            countDownTimer.start();
        } else {
            // Hiding cancels any pending auto-hide, so it won't hide the view again later.
            CountDownTimer previous = menuTimers.remove(v);
            if (previous != null) {
                previous.cancel();
            }
        }
    }

    public void setClickItemCallBack(ClickItemCallBack clickItemCallBack) {
        this.clickItemCallBack = clickItemCallBack;
    }

    /**
     * Receives the position of a tapped page; set it through setClickItemCallBack.
     */
    public interface ClickItemCallBack {
        void onClickItem(int position);
    }

}
