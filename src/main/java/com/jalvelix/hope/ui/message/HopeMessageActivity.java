/*
 * Shows the signed-in user's notifications as a horizontally scrolling, zooming row of avatars,
 * with a detail panel for whichever avatar sits in the centre. Pages of 20 notifications are
 * fetched by getUserOperations and appended to the adapter. Each time the centred position
 * changes, bindDataByType fills the panel from that item and marks it read. The unread count in
 * messageCount is set by getUserOperationCount, lowered by setIsRead, zeroed by readAll, and each
 * time copied into NewMainPresenter.notRedMessageCount. Tapping the panel opens the item's target
 * via intentInfo, chosen by intent type: 1 hope, 2 photo, 3 diary note, 4 plan.
 */
package com.jalvelix.hope.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.CenterScrollListener;
import com.jalvelix.hope.LayoutManager.ScrollZoomLayoutManager;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.CpPlan;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.ReplyCommonInterface;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.commentInfo.CommentInfoActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.hope.HopeLocationActivity;
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.InnerScrollView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HopeMessageActivity extends BaseActivity {

    private RecyclerView recyclerView;

    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.bottom_content)
    View bottomContent;
    @BindView(R.id.tv_not_message)
    TextView tvNotMessage;
    @BindView(R.id.iv_not_message)
    CircleImageView ivNotMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    OperationMessageAdapter messageAdapter;

    ScrollView outScroll;
    InnerScrollView innerScroll;
    View praiseView;
    View formContent;
    float DownX, DownY;
    int lastX;
    /**
     * Next page to request, starting at 1; it only advances after a non-empty page is added to the
     * adapter.
     */
    int pageNumber = 1;
    /**
     * Set while a page request is in flight so repeated end-of-list scrolls do not start a second
     * request; cleared in both onComplete and onError.
     */
    boolean loadingOperations = false;
    /**
     * Unread count shown in the badge; kept in step with NewMainPresenter.notRedMessageCount each
     * time it changes.
     */
    int messageCount = 0;
    /**
     * Adapter index of the avatar currently centred, set by the CenterScrollListener callback and
     * read by avatar taps to decide between popup and scroll.
     */
    int selectPostion = 0;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    GestureDetector mGestureDetector;
    int mFocusIndicatorX, mFocusIndicatorY, flaggingWidth = 200, MAJOR_MOVE = 30;
    private ScrollZoomLayoutManager scrollZoomLayoutManager;
    /**
     * Notification shown in the detail panel; null until the first page binds, and every panel
     * click handler returns early while it is null.
     */
    private UserOperation selectOperation;
    ImageView ivType;
    ImageView bgImage;
    TextView tvTime, tvHopeTime, tvForm, tvFormKey;
    TextView tvPReplay;      //ta给自己的回复。聊天内容
    TextView tvReplay;       //自己给ta的评论。回传内容

    /**
     * Starts this screen from the given context without extras; all data is fetched from the
     * server after creation.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, HopeMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LOG.i("CLAZZ", getLocalClassName());
    }

    @Override
    public void init() {
        titleBar.setTitleCenter();
        messageAdapter = new OperationMessageAdapter(mActivity);
        recyclerView = findViewById(R.id.recycler);
        // The value passed is a quarter of the screen width left over after 272dp, e.g. a 1080px
        // screen at density 3 gives (1080 - 816) / 4 = 66px.
        scrollZoomLayoutManager = new ScrollZoomLayoutManager((mScreenWidth - Dp2px(272)) / 4, false);
        scrollZoomLayoutManager.setScaleRate(1.3f);
        recyclerView.setLayoutManager(scrollZoomLayoutManager);
        // Reports the position that settles in the centre; the callback rebinds the detail panel
        // and records selectPostion for the avatar click logic.
        final CenterScrollListener listener = new CenterScrollListener();
        listener.setSelectLinstener(new CenterScrollListener.onSelectPositionListener() {
            @Override
            public void onSelectPosition(int postion) {
                bindDataByType(messageAdapter.getItem(postion));
                selectPostion = postion;
            }
        });
        recyclerView.addOnScrollListener(listener);
        messageAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        recyclerView.setAdapter(messageAdapter);
        // This listener is set with setOnScrollListener, so it is kept apart from the
        // CenterScrollListener added above, and RecyclerView calls both.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Remembers the direction of the latest scroll step, so loading more only happens
            // after a rightward scroll, not when the list settles on the end after moving left.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                ScrollZoomLayoutManager manager = (ScrollZoomLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // getCurrentPosition is the centred item from the zoom layout manager, so more
                    // data loads once the last item is centred and the scroll was heading right.
                    int lastVisibleItemPosition = manager.getCurrentPosition();
                    // 判断是否滚动到底部，并且是向右滚动
                    if (lastVisibleItemPosition == manager.getItemCount() - 1 && isSlidingToLast) {
                        // Asks for the page in pageNumber; the loadingOperations guard inside
                        // drops the call while a request is still running.
                        getUserOperations();
                        //加载更多功能的代码
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx>0 表示向右滑动
                isSlidingToLast = dx > 0;
            }
        });
        addGestureDetector();
        tvForm = findViewById(R.id.tv_from);
        tvFormKey = findViewById(R.id.tv_form_key);
        tvPReplay = findViewById(R.id.tv_bottom_content);
        tvReplay = findViewById(R.id.tv_replay);
        tvTime = findViewById(R.id.tv_time);
        tvHopeTime = findViewById(R.id.tv_hope_time);
        ivType = findViewById(R.id.iv_type);
        praiseView = findViewById(R.id.view_praise_content);
        innerScroll = findViewById(R.id.inner_scroll);
        outScroll = findViewById(R.id.out_scroll);
        formContent = findViewById(R.id.form_content);
        bgImage = findViewById(R.id.bg_image);
        // The content area, both reply texts and the background image all open the selected
        // notification's target the same way.
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOperation == null)
                    return;
                intentInfo(selectOperation);
            }
        });
        tvPReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOperation == null)
                    return;
                intentInfo(selectOperation);
            }
        });
        bgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOperation == null)
                    return;
                intentInfo(selectOperation);
            }
        });
        tvReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOperation == null)
                    return;
                intentInfo(selectOperation);
            }
        });
    }

    public void showProgress(boolean bool) {
        progressBar.setVisibility((bool ? View.VISIBLE : View.GONE));
    }

    /**
     * Rounds to the nearest pixel, e.g. 272dp at density 2.75 gives 748.0 + 0.5, truncated to 748.
     */
    private int Dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void initData() {
        // The first page and the unread count are requested independently; neither depends on the
        // other's result.
        getUserOperations();
        getUserOperationCount();
    }

    @OnClick(R.id.tv_read_all)
    public void readAll() {
        // The tap is dropped when Utils.ViewClickable() returns false or when no user is logged
        // in, since the request needs the user id.
        if (!Utils.ViewClickable())
            return;
        if (UserSession.getUser() == null)
            return;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().readUserOperations(UserSession.getUser().getId()), new MySubscriber<Object>(mActivity, "加载中") {

            @Override
            public void onSuccess(Object object) {
                // On success the count is zeroed everywhere, bindMessageCount hides the badge, and
                // every loaded item is set to read (2) so the adapter hides all red dots.
                messageCount = 0;
                NewMainPresenter.notRedMessageCount = messageCount;
                tvMessageCount.setText(messageCount + "");
                bindMessageCount();
                for (UserOperation operation : messageAdapter.getDataList()) {
                    operation.setIsRead(2);
                }
                messageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * Fetches a fresh copy of the hope by id before deciding whether it may be opened; the inner
     * onSuccess parameter shadows this argument.
     */
    public void GetHope(final Hope hope) {
        if (hope == null)
            return;
        if (!Utils.ViewClickable())
            return;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHope(hope.getId() + ""),
                new MySubscriber<Hope>(mActivity, "加载中") {
                    @Override
                    public void onSuccess(final Hope hope) {
                        LOG.i("Hw", GSON.toJSONString(hope));
                        Date date = new Date();
                        // For a hope that is not a group hope, it counts as deleted when its
                        // status is -1, or when the current user is user2 and user2Status is -1.
                        if (!hope.isGroupHope()) {
                            if (hope.getStatus() == -1) {
                                mActivity.showText("该胶囊已删除无法查看");
                                return;
                            } else if (hope.getUser2() != null && UserSession.getUser().getId().equals(hope.getUser2().getId()) && (hope.getUser2Status() == -1)) {
                                mActivity.showText("该胶囊已删除无法查看");
                                return;
                            }
                        }
                        // Because && binds tighter than ||, the hope opens when time and location
                        // checks both pass, or it was created less than 86,400,000 ms (24 hours)
                        // ago, or either open status is 2.
                        if (HopeUtil.CheckedTime(hope) && HopeUtil.CheckLocation(hope, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon)
                                || ((date.getTime() - hope.getCreateDate().getTime()) < (24 * 60 * 60 * 1000))
                                || hope.getOpenStatus() == 2
                                || hope.getUser2OpenStatus() == 2) {
                            HopeInfoActivity.open(mActivity, hope, "");
                        } else {
                            showText("已封存胶囊无法查看");
                        }
                    }
                });
    }


    /**
     * Fetches the photo by id and, unless it is missing or has status -1, wraps it in a HopePhoto
     * of type HOPEPNOTO_PHOTO for the story screen.
     */
    public void getPhoto(Photo photo) {
        if (photo == null)
            return;
        if (!Utils.ViewClickable())
            return;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getPhoto(photo.getId())
                , new MySubscriber<Photo>(mActivity, "加载中...") {
                    @Override
                    public void onSuccess(Photo data) {
                        if (data != null && data.getStatus() != -1) {
                            HopePhoto hopePhoto = new HopePhoto();
                            hopePhoto.setType(HopePhoto.HOPEPNOTO_PHOTO);
                            hopePhoto.setPhoto(data);
                            // Drops ".0" from the user id string, so an id received as "42.0"
                            // becomes "42".
                            data.getUser().setId(data.getUser().getId().replace(".0", ""));
                            hopePhoto.setUser(data.getUser());
                            hopePhoto.setCreateDate(data.getCreateDate());
                            hopePhoto.setLatitude(data.getLatitude());
                            hopePhoto.setLongitude(data.getLongitude());
                            HopeStoryActivity.open(mActivity, hopePhoto);
                        } else {
                            mActivity.showText("该内容已被删除无法查看");
                        }
                    }
                });
    }

    public void bindDataByType(final UserOperation item) {
        // Stored before the null check, so a null item clears the selection and the click handlers
        // then do nothing.
        selectOperation = item;
        if (item == null)
            return;
        // An isRead of 1 means unread; binding the item is what marks it read on the server
        // through setIsRead.
        if (item.getIsRead() == 1) {
            setIsRead(item);
        }
        // Cleared first, so an item that fills only one of them does not show the previous item's words.
        tvReplay.setText(null);
        tvPReplay.setText(null);
        // Types 1, 11, 15 and 16 use the praise layout; every other type shows the scrollable
        // reply area instead.
        if (item.getOperationType() == 1
                || item.getOperationType() == 11
                || item.getOperationType() == 15
                || item.getOperationType() == 16) {
            praiseView.setVisibility(View.VISIBLE);
            innerScroll.setVisibility(View.GONE);
        } else {
            praiseView.setVisibility(View.GONE);
            innerScroll.setVisibility(View.VISIBLE);
        }
        // Looked up again each bind and handed to innerScroll as its parent scroll view.
        ScrollView outScroll = findViewById(R.id.out_scroll);
        if (outScroll != null && innerScroll != null) {
            innerScroll.setParentScrollView(outScroll);
        }
        // Produces text such as 03.07/14:05 from the notification's create date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd/HH:mm", Locale.CHINA);
        tvTime.setText(simpleDateFormat.format(DateUtils.parseDateTime(item.getCreateDate())));
        ReplyCommonInterface replyCommonInterface = item.getReplayCommon();
        Object object = item.getOperationTargetType();
        // For comment types 3, 12, 13 and 14, tvReplay gets the user's own reply and tvPReplay
        // gets the parent reply; a content type of 2 shows a voice placeholder instead of text.
        if (item.getOperationType() == 3 || item.getOperationType() == 12 || item.getOperationType() == 14 || item.getOperationType() == 13) {
            if (replyCommonInterface != null)
                if (replyCommonInterface.getReplyContentType() == 2) {
                    tvReplay.setText("（语音评论）");
                } else
                    tvReplay.setText(item.getReplayCommon().getReplayContent());
            if (replyCommonInterface != null && replyCommonInterface.getPReplayCommon() != null) {
                LOG.i("HW", replyCommonInterface.getPReplayCommon().getReplayContent() + "对我的回复");
                if (replyCommonInterface.getPReplayCommon().getReplyContentType() == 2) {
                    tvPReplay.setText("（语音评论）");
                } else
                    tvPReplay.setText(replyCommonInterface.getPReplayCommon().getReplayContent());
            } else if (item.getIntentType() == 4) {   //计划跳转，回复为 这是xx的计划
                if(object!=null) {
                    // The plan date is held as a string of epoch milliseconds and is parsed into a
                    // Date before formatting.
                    String str = DateUtils.formatDatePoint(new Date(Long.parseLong(((CpPlan) object).getPlanDate())));
                    tvPReplay.setText(String.format("这是%s的计划", str));
                }
            }else if (item.getIntentType() == 3) {   //日记跳转，回复为 这是xx的日记
                if(object!=null) {
                    String noteDate = ((Note) object).getNoteDate();
                    if (noteDate != null && noteDate.length()>6) {
                        // Takes the first ten characters of the note date, its year-month-day
                        // part, and turns the dashes into dots for the generated diary line.
                        String date = noteDate.substring(0,10).replace("-",".");
                        tvPReplay.setText(String.format("这是%s的日记", date));
                    }
                }
            }
        } else if (item.getOperationType() == 1 || item.getOperationType() == 11) {  //聊天回复，tvPreplay -- replyCommonInterface.replayContent
            if (replyCommonInterface != null) {
                if (replyCommonInterface.getReplyContentType() == 2) {
                    tvPReplay.setText("（语音评论）");
                } else
                    tvPReplay.setText(replyCommonInterface.getReplayContent());
            }
        }else if (item.getOperationType() == 16) {
            tvPReplay.setText("（你为时间胶囊录制的守护语音）");
        } else if (item.getOperationType() == 6) {
            // Falls back to the placeholder "有人" when the acting user has no nickname; the same
            // fallback is used for type 7.
            String userName = StringUtils.isNotEmpty(item.getDoUser().getNickName()) ? item.getDoUser().getNickName() : "有人";
            tvReplay.setText(String.format("wow~ %s给你送出%d片叶子", userName, item.getLeafLog().getLeafCount()));
        } else if (item.getOperationType() == 7) {
            String userName = StringUtils.isNotEmpty(item.getDoUser().getNickName()) ? item.getDoUser().getNickName() : "有人";
            tvReplay.setText(String.format("恭喜，%s将你的胶囊推荐为精华胶囊", userName));
        }
        // Hidden by default so the hope date range only appears for intent type 1 with a non-null
        // hope and only when lookHopeInfo finds that hope still sealed.
        if (tvHopeTime != null) tvHopeTime.setVisibility(View.INVISIBLE);
        if (item.getIntentType() == 1) {
            Hope hope = (Hope) item.getOperationTargetType();
            if (hope != null) {
                if (tvHopeTime != null) {
                    lookHopeInfo(hope, tvHopeTime);
                    // Shows the hope's create date and open date as a range; tapping it opens the
                    // hope's location screen.
                    tvHopeTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));
                    tvHopeTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HopeLocationActivity.open(mActivity, hope);
                        }
                    });
                }
            }
            ivType.setImageResource(R.drawable.ic_login_logo_circle);
        } else if (item.getIntentType() == 3) {
            ivType.setImageResource(R.drawable.ic_operation_type_diary);
        } else if (item.getIntentType() == 4) {
            ivType.setImageResource(R.drawable.ic_operation_type_plan);
        }
        name.setText(item.getDoUser().getNickName());       //通知 的用户
        tvJob.setText(item.getDoUser().getJob());
        // Any sex value other than "M" gets the female icon.
        tvJob.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, item.getDoUser().getSex().equals("M") ? R.drawable.ic_user_info_male : R.drawable.ic_user_info_female), null, null, null);
        bindForm();
        // Must run after lookHopeInfo has set tvHopeTime's visibility: the reply area keeps 80dp
        // at the bottom when the date range shows and 60dp otherwise.
        if (tvHopeTime != null && innerScroll != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) innerScroll.getLayoutParams();
            if (tvHopeTime.getVisibility() != View.VISIBLE) {
                layoutParams.bottomMargin = DimenUtils.dip2px(mActivity, 60);
            } else {
                layoutParams.bottomMargin = DimenUtils.dip2px(mActivity, 80);
            }
            innerScroll.setLayoutParams(layoutParams);
        }
    }

    /**
     * Hides the "from" row first, so only a notification with intent type 1 and a non-null target
     * shows it, with StringUtils.getIndexText applied to the hope's text with 8 and true.
     */
    public void bindForm(){
        formContent.setVisibility(View.GONE);
        if(selectOperation == null)
            return;
        Object object = selectOperation.getOperationTargetType();
        if(object == null)
            return;
        if(selectOperation.getIntentType() == 1){
            Hope hope = (Hope) object;
            if (hope != null) {
                formContent.setVisibility(View.VISIBLE);
                tvFormKey.setText(StringUtils.getIndexText(hope.getHopeInfo(), 8,true));
                tvForm.setText("from 时间胶囊");
            }
        }
    }


    /**
     * Requests page pageNumber with 20 items for the current user; e.g. after pages 1 and 2 have
     * loaded, pageNumber is 3 and the next end-of-list scroll asks for page 3.
     */
    public void getUserOperations() {
        if (loadingOperations) {
            return;
        }
        loadingOperations = true;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserOperations(UserSession.getUser().getId(), pageNumber, 20),
                new MySubscriber<Page<UserOperation>>(mActivity, "") {

                    @Override
                    public void onSuccess(Page<UserOperation> data) {
                        // An empty or missing first page shows the empty state; an empty page
                        // leaves pageNumber unchanged.
                        if (data == null || data.getDatas() == null || data.getDatas().size() <= 0) {
                            if (pageNumber == 1) {
                                tvNotMessage.setVisibility(View.VISIBLE);
                                bottomContent.setVisibility(View.INVISIBLE);
                            }
                            return;
                        }
                        // A page number past the server's total page count adds nothing and leaves
                        // pageNumber unchanged.
                        if (pageNumber > data.getTotalPage())
                            return;
                        bottomContent.setVisibility(View.VISIBLE);
                        ivNotMessage.setVisibility(View.GONE);
                        name.setVisibility(View.VISIBLE);
                        tvJob.setVisibility(View.VISIBLE);
                        List<UserOperation> list = data.getDatas();
                        messageAdapter.addAll(list);
                        // Only the first page binds its first item, so the panel has content
                        // before the user scrolls; later pages leave the current selection alone.
                        if (pageNumber == 1)
                            bindDataByType(list.get(0));
                        pageNumber++;
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadingOperations = false;
                        showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingOperations = false;
                        showProgress(false);
                    }
                });
    }


    /**
     * Expands each operation into one new operation per nested reply, copying the hope reply and
     * operation type and setting that nested reply as the other reply; e.g. inputs with 3 and 0
     * nested replies give 3 outputs, and operations with none are dropped.
     */
    public List<UserOperation> ChageData(List<UserOperation> data) {
        List<UserOperation> operations_temp = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            UserOperation item = data.get(i);
            final HopeReply hopeReply = item.getHopeReply();
            if (hopeReply.getHopeReply().size() > 0) {
                for (int k = 0; k < hopeReply.getHopeReply().size(); k++) {
                    UserOperation userOperation = new UserOperation();
                    userOperation.setHopeReply(item.getHopeReply());
                    userOperation.setOperationType(item.getOperationType());
                    userOperation.setOtherHopeReply(hopeReply.getHopeReply().get(k));
                    operations_temp.add(userOperation);
                }
            }
        }
        return operations_temp;
    }

    /**
     * Replaces messageCount with the server's unread count and refreshes the badge and the shared
     * counter.
     */
    public void getUserOperationCount() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserOperationCount(UserSession.getUser().getId()),
                new MySubscriber<HopeObjCount>(mActivity, "") {

                    @Override
                    public void onSuccess(HopeObjCount data) {
                        messageCount = data.getUserOperationUnReadCount();
                        NewMainPresenter.notRedMessageCount = messageCount;
                        bindMessageCount();
                    }
                });
    }

    /**
     * Shows the count up to 9 and caps it as "9+", e.g. 5 shows "5", 12 shows "9+", and 0 or below
     * hides the badge.
     */
    private void bindMessageCount() {
        if (messageCount > 0) {
            tvMessageCount.setText(messageCount > 9 ? "9+" : messageCount + "");
            tvMessageCount.setVisibility(View.VISIBLE);
        } else {
            tvMessageCount.setVisibility(View.GONE);
        }
    }


    //通知点击即是已阅状态
    public void setIsRead(final UserOperation item) {
        // Marks one notification read on the server; no loading text is passed to the subscriber.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().readUserOperation(item.getId() + ""),
                new MySubscriber<Object>(mActivity, null) {

                    @Override
                    public void onSuccess(Object object) {
                        // Decremented once per successfully read item; the badge is refreshed
                        // through bindMessageCount.
                        if (messageCount > 0 && item.getIsRead() == 1)
                            messageCount = messageCount - 1;
                        // Every adapter entry with the same id is set to read (2) and the adapter
                        // is refreshed, so its red dot goes away.
                        NewMainPresenter.notRedMessageCount = messageCount;
                        bindMessageCount();
                        for (int i = 0; i < messageAdapter.getDataList().size(); i++) {
                            if (messageAdapter.getDataList().get(i).getId() == item.getId()) {
                                messageAdapter.getDataList().get(i).setIsRead(2);
                                messageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same open rule as GetHope: when the hope can already be opened the view becomes
     * INVISIBLE, keeping its space, and while it is sealed the view is shown.
     */
    public void lookHopeInfo(final Hope hope, View view) {
        Date date = new Date();
        if (HopeUtil.CheckedTime(hope) && HopeUtil.CheckLocation(hope, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon)
                || ((date.getTime() - hope.getCreateDate().getTime()) < (24 * 60 * 60 * 1000))
                || hope.getOpenStatus() == 2
                || hope.getUser2OpenStatus() == 2) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Chooses the target by intent type: 1 fetches the hope, 2 fetches the photo, 3 and 4 open
     * CommentInfoActivity with the note or plan id and a TYPE extra of 3 or 4; other types do
     * nothing.
     */
    private void intentInfo(UserOperation item) {
        if (item == null)
            return;
        Object object = item.getOperationTargetType();
        if (object == null)
            return;
        if (item.getIntentType() == 1) {
            GetHope((Hope) object);
        } else if (item.getIntentType() == 2) {
            getPhoto((Photo) object);
        } else if (item.getIntentType() == 3) {
            Note note = (Note) object;
            // Only diary notes are checked for status -1 here; a plan target opens without such a
            // check.
            if (note.getStatus() == -1) {
                mActivity.showText("该日记已被删除无法查看");
                return;
            }
            Intent intent = new Intent(HopeMessageActivity.this, CommentInfoActivity.class);
            intent.putExtra(Config.KEY._ID, note.getId());
            intent.putExtra(Config.KEY.TYPE, 3);
            startActivity(intent);
        } else if (item.getIntentType() == 4) {
            CpPlan plan = (CpPlan) object;
            Intent intent = new Intent(HopeMessageActivity.this, CommentInfoActivity.class);
            intent.putExtra(Config.KEY._ID, plan.getId());
            intent.putExtra(Config.KEY.TYPE, 4);
            startActivity(intent);
        }
    }

    public void addGestureDetector() {

    }


    /**
     * Inner class so each avatar row can read selectPostion, scrollZoomLayoutManager and
     * recyclerView from the activity.
     */
    class OperationMessageAdapter extends BaseRecycleAdapter<OperationMessageAdapter.MyViewHolder, UserOperation> {

        public OperationMessageAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates item_avatar_image without attaching it to the parent, as
            // RecyclerView requires.
            return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_avatar_image, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.OnBind(getDataList().get(position), position);
        }

        /**
         * Holds the circular avatar and the red dot that marks an unread notification.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            CircleImageView imageView;
            View isRead;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
                isRead = itemView.findViewById(R.id.view_is_read);
            }

            /**
             * Loads the acting user's avatar and shows the dot only when isRead is 1; the click
             * handler keeps the position this row was bound at.
             */
            public void OnBind(final UserOperation data, int position) {
                ImageLoaderUtil.loadCircle(mActivity, data.getDoUser().getHeadImgUrl(), imageView);
                isRead.setVisibility(data.getIsRead() == 1 ? View.VISIBLE : View.GONE);
                imageView.setOnClickListener(view -> {
                    // Tapping the centred avatar opens the user info popup; tapping any other
                    // avatar scrolls it toward the centre instead.
                    if (position == selectPostion) {
                        new UserInfoPopup(messageAdapter.getItem(position).getDoUser()).show(getSupportFragmentManager(), "userInfoPopup");
                    } else {
                        // The scroll distance is 60dp per position between the tapped and selected
                        // items, plus getOffsetCenterView, plus 30dp toward the tap; e.g. selected
                        // 2, tapped 4, offset 0, density 3 gives 2 * 180 + 90 = 450px to the
                        // right.
                        int i = scrollZoomLayoutManager.getOffsetCenterView();
                        i += DimenUtils.dip2px(mActivity, selectPostion > position ? -30 : 30);
                        recyclerView.smoothScrollBy((position - selectPostion) * DimenUtils.dip2px(mActivity, 60) + i, 0);
                    }
                });
            }

        }
    }


    /**
     * Supplies activity_hope_message as this screen's layout; every view bound or looked up above
     * lives in it.
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_message;
    }


}
