/*
 * Shows the signed-in user's opened capsule hopes as a horizontally scrolling, zooming card
 * carousel, with a detail panel for the card at the centre. getHopes fetches pages of 20 from the
 * server, and each reply advances beginIndex by the number of items received. A reply with
 * beginIndex 0 resets the adapter, the total count and the selection, then binds the first item.
 * When a scroll settles, the centred position is stored in selectPostion and bindData renders it;
 * stopping on the last card after a rightward scroll requests the next page. EventBus handlers for
 * delete, seal, shield, content and font events update the shared adapter list, totalCount and the
 * counter in the host CapsuleActivity.
 */
package com.jalvelix.hope.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.CenterScrollListener;
import com.jalvelix.hope.LayoutManager.ScrollZoomLayoutManager;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.HopeContentChangeBus;
import com.jalvelix.hope.eventbus.ShieldHopeBus;
import com.jalvelix.hope.eventbus.ToSealEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.diary.eventbus.DiaryStyleChangeEvent;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hope.EntityWriteInfoActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.hope.HopeLocationActivity;
import com.jalvelix.hope.ui.hope.control.HopeToSealControl;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.ShareUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.CountComPareIndex;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow;
import com.mob.MobSDK;
import com.trello.rxlifecycle3.android.ActivityEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ToSealListener so that HopeToSealControl can report a finished seal through
 * toSealSuccess. Many methods cast mActivity to CapsuleActivity, so the fragment expects that host
 * wherever those paths run.
 */
