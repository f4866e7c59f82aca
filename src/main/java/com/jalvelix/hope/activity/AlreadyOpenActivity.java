/*
 * Shows the user's opened hopes one at a time on a clock-and-card screen, paging through a list
 * the hope server returns 20 at a time. getHopes fetches a page, bindHomeDate appends it to the
 * adapter and takes a first step, and alreadyPage moves AlreadyPageIndex and calls alreadyOpenBind
 * to render the chosen hope. The bound adapter position is derived as getCount() minus
 * AlreadyPageIndex, and alreadyNext (+1 or -1) sets which way each automatic step goes. The screen
 * starts grey and masked; pulling the clock ring down to its limit lifts the mask, and later full
 * pulls step to another hope. Event-bus handlers patch the cached hopes after edits, deletions,
 * replies, shielding or push messages, and re-bind the current hope where needed.
 */
package com.jalvelix.hope.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.AlreadyOpenViewpagerAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.HopeContentChangeBus;
import com.jalvelix.hope.rxbus.JpushMessageBus;
import com.jalvelix.hope.rxbus.OpenHopeSelectEvent;
import com.jalvelix.hope.rxbus.ReadReplyBus;
import com.jalvelix.hope.rxbus.SendMessageBus;
import com.jalvelix.hope.rxbus.ShieldHopeBus;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.AutoTextView;
import com.jalvelix.hope.widght.popupwindow.AlreadyOpenSetPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Receives item callbacks from the pager adapter, and uses the adapter's getData list as the store
 * of loaded hopes that every handler reads and patches.
 */
public class AlreadyOpenActivity extends BaseActivity implements AlreadyOpenViewpagerAdapter.ViewpagerItemCallBack {

