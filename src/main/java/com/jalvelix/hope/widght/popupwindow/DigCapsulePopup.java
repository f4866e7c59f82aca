/*
 * Shows a dialog that plays a digging animation with a 0–99 counter while a result loads, then
 * slides in either a found capsule (Hope) or an egg and reports completion through
 * DigCapsulePopupCallBack. MyHandler drives the counter by posting DIG_PERCENT_WHAT every
 * handleTime ms. Each tick increments timeCount and calls digIng, and the 100th tick calls
 * digFinish. keyWord must be set before the view is created, while results arrive later through
 * setHope or setYaoEgg, which restart the tick chain if it paused waiting for data. Outside
 * touches and the back key are blocked until the count nears 99 or setCanCancel lifts the block.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.EggBean;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.databinding.DialogDigCapsuleBinding;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.DigHopeTreasureCtrl;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.hope.egg.OpenEddPopup;
import com.jalvelix.hope.ui.hope.model.DigHopeType;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DigCapsulePopup extends BaseDialogFragment {

    ImageView ivProgress;
    ImageView ivGray;
    ImageView ivOrange;
    ImageView ivShovel;
    TextView percent;
    TextView Point;
    TextView tvBits;
    TextView tvTen;
    /**
     * Start offset for the result panel's slide-in, scaling 305 design units by screen height;
     * e.g. a 2400 px screen over a 1334-unit mIphoneHeight gives 305*2400/1334 = 548 px after
     * integer division.
     */
    final int translationY = BaseActivity.mScreenHeight * 305 / BaseActivity.mIphoneHeight;
    RelativeLayout rlBottom;
    TextView tvKeyWord;
    /**
     * Mirrors timeCount; the first key listener consumes back presses while this is below 99, so
     * back only passes through once the counter shows 99 or digFinish sets it to 100.
     */
    int Backtime = 0;
    /**
     * Seconds the counter takes to reach 100 at base pace: 6 normally, 24 in keyword mode; digIng
     * also treats a value above 6 as keyword mode.
     */
    int ANIMATION_TIME = 6;
    /**
     * Delay in ms between ticks; onViewCreated replaces the initial 40, and digIng lengthens it
     * while no result has arrived.
     */
    int handleTime = 40;
    private DigHopeType digType;
    private String keyWord;
    /**
     * Message code for the progress tick; it is the only message MyHandler acts on.
     */
    public static final int DIG_PERCENT_WHAT = 40;
    /**
     * Set when the result starts sliding in, so digIng calls showDigContent once.
     */
    boolean bottomShow = false;
    /**
     * Tick count from 0 to 100; reaching 100 ends the dig.
     */
    int timeCount = 0;

    private DigCapsulePopupCallBack digCapsulePopupCallBack;
    DialogDigCapsuleBinding mBind;
    MyHandler myHandler;

    public DialogDigCapsuleBinding getmBind() {
        return mBind;
    }

    DigHopeTreasureCtrl digHopeTreasureCtrl;


    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();
    }

    TextView tvCapsule, tvKeyWords, tvName, tvThank, tvFind;
    ImageView ivAvatar, ivDigLabelRemind;
    Hope hope;
    EggBean eggBean;

    /**
     * Binds the widgets, picks keyword or plain mode, sizes the panels to the screen, starts the
     * shovel frames and the ring spin, and blocks back presses until the dig is nearly done.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window.FEATURE_NO_TITLE has to be requested before the dialog content
        // is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Outside touches are ignored until setCanCancel enables them.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_dig_capsule, container, false);
        View inflate = mBind.getRoot();
        RelativeLayout content = inflate.findViewById(R.id.rl_content);
        tvTen = inflate.findViewById(R.id.tv_ten);
        tvBits = inflate.findViewById(R.id.tv_bits);
        Point = inflate.findViewById(R.id.point);
        percent = inflate.findViewById(R.id.percent);
        ivProgress = inflate.findViewById(R.id.iv_progress);
        ivGray = inflate.findViewById(R.id.iv_gray);
        ivOrange = inflate.findViewById(R.id.iv_orange);
        ivShovel = inflate.findViewById(R.id.iv_shovel);
        tvCapsule = inflate.findViewById(R.id.tv_capsule);
        tvKeyWords = inflate.findViewById(R.id.tv_key_words);
        ivAvatar = inflate.findViewById(R.id.iv_avatar);
        tvName = inflate.findViewById(R.id.tv_name);
        tvThank = inflate.findViewById(R.id.tv_thank);
        ivDigLabelRemind = inflate.findViewById(R.id.iv_dig_label_remind);
        tvFind = inflate.findViewById(R.id.tv_find);
        tvKeyWord = inflate.findViewById(R.id.tv_key_word);
        rlBottom = inflate.findViewById(R.id.rl_bottom);
        // Keyword mode makes the count four times longer (24 s) but builds a shorter shovel loop:
        // 12 passes of 13 frames at 76 ms is about 11.9 s, against 20 passes, about 19.8 s, in
        // plain mode. This has to run before onViewCreated reads ANIMATION_TIME.
        if (StringUtils.isNotEmpty(keyWord)) {//有关键字
            tvKeyWord.setText(keyWord);
            ivDigLabelRemind.setVisibility(View.VISIBLE);
            tvFind.setVisibility(View.VISIBLE);
            tvKeyWord.setVisibility(View.VISIBLE);
            ANIMATION_TIME *= 4;
            addDigAnimation(12);
        } else {
            ivDigLabelRemind.setVisibility(View.GONE);
            tvFind.setVisibility(View.GONE);
            tvKeyWord.setVisibility(View.GONE);
            addDigAnimation(20);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
        // Content box scales 576x860 design units, width by screen width and height by screen
        // height; e.g. 1080 px over a 750-unit mIphoneWidth gives 576*1080/750 = 829 px.
        layoutParams.width = 576 * BaseActivity.mScreenWidth / BaseActivity.mIphoneWidth;
        layoutParams.height = 860 * BaseActivity.mScreenHeight / BaseActivity.mIphoneHeight;
        content.setLayoutParams(layoutParams);

        //底部内容框的宽高都按屏幕宽度比例计算
        double ratio = BaseActivity.mScreenWidth * 1.0 / BaseActivity.mIphoneWidth;
        RelativeLayout.LayoutParams layoutParamsBottom = (RelativeLayout.LayoutParams) rlBottom.getLayoutParams();
        // With ratio 1080/750 = 1.44 this gives 753 x 439 px, truncated by the int cast.
        layoutParamsBottom.width = (int) (523 * ratio);
        layoutParamsBottom.height = (int) (305 * ratio);

        // animationDrawable was built by addDigAnimation in the branch above, so this has to come
        // after it.
        ivShovel.setBackground(animationDrawable); //设置动画
        animationDrawable.start();    //启动动画
        tvCapsule.setMovementMethod(ScrollingMovementMethod.getInstance()); //拖动TextView，显示更多内容

        // The result panel and the message text stay hidden until digIng or digFinish reveal them.
        rlBottom.setVisibility(View.GONE);
        tvCapsule.setVisibility(View.GONE);
        rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentHopeInfo();
            }
        });
        // Dismisses first, then opens the detail screen through intentHopeInfo only when a capsule
        // with an id was found.
        tvThank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (hope == null || StringUtils.isEmpty(hope.getId())) {
                    return;
                } else {
                    intentHopeInfo();
                }
            }
        });
        // The callback must be set before this button can appear, since it is called here
        // directly.
        mBind.tvChangeKeyWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                digCapsulePopupCallBack.exchangeKey();
            }
        });
        //设置旋转属性(从0到-360)
        rotation = ObjectAnimator.ofFloat(ivProgress, "rotation", 0f, -360f);
        //设置动画周期
        rotation.setDuration(1000);
        // Spins the progress ring one turn per second until notHope or digFinish cancels it.
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();

        // Consumes the back key while Backtime is below 99; setCanCancel later replaces this
        // listener.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && Backtime < 99) {
                    return true;
                }
                return false;
            }
        });
        digHopeTreasureCtrl=new DigHopeTreasureCtrl(this);
        ImmersionBar.with(this).transparentStatusBar().init();
        return inflate;
    }

    ObjectAnimator rotation;

    /**
     * Routes a tap on the result. A capsule with an id opens HopeInfoActivity with the capsule as
     * JSON plus digType's ordinal, so setDigType must have been called. A keyword search with no
     * id asks the callback for a new keyword, and anything else just closes the dialog.
     */
    public void intentHopeInfo() {
        if (hope != null && StringUtils.isNotEmpty(hope.getId())) {
            dismiss();

            Intent intent = new Intent(mActivity, HopeInfoActivity.class);
            intent.putExtra("hope", GSON.toJSONString(hope));
            intent.putExtra("digType", digType.ordinal());
            intent.putExtra("openType", "OPEN_TYPE_DIG");
            mActivity.startActivity(intent);
        } else if (StringUtils.isNotEmpty(keyWord)) {
            dismiss();
            digCapsulePopupCallBack.exchangeKey();
        } else {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created on the main thread, so ticks run on the UI thread and can update views directly;
        // the activity is held weakly.
        myHandler = new MyHandler((BaseActivity) mActivity);
        // Spreads ANIMATION_TIME over 100 ticks: 6 s gives 60 ms per tick, 24 s gives 240 ms.
        handleTime = ANIMATION_TIME * 1000 / 100;
        myHandler.sendEmptyMessage(DIG_PERCENT_WHAT);//开始挖宝进度计时
    }


    /**
     * Slides view up from translationY px to its place over duration ms. When the slide ends it
     * reveals the next action: the change-keyword button if a keyword search found no capsule id,
     * otherwise the thank button for a capsule, or the egg-open text for an egg.
     */
    private void showDigContent(View view, int translationY, int duration) {
        bottomShow = true;
        ObjectAnimator shanguang = ObjectAnimator.ofFloat(view, "translationY", translationY, 0);
        shanguang.setRepeatCount(0);
        shanguang.setDuration(duration);
        shanguang.setInterpolator(new LinearInterpolator());
        shanguang.start();
        shanguang.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (hope != null) {
                    if (StringUtils.isNotEmpty(keyWord)) {
                        ivDigLabelRemind.setVisibility(View.INVISIBLE);
                    }
                    if (StringUtils.isNotEmpty(keyWord) && StringUtils.isEmpty(hope.getId())) {
                        mBind.tvChangeKeyWord.setVisibility(View.VISIBLE);
                        mBind.tvChangeKeyWord.animate().alpha(1).setDuration(800).start();
                    } else {
                        tvThank.setVisibility(View.VISIBLE);
                        tvThank.animate().alpha(1).setDuration(800).start();
                    }
                } else if (eggBean != null) {
                    mBind.tvOpenAgg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Type 1 capsules also fade in the view2 overlay over 300 ms alongside the slide.
        if (hope != null && hope.getType() == 1) {
            mBind.view2.getRoot().setAlpha(0);
            mBind.view2.getRoot().setVisibility(View.VISIBLE);
            mBind.view2.getRoot().animate().alpha(1).setDuration(300).start();
        }

    }

    public void setDigType(DigHopeType digType) {
        this.digType = digType;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    AnimationDrawable animationDrawable;

    /**
     * Appends frames ic_dig_frame1..13, looked up by name, time times at 76 ms each, so one pass
     * lasts 13*76 = 988 ms; it needs mActivity's resources, so it runs from onCreateView.
     */
    public void addDigAnimation(int time) {
        animationDrawable = new AnimationDrawable();
        int backTime = 0;
        while ((backTime++ < time)) {
            for (int i = 1; i <= 13; ++i) {
                int resource = mActivity.getResources().getIdentifier("ic_dig_frame" + i, "drawable", mActivity.getPackageName());
                Drawable drawable = ContextCompat.getDrawable(mActivity, resource);
                animationDrawable.addFrame(drawable, 76); //第一个参数为帧图片,第二个参数为图片显示的时长。
            }
        }
    }

    /**
     * 设置挖宝内容
     *
     * @param hope
     * @param tip  挖宝提示
     */
    public void setHope(Hope hope, String tip) {
        // Writes to views bound in onCreateView, so it has to be called after the view exists.
        this.hope = hope;
        // With no result at all, the tip is shown and the dig visuals stop at once without
        // restarting the ticks.
        if (hope == null) {
            tvCapsule.setText(tip);
            notHope();
            return;
        }
        if (myHandler != null) {
            // digIng removes pending ticks when the counter reaches the content point with no
            // data, so this restarts the tick chain; a pending tick is removed first so only one
            // chain runs.
            myHandler.removeMessages(DIG_PERCENT_WHAT);
            myHandler.sendEmptyMessageDelayed(DIG_PERCENT_WHAT, handleTime);
        }

        User user = hope.getUser();
        if (user == null)
            user = new User();
        // Dates show in Chinese year-month-day form whatever the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        if (StringUtils.isNotEmpty(hope.getId())) {//是否挖到内容？
            String hopeText;
            Date date = new Date();
            // Today's-box digs show the creation date and days sealed; keyword digs depend on
            // whether the capsule is already open (status 2); other digs show the open date.
            if (digType == DigHopeType.todayBox) {
                String day = "" + DateUtils.getDistanceDay(new Date(), hope.getCreateDate());
                hopeText = String.format("恭喜你！\n挖到一颗%s埋下的胶囊\n它已经被封存了%s天\n点击下面图片给它顺路捎句话\n带给主人满满的感动和惊喜\n",
                        sdf.format(hope.getCreateDate()),
                        day);
            } else if (StringUtils.isNotEmpty(keyWord)) {
                if (hope.getOpenStatus() == 2) {
                    // Falls back to the current time when an opened capsule has no user open date.
                    if (hope.getUserOpenDate() != null) {
                        date = hope.getUserOpenDate();
                    }
                    hopeText = String.format("wow ~\n挖到一个%s埋下的时间胶囊\n%s%s开启\n点击下面图片给它顺路捎句话",
                            HopeUtil.getDistanceTime(hope.getCreateDate()),//与发布间隔时间
                            "已于",
                            sdf.format(date)//开启时间
                    );
                } else {//未开启
                    // The last placeholder adds a sealed-after-reading notice unless
                    // HopeUtil.IsToday returns true for this capsule.
                    hopeText = String.format("wow ~\n挖到一个%s埋下的时间胶囊\n%s%s开启\n点击下面图片给它顺路捎句话\n%s",
                            HopeUtil.getDistanceTime(hope.getCreateDate()),//与发布间隔时间
                            "将在",
                            sdf.format(hope.getOpenDate()),//开启时间
                            HopeUtil.IsToday(hope) ? "" : "看完它就被封存了哦"
                    );
                }


            } else {
                hopeText = String.format("恭喜你！\n挖到将于%s开启的胶囊\n点击下面图片给它顺路捎句话\n带给主人满满的感动和惊喜",
                        sdf.format(hope.getOpenDate()));
            }

            tvCapsule.setText(hopeText);
            tvKeyWords.setText(hope.getKeywords());
            // Anonymous capsules get the anonymous avatar and label; otherwise the avatar and the
            // nickname each show only when their flag equals 1.
            if (hope.getIsAnonymous() == 1) {
                ImageLoaderUtil.loadCircle(mActivity, R.drawable.ic_anonymity_avatar, ivAvatar);
                tvName.setText("（匿名）");
            } else {
                if (hope.getShowHeadImg() == 1) {
                    ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), ivAvatar);
                } else {
                    ImageLoaderUtil.loadCircle(mActivity, R.drawable.ic_hide_avatar, ivAvatar);
                }
                if (hope.getShowNickName() == 1) {
                    tvName.setText(user.getNickName());
                } else {
                    tvName.setText("（已隐藏）");
                }
            }
        } else {
            // A miss allows cancel at once, since there is nothing to reveal.
            setCanCancel();//可以取消了
            tvName.setText("");
            tvKeyWords.setText("木有找到");
            ImageLoaderUtil.loadCircle(mActivity, R.drawable.ic_dig_no_avatar, ivAvatar);
            // A caller's tip takes priority; without one, a keyword miss invites a new keyword,
            // while a plain miss also freezes the dig through notHope.
            if (tip != null) {
                tvCapsule.setText(tip);
            } else {
                if (StringUtils.isNotEmpty(keyWord)) {
                    tvCapsule.setText("哎呀\n这个咒语不灵的\n没找到有合适的时间胶囊给你看\n换个咒语吧~");
                } else {
                    tvCapsule.setText("今天没有胶囊挖了，\n明天继续吧");
                    notHope();
                }
            }

        }

    }

    /**
     * Delivers an egg result; the egg stays untappable until digFinish enables it, and the tick
     * chain restarts the same way as in setHope.
     */
    public void setYaoEgg(EggBean eggBean) {
        this.eggBean = eggBean;
        mBind.ivAgg.setEnabled(false);
        if (myHandler != null) {
            myHandler.removeMessages(DIG_PERCENT_WHAT);
            myHandler.sendEmptyMessageDelayed(DIG_PERCENT_WHAT, handleTime);
        }
        // Tapping the egg closes this dialog and opens OpenEddPopup for the same egg.
        mBind.ivAgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                OpenEddPopup openEddPopup = new OpenEddPopup();
                openEddPopup.setEggBean(eggBean);
                openEddPopup.show(mActivity.getSupportFragmentManager(), "openEggPopup");
            }
        });

    }

    /**
     * Freezes the dig in its empty state: hides the counter and keyword hints, shows the message
     * text, puts the shovel on its last still frame, stops the ring and makes the dialog
     * cancelable. It nulls animationDrawable, which digFinish checks before stopping it.
     */
    public void notHope() {
        tvFind.setVisibility(View.GONE);
        Point.setVisibility(View.GONE);
        percent.setVisibility(View.GONE);
        tvTen.setVisibility(View.GONE);
        tvBits.setVisibility(View.GONE);
        tvCapsule.setVisibility(View.VISIBLE);
        tvKeyWord.setVisibility(View.GONE);
        ivDigLabelRemind.setVisibility(View.GONE);
        animationDrawable.stop();
        animationDrawable = null;
        ivShovel.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_dig_frame14));
        setCanCancel();
        ivProgress.animate().rotation(0).setInterpolator(new LinearInterpolator()).start();
        rotation.cancel();

    }

    /**
     * Lets outside touches and the back key close the dialog by swapping in a key listener that
     * never consumes keys.
     */
    public void setCanCancel() {
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }

    /**
     * Disables taps on the result panel; digFinish turns them back on.
     */
    public void start() {
        rlBottom.setEnabled(false);
    }

    public void setDigCapsulePoputCallBack(DigCapsulePopupCallBack digCapsulePopupCallBack) {
        this.digCapsulePopupCallBack = digCapsulePopupCallBack;
    }

    /**
     * Each message increments timeCount and queues the next tick before updating the views, and
     * the 100th message ends the chain.
     */
    class MyHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep the activity alive; once it is cleared no
         * further tick is queued, though the current tick still updates the views.
         */
        private final WeakReference<BaseActivity> mAct;

        public MyHandler(BaseActivity app) {
            mAct = new WeakReference<>(app);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DIG_PERCENT_WHAT) {
                timeCount++;
                // Below 100 the next tick is queued here, before digIng runs, which is why digIng
                // can cancel it with removeMessages.
                if (timeCount >= 100) {
                    removeMessages(DIG_PERCENT_WHAT);
                } else if (mAct.get() != null) {
                    sendEmptyMessageDelayed(DIG_PERCENT_WHAT, handleTime);
                }
                // E.g. tick 99 shows 99 and queues one more; tick 100 calls digFinish.
                if (timeCount >= 100) {
                    removeMessages(DIG_PERCENT_WHAT);
                    digFinish();
                } else {
                    digIng();//挖宝中
                }
            }
        }

    }


    /**
     * Cross-fades the gray and orange images, prints the two digits, slows the pace while no
     * result has arrived, and reveals the result once the show point is reached.
     */
    private void digIng() {
        // E.g. timeCount 37 gives orange alpha 0.37 and gray alpha 0.63.
        float percent = timeCount / 100.f;
        ivOrange.setAlpha(percent);
        ivGray.setAlpha(1 - percent);
        Backtime = timeCount;
        //进度
        String ten = "0";
        String bit = "";
        // Splits the count into tens and units: 37 gives "3" and "7", 5 gives "0" and "5"; the
        // count stays below 100 here.
        if (timeCount > 9) {//两位数
            ten = (timeCount + "").substring(0, 1);
            bit = (timeCount + "").substring(1, 2);
        } else {
            bit = timeCount + "";
        }
        tvTen.setText(ten);
        tvBits.setText(bit);
        // Counter value at which the result appears: 70, or 90 in keyword mode.
        int contentShowTime = 70;//字框出现的时间
        if (ANIMATION_TIME > 6) {//关键字模式 字框出现得更晚
            contentShowTime = 90;
        }
        Log.i("Hw", timeCount + " t ime " + contentShowTime);
        // From 10 ticks before the show point, missing data adds 200 ms per tick (60, 260, 460 ms
        // and so on), and data restores the base pace. Each new value applies from the tick after
        // next, because the next tick is already queued.
        if (timeCount >= contentShowTime - 10) {
            //底层数据还没有加载到的情况，放慢计时
            if (hope == null && eggBean == null) {
                LOG.i("HW", "还没有获取到数据等着倒计时时间变慢" + handleTime);
                handleTime += 200;
            } else {
                handleTime = ANIMATION_TIME * 1000 / 100;
            }
        }

        // Without data the tick chain stops here and the counter holds until setHope or setYaoEgg
        // restarts it.
        if (timeCount >= contentShowTime && !bottomShow) {
            //底层数据还没有加载到的情况，无限等待
            if (hope == null && eggBean == null) {
                myHandler.removeMessages(DIG_PERCENT_WHAT);
                LOG.i("HW", "还没有获取到数据等着");
            }
            // A capsule slides the bottom panel up from translationY over 3 s, and an egg slides
            // up from its own height over 2 s; showDigContent sets bottomShow, so this runs once.
            if (hope != null)
            {
                rlBottom.setVisibility(View.VISIBLE);
                showDigContent(rlBottom, translationY, 3000);
            }else if(eggBean!=null)
            {
                mBind.clAgg.setVisibility(View.VISIBLE);
                showDigContent(mBind.ivAgg, mBind.ivAgg.getHeight(), 2000);
            }
        }
    }

    /**
     * Ends the dig: Backtime becomes 100 so back presses pass through, the counter is hidden, the
     * capsule text or egg prompt appears and the egg becomes tappable, the shovel rests on its
     * last frame, the callback hears digSuccess and the ring stops.
     */
    public void digFinish() {
        LOG.i("Hw", "挖完了");
        Backtime = timeCount;
        rlBottom.setEnabled(true);

        tvFind.setVisibility(View.GONE);
        tvKeyWord.setVisibility(View.GONE);
        Point.setVisibility(View.GONE);
        percent.setVisibility(View.GONE);
        tvTen.setVisibility(View.GONE);
        tvBits.setVisibility(View.GONE);
        if(hope!=null){
            tvCapsule.setVisibility(View.VISIBLE);
        }else if(eggBean!=null){
            mBind.tvGetAgg.setVisibility(View.VISIBLE);
            mBind.ivAgg.setEnabled(true);
        }

        // notHope may already have stopped and cleared the drawable.
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        ivShovel.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_dig_frame14));
        if (digCapsulePopupCallBack != null)
            digCapsulePopupCallBack.digSuccess();
        rotation.cancel();
    }

    @Override
    public void onDestroy() {
        // Clearing every pending message ends the tick chain, so no tick touches views after
        // destruction; nulling the handler makes setHope and setYaoEgg skip their restart.
        super.onDestroy();
        if (myHandler != null) {
            myHandler.removeMessages(DIG_PERCENT_WHAT);
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    /**
     * Owner callbacks: digSuccess when the counter completes, exchangeKey when the user asks to
     * retry with a new keyword.
     */
    public interface DigCapsulePopupCallBack {
        void digSuccess();

        void exchangeKey();
    }
}