public class OpenCapsuleFragment extends BaseFragment implements HopeToSealControl.ToSealListener {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_name)
    TextView tvFormName;
    @BindView(R.id.tv_distance_time)
    TextView tvDistanceTime;
    /**
     * Created in init and used by bindData for the open-date label, so init must run before any
     * bindData call.
     */
    private SimpleDateFormat dateTimeFormat;
    @BindView(R.id.tv_join_count)
    TextView tvJoinCount;

    @BindView(R.id.tv_info)
    HksztTextView tvInfo;
    @BindView(R.id.view_mask)
    View viewMask;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.activity_hope_message)
    RelativeLayout rootContent;

    @BindView(R.id.rl_have_data)
    RelativeLayout rlHaveData;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_count_index)
    CountComPareIndex tvCountIndex;
    HopeToSealControl hopeToSealControl;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_info_count)
    TextView tvInfoCount;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    OpenCapsuleAdapter mAdapter;
    /**
     * Passed to the server as the type filter. getMyHope sends 4 to getOpenableList instead. With
     * 1, an empty result shows tvNotData; any other value shows the per-type reminder. initData
     * reads it from the intent extra "openType", and openSuccess resets it to 1.
     */
    public int openType = 1;
    /**
     * getOpenableList treats 1 as the first page, and delete sets it back to 1 when the list
     * empties.
     */
    int pageNumber = 1;
    private ScrollZoomLayoutManager scrollZoomLayoutManager;
    int messageCount = 0;
    /**
     * Server total taken from the first page, then decremented locally on delete and seal. It is
     * mirrored to tvCountIndex, to CapsuleActivity.TvOpen and to UserSession.
     */
    int totalCount;
    /**
     * Adapter index of the centred card. The centre-scroll listener sets it, a fresh first page
     * resets it to 0, and getSelectPosition and toSealEventBus clamp it when the list shrinks.
     */
    int selectPostion = 0;
    /**
     * Sent to the server as the item offset and advanced by the number of items actually added.
     * For example, two full pages of 20 give 40.
     */
    int beginIndex = 0;//分页加载的起始位置
    /**
     * Passed unchanged to getHopesV5 as its status argument.
     */
    int openStatus = 2;
    /**
     * When non-null, this hope is pinned to the front of the first page and removed from every
     * page the server returns, so it is listed once.
     */
    Hope intentHope;
    /**
     * Passed unchanged to getHopesV5 as its ordering argument.
     */
    int orderType = 2;
    /**
     * False while getHopes has a request in flight, so the load-more check cannot start a second
     * one. Every terminal callback sets it back to true.
     */
    boolean isRefresh = true;
    GestureDetector mGestureDetector;
    /**
     * Position of the last ACTION_DOWN in rlCenter, used to tell a tap from a drag.
     */
    float DownX, DownY;
    /**
     * Pixel threshold: a tap must move less than 25 on both axes, and a fling must travel more
     * than 25 horizontally.
     */
    int MAJOR_MOVE = 25;
    HopeReply hopeReply;

    /**
     * 计算封印天数
     *
     * @param hope
     */
    public static String getSealDayNumber(Hope hope) {
        //超过一年显示年 超过一个月显示月  超过1天显示天 否则显示今天
        Calendar calendar = Calendar.getInstance();
        // Elapsed milliseconds from creation to now are cut down by integer division. For example,
        // 50 hours gives day 2 and returns "2天前".
        Date date = hope.getCreateDate();
        long time = calendar.getTime().getTime() - date.getTime();
        long second = time / 1000;
        long minte = second / 60;
        long hour = minte / 60;

        // Any span under 24 hours returns "今天". A creation date in the future gives negative hours
        // and lands here as well.
        if (hour < 24) {
            return "今天";
        }
        long day = hour / 24;
        if (day >= 1 && day < 30) {
            return day + "天前";
        }
        // Months are counted as 30-day blocks: 45 days gives 1 month, and 400 days gives 13
        // months.
        long month = day / 30;
        if (month < 12) {
            return month + "月前";
        }
        // Years are truncated, so 13 and 23 months both yield 1 year.
        if (month % 12 == 0)//整除
        {
            return month / 12 + "年前";
        } else {
            return month / 12 + "年前";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_capsule, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 初始化数据
     */
    @Override
    public void init() {
        // Formats the open date as year, month, day and hour:minute followed by the open suffix,
        // using the China locale.
        dateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日HH:mm开启", Locale.CHINA);
        // The guard is needed because EventBus throws if the same subscriber registers twice, and
        // init can run again on a live instance. onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Both content panels stay hidden until the first response decides which one to show.
        tvNotData.setVisibility(View.GONE);
        rlHaveData.setVisibility(View.GONE);
        if (DimenUtils.isAllScreen())//全面屏 留白需要
        {
            // The cast requires rlUserInfo to sit inside a FrameLayout. The margin is 40dp
            // converted to pixels.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlUserInfo.getLayoutParams();
            layoutParams.bottomMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 40);
            rlUserInfo.requestLayout();
        }
        hopeToSealControl = new HopeToSealControl(mActivity);
        hopeToSealControl.setToSealListener(this);
        mAdapter = new OpenCapsuleAdapter(mActivity);
        // The first constructor argument is the screen width minus four 65dp slots, divided by 4.
        // For example, on a 1080px screen at density 3: (1080 − 780) / 4 = 75px.
        scrollZoomLayoutManager = new ScrollZoomLayoutManager((BaseActivity.mScreenWidth - DimenUtils.dip2px(mActivity.getApplicationContext(), 65 * 4)) / 4, false);
        scrollZoomLayoutManager.setScaleRate(1.5f);
        recyclerView.setLayoutManager(scrollZoomLayoutManager);
        CenterScrollListener centerScrollListener = new CenterScrollListener();
        // Called when a scroll settles on a new centre item; records its index and redraws the
        // detail panel for it.
        centerScrollListener.setSelectLinstener(new CenterScrollListener.onSelectPositionListener() {
            @Override
            public void onSelectPosition(int position) {
                LOG.i("HW", "重新選擇");
                selectPostion = position;
                bindData(getSelectPosition());
            }
        });

        recyclerView.addOnScrollListener(centerScrollListener);
        recyclerView.setAdapter(mAdapter);
        // setOnScrollListener keeps its own single slot apart from the list that
        // addOnScrollListener fills, so the centring listener and this load-more listener both
        // receive events.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Direction of the most recent scroll step, read when scrolling goes idle.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ScrollZoomLayoutManager manager = (ScrollZoomLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取当前居中的ItemPosition
                    int lastVisibleItem = manager.getCurrentPosition();
                    // Load more fires only when the centred item is the last one loaded, for
                    // example index 19 of 20, and the last movement was rightward.
                    int totalItemCount = manager.getItemCount();

                    // 判断是否滚动到底部，并且是向右滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        if (isRefresh) {
                            // getMyHope picks the server or the local source from openType, and
                            // the current beginIndex continues the paging.
                            getMyHope(openType);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx>0则表示right 否则是left
                isSlidingToLast = dx > 0;
            }
        });


        // Gestures and font are set up after the carousel; the detector uses
        // scrollZoomLayoutManager, which must already exist.
        addGestureDetector();
        bindFontType();
    }

    private void bindFontType() {
        // Reads the stored diary font type and applies it to the hope text. DiaryStyleChangeEvent
        // calls this again to restyle the text live.
        int diaryFontType = DiaryCache.getDiaryCache().getDiaryFontType();
        FontUtils.bingFontType(tvInfo, diaryFontType);
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The reminder array must be loaded before any fetch, because the empty-result branches
        // index into it.
        getNoteDataString();
        beginIndex = 0;
        // Defaults to 1 when the launching intent has no "openType" extra.
        this.openType = mActivity.getIntent().getIntExtra("openType", 1);
        // When the host CapsuleActivity wants an entry animation, the first fetch is skipped here.
        if (mActivity instanceof CapsuleActivity) {
            if (!((CapsuleActivity) mActivity).getNeedAnimation())//如果不需要界面动画
                getHopes();
        }

        // Underlines the address text, which is clickable through toLocation.
        tvAddress.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvAddress.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Type 4 fills from getOpenableList; every other value calls getHopes with the current
     * beginIndex. Both load-more and full reloads go through here.
     */
    public void getMyHope(int type) {
        if (type == 4) getOpenableList();
        else
            getHopes();
    }

    /**
     * Resets to the first page of filter 1. A beginIndex of 0 makes the reply clear the adapter
     * and rebind item 0.
     */
    public void openSuccess() {
        getNoteDataString();
        beginIndex = 0;
        this.openType = 1;
        getHopes();
    }


    /**
     * Reminder texts for empty non-1 filters, indexed by CapsuleActivity.getNamePosition().
     */
    String[] notDataString;
    @BindView(R.id.tv_open_not_data_type_remind)
    TextView tvNoteDataTypeRemind;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.view_not_hope_other_open)
    ConstraintLayout notDataOtherType;

    /**
     * Loads the empty-state reminder texts from resources; getResources needs the fragment to be
     * attached.
     */
    public void getNoteDataString() {
        notDataString = getResources().getStringArray(R.array.open_hope_note_data);
    }

    /**
     * The change is posted to the progress bar's queue so that it runs on the main thread, even
     * when the caller is a network callback. The inner null check covers views unbound by
     * onDestroyView before the runnable runs.
     */
    public void showProgress(final boolean show) {
        if (null != progressBar) {
            progressBar.post(new Runnable() {
                @Override
                public void run() {
                    if (progressBar != null) {

                        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                }
            });
            progressBar.removeCallbacks(null);
        }
    }

    /**
     * 点击查看信息
     */
    public void lookInfo() {
        // Called from a single tap on rlCenter; does nothing while the carousel is empty.
        if (getSelectPosition() != null)
            HopeInfoActivity.open(mActivity, getSelectPosition(), "OPEN_TYPE_ON");
    }

    /**
     * 点击查看卡片
     */
    @OnClick(R.id.view_mask)
    public void lookCard() {
        // Clicking the mask over the card opens the write-info screen for the centred hope, with
        // no extra argument.
        if (getSelectPosition() != null)
            EntityWriteInfoActivity.open(mActivity, getSelectPosition(), null);
    }

    /**
     * Font preference changed elsewhere; delivered on the main thread because it touches tvInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DiaryStyleChangeEvent(DiaryStyleChangeEvent event) {
        LOG.i("HW", "字体发生了变化");
        bindFontType();
    }

    /**
     * Removes the first hope whose id matches and decrements totalCount once. If no id matches,
     * the count stays as it was, but the counter and the host are still refreshed. An emptied list
     * resets paging and reloads; otherwise the centred item is rebound.
     */
    @Subscribe
    public void delete(final DeleteHopeBus deleteHopeBus) {
        List<Hope> hopes = mAdapter.getDataList();
        for (int i = 0; i < hopes.size(); i++) {
            if (hopes.get(i).getId().equals(deleteHopeBus.hope.getId())) {
                totalCount--;
                mAdapter.getDataList().remove(i);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
        tvCountIndex.bindCount(selectPostion + 1, totalCount);
        ((CapsuleActivity) mActivity).TvOpen.setText(totalCount + "");
        UserSession.setOpenHopeCount(totalCount);
        if (hopes.size() == 0) {
            beginIndex = 0;
            pageNumber = 1;
            getMyHope(openType);
        } else {
            bindData(getSelectPosition());
        }
        ((CapsuleActivity) mActivity).getTypeCount(2);

    }


    /**
     * Returns the centred hope, or null for an empty list. An out-of-range index is first clamped
     * to the last item, so selectPostion 5 with 3 items becomes 2, and the field keeps the clamped
     * value.
     */
    public Hope getSelectPosition() {
        if (mAdapter.getDataList().size() == 0)
            return null;
        try {
            if (selectPostion >= mAdapter.getDataList().size()) {
                selectPostion = mAdapter.getDataList().size() - 1;
            }
            return mAdapter.getDataList().get(selectPostion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses selectHope, the hope last passed to bindData, which is null when the carousel is empty.
     */
    @OnClick(R.id.tv_gift)
    public void toSeal() {
        hopeToSealControl.showToSeal(getSelectHope());
    }

    /**
     * Shares whatever hope is currently centred.
     */
    @OnClick(R.id.iv_share)
    public void share() {
        shareSendHope(getSelectPosition());
    }

    /**
     * Shows the share sheet; each item click maps its label to a platform and shares the hope.
     */
    public void shareSendHope(final Hope hope) {
        // Records privacy-policy consent with the share SDK before any platform call.
        MobSDK.submitPolicyGrantResult(true, null);
        SharePopupWindow sharePopupWindow = new SharePopupWindow(mActivity);
        sharePopupWindow.show(getFragmentManager(), "sharePopupWindow");

        sharePopupWindow.setShareItemLiserer(new SharePopupWindow.ShareItemListener() {
            @Override
            public void OnItemClickListener(int Postion) {
                Platform plat = null;
                // The platform is chosen by exact label text. A label that matches none shares
                // nothing, but the popup is still dismissed.
                if (SharePopupWindow.Text[Postion].equals("微信好友")) {
                    plat = ShareSDK.getPlatform(Wechat.NAME);
                } else if (SharePopupWindow.Text[Postion].equals("朋友圈")) {
                    plat = ShareSDK.getPlatform(WechatMoments.NAME);
                } else if (SharePopupWindow.Text[Postion].equals("QQ")) {
                    plat = ShareSDK.getPlatform(QQ.NAME);
                } else if (SharePopupWindow.Text[Postion].equals("QQ空间")) {
                    plat = ShareSDK.getPlatform(QZone.NAME);
                } else if (SharePopupWindow.Text[Postion].equals("新浪微博")) {
                    plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                }
                if (plat != null) {
                    plat.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            LOG.i("HW", platform.getName() + i + "   " + throwable.getMessage());
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                    // Share parameters are built from the hope by ShareUtils.
                    plat.share(ShareUtils.getShareDigParams(hope, 0));
                }
                sharePopupWindow.dismiss();
            }
        });
    }


    /**
     * Opens the map screen for the centred hope; does nothing when the list is empty.
     */
    @OnClick(R.id.tv_address)
    public void toLocation() {
        if (getSelectPosition() != null)
            HopeLocationActivity.open(mActivity, getSelectPosition());
    }


    /**
     * Returns the hope last rendered by bindData rather than recomputing it from selectPostion.
     */
    public Hope getSelectHope() {
        return selectHope;
    }

    /**
     * Written only by bindData.
     */
    private Hope selectHope;

    /**
     * Renders the detail panel for one hope. For null it still stores selectHope and updates the
     * host background, then returns, so the other views keep their previous content.
     */
    public void bindData(Hope hope) {
        LOG.i("HW", "已开启bindData");
        selectHope = hope;
        ((CapsuleActivity) mActivity).bindBgImage(hope, 1);

        if (hope == null)
            return;
        tvJoinCount.setText(String.format("%d", hope.getMemberCount()));
        // The count is String.length(), which is UTF-16 units, not user-visible characters.
        tvInfoCount.setText(String.format("%d个字", hope.getHopeInfo().length()));
        if (!hope.isGroupHope())//不是群希望
        {
            tvJoinCount.setVisibility(View.GONE);
        } else {
            tvJoinCount.setVisibility(View.VISIBLE);
        }
        tvMessageCount.setText(hope.getHopeReplyCount() + "");
        // INVISIBLE rather than GONE keeps the badge's layout space when there are no replies.
        tvMessageCount.setVisibility(hope.getHopeReplyCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvCountIndex.bindCount(selectPostion + 1, totalCount);
        // The day text is split at the index from getNumberIndex and a newline is inserted.
        // Everything from that index on is set to 10dp. For example, with index 1, "3天前" shows "3"
        // above a smaller "天前".
        String sealDayNumber = HopeUtil.getSealDayNumber(hope.getCreateDate());
        int index = StringUtils.getNumberIndex(sealDayNumber);
        String strDay = sealDayNumber.substring(0, index) + "\n" + sealDayNumber.substring(index);
        SpannableString spannableString = new SpannableString(strDay);
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), index, spannableString.length(), 256);
        tvDistanceTime.setText(spannableString);
        // Shows the date the user opened the hope, using the pattern set in init.
        tvOpenTime.setText(dateTimeFormat.format(hope.getHopeUserOpenDate()));
        if (hope.getOrdersStatus() == 2)//待寄出
        {
            tvGift.setVisibility(View.VISIBLE);
            tvGift.setText("待寄出");
        } else if (hope.getOrdersStatus() == 3)//已寄出
        {
            tvGift.setVisibility(View.VISIBLE);
            tvGift.setText("已寄出");
        } else {
            tvGift.setVisibility(View.GONE);
        }


        // For type 2, if the current user is the sender (getUser), the panel shows the recipient
        // (getUser2) with an orange "To". Otherwise it shows the sender with a green "From",
        // replaced by a placeholder name and avatar when getIsAnonymous is 1.
        if (hope.getHopeType() == 2)//纸条
        {
            tvFormName.setVisibility(View.VISIBLE);
            tvFrom.setVisibility(View.VISIBLE);
            if (hope.getHopeType() == 2 && hope.getUser().getId().equals(UserSession.getUser().getId())) {
                tvFormName.setText(hope.getUser2().getNickName());
                tvFrom.setBackgroundDrawable(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.shape_from_orange));
                ImageLoaderUtil.loadCircle(ivAvatar.getContext(), hope.getUser2().getHeadImgUrl(), ivAvatar);
                tvFrom.setText("To");
            } else {
                tvFormName.setText(hope.getUser().getNickName());
                tvFrom.setBackgroundDrawable(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.shape_from_green));
                if (hope.getIsAnonymous() == 1)//是否匿名0：不匿名   1：匿名
                {
                    tvFormName.setText("（匿名）");
                    ImageLoaderUtil.load(mActivity, R.drawable.ic_anonymity_avatar, ivAvatar);
                } else {
                    tvFormName.setText(hope.getUser().getNickName());
                    ImageLoaderUtil.loadCircle(mActivity, hope.getUser().getHeadImgUrl(), ivAvatar);
                }
                tvFrom.setText("From");
            }
        } else {
            tvFormName.setText(hope.getUser().getNickName());
            tvFrom.setVisibility(View.INVISIBLE);
            ImageLoaderUtil.loadCircle(mActivity, hope.getUser().getHeadImgUrl(), ivAvatar);
        }
        // Shows the city and its distance when a city name exists; otherwise clears the label so
        // it does not keep the previous hope's address.
        if (StringUtils.isNotEmpty(hope.getCityMapName()))
            tvAddress.setText(String.format("%s(距离%s)", hope.getCityMapName(), HopeUtil.getDistance(hope)));
        else tvAddress.setText("");
        if (hope.getIsAccuseed() == 1)//0：没有被举报   1：被举报，内容已隐藏
        {
            tvInfo.setText("（已被举报，内容已隐藏）");
        } else {
            tvInfo.setText(hope.getHopeInfo());
        }
        // Ellipsis can only be measured after layout, so the check runs in a one-shot pre-draw
        // listener that removes itself. Returning false skips that frame, so the next frame draws
        // with the updated count visibility.
        tvInfo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tvInfo.getViewTreeObserver().removeOnPreDrawListener(this);
                if (Utils.haveEllipsis(tvInfo))
                    tvInfoCount.setVisibility(View.VISIBLE);
                else tvInfoCount.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // Shows creation date through open date, each formatted by DateUtils.formatDatePoint.
        tvTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));
    }

    /**
     * Only type-2 hopes whose sender or recipient is the blacklisted user get the new shield
     * state. The adapter is refreshed so the card images change, but the detail panel is not
     * rebound.
     */
    @Subscribe
    public void ShieldHopeBus(ShieldHopeBus shieldHopeBus) {
        List<Hope> hopes = mAdapter.getDataList();
        for (int i = 0; i < hopes.size(); i++) {
            if (hopes.get(i).getHopeType() == 2 && (hopes.get(i).getUser().getId().equals(shieldHopeBus.blackUserId) || hopes.get(i).getUser2().getId().equals(shieldHopeBus.blackUserId))) {

                hopes.get(i).setIsShield(shieldHopeBus.shieldType);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Feeds the carousel and keeps its list in BaseRecycleAdapter. Clicks on cards read the
     * fragment's selectPostion and scroll state.
     */
    class OpenCapsuleAdapter extends BaseRecycleAdapter<OpenCapsuleAdapter.MyViewHolder, Hope> {
        /**
         * Set by each OnBind from the hope's shield and report flags, then passed to the photo
         * screen.
         */
        int hopeImageType;//0：正常    1：被举报，内容已隐藏    2：屏蔽，内容已隐藏

        public OpenCapsuleAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with mActivity rather than parent's context, so the items use the host
            // activity's theme.
            return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_open_capsule, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.OnBind(getDataList().get(position), position);
        }

        /**
         * Holds the card image and the video badge for one carousel item.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            ImageView ivIsVideo;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.hope_image);
                ivIsVideo = itemView.findViewById(R.id.iv_is_video);
            }

            /**
             * A URL containing "http" loads from the network, as a video thumbnail with a
             * placeholder when it contains "mp4". Any other non-null string is looked up as a
             * drawable name in this package, for example "ic_is_shield". Null shows the no-photo
             * placeholder.
             */
            public void loadPicture(String url, ImageView ivPhoto) {
                if (url != null && url.contains("http")) {//网络图片
                    if (StringUtils.isNotEmpty(url) && url.contains("mp4"))//视频类型
                    {
                        ImageLoaderUtil.loadVideo(context, url, ivPhoto, R.drawable.ic_not_photo, 0);
                    } else {
                        ImageLoaderUtil.load(context, url, ivPhoto);
                    }
                } else if (url != null) { // a hope without a picture has no url
                    int resourceId = context.getResources().getIdentifier(url, "drawable", context.getPackageName());
                    ImageLoaderUtil.load(context, resourceId, ivPhoto);
                } else {
                    ImageLoaderUtil.load(context, R.drawable.ic_not_photo, ivPhoto);
                }
            }

            /**
             * Picks the card image from the flags. With neither flag set, it uses the hope's image
             * and type 0. Shielded only gives type 2 and the shield drawable. Reported, with or
             * without shield, gives type 1 and the shield drawable.
             */
            public void OnBind(final Hope hope, final int Position) {
                String url;
                ivIsVideo.setVisibility(StringUtils.isNotEmpty(hope.getVideoUrl()) ? View.VISIBLE : View.GONE);
                if (hope.getIsShield() != 1 && hope.getIsAccuseed() != 1) {
                    // 图片正常
                    hopeImageType = 0;
                    url = hope.getShowHpImageUrl();
                } else {
                    if (hope.getIsShield() == 1) {
                        // 被屏蔽图片内容已隐藏
                        hopeImageType = 2;
                        url = "ic_is_shield";
                    } else {
                        url = "ic_default_rect";
                    }
                    if (hope.getIsAccuseed() == 1) {
                        //被举报，内容已隐藏
                        hopeImageType = 1;
                        url = "ic_is_shield";
                    }
                }
                loadPicture(url, imageView);
                // Clicking the centred card opens the photo viewer at index 0. Clicking any other
                // card scrolls by (Position − selectPostion) × 60dp plus the centre offset and
                // ±30dp. For example, centre 2 and click 4 scroll 120dp + offset + 30dp.
                imageView.setOnClickListener(v -> {
                    if (Position == selectPostion) {
                        Intent intent = new Intent(mActivity, HopePhotoActivity.class);
                        intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(hope.getHopeImages()));//图片路径
                        intent.putExtra(HopePhotoActivity.IS_VIDEO, hope.getIsVideo());
                        intent.putExtra(HopePhotoActivity.HOPE_IMAGE_TYPE, hopeImageType);
                        intent.putExtra(HopePhotoActivity.INDEX, 0);
                        intent.putExtra(Config.KEY.HOPE, hope);
                        mActivity.startActivity(intent);
                    } else {
                        //滚动到对应的位置
                        int scrollOffset = scrollZoomLayoutManager.getOffsetCenterView() + DimenUtils.dip2px(mActivity, selectPostion > Position ? -30 : 30);
                        recyclerView.smoothScrollBy((Position - selectPostion) * DimenUtils.dip2px(mActivity, 60) + scrollOffset, 0);
                    }
                });

            }
        }
    }

    /**
     * Switches the filter and reloads from offset 0; the reply then clears the adapter and resets
     * the selection.
     */
    public void chooseData(int checked) {
        beginIndex = 0;
        openType = checked;
        getMyHope(openType);

    }

    /**
     * Requests up to 20 hopes from beginIndex for the current user, openStatus, openType and
     * orderType. The request is tied to the activity's DESTROY event. isRefresh is cleared first
     * so that the load-more check cannot fire again until a terminal callback.
     */
    public void getHopes() {
        if (mActivity == null)
            return;
        this.isRefresh = false;
        RxUtils.getInstance().setSubscribe(mActivity.bindUntilEvent(ActivityEvent.DESTROY), RetrofitUtils.getInstance().getHopeserver().getHopesV5(UserSession.getUser().getId(), openStatus, beginIndex, 20, openType, orderType), new MySubscriber<Page<Hope>>(mActivity, "") {
            @Override
            public void onSuccess(Page<Hope> page) {
                // The reply can arrive after the fragment has detached; then nothing is touched.
                if (getActivity() == null)//页面销毁，不进行操作
                    return;
                // A first page replaces everything: the total, the host counter, the stored count
                // and the adapter contents.
                if (beginIndex == 0) {
                    totalCount = page.getTotalCount();
                    if (mActivity instanceof CapsuleActivity)
                        ((CapsuleActivity) mActivity).TvOpen.setText(totalCount + "");
                    UserSession.setOpenHopeCount(totalCount);
                    tvCountIndex.bindCount(selectPostion + 1, page.getTotalCount());
                    mAdapter.clear(true);
                    if (intentHope != null) {
                        // Drops the server's copy of intentHope, then inserts the pinned instance
                        // at index 0 so that it leads the list.
                        for (int i = 0; i < page.getDatas().size(); i++) {
                            if (page.getDatas().get(i).getId().equals(intentHope.getId())) {
                                page.getDatas().remove(i);
                            }
                        }

                        page.getDatas().add(0, intentHope);
                    }
                    // A non-empty first page recentres on item 0. An empty one binds null, which
                    // updates only selectHope and the background.
                    if (page.getDatas().size() > 0) {
                        selectPostion = 0;
                        scrollZoomLayoutManager.scrollToPosition(0);
                        bindData(page.getDatas().get(0));
                    } else {
                        bindData(null);
                    }
                } else {
                    if (intentHope != null) {
                        for (int i = 0; i < page.getDatas().size(); i++) {
                            if (page.getDatas().get(i).getId().equals(intentHope.getId())) {
                                page.getDatas().remove(i);
                            }
                        }
                    }
                }
                // Advances by what was actually appended. For example, 20 returned minus one
                // removed intentHope moves the offset by 19.
                beginIndex = beginIndex + page.getDatas().size();
                mAdapter.addAll(page.getDatas());
                // Chooses the data panel or, for an empty list, the filter-1 message or the
                // per-filter reminder.
                if (mAdapter.getDataList().size() > 0) {
                    rlHaveData.setVisibility(View.VISIBLE);
                    tvNotData.setVisibility(View.GONE);
                    notDataOtherType.setVisibility(View.GONE);
                } else {
                    if (openType == 1) {
                        tvNotData.setVisibility(View.VISIBLE);
                        notDataOtherType.setVisibility(View.GONE);
                    } else {
                        tvNotData.setVisibility(View.GONE);
                        notDataOtherType.setVisibility(View.VISIBLE);
                        if (mActivity != null) {
                            // The reminder is picked by the host's current name position, which
                            // must be within notDataString.
                            String remind = notDataString[((CapsuleActivity) mActivity).getNamePosition()];
                            tvNoteDataTypeRemind.setText(remind);
                        }
                        notDataOtherType.setVisibility(View.VISIBLE);
                    }
                    rlHaveData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // isRefresh is restored on every terminal path (error, status error, complete) so
                // that paging can resume.
                isRefresh = true;
                showProgress(false);
            }


            @Override
            public void onStatusError(BaseJsonModel<Page<Hope>> status) {
                super.onStatusError(status);
                isRefresh = true;
                showProgress(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isRefresh = true;
                showProgress(false);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The spinner shows at subscription and is hidden by each terminal callback.
                showProgress(true);
            }
        });
    }


    /**
     * 显示可开启的列表
     */
    public void getOpenableList() {
        // Fills the carousel from a Page built locally instead of a server call. With pageNumber 1
        // it resets the counts and the adapter and binds the first item or null. It then appends
        // the page and picks the empty-state views like getHopes.
        Page<Hope> hopes = new Page<>();
        hopes.setDatas(new ArrayList<>());
        if (pageNumber == 1) {
            totalCount = hopes.getTotalCount();
            if (mActivity != null && ((CapsuleActivity) mActivity).TvOpen != null)
                ((CapsuleActivity) mActivity).TvOpen.setText(totalCount + "");
            UserSession.setOpenHopeCount(totalCount);
            tvCountIndex.bindCount(selectPostion + 1, totalCount);
            mAdapter.clear(true);
            if (hopes.getDatas().size() > 0) {
                bindData(hopes.getDatas().get(0));
            } else {
                bindData(null);
            }
        }

        mAdapter.addAll(hopes.getDatas());
        if (mAdapter.getDataList().size() > 0) {
            rlHaveData.setVisibility(View.VISIBLE);
            tvNotData.setVisibility(View.GONE);
            notDataOtherType.setVisibility(View.GONE);
        } else {
            if (openType == 1) {
                tvNotData.setVisibility(View.VISIBLE);
                notDataOtherType.setVisibility(View.GONE);
            } else {
                tvNotData.setVisibility(View.GONE);
                notDataOtherType.setVisibility(View.VISIBLE);
                String remind = notDataString[((CapsuleActivity) mActivity).getNamePosition()];
                LOG.i("GHw", remind + "   " + ((CapsuleActivity) mActivity).getNamePosition());
                tvNoteDataTypeRemind.setText(remind);
                notDataOtherType.setVisibility(View.VISIBLE);
            }
            rlHaveData.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the ButterKnife bindings; showProgress and other posted work check for null views
     * afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Unregisters from EventBus, pairing with the registration in init, so events stop reaching
     * this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LOG.i("Hw", "onDestroyonDestroyonDestroyonDestroyonDestroyonDestroyonDestroyonDestroyonDestroyonDestroyonDestroyonDestroy");
        EventBus.getDefault().unregister(this);
    }


    /**
     * Turns touches on rlCenter into tap and fling handling: a tap opens the info screen and a
     * horizontal fling moves the carousel by one card.
     */
    public void addGestureDetector() {
        // 创建手势检测器
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown is required for GestureDetector to report the later tap
            // and fling.
            @Override
            public boolean onDown(MotionEvent e) {
                DownX = e.getX();
                DownY = e.getY();
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                super.onShowPress(e);
            }

            // A tap counts only if the finger moved under 25px on both axes since down; it then
            // opens the hope info.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LOG.i("HW", "dddddddddddddddddddddddd");
                int dx = (int) (DownX - e.getX());
                int dy = (int) (DownY - e.getY());
                if (Math.abs(dx) < MAJOR_MOVE && Math.abs(dy) < MAJOR_MOVE) {
                    lookInfo();
                    return true;
                }
                return super.onSingleTapUp(e);
            }

            // e1 can be null when the detector missed the down event, so the fling is ignored.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null) {
                    return false;
                }
                // 通过这里给定的两个MotionEvent和两个速度来判断用户是向哪个方向用力的
                int dx = (int) (e2.getX() - e1.getX());
                int dxAbs = Math.abs(dx);

                // Needs more than 25px of horizontal travel, with horizontal speed above vertical
                // speed. A rightward fling scrolls −60dp + offset − 30dp; a leftward one scrolls
                // 60dp + offset + 30dp. These match the card-click formula for a distance of one.
                if (dxAbs > MAJOR_MOVE && Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX > 0) {
                        int scrollOffset = scrollZoomLayoutManager.getOffsetCenterView() + DimenUtils.dip2px(mActivity, (selectPostion <= (selectPostion - 1)) ? 30 : -30);
                        recyclerView.smoothScrollBy((selectPostion - 1 - selectPostion) * DimenUtils.dip2px(mActivity, 60) + scrollOffset, 0);
                    } else {
                        int scrollOffset = scrollZoomLayoutManager.getOffsetCenterView() + DimenUtils.dip2px(mActivity, (selectPostion <= (selectPostion + 1)) ? 30 : -30);
                        recyclerView.smoothScrollBy((selectPostion + 1 - selectPostion) * DimenUtils.dip2px(mActivity, 60) + scrollOffset, 0);
                    }
                    return true;
                }
                return false;
            }
        });
        // Every event is fed to the detector and consumed.
        rlCenter.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint({"ClickableViewAccessibility", "NewApi"})
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                LOG.i("HW", "event" + motionEvent.getAction() + "   do wo0   1");
                mGestureDetector.onTouchEvent(motionEvent);
                // On down, the fourth ancestor is asked not to intercept, so that the swipe
                // reaches the detector and is not taken over by an enclosing scroller.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                    rlCenter.getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        });
    }

    /**
     * Reposts the seal result as a ToSealEvent so that toSealEventBus handles it on this
     * fragment's subscription.
     */
    @Override
    public void toSealSuccess(Hope hope) {
        EventBus.getDefault().post(new ToSealEvent(hope));
    }

    /**
     * Removes the item at selectPostion, taking it to be the hope just sealed. It then decrements
     * the total, clamps the index to the new last item and reloads from offset 0 when nothing is
     * left. The panel is rebound to the item now at the index.
     */
    @Subscribe
    public void toSealEventBus(ToSealEvent toSealEvent) {
        LOG.i("HW", "封存成功了");
        totalCount--;
        mAdapter.removeItem(selectPostion);
        if (selectPostion >= mAdapter.getItemCount()) {
            selectPostion = mAdapter.getItemCount() - 1;
        }
        if (mAdapter.getItemCount() == 0) {
            beginIndex = 0;
            getMyHope(openType);
        }
        mAdapter.notifyDataSetChanged();
        ((CapsuleActivity) mActivity).TvOpen.setText(totalCount + "");
        bindData(mAdapter.getItem(selectPostion));
    }

    /**
     * 当Hope有内容发生了变化
     *
     * @param hopeContentChangeBus
     */
    @Subscribe
    public void HopeContentChange(HopeContentChangeBus hopeContentChangeBus) {
        // Replaces the first hope with a matching id in the adapter's list. Neither the adapter
        // nor the panel is refreshed here, so the new content shows on the next bind.
        LOG.i("HW", "HopeContentChange hope内容发生了变化");
        List<Hope> hopes = mAdapter.getDataList();
        for (int i = 0; i < hopes.size(); i++) {
            if (hopes.get(i).getId().equals(hopeContentChangeBus.hope.getId())) {
                hopes.set(i, hopeContentChangeBus.hope);
                break;
            }
        }
    }
}
