/*
 * Fills one sealed-capsule card from a Hope and runs the zipper mask that the user drags sideways
 * to open the capsule. initView looks up the card's child views, then bindSeal writes the sender
 * or recipient label, avatars, keyword preview, address, dates and countdown, and ends with
 * bindMask. bindMask decides whether the mask is shown and wires the drag on the zipper. Dragging
 * past a share of the mask width calls showOpenDialog. Confirming slides the mask halves apart and
 * reports the open through the adapter's callback, while cancelling, or releasing short of the far
 * end, runs backAnimation to slide the zipper back to the start.
 */
package com.jalvelix.hope.ui.presenter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.HopeLocationActivity;
import com.jalvelix.hope.ui.hope.SealCapsuleAdapter2;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.MultiplTextView;
import com.jalvelix.hope.widght.SealCapsuleTime;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance is tied to one card view; the adapter supplies the context, the image and time
 * binding helpers, and the item click callback.
 */
public class HopeOuterControl {

    Context mContext;
    SealCapsuleAdapter2 mAdapter;
    /**
     * Item currently bound to the card; setAddress, bindMask and showOpenDialog read this field
     * rather than a parameter.
     */
    Hope hope;
    int position;

    /**
     * Only looks up the views; hope stays null, so bindSeal must run before setAddress or
     * bindMask, which dereference it.
     */
    public HopeOuterControl(SealCapsuleAdapter2 adapter, View v) {
        this.mAdapter = adapter;
        mContext = adapter.getContext();
        initView(v);
    }

    /**
     * Stores the item and position but fills no views; bindSeal must still be called to show them.
     */
    public HopeOuterControl(SealCapsuleAdapter2 adapter, View v, Hope hope, int position) {
        this.mAdapter = adapter;
        this.hope = hope;
        this.position = position;
        mContext = adapter.getContext();
        initView(v);
    }