    @BindView(R.id.clock_face_hour)
    ImageView hourView;
    @BindView(R.id.clock_face_minute)
    ImageView minView;
    @BindView(R.id.clock_digital_date)
    TextView datestr;
    @BindView(R.id.ic_already_open_circle)
    ImageView icAlreadyOpenCircle;
    @BindView(R.id.iv_already_avatar)
    CircleImageView ivAlreadyAvatar;
    @BindView(R.id.tv_already_key_worlds)
    TextView tvAlreadyKeyWorlds;
    @BindView(R.id.tv_already_hope_time)
    TextView tvAlreadyHopeTime;
    @BindView(R.id.iv_already_image)
    ImageView ivAlreadyImage;
    @BindView(R.id.iv_already_line)
    ImageView ivAlreadyLine;
    @BindView(R.id.iv_text_already_open)
    ImageView ivTextAlreadyOpen;
    @BindView(R.id.iv_text_already_set)
    ImageView ivTextAlreadySet;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.view_already_mask)
    View viewAlreadyMask;
    @BindView(R.id.tv_already_info)
    TextView tvAlreadyInfo;
    @BindView(R.id.tv_already_message)
    TextView tvAlreadyMessage;
    @BindView(R.id.tv_already_index)
    TextView tvAlreadyIndex;
    @BindView(R.id.rl_already_time_ring)
    RelativeLayout rlAlreadyTimeRing;
    @BindView(R.id.ll_user_info)
    LinearLayout llUerInfo;
    @BindView(R.id.iv_already_light)
    ImageView ivAlreadyLight;
    @BindView(R.id.ll_have_hope)
    LinearLayout llHaveHope;
    @BindView(R.id.rl_not_already_hope)
    RelativeLayout rlNotAlreadyHope;
    @BindView(R.id.ic_open_hope_title)
    ImageView notHopeTitle;
    @BindView(R.id.iv_bg_already)
    ImageView ivBgAlready;
    @BindView(R.id.rl_already)
    RelativeLayout rlAlready;
    @BindView(R.id.tv_userInfo)
    AutoTextView tvUserInfo;

    AlreadyOpenViewpagerAdapter alreadyOpenViewpagerAdapter;
    /**
     * Last item in the adapter after the latest page load. setHideMask reads it to show that hope
     * in colour, and the pull gesture clears it once the mask is lifted.
     */
    Hope firstAlreadyHope;

    /**
     * Target position from the jump popup when it lies beyond the loaded items. bindHomeDate keeps
     * fetching pages until the adapter holds at least this many, then resets it to 0.
     */
    int jumpCount = 0;
    int pageIndex = 0;
    /**
     * Server offset for the next page request. Each load advances it by the server's page size,
     * and each deletion lowers it by one so later pages don't skip an item.
     */
    int beginIndex = 0;
    /**
     * openStatus and orderType go unchanged into the page request, and setViewPagerselect only
     * reacts while openStatus is 2.
     */
    int openStatus = 2;
    int orderType = 2;
    int flaggingWidth;
    boolean isRefresh = true;
    /**
     * True until the mask is lifted. While it is true, alreadyOpenBind draws the hope image and
     * avatar in greyscale.
     */
    boolean AlreadyIsFirst = true;
    /**
     * Set once the clock-ring pull reaches 150 px or setHideMask runs. After that the pull no
     * longer fades the mask.
     */
    boolean AlreadyIsLight = false;
    /**
     * Armed by a full pull. The next release with the mask lifted consumes it to step to another
     * hope.
     */
    boolean AlreadyChange = false;
    /**
     * Position counted back from the end of the adapter list. The bound item is getCount() -
     * AlreadyPageIndex, so 1 is the last item and -1 means nothing is bound yet. The page label
     * shows totalCount - AlreadyPageIndex + 1, so totalCount 30 with index 3 gives 28 / 30.
     */
    int AlreadyPageIndex = -1;
    /**
     * Browsing direction, +1 or -1. AlreadyChange moves AlreadyPageIndex by exactly this amount,
     * and the handlers rely on that when they pre-shift the index.
     */
    public int alreadyNext = 1;
    /**
     * Adapter position most recently computed by alreadyPage. The card click handler clamps it
     * into range before opening details.
     */
    int hopePostion;
    User cacheUser;
    int viewReportMaskWidth = 0;
    int viewReportMaskHeight = 0;

    Hope hope;
    Hope intentHope;
    /**
     * Static, so every instance shares its value; it is passed unchanged to the page request.
     */
    public static int openType = 1;
    /**
     * Raw touch coordinates kept between gesture events: circleDownY and nextStartX are saved at
     * ACTION_DOWN, and lastY holds the stretched line height reached during the pull.
     */
    float circleDownY;
    float nextStartX;
    float lastY;
    int lastX;
    /**
     * Server-reported total of opened hopes, used for the page label and the end-of-list check.
     * DeleteHopeBus decrements it locally.
     */
    int totalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * Starts the screen without a HOPE extra, so intentHope stays null and the list keeps the
     * order the server returns.
     */
    public static void open(Context c) {
        c.startActivity(new Intent(c, AlreadyOpenActivity.class));
    }

    /**
     * Sets up the adapter and the gesture listeners. The first page request starts in initData.
     */
    @Override
    public void init() {
        // Cached once. alreadyOpenBind and setHideMask compare hope owners with this user's id to
        // decide which side of a two-person hope to show.
        cacheUser = UserSession.getCacheUser();
        // The empty-state view stays visible until bindHomeDate receives at least one hope.
        rlNotAlreadyHope.setVisibility(View.VISIBLE);
        alreadyOpenViewpagerAdapter = new AlreadyOpenViewpagerAdapter(mActivity);
        alreadyOpenViewpagerAdapter.setViewpagerItemCallBack(this);
        // Optional hope passed by the caller. getHopes moves it to the front of the first page and
        // drops its duplicates from every page.
        intentHope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
        alreadyOpenInit();
    }

    @Override
    public void initData() {
        // Loads the first page, whose success path binds the first hope.
        getHopes(false, true);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_already_open;
    }

    /**
     * Attaches the image swipe and clock-ring pull listeners once. Both share AlreadyPageIndex and
     * the mask flags with the binding code.
     */
    public void alreadyOpenInit() {
        final RelativeLayout.LayoutParams lineParam = (RelativeLayout.LayoutParams) line2.getLayoutParams();
        // Resting height of the connector line in pixels. The pull stretches it by up to 150 px,
        // and the release animates it back to this height.
        final int oldHeight = DimenUtils.dip2px(mActivity, 120);
        ivAlreadyImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下
                        // Keeps the parent from taking over the gesture, so horizontal swipes
                        // reach this listener.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        nextStartX = event.getRawX();
                        break;
                    case MotionEvent.ACTION_MOVE://移动
                        break;
                    case MotionEvent.ACTION_UP://松开
                        float end = event.getRawX();
                        // A swipe needs more than 150 px of horizontal travel between down and up.
                        // A left swipe lowers AlreadyPageIndex, which moves to a later list
                        // position; a right swipe raises it.
                        if (nextStartX - end > 150) {//向左滑动
                            alreadyPage(true, true);
                            break;
                        } else if (end - nextStartX > 150) {//向右滑动
                            alreadyPage(false, true);
                            break;
                        } else {
                            // Shorter travel counts as a tap. When Utils.ViewClickable() allows
                            // it, the tap opens the details of the hope at getCount() -
                            // AlreadyPageIndex.
                            if (Utils.ViewClickable()) {
                                int hopePosition;
                                if (alreadyNext > 0) {
                                    hopePosition = alreadyOpenViewpagerAdapter.getCount() - AlreadyPageIndex;
                                } else {
                                    hopePosition = alreadyOpenViewpagerAdapter.getCount() - AlreadyPageIndex;
                                }
                                HopeInfoActivity.open(mActivity, alreadyOpenViewpagerAdapter.getData().get(hopePosition), "OPEN_TYPE_ON");
                            }
                            return false;
                        }
                }
                return true;
            }
        });
        rlAlreadyTimeRing.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        circleDownY = event.getRawY();
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Downward drag distance. Only 0 to 150 px stretches the line, so upward
                        // moves and overshoot leave it unchanged.
                        float layoutY = event.getRawY() - circleDownY;
                        if (layoutY > 0 && layoutY <= 150) {
                            lastY = (int) (oldHeight + layoutY);
                            lineParam.height = (int) lastY;
                            line2.setLayoutParams(lineParam);
                            if (layoutY < 150 && !AlreadyIsLight) {
                                // The mask alpha is (150 - y) / 100, so 50 px gives 1.0 and 100 px
                                // gives 0.5.
                                viewAlreadyMask.setAlpha((150 - layoutY) / 100);
                            } else {
                                viewAlreadyMask.setVisibility(View.GONE);
                            }
                            // The card content fades by the same formula but stops changing at 110
                            // px, where it holds alpha 0.4.
                            if (layoutY < 110) {
                                ivAlreadyAvatar.setAlpha((150 - layoutY) / 100);
                                tvAlreadyKeyWorlds.setAlpha((150 - layoutY) / 100);
                                ivAlreadyImage.setAlpha((150 - layoutY) / 100);
                                tvAlreadyInfo.setAlpha((150 - layoutY) / 100);
                                llUerInfo.setAlpha((150 - layoutY) / 100);
                            }
                        }
                        // Reaching 150 px makes the same visible changes as setHideMask and arms
                        // AlreadyChange, so the release can advance.
                        if (layoutY >= 150) {
                            AlreadyIsLight = true;
                            ivTextAlreadyOpen.setVisibility(View.GONE);
                            ivTextAlreadySet.setVisibility(View.GONE);
                            ivAlreadyLine.setVisibility(View.GONE);
                            viewAlreadyMask.setVisibility(View.GONE);
                            llUerInfo.setSelected(true);
                            ivBgAlready.setImageResource(R.drawable.bg_already_open_light);
                            AlreadyChange = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Any downward pull springs back on release over 500 ms, with ticks as
                        // frequent as the timer allows.
                        if (event.getRawY() - circleDownY > 0) {
                            new CountDownTimer(500, 1) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // millisUntilFinished / 10 is integer division, so a runs from
                                    // 0.5 at 500 ms left down to 0. The height moves from halfway
                                    // between pulled and resting toward resting: a 150 px pull
                                    // starts at 75 px extra.
                                    float a = (float) (millisUntilFinished / 10) / 100;
                                    float alreadyHeight = (float) 1 - a;
                                    lineParam.height = (int) (lastY - (lastY - oldHeight) * alreadyHeight);
                                    line2.setLayoutParams(lineParam);
                                    if (!AlreadyIsLight) {
                                        viewAlreadyMask.setAlpha((float) 1 - a);
                                    } else {
                                        // Releasing while lit clears AlreadyIsFirst, which ends
                                        // greyscale drawing on later binds.
                                        AlreadyIsFirst = false;
                                    }
                                    // alreadyHeight is at least 0.5 on every tick, so the content
                                    // fades back in from half alpha to nearly full.
                                    if (alreadyHeight > 0.4) {
                                        ivAlreadyAvatar.setAlpha(alreadyHeight);
                                        tvAlreadyKeyWorlds.setAlpha(alreadyHeight);
                                        ivAlreadyImage.setAlpha(alreadyHeight);
                                        tvAlreadyInfo.setAlpha(alreadyHeight);
                                        llUerInfo.setAlpha(alreadyHeight);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // Pins the exact resting height, because the last tick stops
                                    // short of it.
                                    lineParam.height = oldHeight;
                                    line2.setLayoutParams(lineParam);
                                    cancel();
                                }
                            }.start();
                        }

                        // This check runs before any tick of the timer above. On the release that
                        // first lights the screen, AlreadyIsFirst is still true, so this step is
                        // skipped and the next block lifts the mask instead. Only later full pulls
                        // advance.
                        if (AlreadyChange && !AlreadyIsFirst) {
                            AlreadyChange(1);
                        }
                        // setHideMask dereferences firstAlreadyHope, hence the null check. The
                        // field is cleared afterwards.
                        if (AlreadyIsFirst && AlreadyIsLight && firstAlreadyHope != null) {
                            setHideMask();
                            firstAlreadyHope = null;
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Adapter callback. It opens the details of the hope passed in and ignores the position.
     */
    @Override
    public void LookHopeInfoItem(int postion, Hope hope) {
        HopeInfoActivity.open(mActivity, hope, "OPEN_TYPE_ON");
    }

    /**
     * Lifts the grey mask and shows firstAlreadyHope in colour. It dereferences firstAlreadyHope,
     * and cacheUser for a two-person hope, so both must be set. alreadyOpenBind later replaces the
     * click listener this binding puts on rl_already.
     */
    @OnClick(R.id.rl_already)
    public void setHideMask() {
        LOG.i("Hw", "退出灰色");
        AlreadyIsLight = true;
        ivTextAlreadyOpen.setVisibility(View.GONE);
        ivTextAlreadySet.setVisibility(View.GONE);
        ivAlreadyLine.setVisibility(View.GONE);
        viewAlreadyMask.setVisibility(View.GONE);
        llUerInfo.setSelected(true);
        ivBgAlready.setImageResource(R.drawable.bg_already_open_light);
        AlreadyChange = true;
        AlreadyIsFirst = false;
        Glide.with(mActivity).load(firstAlreadyHope.getHopeImgUrl()).error(R.drawable.ic_not_photo).dontAnimate().into(ivAlreadyImage);
        User user = null;
        // For a two-person hope the avatar is the other party's: the recipient's when the current
        // user created the hope, the creator's otherwise.
        if (firstAlreadyHope.getHopeType() == 2) {
            if (firstAlreadyHope.getUser().getId().equals(cacheUser.getId())) {
                user = firstAlreadyHope.getUser2();
            } else {
                user = firstAlreadyHope.getUser();
            }
        } else {
            user = firstAlreadyHope.getUser();
        }
        if (firstAlreadyHope.getIsAnonymous() == 1) {
            Glide.with(mActivity).load(R.drawable.ic_anonymity_avatar).placeholder(R.drawable.ic_default_already_avatar).into(ivAlreadyAvatar);
        } else {
            Glide.with(mActivity).asBitmap().load(user.getHeadImgUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    ivAlreadyAvatar.setImageBitmap(resource);
                }
            });
        }
        Glide.with(mActivity).load(R.drawable.ic_already_open_light).into(ivAlreadyLight);

    }

    /**
     * Steps one hope in the current direction: alreadyNext +1 raises AlreadyPageIndex and -1
     * lowers it. The argument is only logged, to tell the callers apart.
     */
    public void AlreadyChange(int i) {
        LOG.i("HW", i + " TEMP" + AlreadyChange + " AlreadyPageIndex " + AlreadyPageIndex);
        if (alreadyNext > 0) {
            alreadyPage(false, false);
        } else {
            alreadyPage(true, false);
        }
        // Disarms the pull, so the next release only advances if it reaches 150 px again.
        AlreadyChange = false;
    }

    /**
     * Moves AlreadyPageIndex by one and binds the hope at getCount() - AlreadyPageIndex. leftSlide
     * lowers the index. bySlide picks the message shown at an end and decides whether hitting the
     * end reverses alreadyNext; only automatic steps reverse it.
     */
    public void alreadyPage(final boolean leftSlide, boolean bySlide) {
        if (leftSlide) {
            AlreadyPageIndex--;
            hopePostion = alreadyOpenViewpagerAdapter.getCount() - AlreadyPageIndex;
            // Index 0 maps to getCount(), one past the last item, so the step is undone and
            // nothing is bound.
            if (hopePostion == alreadyOpenViewpagerAdapter.getCount()) {
                if (bySlide) {
                    mActivity.showText("最后一页啦！");
                    LOG.i("HW", "最后一页啦");
                } else {
                    mActivity.showText("已经是最后一个啦，继续拉，就按照相反顺序浏览咯！（点击右上角灯罩可以跳转）");
                    LOG.i("HW", "最后一页啦点击灯罩可以设置");
                    alreadyNext = alreadyNext * -1;
                }
                AlreadyPageIndex++;
                return;
            }
            LOG.i("HW", "hopePostion" + hopePostion + "    AlreadyPageIndex" + AlreadyPageIndex + "   totalCount" + totalCount);
            // Clamps to the list: count 20 with index 25 gives -5, which binds item 0.
            if (hopePostion < 0) {
                hopePostion = 0;
            } else if (hopePostion >= alreadyOpenViewpagerAdapter.getCount()) {
                hopePostion = alreadyOpenViewpagerAdapter.getCount() - 1;
            }
            alreadyOpenBind(alreadyOpenViewpagerAdapter.getData().get(hopePostion));
            hope = alreadyOpenViewpagerAdapter.getData().get(hopePostion);
        } else {
            AlreadyPageIndex++;
            hopePostion = alreadyOpenViewpagerAdapter.getCount() - AlreadyPageIndex;
            // Moving past the first item gives -1. That counts as the end only when
            // AlreadyPageIndex also exceeds totalCount.
            if (hopePostion == -1 && AlreadyPageIndex > totalCount) {
                if (bySlide) {
                    mActivity.showText("最后一页啦！");
                    LOG.i("HW", "最后一页啦");
                } else {
                    mActivity.showText("已经是最后一个啦，继续拉，就按照相反顺序浏览咯！（点击右上角灯罩可以跳转）");
                    LOG.i("HW", "最后一页啦点击灯罩可以设置");
                    alreadyNext = alreadyNext * -1;
                }
                AlreadyPageIndex--;
                return;
            }
            LOG.i("HW", "hopePostion" + hopePostion + "    AlreadyPageIndex" + AlreadyPageIndex + "   totalCount" + totalCount);
            if (alreadyOpenViewpagerAdapter != null && alreadyOpenViewpagerAdapter.getCount() > 0) {
                // Otherwise -1 undoes the step and requests the next page from beginIndex, and
                // bindHomeDate takes the step again once the page arrives.
                if (alreadyOpenViewpagerAdapter.getCount() == AlreadyPageIndex - 1 && hopePostion < 0) {
                    AlreadyPageIndex--;
                    getHopes(false, false);
                    LOG.i("HW", "自动翻页");
                    LOG.i("ZDFY", "alreadyOpenViewpagerAdapter" + alreadyOpenViewpagerAdapter.getCount());
                } else {
                    if (hopePostion < 0) {
                        hopePostion = 0;
                    } else if (hopePostion >= alreadyOpenViewpagerAdapter.getCount()) {
                        hopePostion = alreadyOpenViewpagerAdapter.getCount() - 1;
                    }
                    hope = alreadyOpenViewpagerAdapter.getData().get(hopePostion);
                    alreadyOpenBind(alreadyOpenViewpagerAdapter.getData().get(hopePostion));
                }
            }
        }
    }

    /**
     * Opens OpenHopeActivity with every loaded hope serialized as JSON, the starting index, and
     * the image's on-screen bounds as the intent's source bounds.
     */
    public void intentBigViewHope(ImageView ivContent, Hope hope, int position) {
        Intent intent = new Intent(mActivity, OpenHopeActivity.class);
        String hopes = GSON.toJSONString(alreadyOpenViewpagerAdapter.getData());
        intent.putExtra("HOPE", hopes);
        intent.putExtra("INDEX", position);
        Rect frame = new Rect();
        ivContent.getGlobalVisibleRect(frame);
        intent.setSourceBounds(frame);
        intent.putExtra("IMAGE", hope.getHopeImgUrl());
        mActivity.startActivity(intent);
    }

    /**
     * Replaces each cached hope whose id matches the edited one. Nothing is re-bound, so the
     * change appears the next time that hope is bound.
     */
    @Subscribe
    public void HopeContentChange(HopeContentChangeBus hopeContentChangeBus) {
        LOG.i("HW", "HopeContentChange" + hopeContentChangeBus.hope.getLeafCount());
        List<Hope> hopeList = alreadyOpenViewpagerAdapter.getData();
        for (int i = 0; i < hopeList.size(); i++) {
            if (hopeList.get(i).getId().equals(hopeContentChangeBus.hope.getId())) {
                hopeList.set(i, hopeContentChangeBus.hope);
            }
        }
    }

    /**
     * Selects position p from another screen. Setting the index to count - p - alreadyNext lets
     * AlreadyChange's single step land on count - p, which binds p. With count 20, p 5 and
     * alreadyNext 1, the index goes to 14, then 15, binding item 5.
     */
    @Subscribe
    public void setViewPagerselect(OpenHopeSelectEvent openHopeSelectEvent) {
        if (openStatus == 2) {
            AlreadyPageIndex = alreadyOpenViewpagerAdapter.getCount() - openHopeSelectEvent.position - alreadyNext;
            AlreadyChange(3);
        }
    }

    /**
     * Copies the new reply count into the matching cached hope, then re-binds if that hope is on
     * screen.
     */
    @Subscribe
    public void senMessageBusEvent(SendMessageBus sendMessageBus) {
        LOG.i("HW", "添加或者删除评论后刷新   " + hope.getId() + "    " + sendMessageBus.hope.getId());
        int hopeCount = alreadyOpenViewpagerAdapter.getData().size();
        for (int i = 0; i < hopeCount; i++) {
            if (alreadyOpenViewpagerAdapter.getData().get(i).getId().equals(sendMessageBus.hope.getId())) {
                alreadyOpenViewpagerAdapter.getData().get(i).setHopeReplyCount(sendMessageBus.hope.getHopeReplyCount());
            }
            alreadyOpenViewpagerAdapter.notifyDataSetChanged();
        }
        // hope is the last bound item, so at least one bind must happen before this event arrives.
        if (hope.getId().equals(sendMessageBus.hope.getId())) {
            LOG.i("HW", "已经打开    添加或者删除评论后刷新   " + hope.getId() + "    " + sendMessageBus.hope.getId() + "                  " + sendMessageBus.hope.getHopeReplyCount());
            // Moving the index one step against alreadyNext before the step brings it back to the
            // same value, which re-binds the current hope with the new reply count.
            AlreadyPageIndex -= alreadyNext;
            AlreadyChange(4);
        }
    }

    /**
     * Removes a deleted hope from the cache and keeps the visible position near where it was. An
     * id that isn't found leaves deletePosition at 0, so the first item is removed.
     */
    @Subscribe
    public void DeleteHopeBus(DeleteHopeBus deleteHopeBus) {
        int hopeCount = alreadyOpenViewpagerAdapter.getData().size();
        int deletePosition = 0;
        Hope deleteHope = deleteHopeBus.hope;
        int currentHopePosition = 0;
        for (int i = 0; i < hopeCount; i++) {
            if (alreadyOpenViewpagerAdapter.getData().get(i).getId().equals(deleteHope.getId())) {
                deletePosition = i;
                break;
            }
        }
        if (deletePosition + 1 == hopeCount) {
            currentHopePosition = deletePosition;
        } else {
            currentHopePosition = deletePosition + 1;
        }
        // totalCount drops at once, so the page label stays consistent without a reload.
        totalCount--;
        String getPager = totalCount + currentHopePosition - hopeCount + 1 + " / " + totalCount;
        SpannableString indexSpanning = new SpannableString(getPager);
        int textCountlength = (totalCount + currentHopePosition - hopeCount + 1 + "").length();
        LOG.i("HW", getPager);
        indexSpanning.setSpan(new RelativeSizeSpan(0.6f), textCountlength, getPager.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        indexSpanning.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.black)), 0, textCountlength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        LOG.i("HW", AlreadyPageIndex + " AlreadyPageIndexvv");
        alreadyOpenViewpagerAdapter.removeItem(deletePosition);
        // Deleting position 0 while items remain lowers the index by one, so the same neighbour
        // stays selected. The other branches keep the index.
        if (deletePosition == alreadyOpenViewpagerAdapter.getCount() && alreadyOpenViewpagerAdapter.getCount() > 0) {
            AlreadyPageIndex = AlreadyPageIndex;
            LOG.i("Hw", "删除现有最大的一个");
        } else if (deletePosition == 0 && alreadyOpenViewpagerAdapter.getCount() == 0) {//是最后一个了
            AlreadyPageIndex = AlreadyPageIndex;
            LOG.i("Hw", "删除现有最小的一个并且是最后一个了");
        } else if (deletePosition == 0 && alreadyOpenViewpagerAdapter.getCount() > 0) {
            AlreadyPageIndex--;//下一个
            LOG.i("Hw", "删除现有最小的一个并且不是最后一个了");
        } else {
            AlreadyPageIndex = AlreadyPageIndex;
            LOG.i("Hw", "\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684\u4e2d\u95f4\u7684");
        }
        // The server now holds one fewer item, so the next page offset shifts back by one.
        beginIndex--;
        LOG.i("Hw", deletePosition + "SSSSSSSSSSSSSSSSSSSS   " + AlreadyPageIndex + "  SSSSSSSSSSSSSSSSSSS   " + alreadyOpenViewpagerAdapter.getCount());
        // An emptied list resets the index and reloads from the server offset.
        if (alreadyOpenViewpagerAdapter.getCount() == 0) {
            AlreadyPageIndex = 0;
            if (beginIndex > 0) {
                beginIndex = 0;
                getHopes(false, false);
            }
            getHopes(false, false);
            LOG.i("HW", "getHopes4 2");
        } else {
            // Re-binding clamps the index. Count 5 with index 7 gives -2, so the index becomes 5
            // and item 0 is bound. An index of 0 or less gives a position past the end, so the
            // index becomes 1 and the last item is bound.
            int alreadyPosition = alreadyOpenViewpagerAdapter.getCount() - AlreadyPageIndex;
            int bindPosition = 0;
            if (alreadyPosition < 0) {
                AlreadyPageIndex = AlreadyPageIndex + alreadyPosition;
            } else if (alreadyPosition >= alreadyOpenViewpagerAdapter.getCount()) {
                AlreadyPageIndex = 1;
                bindPosition = alreadyOpenViewpagerAdapter.getCount() - 1;
            } else {
                bindPosition = alreadyPosition;
            }
            hope = alreadyOpenViewpagerAdapter.getData().get(bindPosition);
            alreadyOpenBind(alreadyOpenViewpagerAdapter.getData().get(bindPosition));
        }
    }

    /**
     * Marks every two-person hope involving the blocked user with the new shield state, then
     * re-binds the current hope by pre-shifting the index against alreadyNext. One-person hopes
     * are not checked.
     */
    @Subscribe
    public void ShieldHopeBus(ShieldHopeBus shieldHopeBus) {
        List<Hope> modelHopes = alreadyOpenViewpagerAdapter.getData();
        int shieldCount = 0;
        for (int i = 0; i < modelHopes.size(); i++) {
            if (modelHopes.get(i).getHopeType() == 2 && (modelHopes.get(i).getUser().getId().equals(shieldHopeBus.blackUserId) || modelHopes.get(i).getUser2().getId().equals(shieldHopeBus.blackUserId))) {
                modelHopes.get(i).setIsShield(shieldHopeBus.shieldType);
                shieldCount++;
            }
        }
        // Nothing matched, so the screen stays as it is.
        if (shieldCount == 0) {
            return;
        }
        if (alreadyNext > 0) {
            AlreadyPageIndex = AlreadyPageIndex - 1;
        } else {
            AlreadyPageIndex = AlreadyPageIndex + 1;
        }
        AlreadyChange(6);

    }

    /**
     * Updates the counters of the matching cached hope from a push message. A "hopeReply" adds one
     * to unread and total replies and refreshes the adapter, "guLiMessage" adds the message's leaf
     * count, and "essenceMessage" adds one. The bound card is not redrawn.
     */
    @Subscribe
    public void acceptMessageBus(JpushMessageBus jpushMessageBus) {
        LOG.i("HW", "刷新消息数量");
        List<Hope> modelHopes = alreadyOpenViewpagerAdapter.getData();
        if (modelHopes == null || modelHopes.size() < 0) {
            return;
        }
        for (int i = 0; i < modelHopes.size(); i++) {
            if (modelHopes.get(i).getId().equals(jpushMessageBus.jpushMessage.getHopeId())) {
                Hope hope = alreadyOpenViewpagerAdapter.getData().get(i);
                if (jpushMessageBus.jpushMessage.getNotificationType().equals("hopeReply")) {
                    alreadyOpenViewpagerAdapter.getData().get(i).setHopeReplyUnreadCount(hope.getHopeReplyUnreadCount() + 1);
                    alreadyOpenViewpagerAdapter.getData().get(i).setHopeReplyCount(hope.getHopeReplyCount() + 1);
                    alreadyOpenViewpagerAdapter.notifyDataSetChanged();
                } else if (jpushMessageBus.jpushMessage.getNotificationType().equals("guLiMessage")) {
                    alreadyOpenViewpagerAdapter.getData().get(i).setLeafCount(hope.getLeafCount() + jpushMessageBus.jpushMessage.getLeafCount());
                } else if (jpushMessageBus.jpushMessage.getNotificationType().equals("essenceMessage")) {
                    alreadyOpenViewpagerAdapter.getData().get(i).setEssenceCount(hope.getEssenceCount() + 1);
                }
            }
        }
    }

    /**
     * Zeroes the unread reply count of the hope the user has just read.
     */
    @Subscribe
    public void ReadReplyBus(ReadReplyBus readReplyBus) {
        LOG.i("HW", "设置未读消息数量0");
        List<Hope> modelHopes = alreadyOpenViewpagerAdapter.getData();
        if (modelHopes == null || modelHopes.size() < 0) {
            return;
        }
        for (int i = 0; i < modelHopes.size(); i++) {
            if (modelHopes.get(i).getId().equals(readReplyBus.hope.getId())) {
                alreadyOpenViewpagerAdapter.getData().get(i).setHopeReplyUnreadCount(0);
                alreadyOpenViewpagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Renders one hope onto the card: page label, clock hands, image, text, keywords, reply badge,
     * sender or recipient line, dates and avatar. It also re-attaches the click listeners each
     * time.
     */
    public void alreadyOpenBind(final Hope hope) {
        String getPager = totalCount - AlreadyPageIndex + 1 + " / " + totalCount;
        SpannableString indexSpanning = new SpannableString(getPager);
        int textCountlength = (totalCount - AlreadyPageIndex + 1 + "").length();
        // The number before the slash is the current position. The spans shrink the rest of the
        // label to 60% and colour the number black.
        indexSpanning.setSpan(new RelativeSizeSpan(0.6f), textCountlength, getPager.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置指定位置文字的前景色
        indexSpanning.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black)), 0, textCountlength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAlreadyIndex.setText(indexSpanning);
        colorAnimation(hope);
        // Shielded or reported hopes clear the image and replace the text with a notice.
        if (hope.getIsShield() == 1 || hope.getIsAccuseed() == 1) {
            Glide.with(mActivity).load("").into(ivAlreadyImage);
            tvAlreadyInfo.setText("（对方已被屏蔽，文字被隐藏）");
        } else {
            tvAlreadyInfo.setText(hope.getHopeInfo());
            Glide.with(mActivity).asBitmap().load(hope.getHopeImgUrl()).dontAnimate().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    // Greyscale until the mask is lifted. AlreadyIsFirst is read when the image
                    // arrives, not when the load starts.
                    ivAlreadyImage.setImageBitmap(AlreadyIsFirst ? BitmapUtils.toGrayscale(resource) : resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed load falls back to the placeholder, with the same greyscale rule.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_not_photo);
                    ivAlreadyImage.setImageBitmap(AlreadyIsFirst ? BitmapUtils.toGrayscale(bitmap) : bitmap);
                }
            });
        }
        // Keywords are shown on one line, and keywords that StringUtils treats as empty show
        // nothing.
        tvAlreadyKeyWorlds.setText(StringUtils.isEmpty(hope.getKeywords()) ? "" : hope.getKeywords().replace("\n", ""));
        tvAlreadyMessage.setText(hope.getHopeReplyCount() + "");
        // The reply badge hides at zero.
        tvAlreadyMessage.setVisibility(hope.getHopeReplyCount() > 0 ? View.VISIBLE : View.GONE);
        String userTitle;
        User bindUser;
        // A two-person hope reads "To" the recipient when the current user created it and "From"
        // the creator otherwise. Other hopes read "Self".
        if (hope.getHopeType() == 2) {
            if (hope.getUser().getId().equals(cacheUser.getId())) {
                userTitle = "To：";
                bindUser = hope.getUser2();
            } else {
                userTitle = "From：";
                bindUser = hope.getUser();
            }
        } else {
            userTitle = "Self：";
            bindUser = hope.getUser();
        }
        String userName, hideMobile;
        // Anonymity hides the name only from the recipient of a two-person hope. Creators and
        // one-person hopes still see the stored name.
        if (hope.getIsAnonymous() == 1 && hope.getHopeType() == 2 && hope.getUser2().getId().equals(cacheUser.getId())) {
            userName = "（来自匿名用户）";
            hideMobile = "";
        } else {
            // Without a nickname the name is three spaces; otherwise two spaces follow the
            // nickname.
            userName = StringUtils.isEmpty(bindUser.getNickName()) ? "   " : bindUser.getNickName() + "  ";
            hideMobile = bindUser.getHideMobile();
        }
        Map<String, String> map = HopeUtil.getInfo(hope);
        String address = map.get("Address");
        String distance = map.get("Distance");
        final String infoText = userTitle + userName + hideMobile + address + distance;
        tvUserInfo.setText(infoText);
        tvUserInfo.setScrollMode(2);
        // Posted so the text view has been laid out and reports its width. The info row is then
        // moved right by width + 10 px with no duration, and isGoRight false makes the next tap
        // slide it back to 0.
        tvUserInfo.post(new Runnable() {
            @Override
            public void run() {
                int userInfoLenght = tvUserInfo.getWidth();
                userInfoLenght += 10;
                isGoRight = false;
                if (userInfoLenght != 0) {
                    final ObjectAnimator oa = ObjectAnimator.ofFloat(llUerInfo, "translationX", 0.0f, userInfoLenght);
                    oa.setDuration(0);
                    oa.setInterpolator(new LinearInterpolator());
                    oa.start();
                }
                tvUserInfoWidth = userInfoLenght;
            }
        });
        // Shows the creation date and open date joined by a dash.
        tvAlreadyHopeTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));
        if (hope.getIsAnonymous() == 1) {
            Glide.with(mActivity).load(R.drawable.ic_hide_avatar).into(ivAlreadyAvatar);
        } else {
            Log.i("HW", AlreadyIsFirst + "  id " + bindUser.getId() + "   " + bindUser.getHeadImgUrl() + "   " + bindUser.getHideMobile());
            Glide.with(mActivity).asBitmap().load(bindUser.getHeadImgUrl()).placeholder(R.drawable.ic_default_already_avatar).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    ivAlreadyAvatar.setImageBitmap(AlreadyIsFirst ? BitmapUtils.toGrayscale(resource) : resource);
                }
            });
        }
        // A tap on the info row cancels any pending auto-slide and starts the next slide.
        llUerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoCountDownTimer != null) {
                    userInfoCountDownTimer.cancel();
                }
                userInfoAnimation(tvUserInfoWidth);
            }
        });
        // Replaces the earlier click listener on rl_already, including the @OnClick one. After the
        // first bind, a tap opens the details of hopePostion, clamped to 0..count-1.
        rlAlready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LOG.i("HW", hopePostion + "全屏imageView" + AlreadyPageIndex);
                int currentPosition;
                if (hopePostion >= 0) {
                    if (hopePostion > alreadyOpenViewpagerAdapter.getCount() - 1) {
                        currentPosition = alreadyOpenViewpagerAdapter.getCount() - 1;
                    } else {
                        currentPosition = hopePostion;
                    }
                } else {
                    currentPosition = 0;
                }
                HopeInfoActivity.open(mActivity, alreadyOpenViewpagerAdapter.getData().get(currentPosition), "OPEN_TYPE_ON");
            }
        });
        // The light icon opens a popup to jump to a position or reverse the direction.
        ivAlreadyLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlreadyOpenSetPopup alreadyOpenSetPopup = new AlreadyOpenSetPopup(AlreadyPageIndex, totalCount, alreadyNext);
                alreadyOpenSetPopup.setAlreadyOpenSetCallBack(new AlreadyOpenSetPopup.AlreadyOpenSetCallBack() {
                    @Override
                    public void alreadyJump(int jumpTo) {
                        // Both directions end on index jumpTo + 1. AlreadyChange adds 1 going
                        // forward and subtracts 1 in reverse, hence the +2. jumpTo 4 gives index
                        // 5, which binds getCount() - 5.
                        if (alreadyOpenViewpagerAdapter.getCount() >= jumpTo) {
                            if (alreadyNext > 0) {
                                AlreadyPageIndex = jumpTo;
                            } else {
                                AlreadyPageIndex = jumpTo + 2;
                            }
                            AlreadyChange(0);
                        } else {
                            // When the target is beyond the loaded items, jumpCount holds it and
                            // bindHomeDate keeps fetching until enough hopes are loaded, then
                            // makes the same step.
                            jumpCount = jumpTo;
                            AlreadyPageIndex = alreadyNext > 0 ? jumpTo : jumpTo + 2;
                            getHopes(false, false);
                        }
                    }

                    @Override
                    public void reversePage() {
                        // Only flips the direction; the current card stays until the next step.
                        alreadyNext *= -1;
                    }
                });
                alreadyOpenSetPopup.show(mActivity.getSupportFragmentManager(), "AlreadyOpenSetPopup");
            }
        });
    }

    /**
     * Requests 20 hopes from beginIndex for the cached user. A first page (beginIndex 0) clears
     * the list, resets the index and direction, and puts intentHope in front with its duplicates
     * removed. Later pages only drop intentHope's duplicates.
     */
    public void getHopes(final boolean isShowDialog, final boolean isLastPage) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHopesV5(UserSession.getCacheUser().getId(), openStatus, beginIndex, 20, openType, orderType), new MySubscriber<Page<Hope>>(mActivity, isShowDialog ? null : "") {
            @Override
            public void onSuccess(Page<Hope> t) {
                int serverCount = t.getDatas() == null ? 0 : t.getDatas().size();
                if (beginIndex == 0) {
                    alreadyOpenViewpagerAdapter.getData().clear();
                    AlreadyPageIndex = 0;
                    alreadyNext = 1;
                    if (intentHope != null) {
                        for (int i = 0; i < t.getDatas().size(); i++) {
                            if (t.getDatas().get(i).getId().equals(intentHope.getId())) {
                                t.getDatas().remove(i);
                            }
                        }
                        t.getDatas().add(0, intentHope);
                    }
                } else {
                    if (intentHope != null) {
                        for (int i = 0; i < t.getDatas().size(); i++) {
                            if (t.getDatas().get(i).getId().equals(intentHope.getId())) {
                                t.getDatas().remove(i);
                            }
                        }
                    }
                }
                // The offset follows the server page size, not the locally edited list.
                if (t.getDatas() != null) {
                    // After bindHomeDate adds the list size, the net change is the server count.
                    // For 20 returned plus intentHope as a 21st, this line adds -1 and
                    // bindHomeDate adds 21, net +20.
                    beginIndex += serverCount - t.getDatas().size();
                }
                bindHomeDate(t, isLastPage, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isRefresh = true;
            }
        });
    }

    /**
     * Appends a non-empty page, records the server total and hides the empty state. It then either
     * steps to a hope or, while a jump target is still out of reach, requests another page. A
     * server reporting zero total pages shows the empty state instead.
     */
    public void bindHomeDate(Page<Hope> t, boolean refresh, boolean scrollDown) {
        if (t.getDatas() != null && t.getDatas().size() > 0) {
            beginIndex = beginIndex + t.getDatas().size();
            rlNotAlreadyHope.setVisibility(View.GONE);
            notHopeTitle.setVisibility(View.GONE);
            totalCount = t.getTotalCount();
            llHaveHope.setVisibility(View.VISIBLE);
            alreadyOpenViewpagerAdapter.addAll(t.getDatas());
            // The new last item becomes the hope that setHideMask reveals.
            firstAlreadyHope = alreadyOpenViewpagerAdapter.getData().get(alreadyOpenViewpagerAdapter.getCount() - 1);
            // jumpCount 0 always passes, so normal loads step straight to a hope. From index 0
            // after a first page, that step binds the last item.
            if (alreadyOpenViewpagerAdapter.getCount() >= jumpCount) {
                jumpCount = 0;
                AlreadyChange(2);
            } else {
                getHopes(false, false);
            }

        }
        if (t.getTotalPage() == 0) {
            llHaveHope.setVisibility(View.GONE);
            rlNotAlreadyHope.setVisibility(View.VISIBLE);
            notHopeTitle.setVisibility(View.VISIBLE);
            if (openStatus == 1) {
            }
        }
    }

    /**
     * Points the clock at the hope's open time and sets the morning or afternoon label. The
     * substrings expect the formatted date to have month at characters 5-6, day at 8-9, hour at
     * 11-12 and minutes at 14-15.
     */
    public void colorAnimation(Hope hope) {
        datestr.setText("上午");
        // 设置分时间
        int hour = Integer.parseInt(DateUtils.formatDateTime(hope.getOpenDate()).substring(11, 13));
        String hourStr = "";
        // Hours after 12 become 1-11 with the afternoon label. Hour 12 stays 12 with the afternoon label.
        if (hour > 12) {
            hour = hour - 12;
            hourStr += " ";
            datestr.setText("下午");
        } else if (hour == 12) {
            datestr.setText("下午");
        } else if (hour > 0 && hour < 10)
            hourStr += " ";
        hourStr = hourStr + hour + ":";
        // 设置分钟
        hourStr += DateUtils.formatDateTime(hope.getOpenDate()).substring(14, 16);
        String dateStr = DateUtils.formatDateTime(hope.getOpenDate()).substring(5, 7) + "月";
        dateStr += DateUtils.formatDateTime(hope.getOpenDate()).substring(8, 10) + "日";
        // The hour is already on a 12-hour dial here, so 15:40 gives a minute hand of 240 and an
        // hour hand of 90 degrees. The hour hand ignores minutes, and hour 0 keeps the morning
        // label at 0 degrees.
        RotateAnimation[] temp = computeAni(Integer.parseInt(DateUtils.formatDateTime(hope.getOpenDate()).substring(14, 16)), hour);
        System.out.println("tmp==========" + temp);
        System.out.println("minView============" + minView);
        minView.startAnimation(temp[0]);
        hourView.setImageResource(R.drawable.clock_hour_rotatable);
        hourView.startAnimation(temp[1]);
    }

    /**
     * Angles the hands last rotated to, minute hand first. Each new animation starts from them, so
     * the hands sweep from the previous hope's time.
     */
    private float[] lastTime = {0, 0};

    private RotateAnimation[] computeAni(int mints, int hours) {
        RotateAnimation[] temp = new RotateAnimation[2];
        float min[] = computMinAndHour(mints, hours);// 获取分针和时针所旋转的角度
        System.out.println("min===" + min[0] + " hour===" + min[1]);
        // Rotates about the view's centre over 800 ms, and fillAfter keeps the hand at the end
        // angle after the animation.
        RotateAnimation anim = new RotateAnimation(lastTime[0], min[0],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        anim.setFillAfter(true);
        anim.setFillBefore(true);
        anim.setDuration(800);
        temp[0] = anim;
        lastTime[0] = min[0];
        RotateAnimation anim1 = new RotateAnimation(lastTime[1], min[1],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        anim1.setFillAfter(true);
        anim1.setFillBefore(true);
        anim1.setDuration(800);
        temp[1] = anim1;
        lastTime[1] = min[1];
        return temp;
    }

    /**
     * 计算分针和时针所旋转的度数
     */
    private float[] computMinAndHour(int mints, int hours) {
        // 360 / 60 and 360 / 12 are integer divisions, giving 6 and 30 degrees per unit.
        float min = mints * (360 / 60);// 计算分旋转
        float hour = hours * (360 / 12);//计算时旋转
        return new float[]{min, hour};

    }

    /**
     * Pending auto-slide started when the info row slides back into view. A tap cancels it before
     * sliding.
     */
    CountDownTimer userInfoCountDownTimer;

    /**
     * Slides the info row between translationX width and 0, in the direction isGoRight picks, and
     * blocks taps until the slide ends and the flag flips. Sliding back to 0 also schedules a
     * return slide after 8 s, so the row shows briefly and then moves aside again.
     */
    public void userInfoAnimation(int width) {
        llUerInfo.setEnabled(false);
        final ObjectAnimator oa = ObjectAnimator.ofFloat(llUerInfo, "translationX", isGoRight ? 0.0f : width, isGoRight ? width : 0.0f);
        oa.setDuration(500);
        oa.setInterpolator(new LinearInterpolator());
        oa.start();
        oa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                llUerInfo.setEnabled(true);
                isGoRight = !isGoRight;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        if (!isGoRight) {
            userInfoCountDownTimer = new CountDownTimer(8000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    LOG.i("HW", "结束了");
                    userInfoAnimation(tvUserInfoWidth);
                }
            };
            userInfoCountDownTimer.start();
        }

    }

    /**
     * Measured width of the info text plus 10 px. It is set after each bind's layout pass and used
     * as the slide distance.
     */
    int tvUserInfoWidth;
    private boolean isGoRight = true; //表示动画的初始状态；false是从右面开始执行，true是从左面开始执行


}
