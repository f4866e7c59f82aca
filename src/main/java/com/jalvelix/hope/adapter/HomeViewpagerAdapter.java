/*
 * Backs a ViewPager of time-capsule pages built from a list of Hope items, where instantiateItem
 * inflates one page per item, fills its labels, images and dates, and wires every touch on it.
 * Taps, menu choices, deletes, shares and a finished zipper pull are not handled here but
 * forwarded to the DeleteItemCallBack given to setDeleteItemCallBack. The zipper drag reads
 * adapter fields (prentHeight, k, lastX, lastY, hopeDialog) that a posted layout step and earlier
 * touch events fill in, so these values are shared by all pages rather than kept per page. Because
 * getItemPosition returns POSITION_NONE, each addAll or removeItem rebuilds every page, which
 * refreshes the positions the listeners captured. The sender/receiver menu both reads and reports
 * the static SealCapsuleFragment2.openType filter.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.HopeLocationActivity;
import com.jalvelix.hope.ui.hope.SealCapsuleFragment2;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.AutoTextView;
import com.jalvelix.hope.widght.HopeDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomeViewpagerAdapter extends PagerAdapter {
    /**
     * Items shown by the pager, where list index equals page position; addAll prepends to it and
     * removeItem deletes from it.
     */
    List<Hope> list = new ArrayList<>();
    Context mContext;
    User user;

    public HomeViewpagerAdapter(Context context) {
        this.mContext = context;
        // Session user captured once at construction; instantiateItem uses it to decide whether
        // the share button appears for opened capsules this user sent, while the header branch
        // reads the session again on each page.
        this.user = UserSession.getCacheUser();
    }

    /**
     * Inserts each result at index 0 in turn, so the batch lands ahead of existing items in
     * reverse order: adding [A, B] to [X] gives [B, A, X]. notifyDataSetChanged then rebuilds all
     * pages through getItemPosition.
     */
    public void addAll(List<Hope> results) {
        for (int i = 0; i < results.size(); i++) {
            list.add(0, results.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, so a caller's changes show up on the next
     * notifyDataSetChanged.
     */
    public List<Hope> getData() {
        return list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Builds the page for one item and returns its root view, which isViewFromObject compares
     * against. Every listener captures position and hope; these stay current because any data
     * change recreates all pages.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final Hope hope = list.get(position);
        User user;
        final HomeViewpagerAdapter adapter = this;
        // Inflated without a parent and then attached by hand, since a PagerAdapter must add the
        // page to the container itself.
        final View root = LayoutInflater.from(mContext).inflate(R.layout.item_home_viewpage,
                null, false);
        container.addView(root);
        TextView tv_message = (TextView) root.findViewById(R.id.tv_message);
        final ImageView deleteImg = (ImageView) root.findViewById(R.id.delete);
        final ImageView share = (ImageView) root.findViewById(R.id.share);
        final TextView openTime = (TextView) root.findViewById(R.id.tv_open_time);
        final ImageView iv_photo = (ImageView) root.findViewById(R.id.iv_photo);
        final LinearLayout ll_top_time = (LinearLayout) root.findViewById(R.id.ll_top_time);
        final TextView buryTime = (TextView) root.findViewById(R.id.bury_time);
        final TextView hopeInfo = (TextView) root.findViewById(R.id.tv_count);
        final TextView openDate = (TextView) root.findViewById(R.id.tv_open_date);
        final ImageView iv_background = (ImageView) root.findViewById(R.id.iv_background);
        final TextView tv_label = (TextView) root.findViewById(R.id.tv_label);
        final LinearLayout layout = (LinearLayout) root.findViewById(R.id.ll_time);
        final ImageView icon1 = (ImageView) root.findViewById(R.id.ic_mask_left);
        final ImageView icon2 = (ImageView) root.findViewById(R.id.ic_mask_right);
        final ImageView icon3 = (ImageView) root.findViewById(R.id.ic_zipper);
        final RelativeLayout rlHope = (RelativeLayout) root.findViewById(R.id.rl_hope);
        final RelativeLayout rlMask = (RelativeLayout) root.findViewById(R.id.rl_mask);
        TextView icFinger = (TextView) root.findViewById(R.id.ic_finger);
        View viewMask = root.findViewById(R.id.view_mask);
        RelativeLayout rlMaturity = (RelativeLayout) root.findViewById(R.id.rl_maturity);
        TextView yearMonthDay = (TextView) root.findViewById(R.id.tv_year_month_day);
        TextView hourMinute = (TextView) root.findViewById(R.id.tv_hour_minute);
        LinearLayout llHopeFromStatus = (LinearLayout) root.findViewById(R.id.ll_hope_from_status);
        final LinearLayout llMenu = (LinearLayout) root.findViewById(R.id.ll_menu);
        TextView menuReceiver = (TextView) root.findViewById(R.id.menu_receiver);
        TextView MenuSend = (TextView) root.findViewById(R.id.menu_send);
        TextView tvMenu = (TextView) root.findViewById(R.id.tv_menu);
        AutoTextView tv_info = (AutoTextView) root.findViewById(R.id.tv_info);
        TextView tv_expire = (TextView) root.findViewById(R.id.tv_expire);

        String status = "";
        String toUserName = "";
        String targetUserName = "";

        // Header depends on who sent the capsule. If it is the session user, type 1 shows "Self"
        // with their own user, other types show "TO" with user2 and tmpName. Otherwise it shows
        // "From": anonymous items get a fixed label and no names, named senders get the hidden
        // mobile, fromUserName and nickname. In each branch the icon and highlight colour follow
        // openType: 1 keeps the normal icon, 2 highlights send, 3 highlights receiver.
        if (hope.getUser().getId().equals(UserSession.getCacheUser().getId()) == true) {
            if (hope.getHopeType() == 1) {
                tvMenu.setText("Self");
                user = hope.getUser();
                tvMenu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.draw_home_self_normal), null, null, null);
            } else {
                tvMenu.setText("TO");
                user = hope.getUser2();
                if (SealCapsuleFragment2.openType == 1) {
                    tvMenu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.draw_home_send_normal), null, null, null);
                } else if (SealCapsuleFragment2.openType == 2) {
                    tvMenu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.draw_home_send_chacked), null, null, null);
                    tvMenu.setTextColor(ContextCompat.getColor(mContext, R.color.primary_color));
                }
                toUserName = StringUtils.isNotEmpty(hope.getTmpName()) ? "  " + hope.getTmpName() : "";
            }
            // user2 can be absent, in which case the target name stays empty instead of being read
            // from null.
            targetUserName = user != null ? user.getNickName() : "";
        } else if (hope.getIsAnonymous() == 1) {
            tvMenu.setText("From");
            if (SealCapsuleFragment2.openType == 1) {
                tvMenu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.draw_home_receiver_normal), null, null, null);
            } else if (SealCapsuleFragment2.openType == 3) {
                tvMenu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.draw_home_receiver_chacked), null, null, null);
                tvMenu.setTextColor(ContextCompat.getColor(mContext, R.color.primary_color));
            }
            status = "（来自匿名）";
        } else {
            tvMenu.setText("From");
            user = hope.getUser();
            status = user.getHideMobile();
            toUserName = StringUtils.isNotEmpty(hope.getFromUserName()) ? "  " + hope.getFromUserName() : "";
            targetUserName = user.getNickName();

            if (SealCapsuleFragment2.openType == 1) {
                tvMenu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.draw_home_receiver_normal), null, null, null);
            } else if (SealCapsuleFragment2.openType == 3) {
                tvMenu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.draw_home_receiver_chacked), null, null, null);
                tvMenu.setTextColor(ContextCompat.getColor(mContext, R.color.primary_color));
            }
        }

        // Each part is padded with two spaces even when empty. Example: own capsule to user2 "Bo"
        // with tmpName "Ann" gives status "  ", toUserName "  Ann  ", target "Bo  ", so tv_info
        // reads "    Ann  Bo   ".
        toUserName += "  ";
        status += "  ";
        targetUserName += "  ";

        tv_info.setText(status + toUserName + targetUserName + " ");

        // INVISIBLE hides the menu while keeping its space; the selected states mirror openType,
        // so 2 marks Send and 3 marks Receiver.
        llMenu.setVisibility(View.INVISIBLE);
        menuReceiver.setSelected(SealCapsuleFragment2.openType == 3);
        MenuSend.setSelected(SealCapsuleFragment2.openType == 2);
        MenuSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already selected entry reports 1, clearing the filter; tapping an
                // unselected one reports 2. The menu is animated out and hidden before the host is
                // told.
                int openType = MenuSend.isSelected() ? 1 : 2;
                menuAnimation(0, llMenu);
                llMenu.setVisibility(View.INVISIBLE);
                deleteItemCallBack.onMenuSendClick(openType);
            }
        });

        menuReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the receiver entry: 1 when it was selected, otherwise 3.
                int openType = menuReceiver.isSelected() ? 1 : 3;
                menuAnimation(0, llMenu);
                llMenu.setVisibility(View.INVISIBLE);
                deleteItemCallBack.onMenuReceiverClick(openType);
            }
        });

        //修改指示图标的位置
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) icFinger.getLayoutParams();
        // Positions are given on a reference width and scaled by mScreenWidth / mIphoneWidth: left
        // = s(490) − s(75) / 2 and top = s(164). With equal widths, left = 490 − 37 = 453 (integer
        // division) and top = 164.
        lp.leftMargin = BaseActivity.mScreenWidth * 490 / BaseActivity.mIphoneWidth - BaseActivity.mScreenWidth * 75 / BaseActivity.mIphoneWidth / 2;
        lp.topMargin = BaseActivity.mScreenWidth * 164 / BaseActivity.mIphoneWidth;
        icFinger.setLayoutParams(lp);

        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) icon3.getLayoutParams();
        // Same scaling for the zipper: with equal widths its left margin is 490 − 65 = 425.
        lp3.leftMargin = BaseActivity.mScreenWidth * 490 / BaseActivity.mIphoneWidth - BaseActivity.mScreenWidth * 130 / BaseActivity.mIphoneWidth / 2;
        icon3.setLayoutParams(lp3);

        // A plain tap on the zipper only shows a hint dialog that quotes the capsule's creation
        // date; both of its button handlers are empty.
        icon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HopeDialog dialog = new HopeDialog(mContext);
                dialog.setTitle("小提示");
                dialog.setContent("按住拉链并拉到底部，将立即开启你于" + DateUtils.formatDatePoint(hope.getCreateDate()) + "封存的时间胶囊，准备好了吗？深呼吸~");
                dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickExit() {

                    }

                    @Override
                    public void OnClickSure() {

                    }
                });
                dialog.show();
            }
        });

        // Posted so it runs after layout, when rlHope has a measured height. It stores that height
        // in prentHeight, derives the slope k of the zipper's path and stretches the mask to the
        // same height. As these are adapter fields, whichever page runs this last sets them for
        // every page.
        rlHope.post(new Runnable() {
            @Override
            public void run() {
                prentHeight = rlHope.getMeasuredHeight();
                // Example: with equal widths and rlHope 592 px tall, k = −592 / 296 = −2; the drag
                // sets left = 428 + top / k, so a top of 100 puts the zipper at left 378.
                k = -(rlHope.getMeasuredHeight() / ((BaseActivity.mScreenWidth * 296) / (float) BaseActivity.mIphoneWidth));
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlMask.getLayoutParams();
                lp.height = prentHeight;
                rlMask.setLayoutParams(lp);
            }
        });

        //设置胶囊图片，视频取其截图
        if (StringUtils.isNotEmpty(hope.getVideoUrl())) {

            // The video's thumbnail arrives through an Observer; an error shows the no-photo
            // placeholder, and onNext only sets a bitmap that is non-null.
            Utils.getVideoImg(hope.getVideoUrl(), new Observer<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    iv_photo.setImageResource(R.drawable.ic_not_photo);
                }

                @Override
                public void onNext(Bitmap bitmapVideo) {
                    try {
                        if (bitmapVideo != null) {
                            if(iv_photo!=null){
                                iv_photo.setImageBitmap(bitmapVideo);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // Loaded as a Bitmap into a SimpleTarget so the bitmap is set by hand; a failed load
            // falls back to the same placeholder used for a video error.
            Glide.with(iv_photo.getContext()).asBitmap().load(hope.getHopeImgUrl()).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap arg0, Transition<? super Bitmap> arg1) {
                    iv_photo.setImageBitmap(arg0);
                    System.gc();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    iv_photo.setImageResource(R.drawable.ic_not_photo);
                }
            });
        }

        // The background comes from the item's client image, whose three descriptions also fill
        // tv_label below.
        Glide.with(mContext).load(hope.getClientImg().getImageUrl()).into(iv_background);

        // Shielded or reported items get a gray mask over the page.
        if (hope.getIsShield() == 1 || hope.getIsAccuseed() == 1) {
            viewMask.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));
        }

        // Each view is tagged with its name plus the page position, e.g. page 3's mask is tagged
        // "viewMask3", so a page's views can be found by tag from its position.
        icFinger.setTag("icFinger" + position);
        openTime.setTag("Time" + position);
        viewMask.setTag("viewMask" + position);
        rlMaturity.setTag("rlMaturity" + position);
        tv_info.setTag("tvInfo" + position);
        rlMask.setTag("rlMask" + position);

        // The three client image descriptions go on separate lines, each after a leading space.
        tv_label.setText(" " + hope.getClientImg().getImgDesc1() + "\n " + hope.getClientImg().getImgDesc2() + "\n " + hope.getClientImg().getImgDesc3());

        // A positive reply count is shown as is, anything else as "0"; the count turns the primary
        // colour only when there are unread replies.
        String str = hope.getHopeReplyCount() > 0 ? hope.getHopeReplyCount() + "" : "0";
        tv_message.setText(str);
        int res = hope.getHopeReplyUnreadCount() > 0 ? R.color.primary_color : R.color.hint_text_color;
        tv_message.setTextColor(mContext.getResources().getColor(res));

        String sendInfo = DateUtils.getDistanceTime(new Date(), hope.getOpenDate()) + hope.getHopeInfo();
        SpannableString styledText = new SpannableString(sendInfo);
        if (sendInfo.contains("已过期")) {
            styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray)), sendInfo.indexOf("已"), sendInfo.indexOf("期") + 1, 33);
        }
        styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray)), sendInfo.indexOf("天"), sendInfo.indexOf("天") + 1, 33);
        styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray)), sendInfo.indexOf("时"), sendInfo.indexOf("时") + 1, 33);
        styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray)), sendInfo.indexOf("分"), sendInfo.indexOf("分") + 1, 33);
        styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.gray)), sendInfo.indexOf("秒"), sendInfo.indexOf("秒") + 1, 33);

        buryTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()));
        // Shows the length of the hope text in characters followed by the character-count unit.
        hopeInfo.setText(hope.getHopeInfo().length() + "字");
        openDate.setText(DateUtils.formatDatePoint(hope.getOpenDate()));

        buryTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()));
        // The top time bar stays hidden until a tap on the page slides it in.
        ll_top_time.setVisibility(View.GONE);
        yearMonthDay.setText(DateUtils.formatDatePoint(hope.getOpenDate()));
        hourMinute.setText(DateUtils.formatDateHourMinute(hope.getOpenDate()));

        // openDateStatus 1 gets the message asking the user to open at the burial point before the
        // date; any other status gets the plain reminder.
        if (hope.getOpenDateStatus() == 1) {
            tv_expire.setText("快到期了，必须在指定日期以前，到埋入点开启哦！");
        } else {
            tv_expire.setText("快到期了，时刻准备开启");
        }

        // ss is the capsule's age in ms. Past 86,400,000 ms (one day) the reply count is hidden
        // and the time layout is disabled so it no longer opens the info view; share then shows
        // only for items with isColumbus 1.
        long ss = System.currentTimeMillis() - hope.getCreateDate().getTime();
        layout.setEnabled(true);
        if (ss > 1000 * 60 * 60 * 24) {
            tv_message.setVisibility(View.GONE);
            layout.setEnabled(false);
            if (hope.getIsColumbus()==1){
                share.setVisibility(View.VISIBLE);
            }else {
                share.setVisibility(View.GONE);

            }

        }
        // Whatever its age, an opened type-2 capsule sent by the constructor's cached user always
        // shows share.
        if(hope.getHopeType() == 2&&hope.getOpenStatus() == 1&&hope.getUser().getId().equals(this.user.getId())){
            share.setVisibility(View.VISIBLE);
        }
        // Delete stays hidden here; only a tap on the page can reveal it.
        deleteImg.setVisibility(View.GONE);

        // mDate is the time left until opening. The maturity banner shows only for a future open
        // date: within 30 days when openDateStatus is 1, within 7 days when it is 2. && binds
        // tighter than ||, so these are two separate pairs. 30 days is 2,592,000,000 ms, above the
        // int maximum, hence the long literal 1000l; 7 days is 604,800,000 ms and fits in an int.
        long mDate = hope.getOpenDate().getTime() - System.currentTimeMillis();
        if (mDate > 0) {
            if (hope.getOpenDateStatus() == 1 && mDate < 1000l * 60 * 60 * 24 * 30 || (hope.getOpenDateStatus() == 2 && mDate < 1000 * 60 * 60 * 24 * 7)) {
                rlMaturity.setVisibility(View.VISIBLE);
            } else {
                rlMaturity.setVisibility(View.GONE);
            }
        } else {
            rlMaturity.setVisibility(View.GONE);
        }

        // The mask with the zipper appears only when both the HopeUtil time check and the location
        // check against LocationHelperV2's current coordinates pass.
        boolean isMask = HopeUtil.CheckedTime(hope) && HopeUtil.CheckLocation(hope, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon);
        rlMask.setVisibility(isMask ? View.VISIBLE : View.GONE);
        // Passes the photo view along with the position so the host can show it enlarged.
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteItemCallBack != null) {
                    deleteItemCallBack.LookBigPictureItem(position, iv_photo);
                }
            }
        });

        // These two handlers call the callback with no null check, so setDeleteItemCallBack is
        // expected to have run before the user taps.
        tv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.deleteItemCallBack.lookHopeInfo(position);
            }
        });

        // For items older than a day this layout was disabled above, so a click only reaches here
        // for newer ones.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.deleteItemCallBack.lookHopeInfo(position);
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.deleteItemCallBack != null) {
                    adapter.deleteItemCallBack.deleteItemp(position);
                }
            }
        });

        // Share hands over the Hope itself rather than its position.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteItemCallBack != null) {
                    deleteItemCallBack.ShareHopeItem(hope);
                }
            }
        });

        // A one-element array lets the anonymous listeners flip the flag; it blocks a second
        // reveal while the bar is shown or still sliding out.
        final boolean[] canShow = {true};
        // A release within 30 px horizontally of the press counts as a tap, which tells it apart
        // from a page swipe. viewDownX is one adapter field shared by all pages, and returning
        // true consumes every event on the page.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        viewDownX = (int) event.getX();

                        break;
                    case MotionEvent.ACTION_UP:
                        if (Math.abs(event.getX() - viewDownX) < 30) {
                            if (canShow[0]) {
                                canShow[0] = false;
                                // On a tap the bar slides down from −500 px over one second, and
                                // delete appears if the capsule is under a day old or
                                // HopeUtil.CheckedIsPass returns false.
                                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -(500), 0.0F);
                                translateAnimation.setDuration(1000);
                                ll_top_time.setAnimation(translateAnimation);
                                ll_top_time.startAnimation(translateAnimation);
                                ll_top_time.setVisibility(View.VISIBLE);

                                // 埋入不足一天或尚未过期时显示删除按钮
                                if (ss < 1000 * 60 * 60 * 24 || !HopeUtil.CheckedIsPass(hope)) {
                                    deleteImg.setVisibility(View.VISIBLE);

                                }

                                // Acts only as a three-second delay: onTick is empty and all work
                                // happens in onFinish.
                                new CountDownTimer(3000, 1000) {
                                    @Override
                                    public void onTick(long l) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        // The bar slides back up over one second; the flag is
                                        // reset only when this slide ends, so taps during it are
                                        // ignored.
                                        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -(500));
                                        translateAnimation.setDuration(1000);
                                        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                canShow[0] = true;
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });
                                        ll_top_time.setAnimation(translateAnimation);
                                        ll_top_time.startAnimation(translateAnimation);
                                        ll_top_time.setVisibility(View.GONE);
                                        deleteImg.setVisibility(View.GONE);

                                        // Re-hides the reply count for items older than a day.
                                        if (ss > 1000 * 60 * 60 * 24) {
                                            tv_message.setVisibility(View.GONE);
                                        }

                                    }
                                }.start();
                            }
                        }

                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        final LinearLayout layout10 = llMenu;
        // Toggles the menu: if hidden, it is made visible and then scaled in; otherwise it is
        // scaled out and made invisible.
        llHopeFromStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout10.getVisibility() != View.VISIBLE) {
                    layout10.setVisibility(View.VISIBLE);
                    adapter.menuAnimation(1, layout10);
                } else {
                    adapter.menuAnimation(0, layout10);
                    layout10.setVisibility(View.INVISIBLE);
                }
            }
        });

        tv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location screen opens only when both coordinates are non-zero.
                if (hope.getLatitude() != 0 && hope.getLongitude() != 0) {
                    HopeLocationActivity.open(mContext, hope);
                }
            }
        });

        icon3.setOnTouchListener(new View.OnTouchListener() {
            private boolean isOnclik = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int Action = event.getAction();
                // Raw screen coordinates are used because the zipper moves under the finger, which
                // would shift view-relative values.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) icon3.getLayoutParams();

                switch (Action) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        myX = (int) event.getRawX();
                        myY = (int) event.getRawY();

                        // Asks both the parent and the grandparent not to intercept, so a vertical
                        // drag on the zipper is not taken over as a page swipe; both requests are
                        // undone on release.
                        v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        if (Math.abs(myY - y) <= 3) {
                            isOnclik = false;
                        }

                        // 未拉到底部时拉链回弹到初始位置
                        if (icon3.getTop() <= 7 * prentHeight / 10) {
                            // Records the start top, the start left and the horizontal distance
                            // from the start to s(428), which the rebound covers.
                            final int lastLcX = icon3.getTop();
                            final int lastTop = (int) (((BaseActivity.mScreenWidth * 428) / (float) BaseActivity.mIphoneWidth) - icon3.getLeft());
                            final int lastLc2X = icon3.getLeft();

                            // Each tick moves the zipper by the fraction (500 − l) / 500: left
                            // runs from its start to s(428), top from its start to 0. Example: a
                            // start top of 200 gives top 100 at l = 250. The timer cancels once
                            // top reaches 0, and onFinish snaps to (s(428), 0).
                            new CountDownTimer(500, 1) {

                                @Override
                                public void onTick(long l) {
                                    if (icon3.getTop() != 0) {
                                        lp.leftMargin = (int) (lastLc2X + (lastTop * (500 - l) / (double) 500));
                                        lp.topMargin = (int) (lastLcX - (lastLcX * (500 - l) / (double) 500));
                                        icon3.setLayoutParams(lp);
                                    } else {
                                        cancel();
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    lp.leftMargin = (int) (BaseActivity.mScreenWidth * 428 / (float) BaseActivity.mIphoneWidth);
                                    lp.topMargin = 0;
                                    icon3.setLayoutParams(lp);
                                }
                            }.start();
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        isOnclik = true;
                        // dy is the vertical movement since the previous event; lastX and lastY
                        // are updated at the end of this case.
                        int dy = y - lastY;

                        // 拉链沿斜线移动，横向位置由纵向位置按斜率 k 推算
                        float initX = BaseActivity.mScreenWidth * 428 / (float) BaseActivity.mIphoneWidth;
                        int icLeft = icon3.getTop() + dy;
                        int offSet = (int) (initX + icLeft / k);
                        int iconTop = icon3.getTop() + dy;
                        // A move is applied only while the new top stays in [0, prentHeight −
                        // zipper height − 20]; outside that range the zipper stays put while lastY
                        // still advances.
                        if (iconTop <= prentHeight - icon3.getHeight() - 20 && iconTop >= 0) {
                            lp.leftMargin = offSet;
                            lp.topMargin = iconTop;

                            icon3.setLayoutParams(lp);
                        }

                        // Past 70% of the height a confirm dialog opens; the hopeDialog field
                        // ensures only one is made over repeated move events until a button sets
                        // it back to null.
                        if (icon3.getTop() > 7 * prentHeight / 10) {
                            if (hopeDialog == null) {
                                hopeDialog = new HopeDialog(mContext);
                                hopeDialog.setTitle("立即开启吗");
                                hopeDialog.setContent("点击确定，则立即开启胶囊\n深呼吸，准备好哦~");
                                hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                                    @Override
                                    public void OnClickSure() {
                                        // On confirm the left mask slides left by its own width
                                        // and stays there, while the right mask and the zipper
                                        // share one animation that slides right. When it ends all
                                        // three are hidden and the host is asked to open the item.
                                        TranslateAnimation animation = new TranslateAnimation(0.0F, -icon1.getWidth(), 0.0F, 0.0F);
                                        animation.setDuration(2000L);
                                        animation.setFillAfter(true);
                                        animation.setRepeatMode(Animation.REVERSE);
                                        icon1.setAnimation(animation);
                                        icon1.startAnimation(animation);
                                        TranslateAnimation animation1 = new TranslateAnimation(0.0F, icon1.getWidth(), 0.0F, 0.0F);
                                        animation1.setDuration(2000L);
                                        animation1.setFillAfter(false);
                                        animation1.setRepeatMode(Animation.REVERSE);
                                        icon2.setAnimation(animation1);
                                        icon2.startAnimation(animation1);
                                        icon3.setAnimation(animation1);
                                        icon3.startAnimation(animation1);
                                        animation1.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                icon1.setVisibility(View.GONE);
                                                icon2.setVisibility(View.GONE);
                                                icon3.setVisibility(View.GONE);
                                                if (deleteItemCallBack != null) {
                                                    deleteItemCallBack.openHopeItem(position, hope);
                                                }
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {
                                            }
                                        });
                                        // Cleared so a later drag past the threshold can show the
                                        // dialog again.
                                        hopeDialog = null;
                                    }

                                    @Override
                                    public void OnClickExit() {
                                        // Cancel springs the zipper back with the same timed
                                        // rebound as releasing above the threshold.
                                        final int lastLcX = icon3.getTop();
                                        final int lastTop = (int) (((BaseActivity.mScreenWidth * 428) / (float) BaseActivity.mIphoneWidth) - icon3.getLeft());
                                        final int lastLc2X = icon3.getLeft();

                                        new CountDownTimer(500, 1) {

                                            @Override
                                            public void onTick(long l) {
                                                if (icon3.getTop() != 0) {
                                                    lp.leftMargin = (int) (lastLc2X + (lastTop * (500 - l) / (double) 500));
                                                    lp.topMargin = (int) (lastLcX - (lastLcX * (500 - l) / (double) 500));
                                                    icon3.setLayoutParams(lp);
                                                } else {
                                                    cancel();
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                lp.leftMargin = (int) (BaseActivity.mScreenWidth * 428 / (float) BaseActivity.mIphoneWidth);
                                                lp.topMargin = 0;
                                                icon3.setLayoutParams(lp);
                                            }
                                        }.start();
                                        hopeDialog = null;
                                    }
                                });
                                hopeDialog.show();

                            }
                        }

                        lastX = x;
                        lastY = y;
                        break;
                }
                return true;
            }

        });

        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is its root view, so that view is removed directly.
        container.removeView((View) object);
    }

    /**
     * Returns false on an empty list; otherwise clamps the position, removes that item and
     * rebuilds all pages.
     */
    public boolean removeItem(int pstion) {
        if (list.isEmpty() == true) {
            return false;
        }
        pstion = safeCheckPosition(pstion);

        LOG.i("Hw", "pstion" + pstion);
        list.remove(pstion);
        notifyDataSetChanged();
        return true;
    }

    /**
     * Clamps into [0, size − 1]. Example with size 3: 5 becomes 2 and −1 becomes 0.
     */
    private int safeCheckPosition(int pstion) {
        pstion = Math.max(pstion, 0);
        pstion = Math.min(pstion, list.size() - 1);
        return pstion;
    }

    /**
     * x of the last press on any page, shared by all pages' tap checks.
     */
    int viewDownX;

    public int getViewDownX() {
        return viewDownX;
    }

    /**
     * Raw coordinates of the previous zipper event, used to get the move delta.
     */
    int lastX;
    int lastY;
    Bitmap mBitmap;
    /**
     * Measured page height from the posted layout step; zero until that runs.
     */
    int prentHeight = 0;
    /**
     * Raw coordinates of the zipper press, compared with the release to spot a near-still touch.
     */
    int myX = 0;
    int myY = 0;
    /**
     * Slope of the zipper's path, set by the posted layout step and divided into by the move
     * handler; zero until then.
     */
    float k = 0;
    /**
     * Confirm dialog currently open for the zipper pull, or null when none is shown.
     */
    HopeDialog hopeDialog;

    /**
     * Type 1 shows: scale 0.5 to 1 about the bottom-right corner over 300 ms with alpha 0 to 1
     * over 200 ms; any other type runs the reverse. The caller sets visibility, and a show also
     * schedules a three-second auto-hide.
     */
    public void menuAnimation(int type, View view) {
        float from1 = type == 1 ? 0.5f : 1f,
                to1 = type == 1 ? 1f : 0.5f,
                from2 = type == 1 ? 0f : 1f,
                to2 = type == 1 ? 1f : 0f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(from1, to1, from1, to1, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(from2, to2);
        alphaAnimation.setDuration(200);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        view.setAnimation(animationSet);
        view.startAnimation(animationSet);
        final View v = view;
        // Three seconds after a show, if the view is still visible it is animated out and set to
        // GONE rather than INVISIBLE.
        CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (v.getVisibility() == View.VISIBLE) {
                    menuAnimation(0, v);
                    v.setVisibility(View.GONE);
                }
            }
        };
        // Each page's menu keeps its own timer in its tag, so one page's menu doesn't cancel
        // another page's auto-hide.
        if (view.getTag() instanceof CountDownTimer) ((CountDownTimer) view.getTag()).cancel();
        // Only a show keeps its timer in the tag; a hide clears the tag after cancelling, so the
        // earlier auto-hide never fires.
        view.setTag(type == 1 ? timer : null);
        if (type == 1) timer.start();
    }

    /**
     * Host side of every page action; the menu methods receive openType 1, 2 or 3 as computed in
     * the click handlers.
     */
    public interface DeleteItemCallBack {
        void deleteItemp(int pstion);

        void lookHopeInfo(int position);

        void LookBigPictureItem(int position, ImageView photo);

        void onMenuSendClick(int openType);

        void onMenuReceiverClick(int openType);

        void openHopeItem(int position, Hope hope);

        void ShareHopeItem(Hope hope);
    }

    /**
     * Null until setDeleteItemCallBack runs; some handlers check for null and others call it
     * directly.
     */
    DeleteItemCallBack deleteItemCallBack;

    public void setDeleteItemCallBack(DeleteItemCallBack deleteItemCallBack) {
        this.deleteItemCallBack = deleteItemCallBack;
    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as gone on notifyDataSetChanged, so all
     * pages are destroyed and built again.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the root view itself, so identity is the match.
        return view == object;
    }
}