    /**
     * Builds the name label from three cases. In the first, the session user sent the letter, so
     * the label shows the recipient as "To". In the second, the letter was received, so it shows
     * the sender as "From". Otherwise it falls to "Self". It then binds the media and text, and
     * wires the clicks to the user chosen here. Fields hope and position are set first because
     * setAddress and bindMask read them.
     */
    public void bindSeal(Hope hope, int position) {
        this.hope = hope;
        this.position = position;
        // Empties the join-avatar row so avatars from an earlier bind do not stay when this card
        // is bound again.
        mLlJoinAvatar.removeAllViews();
        mAdapter.bindHopePhoto(hope, mIvPhoto);
        // true gives grey text (color_666), false gives white.
        int textColor = hope.getOuterShowBg() ? R.color.color_666 : R.color.white;
        mTvName.setTextColor(ContextCompat.getColor(mContext.getApplicationContext(), textColor));
        String name = "";
        String headImg = "";
        String nameFix;
        User user = null;//显示的那个人
        // Only type 2 with a second user takes the To/From path; every other item, group or not,
        // is labelled Self.
        if (hope.getHopeType() == 2 && hope.getUser2() != null) {//有人同行
            // The session user is the sender, so the label names user2, preferring the note name
            // tmpName with two leading spaces over user2's nickname.
            if (hope.getHopeType() == 2 && hope.getUser().getId().equals(UserSession.getUser().getId())) {//我发的同行信
                //发布时 默认姓名是备注输入的姓名 否则是默认名称
                name = hope.getUser2().getNickName();
                if (StringUtils.isNotEmpty(hope.getTmpName())) {
                    name = "  " + hope.getTmpName();
                } else {
                    name = "" + name;
                }
                headImg = hope.getUser2().getHeadImgUrl();
                user = hope.getUser2();
                nameFix = "To";
            } else {
                // A received letter: the shown user is the sender, even when anonymous, so the
                // avatar popup still gets that user.
                user = hope.getUser();
                String posName = hope.getUser().getNickName();
                //收到信 根据匿名信息显示
                if (hope.getIsAnonymous() == 1) {
                    name = "（来自匿名）";
                    // The fixed avatar key replaces the sender's image URL and is passed to
                    // bindAvatar like a URL.
                    headImg = "ic_anonymity_avatar";
                } else {
                    posName = hope.getUser().getNickName();
                    //备注故名称
                    if (StringUtils.isNotEmpty(hope.getFromUserName())) {
                        posName = "  " + hope.getFromUserName();
                    } else {
                        posName = "";
                    }
                    //有人发的时候
                    if (StringUtils.isEmpty(posName) && StringUtils.isNotEmpty(user.getNickName())) {
                        posName = user.getNickName();
                    }

                    headImg = hope.getUser().getHeadImgUrl();
                    name = posName;
                }
                nameFix = "From";
            }
        } else {//自己
            // name stays empty and user stays null in this branch, so the label reads "Self：" and
            // the avatar popups receive a null user.
            hope.getUser().getNickName();
            headImg = hope.getUser().getHeadImgUrl();
            nameFix = "Self";
        }

        //添加同行
        if (hope.isGroupHope()) {//有人同行
            // E.g. a group with 4 members shows "...4人参与".
            mTvJoinCount.setText("..." + hope.getHopeGroup().getMemberCount() + "人参与");
            mTvJoinCount.setVisibility(View.VISIBLE);
            mLlJoinAvatar.setVisibility(View.VISIBLE);
            mAdapter.addAvatar(hope, mLlJoinAvatar);
        } else {
            mLlJoinAvatar.setVisibility(View.INVISIBLE);
            mTvJoinCount.setVisibility(View.GONE);
        }
        //头像姓名显示
        if (nameFix.equals("Self")) {
            mAvatarAlone.setVisibility(View.INVISIBLE);
            mtvNameAlone.setVisibility(View.INVISIBLE);
            if (hope.isGroupHope()) {//有人同行
                mAvatar.setVisibility(View.VISIBLE);
            } else {
                mAvatar.setVisibility(View.INVISIBLE);
            }
        } else {
            if (hope.isGroupHope()) {//有人同行
                mAvatar.setVisibility(View.VISIBLE);
                mTvName.setVisibility(View.VISIBLE);
                mAvatarAlone.setVisibility(View.INVISIBLE);
                mtvNameAlone.setVisibility(View.INVISIBLE);
            } else {
                mAvatarAlone.setVisibility(View.VISIBLE);
                mtvNameAlone.setVisibility(View.VISIBLE);
                mAvatar.setVisibility(View.INVISIBLE);
                mTvName.setVisibility(View.INVISIBLE);
            }
        }

        mAdapter.bindAvatar(mAvatar, headImg);
        mAdapter.bindAvatar(mAvatarAlone, headImg);
        // E.g. nameFix "From" with note name "X" gives "From：  X"; the same text goes to both name
        // views.
        name = nameFix + "：" + name;
        mTvName.setText(name);
        mtvNameAlone.setText(name);
        // The preview comes from the text with newlines removed, but the count is the length of
        // the original text. So 12 characters including one newline show "【12字】" while the preview
        // is built from 11.
        mTvKeyWord.setText(String.format("%s【%d字】", StringUtils.getIndexText(hope.getHopeInfo().replace("\n", ""), 10, true), hope.getHopeInfo().length()));
        mTvKeyWordMask.setText(String.format("%s【%d字】", StringUtils.getIndexText(hope.getHopeInfo().replace("\n", ""), 10, true), hope.getHopeInfo().length()));
        //时间距离
        mAdapter.setTimeDistance(mTvTimeDistance, hope);
        setAddress();
        //存储时间
        mTvTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));

        // Tags carry the position, e.g. "ctDay3", and are set before bindTime so the countdown
        // views are tagged for this item when it runs.
        mCtDay.setTag("ctDay" + position);
        mCtHour.setTag("ctHour" + position);
        mCtMinute.setTag("ctMinute" + position);
        mCtSecend.setTag("ctSecend" + position);

        //绑定数据
        mAdapter.bindTime(hope, mCtDay, mCtHour, mCtMinute, mCtSecend);

        // user is reassigned above, so it is not effectively final; the anonymous listeners need
        // this final copy.
        User finalUser = user;
        mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.itemViewClickCallBack != null) {
                    mAdapter.itemViewClickCallBack.lookUserInfo(hope, finalUser);
                }
            }
        });
        // Opens the location screen unless both coordinates are exactly 0.0.
        mLlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hope.getLatitude() == 0.0 && hope.getLongitude() == 0.0) {//没有定位
                } else {
                    HopeLocationActivity.open(mContext, hope);
                }
            }
        });
        mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoPopup popup = new UserInfoPopup(finalUser);
                popup.setHope(hope);
                // The cast requires the adapter's context to be a BaseActivity; any other context
                // throws ClassCastException on tap.
                popup.show(((BaseActivity) mContext).getSupportFragmentManager(), "userInfoPopup");
            }
        });

        mAvatarAlone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoPopup popup = new UserInfoPopup(finalUser);
                popup.setHope(hope);
                popup.show(((BaseActivity) mContext).getSupportFragmentManager(), "userInfoPopup");
            }
        });

        // Runs last because it reads the hope and position fields set at the top and may reset
        // views touched above.
        bindMask();
    }


    /**
     * Splits the seal-day text at the index from getNumberIndex. The part before the index goes on
     * the first line at 16dp, since the span's true flag means density-independent units. The rest
     * goes on the second line. If the index is 0, the whole string becomes the top part and the
     * second line is empty.
     */
    public void setTimeDistance(TextView tvTimer, Hope hope) {
        String sealDayNumber = HopeUtil.getSealDayNumber(hope.getCreateDate());
        int numberIndex = StringUtils.getNumberIndex(sealDayNumber);
        if (numberIndex == 0) {
            numberIndex = sealDayNumber.length();
        }

        String top = sealDayNumber.substring(0, numberIndex);
        String bottom = sealDayNumber.substring(numberIndex);

        String fullText = top + "\n" + bottom;
        SpannableString spannableString = new SpannableString(fullText);

        AbsoluteSizeSpan absoluteSizeSpan16 = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpan16, 0, numberIndex, 256);

        tvTimer.setText(spannableString);
    }

    public void setAddress() {
        // Both strings use the same cases. With location status 1 and date status 1, the result
        // depends on CheckedIsPass: "以内" with "，到埋入点开启" when it passes, or "前已过期" with ",已无法开启"
        // when it does not. With location status 1 and another date status, they are "以后" and
        // "，到埋入地点开启". With any other location status, they are "以后" and "，即可开启".
        String openTimeStr = hope.getOpenLocationStatus() == 1 ? (hope.getOpenDateStatus() == 1 ? (HopeUtil.CheckedIsPass(hope) ? "以内" : "前已过期") : "以后") : "以后";
        String openClick = hope.getOpenLocationStatus() == 1 ? (hope.getOpenDateStatus() == 1 ? (HopeUtil.CheckedIsPass(hope) ? "，到埋入点开启" : ",已无法开启") : "，到埋入地点开启") : "，即可开启";

        String address = "";
        // Here either coordinate being 0.0 counts as no location. The status click above needs
        // both to be 0.0.
        if (hope.getLatitude() == 0.0 || hope.getLongitude() == 0.0) {//没有定位

        } else {
            if (StringUtils.isEmpty(hope.getCityMapName())) {//没有标准定位
                address = " 指定地点";
            } else {
                // The city point is followed by the map name with the city name cut out of it.
                address = String.format("%s%s", hope.getCityPoint(), hope.getMapName().replace(hope.getCityName(), ""));
            }
        }

        // No address means the sealed notice is shown and the distance line is hidden.
        if (StringUtils.isEmpty(address)) {
            mTvAddress.setText("该胶囊目前处于封存中");
            mTvDistance.setVisibility(View.GONE);
        } else {
            String s = String.format("胶囊埋在%s", address);
            SpannableString spannableString = new SpannableString(s);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The span starts at 4 because "胶囊埋在" is four characters, so only the address is
            // underlined.
            spannableString.setSpan(underlineSpan, 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mTvAddress.setText(spannableString);
            mTvDistance.setVisibility(View.VISIBLE);
            String distance = HopeUtil.getDistance(hope);
            mTvDistance.setText(String.format("(当前距离%s)", distance));
        }
        // The open date is followed by the two case strings, e.g. "<date>以后，即可开启" for an item
        // whose location status is not 1.
        mTvOpenTime.setText(String.format("%s%s%s", DateUtils.formatDatePoint(hope.getOpenDate()), openTimeStr, openClick));

    }


    //处理拖动效果
    HopeDialog hopeDialog;
    /**
     * Raw touch position at ACTION_DOWN, compared at release to tell a drag from a tap.
     */
    int myX = 0;
    int myY = 0;

    /**
     * Sets up the mask: a tip dialog on tapping the zipper, a shake on tapping the clock area,
     * visibility from the open checks, and the drag handler.
     */
    private void bindMask() {
        mClOpenMask.setTag("mClOpenMask" + position);
        // The tip dialog's handlers are empty, so it only shows the hint.
        mIvZipper.setOnClickListener(v -> {
            HopeDialog hope = new HopeDialog(mContext);
            hope.setTitle("小提示");
            hope.setContent("按住拉链，并拖动到底，\n就能开启这颗时间胶囊 ~");
            hope.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {

                }

                @Override
                public void OnClickExit() {

                }

            });
            hope.show();
        });

        viewClockOpen.setOnClickListener(v -> {
            // Moves 50px right over 500ms, repeated 5 times in reverse mode. That is 6 passes, or
            // 3 seconds, and the last pass runs backwards, so the zipper ends where it began.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 50, 0, 0);
            translateAnimation.setDuration(500);
            translateAnimation.setRepeatCount(5);
            translateAnimation.setRepeatMode(Animation.REVERSE);
            mIvZipper.setAnimation(translateAnimation);
            mIvZipper.startAnimation(translateAnimation);
        });

        // The mask only appears when both the time check and the location check against the last
        // known position pass.
        boolean canOpen = HopeUtil.CheckedTime(hope) && HopeUtil.CheckLocation(hope, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon);

        mClOpenMask.setVisibility(canOpen ? View.VISIBLE : View.GONE);
        if (canOpen) {
            mViewMaskTop.setVisibility(View.VISIBLE);
            mViewMaskBottom.setVisibility(View.VISIBLE);
            mIvZipper.setVisibility(View.VISIBLE);
            // bindSeal can run again on the same views after an earlier open animation. This puts
            // the zipper back at the start and snaps both halves back with zero-duration
            // animations.
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) mIvZipper.getLayoutParams();
            layoutParams.setMarginStart(0);
            mIvZipper.setLayoutParams(layoutParams);

            mViewMaskTop.animate().translationY(0).setDuration(0).start();
            mIcZipperTop.animate().translationY(0).setDuration(0).start();
            mIcZipperBottom.animate().translationY(0).setDuration(0).start();
            mViewMaskBottom.animate().translationY(0).setDuration(0).start();
        }
        // Stores the result on the model so other code reading this Hope sees the same decision.
        hope.setCanOpen(canOpen);
        mIvZipper.setOnTouchListener(new View.OnTouchListener() {
            boolean isOnclik = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // lastX and lastY hold the previous event's position for per-move deltas;
                        // myX and myY keep the down position for the tap test at release.
                        lastX = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
                        lastY = (int) event.getRawY();
                        myX = (int) event.getRawX();
                        myY = (int) event.getRawY();
                        // Stops up to three ancestors, such as scrolling containers, from taking
                        // over the gesture while the zipper is held.
                        v.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isOnclik = true;
                        // Horizontal distance since the previous event only; vertical motion never
                        // moves the zipper.
                        int dx = (int) event.getRawX() - lastX;

                        ConstraintLayout.LayoutParams layoutParams =
                                (ConstraintLayout.LayoutParams) mIvZipper.getLayoutParams();
                        int f = (layoutParams.getMarginStart() + dx);
                        // A start margin at or below 0, or at or beyond maskWidth minus
                        // zipperWidth, is zeroed and skipped, so the zipper stays put. E.g. with
                        // mask 1000 and zipper 100, margin 880 plus dx 30 gives 910, which is
                        // ignored.
                        if (f <= 0 || f >= mClOpenMask.getWidth() - mIvZipper.getWidth()) {
                            f = 0;
                        }
                        LOG.i("HW", layoutParams.getMarginStart() + "sta     " + f + "       " + (layoutParams.getMarginStart() + dx) + " left " + mIvZipper.getLeft());

                        if (f != 0) {
                            layoutParams.setMarginStart(f);
                            mIvZipper.setLayoutParams(layoutParams);
                            // The dialog opens once the margin is past 65% of the mask width. E.g.
                            // at width 1000, margin 650 does not trigger it and 660 does.
                            // showOpenDialog keeps repeated move events from stacking dialogs.
                            if (layoutParams.getMarginStart() > mClOpenMask.getWidth() * 6.5 / 10) {
                                showOpenDialog();
                            }
                        }
                        // Updated on every move, even a skipped one, so the next delta is measured
                        // from here.
                        lastX = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        layoutParams = (ConstraintLayout.LayoutParams) mIvZipper.getLayoutParams();
                        //松开时未拉到底则回滚
                        if (layoutParams.getMarginStart() <= mClOpenMask.getWidth() * 8 / 10) {
                            backAnimation();
                        }
                        // Returning true on release after more than 3px of horizontal or vertical
                        // movement stops the view's own handling of the release, so the tip dialog
                        // click doesn't fire after a drag.
                        if (Math.abs(myX - (int) event.getRawX()) > 3 || Math.abs(myY - (int) event.getRawY()) > 3) {
                            return true;
                        }
                        isOnclik = false;
                        break;
                    default:
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Shows at most one confirm dialog at a time: hopeDialog stays set until a button clears it.
     */
    private void showOpenDialog() {
        if (hopeDialog == null) {
            hopeDialog = new HopeDialog(mContext);
            hopeDialog.setTitle("立即开启吗");
            hopeDialog.setContent("点击确定，则立即开启胶囊\n" +
                    "深呼吸，准备好哦~");
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    // Over 1000ms, the top mask and the top zipper half move up by the top mask's
                    // height, and the bottom ones move down by the bottom mask's height.
                    mViewMaskTop.animate().setDuration(1000).translationY(-mViewMaskTop.getHeight()).start();
                    mIcZipperTop.animate().setDuration(1000).translationY(-mViewMaskTop.getHeight()).start();
                    mIcZipperBottom.animate().setDuration(1000).translationY(mViewMaskBottom.getHeight()).start();
                    mViewMaskBottom.animate().setDuration(1000).translationY(mViewMaskBottom.getHeight()).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // After the slide, the mask and zipper are hidden and the adapter's
                            // callback receives the current position and hope fields.
                            mViewMaskTop.setVisibility(View.GONE);
                            mViewMaskBottom.setVisibility(View.GONE);
                            mIvZipper.setVisibility(View.GONE);
                            if (mAdapter.itemViewClickCallBack != null)
                                mAdapter.itemViewClickCallBack.openHopeItem(position, hope);
                        }
                    }).start();
                    // Cleared so a later drag past the threshold can show a new dialog.
                    hopeDialog = null;
                }

                @Override
                public void OnClickExit() {
                    // Cancelling returns the zipper to the start and allows the dialog again.
                    backAnimation();
                    hopeDialog = null;
                }
            });

            hopeDialog.show();
        }
    }

    /**
     * Holds the most recent slide-back animator; each call to backAnimation replaces it.
     */
    ValueAnimator mAnimator;

    /**
     * Animates the zipper's start margin linearly from its current value to 0 over 500ms, writing
     * the params back every frame. E.g. starting at 700, it is 350 at 250ms.
     */
    private void backAnimation() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvZipper.getLayoutParams();
        mAnimator = ValueAnimator.ofInt(layoutParams.getMarginStart(), 0);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                layoutParams.setMarginStart(value);
                mIvZipper.setLayoutParams(layoutParams);
            }
        });
        mAnimator.setDuration(500);
        mAnimator.start();
    }

    /**
     * Previous event's raw position during a drag; set on down and after every move.
     */
    int lastX;
    int lastY;
    int viewDownX;
    float k = 0f;

    /**
     * Looks up every child view by id; it must run before any bind method because they all use
     * these fields.
     */
    private void initView(View v) {
        mIvPhoto = v.findViewById(R.id.iv_photo);
        mTvKeyWord = v.findViewById(R.id.tv_key_word);
        mLlTimeDown = v.findViewById(R.id.ll_time_down);
        mCtDay = v.findViewById(R.id.ct_day);
        mCtHour = v.findViewById(R.id.ct_hour);
        mCtMinute = v.findViewById(R.id.ct_minute);
        mCtSecend = v.findViewById(R.id.ct_secend);
        mTvAddress = v.findViewById(R.id.tv_address);
        mTvOpenTime = v.findViewById(R.id.tv_open_time);
        mTvDistance = v.findViewById(R.id.tv_distance);
        mClOpenMask = v.findViewById(R.id.cl_open_mask);
        mViewMaskTop = v.findViewById(R.id.view_mask_top);
        mViewMaskBottom = v.findViewById(R.id.view_mask_bottom);
        mIcZipperTop = v.findViewById(R.id.ic_zipper_top);
        mSpaceZipper = v.findViewById(R.id.space_zipper);
        mIcZipperBottom = v.findViewById(R.id.ic_zipper_bottom);
        mTvOpen = v.findViewById(R.id.tv_open);
        mTvClick = v.findViewById(R.id.tv_click);
        mIvMoon = v.findViewById(R.id.iv_moon);
        mSpaceTimeDistance = v.findViewById(R.id.space_time_distance);
        mTvTimeDistance = v.findViewById(R.id.tv_time_distance);
        mTvTime = v.findViewById(R.id.tv_time);
        mTvKeyWordMask = v.findViewById(R.id.tv_key_word_mask);
        mLlAvatar = v.findViewById(R.id.ll_avatar);
        mAvatar = v.findViewById(R.id.avatar);
        mLlJoinAvatar = v.findViewById(R.id.ll_join_avatar);
        mTvJoinCount = v.findViewById(R.id.tv_join_count);
        mTvName = v.findViewById(R.id.tv_name);
        // The zipper is itself a ConstraintLayout. The drag and reset code cast its layout params
        // to ConstraintLayout.LayoutParams, which holds only while its parent is a
        // ConstraintLayout.
        mIvZipper = v.findViewById(R.id.cl_zipper);
        mLlStatus = v.findViewById(R.id.ll_status);
        viewClockOpen = v.findViewById(R.id.view_clock_open);
        mtvNameAlone = v.findViewById(R.id.tv_name_alone);
        mAvatarAlone = v.findViewById(R.id.avatar_alone);
    }


    /**
     * View references set once in initView and reused on every bind.
     */
    private ImageView mIvPhoto;
    private TextView mTvKeyWord;
    private LinearLayout mLlTimeDown;
    private SealCapsuleTime mCtDay;
    private SealCapsuleTime mCtHour;
    private SealCapsuleTime mCtMinute;
    private SealCapsuleTime mCtSecend;
    private TextView mTvAddress;
    private TextView mTvOpenTime;
    private TextView mTvDistance;
    private ConstraintLayout mClOpenMask;
    private View mViewMaskTop;
    private View mViewMaskBottom;
    private ImageView mIcZipperTop;
    private Space mSpaceZipper;
    private ImageView mIcZipperBottom;
    private MultiplTextView mTvOpen;
    private TextView mTvClick;
    private ImageView mIvMoon;
    private Space mSpaceTimeDistance;
    private TextView mTvTimeDistance;
    private TextView mTvTime;
    private TextView mTvKeyWordMask;
    private LinearLayout mLlAvatar;
    private CircleImageView mAvatar;
    private LinearLayout mLlJoinAvatar;
    private TextView mTvJoinCount;
    private TextView mTvName;
    private ConstraintLayout mIvZipper;
    private LinearLayout mLlStatus;
    private View viewClockOpen;
    private TextView mtvNameAlone;
    private CircleImageView mAvatarAlone;

}
